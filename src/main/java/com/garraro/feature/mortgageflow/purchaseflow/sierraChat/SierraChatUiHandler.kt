/*
 * Callbacks the chat screen calls: closing the chat and preparing its WebView.
 */
package com.garraro.feature.mortgageflow.purchaseflow.sierraChat

import android.webkit.WebView

interface SierraChatUiHandler {
    fun onSierraChatClosed()
    fun prepareWebView(webView: WebView)
}
