package com.garraro.android.activity

import android.view.View
import android.webkit.WebView
import com.garraro.android.core.activity.AbstractWebViewActivity
import com.garraro.android.core.domain.LoginUseCase
import javax.inject.Inject

/**
 * Base of the sign-in web pages (written from AppleLoginWebViewActivity, its one caller): the app's web view page,
 * its loading indicator and web view, and the app's login use case (the loading panels are AbstractRedfinActivity's).
 */
abstract class WebViewActivity : AbstractWebViewActivity() {
    @Inject lateinit var loginUseCase: LoginUseCase

    protected val loadingIndicator: View get() = binding.loadingIndicator
    protected val webView: WebView get() = binding.webView
}
