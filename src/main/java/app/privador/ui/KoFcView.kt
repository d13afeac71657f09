/*
 * Shows one Korean letter with its romanization, an optional row of extra text labels, and a
 * background that turns to the primary theme color while the letter's audio plays. Colors are
 * resolved once when the view is built. bind fills the texts, looks up the audio resource, creates
 * the lifecycle-aware player on first use and rebuilds the extra labels. The player's listener
 * drives updateColors, so highlighting follows playback events rather than clicks.
 */
package app.privador.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.config.PrefKeys
import app.data.MediaPathConfig
import app.databinding.KoFcViewBinding
import app.model6.FontStyle
import app.model6.ResourceFile
import app.util2.ViewUtils
import app.util2.withAlpha
import app.util2.getColorCompat
import app.util2.newTextView
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter
import com.dorsara.cn.widget.AudioPlayer
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer

class KoFcView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Highlight colors are plain white, with the romanization at half alpha; the normal colors
     * follow the theme text attribute.
     */
    val hiraHighlightColor: Int
    val romajiHighlightColor: Int
    val hiraColor: Int
    val romajiColor: Int
    val binding: KoFcViewBinding

    init {
        hiraHighlightColor = context.getColorCompat(R.color.colorWhite)
        romajiHighlightColor = context.getColorCompat(R.color.colorWhite).withAlpha(0.5f)
        hiraColor = context.resolveColorAttr(R.attr.colorThemeText)
        // The romanization alpha depends on the theme through pickByTheme, either 0.25 or 0.6.
        romajiColor = context.resolveColorAttr(R.attr.colorThemeText).withAlpha(PrefKeys.pickByTheme(0.25f,0.6f))

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attached to this view at once, so the binding is ready before any bind call.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_ko_fc_view, this, true)
    }

    var onLongClickCallback: ((KoreanLetter) -> Unit)? = null
    var onClickExtarCb: (() -> Unit)? = null
    /**
     * Labels added by the last bind, kept so the next bind removes exactly those and leaves the
     * layout's own children alone.
     */
    private val addedTextViews = mutableListOf<View>()

    fun bind(
        list: List<String>,
        privaDor: KoreanLetter,
        repo: MediaPathConfig
    ) {
        val helper = repo
        // Audio is looked up under the romanization with an "a" prefix, e.g. roman "k" gives "ak",
        // and only the first resource is used. If none is found, binding.res is cleared.
        val hintRes = helper.wordItems("a${privaDor.roman}").firstOrNull() as ResourceFile.AudioResource?
        binding.res = hintRes
        // Text setup
        binding.privaDor.text = privaDor.text
        // A roman value of "k" is shown as "-k".
        binding.romaji.text = "-${privaDor.roman}"

        // Each bind resets the view to the normal colors.
        updateColors(false)

        // A tap hands the letter to onLongClickCallback.
        binding.mainContainer.setOnClickListener { view ->
            onLetterClick(privaDor, view)
        }

        // Initialize player and set up listener for highlight state
        if (binding.player == null) {
            // The player is built once per view and kept in the binding, so later binds reuse it
            // and its listener instead of registering more lifecycle observers.
            binding.player = LifeCycleObserverableAudioPlayer(context)
            binding.player?.let { audioPlayer ->
                // The hosting context is expected to be a LifecycleOwner
                (context as LifecycleOwner).lifecycle.addObserver(audioPlayer)
                // Only onStart highlights; stop, pause, completion and any play-state change all
                // restore the normal colors.
                audioPlayer.playListener = (object : AudioPlayer.PlayerListener {
                    override fun onStop() { updateColors(false) }
                    override fun onPause() { updateColors(false) }
                    override fun onPlayingChanged(isPlaying: Boolean) { updateColors(false) }
                    override fun onComplete() { updateColors(false) }
                    override fun onStart() { updateColors(true) } // Highlight on start
                })
            }
        }

        // Add a text view for each entry of the list
        addedTextViews.forEach { binding.leftContentLayout.removeView(it) }
        addedTextViews.clear()
        // An empty list leaves no extra labels.
        list.forEach {
            // Text views added by an earlier bind are removed above before new ones are added.
            val tv = context.newTextView()
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // Labels sit 5dp apart on each side with no top margin, in 20dp bold text in the
            // primary theme color.
            lp.topMargin = ViewUtils.dpToPx(0)
            lp.leftMargin = ViewUtils.dpToPx(5)
            lp.rightMargin = ViewUtils.dpToPx(5)
            tv.layoutParams = lp
            tv.setIncludeFontPadding(false)
            tv.setTextColor(tv.context.resolveColorAttr(R.attr.colorThemePrimary))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            tv.text = it
            FontStyle.BoldFont().applyTo(tv)
            binding.leftContentLayout.addView(tv)
            addedTextViews.add(tv)
        }
    }


    private fun onLetterClick(privaDor: KoreanLetter, view: View) {
        onLongClickCallback?.invoke(privaDor)
    }

    private fun updateColors(isHighlighted: Boolean) {
        if (isHighlighted) {
            binding.privaDor.setTextColor(hiraHighlightColor)
            binding.romaji.setTextColor(romajiHighlightColor)
            // Set a different background to indicate playing
            binding.contentLayout.setBackgroundColor(context.resolveColorAttr(R.attr.colorThemePrimary))
        } else {
            binding.privaDor.setTextColor(hiraColor)
            binding.romaji.setTextColor(romajiColor)

            // Set default background
            binding.contentLayout.setBackgroundColor(context.resolveColorAttr(R.attr.colorThemePrimaryHolo))
        }
    }
}
