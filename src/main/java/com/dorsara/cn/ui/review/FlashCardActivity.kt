/*
 * Runs one flashcard review session over word and grammar items. onCreate reads item ids and a
 * flash card type from the intent bundle, builds a queue of QuestionItem, and starts a background
 * job that builds the rows for the result list. Each card shows its front first, the reveal button
 * flips it to the back, and the remember and forget buttons update SRS, the answer map and the
 * queue. A forgotten card is put back later in the queue. When the queue is empty,
 * finishReviewSession works out XP and opens a finish screen chosen by AI review and type, while
 * confirming the back dialog reports an unfinished session. currentItem, questionQueue, answerMap
 * and processList are shared by all of these steps, and renderCard must run after currentItem
 * changes.
 */
package com.dorsara.cn.ui.review

import app.review.adapter.ReviewAdapter
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.ui.widget.AnimatorFactory as AnimatorHelper
import app.ui.widget.FlipAnimation
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.data.database.kp.KpRepository
import com.dorsara.cn.data.database.reading.ReadingResourceRepository
import com.dorsara.cn.ui.story.activity.HSKResourceWordDetailActivity
import com.dorsara.cn.util.LifeCycleTimer
import com.dorsara.cn.widget.AudioButton
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordLayout
import app.model6.ViewEffect as ViewOp
import app.databinding.FlashcardBinding
import app.review.SettingsDialog as FeedbackDialog
import app.util2.dpToPx as dp
import app.util2.decodeWordSentences
import app.util2.resolveColorAttr as getAttrColor
import app.util2.getColorCompat
import app.util2.getScreenSize
import app.util2.getStatusBarHeight
import app.util2.hide as gone
import app.util2.explanation2
import app.util2.grammarDifficulty
import app.util2.decodeGrammarSentences
import app.util2.title2
import app.util2.pronunciationPair
import app.util2.setLightningIcon as setCollected
import app.util2.setOnClickAction as setSafeClickListener
import app.util2.setVisibleOrGone as showIf
import app.util2.showToastRes as showToast
import app.util2.showToastRes
import app.util2.shuffled as shuffleItems
import app.util2.partsOfSpeech
import app.util2.toHighlightedSpanned as toHighlightSpan
import app.model2.Lesson2
import app.util2.show as visible
import app.util2.withAlpha
import app.util2.wordDifficulty
import app.util2.text2
import app.util2.translation
import app.image2.BubbleData
import app.image2.PopupManager as BubbleManager
import app.image2.LevelTagViews as LabelViewFactory
import app.image2.LessonPassNavigator
import app.image2.CourseTagViews as TagViewFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import app.model4.Uniquable as IResourceGrammar
import app.model4.ResourceItem as IResourceWord
import app.model.AnswerState
import app.model.LessonProgress
import app.model.LessonResult
import app.model.WrongTimesRecord
import app.util.ActivityNavigator
import app.util.AiReviewManager
import com.dorsara.cn.widget.AudioPlayerManager
import app.util.BadgeManager
import app.util.CourseManager
import app.util.PlaybackHelper as FeedbackTypeHelper
import app.util.AppPrefs as HskManager
import app.util.PremiumMissionStore as HskSrsManager
import app.util.SrsUpdater as KpAnswerManager
import app.util.KpJsonHelper as KpHelper
import app.util.DailyMissionManager as MissionManager
import app.util.TimeProvider as TimeHelper
import app.util.TopicImageLoader as TopicHelper
import app.util.DateHelper
import app.util.buildKpWordViewModel as buildKpWordStyle
import app.util.buildWordLayoutViewModel as buildWordStyle
import app.model2.ReviewSession as AiReviewProgress
import app.model2.DisplayState as DisplaySettings
import app.model2.Topic
import app.lesson2.Lesson as BaseReport
import app.lesson2.FlashcardLesson as LessonReport
import app.kp.ReviewMissionManager as ProgressRepository
import app.kp.UserDataRepository as UserRepository
import app.data.MediaPathConfig as ResourceRepo
import app.config.SettingsStore as UserSettings
import app.config.PrefKeys.isDarkTheme
import app.course2.ReviewProgress as SrsSession

/**
 * Activity that hosts a single review session. dataWord and dataGrammar are filled on an IO
 * coroutine and are read only in buildDailyGoalInfo, after it joins loadJob; the other state is
 * changed from click handlers, observers and animation callbacks.
 */
class FlashCardActivity : MainActivity(){

    /**
     * Inflated in onCreate before any other view work; because it is lateinit, a method that runs
     * before setContentView would throw.
     */
    private lateinit var kpbinding: FlashcardBinding

    /**
     * Built in onCreate over the front and back containers and started on questionContainer by the
     * reveal button; its listener, set in setFlipListener, brings in the answer buttons once the
     * flip ends.
     */
    private lateinit var flipAnimation: FlipAnimation

    /**
     * Taken from CourseManager in onCreate and used as the key for SRS updates, difficult marks,
     * saved AI progress, learn time and XP.
     */
    private lateinit var courseId: String

    /**
     * Starts as the current course repo; onCreate swaps in HskManager.getRepo for STORY_WORD.
     * Front, back and grammar sentence audio are resolved through it.
     */
    private var dataRepo: ResourceRepo = CourseManager.getCourseInfo().repo

    /**
     * One card in the queue. type decides whether item is cast to IResourceWord or
     * IResourceGrammar wherever it is read, so the two must agree or the cast throws. uid is the
     * key for answerMap, processList, saved progress and SRS updates.
     */
    class QuestionItem(
        val type: Int = TYPE_WORD,
        val uid: String,
        val item: Any
    ) {
        companion object {
            /**
             * Every when over type has only these two branches and no else, so an item with any
             * other type renders nothing and is left out of the result rows.
             */
            const val TYPE_WORD = 1
            const val TYPE_GRAMMAR = 2
        }
    }

    /**
     * Created anew on each showExitDialog call and dismissed in onDestroy, so no dialog outlives
     * the activity.
     */
    private var exitDialog: AlertDialog? = null

    /**
     * Holds the last dialog opened by showResultDialog so that onDestroy can dismiss it.
     */
    private var loadingDialog: FeedbackDialog? = null

    private var isFirstLoad = false
    /**
     * Items still to be answered, and its head is always currentItem. It is assigned only when
     * kpIds is present; without kpIds the activity finishes and this stays unassigned.
     */
    private lateinit var questionQueue: MutableList<QuestionItem>
    /**
     * Items already reviewed in an earlier AI session plus every queued item. Removals from
     * questionQueue do not affect it, so launchLoadQuestions builds a result row for each card.
     */
    private var allItems: MutableList<QuestionItem> = arrayListOf()

    /**
     * Queue size at start; updateProgressHeader compares it with the current queue size.
     */
    private var totalCount = 0
    /**
     * Number of ids already marked reviewed in saved AI progress. It is added to both sides of the
     * progress header.
     */
    private var reviewedOffset = 0

    /**
     * Registered as a lifecycle observer at the end of onCreate; startAt and duration feed the
     * session report and recordLearnTime.
     */
    val timer: LifeCycleTimer by lazy { LifeCycleTimer() }

    /**
     * Always the head of questionQueue. It is null only when the queue was empty from the start or
     * after the last card is answered.
     */
    var currentItem: QuestionItem? = null
        private set
    // 是否AI复习
    private var isAiReview = false
    // 选中的主题
    private var topicIds: List<String>? = null
    // 选中的知识点
    private var kpIds: List<String>? = null
    //未复习的KPId
    private var remainingIds: List<String>? = null

    /**
     * One of the companion strings. AUTO_WORD is used when the bundle lacks the key.
     */
    private var flashCardType = AUTO_WORD

    /**
     * Stores AI review progress per course and progress type: 1 for word types and 2 for grammar
     * types.
     */
    private val progressStore = ProgressRepository()
    /**
     * Non-null only in AI review. hasReviewed collects remembered uids and answerStateMap counts
     * wrong answers; handleRememberResult saves it after every answer.
     */
    private var reviewProgress: AiReviewProgress? = null
    /**
     * Set only for STORY_WORD from completeMission and handed back to updateReviewState on each
     * answer.
     */
    private var hskSrsStore: SrsSession? = null

    private val learningRepo = UserRepository()

    /**
     * Holds one entry per distinct uid answered, in the order the uids were first answered. Its
     * size is the reviewed count used for XP in a normal review, and its keys filter the result
     * rows.
     */
    private val answerMap = linkedMapOf<String, Boolean>()

    /**
     * Holds one step per card shown, with u set to the uid when the card appears and s set when it
     * is answered. It is sent as the session process.
     */
    private val processList = arrayListOf<LessonReport.FlashcardStep>()


    /**
     * Back never closes the screen directly; it always asks for confirmation first.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * Result rows for words, built by launchLoadQuestions off the main thread.
     */
    val dataWord: MutableList<ReviewAdapter.ReviewData> = arrayListOf()
    val dataGrammar: MutableList<ReviewAdapter.ReviewData> = arrayListOf()
    /**
     * The background job that fills dataWord and dataGrammar. buildDailyGoalInfo waits for it.
     */
    private var loadJob: Job? = null

    /**
     * Captured once. The value "ko" switches word rendering to the Korean front layout and
     * renderKoreanWord.
     */
    private var courseLanguage = CourseManager.courseLanguage

    /**
     * Toggled by the hint button and reset to false by renderFrontView, so each new card starts
     * with the hint hidden.
     */
    var showHint = false

    /**
     * Carries xpInfo and reviewedSize into MissionManager.updateMissionProgress when a session
     * ends.
     */
    private val flashCardRecord = LessonProgress()

    private val settingButton: SettingsButtonFactory by lazy { SettingsButtonFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(false)
        kpbinding = DataBindingUtil.setContentView(this, R.layout.activity_flashcard)
        BadgeManager.clearProgress()
        // The header and the settings button are both moved down by the status bar height so they
        // sit below it.
        val headerLp = kpbinding.header.layoutParams as RelativeLayout.LayoutParams
        headerLp.topMargin = getStatusBarHeight()
        val settingBtnLp = kpbinding.settingBtn.layoutParams as RelativeLayout.LayoutParams
        settingBtnLp.topMargin = getStatusBarHeight()
        // The settings button opens a feedback dialog whose kind depends on the current item; see
        // onHintClick.
        kpbinding.settingBtn.setOnClickListener { onHintClick(it) }
        // With the dark theme, the back-side text and grammar title are drawn at full opacity.
        if (isDarkTheme()) {
            kpbinding.text.alpha = 1f
            kpbinding.title.alpha = 1f
        }
        courseId = CourseManager.getCurrentCourseId()
        // All launch parameters come from this bundle. Without it, kpIds stays null and the else
        // branch below closes the activity.
        val bundle: Bundle? = intent.getBundleExtra("intent_payload")
        if (bundle != null) {
            kpIds = bundle.getStringArrayList("key_kp_id")
            topicIds = bundle.getStringArrayList("key_topic_id")
            isAiReview = bundle.getInt("key_is_ai_review") != 0
            flashCardType = bundle.getString("key_flash_card_type") ?: AUTO_WORD
        }
        // The repo must be picked before any card is rendered, because every audio resource lookup
        // uses dataRepo.
        dataRepo = if(flashCardType == STORY_WORD) {
            HskManager.getRepo()
        } else {
            CourseManager.getCourseInfo().repo
        }
        flipAnimation = FlipAnimation(kpbinding.frontLayoutContainer, kpbinding.backLayoutContainer)
        // AI review resumes saved progress: type 1 is used for AUTO_WORD and type 2 for any other
        // type. When nothing is saved, a fresh progress starts with kpIds and an empty hasReviewed
        // set.
        if (isAiReview) {
            val mState = progressStore.getProgress(courseId, if (flashCardType == AUTO_WORD) 1 else 2)
            reviewProgress = mState?.infoEntity ?: AiReviewProgress(
                courseId,
                kpIds ?: listOf(),
                LinkedHashSet()
            )
        }
        // Copied to a local so that the null check smart-casts it for the branches below.
        val ids = kpIds
        if (ids != null) {
            val kpIdsGlobal: MutableList<QuestionItem>
            when (flashCardType) {
                // Ids already reviewed go into allItems only, so they still get result rows, and
                // the queue is built from the rest. Example: kpIds [a,b,c,d] with hasReviewed
                // {a,b} gives a queue from [c,d], reviewedOffset 2, and a first header of "3 / 4".
                // Outside AI review reviewProgress is null, so nothing is excluded.
                AUTO_WORD, AUTO_GRAMMAR -> {
                    val hasReviewIds = reviewProgress?.hasReviewed ?: setOf()
                    allItems.addAll(buildWordAndGrammarItems(courseId, hasReviewIds.toList()))
                    val remaining = ids.minus(hasReviewIds)
                    remainingIds = remaining
                    reviewedOffset = hasReviewIds.size
                    kpIdsGlobal = buildWordAndGrammarItems(courseId, remaining)
                }

                STORY_WORD -> {
                    // STORY_WORD registers today's mission and keeps the returned store for later
                    // answers. Its queue comes from ReadingResourceRepository without shuffling.
                    hskSrsStore = HskSrsManager.completeMission(HskManager.getDBKey(), 0, 1, DateHelper.formatToday())
                    kpIdsGlobal = buildWordItems(ids)
                }

                else -> {
                    // Any other type queues every id, words and grammar mixed and shuffled.
                    kpIdsGlobal = buildWordAndGrammarItems(courseId, ids)
                }
            }

            questionQueue = kpIdsGlobal
            // allItems receives the same items, so each queued card also gets a result row.
            allItems.addAll(kpIdsGlobal)
            totalCount = questionQueue.size
            currentItem = questionQueue.firstOrNull()
            // The first card gets its process step here, before any answer; handleRememberResult
            // adds the step for each later card.
            currentItem?.let {
                processList.add(LessonReport.FlashcardStep().apply { u = it.uid })
            }
            // Loading starts before the views are bound. setFlipListener returns early when
            // currentItem is null. With an empty queue no card renders, and the first answer tap
            // ends the session because handleRememberResult returns false.
            launchLoadQuestions()
            setFlipListener()
            bindViews()

        } else {
            // Without ids there is nothing to review, so the user sees an error toast and the
            // activity is finished.
            showToastRes(R.string.err_and_try)
            ActivityNavigator
                .finishActivities(FlashCardActivity::class.java)
        }

        // Bubble events are observed for the activity's whole life, whether or not ids were found.
        BubbleManager.bubbleData.observe(this, Observer {
            showBubbleAnimation(it)
        })
        // The timer is attached last, after setup, so it begins tracking from the current
        // lifecycle state.
        lifecycle.addObserver(timer)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Open dialogs are dismissed so they do not outlive the destroyed activity.
        exitDialog?.dismiss()
        loadingDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // The collect icon is re-read on resume so it reflects any change made while this activity
        // was paused, for example in the word detail screen opened by onWordClick.
        val item = currentItem
        if (item != null && item.type == QuestionItem.TYPE_WORD) {
            updateCollectIcon()
        }
    }

    /**
     * 后台构建复习结果列表
     */
    private fun launchLoadQuestions() {
        // Walks allItems on the IO dispatcher and builds one result row per item. Rows for
        // STORY_WORD words are tagged with from = "hsk_review". Nothing here touches views.
        loadJob = getCoroutineScope().launch(Dispatchers.IO) {
            allItems.forEach {
                when (it.type) {
                    QuestionItem.TYPE_WORD -> {
                        if (flashCardType == STORY_WORD) {
                            dataWord.add(KpHelper.createWordItem(courseId, it.item as IResourceWord).apply {
                                from = "hsk_review"
                            })
                        } else {
                            dataWord.add(KpHelper.createWordItem(courseId, it.item as IResourceWord))
                        }
                    }

                    QuestionItem.TYPE_GRAMMAR -> {
                        dataGrammar.add(KpHelper.createGrammarItem(courseId, it.item as IResourceGrammar))
                    }
                }
            }
        }
    }

    /**
     * Wires the header, the display observers and the three action buttons, then renders the first
     * card. GlowEffect and ShadowEffect are applied in opposite pairs, so one button group is in
     * the Glow state at each stage: the reveal group before the flip and the check group after it.
     */
    private fun bindViews() {
        kpbinding.header.setBackTintId(R.color.colorSecondaryWhite)
        kpbinding.header.setBackTintIdisAttr(false)
        kpbinding.header.setBackListener {
            showExitDialog()
        }
        // The display setting LiveData re-renders the Korean word whenever it changes;
        // flashCardDisplay changes which parts of the front are shown.
        DisplaySettings.display.observe(this, Observer {
            onCorrectionHint(it)
        })
        DisplaySettings.flashCardDisplay.observe(this, Observer {
            onFlashCardDisplayChanged(it)
        })
        renderCard()
        animateRevealLayout(ViewOp.GlowEffect())
        animateCheckContainer(ViewOp.ShadowEffect())
        kpbinding.revealButton.setSafeClickListener {
            animateRevealLayout(ViewOp.ShadowEffect())
            kpbinding.questionContainer.startAnimation(flipAnimation)
        }
        // The order matters: saveAnswer and storeAnswerResult read currentItem, which
        // handleRememberResult then replaces with the next card. A false result means the queue is
        // empty, so the session ends instead of sliding to the next card.
        kpbinding.remeber.setSafeClickListener {
            saveAnswer(true)
            storeAnswerResult(true)
            if (!handleRememberResult(true)) {
                finishReviewSession()
            } else {
                animateNextCard(true)
            }
        }
        // Same flow as remember with a false answer. The forgotten card goes back into the queue,
        // so the session usually continues.
        kpbinding.forget.setSafeClickListener {
            saveAnswer(false)
            storeAnswerResult(false)
            if (!handleRememberResult(false)) {
                finishReviewSession()
            } else {
                animateNextCard(false)
            }
        }
    }

    /**
     * 翻转回调
     */
    private fun setFlipListener() {
        // This guard only checks that a card exists at setup time. The listener reads currentItem
        // when each flip ends, so one listener serves every later card.
        val item = currentItem ?: return
        flipAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {}
            override fun onAnimationEnd(p0: Animation?) {
                // After the flip, the answer buttons are brought in and, for a word with auto
                // audio on, the back-side word audio plays.
                animateCheckContainer(ViewOp.GlowEffect())
                if (currentItem?.type == QuestionItem.TYPE_WORD && UserSettings.getInstance().autoAudio) {
                    kpbinding.wordAudio.playOrDownloadIfAbsent()
                }
            }

            override fun onAnimationStart(p0: Animation?) {}
        })
    }

    // region 收藏
    private fun updateCollectIcon() {
        // STORY_WORD words are marked through the HSK SRS flag, and other words through the
        // difficult knowledge point table.
        val item = currentItem ?: return
        val isCollect = if (flashCardType == STORY_WORD) {
            ReadingRepository().isHSKSRSEnable(id = item.uid)
        } else {
            learningRepo.getDifficultKpDao().isDifficultKpExist(courseId, item.uid)
        }
        kpbinding.collect.setCollected(isCollect)
    }

    /**
     * Reads the current mark from the same store updateCollectIcon uses, flips it, shows a toast
     * naming the new state, and refreshes the icon.
     */
    private fun toggleRemember(word: IResourceWord) {
        val isCollected: Boolean
        if (flashCardType == STORY_WORD) {
            isCollected = ReadingRepository().isHSKSRSEnable(id = word.uid)
        } else {
            isCollected = learningRepo.getDifficultKpDao().isDifficultKpExist(courseId, word.uid)
        }
        if (flashCardType == STORY_WORD) {
            if (isCollected) {
                ReadingRepository().deprecateHSKSRS(id = word.uid)
                showToast(R.string.vocab_removed, true)
            } else {
                ReadingRepository().addHSKSRSOrEarseSRSFlag(id = word.uid, useForSentence = null)
                showToast(R.string.vocab_added, true)
            }
        } else if (isCollected) {
            learningRepo.deleteDifficult(courseId, word.uid)
            showToast(R.string.difficult_points_cancelled, true)
        } else {
            learningRepo.addDifficult(courseId, word.uid)
            showToast(R.string.difficult_points_marked, true)
        }
        updateCollectIcon()
    }
    // endregion

    // region 语法

    private fun bindGrammarTopic(topic: Topic) {
        TopicHelper.setTopicTitle(this, topic, kpbinding.grammarTopicTitle)
    }

    private fun updateGrammarCollectIcon() {
        val item = currentItem ?: return
        // Grammar always uses the difficult knowledge point table, since STORY_WORD queues contain
        // only words.
        val cid = learningRepo.getDifficultKpDao().isDifficultKpExist(courseId, item.uid)
        kpbinding.grammarCollect.setCollected(cid)
    }

    /**
     * Flips the difficult mark for the grammar item, shows a toast, and refreshes the grammar
     * icon.
     */
    private fun toggleGrammarCollect(grammar: IResourceGrammar) {
        val cid = learningRepo.getDifficultKpDao().isDifficultKpExist(courseId, grammar.uid)
        if (cid) {
            learningRepo.deleteDifficult(courseId, grammar.uid)
            showToast(R.string.difficult_points_cancelled, true)
        } else {
            learningRepo.addDifficult(courseId, grammar.uid)

            showToast(R.string.difficult_points_marked, true)
        }
        updateGrammarCollectIcon()

    }

    // endregion

    private fun playWordHintAudio(v: View) {
        kpbinding.hintWordSpeaker.playOrDownloadIfAbsent()
    }

    private fun playSentenceHintAudio(v: View) {
        kpbinding.hintSentenceSpeaker.playOrDownloadIfAbsent()
    }

    private fun toggleHintVisibility(v: View) {
        // The display setting is read again on each toggle, so the hint layout follows the latest
        // setting.
        showHint = !showHint
        updateHintLayout(UserSettings.getInstance().getFlashcardDisplaySetting(CourseManager.courseLanguage))
    }

    private fun pulseAudioButton(v: View) {
        kpbinding.wordAudio.playOrDownloadIfAbsent()
    }

    /**
     * The front info block moves up, to a vertical bias of .2, while the hint is shown and back to
     * .4 when it is hidden. display then picks one hint part: 0 shows the sentence text, 1 shows
     * the word speaker, and 2 shows the sentence speaker, except that STORY_WORD shows the
     * sentence text for 2. Any other value leaves the three views as they were.
     */
    private fun updateHintLayout(display: Int) {
        val cl = ConstraintSet()
        cl.clone(kpbinding.frontLayout)
        cl.setVerticalBias(R.id.front_info_layout, if (showHint) .2f else .4f)
        cl.applyTo(kpbinding.frontLayout)
        kpbinding.hintLayout.showIf(showHint)
        if (flashCardType == STORY_WORD) {
            when (display) {
                0 -> {
                    kpbinding.hintSentenceSpeaker.gone()
                    kpbinding.hintWordSpeaker.gone()
                    kpbinding.hintSentence.visible()
                }

                1 -> {
                    kpbinding.hintSentenceSpeaker.gone()
                    kpbinding.hintWordSpeaker.visible()
                    kpbinding.hintSentence.gone()
                }

                2 -> {
                    kpbinding.hintSentenceSpeaker.gone()
                    kpbinding.hintWordSpeaker.gone()
                    kpbinding.hintSentence.visible()
                }
            }
        } else {
            when (display) {
                0 -> {
                    kpbinding.hintSentenceSpeaker.gone()
                    kpbinding.hintWordSpeaker.gone()
                    kpbinding.hintSentence.visible()
                }

                1 -> {
                    kpbinding.hintSentenceSpeaker.gone()
                    kpbinding.hintWordSpeaker.visible()
                    kpbinding.hintSentence.gone()
                }

                2 -> {
                    kpbinding.hintSentenceSpeaker.visible()
                    kpbinding.hintWordSpeaker.gone()
                    kpbinding.hintSentence.gone()
                }
            }
        }
    }

    private fun showBubbleAnimation(bubbleData: BubbleData) {
        // Dismissed bubble events are ignored. For any other event the word view is built, the
        // word's audio plays, and the bubble is anchored to the tapped view with a dismiss
        // callback.
        if (!bubbleData.isDismiss) {
            val bubbleWord = BubbleManager.createWordView(this, bubbleData.word, 1)
            playWord(bubbleData.word)
            BubbleManager.showBubble(this, bubbleData.view, bubbleWord, cb = BubbleDismissAction(bubbleData))
        }
    }

    private fun onWordClick(word: IResourceWord) {
        if (flashCardType == STORY_WORD) {
            // STORY_WORD words open the HSK word detail screen, and other words open
            // KpWordActivity, both with the current course id.
            ActivityNavigator
                .startActivityWithParams(HSKResourceWordDetailActivity::class.java, mapOf("key_course_id" to CourseManager.getCurrentCourseId(), "key_kp_id" to word.uid))
        } else {
            ActivityNavigator
                .startActivityWithParams(KpWordActivity::class.java, mapOf("key_course_id" to CourseManager.getCurrentCourseId(), "key_kp_id" to word.uid))
        }
    }

    /**
     * Confirming exit closes the dialog and ends the session as unfinished through finishReview.
     */
    private fun onExitConfirm() {
        exitDialog?.dismiss()
        finishReview()
    }

    private fun onExitCancel() {
        exitDialog?.dismiss()
    }

    /**
     * Passes one of four dialog codes to showResultDialog. The code depends on whether the current
     * item is a word and on the platform version check.
     */
    private fun onHintClick(view: View) {
        val item = currentItem
        if (item != null && item.type == QuestionItem.TYPE_WORD) {
            if (FeedbackTypeHelper.isAtLeastMarshmallow()) {
                showResultDialog(27)
            } else {
                showResultDialog(25)
            }
        } else {
            if (FeedbackTypeHelper.isAtLeastMarshmallow()) {
                showResultDialog(3)
            } else {
                showResultDialog(1)
            }
        }
    }


    /**
     * Used when the user quits early. Learn time and a state 0 report are always saved. Only a
     * normal review with at least one answer opens the lesson pass screen, with the payload
     * cleared; AI reviews and sessions with no answers just close. In this branch reviewedSize is
     * answerMap.size.
     */
    private fun finishReview() {
        recordLearnTime()
        submitSession(0)
        if (!isAiReview && answerMap.isNotEmpty()) {
            val result = buildDailyGoalInfo()
            flashCardRecord.info.xpInfo = result
            flashCardRecord.info.reviewedSize = if (isAiReview) AiReviewManager.getReviewedSize(courseId) else answerMap.size
            result.missionStateObj = MissionManager.updateMissionProgress(flashCardRecord)
            result.badgeUpdateInfo = BadgeManager.takeProgressList()
            result.payload = null
            LessonPassNavigator.startLessonPass(result, 2)
        }
        ActivityNavigator
            .finishActivities(FlashCardActivity::class.java)
    }

    private fun showExitDialog(){
        // A new dialog is built on each call and replaces the previous reference.
        val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
        builder.setTitle(R.string.lesson_attention_title)
            .setPositiveButton(R.string.btn_ok){ dialog, which -> onExitConfirm() }
            .setNegativeButton(R.string.btn_cancel){ dialog, which -> onExitCancel() }
        exitDialog = builder.create()
        // The button colors are set after show, because AlertDialog.getButton returns null until
        // the dialog is shown.
        if(!isFinishing) {
            exitDialog?.show()
            exitDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(getColorCompat(R.color.colorThemePrimary_white))
            exitDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(getColorCompat(R.color.colorThemePrimary_white))
        }
    }

    /**
     * Only a current word in a Korean course is re-rendered. display!! throws if the LiveData
     * delivers null.
     */
    private fun onCorrectionHint(display: Int?) {
        val item = currentItem
        if (item != null && item.type == QuestionItem.TYPE_WORD) {
            val word = item.item as IResourceWord
            if (courseLanguage == "ko") {
                renderKoreanWord(word, display!!)
            }
        }
    }

    /**
     * All four front parts are hidden first, then shown by mode: 0 shows the word (or the Korean
     * layout) plus audio, 1 shows the translation, and 2 shows audio only. The hint layout is
     * updated from the same value, and display!! throws on null.
     */
    private fun onFlashCardDisplayChanged(display: Int?) {
        val item = currentItem
        var isKorean = false
        if (item != null && item.type == QuestionItem.TYPE_WORD) {
            // The Korean layout is used only when the current item is a word in a Korean course.
            isKorean = courseLanguage == "ko"
        }
        kpbinding.fWord.gone()
        kpbinding.koFrontLayout.gone()
        kpbinding.fWordTrans.gone()
        kpbinding.fWordAudio.gone()
        updateHintLayout(display!!)
        when (display) {
            0 -> {
                if (!isKorean) {
                    kpbinding.fWord.visible()
                } else {
                    kpbinding.koFrontLayout.visible()
                }
                kpbinding.fWordAudio.visible()
                kpbinding.wordHint.text = getString(R.string.wordcard_hint_1)
            }

            2 -> {
                kpbinding.fWordAudio.visible()
                kpbinding.wordHint.text = getString(R.string.wordcard_hint_2)
            }

            1 -> {
                kpbinding.fWordTrans.visible()
                kpbinding.wordHint.text = getString(R.string.wordcard_hint_3)
            }
        }
    }

    private fun recordLearnTime() {
        // Adds the timer's duration to the learn time of the current course.
        UserRepository().addLearnTime(CourseManager.getCurrentCourseId(), timer.duration)
    }

    /**
     * The header reads the queue size and both card faces read currentItem, so this must run after
     * handleRememberResult has moved to the next card.
     */
    private fun renderCard() {
        updateProgressHeader()
        renderFrontView()
        renderBackView()
    }

    /**
     * 渲染韩文
     */
    private fun renderKoreanWord(word: IResourceWord, display: Int) {
        // pronunciationPair.second is always written to koRomaji, and first may be null. With no
        // first value, only display 9 shows anything: the backup text with second. With a first
        // value the secondary view is shown; 8 shows first as the backup text, and 9 shows pron,
        // bar and romaji. Any other display value leaves the secondary view visible with all its
        // children hidden.
        val words = word.pronunciationPair
        kpbinding.koRomaji.text = words.second
        kpbinding.koBar.gone()
        kpbinding.koRomaji.gone()
        kpbinding.koPron.gone()
        kpbinding.koBackup.gone()
        kpbinding.sencondaryView.gone()
        if (words.first == null) {
            if (display == 9) {
                kpbinding.sencondaryView.visible()
                kpbinding.koBackup.visible()
                kpbinding.koBackup.text = words.second
            }
        } else {
            kpbinding.sencondaryView.visible()
            kpbinding.koPron.text = words.first
            when (display) {
                8 -> {
                    kpbinding.koBackup.text = words.first
                    kpbinding.koBackup.visible()
                }

                9 -> {
                    kpbinding.koPron.visible()
                    kpbinding.koBar.visible()
                    kpbinding.koRomaji.visible()
                }
            }
        }
    }
    /**
     * 显示反馈弹窗
     */
    fun showResultDialog(which: Int) {
        // The dialog is kept in loadingDialog for onDestroy and is not shown while the activity is
        // finishing.
        loadingDialog = FeedbackDialog.SettingsDialogBuilder(which, this).create()
        if (!isFinishing) {
            loadingDialog?.show()
        }
    }


    // region 翻转
    private fun animateRevealLayout(op: ViewOp) {
        // beginDelayedTransition must run before op changes the view, so the change is captured
        // and animated as a 200 ms slide from the bottom within buttonLayout.
        val set: Transition = Slide(Gravity.BOTTOM)
        set.duration = 200
        TransitionManager.beginDelayedTransition(kpbinding.buttonLayout, set)
        op.apply(kpbinding.revealButtonLayout)
    }

    private fun animateCheckContainer(op: ViewOp) {
        // Same transition as animateRevealLayout, applied to the answer button group instead.
        val set: Transition = Slide(Gravity.BOTTOM)
        set.duration = 200
        TransitionManager.beginDelayedTransition(kpbinding.buttonLayout, set)
        op.apply(kpbinding.checkContainer)
    }

    private fun animateNextCard(isRight: Boolean) {
        // The audio callback is cleared first, so playback from the outgoing card does not report
        // to it.
        AudioPlayerManager.instance.setCallback(null)
        val cardView = kpbinding.questionContainer
        // The current card is captured as a bitmap into transImageview. transView then carries
        // that image off screen while the real container already shows the next card.
        cardView.isDrawingCacheEnabled = true
        val drawingCache: Bitmap = kpbinding.questionContainer.getDrawingCache(false)
        kpbinding.transImageview.setImageBitmap(drawingCache)
        // Runs for 400 ms from 0 to minus the screen width for remember and plus the screen width
        // for forget. Example: a width of 1080 slides a remembered card to -1080, to the left.
        val animator = AnimatorHelper.translateWithFloats(
            400,
            kpbinding.transView,
            true,
            0f,
            ((if (isRight) -1 else 1) * getScreenSize().x).toFloat()
        )
        // At start, the next card is rendered beneath the sliding snapshot and the answer buttons
        // are taken out.
        animator.doOnStart {
            kpbinding.frontLayoutContainer.bringToFront()
            kpbinding.frontLayoutContainer.visible()
            kpbinding.transView.visible()
            kpbinding.questionContainer.requestLayout()
            kpbinding.questionContainer.invalidate()
            renderCard()
            animateCheckContainer(ViewOp.ShadowEffect())
        }
        // At end, the reveal button returns, the snapshot view is hidden and released, and the
        // drawing cache is turned off again.
        animator.doOnEnd {
            animateRevealLayout(ViewOp.GlowEffect())
            kpbinding.transView.gone()
            kpbinding.transImageview.setImageBitmap(null)
            kpbinding.questionContainer.isDrawingCacheEnabled = false
        }
        animator.start()
    }

    private fun storeAnswerResult(isRight: Boolean) {
        // An entry stays true only while every answer for that uid is true; once false it stays
        // false. Example: forget then remember stores false, and remember then forget also ends as
        // false.
        val item = currentItem ?: return
        if (answerMap.containsKey(item.uid)) {
            if (answerMap[item.uid] == true) {
                answerMap[item.uid] = isRight
            }
        } else {
            answerMap[item.uid] = isRight
        }
    }

    private fun buildDailyGoalInfo(): LessonResult {
        // Waits for the background loader so the result lists are complete before they are read.
        runBlocking { loadJob?.join() }
        // Daily XP before this session, kept so the result can show the gain.
        val curXp = learningRepo.getDailyGoal().curXp
        val scale: Int
        val preestimateXp: Int
        // XP is the reviewed count times the streak guard count. Example: 8 answered uids with a
        // scale of 2 gives 16. An AI review with nothing reviewed uses a scale of 1 and 0 XP.
        if (isAiReview) {
            val reviewSize = AiReviewManager.getReviewedSize(courseId)
            if (reviewSize == 0) {
                scale = 1
                preestimateXp = 0
            } else {
                scale = MissionManager.getStreakGuardCount()
                preestimateXp = reviewSize * scale
            }
        } else {
            scale = MissionManager.getStreakGuardCount()
            preestimateXp = answerMap.size * scale
        }
        // addXp returns the XP total after adding, and this is reported as the final value.
        val finalXp = learningRepo.addXp(courseId, preestimateXp)
        // AI review keeps every row and sorts dataWord and dataGrammar in place by mastery. A
        // normal review keeps only rows whose uid was answered.
        val groupItems = if (isAiReview) {
            dataWord.sortWith(compareBy { it.getMastery() })
            dataGrammar.sortWith(compareBy { it.getMastery() })
            dataWord + dataGrammar
        } else {
            (dataWord + dataGrammar)
                .filter { answerMap.containsKey(it.uid) }
        }
        // Only the first row is flagged as a divider; an empty list flags nothing.
        groupItems.firstOrNull()?.divider = true
        val result = LessonResult(
            curXp,
            preestimateXp,
            0,
            finalXp,
            0,
            payload = groupItems
        )
        result.amplifieRate = scale
        return result
    }

    private fun finishReviewSession() {
        // Used when the queue runs out. It saves learn time and a state 1 report, builds the XP
        // result, updates missions and badges, then opens the finish screen for the mode and
        // closes this activity.
        recordLearnTime()
        submitSession(1)
        val result = buildDailyGoalInfo()
        flashCardRecord.info.xpInfo = result
        flashCardRecord.info.reviewedSize = if (isAiReview) AiReviewManager.getReviewedSize(courseId) else answerMap.size
        result.missionStateObj = MissionManager.updateMissionProgress(flashCardRecord)
        result.badgeUpdateInfo = BadgeManager.takeProgressList()
        if (isAiReview) {
            when (flashCardType) {
                AUTO_WORD -> {
                    // An AI word review with poorly answered words offers to type them
                    // (word pre-selection) and carries this result along in the bundle, instead
                    // of opening the finish screen.
                    val mIds: Collection<String> = AiReviewManager.getBadPerformanceWords(courseId)
                    // The poorly answered ids are passed as an array, and the result is serialized
                    // into the nested bundle under key_lesson_pass_static.
                    if (!mIds.isEmpty()) {
                        val bundle = Bundle()
                        bundle.putSerializable("key_lesson_pass_static", result)
                        ActivityNavigator
                            .startAIReviewWordPrepare(mapOf(
                                "key_bundle" to bundle,
                                "key_is_ai_review" to true,
                                "key_kp_type" to 1,
                                "key_kp_id" to mIds.toTypedArray()))
                    } else {
                        LessonPassNavigator.startAiReview(ReviewFinishActivity::class.java, result, 1)
                    }
                }

                // AI grammar reviews finish on the review finish screen with kind 2; any other AI
                // type uses the plain finish screen.
                AUTO_GRAMMAR, AUTO_GRAMMAR_CARD -> {
                    LessonPassNavigator.startAiReview(ReviewFinishActivity::class.java, result, 2)
                }

                else -> {
                    LessonPassNavigator.startWithClass(ReviewFinishActivity::class.java, result)
                }
            }

        } else {
            when (flashCardType) {
                // Normal reviews choose the finish screen by type. STORY_WORD passes the
                // "hsk_review" source, and the remaining types open the lesson pass screen with
                // the payload cleared.
                AUTO_WORD_CARD -> {
                    LessonPassNavigator.startAiReview(ReviewFinishActivity::class.java, result, 1)
                }

                AUTO_GRAMMAR_CARD -> {
                    LessonPassNavigator.startAiReview(ReviewFinishActivity::class.java, result, 2)
                }

                STORY_WORD -> {
                    LessonPassNavigator.startReviewFrom(ReviewFinishActivity::class.java, result, 1, "hsk_review")
                }

                else -> {
                    result.payload = null
                    LessonPassNavigator.startLessonPass(result, 2)
                }
            }

        }
        ActivityNavigator
            .finishActivities(FlashCardActivity::class.java)
    }

    /**
     * @param isRight 是否记住
     */
    private fun handleRememberResult(isRight: Boolean): Boolean {
        if (questionQueue.size == 0) {
            return false
        }
        processList.lastOrNull()?.s = if (isRight) {
            AnswerState.STATUS_STANDARD
        } else {
            AnswerState.STATUS_WRONG
        }
        if (isAiReview) {
            currentItem?.let {
                if (isRight && isAiReview) {
                    reviewProgress?.hasReviewed?.add(it.uid)
                } else {
                    // The wrong answer count starts from a new record when the uid has none, then
                    // goes up by one.
                    val accessWrongTimes = reviewProgress?.answerStateMap?.get(it.uid) ?: WrongTimesRecord()
                    accessWrongTimes.wrongTimes = accessWrongTimes.wrongTimes + 1
                    reviewProgress?.answerStateMap?.put(it.uid, accessWrongTimes)
                }
                reviewProgress?.toJson()?.apply {
                    progressStore.saveProgress(courseId, getProgressType(), this)
                }
            }
        }
        // remove takes off the first equal element, which is the head because currentItem is
        // always the queue head.
        questionQueue.remove(currentItem)
        val item = currentItem
        if (item != null && !isRight) {
            // With 5 or fewer cards left, a forgotten card goes to the end; otherwise it goes to a
            // random index from 5 to size. Example: 8 remaining cards give an index in 5..8, so at
            // least 5 cards come before it again. If it was the last card, it is re-added and
            // asked again until remembered.
            if (questionQueue.size <= 5) {
                questionQueue.add(item)
            } else {
                questionQueue.add((5..questionQueue.size).random(), item)
            }
        }
        if (questionQueue.size == 0) {
            return false
        }
        currentItem = questionQueue.firstOrNull()
        // A step is recorded for the new card, and only the content views for its type stay
        // visible, so the sliding snapshot and the new card do not overlap.
        currentItem?.let {
            processList.add(LessonReport.FlashcardStep().apply { u = it.uid })
            when (it.type) {
                QuestionItem.TYPE_WORD -> {
                    kpbinding.frontContentView.visible()
                    kpbinding.backContentView.visible()
                    kpbinding.grammarFrontContentView.gone()
                    kpbinding.grammarBackContentView.gone()
                }

                QuestionItem.TYPE_GRAMMAR -> {
                    kpbinding.frontContentView.gone()
                    kpbinding.backContentView.gone()
                    kpbinding.grammarFrontContentView.visible()
                    kpbinding.grammarBackContentView.visible()
                }
            }
        }
        return currentItem != null
    }


    private fun buildWordItems(lids: List<String>): MutableList<QuestionItem> {
        // Words come back in whatever order ReadingResourceRepository returns them; ids with no
        // word produce no item.
        val items = ReadingResourceRepository().getWords(ids = lids)
        return items.map { QuestionItem(QuestionItem.TYPE_WORD, it.uid, it) }.toMutableList()
    }

    private fun buildWordAndGrammarItems(courseId: String, lids: List<String>): MutableList<QuestionItem> {
        // Ids are split by uid kind. An id that is neither a word nor a grammar uid is dropped, as
        // is any id the repository does not return. The combined list is shuffled.
        val wordIds = lids.filter { KpHelper.isWordUid(it) }
        val words = (KpRepository()).getWords(courseId, wordIds, CourseManager.getLessonModuleClass())
            .map { QuestionItem(QuestionItem.TYPE_WORD, it.uid, it) }
        val grammarIds = lids.filter { KpHelper.isGrammarUid(it) }
        val grammars = (KpRepository()).getGrammars(courseId, grammarIds, CourseManager.getLessonModuleClass())
            .map { QuestionItem(QuestionItem.TYPE_GRAMMAR, it.uid, it) }
        return (words + grammars).shuffleItems().toMutableList()
    }

    /**
     * Maps the type to the progress type used when saving AI progress: 2 for grammar types and 1
     * for word types. STORY_WORD and any other value give -1.
     */
    private fun getProgressType(): Int {
        return when (flashCardType) {
            in listOf(
                MANUAL_GRAMMAR, AUTO_GRAMMAR,
                DIFFICULT_GRAMMAR, AUTO_GRAMMAR_CARD
            ) -> 2
            in listOf(
                MANUAL_WORD, AUTO_WORD,
                DIFFICULT_WORD, AUTO_WORD_CARD
            ) -> 1
            else -> -1
        }
    }


    private fun saveAnswer(isRight: Boolean) {
        // Runs on every answer tap, including repeat answers for a reinserted card. STORY_WORD
        // updates HSK SRS through hskSrsStore, and other types update knowledge point SRS.
        val item = currentItem ?: return
        if (flashCardType == STORY_WORD) {
            HskSrsManager.updateReviewState(HskManager.getDBKey(), 0, 1, hskSrsStore, item.uid, isRight)
        } else {
            KpAnswerManager.updateSrs(courseId, item.uid, isRight)
        }
    }


    /**
     * 报告
     */
    private fun submitSession(state: Int) {
        val session = LessonReport()
        if (isAiReview) {
            session.type = "${CourseManager.getCurrentCourseId()}/review"
            session.lid = if (flashCardType == AUTO_WORD) {
                "task-word-card"
            } else {
                "task-grammar-card"
            }
        } else {
            session.lid = flashCardType
        }
        val info = BaseReport.LessonInfo()
        if (isAiReview) {
            // AI review reports the ids left after earlier sessions; a normal review reports the
            // topic ids, or the kp ids when there are no topic ids.
            info.ids = remainingIds
        } else {
            info.ids = topicIds ?: kpIds
        }
        session.info = info
        session.state = state
        val settings = BaseReport.LessonSettings()
        settings.ar = UserSettings.getInstance().audioSpeed
        settings.se = if (UserSettings.getInstance().soundSetting) 1 else 0
        settings.cf = DisplaySettings.flashCardDisplay.value
        settings.ap = if (UserSettings.getInstance().autoAudio) 1 else 0
        session.settings = settings
        session.start_time = timer.startAt
        // The end time is in seconds, from the current time in milliseconds divided by 1000.
        session.end_time = TimeHelper.getCurrentTimeMillis() / 1000
        session.duration = timer.duration
        session.process = processList
        GlobalScope.launch {
            SessionCodeFetcher.fetch(session)
        }
    }

    // endregion

    /**
     * 渲染提示
     */
    private fun renderAudioHints() {
        // Earlier sentence views and audio are cleared first, so a card without a hint sentence
        // shows nothing left over from the previous card.
        kpbinding.hintSentence.removeAllViews()
        kpbinding.hintSentenceSpeaker.setAudioResource(null)
        kpbinding.hintWordSpeaker.setAudioResource(null)
        kpbinding.hintSentenceSpeaker.setOnClickListener { v ->
            playSentenceHintAudio(v)
        }
        kpbinding.hintWordSpeaker.setOnClickListener { v ->
            playWordHintAudio(v)
        }
        val item = currentItem
        if (item != null && item.type == QuestionItem.TYPE_WORD) {
            val word = item.item as IResourceWord
            if (flashCardType == STORY_WORD) {
                // STORY_WORD takes the hint sentence linked in the word's SRS record; when there
                // is no linked sentence or no words, the sentence area stays empty.
                val srs = ReadingRepository().getHSKWordSRS(uid = word.uid)
                val relatedSentenceId = srs?.relatedSentenceId ?: ""
                val sentence = ReadingResourceRepository().getSentences(ids = listOf(relatedSentenceId)).firstOrNull()
                if (sentence != null) {
                    val words = (sentence as? Lesson2<*>)?.words
                    if (words != null) {
                        for (w in words) {
                            val wordLayout = WordLayout(this)
                            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            params.topMargin = 5.dp()
                            params.leftMargin = 0.dp()
                            params.rightMargin = 0.dp()
                            wordLayout.layoutParams = params
                            wordLayout.bindModel(buildWordStyle(w), false)
                            kpbinding.hintSentence.addView(wordLayout)
                        }
                    }
                }
                // The word's audio comes from the HSK repo for STORY_WORD, and otherwise from the
                // course repo below.
                word.covert2IWord().provideResources(HskManager.getRepo()).firstOrNull()?.let {
                    kpbinding.hintWordSpeaker.setAudioResource(it)
                }
            } else {
                val iWord = word.covert2IWord()
                iWord.provideResources(CourseManager.getCourseInfo().repo).firstOrNull()?.let {
                    kpbinding.hintWordSpeaker.setAudioResource(it)
                }
                val sentences = word.decodeWordSentences(this)
                if (sentences != null && sentences.isNotEmpty()) {
                    // A random example sentence is chosen each time a card renders, so a repeated
                    // card may show a different hint sentence.
                    val sentence = sentences.random()
                    sentence.requireResource(CourseManager.getCourseInfo().repo, false).firstOrNull()?.let {
                        kpbinding.hintSentenceSpeaker.setAudioResource(it)
                    }
                    for (w in sentence.words) {
                        val wordLayout = WordLayout(this)
                        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        params.topMargin = 5.dp()
                        params.leftMargin = 0.dp()
                        params.rightMargin = 0.dp()
                        wordLayout.layoutParams = params
                        wordLayout.bindModel(buildWordStyle(w), false)
                        kpbinding.hintSentence.addView(wordLayout)
                    }
                }
            }
        }
    }

    private fun renderFrontView() {
        // The hint is hidden for every new card before anything is drawn.
        showHint = false
        val item = currentItem ?: return
        when (item.type) {
            QuestionItem.TYPE_WORD -> {
                isFirstLoad = true
                val word = item.item as IResourceWord
                renderAudioHints()
                updateHintLayout(UserSettings.getInstance().getFlashcardDisplaySetting(CourseManager.courseLanguage))
                kpbinding.hintButton.showIf(true)
                kpbinding.hintButton.setOnClickListener { toggleHintVisibility(it) }
                kpbinding.frontContentView.visible()
                kpbinding.grammarFrontContentView.gone()
                if (courseLanguage == "ko") {
                    kpbinding.fWord.showIf(false)
                    kpbinding.koWord.text = word.text2
                    // For Korean, the plain word view is hidden and the Korean layout is filled
                    // using the current display value, or 0 when none is set.
                    val value = DisplaySettings.display.value ?: 0
                    renderKoreanWord(word, value)
                } else {
                    kpbinding.fWord.bindModel(
                        buildKpWordStyle(word, textSizeHz = 36f, textSizePy = 18f, textDisplayMode = 1),
                        false
                    )
                }
                kpbinding.fWordTrans.text = word.translation
                val button = kpbinding.fWordAudio
                button.setDefaultTintColor(getAttrColor(R.attr.colorThemePrimary))
                button.setAnimationTintColor(getAttrColor(R.attr.colorThemePrimary))
                button.setResource(word.requireResource(dataRepo).firstOrNull())
                kpbinding.fWordAudio.setOnClickListener { pulseFrontWordAudio(it) }
                kpbinding.frontContentView.setOnClickListener { pulseFrontWordIfHinted(it) }
                val display = UserSettings.getInstance().getFlashcardDisplaySetting(CourseManager.courseLanguage)
                // && binds tighter than ||, so audio plays for display 2 always and for display 0
                // only with auto audio on. It plays after 300 ms, posted back to the main thread.
                if (display == 2 || UserSettings.getInstance().autoAudio && display == 0) {
                    getCoroutineScope().launch(Dispatchers.IO) {
                        delay(300)
                        getCoroutineScope().launch(Dispatchers.Main) {
                            kpbinding.fWordAudio.playOrDownloadIfAbsent()
                        }
                    }
                }
            }

            QuestionItem.TYPE_GRAMMAR -> {
                kpbinding.frontContentView.gone()
                kpbinding.hintButton.showIf(false)
                kpbinding.grammarFrontContentView.visible()
                // An empty click listener keeps taps on the grammar front from doing anything.
                kpbinding.grammarFrontContentView.setOnClickListener { }
                val grammar = item.item as IResourceGrammar
                CourseManager.getCourseInfo(courseId)
                kpbinding.grammarTitle.text =
                    grammar.title2.toHighlightSpan(getColorCompat(R.color.colorHighlight))
                kpbinding.grammarFrontExample.removeAllViews()
                // Only the first example sentence is shown on the grammar front.
                val sentence = grammar.decodeGrammarSentences(this)?.firstOrNull()
                if (sentence != null) {
                    for (w in sentence.words) {
                        val wordLayout = WordLayout(this)
                        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                        params.topMargin = 5.dp()
                        wordLayout.layoutParams = params
                        wordLayout.bindModel(buildWordStyle(w, textDisplayMode = 0), false)
                        kpbinding.grammarFrontExample.addView(wordLayout)
                    }
                }
            }
        }
    }

    private fun renderBackView() {
        val item = currentItem ?: return
        when (item.type) {
            QuestionItem.TYPE_WORD -> {
                val word = item.item as IResourceWord
                kpbinding.grammarBackContentView.gone()
                kpbinding.backContentView.visible()
                kpbinding.text.text = word.text2
                val pair = word.pronunciationPair
                // With no first pronunciation value, the bar, pron and romaji views are hidden and
                // second is shown alone in romaji2.
                val noPron = pair.first == null
                kpbinding.bar.showIf(!noPron)
                kpbinding.pron.showIf(!noPron)
                kpbinding.romaji.showIf(!noPron)
                kpbinding.romaji2.showIf(noPron)
                kpbinding.pron.text = if (noPron) "" else pair.first
                kpbinding.romaji.text = pair.second
                kpbinding.romaji2.text = pair.second
                kpbinding.wordTrans.text = word.translation
                val button = kpbinding.wordAudio
                button.setDefaultTintColor(getAttrColor(R.attr.colorThemePrimary))
                button.setAnimationTintColor(getAttrColor(R.attr.colorThemePrimary))
                button.setResource(word.requireResource(dataRepo).firstOrNull())
                kpbinding.detail.setOnClickListener { onWordClick(word) }
                kpbinding.wordSpeaker.setOnClickListener { pulseAudioButton(it) }
                updateCollectIcon()
                kpbinding.collect.setOnClickListener { toggleRemember(word) }
                val tags = word.partsOfSpeech
                kpbinding.wordPos.removeAllViews()
                // A level tag is added only when both the label text and the difficulty style
                // exist. Part-of-speech tags follow it, with a 5 dp left margin only when that tag
                // was added.
                val label = LabelViewFactory.getWordLevelText(word)
                var hasLabel = false
                if (label != null) {
                    val labelStyle = word.wordDifficulty
                    if (labelStyle != null) {
                        kpbinding.wordPos.addView(
                            LabelViewFactory.createTagView(
                                this, label,
                                rightMargin = 5.dp(),
                                customColors = true,
                                textColor = Color.parseColor(labelStyle.labelColor.textColor),
                                bgColor = Color.parseColor(labelStyle.labelColor.textBg)
                            )
                        )
                        hasLabel = true
                    }
                }
                for (tag in tags) {
                    kpbinding.wordPos.addView(
                        TagViewFactory.createCourseTag(
                            this, courseId, tag,
                            leftMargin = if (!hasLabel) 0.dp() else 5.dp()
                        )
                    )
                }
            }

            QuestionItem.TYPE_GRAMMAR -> {
                val grammar = item.item as IResourceGrammar
                kpbinding.grammarBackContentView.visible()
                kpbinding.backContentView.gone()
                // The grammar back scrolls to the top and clears old sentences, so a new card does
                // not open mid-scroll with earlier content.
                kpbinding.grammarContentScrollLayout.fullScroll(View.FOCUS_UP)
                kpbinding.grammarSentencesContainer.removeAllViews()
                kpbinding.title.text =
                    grammar.title2.toHighlightSpan(getColorCompat(R.color.colorHighlight))
                kpbinding.explain.setExpain(grammar.explanation2)
                updateGrammarCollectIcon()
                kpbinding.grammarCollect.setOnClickListener { toggleGrammarCollect(grammar) }
                // The topic title is found through the lesson that maps to this grammar uid; when
                // no topic matches, the title is left unchanged.
                val lessonId = CourseManager.getCourseInfo().kpMappingRepository
                    .getLessonIdByKpid(grammar.uid, courseId)
                val topicGroups = CourseManager.getCourseInfo().courseStructureRepository
                    .getTopicGroups(courseId)
                TopicHelper.findTopicByLessonId(topicGroups, lessonId)?.let {
                    bindGrammarTopic(it)
                }
                kpbinding.grammarPos.removeAllViews()
                val labelStyle = grammar.grammarDifficulty
                if (labelStyle != null) {
                    val label = LabelViewFactory.getGrammarLevelText(grammar)
                    if (label != null) {
                        kpbinding.grammarPos.addView(
                            LabelViewFactory.createTagView(
                                this, label, 8.dp(),
                                customColors = true,
                                textColor = Color.parseColor(labelStyle.labelColor.textColor),
                                bgColor = Color.parseColor(labelStyle.labelColor.textBg)
                            )
                        )
                    }
                }
                val sentences = grammar.decodeGrammarSentences(this)
                if (sentences != null && sentences.isNotEmpty()) {
                    kpbinding.grammarSentenceLayout.visible()
                } else {
                    kpbinding.grammarSentenceLayout.gone()
                }
                sentences?.forEachIndexed { index, sentence ->
                    val view = LayoutInflater.from(this).inflate(R.layout.layout_kp_sentence, null, true)
                    val flowLayout = view.findViewById<View>(R.id.sentence) as PowerFlowLayout
                    val transView = view.findViewById<View>(R.id.sentence_trans) as TextView
                    val button = view.findViewById<View>(R.id.sentence_play_btn) as AudioButton
                    button.setDefaultTintColor(getAttrColor(R.attr.colorTextSecondary))
                    button.setAnimationTintColor(getAttrColor(R.attr.colorThemePrimary))
                    for (w in sentence.words) {
                        val wordLayout = WordLayout(this)
                        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                        params.topMargin = 5.dp()
                        wordLayout.layoutParams = params
                        // Words whose gid equals this grammar's uid are drawn in the primary theme
                        // color to mark where the grammar appears.
                        w.isHighlighted = w.gid != null && w.gid == grammar.uid
                        if (w.isHighlighted) {
                            val colorThemePrimary = R.attr.colorThemePrimary
                            wordLayout.bindModel(
                                buildWordStyle(
                                    w,
                                    focused = false,
                                    textColorPrimary = colorThemePrimary,
                                    textColorSecondary = colorThemePrimary,
                                    textColorThird = colorThemePrimary,
                                    textDisplayMode = 1
                                ),
                                true
                            )
                        } else {
                            wordLayout.bindModel(buildWordStyle(w, textDisplayMode = 1), true)
                        }
                        flowLayout.addView(wordLayout)
                    }
                    sentence.trans?.let {
                        transView.text = it
                    }
                    button.setResource(sentence.requireResource(dataRepo, false).firstOrNull())
                    button.setOnClickListener { button.playOrDownloadIfAbsent() }
                    kpbinding.grammarSentencesContainer.addView(view)
                    // A divider goes between sentences but not after the last one, so 3 sentences
                    // get 2 dividers.
                    if (index < sentences.size - 1) {
                        val divider = View(this)
                        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1)
                        params.topMargin = 30.dp()
                        params.bottomMargin = 10.dp()
                        params.leftMargin = 20.dp()
                        params.rightMargin = 20.dp()
                        divider.layoutParams = params
                        divider.setBackgroundColor(getAttrColor(R.attr.colorThemePrimaryHolo).withAlpha(0.5f))
                        kpbinding.grammarSentencesContainer.addView(divider)
                    }
                }
            }
        }
    }

    private fun pulseFrontWordAudio(view: View) {
        kpbinding.fWordAudio.playOrDownloadIfAbsent()
    }

    private fun pulseFrontWordIfHinted(view: View) {
        // Tapping the front plays the word audio only in display modes 0 and 2, which are the
        // modes where fWordAudio is shown.
        val ParsedValue = UserSettings.getInstance().getFlashcardDisplaySetting(CourseManager.courseLanguage)
        if (ParsedValue == 0 || ParsedValue == 2) {
            kpbinding.fWordAudio.playOrDownloadIfAbsent()
        }
    }

    private fun updateProgressHeader() {
        // Shows the position of the current card out of the total. Example: with 10 cards and no
        // offset it starts at "1 / 10" and reads "4 / 10" after three remembered cards. A
        // forgotten card keeps the queue size the same, so the number does not move.
        kpbinding.header.setTitle("${totalCount - questionQueue.size + reviewedOffset + 1} / ${totalCount + reviewedOffset}", getColorCompat(R.color.colorWhite))
    }

    /**
     * These strings are read from key_flash_card_type and, outside AI review, sent as the session
     * lid.
     */
    companion object {

        const val MANUAL_GRAMMAR = "manual-grammar"
        const val MANUAL_WORD = "manual-word"
        const val DIFFICULT_GRAMMAR = "difficult-grammar"
        const val DIFFICULT_WORD = "difficult-word"
        const val AUTO_WORD = "auto-word"
        const val AUTO_GRAMMAR = "auto-grammar"
        const val AUTO_WORD_CARD = "auto-word-card"
        const val AUTO_GRAMMAR_CARD = "auto-grammar-card"
        const val STORY_WORD = "stroy_word"
    }
}
