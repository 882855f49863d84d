/*
 * Wraps the dialog's view interactions in a no-argument callback that reports a finished HOA dues
 * edit whenever invoked.
 */
package com.garraro.android.feature.ldp.compose

import com.garraro.android.core.feature.ldp.viewmodels.AdvancedOptionsDialogViewInteractions

class OnFinishedHoaDuesEdit(
    private val viewInteractions: AdvancedOptionsDialogViewInteractions
) : () -> Unit {
    override operator fun invoke() {
        viewInteractions.onFinishedHoaDuesEdit()
    }

}
