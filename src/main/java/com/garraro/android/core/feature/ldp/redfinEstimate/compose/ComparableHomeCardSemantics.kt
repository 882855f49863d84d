/*
 * Semantics lambda that stores the given Measurer as the node's designInfoProvider, exposing that
 * measurer through the semantics tree under this property.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.garraro.android.core.feature.ldp.redfinEstimate.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class ComparableHomeCardSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
