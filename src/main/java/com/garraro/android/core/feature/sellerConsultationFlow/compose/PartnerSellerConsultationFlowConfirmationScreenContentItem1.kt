/*
 * Renders the body of the seller consultation confirmation screen as a vertically spaced lazy list
 * built from the view model's UiState. The list holds a headline that greets the user by first
 * name when one is known, the address section, an owner dashboard button handled by the view
 * interactions, and the FAQ section.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.ConfirmationViewInteractions
import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.PartnerSellerConsultationFlowConfirmationViewModel.UiState
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton

@Composable
private fun Content(
    viewInteractions: ConfirmationViewInteractions,
    state: UiState,
    modifier: Modifier,
    contentPadding: PaddingValues
) {

    // The caller's content padding is applied inside the list, and the modifier adds a fixed top
    // inset on top of it.
    LazyColumn(
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(spacing400),
        modifier = modifier
            .padding(top = spacing300),
    ) {
        item {
            Text(
                text = if (state.userFirstName.isBlank()) {
                    stringResource(R.string.seller_consultation_flow_ldp_completed_title)
                } else {
                    stringResource(
                        R.string.seller_consultation_flow_ldp_completed_title_with_user,
                        state.userFirstName
                    )
                },
                style = bpFontHeadlineSmall(),
            )

        }
        item {
            AddressSection(state)
        }
        item {
            BPSecondaryOutlineButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.view_owner_dashboard),
                onClick = viewInteractions::openOwnerDashboard,
            )
        }
        item {
            // The listing fee bouncer flag is passed through, so the FAQ content can depend on it.
            FrequentlyAskedQuestionsSection(
                viewInteractions,
                state.isAndroidListingFeeUpdateQ12026BouncerOn
            )
        }
    }
}
