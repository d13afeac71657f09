/*
 * Lists selectable courses as rows with a flag and a description, drawing the row at
 * highlightIndex in a highlighted style and forwarding taps to onSelectCb. Setting data or
 * highlightIndex calls notifyDataSetChanged, so every visible row is rebound and compared again
 * with highlightIndex. A tap does not change highlightIndex here, so the caller must assign it to
 * move the highlight.
 */
package com.dorsara.cn.ui.course

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CourseSelectBinding
import app.util2.getColorCompat
import app.util2.hide
import app.util2.makeInvisible
import app.util2.resolveColorAttr
import app.util2.setOnClickAction
import app.util2.show
import com.dorsara.cn.AppResources

class CourseSelectAdapter(val onSelectCb: (CourseSelectAdapter.CourseSelectItem, Int) -> Unit) :
    RecyclerView.Adapter<CourseSelectAdapter.CourseSelectHolder>() {

    var data: List<CourseSelectItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    /**
     * Defaults to 0, which highlights the first row at once. An index with no matching row, for
     * example -1 or data.size, leaves every row plain.
     */
    var highlightIndex: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: CourseSelectHolder, position: Int) {
        val item = data[position]
        holder.binding.apply {
            flag.setImageResource(item.nationalFlagResId)
            // Each branch resets text colour and the highlight views, since a recycled holder
            // keeps whatever the previous bind set; for example, white text from a highlighted row
            // would otherwise carry over.
            if (highlightIndex == position) {
                highlightIcon.show()
                selectBg.show()
                text.setTextColor(getColorCompat(text.context, AppResources.color.colorWhite))
            } else {
                highlightIcon.makeInvisible()
                selectBg.hide()
                text.setTextColor(
                    resolveColorAttr(
                        text.context,
                        AppResources.attr.colorTextPrimary
                    )
                )
            }
            text.text = item.describe
            // The callback gets the item and its position as of this bind. Replacing data rebinds
            // the rows, so the captured position matches the list after any change made through
            // the setter.
            mainContainer.setOnClickAction {
                onSelectCb.invoke(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseSelectHolder {
        val binding = DataBindingUtil.inflate<CourseSelectBinding>(
            LayoutInflater.from(parent.context),
            AppResources.layout.layout_course_select,
            parent,
            false
        )
        return CourseSelectHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }


    class CourseSelectItem(val nationalFlagResId: Int, val courseId: String) {
        /**
         * Starts empty, so the row text is blank until the caller fills it in.
         */
        var describe: String = ""
    }

    class CourseSelectHolder(val binding: CourseSelectBinding) :
        RecyclerView.ViewHolder(binding.root)
}
