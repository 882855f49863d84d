/*
 * Adapts a SimilarHomesUiHandler into a no-argument function that yields an Int scroll position.
 */
package com.garraro.android.core.listingdetails.compose.marketInsights

import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesUiHandler

/**
 * Forwards to [SimilarHomesUiHandler.onGetScrollPosition].
 */
internal class GetScrollPositionAction(private val receiver: SimilarHomesUiHandler) : Function0<Int> {
    override fun invoke(): Int {
        // Nothing is cached; each call asks the handler again.
        return receiver.onGetScrollPosition()
    }
}
