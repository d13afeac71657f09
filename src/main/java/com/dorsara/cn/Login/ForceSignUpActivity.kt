/*
 * Shows a prompt to create an account, with text chosen by whether the caller marked the user as a
 * premium guest. It offers a button that opens SignUpActivity and an optional Not now button. Not
 * now closes the screen and, for non-premium users only, increments a stored count of dismissals.
 */
package com.dorsara.cn.Login

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ForceSignUpBinding
import app.kp.UserDataRepository
import app.util.ActivityNavigator
import app.util2.setVisibleOrGone
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R.drawable
import com.dorsara.cn.R.layout
import com.dorsara.cn.R.string
import entity4.UserStuff

class ForceSignUpActivity : MainActivity() {

    private var binding: ForceSignUpBinding? = null

    /**
     * Read from the boolean intent_payload extra, default false; it selects the message and
     * whether Not now is counted.
     */
    private var isPremiumGuest: Boolean = false

    private var showNotNow: Boolean = true // 默认显示跳过

    fun openSignUp(view: View) {
        ActivityNavigator.instance.startActivityWithParams(SignUpActivity::class.java)
    }

    fun onBackClicked(view: View) {
        ActivityNavigator.instance.finishActivities(this.javaClass)
    }

    fun onNotNowClicked(view: View) {
        if(!isPremiumGuest) {
            // A missing record starts from -1, and any value at or below zero restarts the count
            // at 1. For example, a stored 3 becomes 4.
            var c = UserDataRepository().getStuff("click_not_now_times") ?: UserStuff("click_not_now_times", "-1")
            val t = c.intValue()
            c = if (t <= 0) {
                UserStuff("click_not_now_times", "1")
            } else {
                UserStuff("click_not_now_times", (t + 1).toString())
            }
            UserDataRepository().setStuff(c)
        }
        ActivityNavigator.instance.finishActivities(ForceSignUpActivity::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =  DataBindingUtil.setContentView(this, layout.activity_force_sign_up)

        isPremiumGuest = intent.getBooleanExtra("intent_payload", false)

        showNotNow = intent.getBooleanExtra("intent_show_not_now", true)

        val binding = this.binding?: return


        // Premium guests keep the layout's default image; only the other branch swaps in the
        // sign-in drawable.
        if(isPremiumGuest) {
            binding.info.setText(string.info_premium_guest)
        } else {
            binding.image.setImageResource(drawable.ic_force_sign_in)
            binding.info.setText(string.info_create_account)
        }

        // Visible unless the caller passed intent_show_not_now as false.
        binding.notNow.setVisibleOrGone(showNotNow)


        binding.signup.setOnClickListener { openSignUp(it) }

        binding.header.setButtons(View.OnClickListener { onBackClicked(it) })

        binding.notNow.setOnClickListener { onNotNowClicked(it) }
    }
}
