/*
 * Shows the details of a single message passed in the launching intent and renders its HTML body
 * in a WebView. onCreate reads the message and closes the screen if it is missing. Otherwise it
 * fills the header, title and date, decides whether a reply button is offered, then configures and
 * loads the WebView. Links tapped in the page are handed to other apps. Full-screen views from the
 * page, such as video, are attached to the window's decor view and tracked in customView, which
 * onBackPressed checks so Back dismisses them first.
 */
package com.dorsara.cn.ui.message

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.MessageActivityBinding
import app.model2.Message2
import app.util.ActivityNavigator
import app.util2.ViewUtils
import com.dorsara.cn.AppResources
import com.dorsara.cn.MainActivity
import com.dorsara.cn.ui.settings.FeedBackActivity
import com.dorsara.cn.widget.HeaderBar

/**
 * 消息详情页
 */
class MessageActivity : MainActivity() {
    /**
     * The first access inflates the layout and sets it as the content view, so the views are only
     * reachable after this runs.
     */
    private val binding: MessageActivityBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            AppResources.layout.activity_message
        )
    }

    /**
     * Kept so onBackPressed can hide a full-screen view; it is set only when onCreate gets past
     * the payload check.
     */
    private var webChromeClient: WebChromeClient? = null

    /**
     * Non-null exactly while a full-screen view from the page is attached to the decor view.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    /**
     * Stays null if the intent has no "intent_payload" extra, in which case the screen is closed
     * straight away.
     */
    private var payload: Message2? = null

    private fun navigateToSelf() {
        ActivityNavigator.instance.finishActivities(javaClass)
    }

    /**
     * Opens the feedback screen in reply mode, passing the whole message under "key_message"; does
     * nothing without a payload.
     */
    private fun openReply() {
        val message = payload ?: return
        ActivityNavigator.instance.startActivityWithParams(
            FeedBackActivity::class.java, mapOf<String, Any>(
                "key_message" to message,
                "is_reply" to true
            )
        )
    }

    /**
     * Fits the body to the screen width, scales images down to it, and pads the bottom by
     * ViewUtils.dpToPx(40) CSS pixels (e.g. a return of 120 gives padding-bottom:120px).
     */
    private fun wrapBodyHtml(bodyHTML: String): String {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body bgcolor=\"#ffffff\" style=\"padding-bottom:${
            ViewUtils.dpToPx(
                40
            )
        }px\"><div margin-bottom=300px>$bodyHTML</div></body></html>"
    }

    /**
     * While a full-screen view is showing, Back only hides it and the activity stays open.
     */
    override fun onBackPressed() {
        if (customView != null) {
            webChromeClient!!.onHideCustomView()
        } else super.onBackPressed()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppResources.layout.activity_message)
        payload = intent.getSerializableExtra("intent_payload") as Message2?
        if (payload == null) {
            ActivityNavigator.instance.finishActivities(MessageActivity::class.java)
            return
        }
        binding.headerBar.setTitle(payload?.title ?: "")
        binding.headerBar.setButtons { navigateToSelf() }
        binding.tvTitle.setText(payload!!.title)
        binding.tvDate.setText(
            payload!!
                .getCreatedData(
                    getString(AppResources.string.date_format)
                )
        )
        // The reply button is hidden for type 1 and when groupId is null or empty; otherwise it
        // opens the reply screen.
        if (payload!!.type == 1 || TextUtils.isEmpty(payload!!.groupId)) {
            binding.feedbackBtn.setVisibility(View.GONE)
        } else binding.feedbackBtn.setOnClickListener { openReply() }
        val ws: WebSettings = binding.webView.getSettings()
        ws.setJavaScriptEnabled(true)
        ws.setUseWideViewPort(true) //设置webview推荐使用的窗口，使html界面自适应屏幕
        ws.setAllowFileAccess(true)
        ws.setLoadWithOverviewMode(true)
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        ws.setSupportZoom(false) // 禁用缩放
        binding.webView.setVerticalScrollBarEnabled(false)
        binding.webView.setHorizontalScrollBarEnabled(false)
        // Every URL returns true, so the WebView itself never navigates away from the message.
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // mailto links open with ACTION_SENDTO; other links open with ACTION_VIEW. If no
                // app can handle the link, the exception is only printed and the link is still
                // consumed.
                if (url.startsWith("mailto:", ignoreCase = true)) {
                    try {
                        val uri: Uri = Uri.parse(url)
                        val intent: Intent = Intent(
                            Intent.ACTION_SENDTO,
                            uri
                        )
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
                try {
                    val uri: Uri = Uri.parse(url)
                    val intent: Intent = Intent(
                        Intent.ACTION_VIEW,
                        uri
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
        })

        //webChromeClient
        webChromeClient = object : WebChromeClient() {
            // Detaches the full-screen view and tells the WebView through the stored callback that
            // it has been closed.
            override fun onHideCustomView() {
                val decor: FrameLayout =
                    window.decorView as FrameLayout
                decor.removeView(customView)
                customView = null
                customViewCallback?.onCustomViewHidden()
                customViewCallback = null
            }

            override fun onShowCustomView(
                view: View,
                callback: CustomViewCallback
            ) {
                // A second request while one view is already showing hides the current one, and
                // the new view is not shown.
                if (customView != null) {
                    // 已有自定义View在显示时，只隐藏当前的
                    onHideCustomView()
                    return
                }
                customView = view
                customViewCallback = callback
                customView
                val decor: FrameLayout =
                    window.decorView as FrameLayout
                // 把这个自定义的View 视频以填满窗口的方式全屏显示
                decor.addView(
                    customView, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
                // The black background fills any area the page's view does not cover.
                if (customView != null) {
                    customView!!.setBackgroundColor(Color.BLACK)
                }
            }
        }
        binding.webView.setWebChromeClient(webChromeClient)
        // A null base URL means relative links and images in the content have no site to resolve
        // against; a null content is shown as an empty body.
        binding.webView.loadDataWithBaseURL(
            null,
            wrapBodyHtml(payload?.content ?: ""),
            "text/html; charset=utf-8",
            "utf-8",
            null
        )
    }

    protected override fun onDestroy() {
        if (binding.webView != null) {
            binding.webView.destroy()
        }
        super.onDestroy()
    }

    /**
     * Passes the pause and resume to the WebView so its page processing stops and restarts with
     * the activity.
     */
    protected override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    protected override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }
}
