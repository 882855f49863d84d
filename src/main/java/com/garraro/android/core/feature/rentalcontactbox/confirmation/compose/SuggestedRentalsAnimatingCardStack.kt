package com.garraro.android.core.feature.rentalcontactbox.confirmation.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRental
import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRentalResponse
import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRentalsUiHandler
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing500

private const val CARD_SLIDE_DURATION = 1200 // 1200ms

/**
 * Shows a stack of cards that will slide off screen horizontally based on [topCardIndex]. If [topCardIndex] == 0
 * then nothing happens. If [topCardIndex] == 1, the top card will slide off and the next card will be exposed.
 * If [topCardIndex] == 2, the next 2 cards will slide off.
 *
 * @param screenWidth How far cards will slide horizontally
 * @param suggestedRentalList A list of displayed suggested rentals.
 * @param responseList A list of corresponding responses for each suggested rental
 * @param displayResponseList A list of booleans indicating if a response should be displayed for each suggested rental.
 * @param [topCardIndex] An index of the top card in the stack.
 * @param height The height of the card stack
 * @param duration The slide animation duration
 * @param selectedContact Whether the user has selected at least one rental to contact
 * @param uiHandler The UI Handler
 */
@Composable
fun SuggestedRentalsAnimatingCardStack(
    screenWidth: Float,
    suggestedRentalList: List<SuggestedRental>,
    responseList: List<SuggestedRentalResponse>,
    displayResponseList: List<Boolean>,
    selectedContact: Boolean,
    topCardIndex: Int,
    height: Dp = 342.dp,
    duration: Int = CARD_SLIDE_DURATION,
    uiHandler: SuggestedRentalsUiHandler,
) {
    val cornerRadius = 15.dp
    val transition = updateTransition(topCardIndex, label = "transition")
    // Animates from the previous topCardIndex to the new one. For example, going from 0 to 1, tick
    // moves from 0f to 1f over the duration.
    val tick by transition.animateFloat(
        transitionSpec = {
            tween(
                durationMillis = duration,
                easing = FastOutSlowInEasing,
            )
        },
        label = "tick",
    ) { it.toFloat() }

    BoxWithConstraints(
        Modifier
            .fillMaxSize()
            .padding(
                start = spacing500,
                end = spacing500,
            )
            .background(color = colorTheme.colorBackgroundPrimary)
    ) {
        // The first element in the list should be on top. All those after
        // should be stacked as if they were pinned behind it.
        suggestedRentalList.indices.forEach { index ->
            val suggestedRental = suggestedRentalList[index]

            // Only cards before topCardIndex move. For card 0 with tick at 0.5, the offset is -0.5
            // * screenWidth; at tick 1 it is a full screenWidth left.
            val offsetX = if (index > topCardIndex - 1) {
                0f
            } else {
                // if no cards have been dismissed, this value will be 0
                -screenWidth * (tick - index)
            }

            // the elevation of the card should rise and fall with the card, multiply by factor of 2 so
            // that two cards won't bleed through each other
            val zIndex = (suggestedRentalList.size - index).toFloat() * 2

            // Manually launch RDP
            val launchRdp = remember(uiHandler, suggestedRental) {
                { uiHandler.onLaunchRdp(selectedRentalId = suggestedRental.rentalId) }
            }
            // For three cards, the zIndex values are 6, 4 and 2. Each response sits one below its
            // card (5, 3, 1), so it shows once that card slides away and still covers the cards
            // further back.
            SuggestedRentalsAnimatingCard(
                Modifier.zIndex(zIndex),
                suggestedRental = suggestedRental,
                height = height,
                cornerRadius = cornerRadius,
                slideOffset = offsetX.dp,
                onClick = launchRdp,
            )

            // responseList and displayResponseList are read by the same index, so both must be at
            // least as long as suggestedRentalList. The last card's response appears only after a
            // contact was selected.
            if (index == suggestedRentalList.size - 1) {
                if (selectedContact) {
                    SuggestedRentalsCardResponse(Modifier.zIndex(zIndex - 1), responseList[index], displayResponseList[index], height = height, roundedCornerRadius = cornerRadius)
                }
            } else {
                SuggestedRentalsCardResponse(Modifier.zIndex(zIndex - 1), responseList[index], displayResponseList[index], height = height, roundedCornerRadius = cornerRadius)
            }
        }
        // At zIndex 0, this final response lies under everything and is exposed only when every
        // card and earlier response is gone.
        SuggestedRentalsCardResponse(Modifier.zIndex(0f), SuggestedRentalResponse.FinalResponse, true, height = height, roundedCornerRadius = cornerRadius)
    }
}
