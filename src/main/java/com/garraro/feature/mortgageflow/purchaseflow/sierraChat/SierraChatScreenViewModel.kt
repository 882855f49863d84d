/*
 * Drives the chat screen. On creation it picks one load intent for the executor from saved-state
 * arguments, and it turns the close callback into another intent. It exposes the state holder's
 * flow unchanged as the screen state. Before a WebView is used, prepareWebView copies the HTTP
 * client's cookies into it and flushes the cookie store.
 */
package com.garraro.feature.mortgageflow.purchaseflow.sierraChat

import android.webkit.CookieManager
import android.webkit.WebView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.util.WebviewHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SierraChatScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val executor: SierraChatExecutor,
    private val stateHolder: SierraChatStateHolder,
    private val webviewHelper: WebviewHelper,
) : ViewModel(),
    SierraChatUiHandler {

    /**
     * Missing arguments fall back to 0 instead of failing. These IDs are used only when no chat
     * URL was supplied.
     */
    private val analyticContextId: Int = savedStateHandle[
        "PurchaseFlowIntentProvider.KEY_ANALYTIC_CONTEXT_ID",
    ] ?: 0
    private val propertyId: Long = savedStateHandle["PurchaseFlowIntentProvider.KEY_PROPERTY_ID"] ?: 0
    private val sierraChatUrl: String? = savedStateHandle[
        "SierraChatActivity.KEY_SIERRA_CHAT_URL",
    ]

    val state: StateFlow<SierraChatState> = stateHolder.state

    init {
        viewModelScope.launch {
            // A null, empty or whitespace-only URL takes the Load path. For example, "  " sends
            // Load(propertyId, analyticContextId).
            if (!sierraChatUrl.isNullOrBlank()) {
                executor.execute(SierraChatExecutor.Intent.LoadWithUrl(sierraChatUrl))
            } else {
                executor.execute(
                    SierraChatExecutor.Intent.Load(
                        propertyId = propertyId,
                        analyticsContextId = analyticContextId,
                    ),
                )
            }
        }
    }

    override fun onSierraChatClosed() {
        viewModelScope.launch {
            executor.execute(SierraChatExecutor.Intent.CloseSierraChat)
        }
    }

    override fun prepareWebView(webView: WebView) {
        webviewHelper.copyCookiesFromHttpClient(webView)
        // Flushes the copied cookies to persistent storage.
        CookieManager.getInstance().flush()
    }
}
