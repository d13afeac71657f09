/*
 * Shows a word card with a title, subtitle, picture and audio button. The audio icon's tint is
 * fixed at construction. Taps play nothing until setAudioResource has attached both the clip and
 * the click handler.
 */
package app.kana2

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.KanaWordBinding
import app.image2.ImageLoader
import app.model6.ResourceFile
import com.dorsara.cn.R

class KanaWordView : FrameLayout {
    val binding: KanaWordBinding
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_kana_word, this, true)
        binding.audioIcon.apply {
            this.defaultTintColor = Color.parseColor("#a58cff")
            this.animationTintColor = Color.parseColor("#a58cff")
        }
    }

    fun setTitles(title: String, subTitle: String) {
        binding.title.text = title
        binding.subtitle.text = subTitle
    }

    /**
     * The click listener sits on the whole card, so tapping anywhere calls playOrDownloadIfAbsent
     * on the icon.
     */
    fun setAudioResource(audio: ResourceFile.MediaResource) {
        binding.audioIcon.resource = audio
        binding.mainLayout.setOnClickListener {
            binding.audioIcon.playOrDownloadIfAbsent()
        }
    }

    /**
     * Passes both the local path and the URL to loadGlideOrDownload.
     */
    fun setImageResource(image: ResourceFile.SimpleResource) {
        ImageLoader.loadGlideOrDownload(context, binding.pic, image.path, image.url)
    }
}
