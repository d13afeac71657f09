/*
 * Plays the lesson finish sound, then reads the LessonResult passed in the intent and lists the
 * KoreanLetter entries of its payload through a LetterFinishAdapter. The continue button hands
 * that same result to LessonPassNavigator, so the lesson pass runs on the data this page was
 * opened with.
 */
package com.dorsara.cn.ui.lesson.privaDor

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.PrivadorFinishBinding
import app.image2.LessonPassNavigator
import app.lesson.view.LetterFinishAdapter
import app.model.ExerciseStep
import app.model.LessonResult
import app.ui.decoration.EdgeSpacing
import app.ui.decoration.FirstItemSpacing
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.SoundPlayer
import app.util2.dpToPx
import app.util2.getStatusBarHeight
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter

/**
 * The page after a Korean letter lesson, the Korean version of TalraRiaFinishActivity: the letters
 * learned (the result's payload), then the lesson pass.
 */
class PrivaDorFinishActivity : MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        soundPoolManager = SoundPlayer.getInstance(this)
        soundPoolManager?.playLessonFinish()
        setLightStatusBar(false)
        // The key_bundle extra must carry a LessonResult under key_lesson_pass_static.
        val bundle = intent.getBundleExtra("key_bundle")!!
        // If the extra holds anything other than a LessonResult, this cast throws.
        val resultData = bundle.getSerializable("key_lesson_pass_static") as LessonResult
        val binding =
            DataBindingUtil.setContentView<PrivadorFinishBinding>(this, R.layout.activity_privador_finish)
        // Offsetting the guideline by the status bar height keeps the content below the status
        // bar.
        binding.statusBarGuide.setGuidelineBegin(getStatusBarHeight(this))
        binding.buttonState = ExerciseStep(
            state = ExerciseStep.STATE_ENABLE,
            textResId = R.string.btn_continue
        )
        // setData runs only when the payload is a Set, so any other payload never fills the
        // adapter; a Set keeps only its KoreanLetter elements.
        val adapter = LetterFinishAdapter(CourseManager.getCourseInfo().repo)
        (resultData.payload as? Set<*>)?.let { letters ->
            adapter.setData(letters.filterIsInstance<KoreanLetter>().toMutableList())
        }
        binding.adapter = adapter
        binding.button.setOnClickListener {
            // The lesson pass starts before this page is closed.
            LessonPassNavigator.startLessonPass(resultData)
            ActivityNavigator.finishActivities(PrivaDorFinishActivity::class.java)
        }
        binding.rv.addItemDecoration(FirstItemSpacing(dpToPx(20)))
        binding.rv.addItemDecoration(EdgeSpacing(dpToPx(10), false))
        binding.rv.addItemDecoration(EdgeSpacing(dpToPx(20)))
    }
}
