/*
 * Downloads a special-pronunciation kana lesson, then builds its page from the lesson JSON and
 * records the learner's progress and session. onCreate reads the lesson id from the intent and
 * starts the view model download. Its callback runs loadLesson, which reads the stored lesson,
 * turns each section and paragraph into a view appended to one vertical layout, and reveals the
 * finish button once the content end is reachable. The finish button, back press and back arrow
 * all lead to uploadSession plus finishing the activity. lessonId, lessonProgress, isCompleted and
 * the lifecycle timer are shared by these paths, and every failed lookup finishes the activity
 * with the same error toast.
 */
package com.dorsara.cn.ui.lesson.talraRia

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.SpKanaChart
import com.dorsara.cn.bean.unproguard.talraRiaLesson.SpKanaImage
import com.dorsara.cn.bean.unproguard.talraRiaLesson.SpKanaText
import com.dorsara.cn.bean.unproguard.talraRiaLesson.SpKanaTip
import com.dorsara.cn.bean.unproguard.talraRiaLesson.SpKanaWordCard
import com.dorsara.cn.network.tasks.SessionTask
import com.dorsara.cn.util.LifeCycleTimer
import com.dorsara.cn.widget.DualTextLayout
import com.dorsara.cn.widget.language.ja.kana.KanaSimpleCellView
import app.data.RomajiLyric.LyricSpan
import app.data.TextStyle as HighlightStyle
import app.kana.KanaData
import app.databinding.SpecialKanaLessonBinding
import app.util2.addOnGlobalLayoutOnce as doOnMeasured
import app.util2.dp
import app.util2.resolveColorAttr as getAttrColor
import app.util2.getColorCompat as getResColor
import app.util2.hide as hideView
import app.util2.toHighlightedSpanned as highlightText
import app.util2.newTextView
import app.util2.setOnClickAction as setOnClick
import app.util2.showToastRes as showToast
import app.util2.show as showView
import app.util2.getStatusBarHeight as statusBarHeight
import app.image2.ImageLoader
import app.kana2.KanaChartView
import app.kana2.KanaEquationView as KanaCombineView
import app.kana2.KanaExampleListView as KanaCompareView
import app.kana2.KanaTipsView as KanaTipView
import app.kana2.KanaWordView as KanaWordCardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.cache.LessonContentCache
import app.course.CourseConfig
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.StoragePaths
import app.util.JsonUtils
import app.util.TimeProvider
import app.kp.UserDataRepository as ProgressRepository
import app.model6.FontStyle
import app.lesson2.Lesson
import app.lesson2.SessionRecord
import app.config.SettingsStore
import app.lesson.model.SpLesson
import app.download2.ApiRequest
import viewmodel.KanaLessonDownloadViewModel
import views.KanaPronDemoView

/**
 * Screen for one downloadable lesson; it needs the "key_lesson_id" extra, and without it the
 * activity finishes at once.
 */
class DownloadableTalraRiaSpecialPronLessonActivity : MainActivity() {

    private lateinit var kanaLessonBinding: SpecialKanaLessonBinding

    /**
     * Owns the download; onCreate starts it, and the back press and the progress close button
     * cancel it while it runs.
     */
    private val viewModel: KanaLessonDownloadViewModel by viewModels()

    private var specialLesson: SpLesson? = null

    /**
     * Set only from the intent in onCreate; every later step reads it again and takes its failure
     * or no-op branch when it is null.
     */
    private var lessonId: String? = null

    /**
     * Stored progress for this lesson, read at the end of loadLesson; 1 counts as already
     * finished, which skips the exit dialog, skips the progress writes on the button and sets the
     * session's re flag.
     */
    private var lessonProgress = 0

    /**
     * Kept so the confirm dialog can be dismissed from its own buttons and again in onDestroy.
     */
    private var exitDialog: AlertDialog? = null

    /**
     * Read by tryExit and by the first-measure check; a true value skips both the exit dialog and
     * the early reveal of the button.
     */
    private var isCompleted = false

    /**
     * Shared by the chart, equation, compare and prolong views, so a tap on any kana cell plays
     * that syllable's audio.
     */
    private val itemClickListener = object : DualTextLayout.KanaClickListener {
        override fun onKanaClick(view: View, item: LyricSpan?) {
            // A tap with no span attached does nothing.
            if (item != null) {
                val activity: MainActivity = this@DownloadableTalraRiaSpecialPronLessonActivity
                val romaji = item.romaji
                // Spans whose romaji is null or blank play nothing, so cells without a reading
                // stay silent.
                if (!romaji.isNullOrBlank()) {
                    // "e i" and "o u" are read as long vowels
                    val key = when (item.romaji) {
                        "e i" -> "e e"
                        "o u" -> "o o"
                        else -> item.romaji
                    }
                    // Looks up the syllable sound in the current course's kana items and uses the
                    // first match, so a tap on "e i" plays the sound stored under "e e"; a missing
                    // entry is silently skipped.
                    val sound = CourseConfig.createForCourse(CourseManager.getCurrentCourseId()).kanaItems(key).firstOrNull()
                    if (sound != null) {
                        // Playback speed follows the user's audio speed setting on each tap.
                        activity.player.playResource(sound, SettingsStore.getInstance().audioSpeed)
                    }
                }
            }
        }
    }

    /**
     * Measures time on the page; once registered as an observer, destruction adds the measured
     * duration to the current course's learn time, and uploadSession reads its start and duration.
     */
    private val timer = LifeCycleTimer().apply {
        destroyedBehavior = {
            ProgressRepository().addLearnTime(CourseManager.getCurrentCourseId(), duration)
        }
    }

    /**
     * Runs only after the download reports success. Any null in the chain of lesson id, lesson
     * package and cached lesson content finishes the activity with an error toast.
     */
    private fun loadLesson() {
        lessonId?.let { id ->
            val kanaCourseId = CourseManager.getLanguagePairId() + "_kana"
            // The package is looked up in the kana course, whose id is the language pair id plus
            // "_kana"; this derivation is repeated wherever the kana course is needed.
            CourseManager.getCourseInfo(kanaCourseId).lessonPackageRepository.getLessonPackage(kanaCourseId, id)?.let { lessonPackage ->
                val lessonPath = StoragePaths.getKanaSpJsonPath(kanaCourseId, id, lessonPackage.localv)
                // Parsed through the content cache; a null result, such as an unreadable file,
                // falls through to the error branch.
                LessonContentCache.loadSpKana(kanaCourseId, lessonPath)?.let { lesson ->
                    specialLesson = lesson
                    // spacer below the header and the status bar
                    kanaLessonBinding.contentLayout.addView(View(this).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            dp(44) + statusBarHeight(this@DownloadableTalraRiaSpecialPronLessonActivity)
                        )
                    })
                    // Sections are emitted in order, each as an optional title followed by its
                    // paragraph views, all in the same content layout.
                    lesson.sections.forEachIndexed { index, section ->
                        if (section.title.isNotEmpty() && section.title.isNotBlank()) {
                            // Only the first section's title gets the smaller top margin: 30 dp
                            // instead of 45 dp.
                            kanaLessonBinding.contentLayout.addView(createTitleText(section.title, index == 0))
                        }
                        // Each paragraph maps to one view by its content type; unknown types, and
                        // chart types that createChartView does not map, produce null and are left
                        // out.
                        section.paragraphs.forEachIndexed { _, paragraph ->
                            val view: View? = when (paragraph.content) {
                                is SpKanaText -> createInfoText((paragraph.content as SpKanaText).text)
                                is SpKanaTip -> createTipView((paragraph.content as SpKanaTip).tip)
                                is SpKanaChart -> createChartView((paragraph.content as SpKanaChart).chart)
                                is SpKanaImage -> createImageView((paragraph.content as SpKanaImage).filename)
                                is SpKanaWordCard -> createWordCardView(false, paragraph.content as SpKanaWordCard)
                                else -> null
                            }
                            if (view != null) {
                                // Views are appended after the top spacer, so the page order
                                // matches the JSON order.
                                kanaLessonBinding.contentLayout.addView(view)
                            }
                        }
                    }
                    // bottom spacer so the last content is not covered by the button
                    kanaLessonBinding.contentLayout.addView(View(this).apply {
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(130))
                    })
                    // show the button once the end of the content is reached
                    kanaLessonBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                        if (scrollY >= kanaLessonBinding.scrollView.getChildAt(0).measuredHeight - kanaLessonBinding.scrollView.measuredHeight) {
                            // Guards against calling show again on every scroll event after the
                            // button is already visible.
                            if (kanaLessonBinding.button.visibility != View.VISIBLE) {
                                showView(kanaLessonBinding.button)
                            }
                        }
                    })
                    // After the first measure, the button is shown right away when the content
                    // fits in the scroll view, unless the lesson is completed.
                    doOnMeasured(kanaLessonBinding.scrollView) {
                        // Example: 900 px of content in a 1200 px viewport can never scroll, so
                        // without this check the button would never appear.
                        if (kanaLessonBinding.scrollView.getChildAt(0).measuredHeight <= kanaLessonBinding.scrollView.measuredHeight) {
                            if (kanaLessonBinding.button.visibility != View.VISIBLE && !isCompleted) {
                                showView(kanaLessonBinding.button)
                            }
                        }
                    }
                    // Progress is read only after the views are built, and with the same kana
                    // course id used to find the package.
                    lessonId?.let { currentId ->
                        val courseId = CourseManager.getLanguagePairId() + "_kana"
                        val progress = ProgressRepository().lessonProgressDao.getProgress(courseId, currentId)
                        // With no progress record the lesson counts as unstarted (0).
                        lessonProgress = progress?.progress ?: 0
                    }
                    // The timer only starts observing after a successful load, so failed loads add
                    // no learn time through it.
                    lifecycle.addObserver(timer)
                } ?: run {
                    // Content missing after the package was found: closes this screen and shows
                    // the generic retry message.
                    ActivityNavigator.instance.finishActivities(DownloadableTalraRiaSpecialPronLessonActivity::class.java)
                    showToast(this, R.string.err_and_try)
                }
            } ?: run {
                // No package is registered for this lesson id in the kana course.
                ActivityNavigator.instance.finishActivities(DownloadableTalraRiaSpecialPronLessonActivity::class.java)
                showToast(this, R.string.err_and_try)
            }
        } ?: run {
            // No lesson id was supplied.
            ActivityNavigator.instance.finishActivities(DownloadableTalraRiaSpecialPronLessonActivity::class.java)
            showToast(this, R.string.err_and_try)
        }
    }

    /**
     * Reports one visit of this lesson; pass is true only from the finish button, and the back
     * paths use the default false.
     */
    private fun uploadSession(pass: Boolean = false) {
        lessonId?.let { id ->
            val session = SessionRecord()
            val kanaCourseId = CourseManager.getLanguagePairId() + "_kana"
            // The session type names the kana course followed by "/special_kana_lesson".
            session.type = "$kanaCourseId/special_kana_lesson"
            session.lid = id
            // The state is 1 for a passed lesson and 0 for leaving early.
            session.state = if (pass) 1 else 0
            session.start_time = timer.startAt
            // The start comes from the timer, and the end is the current time in milliseconds
            // divided by 1000; the division truncates, so 1700000000999 becomes 1700000000.
            session.end_time = TimeProvider.instance.getCurrentTimeMillis() / 1000
            session.duration = timer.duration
            val info = Lesson.LessonInfo()
            // lessonProgress is not updated by the finish button, so re reports whether the lesson
            // was already finished when the page loaded.
            info.re = if (lessonProgress == 1) 1 else 0
            val lessonPackage = CourseManager.getCourseInfo(kanaCourseId).lessonPackageRepository.getLessonPackage(kanaCourseId, id)
            // Falls back to package version 1 when the package can no longer be found.
            info.pv = lessonPackage?.localv ?: 1
            session.info = info
            // Launched on GlobalScope so the upload keeps running after finishActivities closes
            // the screen; the response code is ignored.
            GlobalScope.launch {
                SessionTask(info = JsonUtils.toJsonString(session)).getCode { }
            }
        }
    }

    /**
     * Maps a chart id from the lesson JSON to a built view; ids not listed return null and are
     * skipped by loadLesson.
     */
    fun createChartView(chartType: Int): View? {
        return when (chartType) {
            101 -> createPronDemoView()
            // Ids 1 and 8 build the same chart, hiragana for 1 and katakana for 8; ids 4 and 11
            // are paired the same way for the prolong view.
            1 -> createKanaChart()
            2 -> createCombineView()
            3 -> createCompareView(getChartData(3))
            4 -> createProlongView()
            // The compare ids pass their own number to getChartData, so a new compare id needs a
            // matching case there too.
            5 -> createCompareView(getChartData(5))
            6 -> createCompareView(getChartData(6))
            7 -> createCompareView(getChartData(7))
            8 -> createKanaChart(false)
            9 -> createCompareView(getChartData(9))
            10 -> createCompareView(getChartData(10))
            11 -> createProlongView(false)
            // Id 12 also fixes the minimum width of each cell at 80 dp.
            12 -> createCompareView(getChartData(12), dp(80))
            13 -> createCompareView(getChartData(13))
            else -> null
        }
    }

    /**
     * Full kana chart whose cells play audio through the shared tap listener.
     */
    fun createKanaChart(isHiragana: Boolean = true): KanaChartView {
        val view = KanaChartView(this, itemClickListener, isHiragana)
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    /**
     * Shows one fixed combination, "ki" joined with a small kana into "kya"; only the result span
     * is flagged true, and the middle span has empty romaji so a tap on it plays nothing.
     */
    fun createCombineView(): KanaCombineView {
        val view = KanaCombineView(this)
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            marginStart = dp(20)
            marginEnd = dp(20)
            topMargin = dp(30)
            bottomMargin = dp(10)
        }
        // All three spans use the shared listener, so tapping the parts or the result plays each
        // syllable where its romaji has a sound.
        view.showEquation(
            LyricSpan.create("\u304d", "ki", 0, false),
            LyricSpan.create("\u3083", "", 0, false),
            LyricSpan.create("\u304d\u3083", "kya", 0, true),
            itemClickListener
        )
        return view
    }

    /**
     * Centered list of comparison rows; minWidth defaults to null, which is passed through
     * unchanged to addRows.
     */
    fun createCompareView(data: List<List<List<LyricSpan>>>, minWidth: Int? = null): KanaCompareView {
        val view = KanaCompareView(this)
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            marginStart = dp(20)
            marginEnd = dp(20)
            topMargin = dp(30)
            bottomMargin = dp(10)
        }
        // Rows are added with the shared listener, so every span in the rows can be tapped for
        // audio.
        view.addRows(data, itemClickListener, minWidth)
        return view
    }

    /**
     * Returns rows of columns of spans; most rows pair a span created with true against one
     * created with an extra true argument, and some rows hold a single span.
     */
    fun getChartData(index: Int): List<List<List<LyricSpan>>> {
        // Ids without a case return an empty list, so the compare view is built with no rows.
        return when (index) {
            // Romaji is space-separated per syllable, for example "mi ya" against "mya"; audio
            // lookups use this romaji, so its spelling decides which sound plays.
            3 -> listOf(
                listOf(
                    listOf(LyricSpan.create("\u307f\u3083", "mya", 0, true)),
                    listOf(LyricSpan.create("\u307f\u3084", "mi ya", 0, false, true))
                ),
                listOf(
                    listOf(LyricSpan.create("\u3061\u3085", "chu", 0, true)),
                    listOf(LyricSpan.create("\u3061\u3086", "chi yu", 0, false, true))
                ),
                listOf(
                    listOf(LyricSpan.create("\u304d\u3087", "kyo", 0, true)),
                    listOf(LyricSpan.create("\u304d\u3088", "ki yo", 0, false, true))
                )
            )
            5 -> listOf(
                listOf(
                    listOf(LyricSpan.create("\u3068\u304a\u308a", "to o ri", 0, true)),
                    listOf(LyricSpan.create("\u3068\u308a", "to ri", 0, false, true))
                ),
                listOf(
                    listOf(LyricSpan.create("\u304a\u304a\u304d\u3044", "o o ki i", 0, true)),
                    listOf(LyricSpan.create("\u304a\u304d", "o  ki", 0, false, true))
                )
            )
            6 -> listOf(
                listOf(listOf(LyricSpan.create("\u3044\u3063\u3066", "i t te", 0, true))),
                listOf(listOf(LyricSpan.create("\u3056\u3063\u3057", "za s shi", 0, true)))
            )
            7 -> listOf(
                listOf(
                    listOf(LyricSpan.create("\u304a\u3063\u3068", "o t to", 0, true)),
                    listOf(LyricSpan.create("\u304a\u3068", "o to", 0, false, true))
                ),
                listOf(
                    listOf(LyricSpan.create("\u3059\u3063\u3071\u3044", "su p pa i", 0, true)),
                    listOf(LyricSpan.create("\u3059\u3071\u3044", "su pa i", 0, false, true))
                )
            )
            // These rows hold single spans created with false, unlike the other single-span rows,
            // which use true.
            9 -> listOf(
                listOf(listOf(LyricSpan.create("\u30ad\u30e3", "kya", 0, false))),
                listOf(listOf(LyricSpan.create("\u30b7\u30e5", "shu", 0, false))),
                listOf(listOf(LyricSpan.create("\u30c1\u30e7", "cho", 0, false)))
            )
            10 -> listOf(
                listOf(listOf(LyricSpan.create("\u30c1\u30e7\u30b3", "cho ko", 0, true))),
                listOf(listOf(LyricSpan.create("\u30b7\u30e5\u30b7\u30e5", "shu shu", 0, true)))
            )
            // Only the first span of each pair has hideRomaji set to false after creation; the
            // second keeps what create gives it.
            12 -> listOf(
                listOf(
                    listOf(LyricSpan.create("\u30d3\u30eb", "bi ru", 0, true).apply { hideRomaji = false }),
                    listOf(LyricSpan.create("\u30d3\u30fc\u30eb", "bi i ru", 0, false, true))
                ),
                listOf(
                    listOf(LyricSpan.create("\u30a8\u30b3", "e ko", 0, true).apply { hideRomaji = false }),
                    listOf(LyricSpan.create("\u30a8\u30b3\u30fc", "e ko o", 0, false, true))
                )
            )
            13 -> listOf(
                listOf(listOf(LyricSpan.create("\u30ed\u30c3\u30af", "ro k ku", 0, true))),
                listOf(listOf(LyricSpan.create("\u30c8\u30c3\u30d7", "to p pu", 0, true)))
            )
            else -> emptyList()
        }
    }

    /**
     * Image paragraph with 30 dp margins on every side; adjustViewBounds keeps the image's aspect
     * ratio when it is scaled to the width.
     */
    fun createImageView(filename: String): ImageView {
        val view = ImageView(this)
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.START
            topMargin = dp(30)
            bottomMargin = dp(30)
            leftMargin = dp(30)
            rightMargin = dp(30)
        }
        view.adjustViewBounds = true
        // The image entry is found by file name in the kana course's repository; when none
        // matches, the view is still added but stays empty.
        val image = CourseManager.getCourseInfo(CourseManager.getLanguagePairId() + "_kana").repo.imageEntries(filename).firstOrNull()
        if (image != null) {
            // Loaded from the local path, with the URL passed as well for download.
            ImageLoader.instance.loadGlideOrDownload(this, view, image.path, image.url)
        }
        return view
    }

    /**
     * Body paragraph in secondary text colour; marked parts of the text become bold spans in the
     * theme's primary colour.
     */
    fun createInfoText(info: String): TextView {
        val textview = newTextView(this)
        textview.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.START
            topMargin = dp(20)
            marginStart = dp(20)
            marginEnd = dp(20)
        }
        // 1.2 times line spacing and 16 sp text; titles use the same spacing at 22 sp.
        textview.setLineSpacing(1.0f, 1.2f)
        textview.textSize = 16.0f
        textview.setTextColor(getAttrColor(textview.context, R.attr.colorTextSecondary))
        val highlightColor = getAttrColor(textview.context, R.attr.colorThemePrimary)
        textview.text = highlightText(info, highlightColor, HighlightStyle().apply { bold = true })
        return textview
    }

    /**
     * Demonstration block whose buttons play the word "wa ta shi" and each of its three syllables
     * on their own.
     */
    fun createPronDemoView(): KanaPronDemoView {
        val view = KanaPronDemoView(this)
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = dp(30)
            bottomMargin = dp(30)
        }
        // The word audio comes from the current course's word items, while the syllables come from
        // its kana items; a missing entry passes null to setResource.
        view.binding.wordAudioButton.setResource(
            CourseManager.getCourseInfo(CourseManager.getCurrentCourseId()).repo.wordItems("wa ta shi").firstOrNull()
        )
        view.binding.waAudioButton.setResource(
            CourseConfig.createForCourse(CourseManager.getCurrentCourseId()).kanaItems("wa").firstOrNull()
        )
        view.binding.taAudioButton.setResource(
            CourseConfig.createForCourse(CourseManager.getCurrentCourseId()).kanaItems("ta").firstOrNull()
        )
        view.binding.shiAudioButton.setResource(
            CourseConfig.createForCourse(CourseManager.getCurrentCourseId()).kanaItems("shi").firstOrNull()
        )
        return view
    }

    /**
     * While the download runs, back cancels it and closes the screen without a dialog or session
     * upload; after that, back behaves like the header's back button.
     */
    override fun onBackPressed() {
        if (viewModel.isDownloading()) {
            viewModel.cancel()
            ActivityNavigator.instance.finishActivities(DownloadableTalraRiaSpecialPronLessonActivity::class.java)
            return
        }
        tryExit()
    }

    /**
     * The order matters: click handlers are set first, then the lesson id is read, then the
     * download starts, since its callback builds the page through loadLesson.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kanaLessonBinding = DataBindingUtil.setContentView(this, R.layout.activity_special_kana_lesson)
        kanaLessonBinding.apply {
            setOnClick(backBtnContainer) {
                tryExit()
            }
            setStatusBarHeight(headerStep)
            // The finish button writes progress only on the first completion, but always uploads a
            // passed session and closes the screen.
            setOnClick(button) {
                lessonId?.let { id ->
                    if (lessonProgress != 1) {
                        // Marks the lesson done under the current course id and refreshes that
                        // course's structure, then does the same for the kana course below.
                        ProgressRepository().updateProgress(CourseManager.getCurrentCourseId(), id, 1)
                        CourseManager.getCourseInfo().courseStructureRepository.refresh(CourseManager.getCurrentCourseId())
                        val kanaCourseId = CourseManager.getLanguagePairId() + "_kana"
                        ProgressRepository().updateProgress(kanaCourseId, id, 1)
                        CourseManager.getCourseInfo(kanaCourseId).courseStructureRepository.refresh(kanaCourseId)
                        // Syncs the current course after the local update; markSynced runs before
                        // uploadInternal on both sync requests.
                        val courseSyncTask = ApiRequest(
                            GlobalScope,
                            this@DownloadableTalraRiaSpecialPronLessonActivity,
                            CourseManager.getCurrentCourseId()
                        )
                        courseSyncTask.markSynced()
                        courseSyncTask.uploadInternal()
                        // The kana course sync is limited to the "progress" sync type.
                        val kanaSyncTask = ApiRequest(
                            GlobalScope,
                            this@DownloadableTalraRiaSpecialPronLessonActivity,
                            kanaCourseId,
                            needSyncType = listOf("progress")
                        )
                        kanaSyncTask.markSynced()
                        kanaSyncTask.uploadInternal()
                    }
                }
                uploadSession(true)
                ActivityNavigator.instance.finishActivities(this@DownloadableTalraRiaSpecialPronLessonActivity.javaClass)
            }
            // Lets the data binding observe this activity's lifecycle.
            lifecycleOwner = this@DownloadableTalraRiaSpecialPronLessonActivity
        }
        intent.getStringExtra("key_lesson_id")?.let {
            lessonId = it
        }
        // The overlay's close button only acts while a download is in progress; otherwise the tap
        // is ignored.
        kanaLessonBinding.downloadProgress.setCloseClickCallback {
            if (viewModel.isDownloading()) {
                viewModel.cancel()
                ActivityNavigator.instance.finishActivities(javaClass)
            }
        }
        lessonId?.let { id ->
            viewModel.download(this, id) { state ->
                lifecycleScope.launch(Dispatchers.Main) {
                    when (state) {
                        // Shows the progress overlay; states not listed in this when are ignored.
                        2 -> showView(kanaLessonBinding.downloadProgress)
                        4 -> {
                            // States 4, 6 and 7 all close the screen with the generic retry toast.
                            ActivityNavigator.instance.finishActivities(this@DownloadableTalraRiaSpecialPronLessonActivity.javaClass)
                            showToast(this@DownloadableTalraRiaSpecialPronLessonActivity, R.string.err_and_try)
                        }
                        5 -> {
                            // The lesson is loaded before the overlay is hidden, so the overlay
                            // covers the page while views are added.
                            loadLesson()
                            hideView(kanaLessonBinding.downloadProgress)
                        }
                        6 -> {
                            ActivityNavigator.instance.finishActivities(this@DownloadableTalraRiaSpecialPronLessonActivity.javaClass)
                            showToast(this@DownloadableTalraRiaSpecialPronLessonActivity, R.string.err_and_try)
                        }
                        7 -> {
                            ActivityNavigator.instance.finishActivities(this@DownloadableTalraRiaSpecialPronLessonActivity.javaClass)
                            showToast(this@DownloadableTalraRiaSpecialPronLessonActivity, R.string.err_and_try)
                        }
                    }
                }
            }
        } ?: run {
            // Without a lesson id nothing is downloaded; the screen closes with the error toast.
            ActivityNavigator.instance.finishActivities(DownloadableTalraRiaSpecialPronLessonActivity::class.java)
            showToast(this, R.string.err_and_try)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a confirm dialog that is still open so it does not outlive the activity
        // window.
        exitDialog?.dismiss()
    }

    /**
     * lastIsCard removes the top margin so that consecutive cards sit closer; loadLesson always
     * passes false, giving a 30 dp top margin.
     */
    fun createWordCardView(lastIsCard: Boolean, wordCard: SpKanaWordCard): KanaWordCardView {
        val view = KanaWordCardView(this)
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = if (lastIsCard) dp(0) else dp(30)
            bottomMargin = dp(10)
            leftMargin = dp(30)
            rightMargin = dp(30)
        }
        // The picture comes from the kana course's images, but the pronunciation comes from the
        // current course's word items keyed by pron; either one is left unset when not found.
        val image = CourseManager.getCourseInfo(CourseManager.getLanguagePairId() + "_kana").repo.imageEntries(wordCard.pic).firstOrNull()
        if (image != null) {
            view.setImageResource(image)
        }
        val audio = CourseManager.getCourseInfo(CourseManager.getCurrentCourseId()).repo.wordItems(wordCard.pron).firstOrNull()
        if (audio != null) {
            view.setAudioResource(audio)
        }
        // Sets the word text and its translation as the card titles.
        view.setTitles(wordCard.text, wordCard.trans)
        return view
    }

    /**
     * Grid of long-vowel cells, using hiragana data by default and katakana data when isHiragana
     * is false; cells are 65 dp wide and play audio through the shared listener.
     */
    fun createProlongView(isHiragana: Boolean = true): KanaSimpleCellView {
        val view = KanaSimpleCellView(this)
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            marginStart = dp(20)
            marginEnd = dp(20)
            topMargin = dp(30)
            bottomMargin = dp(0)
        }
        view.setCells(if (isHiragana) KanaData.prolongSounds else KanaData.prolongKataSounds, dp(65), null, itemClickListener)
        return view
    }

    /**
     * Tip box with a start margin only, so it can reach the end edge of the screen.
     */
    fun createTipView(tips: String): KanaTipView {
        val view = KanaTipView(this)
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = dp(30)
            bottomMargin = dp(10)
            marginStart = dp(20)
        }
        view.setTipText(tips)
        return view
    }

    /**
     * Section heading in 22 sp bold primary text; isTop picks a 30 dp top margin for the first
     * section and 45 dp for the others.
     */
    fun createTitleText(title: String, isTop: Boolean): TextView {
        val textview = newTextView(this)
        textview.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.START
            topMargin = dp(if (isTop) 30 else 45)
            bottomMargin = dp(10)
            marginStart = dp(20)
            marginEnd = dp(20)
        }
        textview.setLineSpacing(1.0f, 1.2f)
        textview.textSize = 22.0f
        textview.setTextColor(getAttrColor(textview.context, R.attr.colorTextPrimary))
        FontStyle.BoldFont().applyTo(textview)
        textview.text = title
        return textview
    }

    /**
     * When the lesson is neither completed nor finished before, leaving asks for confirmation
     * first; otherwise an unpassed session is uploaded and the screen closes at once.
     */
    fun tryExit() {
        if (!isCompleted && lessonProgress != 1) {
            val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
            builder.setTitle(R.string.lesson_attention_title).setMessage(R.string.warn_pageexit)
                .setPositiveButton(R.string.btn_ok) { _, _ ->
                    exitDialog?.dismiss()
                    // Confirmed exit: uploads the session with state 0, then closes the screen.
                    uploadSession()
                    ActivityNavigator.instance.finishActivities(DownloadableTalraRiaSpecialPronLessonActivity::class.java)
                }
                .setNegativeButton(R.string.btn_cancel) { _, _ ->
                    exitDialog?.dismiss()
                    // Cancelling also reveals the finish button, even if the user has not scrolled
                    // to the end.
                    showView(kanaLessonBinding.button)
                }
            // The dialog is kept in exitDialog so its buttons and onDestroy can dismiss it.
            exitDialog = builder.create()
            // Showing a dialog on a finishing activity would fail, so the dialog is only shown
            // when the activity is not finishing.
            if (!isFinishing) {
                exitDialog?.show()
                // AlertDialog creates its buttons only on show, so the colours have to be applied
                // after show.
                exitDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(getResColor(this, R.color.colorThemePrimary_white))
                exitDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(getResColor(this, R.color.colorThemePrimary_white))
            }
        } else {
            // Already finished lessons still report a session, with state 0, before the screen
            // closes.
            uploadSession()
            ActivityNavigator.instance.finishActivities(DownloadableTalraRiaSpecialPronLessonActivity::class.java)
        }
    }
}
