/*
 * Renders a key-listing tour card: a title, a date selector, a schedule button with subtext, an
 * "or" divider and an offer button. The first overload unwraps a UiState and hands its tour state
 * to the second, which lays out the card. Every click goes to caller-supplied callbacks, and the
 * card keeps no state of its own, so the highlighted date changes only when the caller passes a
 * new tourState. A private divider row and a preview with sample dates complete the file.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.compose.home.KeyListingTourDateSelector
import com.garraro.android.core.feature.ldp.keyListings.domain.KeyListingTourLdpUseCase
import com.garraro.android.core.feature.ldp.tour.viewModels.TourLdpViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary
import com.garraro.android.uikit.blueprint.colorBorderDivider
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing800
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyXSSecondary
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton

import java.time.LocalDate
import java.time.ZoneId

@Composable
fun TourCardKeyListingUI(
    tourUiState: UiState<TourLdpViewModel.State>,
    onDateClick: (LocalDate) -> Unit,
    onScheduleClick: () -> Unit,
    onStartAnOfferClick: () -> Unit
) {
    // Only key listing data renders a card; any other state shows nothing.
    if (tourUiState is UiState.DataLoaded && tourUiState.data is TourLdpViewModel.State.KeyListing) {
        // The smart cast from the check above lets data be read as the key listing state, giving
        // tourState the type the second overload requires.
        val tourState = tourUiState.data.tourState
        // The modifier is left at its default here, so callers of this overload cannot pass one.
        TourCardKeyListingUI(
            tourState = tourState,
            onDateClick = onDateClick,
            onScheduleClick = onScheduleClick,
            onStartAnOfferClick = onStartAnOfferClick
        )
    }
}

/**
 * The modifier reaches only the outer Column; the two buttons set their own full-width modifiers.
 */
@Composable
fun TourCardKeyListingUI(
    modifier: Modifier = Modifier,
    tourState: KeyListingTourLdpUseCase.TourState.KeyListing,
    onDateClick: (LocalDate) -> Unit,
    onScheduleClick: () -> Unit,
    onStartAnOfferClick: () -> Unit
) {
    // spacedBy places spacing500 between each of the five children, which makes four gaps: title,
    // selector, button group, divider and offer button.
    Column(
        modifier = modifier
            .padding(horizontal = spacing500, vertical = spacing800),
        verticalArrangement = Arrangement.spacedBy(spacing500),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.key_listings_ldp_tour_card_title),
            style = bpFontHeadlineSmall()
        )

        // The highlighted day follows tourState.selectedDate, and taps are only reported through
        // onDateClick, so a tap has no visible effect until the caller updates the state.
        KeyListingTourDateSelector(
            days = tourState.days,
            selectedDate = tourState.selectedDate,
            onDateClick = onDateClick
        )

        // Grouping the button and subtext in their own Column lets the subtext sit spacing300
        // below the button instead of taking the outer spacing500 gap.
        Column(horizontalAlignment = Alignment.Start) {
            BPPrimaryButton(
                text = stringResource(id = R.string.key_listings_ldp_tour_card_tour_cta_text),
                onClick = onScheduleClick,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(spacing300))
            Text(
                text = stringResource(id = R.string.key_listings_ldp_tour_card_tour_cta_subtext),
                style = bpFontBodyXSSecondary()
            )
        }

        DividerWithOr()

        BPSecondaryOutlineButton(
            text = stringResource(id = R.string.key_listings_ldp_tour_card_offer_cta_text),
            onClick = onStartAnOfferClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun DividerWithOr() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both dividers take weight 1f, so they split the width left over after the text equally
        // and the "or" label stays centered.
        Divider(
            modifier = Modifier.weight(1f),
            color = colorBorderDivider,
            thickness = 1.dp
        )

        // The style copies the base body font, changing only the color to secondary and the weight
        // to 700.
        Text(
            text = stringResource(id = R.string.key_listings_ldp_tour_card_divider_or),
            modifier = Modifier.padding(horizontal = 8.dp),
            style = bpFontBodyBase().copy(color = colorTextSecondary, fontWeight = FontWeight.W700)
        )

        Divider(
            modifier = Modifier.weight(1f),
            color = colorBorderDivider,
            thickness = 1.dp
        )
    }
}

@Preview
@Composable
fun PreviewTourCardKeyListingUI() {
    // The range 0..14 is inclusive, so this builds 15 days, today through today plus 14.
    val days = (0..14).map { LocalDate.now().plusDays(it.toLong()) }
    val selectedDate = LocalDate.now()
    // Passed as the third constructor argument; the card itself reads only days and selectedDate.
    val timeZoneId = ZoneId.of("America/Los_Angeles")

    val tourState = KeyListingTourLdpUseCase.TourState.KeyListing(days, selectedDate, timeZoneId)

    // The card sets no background, so the Box supplies the primary background for the preview.
    Box(modifier = Modifier.background(colorBackgroundPrimary)) {
        TourCardKeyListingUI(
            tourState = tourState,
            onDateClick = {},
            onScheduleClick = {},
            onStartAnOfferClick = {}
        )
    }
}
