/*
 * A (String) -> Unit function object that passes each received text value unchanged to
 * onPropertyTaxesPercentageChanged on the held view interactions, with no parsing here.
 */
package com.garraro.android.feature.ldp.compose

import com.garraro.android.core.feature.ldp.viewmodels.AdvancedOptionsDialogViewInteractions

class PropertyTaxesPercentageChangedAction(private val viewInteractions: AdvancedOptionsDialogViewInteractions): (String) -> Unit {
    override fun invoke(value: String) {
        viewInteractions.onPropertyTaxesPercentageChanged(value)
    }
}
