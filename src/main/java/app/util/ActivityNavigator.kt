/*
 * Keeps a shared list of activities and starts or finishes screens through it. Each start helper
 * checks CourseManager.courseLanguage and then calls startActivityWithParams. That method launches
 * from the most recently listed activity and copies the map into intent extras. It then picks a
 * vertical or horizontal transition depending on whether the target class is in
 * needVerticalAnimationActivityNames. The finish helpers walk the same list, and finishActivities
 * also uses the vertical list to choose an exit animation. Nothing in this object adds to or
 * removes from activities, so its contents depend on whoever maintains it.
 */
package app.util

import android.app.Activity
import android.content.Intent

import app.util2.putExtras

import com.dorsara.cn.Login.ForceSignUpActivity
import com.dorsara.cn.R
import com.dorsara.cn.MainActivity
import com.dorsara.cn.ui.challenge.ChallengeInfo1Activity
import com.dorsara.cn.ui.challenge.ChallengeInfo2Activity
import com.dorsara.cn.ui.challenge.GamblingMissionJoinActivity
import com.dorsara.cn.ui.challenge.MissionSummaryActivity
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaActivity
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaReviewActivity
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaStudyActivity
import com.dorsara.cn.ui.common.PreloadActivity
import com.dorsara.cn.ui.lesson.dalvaLor.DalvaLorActivity
import com.dorsara.cn.ui.lesson.comic.ComicLessonActivity
import com.dorsara.cn.ui.lesson.core.CoreLessonActivity
import com.dorsara.cn.ui.lesson.talraRia.DownloadableTalraRiaSpecialPronLessonActivity
import com.dorsara.cn.ui.lesson.talraRia.TalraRiaLessonActivity
import com.dorsara.cn.ui.lesson.talraRia.TalraRiaSpecialPronLessonActivity
import com.dorsara.cn.ui.lesson.privaDor.PrivaDorLessonActivity
import com.dorsara.cn.ui.lesson.privaDor.PrivaDorSpecialPronLessonActivity
import com.dorsara.cn.ui.lesson.review.AIReviewLessonActivity
import com.dorsara.cn.ui.lesson.review.ReviewEndlessActivity
import com.dorsara.cn.ui.lesson.shortCut.ShortCutActivity
import com.dorsara.cn.ui.lesson.teachertalk.TeacherTalkMainActivity
import com.dorsara.cn.ui.lesson.teachertalk.TeacherTalkNoteActivity
import com.dorsara.cn.ui.purchase.GlobalPremiumPurchaseActivity
import com.dorsara.cn.ui.reading.ReadingActivity
import com.dorsara.cn.ui.reading.ReadingQuizActivity
import com.dorsara.cn.ui.review.AIReviewChooseActivity
import com.dorsara.cn.ui.review.AIReviewWordSecondaryPrepareActivity
import com.dorsara.cn.ui.review.DifficultKpListActivity
import com.dorsara.cn.ui.review.FlashCardActivity
import com.dorsara.cn.ui.review.KOWalkManActivity
import com.dorsara.cn.ui.review.KpNoteEditActivity
import com.dorsara.cn.ui.review.WalkManActivity
import com.dorsara.cn.ui.statics.XpAmpNoticeActivity
import com.dorsara.cn.ui.story.activity.ChapterStoryActivity
import com.dorsara.cn.ui.story.activity.ReadingSummaryActivity
import com.dorsara.cn.ui.topic.FiftyToneSelfExamSettingsActivity
import com.dorsara.cn.ui.topic.FiftyToneWriteExamSettingActivity
import com.dorsara.cn.ui.topic.PrivaDorSelfExamSettingsActivity
import com.dorsara.cn.ui.topic.PrivaDorWriteActivity
import com.dorsara.cn.ui.topic.PrivaDorWriteExamSettingActivity

object ActivityNavigator {
    /** This object itself, for callers that reach it as ActivityNavigator.instance (Kotlin and Java). */
    @JvmField val instance = this

    /**
     * Target classes that enter sliding in from the bottom (old screen out the top) and, when
     * closed through finishActivities, leave sliding out to the bottom. Matching is exact Class
     * equality, so a subclass of a listed activity gets the horizontal transition instead.
     */
    val needVerticalAnimationActivityNames = listOf<Class<out MainActivity>>(
        AIReviewChooseActivity::class.java,
        ComicLessonActivity::class.java,
        AIReviewLessonActivity::class.java,
        CoreLessonActivity::class.java,
        DalvaLorActivity::class.java,
        TalraRiaLessonActivity::class.java,
        FlashCardActivity::class.java,
        FiftyToneSelfExamSettingsActivity::class.java,
        ReviewEndlessActivity::class.java,
        TeacherTalkMainActivity::class.java,
        TeacherTalkNoteActivity::class.java,
        KpNoteEditActivity::class.java,
        GlobalPremiumPurchaseActivity::class.java,
        ForceSignUpActivity::class.java,
        PrivaDorSelfExamSettingsActivity::class.java,
        FiftyToneWriteExamSettingActivity::class.java,
        PrivaDorWriteExamSettingActivity::class.java,
        PrivaDorWriteActivity::class.java,
        MissionSummaryActivity::class.java,
        GamblingMissionJoinActivity::class.java,
        ChallengeInfo1Activity::class.java,
        ChallengeInfo2Activity::class.java,
        ShortCutActivity::class.java,
        PrivaDorLessonActivity::class.java,
        PrivaDorSpecialPronLessonActivity::class.java,
        TalraRiaSpecialPronLessonActivity::class.java,
        DownloadableTalraRiaSpecialPronLessonActivity::class.java,
        ReadingActivity::class.java,
        ReadingQuizActivity::class.java,
        XpAmpNoticeActivity::class.java,
        ReadingSummaryActivity::class.java,
        ChapterStoryActivity::class.java,
        BelvoLiaActivity::class.java,
        BelvoLiaStudyActivity::class.java,
        BelvoLiaReviewActivity::class.java

    )

    /**
     * Treated as an ordered stack: the last element is the activity that new screens are launched
     * from.
     */
    val activities = mutableListOf<Activity>()

    /**
     * Matches by exact class, so only PreloadActivity itself is spared and a subclass of it would
     * still be finished. This method only calls finish and does not remove entries from the list
     * itself.
     */
    fun finishActivitiesExceptPreload() {
        activities.forEach {
            if (it.javaClass != PreloadActivity::class.java) {
                it.finish()
            }
        }
    }

    /**
     * Finishes every listed instance whose exact class appears in clazz, including several
     * instances of the same class. With no arguments nothing is finished.
     */
    fun finishActivities(vararg clazz: Class<out Activity>) {
        activities.forEach {
            if (clazz.contains(it.javaClass)) {
                it.finish()
                if (needVerticalAnimationActivityNames.contains<Class<*>>(it.javaClass)) {
                    // The 0 enter resource means the screen revealed underneath gets no animation,
                    // while the closing one slides out to the bottom.
                    it.overridePendingTransition(0, R.anim.activity_slide_out_bottom)
                }
            }
        }
    }

    /**
     * Calls finish on every entry in list order, PreloadActivity included.
     */
    fun finishAllActivities() {
        activities.forEach {
            it.finish()
        }
    }

    /**
     * Same pattern as most helpers below: "ja" and "ko" open the same screen, and any other course
     * language value opens nothing at all.
     */
    fun startCoreLesson(map: Map<String, Any>) {
        when(CourseManager.courseLanguage) {
            "ja" -> {
                startActivityWithParams(CoreLessonActivity::class.java, map)
            }
            "ko" -> {
                startActivityWithParams(CoreLessonActivity::class.java, map)
            }

        }
    }
    fun startAIReviewLesson(map: Map<String, Any>) {
        when(CourseManager.courseLanguage) {
            "ja" -> {
                startActivityWithParams(AIReviewLessonActivity::class.java, map)
            }
            "ko" -> {
                startActivityWithParams(AIReviewLessonActivity::class.java, map)
            }

        }
    }

    fun startDalvaLor(map: Map<String, Any>) {
        when(CourseManager.courseLanguage) {
            "ja" -> {
                startActivityWithParams(DalvaLorActivity::class.java, map)
            }
            "ko" -> {
                startActivityWithParams(DalvaLorActivity::class.java, map)
            }

        }
    }

    fun startShortCut(map: Map<String, Any>) {
        when(CourseManager.courseLanguage) {
            "ja" -> {
                startActivityWithParams(ShortCutActivity::class.java, map)
            }
            "ko" -> {
                startActivityWithParams(ShortCutActivity::class.java, map)
            }
        }
    }


    fun startComicLesson(map: Map<String, Any>) {
        when(CourseManager.courseLanguage) {
            "ja" -> {
                startActivityWithParams(ComicLessonActivity::class.java, map)
            }
            "ko" -> {
                startActivityWithParams(ComicLessonActivity::class.java, map)
            }
        }
    }


    fun startReadingQuiz(map: Map<String, Any>) {
        when(CourseManager.courseLanguage) {
            "ja" -> {
                startActivityWithParams(ReadingQuizActivity::class.java, map)
            }
            "ko" -> {
                startActivityWithParams(ReadingQuizActivity::class.java, map)

            }
        }
    }

    /**
     * No language check here, so this screen opens whatever the course language is.
     */
    fun startBelvoLia(map: Map<String, Any>) {
        startActivityWithParams(BelvoLiaActivity::class.java, map)
    }

    /**
     * The elvis fallback runs only when map is null, because the first run returns Unit for any
     * non-null map. A null map starts the screen without extras. A non-null map with an unmatched
     * language opens nothing.
     */
    fun startAIReviewChoose(map: Map<String, Any>? = null) {
        map?.run {
            when(CourseManager.courseLanguage) {
                "ja" -> {
                    startActivityWithParams(AIReviewChooseActivity::class.java, map)
                }
                "ko" -> {
                    startActivityWithParams(AIReviewChooseActivity::class.java, map)
                }
            }
        }

        // 无论是否参数为空都应该要打开的
        ?: run {
            when(CourseManager.courseLanguage) {
                "ja" -> {
                    startActivityWithParams(AIReviewChooseActivity::class.java)
                }
                "ko" -> {
                    startActivityWithParams(AIReviewChooseActivity::class.java)
                }
            }
        }
    }

    fun startAIReviewWordPrepare(mapOf: Map<String, Any>) {
        when(CourseManager.courseLanguage) {
            "ja" -> {
                startActivityWithParams(AIReviewWordSecondaryPrepareActivity::class.java, mapOf)
            }
            "ko" -> {
                startActivityWithParams(AIReviewWordSecondaryPrepareActivity::class.java, mapOf)
            }
        }
    }



    fun startReviewEndless(map: Map<String, Any>) {
        when(CourseManager.courseLanguage) {
            "ja" -> {
                startActivityWithParams(ReviewEndlessActivity::class.java, map)
            }
            "ko" -> {
                startActivityWithParams(ReviewEndlessActivity::class.java, map)
            }
        }
    }

    /**
     * Starts with no extras, behind the same "ja"/"ko" gate.
     */
    fun startDifficultKpList() {
        when(CourseManager.courseLanguage) {
            "ja" -> {
                startActivityWithParams(DifficultKpListActivity::class.java)
            }
            "ko" -> {
                startActivityWithParams(DifficultKpListActivity::class.java)
            }
        }
    }

    /**
     * The only helper whose target depends on the language: "ja" opens WalkManActivity and "ko"
     * opens KOWalkManActivity.
     */
    fun startWalkMan(mapOf: Map<String, Any>) {
        when(CourseManager.courseLanguage) {
            "ja" -> {
                startActivityWithParams(WalkManActivity::class.java, mapOf)
            }
            "ko" -> {
                startActivityWithParams(KOWalkManActivity::class.java, mapOf)
            }
        }
    }

    fun iterateActivities() {
        activities.forEach {
            it
        }
    }

    /**
     * Returns silently when no activity is listed, since there is then no context to launch from.
     */
    fun startActivityWithParams(
        clazz: Class<out Activity>, params: Map<String, Any> = mapOf()
    ) {
        if (activities.isEmpty()) {
            return
        }

        val fromActivity = activities[activities.lastIndex]
        val intent = Intent(fromActivity, clazz).apply {
            // Each map entry becomes one extra under its map key, passed to putExtras one pair at
            // a time. The default empty map starts the target with no extras.
            params.forEach {
                putExtras(it.key to it.value)
            }

        }
        fromActivity.startActivity(intent)

        // Example: startCoreLesson with "ja" targets CoreLessonActivity, which is listed, so the
        // bottom/top pair is used. DifficultKpListActivity is not listed, so it gets the translate
        // pair. The override is called right after startActivity so that it applies to this
        // transition.
        if (needVerticalAnimationActivityNames.contains(clazz)) {
            fromActivity.overridePendingTransition(
                R.anim.activity_slide_in_bottom, R.anim.activity_slide_out_top
            )
        } else {
            fromActivity.overridePendingTransition(
                R.anim.activity_translate_in, R.anim.activity_translate_out
            )
        }

    }
}
