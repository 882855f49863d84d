/*
 * Loads a template's demo config and keeps the JSON being edited inside the DataLoaded state
 * itself. updateTemplateValue swaps in new JSON text, and updateTemplate submits the current text
 * under the template info from the fragment args. Both return early unless the state is
 * DataLoaded, so input arriving during Loading is dropped.
 */
package com.garraro.android.feature.fastforms.debugmenu.viewmodels

import androidx.compose.runtime.mutableStateOf
import com.garraro.android.feature.fastforms.configs.DemoConfig
import com.garraro.android.feature.fastforms.debugmenu.FFDebugUseCase
import com.garraro.android.feature.fastforms.debugmenu.fragments.FFEditFragmentArgs
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.util.extensions.toUiState
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.UiState
import javax.inject.Inject

internal class FFDebugEditViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val ffDebugUseCase: FFDebugUseCase,
    private val ffEditFragmentArgs: FFEditFragmentArgs
) : BaseViewModel(statsDUseCase) {

    private val uiStateHolder = mutableStateOf<UiState<DemoConfig>>(UiState.Loading())
    val uiState: UiState<DemoConfig> get() = uiStateHolder.value

    init {
        ffDebugUseCase.getTemplateDemoConfig(ffEditFragmentArgs.ffTemplateInfo.name)
            .toUiState()
            .subscribeScoped() {
                setUiState(it)
            }
    }

    private fun setUiState(state: UiState<DemoConfig>) {
        uiStateHolder.value = state
    }

    fun updateTemplateValue(formattedJsonString: String) {
        // Replaces only ffDtoJsonString and keeps the rest of the loaded state.
        val loadedTemplate = uiState as? UiState.DataLoaded ?: return
        setUiState(loadedTemplate.copy(data = loadedTemplate.data.copy(ffDtoJsonString = formattedJsonString)))
    }

    fun updateTemplate() {
        fun showError(throwable: Throwable) {
            // Failures are only logged; no error state reaches the UI.
            Logger.exception(throwable)
        }

        // The state is captured before switching to Loading, and this captured value is what gets
        // restored afterwards.
        val loadedTemplate = uiState as? UiState.DataLoaded<DemoConfig> ?: return
        // While Loading, a second updateTemplate or any updateTemplateValue is a no-op, because
        // both require DataLoaded.
        setUiState(UiState.Loading())
        // Which template is updated comes from the navigation args, not from the loaded config.
        ffDebugUseCase.updateTemplate(
            template = ffEditFragmentArgs.ffTemplateInfo,
            newTemplateJsonString = loadedTemplate.data.ffDtoJsonString
        )
            .subscribeScoped(
                onError = {
                    showError(it)
                    // Restore the loaded template so the user can retry
                    setUiState(loadedTemplate)
                },
                onCompleted = { setUiState(loadedTemplate) }
            )

    }

}
