package com.dorsara.cn.ui.topic

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.PrivaDorWriteSelfExamBinding
import app.splitview.KoreanLetters
import app.util.ActivityNavigator
import app.util.CourseManager
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.data.database.LetterWritingRepository
import com.dorsara.cn.widget.KanaWritingCard

/**
 * Korean letter writing, the Korean version of FiftyToneWriteExamSettingActivity: a vowel card and
 * a consonant card show how well their letters are written (the scores PrivaDorWriteActivity
 * keeps), and a tap writes all letters of the card in PrivaDorWriteActivity.
 */
class PrivaDorWriteExamSettingActivity : MainActivity() {
    var binding: PrivaDorWriteSelfExamBinding? = null
    private val courseId = CourseManager.getCurrentCourseId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ko_letter_write_self_exam)
        binding?.let { bind ->
            bind.header.setTitle(getString(R.string.alphabet_write))
            bind.header.setButtons { ActivityNavigator.finishActivities(this::class.java) }
            bind.vowelCard.updateVowelProgress(true, 0, 100)
            bind.consonantsCard.updateVowelProgress(false, 0, 100)
            bind.vowelCard.clickCB = { startWriting(true) }
            bind.consonantsCard.clickCB = { startWriting(false) }
        }
    }

    private fun startWriting(isVowel: Boolean) {
        val letters = KoreanLetters.getFilteredLetters(courseId, isVowel).map { it.text }.shuffled()
        ActivityNavigator.startActivityWithParams(
            PrivaDorWriteActivity::class.java,
            mapOf(
                "intent_payload" to letters.joinToString(","),
                "key_fifty_tone_vowel" to isVowel
            )
        )
    }

    /**
     * Runs again after the writing closes, so both cards show the new scores.
     */
    override fun onResume() {
        super.onResume()
        val scores = LetterWritingRepository().getAllPrivaDor(courseId).associateBy { it.text }
        binding?.let { bind ->
            refreshCard(bind.vowelCard, true, scores.mapValues { it.value.score })
            refreshCard(bind.consonantsCard, false, scores.mapValues { it.value.score })
        }
    }

    /**
     * Each letter counts up to 10, so 18 consonants give a bar out of 180.
     */
    private fun refreshCard(card: KanaWritingCard, isVowel: Boolean, scores: Map<String, Int>) {
        val letters = KoreanLetters.getFilteredLetters(courseId, isVowel)
        card.updateProgress(letters.sumOf { scores[it.text] ?: 0 }, letters.size * 10)
        card.setKoDisable(false)
    }
}
