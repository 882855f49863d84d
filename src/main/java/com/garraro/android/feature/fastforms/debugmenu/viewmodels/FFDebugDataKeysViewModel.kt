/*
 * Loads one template's demo config by template name and exposes it as Compose-observable UiState.
 * Once loaded, its prePopulatedData is copied into an editable state map sorted by key. The screen
 * edits that map through updateDataKeyValue or clearAllValues. cacheDemoConfig then hands back a
 * copy of the config carrying the edited map, and it only acts after a DataLoaded state with data
 * has arrived.
 */
package com.garraro.android.feature.fastforms.debugmenu.viewmodels

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import com.garraro.android.feature.fastforms.configs.DemoConfig
import com.garraro.android.feature.fastforms.debugmenu.FFDebugUseCase
import com.garraro.android.feature.fastforms.debugmenu.fragments.FFDataKeysFragmentArgs
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.rx.util.ignoreDisposable
import com.garraro.android.util.extensions.toUiState
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.UiState
import javax.inject.Inject

internal class FFDebugDataKeysViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val ffDebugUseCase: FFDebugUseCase,
    ffDataKFragmentArgs: FFDataKeysFragmentArgs
) : BaseViewModel(statsDUseCase){

    private val uiStateHolder = mutableStateOf<UiState<DemoConfig>>(UiState.Loading())
    val uiState: UiState<DemoConfig> get() = uiStateHolder.value
    private fun setUiState(state: UiState<DemoConfig>) {
        uiStateHolder.value = state
    }

    /**
     * Snapshot state map, so edits recompose the UI; init fills it, and updateDataKeyValue can add
     * a key that was not loaded.
     */
    val dataKeys: MutableMap<String, String> = mutableStateMapOf()

    init {
        ffDebugUseCase.getTemplateDemoConfig(ffDataKFragmentArgs.ffTemplateInfo.name)
            .toUiState()
            .subscribeScoped {
                if (it is UiState.DataLoaded) {
                    // The map is filled before setUiState, so the first DataLoaded the UI sees
                    // already has its keys.
                    it.data?.run { dataKeys.putAll(prePopulatedData.toSortedMap()) }
                }
                setUiState(it)
            }

    }

    fun updateDataKeyValue(dataKey: String, value: String) {
        dataKeys[dataKey] = value
    }

    fun cacheDemoConfig() {
        val uiState = uiState
        if (uiState is UiState.DataLoaded) {
            uiState.data?.let {
                // The live map is passed as prePopulatedData, while copy leaves the config held in
                // uiState unchanged.
                ffDebugUseCase.cacheDemoConfig(it.copy(prePopulatedData = dataKeys))
                    .subscribe()
                    .ignoreDisposable()
            }
        }
    }

    fun clearAllValues() {
        // Only values are blanked; every key stays, so each field remains listed with an empty
        // value.
        dataKeys.keys.forEach { key ->
            dataKeys[key] = ""
        }
    }

}
