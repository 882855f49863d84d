package com.garraro.android.core.listingdetails.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.uikit.R as UikitR

@Preview(showBackground = true)
@Composable
private fun UrgencyMessageMortgageRateDropUIPreview() {
    // Positional arguments, so the order decides which slot receives each string; the third slot
    // is null here.
    val uiState = UrgencyMessagingContract.UrgencyMessagingUiState.MortgageRateDrop(
        R.string.ldp_urgency_messaging_mortgage_rate_drop_title,
        R.string.ldp_urgency_messaging_mortgage_rate_drop_description,
        null,
        R.string.ldp_urgency_messaging_mortgage_rate_drop_tour_today
    )
    val data = DatePickerData()
    UrgencyMessageMortgageRateDropUI(
        uiState = uiState,
        data = data,
        onScheduleTourClick = {},
        showTourTimes = true,
        onTourTimeSelected = {}
    )
}

@Preview(showBackground = true)
@Composable
private fun UrgencyMessageMortgageRateDropUINonClickablePreview() {
    // Differs from the preview above only in the last two slots: the tour-today string moves to
    // the third argument and the fourth is null, so both arrangements can be compared side by
    // side.
    val uiState = UrgencyMessagingContract.UrgencyMessagingUiState.MortgageRateDrop(
        R.string.ldp_urgency_messaging_mortgage_rate_drop_title,
        R.string.ldp_urgency_messaging_mortgage_rate_drop_description,
        R.string.ldp_urgency_messaging_mortgage_rate_drop_tour_today,
        null
    )
    val data = DatePickerData()
    UrgencyMessageMortgageRateDropUI(
        uiState = uiState,
        data = data,
        onScheduleTourClick = {},
        showTourTimes = true,
        onTourTimeSelected = {}
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewHotHomeUrgencyMessageUINoTourTimes() {
    UrgencyMessageUI(
        icon = UikitR.drawable.ldp_hot_home_icon,
        title = stringResource(R.string.ldp_urgency_messaging_hot_home_title),
        text = stringResource(R.string.ldp_urgency_messaging_hot_home_text),
        contentDescription = stringResource(R.string.ldp_urgency_messaging_hot_home_content_description),
        date = DatePickerData(),
        onChangeDate = {},
        onScheduleTourClick = {},
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewHotMarketUrgencyMessageUI() {
    // Both strings are filled by Kotlin format after lookup with sample values, for example the
    // title with "Los Angeles" and the text with "50". Icon and content description are the same
    // as the hot-home preview.
    UrgencyMessageUI(
        icon = UikitR.drawable.ldp_hot_home_icon,
        title = stringResource(R.string.ldp_urgency_messaging_hot_market_title).format("Los Angeles"),
        text = stringResource(R.string.ldp_urgency_messaging_hot_market_text).format("50"),
        contentDescription = stringResource(R.string.ldp_urgency_messaging_hot_home_content_description),
        date = DatePickerData(),
        onChangeDate = {},
        onScheduleTourClick = {},
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewOfferDeadlineUrgencyMessageUI() {
    // Callbacks are no-ops, so taps in the preview do nothing.
    UrgencyMessageUI(
        icon = UikitR.drawable.ldp_offer_deadline_icon,
        title = stringResource(R.string.ldp_urgency_messaging_offer_deadline_title).format("today"),
        text = stringResource(R.string.ldp_urgency_messaging_offer_deadline_text).format("Friday at 5:01 PM"),
        contentDescription = stringResource(R.string.ldp_urgency_messaging_offer_deadline_content_description),
        date = DatePickerData(),
        onChangeDate = {},
        onScheduleTourClick = {},
    )
}
