/*
 * Loads a template's demo config by name and lets the UI edit its JSON text in memory before
 * sending that text to the use case as a template update. updateTemplateValue swaps
 * ffDtoJsonString inside the DataLoaded state. updateTemplate sends the current text together with
 * the fragment's template info. While the update runs, the state shows Loading. Afterwards it
 * returns to the loaded state captured at the start, whether the update succeeded or failed.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.viewmodels

import androidx.compose.runtime.mutableStateOf
import com.garraro.android.core.feature.fastforms.configs.DemoConfig
import com.garraro.android.core.feature.fastforms.debugmenu.FFDebugUseCase
import com.garraro.android.core.feature.fastforms.debugmenu.fragments.FFEditFragmentArgs
import com.garraro.android.core.util.extensions.toUiState
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import javax.inject.Inject

class FFDebugEditViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val ffDebugUseCase: FFDebugUseCase,
    private val ffEditFragmentArgs: FFEditFragmentArgs
) : BaseViewModel(statsDUseCase) {

    private val uiStateHolder = mutableStateOf<UiState<DemoConfig>>(UiState.Loading())

    val uiState: UiState<DemoConfig>
        get() = uiStateHolder.value

    init {
        ffDebugUseCase.getTemplateDemoConfig(ffEditFragmentArgs.ffTemplateInfo.name).toUiState()
            .subscribeScoped(
                onSuccess = {
                    setUiState(it)
                }
            )
    }

    private fun setUiState(state: UiState<DemoConfig>) {
        uiStateHolder.value = state
    }

    /**
     * This is ignored unless the state is loaded. Each call stores a new DataLoaded copy, so
     * observers of the state holder see the edit.
     */
    fun updateTemplateValue(formattedJsonString: String) {
        (uiState as? UiState.DataLoaded)?.also {
            setUiState(
                it.copy(data = it.data.copy(ffDtoJsonString = formattedJsonString))
            )
        }
    }

    fun updateTemplate() {
        // The loaded state is captured before switching to Loading, because both callbacks restore
        // it. With no loaded data the call returns without sending anything.
        val dataState = uiState as? UiState.DataLoaded ?: return

        setUiState(UiState.Loading())
        val ffTemplateInfo = ffEditFragmentArgs.ffTemplateInfo

        ffDebugUseCase.updateTemplate(
            ffTemplateInfo = ffTemplateInfo,
            jsonString = dataState.data.ffDtoJsonString
        )
            .subscribeScoped(
                onError = {
                    Logger.exception(it)
                    setUiState(dataState)
                },
                onComplete = {
                    setUiState(dataState)
                }
            )

    }


}
