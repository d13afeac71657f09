/*
 * Runs a comic-style chat lesson: a LessonViewModel releases messages one at a time, and each one
 * is appended to a vertical RecyclerView that then scrolls smoothly toward it. checkArguments
 * loads the chapter from LessonContentCache and must assign lesson before anything reads
 * viewModel, because the lazy ViewModel factory needs it. onCreate also expects adapter to exist
 * already. Word taps travel through PopupManager.bubbleData into a popup bubble with audio. When
 * the lesson ends, the code computes XP, uploads progress and opens the pass screen, and
 * applyLessonState sends a JSON session report.
 */
package com.dorsara.cn.ui.lesson.comic

import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Interpolator
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsara.cn.R
import com.dorsara.cn.network.tasks.SessionTask
import com.dorsara.cn.ui.lesson.BaseLessonActivity
import com.dorsara.cn.widget.ShiftingLinearLayoutManger
import app.model.AnswerState
import app.cache.LessonContentCache
import comic.model.ComicChapter
import app.config.SettingsStore
import app.kp.UserDataRepository
import app.databinding.ComicLessonBinding2
import app.ui.decoration.FirstItemSpacing
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import app.util2.setOnClickAction
import app.util2.showToastRes
import app.comic.message.ComicMessageAdapter
import app.model2.PageViewRecord
import app.model2.Word
import app.lesson.panel.LessonViewModel
import app.lesson.panel.QuestionState
import app.image2.BubbleData
import app.image2.LessonPassNavigator
import app.image2.PopupManager
import app.comic.reader.ComicMessageRouter
import app.data.MediaPathConfig
import app.ui.widget.SnapScroller
import app.ui.widget.TopSnapScroller
import app.lesson2.ComicLesson
import app.lesson2.Lesson
import app.download2.ApiRequest
import app.util.ActivityNavigator
import app.util.BadgeManager
import app.util.CourseManager
import app.util.DailyMissionManager
import app.util.TimeProvider
import app.util.JsonUtils
import app.util.PlaybackHelper
import jp.wasabeef.recyclerview.animators.BaseItemAnimator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * T is the word type carried by the chapter, the adapter and the ViewModel, so all three must
 * agree on it.
 */
class ComicLessonActivity<T : Word> : BaseLessonActivity() {

    private lateinit var binding: ComicLessonBinding2
    private lateinit var lesson: ComicChapter<T>
    private lateinit var adapter: ComicMessageAdapter<T>
    private lateinit var lessonId: String
    /**
     * Stays -1 when no lesson package is found for this course and lesson.
     */
    private var localVersion: Int = -1

    /**
     * Stored lesson progress; applyLessonState reports re = 1 only when this equals 1.
     */
    private var progress: Int = 0

    /**
     * Creating the ViewModel reads lesson and resourceRepo, so the first access to viewModel must
     * come after checkArguments has assigned lesson; the listener restarts the lesson through
     * startLesson when the ViewModel reports it is finished.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, LessonViewModel.Factory(lesson, resourceRepo, object : LessonViewModel.Listener {
            override fun onFinish() {
                startLesson()
            }
        })).get(LessonViewModel::class.java) as LessonViewModel<T>
    }

    private val viewModel: LessonViewModel<T> by viewModelLazy

    /**
     * A true value paints the root with the theme's primary color; a false value uses
     * colorBlackWithAlpha40.
     */
    private fun updateBackgroundTint(isBackgroundHighLight: Boolean) {
        val value = if (isBackgroundHighLight) {
            resolveColorAttr(this, R.attr.colorThemePrimary)
        } else {
            getColorCompat(this, R.color.colorBlackWithAlpha40)
        }
        binding.root.setBackgroundColor(value)
    }

    /**
     * The parameter shadows the viewModel field, so this.viewModel is the lesson ViewModel and
     * viewModel is the current question. The first callback scrolls to the index it is given after
     * 400 ms. The second callback waits the given number of milliseconds and then advances. Each
     * waits off the main thread and switches back to Main before touching views.
     */
    private fun showLessonBubble(viewModel: QuestionState<T>) {
        ComicMessageRouter.observeMessageState(this, this.viewModel, viewModel, {
            lifecycleScope.launch(Dispatchers.IO) {
                delay(400L)
                launch(Dispatchers.Main) {
                    scrollToIndex(it)
                }
            }
        }, {
            lifecycleScope.launch(Dispatchers.IO) {
                delay(it)
                launch(Dispatchers.Main) {
                    nextQuestion(false)
                }
            }
        })
    }

    /**
     * Only the last element of the emitted list is added, so each emission is treated as appending
     * one message; the scroll to the end follows 400 ms later.
     */
    private fun onAdListChanged(it: List<QuestionState<T>>) {
        adapter.addItem(it.last())
        lifecycleScope.launch(Dispatchers.IO) {
            delay(400L)
            launch(Dispatchers.Main) {
                scrollToEnd()
            }
        }
    }

    /**
     * Index codes: -1 and -2 snap to the last item, -3 brings the second-to-last item to the top,
     * and any other value does nothing. For example, with 5 items, -3 targets position 3; with an
     * empty adapter, maxOf keeps the target at 0.
     */
    private fun scrollToIndex(index: Int) {
        val at = maxOf(0, adapter.itemCount - 1)
        if (index == -1 || index == -2) {
            val scroller = object : SnapScroller(this) {
                // This value is time per pixel, so a larger number scrolls more slowly.
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    return 0.2F
                }
            }
            scroller.targetPosition = at
            (binding.recyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(scroller)
        } else if (index == -3) {
            val toPb = maxOf(0, adapter.itemCount - 2)
            val scroller = object : TopSnapScroller(this) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    return 0.2F
                }
            }
            scroller.targetPosition = toPb
            (binding.recyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(scroller)
        }
    }

    /**
     * Does the same as scrollToIndex(-1), but without the index check.
     */
    private fun scrollToEnd() {
        val target = maxOf(0, adapter.itemCount - 1)
        val scroller = object : SnapScroller(this) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return 0.2F
            }
        }
        scroller.targetPosition = target
        (binding.recyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(scroller)
    }

    /**
     * The dismiss callback posts the same object back into bubbleData, which fires the observer
     * again; the isDismiss flag stops that second emission from reopening the bubble.
     */
    private fun showWordBubble(it: BubbleData) {
        if (it.isDismiss) return
        val view = PopupManager.createWordView(this, it.word)
        playWord(it.word)
        PopupManager.showBubble(this, it.view, view) {
            it.isDismiss = true
            PopupManager.bubbleData.value = it
        }
    }

    private fun onRetryClick(view: View) {
        viewModel.retry()
    }

    /**
     * The dialog argument depends only on whether the device runs Marshmallow or later.
     */
    private fun onNavigateClick(view: View) {
        if (PlaybackHelper.isAtLeastMarshmallow()) {
            showSettingsDialog(7)
        } else {
            showSettingsDialog(5)
        }
    }

    private fun onCloseClick(view: View) {
        showCloseDialog()
    }

    /**
     * Removed rows slide down by their own height and fade out. Added rows start one height lower
     * and fully transparent, then rise and fade in over 200 ms.
     */
    class ComicItemAnimator : BaseItemAnimator {
        constructor() : super()

        constructor(interpolator: Interpolator) : super() {
            this.interpolator = interpolator
        }

        override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
            holder.itemView.animate()
                .translationY(holder.itemView.height.toFloat())
                .alpha(0f)
                .setDuration(removeDuration).setInterpolator(interpolator)
                .setListener(DefaultRemoveAnimatorListener(holder))
                .setStartDelay(0).start()
        }

        /**
         * Sets the starting offset and alpha that animateAddImpl then animates back to 0 and 1.
         */
        override fun preAnimateAddImpl(holder: RecyclerView.ViewHolder) {
            ViewCompat.setTranslationY(holder.itemView, holder.itemView.height.toFloat())
            ViewCompat.setAlpha(holder.itemView, 0f)
        }

        override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
            holder.itemView.animate().translationY(0f).alpha(1f).setDuration(200)
                .setInterpolator(interpolator).setListener(DefaultAddAnimatorListener(holder))
                .setStartDelay(0).start()
        }
    }

    interface AnswerListener {
        fun onPageChanged(offset: Int, isEnd: Boolean)
    }

    override fun setLessonListener(state: AnswerState) {
        // Do nothing
    }

    /**
     * Builds a ComicLesson report from the lesson id, package version, replay flag, audio
     * settings, timer values and ViewModel process. end_time is converted from milliseconds to
     * seconds. The report is sent in GlobalScope so the request outlives the activity, and its
     * result callback is empty.
     */
    override fun applyLessonState(state: Int) {
        val info = ComicLesson()
        info.lid = lessonId
        val lessonInfo = Lesson.LessonInfo()
        lessonInfo.pv = localVersion
        lessonInfo.re = if (progress == 1) 1 else 0
        info.info = lessonInfo
        info.state = state
        val settings = Lesson.LessonSettings()
        settings.ar = SettingsStore.getInstance().audioSpeed
        settings.se = if (SettingsStore.getInstance().soundSetting) 1 else 0
        info.settings = settings
        info.start_time = timer.startAt
        info.end_time = TimeProvider.getCurrentTimeMillis() / 1000
        info.duration = timer.duration
        info.process = viewModel.lessonProcess

        GlobalScope.launch {
            SessionTask(info = JsonUtils.toJsonString(info)).getCode {
            }
        }
    }

    override fun showHighlight(tag: String, rect: Rect, endBlock: (() -> Unit)?) {
        // Do nothing
    }

    override fun checkLessonData(): Boolean {
        return true
    }

    /**
     * Returns false when the payload bundle, the question model, the cached comic or the lesson id
     * is missing. lesson must be assigned before the adapter is built, because ComicMessageAdapter
     * receives viewModel and so triggers the lazy factory.
     */
    override fun checkArguments(): Boolean {
        intent.getBundleExtra("intent_payload")?.let {
            // 校验逻辑
            val questionModel = it.getString("key_question_model") ?: return false
            CourseManager.getCurrentCourseId().let { courseCode ->
                LessonContentCache.loadComic(courseCode, questionModel)
                    ?.let {
                        // The let block yields Unit, so the elvis branch runs only when the cache
                        // returns null.
                        lesson = it as ComicChapter<T>
                    } ?: return false
            }

            lessonId = it.getString("key_lesson_id") ?: return false
            localVersion =
                CourseManager.getCourseInfo().lessonPackageRepository.getLessonPackage(
                    CourseManager.getCurrentCourseId(), lessonId
                )?.localv ?: -1
            // Falls back to 0 when no progress record exists.
            progress = UserDataRepository().lessonProgressDao.getProgress(CourseManager.getCurrentCourseId(), lessonId)?.progress ?: 0
            adapter = ComicMessageAdapter<T>(viewModel, this)
            // Registered here rather than in onCreate, so word bubbles are observed as soon as the
            // arguments are valid.
            PopupManager.bubbleData.observe(this) {
                showWordBubble(it)
            }
            return true
        }
        return false
    }

    override fun checkPermissions(): Boolean {
        return true
    }

    /**
     * Stops the ViewModel before the base class finishes the lesson.
     */
    override fun finishLesson(state: Int) {
        viewModel.stop()
        super.finishLesson(state)
    }

    override fun getLessonId(): String {
        return lessonId
    }

    /**
     * Each read fetches the course repo again and points both its audio and image sub URLs at the
     * comic repo before returning it.
     */
    override val resourceRepo: MediaPathConfig
        get() = CourseManager.getCourseInfo(CourseManager.getCurrentCourseId()).repo.apply {
            this.audioSubURL = ComicMessageRouter.comicSubRepo
            this.imageSubURL = ComicMessageRouter.comicSubRepo
        }

    override fun getLessonPage(): PageViewRecord {
        return PageViewRecord("", "", -1, -1, -1)
    }

    /**
     * isSkip is not used; every call shows the next message.
     */
    override fun nextQuestion(isSkip: Boolean) {
        viewModel.showNextMessage()
    }

    /**
     * XP is stored on lessonPerformance first, because the daily mission update reads
     * lessonPerformance. Pending badge progress is taken next, and then upload and navigation
     * follow.
     */
    override fun onLessonFinished(isPassed: Boolean) {
        val xp = viewModel.computeXpInfo(this, lessonId)
        lessonPerformance.info.xpInfo = xp
        xp.missionStateObj = DailyMissionManager.updateMissionProgress(lessonPerformance)
        xp.badgeUpdateInfo = BadgeManager.takeProgressList()
        ApiRequest(GlobalScope, this, CourseManager.getCurrentCourseId()).run {
            markSynced()
            uploadInternal()
        }
        LessonPassNavigator.startLessonPass(xp, 1)
    }

    /**
     * Back is routed to the same confirmation as the close button.
     */
    override fun onBackPressed() {
        showCloseDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance or an error save state finishes all open instances and returns
        // before binding is set, so nothing below may run in that case.
        if (savedInstanceState != null || KEY_SAVE_STATE == "error") {
            ActivityNavigator.finishActivities(ComicLessonActivity::class.java)
            showToastRes(this, R.string.err_and_try)
            return
        }

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_comic_lesson
        )
        setStatusBarHeight(binding.headerStep)
        binding.recyclerView.run {
            layoutManager = ShiftingLinearLayoutManger(this@ComicLessonActivity, RecyclerView.VERTICAL, false, 0.3F, 0.4F).apply {
                setToTop(true)
            }
            itemAnimator = ComicItemAnimator()
            // RecyclerView accepts setHasStableIds only before the adapter has observers, which is
            // why this call comes before the adapter is attached.
            this@ComicLessonActivity.adapter.setHasStableIds(true)
            addItemDecoration(FirstItemSpacing(dpToPx(94), false))
            adapter = this@ComicLessonActivity.adapter
        }
        binding.settingsBtn.setOnClickListener { onNavigateClick(it) }
        binding.transBtn.setOnClickListener { onRetryClick(it) }
        binding.closeBtn.setOnClickListener { onCloseClick(it) }
        binding.vm = viewModel
        // A pending intercept is used once: the flag is cleared and the stored block runs instead
        // of advancing to the next message.
        binding.lessonButton.setOnClickAction {
            if (viewModel.interceptNextMessageClick) {
                viewModel.interceptNextMessageClick = false
                viewModel.currentInterceptNextMessageMethodBlock?.invoke()
            } else {
                viewModel.showNextMessage()
            }
        }
        viewModel.backgroundHighlight().observe(this) { updateBackgroundTint(it) }
        viewModel.nextEnabled.observe(this) { binding.lessonButton.isEnabled = it }
        viewModel.currentMsgVM.observe(this) { showLessonBubble(it) }
        // Each change in the message queue appends a row and then scrolls to it.
        viewModel.msgVMQueue.observe(this) { onAdListChanged(it) }
        binding.lifecycleOwner = this
        // The ViewModel must be started before nextQuestion asks it for the first message.
        viewModel.start(false)
        nextQuestion(false)
    }
}
