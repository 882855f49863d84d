/*
 * Loads a template's demo config by name when created, publishes its load state and copies the
 * config's pre-populated data into an observable map of data keys. The UI changes or blanks values
 * only in that map. cacheDemoConfig then sends a copy of the loaded config, carrying the edited
 * map, to the use case. Edits stay local until cacheDemoConfig runs, and that call does nothing
 * unless the state is DataLoaded.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.viewmodels

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import com.garraro.android.core.feature.fastforms.configs.DemoConfig
import com.garraro.android.core.feature.fastforms.debugmenu.FFDebugUseCase
import com.garraro.android.core.feature.fastforms.debugmenu.fragments.FFDataKeysFragmentArgs
import com.garraro.android.core.util.extensions.toUiState
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.rx.util.ignoreDisposable
import javax.inject.Inject

class FFDebugDataKeysViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val ffDebugUseCase: FFDebugUseCase,
    ffDataKFragmentArgs: FFDataKeysFragmentArgs,
) : BaseViewModel(statsDUseCase) {

    private val uiStateHolder = mutableStateOf<UiState<DemoConfig>>(UiState.Loading())

    val dataKeys: MutableMap<String, String> = mutableStateMapOf()

    val uiState: UiState<DemoConfig>
        get() = uiStateHolder.value

    init {
        ffDebugUseCase.getTemplateDemoConfig(ffDataKFragmentArgs.ffTemplateInfo.name).toUiState()
            .subscribeScoped(
                onSuccess = {
                    if(it is UiState.DataLoaded) {
                        // The keys are inserted in sorted order before setUiState runs, so the map
                        // is already filled when the state becomes DataLoaded. A null data or
                        // prePopulatedData leaves the map empty.
                        it.data?.prePopulatedData?.let { dataKeyMap ->
                            dataKeys.putAll(dataKeyMap.toSortedMap())
                        }
                    }

                    setUiState(it)
                }
            )
    }

    private fun setUiState(state: UiState<DemoConfig>) {
        uiStateHolder.value = state
    }

    fun updateDataKeyValue(dataKey: String, value: String) {
        dataKeys[dataKey] = value
    }

    /**
     * Passes the live map as prePopulatedData and keeps no handle on the save, so the caller gets
     * no result or error from it.
     */
    fun cacheDemoConfig() {
        (uiState as? UiState.DataLoaded)?.data?.let { demoConfig ->
            ffDebugUseCase.cacheDemoConfig(demoConfig.copy(prePopulatedData = dataKeys))
                .subscribe()
                .ignoreDisposable()
        }
    }

    fun clearAllValues() {
        // Every key stays and only its value becomes empty, so a later cacheDemoConfig still sends
        // every key.
        dataKeys.keys.forEach { dataKeys[it] = "" }
    }
}
