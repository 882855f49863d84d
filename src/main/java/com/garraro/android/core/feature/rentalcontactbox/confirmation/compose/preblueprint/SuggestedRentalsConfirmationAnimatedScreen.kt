/*
 * Renders a confirmation screen with a crossfading title, a response banner, an animated stack of
 * suggested rental cards and a browse-more link, all driven by SuggestedRentalsState. The stack
 * animates one float, tick, toward state.topCardIndex. Each card's scale, alpha, vertical shift
 * and horizontal slide are computed from tick on every frame. Card buttons send a contact or skip
 * choice through the ui handler, and a new topCardIndex in the state starts the next transition.
 * Choices are ignored while tick sits between two integers.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation.compose.preblueprint

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.garraro.android.core.R
import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRental
import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRentalsState
import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRentalsUiHandler
import com.garraro.android.core.feature.rentalcontactbox.confirmation.trivialSuggestedRentalsUiHandler
import com.garraro.android.uikit.blueprint.colorGreen200
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.annotations.DevicePreviews
import kotlin.math.floor
import kotlin.math.pow

/**
 * Duration in milliseconds of the card stack transition; the text crossfades use their own 300 ms.
 */
private const val SHORT_ANIMATION_DURATION = 600

@Composable
fun SuggestedRentalsConfirmationAnimatedScreen(
    state: SuggestedRentalsState,
    uiHandler: SuggestedRentalsUiHandler,
    onBrowseMoreListings: () -> Unit,
) {
    // The column scrolls vertically, so tall stacks or small screens can still reach the browse
    // link at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(colorTheme.colorBackgroundPrimary),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same padding modifier is shared by the response banner and the card stack so their
        // edges line up.
        val horizontalPadding = Modifier.padding(horizontal = 40.dp)
        Spacer(Modifier.height(largeVerticalPadding))
        TopText(isRequestATour = state.isRequestATour, displaySecondaryTopText = state.displaySecondaryTopText)
        Spacer(Modifier.height(12.dp))
        // Passing both values lets the banner pick its color from selectedContact while
        // crossfading only on selectionResponseId.
        ResponseText(selectedContact = state.selectedContact, selectionResponseId = state.selectionResponseId, modifier = horizontalPadding)
        Spacer(Modifier.weight(0.5f))
        // Screen width is passed in dp as a Float so a flipped card can slide a full screen width
        // out of view.
        SuggestedRentalsAnimatedStack(
            modifier = horizontalPadding,
            screenWidth = LocalConfiguration.current.screenWidthDp.toFloat(),
            suggestedRentalList = state.suggestedRentalList,
            topCardIndex = state.topCardIndex,
            selectedContact = state.selectedContact,
            durationMsec = SHORT_ANIMATION_DURATION,
            uiHandler = uiHandler,
        )
        Spacer(Modifier.weight(1f))
        // The clickable text is the full text, so the whole string acts as the link.
        BPHyperlinkText(
            fullText = stringResource(R.string.suggested_rentals_browse_more_listings),
            clickableTexts = listOf(stringResource(R.string.suggested_rentals_browse_more_listings)),
            style = bpRedfinTypography().bodyMedium.copy(fontWeight = FontWeight(600)),
            onClicked = { onBrowseMoreListings() },
        )
        Spacer(Modifier.height(largeVerticalPadding))
    }
}

@Composable
private fun TopText(isRequestATour: Boolean, displaySecondaryTopText: Boolean) {
    // The fixed 32dp box keeps the layout from jumping when the 24sp initial title crossfades into
    // the 16sp secondary text.
    Crossfade(targetState = displaySecondaryTopText, animationSpec = tween(300), label = "") { displaySecondaryText ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .background(colorTheme.colorBackgroundPrimary),
            contentAlignment = Alignment.Center,
        ) {
            when (displaySecondaryText) {
                true -> {
                    Text(
                        text = stringResource(R.string.suggested_rentals_reach_out_to_more),
                        color = colorTheme.colorTextPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600),
                    )
                }
                false -> {
                    Text(
                        text = stringResource(
                            if (isRequestATour) {
                                R.string.suggested_rentals_initial_title_tour_request
                            } else {
                                R.string.suggested_rentals_initial_title_send_message
                            },
                        ),
                        color = colorTheme.colorTextPrimary,
                        fontSize = 24.sp,
                        fontWeight = FontWeight(600),
                    )
                }
            }
        }
    }
}

@Composable
private fun ResponseText(
    selectedContact: Boolean,
    selectionResponseId: Int?,
    modifier: Modifier = Modifier,
) {
    // Crossfading on the response id fades the banner in when an id first appears and fades
    // between ids when it changes.
    Crossfade(targetState = selectionResponseId, animationSpec = tween(300)) { responseId ->
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(48.dp),
            contentAlignment = Alignment.Center,
        ) {
            when (responseId) {
                // With no response id the 48dp box stays empty, which reserves the banner's space
                // so content below does not shift when it appears.
                null -> {
                }
                else -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(8.dp))
                            .background(
                                when (selectedContact) {
                                    true -> colorGreen200
                                    false -> colorTheme.colorSurfaceSecondary
                                },
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = stringResource(responseId),
                            fontWeight = FontWeight(600),
                            style = bpFontHeadlineXS(),
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun SuggestedRentalsAnimatedStack(
    modifier: Modifier = Modifier,
    screenWidth: Float,
    suggestedRentalList: List<SuggestedRental>,
    topCardIndex: Int,
    selectedContact: Boolean,
    maxHeight: Float = 470f,
    maxOffset: Float = 15f,
    scaleFactor: Float = 0.9f,
    alphaFactor: Float = 0.7f,
    durationMsec: Int = SHORT_ANIMATION_DURATION,
    uiHandler: SuggestedRentalsUiHandler,
) {
    // Sum of the downward shifts of every card behind the first, with i from 1 to size-1. For
    // example, 3 cards give 0.9*15 + 0.81*15 = 25.65; 0 or 1 card gives 0.
    var accumulatedOffset = 0.0f
    (1 until suggestedRentalList.size).forEach { i -> accumulatedOffset += scaleFactor.pow(i) * maxOffset }
    // When topCardIndex changes, tick animates from the old index to the new one with eased
    // timing, so tick equals topCardIndex only at rest.
    val transition = updateTransition(topCardIndex, label = "transition")
    val tick: Float by transition.animateFloat(
        transitionSpec = { tween(durationMillis = durationMsec, easing = FastOutSlowInEasing) },
        label = "tick",
    ) { it.toFloat() }

    val animationInProgress = animationInProgress(tick)
    // Later cards get smaller z indices, so each card draws above the ones behind it.
    BoxWithConstraints(modifier.fillMaxSize()) {
        suggestedRentalList.forEachIndexed { i, rental ->
            val relativeScaleAfterFlippedFront: Float
            val cardAlpha: Float
            val xOffset: Float
            val yOffset: Float
            when {
                // These are cards at or behind the current top, i >= topCardIndex. Scale is 0.9^(i
                // - tick), so at rest the top card is 1.0, the next is 0.9 and the next 0.81. As
                // tick grows each card scales up toward the front.
                i > topCardIndex - 1 -> {
                    relativeScaleAfterFlippedFront = scaleFactor.pow(i - tick)
                    // accumulate the offsets shifting down all previously flipped cards plus the changing top card card
                    var yOffsetAccumulated = 0.0f + (1 - tick) * relativeScaleAfterFlippedFront + (topCardIndex - 1) * relativeScaleAfterFlippedFront
                    // accumulate individual offsets of all cards below the top stack
                    (1 until i - topCardIndex + 1).forEach { j ->
                        yOffsetAccumulated += scaleFactor.pow(j)
                    }
                    xOffset = 0.0f
                    yOffset = yOffsetAccumulated
                    // Alpha follows the same exponent as scale: 1.0 for the top card, then 0.7,
                    // then 0.49 at rest.
                    cardAlpha = alphaFactor.pow(i - tick)
                }
                else -> {
                    // These are already-decided cards, i < topCardIndex. They keep full size and
                    // opacity and only slide sideways.
                    relativeScaleAfterFlippedFront = 1.0f
                    // The card slides right after a contact choice and left after a skip. The
                    // distance is tick - i screen widths, so at rest the most recent card is
                    // exactly one width away.
                    xOffset = screenWidth * (tick - i) * (if (selectedContact) 1 else -1)
                    yOffset = 0f
                    cardAlpha = 1.0f
                }
            }
            // The first term lifts a scaled card by half the height it lost, for example 470*0.1/2
            // = 23.5 at scale 0.9. The accumulated offset then pushes everything down. At rest
            // with 3 cards this gives card 0 = 25.65, card 1 = -11.35 and card 2 = -44.65, so the
            // cards behind peek out above the top card.
            val translateY = -1 * (maxHeight * (1 - relativeScaleAfterFlippedFront) / 2) - (maxOffset * yOffset) + accumulatedOffset
            AnimatingRentalCard(
                modifier = Modifier.zIndex((suggestedRentalList.size - i).toFloat()),
                suggestedRental = rental,
                height = maxHeight,
                scale = relativeScaleAfterFlippedFront,
                slide = xOffset,
                offsetY = translateY,
                alpha = cardAlpha,
                onClick = { uiHandler.onLaunchRdp(rental.rentalId) },
                onContact = { if (topCardIndex < suggestedRentalList.size && !animationInProgress) uiHandler.onSelection(rental.rentalId, true) },
                onDoNotContact = { if (topCardIndex < suggestedRentalList.size && !animationInProgress) uiHandler.onSelection(rental.rentalId, false) },
            )
        }
    }
    // Reserves room below the stack equal to the downward shift applied to the front card, so it
    // does not overlap the following content.
    Spacer(Modifier.height(accumulatedOffset.dp))
}

// The tick is fractional only while the stack is moving between cards.
private fun animationInProgress(tick: Float) = tick - floor(tick) > 1e-9f

@Composable
@DevicePreviews
private fun SuggestedRentalsConfirmationAnimatedScreenPreview() {
    // Only isRequestATour is set; every other field keeps its SuggestedRentalsState default.
    val screenState = SuggestedRentalsState(
        isRequestATour = true,
    )
    // The trailing lambda is the browse-more callback, left empty here.
    SuggestedRentalsConfirmationAnimatedScreen(screenState, trivialSuggestedRentalsUiHandler) {

    }
}
