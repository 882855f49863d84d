/*
 * Wraps a receiver as a one-Float function that forwards to onSliderChanged; arity 1 and
 * descriptor (F)V match its single float parameter.
 */
package com.garraro.android.core.feature.ldp.compose

import com.garraro.android.core.feature.ldp.viewmodels.HomePriceDialogViewInteractions
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to HomePriceDialogViewInteractions::onSliderChanged.
internal class HomePriceSliderChangedReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        HomePriceDialogViewInteractions::class.java,
        "onSliderChanged",
        "onSliderChanged(F)V",
        0,
    ),
    (Float) -> Any? {
    /**
     * The slider value passes through unchanged; a wrong receiver type fails here with
     * ClassCastException.
     */
    override fun invoke(p1: Float) {
        (receiver as HomePriceDialogViewInteractions).onSliderChanged(p1)
    }
}
