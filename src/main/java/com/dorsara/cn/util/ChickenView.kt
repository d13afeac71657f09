/*
 * A card-like frame that inflates a bound layout and shows one of two appearances, chosen once at
 * construction from a styled boolean attribute. In login mode it shows the existing-account image,
 * title and white gradient with a login button. Otherwise it shows the new-account image, title
 * and green gradient with a start button. Taps on either the button or the card go through the
 * same routing: open LoginActivity in login mode, or run guestLoginCallbck otherwise.
 */
package com.dorsara.cn.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ChickenViewBinding
import app.model.ExerciseStep
import app.util.ActivityNavigator
import app.util2.getColorCompat
import com.dorsara.cn.Login.LoginActivity
import com.dorsara.cn.R

class ChickenView : FrameLayout {
    val binding: ChickenViewBinding
    /**
     * Read from the layout attribute during construction; changing it later affects only where
     * clicks lead, not the images or texts already set.
     */
    var loginMode = false
    //用户选择匿名登录后触发
    var guestLoginCallbck: (()->Unit)? = null


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.chicken_view, this, true) as ChickenViewBinding
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ChickenView)
        // Defaults to false when the attribute is absent or attrs is null.
        loginMode = typedArray.getBoolean(R.styleable.ChickenView_chick_mode_login,false)
        typedArray.recycle()
        if (loginMode) {
            binding.checkin.setImageResource(R.drawable.ic_have_account)
            binding.title.setText(R.string.account_exist)
            binding.bgGradient.setGradient(context.getColorCompat(R.color.colorPrimary_white),
                context.getColorCompat(R.color.colorPrimary_white),0.1f,0.2f,2)
            binding.button.applyState(ExerciseStep(ExerciseStep.STATE_ENABLE,textResId = R.string.login),false)
        }else{
            binding.checkin.setImageResource(R.drawable.icon_complete_new)
            binding.title.setText(R.string.account_new)
            binding.bgGradient.setGradient(context.getColorCompat(R.color.colorGreen),
                context.getColorCompat(R.color.colorGreen),0.1f,0.2f,2)
            binding.button.applyState(ExerciseStep(ExerciseStep.STATE_GREEN,textResId = R.string.btn_start),false)
        }
        binding.button.setOnClickListener { onButtonClick(it) }
        binding.card.setOnClickListener { onGuestClick(it) }
        // Lets the inflated children draw outside this frame's bounds.
        clipChildren = false
    }

    private fun onButtonClick(view: View) {
        if (loginMode) {
            ActivityNavigator.startActivityWithParams(LoginActivity::class.java)
        }else{//如果是没有账号的情况下
            guestLoginCallbck?.invoke()
        }
    }

    /**
     * Routes a card tap the same way as a button tap, so both targets always lead to the same
     * place.
     */
    private fun onGuestClick(view: View) {
        if (loginMode) {
            ActivityNavigator.startActivityWithParams(LoginActivity::class.java)
        }else{//如果是没有账号的情况下
            guestLoginCallbck?.invoke()
        }
    }

    fun isLoginMode(): Boolean {
        return loginMode
    }
}
