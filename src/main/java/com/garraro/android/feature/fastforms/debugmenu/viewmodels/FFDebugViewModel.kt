/*
 * Fetches the list of all templates for the debug menu, and holds a filter text and a login-flow
 * flag as Compose state for the screen. At construction a logged-out user gets Error(NotAuth)
 * instead of a request. A later LoginUpdate or NewLogin event fetches the list, replacing that
 * error; other login events leave the state unchanged.
 */
package com.garraro.android.feature.fastforms.debugmenu.viewmodels

import androidx.compose.runtime.mutableStateOf
import com.garraro.android.domain.LoginEvent
import com.garraro.android.domain.LoginManager
import com.garraro.android.feature.fastforms.debugmenu.FFDebugUseCase
import com.garraro.android.feature.fastforms.debugmenu.models.FFTemplateInfo
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.util.extensions.toUiState
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.UiState
import javax.inject.Inject

internal class FFDebugViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val ffDebugUseCase: FFDebugUseCase,
    loginManager: LoginManager
) : BaseViewModel(statsDUseCase) {

    private val uiStateHolder = mutableStateOf<UiState<List<FFTemplateInfo>>>(UiState.Loading())
    val uiState get() = uiStateHolder.value
    private fun setUiState(state: UiState<List<FFTemplateInfo>>) {
        uiStateHolder.value = state
    }
    /**
     * Only stored here; this class never filters the list in uiState by it.
     */
    private val filterNameHolder = mutableStateOf("")
    var filterName: String
        get() = filterNameHolder.value
        set(value) {
            filterNameHolder.value = value
        }

    /**
     * Starts false and is changed only by callers; nothing in this class sets it.
     */
    private val showLoginFlowHolder = mutableStateOf(false)
    var showLoginFlow: Boolean
        get() = showLoginFlowHolder.value
        set(value) {
            showLoginFlowHolder.value = value
        }

    init {
        if (loginManager.isLoggedIn().not()) {
            setUiState(UiState.Error(NotAuth))
        } else {
            fetchTemplateList()
        }
        // Subscribed even when logged out, so logging in after the screen opens still loads the
        // list.
        loginManager.loginEventProcessor.subscribeScoped {
            when (it) {
                is LoginEvent.LoginUpdate,
                is LoginEvent.NewLogin -> {
                    fetchTemplateList()
                }
                else -> Unit
            }
        }
    }

    /**
     * Each call adds another scoped subscription, and whichever emits last sets uiState.
     */
    private fun fetchTemplateList() {
        ffDebugUseCase.getAllTemplates()
            .toUiState()
            .subscribeScoped {
                setUiState(it)
            }
    }

    /**
     * Singleton marker, so the UI can tell the not-logged-in case apart from fetch errors by
     * identity.
     */
    object NotAuth: Throwable()
}
