/*
 * Screen that invites the user to pin the streak widget. It reads an optional lesson-pass entity
 * from the launch intent and offers a pin request. It closes on back, on cancel, or on any value
 * from NavigationLiveData.widgetPinned, which StreakWidget posts when a pin completes. Every exit
 * records that the pitch was shown today and, if the entity was read, continues the lesson flow
 * through LessonPassNavigator.
 */
package com.dorsara.cn.ui.screenwidget

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.WidgetPitchBinding
import app.image2.LessonPassNavigator
import app.util.ActivityNavigator
import app.util.NavigationLiveData
import app.util.StreakWidgetHelper
import app.util2.log as printLog
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.bean.proguard.lesson.LessonPassStaticEntity

class WidgetPitchActivity : MainActivity() {
    /**
     * Lazy, so setContentView runs on first access, which is the setButtons call in onCreate.
     */
    val binding: WidgetPitchBinding by lazy{
        DataBindingUtil.setContentView<WidgetPitchBinding>(this, R.layout.activity_widget_pitch)
    }

    var static: LessonPassStaticEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // A missing bundle, a missing entry or a wrong type throws and is caught here. That
            // leaves static null, so finishAndReturn skips the next jump.
            static = intent.getBundleExtra("key_bundle")!!.getSerializable("key_lesson_pass_static") as LessonPassStaticEntity
        } catch (e: Exception) {
            printLog("runInTryCatch  " + e.message)
            e.printStackTrace()
        }


        // LiveData delivers its last set value once the activity is started, so a value left from
        // an earlier pin closes this screen too. The pinned flag itself is ignored.
        NavigationLiveData.widgetPinned.observe(this){
            onPinnedChanged(it)
        }

        binding.header.setButtons(this::onBackClick)

        binding.buttonAdd.setOnClickListener (this::onSettingsClick)
        binding.buttonCancel.setOnClickListener (this::onCloseClick)
    }

    private fun onPinnedChanged(pinned: Boolean) {
        finishAndReturn()
    }

    private fun onCloseClick(v: View) {
        finishAndReturn()
    }

    private fun onSettingsClick(v: View) {
        StreakWidgetHelper.requestPinWidget(this)
    }

    private fun onBackClick(v: View) {
        finishAndReturn()
    }

    private fun finishAndReturn() {
        StreakWidgetHelper.recordShownToday()
        static?.let {
            LessonPassNavigator.startNextJump(it)
        }
        // Finishes every open instance of this class through ActivityNavigator rather than calling
        // finish directly.
        ActivityNavigator.finishActivities(WidgetPitchActivity::class.java)
    }
}
