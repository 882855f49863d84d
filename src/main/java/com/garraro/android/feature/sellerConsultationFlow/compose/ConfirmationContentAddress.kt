/*
 * Wraps the confirmation UI state as a lazy-list item function, so the address section can be
 * passed around as a value.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.garraro.android.feature.sellerConsultationFlow.viewmodel.PartnerSellerConsultationFlowConfirmationViewModel

internal class ConfirmationContentAddress(
    private val state: PartnerSellerConsultationFlowConfirmationViewModel.UiState,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The LazyItemScope argument is not used; only the stored state reaches AddressSection.
        AddressSection(state)
    }
}
