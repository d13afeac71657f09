/*
 * Shows the end-of-lesson screen: onCreate reads a LessonResult from the launching intent, lists
 * its payload as grammar messages, plays the finish sound and wires the continue button. Pressing
 * continue goes through onContinueClick to continueLesson, which hands the same LessonResult to
 * LessonPassNavigator and then finishes activities of this class. Word bubbles are driven by
 * PopupManager.bubbleData, whose values reach showWordBubble; dismissing a bubble writes the same
 * object back with isDismiss set, so that repeat value is ignored.
 */
package com.dorsara.cn.ui.lesson.dalvaLor

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.adapter.GrammarAdapter
import app.databinding.ActivityAiFinishBinding
import app.image2.BubbleData
import app.image2.LessonPassNavigator
import app.image2.PopupManager
import app.model.ExerciseStep
import app.model.LessonResult
import app.model2.Word
import app.ui.decoration.EdgeSpacing
import app.util.ActivityNavigator
import app.util.SoundPlayer
import app.util2.ViewUtils
import com.dorsara.cn.AppResources
import com.dorsara.cn.MainActivity
import com.dorsara.cn.bean.unproguard.dalvalor.M4GrammarMessage

class DalvaLorFinishActivity<T : Word> : MainActivity() {

    companion object {
        fun showWordBubble(activity: DalvaLorFinishActivity<*>, bubbleData: BubbleData) {
            if (!bubbleData.isDismiss) {
                val popupManager = PopupManager
                val wordView = popupManager.createWordView(activity, bubbleData.word)
                activity.playWord(bubbleData.word)
                popupManager.showBubble(
                    activity, bubbleData.view, wordView
                ) {
                    // Set before the object is posted again, so the observer call that follows
                    // returns at the isDismiss check instead of reopening the bubble.
                    bubbleData.isDismiss = true
                    popupManager.bubbleData.value = bubbleData
                }
            }
        }

        fun onContinueClick(lessonResult: LessonResult, view: View) {
            DalvaLorFinishActivity.continueLesson(lessonResult, view)
        }

        fun continueLesson(lessonResult: LessonResult, view: View) {
            // The next screen is started with the same LessonResult before activities of this
            // class are finished.
            LessonPassNavigator.startLessonPass(lessonResult)
            ActivityNavigator.finishActivities(DalvaLorFinishActivity::class.java)
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(false)
        // The screen requires a bundle under "key_bundle" holding a LessonResult under
        // "key_lesson_pass_static". Without either, onCreate throws.
        val bundle = intent.getBundleExtra("key_bundle")!!
        val lessonPass = bundle.getSerializable("key_lesson_pass_static") as LessonResult
        // Because of type erasure, this cast checks only that the payload is a List; its elements
        // are not checked against M4GrammarMessage<T> here.
        val grammars: List<M4GrammarMessage<T>> = lessonPass.payload as List<M4GrammarMessage<T>>
        val binding: ActivityAiFinishBinding = DataBindingUtil.setContentView(this, AppResources.layout.activity_ai_finish)
        soundPoolManager = SoundPlayer.getInstance(this)
        soundPoolManager?.playLessonFinish()
        binding.statusBarGuide.setGuidelineBegin(ViewUtils.getStatusBarHeight(this))
        binding.buttonState = ExerciseStep(
            ExerciseStep.STATE_ENABLE,
            textResId = AppResources.string.btn_continue
        )
        binding.headerView.playEntrance()
        binding.adapter = GrammarAdapter(this, grammars)
        binding.list.addItemDecoration(EdgeSpacing(ViewUtils.dpToPx(20)))
        binding.lessonButton.setOnClickListener { onContinueClick(lessonPass, it) }
        val bubbleManager = PopupManager
        // Observing with this activity as owner ties the bubble listener to its lifecycle; every
        // value, including a re-posted dismissed one, goes through showWordBubble.
        bubbleManager.bubbleData.observe(this) { showWordBubble(this, it) }
    }
}
