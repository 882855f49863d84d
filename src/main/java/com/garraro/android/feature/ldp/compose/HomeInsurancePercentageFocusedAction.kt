/*
 * A () -> Unit function object whose every invoke forwards straight to
 * onHomeInsuracenPercentageFocused on the held view interactions.
 */
package com.garraro.android.feature.ldp.compose

import com.garraro.android.feature.ldp.viewmodels.AdvancedOptionsDialogViewInteractions

class HomeInsurancePercentageFocusedAction(private val viewInteractions: AdvancedOptionsDialogViewInteractions): () -> Unit {
    override fun invoke() {
        viewInteractions.onHomeInsuracenPercentageFocused()
    }
}
