/*
 * Builds the Compose confirmation screen shown after a rental contact, stacking a title block, an
 * animated card stack of suggested rentals, a card counter with action buttons, and a go-back
 * button in one scrolling column. Every part reads its values from a single SuggestedRentalsState,
 * so the screen changes only when a new state arrives. The uiHandler goes to the card stack and
 * the action buttons, while onBrowseMoreListings is called only by the bottom button. The flags
 * displaySecondaryTopText, hideOptions and buttonsAreDisabled each drive a 600 ms Crossfade, which
 * swaps the matching content when that flag flips.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation.compose

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRentalsState
import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRentalsUiHandler
import com.garraro.android.core.feature.rentalcontactbox.confirmation.trivialSuggestedRentalsUiHandler
import com.garraro.android.uikit.R as BlueprintR
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton

import kotlin.math.min

@Composable
internal fun SuggestedRentalsAnimatingScreen(
    state: SuggestedRentalsState,
    uiHandler: SuggestedRentalsUiHandler,
    onBrowseMoreListings: () -> Unit
) {

    // The column fills the screen, scrolls vertically when content is taller than the viewport,
    // and is padded so it stays clear of the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(spacing500))
        TopText(
            state.isRequestATour,
            state.displaySecondaryTopText,
        )
        // The screen width comes from the current configuration in dp and is converted to Float,
        // so a 360 dp wide device passes 360f.
        SuggestedRentalsAnimatingCardStack(
            screenWidth = LocalConfiguration.current.screenWidthDp.toFloat(),
            suggestedRentalList = state.suggestedRentalList,
            responseList = state.responseList,
            displayResponseList = state.displayResponseList,
            selectedContact = state.selectedContact,
            topCardIndex = state.topCardIndex,
            uiHandler = uiHandler,
        )
        CardCountAndActionButtons(
            state,
            uiHandler
        )
        Spacer(modifier = Modifier.weight(1f))
        // Both branches show the same label and call the same callback. Only the button style
        // changes: it is outlined while options are visible and filled once hideOptions is true.
        Crossfade(
            targetState = state.hideOptions,
            animationSpec = tween(600),
        ) { hideOptions ->
            if (hideOptions) {
                BPSecondaryButton(
                    text = stringResource(id = R.string.suggested_rentals_go_back_button),
                    onClick = { onBrowseMoreListings() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(spacing500)
                )
            } else {
                BPSecondaryOutlineButton(
                    text = stringResource(id = R.string.suggested_rentals_go_back_button),
                    onClick = { onBrowseMoreListings() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(spacing500)
                )
            }
        }
        Spacer(modifier = Modifier.height(spacing300))
    }
}

/**
 * Shows either the initial confirmation heading or the secondary heading, chosen by
 * displaySecondaryText, with a matching subtitle below it.
 */
@Composable
private fun TopText(
    isRequestATour: Boolean,
    displaySecondaryText: Boolean,
) {
    // The column has a fixed height of 110 dp in both states, so swapping the headings does not
    // change the height of the block or shift the card stack below it.
    Crossfade(
        targetState = displaySecondaryText,
        animationSpec = tween(600),
    ) { showSecondaryText ->
        Column(
            modifier = Modifier.fillMaxWidth()
                .height(110.dp)
                .padding(start = spacing500, end = spacing500),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The initial variant puts a check icon next to a title, which reads as a tour request
            // or a sent message depending on isRequestATour. The secondary variant shows only its
            // own title with no icon.
            if(!showSecondaryText) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The icon has a null contentDescription, so accessibility services skip it
                    // and the title text beside it carries the meaning.
                    Icon(
                        painter = painterResource(id = BlueprintR.drawable.bp_confirm_filled),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = colorTheme.colorIconPositive,
                    )
                    Spacer(modifier = Modifier.width(spacing200))
                    Text(
                        text = if(isRequestATour) stringResource(id = R.string.suggested_rentals_initial_title_tour_request) else stringResource(id = R.string.suggested_rentals_initial_title_send_message),
                        style = bpFontHeadlineSmall(),
                    )
                }
            } else {
                Text(
                    text = stringResource(id = R.string.suggested_rentals_secondary_title),
                    style = bpFontHeadlineSmall(),
                )
            }
            Spacer(modifier = Modifier.height(spacing400))
            // The subtitle follows the same flag as the heading, so the heading and subtitle
            // always switch together.
            Text(
                text = if(showSecondaryText) stringResource(id = R.string.suggested_rentals_secondary_subtitle) else stringResource(id = R.string.suggested_rentals_initial_subtitle) ,
                textAlign = TextAlign.Center,
                style = bpFontBodySmall(),
            )

        }
    }
}

/**
 * Shows the card counter and the action buttons, fading them out as a group when hideOptions is
 * set.
 */
@Composable
private fun CardCountAndActionButtons(
    state: SuggestedRentalsState,
    uiHandler: SuggestedRentalsUiHandler,
) {
    Crossfade(
        targetState = state.hideOptions,
        animationSpec = tween(600),
    ) { hideOptions ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = spacing500, end = spacing500)
                .alpha(
                    alpha = if (!hideOptions) {
                        1f
                    } else {
                        0f
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            Spacer(modifier = Modifier.height(spacing300))
            // The numerator is capped at the list size. With 5 rentals and a currentCardNumber of
            // 6, the label reads "5/5". With an empty list, the denominator is 0.
            Text(
                text = "${
                    min(
                        state.currentCardNumber,
                        state.suggestedRentalList.size
                    )
                }/${state.suggestedRentalList.size}",
                textAlign = TextAlign.Center,
                style = bpFontBodySmall(),
                modifier = Modifier.padding(end = spacing200)
            )
            Spacer(modifier = Modifier.height(spacing600))
            // This is a nested crossfade that reacts only to buttonsAreDisabled, independent of
            // the outer hideOptions fade.
            Crossfade(
                targetState = state.buttonsAreDisabled,
                animationSpec = tween(600),
            ) { buttonsDisabled ->
                CardCountAndActionButtonsRowContent(uiHandler)(buttonsDisabled)
            }
        }
    }
}

@Preview
@Composable
private fun SuggestedRentalsAnimatingScreenPreview() {
    // Only the two top-text flags are set here, and every other state field keeps its default. The
    // screen gets the trivial handler and an empty go-back callback.
    val state =
        SuggestedRentalsState(
            isRequestATour = true,
            displaySecondaryTopText = true,
        )
    SuggestedRentalsAnimatingScreen(state, trivialSuggestedRentalsUiHandler) {}
}
