/*
 * Holds the Home Value screen's display strings, resolved from Android string resources when the
 * injected constructor runs.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.homeValue

import android.content.Context
import com.garraro.feature.mortgageflow.ui.R
import javax.inject.Inject

data class HomeValueScreenResources(
    val title: String,
    val subtitle: String?,
    val inputLabel: String,
    val inputPlaceholder: String,
    val errorInvalidAmount: String,
    private val context: Context,
) {
    /**
     * Injection uses this constructor, which always sets subtitle to null and keeps the context as
     * a private property.
     */
    @Inject
    constructor(context: Context) : this(
        title = context.getString(R.string.refi_home_value_title),
        subtitle = null,
        inputLabel = context.getString(R.string.refi_home_value_label),
        inputPlaceholder = context.getString(R.string.refi_home_value_placeholder),
        errorInvalidAmount = context.getString(R.string.refi_home_value_inline_error),
        context = context,
    )
}
