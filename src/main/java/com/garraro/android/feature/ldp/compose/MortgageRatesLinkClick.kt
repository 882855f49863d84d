/*
 * On click, has viewInteractions open the mortgage rates URL, passing the Context captured when
 * this handler was created.
 */
package com.garraro.android.feature.ldp.compose

import android.content.Context

import com.garraro.android.core.feature.ldp.viewmodels.LoanDetailsDialogViewInteractions

private class MortgageRatesLinkClick(
    private val viewInteractions: LoanDetailsDialogViewInteractions,
    private val context: Context
) : () -> Unit {
    override fun invoke() = viewInteractions.openMortgageRatesUrl(context)
}
