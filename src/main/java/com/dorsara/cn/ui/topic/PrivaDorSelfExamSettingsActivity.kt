package com.dorsara.cn.ui.topic

import android.os.Bundle
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.SelfExamActivityBinding
import app.image2.PunctuationHelper
import app.intent.IntentExtras
import app.model.ExerciseStep
import app.splitview.KoreanLetters
import app.ui.widget.YsCheckboxView
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.FileUtils
import app.util2.getColorCompat
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.setOnClickAction
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.FiftyToneFlashCardViewModel

/**
 * The Korean letter test, the Korean version of FiftyToneSelfExamSettingsActivity: pick text or
 * listening cards and the letter groups (vowels, consonant kinds); start fetches the letters'
 * sounds and opens the cards.
 */
class PrivaDorSelfExamSettingsActivity : MainActivity() {
    private var binding: SelfExamActivityBinding? = null

    /** Korean letters are in the current course itself. */
    private val courseId = CourseManager.getCurrentCourseId()

    // 考试模式：true 为文字；false 为听力
    private var isCharacterSelected: Boolean = true

    /** The letter groups: title, vowel or not, letters. */
    private class LetterGroup(val title: Int, val isVowel: Boolean, val letters: List<KoreanLetter>)

    private val groups by lazy {
        listOf(
            LetterGroup(R.string.ko_basicvowels, true, KoreanLetters.lettersForSingleVowels(courseId)),
            LetterGroup(R.string.ko_comvowels, true, KoreanLetters.lettersForYAndWVowels(courseId).filter { it.text.isNotBlank() }),
            LetterGroup(R.string.ko_plainsound, false, KoreanLetters.lettersForGroup(courseId, 2)),
            LetterGroup(R.string.ko_aspiratedsound, false, KoreanLetters.lettersForGroup(courseId, 3)),
            LetterGroup(R.string.ko_tensesound, false, KoreanLetters.lettersForGroup(courseId, 4)),
            LetterGroup(R.string.ko_voicedsound, false, KoreanLetters.lettersForGroup(courseId, 1)),
        )
    }

    /** Indexes into groups; the basic vowels are checked at first. */
    private val selectedGroups = mutableListOf(0)

    private val viewModel by lazy {
        ViewModelProvider(
            this,
            FiftyToneFlashCardViewModel.FiftyToneFlashCardFactory(courseId)
        ).get(FiftyToneFlashCardViewModel::class.java)
    }

    /**
     * Back during a download cancels it and keeps the screen open.
     */
    override fun onBackPressed() {
        if (viewModel.isDownloading()) {
            viewModel.cancelDownload()
            binding?.downloadProgress?.hide()
        } else {
            ActivityNavigator.finishActivities(PrivaDorSelfExamSettingsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_40tone_self_exam)
        binding?.let {
            with(it) {
                header.setTitle(getString(R.string.alphabet_test))
                header.setButtons {
                    ActivityNavigator.finishActivities(this@PrivaDorSelfExamSettingsActivity.javaClass)
                }
                applyToggleColors(character, listening, isCharacterSelected)
                character.setOnClickListener {
                    isCharacterSelected = true
                    applyToggleColors(character, listening, isCharacterSelected)
                }
                listening.setOnClickListener {
                    isCharacterSelected = false
                    applyToggleColors(character, listening, isCharacterSelected)
                }
                hiraGroup.orientation = LinearLayout.VERTICAL
                groups.forEachIndexed { index, group -> addGroupOption(hiraGroup, index, group) }
                updateStartButton()
                start.setOnClickAction { startPractice() }
            }
        }
    }

    private fun selectedLetters(vowels: Boolean): List<KoreanLetter> {
        return selectedGroups.sorted().map { groups[it] }.filter { it.isVowel == vowels }.flatMap { it.letters }
    }

    /**
     * Fetches the sounds not yet on disk, then opens the cards of the selected letters.
     */
    private fun startPractice() {
        val repo = CourseManager.getCourseInfo(courseId).repo
        val res = (selectedLetters(true) + selectedLetters(false))
            .flatMap { repo.wordItems(it.roman) }.distinct().filter { !FileUtils.exists2(it.path) }
        viewModel.download(this, "", res, true) {
            // The download callback may come off the main thread.
            coroutineScope.launch(Dispatchers.Main) {
                when (it) {
                    2 -> binding?.downloadProgress?.show()
                    4 -> {
                        binding?.downloadProgress?.hide()
                        showToastRes(R.string.err_and_try)
                    }
                    5 -> {
                        binding?.downloadProgress?.hide()
                        ActivityNavigator.startActivityWithParams(
                            FiftyToneFlashCardActivity::class.java,
                            mapOf(
                                IntentExtras.KEY_FIFTY_TONE_VOWEL to selectedLetters(true).joinToString(",") { l -> l.text },
                                IntentExtras.KEY_FIFTY_TONE_CONSONANT to selectedLetters(false).joinToString(",") { l -> l.text },
                                IntentExtras.KEY_FIFTY_TONE_MODE to isCharacterSelected,
                            )
                        )
                    }
                    6 -> binding?.downloadProgress?.hide()
                    7 -> {
                        binding?.downloadProgress?.hide()
                        showToastRes(R.string.error_network)
                    }
                }
            }
        }
    }

    /**
     * The label counts the selected letters, for example start(13).
     */
    private fun updateStartButton() {
        val step = ExerciseStep(textResId = R.string.btn_start)
        val count = selectedLetters(true).size + selectedLetters(false).size
        if (count == 0) {
            step.state = ExerciseStep.STATE_DISABLE
        } else {
            step.state = ExerciseStep.STATE_ENABLE
            step.text = "${getString(R.string.btn_start)}${PunctuationHelper.getParenthesis(true)}${count}${PunctuationHelper.getParenthesis(false)}"
        }
        binding?.start?.applyState(step)
    }

    private fun applyToggleColors(first: TextView, second: TextView, selectFirst: Boolean) {
        val white = getColorCompat(this, R.color.colorWhite)
        val onSurface = resolveColorAttr(this, R.attr.colorThemeText)
        val primary = resolveColorAttr(this, R.attr.colorThemePrimary)
        val surface = resolveColorAttr(this, R.attr.colorAppBackground)
        first.setTextColor(if (selectFirst) white else onSurface)
        first.setBackgroundColor(if (selectFirst) primary else surface)
        second.setTextColor(if (selectFirst) onSurface else white)
        second.setBackgroundColor(if (selectFirst) surface else primary)
    }

    private fun addGroupOption(layout: LinearLayout, index: Int, group: LetterGroup) {
        val view = YsCheckboxView(this)
        view.tag = index
        view.binding.checkTitle.text = "${getString(group.title)} ${group.letters.joinToString(" ") { it.text }}"
        view.binding.checkTitle.setTextColor(resolveColorAttr(this, R.attr.colorTextPrimary))
        view.binding.checkTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        view.setChecked(index in selectedGroups)
        view.onClickedCallback = { checked: Boolean ->
            if (checked) selectedGroups.add(index) else selectedGroups.remove(index)
            updateStartButton()
        }
        layout.addView(view)
    }
}
