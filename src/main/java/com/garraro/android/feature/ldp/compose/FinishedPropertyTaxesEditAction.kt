/*
 * A () -> Unit function object whose every invoke forwards straight to onFinishedPropertyTaxesEdit
 * on the held view interactions.
 */
package com.garraro.android.feature.ldp.compose

import com.garraro.android.core.feature.ldp.viewmodels.AdvancedOptionsDialogViewInteractions

class FinishedPropertyTaxesEditAction(private val viewInteractions: AdvancedOptionsDialogViewInteractions): () -> Unit {
    override fun invoke() {
        viewInteractions.onFinishedPropertyTaxesEdit()
    }
}
