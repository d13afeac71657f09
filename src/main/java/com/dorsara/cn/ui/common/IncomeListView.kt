/*
 * Builds a vertical list of income entries, each an IncomeDetailView with optional sub-details,
 * separated by thin golden divider lines. populate appends views for the given entries into the
 * inflated mainLayout. refreshChildren replays the animation of each detail view.
 */
package com.dorsara.cn.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.IncomeListBinding
import app.util2.dp

class IncomeListView : FrameLayout {
    private val binding: IncomeListBinding
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.income_list_view, this, true)
    }

    fun refreshChildren() {
        // Dividers are plain Views, so the type check skips them and only detail views animate.
        binding.mainLayout.children.forEach {
            if (it is IncomeDetailView) {
                it.startAnimation()
            }
        }
    }

    fun populate(data: List<IncomeEntry>) {
        val context = context
        data.forEachIndexed { index, entry ->
            binding.mainLayout.addView(IncomeDetailView(context).apply {
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    // The last entry always gets 10dp whatever its subMap; others get 0 with no
                    // sub-details, else 20dp. With three entries where only the middle subMap is
                    // empty, the margins are 20dp, 0 and 10dp.
                    bottomMargin = if (index == data.lastIndex) {
                        10.dp
                    } else if (entry.subMap.isEmpty()) {
                        0
                    } else {
                        20.dp
                    }
                }
                setDetail(
                    entry.title,
                    entry.icon,
                    entry.count, IncomeDetailView.createDetailViews(this.context, entry.subMap),
                )
            })
            // divider between entries
            if (index != data.lastIndex) {
                // A divider follows every entry but the last, so n entries add 2n−1 children:
                // three entries add five views. Existing children are kept, not cleared.
                binding.mainLayout.addView(View(context).apply {
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2.dp).apply {
                        marginStart = 20.dp
                        marginEnd = 20.dp
                    }
                    setBackgroundResource(R.color.colorGolden)
                })
            }
        }
    }

    /**
     * One row's data. The icon may be null, and the emptiness of subMap also sets the row's bottom
     * margin.
     */
    class IncomeEntry(val icon: Int?, val title: String, val count: String, val subMap: LinkedHashMap<String, String>)
}
