/*
 * Builds a scrolling special-kana lesson page from a lesson model that `onCreate` loads from
 * `LessonContentCache` using intent extras. `onCreate` walks each section and paragraph and turns
 * every content type (word card, text, tip, chart, image) into a view appended to `contentLayout`;
 * unknown content adds nothing. Taps on kana spans go through `wordClickListener`, which plays
 * matching audio. The finish button appears once the reader reaches the bottom or the content fits
 * on screen, unless `quitDirect` is set. Completing writes progress 1 for two courses and uploads
 * it; leaving sends a session record with state 0.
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
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import app.cache.LessonContentCache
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
import app.config.SettingsStore
import app.course.CourseConfig
import app.data.FullScopeOption
import app.data.RomajiLyric
import app.data.RomajiLyric.LyricSpan
import app.data.TextStyle
import app.databinding.SpecialKanaLessonBinding
import app.download2.ApiRequest
import app.image2.ImageLoader
import app.kana.KanaData
import app.kana2.KanaChartView
import app.kana2.KanaEquationView
import app.kana2.KanaExampleListView
import app.kana2.KanaTipsView
import app.kana2.KanaWordView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.lesson.model.SpLesson
import app.model6.FontStyle
import app.kp.UserDataRepository
import app.lesson2.Lesson
import app.lesson2.SessionRecord
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.TimeProvider
import app.util.JsonUtils
import app.util2.ViewUtils
import app.util2.addOnGlobalLayoutOnce
import app.util2.toHighlightedSpanned as applyStyledText
import app.util2.getColorCompat
import app.util2.newTextView
import app.util2.resolveColorAttr
import app.util2.setOnClickAction
import app.util2.show
import app.util2.showToastRes

class TalraRiaSpecialPronLessonActivity : MainActivity() {
    /**
     * Assigned by `setContentView` at the start of `onCreate`; every view builder and listener
     * below reads it, so none may run before that call.
     */
    lateinit var kanaLessonBinding: SpecialKanaLessonBinding

    // 传递的题目数据,以及题目id
    var questionModel: SpLesson? = null
    /**
     * Stays null when the intent has no lesson id; then `sendSession`, the progress lookup and the
     * progress writes on the finish button all do nothing.
     */
    var lessonId: String? = null
    /**
     * Stored progress for this lesson, read near the end of `onCreate` (0 when no row exists); 1
     * means already completed, which skips the exit dialog and the progress writes and sets
     * `info.re` to 1.
     */
    private var progress = 0

    /**
     * Kept so the dialog callbacks and `onDestroy` can dismiss it.
     */
    var exitDialog: AlertDialog? = null
    /**
     * Read from the intent; when true, `onFirstResume` scrolls to the end after a delay.
     */
    var scrollToBottom = false
    /**
     * When true, the finish button is never shown automatically, back exits without a dialog, and
     * the back icon is an arrow instead of a close icon.
     */
    var quitDirect = false
    /**
     * Empty until `onCreate` reads the intent; image, audio, session and learn-time lookups use
     * it, so they are only valid after that.
     */
    var courseId = ""

    // 图表类型 1-13 由课程数据给出
    private fun createChartView(chartType: Int): View? {
        // Types 3, 5, 6, 7, 9, 10, 12 and 13 are the only ones with data in `buildChartData`; 1
        // and 8 give the hiragana and katakana tables, 4 and 11 the prolonged-sound tables. Any
        // other number returns null, and the caller then adds no view.
        val view: View? = when (chartType) {
            1 -> createKanaTableView()
            2 -> createKyaSampleView()
            3 -> createExampleGridView(buildChartData(3))
            4 -> createProlongTable()
            5 -> createExampleGridView(buildChartData(5))
            6 -> createExampleGridView(buildChartData(6))
            7 -> createExampleGridView(buildChartData(7))
            8 -> createKanaTableView(isHiragana = false)
            9 -> createExampleGridView(buildChartData(9))
            10 -> createExampleGridView(buildChartData(10))
            11 -> createProlongTable(isHiragana = false)
            12 -> createExampleGridView(buildChartData(12), ViewUtils.dpToPx(80))
            13 -> createExampleGridView(buildChartData(13))
            else -> null
        }
        return view
    }

    /**
     * Full-width table; clicks on its kana go to `wordClickListener`.
     */
    private fun createKanaTableView(isHiragana: Boolean = true): KanaChartView {
        return KanaChartView(this, wordClickListener, isHiragana).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Shows a fixed equation, き plus ゃ giving きゃ. The ゃ span has an empty romaji string, so
     * tapping it plays nothing because the click listener returns on blank romaji.
     */
    private fun createKyaSampleView(): KanaEquationView {
        return KanaEquationView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                marginStart = ViewUtils.dpToPx(20)
                marginEnd = ViewUtils.dpToPx(20)
                topMargin = ViewUtils.dpToPx(30)
                bottomMargin = ViewUtils.dpToPx(10)
            }
            val factory = LyricSpan
            showEquation(
                factory.create("き", "ki", 0, false),
                factory.create("ゃ", "", 0, false),
                factory.create("きゃ", "kya", 0, true),
                wordClickListener
            )
        }
    }

    /**
     * With a null `minItemWidth` the list view's own sizing applies; only chart type 12 passes
     * 80dp.
     */
    private fun createExampleGridView(
        data: List<List<List<RomajiLyric.LyricSpan>>>,
        minItemWidth: Int? = null
    ): KanaExampleListView {
        return KanaExampleListView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                marginStart = ViewUtils.dpToPx(20)
                marginEnd = ViewUtils.dpToPx(20)
                topMargin = ViewUtils.dpToPx(30)
                bottomMargin = ViewUtils.dpToPx(10)
            }
            addRows(data, wordClickListener, minItemWidth)
        }
    }

    /**
     * Nesting is rows, then cells in a row, then spans in a cell. For example, type 3 yields three
     * rows, each pairing a contracted sound with its two-kana spelling (みゃ "mya" beside みや "mi
     * ya"). Types 6, 10 and 13 have single-cell rows. Any other type returns an empty list, which
     * `createChartView` never requests.
     */
    private fun buildChartData(chartType: Int): List<List<List<RomajiLyric.LyricSpan>>> {
        val factory = LyricSpan
        return when (chartType) {
            3 -> listOf(
                listOf(
                    listOf(factory.create("みゃ", "mya", 0, true)),
                    listOf(factory.create("みや", "mi ya", 0, false, true))
                ),
                listOf(
                    listOf(factory.create("ちゅ", "chu", 0, true)),
                    listOf(factory.create("ちゆ", "chi yu", 0, false, true))
                ),
                listOf(
                    listOf(factory.create("きょ", "kyo", 0, true)),
                    listOf(factory.create("きよ", "ki yo", 0, false, true))
                )
            )

            5 -> listOf(
                listOf(
                    listOf(factory.create("とおり", "to o ri", 0, true)),
                    listOf(factory.create("とり", "to ri", 0, false, true))
                ),
                listOf(
                    listOf(factory.create("おおきい", "o o ki i", 0, true)),
                    listOf(factory.create("おき", "o  ki", 0, false, true))
                )
            )

            6 -> listOf(
                listOf(listOf(factory.create("いって", "i t te", 0, true))),
                listOf(listOf(factory.create("ざっし", "za s shi", 0, true)))
            )

            7 -> listOf(
                listOf(
                    listOf(factory.create("おっと", "o t to", 0, true)),
                    listOf(factory.create("おと", "o to", 0, false, true))
                ),
                listOf(
                    listOf(factory.create("すっぱい", "su p pa i", 0, true)),
                    listOf(factory.create("すぱい", "su pa i", 0, false, true))
                )
            )

            9 -> listOf(
                listOf(listOf(factory.create("キャ", "kya", 0, false))),
                listOf(listOf(factory.create("シュ", "shu", 0, false))),
                listOf(listOf(factory.create("チョ", "cho", 0, false)))
            )

            10 -> listOf(
                listOf(listOf(factory.create("チョコ", "cho ko", 0, true))),
                listOf(listOf(factory.create("シュシュ", "shu shu", 0, true)))
            )

            // Only the short-vowel words ビル and エコ get `hideRomaji` set to false after creation;
            // their long-vowel partners keep whatever `create` set.
            12 -> {
                val biru = factory.create("ビル", "bi ru", 0, true).apply { hideRomaji = false }
                val biruRow = listOf(
                    listOf(biru),
                    listOf(factory.create("ビール", "bi i ru", 0, false, true))
                )
                val eco = factory.create("エコ", "e ko", 0, true).apply { hideRomaji = false }
                listOf(
                    biruRow,
                    listOf(
                        listOf(eco),
                        listOf(factory.create("エコー", "e ko o", 0, false, true))
                    )
                )
            }

            13 -> listOf(
                listOf(listOf(factory.create("ロック", "ro k ku", 0, true))),
                listOf(listOf(factory.create("トップ", "to p pu", 0, true)))
            )

            else -> emptyList()
        }
    }

    /**
     * The image comes from the first `avatarItems` entry for the file name in `courseId`'s
     * repository. With no match, the view is still returned with its margins but nothing is loaded
     * into it.
     */
    private fun createImageView(filename: String): ImageView {
        return ImageView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.START
                topMargin = ViewUtils.dpToPx(30)
                bottomMargin = ViewUtils.dpToPx(30)
                marginStart = ViewUtils.dpToPx(30)
                marginEnd = ViewUtils.dpToPx(30)
            }

            adjustViewBounds = true
            val config = CourseManager.getCourseInfo(courseId)
            config.repo.avatarItems(filename).firstOrNull()?.let {
                val data = it
                // The loader gets both the local path and the URL of the matched item.
                ImageLoader.instance.loadGlideOrDownload(this@TalraRiaSpecialPronLessonActivity, this, data.path, data.url)
            }
        }
    }

    /**
     * Body text in the secondary text colour; `applyStyledText` renders the highlighted parts bold
     * in the theme primary colour.
     */
    private fun createInfoTextView(info: String): TextView {
        return newTextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.START
                topMargin = ViewUtils.dpToPx(20)
                marginStart = ViewUtils.dpToPx(20)
                marginEnd = ViewUtils.dpToPx(20)
            }

            setLineSpacing(1f, 1.2f)
            textSize = 16f
            setTextColor(context.resolveColorAttr(R.attr.colorTextSecondary))

            text = info.applyStyledText(
                context.resolveColorAttr(R.attr.colorThemePrimary),
                TextStyle().apply { bold = true }
            )
        }
    }

    /**
     * The picture comes from the language pair's "_kana" course. The audio comes from
     * `CourseManager.getCurrentCourseId()`, not the `courseId` field, so the two can differ when
     * the intent named another course. A missing picture or audio entry leaves that part unset.
     */
    private fun createWordCardView(isPreviousCard: Boolean, wordCard: SpKanaWordCard): KanaWordView {
        return KanaWordView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // A card directly after another card gets no top margin, so consecutive cards
                // stack without the 30dp gap.
                topMargin = if (isPreviousCard) {
                    ViewUtils.dpToPx(0)
                } else {
                    ViewUtils.dpToPx(30)
                }
                bottomMargin = ViewUtils.dpToPx(10)
                leftMargin = ViewUtils.dpToPx(30)
                rightMargin = ViewUtils.dpToPx(30)
            }
            val config = CourseManager.getCourseInfo(CourseManager.getLanguagePairId() + "_kana")
            config.repo.imageEntries(wordCard.pic).firstOrNull()?.let {
                setImageResource(it)
            }
            val currentConfig = CourseManager.getCourseInfo(CourseManager.getCurrentCourseId())
            currentConfig.repo.wordItems(wordCard.pron).firstOrNull()?.let {
                setAudioResource(it)
            }

            setTitles(wordCard.text, wordCard.trans)
        }
    }

    /**
     * Uses the hiragana or katakana prolonged-sound list from `KanaData` in 65dp cells; clicks go
     * to `wordClickListener`.
     */
    private fun createProlongTable(isHiragana: Boolean = true): KanaSimpleCellView {
        return KanaSimpleCellView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                marginStart = ViewUtils.dpToPx(20)
                marginEnd = ViewUtils.dpToPx(20)
                topMargin = ViewUtils.dpToPx(30)
                bottomMargin = ViewUtils.dpToPx(0)
            }
            val cellWidth = ViewUtils.dpToPx(65)
            val chars = if (isHiragana) {
                KanaData.prolongSounds
            } else {
                KanaData.prolongKataSounds
            }

            setCells(chars, cellWidth, null, wordClickListener)
        }
    }

    /**
     * Tip box with a 20dp start margin and no end margin.
     */
    private fun createTipView(tips: String): KanaTipsView {
        return KanaTipsView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = ViewUtils.dpToPx(30)
                bottomMargin = ViewUtils.dpToPx(10)
                marginStart = ViewUtils.dpToPx(20)
            }
            setTipText(tips)
        }
    }

    /**
     * The first section's title gets a 30dp top margin and later titles 45dp, which separates
     * sections more than the page top.
     */
    private fun createTitleView(title: String, isTitleAtTop: Boolean): TextView {
        return newTextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.START
                topMargin = if (isTitleAtTop) {
                    ViewUtils.dpToPx(30)
                } else {
                    ViewUtils.dpToPx(45)
                }
                bottomMargin = ViewUtils.dpToPx(10)
                marginStart = ViewUtils.dpToPx(20)
                marginEnd = ViewUtils.dpToPx(20)
            }

            setLineSpacing(1f, 1.2f)
            textSize = 22f
            setTextColor(context.resolveColorAttr(R.attr.colorTextPrimary))
            FontStyle.BoldFont().applyTo(this)
            text = title
        }
    }

    /**
     * The bottom is reached when `scrollY` is at least the content height minus the viewport
     * height. For example, with content 2000px and viewport 800px, the button shows from `scrollY`
     * 1200. This method only ever shows the button; it never hides it.
     */
    private fun showButtonWhenAtBottom(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val contentHeight = kanaLessonBinding.scrollView.getChildAt(0).measuredHeight
        if (scrollY >= contentHeight - kanaLessonBinding.scrollView.measuredHeight) {
            if (kanaLessonBinding.button.visibility != View.VISIBLE) {
                if (!quitDirect) {
                    show(kanaLessonBinding.button)
                }
            }
        }
    }

    /**
     * A property initialised with the instance, so it already exists when the view builders called
     * from `onCreate` pass it on.
     */
    val wordClickListener = object : DualTextLayout.KanaClickListener {
        override fun onKanaClick(view: View, lyricSpanInLayout: RomajiLyric.LyricSpan?) {
            lyricSpanInLayout?.let {
                // Spans without romaji, such as the ゃ in the equation view, play no sound.
                if (it.romaji.isNullOrBlank()) {
                    return
                }
                // 长音 "e i" / "o u" 按 "e e" / "o o" 的音频播放
                val romajiToPlay = when (it.romaji) {
                    "e i" -> "e e"
                    "o u" -> "o o"
                    else -> it.romaji
                }
                // The first `kanaItems` match for `courseId` is played at the user's audio speed
                // setting; with no match, the tap is silent.
                CourseConfig.createForCourse(courseId).kanaItems(romajiToPlay).firstOrNull()?.let {
                    player.playResource(it, SettingsStore.getInstance().audioSpeed)
                }
            }
        }
    }

    /**
     * Does nothing without a lesson id. `state` is 1 only for a pass. `end_time` converts
     * milliseconds to seconds by dividing by 1000. `info.re` reflects progress as loaded in
     * `onCreate`, so a first-time completion reports 0 even after the button has written progress
     * 1. `pv` is the local package version, or 1 when no package is found.
     */
    private fun sendSession(pass: Boolean = false) {
        lessonId?.let {
            val item = SessionRecord()
            item.type = "$courseId/special_kana_lesson"
            item.lid = it
            item.state = if (pass) 1 else 0
            item.start_time = lifeCycleTimer.startAt
            item.end_time = TimeProvider.instance.getCurrentTimeMillis() / 1000
            item.duration = lifeCycleTimer.duration
            val info = Lesson.LessonInfo()
            info.re = if (progress == 1) 1 else 0
            info.pv = CourseManager.getCourseInfo(courseId).lessonPackageRepository.getLessonPackage(
                courseId,
                it
            )?.localv ?: 1
            item.info = info
            // Runs on `GlobalScope`, so the upload is not tied to this activity and continues
            // after `finishActivities`.
            GlobalScope.launch {
                val baseTask = SessionTask(info = JsonUtils.toJsonString(item))
                // 上报结果不做处理
                baseTask.getCode { }
            }
        }
    }

    /**
     * With `quitDirect`, or a lesson already at progress 1, it sends a state-0 session and
     * finishes immediately. Otherwise it asks for confirmation. The positive button calls
     * `onStayConfirmed` and the negative button calls `onLeaveConfirmed`.
     */
    private fun showExitDialog() {
        if (!quitDirect) {
            if (progress != 1) {
                val builder = AlertDialog.Builder(
                    ContextThemeWrapper(
                        this,
                        R.style.AlertDialogCustom
                    )
                )

                builder
                    .setTitle(R.string.lesson_attention_title)
                    .setMessage(R.string.warn_pageexit)
                    .setPositiveButton(R.string.btn_ok, this::onStayConfirmed)
                    .setNegativeButton(R.string.btn_cancel, this::onLeaveConfirmed)
                exitDialog = builder.create()
                // The dialog is not shown on a finishing activity. Button colours are set after
                // `show()` because the platform `AlertDialog` creates its buttons only when first
                // shown.
                if (!isFinishing) {
                    exitDialog?.show()
                    exitDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(
                        getColorCompat(
                            this,
                            R.color.colorThemePrimary_white
                        )
                    )
                    exitDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(
                        getColorCompat(
                            this,
                            R.color.colorThemePrimary_white
                        )
                    )
                }
            } else {
                sendSession()
                ActivityNavigator.instance.finishActivities(TalraRiaSpecialPronLessonActivity::class.java)
            }
        } else {
            sendSession()
            ActivityNavigator.instance.finishActivities(TalraRiaSpecialPronLessonActivity::class.java)
        }
    }

    /**
     * Reached only from the dialog, so `quitDirect` is false here; the session is sent with state
     * 0 before finishing.
     */
    fun onLeaveConfirmed(di: DialogInterface, i: Int) {
        exitDialog?.dismiss()
        sendSession()
        ActivityNavigator.instance.finishActivities(TalraRiaSpecialPronLessonActivity::class.java)

    }

    /**
     * Reveals the finish button even if the reader has not scrolled to the bottom.
     */
    fun onStayConfirmed(di: DialogInterface, i: Int) {
        exitDialog?.dismiss()
        show(kanaLessonBinding.button)

    }

    fun scrollToBottom() {
        // Scrolls the content to its end.
        kanaLessonBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
    }

    override fun onFirstResume() {
        // Posted with a 500ms delay on the scroll view rather than run at once during resume.
        if (scrollToBottom)
            kanaLessonBinding.scrollView.postDelayed({
                scrollToBottom()
            }, 500)
    }

    /**
     * `super` is not called, so system back never closes the screen directly; it goes through the
     * same path as the header back button.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * Order matters: the binding is set first, then click actions, then intent extras. The lesson
     * model is checked next, and content is built only when it loaded. Scroll listeners, the
     * progress read and the timer observer come last, and the early return skips all of them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kanaLessonBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_special_kana_lesson
        )
        setOnClickAction(kanaLessonBinding.backBtnContainer, { showExitDialog() })
        setStatusBarHeight(kanaLessonBinding.headerStep)
        // When a lesson id exists and the lesson was not already completed, progress 1 is written
        // to both the current course and the "_kana" course. Both course structures are refreshed,
        // and both are uploaded, the second limited to "progress". A passed session is sent and
        // the screen closes in every case, even without a lesson id.
        setOnClickAction(kanaLessonBinding.button, {
            lessonId?.let { lessonId ->
                if (progress != 1) {
                    UserDataRepository().updateProgress(
                        CourseManager.getCurrentCourseId(),
                        lessonId,
                        1
                    )
                    CourseManager.getCourseInfo().courseStructureRepository.refresh(CourseManager.getCurrentCourseId())
                    val kanaCourseId = CourseManager.getLanguagePairId() + "_kana"
                    UserDataRepository().updateProgress(kanaCourseId, lessonId, 1)
                    CourseManager.getCourseInfo(kanaCourseId).courseStructureRepository.refresh(kanaCourseId)

                    ApiRequest(
                        GlobalScope,
                        this,
                        CourseManager.getCurrentCourseId()
                    ).also {
                        it.markSynced()
                        it.uploadInternal()
                    }

                    ApiRequest(
                        GlobalScope,
                        this,
                        kanaCourseId, FullScopeOption(), listOf("progress")
                    ).also {
                        it.markSynced()
                        it.uploadInternal()
                    }
                }
            }
            sendSession(true)
            ActivityNavigator.instance.finishActivities(TalraRiaSpecialPronLessonActivity::class.java)
        })
        kanaLessonBinding.lifecycleOwner = this
        // Falls back to the current course when the intent names none.
        courseId = intent.getStringExtra("key_course_id") ?: CourseManager.getCurrentCourseId()
        val questionKey = intent.getStringExtra("key_question_model")
        // The model stays null when the key is absent or the cache returns null, which leads to
        // the finish-and-toast branch below.
        if (questionKey != null) {
            LessonContentCache.instance.loadSpKana(
                courseId,
                questionKey
            )?.let {
                questionModel = it
            }
        }
        val lessonId = intent.getStringExtra("key_lesson_id")
        if (lessonId != null) {
            this.lessonId = lessonId
        }
        scrollToBottom = intent.getBooleanExtra("key_scroll_to_bottom", false)

        quitDirect = intent.getBooleanExtra("key_quit_direct", false)

        // Finishes, shows an error toast and returns, so no listeners are set and the timer is
        // never added as an observer.
        if (questionModel == null) {
            ActivityNavigator.instance.finishActivities(TalraRiaSpecialPronLessonActivity::class.java)

            showToastRes(R.string.err_and_try)
            return
        }

        questionModel?.let { talraRiaLesson ->

            // 获取状态栏高度
            kanaLessonBinding.contentLayout.addView(
                View(this).apply {
                    // The spacer is 44dp plus the status bar height, which pushes the first
                    // content below that much of the top of the screen.
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        ViewUtils.dpToPx(44) + ViewUtils.getStatusBarHeight(this@TalraRiaSpecialPronLessonActivity)
                    )
                }
            )
            // A title is added only when it has visible characters. Index 0 marks the first
            // section, which controls the title's top margin.
            talraRiaLesson.sections.forEachIndexed { index, it ->
                // 顶部
                if (it.title.isNotEmpty() && it.title.isNotBlank()) {
                    kanaLessonBinding.contentLayout.addView(
                        createTitleView(
                            it.title,
                            isTitleAtTop = index == 0
                        ))
                }
                // Reset for each section, so the first card in a section always gets the full 30dp
                // top margin.
                var previousType = ""

                it.paragraphs.forEach {
                    // For example, paragraphs card, card, text, card give top margins of 30dp, 0,
                    // the text's own 20dp, and then 30dp, because any non-card clears
                    // `previousType`.
                    val isPreviousCard = previousType == "card"
                    previousType = ""
                    val view: View? = when (val content = it.content) {
                        is SpKanaWordCard -> {
                            previousType = "card"
                            createWordCardView(isPreviousCard = isPreviousCard, wordCard = content)
                        }
                        is SpKanaText -> {
                            createInfoTextView(content.text)
                        }
                        is SpKanaTip -> {
                            createTipView(content.tip)
                        }
                        is SpKanaChart -> {
                            createChartView(content.chart)
                        }
                        is SpKanaImage -> {
                            createImageView(content.filename)
                        }
                        else -> null
                    }

                    // Null results, from unknown content classes or unsupported chart numbers, are
                    // skipped.
                    view?.let {
                        kanaLessonBinding.contentLayout.addView(it)
                    }
                }

            }
            // Adds 130dp of blank space after the last paragraph so the content can scroll further
            // past its end.
            val bottomSpace = View(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    ViewUtils.dpToPx(130)
                )
            }
            kanaLessonBinding.contentLayout.addView(bottomSpace)
            if (quitDirect) {
                kanaLessonBinding.backButton.setImageResource(R.drawable.ic_arrow_in_item_left)
            } else {
                kanaLessonBinding.backButton.setImageResource(R.drawable.ic_close)
            }
        }
        // Checks on every scroll whether the bottom has been reached.
        kanaLessonBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            showButtonWhenAtBottom(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
        // When the content fits in the viewport, the page cannot scroll and the scroll listener
        // never fires, so this one-time layout check shows the button directly, again unless
        // `quitDirect` is set.
        kanaLessonBinding.scrollView.addOnGlobalLayoutOnce {
            val containerHeight = kanaLessonBinding.scrollView.getChildAt(0).measuredHeight
            if (containerHeight <= kanaLessonBinding.scrollView.measuredHeight) {
                if (kanaLessonBinding.button.visibility != View.VISIBLE) {
                    if (!quitDirect) {
                        show(kanaLessonBinding.button)
                    }
                }
            }
        }
        // Progress is read from the local DAO using `courseId`, while the button writes it under
        // the current course id; a missing row gives 0.
        this.lessonId?.let {
            val progressEntity = UserDataRepository().lessonProgressDao.getProgress(
                courseId,
                it
            )

            progress = progressEntity?.progress ?: 0
        }
        // From here the timer follows the activity lifecycle; `sendSession` reads its start time
        // and duration.
        lifecycle.addObserver(lifeCycleTimer)
    }
    /**
     * On destroy, the timer's measured duration is added to the learn time for `courseId`.
     */
    val lifeCycleTimer = LifeCycleTimer().apply {
        destroyedBehavior = {
            UserDataRepository().addLearnTime(
                courseId,
                this@apply.duration
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog still open when the activity is destroyed, so its window is not left
        // attached.
        exitDialog?.dismiss()
    }
}
