/*
 * Runs an animated introductory lesson: once the view model has downloaded and loaded the lesson's
 * assets, it steps through a fixed series of stages, each showing a bottom-sheet dialog over
 * layered scene animations. The `stage` field is the shared cursor. Closing a dialog calls
 * advanceStageCurrent, which passes the current stage to dispatchStage; that sets the next stage,
 * sometimes after a one-second delay, and calls playStageEntrance to build the visuals. Scene
 * images are decoded to fit the views' measured sizes, so they load only after layout. Finishing
 * the last stage and leaving early both record a session result, set a user flag and close the
 * activity.
 */
package com.dorsara.cn.ui.lesson.intro

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.network.tasks.SessionTask
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.util.LifeCycleTimer
import com.dorsara.cn.widget.AutoReleaseImageView
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.TimeProvider
import app.util.JsonUtils
import app.databinding.JaIntroLessonBinding
import app.intro.tag.IntroBottomSheet
import entity4.UserStuff
import app.util2.ViewUtils
import app.util2.addOnGlobalLayoutOnce
import app.util2.hide
import app.util2.makeInvisible
import app.util2.setOnClickAction
import app.util2.show
import app.util2.showToastRes
import app.image2.BitmapUtils
import app.image2.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.lesson2.Lesson
import app.lesson2.SessionRecord
import app.kp.UserDataRepository
import app.ui.widget.AnimatorFactory
import app.ui.widget.FillingRectCalculator
import app.lesson3.LessonViewModel

/**
 * Entered with a lesson id extra. Finishes itself right away when recreated from saved state or
 * when no lesson id is given.
 */
class JAIntroLessonActivitiy : MainActivity() {
    companion object {
        /**
         * The stages run in order START, SCENE1, SCENE2, SCENE3, SCENE4, FINAL; dispatchStage
         * moves from each one to the next.
         */
        private const val STAGE_START = 0
        private const val STAGE_SCENE1 = 1
        private const val STAGE_SCENE2 = 2
        private const val STAGE_SCENE3 = 3
        private const val STAGE_SCENE4 = 4
        private const val STAGE_FINAL = 5
        /**
         * Durations are used as multiples, for example SLOW_DURATION_MS * 20 gives a 2000 ms sun
         * pulse and FAST_DURATION_MS * 5 gives a 1000 ms zoom.
         */
        private const val FAST_DURATION_MS = 200L
        private const val SLOW_DURATION_MS = 100L

        /**
         * Converted from 30 dp to pixels once, when the companion object is first accessed.
         */
        val INTRO_VIEW_Y_INIT_OFFSET = ViewUtils.dpToPx(30).toFloat()
    }

    /**
     * exitLesson cancels the three animator sets and removes their listeners first, so their end
     * callbacks cannot show a dialog or move to another stage after the user has left.
     */
    private var beginAnimatorSet: AnimatorSet? = null
    private var entranceAnimatorSet: AnimatorSet? = null
    private var endAnimatorSet: AnimatorSet? = null
    /**
     * An endless alpha pulse on scene5, started when the opening set ends and stopped when the
     * stage-two exit animation starts.
     */
    private var loopAnimator: ObjectAnimator? = null
    /**
     * sceneAnimator and walkAnimator repeat forever during stage two and are ended when
     * STAGE_FINAL is entered.
     */
    private var sceneAnimator: ObjectAnimator? = null
    private var walkAnimator: ObjectAnimator? = null
    /**
     * Repeats forever once the final stage is shown, so onDestroy cancels it.
     */
    private var planeNodAnimator: ObjectAnimator? = null

    // -1 表示尚未进入任何阶段
    private var stage: Int = -1
    /**
     * The bottom sheet currently shown. showDialog replaces it, and its close action sets it back
     * to null before moving to the next stage.
     */
    private var dialogView: IntroBottomSheet? = null
    private var lessonId: String? = null
    /**
     * True when stored progress for this lesson was already 1 at first creation; sent as `re` in
     * the session record.
     */
    private var alreadyCompleted = false
    /**
     * Defaults to true when the extra is missing. When false, both exit paths start HomeActivity
     * before finishing this activity.
     */
    private var fromHomepage = true
    /**
     * Registered as a lifecycle observer only on the first-creation path. On destroy it adds its
     * measured duration to the learn time of the current course.
     */
    private val lifeCycleTimer: LifeCycleTimer = LifeCycleTimer().apply {
        destroyedBehavior = {
            UserDataRepository().addLearnTime(CourseManager.getCurrentCourseId(), duration)
        }
    }

    private val viewModel: LessonViewModel by viewModels()

    /**
     * Lazy, so the content view is set on first access to binding. That happens only inside the
     * first-creation branch of onCreate, so a restored activity finishes without inflating the
     * layout.
     */
    private val binding: JaIntroLessonBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_ja_intro_lesson)
    }

    /**
     * Attached to the bottom-sheet container's LayoutTransition. When a newly added dialog
     * finishes sliding in, the boy figure is slid out; other transition types are ignored.
     */
    private var transitionListener: LayoutTransition.TransitionListener = object : LayoutTransition.TransitionListener {
        override fun startTransition(transition: LayoutTransition?, container: ViewGroup?, view: View?, transitionType: Int) {}

        override fun endTransition(transition: LayoutTransition?, container: ViewGroup?, view: View?, transitionType: Int) {
            when (transitionType) {
                LayoutTransition.APPEARING -> {
                    dialogView?.slideBoyOut()
                }
            }
        }
    }

    /**
     * Back press goes through exitLesson, so an unfinished lesson is recorded with state 0 before
     * the activity closes.
     */
    override fun onBackPressed() {
        exitLesson()
    }

    /**
     * planeNodAnimator repeats forever, so it is cancelled before the activity is torn down.
     */
    override fun onDestroy() {
        planeNodAnimator?.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are read on every creation, but the setup below runs only when there is no
        // saved state and a lesson id is present.
        lessonId = intent.getStringExtra("key_lesson_id")
        fromHomepage = intent.getBooleanExtra("key_homepage_init", true)
        if (savedInstanceState == null) {
            lessonId?.let {
                // Progress exactly equal to 1 marks the lesson as finished before; a missing
                // record or any other value leaves alreadyCompleted false.
                UserDataRepository().lessonProgressDao.getProgress(CourseManager.getCurrentCourseId(), it)?.let { progress ->
                    if (progress.progress == 1) {
                        alreadyCompleted = true
                    }
                }
                // The target is null because LayoutTransition assigns the appearing child as
                // target. The view starts one screen height below its place and rises to 0.
                val translateAnimator = ObjectAnimator.ofFloat<View>(null, View.TRANSLATION_Y, ViewUtils.getScreenHeight(this, false).toFloat(), 0f)
                // 设置弹窗的出现动画，弹窗插入Layout时从底部升起
                val layoutTransition = LayoutTransition()
                layoutTransition.setAnimator(LayoutTransition.APPEARING, translateAnimator)
                layoutTransition.addTransitionListener(transitionListener)
                binding.bottomSheetLayout.layoutTransition = layoutTransition
                setStatusBarHeight(binding.headerStep)

                binding.back.setOnClickAction {
                    exitLesson()
                }
                binding.progressMask.setCloseClickCallback {
                    exitLesson()
                }

                (binding.scene35.layoutParams as FrameLayout.LayoutParams).topMargin = (ViewUtils.getScreenSize(this).y * 0.16f).toInt()
                (binding.scene34.layoutParams as FrameLayout.LayoutParams).topMargin = (ViewUtils.getScreenSize(this).y * 0.16f).toInt()
                // Pivot at the top-right corner, so the sun glow scales toward and away from that
                // corner.
                binding.sunShine.pivotX = ViewUtils.getScreenSize(this).x.toFloat()
                binding.sunShine.pivotY = 0f

                binding.progressMask.setTextVisible(false)
                // The download callback is handled on the main thread. State 4 and 7 show an error
                // and exit, 5 loads the lesson and starts the stages, 6 exits silently, and other
                // values are ignored.
                lessonId?.let { lessonId ->
                    viewModel.startDownload(this, lessonId) { state ->
                        coroutineScope.launch(Dispatchers.Main) {
                            when (state) {
                                4 -> {
                                    showToastRes(this@JAIntroLessonActivitiy, R.string.err_and_try)
                                    exitLesson()
                                }
                                5 -> {
                                    // If loading fails after the download finished, the user sees
                                    // the same error as state 4 and leaves.
                                    if (viewModel.loadLesson(lessonId)) {
                                        binding.contentLayout.show()
                                        binding.progressMask.hide()
                                        // stage is still -1 here, so this moves to STAGE_START and
                                        // plays the opening scene.
                                        advanceStageCurrent()
                                    } else {
                                        showToastRes(this@JAIntroLessonActivitiy, R.string.err_and_try)
                                        exitLesson()
                                    }
                                }
                                6 -> {
                                    exitLesson()
                                }
                                7 -> {
                                    showToastRes(this@JAIntroLessonActivitiy, R.string.error_network)
                                    exitLesson()
                                }
                            }
                        }
                    }
                }
                lifecycle.addObserver(lifeCycleTimer)
                // Skips the finish call below, which is reached only on restore or when no lesson
                // id was passed.
                return
            }
        }
        ActivityNavigator.finishActivities(JAIntroLessonActivitiy::class.java)
    }

    /**
     * Clears the container first so only one sheet exists at a time. Inside, the parameter named
     * viewModel hides the activity field, so viewModel.showLine reads the page model. Adding the
     * view triggers the container's slide-up transition, and the close action is the only thing
     * that moves the lesson on from a dialog stage.
     */
    private fun showDialog(viewModel: IntroBottomSheet.IntroModel, boyResId: Int = R.drawable.ic_intro_boy1) {
        binding.bottomSheetLayout.removeAllViews()

        dialogView = IntroBottomSheet(this)
        dialogView?.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialogView?.let {
            it.setScrollHeight(0.6f)
            it.setDragMaxOffset(2000)
            // The two stage flags tell the sheet whether this is the final page and whether it is
            // any page other than SCENE1.
            it.showModel(
                viewModel,
                stage == STAGE_FINAL,
                stage != STAGE_SCENE1,
                viewModel.showLine,
                false
            )
            it.setCloseAction {
                binding.bottomSheetLayout.removeView(dialogView)
                dialogView = null
                advanceStageCurrent()
            }
            it.setBoyIcon(boyResId)
        }

        binding.bottomSheetLayout.addView(dialogView)
    }


    /**
     * Takes the stage that has just ended, sets the next one and plays its entrance. Example:
     * START sets SCENE1, then the call at the end plays it. The SCENE1 and SCENE4 branches wait
     * one second in a coroutine, play the entrance themselves and return, so the entrance is not
     * played twice. FINAL saves progress and leaves without playing anything. Any other value
     * falls through with stage unchanged.
     */
    private fun dispatchStage(stageToClear: Int) {
        when (stageToClear) {
            -1 -> {
                this.stage = STAGE_START
            }

            STAGE_START -> {
                this.stage = STAGE_SCENE1
            }

            STAGE_SCENE1 -> {
                // Fades the highlight out while the one-second pause before stage two runs.
                TransitionManager.beginDelayedTransition(binding.highlightVg, Fade())
                binding.highlightView.hide()
                coroutineScope.launch {
                    delay(1000L)
                    this@JAIntroLessonActivitiy.stage = STAGE_SCENE2
                    playStageEntrance()
                }

                return
            }

            STAGE_SCENE2 -> {
                this.stage = STAGE_SCENE3
            }

            STAGE_SCENE3 -> {
                this.stage = STAGE_SCENE4
            }

            STAGE_SCENE4 -> {
                coroutineScope.launch {
                    delay(1000L)
                    this@JAIntroLessonActivitiy.stage = STAGE_FINAL
                    playStageEntrance()
                }
                return
            }

            // Same exit path as exitLesson, but it also stores progress 1, refreshes the course
            // structure and records a passing result.
            STAGE_FINAL -> {
                lessonId?.let { lessonId ->
                    UserDataRepository().updateProgress(CourseManager.getCurrentCourseId(), lessonId , 1)
                    CourseManager.getCourseInfo().courseStructureRepository.refresh(CourseManager.getCurrentCourseId())
                }
                recordLessonResult(true)
                UserDataRepository().setStuff(UserStuff(UserStuff.getCourseIdPrefixedCategory(category = "intro_next_topic_animation"), "true"))
                if (fromHomepage) {
                    ActivityNavigator.finishActivities(JAIntroLessonActivitiy::class.java)
                } else {
                    ActivityNavigator.startActivityWithParams(HomeActivity::class.java)
                    ActivityNavigator.finishActivities(JAIntroLessonActivitiy::class.java)
                }
                return
            }
        }
        playStageEntrance()
    }

    /**
     * The single entry point used by the download callback and each dialog's close action.
     */
    private fun advanceStageCurrent() {
        dispatchStage(stage)
    }

    /**
     * If buildPage returns null, no dialog appears for this stage. Nothing then calls
     * advanceStageCurrent, so the lesson stays on this stage.
     */
    private fun showDialogWithIcon(boyId: Int = R.drawable.ic_intro_boy1) {
        viewModel.buildPage(this, stage)?.let {
            showDialog(it, boyId)
        }
    }

    /**
     * Cancels any running download, records a non-passing result, sets the same user flag as
     * completion and closes. Running animator sets are then cancelled with their listeners removed
     * first, because cancel also fires onAnimationEnd, which would otherwise show a dialog or run
     * a stage callback.
     */
    private fun exitLesson() {
        if (viewModel.isDownloading()) {
            viewModel.cancelDownload()
        }
        recordLessonResult()
        UserDataRepository().setStuff(UserStuff(UserStuff.getCourseIdPrefixedCategory(category = "intro_next_topic_animation"), "true"))
        if (fromHomepage) {
            ActivityNavigator.finishActivities(JAIntroLessonActivitiy::class.java)
        } else {
            ActivityNavigator.startActivityWithParams(HomeActivity::class.java)
            ActivityNavigator.finishActivities(JAIntroLessonActivitiy::class.java)
        }

        if (beginAnimatorSet?.isRunning == true) {
            beginAnimatorSet?.removeAllListeners()
            beginAnimatorSet?.cancel()
        }

        if (entranceAnimatorSet?.isRunning == true) {
            entranceAnimatorSet?.removeAllListeners()
            entranceAnimatorSet?.cancel()
        }

        if (endAnimatorSet?.isRunning == true) {
            endAnimatorSet?.removeAllListeners()
            endAnimatorSet?.cancel()
        }
    }

    /**
     * Does nothing without a lesson id, and that early return covers the `!!` reads below.
     * end_time is converted from milliseconds to seconds, and pv falls back to 1 when the lesson
     * package is not found. The record is sent on GlobalScope so the send is not tied to this
     * activity's scope, and the response is ignored.
     */
    private fun recordLessonResult(pass: Boolean = false) {
        if (lessonId == null) return
        val record = SessionRecord().apply {
            type = CourseManager.getCurrentCourseId() + Lesson.LESSON_TYPE_INTRO_SUFFIX
            lid = lessonId!!
            state = if (pass) 1 else 0
            start_time = lifeCycleTimer.startAt
            end_time = TimeProvider.getCurrentTimeMillis() / 1000
            duration = lifeCycleTimer.duration
            info = Lesson.LessonInfo().apply {
                re = if (alreadyCompleted) 1 else 0
                val courseId = CourseManager.getCurrentCourseId()
                val lp = CourseManager.getCourseInfo().lessonPackageRepository.getLessonPackage(courseId, lessonId!!)
                pv = lp?.localv ?: 1
                fv = CourseManager.getLessonVersion(courseId, 103)
            }
        }
        GlobalScope.launch {
            SessionTask(info = JsonUtils.toJsonString(record)).getCode { }
        }

    }

    /**
     * Builds the visuals for the stage just set by dispatchStage. SCENE4 has no branch of its own
     * and is handled by the else branch.
     */
    private fun playStageEntrance() {
        when (stage) {
            STAGE_START -> {
                // Waits for the first layout pass, because loadSceneBitmap sizes the decoded
                // region from the views' measured width and height.
                binding.scene1.addOnGlobalLayoutOnce {
                    loadSceneBitmap(binding.scene1, viewModel.resolveImagePath("s1-天空"))
                    loadSceneBitmap(binding.scene2, viewModel.resolveImagePath("s1-远景"))
                    loadSceneBitmap(binding.scene3, viewModel.resolveImagePath("s1-中景2"))
                    loadSceneBitmap(binding.scene4, viewModel.resolveImagePath("s1-中景"))
                    loadSceneBitmap(binding.scene6, viewModel.resolveImagePath("s1-前景上"))
                    loadSceneBitmap(binding.scene5, viewModel.resolveImagePath("s1-特效123"))
                    loadSceneBitmap(binding.sunShine, viewModel.resolveImagePath("s1-光"), 255f)

                    // The glow grows from 0.4 to full scale and back while fading in and out over
                    // 2000 ms, starting after 400 ms. The view is shown only when the animation
                    // actually starts.
                    val sunShineScaleXAnimator = AnimatorFactory.createFloatHolder(View.SCALE_X, 0.4f, 1f, 0.4f)
                    val sunShineScaleYAnimator = AnimatorFactory.createFloatHolder(View.SCALE_Y, 0.4f, 1f, 0.4f)
                    val sunShineAlphaAnimator = AnimatorFactory.createFloatHolder(View.ALPHA, 0f, 1f, 0f)

                    val sunShineAnimator = AnimatorFactory.animateWithHolders(
                        binding.sunShine,
                        SLOW_DURATION_MS * 20,
                        sunShineScaleXAnimator,
                        sunShineScaleYAnimator,
                        sunShineAlphaAnimator
                    ).apply {
                        startDelay = SLOW_DURATION_MS * 4
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animation: Animator) {
                                binding.sunShine.show()
                            }
                        })
                    }

                    // The stage-one layout zooms from 1.4 down to 1 over 1000 ms after the same
                    // 400 ms delay, and becomes visible when it starts.
                    val stage1ScaleXAnimator = AnimatorFactory.createFloatHolder(View.SCALE_X, 1.4f, 1f)
                    val stage1ScaleYAnimator = AnimatorFactory.createFloatHolder(View.SCALE_Y, 1.4f, 1f)

                    val stage1Animator = AnimatorFactory.animateWithHolders(binding.stage1Layout, FAST_DURATION_MS * 5, stage1ScaleXAnimator, stage1ScaleYAnimator).apply {
                        startDelay = SLOW_DURATION_MS * 4
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animation: Animator) {
                                binding.stage1Layout.show()
                            }
                        })
                    }
                    stage1Animator.start()

                    // When both opening animations end, scene5 starts pulsing forever between
                    // alpha 1 and 0.3 every 2000 ms, and the first page opens with its sentences
                    // stopped. Closing that dialog moves on to SCENE1.
                    beginAnimatorSet = AnimatorSet().apply {
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                loopAnimator = AnimatorFactory.animateWithHolders(
                                    binding.scene5,
                                    SLOW_DURATION_MS * 20,
                                    AnimatorFactory.createFloatHolder(View.ALPHA, 1f, 0.3f, 1f)
                                ).apply {
                                    repeatCount = ValueAnimator.INFINITE
                                }
                                loopAnimator?.start()
                                viewModel.buildPage(this@JAIntroLessonActivitiy, stage)?.let {
                                    showDialog(it)
                                    dialogView?.stopAllSentences()
                                }
                            }
                        })
                        playTogether(sunShineAnimator, stage1Animator)
                        start()
                    }
                }
            }

            // The dialog opens at once. After 4.5 s the highlight view is filled with three text
            // and image pairs and plays its intro, which then starts the dialog's own intro
            // animation.
            STAGE_SCENE1 -> {
                showDialogWithIcon()
                coroutineScope.launch(Dispatchers.Main) {
                    delay(4500L)
                    binding.highlightView.show()
                    binding.highlightView.setContent(
                        viewModel.lookupText("kanji"),
                        viewModel.lookupText("hiragana"),
                        viewModel.lookupText("katakana"),
                        viewModel.lookupImage("s1-汉字"),
                        viewModel.lookupImage("s1-平假名"),
                        viewModel.lookupImage("s1-片假名")
                    )
                    binding.highlightView.playIntro {
                        dialogView?.startIntroAnimation()
                    }
                }
            }

            // The stage-one layers slide away first. Only then does the stage-two dialog open,
            // with two endless loops: an alpha pulse on scene25 every 1000 ms and a slight
            // vertical squash on scene23 every 2000 ms.
            STAGE_SCENE2 -> {
                playExitAnimation {
                    showDialogWithIcon(R.drawable.ic_intro_boy2)
                    dialogView?.stopAllSentences()
                    walkAnimator = AnimatorFactory.animateWithHolders(
                        binding.scene25,
                        FAST_DURATION_MS * 5,
                        AnimatorFactory.createFloatHolder(View.ALPHA, 1f, 0.5f, 1f)
                    ).apply {
                        repeatCount = ValueAnimator.INFINITE
                        start()
                    }

                    sceneAnimator = AnimatorFactory.animateWithHolders(
                        binding.scene23,
                        SLOW_DURATION_MS * 20,
                        AnimatorFactory.createFloatHolder(View.SCALE_Y, 1f, 0.98f, 1f)
                    ).apply {
                        repeatCount = ValueAnimator.INFINITE
                        start()
                    }
                }
            }

            STAGE_SCENE3 -> {
                showDialogWithIcon(R.drawable.ic_intro_boy2)
            }

            STAGE_FINAL -> {
                // 关闭第2阶段的循环动画
                walkAnimator?.end()
                sceneAnimator?.end()
                loadSceneBitmap(binding.scene33, viewModel.resolveImagePath("s3-飞机"))

                // After the entrance, scene33 bobs down 2% of the screen height and back every
                // 4000 ms, for example 40 px on a 2000 px screen. The two cloud layers drift
                // across over 60 s: scene34 moves from 0 to -1.6 screen widths and scene35 from
                // +1.6 widths to 0, for example 1728 px on a 1080 px wide screen.
                playEntranceAnimation {

                    val offset = ViewUtils.getScreenSize(this).y * 0.02f
                    planeNodAnimator = AnimatorFactory.animateWithHolders(
                        binding.scene33,
                        SLOW_DURATION_MS * 40,
                        AnimatorFactory.createFloatHolder(View.TRANSLATION_Y, 0f, offset, 0f)
                    ).apply {
                        repeatCount = ValueAnimator.INFINITE
                        start()
                    }

                    val planeRightAnimator = AnimatorFactory.animateWithHolders(
                        binding.scene34,
                        SLOW_DURATION_MS * 600,
                        AnimatorFactory.createFloatHolder(View.TRANSLATION_X, 0f, ViewUtils.getScreenSize(this).x * -1.6f)
                    )
                    planeRightAnimator.start()

                    val planeLeftAnimator = AnimatorFactory.animateWithHolders(
                        binding.scene35,
                        SLOW_DURATION_MS * 600,
                        AnimatorFactory.createFloatHolder(View.TRANSLATION_X, ViewUtils.getScreenSize(this).x * 1.6f, 0f)
                    ).apply {
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animation: Animator) {
                                binding.scene35.show()
                            }
                        })
                    }
                    planeLeftAnimator.start()
                    showDialogWithIcon(R.drawable.ic_intro_boy3)
                }
            }

            else -> {
                showDialogWithIcon(R.drawable.ic_intro_boy2)
            }
        }
    }

    /**
     * Loads the stage-two and stage-three images, then runs one 1200 ms set. Both stage layouts
     * rise from their own measured height to 0, while the stage-one layers move up by different
     * shares of screen height for a parallax effect. On a 2000 px screen scene4 moves 1076 px,
     * scene3 676, scene2 450, scene1 214, and scene6 its own height.
     */
    private fun playExitAnimation(onExitEnd: () -> Unit) {
        loadSceneBitmap(binding.scene22, viewModel.resolveImagePath("s2-蓝色遮盖"))
        loadSceneBitmap(binding.scene23, viewModel.resolveImagePath("s2-人"))
        loadSceneBitmap(binding.scene24, viewModel.resolveImagePath("s2-前景下"))
        loadSceneBitmap(binding.scene25, viewModel.resolveImagePath("s2-特效4"))
        loadSceneBitmap(binding.scene31, viewModel.resolveImagePath("s3-天空2"))
        loadSceneBitmap(binding.scene32, viewModel.resolveImagePath("s3-富士山"))

        // 第2阶段进入
        val stage2Animator = AnimatorFactory.translateWithFloats(
            1200,
            binding.stage2Layout,
            false,
            binding.stage2Layout.measuredHeight.toFloat(),
            0f
        ).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    binding.stage2Layout.show()
                }
            })
        }

        // 第3阶段进入
        val stage3Animator = AnimatorFactory.translateWithFloats(
            1200,
            binding.stage3Layout,
            false,
            binding.stage3Layout.measuredHeight.toFloat(),
            0f
        ).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    binding.stage3Layout.show()
                }
            })
        }

        // 第1阶段开出屏幕
        val scene2Animator = AnimatorFactory.translateWithFloats(
            1200,
            binding.scene4,
            false,
            0f,
            ViewUtils.getScreenSize(this).y * -0.538f
        )
        val scene3Animator = AnimatorFactory.translateWithFloats(
            1200,
            binding.scene3,
            false,
            0f,
            ViewUtils.getScreenSize(this).y * -0.338f
        )
        val scene4Animator = AnimatorFactory.translateWithFloats(
            1200,
            binding.scene2,
            false,
            0f,
            ViewUtils.getScreenSize(this).y * -0.225f
        )
        val scene5Animator = AnimatorFactory.translateWithFloats(
            1200,
            binding.scene1,
            false,
            0f,
            ViewUtils.getScreenSize(this).y * -0.107f
        )
        val scene6Animator = AnimatorFactory.translateWithFloats(
            1200,
            binding.scene6,
            false,
            0f,
            binding.scene6.measuredHeight * -1f
        )

        // At the start of the set, the scene5 pulse is ended and the view hidden. At the end,
        // stage one is hidden and the caller's callback runs, which is where stage two's dialog
        // and loops begin.
        endAnimatorSet = AnimatorSet().apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    loopAnimator?.end()
                    binding.scene5.hide()
                }
            })
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.stage1Layout.hide()
                    onExitEnd.invoke()
                }
            })
            playTogether(stage3Animator, stage2Animator, scene2Animator, scene3Animator, scene4Animator, scene5Animator, scene6Animator)
            start()
        }
    }

    /**
     * Runs the move into the final stage and calls finishCb when the whole set ends. The longest
     * parts start after 1000 or 1400 ms and run 1600 ms, so the callback comes after about 3000
     * ms.
     */
    private fun playEntranceAnimation(finishCb: () -> Unit) {
        val paperPlaneEnter = binding.paperPlane
        loadSceneBitmap(paperPlaneEnter, viewModel.resolveImagePath("s2-纸飞机"))
        // Both cloud views stay hidden until their own animations start. If the cloud image has no
        // entry, they are shown with no image loaded.
        binding.scene35.makeInvisible()
        binding.scene34.makeInvisible()


        val imageCloud = viewModel.lookupImage("s3-云")
        CourseManager.getCourseInfo(CourseManager.getCurrentCourseId()).repo.imageEntries(imageCloud).firstOrNull()?.let {
            ImageLoader.loadGlideOrDownload(this, binding.scene34, it.path, it.url)
            ImageLoader.loadGlideOrDownload(this, binding.scene35, it.path, it.url)
        }
        val yUnit = ViewUtils.getScreenSize(this).y.toFloat()
        // scene34 fades in over 600 ms after an 800 ms delay and is made visible when the fade
        // starts.
        val sceneAnimator = AnimatorFactory.fadeWithFloats(600, binding.scene34, 0f, 1f).apply {
            startDelay = SLOW_DURATION_MS * 8L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    binding.scene34.show()
                }
            })
        }
        // 纸飞机的纵向位置按屏幕高度的比例计算
        val startRatio = -1 + 0.4045f
        val midRatio = startRatio + 0.251f + 0.091f
        // The first plane leg runs 1200 ms from time 0, shrinking from 1.2 to 0.4 scale while
        // moving down with ease-in and ease-out.
        val planeAnimator2 = AnimatorFactory.animateWithHolders(
            binding.paperPlane,
            FAST_DURATION_MS * 6,
            AnimatorFactory.createFloatHolder(View.SCALE_X, 1.2f, 0.4f),
            AnimatorFactory.createFloatHolder(View.SCALE_Y, 1.2f, 0.4f),
            AnimatorFactory.createFloatHolder(View.TRANSLATION_Y, startRatio * yUnit, midRatio * yUnit)
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    binding.paperPlane.show()
                }
            })
        }

        // Starts at 1200 ms, exactly when the first leg ends, and shrinks, fades and lifts the
        // plane over 800 ms.
        val planeAnimator = AnimatorFactory.animateWithHolders(
            binding.paperPlane,
            SLOW_DURATION_MS * 8,
            AnimatorFactory.createFloatHolder(View.SCALE_X, 0.4f, 0.18f),
            AnimatorFactory.createFloatHolder(View.SCALE_Y, 0.4f, 0.18f),
            AnimatorFactory.createFloatHolder(View.ALPHA, 1f, 0f),
            AnimatorFactory.createFloatHolder(View.TRANSLATION_Y, midRatio * yUnit, (midRatio - 0.131f) * yUnit)
        ).apply {
            startDelay = SLOW_DURATION_MS * 12L
        }

        // From 1000 ms, stage two grows fivefold while moving down by 96% of its height over 1600
        // ms. From 1400 ms it fades out over 1200 ms, as stage three zooms slightly past full size
        // and settles back.
        val stage2Animator = AnimatorFactory.scaleWithFloats(1600, binding.stage2Layout, true, true, 1f, 5f).apply {
            startDelay = FAST_DURATION_MS * 5L
        }

        val stage2AnimatorMove = AnimatorFactory.translateWithFloats(
            1600,
            binding.stage2Layout,
            false,
            0f,
            binding.stage2Layout.measuredHeight * 0.96000004f
        ).apply {
            startDelay = FAST_DURATION_MS * 5L
        }

        // 隐藏第2阶段
        val stage2Animator2 = AnimatorFactory.fadeWithFloats(1200, binding.stage2Layout, 1f, 0f).apply {
            startDelay = FAST_DURATION_MS * 7
        }
        // 进入第3阶段
        val stage3Animator = AnimatorFactory.scaleWithFloats(1600, binding.stage3Layout, true, true, 1f, 1.06f, 1.04f).apply {
            startDelay = FAST_DURATION_MS * 7L
        }

        entranceAnimatorSet = AnimatorSet().apply {
            playTogether(sceneAnimator, planeAnimator2, planeAnimator, stage2Animator, stage3Animator, stage2Animator2, stage2AnimatorMove)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    finishCb.invoke()
                }
            })
            start()
        }
    }

    /**
     * A bounds-only decode first reads the image size. FillingRectCalculator then picks the region
     * to decode for the view's measured size, so only that part of the file is loaded. The
     * optional lightness is applied through BitmapUtils. The decoder is recycled even if decoding
     * throws, and any failure is printed and leaves the view's current image unchanged.
     */
    private fun loadSceneBitmap(imageView: AutoReleaseImageView, path: String, lightness: Float? = null) {
        try {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(path, options)
            options.inJustDecodeBounds = false
            val regionRect = FillingRectCalculator(true, 3).calculateRect(imageView.measuredWidth, imageView.measuredHeight, options.outWidth, options.outHeight)
            val decoder = BitmapRegionDecoder.newInstance(path, false)
            val bitmap = try {
                if (lightness != null) {
                    val orig = decoder.decodeRegion(regionRect, BitmapFactory.Options())
                    BitmapUtils.applyScaleFilter(orig, lightness)
                } else {
                    decoder.decodeRegion(regionRect, BitmapFactory.Options())
                }
            } finally {
                decoder.recycle()
            }
            imageView.loadBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }
    }
}
