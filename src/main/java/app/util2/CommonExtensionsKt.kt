/*
 * Shared Kotlin extensions for theme colors, toasts, view sizing, streaming JSON reads, tag-based
 * text markup, Intent extras, shuffling and logging. The markup helpers work as a chain: custom
 * tags are hidden as {{tag}} tokens, the text is HTML-escaped, the tokens become real font or
 * style tags, and Html.fromHtml turns the result into a Spanned. The JSON helpers open and close
 * one array or object around a caller lambda. Random ordering goes through the shuffled and
 * shuffledWith extensions here, seeded from FloatUtils. The time checks read
 * TimeProvider.instance.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.google.gson.stream.JsonReader
import com.dorsara.cn.AppResources

import app.data.MediaPathConfig
import app.data.TextStyle
import app.lesson.router.LessonDataUtils
import app.model2.Lesson2
import app.model2.Word
import app.model5.JapaneseWord
import app.model6.ResourceFile
import app.net.http.ColorFormatter
import app.ui.widget.ThrottledClickListener
import app.util.TimeProvider
import app.util.FloatUtils
import app.toast.ToastFactory

import java.io.Serializable
import java.util.Random

fun Context.getColorCompat(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

/**
 * The first matching branch wins, so JapaneseWord is tested before app.model5.Word; any other Word
 * subtype gets an empty set.
 */
internal fun Word.provideResourceSet(repo: MediaPathConfig): Set<ResourceFile> {
    return when(this) {
        is JapaneseWord -> provideResources(repo)
        is app.model5.Word -> provideResources(repo)
        else -> emptySet()
    }
}

fun Context.getPrimaryTextColor(): Int {
    return resolveColorAttr(AppResources.attr.colorTextPrimary)
}

fun Context.getThemePrimaryColor(holo: Boolean = false): Int {
    return if (holo) {
        resolveColorAttr(AppResources.attr.colorThemePrimaryHolo)
    } else {
        resolveColorAttr(AppResources.attr.colorThemePrimary)
    }
}

/**
 * The action must consume exactly one element per call; otherwise hasNext keeps returning true or
 * endArray meets an unread value.
 */
inline fun JsonReader.forEachArrayItem(crossinline action: (JsonReader) -> Unit) {
    beginArray()
    while (hasNext()) {
        action(this)
    }
    endArray()
}

/**
 * Results keep the array order, one entry per element, and each action call must read exactly one
 * element.
 */
inline fun <T> JsonReader.readArrayItems(crossinline action: (JsonReader) -> T): List<T> {
    val list = mutableListOf<T>()
    beginArray()
    while (hasNext()) {
        list.add(action(this))
    }
    endArray()
    return list
}

/**
 * Only Exception is caught, so Errors still propagate; logTag is a no-op, so the stack trace is
 * the only output.
 */
fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        logTag("runInTryCatch  ${e.message}")
        e.printStackTrace()
    }
}

fun runSafelyWithCallback(block: () -> Unit, exceptionCb: (String?) -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
        exceptionCb(e.message)
    }
}

/**
 * The action must read both the field name and its value on each call, or the loop desynchronises
 * from the reader.
 */
inline fun JsonReader.forEachObjectField(crossinline action: (JsonReader) -> Unit) {
    beginObject()
    while (hasNext()) {
        action(this)
    }
    endObject()
}

/**
 * The block runs only from onFirstClick; repeat clicks reported by ThrottledClickListener are
 * dropped by the empty onRepeatClick.
 */
inline fun View.setOnClickAction(crossinline block: (View) -> Unit) {
    setOnClickListener(object : ThrottledClickListener() {
        override fun onRepeatClick(view: View) {

        }

        override fun onFirstClick(v: View) {
            block(v)
        }
    })
}

/**
 * This mutates the existing layoutParams in place and makes no requestLayout call, so the size
 * applies on the next layout pass.
 */
inline fun View.setSize(w: Int, h: Int) {
    layoutParams.width = w
    layoutParams.height = h
}

/**
 * Each tag is removed by exact text, so "<b>a</b><hl2>c</hl2>" becomes "ac", while a tag carrying
 * attributes such as "<b x>" stays.
 */
internal val String.colorStripped : String get() {
    return this.removeTagPair("del")
        .removeTagPair("b")
        .removeTagPair("hl")
        .removeTagPair("hl2")
        .removeTagPair("i")
}

fun String.stripMarkup(): String = colorStripped

internal fun String.removeTagPair(tagName: String): String {
    return this.replace("<$tagName>", "")
        .replace("</$tagName>", "")
}

internal fun Int.getColorFromArg(context: Context): Int {
    return context.getColorCompat(this)
}

/**
 * Custom tags are first turned into {{tag}} tokens so htmlEncode leaves them alone, then hl and
 * hl2 become font tags and b, del and i go back to plain HTML. For example, "a<hl>x</hl>" becomes
 * "a{{hl}}x{{/hl}}" and then "a<font color=…>x</font>", using the style's own color or else the
 * color argument. Literal "{{hl}}" already in the input is styled the same way.
 */
fun String.toHighlightedSpanned(color: Int = Color.RED, style: TextStyle = TextStyle(), subStyle: TextStyle = TextStyle()) : Spanned {
    // encode html
    val encodedString =
        TextUtils.htmlEncode(this.stripQuoteTags().encodeTag("del")
            .encodeTag("b").encodeTag("hl").encodeTag("hl2")
            .encodeTag("i")
            )

    // replace DIY tags
    val replacedString = encodedString
        .replace("\n", "<br>")
        // 使用强调颜色代替高亮
        .replace("{{hl}}", style.openingStyleTag(color))
        .replace("{{/hl}}", style.closingStyleTag())

        .replace("{{hl2}}", subStyle.openingStyleTag(color))
        .replace("{{/hl2}}", subStyle.closingStyleTag())

    // recover unknown tags
    val decoded = replacedString.decodeTag("b").decodeTag("del")
        .decodeTag("i")

    return Html.fromHtml(decoded)
}

private fun TextStyle.closingStyleTag(): String {
    return if (isBold) "</font></b>" else "</font>"
}

/**
 * When bold, the b tag is opened outside the font tag, which is why closingStyleTag closes font
 * before b to keep the nesting valid.
 */
private fun TextStyle.openingStyleTag(defColor: Int): String {
    val color = this.color ?: defColor
    return if (isBold) "<b><font color=${color.toHexColor()}>" else "<font color=${color.toHexColor()}>"
}

internal fun String.stripQuoteTags() = this.replace("<qt>", "").replace("</qt>", "")

internal fun String.encodeTag(tagName: String): String {
    return this.replace("<${tagName}>", "{{$tagName}}")
        .replace("</${tagName}>", "{{/$tagName}}")
}

internal fun String.decodeTag(tagName: String): String {
    return this.replace("{{${tagName}}}", "<${tagName}>")
        .replace("{{/$tagName}}", "</${tagName}>")
}

/**
 * Prefixes "#" to the ColorFormatter output after removing its first two characters.
 */
internal fun Int.toHexColor(): String {
    return "#${ColorFormatter.format(this).drop(2)}"
}

/**
 * Toast.LENGTH_SHORT is always passed, and ToastFactory gets the shouldLong flag separately; any
 * exception while building or showing the toast is swallowed.
 */
internal fun Context.showToastRes(@StringRes messageId : Int = AppResources.string.err_and_try, shouldLong: Boolean = false) {
    try {
        ToastFactory.makeStyledToast(this, messageId, Toast.LENGTH_SHORT, shouldLong).show()
    } catch (e: Exception) {
        logTag("runInTryCatch  ${e.message}")
        e.printStackTrace()
    }
}

internal fun Context.showToastText(str: String, shouldLong: Boolean = false) {
    try {
        ToastFactory.makeStyledTextToast(this, str, Toast.LENGTH_SHORT, shouldLong).show()
    } catch (e: Exception) {
        logTag("runInTryCatch  ${e.message}")
        e.printStackTrace()
    }
}

/**
 * The listener removes itself before running the block, so the block fires once even if it
 * triggers another layout.
 */
inline fun View.addOnGlobalLayoutOnce(crossinline block: () -> Unit) {
    // 添加 ViewTreeObserver 监听器以监听视图布局事件
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // 当视图布局完成后，移除监听器
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}

fun View.setVisibleOrGone(visible: Boolean) {
    if (visible) {
        show()
    } else {
        hide()
    }
}

/**
 * Every digit character is rewritten as its numeric value and all other characters are kept, so
 * "a٣b" becomes "a3b".
 */
fun String.keepDigits(): String {
    return this.fold(StringBuilder(this.length)) { acu, char ->
        if (char.isDigit()) {
            acu.append(Character.getNumericValue(char))
        } else {
            acu.append(char)
        }
    }.toString()
}

fun <T : Word> readList(jr: JsonReader): Lesson2<T> {
    return LessonDataUtils.decodeResult<T>(jr)
}

fun <T : Word> readValue(jr: JsonReader): T {
    return LessonDataUtils.decodeModel<T>(jr)
}

fun Context.formatWithInt(@StringRes stringRes: Int, arg: Int): String {
    return String.format(this.getString(stringRes), arg)
}

fun Context.formatWithInts(@StringRes stringRes: Int, arg1: Int, arg2: Int): String {
    return String.format(this.getString(stringRes), arg1, arg2)
}

inline fun <reified E> getType(): Class<E> {
    return E::class.java
}

inline fun Context.formatWithStringRes(@StringRes stringRes: Int, @StringRes arg1: Int): String {
    return String.format(this.getString(stringRes), this.getString(arg1))
}

/**
 * 2-params format
 */
inline fun Context.formatWithStringResPair(@StringRes stringRes: Int, @StringRes arg1: Int, @StringRes arg2: Int): String {
    return String.format(this.getString(stringRes), this.getString(arg1), this.getString(arg2))
}


internal fun Paint.FontMetricsInt.getFontHeight() : Int {
    return this.bottom - this.top
}

/**
 * A non-positive n gives an empty list; if n is at least the size, the same list is returned
 * unshuffled. Otherwise the shuffled extension in this package shuffles a copy before taking n.
 */
internal fun <T> List<T>.takeRandom(n: Int): List<T> {
    return when {
        n <= 0 -> emptyList()
        size > n -> {
           shuffled().take(n)
        }
        else -> {
            this
        }
    }
}

/**
 * The elvis fallback keeps the result non-null even though getString is declared nullable.
 */
internal fun SharedPreferences.getStringPref(
    key: String,
    default: String): String {
    return this.getString(key, default) ?: default
}

/**
 * Both times are in seconds, and the check fails when currentTime lies in the future or its ttl
 * window has passed. With currentTime 1000 and ttl 60, a tick of 1060 is still valid but 1061 is
 * expired.
 */
internal fun isExpired(currentTime: Long, ttl: Long): Boolean {
    val tick = TimeProvider.instance.getCurrentTimeMillis() / 1000
    return tick < currentTime || currentTime + ttl < tick
}

/**
 * Same-package callers such as takeRandom resolve shuffled to this version rather than the
 * standard library one.
 */
fun <T> Iterable<T>.shuffled(): List<T> = let {
    val list = it.toMutableList()
    list.shuffle(FloatUtils.getRandomSeed())
    list
}

internal fun <T> Iterable<T>.shuffledWith(rnd: Random = FloatUtils.getRandomSeed()): List<T> {
    val list = this.toMutableList()
    list.shuffle(rnd)
    return list
}

internal fun logTag(message: String, tag: String = "logExtension") {
    // No-op.
}

fun logError(message: String) {
    Log.e("logExtension", message)
}

fun log(message: String) {
    Log.d("logExtension", message)
}

/**
 * Because block is inlined and not crossinline, a return inside it exits the caller and skips the
 * timing log.
 */
internal inline fun logElapsedTime(tag: String = "logExcuteTime", block: () -> Unit) {
    val deviceHlp = TimeProvider.instance
    val start = deviceHlp.getCurrentTimeMillis()
    block()
    val end = deviceHlp.getCurrentTimeMillis()
    Log.e(tag, "using: ${end - start} millis")
}

/**
 * Layout params that are not MarginLayoutParams are left untouched without any error.
 */
inline fun View.setHorizontalMargins(margin: Int) {
    val lp = layoutParams
    if (lp is ViewGroup.MarginLayoutParams) {
        lp.leftMargin = margin
        lp.rightMargin = margin
    }
}

inline fun View.setTopMargin(margin: Int) {
    val lp = layoutParams
    if (lp is ViewGroup.MarginLayoutParams) {
        lp.topMargin = margin
    }
}

/**
 * Levels are scanned in order, and the last one not above this is kept until a larger one is met;
 * with ascending levels this yields the floor. 7.floorLevel(0, 5, 10) gives 5, while
 * 3.floorLevel(5, 10) returns 3 itself.
 */
internal fun Int.floorLevel(vararg levels: Int): Int {
    if (levels.isEmpty())
        return this
    var curLevel = this
    for (nxtL in levels) {
        if (this < nxtL) {
            break
        } else {
            curLevel = nxtL
        }
    }
    return curLevel
}

fun Intent.putExtras(vararg extras: Pair<String, Any>) {
    if (extras.isEmpty()) {
        return
    }
    // Branch order picks the overload: String is matched before CharSequence and Serializable, and
    // boxed numbers are matched before Serializable. A value matching no branch is not added.
    for ((_key, _value) in extras) {
        when (_value) {
            is Int -> {
                putExtra(_key, _value)
            }
            is Byte -> {
                putExtra(_key, _value)
            }
            is Char -> {
                putExtra(_key, _value)
            }
            is Long -> {
                putExtra(_key, _value)
            }
            is Float -> {
                putExtra(_key, _value)
            }
            is Short -> {
                putExtra(_key, _value)
            }
            is Double -> {
                putExtra(_key, _value)
            }
            is Boolean -> {
                putExtra(_key, _value)
            }
            is Bundle -> {
                putExtra(_key, _value)
            }
            is String -> {
                putExtra(_key, _value)
            }
            is IntArray -> {
                putExtra(_key, _value)
            }
            is ByteArray -> {
                putExtra(_key, _value)
            }
            is CharArray -> {
                putExtra(_key, _value)
            }
            is LongArray -> {
                putExtra(_key, _value)
            }
            is FloatArray -> {
                putExtra(_key, _value)
            }
            is ShortArray -> {
                putExtra(_key, _value)
            }
            is DoubleArray -> {
                putExtra(_key, _value)
            }
            is BooleanArray -> {
                putExtra(_key, _value)
            }
            is CharSequence -> {
                putExtra(_key, _value)
            }
            is Parcelable -> {
                putExtra(_key, _value)
            }
            is Serializable -> {
                putExtra(_key, _value)
            }
            is Array<*> -> {
                when {
                    _value.isArrayOf<String>() -> {
                        @Suppress("UNCHECKED_CAST")
                        _value as Array<String?>
                        putExtra(_key, _value)
                    }
                    _value.isArrayOf<Parcelable>() -> {
                        @Suppress("UNCHECKED_CAST")
                        _value as Array<Parcelable?>
                        putExtra(_key, _value)
                    }
                    _value.isArrayOf<CharSequence>() -> {
                        @Suppress("UNCHECKED_CAST")
                        _value as Array<CharSequence?>
                        putExtra(_key, _value)
                    }
                    else -> {
                        putExtra(_key, _value as Serializable)
                    }
                }
            }
        }
    }
}

/**
 * In Java regex, \s matches only ASCII whitespace, so characters such as a no-break space remain.
 */
internal fun String.removeWhitespace(): String {
    // 使用正则表达式删除所有空白字符
    return replace("\\s".toRegex(), "")
}

/**
 * it resolves R.attr.theme_color_attribute for current context theme
 * */
@ColorInt
fun Context.resolveColorAttr(@AttrRes attrRes: Int): Int {
    // The attribute is resolved in the theme, its data is then passed to obtainStyledAttributes as
    // a style resource, and index 0 is read with Color.WHITE as the fallback. The TypedArray is
    // recycled after reading.
    val colorAttr = TypedValue()
    theme.resolveAttribute(attrRes, colorAttr, true)
    val colorAttrs = intArrayOf(attrRes)

    val ta = this.obtainStyledAttributes(colorAttr.data, colorAttrs)
    @ColorInt val color = ta.getColor(0, Color.WHITE)
    ta.recycle()

    return color
}
