package com.garraro.android.viewmodel

import com.garraro.android.logging.Logger

/**
 * A generic State class to handle various UiState use cases
 */
sealed interface UiState<out T> {
    /**
     * Initialized state represents a State that has no set state, and is ready to be set
     */
    class Initialized<out T> : UiState<T>

    /**
     * Loading state is used for transient State when data are being loaded
     */
    class Loading<out T> : UiState<T>

    /**
     * Disabled state represents a State that has a feature present but should not be providing
     * service
     */
    class Disabled<out T> : UiState<T>

    /**
     * DataLoaded state represents a State that has a feature present and should be providing
     * service with the provided data
     */
    data class DataLoaded<out T>(
        val data: T
    ) : UiState<T>

    /**
     * Error state holds the error that occurred; the error is logged when the state is created
     */
    data class Error<out T : Any>(
        val error: Throwable
    ) : UiState<T>
    {
        /**
         * Logging runs on construction, so every Error instance logs its throwable once, including
         * copies made with copy().
         */
        init {
            Logger.exception(error)
        }
    }
}
