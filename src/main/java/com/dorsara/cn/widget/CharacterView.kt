/*
 * Hosts a handwriting canvas for one character. A WebView renders the strokes from an HTML page
 * built in loadCanvas, and a HandwritingView layered above it captures finger input. Kotlin drives
 * the page only by posting calls on the page's global `canvas` object through runJavascript. The
 * page reports back through alert() messages caught in onJsAlert and through the result of the
 * recognition script. A finger stroke becomes one writePoint call per point and then
 * recognizeWrittenPath for the current stroke index. loadCanvas must have loaded its page before
 * any `canvas` call can act, since only that page defines `canvas`.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.util.AttributeSet
import android.util.Base64
import android.util.SparseArray
import android.view.MotionEvent
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import app.graphic.db.CharacterGraphicDao
import app.util2.logTag
import app.model2.StrokeGraph
import app.util.ThemeColors
import app.util.WebViewJsHelper

/**
 * Stacks two full-size children in add order: the WebView first and the touch surface on top. The
 * touch surface therefore receives touches before the WebView beneath it.
 */
class CharacterView : FrameLayout {
    companion object {

        const val DEFAULT_INDICATOR_WIDTH: Int = 6

        const val DEFAULT_ANIMATION_DELAY = 3

        /**
         * Looks the character up by the whole text plus the code of its first char, so "A" passes
         * 65. Empty text throws when the first element of the empty char array is read.
         */
        fun createGraphic(txt: String): StrokeGraph? {
            val dao = CharacterGraphicDao()
            return dao.getCharacterGraphic(txt, txt.toCharArray()[0].code)
        }
    }



    /**
     * Set either directly or through setPageListener. resetListeners nulls it, after which page
     * events are dropped silently by the safe calls.
     */
    var mPageListener: PageListener? = null
    var mWriteListener: WriteListener? = null

    /**
     * recordWrittenResult overwrites an earlier entry with the same stroke index. SparseArray
     * keeps keys sorted, so restoreHistoryColors replays strokes in ascending index order whatever
     * order they were recorded in.
     */
    var mWrittenHistory: SparseArray<Boolean>   // key 是strokeIndex，value为true为写对
    /**
     * Changed only by incrementWriteFailedTimes and resetWriteFailedTimes; nothing in this view
     * reads it to decide anything.
     */
    var mWriteFailedTimes = 0
    /**
     * Mirrors the flag pushed to the touch surface by enableHandwriting; assigning this field
     * alone does not reach the touch surface.
     */
    var mHandwritingEnabled = false
    /**
     * True from the moment recognizeWrittenPath posts its script until the page's result arrives
     * in the callback.
     */
    private var inRecognizeSession = false

    /**
     * Prepended to every script in runJavascript.
     */
    val JAVASCRIPT_PREFIX = "javascript:"
    /**
     * Compared for exact equality with alert messages from the page.
     */
    val DEMONSTRATE_END = "HWCanvas.JSMessage.StrokesDemonstrationDidFinish"
    /**
     * Matched by contains, and the remainder after removing it must parse as an Int stroke index.
     */
    val WRITTEN_ANIMATE_END = "HWCanvas.JSMessage.WrittenPathDidAnimated:"
    val strokeWidth = 5

    /**
     * Null until setGraphDatum. Every all-strokes loop and loadCanvas do nothing while it is null.
     */
    var mGraphDatum: StrokeGraph? = null
    /**
     * Zero-based index of the stroke being written. Default arguments and recognizeWrittenPath
     * read it at the moment of the call.
     */
    var mCurrentStrokeIndex = 0
    /**
     * Read from ThemeColors once per instance. Later theme changes apply only if these vars are
     * reassigned and the canvas is rebuilt.
     */
    var GRAPH_COLOR = ThemeColors.writingGraphColor
    var WRITE_FINISH_COLOR = ThemeColors.writingFinishColor
    var WRITE_WRONG_COLOR = ThemeColors.writingWrongColor

    /**
     * Created with the application context rather than the context passed to the constructor.
     */
    val mWebView: WebView
    /**
     * Nullable in type but always assigned in the constructor, before setupTouchListener runs.
     */
    var mTouchSurface: HandwritingView? = null

    /**
     * Read-only view of mCurrentStrokeIndex. It is the default stroke index for indicateStroke,
     * stopDemonstratingStroke and demonstrateStroke.
     */
    val currentStrokeIndex: Int
        get() = mCurrentStrokeIndex

    val writeFailedTimes: Int
        get() = mWriteFailedTimes


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Uses the four-argument FrameLayout constructor, passing 0 as the default style resource.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr, 0) {
        // Keeps every pointer of a gesture on the same child, so a second finger cannot be routed
        // to the WebView while the touch surface is tracking a stroke.
        setMotionEventSplittingEnabled(false)
        mWebView = WebView(context.applicationContext)
        mTouchSurface = HandwritingView(context)

        // The touch surface must be added after the WebView so that it sits on top and gets first
        // chance at each touch.
        addView(mWebView, MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.MATCH_PARENT))
        addView(mTouchSurface, MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.MATCH_PARENT))
        // Runs before the WebView settings are applied; it only wires the touch surface and turns
        // handwriting off.
        setupTouchListener()
        // JavaScript is required because every interaction with the canvas is a script call. File
        // access lets the page load svg.js from the asset base URL that loadCanvas supplies.
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        mWebView.settings.builtInZoomControls = false
        mWebView.settings.setSupportZoom(false)
        mWebView.settings.displayZoomControls = false
        mWebView.settings.allowFileAccess = true
        mWebView.isVerticalScrollBarEnabled = false
        mWebView.isHorizontalScrollBarEnabled = false
        // The page's only channel back to Kotlin besides script results: it raises alert() with
        // fixed message strings.
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView, url: String, message: String,
                result: JsResult
            ): Boolean {
                // An exact match ends a demonstration. Otherwise, a message holding the
                // written-animation prefix carries a stroke index. For example,
                // "HWCanvas.JSMessage.WrittenPathDidAnimated:3" becomes 3. Any other message is
                // ignored but still confirmed.
                if (message == DEMONSTRATE_END) {
                    mPageListener?.onDemonstrationEnd(this@CharacterView)
                } else if (message.contains(WRITTEN_ANIMATE_END)) {
                    // A non-numeric remainder makes toInt throw a NumberFormatException inside
                    // this callback.
                    val index = message.replace(WRITTEN_ANIMATE_END, "").toInt()
                    mWriteListener?.onStrokeWritten(index)
                }
                // Confirms the alert after the listeners are notified, so the page script
                // continues and the WebView shows no dialog.
                result.confirm()
                return true
            }

        }
        // Forwards page-finished events to the listener, which is where callers learn that
        // `canvas` calls can now take effect.
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                mPageListener?.onPageFinished2(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // 重要：该方法的返回值，若设置为false，则再读加载url；返回值为true，则不再加载URL。
                view.loadUrl(url)
                return true
            }
        }
        // Swallow move events so the page itself never scrolls
        mWebView.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
        // The transparent background lets whatever is behind this view show through the page.
        mWebView.setBackgroundColor(Color.TRANSPARENT)
        // Assigned last. It is safe to read here because nothing in the constructor reads the
        // history.
        mWrittenHistory = SparseArray<Boolean>()
    }

    /**
     * Connects the touch surface's stroke lifecycle to the canvas: the start point and each added
     * point go to the page via writePoint, and the end of a stroke triggers recognition.
     * Handwriting is switched off at the end, so callers must call enableHandwriting(true) before
     * input is drawn.
     */
    fun setupTouchListener() {
        mTouchSurface?.mOnTouchActionListener = object : HandwritingView.TouchActionListener{
            override fun onStrokeStart(point: PointF) {
                // The first point is sent before the listener callback, so the page already holds
                // the stroke start when onWriteEnd runs.
                writePoint(point)
                mWriteListener?.onWriteEnd()
            }

            override fun onPointAdded(point: PointF) {
                writePoint(point)
            }

            // The points list is not forwarded. Recognition relies on what the earlier writePoint
            // calls already sent to the page, and those calls are queued ahead of the recognition
            // script because all of them go through View.post.
            override fun onStrokeEnd(points: List<PointF>) {
                recognizeWrittenPath()
            }

        }
        enableHandwriting(false)
    }
    /**
     * Updates both this view's flag and the touch surface's flag so the two stay in step.
     */
    fun enableHandwriting(enabled: Boolean) {
        mHandwritingEnabled = enabled
        mTouchSurface?.mHandwritingEnabled = enabled
    }

    /**
     * Issues one drawStroke per stroke of the current graph with an empty color string. It does
     * nothing when no graph is set.
     */
    fun clearStrokeColors() {
        mGraphDatum?.let {
            for (i in 0 until it.strokeNum) {
                drawStroke(i, "")
            }
        }
    }

    fun stopWrittenPathAnimation() {
        runJavascript("canvas.stopWrittenPathAnimation()")
    }
    /**
     * Lets callers avoid starting a new recognition while the page has not yet answered the
     * previous one.
     */
    fun isRecognizing() = inRecognizeSession

    fun setInRecongizeSession(inSession: Boolean) {
        inRecognizeSession = inSession
    }

    /**
     * Compares the one-based position with strokeNum. With 5 strokes, index 4 gives 5 >= 5, which
     * is true, and index 3 gives false. With no graph, strokeNum counts as 0, so every index from
     * -1 upward is treated as last.
     */
    fun isLastStroke(index: Int): Boolean {
        return index + 1 >= (mGraphDatum?.strokeNum ?: 0)
    }

    fun setPageListener(pageListener: PageListener?) {
        mPageListener = pageListener
    }

    fun setWriteListener(writeListener: WriteListener?) {
        mWriteListener = writeListener
    }

    /**
     * onPageFinished2 arrives from the WebViewClient, and onDemonstrationEnd arrives when the page
     * alerts the demonstration-finished message.
     */
    interface PageListener {
        fun onPageFinished2(view: WebView?, url: String?)
        fun onDemonstrationEnd(characterView: CharacterView?)
    }

    /**
     * onStrokeWritten carries the index parsed from the page's alert. onRecognized receives the
     * raw string result of the recognition script. onWriteEnd fires when a new finger stroke
     * starts.
     */
    interface WriteListener {
        fun onStrokeWritten(strokeIndex: Int)
        fun onRecognized(data: String?)
        fun onWriteEnd()

    }

    /**
     * Delegates entirely to clearStrokeColors, so it sends one drawStroke call per stroke.
     */
    fun stopWrittenPathAnimationAll() {
        clearStrokeColors()
    }



    /**
     * Does nothing until a StrokeGraph is set.
     */
    fun loadCanvas() {
        // Builds a complete HTML page in memory. The page loads svg.js relative to the base URL,
        // runs the decoded script, and then constructs the global `canvas` with the graph data,
        // scale, line type and theme colors.
        mGraphDatum?.let {
            // The script is kept Base64-encoded and decoded with the platform decoder on each
            // load.
            val svgjs =
                String(Base64.decode("Y2xhc3MgQ2FudmFze2NvbnN0cnVjdG9yKHQsaSx7c3Ryb2tlTGluZTplLHN0cm9rZVdpZHRoOnM9NSxpbmRpY2F0b3JXaWR0aDphPTYsaW5kaWNhdG9yQ29sb3I6bj0iIzYzNEVGRiIsdHJhY2tDb2xvcjpyPSIjRTVFNUU1IixkZW1vbnN0cmF0ZUNvbG9yOm89IiM2MzRFRkYiLHN0cm9rZUNvbG9yOmg9IiMyMjIyMjIifT17fSl7Y29uc3QgYz1TbmFwKCkuYXR0cih7dmlld0JveDpgMCAwICR7aX0gJHtpfWB9KTt0aGlzLnN2Zz1jO3RoaXMuc2NhbGU9aTt0aGlzLnN0cm9rZVdpZHRoPXM7dGhpcy5zdHJva2VMaW5lPXtzdHJva2VMaW5lY2FwOmUsc3Ryb2tlTGluZWpvaW46ZT09PSJyb3VuZCI/InJvdW5kIjoibWl0ZXIifTt0aGlzLnRyYWNrUGF0aHM9dC5tYXAodD0+e3JldHVybiBjLnBhdGgodCkuYXR0cih7c3Ryb2tlV2lkdGg6cywuLi50aGlzLnN0cm9rZUxpbmUsZmlsbDoibm9uZSJ9KX0pO3RoaXMucGF0aExlbmd0aHM9dGhpcy50cmFja1BhdGhzLm1hcCh0PT50LmdldFRvdGFsTGVuZ3RoKCkpO3RoaXMuZGVtb25zdHJhdGVQYXRocz10Lm1hcCgodCxpKT0+e3JldHVybiBjLnBhdGgodCkuYXR0cih7c3Ryb2tlRGFzaG9mZnNldDp0aGlzLnBhdGhMZW5ndGhzW2ldLHN0cm9rZURhc2hhcnJheTp0aGlzLnBhdGhMZW5ndGhzW2ldLC4uLnRoaXMuc3Ryb2tlTGluZSxmaWxsOiJub25lIn0pfSk7dGhpcy5zdHJva2VJbmRpY2F0b3I9Yy5jaXJjbGUoKS5hdHRyKHtyOmEvMixmaWxsOm4sb3BhY2l0eTowfSk7dGhpcy5pbmRpY2F0b3JXaWR0aD1hO3RoaXMuaW5kaWNhdG9yQ29sb3I9bjt0aGlzLnN0cm9rZVBhdGhzPXQubWFwKHQ9PntyZXR1cm4gYy5wYXRoKHQpLmF0dHIoe3N0cm9rZVdpZHRoOnMsLi4udGhpcy5zdHJva2VMaW5lLGZpbGw6Im5vbmUifSl9KTt0aGlzLnRyYWNrQ29sb3I9cjt0aGlzLmRlbW9uc3RyYXRlQ29sb3I9bzt0aGlzLndyaXR0ZW5QYXRoPWMucGF0aCgpLmF0dHIoe3N0cm9rZTpoLHN0cm9rZVdpZHRoOnMsLi4udGhpcy5zdHJva2VMaW5lLGZpbGw6Im5vbmUiLGQ6IiJ9KTt0aGlzLmFuaW1hdGluZ1dyaXR0ZW5QYXRocz17fX1nZXQgc3Ryb2tlQ29sb3IoKXtyZXR1cm4gdGhpcy53cml0dGVuUGF0aC5hdHRyKCkuc3Ryb2tlfXNldCBzdHJva2VDb2xvcih0KXt0aGlzLndyaXR0ZW5QYXRoLmF0dHIoe3N0cm9rZTp0fSl9ZHJhd1RyYWNrKHQse2NvbG9yOmk9dGhpcy50cmFja0NvbG9yLHdpZHRoOmU9dGhpcy5zdHJva2VXaWR0aH09e30pe3RoaXMudHJhY2tQYXRoc1t0XS5hdHRyKHtzdHJva2U6aSxzdHJva2VXaWR0aDplfSl9ZHJhd1N0cm9rZSh0LHtjb2xvcjppPXRoaXMuc3Ryb2tlQ29sb3Isd2lkdGg6ZT10aGlzLnN0cm9rZVdpZHRofT17fSl7dGhpcy5zdHJva2VQYXRoc1t0XS5hdHRyKHtzdHJva2U6aSxzdHJva2VXaWR0aDplfSl9ZGVtb25zdHJhdGVTdHJva2VzKHtjb2xvcjp0PXRoaXMuZGVtb25zdHJhdGVDb2xvcix3aWR0aDppPXRoaXMuc3Ryb2tlV2lkdGgsZHVyYXRpb246ZSxpbnRlcnZhbDpzPTUwMH09e30pe2NvbnN0IGE9dGhpcy5wYXRoTGVuZ3Rocy5yZWR1Y2UoKHQsaSk9PnQrTWF0aC5tYXgoNTAsaSkpO2NvbnN0IG49ZXx8YSo4O2xldCByPTA7Zm9yKGNvbnN0IG8gaW4gdGhpcy5wYXRoTGVuZ3Rocyl7Y29uc3QgZT1NYXRoLm1heCg1MCx0aGlzLnBhdGhMZW5ndGhzW29dKS9hKm47Y29uc3QgaD1vPT10aGlzLnBhdGhMZW5ndGhzLmxlbmd0aC0xPygpPT57YWxlcnQoIkhXQ2FudmFzLkpTTWVzc2FnZS5TdHJva2VzRGVtb25zdHJhdGlvbkRpZEZpbmlzaCIpfTpudWxsO3RoaXMuZGVtb25zdHJhdGVTdHJva2Uobyx7Y29sb3I6dCx3aWR0aDppLGR1cmF0aW9uOmUsZGVsYXk6cixyZWxlYXNlOjAscmVwZWF0czpmYWxzZSxjYWxsYmFjazpofSk7cis9ZStzfX1kZW1vbnN0cmF0ZVN0cm9rZSh0LHtjb2xvcjppPXRoaXMuZGVtb25zdHJhdGVDb2xvcix3aWR0aDplPXRoaXMuc3Ryb2tlV2lkdGgsZGVsYXk6cz0wLGR1cmF0aW9uOmEscmVsZWFzZTpuPTUwMCxyZXBlYXRzOnIsY2FsbGJhY2s6bz1udWxsfT17fSl7dGhpcy5zdG9wRGVtb25zdHJhdGluZ1N0cm9rZSh0KTtjb25zdCBoPXRoaXMuZGVtb25zdHJhdGVQYXRoc1t0XTtjb25zdCBjPXRoaXM7aC5hdHRyKHtzdHJva2U6aSxzdHJva2VXaWR0aDplfSkuYW5pbWF0ZSh7fSxzLCgpPT57aC5hbmltYXRlKHtzdHJva2VEYXNob2Zmc2V0OjB9LGF8fGMucGF0aExlbmd0aHNbdF0qOCxtaW5hLmVhc2Vpbm91dCwoKT0+e2lmKHIpe2guYW5pbWF0ZSh7b3BhY2l0eTowfSxuLCgpPT57Yy5kZW1vbnN0cmF0ZVN0cm9rZSh0LHtjb2xvcjppLHdpZHRoOmUsZHVyYXRpb246YSxkZWxheTpuLHJlbGVhc2U6bixyZXBlYXRzOnJ9KX0pfWVsc2UgaWYobj4wKXtoLmFuaW1hdGUoe29wYWNpdHk6MH0sbil9aWYobyl7bygpfX0pfSl9c3RvcERlbW9uc3RyYXRpbmdTdHJva2UodCl7dGhpcy5kZW1vbnN0cmF0ZVBhdGhzW3RdLnN0b3AoKS5hdHRyKHtzdHJva2VEYXNob2Zmc2V0OnRoaXMucGF0aExlbmd0aHNbdF0sb3BhY2l0eToxfSl9aW5kaWNhdGVTdHJva2UodCx7Y29sb3I6aT10aGlzLmluZGljYXRvckNvbG9yLHdpZHRoOmU9dGhpcy5pbmRpY2F0b3JXaWR0aCxkZWxheTpzPTAsZHVyYXRpb246YSxyZWxlYXNlOm49NTAwfT17fSl7dGhpcy5zdG9wSW5kaWNhdGluZ1N0cm9rZSgpO2NvbnN0IHI9dGhpcy50cmFja1BhdGhzW3RdO2NvbnN0IG89dGhpcy5wYXRoTGVuZ3Roc1t0XTtjb25zdCBoPXRoaXMuc3Ryb2tlSW5kaWNhdG9yO2NvbnN0IGM9dGhpcztoLmFuaW1hdGUoe30scywoKT0+e2guYXR0cih7b3BhY2l0eToxfSk7Yy5zdHJva2VJbmRpY2F0b3JBbmltYXRpb249U25hcC5hbmltYXRlKDAsbyx0PT57Y29uc3QgaT1yLmdldFBvaW50QXRMZW5ndGgodCk7aC5hdHRyKHtjeDppLngsY3k6aS55fSl9LE1hdGgubWF4KGE/YTpvKjE2LDYwMCksbWluYS5lYXNlaW5vdXQsKCk9PntoLmFuaW1hdGUoe29wYWNpdHk6MH0sbiwoKT0+e2MuaW5kaWNhdGVTdHJva2UodCx7ZHVyYXRpb246YSxkZWxheTpufSl9KX0pfSl9c3RvcEluZGljYXRpbmdTdHJva2UoKXtpZih0aGlzLnN0cm9rZUluZGljYXRvckFuaW1hdGlvbil7dGhpcy5zdHJva2VJbmRpY2F0b3JBbmltYXRpb24uc3RvcCgpO3RoaXMuc3Ryb2tlSW5kaWNhdG9yQW5pbWF0aW9uPW51bGx9dGhpcy5zdHJva2VJbmRpY2F0b3Iuc3RvcCgpLmF0dHIoe29wYWNpdHk6MH0pfXR3aW5rbGVTdHJva2UodCx7ZHVyYXRpb246aT0xZTMsY29sb3I6ZT10aGlzLnN0cm9rZUNvbG9yfT17fSl7Y29uc3Qgcz10aGlzLnN2Zy5wYXRoKHRoaXMudHJhY2tQYXRoc1t0XS5hdHRyKCJkIikpLmF0dHIoe3N0cm9rZTplLHN0cm9rZVdpZHRoOnRoaXMuc3Ryb2tlV2lkdGgsLi4udGhpcy5zdHJva2VMaW5lLGZpbGw6Im5vbmUiLG9wYWNpdHk6MH0pO3MuYW5pbWF0ZSh7b3BhY2l0eToxfSxpLzIsKCk9PntzLmFuaW1hdGUoe29wYWNpdHk6MH0saS8yLCgpPT57cy5yZW1vdmUoKX0pfSl9YW5pbWF0ZVdyaXR0ZW5QYXRoKHQse2R1cmF0aW9uOmk9NTAwfT17fSl7Y29uc3QgZT10aGlzLndyaXR0ZW5QYXRoO3RoaXMud3JpdHRlblBhdGg9dGhpcy5zdmcucGF0aCgpLmF0dHIoe3N0cm9rZTp0aGlzLnN0cm9rZUNvbG9yLHN0cm9rZVdpZHRoOnRoaXMuc3Ryb2tlV2lkdGgsLi4udGhpcy5zdHJva2VMaW5lLGZpbGw6Im5vbmUiLGQ6IiJ9KTtjb25zdCBzPXRoaXMuc3Ryb2tlUGF0aHNbdF07Y29uc3QgYT1NYXRoLmNlaWwodGhpcy5wYXRoTGVuZ3Roc1t0XSo0L3RoaXMuc3Ryb2tlV2lkdGgpO2NvbnN0IG49dGhpcy5wb2ludHNUb1BhdGgodGhpcy5yZXNhbXBsZVBvaW50cyhlLGEpKTtjb25zdCByPXRoaXMucG9pbnRzVG9QYXRoKHRoaXMucmVzYW1wbGVQb2ludHMocyxhLHRoaXMucGF0aExlbmd0aHNbdF0pKTt0aGlzLmFuaW1hdGluZ1dyaXR0ZW5QYXRoc1t0XT1lLmF0dHIoe2Q6bn0pLmFuaW1hdGUoe2Q6cn0saSxmdW5jdGlvbigpe3RoaXMuZHJhd1N0cm9rZSh0KTtlLnJlbW92ZSgpO2RlbGV0ZSB0aGlzLmFuaW1hdGluZ1dyaXR0ZW5QYXRoc1t0XTthbGVydChgSFdDYW52YXMuSlNNZXNzYWdlLldyaXR0ZW5QYXRoRGlkQW5pbWF0ZWQ6JHt0fWApfS5iaW5kKHRoaXMpKX1zdG9wV3JpdHRlblBhdGhBbmltYXRpb24oKXtmb3IoY29uc3QgdCBpbiB0aGlzLmFuaW1hdGluZ1dyaXR0ZW5QYXRocyl7dGhpcy5hbmltYXRpbmdXcml0dGVuUGF0aHNbdF0uc3RvcCgpLnJlbW92ZSgpO2RlbGV0ZSB0aGlzLmFuaW1hdGluZ1dyaXR0ZW5QYXRoc1t0XX19cmVzYW1wbGVQb2ludHMoZSxzLHQpe2NvbnN0IGE9dD90OmUuZ2V0VG90YWxMZW5ndGgoKTtyZXR1cm5bLi4uQXJyYXkocysxKV0ubWFwKCh0LGkpPT57cmV0dXJuIGUuZ2V0UG9pbnRBdExlbmd0aChhKmkvcyl9KX1wb2ludHNUb1BhdGgodCl7cmV0dXJuIHQubWFwKCh0LGkpPT5gJHtpPjA/IkwiOiJNIn0ke3QueH0gJHt0Lnl9YCkuam9pbigiIil9d3JpdGVQb2ludCh7eDp0LHk6aX0pe2xldCBlPXRoaXMud3JpdHRlblBhdGguYXR0cigiZCIpO2UrPWAke2U/IiBMIjoiTSJ9ICR7dH0gJHtpfWA7dGhpcy53cml0dGVuUGF0aC5hdHRyKHtkOmV9KX1yZWNvZ25pemVXcml0dGVuUGF0aCh0KXtjb25zdCBpPXRoaXMud3JpdHRlblBhdGguZ2V0VG90YWxMZW5ndGgoKTtjb25zdCBlPXRoaXMucGF0aExlbmd0aHNbdF07YWxlcnQoYGxlbmd0aDogJHtpfSwgJHtlfWApO2NvbnN0IHM9TWF0aC5taW4oaSxlKS9NYXRoLm1heChpLGUpO2FsZXJ0KGBsZW5ndGhSYXRpbzogJHtzfWApO2lmKHM8LjMpe3RoaXMuY2xlYXJXcml0dGVuUGF0aCgpO3JldHVybiAxfWNvbnN0IGE9dGhpcy5wYXRoQW5nbGUodGhpcy50cmFja1BhdGhzW3RdLGUpO2xldCBuO2lmKGE9PT1udWxsKXtjb25zdCBtPXRoaXMuZGlzdGFuY2UodGhpcy53cml0dGVuUGF0aC5nZXRQb2ludEF0TGVuZ3RoKDApLHRoaXMud3JpdHRlblBhdGguZ2V0UG9pbnRBdExlbmd0aChpKSk7YWxlcnQoYHN0YXJ0ZW5kRGlzdGFuY2U6ICR7bX1gKTtpZihtPjMqdGhpcy5zdHJva2VXaWR0aCl7dGhpcy5jbGVhcldyaXR0ZW5QYXRoKCk7cmV0dXJuIDF9bj0xMDUqTWF0aC5tYXgoMCwxLWUvdGhpcy5zY2FsZSkrbS8odGhpcy5zdHJva2VXaWR0aCozKSozNX1lbHNle2NvbnN0IHA9dGhpcy5wYXRoQW5nbGUodGhpcy53cml0dGVuUGF0aCxpKTthbGVydChgYW5nbGU6ICR7cH0sICR7YX1gKTtuPU1hdGguYWJzKHAtYSk7aWYobj4zNSl7dGhpcy5jbGVhcldyaXR0ZW5QYXRoKCk7cmV0dXJuIDF9fWNvbnN0IHI9TWF0aC5hYnMoaS1lKTtjb25zdCBvPU1hdGgubWF4KDAsMS1yL3RoaXMuc2NhbGUqMik7YWxlcnQoYGRpZmZMZW5ndGhSYXRpbzogJHtvfWApO2NvbnN0IGg9TWF0aC5taW4ocyxvKTtjb25zdCBjPU1hdGguY2VpbChlKTtjb25zdCBkPXRoaXMucmVzYW1wbGVQb2ludHModGhpcy53cml0dGVuUGF0aCxjKTtjb25zdCBsPXRoaXMucmVzYW1wbGVQb2ludHModGhpcy50cmFja1BhdGhzW3RdLGMsZSk7Y29uc3QgZz10aGlzLmV1YWxEaXN0YW5jZShkLGwpO2NvbnN0IGs9MTUrKDM1LW4pLzcrMTAqaDthbGVydChgZXVhbERpc3RhbmNlOiAke2d9LCB0aHJlc2hvbGQ6ICR7a31gKTtpZihnPmspe3RoaXMuY2xlYXJXcml0dGVuUGF0aCgpO3JldHVybiAxfWVsc2V7dGhpcy5hbmltYXRlV3JpdHRlblBhdGgodCk7cmV0dXJuIDB9fXBhdGhBbmdsZSh0LGkpe2NvbnN0IGU9dC5nZXRQb2ludEF0TGVuZ3RoKDApO2NvbnN0IHM9dC5nZXRQb2ludEF0TGVuZ3RoKGkpO2FsZXJ0KCJzdGFydGVuZERpc3RhbmNlOiAiK3RoaXMuZGlzdGFuY2UoZSxzKSk7aWYodGhpcy5kaXN0YW5jZShlLHMpPHRoaXMuc3Ryb2tlV2lkdGgvMil7cmV0dXJuIG51bGx9ZWxzZXtyZXR1cm4gTWF0aC5hdGFuMihzLnktZS55LHMueC1lLngpKjE4MC9NYXRoLlBJfX1kaXN0YW5jZSh0LGkpe3JldHVybiBNYXRoLnNxcnQoTWF0aC5wb3codC54LWkueCwyKStNYXRoLnBvdyh0LnktaS55LDIpKX1ldWFsRGlzdGFuY2UodCxzKXtyZXR1cm4gdC5yZWR1Y2UoKHQsaSxlKT0+dCt0aGlzLmRpc3RhbmNlKGksc1tlXSksMCkvdC5sZW5ndGh9Y2xlYXJXcml0dGVuUGF0aCgpe3RoaXMud3JpdHRlblBhdGguYXR0cih7ZDoiIn0pfXNob3dHdWlkZUZpbmdlcih0LGUse2R1cmF0aW9uOmksZGVsYXk6cz0wLHJlbGVhc2U6YT01MDB9PXt9KXtpZih0aGlzLmd1aWRlRmluZ2VyQW5pbWF0aW9uKXt0aGlzLmd1aWRlRmluZ2VyQW5pbWF0aW9uLnN0b3AoKX1jb25zdCBuPXRoaXMuZ3VpZGVGaW5nZXI/dGhpcy5ndWlkZUZpbmdlcjp0aGlzLnN2Zy5pbWFnZSgiSFdHdWlkZUZpbmdlci5zdmciLDAsMCxlLGUpO3RoaXMuZ3VpZGVGaW5nZXI9bi5zdG9wKCkuYXR0cih7d2lkdGg6ZSxoZWlnaHQ6ZSxvcGFjaXR5OjB9KTtjb25zdCByPXRoaXMudHJhY2tQYXRoc1t0XTtjb25zdCBvPXRoaXMucGF0aExlbmd0aHNbdF07Y29uc3QgaD10aGlzO24uYW5pbWF0ZSh7fSxzLCgpPT57bi5hdHRyKHtvcGFjaXR5OjF9KTtoLmd1aWRlRmluZ2VyQW5pbWF0aW9uPVNuYXAuYW5pbWF0ZSgwLG8sdD0+e2NvbnN0IGk9ci5nZXRQb2ludEF0TGVuZ3RoKHQpO24uYXR0cih7eDppLngtZSouNCx5OmkueX0pfSxNYXRoLm1heChpP2k6byoxNiw2MDApLG1pbmEuZWFzZWlub3V0LCgpPT57bi5hbmltYXRlKHtvcGFjaXR5OjB9LGEsKCk9PntoLnNob3dHdWlkZUZpbmdlcih0LGUse2R1cmF0aW9uOmksZGVsYXk6YX0pfSl9KX0pfXJlbW92ZUd1aWRlRmluZ2VyKCl7aWYodGhpcy5ndWlkZUZpbmdlckFuaW1hdGlvbil7dGhpcy5ndWlkZUZpbmdlckFuaW1hdGlvbi5zdG9wKCk7dGhpcy5ndWlkZUZpbmdlckFuaW1hdGlvbj1udWxsfWlmKHRoaXMuZ3VpZGVGaW5nZXIpe3RoaXMuZ3VpZGVGaW5nZXIuc3RvcCgpLnJlbW92ZSgpO3RoaXMuZ3VpZGVGaW5nZXI9bnVsbH19fQ==", Base64.DEFAULT))
                // Colors and the line type are spliced into single-quoted JS string literals. The
                // graph data and scale are spliced as raw JS expressions, so their string forms
                // must be valid JS.
                val canvas = "const canvas = new Canvas(${it.graph}, ${StrokeGraph.currentScale},{ strokeLine: '" +
                        "${StrokeGraph.currentStrokeLineType}' ,indicatorColor:'$WRITE_FINISH_COLOR',trackColor:'$GRAPH_COLOR" +
                        "',demonstrateColor:'$WRITE_FINISH_COLOR',strokeColor:'${ThemeColors.writingStrokeColor}'})"
                // The base URL makes the relative src "svg.js" resolve inside the app's assets
                // under svg/.
                mWebView.loadDataWithBaseURL(
                    "file:///android_asset/svg/",
                    """<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <meta name="viewport" content="initial-scale=1.0">
    <style>
                body { margin: 0; padding: 0; }
</style>
    <script type="text/javascript" src="svg.js"></script>
</head>
<body>
<script>$svgjs</script><script>$canvas</script>
</body>
</html>""".trimIndent(), "text/html; charset=utf-8", "utf-8", null
                )
            }
    }

    /**
     * Resets only the stroke index. Written history and the failure count are kept, and callers
     * reset them through their own methods.
     */
    fun setGraphDatum(graphicDatum: StrokeGraph) {
        this.mGraphDatum = graphicDatum
        mCurrentStrokeIndex = 0
        reloadWebView()
    }

    /**
     * Reloads whatever page the WebView currently holds; it does not rebuild the HTML the way
     * loadCanvas does.
     */
    fun reloadWebView() {
        mWebView.reload()
    }

    /**
     * Removes the WebView from the layout before tearing it down, then stops loading, disables
     * scripts, clears it and destroys it. The WebView must not be used after this call.
     */
    fun destroyWebView() {
        removeView(mWebView)
        mWebView.stopLoading()
        mWebView.settings.javaScriptEnabled = false
        mWebView.clearHistory()
        mWebView.clearView()
        mWebView.removeAllViews()
        mWebView.destroy()
    }

    fun removeGuideFinger() {
        runJavascript("canvas.removeGuideFinger()")
    }

    fun resetListeners() {
        mPageListener = null
        mWriteListener = null
    }

    /**
     * Also discards the per-stroke right/wrong history, so restoreHistoryColors afterwards has
     * nothing to replay.
     */
    fun resetCurrentStrokeIndex() {
        mCurrentStrokeIndex = 0
        resetWrittenHistory()
    }

    fun resetWriteFailedTimes() {
        mWriteFailedTimes = 0
    }

    /**
     * Replaces the array rather than clearing it, so a reference obtained earlier from the public
     * field keeps the old entries.
     */
    fun resetWrittenHistory() {
        mWrittenHistory = SparseArray<Boolean>()
    }

    /**
     * Paints the track of every stroke in the graph color, one script call per stroke.
     */
    fun trackAllStrokes() {
        mGraphDatum?.let {
            (0 until it.strokeNum).forEach {i ->
                drawTrack(i, GRAPH_COLOR)
            }
        }
    }

    /**
     * Passes the page a number derived from the view's current pixel width.
     */
    fun showGuideFinger(strokeIndex: Int) {
        // For example, a width of 1090 px gives 8720 / 1090 = 8.0. A width of 0, before layout,
        // gives Infinity.
        val scale = 8720f / width
        runJavascript("canvas.showGuideFinger($strokeIndex, $scale, {delay: 0})")
    }

    fun drawStaticStrokes() {
        mGraphDatum?.let {
            (0 until it.strokeNum).forEach {i ->
                drawStroke(i, ThemeColors.staticWordColor)
            }
        }
    }
    fun drawDemonstrateStrokes() {
        mGraphDatum?.let {
            (0 until it.strokeNum).forEach {i ->
                drawStroke(i, ThemeColors.writingDemonstrateColor)
            }
        }
    }

    /**
     * Replays recorded results: strokes marked true get the finish color and strokes marked false
     * get the wrong color. Strokes never recorded are left as they are.
     */
    fun restoreHistoryColors() {
        for (index in 0 until mWrittenHistory.size()) {
            // The `!!` cannot fail here because recordWrittenResult stores only non-null Booleans.
            val isRight = mWrittenHistory.valueAt(index)!!
            if (isRight) {drawStrokeInColor(mWrittenHistory.keyAt(index), WRITE_FINISH_COLOR)}
            else drawStrokeInColor(mWrittenHistory.keyAt(index), WRITE_WRONG_COLOR)
        }
    }
    /**
     * Both defaults are evaluated at each call, so the stroke index is the current one at that
     * moment.
     */
    fun indicateStroke(strokeIndex: Int = currentStrokeIndex, colorString: String = ThemeColors.writingDemonstrateColor) {
        runJavascript("canvas.indicateStroke($strokeIndex, {color:\"$colorString\"})")
    }
    /**
     * Sends a separate stop call for each stroke index of the current graph.
     */
    fun stopDemonstratingAll() {
        mGraphDatum?.let {
            (0 until it.strokeNum).forEach {i ->
                stopDemonstratingStroke(i)
            }
        }
    }

    fun stopDemonstratingStroke(strokeIndex: Int = currentStrokeIndex) {
        runJavascript("canvas.stopDemonstratingStroke($strokeIndex)")
    }

    fun stopIndicatingStroke() {
        runJavascript("canvas.stopIndicatingStroke()")
    }

    fun twinkleCurrentStroke() {
        twinkleStroke(currentStrokeIndex)
    }

    /**
     * The twinkle always uses the theme's writing stroke color.
     */
    fun twinkleStroke(strokeIndex: Int) {
        runJavascript("canvas.twinkleStroke($strokeIndex, {color:\"${ThemeColors.writingStrokeColor}\"})")
    }

    fun incrementStrokeIndex() {
        mCurrentStrokeIndex++
    }

    fun incrementWriteFailedTimes() {
        mWriteFailedTimes++
    }

    /**
     * Records the outcome for one stroke; this is the data restoreHistoryColors replays.
     */
    fun recordWrittenResult(index: Int, isRight: Boolean) {
        mWrittenHistory.put(index, isRight)
    }

    /**
     * Float coordinates go to the page in the touch surface's own pixel space, with no scaling
     * here.
     */
    fun writePoint(point: PointF) {
        runJavascript("canvas.writePoint({x:${point.x}, y:${point.y}})")
    }

    /**
     * Demonstrates repeatedly, passing true for isRepeat.
     */
    fun demonstrateStroke(index: Int = currentStrokeIndex) {
        demonstrateStrokeWithColor(index, true, ThemeColors.writingDemonstrateColor)
    }

    fun animateWrittenPath(strokeIndex: Int) {
        runJavascript("canvas.animateWrittenPath($strokeIndex)")
    }

    fun animateCurrentWrittenPath() {
        animateWrittenPath(currentStrokeIndex)
    }

    /**
     * The two branches differ only in the repeats literal they send.
     */
    fun demonstrateStrokeWithColor(
        strokeIndex: Int,
        isRepeat: Boolean,
        colorString: String
    ) {
        runJavascript(
            if (isRepeat) "canvas.demonstrateStroke($strokeIndex, {repeats: true, color:\"$colorString\"})"
            else "canvas.demonstrateStroke($strokeIndex, {repeats: false, color:\"$colorString\"})"
        )
    }

    /**
     * Demonstrates the whole character with the page's own defaults. No color is passed from
     * Kotlin.
     */
    fun demonstrateAllStrokes() {
        runJavascript("canvas.demonstrateStrokes()")
    }

    /**
     * First marks the current stroke in the wrong color. After 200 ms it repaints stroke
     * mCurrentStrokeIndex - 1 with the normal stroke color, reading the index when the delayed
     * action runs. If a caller moves the index from 2 to 3 in the meantime, stroke 2 is the one
     * repainted.
     */
    fun showWrongStrokeThenReset() {
        drawStrokeInColor(currentStrokeIndex, WRITE_WRONG_COLOR)
        postDelayed({ drawStrokeInColor(mCurrentStrokeIndex - 1, ThemeColors.writingStrokeColor) }, 200)
    }

    /**
     * All stroke coloring ends here. The color is wrapped in double quotes inside the JS object
     * literal.
     */
    fun drawStroke(strokeIndex: Int, colorString: String) {
        runJavascript("canvas.drawStroke($strokeIndex, {color:\"$colorString\"})")
    }
    /**
     * Same as drawStroke but targets the track layer of the stroke.
     */
    fun drawTrack(strokeIndex: Int, colorString: String) {
        runJavascript("canvas.drawTrack($strokeIndex, {color:\"$colorString\"})")
    }


    /**
     * Plain alias of drawStroke; it exists only so call sites can say which color they mean.
     */
    fun drawStrokeInColor(strokeIndex: Int, colorString: String) {
        drawStroke(strokeIndex, colorString)
    }

    /**
     * Sets every stroke's track to the fixed color string "#00000000", one call per stroke.
     */
    fun drawAllTracksTransparent() {
        mGraphDatum?.let {
            (0 until it.strokeNum).forEach { i ->
                drawTrack(i, "#00000000")
            }
        }
    }

    /**
     * Every canvas call funnels through here. Posting to the WebView runs each script on the UI
     * thread, in the order the calls were made, after the current message finishes.
     */
    fun runJavascript(javascript: String, valuecb: ValueCallback<String>? = null) {
        mWebView.post {
            // The prefix is added inside the posted block, so the logged text is exactly what is
            // handed to WebViewJsHelper.
            val script = JAVASCRIPT_PREFIX + javascript
            logTag(script, "script")
            WebViewJsHelper.evaluateJs(mWebView, script, valuecb)
        }
    }

    /**
     * Marks the session before the script is queued, so isRecognizing is already true when this
     * returns. The flag is cleared only after the listener has handled the result.
     */
    fun recognizeWrittenPath() {
        inRecognizeSession = true
        // Uses the stroke index current when the stroke ended, not when the script later runs.
        val recognitionScript = "canvas.recognizeWrittenPath($currentStrokeIndex)"
        runJavascript(recognitionScript, object : ValueCallback<String> {
            override fun onReceiveValue(data: String?) {
                // Whatever value the page's recognition call returns is forwarded as a string, and
                // it may be null.
                mWriteListener?.onRecognized(data)
                setInRecongizeSession(false)
            }
        })
    }



}
