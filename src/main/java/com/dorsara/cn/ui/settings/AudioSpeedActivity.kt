/*
 * Lets the user choose an audio playback speed with a slider or a tap-to-step control, and hear a
 * sample clip at that speed. onCreate sets up the header, shows the view model's sentence and
 * current speed, and wires the listeners. Slider drags and taps both go through applyAudioSpeed.
 * It stores the speed in the view model, refreshes the label and replays the sample in the course
 * language. The play button reads that stored speed.
 */
package com.dorsara.cn.ui.settings

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.slider.Slider
import com.dorsara.cn.AppResources
import com.dorsara.cn.MainActivity
import app.databinding.ActivityAudioSpeedBinding
import app.util2.getColorCompat
import app.util2.setOnClickAction
import app.util.ActivityNavigator
import app.util.CourseManager
import viewmodel.DisplaySettingViewModel

/**
 * 音频播放速度调整页面，允许使用者拖动滑块实时试听不同速度。
 */
class AudioSpeedActivity : MainActivity() {

    private lateinit var binding: ActivityAudioSpeedBinding
    private val viewModel: DisplaySettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.layout.activity_audio_speed)
        binding.header.setTitle(getString(AppResources.string.config_audio_speed))
        binding.header.setBackImageResId(AppResources.drawable.ic_arrow_in_item_left)
        binding.header.setButtons { v -> launchSettings(v) }

        binding.wordLayout.text = viewModel.sentence
        binding.audioSpeed.text = "${viewModel.audioSpeed}x"
        binding.slider.addOnChangeListener { slider, value, fromUser -> handleSliderChange(this, slider, value, fromUser) }
        // The listener is already attached, so this initial assignment reaches handleSliderChange
        // with fromUser false and plays nothing.
        binding.slider.value = viewModel.audioSpeed
        // Each tap raises the speed by 0.1 and wraps back to 0.5 after 1.5
        binding.ratioContainer.setOnClickAction {
            var value = binding.slider.value
            // Steps in tenths: 1.0 becomes (10 + 1) / 10 = 1.1, and 1.5 becomes 1.6, which the
            // check below resets.
            value = (value * 10 + 1) * 1f / 10
            if (value > 1.5f) {
                value = 0.5f
            }
            // This programmatic change reports fromUser false, so the listener skips it and the
            // speed is applied explicitly on the next line, giving one playback per tap.
            binding.slider.value = value

            applyAudioSpeed(value)
        }
        binding.playBtnIcon.apply {
            setDefaultTintColor(context.getColorCompat(AppResources.color.colorWhite))
            setAnimationTintColor(context.getColorCompat(AppResources.color.colorWhite))
            setResource(resource)
        }
        binding.playBtn.setOnClickListener { v -> handleSampleClick(this, v) }
    }

    private fun handleSliderChange(activity: AudioSpeedActivity, slider: Slider, value: Float, fromUser: Boolean) {
        // Only drags apply the speed here; values set in code are handled by their callers.
        if (fromUser) activity.applyAudioSpeed(value)
    }

    private fun handleSampleClick(activity: AudioSpeedActivity, view: View) {
        // Uses the stored speed, which applyAudioSpeed keeps in step with the slider.
        activity.binding.playBtnIcon.playAudioFile(
            activity,
            activity.viewModel.audioSpeed,
            "sample/${CourseManager.courseLanguage}/speedsample.mp3"
        )
    }

    private fun applyAudioSpeed(speed: Float) {
        viewModel.audioSpeed = speed
        binding.audioSpeed.text = "${viewModel.audioSpeed}x"
        binding.playBtnIcon.playAudioFile(
            this@AudioSpeedActivity,
            speed,
            "sample/${CourseManager.courseLanguage}/speedsample.mp3"
        )
    }

    private fun launchSettings(view: View) {
        // The header button closes this screen through the navigator.
        ActivityNavigator.instance.finishActivities(AudioSpeedActivity::class.java)
    }
}
