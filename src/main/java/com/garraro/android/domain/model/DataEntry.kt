/*
 * Holds one form value together with an optional validator and a flag that decides whether a
 * failing validation should be shown. The error is recomputed from getError on every read, and a
 * null validator means the value is always valid. reduce returns a new copy for value updates and
 * blur events.
 */
package com.garraro.android.domain.model

data class DataEntry<T, R>(
        var value: T,
        private var displayAnyErrors: Boolean = false,
        val getError: ((T) -> R?)?
) {
    /**
     * An entry that starts valid shows later errors at once.
     */
    init {
        if (isValid) {
            displayAnyErrors = true
        }
    }

    val error: R?
        get() = getError?.invoke(value)

    val isValid: Boolean
        get() = error == null

    val isInvalidAndDisplay: Boolean
        get() = !isValid && displayAnyErrors

    /**
     * The flag only ever turns on. A valid update or a blur sets it, and an invalid update keeps
     * it as it was. Example: an entry that starts invalid stays hidden through invalid updates
     * until OnBlur makes isInvalidAndDisplay true.
     */
    fun reduce(intent: Intent): DataEntry<T, R> {
        var currentIsAnyOnBlur = displayAnyErrors
        val currentValue = when (intent) {
            is Intent.UpdateValue<*> -> {
                if (getError?.invoke(intent.value as T) == null) {
                    currentIsAnyOnBlur = true
                }
                intent.value as T
            }
            is Intent.OnBlur -> {
                currentIsAnyOnBlur = true
                value
            }
        }
        return copy(value = currentValue, displayAnyErrors = currentIsAnyOnBlur)
    }

    sealed class Intent {
        data class UpdateValue<T>(val value: T) : Intent()
        object OnBlur : Intent()
    }
}
