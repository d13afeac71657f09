/*
 * Runs an intro lesson as a chain of Lottie animation segments, each followed by a bottom sheet
 * that the user closes to move on. onCreate starts the lesson download. When the download callback
 * reports success, the lesson is loaded and the animation file is set. Its composition-loaded
 * callback calls finishCurrentStage, which moves currentStage from -1 through STAGE_INIT up to
 * STAGE_FOURTH. Each stage plays a marker segment, shows its sheet, then plays a bridge into a
 * looping or one-shot idle segment, with sound effects timed by coroutine delays. Finishing
 * STAGE_FOURTH, pressing back or any download failure stores a per-course flag and finishes the
 * activity; completion and back also report a session result, and HomeActivity is opened first
 * when the activity was not started from the homepage.
 */
package com.dorsara.cn.ui.lesson.intro

import android.animation.Animator
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieComposition
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.network.tasks.SessionTask
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.util.LifeCycleTimer
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.TimeProvider
import app.util.JsonUtils
import app.databinding.ActivityKoIntroLessonBinding
import entity4.UserStuff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.lesson2.Lesson
import app.lesson2.SessionRecord
import app.kp.UserDataRepository
import app.intro.tag.IntroBottomSheet
import app.lesson3.PracticeViewModel
import app.util2.ViewUtils
import app.util2.hide
import app.util2.setOnClickAction
import app.util2.show
import app.util2.showToastRes

/**
 * Suppresses the hint to turn object expressions into lambdas; the animator and transition
 * listeners below stay object expressions that override every callback.
 */
@Suppress("ObjectLiteralToLambda")
class KOIntroLessonActivity : MainActivity() {
    /**
     * The sheet currently attached to bottomSheetLayout; replaced by each showLessonView and set
     * to null when the user closes it, so the safe calls below do nothing between stages.
     */
    private var lessonView: IntroBottomSheet? = null
    /**
     * Read from the key_lesson_id extra; when it is null, onCreate exits at once, and progress
     * updates and result reports are skipped.
     */
    private var lessonId: String? = null
    /**
     * True when the stored progress for this lesson was already 1 at start; sent as re in the
     * session record.
     */
    private var lessonCompleted = false
    /**
     * Checked when a loop segment ends, to advance the stage; cleared when a one-shot segment
     * ends.
     */
    private var pendingExit = false
    var loaded = false//资源是否加载完成
    var firstLoad = true//是否第一次加载资源
    private val viewModel by viewModels<PracticeViewModel>()

    /**
     * -1 means no stage has started yet; advanceStage(-1) moves to STAGE_INIT and each later call
     * steps one stage forward.
     */
    private var currentStage = -1
    /**
     * From the key_homepage_init extra, default true; when false, leaving the lesson opens
     * HomeActivity before finishing.
     */
    private var fromHomepage = true
    /**
     * Added as a lifecycle observer at the end of onCreate; startAt and duration feed the session
     * record, and on destroy the measured duration is added as learn time for the current course.
     */
    private val lessonTimer: LifeCycleTimer = LifeCycleTimer().apply {
        destroyedBehavior = {
            UserDataRepository().addLearnTime(CourseManager.getCurrentCourseId(), duration)
        }
    }
    var firstRoundInLoopAnimation = true//循环动画的第一轮
    /**
     * Set by finishCurrentStage and reset when the "3-1" loop schedules its sounds; each delayed
     * sound checks it, so leaving the stage silences sounds still pending.
     */
    var cancelLoopEffect = false
    /**
     * True only when the last bridge followed marker "C"; then the first repeat of the next loop
     * starts the sheet's intro animation.
     */
    var showBottomButtonWhenLoopFirstRepeated = false
    /**
     * Lazy, so setContentView runs on first access; in onCreate that is the layoutTransition
     * assignment, so the early-exit branch never inflates the layout.
     */
    private val binding: ActivityKoIntroLessonBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_ko_intro_lesson)
    }

    private val transitionListener = object : LayoutTransition.TransitionListener {
        override fun startTransition(p0: LayoutTransition?, p1: ViewGroup?, p2: View?, p3: Int) {
        }

        // Only the APPEARING case, a newly added sheet that has finished sliding in, slides the
        // boy out; this pairs with hideBoy in showLessonView.
        override fun endTransition(p0: LayoutTransition?, p1: ViewGroup?, p2: View?, p3: Int) {
            if (p3 == LayoutTransition.APPEARING) {
                lessonView?.slideBoyOut()
            }
        }

    }

    /**
     * Takes the stage just finished and starts the next one. Example: currentStage 2 sets
     * currentStage to 3 and plays the STAGE_THIRD segments. Finishing STAGE_FOURTH completes the
     * lesson instead, and values outside -1..4 do nothing.
     */
    private fun advanceStage(stageToClear: Int) {
        when (stageToClear) {
            -1 -> {
                currentStage = STAGE_INIT
                playStageAnimation(STAGE_INIT)
            }

            STAGE_INIT -> {
                // 阶段0
                currentStage = STAGE_FIRST
                playStageAnimation(STAGE_FIRST)

            }

            STAGE_FIRST -> {
                // 阶段1
                currentStage = STAGE_SECOND
                playStageAnimation(STAGE_SECOND)

            }

            STAGE_SECOND -> {
                // 阶段2
                currentStage = STAGE_THIRD
                playStageAnimation(STAGE_THIRD)
            }

            STAGE_THIRD -> {
                // 阶段3
                currentStage = STAGE_FOURTH
                playStageAnimation(STAGE_FOURTH)

            }

            // Progress is stored as 1 and the course structure refreshed only when lessonId is
            // known; then a passing result is reported and the activity leaves the same way
            // exitLesson does.
            STAGE_FOURTH -> {
                // 阶段4
                lessonId?.let {
                    val dataRepository = UserDataRepository()
                    dataRepository.updateProgress(
                        CourseManager.getCurrentCourseId(),
                        it,
                        1
                    )
                    CourseManager.getCourseInfo().courseStructureRepository.refresh(
                        CourseManager.getCurrentCourseId()
                    )
                }
                reportLessonResult(true)
                // Stores "true" under the course-prefixed intro_next_topic_animation category; the
                // same write happens on each exit path in this file.
                val stuff = UserStuff(
                    UserStuff.getCourseIdPrefixedCategory(
                        category = "intro_next_topic_animation"
                    ), true.toString()
                )
                UserDataRepository().setStuff(stuff)
                // Started from the homepage: just close. Otherwise HomeActivity is started first,
                // so the user lands there.
                if (fromHomepage) {
                    ActivityNavigator.finishActivities(KOIntroLessonActivity::class.java)
                } else {
                    ActivityNavigator.startActivityWithParams(HomeActivity::class.java)
                    ActivityNavigator.finishActivities(KOIntroLessonActivity::class.java)
                }
            }

        }
    }

    /**
     * Replaces the sheet with a new IntroBottomSheet for currentStage. The scroll height is 0.38
     * on STAGE_INIT and 0.45 otherwise. The sheet is locked on stages 0, 1 and 4 and marks the
     * journey start on STAGE_FOURTH. The boy is hidden before addView, so the APPEARING transition
     * slides the sheet in first and transitionListener then slides the boy out.
     */
    private fun showLessonView(
        viewModel: IntroBottomSheet.IntroModel,
        boyResId: Int = R.drawable.ic_intro_boy1
    ) {
        // Clears any earlier sheet, so at most one sheet is attached after this call.
        binding.bottomSheetLayout.removeAllViews()
        lessonView = IntroBottomSheet(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            setScrollHeight(if (currentStage != STAGE_INIT) {
                0.45f
            } else {
                0.38f
            })
            setDragMaxOffset(1000)
            showModel(
                viewModel,
                journeyStart = currentStage == STAGE_FOURTH,
                locked = listOf(STAGE_INIT, STAGE_FIRST, STAGE_FOURTH).contains(currentStage),
                showLine = viewModel.showLine,
                littleBtnMode = true
            )
            // Closing removes the sheet and clears lessonView before advancing, so the next stage
            // starts with no sheet on screen.
            setCloseAction {
                binding.bottomSheetLayout.removeView(lessonView)
                lessonView = null
                finishCurrentStage()
            }
        }
        lessonView?.hideBoy()

        binding.bottomSheetLayout.addView(lessonView)
    }

    /**
     * Leaving without completion: cancels a running download, reports a failed result (state 0),
     * stores the flag and navigates like the completion path.
     */
    private fun exitLesson() {
        if (viewModel.downloading) {
            viewModel.cancelDownload()
        }
        reportLessonResult()
        val stuff = UserStuff(
            UserStuff.getCourseIdPrefixedCategory(
                category = "intro_next_topic_animation"
            ), true.toString()
        )
        UserDataRepository().setStuff(stuff)
        if (fromHomepage) {
            ActivityNavigator.finishActivities(KOIntroLessonActivity::class.java)
        } else {
            ActivityNavigator.startActivityWithParams(HomeActivity::class.java)
            ActivityNavigator.finishActivities(KOIntroLessonActivity::class.java)
        }
    }

    /**
     * Builds a SessionRecord for the current lesson and uploads it; nothing is sent without a
     * lessonId. end_time is in seconds, milliseconds divided by 1000, and pv falls back to 1 when
     * no local lesson package is found.
     */
    private fun reportLessonResult(pass: Boolean = false) {
        lessonId?.let {
            val lessonRecord = SessionRecord().apply {
                type = CourseManager.getCurrentCourseId() + Lesson.LESSON_TYPE_INTRO_SUFFIX
                lid = it
                state = if (pass) 1 else 0
                start_time = lessonTimer.startAt
                end_time = TimeProvider.getCurrentTimeMillis() / 1000
                duration = lessonTimer.duration
                info = Lesson.LessonInfo().apply {
                    re = if (lessonCompleted) 1 else 0
                    pv = CourseManager.getCourseInfo().lessonPackageRepository.getLessonPackage(
                        CourseManager.getCurrentCourseId(),
                        it
                    )?.localv ?: 1
                    fv =
                        CourseManager.getLessonVersion(
                            CourseManager.getCurrentCourseId(),
                            203
                        )
                }
            }
            // GlobalScope keeps the upload independent of this activity, which is finished right
            // after each call.
            GlobalScope.launch {
                SessionTask(info = JsonUtils.toJsonString(lessonRecord)).getCode(
                    onExceptionBlock = {
                    })
            }
        }
    }

    /**
     * Called by the sheet's close action, the loaded composition and a pending exit; it silences
     * pending loop sounds before advancing.
     */
    fun finishCurrentStage() {
        cancelLoopEffect = true
        advanceStage(currentStage)
    }

    private fun showStage(stage: Int) {
        // currentStage has already been advanced, so the content matches the segment that just
        // played; a null model shows no sheet.
        val model = viewModel.buildStageContent(this, stage)
        if (model != null) {
            showLessonView(model)
            lessonView?.stopAllSentences()
        }
    }

    /**
     * Maps each stage to four Lottie markers: segment start, segment end ("A" to "E"), and the
     * start and end of the idle segment that follows. Stages outside 0..4 play nothing.
     */
    fun playStageAnimation(stage: Int) {
        when (stage) {
            STAGE_INIT -> {
                //intro 1
                playSegmentAnimation(
                    "1",
                    "A",
                    "1-1",
                    "1-2"
                )
            }

            STAGE_FIRST -> {
                playSegmentAnimation(
                    "1-2",
                    "B",
                    "2-1",
                    "2-2"
                )
            }

            STAGE_SECOND -> {
                playSegmentAnimation(
                    "2-3",
                    "C",
                    "3-1",
                    "3-2"
                )
            }

            STAGE_THIRD -> {
                playSegmentAnimation(
                    "3-2",
                    "D",
                    "4-1",
                    "4-2"
                )
            }

            STAGE_FOURTH -> {
                playSegmentAnimation("4-2", "E", "5-1", "5-2")
            }
        }
    }

    /**
     * Repeats the start..end marker range without end. Its start and every repeat re-run
     * preloadLessonTasks, so the "3-1" loop schedules its sounds once per pass.
     */
    fun playLoopAnimation(start: String, end: String) {
        // Old listeners would keep firing on the new range, so every play method clears them
        // before adding its own.
        binding.animationView.removeAllAnimatorListeners()
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                preloadLessonTasks(start)
            }

            override fun onAnimationEnd(p0: Animator) {
                if (pendingExit) {
                    finishCurrentStage()
                    pendingExit = false
                }
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {
                // Acts only on the first repeat after a bridge from "C"; clearing the flag keeps
                // later repeats from restarting the sheet's intro animation.
                if (firstRoundInLoopAnimation && showBottomButtonWhenLoopFirstRepeated) {
                    firstRoundInLoopAnimation = false
                    lessonView?.startIntroAnimation()
                }
                preloadLessonTasks(start)
            }

        })
        // The strings are Lottie marker names; false leaves the end marker's own frame out of the
        // range.
        binding.animationView.setMinAndMaxFrame(start, end, false)
        binding.animationView.repeatCount = ValueAnimator.INFINITE
        binding.animationView.playAnimation()
    }

    /**
     * Plays start..end once and then starts the sheet's intro animation; it is reached only after
     * the segment ending at "D".
     */
    fun playOneShotAnimation(start: String, end: String) {
        binding.animationView.removeAllAnimatorListeners()
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                lessonView?.startIntroAnimation()
                pendingExit = false
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })
        // Reset because the loop before it left repeatCount at INFINITE, which would keep
        // onAnimationEnd from firing.
        binding.animationView.repeatCount = 0
        binding.animationView.setMinAndMaxFrame(start, end, false)
        binding.animationView.playAnimation()
    }

    /**
     * Plays one stage in three steps: start..end once; then it shows the stage sheet and plays
     * end..nextStart once as a bridge; then it plays nextStart..nextEnd, once if end is "D" and as
     * a loop otherwise. Example for STAGE_SECOND: "2-3".."C", sheet shown, "C".."3-1", info text
     * shown, then "3-1".."3-2" loops.
     */
    fun playSegmentAnimation(
        start: String,
        end: String,
        nextStart: String,
        nextEnd: String
    ) {
        // 播放当前阶段的内容
        binding.animationView.repeatCount = 0
        // repeatCount was reset just above because the previous loop left it at INFINITE. Clearing
        // the listeners stops that loop's repeat handler from scheduling sounds again.
        binding.animationView.removeAllAnimatorListeners()
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                // 当前阶段动画播放完毕，显示内容让用户点击
                showStage(currentStage)
                // 准备播放下一个阶段的动画
                binding.animationView.removeAllAnimatorListeners()
                binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {

                    }

                    override fun onAnimationEnd(p0: Animator) {
                        // After "C" the next loop starts the sheet's intro animation on its first
                        // repeat, and the info text is made visible; every other stage clears the
                        // flag.
                        if (end == "C") {
                            // Show the bottom button once the loop first repeats
                            showBottomButtonWhenLoopFirstRepeated = true
                            // 确保文本显示
                            binding.infoText.show()
                        } else {
                            showBottomButtonWhenLoopFirstRepeated = false
                        }
                        if (end == "D") {
                            playOneShotAnimation(nextStart, nextEnd)
                        } else {
                            // Reset so that the new loop's first repeat is recognized.
                            firstRoundInLoopAnimation = true
                            playLoopAnimation(nextStart, nextEnd)
                        }
                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }

                })
                // The bridge runs from this segment's end marker to the next segment's start, so
                // the idle segment picks up where the bridge stops.
                binding.animationView.setMinAndMaxFrame(end, nextStart, false)
                binding.animationView.playAnimation()
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
        binding.animationView.setMinAndMaxFrame(start, end, false)
        binding.animationView.playAnimation()
        // Stage three hides the info text shown since stage two.
        if (end == "D") {
            binding.infoText.hide()
        }
        // Sound cues keyed by the start marker and delayed from the moment playback starts: "1"
        // plays effect 0 at 300 ms and effect 1 at 3000 ms, "1-2" effect 2 at 1000 ms, "2-3"
        // effect 3 at 600 ms and "4-2" effect 7 at 500 ms; any other start plays none.
        when (start) {
            "1" -> {
                coroutineScope.launch(Dispatchers.IO) {
                    // The two async children run at the same time, so both delays count from the
                    // same start rather than adding up.
                    async {
                        delay(300L)
                        playSoundEffect(0)
                    }
                    async {
                        delay(3000L)
                        playSoundEffect(1)
                    }
                }
            }

            "1-2" -> {
                coroutineScope.launch(Dispatchers.IO) {
                    delay(1000L)
                    playSoundEffect(2)
                }
            }

            "2-3" -> {
                coroutineScope.launch(Dispatchers.IO) {
                    delay(600L)
                    playSoundEffect(3)
                }

            }

            "4-2" -> {
                coroutineScope.launch(Dispatchers.IO) {
                    delay(500L)
                    playSoundEffect(7)
                }
            }
        }

    }

    /**
     * Switches to the main thread before using soundPoolManager, because callers delay on
     * Dispatchers.IO; nothing plays when the manager is null.
     */
    fun playSoundEffect(effectIndex: Int) {
        coroutineScope.launch(Dispatchers.Main) {
            soundPoolManager?.playKoIntro(effectIndex)
        }
    }

    /**
     * Only "3-1" has cues. cancelLoopEffect is reset on the main thread, then effect 4 is queued
     * at 1700, 4100 and 6500 ms and effect 5 at 7800 ms. Each is dropped if finishCurrentStage has
     * set cancelLoopEffect by then.
     */
    private fun preloadLessonTasks(segment: String) {
        coroutineScope.launch(Dispatchers.IO) {
            when (segment) {
                "3-1" -> {
                    launch(Dispatchers.Main) {
                        cancelLoopEffect = false
                    }
                    async {
                        delay(1700L)
                        if (!cancelLoopEffect) {
                            playSoundEffect(4)
                        }
                    }
                    async {
                        delay(4100L)
                        if (!cancelLoopEffect) {
                            playSoundEffect(4)
                        }
                    }
                    async {
                        delay(6500L)
                        if (!cancelLoopEffect) {
                            playSoundEffect(4)
                        }
                    }
                    async {
                        delay(7800L)
                        if (!cancelLoopEffect) {
                            playSoundEffect(5)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Runs its setup once, and only after the lesson has loaded; it is called from the
     * download-success path and from onResume. The composition listener is added before
     * setAnimation so the first load is not missed, and that listener starts STAGE_INIT.
     */
    fun loadIntroAnimation() {
        //处理第一次加载资源完毕
        if (!firstLoad || !loaded) {
            return
        }
        firstLoad = false
        // 添加动画加载完成的监听
        binding.animationView.addLottieOnCompositionLoadedListener(::onLottieCompositionLoaded)
        // 设置动画文件
        binding.animationView.setAnimation("lottie/text.json")
        // The width is 42% of the y value from getScreenSize; for y = 1080 that is 453 px after
        // truncation.
        val text = viewModel.getText("p3-1")
        binding.infoText.text = text
        (binding.infoText.layoutParams as ConstraintLayout.LayoutParams).width =
            (ViewUtils.getScreenSize(this).y * 0.42f).toInt()
    }

    /**
     * With currentStage still -1, this advances to STAGE_INIT and starts the first segment.
     */
    private fun onLottieCompositionLoaded(composition: LottieComposition) {
        finishCurrentStage()
    }

    /**
     * Does not call super, so back goes through exitLesson's report and navigation.
     */
    override fun onBackPressed() {
        exitLesson()
    }

    /**
     * Reads the extras and exits at once when restored from saved state or given no lesson id.
     * Otherwise it sets up the sheet transition and the close buttons and starts the download,
     * whose phase callback drives loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lessonId = intent.getStringExtra("key_lesson_id")
        fromHomepage = intent.getBooleanExtra("key_homepage_init", true)
        // A recreated activity does not resume mid-lesson: it stores the flag and leaves as
        // exitLesson would, but without reporting a result.
        if (savedInstanceState != null || lessonId == null) {
            val stuff = UserStuff(
                UserStuff.getCourseIdPrefixedCategory(
                    category = "intro_next_topic_animation"
                ), true.toString()
            )
            UserDataRepository().setStuff(stuff)
            if (fromHomepage) {
                ActivityNavigator.finishActivities(KOIntroLessonActivity::class.java)
            } else {
                ActivityNavigator.startActivityWithParams(HomeActivity::class.java)
                ActivityNavigator.finishActivities(KOIntroLessonActivity::class.java)
            }
            return
        }

        // Stored progress 1 marks a repeat; any other value or no record leaves lessonCompleted
        // false.
        lessonId?.let {
            val progress = UserDataRepository().lessonProgressDao.getProgress(CourseManager.getCurrentCourseId(), it)
            if (progress?.progress == 1) {
                lessonCompleted = true
            }
        }
        // Create ObjectAnimator for a custom animator
        val defaultAppearingAnim = ObjectAnimator.ofFloat(
            null,
            View.TRANSLATION_Y,
            ViewUtils.getScreenHeight(this, false).toFloat(),
            0f
        )
        // Set up LayoutTransition to use custom animations
        val transition = LayoutTransition().apply {
            // New children of bottomSheetLayout slide up from one screen height below into place;
            // LayoutTransition sets the null target to each appearing view.
            setAnimator(LayoutTransition.APPEARING, defaultAppearingAnim)
        }
        transition.addTransitionListener(transitionListener)
        binding.bottomSheetLayout.layoutTransition = transition
        setStatusBarHeight(binding.headerStep)


        binding.backButton.setOnClickAction {
            exitLesson()
            // 强制结束课程
        }
        binding.progressMaskView.setCloseClickCallback {
            exitLesson()
        }
        binding.progressMaskView.setTextVisible(false)

        lessonId?.let {
            // The callback moves to the main thread for UI work. Phase 5 loads the lesson; 4 and 7
            // show an error toast and exit, 6 exits with no toast, and any other phase is ignored.
            viewModel.startDownload(this, it) { downloadPhase ->
                coroutineScope.launch(Dispatchers.Main) {
                    // phase codes reported by the download callback
                    when (downloadPhase) {
                        4 -> {
                            this@KOIntroLessonActivity.showToastRes(R.string.err_and_try)
                            exitLesson()
                        }

                        5 -> {
                            // A failed load after a finished download is handled like a download
                            // error.
                            if (viewModel.loadLesson(it)) {
                                // 初始化课程数据
                                binding.contentLayout.show()
                                binding.progressMaskView.hide()
                                loaded = true
                                loadIntroAnimation()

                            } else {
                                this@KOIntroLessonActivity.showToastRes(R.string.err_and_try)
                                exitLesson()
                            }
                        }

                        6 -> {

                            exitLesson()
                        }

                        7 -> {
                            this@KOIntroLessonActivity.showToastRes(R.string.error_network)
                            exitLesson()

                        }

                    }
                }

            }


        }
        // Added after the early-exit return, so a lesson that exits inside onCreate records no
        // learn time.
        lifecycle.addObserver(lessonTimer)
    }

    override fun onResume() {
        super.onResume()
        // Before loading finishes this returns at the loaded check; after the first setup it
        // returns at the firstLoad check.
        loadIntroAnimation()
    }


    /**
     * The stage numbers 0..4 are the values currentStage takes after -1; INTRO_VIEW_Y_INIT_OFFSET
     * is computed once when the companion is initialized.
     */
    companion object {
        const val ANIM_DURATION_MS = 200L
        const val SHORT_ANIM_DURATION_MS = 100L
        val INTRO_VIEW_Y_INIT_OFFSET = ViewUtils.dpToPx(30)
        const val STAGE_INIT = 0
        const val STAGE_FIRST = 1
        const val STAGE_SECOND = 2
        const val STAGE_THIRD = 3
        const val STAGE_FOURTH = 4
    }
}
