/*
 * Overlay page whose continue button slides it down by the screen height over 300 ms and hides it
 * once the animation ends. show resets the offset and makes the page visible again, so the page
 * can be reused after each exit.
 */
package com.dorsara.cn.ui.belvolia.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityCharCoreLessonBinding
import app.ui.widget.AnimatorFactory
import app.util2.getScreenSize
import app.util2.hide
import app.util2.show as showView
import com.dorsara.cn.R

class CharCoreLessonFinishPage : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_char_core_lesson, this, true)
        initViews(context)
    }

    private lateinit var binding: ActivityCharCoreLessonBinding

    private fun initViews(context: Context) {
        binding.continueBtn.setOnClickListener(FinishPageTapListener(this, context))
    }

    /**
     * Holds the page and the context given at construction, and forwards each tap to onCloseClick.
     */
    class FinishPageTapListener(private val presenter: CharCoreLessonFinishPage, val context: Context) :
        OnClickListener {
        override fun onClick(v: View) {
            presenter.onCloseClick(context, v)
        }
    }

    internal fun onCloseClick(context: Context, view :View) {
        animateOut(context)
    }

    private fun animateOut(context: Context) {
        val animator = AnimatorFactory.translateWithFloats(
            300,
            this,
            false,
            0f,
            context.getScreenSize().y.toFloat()
        )
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            // Only a finished animation hides the page; onAnimationCancel does nothing.
            override fun onAnimationEnd(p0: Animator) {
                this@CharCoreLessonFinishPage.hide()
            }

            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}

        })
        animator.start()
    }

    fun show() {
        // Undoes the offset that animateOut leaves behind; without this, the page would become
        // visible while still below the screen.
        translationY = 0f
        // View extension, not this member
        showView()
    }
}
