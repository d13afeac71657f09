package app.util

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.dorsara.cn.base.MainApp

/**
 * The state of the system's accessibility services: the login screens hide the keyboard by hand
 * while one is on, and the widget pitch is not offered to screen-reader users.
 */
object AccessibilityHelper {
    /** This object itself, for callers that reach it as AccessibilityHelper.instance. */
    @JvmField val instance = this

    private val manager: AccessibilityManager
        get() = MainApp.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    /** True while any accessibility service is on. */
    fun isAccessibilityEnabled(): Boolean = manager.isEnabled

    fun isEnabled(): Boolean = isAccessibilityEnabled()

    /** True while touch exploration is on, so gestures such as dragging a widget are limited. */
    fun isLimited(): Boolean = manager.isEnabled && manager.isTouchExplorationEnabled

    /** True while a spoken-feedback service (a screen reader) is on. */
    fun isBlocked(): Boolean = manager.isEnabled &&
        manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()
}
