/*
 * Adapts a SimilarHomesUiHandler into a one-argument function taking a property id, so the handler
 * can be passed as a plain callback.
 */
package com.garraro.android.core.listingdetails.compose.marketInsights

import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesUiHandler

/**
 * Forwards to [SimilarHomesUiHandler.onShareClick].
 */
internal class ShareClickAction(private val receiver: SimilarHomesUiHandler) : Function1<Long, Unit> {
    override fun invoke(propertyId: Long) {
        receiver.onShareClick(propertyId)
    }
}
