/*
 * Shows the finish screen of a kana lesson: it plays the finish sound, reads the LessonResult from
 * the intent, lists the payload's KanaChar items, and on Continue hands the result to
 * LessonPassNavigator and closes this activity.
 */
package com.dorsara.cn.ui.lesson.talraRia

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.image2.LessonPassNavigator
import app.kana.ui.KanaLessonAdapter
import app.model.ExerciseStep
import app.model.LessonResult
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChar
import app.databinding.TalrariaFinishBinding
import app.ui.decoration.EdgeSpacing
import app.ui.decoration.FirstItemSpacing
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.SoundPlayer
import app.util2.dpToPx
import app.util2.getStatusBarHeight

class TalraRiaFinishActivity : MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        soundPoolManager = SoundPlayer.getInstance(this)
        soundPoolManager?.playLessonFinish()
        setLightStatusBar(false)
        // Launching without a key_bundle extra makes this throw; the bundle must carry a
        // LessonResult under key_lesson_pass_static.
        val bundle = intent.getBundleExtra("key_bundle")!!
        // A missing key also throws here, because null cannot be cast to the non-null
        // LessonResult.
        val resultData = bundle.getSerializable("key_lesson_pass_static") as LessonResult
        val binding =
            DataBindingUtil.setContentView<TalrariaFinishBinding>(this, R.layout.activity_talraria_finish)
        binding.statusBarGuide.setGuidelineBegin(getStatusBarHeight(this))
        binding.buttonState = ExerciseStep(
            state = ExerciseStep.STATE_ENABLE,
            textResId = R.string.btn_continue
        )
        // The adapter is built from the current course's repo, so CourseManager must already hold
        // course info.
        val adapter = KanaLessonAdapter(CourseManager.getCourseInfo().repo)
        resultData.payload?.let {
            try {
                // Only the Set type is checked at runtime; a payload that is not a Set throws, is
                // swallowed, and leaves the list empty.
                adapter.setData((it as Set<KanaChar>).toList())
            } catch (ignored: Exception) {
            }
        }
        binding.adapter = adapter
        binding.button.setOnClickListener {
            // The same LessonResult read at startup is passed on unchanged.
            LessonPassNavigator.startLessonPass(resultData)
            // Finishes instances of this activity class through ActivityNavigator after the next
            // screen is started.
            ActivityNavigator.finishActivities(TalraRiaFinishActivity::class.java)
        }
        // All three decorations are kept, so their offsets for an item add up.
        binding.recyclerView.addItemDecoration(FirstItemSpacing(dpToPx(20)))
        binding.recyclerView.addItemDecoration(EdgeSpacing(dpToPx(10), false))
        binding.recyclerView.addItemDecoration(EdgeSpacing(dpToPx(20)))
    }
}
