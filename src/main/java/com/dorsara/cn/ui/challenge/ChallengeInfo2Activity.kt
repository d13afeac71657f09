/*
 * Shows the activity_challengeinfo2 layout as a static info screen; the header back button closes
 * it through ActivityNavigator.finishActivities with this class, and nothing else is bound.
 */
package com.dorsara.cn.ui.challenge

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import app.databinding.ActivityChallengeInfo2Binding
import app.util.ActivityNavigator

class ChallengeInfo2Activity : MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityChallengeInfo2Binding = DataBindingUtil.setContentView(this, R.layout.activity_challengeinfo2)
        binding.headerBar.setBackListener { ActivityNavigator.finishActivities(javaClass) }
    }
}
