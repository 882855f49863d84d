/*
 * A () -> Unit function object whose every invoke forwards straight to
 * onMortgageInsurancePercentageFocused on the held view interactions, nothing else.
 */
package com.garraro.android.feature.ldp.compose

import com.garraro.android.core.feature.ldp.viewmodels.AdvancedOptionsDialogViewInteractions

class MortgageInsurancePercentageFocusedAction(private val viewInteractions: AdvancedOptionsDialogViewInteractions): () -> Unit {
    override fun invoke() {
        viewInteractions.onMortgageInsurancePercentageFocused()
    }
}
