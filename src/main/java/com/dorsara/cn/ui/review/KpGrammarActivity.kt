/*
 * Shows one grammar knowledge point of a course, picked by the course id and point id passed in
 * the intent. The point is read from local storage; when it is not there, it is downloaded first
 * and then read again. showGrammar fills in the title, the explanation, a level tag, the example
 * sentences, the mastery label and the topic header. onCreate must set courseId, kpid and repo
 * before the grammar is shown, because every later step reads them. Bubble events from
 * PopupManager.bubbleData are observed here to speak a word and open its popup.
 */
package com.dorsara.cn.ui.review

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.data.MediaPathConfig
import app.databinding.ActivityKpGrammarBinding
import app.image2.LevelTagViews
import app.image2.PopupManager
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.model2.Topic
import app.model4.Uniquable
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.TopicImageLoader
import app.util.buildWordLayoutViewModel
import app.util2.ViewUtils
import app.util2.decodeGrammarSentences
import app.util2.getColorCompat
import app.util2.explanation2
import app.util2.grammarDifficulty
import app.util2.title2
import app.util2.hide
import app.util2.toHighlightedSpanned as highlightTitle
import app.util2.resolveColorAttr
import app.util2.show
import app.util2.showToastRes as showToast
import app.util2.showToastRes
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.data.database.kp.KpRepository
import com.dorsara.cn.network.download.KpDownloader
import com.dorsara.cn.widget.AudioButton
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordLayout
import kotlinx.coroutines.async

class KpGrammarActivity : MainActivity() {
    private lateinit var kpbinding: ActivityKpGrammarBinding
    /**
     * Set from the intent in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var courseId: String
    private lateinit var kpid: String
    /**
     * Media path configuration that each example sentence uses to resolve its audio resource.
     */
    lateinit var repo: MediaPathConfig
    private val difficultRepo = UserDataRepository()
    private val srsRepo = SRSRepository()
    private val kpGrammarSource = KpRepository()
    private val lessonClass = CourseManager.getLessonModuleClass()

    fun bindTopic(topic: Topic) {
        TopicImageLoader.setTopicTitle(this, topic, kpbinding.topicTitleView)
    }

    /**
     * Reads the stored difficult flag every time rather than caching it, so calling it after each
     * toggle keeps the icon in step with storage.
     */
    private fun refreshCollectState() {
        val isDifficult = difficultRepo.getDifficultKpDao().isDifficultKpExist(courseId, kpid)
        ViewUtils.setLightningIcon(kpbinding.collectButton, isDifficult)
    }

    fun showGrammar(kpgrammar: Uniquable) {
        hide(kpbinding.progressBar)
        show(kpbinding.contentScrollLayout)
        show(kpbinding.coverView)
        kpbinding.titleView.text = kpgrammar.title2
            .highlightTitle(getColorCompat(this, R.color.colorHighlight))
        kpbinding.explainView.setExpain(kpgrammar.explanation2)
        refreshCollectState()
        // Toggles the point: if it is already marked difficult it is removed, otherwise it is
        // added, and a toast confirms which change was made.
        kpbinding.collectButton.setOnClickListener {
            if (difficultRepo.getDifficultKpDao().isDifficultKpExist(courseId, kpgrammar.uid)) {
                difficultRepo.deleteDifficult(courseId, kpgrammar.uid)
                showToastRes(this, R.string.difficult_points_cancelled, true)
            } else {
                difficultRepo.addDifficult(courseId, kpgrammar.uid)
                showToastRes(this, R.string.difficult_points_marked, true)
            }
            refreshCollectState()
        }
        // A tag is added only when the grammar has a difficulty and LevelTagViews returns text for
        // it; Color.parseColor throws IllegalArgumentException if either label colour string is
        // not a valid colour.
        kpgrammar.grammarDifficulty?.let {
            LevelTagViews.getGrammarLevelText(kpgrammar)?.let { text ->
                kpbinding.wordPosLayout.addView(
                    LevelTagViews.createTagView(
                        this,
                        text,
                        ViewUtils.dpToPx(8),
                        customColors = true,
                        textColor = Color.parseColor(it.labelColor.textColor),
                        bgColor = Color.parseColor(it.labelColor.textBg)
                    )
                )
            }
        }

        val sentences = kpgrammar.decodeGrammarSentences(this)
        // Null and empty lists both hide the whole sentence section; the forEach below then runs
        // zero times or not at all.
        if (sentences.isNullOrEmpty()) {
            hide(kpbinding.sentenceLayout)
        } else {
            show(kpbinding.sentenceLayout)
        }
        sentences?.let {
            it.forEachIndexed { index, lesson ->
                val contentView = LayoutInflater.from(this).inflate(R.layout.layout_kp_sentence, null, true)
                val sentenceLayout = contentView.findViewById<View>(R.id.sentence) as PowerFlowLayout
                val traslateView = contentView.findViewById<View>(R.id.sentence_trans) as TextView
                val sentencePlayBtn = contentView.findViewById<View>(R.id.sentence_play_btn) as AudioButton
                sentencePlayBtn.defaultTintColor = resolveColorAttr(this, R.attr.colorTextSecondary)
                sentencePlayBtn.animationTintColor = resolveColorAttr(this, R.attr.colorThemePrimary)
                lesson.words.forEach { word ->
                    val lp = WordLayout(this).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = ViewUtils.dpToPx(5)
                        }
                    }
                    // A word is highlighted only if its gid is non-null and equals this grammar's
                    // uid, so words with no gid are never highlighted; the result is written back
                    // onto the word model.
                    word.isHighlighted = word.gid != null && word.gid == kpgrammar.uid
                    if (word.isHighlighted) {
                        val themeTextColor = R.attr.colorThemeText
                        // A highlighted word uses the theme text attribute for all three text
                        // colours, while other words keep the builder's default colours.
                        lp.bindModel(
                            model = buildWordLayoutViewModel(
                                word = word,
                                focused = false,
                                textColorPrimary = themeTextColor,
                                textColorSecondary = themeTextColor,
                                textColorThird = themeTextColor,
                                textDisplayMode = 1
                            )
                        )
                    } else {
                        lp.bindModel(
                            model = buildWordLayoutViewModel(word = word, textDisplayMode = 1)
                        )
                    }
                    sentenceLayout.addView(lp)
                }
                lesson.trans?.let { translate ->
                    traslateView.text = translate
                }
                // Only the first audio resource is used; if the list is empty the button gets
                // null.
                sentencePlayBtn.resource = lesson.requireResource(repo, false).firstOrNull()
                sentencePlayBtn.setOnClickListener { sentencePlayBtn.playOrDownloadIfAbsent() }
                kpbinding.sentencesContainer.addView(contentView)

                // Dividers go only between sentences: with 3 sentences, indexes 0 and 1 get one,
                // so 2 dividers are added in total.
                if (index < it.size - 1) {
                    val divider = View(this).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1  // 1px height
                        ).apply {
                            topMargin = ViewUtils.dpToPx(30)
                            bottomMargin = ViewUtils.dpToPx(10)
                            leftMargin = ViewUtils.dpToPx(20)
                            rightMargin = ViewUtils.dpToPx(20)
                        }
                        setBackgroundColor(
                            ViewUtils.withAlpha(
                                resolveColorAttr(
                                    this@KpGrammarActivity,
                                    R.attr.colorThemePrimaryHolo
                                ), 0.5f
                            )
                        )
                    }
                    kpbinding.sentencesContainer.addView(divider)
                }
            }
        }

        // 显示掌握度
        val mastery = srsRepo.getSRSModel(courseId, kpid)?.getMastery() ?: 0f
        // A point with no SRS record shows a mastery of 0.
        kpbinding.masteryLabel.updateLabel(
            mastery,
            false
        )
        // The topic header is found in two steps, point to lesson id and then lesson id to a topic
        // within the course's topic groups; if no topic matches, the header is left unchanged.
        val lessonId = CourseManager.getCourseInfo().kpMappingRepository.getLessonIdByKpid(kpgrammar.uid, courseId)
        val topicGroups = CourseManager.getCourseInfo().courseStructureRepository.getTopicGroups(courseId)
        TopicImageLoader.findTopicByLessonId(topicGroups, lessonId)?.let {
            bindTopic(it)
        }
    }

    /**
     * 本地没有该语法点数据时下载
     */
    fun downloadKp() {
        // Starts the download on the activity's coroutine scope for this single point id, leaving
        // the other downloader arguments null.
        coroutineScope.async {
            KpDownloader(courseId, null, listOf(kpid), null).startDownload {
                // Even after a successful download the grammar is read from the repository again;
                // a failed download and a missing record both show the same error and close this
                // screen.
                if (it) {
                    hide(kpbinding.progressBar)
                    val kpGrammar = kpGrammarSource.getGrammar(courseId, kpid, lessonClass)
                    if (kpGrammar != null) {
                        showGrammar(kpGrammar)
                    } else {
                        showToast(R.string.err_and_try)
                        ActivityNavigator.finishActivities(KpGrammarActivity::class.java)
                    }
                } else {
                    showToast(R.string.err_and_try)
                    ActivityNavigator.finishActivities(KpGrammarActivity::class.java)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kpbinding = DataBindingUtil.setContentView(this, R.layout.activity_kp_grammar_2)
        // The !! throws NullPointerException if the caller left out either extra, so both ids are
        // required to open this screen.
        courseId = intent.getStringExtra("key_course_id")!!
        kpid = intent.getStringExtra("key_kp_id")!!
        repo = CourseManager.getCourseInfo().repo
        kpbinding.headerBar.setBackImageResId(R.drawable.ic_arrow_in_item_left)
        kpbinding.headerBar.setOnBackClickListener {
            ActivityNavigator.finishActivities(this.javaClass)
        }
        // If a local copy exists it is shown at once; otherwise the progress bar stays visible
        // until downloadKp finishes.
        val kpGrammar = kpGrammarSource.getGrammar(courseId, kpid, lessonClass)
        if (kpGrammar == null) {
            downloadKp()
        } else {
            showGrammar(kpGrammar)
        }

        // 观察气泡数据：未关闭时朗读单词并弹出单词气泡
        PopupManager.bubbleData.observe(this) { b ->
            if (!b.isDismiss) {
                playWord(b.word)
                val popupView = PopupManager.createWordView(this, b.word, 1)
                PopupManager.showBubble(this, b.view, popupView) {
                    // When the popup closes, the bubble is marked dismissed and posted back, so
                    // observers that receive it again do not reopen it or replay the word.
                    b.isDismiss = true
                    PopupManager.bubbleData.value = b
                }
            }
        }
    }
}
