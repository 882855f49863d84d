/*
 * Wraps a SimilarHomesUiHandler receiver as a zero-argument function. The base class is given the
 * arity, the owner class, the method name and the JVM signature, and invoke forwards each call to
 * the handler.
 */
package com.garraro.android.core.listingdetails.compose

import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesUiHandler
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to SimilarHomesUiHandler.onGetScrollPosition.
 */
internal class OnGetScrollPositionReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        SimilarHomesUiHandler::class.java,
        "onGetScrollPosition",
        "onGetScrollPosition()I",
        0
    ),
    Function0<Any?> {
    override fun invoke(): Int {
        // The unchecked cast throws ClassCastException if the receiver is not a
        // SimilarHomesUiHandler, and the handler's Int result is returned as is.
        return (receiver as SimilarHomesUiHandler).onGetScrollPosition()
    }
}
