/*
 * Renders one cell of a Korean letter chart: the letter, its romanization, and a background
 * drawable that switches to a highlight drawable while the letter's audio plays. bind fills the
 * texts, picks the resource for the romanization, creates the lifecycle-bound player on first use,
 * and wires up tap and long-press. A tap plays the resource at the stored audio speed, and the
 * player's callbacks then call updateColors, so highlighting tracks playback.
 */
package app.privador.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.config.PrefKeys
import app.config.SettingsStore
import app.data.MediaPathConfig
import app.databinding.PrivaDorCellBinding
import app.model6.ResourceFile
import app.util2.withAlpha
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter
import com.dorsara.cn.widget.AudioPlayer
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer

class PrivaDorCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs) {


    val hiraHighlightColor: Int
    val romajiHighlightColor: Int
    /**
     * The background fields hold drawable resource IDs, not colors; the default one depends on the
     * theme through pickByTheme.
     */
    val highlightBg: Int
    val hiraColor: Int
    val romajiColor: Int
    val defaultBg: Int
    val binding: PrivaDorCellBinding

    var onLongClickCallback : ((KoreanLetter)-> Unit)? = null
    var onClickExtarCb : (() -> Unit)? = null
    var repo: MediaPathConfig? = null

    init {
        hiraHighlightColor = context.getColorCompat(R.color.colorWhite)
        romajiHighlightColor = context.getColorCompat(R.color.colorWhite).withAlpha(0.5f)
        highlightBg = R.drawable.bg_fifty_tone_chart_item_highlight
        hiraColor = context.resolveColorAttr(R.attr.colorThemeText)
        romajiColor = context.resolveColorAttr(R.attr.colorThemeText).withAlpha(PrefKeys.pickByTheme(0.25f, 0.6f))
        defaultBg = PrefKeys.pickByTheme(R.drawable.bg_fifty_tone_chart_item, R.drawable.bg_fifty_tone_chart_item_dark)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_ko_letter_cell, this, true)
    }

    fun bind(tone: KoreanLetter, life: LifecycleOwner,repo: MediaPathConfig) {
        binding.privaDor.text = tone.text
        binding.romaji.text = tone.roman


        updateColors(false)

        // This runs after updateColors has just set the default drawable, so a letter with empty
        // text ends up with no background at all.
        if (tone.text.isEmpty()) {
            binding.contentLayout.background = null
        }else {
            binding.contentLayout.setBackgroundResource(defaultBg)
        }
        // The romanization is used as the lookup key without a prefix, and binding.res is set only
        // when a resource is found.
        val hintRes = repo.wordItems(tone.roman).firstOrNull()
        if(hintRes != null){
            binding.res = hintRes
        }

        if(binding.player == null){
            // Created once per view; later binds reuse it, so life is only used on the first bind.
            binding.player = LifeCycleObserverableAudioPlayer(context)
            binding.player?.let {
                life.lifecycle.addObserver(it)
                // onStart highlights; every other playback event restores the default colors and
                // drawable.
                it.playListener = (object : AudioPlayer.PlayerListener{
                    override fun onStop() {
                        updateColors(false)
                    }

                    override fun onPause() {
                        updateColors(false)
                    }

                    override fun onPlayingChanged(isPlaying: Boolean) {
                        updateColors(false)
                    }

                    override fun onComplete() {
                        updateColors(false)
                    }

                    override fun onStart() {
                        updateColors(true)
                    }
                })
            }
        }

        binding.mainContainer.setOnClickListener {
            onLetterClick(tone,it)
        }
        // Returning true consumes the long-press, so no tap follows it.
        binding.mainContainer.setOnLongClickListener { view ->
            onLetterLongClick(tone,view)
        }

    }

    private fun onLetterLongClick(tone: KoreanLetter,view: View): Boolean {
        onLongClickCallback?.invoke(tone)
        return true
    }

    private fun onLetterClick(tone: KoreanLetter,view: View) {
        // Without a resource a tap does nothing, and onClickExtarCb only runs when playback was
        // requested.
        binding.res?.let {
            binding.player?.playResource(it,SettingsStore.getInstance().audioSpeed)
            onClickExtarCb?.invoke()
        }
    }


    /**
     * Text colors and background change together, so a highlighted cell always shows white text on
     * the highlight drawable.
     */
    private fun updateColors(isHighlighted: Boolean) {
        if (isHighlighted) {
            binding.privaDor.setTextColor(hiraHighlightColor)
            binding.romaji.setTextColor(romajiHighlightColor)
            binding.contentLayout.setBackgroundResource(highlightBg)
        } else {
            binding.privaDor.setTextColor(hiraColor)
            binding.romaji.setTextColor(romajiColor)
            binding.contentLayout.setBackgroundResource(defaultBg)
        }
    }
}
