/*
 * Listens to a flow of partner decisions and turns each real decision into one request submission
 * on the view model. It pairs the decision with the address and notes held in shared Compose
 * state, so the caller must keep those states current before a decision is emitted.
 */
package com.garraro.android.feature.tourConfirmation.compose

import androidx.compose.runtime.MutableState
import com.garraro.android.feature.tourConfirmation.uiModels.SellHomeAddress
import com.garraro.android.feature.tourConfirmation.viewModels.NeedToSellYourHomeViewModel
import com.garraro.android.viewmodel.ConfirmedPartnerState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Submits the request with the current address and notes once a partner decision
 * other than DEFAULT is collected.
 */
internal class ConfirmedPartnerCollector(
    private val needToSellYourHomeViewModel: NeedToSellYourHomeViewModel,
    private val sellHomeAddressState: MutableState<SellHomeAddress>,
    private val notesState: MutableState<String>,
) : FlowCollector<ConfirmedPartnerState> {
    /**
     * DEFAULT emissions do nothing. Any other value submits with isSkipped = true, and
     * confirmedPartner is true only for IS_CONFIRMED. Address and notes are read at emission time,
     * so edits made before the emission are included.
     */
    override suspend fun emit(value: ConfirmedPartnerState) {
        if(value != ConfirmedPartnerState.DEFAULT) {
            needToSellYourHomeViewModel.onSubmitRequest(
                address = sellHomeAddressState.value,
                notes = notesState.value,
                confirmedPartner = value == ConfirmedPartnerState.IS_CONFIRMED,
                isSkipped = true
            )
        }
    }
}
