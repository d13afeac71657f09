package com.dorsara.cn.ui.lesson.talraRia

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.JsResult
import com.dorsara.cn.AppRun
import com.dorsara.cn.widget.CharacterView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Writes on a CharacterView the way a finger and its stroke page would: the page reports it has
 * loaded, each stroke is drawn on the touch surface, and since the page's script does not run
 * here, its replies are handed back where the view expects them: the recognition result (a stroke
 * code, "0" for a match) to the callback of the recognizing script, and the "written" message of
 * each matched stroke to the view's alert handler.
 */
object StrokeWriting {
    private const val WRITTEN = "HWCanvas.JSMessage.WrittenPathDidAnimated:"

    fun pageLoaded(view: CharacterView) {
        shadowOf(view.mWebView).webViewClient.onPageFinished(view.mWebView, "file:///android_asset/svg/")
        AppRun.runUntil(300) { false }
    }

    /** One stroke drawn; the page answers [code]. */
    fun stroke(view: CharacterView, code: String) {
        val surface = view.mTouchSurface!!
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEach {
            val e = MotionEvent.obtain(t, t, it, 5f, 5f, 0)
            surface.dispatchTouchEvent(e)
            e.recycle()
        }
        // Only the scripts posted by the stroke run, not delayed work of the page's views.
        shadowOf(Looper.getMainLooper()).idle()
        val web = shadowOf(view.mWebView)
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.contains("recognizeWrittenPath"))
        val index = view.mCurrentStrokeIndex
        web.lastEvaluatedJavascriptCallback.onReceiveValue(code)
        if (code == "0") {
            @Suppress("UNCHECKED_CAST")
            val receiver = JsResult::class.java.declaredClasses.first { it.simpleName == "ResultReceiver" } as Class<Any?>
            // The WebView's receiver: the view answers the alert, which wakes the page.
            val pageSide = java.lang.reflect.Proxy.newProxyInstance(receiver.classLoader, arrayOf(receiver)) { _, _, _ -> null }
            val result = ReflectionHelpers.callConstructor(JsResult::class.java, ReflectionHelpers.ClassParameter.from(receiver, pageSide))
            web.webChromeClient.onJsAlert(view.mWebView, "", WRITTEN + index, result)
        }
        AppRun.runUntil(200) { false }
    }

    /** Every stroke of the shown character written right. */
    fun writeAll(view: CharacterView) {
        pageLoaded(view)
        repeat(view.mGraphDatum!!.strokeNum) { stroke(view, "0") }
    }
}
