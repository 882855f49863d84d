package com.garraro.feature.mortgageflow.data.domain

/**
 * @param value Internal value represented by this DataEntry. Even though this is
 * provided externally, it should be treated as an internal value.
 * @param hasBeenActivated An internal field that will be flipped if the data
 * entry gets put in a correct state.
 * @param validator Optional custom validator for the provided value. If not
 * provided, this field will assume the underlying value is valid.
 */
data class DataEntry(
    val value: String = "",
    val hasBeenActivated: Boolean = false,
    val validator: (String.() -> String?)? = null,
) {
    /** Computes any error associated with the underlying value. */
    val error: String?
        get() = validator?.invoke(value)

    /** True only if the field's value is valid. */
    val isValid: Boolean
        get() = error == null

    /** True if an error should be displayed to the user. */
    val displayError: Boolean
        get() = hasBeenActivated && isValid.not()

    /** Updates the entry's underlying value. */
    fun updateValue(newValue: String): DataEntry = copy(
        value = newValue,
        //  If the field hasn't yet been activated (i.e. field has never been
        //  left in a valid state), assume it's activated if the user has
        //  started input with a valid value. This keeps the UI from
        //  entering into an error display mode until it gets into a valid state
        hasBeenActivated = if (hasBeenActivated) {
            // Later edits never undo activation, so invalid values show errors from then on.
            true
        } else {
            // With no validator this is true on the first update. An invalid value keeps the entry
            // inactive, so displayError stays false until a valid value is entered or onBlur runs.
            validator?.invoke(newValue) == null
        },
    )

    /** Sets activated state to true. */
    fun onBlur(): DataEntry = copy(hasBeenActivated = true)
}
