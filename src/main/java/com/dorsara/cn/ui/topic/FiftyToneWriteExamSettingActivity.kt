/*
 * Shows the setup screen for a kana writing exam, where the user picks a question count in a popup
 * and taps the hiragana or katakana button to open the writing screen with a shuffled question
 * list. The view model's LiveData drives the hint and both buttons' progress, and onResume asks it
 * to refresh. The exam count lives in the shared settings store and is read again at each tap.
 */
package com.dorsara.cn.ui.topic

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import app.config.SettingsStore
import app.databinding.FiftyToneWriteModel
import app.util2.setVisibleOrGone
import app.util2.shuffled
import app.util.ActivityNavigator
import app.util.LessonSelector
import viewmodel.WriteExamResultHolder
import app.ui.widget.ExamNumPopup

class FiftyToneWriteExamSettingActivity : MainActivity() {
    val viewModel: WriteExamResultHolder by viewModels()
    var binding: FiftyToneWriteModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_fifty_tone_write_self_exam
        )
        binding?.let { bind ->
            bind.header.setTitle(getString(R.string.alphabet_write))
            bind.header.setButtons { ActivityNavigator.finishActivities(this::class.java) }
            // Shows the stored count; the popup's callback below reads it again after the popup
            // closes so the label stays in step.
            bind.examNumText.text = SettingsStore.getInstance().kanaExamNum.toString()
            bind.hiraButton.updateHiraganaProgress(true, 0, 100)
            bind.kataButton.updateHiraganaProgress(false, 0, 0)
            bind.hiraButton.clickCB = { startWritingExam(true) }
            bind.kataButton.clickCB = { startWritingExam(false) }
            bind.selectBtn.setOnClickListener {
                ExamNumPopup(this) {
                    bind.examNumText.text = SettingsStore.getInstance().kanaExamNum.toString()
                }.showAbove(bind.selectBtn)
            }
            viewModel.examValue.observe(this) { enable ->
                bind.hint.setVisibleOrGone(!enable)
            }
            viewModel.kataValue.observe(this) { result ->
                if (result.total == 0) {
                    bind.kataButton.updateProgress(0, 100)
                } else {
                    // The maximum is ten points per item, so a kataTotal of 46 gives a bar out of
                    // 460.
                    bind.kataButton.updateProgress(result.score, viewModel.kataTotal * 10)
                }
                bind.kataButton.setDisable(result.disable)
            }
            viewModel.hiraValue.observe(this) { result ->
                if (result.total == 0) {
                    bind.hiraButton.updateProgress(0, 100)
                } else {
                    bind.hiraButton.updateProgress(result.score, viewModel.hiraTotal * 10)
                }
            }
        }
    }

    fun startWritingExam(isHira: Boolean) {
        // Read at click time, so a count just chosen in the popup takes effect without reopening
        // the screen.
        val quantity = SettingsStore.getInstance().kanaExamNum
        val questions = LessonSelector.buildPracticeList(isHira, quantity).shuffled()
        // The question list is handed to the writing screen as a comma-separated payload
        ActivityNavigator.startActivityWithParams(
            KanaWritingActivity::class.java,
            mapOf(
                "intent_payload" to questions.joinToString(","),
                "key_fifty_tone_display" to isHira
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the screen, so scores from a just-finished exam reach the button
        // observers.
        viewModel.refreshKata()
        viewModel.refreshHira()
    }
}
