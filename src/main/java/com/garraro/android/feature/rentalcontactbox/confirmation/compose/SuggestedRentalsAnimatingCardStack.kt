/*
 * Draws a stack of suggested rental cards in which every card before topCardIndex slides off to
 * the left. One transition turns changes of topCardIndex into an animated float, tick, from which
 * each card's horizontal offset is computed. Cards, their response panels and a closing final
 * response are layered by zIndex, so each response sits just under its own card. responseList and
 * displayResponseList are read by the same index as suggestedRentalList.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.garraro.android.feature.rentalcontactbox.confirmation.SuggestedRental
import com.garraro.android.feature.rentalcontactbox.confirmation.SuggestedRentalResponse
import com.garraro.android.feature.rentalcontactbox.confirmation.SuggestedRentalsUiHandler
import com.garraro.android.uikit.blueprint.spacing500

/**
 * Default slide length in milliseconds.
 */
private const val CARD_SLIDE_DURATION = 1200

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
    uiHandler: SuggestedRentalsUiHandler
) {
    val topPadding = 0.dp
    val horizontalPadding = spacing500
    val roundedCornerRadius = 15.dp

    val transition = updateTransition(targetState = topCardIndex, label = "transition")
    // tick follows topCardIndex as a float: moving from index 1 to 2 runs tick from 1.0 to 2.0
    // over duration with FastOutSlowInEasing.
    val tick by transition.animateFloat(
        transitionSpec = { tween(durationMillis = duration, easing = FastOutSlowInEasing) },
        label = "tick"
    ) {
        it.toFloat()
    }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = horizontalPadding,
                top = topPadding,
                end = horizontalPadding,
                bottom = 0.dp
            )
    ) {
        // Cards before the top card slide off to the left as the tick advances;
        // earlier cards are stacked above later ones.
        suggestedRentalList.forEachIndexed { i, suggestedRental ->
            val offset = if (i <= (topCardIndex - 1)) -screenWidth * (tick - i) else 0f
            // With 3 cards, indices 0, 1 and 2 get zIndex 6, 4 and 2, their responses get 5, 3 and
            // 1, and the final response gets 0.
            val zIndex = (suggestedRentalList.size - i).toFloat() * 2

            // For card 1, as tick goes from 1.0 to 2.0 the offset goes from 0 to -screenWidth, so
            // the card leaves the screen fully. Cards at or after topCardIndex stay at 0.
            SuggestedRentalsAnimatingCard(
                modifier = Modifier.zIndex(zIndex),
                data = suggestedRental,
                height = height,
                radius = roundedCornerRadius,
                offset = offset,
                onRentalTap = { uiHandler.onLaunchRdp(suggestedRental.rentalId) }
            )

            // The last card's response is drawn only once a contact is selected. Every other card
            // always gets one, so both response lists need an entry at each such index.
            val showCornerResponse = i != suggestedRentalList.size - 1 || selectedContact
            if (showCornerResponse) {
                SuggestedRentalsCardResponse(
                    modifier = Modifier.zIndex(zIndex - 1),
                    suggestedRentalResponse = responseList[i],
                    visible = displayResponseList[i],
                    height = height,
                    radius = roundedCornerRadius
                )
            }
        }

        // The final response always sits at the bottom of the stack, beneath every card.
        SuggestedRentalsCardResponse(
            modifier = Modifier.zIndex(0f),
            suggestedRentalResponse = SuggestedRentalResponse.FinalResponse,
            visible = true, // will be covered by cards
            height = height,
            radius = roundedCornerRadius
        )
    }
}
