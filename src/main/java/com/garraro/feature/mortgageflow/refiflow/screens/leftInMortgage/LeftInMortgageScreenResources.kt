package com.garraro.feature.mortgageflow.refiflow.screens.leftInMortgage

import android.content.Context
import com.garraro.feature.mortgageflow.ui.R
import javax.inject.Inject

/**
 * Display resources for [LeftInMortgageScreen].
 *
 * @property title Title of the screen.
 * @property subtitle Subtitle of the screen.
 * @property inputLabel Label of the input field.
 * @property inputPlaceholder Placeholder of the input field.
 * @property errorInvalidAmount Error message when the input is invalid.
 */
data class LeftInMortgageScreenResources(
    val title: String,
    val subtitle: String,
    val inputLabel: String,
    val inputPlaceholder: String,
    val errorInvalidAmount: String,
    private val context: Context
) {

    /**
     * Strings are read from the context once, when this constructor runs, and stored as values.
     * The private context is still a constructor property, so it takes part in equals, hashCode
     * and copy.
     */
    @Inject
    constructor(context: Context) : this(
        context.getString(R.string.refi_left_in_mortgage_title),
        context.getString(R.string.refi_left_in_mortgage_subtitle),
        context.getString(R.string.refi_left_in_mortgage_label),
        context.getString(R.string.refi_left_in_mortgage_placeholder),
        context.getString(R.string.refi_left_in_mortgage_inline_error),
        context
    )
}
