/*
 * Wraps a SimilarHomesUiHandler receiver as a one-argument function, so onLaunchXdp can be passed
 * wherever a function taking one Long is expected.
 */
package com.garraro.android.core.listingdetails.compose

import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesUiHandler
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to SimilarHomesUiHandler.onLaunchXdp.
 */
internal class OnLaunchXdpReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        SimilarHomesUiHandler::class.java,
        "onLaunchXdp",
        "onLaunchXdp(J)V",
        0
    ),
    Function1<Long, Any?> {
    /**
     * The signature (J)V means one primitive long in and nothing out, and the Unit result
     * satisfies the Any? return type.
     */
    override fun invoke(p1: Long) {
        (receiver as SimilarHomesUiHandler).onLaunchXdp(p1)
    }
}
