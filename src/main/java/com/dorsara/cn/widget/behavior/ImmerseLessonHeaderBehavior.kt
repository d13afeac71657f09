/*
 * Fades a title bar in as the lesson list header container moves upward. Each time
 * CoordinatorLayout reports that the container moved, the behavior turns its translation into a
 * fraction. It uses that fraction to blend the title from transparent to the primary text color,
 * and the bar from transparent to the app background. Both colors are resolved from theme
 * attributes on every call.
 */
package com.dorsara.cn.widget.behavior

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.dorsara.cn.R
import com.dorsara.cn.widget.HeaderBar
import app.util2.dp
import app.util2.getStatusBarHeight
import app.util2.resolveColorAttr
import app.util2.withAlpha
import kotlin.math.abs

/**
 * 随 lesson_list_header_container 的位移渐变标题栏的文字与背景颜色
 */
class ImmerseLessonHeaderBehavior : CoordinatorLayout.Behavior<LinearLayout> {
    constructor() {
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private var mPreFraction = 0f
    /**
     * Matching the dependency by id is what makes CoordinatorLayout call onDependentViewChanged
     * whenever that container is translated.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: LinearLayout, dependency: View): Boolean {
        return if (dependency.id == R.id.lesson_list_header_container) {
            // 只有当依赖的视图是 lesson_list_header_container 时才返回 true
            true
        } else {
            // 不是 lesson_list_header_container 时，不依赖于该视图
            false
        }
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: LinearLayout, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: LinearLayout, dependency: View): Boolean {
        var dependencyHeight = dependency.height
        // This is the distance the container can collapse: its height less the status bar and a
        // 44dp bar that stays on screen.
        var maxTransY = dependencyHeight - child.context.getStatusBarHeight() - 44.dp
        var transDy = dependency.translationY.toInt()
        // Example: maxTransY 200 and translationY -100 give fraction 0.5, so the title is the
        // primary color at half alpha and the bar is midway between transparent and the app
        // background.
        var fraction = abs(transDy * 1.0f / maxTransY)
        mPreFraction = fraction
        val evaluator = ArgbEvaluator()

        val primary =  parent.context.resolveColorAttr(R.attr.colorTextPrimary)
        val textStartColor = primary.withAlpha(0f)
        val textEndColor = primary
        val barStartColor = Color.TRANSPARENT

        val barEndColor = parent.context.resolveColorAttr(R.attr.colorAppBackground)

        val cur = evaluator.evaluate(fraction, textStartColor, textEndColor) as Int
        val curBar = evaluator.evaluate(fraction, barStartColor, barEndColor) as Int

        child.findViewById<HeaderBar>(R.id.header_bar_in_lesson_list).run {
            setTitleColor(cur)
            setBackgroundColor( curBar)
        }
        // The header_step view gets the same background color so it stays matched with the bar.
        child.findViewById<View>(R.id.header_step).setBackgroundColor(curBar)


        // Returning true tells CoordinatorLayout that the child was changed.
        return true
    }



}
