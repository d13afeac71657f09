/*
 * Shows a purchase success screen whose continue button is its exit path. Guests are first sent to
 * ForceSignUpActivity with the payload and not-now flags, then the activity finishes in every
 * case, while the back key is ignored.
 */
package com.dorsara.cn.ui.purchase

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import app.util.ActivityNavigator
import app.config.GlobalPrefs
import app.databinding.PurchaseSuccBinding

import com.dorsara.cn.Login.ForceSignUpActivity
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R

class PurchaseSuccActivity : MainActivity() {
    private var binding : PurchaseSuccBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_succ)
        binding?.continueBtn?.setOnClickListener {
            if (GlobalPrefs.getInstance().sessionIsGuest){
                ActivityNavigator.startActivityWithParams(ForceSignUpActivity::class.java,
                    mapOf("intent_payload" to true, "intent_show_not_now" to true))
            }
            ActivityNavigator.finishActivities(this::class.java)
        }
    }

    /**
     * This empty override keeps back presses from closing the screen.
     */
    override fun onBackPressed() { }
}
