/*
 * Shows an XP amp notice that the back key cannot close. If the intent carries the
 * "intent_payload" bundle, tapping xpAmp finishes this activity and passes that bundle to
 * StreakGuardManager.openNextActivity with true. Without it, the activity asks ActivityNavigator
 * to finish itself right away.
 */
package com.dorsara.cn.ui.statics

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import app.databinding.XpAmpBinding
import app.util.ActivityNavigator
import app.util.StreakGuardManager

class XpAmpNoticeActivity : MainActivity() {
    private var binding: XpAmpBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding =
             DataBindingUtil.setContentView<XpAmpBinding>(this, R.layout.activity_xp_amp)
        needToReleassMedia = false
        val extras = intent.getBundleExtra("intent_payload")

        // The elvis branch runs when extras is null, so no click handler is set and the notice is
        // closed at once.
        extras?.let {
            binding?.xpAmp?.setClick {
                ActivityNavigator.finishActivities(this::class.java)
                StreakGuardManager.openNextActivity(true, extras)
            }
        } ?: ActivityNavigator.finishActivities(XpAmpNoticeActivity::class.java)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // The back press is consumed, so the xpAmp tap is the only route forward when a payload is
        // present.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
