/*
 * Android view helpers written as extension functions: colour alpha, theme-tinted text and icon
 * states, simple email and password checks, caret placement, dp/sp conversion and screen and
 * status-bar size. The dp/sp conversions read the system display metrics, and the screen-size
 * helpers read the metrics of the given context. ViewUtils at the end forwards to these extensions
 * so callers can pass the receiver as an argument.
 */
package app.util2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Point
import android.graphics.RectF
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import app.config.PrefKeys.pickByTheme
import com.dorsara.cn.R
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 将颜色的透明度替换为 alpha（0~1）
 */
fun Int.withAlpha(alpha: Float): Int {
    // The alpha is scaled to 0..255, truncated, clamped, and moved into the top byte; for example
    // 0.5 gives 127, which becomes 0x7F000000.
    val a = (min(255, max(0, (alpha * 255).toInt()))) shl 24
    // The mask drops the old alpha and keeps RGB, so adding cannot carry between bytes; 0xFF112233
    // with 0.5 becomes 0x7F112233.
    return a + (this and 0x00ffffff)
}

/**
 * Clickability and text colour are switched together, so a disabled-looking text also ignores
 * taps.
 */
fun TextView.setTextEnabledState(isEnabledState: Boolean) {
    if (isEnabledState) {
        isClickable = true
        setTextColor(resolveColorAttr(context, R.attr.colorThemeText))
    } else {
        isClickable = false
        setTextColor(resolveColorAttr(context, R.attr.colorTextForth))
    }
}

fun ImageButton.setLightningIcon(checked: Boolean) {
    // Checked shows the solid icon tinted with the primary theme colour; unchecked shows the
    // stroke icon tinted with the secondary text colour.
    if (checked) {
        setImageResource(R.drawable.ic_solid_lightling)
        imageTintList = ColorStateList.valueOf(
            resolveColorAttr(context, R.attr.colorThemePrimary)
        )
    } else {
        setImageResource(R.drawable.ic_stroke_lightling)
        imageTintList = ColorStateList.valueOf(
            resolveColorAttr(context, R.attr.colorTextSecondary)
        )
    }
}

fun ImageButton.setCheckedIcon(checked: Boolean) {
    if (checked) {
        setImageResource(R.drawable.ic_mutiple_checked)
    } else {
        setImageResource(R.drawable.ic_mutiple_unchecked)
    }
}

fun String.isValidEmail(): Boolean {
    // An empty string is rejected before the pattern is run.
    if (isNotEmpty()) {
        return Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }
    return false
}

fun String.isValidPassword(): Boolean {
    // Only the length is checked: "abcde" fails, "abcdef" passes, and an empty string fails.
    if (isNotEmpty()) {
        if (length < 6) {
            return false
        }
        return true
    }
    return false
}

fun TextView.setJapaneseLocale() {
    textLocale = Locale.JAPAN
}

fun TextView.setKoreanLocale() {
    textLocale = Locale.KOREA
}

fun EditText.moveCursorToEnd() {
    val content: CharSequence? = this.text
    // Selecting at the text length puts the caret after the last character; null or empty text is
    // left alone.
    if (!content.isNullOrEmpty()) {
        this.setSelection(content.length)
    }
}

/**
 * dp（dp）转换为px
 */
fun Float.dpToPx(): Int {
    // The result is truncated, not rounded: 1.5 dp at density 2.75 is 4.125 px, which becomes 4.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    ).toInt()
}

/**
 * dp（dp）转换为px
 */
fun Int.dpToPx(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

val Int.dp: Int get() = dpToPx()

fun dp(value: Int): Int = value.dpToPx()

/**
 * 按 100/3 的比例缩放并四舍五入
 */
fun Int.scaleTo100(): Int {
    // Multiplies by 33.33…, then rounds: 3 gives 100, 1 gives 33, 2 gives 67.
    return (this * (100f / 3)).roundToInt()
}

/**
 * sp（sp）转换为px
 */
fun Float.spToPx(): Int {
    // Sp units include the system font scale; the pixel result is truncated like the dp version.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    ).toInt()
}


/**
 * sp（sp）转换为px
 */
fun Int.spToPx(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

/**
 * 获取窗口的实际大小并返回Point尺寸，包含装饰区域
 */
@Suppress("DEPRECATION")
fun Context.getRealScreenSize(): Point {
    // The receiver must be an Activity; any other Context fails this cast at run time.
    val windowManager = (this as Activity).windowManager
    val display = windowManager.defaultDisplay
    val outPoint = Point()
    // getRealSize fills the point with the full display size, including system decoration areas.
    display.getRealSize(outPoint)
    return outPoint
}

/**
 * 根据 displayMetrics 获取屏幕尺寸
 */
fun Context.getScreenSize(): Point {
    // These metrics come from the context's resources and, unlike getRealScreenSize, need no
    // Activity.
    val dm = resources.displayMetrics
    val w = dm.widthPixels
    val h = dm.heightPixels
    return Point(w, h)
}

fun Context.getScreenHeight(withoutStatusBar: Boolean): Int {
    val screenSize = getScreenSize()
    var screenHeight = screenSize.y

    // The subtracted height is 0 when the status bar dimen cannot be found.
    if (withoutStatusBar) {
        screenHeight -= getStatusBarHeight()
    }

    return screenHeight
}


fun Context.getStatusBarHeight(): Int {
    var statusBarHeight = 0
    resources.getIdentifier("status_bar_height", "dimen", "android")
    // The platform dimen is looked up by name; an id of 0 means it is absent, so the height stays
    // 0.
    @SuppressLint("Internal", "DiscouragedApi")
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")

    // 检查资源ID是否有效
    if (resourceId > 0) {
        // 获取状态栏高度
        statusBarHeight = resources.getDimensionPixelSize(resourceId)
    }

    return statusBarHeight
}

fun getDefaultLayoutParams(): LinearLayout.LayoutParams {
    return LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
    )
}

/**
 * Get the real coordinates of the view given the offsets set.
 * 给出两个偏移方向的参数，获取该view真实的坐标
 *
 * @param toLeft    to the left of parent 距离父view左侧的距离
 * @param toTop     to the top of parent  距离父view上侧的距离
 *
 * @return          a [RectF] as view area
 * @see [RectF].
 */
fun View.getViewBounds(toLeft: Float = 0f, toTop: Float = 0f): RectF {
    // x and y are the position in the parent including translation, and the measured size is used;
    // x=10, measuredWidth=50, toLeft=5 gives left 15 and right 65.
    val left = x + toLeft
    val top = y + toTop
    val right = x + measuredWidth + toLeft
    val bottom = y + toTop + measuredHeight
    return RectF(left, top, right, bottom)
}

fun ImageButton.setHookIcon(checked: Boolean) {
    if (checked) {
        // The checked drawable is one of two chosen by pickByTheme.
        setImageResource(
            pickByTheme(
                R.drawable.ic_filled_hook, R.drawable.ic_filled_hook_dark
            )
        )
        // Clearing the tint lets the filled drawable show its own colours.
        imageTintList = null
    } else {
        setImageResource(R.drawable.ic_stroke_circle)
        // The unchecked circle's tint is chosen by pickByTheme between primary50 and
        // colorPrimary_white.
        val primary50 = context.getColorCompat(R.color.colorPrimary50)
        imageTintList = ColorStateList.valueOf(
            pickByTheme(
                primary50, context.getColorCompat(R.color.colorPrimary_white)
            )
        )
    }
}

/**
 * The functions of this file in the form callers write them, ViewUtils.dpToPx(x).
 */
object ViewUtils {
    @JvmStatic
    fun dpToPx(value: Int): Int = value.dpToPx()

    fun dp(value: Int): Int = value.dpToPx()

    fun spToPx(value: Float): Int = value.spToPx()

    /** Text sizes are given in dp here, as in applyTextStyle. */
    fun textSizeToPx(size: Float): Float = size.dpToPx().toFloat()

    fun roundScaled(value: Int): Int = value.scaleTo100()

    fun withAlpha(color: Int, alpha: Float): Int = color.withAlpha(alpha)

    /**
     * Same result as withAlpha.
     */
    fun colorWithAlpha(color: Int, alpha: Float): Int = color.withAlpha(alpha)

    fun getScreenSize(context: Context): Point = context.getScreenSize()

    fun getScreenHeight(context: Context, withoutStatusBar: Boolean): Int =
        context.getScreenHeight(withoutStatusBar)

    fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

    /**
     * The getter builds a new LayoutParams on each read, so callers can change one without
     * affecting another.
     */
    val defaultLayoutParams: LinearLayout.LayoutParams get() = getDefaultLayoutParams()

    fun getViewBounds(view: View, toLeft: Float = 0f, toTop: Float = 0f): RectF =
        view.getViewBounds(toLeft, toTop)

    fun setJapaneseLocale(view: TextView) = view.setJapaneseLocale()

    fun setTextEnabledState(view: TextView, enabled: Boolean) = view.setTextEnabledState(enabled)

    fun setLightningIcon(button: ImageButton, checked: Boolean) = button.setLightningIcon(checked)

    fun setHookIcon(button: ImageButton, checked: Boolean) = button.setHookIcon(checked)

    fun moveCursorToEnd(editText: EditText) = editText.moveCursorToEnd()

    fun isValidEmail(text: String): Boolean = text.isValidEmail()

    fun isValidPassword(text: String): Boolean = text.isValidPassword()
}
