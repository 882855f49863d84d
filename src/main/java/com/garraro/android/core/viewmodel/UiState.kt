package com.garraro.android.core.viewmodel

import com.garraro.android.logging.Logger

interface UiState<out T> {
    class Initialized<T> : UiState<T>

    class Loading<T> : UiState<T>

    class Disabled<T> : UiState<T>

    /**
     * provides some normal type of dataloaded result in [data].
     */
    data class DataLoaded<out T>(val data: T) : UiState<T>

    /**
     * Building an Error logs the throwable, so each new instance, copy() included, logs again.
     */
    data class Error<T>(val error: Throwable) : UiState<T> {
        init {
            Logger.exception(error)
        }
    }
}
