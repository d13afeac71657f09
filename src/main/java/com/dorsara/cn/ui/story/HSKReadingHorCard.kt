/*
 * Renders one lesson as a horizontal card with a thumbnail, title, level labels, a new-release
 * tag, a chapter label, a VIP badge and either a progress text or a progress icon. setLessonInfo
 * fills everything and stores the lesson in info, which rebindInfo and updateVipVisibility read
 * later. Taps on the content area go to clickcb with the bound lesson.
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
import app.databinding.HskReadingHorCardBinding
import app.image2.ImageLoader
import app.util.AppPrefs
import app.util2.hide
import app.util2.setVisibleOrGone
import app.util2.show

class HSKReadingHorCard : FrameLayout {
    private val binding: HskReadingHorCardBinding

    var info: Lesson? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_hsk_reading_hor_card, this, true)
    }

    /**
     * Clones the current constraints of contentLayout so that reapplying them changes only the
     * thumb's ratio.
     */
    fun applyThumbRatio() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.contentLayout)
        constraintSet.setDimensionRatio(R.id.thumb, "3:4")
        constraintSet.applyTo(binding.contentLayout)
    }

    /**
     * Refreshes only the progress views from the stored lesson; title, image and tags stay as they
     * are, and nothing happens before a lesson has been set.
     */
    fun rebindInfo() {
        info?.let {
            updateProgress(it)
        }
    }

    private fun updateProgress(info: Lesson) {
        this.info = info
        val progress = AppPrefs.getSelfProgress(info)
        // A progress text replaces the icon, but a current pair whose first value is 0 hides the
        // text as well; with no text, the icon shows the numeric progress code instead.
        progress.progressTxt?.let {
            binding.progressIcon.setVisibleOrGone(false)
            if (progress.current?.first == 0) {
                binding.progressText.hide()
            } else {
                binding.progressText.show()
                binding.progressText.content = it
            }
        } ?: run {
            binding.progressText.hide()
            binding.progressIcon.setVisibleOrGone(true)
            binding.progressIcon.setUnshadowProgress(progress.progress)
        }

    }

    /**
     * A lesson counts as free when free is above 0, and a null info counts as 0. The locked case
     * also hides both progress views, so a later setLessonInfo or rebindInfo brings them back.
     */
    fun updateVipVisibility(hasAuth: Boolean) {
        val isF = (info?.free ?: 0) > 0
        if (hasAuth || isF) {
            binding.vipIcon.hide()
        } else {
            binding.vipIcon.show()
            binding.progressIcon.hide()
            binding.progressText.hide()
        }
    }

    fun setLessonInfo(info: Lesson) {
        this.info = info
        binding.newReleaseTag.setVisibleOrGone(info.isNewRelease())
        binding.chapterLabel.setVisibleOrGone(info.type == 1)

        // load img
        ImageLoader.loadGlideOrDownload(
            context,
            binding.thumb,
            info.path ?: "",
            info.url ?: "",
        )
        AppPrefs.bindLevelCard(binding.labelCard, info.level)
        AppPrefs.bindLevelCard(binding.progressText, info.level)

        updateProgress(info)

        binding.title.text = info.title

        // The listener captures this lesson, but clickcb is read at tap time, so it may be
        // assigned after binding.
        binding.contentLayout.setOnClickListener { clickcb?.invoke(info) }
    }

    var clickcb: ((Lesson) -> Unit)? = null

}
