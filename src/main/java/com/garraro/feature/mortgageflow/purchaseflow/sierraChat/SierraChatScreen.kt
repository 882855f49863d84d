/*
 * Shows a full-screen web chat in a single WebView that is created once per composition and torn
 * down when the screen leaves it. The view model's state flow decides what is loaded: each Ready
 * state with a non-blank URL has the view model, acting as SierraChatUiHandler, prepare the
 * WebView, after which the URL is loaded. A Ready state may also carry an error message shown as
 * text, and a circular close button reports closing back to the same handler.
 */
package com.garraro.feature.mortgageflow.purchaseflow.sierraChat

import android.annotation.SuppressLint
import android.graphics.Bitmap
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.size100
import com.garraro.android.uikit.blueprint.size1000
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.feature.mortgageflow.ui.R

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun SierraChatScreen(model: SierraChatScreenViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val state by model.state.collectAsState()
    // The view model must also implement SierraChatUiHandler; if it does not, this cast throws
    // ClassCastException on first composition.
    val handler = model as SierraChatUiHandler
    // remember keeps one WebView across recompositions, so the page, its history and its scroll
    // position survive state changes; the AndroidView factory below hands back this same instance.
    val webView = remember {
        WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.loadsImagesAutomatically = true
            // An HTTPS page may not load any HTTP subresources.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportMultipleWindows(true)
            // Cookies, including third-party cookies for this WebView, are accepted so sessions
            // set by the chat page and any embedded frames persist.
            CookieManager.getInstance().setAcceptCookie(true)
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            webViewClient = object : WebViewClient() {
                // Returning false keeps every navigation inside this WebView instead of handing
                // links to another app.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    return false
                }
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                }
                override fun onPageFinished(view: WebView?, url: String?) {
                }
            }
        }
    }

    // Keyed on Unit, so teardown runs once, when the screen leaves composition; destroy is called
    // last because the WebView must not be used after it.
    DisposableEffect(Unit) {
        onDispose {
            webView.stopLoading()
            webView.clearHistory()
            webView.removeAllViews()
            webView.destroy()
        }
    }

    // Re-runs on every new state value, so a later Ready state with a non-blank URL, even the same
    // URL with a different errorMessage, loads the page again.
    LaunchedEffect(state) {
        val readyState = state as? SierraChatState.Ready ?: return@LaunchedEffect
        if (readyState.chatUrl.isNotBlank()) {
            // Called before loadUrl so any setup the handler applies to the WebView is in place
            // before the first request.
            handler.prepareWebView(webView)
            webView.loadUrl(readyState.chatUrl)
        }
    }

    // Children of this Box stack in declaration order, and later ones are drawn over earlier ones.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorTheme.colorBackgroundPrimary)
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The message is only read from a Ready state; null, empty or whitespace-only values show
        // nothing.
        val errorMessage = (state as? SierraChatState.Ready)?.errorMessage
        if (!errorMessage.isNullOrBlank()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing300),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(R.string.sierra_chat_error_screen, errorMessage),
                    style = fontBodyBase()
                )
            }
        }
        AndroidView(
            factory = { webView },
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
        )

        // Declared last, so the close button is drawn on top of the WebView's top edge.
        SierraWebChatCloseButton(onClose = { handler.onSierraChatClosed() })
    }
}

/**
 * Draws a full-width strip in the primary background colour, padded on every side, holding a
 * circular close button at its top start that calls onClose when tapped.
 */
@Composable
private fun SierraWebChatCloseButton(onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(color = colorTheme.colorBackgroundPrimary)
            .padding(spacing400),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The shadow is drawn with clip set to false before the clip is applied, so the shadow
        // falls outside the circle while the background and the click ripple stay inside it.
        Box(
            modifier = Modifier
                .size(size1000)
                .shadow(
                    elevation = size100,
                    shape = CircleShape,
                    clip = false,
                )
                .clip(shape = CircleShape)
                .background(color = colorTheme.colorBackgroundSubtle)
                .clickable(onClick = onClose),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(R.string.sierra_chat_close),
                tint = colorTheme.colorTextPrimary,
            )
        }
    }
}
