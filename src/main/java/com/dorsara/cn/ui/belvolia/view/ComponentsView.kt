/*
 * Shows a character's components as text views, one per CharComponent, appended to the inflated
 * components layout.
 */
package com.dorsara.cn.ui.belvolia.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ComponentViewBinding
import app.util2.dp as px
import app.util2.resolveColorAttr
import app.util2.toHighlightedSpanned
import com.dorsara.cn.AppResources
import com.dorsara.cn.bean.unproguard.belvolia.CharComponent
import com.dorsara.cn.widget.MotherLocaleTextView

class ComponentsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs){

    private val binding: ComponentViewBinding =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            AppResources.layout.layout_component_view,
            this,
            true
        )

    private fun createComponentView(c: CharComponent): TextView{
        return MotherLocaleTextView(context).apply {
            // Each wrap-content item gets 15.px after it and 10.px above it, which spaces
            // consecutive components apart.
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 15.px
                topMargin = 10.px
            }
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setTextColor(context.resolveColorAttr(AppResources.attr.colorTextPrimary))
            // The id comes first, followed by the explanation in parentheses inside hl tags;
            // toHighlightedSpanned is given the secondary text color for that part, and the
            // primary color set above is the base color of the view.
            text = "${c.id} <hl>(${c.explanation})</hl>".toHighlightedSpanned(context.resolveColorAttr(AppResources.attr.colorTextSecondary))
        }
    }

    /**
     * Appends without removing earlier children, so calling it again adds a second set of views;
     * an empty list adds nothing.
     */
    fun setComponentInfo(c: List<CharComponent>){
        c.forEach {
            binding.componentsLayout.addView(createComponentView(it))
        }
    }
}
