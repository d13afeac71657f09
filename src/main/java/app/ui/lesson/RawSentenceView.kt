/*
 * Shows a sentence title with a play button. setSentence sets both the title and the audio
 * resource the button uses. A tap anywhere on the button area is forwarded to the icon view.
 */
package app.ui.lesson

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R as AppR
import app.databinding.RawSentenceViewBinding
import app.model6.ResourceFile
import app.util2.getColorCompat

class RawSentenceView : FrameLayout {
    val binding: RawSentenceViewBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, AppR.layout.layout_raw_sentence_view, this, true)
        // The click is taken on the larger playBtn container; the icon decides whether to play or
        // first download.
        binding.playBtn.setOnClickListener { binding.playBtnIcon.playOrDownloadIfAbsent() }
        // White is used both at rest and while animating, so the icon color stays the same during
        // playback.
        binding.playBtnIcon.setDefaultTintColor(context.getColorCompat(AppR.color.colorWhite))
        binding.playBtnIcon.setAnimationTintColor(context.getColorCompat(AppR.color.colorWhite))
    }

    fun setSentence(txt: String, resource: ResourceFile) {
        binding.title.text = txt
        binding.playBtnIcon.setResource(resource)
    }
}
