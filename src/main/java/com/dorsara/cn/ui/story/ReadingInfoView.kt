/*
 * Shows a story's reading summary: a word or character count, an optional duration row and an
 * expandable per-level word breakdown. bindInfo resets the duration and analysis flags from its
 * arguments and applies visibility through refreshExpandState. It then fills the texts and, when
 * the level map is non-empty, passes it to bindWordAnalysis, which turns counts into whole
 * percents and adds one progress row per entry. The expanded flag persists across binds and is
 * cleared only when a later bind has no analysis.
 */
package com.dorsara.cn.ui.story

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ReadingInfoViewBinding
import app.filter.ReadingWordInfoProgressView
import app.util.AppPrefs
import app.config.PrefKeys
import app.util2.hide
import app.util2.setVisibleOrGone
import com.dorsara.cn.widget.audio.AudioPlayControllerLayout
import kotlin.math.max

class ReadingInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = DataBindingUtil.inflate<ReadingInfoViewBinding>(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        com.dorsara.cn.R.layout.reading_info_view,
        this,
        true
    )

    init {
        binding.mainContainer.setBackgroundResource(
            PrefKeys.pickByTheme(
                com.dorsara.cn.R.drawable.bg_10dp_radius_black_10_aplha,
                com.dorsara.cn.R.drawable.bg_10dp_radius_black_20_aplha
            )
        )
    }

    private var expanded = false

    /**
     * Keeps the arrow, analysis layout and list in step with expanded. With no analysis it forces
     * expanded back to false, so a later bind with data starts collapsed.
     */
    private fun refreshExpandState() {
        binding.expandIcon.setVisibleOrGone(hasWordAnalysis)
        if (hasWordAnalysis) {
            binding.wordAnalysisLayout.setVisibleOrGone(expanded)
            binding.analysisList.setVisibleOrGone(expanded)
            binding.expandIcon.rotation = if (expanded) 180f else 0f
        } else {
            expanded = false
            binding.analysisList.hide()
            binding.wordAnalysisLayout.hide()
        }
    }

    private var hasDuration = false
    private var hasWordAnalysis = false

    fun bindInfo(colorCode: Int, word: Int, duration: Long?, ws: Map<String, Int>?, level: Int) {
        hasDuration = false
        hasWordAnalysis = false
        // A zero duration is treated like null, so the duration row is hidden.
        if (duration != null && duration != 0L) {
            hasDuration = true
        }
        if (ws != null && ws.isNotEmpty()) {
            hasWordAnalysis = true
        }
        binding.durationLayout.setVisibleOrGone(hasDuration)
        refreshExpandState()

        // A nonzero level switches the label to the character string, formatted with level instead
        // of word.
        if (level == 0) {
            binding.wordCountTxt.text = context.getString(com.dorsara.cn.R.string.word_number).format(word.toString())
        } else {
            binding.wordCountTxt .text = context.getString(com.dorsara.cn.R.string.char_number).format(level.toString())
        }

        // A null duration is formatted as 0 even though the row is hidden in that case.
        binding.durationTxt.text = context.getString(com.dorsara.cn.R.string.length_min)
            .format(AudioPlayControllerLayout.formatDurationLong(duration ?: 0))


        if (hasWordAnalysis) {
            if (ws != null) {
                bindWordAnalysis(colorCode, word, ws)
            }
            // Each click flips expanded and redraws. The listener is attached only when analysis
            // exists.
            binding.expandBtn.setOnClickListener {
                expanded = !expanded
                refreshExpandState()
            }
        }
    }

    class WordStat(val title: String, val count: Int, val order: Int) {
        var percent = 0
    }

    /**
     * Percents are computed in count-ascending order so the last, largest entry absorbs the
     * rounding remainder; rows are then laid out in level order. Example: total 10 with counts 1,
     * 2 and 7 gives 10, 20 and 100 - 30 = 70.
     */
    fun bindWordAnalysis(colorCode: Int, total: Int, ws: Map<String, Int>) {
        val analysis = ws.map {
            WordStat(
                AppPrefs.formatLevelLabel(it.key),
                it.value,
                AppPrefs.mapJaKeyToLevel(it.key)
            )
        }.sortedWith(CountComparator())
        // set word percent
        val lastIndex = analysis.lastIndex
        var usedPercent = 0
        analysis.forEachIndexed {idx, t ->
            if (idx == lastIndex) {
                t.percent = 100 - usedPercent
            } else {
                // Truncates toward zero with a floor of 1, so a small but present group still
                // shows. Here total is the word value from bindInfo.
                val percent = max(1, (t.count * 100f / total).toInt())
                t.percent = percent
                usedPercent += percent
            }
        }
        // Cleared first so a rebind does not stack rows on top of an earlier call's rows.
        binding.analysisList.removeAllViews()
        analysis.sortedWith(OrderComparator()).forEach {
            val view = ReadingWordInfoProgressView(context)
            view.bindProgress(colorCode, it.title, it.percent)
            binding.analysisList.addView(view)
        }



    }
    /**
     * Ascending by count, so the largest count sorts last and takes the remainder.
     */
    class CountComparator() : Comparator<WordStat> {
        override fun compare(p0: WordStat, p1: WordStat): Int {
            return p0.count.compareTo(p1.count)
        }
    }

    /**
     * Ascending by the value from mapJaKeyToLevel, which sets the on-screen row order.
     */
    class OrderComparator() : Comparator<WordStat> {
        override fun compare(p0: WordStat, p1: WordStat): Int {
            return p0.order.compareTo(p1.order)
        }
    }
}
