/*
 * Shows one comic lesson as a card with its title, chapter, cover image and a corner icon that
 * marks either a locked pro lesson or a finished one. bindLesson stores the lesson's pro flag, its
 * id and the current premium flag in fields, loads the cover and then calls updateLockIcon, which
 * reads those fields. updateLockIcon can be called again on its own, but it only gives a correct
 * result after bindLesson has set them.
 */
package com.dorsara.cn.ui.lesson.comic.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.data.MediaPathConfig
import app.databinding.ComicCardViewBinding
import app.image2.ImageLoader
import app.kp.UserDataRepository
import app.model2.LessonSummary
import app.util.CourseManager
import app.util2.hide
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.util.AuthManager

class ComicCardView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    val binding: ComicCardViewBinding

    var premium = false

    var proLesson = false

    var id = ""

    /**
     * Read once when the view is built, so every progress lookup from this card uses the course
     * that was current at construction.
     */
    val cid = CourseManager.getCurrentCourseId()

    init {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_comic_card_view,
            this,
            true
        )
    }

    fun bindLesson(lesson: LessonSummary) {
        premium = AuthManager.isAlwaysEnabled()
        proLesson = lesson.isPro == 1
        id = lesson.id
        binding.title.text = lesson.title
        binding.chapter.text = lesson.chapter
        val file = CourseManager.getCourseInfo().repo.imageItems(
            lesson.thumb,
            "ko-comic/"
        )
        // Only the first image item is used; if there is none, the cover keeps whatever it showed
        // before.
        val first = file.firstOrNull()
        if (first != null) {
            ImageLoader.loadGlideOrDownload(
                context,
                binding.readingCover,
                first.path,
                first.url
            )
        }
        updateLockIcon()
    }

    fun updateLockIcon() {
        // The lock takes priority over progress: a pro lesson for a non-premium user shows the VIP
        // icon and skips the progress lookup.
        if (proLesson && !premium) {
            binding.lockIcon.show()
            binding.lockIcon.setImageResource(R.drawable.ic_reading_set_vip)
        } else {
            binding.lockIcon.hide()
            // A new repository is built on each call and the DAO is read on the calling thread;
            // with no stored row the progress counts as 0.
            val entity = UserDataRepository().lessonProgressDao.getProgress(cid, id)
            val state = entity?.progress ?: 0
            // States 1 and 2 both show the done icon; any other value, including 0, leaves the
            // icon hidden.
            when (state) {
                1 -> {
                    binding.lockIcon.show()
                    binding.lockIcon.setImageResource(R.drawable.ic_reading_set_done)
                }

                2 -> {
                    binding.lockIcon.show()
                    binding.lockIcon.setImageResource(R.drawable.ic_reading_set_done)
                }
            }
        }
    }
}
