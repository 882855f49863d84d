/*
 * A (String) -> Unit function object that passes each received text value unchanged to
 * onHomeInsuranceChanged on the held view interactions.
 */
package com.garraro.android.feature.ldp.compose

import com.garraro.android.core.feature.ldp.viewmodels.AdvancedOptionsDialogViewInteractions

class HomeInsuranceChangedAction(private val viewInteractions: AdvancedOptionsDialogViewInteractions): (String) -> Unit {
    override fun invoke(value: String) {
        viewInteractions.onHomeInsuranceChanged(value)
    }
}
