package app.util2

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.text.Spanned
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.data.TextStyle
import app.model2.Lesson2
import app.model2.Word
import com.dorsara.cn.AppResources
import com.dorsara.cn.widget.YSTextview
import com.google.gson.stream.JsonReader

/*
 * The helpers of this package in the other forms their callers write them: the receiver passed
 * as the first argument (hide(view) for view.hide()), an extension for a function of the receiver
 * (reader.readValue()), a property for a call without arguments (30.dpToPx). They stand in their
 * own file so that their JVM names do not clash with those of the forms they call.
 */

fun hide(view: View) = view.hide()

fun show(view: View) = view.show()

fun makeInvisible(view: View) = view.makeInvisible()

fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

fun setOnClickAction(view: View, block: (View) -> Unit) = view.setOnClickAction { block(it) }

fun addOnGlobalLayoutOnce(view: View, block: () -> Unit) = view.addOnGlobalLayoutOnce { block() }

fun newTextView(context: Context): YSTextview = context.newTextView()

fun dpToPx(value: Int): Int = value.dpToPx()

fun dpToPx(value: Float): Int = value.dpToPx()

val Int.dpToPx: Int get() = dpToPx()

fun getScreenSize(context: Context): Point = context.getScreenSize()

fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

fun getScreenHeight(context: Context, withoutStatusBar: Boolean): Int = context.getScreenHeight(withoutStatusBar)

fun withAlpha(color: Int, alpha: Float): Int = color.withAlpha(alpha)

fun getColorCompat(context: Context, @ColorRes id: Int): Int = context.getColorCompat(id)

fun getColorFromArg(@ColorRes id: Int, context: Context): Int = id.getColorFromArg(context)

@ColorInt
fun resolveColorAttr(context: Context, @AttrRes attrRes: Int): Int = context.resolveColorAttr(attrRes)

fun getPrimaryTextColor(context: Context): Int = context.getPrimaryTextColor()

fun getThemePrimaryColor(context: Context, holo: Boolean = false): Int = context.getThemePrimaryColor(holo)

internal fun showToastRes(
    context: Context,
    @StringRes messageId: Int = AppResources.string.err_and_try,
    shouldLong: Boolean = false
) = context.showToastRes(messageId, shouldLong)

fun toHighlightedSpanned(
    text: String,
    color: Int = Color.RED,
    style: TextStyle = TextStyle(),
    subStyle: TextStyle = TextStyle()
): Spanned = text.toHighlightedSpanned(color, style, subStyle)

fun <T> shuffled(items: Iterable<T>): List<T> = items.shuffled()

fun <T : Word> JsonReader.readValue(): T = readValue<T>(this)

fun <T : Word> JsonReader.readList(): Lesson2<T> = readList<T>(this)

fun String.logError() = logError(this)

fun String.log() = log(this)

internal fun String.logTag(tag: String = "logExtension") = logTag(this, tag)
