/*
 * Wraps a handler as a zero-argument function reference to onShowMoreClicked, so invoking the
 * wrapper calls that method on the stored receiver.
 */
package com.garraro.android.core.feature.ldp.tour.compose

import com.garraro.android.core.feature.ldp.tour.TourInsightsContract
import kotlin.jvm.internal.FunctionReferenceImpl

private class TourInsightCardShowMoreClick(handler: Any?) : FunctionReferenceImpl(
    0,
    handler,
    TourInsightsContract.ViewContract::class.java,
    "onShowMoreClicked",
    "onShowMoreClicked()V",
    0,
), Function0<Any?> {
    /**
     * The receiver is cast back to the view contract only here, so a null handler or one of
     * another type fails when invoked, not when constructed.
     */
    override fun invoke(): Unit {
        (this.receiver as TourInsightsContract.ViewContract).onShowMoreClicked()
    }
}
