/*
 * Draws a vertically scrollable screen with a header, an animated stack of suggested rental cards,
 * a card counter with dismiss and like buttons, and a bottom button that runs
 * onBrowseMoreListings. Everything shown is read from one SuggestedRentalsState, and button
 * presses go either to SuggestedRentalsUiHandler or to the onBrowseMoreListings callback. When a
 * state flag flips, several regions change with a 600 ms Crossfade: the header switches between
 * its initial and secondary text, and when hideOptions becomes true the counter and buttons fade
 * out while the bottom button changes style.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation.compose

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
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
import com.garraro.android.R
import com.garraro.android.feature.rentalcontactbox.confirmation.SuggestedRentalsState
import com.garraro.android.feature.rentalcontactbox.confirmation.SuggestedRentalsUiHandler
import com.garraro.android.feature.rentalcontactbox.confirmation.trivialSuggestedRentalsUiHandler
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorGreen700
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing600

/**
 * Does not change state itself. Taps go to uiHandler, or to onBrowseMoreListings for the bottom
 * button, and the caller is expected to send back a new state.
 */
@Composable
fun SuggestedRentalsAnimatingScreen(
    state: SuggestedRentalsState,
    uiHandler: SuggestedRentalsUiHandler,
    onBrowseMoreListings: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(spacing500))
        // The header reads only these two flags. Its icon, title and subtitle all come from them.
        TopText(state.isRequestATour, state.displaySecondaryTopText)
        // The card stack is given the current screen width in dp, read from LocalConfiguration. It
        // also gets the raw lists and topCardIndex, so which card is on top is decided by state
        // and not by this screen.
        SuggestedRentalsAnimatingCardStack(
            screenWidth = LocalConfiguration.current.screenWidthDp,
            suggestedRentalList = state.suggestedRentalList,
            responseList = state.responseList,
            displayResponseList = state.displayResponseList,
            selectedContact = state.selectedContact,
            topCardIndex = state.topCardIndex,
            uiHandler = uiHandler,
        )
        // The whole state is passed in because the counter needs both currentCardNumber and the
        // list size, and the buttons need buttonsAreDisabled and hideOptions.
        CardCountAndActionButtons(state, uiHandler)
        Spacer(modifier = Modifier.weight(1f))
        // Both branches show the same text and call the same onClick. Only the button style
        // changes: filled once the options are hidden, outlined while they are shown.
        Crossfade(
            targetState = state.hideOptions,
            animationSpec = tween(durationMillis = 600),
        ) { hideOptions ->
            if (hideOptions) {
                BPSecondaryButton(
                    text = stringResource(R.string.suggested_rentals_go_back_button),
                    onClick = onBrowseMoreListings,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(spacing500),
                )
            } else {
                BPSecondaryOutlineButton(
                    text = stringResource(R.string.suggested_rentals_go_back_button),
                    onClick = onBrowseMoreListings,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(spacing500),
                )
            }
        }
        Spacer(modifier = Modifier.height(spacing300))
    }
}

@Composable
private fun TopText(
    isRequestATour: Boolean,
    displaySecondaryTopText: Boolean,
) {
    // The fixed 110.dp height gives both the initial and the secondary header the same size.
    // Because of that, the crossfade between them does not move the card stack below.
    Crossfade(
        targetState = displaySecondaryTopText,
        animationSpec = tween(durationMillis = 600),
    ) { secondary ->
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .height(110.dp)
                .padding(start = spacing500, end = spacing500),
        ) {
            if (secondary) {
                Text(
                    text = stringResource(id = R.string.suggested_rentals_secondary_title),
                    style = bpFontHeadlineSmall,
                )
            } else {
                // In the initial header, a green check icon sits next to the title. The title's
                // wording depends on isRequestATour: the tour-request text when true, the
                // send-message text when false.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_confirm_filled),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = colorGreen700,
                    )
                    Spacer(modifier = Modifier.width(spacing200))
                    Text(
                        text = stringResource(
                            id = if (isRequestATour) {
                                R.string.suggested_rentals_initial_title_tour_request
                            } else {
                                R.string.suggested_rentals_initial_title_send_message
                            },
                        ),
                        style = bpFontHeadlineSmall,
                    )
                }
            }
            Spacer(modifier = Modifier.height(spacing400))
            // The subtitle follows the same secondary flag as the title, so the title and subtitle
            // always change together in a single crossfade.
            Text(
                text = stringResource(
                    id = if (secondary) {
                        R.string.suggested_rentals_secondary_subtitle
                    } else {
                        R.string.suggested_rentals_initial_subtitle
                    },
                ),
                style = bpFontBodySmall,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
private fun CardCountAndActionButtons(
    state: SuggestedRentalsState,
    uiHandler: SuggestedRentalsUiHandler,
) {
    // When hideOptions is true, the column is set to alpha 0 instead of being removed. It keeps
    // its place in the layout, so the elements below it do not jump when it fades.
    Crossfade(
        targetState = state.hideOptions,
        animationSpec = tween(durationMillis = 600),
    ) { hideOptions ->
        Column(
            horizontalAlignment = Alignment.End,
            modifier = Modifier
                .fillMaxSize()
                .padding(start = spacing500, end = spacing500)
                .alpha(if (hideOptions) 0f else 1f),
        ) {
            Spacer(modifier = Modifier.height(spacing300))
            // The shown number is limited to the list size. For example, currentCardNumber 6 with
            // 5 rentals shows "5/5". An empty list with a non-negative card number shows "0/0".
            Text(
                text = "${minOf(state.currentCardNumber, state.suggestedRentalList.size)}/${state.suggestedRentalList.size}",
                modifier = Modifier.padding(end = spacing200),
                style = bpFontBodySmall,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(spacing600))
            // Here `it` is buttonsAreDisabled. Both buttons are enabled only while it is false,
            // and they change together with one crossfade.
            Crossfade(
                targetState = state.buttonsAreDisabled,
                animationSpec = tween(durationMillis = 600),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The smaller 56.dp dismiss button calls uiHandler.itemDismissed(). The state
                    // that results decides how the card stack moves on.
                    IconButton(
                        onClick = { uiHandler.itemDismissed() },
                        modifier = Modifier
                            .padding(end = spacing200)
                            .size(56.dp),
                        enabled = !it,
                    ) {
                        Icon(
                            painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_close),
                            modifier = Modifier.size(20.dp),
                            contentDescription = "Dismiss",
                        )
                    }
                    // The like button is larger, at 84.dp, and calls uiHandler.itemLiked(). Its
                    // enabled flag is the same one used by the dismiss button.
                    IconButton(
                        onClick = { uiHandler.itemLiked() },
                        modifier = Modifier
                            .size(84.dp),
                        enabled = !it,
                    ) {
                        Icon(
                            painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_heart_filled),
                            modifier = Modifier.size(32.dp),
                            contentDescription = "Like",
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview sets hasReachedEndOfList, isRequestATour and hideOptions to true and leaves all
 * other fields at their defaults. It therefore shows the tour-request header, a transparent
 * counter row and the filled bottom button, with trivialSuggestedRentalsUiHandler handling taps.
 */
@Preview
@Composable
private fun SuggestedRentalsAnimatingScreenPreview() {
    SuggestedRentalsAnimatingScreen(
        state = SuggestedRentalsState(
            hasReachedEndOfList = true,
            isRequestATour = true,
            hideOptions = true,
        ),
        uiHandler = trivialSuggestedRentalsUiHandler,
        onBrowseMoreListings = {},
    )
}
