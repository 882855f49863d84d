package com.garraro.feature.mortgageflow.refiflow.sierraChat

import android.webkit.CookieManager
import android.webkit.WebView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.util.WebviewHelper
import com.garraro.feature.mortgageflow.purchaseflow.sierraChat.SierraChatState
import com.garraro.feature.mortgageflow.purchaseflow.sierraChat.SierraChatStateHolder
import com.garraro.feature.mortgageflow.purchaseflow.sierraChat.SierraChatUiHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * [RefiSierraChatViewModel] is the ViewModel for the Sierra Chat screen
 * in the refinance mortgage flow.
 *
 * It coordinates user interactions using the [RefiSierraChatExecutor], binds to the
 * [SierraChatStateHolder] for UI updates, handles screen closing events, and delegates
 * WebView cookie synchronization to [WebviewHelper].
 */
class RefiSierraChatViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val executor: RefiSierraChatExecutor,
    private val stateHolder: SierraChatStateHolder,
    private val webviewHelper: WebviewHelper,
) : ViewModel(), SierraChatUiHandler {
    /**
     * These keys are literal strings and must match the ones the caller writes. A missing value
     * falls back to 0, and the load still runs with it.
     */
    private val analyticContextId: Int =
        savedStateHandle.get<Int>("RefiFlowIntentProvider.KEY_ANALYTIC_CONTEXT_ID") ?: 0
    private val propertyId: Long =
        savedStateHandle.get<Long>("RefiFlowIntentProvider.KEY_PROPERTY_ID") ?: 0L

    /**
     * Emits SierraChat state from [SierraChatStateHolder].
     */
    val state: StateFlow<SierraChatState>
        get() = stateHolder.state

    /**
     * Runs once per ViewModel instance, so the screen is not reloaded when it survives a
     * configuration change.
     */
    init {
        viewModelScope.launch {
            executor.execute(
                RefiSierraChatExecutor.Intent.Load(propertyId, analyticContextId)
            )
        }
    }

    /**
     * Called when the Sierra Chat screen is closed. Triggers navigating back in the refinance flow.
     */
    override fun onSierraChatClosed() {
        // Runs in viewModelScope, so the back navigation is cancelled if the ViewModel is cleared
        // before it finishes.
        viewModelScope.launch {
            executor.execute(RefiSierraChatExecutor.Intent.CloseSierraChat)
        }
    }

    /**
     * Copies the HTTP client's cookies into the web view and flushes the cookie store.
     *
     * @param webView The web view instance created by the UI.
     */
    override fun prepareWebView(webView: WebView) {
        // Cookies are copied first so the flush that follows persists them.
        webviewHelper.copyCookiesFromHttpClient(webView)
        CookieManager.getInstance().flush()
    }
}
