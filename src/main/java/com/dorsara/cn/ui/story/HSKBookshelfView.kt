/*
 * Shows the user's bookshelf as a grid of lesson cards, with an empty placeholder and a delete
 * mode. The init block picks four columns on tablets and three otherwise, and computes one cell's
 * width from the screen width. The first setInfos call builds the adapter from that width and the
 * callbacks set at that moment; later calls only replace the items. updateEmptyState and
 * removeInfo switch the placeholder and header controls by item count, and setDeleteMode swaps the
 * subtitle for the cancel button while telling the adapter.
 */
package com.dorsara.cn.ui.story

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.dorsara.cn.R
import app.course2.Lesson
import app.databinding.HskBookshelfViewBinding
import app.util.TimeProvider
import app.filter.LessonCategoryAdapter
import app.util2.ViewUtils
import app.util2.hide
import app.util2.setVisibleOrGone
import app.util2.show
import kotlin.math.roundToInt

class HSKBookshelfView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {
    /**
     * Fired by taps on both the subtitle text and its icon.
     */
    var subTitleClickCb: (() -> Unit)? = null
    /**
     * This and onRemoveCb are read only when setInfos first builds the adapter, so they must be
     * assigned before that call; changes made later do not reach the adapter.
     */
    var onClickCb: ((Lesson) -> Unit)? = null
    var onRemoveCb: ((Lesson) -> Unit)? = null

    private val binding: HskBookshelfViewBinding = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.layout_hsk_bookshelf_view, this, true
    )

    // Width of one grid cell, derived from the screen width and the column count
    var calculateWidht = 0f

    /**
     * Set by the first setInfos so the adapter is created once.
     */
    var isInit = false

    init {
        binding.subTitle.setOnClickListener {
            invokeSubTitleCallback(it)
        }
        binding.subTitleIcon.setOnClickListener {
            invokeSubTitleClick(it)
        }

        binding.title.setIconAndTitleRes(R.drawable.ic_bookshelf, R.string.story_bookshelf)
        // Cell width is the screen width minus one 15dp gutter per column, divided by the column
        // count. For example, on a 1080px phone where 15dp is 45px, it is (1080 - 3*45) / 3 =
        // 315px.
        val isTab = TimeProvider.instance.isTablet(context)
        if (isTab) {
            calculateWidht =
                (ViewUtils.getScreenSize(context).x -
                        4 * ViewUtils.dpToPx(15)) * 1f / 4f
            binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        } else {
            calculateWidht = (ViewUtils.getScreenSize(context).x - 3 * ViewUtils.dpToPx(15)) * 1f / 3f
            binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        }
        binding.cancelButton.setOnClickListener { invokeCancelCallback(it) }
    }

    private fun invokeSubTitleClick(it: View) {
        subTitleClickCb?.invoke()
    }


    private fun invokeSubTitleCallback(view: View) {
        subTitleClickCb?.invoke()
    }

    private fun invokeCancelCallback(view: View) {
        this.setDeleteMode(false)
    }

    fun updateEmptyState() {

        // A missing adapter gives a null count, which is not 0, so the placeholder appears only
        // when an adapter exists and holds no items.
        if (binding.recyclerView.adapter?.itemCount == 0) {
            binding.noBookLayout.show()
            setDeleteMode(false)
            binding.cancelButton.hide()
            binding.subTitle.hide()
            binding.subTitleIcon.hide()

        } else {

            binding.noBookLayout.hide()
            // Hides cancel without calling setDeleteMode, so the adapter's own delete mode is left
            // as it was.
            binding.cancelButton.hide()
            binding.subTitle.show()
            binding.subTitleIcon.show()
        }
    }

    /**
     * Removes the lesson from the adapter first, then rechecks the count. When items remain, only
     * the placeholder is touched and the header keeps its current state.
     */
    fun removeInfo(info: Lesson) {
        (binding.recyclerView.adapter as LessonCategoryAdapter).removeItem(info)

        if (binding.recyclerView.adapter?.itemCount == 0) {

            binding.noBookLayout.show()
            setDeleteMode(false)
            binding.cancelButton.hide()
            binding.subTitle.hide()
            binding.subTitleIcon.hide()
        } else {
            binding.noBookLayout.hide()
        }
    }

    /**
     * Casts the adapter, so setInfos must already have run.
     */
    fun setDeleteMode(delte: Boolean) {
        binding.subTitleIcon.setVisibleOrGone(!delte)
        binding.subTitle.setVisibleOrGone(!delte)
        binding.cancelButton.setVisibleOrGone(delte)
        (binding.recyclerView.adapter as LessonCategoryAdapter).updateDeleteMode(
            delte
        )

    }

    fun setInfos(infos: List<Lesson>) {
        if (!isInit) {
            isInit = true
            // The cell width is rounded to whole pixels, so 315.0 becomes 315.
            binding.recyclerView.adapter = LessonCategoryAdapter(
                initMargin = ViewUtils.dpToPx(7),
                fixedWidth = calculateWidht.roundToInt(),
                using3p4 = true,
                onClickCb = onClickCb,
                onRemoveClickCb = onRemoveCb
            )

        }
        (binding.recyclerView.adapter as LessonCategoryAdapter).setItems(infos)
        updateEmptyState()

    }

}
