package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.feature.ldp.compose.ActivityDataRow
import com.garraro.android.core.feature.ldp.uimodels.ActivityData
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract.UrgencyMessagingUiState
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract.UrgencyMessagingUiState.EarlyAccess
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract.UrgencyMessagingUiState.HotHome
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract.UrgencyMessagingUiState.HotMarket
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract.UrgencyMessagingUiState.MortgageRateDrop
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract.UrgencyMessagingUiState.OfferDeadline
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract.UrgencyMessagingUiState.PopularHome
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract.UrgencyMessagingUiState.PriceDrop
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.compose.ext.onFirstAppear
import java.time.ZonedDateTime

// Lays out the urgency message for the current UI state and shows the
// activity data row when present.
@Composable
fun UrgencyMessagingUI(
    state: UiState<UrgencyMessagingUiState>,
    data: ActivityData?,
    onUrgencyMessageShown: () -> Unit,
    onActivityDataShown: () -> Unit,
    onDateClicked: (ZonedDateTime) -> Unit,
    onMoreDatesClicked: () -> Unit,
    onMortgageTextClick: (cta: Int) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only loaded data renders a message. Other UiState values draw nothing here.
        if (state is UiState.DataLoaded) {
            // One modifier is shared by every branch below, so onUrgencyMessageShown fires once,
            // on the first appearance of whichever message is drawn. A state change that swaps the
            // message type keeps the same modifier chain.
            val modifier = Modifier.onFirstAppear { onUrgencyMessageShown() }
            when (val urgencyState = state.data) {
                is HotHome -> {
                    // HotHome resources are used as-is, with no format arguments.
                    UrgencyMessageUI(
                        urgencyState.resources.imageId,
                        stringResource(urgencyState.resources.title),
                        stringResource(urgencyState.resources.text),
                        stringResource(urgencyState.resources.contentDescription),
                        modifier,
                        urgencyState.datePickerData,
                        onDateClicked,
                        onMoreDatesClicked,
                        urgencyState.urgencyMessagingRedesign,
                    )
                }
                is OfferDeadline -> {
                    // String.format fills the resource's placeholders in the default locale. A
                    // placeholder without a matching argument throws at composition. Extra
                    // arguments are ignored.
                    UrgencyMessageUI(
                        urgencyState.resources.imageId,
                        stringResource(urgencyState.resources.title).format(urgencyState.titleText),
                        stringResource(urgencyState.resources.text).format(urgencyState.bodyText),
                        stringResource(urgencyState.resources.contentDescription),
                        modifier,
                        urgencyState.datePickerData,
                        onDateClicked,
                        onMoreDatesClicked,
                        urgencyState.urgencyMessagingRedesign,
                    )
                }
                is HotMarket -> {
                    // The title takes marketName and the body takes percentageOfHomesOffMarket,
                    // each through its own resource's placeholder.
                    UrgencyMessageUI(
                        urgencyState.resources.imageId,
                        stringResource(urgencyState.resources.title).format(urgencyState.marketName),
                        stringResource(urgencyState.resources.text).format(urgencyState.percentageOfHomesOffMarket),
                        stringResource(urgencyState.resources.contentDescription),
                        modifier,
                        urgencyState.datePickerData,
                        onDateClicked,
                        onMoreDatesClicked,
                        urgencyState.urgencyMessagingRedesign,
                    )
                }
                is PopularHome -> {
                    UrgencyMessageUI(
                        urgencyState.resources.imageId,
                        stringResource(urgencyState.resources.title),
                        stringResource(urgencyState.resources.text).format(urgencyState.numberOfViews),
                        stringResource(urgencyState.resources.contentDescription),
                        modifier,
                        urgencyState.datePickerData,
                        onDateClicked,
                        onMoreDatesClicked,
                        urgencyState.urgencyMessagingRedesign,
                    )
                }
                is PriceDrop -> {
                    UrgencyMessageUI(
                        urgencyState.resources.imageId,
                        stringResource(urgencyState.resources.title),
                        stringResource(urgencyState.resources.text).format(urgencyState.priceDropValue),
                        stringResource(urgencyState.resources.contentDescription),
                        modifier,
                        urgencyState.datePickerData,
                        onDateClicked,
                        onMoreDatesClicked,
                        urgencyState.urgencyMessagingRedesign,
                    )
                }
                is MortgageRateDrop -> {
                    // This branch passes the whole state instead of resolved strings and is the
                    // only one wired to onMortgageTextClick.
                    UrgencyMessageMortgageRateDropUI(
                        urgencyState,
                        modifier,
                        urgencyState.datePickerData,
                        onDateClicked,
                        onMoreDatesClicked,
                        urgencyState.urgencyMessagingRedesign,
                        onMortgageTextClick,
                    )
                }
                is EarlyAccess -> {
                    // EarlyAccess also receives onUrgencyMessageShown directly, in addition to the
                    // modifier that triggers it.
                    EarlyAccessUrgencyMessageUI(
                        urgencyState,
                        onUrgencyMessageShown,
                        modifier,
                    )
                }
                else -> {}
            }
        }
        // The activity row is independent of the urgency state. It can appear while the state is
        // still loading, failed, or has no matching branch, as long as showInUrgencyMessage is
        // set.
        if (data != null && data.showInUrgencyMessage) {
            // The spacer is added together with the row, so it also shows when no urgency message
            // sits above it.
            Spacer(Modifier.height(spacingMedium))
            // onActivityDataShown is reported separately from the urgency message, on the row's
            // first appearance.
            ActivityDataRow(
                data,
                Modifier.onFirstAppear { onActivityDataShown() },
                true,
            )
        }
    }
}
