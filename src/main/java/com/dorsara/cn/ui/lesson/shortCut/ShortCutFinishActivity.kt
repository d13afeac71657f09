/*
 * Shows the result screen of a level-skip attempt. onCreate reads the pass flag from the intent
 * and fills the icon, title and text for either outcome. When the attempt passed, it also loads
 * the LessonResult from the intent. The button then calls finishWithResult, which reads the same
 * two fields: it starts the lesson-pass flow only for a pass, then closes activities of this
 * class.
 */
package com.dorsara.cn.ui.lesson.shortCut

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ShortcutFinishBinding
import app.image2.LessonPassNavigator
import app.model.LessonResult
import app.util.ActivityNavigator
import app.util2.setOnClickAction
import com.dorsara.cn.AppResources
import com.dorsara.cn.MainActivity

class ShortCutFinishActivity : MainActivity() {

    private lateinit var binding: ShortcutFinishBinding
    /**
     * Defaults to false, so an intent without the flag shows the failure screen.
     */
    private var passed: Boolean = false
    /**
     * Set only on the passing path; finishWithResult reads it under the same check, so a failed
     * attempt never touches this lateinit.
     */
    private lateinit var lessonPassEntity: LessonResult

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  DataBindingUtil.setContentView(this, AppResources.layout.activity_shortcut_finish)
        passed = intent.getBooleanExtra("key_is_passing", false)
        if (passed) {
            // A passing intent must carry this bundle: without it the !! throws, and a value that
            // is not a LessonResult makes the cast below throw.
            val bd = intent.getBundleExtra("key_bundle")!!
            lessonPassEntity = bd.getSerializable("key_lesson_pass_static") as LessonResult
            binding.icon.setImageResource(AppResources.drawable.ic_zenigame_wite_cup)
            binding.title.text = getString(AppResources.string.skip_level_passed_title)
            binding.info.text = getString(AppResources.string.skip_level_passed)
        } else {
            binding.icon.setImageResource(AppResources.drawable.ic_shortcut_fail)
            binding.title.text = getString(AppResources.string.skip_level_failed_title)
            binding.info.text = getString(AppResources.string.skip_level_failed)
        }
        binding.button.setOnClickAction {
            finishWithResult()
        }
    }

    fun finishWithResult() {
        if (passed) {
            // Navigation to the lesson-pass flow starts before this screen is closed.
            LessonPassNavigator.startLessonPass(lessonPassEntity, 3)
        }
        ActivityNavigator.finishActivities(ShortCutFinishActivity::class.java)

    }




}
