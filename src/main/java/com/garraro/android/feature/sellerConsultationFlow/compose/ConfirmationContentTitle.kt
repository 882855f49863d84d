/*
 * Renders the confirmation headline as a lazy-list item, choosing between a generic title and one
 * that greets the user by first name from the UI state.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.PartnerSellerConsultationFlowConfirmationViewModel
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall

internal class ConfirmationContentTitle(
    private val state: PartnerSellerConsultationFlowConfirmationViewModel.UiState,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        Text(
            text = if (state.userFirstName.isBlank()) {
                stringResource(R.string.seller_consultation_flow_ldp_completed_title)
            } else {
                stringResource(R.string.seller_consultation_flow_ldp_completed_title_with_user, state.userFirstName)
            },
            style = bpFontHeadlineSmall,
        )
    }
}
