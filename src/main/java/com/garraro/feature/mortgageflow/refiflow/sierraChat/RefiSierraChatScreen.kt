/*
 * Shows a refinance chat page in a full-screen Android WebView with a close button and an optional
 * error line above it, all driven by the view model's state flow. The view model is also used as a
 * SierraChatUiHandler, which prepares the WebView before each load and handles the close tap. The
 * page URL is loaded only once the state is Ready and has a non-blank chatUrl. The WebView is torn
 * down when the composable leaves the composition.
 */
package com.garraro.feature.mortgageflow.refiflow.sierraChat

import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.size100
import com.garraro.android.uikit.blueprint.size1000
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.feature.mortgageflow.purchaseflow.sierraChat.SierraChatState
import com.garraro.feature.mortgageflow.purchaseflow.sierraChat.SierraChatUiHandler
import com.garraro.feature.mortgageflow.ui.R

@Composable
fun RefiSierraChatScreen(model: RefiSierraChatViewModel = hiltViewModel()) {
    // Collecting the flow as Compose state makes every new state recompose this screen, which in
    // turn reruns the AndroidView update block below.
    val state by model.state.collectAsState()
    // This is an unchecked cast, so a view model that does not implement SierraChatUiHandler fails
    // here with a ClassCastException.
    val handler = model as SierraChatUiHandler

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorTheme.colorTextStaticLight)
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // Only the Ready state carries an error message, so any other state yields null and no
        // error text.
        val errorMessage = (state as? SierraChatState.Ready)?.errorMessage
        // Null and whitespace-only messages are both skipped, so an empty string never draws an
        // empty error row.
        errorMessage?.takeIf { it.isNotBlank() }?.let { error ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacingXSmall),
                contentAlignment = Alignment.TopStart
            ) {
                // The message is passed as a format argument into the localized template, not
                // shown as raw text.
                Text(
                    text = stringResource(R.string.sierra_chat_error_screen, error),
                    style = fontBodyBase(),
                )
            }
        }
        // Inside the Box, later children draw over earlier ones, so the close button declared
        // after this view sits on top of the WebView.
        AndroidView(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            factory = { context ->
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // The chat page needs JavaScript, and DOM storage gives it localStorage and
                    // sessionStorage.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.loadsImagesAutomatically = true
                    // Subresources loaded over plain HTTP are refused when the page itself is
                    // HTTPS.
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    // Together with multiple-window support, this lets page scripts ask for new
                    // windows instead of having them blocked outright.
                    settings.javaScriptCanOpenWindowsAutomatically = true
                    settings.setSupportMultipleWindows(true)
                    CookieManager.getInstance().setAcceptCookie(true)
                    // Third-party cookie acceptance is set for each WebView instance, which is why
                    // this WebView is passed in.
                    CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

                    webViewClient = object : WebViewClient() {
                        // Returning false lets this WebView load the URL itself. Returning true
                        // means the WebView does not load it, and nothing here opens it any other
                        // way.
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            request: WebResourceRequest
                        ): Boolean {
                            // Matching uses substrings anywhere in the full URL string, so query
                            // parameters and fragments also count toward a match.
                            val url = request.url.toString()
                            // Keep Sierra chat navigation inside this in-app WebView
                            return !(url.contains("/mortgage-get-pre-approved/refinance/chat") ||
                                url.contains("/myredfin/sierra-chat"))
                        }
                    }
                }
            },
            update = { webView ->
                (state as? SierraChatState.Ready)?.let {
                    // Each time update runs with a Ready state and a non-blank URL, the page is
                    // loaded again. prepareWebView runs first so its setup is in place before the
                    // request starts.
                    if (it.chatUrl.isNotBlank()) {
                        handler.prepareWebView(webView)
                        webView.loadUrl(it.chatUrl)
                    }
                }
            },
            onRelease = { webView ->
                webView.stopLoading()
                webView.clearHistory()
                webView.removeAllViews()
                webView.destroy()
            }
        )
        // In-app close button.
        SierraWebChatCloseButton(
            onClick = remember(handler) { { handler.onSierraChatClosed() } }
        )
    }
}

/**
 * Draws a full-width strip in the same background colour as the screen, with a circular close icon
 * at its top-start corner.
 */
@Composable
private fun SierraWebChatCloseButton(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(color = colorTheme.colorTextStaticLight)
            .padding(spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The shadow is applied before the clip, so it falls outside the circle. The click ripple,
        // applied after the clip, stays inside the circular shape.
        Box(
            modifier = Modifier
                .size(size1000)
                .shadow(size100, CircleShape, false)
                .clip(CircleShape)
                .background(colorTheme.colorBackgroundSubtle)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // The content description gives screen readers a localized label for this icon-only
            // button.
            Icon(
                Icons.Default.Close,
                contentDescription = stringResource(R.string.sierra_chat_close),
                tint = colorTheme.colorTextPrimary,
            )
        }
    }
}
