/*
 * Wraps a SimilarHomesUiHandler receiver as a one-argument function, so onSaveScrollPosition can
 * be passed where a function of one Int is expected. The signature (I)V takes a primitive int and
 * returns nothing.
 */
package com.garraro.android.core.listingdetails.compose

import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesUiHandler
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to SimilarHomesUiHandler.onSaveScrollPosition.
 */
internal class OnSaveScrollPositionReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        SimilarHomesUiHandler::class.java,
        "onSaveScrollPosition",
        "onSaveScrollPosition(I)V",
        0
    ),
    Function1<Int, Any?> {
    /**
     * The Int goes to the handler unchanged, and a receiver of another type makes the cast throw
     * ClassCastException.
     */
    override fun invoke(p1: Int) {
        (receiver as SimilarHomesUiHandler).onSaveScrollPosition(p1)
    }
}
