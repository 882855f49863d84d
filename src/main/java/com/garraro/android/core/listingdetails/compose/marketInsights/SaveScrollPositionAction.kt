/*
 * Adapts a SimilarHomesUiHandler into a one-argument function that hands it a scroll position.
 */
package com.garraro.android.core.listingdetails.compose.marketInsights

import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesUiHandler

/**
 * Forwards to [SimilarHomesUiHandler.onSaveScrollPosition].
 */
internal class SaveScrollPositionAction(val receiver: SimilarHomesUiHandler) : Function1<Int, Unit> {
    override fun invoke(scrollPosition: Int) {
        // The position is passed through unchanged, with no range check.
        receiver.onSaveScrollPosition(scrollPosition)
    }
}
