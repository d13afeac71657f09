package com.dorsara.cn.ui.story.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.KpWordBinding
import app.image2.BubbleData
import app.image2.CourseTagViews
import app.image2.PopupManager
import app.kp.UserDataRepository
import app.listeners.HskResourceDetailAudioClickListener
import app.listeners.HskResourceDetailBackClickListener
import app.listeners.HskResourceDetailDataObserver
import app.listeners.HskResourceDetailDeleteClickListener
import app.listeners.HskResourceDetailEntryClickListener
import app.listeners.HskResourceDetailNegativeListener
import app.listeners.HskResourceDetailNoteEditClickListener
import app.listeners.HskResourceDetailNoteWriteClickListener
import app.listeners.HskResourceDetailPositiveListener
import app.listeners.HskResourceDetailTask
import app.listeners.HskResourceDetailTextTask
import app.listeners.HskResourceDetailWordClickListener
import app.model2.Lesson2
import app.model2.TitledItem
import app.model4.ResourceItem
import app.util.ActivityNavigator
import app.util.AppPrefs
import app.util.CourseManager
import app.util.buildWordLayoutViewModel
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.hide
import app.util2.partsOfSpeech
import app.util2.pronunciationPair
import app.util2.resolveColorAttr
import app.util2.setVisibleOrGone
import app.util2.show
import app.util2.showToastRes
import app.util2.text2
import app.util2.translation
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.data.database.reading.HskReadingRepository
import com.dorsara.cn.network.download.ReadingKpDownloader
import com.dorsara.cn.network.tasks.GetHSKBaseInfoTask
import com.dorsara.cn.ui.review.KpNoteEditActivity
import com.dorsara.cn.widget.AudioButton
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordLayout
import kotlinx.coroutines.launch

/**
 * Detail of one collected HSK reading word (extras key_course_id and key_kp_id): text,
 * pronunciation, audio, tags, the sentence it was collected from and the story it came from,
 * mastery, the collect toggle and a personal note. A word missing locally is downloaded first.
 * The screen uses the word-detail layout (activity_kp_word_2); its handlers are the
 * app/listeners/HskResourceDetail* relays.
 */
class HSKResourceWordDetailActivity : MainActivity() {
    lateinit var binding: KpWordBinding
    lateinit var kpid: String
    private val key = AppPrefs.getDBKey()
    private val readingRepository = ReadingRepository()
    private val hskRepository = HskReadingRepository()
    private val noteRepository = ReadingRepository()
    var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kp_word_2)
        kpid = intent.getStringExtra("key_kp_id") ?: ""
        binding.header.setBackImageResId(R.drawable.ic_arrow_in_item_left)
        binding.header.setOnBackClickListener(HskResourceDetailBackClickListener(this))
        PopupManager.bubbleData.observe(this, HskResourceDetailDataObserver(this))
        binding.writeFirstNote.setOnClickListener(HskResourceDetailNoteWriteClickListener(this))
        binding.writeNew.setOnClickListener(HskResourceDetailNoteEditClickListener(this))
        binding.deleteNote.setOnClickListener(HskResourceDetailDeleteClickListener(this))

        val sentenceId = readingRepository.getHSKWordSRS(uid = kpid)?.relatedSentenceId ?: ""
        val task = hskRepository.isHSKSRSStandForResrouceComplete(key, kpid, sentenceId)
        if (task == null) {
            hskRepository.getWord(key, kpid)?.let { bindWord(it, sentenceId) } ?: failAndClose()
        } else {
            coroutineScope.launch {
                ReadingKpDownloader(key, task.wids, task.sids).startDownload { ok ->
                    runOnUiThread {
                        val word = if (ok) hskRepository.getWord(key, kpid) else null
                        if (word != null) bindWord(word, sentenceId) else failAndClose()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshNoteState()
        refreshCollectState()
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
    }

    private fun failAndClose() {
        showToastRes(R.string.err_and_try)
        ActivityNavigator.finishActivities(HSKResourceWordDetailActivity::class.java)
    }

    fun bindWord(word: ResourceItem, sentenceId: String) {
        binding.contentScrollLayout.show()
        binding.progressBar.hide()
        binding.cover.show()
        binding.text.text = word.text2
        val pronunciation = word.pronunciationPair
        binding.secondaryView.setTexts(pronunciation.first, pronunciation.second)
        binding.wordTrans.text = word.translation
        binding.wordAudio.apply {
            setDefaultTintColor(resolveColorAttr(context, R.attr.colorTextSecondary))
            setAnimationTintColor(resolveColorAttr(context, R.attr.colorThemePrimary))
            resource = word.requireResource(AppPrefs.getRepo()).firstOrNull()
            bindLifecycle(this@HSKResourceWordDetailActivity)
            setOnClickListener(HskResourceDetailAudioClickListener(this@HSKResourceWordDetailActivity))
        }
        binding.collect.setOnClickListener(HskResourceDetailWordClickListener(this, word))
        word.partsOfSpeech.forEach {
            binding.wordPos.addView(CourseTagViews.createCourseTag(this, CourseManager.getCurrentCourseId(), it))
        }
        binding.masteryLabel.updateLabel(readingRepository.getHSKWordSRS(uid = kpid)?.getMastery() ?: 0f, onlyNum = true)

        // The sentence the word was collected from, and the story that sentence belongs to.
        val sentence = hskRepository.getSentences(key, listOf(sentenceId)).firstOrNull() as? Lesson2<*>
        binding.sentenceLayout.setVisibleOrGone(sentence != null)
        binding.topicLayout.setVisibleOrGone(sentence?.parentLesson != null)
        sentence?.let { addSentence(it, word.uid) }
        sentence?.parentLesson?.let { source ->
            binding.topicTitle.text = source.title
            binding.topicLayout.setOnClickListener(HskResourceDetailEntryClickListener(this, source))
        }
        refreshCollectState()
    }

    private fun addSentence(sentence: Lesson2<*>, uid: String) {
        val layout = LayoutInflater.from(this).inflate(R.layout.layout_kp_sentence, null, true)
        val textLayout = layout.findViewById<PowerFlowLayout>(R.id.sentence)
        for (w in sentence.words) {
            val wordLayout = WordLayout(this)
            wordLayout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                topMargin = ViewUtils.dpToPx(5)
            }
            // The collected word stands out in the theme colour.
            wordLayout.bindModel(
                if (w.findOriginWord().uid == uid) {
                    buildWordLayoutViewModel(w, false, R.attr.colorThemeText, R.attr.colorThemeText, R.attr.colorThemeText, textDisplayMode = 1)
                } else {
                    buildWordLayoutViewModel(w, textDisplayMode = 1)
                }
            )
            textLayout.addView(wordLayout)
        }
        sentence.trans?.let { layout.findViewById<TextView>(R.id.sentence_trans).text = it }
        layout.findViewById<AudioButton>(R.id.sentence_play_btn).apply {
            resource = sentence.requireResource(AppPrefs.getRepo()).firstOrNull()
            setOnClickListener { playOrDownloadIfAbsent() }
        }
        binding.sentencesContainer.addView(layout)
    }

    fun refreshCollectState() {
        val collected = readingRepository.isHSKSRSEnable(id = kpid)
        binding.collect.setImageResource(if (collected) R.drawable.ic_reading_minus else R.drawable.ic_reading_plus)
    }

    fun refreshNoteState() {
        val note = noteRepository.getKpNote(kpid = kpid)
        val hasNote = note?.content?.isNotEmpty() == true
        binding.noteContent.setTextColor(resolveColorAttr(this, if (hasNote) R.attr.colorTextPrimary else R.attr.colorTextForth))
        binding.noteContent.text = if (hasNote) note?.content.orEmpty() else getString(R.string.memo_hint)
        binding.writeFirstNote.setVisibleOrGone(!hasNote)
        binding.noteIconLayout.setVisibleOrGone(hasNote)
        binding.noteStep.setVisibleOrGone(!hasNote)
    }

    private fun openNoteEditor() {
        ActivityNavigator.startActivityWithParams(
            KpNoteEditActivity::class.java,
            mapOf("key_kp_id" to kpid, "is_hsk_reading" to true)
        )
    }

    private fun showDeleteDialog() {
        dialog = AlertDialog.Builder(androidx.appcompat.view.ContextThemeWrapper(this, R.style.AlertDialogCustom))
            .setTitle(R.string.attention_delete)
            .setPositiveButton(R.string.btn_ok, HskResourceDetailPositiveListener(this))
            .setNegativeButton(R.string.btn_cancel, HskResourceDetailNegativeListener(this))
            .create()
        if (!isFinishing) {
            dialog?.show()
            dialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(getColorCompat(R.color.colorThemePrimary_white))
            dialog?.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(getColorCompat(R.color.colorThemePrimary_white))
        }
    }

    /**
     * Opens the story the word came from; its base info is fetched first when it is not stored.
     */
    private fun openSource(entry: TitledItem) {
        if (hskRepository.isLessonInfoExist(key, entry.id)) {
            LessonOpenCallback.runOpenLesson(this, entry.id)
            return
        }
        GetHSKBaseInfoTask(coroutineScope, key, listOf(entry.id)).start(
            { runOnUiThread(HskResourceDetailTextTask(this, entry.id)) },
            { runOnUiThread(HskResourceDetailTask(this)) },
            { runOnUiThread(HskResourceDetailTask(this)) }
        )
    }

    object LessonOpenCallback {
        @JvmStatic
        fun runOpenLesson(activity: HSKResourceWordDetailActivity, lessonId: String) {
            val info = activity.hskRepository.getInfo(activity.key, lessonId)
            if (info == null) {
                LessonErrorCallback.runShowError(activity)
            } else {
                AppPrefs.openReadingDetail(activity, info)
            }
        }
    }

    object LessonErrorCallback {
        @JvmStatic
        fun runShowError(activity: HSKResourceWordDetailActivity) {
            activity.showToastRes(R.string.err_and_try)
        }
    }

    companion object {
        @JvmStatic
        fun onBackClick(activity: HSKResourceWordDetailActivity, view: View) {
            ActivityNavigator.finishActivities(HSKResourceWordDetailActivity::class.java)
        }

        @JvmStatic
        fun onWordAudioClick(activity: HSKResourceWordDetailActivity, view: View) {
            activity.binding.wordAudio.playOrDownloadIfAbsent()
        }

        @JvmStatic
        fun onCollectClick(activity: HSKResourceWordDetailActivity, word: ResourceItem, view: View) {
            // Collected words are taken off the review list; others are (re)added to it.
            if (activity.readingRepository.isHSKSRSEnable(id = word.uid)) {
                activity.readingRepository.deprecateHSKSRS(id = word.uid)
            } else {
                val sentenceId = activity.readingRepository.getHSKWordSRS(uid = word.uid)?.relatedSentenceId
                activity.readingRepository.addHSKSRSOrEarseSRSFlag(id = word.uid, useForSentence = sentenceId)
            }
            activity.refreshCollectState()
        }

        @JvmStatic
        fun onSourceClick(activity: HSKResourceWordDetailActivity, entry: TitledItem, view: View) {
            activity.openSource(entry)
        }

        @JvmStatic
        fun onNoteWriteClick(activity: HSKResourceWordDetailActivity, view: View) {
            activity.openNoteEditor()
        }

        @JvmStatic
        fun onNoteEditClick(activity: HSKResourceWordDetailActivity, view: View) {
            activity.openNoteEditor()
        }

        @JvmStatic
        fun onDeleteClick(activity: HSKResourceWordDetailActivity, view: View) {
            activity.showDeleteDialog()
        }

        @JvmStatic
        fun onDeleteConfirm(activity: HSKResourceWordDetailActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            // An empty note counts as no note, like on the course word screen.
            activity.noteRepository.insertKpNote(content = "", kpid = activity.kpid)
            activity.refreshNoteState()
        }

        @JvmStatic
        fun onDeleteCancel(activity: HSKResourceWordDetailActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /**
         * A tapped word of the sentence shows its popup until dismissed, as on the course word
         * screen.
         */
        @JvmStatic
        fun onBubbleChanged(activity: HSKResourceWordDetailActivity, bubble: BubbleData) {
            if (bubble.isDismiss) return
            val view = PopupManager.createWordView(activity, bubble.word, 1)
            PopupManager.showBubble(activity, bubble.view, view) {
                bubble.isDismiss = true
                PopupManager.bubbleData.value = bubble
            }
        }
    }
}
