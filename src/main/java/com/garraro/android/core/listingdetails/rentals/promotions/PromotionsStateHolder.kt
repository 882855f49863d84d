/*
 * Keeps promotions UI state in a StateFlow that changes only through reduce, which replaces one
 * field of the previous PromotionsUiState per Mutation and leaves the other fields as they were.
 */
package com.garraro.android.core.listingdetails.rentals.promotions

import com.garraro.android.core.listingdetails.viewmodel.PromotionsState
import com.garraro.android.domain.model.home.WalkScoreData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import redfin.search.protos.ContactInfo

class PromotionsStateHolder @Inject constructor() {
    /**
     * Starts at the PromotionsUiState defaults: promotions hidden and every other field null.
     */
    private val _state = MutableStateFlow(PromotionsUiState())
    /**
     * Read-only view of the same flow as _state, so callers outside can observe but not write.
     */
    val state: StateFlow<PromotionsUiState> = _state

    sealed class Mutation {
        data class SetPromotionsState(val state: PromotionsState) : Mutation()
        data class SetContactInfo(val contactInfo: ContactInfo) : Mutation()
        data class SetCampaignId(val campaignId: String?) : Mutation()
        data class SetWalkScoreData(val walkScoreData: WalkScoreData?) : Mutation()
    }

    fun reduce(mutation: Mutation) {
        // update reapplies the lambda if another caller changed the value meanwhile, so concurrent
        // mutations are not lost.
        _state.update { previousState ->
            when (mutation) {
                is Mutation.SetPromotionsState -> previousState.copy(promotionsState = mutation.state)
                is Mutation.SetContactInfo -> previousState.copy(
                    contactInfo = mutation.contactInfo
                )

                is Mutation.SetCampaignId -> previousState.copy(
                    campaignId = mutation.campaignId
                )

                is Mutation.SetWalkScoreData -> previousState.copy(
                    walkScoreData = mutation.walkScoreData
                )
            }
        }
    }
}
