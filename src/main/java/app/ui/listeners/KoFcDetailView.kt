/*
 * A FrameLayout showing the flashcard detail for one Korean letter. bind looks up a hint for the
 * letter's text and uses it to fill a picture, a highlighted pronunciation, two formula lines and
 * the speaker's audio resource. playSpeaker and the speaker's click handler both call
 * playOrDownloadIfAbsent.
 */
package app.ui.listeners

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter
import app.databinding.KoFcDetailViewBinding
import app.util2.resolveColorAttr
import app.util2.stripMarkup
import app.util2.toHighlightedSpanned as withColor
import app.splitview.KoreanLetters
import app.data.MediaPathConfig
import app.util.AssetLoader

class KoFcDetailView : FrameLayout {

    private val binding: KoFcDetailViewBinding =
        DataBindingUtil.inflate(
            (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            R.layout.layout_ko_fc_detail_view,
            this,
            true
        )

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    fun playSpeaker() {
        binding.speaker.playOrDownloadIfAbsent()
    }

    fun bind(repo: MediaPathConfig, tone: KoreanLetter) {
        // Click handling goes through the companion's onSpeakerClick, and each bind call replaces
        // the previous listener.
        binding.speaker.setOnClickListener { onSpeakerClick(this, it) }
        val themePri = context.resolveColorAttr(R.attr.colorThemePrimary)
        binding.speaker.setAnimationTintColor(themePri)
        binding.speaker.setDefaultTintColor(themePri)
        // When no hint is found, nothing below runs, and the views keep their earlier content,
        // including the speaker resource.
        KoreanLetters.buildLetterHint(context, tone.text)?.let { hit ->
            val bmp = AssetLoader.loadBitmap(context, hit.image)
            if (bmp != null) {
                Glide.with(context)
                    .load(bmp)
                    .into(binding.pic)
            }
            // Markup is stripped only for the audio lookup, while the displayed text keeps it;
            // firstOrNull hands null to the speaker when no item matches.
            binding.speaker.setResource(repo.kanaItems(hit.pron.stripMarkup()).firstOrNull())
            // 0xFFF23DA7 is too large for an Int, so it is a Long literal, and toInt keeps its 32
            // ARGB bits with the alpha at FF.
            binding.romaji.text = hit.pron.withColor(0xFFF23DA7.toInt())
            binding.formula1.text = hit.sub1
            binding.formula2.text = hit.sub2
        }
    }

    companion object {

        /**
         * Exposed as a static method for Java callers.
         */
        @JvmStatic
        fun onSpeakerClick(view: KoFcDetailView, anchor: View) {
            view.binding.speaker.playOrDownloadIfAbsent()
        }
    }

}
