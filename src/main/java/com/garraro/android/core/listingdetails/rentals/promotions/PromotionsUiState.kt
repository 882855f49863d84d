/*
 * Immutable snapshot for the promotions view; by default promotions are hidden, and there is no
 * contact info, campaign id or walk score.
 */
package com.garraro.android.core.listingdetails.rentals.promotions

import com.garraro.android.core.listingdetails.viewmodel.PromotionsState
import com.garraro.android.domain.model.home.WalkScoreData
import redfin.search.protos.ContactInfo

data class PromotionsUiState(
    val promotionsState: PromotionsState = PromotionsState.HidePromotions,
    val contactInfo: ContactInfo? = null,
    val campaignId: String? = null,
    val walkScoreData: WalkScoreData? = null
)
