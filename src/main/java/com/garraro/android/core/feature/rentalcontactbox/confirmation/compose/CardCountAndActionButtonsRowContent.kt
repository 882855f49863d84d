/*
 * Implements a composable function type as a class, so the handler is fixed at construction and
 * the instance can be called wherever a composable taking one Boolean is expected. Each call emits
 * one full-width row whose two buttons report a Boolean choice to the handler.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.R
import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRentalsUiHandler
import com.garraro.android.uikit.R as UikitR
import com.garraro.android.uikit.blueprint.colorGreen300
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.component.buttons.RoundedImageButtonWithText

/**
 *  Renders the row with the "do not contact" and "contact" action buttons of the suggested rentals UI,
 *  faded out when [hasCardsAndSwipedAll] is true.
 *
 * @property uiHandler receives the selection made with the action buttons
 */
class CardCountAndActionButtonsRowContent(
    private val uiHandler: SuggestedRentalsUiHandler,
) : @Composable (Boolean) -> Unit {
    /**
     * Overriding the function type's invoke lets callers write content(flag) inside another
     * composable.
     */
    @Composable
    override operator fun invoke(hasCardsAndSwipedAll: Boolean) {
        // Alpha is 0.33 when the flag is true and 1 otherwise, so the whole row dims as one.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .alpha(if (hasCardsAndSwipedAll) 0.33f else 1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The weights 1, 1.5 and 1 split the leftover width in a 2:3:2 ratio. With 350 units
            // free, the gaps are 100, 150 and 100.
            Spacer(modifier = Modifier.weight(1f))
            // The close-icon button reports false to onSelection.
            RoundedImageButtonWithText(
                iconRes = UikitR.drawable.bp_close,
                size = 32,
                text = stringResource(R.string.suggested_rentals_do_not_contact),
                containerColor = colorTheme.colorBackgroundSecondary,
                onClick = {
                    uiHandler.onSelection(false)
                },
            )
            Spacer(modifier = Modifier.weight(1.5f))
            // The email button reports true, the opposite of the close button.
            RoundedImageButtonWithText(
                iconRes = UikitR.drawable.bp_email,
                size = 32,
                text = stringResource(R.string.suggested_rentals_contact),
                containerColor = colorGreen300,
                onClick = {
                    uiHandler.onSelection(true)
                },
            )
            // Matches the first spacer's weight so the pair stays centred.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
