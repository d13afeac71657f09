/*
 * Shows a themed summary screen for one reading lesson taken from the intent, with tags, authors,
 * a bookshelf toggle, a download button and two step buttons (reading, then quiz). Each step click
 * first checks access, then asks the download view model to prepare the lesson and passes a
 * callback object that turns integer status codes into UI changes on the main thread. On status 5
 * that callback opens the next screen. In onResume the stored reading progress sets step1P/step2P,
 * and those values decide whether clicks do anything. baseInfo must be assigned in onCreate before
 * vm is first touched, because the view model factory reads it.
 */
package com.dorsara.cn.ui.story.activity

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.course2.ArticleItem
import app.config.PrefKeys
import app.download.viewmodel.DownloadViewModel2
import app.filter.AuthorNameView
import app.filter.ReadingTagView
import app.databinding.ReadingLessonBindingBase
import app.image2.ImageLoader
import app.ui.widget.AnimatorFactory
import app.ui.widget.PremiumPurchaseNavigator
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.AppPrefs
import app.util.LanguageManager
import app.util.StoragePaths
import app.util.StreakGuardManager
import app.util.ThemeDrawables
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.hide
import app.util2.setVisibleOrGone
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.data.database.reading.HskReadingRepository
import com.dorsara.cn.ui.reading.ReadingActivity
import com.dorsara.cn.util.AuthManager

class ReadingSummaryActivity : MainActivity() {
    /**
     * Assigned in onCreate from the "intent_payload" extra; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseInfo: ArticleItem
    /**
     * Read once when the activity object is constructed, so it holds the course id as it was at
     * that moment.
     */
    val cid = CourseManager.getCurrentCourseId()
    /**
     * Color code from the intent (default 0); every ThemeDrawables lookup on this screen is keyed
     * by it.
     */
    var code = 0
    val lang = LanguageManager.getSAppCurrentLanguage()
    /**
     * Step states as passed to updateState: 0 makes the click handler return early. Reading starts
     * enabled (1) and the quiz starts blocked (0) until refreshStepButtons raises them.
     */
    var step1P = 1
    var step2P = 0
    var isHskReading = false
    /**
     * One repository instance serves the bookshelf and progress queries for the whole screen.
     */
    val userRepository = ReadingRepository()

    /**
     * Created lazily because the factory needs baseInfo; ViewModelProvider hands back the same
     * instance for this activity's store on later lookups.
     */
    val vm by lazy {
        ViewModelProvider(
            this,
            DownloadViewModel2.DownloadViewModelFactory(this, baseInfo)
        )[DownloadViewModel2::class.java]
    }

    /**
     * The first access inflates the layout and sets it as the content view; bindViews is the first
     * caller.
     */
    val binding: ReadingLessonBindingBase by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_hsk_summart)
    }

    /**
     * HSK Reading 时传递 is_hsk_reading 参数到 Quiz
     */
    fun startStep2Quiz() {
        vm.checkLessonUpdate()
        // Progress and results come back through QuizStepCallback, which opens the quiz on status
        // 5.
        vm.startDownload(true, false, QuizStepCallback(this))

    }

    /**
     * Same download flow as the quiz step, but ReadingStepCallback opens the reading screen when
     * the lesson is ready.
     */
    fun startStep1Reading() {
        vm.checkLessonUpdate()
        vm.startDownload(true, false, ReadingStepCallback(this))
    }

    /**
     * Items with free != 0 are always open. Items with free == 0 need
     * AuthManager.isAlwaysEnabled(); for example, free=0 with that flag false returns false.
     */
    fun canAccessContent() : Boolean {
        return if (baseInfo.free == 0) AuthManager.isAlwaysEnabled() else true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        code = intent.getIntExtra("color_code", 0)
        isHskReading = intent.getBooleanExtra("is_hsk_reading", false)
        // A missing extra, or one stored as null, yields null here and closes the screen.
        val topic = intent.getSerializableExtra("intent_payload") as ArticleItem?
        if (topic == null) {
            // Returns before baseInfo is assigned, so nothing after this point in onCreate runs.
            ActivityNavigator.finishActivities(ReadingSummaryActivity::class.java)
            showToastRes(R.string.err_and_try)
            return
        }
        baseInfo = topic
        // baseInfo is assigned on the line above, so the lazy vm factory can read it here.
        vm.checkLessonUpdate()
        bindViews()
    }

    private fun bindViews() {
        // 背景初始化
        binding.mainContainer.background = ThemeDrawables.createBackgroundDrawable(this, code)
        // pickByTheme chooses between the code's base color and the dark app background; the same
        // choice is used below for the image's bottom gradient.
        binding.mainContainer.setBackgroundColor(
            PrefKeys.pickByTheme(
                ThemeDrawables.getBaseColor(this, code),
                getColorCompat(R.color.colorAppBackground_dark)
            )
        )
        binding.bar1.setBackgroundColor(
            ThemeDrawables.getHoloColor(this, code),
        )
        binding.bar2.setBackgroundColor(
            ThemeDrawables.getHoloColor(this, code),
        )

        binding.lessonTitle.text = baseInfo.title
        binding.infoView.bindInfo(code, baseInfo.wc, baseInfo.duration, baseInfo.wcs, baseInfo.cc)
        binding.headerTopGradient.layoutParams.apply {
            // Header gradient height covers 30dp + 44dp + status bar; e.g. at density 3 with a
            // 72px status bar: 90 + 132 + 72 = 294px.
            height = ViewUtils.dpToPx(30) + ViewUtils.dpToPx(44) + ViewUtils.getStatusBarHeight(this@ReadingSummaryActivity)
        }

        // fromColor tints the top header fade; lastColor matches the screen background so the
        // image bottom blends into it.
        val fromColor = PrefKeys.pickByTheme(
            ThemeDrawables.getThemeColor(this, code),
            getColorCompat(R.color.colorAppBackground_dark)
        )
        val lastColor = PrefKeys.pickByTheme(
            ThemeDrawables.getBaseColor(this, code),
            getColorCompat(R.color.colorAppBackground_dark)
        )
        binding.headerTopGradient.setGradient(fromColor, fromColor, 0.8f, 0f, 2)
        binding.imgBottomGradient.setGradient(lastColor, lastColor, 0f, 1f, 2)
        // Loads the lesson image from its local path or its URL.
        ImageLoader.loadGlideOrDownload(
            this,
            binding.lessonImg,
            baseInfo.path,
            baseInfo.url
        )

        // tags
        binding.tagLayout.setVisibleOrGone(
            baseInfo.categories.isNotEmpty() || baseInfo.level != -1
        )
        if (baseInfo.level != -1) {
            binding.tagLayout.addView(createTagView(AppPrefs.levelToLabel(baseInfo.level)))
            baseInfo.categories.forEach {
                // A new repository is built for each category id; ids with no match are skipped
                // silently.
                val cat = HskReadingRepository().getCategory(cid = it)
                if (cat != null) {
                    binding.tagLayout.addView(createTagView(cat.title))
                }
            }
        }

        // 作者信息
        val authors = baseInfo.authors
        // Both null and an empty list skip this block; this is the only place the author layout is
        // shown.
        if (!authors.isNullOrEmpty()) {
            binding.autherLayout.show()
            binding.autherLayout.apply {
                val authorIcon = AppCompatImageView(this@ReadingSummaryActivity)
                authorIcon.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    ViewUtils.dpToPx(16)
                )
                authorIcon.adjustViewBounds = true
                authorIcon.setImageResource(R.drawable.ic_author)
                addView(authorIcon)
                // A divider goes before every author except the first, so n authors get n-1
                // dividers; e.g. [A, B, C] gives icon, A, |, B, |, C.
                authors.forEachIndexed { index, s ->
                    if (index != 0) {
                        val divide = View(this@ReadingSummaryActivity)
                        divide.layoutParams = FrameLayout.LayoutParams(
                            ViewUtils.dpToPx(1),
                            ViewUtils.dpToPx(16)
                        ).apply { marginStart = ViewUtils.dpToPx(5) }
                        divide.setBackgroundColor(getColorCompat(R.color.colorWhite))
                        addView(divide)
                    }
                    val author = AuthorNameView(this@ReadingSummaryActivity)
                    author.layoutParams =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            marginStart = ViewUtils.dpToPx(5)
                        }
                    author.setAuthoerName(s)
                    addView(author)
                }
            }
        }

        binding.step1.setOnClickListener { handleStep1Click(it) }
        binding.step2.setOnClickListener { handleStep2Click(it) }
        // Pushes the step container below the status bar; the cast requires its layout params to
        // be LinearLayout.LayoutParams.
        val layoutParamStepContainer = binding.step.layoutParams as LinearLayout.LayoutParams
        layoutParamStepContainer.topMargin = ViewUtils.getStatusBarHeight(this)

        // Closing the loading overlay also cancels the running download, so no later callback
        // reopens it.
        binding.loadingResource.setCloseClickCallback {
            vm.cancelDownload()
            binding.loadingResource.hide()
        }


        // Cancels any download before finishing so no callback touches this screen afterwards.
        binding.headerBar.binding.back.setOnClickListener {
            vm.cancelDownload()
            ActivityNavigator.finishActivities(ReadingSummaryActivity::class.java)
        }
        // Built once and reused by every collect click: it scales the button through 1 → 0.8 → 1.2
        // → 1 over 500.
        val animator = AnimatorFactory.scaleWithFloats(
            500,
            binding.headerBar.binding.collectBtn,
            true,
            true,
            1f,
            0.8f,
            1.2f,
            1f
        )
        binding.headerBar.binding.collectBtn.setOnClickListener {
            if (AuthManager.isAlwaysEnabled()) {
                // Membership is toggled in the repository first, and the icon is read back from it
                // when the animation starts.
                if (userRepository.isInBookShelf(id = baseInfo.lid)) {
                    userRepository.deleteBookShelf(infoId = baseInfo.lid)
                } else {
                    userRepository.addBookShelf(infoId = baseInfo.lid)
                }
                // 动画开始时刷新书架图标
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        updateBookShelfIcon()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                animator.start()
            } else {
                // Without access the click only opens the purchase flow; the bookshelf is not
                // changed.
                PremiumPurchaseNavigator.openDiscountPurchase()
            }
        }
        // Sets the initial icon before any click.
        updateBookShelfIcon()
        binding.headerBar.binding.downloadBtn.setOnClickListener {
            if (!canAccessContent()) {
                PremiumPurchaseNavigator.openDiscountPurchase()
            } else {
                vm.checkLessonUpdate()
                // Uses LessonLoadCallback, which only refreshes the download button when done and
                // does not open another screen.
                vm.startDownload(true, true, LessonLoadCallback(this))
            }
        }
        // The button is shown when the LiveData value is false and hidden when it is true.
        vm.showDownloadButton.observe(this) { updateDownloadButton(it) }
    }

    private fun updateBookShelfIcon() {
        // Not on the shelf → "add" icon; on the shelf → "remove" icon.
        val hasRecord = userRepository.isInBookShelf(id = baseInfo.lid)
        binding.headerBar.binding.collectBtn.setImageResource(if (!hasRecord) R.drawable.ic_add_bookshelf else R.drawable.ic_remove_bookshelf)
    }

    private fun createTagView(txt: String): ReadingTagView {
        val tagView = ReadingTagView(this)
        // Text colored with the theme color for the code and the alternate holo color; each tag
        // gets a 5dp end margin.
        tagView.binding.label.setContentAndStyle(
            txt,
            ThemeDrawables.getThemeColor(this, code),
            ThemeDrawables.getHoloColorAlt(this, code),
            true
        )
        tagView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            marginEnd = ViewUtils.dpToPx(5)
        }
        return tagView
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so a purchase made on another screen hides the premium
        // layout when the user returns.
        binding.premiumLayout.setVisibleOrGone(!canAccessContent())
        // Progress may have changed while the reading or quiz screen was open, so the steps are
        // recomputed here.
        refreshStepButtons()
        vm.refreshDownloadButton()

    }

    private fun handleStep1Click(v: View) {
        // A state of 0 ignores the click before any access check. Step 2 uses the same gate.
        if (step1P == 0) return
        if (!canAccessContent()) {
            PremiumPurchaseNavigator.openDiscountPurchase()
            return
        }
        startStep1Reading()
    }

    private fun handleStep2Click(v: View) {
        if (step2P == 0) return
        if (!canAccessContent()) {
            PremiumPurchaseNavigator.openDiscountPurchase()
            return
        }
        startStep2Quiz()
    }

    /**
     * Maps download status codes to UI: 2 shows the progress view, 4 shows a generic error, 5
     * launches reading, 7 shows a network error and 6 only hides progress. Other codes are
     * ignored. Each action is run through runOnUiThread.
     */
    private class ReadingStepCallback(private val activity: ReadingSummaryActivity) :
        (Int) -> Unit {
        override fun invoke(status: Int) {
            when (status) {
                2 -> {
                    activity.runOnUiThread { showHcProgress(activity) }
                }

                4 -> {
                    activity.runOnUiThread { showLoadError(activity) }
                }

                5 -> {

                    activity.runOnUiThread { launchReading(activity) }
                }

                7 -> {
                    activity.runOnUiThread { showNetworkError(activity) }
                }

                6 -> {
                    activity.runOnUiThread { hideHcProgressOnly(activity) }
                }
            }
        }

        companion object {

            /**
             * Builds the extras: a question model path from cid, lid and the fixed arguments 4 and
             * 1, plus the lesson id and title. All of it is nested as a Bundle under
             * "intent_payload".
             */
            private fun launchReading(activity: ReadingSummaryActivity) {
                activity.binding.hcprogress.hide()
                val intent = Bundle()
                intent.putString(
                    "key_question_model",
                    StoragePaths.getTypedJsonPath(
                        activity.cid,
                        activity.baseInfo.lid,
                        4,
                        1
                    )
                )
                intent.putString("key_lesson_id", activity.baseInfo.lid)
                intent.putString("key_topic_title", activity.baseInfo.title)
                // 传递 HSK Reading 标志
                intent.putBoolean("is_hsk_reading", true)
                ActivityNavigator.startActivityWithParams(
                    ReadingActivity::class.java,
                    mapOf("intent_payload" to intent)
                )
            }



            /**
             * Hides progress before the toast so the screen is usable again.
             */
            private fun showNetworkError(activity: ReadingSummaryActivity) {
                activity.binding.hcprogress.hide()
                activity.showToastRes(R.string.error_network)
            }

            private fun showLoadError(activity: ReadingSummaryActivity) {
                activity.binding.hcprogress.hide()
                activity.showToastRes(R.string.err_and_try)
            }


            /**
             * hcprogress is the overlay for both step flows; the download button uses
             * loadingResource instead.
             */
            private fun showHcProgress(activity: ReadingSummaryActivity) {
                activity.binding.hcprogress.show()
            }

            private fun hideHcProgressOnly(activity: ReadingSummaryActivity) {
                activity.binding.hcprogress.hide()
            }
        }
    }


    /**
     * 预加载 Lesson 并转跳 HSK Quiz 的页面、回调
     */
    private class QuizStepCallback(private val activity: ReadingSummaryActivity) :
        (Int) -> Unit {
        /**
         * Same status mapping as ReadingStepCallback; only status 5 differs and routes to the
         * quiz.
         */
        override fun invoke(status: Int) {
            when (status) {
                2 -> {
                    activity.runOnUiThread { showHcProgress(activity) }
                }

                4 -> {
                    activity.runOnUiThread { showLoadError(activity) }
                }

                5 -> {
                    activity.runOnUiThread { launchQuiz(activity) }
                }

                7 -> {
                    activity.runOnUiThread { showNetworkError(activity) }
                }

                6 -> {
                    activity.runOnUiThread { hideHcProgressOnly(activity) }
                }
            }
        }

        companion object {

            /**
             * Same extras as the reading launch plus "intent_next_activity_code" = 10. The bundle
             * goes to StreakGuardManager instead of starting an activity directly.
             */
            private fun launchQuiz(activity: ReadingSummaryActivity) {
                activity.binding.hcprogress.hide()
                val intent = Bundle()
                intent.putString(
                    "key_question_model",
                    StoragePaths.getTypedJsonPath(
                        activity.cid,
                        activity.baseInfo.lid,
                        4,
                        1
                    )
                )
                intent.putString("key_lesson_id", activity.baseInfo.lid)
                intent.putString("key_topic_title", activity.baseInfo.title)
                intent.putBoolean("is_hsk_reading", true)
                intent.putInt("intent_next_activity_code", 10)

                StreakGuardManager.openNextActivity(
                    bundle = intent
                )
            }

            private fun showNetworkError(activity: ReadingSummaryActivity) {
                activity.binding.hcprogress.hide()
                activity.showToastRes(R.string.error_network)
            }

            private fun showLoadError(activity: ReadingSummaryActivity) {
                activity.binding.hcprogress.hide()
                activity.showToastRes(R.string.err_and_try)
            }


            private fun showHcProgress(activity: ReadingSummaryActivity) {
                activity.binding.hcprogress.show()
            }

            private fun hideHcProgressOnly(activity: ReadingSummaryActivity) {
                activity.binding.hcprogress.hide()
            }
        }
    }

    /**
     * Called from the showDownloadButton observer with the value inverted.
     */
    private fun updateDownloadButton(showDownloadButton: Boolean) {
        binding.headerBar.binding.downloadBtn.setVisibleOrGone(
            !showDownloadButton
        )
    }

    private fun refreshStepButtons() {
        // Progress 1 enables the quiz (2/1) and progress 2 marks both steps 2. Any other value
        // keeps the current fields; on first load that is 1/0.
        val p = userRepository.getHSKReadingProgress(id = baseInfo.lid)
        when (p) {
            1 -> {
                step1P = 2
                step2P = 1
            }

            2 -> {
                step1P = 2
                step2P = 2
            }
        }
        // updateState receives the color code, icon, label and state, so the state sets the
        // button's appearance along with its click gate.
        binding.step1.updateState(
            code,
            R.drawable.ic_item_keypoints,
            R.string.btn_startstory,
            step1P
        )
        binding.step2.updateState(
            code,
            R.drawable.ic_pen,
            R.string.btn_storyquiz,
            step2P
        )
    }

    /**
     * Status mapping for the header download button: 2 shows loadingResource, 4 and 7 hide it and
     * show a toast, 5 finishes and 6 only hides it.
     */
    private class LessonLoadCallback(
        private val activity: ReadingSummaryActivity
    ) :
        (Int) -> Unit {
        override fun invoke(status: Int) {
            when (status) {
                2 -> {
                    activity.runOnUiThread { showLessonLoading(activity) }
                }

                4 -> {
                    activity.runOnUiThread { showLessonError(activity) }
                }

                5 -> {
                    activity.runOnUiThread { reloadLesson(activity) }
                }

                7 -> {
                    activity.runOnUiThread { showLessonNetworkError(activity) }
                }

                6 -> {
                    activity.runOnUiThread { hideLessonLoading(activity) }
                }
            }
        }

        companion object {

            /**
             * On success it hides the overlay and asks the view model to recompute
             * showDownloadButton, which hides the button through the observer.
             */
            private fun reloadLesson(activity: ReadingSummaryActivity) {
                activity.binding.loadingResource.hide()
                // refresh UI for status update
                activity.vm.refreshDownloadButton()
            }

            private fun showLessonNetworkError(activity: ReadingSummaryActivity) {
                activity.binding.loadingResource.hide()
                activity.showToastRes(R.string.error_network)
            }

            private fun showLessonError(activity: ReadingSummaryActivity) {
                activity.binding.loadingResource.hide()
                activity.showToastRes(R.string.err_and_try)
            }


            private fun showLessonLoading(activity: ReadingSummaryActivity) {
                activity.binding.loadingResource.show()
            }

            private fun hideLessonLoading(activity: ReadingSummaryActivity) {
                activity.binding.loadingResource.hide()
            }
        }
    }

}
