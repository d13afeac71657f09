/*
 * Shows one reading lesson as a card with its title, a cover image, and a corner icon that shows
 * either a pro-only lock or the user's stored practice and quiz progress. bindLesson copies the
 * lesson's pro flag and id, plus the premium state, into fields. It then loads the first image
 * entry for the thumb and calls updateLockState, which uses those fields and the course id taken
 * at construction to choose which icons show.
 */
package com.dorsara.cn.ui.reading.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import com.dorsara.cn.util.AuthManager
import app.util.CourseManager
import app.data.MediaPathConfig
import app.databinding.ReadingCardViewBinding
import app.util2.hide
import app.util2.show
import app.image2.ImageLoader
import app.model2.LessonItem
import app.kp.UserDataRepository

class ReadingCardView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {

    val binding: ReadingCardViewBinding

    var premium = false

    var proLesson = false

    var lessonId: String = ""
        @JvmName("setId") set

    /**
     * This is read once, when the view is constructed, so later progress lookups keep using the
     * course that was current at that moment.
     */
    val cid = CourseManager.getCurrentCourseId()

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_reading_card_view, this, true
        )
    }

    fun bindLesson(readingLesson: LessonItem) {

        premium = AuthManager.isAlwaysEnabled()
        proLesson = readingLesson.isPro == 1
        lessonId = readingLesson.id
        binding.readingTitle.text = readingLesson.title
        // Only the first image entry is used; if the thumb resolves to none, no load is issued and
        // the cover view is left as it was.
        val res =
            CourseManager.getCourseInfo().repo.imageEntries(readingLesson.thumb)
                .firstOrNull()
        res?.let {
            ImageLoader.loadGlideOrDownload(context, binding.readingCover, it.path, it.url)
        }

        updateLockState()
    }

    /**
     * Uses only proLesson, premium, lessonId and cid, so it can be run again after premium is
     * changed or progress is saved. A pro lesson with premium false always shows the VIP lock,
     * whatever its progress.
     */
    fun updateLockState() {
        if (proLesson && !premium) {
            binding.lockIcon.show()
            binding.lockIcon.setImageResource(R.drawable.ic_reading_set_vip)
            binding.testLayout.hide()
        } else {
            binding.lockIcon.hide()
            binding.testLayout.hide()
            // A missing progress record counts as 0, and any value other than 1 or 2 leaves both
            // the lock icon and the test layout hidden.
            val progress =
                UserDataRepository().getLessonProgressDao()
                    .getProgress(cid, lessonId)?.progress ?: 0
            when (progress) {
                1 -> {
                    // 练过，没测试
                    binding.lockIcon.show()
                    binding.testLayout.show()
                    binding.lockIcon.setImageResource(R.drawable.ic_reading_set_done)
                    binding.testStateIcon.setImageResource(R.drawable.ic_quiz_undone)
                }

                2 -> {
                    // 都练了
                    binding.lockIcon.show()
                    binding.testLayout.show()
                    binding.lockIcon.setImageResource(R.drawable.ic_reading_set_done)
                    binding.testStateIcon.setImageResource(R.drawable.ic_quiz_finish)
                }
            }
        }
    }
}
