/*
 * Renders a post-contact confirmation screen: a title, a colored response banner, a stack of
 * suggested rental cards and a browse-more link, all in one vertically scrolling column.
 * Everything shown is read from SuggestedRentalsState, and card taps go back through
 * SuggestedRentalsUiHandler. The card stack animates a single float, tick, toward
 * state.topCardIndex. Each card's scale, vertical offset, alpha and sideways slide are derived
 * from tick, so a change of topCardIndex plays as the top card sliding away while the cards behind
 * it grow forward.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation.compose.preblueprint

import androidx.annotation.StringRes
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.garraro.android.R
import com.garraro.android.feature.rentalcontactbox.confirmation.SuggestedRental
import com.garraro.android.feature.rentalcontactbox.confirmation.SuggestedRentalsState
import com.garraro.android.feature.rentalcontactbox.confirmation.SuggestedRentalsUiHandler
import com.garraro.android.feature.rentalcontactbox.confirmation.trivialSuggestedRentalsUiHandler
import com.garraro.android.uikit.blueprint.colorGray100
import com.garraro.android.uikit.blueprint.colorGreen200
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.component.HyperlinkText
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
    onBrowseMoreListings: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // One 40 dp horizontal inset shared by the response banner and the card stack so their
        // edges line up.
        val padding = Modifier.padding(horizontal = 40.dp)
        Spacer(modifier = Modifier.height(largeVerticalPadding))
        TopText(
            isRequestATour = state.isRequestATour,
            displaySecondaryTopText = state.displaySecondaryTopText
        )
        Spacer(modifier = Modifier.height(12.dp))

        ResponseText(
            selectedContact = state.selectedContact,
            textId = state.selectionResponseId,
            modifier = padding
        )
        // Together with the weight-1 spacer below the stack, this splits the leftover height one
        // part above the stack to two parts below it.
        Spacer(modifier = Modifier.weight(0.5f))
        SuggestedRentalsAnimatedStack(
            modifier = padding,
            screenWidth = LocalConfiguration.current.screenWidthDp.toFloat(),
            suggestedRentalList = state.suggestedRentalList,
            topCardIndex = state.topCardIndex,
            selectedContact = state.selectedContact,
            durationMsec = SHORT_ANIMATION_DURATION,
            uiHandler = uiHandler
        )
        Spacer(modifier = Modifier.weight(1f))

        // The whole string is passed as the only entry in links, and a click on it calls
        // onBrowseMoreListings.
        HyperlinkText(
            text = stringResource(id = R.string.suggested_rentals_browse_more_listings),
            links = listOf(stringResource(id = R.string.suggested_rentals_browse_more_listings)),
            style = redfinTypography.body1.copy(fontWeight = FontWeight(600)),
            onLinkClicked = { onBrowseMoreListings() }
        )
        Spacer(modifier = Modifier.height(largeVerticalPadding))
    }
}

@Composable
private fun TopText(isRequestATour: Boolean, displaySecondaryTopText: Boolean) {
    // Crossfades between the initial title and the secondary prompt over 300 ms; the fixed 32 dp
    // box keeps the layout from shifting while the two texts swap.
    Crossfade(
        targetState = displaySecondaryTopText,
        animationSpec = tween(300)
    ) { secondary ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp),
            contentAlignment = Alignment.Center
        ) {
            if (secondary) {
                Text(
                    text = stringResource(id = R.string.suggested_rentals_reach_out_to_more),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600)
                )
            } else {
                Text(
                    text = stringResource(
                        id = if (isRequestATour) {
                            R.string.suggested_rentals_initial_title_tour_request
                        } else {
                            R.string.suggested_rentals_initial_title_send_message
                        }
                    ),
                    fontSize = 24.sp,
                    fontWeight = FontWeight(600)
                )
            }
        }
    }
}

@Composable
private fun ResponseText(
    selectedContact: Boolean,
    @StringRes textId: Int?,
    modifier: Modifier = Modifier
) {
    // A null textId crossfades to an empty 48 dp box, so the banner area keeps its height before
    // any response exists.
    Crossfade(targetState = textId, animationSpec = tween(300)) { populatedTextId ->
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(48.dp),
            contentAlignment = Alignment.Center
        ) {
            populatedTextId?.let {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                            if (selectedContact) {
                                colorGreen200
                            } else {
                                colorGray100
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = populatedTextId),
                        fontSize = 18.sp,
                        fontWeight = FontWeight(600)
                    )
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
    uiHandler: SuggestedRentalsUiHandler
) {
    // computes the height of the stack
    var totalOffset = 0f
    // Precomputes the fixed height that all peeking cards add above the front card, for example 3
    // cards gives 15 × (0.9 + 0.81) = 25.65.
    val size = suggestedRentalList.size

    for (index in 1 until size) {
        totalOffset += scaleFactor.pow(index).toFloat() * maxOffset
    }
    // Animates tick from the previous topCardIndex to the new one, for example 0f to 1f over 600
    // ms, and it rests on a whole number when idle.
    val transition = updateTransition(targetState = topCardIndex, label = "transition")
    val tick by transition.animateFloat(
        transitionSpec = { tween(durationMillis = durationMsec, easing = FastOutSlowInEasing) },
        label = "tick"
    ) { step -> step.toFloat() }

    // Read once per recomposition and captured by the click lambdas below, so taps are ignored
    // while tick is fractional.
    val isAnimationInProgress = tick.animationInProgress()

    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        for (index in 0 until size) {
            val rentalWithContactAndCardStatus = suggestedRentalList[index]
            var scale = 1f
            var stackOffset = 0f
            var xOffset = 0f
            var alpha = 1f
            // Index of the most recently decided card; every card after it is still in the stack.
            val topCard = topCardIndex - 1
            when {
                // Undecided cards shrink by 0.9 and fade by 0.7 per position behind the front
                // card, measured against tick so they grow forward while it animates.
                index > topCard -> {
                    scale = scaleFactor.pow(index - tick)
                    // At rest tick equals topCardIndex, so these two terms cancel to 0 and only
                    // the loop adds depth: with topCardIndex 0, card 1 gets 0.9 and card 2 gets
                    // 0.9 + 0.81.
                    stackOffset += (1f - tick) * scale + (topCardIndex - 1) * scale
                    for (subIndex in 1 until index - topCardIndex + 1) {
                        stackOffset += scaleFactor.pow(subIndex)
                    }
                    alpha = alphaFactor.pow(index - tick)
                }
                else -> {
                    // Decided cards slide right when selectedContact is true and left when it is
                    // false, moving one screen width as tick advances one step past the card's
                    // index.
                    val parity = if (selectedContact) 1 else -1
                    xOffset = screenWidth * (tick - index) * parity
                }
            }
            // Moves the card up by half the height it lost to scaling and by 15 dp per unit of
            // depth, then adds totalOffset. With topCardIndex 0, the front card sits at
            // totalOffset and card 1 sits 23.5 + 13.5 = 37 dp above it.
            val yOffset = (-maxHeight * (1 - scale) / 2) - maxOffset * stackOffset + totalOffset

            // The z-index is size minus index, so earlier cards draw above later ones.
            AnimatingRentalCard(
                modifier = Modifier.zIndex((suggestedRentalList.size - index).toFloat()),
                suggestedRentalDetail = rentalWithContactAndCardStatus,
                height = maxHeight,
                scale = scale,
                offsetX = xOffset,
                offsetY = yOffset,
                alpha = alpha,
                launchRdp = { uiHandler.onLaunchRdp(rentalWithContactAndCardStatus.rentalId) },
                selectRental = {
                    if (topCardIndex < suggestedRentalList.size && !isAnimationInProgress) {
                        // Runs only while some card is still undecided and tick is resting, which
                        // keeps a second tap from starting another step mid-slide.
                        uiHandler.onSelection(
                            rentalId = rentalWithContactAndCardStatus.rentalId,
                            selected = true
                        )
                    }
                },
                rejectRental = {
                    if (topCardIndex < suggestedRentalList.size && !isAnimationInProgress) {
                        uiHandler.onSelection(
                            rentalId = rentalWithContactAndCardStatus.rentalId,
                            selected = false
                        )
                    }
                }
            )
        }
    }
    // Reserves space below the stack equal to the peeking height added to each card's y offset.
    Spacer(modifier = Modifier.height(totalOffset.dp))
}

// True while the animated value sits between two whole card steps
private fun Float.animationInProgress() = (this - floor(this)) > 1e-9f

@Preview
@Composable
private fun SuggestedRentalsConfirmationAnimatedScreenPreview() {
    // Preview with the tour-request title flag and the secondary top text on, the trivial handler,
    // and a browse callback that does nothing.
    SuggestedRentalsConfirmationAnimatedScreen(
        SuggestedRentalsState(
            isRequestATour = true,
            displaySecondaryTopText = true
        ),
        trivialSuggestedRentalsUiHandler,
        {}
    )
}
