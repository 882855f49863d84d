/*
 * Lists all form templates for the debug menu, but only while the user is logged in. Otherwise the
 * state holds an error carrying NotAuth. It also listens for login events and fetches the list
 * again on a new login or a login update, so a later sign-in replaces the NotAuth error with the
 * fetched list. filterName and showLoginFlow are observable UI values with no logic of their own
 * here.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.viewmodels

import androidx.compose.runtime.mutableStateOf
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.fastforms.debugmenu.FFDebugUseCase
import com.garraro.android.core.feature.fastforms.debugmenu.models.FFTemplateInfo
import com.garraro.android.core.util.extensions.toUiState
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.feature.statsd.StatsDUseCase
import javax.inject.Inject

class FFDebugViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val ffDebugUseCase: FFDebugUseCase,
    loginManager: LoginManager
) : BaseViewModel() {

    /**
     * This is a single shared instance, so an error state can be matched against it by identity.
     */
    object NotAuth: Throwable()

    private val uiStateHolder = mutableStateOf<UiState<List<FFTemplateInfo>>>(UiState.Loading())
    private val filterNameHolder = mutableStateOf("")
    private val showLoginFlowHolder = mutableStateOf(false)

    val uiState: UiState<List<FFTemplateInfo>>
        get() = uiStateHolder.value

    var filterName: String
        get() = filterNameHolder.value
        set(value) {
            filterNameHolder.value = value
        }

    var showLoginFlow: Boolean
        get() = showLoginFlowHolder.value
        set(value) {
            showLoginFlowHolder.value = value
        }

    init {
        if (!loginManager.isLoggedIn()) {
            setUiState(UiState.Error(NotAuth))
        } else {
            fetchTemplateList()
        }

        // This runs for each later login event. An event arriving during a fetch starts another
        // fetch, and whichever emits last sets the state.
        loginManager.loginEventProcessor.subscribeScoped {
            //Poll again if user has logged in or updated their status
            if (it is LoginEvent.LoginUpdate || it is LoginEvent.NewLogin) {
                fetchTemplateList()
            }
        }
    }

    private fun setUiState(state: UiState<List<FFTemplateInfo>>) {
        uiStateHolder.value = state
    }

    private fun fetchTemplateList() {
        // Each state produced by toUiState replaces the current one.
        ffDebugUseCase.getAllTemplates()
            .toUiState()
            .subscribeScoped {
                setUiState(it)
            }
    }
}
