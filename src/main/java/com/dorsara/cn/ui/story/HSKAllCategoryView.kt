/*
 * Fills a tag layout with outlined labels, one per category returned by HskReadingRepository.
 * Tapping a label opens HSKCategoryListActivity with the category id under "intent_payload".
 * Nothing is built in init, so the caller must call populateCategories, and each call clears the
 * old labels so repeat calls do not add duplicates.
 */
package com.dorsara.cn.ui.story

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.AllCategoryViewBinding
import app.util.ActivityNavigator
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import com.dorsara.cn.data.database.reading.HskReadingRepository
import com.dorsara.cn.ui.story.activity.HSKCategoryListActivity
import com.dorsara.cn.widget.StateLabelText

class HSKAllCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding: AllCategoryViewBinding

    init {
        binding = DataBindingUtil.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            R.layout.all_category_view,
            this,
            true
        )
    }

    /**
     * The list is read directly from the repository call; an empty list leaves the layout empty.
     */
    fun populateCategories() {
        binding.pickTagLayout.removeAllViews()
        val list = HskReadingRepository().getAllCategory()
        list.forEach { category ->
            val type = StateLabelText(context, 5.dpToPx)
            // Each label is 40 dp tall, with 10 dp to its end and 15 dp below, and keeps at least
            // 90 dp of width through setLabelMinWidth.
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, 40.dpToPx).apply {
                marginEnd = 10.dpToPx
                bottomMargin = 15.dpToPx
            }
            type.setLayoutParams(lp)
            type.setLabelMinWidth(90.dpToPx)
            type.setLabelPadding(15.dpToPx, 5.dpToPx)
            // A transparent fill plus a 1 dp primary-color stroke gives an outlined look, unlike
            // the filled level labels.
            type.setTextBackgroundColor(Color.TRANSPARENT)
            type.setTextColor(type.context.resolveColorAttr(R.attr.colorTextPrimary))
            type.content = category.title
            type.setStroke(1.dpToPx, type.context.getColorCompat(R.color.colorPrimary_white))
            type.setTextSize(16.dpToPx)
            // The id is captured per label, so each tap sends its own category.
            type.setOnClickListener {
                ActivityNavigator.startActivityWithParams(
                    HSKCategoryListActivity::class.java,
                    mapOf("intent_payload" to category.id)
                )
            }
            binding.pickTagLayout.addView(type)
        }
    }

}
