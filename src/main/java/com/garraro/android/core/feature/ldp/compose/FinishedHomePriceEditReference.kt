/*
 * Wraps a receiver as a zero-argument function that forwards to onFinishedHomePriceEdit, with
 * arity, owner, name and JVM signature given to FunctionReferenceImpl for reflection.
 */
package com.garraro.android.core.feature.ldp.compose

import com.garraro.android.core.feature.ldp.viewmodels.HomePriceDialogViewInteractions
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to HomePriceDialogViewInteractions::onFinishedHomePriceEdit.
internal class FinishedHomePriceEditReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        HomePriceDialogViewInteractions::class.java,
        "onFinishedHomePriceEdit",
        "onFinishedHomePriceEdit()V",
        0,
    ),
    () -> Any? {
    /**
     * The cast throws ClassCastException when the receiver is not a
     * HomePriceDialogViewInteractions.
     */
    override fun invoke() {
        (receiver as HomePriceDialogViewInteractions).onFinishedHomePriceEdit()
    }
}
