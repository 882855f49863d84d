/*
 * Converts a looking-to-sell answer into the option answer carried by a submit-tour request.
 */
@file:JvmName("LookingToSellOptionsKt")

package com.garraro.android.core.feature.askAQuestion.keyListings.model

import com.garraro.android.core.feature.tourCheckout.keyListings.domain.model.KtcSubmitTourRequest

fun LookingToSellOptions.toKeyListingOptionAnswer(): KtcSubmitTourRequest.OptionAnswer {
    return when (this) {
        LookingToSellOptions.YES -> KtcSubmitTourRequest.OptionAnswer.YES
        LookingToSellOptions.NO -> KtcSubmitTourRequest.OptionAnswer.NO
        // The not-sure choice maps to UNDECIDED, and because the when is exhaustive, any new enum
        // value must be given a mapping here.
        LookingToSellOptions.IM_NOT_SURE -> KtcSubmitTourRequest.OptionAnswer.UNDECIDED
    }
}
