/*
 * Inflates a lesson card and fills it from a Lesson with its thumbnail, new-release tag, level
 * label, chapter label, title and progress. setLessonInfo is the entry point: it stores the
 * lesson, reapplies the current remove mode, refreshes progress through updateProgress and wires
 * the click listeners. removeShown is shared by updateRemoveVisibility and those listeners, so
 * switching remove mode changes what a tap on the content does without binding the card again.
 */
package com.dorsara.cn.ui.story

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.course2.Lesson
import app.databinding.HskReadingCardBinding3
import app.util.AppPrefs
import app.image2.ImageLoader
import app.util2.hide
import app.util2.setVisibleOrGone
import app.util2.show

class HSKReadingVerticalCard : FrameLayout {

    val binding: HskReadingCardBinding3

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_hsk_reading_vertical_card, this, true
        )
    }

    /**
     * Kept apart from the views so setLessonInfo can reapply the current remove mode to a newly
     * bound card, and so the content listener can read it at tap time.
     */
    private var removeShown = false

    fun updateRemoveVisibility(show: Boolean) {
        removeShown = show
        binding.removeLayout.setVisibleOrGone(removeShown)
        binding.removeMask.setVisibleOrGone(removeShown)
    }

    fun applyThumbRatio() {
        // The set is cloned from the content layout first, so only the thumbnail's ratio changes
        // to 3:4 and its other constraints stay as they were.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.contentLayout)
        constraintSet.setDimensionRatio(R.id.thumb, "3:4")
        constraintSet.applyTo(binding.contentLayout)
    }

    fun updateProgress(info: Lesson) {
        val progressInfo = AppPrefs.getSelfProgress(info)
        val txt = progressInfo.progressTxt
        if (txt != null) {
            // 有进度文字时显示文字
            binding.progressIcon.setVisibleOrGone(false)
            val current = progressInfo.current
            // A current whose first value is 0 hides the text, and the icon is already gone, so
            // neither is shown. When current is null the comparison is false and the text is
            // shown.
            if (current?.first == 0) {
                binding.progressText.hide()
            } else {
                binding.progressText.show()
                binding.progressText.text = txt
            }
        } else {
            // 没有进度文字时显示进度图标
            binding.progressText.hide()
            binding.progressIcon.setVisibleOrGone(true)
            // 更新进度
            binding.progressIcon.setProgress(progressInfo.progress)
        }
    }

    var info: Lesson? = null

    var clickcb: ((info: Lesson) -> Unit)? = null

    var removeClickcb: ((info: Lesson) -> Unit)? = null

    fun setLessonInfo(info: Lesson) {
        this.info = info
        updateRemoveVisibility(removeShown)
        // 新发布标签的更新
        binding.newReleaseTag.setVisibleOrGone(info.isNewRelease())
        // 卡片背景
        ImageLoader.instance.loadGlideOrDownload(this.context, binding.thumb, info.path ?: "", info.url ?: "")
        // 等级标签
        AppPrefs.bindLevelCard(binding.labelCard, info.level)

        // 标记为第几节
        binding.chapterLabel.setVisibleOrGone(info.type == 1)

        updateProgress(info)

        // 标题
        binding.title.text = info.title

        // The listeners are replaced on every bind and capture the info passed in. removeShown is
        // read when the tap happens, so in remove mode a tap on the content goes to removeClickcb
        // and not clickcb.
        binding.contentLayout.setOnClickListener {
            if (removeShown) {
                removeClickcb?.invoke(info)
            } else {
                clickcb?.invoke(info)
            }
        }
        binding.removeMask.setOnClickListener {
            removeClickcb?.invoke(info)
        }
        binding.removeLayout.setOnClickListener {
            removeClickcb?.invoke(info)
        }
    }

}
