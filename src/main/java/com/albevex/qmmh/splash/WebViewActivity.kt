/*
 * Shows one web page in a WebView, taking its URL from the extra that start puts in the Intent.
 * The back button steps back through the page history and closes the screen once there is no page
 * left to go back to.
 */
package com.albevex.qmmh.splash

import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import com.albevex.qmmh.R
import com.albevex.qmmh.base.EngineActivity
import com.albevex.qmmh.databinding.ActivityWebviewBinding

/**
 * Loads the URL it is given; back goes back in the page history, then leaves.
 */
class WebViewActivity : EngineActivity<ActivityWebviewBinding>(R.layout.activity_webview) {

    companion object {
        private const val EXTRA_URL = "extra_url"

        @JvmStatic
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
        }
        // With a WebViewClient set, links the page follows load inside this WebView instead of
        // being handed to another app.
        binding.webView.webViewClient = WebViewClient()
    }

    override fun initData() {
        // A missing extra becomes an empty string rather than null.
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }
}
