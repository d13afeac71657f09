/*
 * Makes a RelativeLayout follow the app bar in a CoordinatorLayout. Whenever the view with id
 * appbar_layout moves, the child is shifted by the same top offset, and the graded_title text
 * inside the app bar shrinks from 32 toward 22 dip over the first 20 dp of scroll.
 */
package com.dorsara.cn.ui.story

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import app.util2.ViewUtils
import com.google.android.material.appbar.AppBarLayout
import com.dorsara.cn.base.MainApp
import kotlin.math.abs
import kotlin.math.min

class StoryPageBehavior : CoordinatorLayout.Behavior<RelativeLayout> {

    constructor()
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * offset is the number of dip added to the base title size of 22, and it is also exposed
     * through endSize.
     */
    private val offset = 10
    val endSize: Int
        get() {
            return offset
        }

    /**
     * Caps the child's height at 210 dp minus the status bar and 44 dp.
     */
    fun computeMaxHeight(child: RelativeLayout): Int {

        return min(
            child.height,
            ViewUtils.dpToPx(210) - ViewUtils.getStatusBarHeight(MainApp.context) - ViewUtils.dpToPx(44)
        )
    }


    override fun layoutDependsOn(parent: CoordinatorLayout, child: RelativeLayout, dependency: View): Boolean {
        return dependency.id == com.dorsara.cn.R.id.appbar_layout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: RelativeLayout, dependency: View): Boolean {

        val top = dependency.top
        child.translationY = top.toFloat()
        val halfSize = ViewUtils.dpToPx(20)

        // Both top and halfSize are in pixels. Example: with top at minus 10 dp, ratio is 0.5 and
        // the title becomes 22 + 10 * 0.5 = 27 dip. Past 20 dp the ratio turns negative, and
        // nothing clamps it.
        val ratio = (halfSize - abs(top)) * 1f / halfSize
        if (dependency is AppBarLayout) {

            // scale the title text along with the app bar's offset
            dependency.children.forEach {
                if (it.id == com.dorsara.cn.R.id.graded_title && it is TextView) {
                    it.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        (22 + offset * ratio)
                    )
                }
            }
        }

        // Returning true tells the CoordinatorLayout that the child's position changed.
        return true
    }
}
