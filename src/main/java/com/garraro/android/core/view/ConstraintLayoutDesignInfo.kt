package com.garraro.android.core.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

/**
 * Semantics block that exposes the [Measurer] as the layout's DesignInfoProvider.
 */
class ConstraintLayoutDesignInfo(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Adds the measurer to this node's semantics as its DesignInfoProvider.
        semantics.setDesignInfoProvider(measurer)
    }
}
