/*
 * Animator listener that makes the given view visible when the animation starts, so a view hidden
 * beforehand appears for its entrance animation.
 */
package com.dorsara.cn.widget.language.ja.introduction

import android.animation.Animator
import android.view.View
import app.util2.show

class ShowViewOnStartListener(private val view: View) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        view.show()
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
