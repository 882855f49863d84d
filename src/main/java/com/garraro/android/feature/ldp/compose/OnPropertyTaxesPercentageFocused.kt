/*
 * Wraps the dialog's view interactions in a no-argument callback that reports each focus on the
 * property taxes percentage field.
 */
package com.garraro.android.feature.ldp.compose

import com.garraro.android.core.feature.ldp.viewmodels.AdvancedOptionsDialogViewInteractions

class OnPropertyTaxesPercentageFocused(
    private val viewInteractions: AdvancedOptionsDialogViewInteractions
) : () -> Unit {

    override operator fun invoke() {
        viewInteractions.onPropertyTaxesPercentageFocused()
    }
}
