/*
 * Wraps a SimilarHomesUiHandler receiver as a two-argument function that forwards a list of home
 * cards and a list of Int indices to trackOnViewedImpression. Its JVM signature takes two
 * java.util.List values and returns void.
 */
package com.garraro.android.core.listingdetails.compose

import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesUiHandler
import com.garraro.android.core.model.homes.HomeCardData
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to SimilarHomesUiHandler.trackOnViewedImpression.
 */
internal class TrackOnViewedImpressionReference(receiver: Any) :
    FunctionReferenceImpl(
        2,
        receiver,
        SimilarHomesUiHandler::class.java,
        "trackOnViewedImpression",
        "trackOnViewedImpression(Ljava/util/List;Ljava/util/List;)V",
        0
    ),
    Function2<List<HomeCardData>, List<Int>, Any?> {
    /**
     * Both lists are passed through unchanged and in order, and a receiver that is not a
     * SimilarHomesUiHandler makes the cast throw ClassCastException.
     */
    override fun invoke(p1: List<HomeCardData>, p2: List<Int>) {
        (receiver as SimilarHomesUiHandler).trackOnViewedImpression(p1, p2)
    }
}
