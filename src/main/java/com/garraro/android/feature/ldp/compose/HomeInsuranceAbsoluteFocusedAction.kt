/*
 * A () -> Unit function object whose every invoke forwards straight to
 * onHomeInsuranceAbsoluteFocused on the held view interactions.
 */
package com.garraro.android.feature.ldp.compose

import com.garraro.android.core.feature.ldp.viewmodels.AdvancedOptionsDialogViewInteractions

class HomeInsuranceAbsoluteFocusedAction(private val viewInteractions: AdvancedOptionsDialogViewInteractions): () -> Unit {
    override fun invoke() {
        viewInteractions.onHomeInsuranceAbsoluteFocused()
    }
}
