/*
 * A FrameLayout used as dialog content for one Korean letter. bind shows the letter and its
 * romanization, and it enables the speaker only when the romanization is non-empty. It then caps
 * the pager height relative to the screen width and fills the gallery after the next layout pass.
 * The playable flag gates playSpeaker, so callers may call playSpeaker without checking.
 */
package app.ui.listeners

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter
import app.databinding.KoNmonicsDialogBinding
import app.util2.addOnGlobalLayoutOnce
import app.util2.dpToPx
import app.util2.getScreenSize
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import app.data.MediaPathConfig

class KoNomonicsDialog : FrameLayout {


    private val binding: KoNmonicsDialogBinding =
        DataBindingUtil.inflate(
            (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            R.layout.layout_ko_nomonics_dialog,
            this,
            true
        )

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Only bind sets this, so playSpeaker does nothing before the first bind.
     */
    var playable = false

    fun playSpeaker() {
        if (playable) {
            binding.speaker.playOrDownloadIfAbsent()
        }
    }

    fun bind(repo: MediaPathConfig, tone: KoreanLetter) {
        binding.text.text = tone.text
        binding.romaji.text = tone.roman
        playable = tone.roman.isNotEmpty()
        if (playable) {
            binding.speaker.show()
            val themePri = context.resolveColorAttr(R.attr.colorThemePrimary)
            binding.speaker.setAnimationTintColor(themePri)
            binding.speaker.setDefaultTintColor(themePri)
            // The audio is looked up by the romanization, and null is passed when no item matches.
            binding.speaker.setResource(repo.kanaItems(tone.roman).firstOrNull())
            binding.speaker.setOnClickListener { onSpeakerClick(this, it) }
        } else {
            binding.speaker.hide()
        }
        val screenW = context.getScreenSize().x
        // For example, on a screen 1080 px wide where 10 dp is 30 px, the pager is capped at 1110
        // px.
        val maxHeight = screenW + 10.dpToPx()

        // Cloning the current constraints means applyTo changes only the max height of
        // pager_layout.
        val set = ConstraintSet().apply {
            clone(binding.mainContainer)
            constrainMaxHeight(R.id.pager_layout, maxHeight)
        }
        set.applyTo(binding.mainContainer)
        // The gallery gets its content only once, after the container has laid out under the new
        // height cap.
        binding.mainContainer.addOnGlobalLayoutOnce {
            binding.gallery.setContent(repo, tone)
        }

    }

    companion object {

        @JvmStatic
        fun onSpeakerClick(dialog: KoNomonicsDialog, anchor: View) {
            dialog.binding.speaker.playOrDownloadIfAbsent()
        }
    }

}
