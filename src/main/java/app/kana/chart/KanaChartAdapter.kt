/*
 * Binds a fixed list of kana entries into chart cells that show hiragana, katakana and romaji, and
 * plays each entry's audio on tap. Each cell is inflated with a content area whose width-to-height
 * ratio comes from the constructor, "1:1" by default. Each bind looks up the entry's audio
 * resource by romaji and stores it on the binding. A lifecycle-observing player is created once
 * per binding and kept across rebinds. Its callbacks switch the cell to highlight colours on start
 * and back to the defaults on stop, pause, completion or a change in playing state.
 */
package app.kana.chart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.config.SettingsStore
import app.config.PrefKeys.pickByTheme
import app.data.MediaPathConfig
import app.databinding.FiftyKanaBinding
import app.kana.KanaItem
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import app.util2.withAlpha
import com.dorsara.cn.AppResources
import com.dorsara.cn.widget.AudioPlayer
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer

class KanaChartAdapter(
    private val context: Context,
    val owner: LifecycleOwner,
    private val repo: MediaPathConfig,
    private val data: List<KanaItem>,
    private val ratio: String = "1:1"
) : RecyclerView.Adapter<KanaChartAdapter.KanaViewHolder>() {

    class KanaViewHolder(
        val binding: FiftyKanaBinding
    ) : RecyclerView.ViewHolder(binding.root)

    var onLongClickCallback: ((KanaItem) -> Unit)? = null

    var onClickExtarCb: (() -> Unit)? = null

    /**
     * Highlight colours are white at full, 0.8 and 0.5 alpha, so the three lines still fade in
     * rank while playing.
     */
    val hiraHighlightColor = context.getColorCompat(AppResources.color.colorWhite)
    val kataHighlightColor = context.getColorCompat(AppResources.color.colorWhite).withAlpha(0.8f)
    val romajiHighlightColor = context.getColorCompat(AppResources.color.colorWhite).withAlpha(0.5f)
    val highlightBg = AppResources.drawable.bg_fifty_tone_chart_item_highlight

    /**
     * pickByTheme chooses between its two arguments by theme, but these vals are read once at
     * construction, so a theme change needs a new adapter.
     */
    val hiraColor = context.resolveColorAttr(AppResources.attr.colorThemeText)
    val kataColor = context.resolveColorAttr(AppResources.attr.colorThemeText).withAlpha(pickByTheme(0.5f, 1f))
    val romajiColor = context.resolveColorAttr(AppResources.attr.colorThemeText).withAlpha(pickByTheme(0.25f, 0.6f))
    val defaultBg = pickByTheme(AppResources.drawable.bg_fifty_tone_chart_item, AppResources.drawable.bg_fifty_tone_chart_item_dark)

    override fun onBindViewHolder(holder: KanaViewHolder, position: Int) {
        val item = data[position]
        holder.binding.apply {
            hiragana.text = item.hiragana
            katakana.text = item.katagana
            romaji.text = item.romaji
        }
        // Resets a recycled cell that was left highlighted. It must run before the blank check
        // below, because it always sets defaultBg.
        refreshHighlight(holder, false)
        // When hiragana is empty or only whitespace, the cell is left with no background. isBlank
        // already covers the empty case.
        if (item.hiragana.isEmpty() || item.hiragana.isBlank()){
            holder.binding.contentLayout.background = null
        }else{
            holder.binding.contentLayout.setBackgroundResource(defaultBg)

        }
        repo?.apply {
            // This takes the first resource found for the romaji, or null if there is none, in
            // which case a tap plays nothing.
            holder.binding.res = kanaItems(item.romaji).firstOrNull()
        }
        // The player and its listener are made only for the first bind of a binding. A recycled
        // holder keeps both, and the listener targets this holder, which owns the binding.
        if (holder.binding.player == null){
            holder.binding.player = LifeCycleObserverableAudioPlayer(context).apply {
                this@KanaChartAdapter.owner.lifecycle.addObserver(this)
                playListener = object : AudioPlayer.PlayerListener{
                    override fun onStop() {
                        refreshHighlight(holder, false)
                    }

                    override fun onPause() {
                        refreshHighlight(holder, false)
                    }

                    override fun onPlayingChanged(isPlaying: Boolean) {
                        refreshHighlight(holder, false)
                    }

                    override fun onComplete() {
                        refreshHighlight(holder, false)
                    }

                    override fun onStart() {
                        refreshHighlight(holder, true)
                    }

                }
            }
        }
        // Returning true consumes the long press, so the tap listener does not also play audio.
        holder.binding.mainContainer.setOnLongClickListener {
            onLongClickCallback?.invoke(item)
            true
        }
    }

    /**
     * true applies the highlight colours and background, and false restores the themed defaults.
     */
    private fun refreshHighlight(holder: KanaViewHolder, isPlaying: Boolean) {
        holder.apply {
            if (isPlaying){
                binding.hiragana.setTextColor(hiraHighlightColor)
                binding.katakana.setTextColor(kataHighlightColor)
                binding.romaji.setTextColor(romajiHighlightColor)
                binding.contentLayout.setBackgroundResource(highlightBg)
            }else{
                binding.hiragana.setTextColor(hiraColor)
                binding.katakana.setTextColor(kataColor)
                binding.romaji.setTextColor(romajiColor)
                binding.contentLayout.setBackgroundResource(defaultBg)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KanaViewHolder {
        val dataBinding = DataBindingUtil.inflate<FiftyKanaBinding>(LayoutInflater.from(parent.context), AppResources.layout.layout_fifty_kana, parent, false)
        // Copies the inflated constraints, overrides only the content area's ratio (for example
        // "1:1" gives square cells), then writes them back.
        ConstraintSet().apply {
            clone(dataBinding.mainContainer)
            setDimensionRatio(AppResources.id.content_layout, ratio)
            applyTo(dataBinding.mainContainer)
        }
        dataBinding.mainContainer.apply {
            // The listener is set once per inflated view, but it reads res and player at tap time,
            // so it always uses the latest bind.
            setOnClickListener {
                dataBinding.playItem()
            }
        }
        return KanaViewHolder(
            dataBinding
        )
    }

    private fun FiftyKanaBinding.playItem() {
        // With no resource the tap does nothing, not even the extra callback. The speed is read
        // from settings on every tap.
        res?.apply {
            player?.playResource(this, SettingsStore.getInstance().audioSpeed)
            onClickExtarCb?.invoke()
        }
    }

    override fun getItemCount(): Int = data.size
}
