package com.dorsara.cn.ui.lesson.talraRia

import adapter.KanaAdapter
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import bean.ButtonState
import bean.LessonPassStaticEntity
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.Kana
import app.databinding.TalrariaFinishBinding
import app.ui.decoration.EdgeSpacing
import app.ui.decoration.FirstItemSpacing
import decoration.ItemSpacing
import manager.ActivityStackManager
import app.util.CourseManager
import manager.SoundPoolManager
import router.LessonRouter
import app.util2.dpToPx
import app.util2.getStatusBarHeight

class TalraRiaFinishActivity : MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        soundPoolManager = SoundPoolManager.getInstance(this)
        soundPoolManager?.playCompleteSound()
        setLightStatusBar(false)
        // Launching without a key_bundle extra makes this throw; the bundle must carry a
        // LessonPassStaticEntity under key_lesson_pass_static.
        val bundle = intent.getBundleExtra("key_bundle")!!
        val resultData = bundle.getSerializable("key_lesson_pass_static") as LessonPassStaticEntity
        val binding =
            DataBindingUtil.setContentView<TalrariaFinishBinding>(this, R.layout.activity_talraria_finish)
        binding.guideline.setGuidelineBegin(getStatusBarHeight(this))
        binding.buttonState = ButtonState(
            state = ButtonState.STATE_ENABLE,
            textResId = R.string.btn_continue
        )
        val adapter = KanaAdapter(CourseManager.getCourseInfo().repo)
        resultData.payload?.let {
            try {
                // The cast checks only that payload is a Set; any other type throws, the exception
                // is swallowed and setData is skipped.
                adapter.setData((it as Set<Kana>).toList())
            } catch (ignored: Exception) {
            }
        }
        binding.adapter = adapter
        binding.continueButton.setOnClickListener {
            LessonRouter.startLessonPass(resultData)
            // Removes this screen from the stack once the pass screen has been started.
            ActivityStackManager.finishActivities(TalraRiaFinishActivity::class.java)
        }
        binding.recyclerView.addItemDecoration(FirstItemSpacing(dpToPx(20)))
        binding.recyclerView.addItemDecoration(ItemSpacing(dpToPx(10)))
        binding.recyclerView.addItemDecoration(EdgeSpacing(dpToPx(20)))
    }
}
