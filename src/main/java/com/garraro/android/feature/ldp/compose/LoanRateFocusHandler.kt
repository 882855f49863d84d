package com.garraro.android.feature.ldp.compose

import androidx.compose.ui.focus.FocusState

import com.garraro.android.core.feature.ldp.viewmodels.LoanDetailsDialogViewInteractions

/**
 * Starts a rate edit through viewInteractions each time the field gains focus, and losing focus
 * calls nothing.
 */
private class LoanRateFocusHandler(
    private val viewInteractions: LoanDetailsDialogViewInteractions
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        if (it.isFocused) viewInteractions.onInterestRateEditClick()
    }
}
