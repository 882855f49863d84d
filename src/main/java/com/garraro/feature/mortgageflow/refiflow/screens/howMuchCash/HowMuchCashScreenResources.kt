package com.garraro.feature.mortgageflow.refiflow.screens.howMuchCash

import android.content.Context

import com.garraro.feature.mortgageflow.ui.R

import javax.inject.Inject

/**
 * Holds static UI resources for the "How Much Cash" screen,
 * pulled from Android string resources via dependency injection.
 */
data class HowMuchCashScreenResources(
    val title: String,
    val inputLabel: String,
    val inputPlaceholder: String,
    val errorInvalidAmount: String,
    private val context: Context
) {
    /**
     * The strings are read once, when this object is built. A later locale or configuration change
     * is not reflected.
     */
    @Inject constructor(
        context: Context
    ) : this(
        context = context,
        title = context.getString(R.string.refi_how_much_cash_title),
        inputLabel = context.getString(R.string.refi_how_much_cash_label),
        inputPlaceholder = context.getString(R.string.refi_how_much_cash_placeholder),
        errorInvalidAmount = context.getString(R.string.refi_how_much_cash_inline_error)
    )
}
