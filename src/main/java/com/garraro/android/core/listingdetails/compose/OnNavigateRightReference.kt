/*
 * Wraps a SimilarHomesUiHandler receiver as a two-argument function that forwards a list of home
 * cards and a list of Int indices to onNavigateRight. Its JVM signature takes two java.util.List
 * values and returns void.
 */
package com.garraro.android.core.listingdetails.compose

import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesUiHandler
import com.garraro.android.core.model.homes.HomeCardData
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to SimilarHomesUiHandler.onNavigateRight.
 */
internal class OnNavigateRightReference(receiver: Any) :
    FunctionReferenceImpl(
        2,
        receiver,
        SimilarHomesUiHandler::class.java,
        "onNavigateRight",
        "onNavigateRight(Ljava/util/List;Ljava/util/List;)V",
        0
    ),
    Function2<List<HomeCardData>, List<Int>, Any?> {
    /**
     * Both lists reach the handler unchanged and in the same order, and the cast throws
     * ClassCastException if the receiver is not a SimilarHomesUiHandler.
     */
    override fun invoke(p1: List<HomeCardData>, p2: List<Int>) {
        (receiver as SimilarHomesUiHandler).onNavigateRight(p1, p2)
    }
}
