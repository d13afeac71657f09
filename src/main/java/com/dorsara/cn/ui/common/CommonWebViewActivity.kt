/*
 * Shows the page whose address the intent carries, under a header titled from a string resource
 * and holding a back button; the web view is destroyed with the activity.
 */
package com.dorsara.cn.ui.common

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.callbacks.CommonWebViewClickListener
import app.databinding.CommonWebviewBinding
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R

/**
 * Shows one web page (terms, privacy): the title is a string resource id under "key_title", the
 * address is under "key_URL".
 */
class CommonWebViewActivity : MainActivity() {

    private lateinit var binding: CommonWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.common_webview)
        // Without key_title, the header shows the app name.
        binding.header.setTitle(getString(intent.getIntExtra("key_title", R.string.app_name)))
        binding.header.setButtons(CommonWebViewClickListener(this))
        // Without key_URL, nothing is loaded and the page stays blank.
        intent.getStringExtra("key_URL")?.let { binding.webView.loadUrl(it) }
    }

    override fun onDestroy() {
        // The web view is released before super.onDestroy runs.
        binding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun onBackClicked(activity: CommonWebViewActivity, view: View) {
            activity.finish()
        }
    }
}
