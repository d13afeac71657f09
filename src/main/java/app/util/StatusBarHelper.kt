/*
 * Holds status-bar settings (the activity, a color, a background drawable, drawer mode with a
 * content view id, and action-bar padding) and applies them to an activity's window. The setters
 * store values in this object and return it for chaining. setActivity must come before apply or
 * removeActionBarElevation, since both read currentActivity with !!. apply first makes the window
 * lay out under a transparent status bar, then colors it or adds a status-bar-high view carrying
 * the drawable, and finally pads the content. In drawer mode the content view is instead moved
 * under a vertical LinearLayout topped by that view; the values persist until changed.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import app.config.PrefKeys

object StatusBarHelper {
    private var currentActivity: Activity? = null
    private var backgroundDrawable: Drawable? = null
    private var drawerMode = false
    private var actionBarPadding = false
    /**
     * Id of the view moved under the status-bar view in drawer mode; it stays 0 until
     * setDrawerMode is called.
     */
    private var contentViewId = 0
    /**
     * Becomes true only through setColor, so apply never paints the white default on its own.
     */
    private var colorSet = false
    private var statusBarColor = Color.WHITE

    val color get() = statusBarColor
    val drawable get() = backgroundDrawable

    /**
     * In drawer mode the color goes on a plain View, because setImmersive made the window's own
     * bar transparent. Otherwise the content frame is padded down by the bar height and the window
     * color is set. The padding uses currentActivity while the color uses the argument.
     */
    fun applyStatusBarColor(activity: Activity?, statusBarColor: Int) {
        if (drawerMode) {
            // 在 DrawerLayout 中用竖直布局把状态栏视图放在内容视图之上
            val parent = (activity!!.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)

            val statusBarParent = LinearLayout(activity)
            statusBarParent.orientation = LinearLayout.VERTICAL

            val statusBar = View(activity)
            val statusBarLayoutParam = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity)
            )
            statusBar.setBackgroundColor(statusBarColor)
            statusBarParent.addView(statusBar, statusBarLayoutParam)
            // The content view is removed from the DrawerLayout before addView, because a view
            // that still has a parent cannot be added elsewhere; its existing layout params are
            // reused.
            val contentView = activity.findViewById<View>(contentViewId)
            (parent as DrawerLayout).removeView(contentView)
            statusBarParent.addView(contentView, contentView.layoutParams)

            // The wrapper is inserted as the first child of the DrawerLayout.
            parent.addView(statusBarParent, 0)
        } else {
            (currentActivity!!.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).setPadding(
                0, getStatusBarHeight(currentActivity), 0, 0
            )
            // setImmersive already added FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so this color takes
            // effect.
            activity!!.window.statusBarColor = statusBarColor
        }
    }

    /**
     * Uses the same layout as applyStatusBarColor, but the status-bar view shows the drawable.
     * Outside drawer mode that view is added to the decor view, and the content frame is padded by
     * the same height.
     */
    fun applyBackground(activity: Activity?, background: Drawable) {
        val statusBar = View(activity)
        val statusBarLayoutParam = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            getStatusBarHeight(activity)
        )

        statusBar.background = background
        if (drawerMode) {
            // 在 DrawerLayout 中用竖直布局把状态栏视图放在内容视图之上
            val parent = (activity!!.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)

            val contentViewParent = LinearLayout(activity)
            contentViewParent.orientation = LinearLayout.VERTICAL
            contentViewParent.addView(statusBar, statusBarLayoutParam)

            val contentView = activity.findViewById<View>(contentViewId)
            (parent as DrawerLayout).removeView(contentView)
            contentViewParent.addView(contentView, contentView.layoutParams)

            parent.addView(contentViewParent, 0)
        } else {
            (currentActivity!!.window.decorView as ViewGroup).addView(statusBar, statusBarLayoutParam)
            (currentActivity!!.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).setPadding(
                0,
                getStatusBarHeight(currentActivity),
                0,
                0
            )
        }
    }

    /**
     * Throws if currentActivity is null or is not an AppCompatActivity.
     */
    fun removeActionBarElevation(): StatusBarHelper? {
        (currentActivity as AppCompatActivity?)!!.let {
            it.supportActionBar?.elevation = 0f
        }
        return this
    }

    /**
     * 此方法在Activity栈中已经存在布局的前提下才可使用。
     */
    fun fitSystemWindows(activity: Activity?) {
        // Null when the activity has no layout yet, which is the precondition in the doc comment
        // above; the null check then skips everything.
        val contentView = (activity!!.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        if (contentView != null) {
            contentView.fitsSystemWindows = true
            // Lets the DrawerLayout's children draw into the padding that fitsSystemWindows adds.
            if (contentView is DrawerLayout) contentView.clipToPadding = false
        }
    }

    /**
     * @param isImmersive        为 true 时（API 23 及以上）使用浅色状态栏，即深色状态栏图标
     */
    fun setImmersive(activity: Activity?, isImmersive: Boolean) {
        // The light-status-bar flag exists only from API 23, so older devices get just the layout
        // flags. Those flags let the content extend under the status bar.
        val SDK_INT: Int = Build.VERSION.SDK_INT
        val window = activity!!.window
        val decorView = window.decorView
        val option =
            if (isImmersive && SDK_INT >= Build.VERSION_CODES.M) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }

        // The status bar color and the system-bar background flag are ignored while
        // FLAG_TRANSLUCENT_STATUS is set, so it is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        decorView.systemUiVisibility = option

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        // From API 28 the window may extend into a display cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attr = window.attributes
            attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attr
        }
    }

    /**
     * 以像素为单位
     * @return ActionBar的高度
     */
    fun getActionBarHeight(context: Context?): Int {
        // Resolves the theme's actionBarSize and converts it to pixels with the display metrics;
        // for example, 56dp at density 3.0 gives 168.
        val typedValue = TypedValue()
        context!!.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
        return TypedValue.complexToDimensionPixelSize(
            typedValue.data,
            context.resources.displayMetrics
        )
    }

    /**
     * 以像素为单位
     * @return statu bar的高度
     */
    fun getStatusBarHeight(activity: Activity?): Int {
        var result = 0
        // getIdentifier returns 0 when the framework dimen is not found, so the result then stays
        // 0.
        val resourceId = activity!!.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) result = activity.resources.getDimensionPixelSize(resourceId)
        return result
    }

    /**
     * Passes the negation of PrefKeys.isDarkTheme(), so dark status-bar icons are requested only
     * when that returns false.
     */
    fun applyWithDefaults() = apply(!PrefKeys.isDarkTheme())

    /**
     * The order matters: setImmersive resets the window flags, then the color, the background and
     * fitSystemWindows follow. Action-bar padding comes last and overwrites any top padding set
     * earlier, for example 72 + 168 = 240 px.
     */
    fun apply(immersive: Boolean) {
        setImmersive(currentActivity, immersive)
        if (colorSet) {
            applyStatusBarColor(currentActivity, statusBarColor)
        }

        backgroundDrawable?.apply {
            applyBackground(currentActivity, this)
        }

        if (drawerMode) {
            fitSystemWindows(currentActivity)
        }

        if (isActionBarPadding()) {
            (currentActivity!!.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).setPadding(
                0, getStatusBarHeight(currentActivity) + getActionBarHeight(currentActivity), 0, 0
            )
        }
    }

    fun isActionBarPadding() = actionBarPadding
    fun isDrawerMode() = drawerMode

    fun setColor(statusBarColor: Int): StatusBarHelper? {
        this.statusBarColor = statusBarColor
        colorSet = true
        return this
    }

    fun setBackground(background: Drawable?): StatusBarHelper? {
        backgroundDrawable = background
        return this
    }

    /**
     * The view with contentViewId is looked up and removed from the DrawerLayout when apply runs.
     */
    fun setDrawerMode(enabled: Boolean, contentViewId: Int): StatusBarHelper? {
        drawerMode = enabled
        this.contentViewId = contentViewId
        return this
    }

    fun setActionBarPadding(enabled: Boolean): StatusBarHelper? {
        actionBarPadding = enabled
        return this
    }

    /**
     * Required before apply, because every later step reads this field.
     */
    fun setActivity(activity: Activity): StatusBarHelper {
        currentActivity = activity
        return this
    }

    /**
     * Ignores the stored settings. The translucent-navigation flag and the HIDE_NAVIGATION layout
     * flag let content lie behind the navigation bar too, and both bars are made transparent.
     */
    fun setStatusTransparent(activity: Activity) {
        val window = activity.window
        val attributes = window.attributes
        val flagTranslucentNavigation = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        attributes.flags = attributes.flags or flagTranslucentNavigation
        window.attributes = attributes
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }
}
