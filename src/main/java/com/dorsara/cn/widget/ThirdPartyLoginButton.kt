/*
 * A frame that inflates a third-party login button layout into itself and keeps the binding
 * public, so callers can reach its views. Clicks are attached only through setLoginAction, to the
 * binding's loginButton, and children may draw beyond the frame's bounds.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.ThirdPartyLoginButtonBinding

class ThirdPartyLoginButton : FrameLayout {

    val binding: ThirdPartyLoginButtonBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_third_party_login_button,
            this,
            true
        )
        // Lets the inflated children draw outside this frame, for example shadows or badges that
        // stick out.
        clipChildren = false
    }

    /**
     * Replaces any listener set earlier on loginButton.
     */
    fun setLoginAction(lis: View.OnClickListener) = binding.loginButton.setOnClickListener(lis)


}
