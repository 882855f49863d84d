/*
 * Wraps a SimilarHomesUiHandler receiver as a function of a position and a HomeCardData. It adapts
 * trackHomeCardClick, whose JVM signature also takes a Boolean, to that two-argument shape.
 */
package com.garraro.android.core.listingdetails.compose

import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesUiHandler
import com.garraro.android.core.model.homes.HomeCardData
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Adapted bound reference to SimilarHomesUiHandler.trackHomeCardClick,
 * leaving its last parameter at the default value.
 */
internal class TrackHomeCardClickReference(receiver: Any) :
    AdaptedFunctionReference(
        2,
        receiver,
        SimilarHomesUiHandler::class.java,
        "trackHomeCardClick",
        "trackHomeCardClick(ILcom/garraro/android/core/model/homes/HomeCardData;Z)V",
        0
    ),
    Function2<Int, HomeCardData, Any?> {
    /**
     * The base class is AdaptedFunctionReference because the declared arity of 2 is smaller than
     * the three parameters listed in the signature string. The cast throws ClassCastException for
     * a receiver of another type.
     */
    override fun invoke(position: Int, homeData: HomeCardData) {
        (receiver as SimilarHomesUiHandler).trackHomeCardClick(position, homeData)
    }
}
