/*
 * Shows one word entry of a course: its text, pronunciation, translation, audio, topic title,
 * level and part-of-speech tags, example sentences and a mastery label, with a personal note and a
 * difficult-point toggle. onCreate reads the course and kp ids from the intent and loads the word
 * from the local KpRepository. If the word is absent, it downloads the resources and then either
 * binds the word or shows an error toast and finishes. Note and difficult-point state are read
 * again in onResume, so edits made in KpNoteEditActivity appear on return. Word popups are driven
 * by the shared PopupManager.bubbleData LiveData, and a dismissal is written back into that same
 * LiveData.
 */
package com.dorsara.cn.ui.review

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.data.database.kp.KpRepository
import com.dorsara.cn.network.download.KpDownloader
import com.dorsara.cn.widget.AudioButton
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordLayout
import app.databinding.KpWordBinding
import app.util2.ViewUtils
import app.util2.decodeWordSentences
import app.util2.wordDifficulty as difficulty
import app.util2.getColorCompat
import app.util2.hide
import app.util2.partsOfSpeech as pos
import app.util2.pronunciationPair
import app.util2.resolveColorAttr
import app.util2.setVisibleOrGone
import app.util2.show
import app.util2.showToastRes
import app.util2.text2
import app.util2.translation
import kotlinx.coroutines.async
import app.data.MediaPathConfig
import app.model2.Topic
import app.image2.CourseTagViews
import app.image2.LevelTagViews
import app.image2.PopupManager
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.KpJsonHelper
import app.util.TopicImageLoader
import app.util.buildWordLayoutViewModel
import app.model4.ResourceItem as Word

class KpWordActivity : MainActivity() {
    /**
     * Assigned in onCreate before bindWord can run, and passed to requireResource to find the
     * audio files for words and sentences.
     */
    lateinit var repo: MediaPathConfig
    lateinit var kpbinding: KpWordBinding
    lateinit var courseId: String
    lateinit var kpid: String
    /**
     * Holds the most recent delete confirmation, so its button listeners and onDestroy can dismiss
     * it.
     */
    var dialog: AlertDialog? = null
    private val kpRepository = UserDataRepository()
    private val kpWordQuery = KpRepository()
    /**
     * Read once when the activity is constructed, and passed to every getWord lookup so stored
     * words are read as this lesson module class.
     */
    private val wordClass = CourseManager.getLessonModuleClass()
    private val srsRepository = SRSRepository()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kpbinding = DataBindingUtil.setContentView(this, R.layout.activity_kp_word_2)
        // Both extras are required: the !! throws a NullPointerException if the activity is
        // started without them.
        courseId = intent.getStringExtra("key_course_id")!!
        kpid = intent.getStringExtra("key_kp_id")!!
        // Must come before the getWord call below, because bindWord resolves audio resources
        // through repo.
        repo = CourseManager.getCourseInfo().repo
        // bindWord returns Unit, so the elvis branch runs only when getWord returns null, that is,
        // when the word is not stored locally yet.
        kpWordQuery.getWord(courseId, kpid, wordClass)?.let {
            bindWord(it)
        } ?: downloadKpResources()
        kpbinding.header.setBackImageResId(R.drawable.ic_arrow_in_item_left)
        kpbinding.header.setOnBackClickListener { ActivityNavigator.finishActivities(javaClass) }
        // Shows the popup for a tapped word unless it has already been dismissed
        PopupManager.bubbleData.observe(this) { bubble ->
            if (!bubble.isDismiss) {
                // The tapped word's audio plays first, and then the popup view is built for it and
                // anchored to the tapped view.
                playWord(bubble.word)
                val wordView = PopupManager.createWordView(this, bubble.word, 1)
                // When the popup closes, the bubble is flagged as dismissed and published again.
                // The observer then receives it with isDismiss true and skips it, so a redelivered
                // value does not reopen the popup.
                PopupManager.showBubble(this, bubble.view, wordView) {
                    bubble.isDismiss = true
                    PopupManager.bubbleData.value = bubble
                }
            }
        }
        // Both note buttons open the same editor for this kp id. onResume calls refreshNoteState,
        // so the saved note appears on return.
        kpbinding.writeFirstNote.setOnClickListener {
            ActivityNavigator.startActivityWithParams(
                KpNoteEditActivity::class.java,
                mapOf("key_kp_id" to kpid)
            )
        }
        kpbinding.writeNew.setOnClickListener {
            ActivityNavigator.startActivityWithParams(
                KpNoteEditActivity::class.java,
                mapOf("key_kp_id" to kpid)
            )
        }

        kpbinding.deleteNote.setOnClickListener {
            showDeleteDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any open delete dialog so it does not outlive the activity window.
        dialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so both states are read on first display as
        // well as after returning from the note editor.
        refreshNoteState()
        refreshCollectState()
    }


    /**
     * Called either from onCreate or from the download callback. Tag views and sentence views are
     * appended to wordPos and sentencesContainer, and nothing is cleared first.
     */
    fun bindWord(kpword: Word) {
        kpbinding.run {
            contentScrollLayout.show()
            progressBar.hide()
            cover.show()
            text.text = kpword.text2

            val pro = kpword.pronunciationPair
            secondaryView.setTexts(pro.first, pro.second)
            wordTrans.text = kpword.translation
            wordAudio.apply {
                setDefaultTintColor(this@KpWordActivity.resolveColorAttr(R.attr.colorTextSecondary))
                setAnimationTintColor(this@KpWordActivity.resolveColorAttr(R.attr.colorThemePrimary))
                // Only the first resolved resource is used. If the word has no resources, the
                // audio button gets null.
                this.resource = kpword.requireResource(repo).firstOrNull()
                setOnClickListener { kpbinding.wordAudio.playOrDownloadIfAbsent() }
                bindLifecycle(this@KpWordActivity)
            }

            // The kp id is mapped to a lesson id, and the lesson id to a topic within the course's
            // topic groups. The topic title is set only when a matching topic is found.
            val lessonId = CourseManager.getCourseInfo().kpMappingRepository.getLessonIdByKpid(
                kpword.uid,
                courseId
            )
            TopicImageLoader.findTopicByLessonId(
                CourseManager.getCourseInfo().courseStructureRepository.getTopicGroups(courseId),
                lessonId
            )?.let { topic ->
                setTopicTitle(topic)
            }
            refreshCollectState()
            collect.setOnClickListener {
                handleItemClick(kpword)
            }
            // A level tag is added only when the word has a difficulty and a level text exists.
            // Color.parseColor throws IllegalArgumentException if either label color string is not
            // a valid color.
            val difficulty = kpword.difficulty
            if (difficulty != null) {
                val text = LevelTagViews.getWordLevelText(kpword)
                if (text != null) {
                    wordPos.addView(
                        LevelTagViews.createTagView(
                            this@KpWordActivity,
                            text,
                            customColors = true,
                            textColor = Color.parseColor(difficulty.labelColor.textColor),
                            bgColor = Color.parseColor(difficulty.labelColor.textBg)
                        )
                    )
                }
            }
            // One course tag is added per part of speech, placed after any level tag already in
            // wordPos.
            kpword.pos.forEach {
                wordPos.addView(
                    CourseTagViews.createCourseTag(
                        this@KpWordActivity,
                        courseId,
                        it,
                    )
                )
            }
            val sentences = kpword.decodeWordSentences(this@KpWordActivity)
            // The sentence section is hidden when decoding yields null or an empty list.
            if (!sentences.isNullOrEmpty()) {
                kpbinding.sentenceLayout.show()
            } else {
                kpbinding.sentenceLayout.hide()
            }
            sentences?.forEachIndexed { index, sentence ->
                val sentenceLayout = LayoutInflater.from(this@KpWordActivity)
                    .inflate(R.layout.layout_kp_sentence, null, true)
                val sentenceTextLayout =
                    sentenceLayout.findViewById<View>(R.id.sentence) as PowerFlowLayout
                val sentenceTransTextView =
                    sentenceLayout.findViewById<View>(R.id.sentence_trans) as TextView
                val playBtn =
                    sentenceLayout.findViewById<View>(R.id.sentence_play_btn) as AudioButton
                playBtn.apply {
                    setDefaultTintColor(
                        this@KpWordActivity.resolveColorAttr(R.attr.colorTextSecondary)
                    )
                    setAnimationTintColor(
                        this@KpWordActivity.resolveColorAttr(R.attr.colorMainOnSurface)
                    )
                }

                for (word in sentence.words) {
                    val wordLayout = WordLayout(this@KpWordActivity)
                    val wordLayoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    wordLayoutParams.topMargin = ViewUtils.dpToPx(5)
                    wordLayout.layoutParams = wordLayoutParams
                    // A word is highlighted when one of its originals matches this kp's uid.
                    // Highlighted words use the theme text color for all three text lines, and
                    // other words use the default colors.
                    word.isHighlighted = KpJsonHelper.matchesUidInOriginals(word, kpword.uid)
                    if (word.isHighlighted) {
                        wordLayout.bindModel(
                            buildWordLayoutViewModel(
                                word,
                                false,
                                textColorPrimary = R.attr.colorThemeText,
                                textColorSecondary = R.attr.colorThemeText,
                                textColorThird = R.attr.colorThemeText,
                                textDisplayMode = 1
                            )
                        )
                    } else {
                        wordLayout.bindModel(buildWordLayoutViewModel(word, textDisplayMode = 1))
                    }
                    sentenceTextLayout.addView(wordLayout)
                }
                sentence.trans?.let {
                    sentenceTransTextView.text = it
                }
                // Only the first resolved sentence resource is used for playback. The button's
                // resource is null when there is none.
                playBtn.resource = sentence.requireResource(repo, forceAllResource = false).firstOrNull()
                playBtn.setOnClickListener {
                    playBtn.playOrDownloadIfAbsent()
                }

                kpbinding.sentencesContainer.addView(sentenceLayout)
                // Dividers go only between sentences. For example, with 3 sentences, indices 0 and
                // 1 each add a line after them, which gives 2 dividers and none after the last
                // sentence.
                if (index < sentences.size - 1) {
                    val line = View(this@KpWordActivity)
                    // Each divider is a full-width view 1 pixel high, with 30dp above, 10dp below
                    // and 20dp on each side, drawn in the holo primary color at half alpha.
                    val lineParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1
                    )
                    lineParams.topMargin = ViewUtils.dpToPx(30)
                    lineParams.bottomMargin = ViewUtils.dpToPx(10)
                    lineParams.leftMargin = ViewUtils.dpToPx(20)
                    lineParams.rightMargin = ViewUtils.dpToPx(20)
                    line.layoutParams = lineParams
                    line.setBackgroundColor(
                        ViewUtils.withAlpha(
                            this@KpWordActivity.resolveColorAttr(R.attr.colorThemePrimaryHolo),
                            0.5f
                        )
                    )
                    kpbinding.sentencesContainer.addView(line)
                }
            }

            // Mastery comes from the spaced-repetition model for this course and kp id. It shows 0
            // when no model exists.
            kpbinding.masteryLabel.updateLabel(
                srsRepository.getSRSModel(
                    courseId,
                    kpid
                )?.getMastery() ?: 0f,
                onlyNum = true
            )
        }
    }

    fun showDeleteDialog() {
        // The builder is wrapped in the custom dialog style, so the dialog is drawn with that
        // theme.
        val builder = AlertDialog.Builder(
            androidx.appcompat.view.ContextThemeWrapper(
                this,
                R.style.AlertDialogCustom
            )
        )
        builder.setTitle(R.string.attention_delete)
            .setPositiveButton(R.string.btn_ok, createDeleteListener())
            .setNegativeButton(R.string.btn_cancel, createCancelListener())
        dialog = builder.create()
        // 显示对话框
        if (!this.isFinishing()) {
            // Button colors are set after show() because AlertDialog.getButton returns null until
            // the dialog has been shown.
            dialog?.show()
            val positiveButton = dialog?.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton?.setTextColor(this.getColorCompat(R.color.colorThemePrimary_white))
            val negativeButton = dialog?.getButton(DialogInterface.BUTTON_NEGATIVE)
            negativeButton?.setTextColor(this.getColorCompat(R.color.colorThemePrimary_white))
        }
    }

    private fun createCancelListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { _, _ ->
            dialog?.dismiss()
        }
    }

    private fun createDeleteListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { _, _ ->
            dialog?.dismiss()
            // Deleting stores an empty note instead of removing the record. refreshNoteState
            // treats empty content the same as having no note.
            kpRepository.insertKpNote(content = "", kpid = kpid)
            refreshNoteState()
        }
    }

    fun downloadKpResources() {
        // The download runs in the activity's coroutine scope, and its callback receives a success
        // flag.
        coroutineScope.async {
            KpDownloader(courseId, listOf(kpid), null, null).startDownload {
                if (it) {
                    kpbinding.progressBar.hide()
                    // Even after a successful download, the word is read again. If it is still
                    // missing, the same error toast is shown and the activity finishes.
                    kpWordQuery.getWord(courseId, kpid, wordClass)?.let { w ->
                        bindWord(w)
                    } ?: run {
                        showToastRes(R.string.err_and_try)
                        ActivityNavigator.finishActivities(KpWordActivity::class.java)
                    }
                } else {
                    showToastRes(R.string.err_and_try)
                    ActivityNavigator.finishActivities(KpWordActivity::class.java)
                }
            }
        }
    }

    /**
     * Toggles the difficult mark. If the uid is already marked it is removed, otherwise it is
     * added; a matching toast is shown, and the lightning icon is refreshed.
     */
    private fun handleItemClick(kpword: Word) {
        val difficultKpDao = kpRepository.getDifficultKpDao()
        if (difficultKpDao.isDifficultKpExist(courseId, kpword.uid)) {
            kpRepository.deleteDifficult(courseId, kpword.uid)
            showToastRes(R.string.difficult_points_cancelled, true)
        } else {
            kpRepository.addDifficult(courseId, kpword.uid)
            showToastRes(R.string.difficult_points_marked, true)
        }
        refreshCollectState()
    }

    private fun refreshCollectState() {
        val difficultKpDao = kpRepository.getDifficultKpDao()
        // Checks the mark using the kp id from the intent, so this works in onResume even before
        // the word is bound.
        val exist = difficultKpDao.isDifficultKpExist(courseId, kpid)
        ViewUtils.setLightningIcon(kpbinding.collect, exist)
    }

    fun refreshNoteState() {
        val kpNote = kpRepository.getKpNote(kpid = kpid)
        // hasNote is true only when a note exists and its content is non-empty. A null note, null
        // content or an empty string all count as no note.
        val hasNote = kpNote?.content?.isNotEmpty() == true
        kpbinding.run {
            val text: String
            if (hasNote) {
                kpbinding.noteContent.setTextColor(
                    this@KpWordActivity.resolveColorAttr(R.attr.colorTextPrimary)
                )
                text = kpNote?.content.orEmpty()
            } else {
                kpbinding.noteContent.setTextColor(
                    this@KpWordActivity.resolveColorAttr(R.attr.colorTextForth)
                )
                text = getString(R.string.memo_hint)
            }
            kpbinding.noteContent.text = text
            // With a note, the write-first button and step hint are hidden and the edit and delete
            // icons are shown. Without a note, the reverse applies.
            if (hasNote) {
                setVisibleOrGone(kpbinding.writeFirstNote, false)
                setVisibleOrGone(kpbinding.noteIconLayout, true)
                setVisibleOrGone(kpbinding.noteStep, false)
            } else {
                setVisibleOrGone(kpbinding.writeFirstNote, true)
                setVisibleOrGone(kpbinding.noteIconLayout, false)
                setVisibleOrGone(kpbinding.noteStep, true)
            }
        }
    }

    private fun setTopicTitle(topic: Topic) {
        // Passes this activity as context so the loader can fill the topic title view.
        TopicImageLoader.setTopicTitle(this@KpWordActivity, topic, kpbinding.topicTitle)
    }
}
