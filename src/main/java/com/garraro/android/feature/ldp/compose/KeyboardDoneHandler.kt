/*
 * Handles a keyboard action by telling viewInteractions that the loan rate edit is finished and
 * then hiding the soft keyboard.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.garraro.android.core.feature.ldp.viewmodels.LoanDetailsDialogViewInteractions

private class KeyboardDoneHandler(
    private val viewInteractions: LoanDetailsDialogViewInteractions,
    private val keyboardController: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        viewInteractions.onFinishedLoanRateEdit()
        // A null controller only skips the hiding, and the finished edit is still reported first.
        keyboardController?.hide()
    }
}
