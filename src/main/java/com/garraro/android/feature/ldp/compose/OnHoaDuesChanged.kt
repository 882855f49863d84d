/*
 * Wraps the dialog's view interactions in a String callback that hands each new HOA dues text to
 * onHoaDuesChanged.
 */
package com.garraro.android.feature.ldp.compose

import com.garraro.android.core.feature.ldp.viewmodels.AdvancedOptionsDialogViewInteractions

class OnHoaDuesChanged(
    private val viewInteractions: AdvancedOptionsDialogViewInteractions
) : (String) -> Unit {
    override operator fun invoke(p0: String) {
        viewInteractions.onHoaDuesChanged(p0)
    }
}
