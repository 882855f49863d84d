/*
 * Wraps a value with an optional validator and tracks when its error may be shown. reduce returns
 * an updated copy, and display turns on once the value is valid or the field is blurred.
 */
package com.garraro.android.core.domain.model

data class DataEntry<T, R>(
    var value: T,
    private var displayAnyErrors: Boolean = false,
    val getError: ((T) -> R?)?,
) {
    /**
     * A value that is valid at construction turns display on, so later invalid edits show their
     * errors at once.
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

    sealed class Intent {
        data class UpdateValue<T>(val value: T) : Intent()
        data object OnBlur : Intent()
    }

    fun reduce(intent: DataEntry.Intent): DataEntry<T, R> {
        var newDataValue = value
        var newDisplayAnyErrors = displayAnyErrors
        when (intent) {
            is DataEntry.Intent.UpdateValue<*> -> {
                @Suppress("UNCHECKED_CAST")
                newDataValue = intent.value as T
                // An invalid update leaves the display flag as it was.
                if (getError?.invoke(newDataValue) == null) {
                    newDisplayAnyErrors = true
                }
            }

            is DataEntry.Intent.OnBlur -> {
                newDisplayAnyErrors = true
            }
        }
        return copy(
            value = newDataValue,
            displayAnyErrors = newDisplayAnyErrors
        )
    }
}
