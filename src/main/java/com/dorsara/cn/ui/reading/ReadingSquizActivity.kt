/*
 * Shows a reading completion screen. Its continue button closes every open instance of this
 * activity class through ActivityNavigator, which returns the user to the screen underneath.
 */
package com.dorsara.cn.ui.reading

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ReadingSquizBinding
import app.util.ActivityNavigator
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R

class ReadingSquizActivity:MainActivity() {
    private fun handleTopButtonClick(view: View) {
        ActivityNavigator.finishActivities(javaClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ReadingSquizBinding>(this, R.layout.activity_reading_squiz)
        binding.continueBtn.setOnClickListener { handleTopButtonClick(it) }
    }
}
