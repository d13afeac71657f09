/*
 * Lets the user write or edit a free-text memo for one knowledge-point word, identified by the
 * "key_kp_id" extra. onCreate uses the "is_hsk_reading" flag to choose where to load the word and
 * any saved note. It then fills the word views and prefills the editor with the note. Every edit
 * re-runs updateSaveState, which enables Save only when the trimmed text is non-empty and differs
 * from the stored note. showExitDialog applies the same test on back or header close to decide
 * whether to prompt or finish at once. saveNote writes the trimmed text back to the source
 * matching the flag.
 */
package com.dorsara.cn.ui.review

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.data.database.kp.KpRepository
import com.dorsara.cn.data.database.reading.HskReadingRepository
import app.databinding.KpNoteEditBinding
import entity4.KpNote
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.partsOfSpeech
import app.util2.pronunciationPair
import app.util2.text2
import app.util2.translation
import app.util2.setVisibleOrGone
import app.model2.Word
import app.model4.ResourceItem
import app.kp.UserDataRepository
import app.util.ActivityNavigator
import app.util.CourseManager
import app.image2.CourseTagViews

class KpNoteEditActivity: MainActivity() {

    lateinit var binding: KpNoteEditBinding

    /**
     * Set only after a word lookup succeeds; otherwise it stays null.
     */
    private var currentWord: ResourceItem? = null

    var closeDialog: AlertDialog? = null

    private var existingNote: KpNote? = null

    private var kpId: String = ""

    var fromHskReading: kotlin.Boolean = false

    /**
     * True means the expandable section is collapsed; the expand button flips it and rotates the
     * icon 180 degrees while open.
     */
    var hide = true

    /**
     * Starts as the current course id; onCreate replaces it with the language pair id when opened
     * from HSK reading, and that value keys the word lookup.
     */
    private var language: String = CourseManager.getCurrentCourseId()

    private val wordClass: Class<out Word> = CourseManager.getLessonModuleClass()

    private var kpNoteRepo = UserDataRepository()

    private var noteRepo = ReadingRepository()

    override fun onCreate(savedInstanceState: Bundle?) {
        
        super.onCreate(savedInstanceState)
        compressActivitySizeByKeyboard()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kp_note_edit)
        binding.expandButton.setOnClickListener {
            hide = !hide
            binding.expandLayout.setVisibleOrGone(!hide)
            binding.expandIcon.rotation = if (hide) 0f else 180f
        }
        binding.header.setTitle(getString(R.string.write_memo))
        binding.header.setButtons { showExitDialog() }
        // The !! throws if the extra is absent, so every caller must supply it.
        kpId = intent.getStringExtra("key_kp_id")!!
        fromHskReading = intent.getBooleanExtra("is_hsk_reading", false)
        var word: ResourceItem?
        if (fromHskReading) {
            language = CourseManager.getLanguagePairId()
            word = HskReadingRepository().getWord(language, kpId)
        } else
            word = KpRepository().getWord(language, kpId, wordClass)
        // An unknown word returns before the text watcher and Save listener are attached, though
        // the header close button set above still works.
        if (word == null)
            return
        currentWord = word
        binding.text.setText(word.text2)
        val pair = word.pronunciationPair
        binding.secondaryView.setTexts(pair.first, pair.second)
        binding.wordTrans.setText(word.translation)
        // HSK reading words still get their tags in the course language
        for (id in word.partsOfSpeech)
            binding.wordPos.addView(CourseTagViews.createCourseTag(this, if (fromHskReading) CourseManager.getCurrentCourseId() else language, id.toInt()))
        // The note is read from the same repository that saveNote writes it to.
        existingNote = if (fromHskReading) noteRepo.getKpNote(kpid = kpId)?.let { KpNote(it.langPair, it.kpId, it.content, it.createAt) } else kpNoteRepo.getKpNote(kpid = kpId)
        if (existingNote != null) {
            binding.contentLayout.setText(existingNote!!.content)
            // Puts the cursor after the existing text.
            binding.contentLayout.setSelection(existingNote!!.content.length)
        }
        binding.contentLayout.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) = binding.run { updateSaveState() }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.contentLayout.requestFocus();
        binding.saveBtn.setOnClickListener {
            saveNote()
            ActivityNavigator.finishActivities(KpNoteEditActivity::class.java)
        }
        updateSaveState()
    }

    fun updateSaveState() {
        // Example: stored "hello" and editor " hello " trim to equal, so Save stays disabled;
        // blank or whitespace-only text is also disabled, so a note cannot be cleared this way.
        ViewUtils.setTextEnabledState(binding.saveBtn, binding.contentLayout.text.toString().trim() != (existingNote?.content ?: "") && binding.contentLayout.text.toString().trim().length > 0)
    }

    fun showExitDialog() {
        // Same test as updateSaveState; unchanged or blank text finishes without a prompt,
        // discarding any whitespace-only edits.
        if (binding.contentLayout.text.toString()
                .trim() != (existingNote?.content ?: "") && binding.contentLayout.text.toString()
                .trim().length > 0
        ) {
            val builder = AlertDialog.Builder(
                ContextThemeWrapper(
                    this, R.style.AlertDialogCustom
                )
            ).setTitle(R.string.attention_savememo)
                .setPositiveButton(
                    R.string.save
                ) { _, _ ->
                    closeDialog?.dismiss()
                    saveNote()
                    ActivityNavigator.finishActivities(KpNoteEditActivity::class.java)
                }.setNegativeButton(
                    R.string.abandon
                ) { _, _ ->
                    closeDialog?.dismiss()
                    ActivityNavigator.finishActivities(KpNoteEditActivity::class.java)
                }
            closeDialog = builder.create()
            // Skips showing the dialog while the activity is already finishing; the buttons are
            // recolored only after show(), and the safe calls tolerate a null button.
            if (!isFinishing) {
                closeDialog?.show()
                closeDialog?.getButton(
                    DialogInterface.BUTTON_POSITIVE
                )?.setTextColor(getColorCompat(R.color.colorThemePrimary_white))
                closeDialog?.getButton(
                    DialogInterface.BUTTON_NEGATIVE
                )?.setTextColor(getColorCompat(R.color.colorThemePrimary_white))
            }
        } else
            ActivityNavigator.finishActivities(KpNoteEditActivity::class.java)
    }

    fun saveNote() {
        // Trimming here keeps stored notes comparable with the trimmed editor text used in
        // updateSaveState.
        val content = binding.contentLayout.text.toString().trim()
        if (fromHskReading)
            noteRepo.insertKpNote(kpid = kpId, content = content)
        else
            kpNoteRepo.insertKpNote(kpid = kpId, content = content)
    }

    override fun onBackPressed() {
        // super is not called, so leaving always goes through the unsaved-changes check and
        // ActivityNavigator.
        showExitDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog that may still be showing when the activity is destroyed.
        closeDialog?.dismiss()
    }

}
