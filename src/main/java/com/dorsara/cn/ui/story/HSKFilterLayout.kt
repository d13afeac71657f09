/*
 * Shows a filter summary strip whose tag row is rebuilt from either category ids or HSK level
 * numbers, with taps on the button or on the tag row sent to one callback. showCids and showLevels
 * both clear the same container first, so whichever ran last decides what the row holds.
 */
package com.dorsara.cn.ui.story

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import com.dorsara.cn.data.database.reading.HskReadingRepository
import app.databinding.HskFilterLayoutBinding
import app.util.AppPrefs
import app.util2.dpToPx

class HSKFilterLayout : FrameLayout {
    private val binding: HskFilterLayoutBinding
    /**
     * Invoked by clicks on both filterBtn and itemLayout2; while it is null, taps do nothing.
     */
    var onFilterClicked: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.hsk_filter_layout, this, true)
        binding.filterBtn.setOnClickListener { onFilterClicked?.invoke() }
        binding.itemLayout2.setOnClickListener { onFilterClicked?.invoke() }
    }

    fun showCids(cids: MutableList<String>) {
        // Maps each category id to its title; ids missing from this map are skipped below, so
        // fewer than five tags can appear.
        val allCat = HskReadingRepository().getAllCategory().associate { it.id to it.title }

        binding.itemLayout2.removeAllViews()

        // at most five category tags, followed by an ellipsis tag when there are more
        cids.take(5).forEach {
            allCat[it]?.let { it1 ->
                val v =
                    AppPrefs.createCategoryView(context, it1, null)
                v.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 18.dpToPx()).apply {
                    this.marginEnd = 5.dpToPx()
                    this.bottomMargin = 5.dpToPx()
                }
                binding.itemLayout2.addView(v)
            }
        }
        // Counts all ids, not only those that matched a title: with 7 known ids the row gets five
        // title tags plus the ellipsis tag, which is built with a fixed 40dp argument.
        if (cids.size > 5) {
            val v =
                AppPrefs.createCategoryView(context, "\u22EF", 40.dpToPx())
            v.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 18.dpToPx()).apply {
                this.marginEnd = 5.dpToPx()
                this.bottomMargin = 5.dpToPx()
            }
            binding.itemLayout2.addView(v)
        }
    }

    /**
     * Adds one tag per level in list order, with no cap; an empty list leaves the row empty.
     */
    fun showLevels(levels: List<Int>) {
        binding.itemLayout2.removeAllViews()
        for (item in levels) {
            val levelView =
                AppPrefs.createLevelView(context, item)
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                18.dpToPx()
            )
            lp.marginEnd = 5.dpToPx()
            levelView.layoutParams = lp
            binding.itemLayout2.addView(levelView)

        }
    }

}
