/*
 * Shows a modal bottom sheet prompt in one of two layouts, picked by a boolean flag.
 * NotificationBottomSheetUi only routes to the rental or the brokerage composable. Both layouts
 * draw the same sheet shape and a column with a handle bar, a bell image, a title, a body text and
 * a primary button; they differ in their string resources, and the rental one adds a text link. In
 * both, the primary button calls onClick and dismissing the sheet calls onExit. The sheet is asked
 * to start expanded.
 */
package com.garraro.android.compose.notificationDialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorGray200
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.size1200
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.size1500
import com.garraro.android.uikit.blueprint.size200
import com.garraro.android.uikit.blueprint.size300
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.compose.component.ModalBottomSheet
import com.garraro.android.uikit.compose.component.rememberSheetState

/**
 * isRental defaults to false, so a caller that passes only the two callbacks gets the brokerage
 * layout.
 */
@Composable
fun NotificationBottomSheetUi(
    onClick: () -> Unit,
    onExit: () -> Unit,
    isRental: Boolean = false
) {

    // The flag is read on each recomposition, so changing isRental from true to false swaps the
    // whole sheet from the rental layout to the brokerage one.
    if (isRental) {
        RentalNotificationBottomSheetUi(onClick, onExit)
    } else {
        BrokerageNotificationBottomSheetUi(onClick, onExit)
    }

}

@Composable
fun RentalNotificationBottomSheetUi(
    onClick: () -> Unit,
    onExit: () -> Unit
) {
    // Only the top corners get borderRadius150. The bottom corners are 0.dp, so the sheet's lower
    // edge stays straight.
    val shape = RoundedCornerShape(
        topStart = borderRadius150,
        topEnd = borderRadius150,
        bottomStart = 0.dp,
        bottomEnd = 0.dp,
    )

    // A dismiss request from the sheet goes to onExit, the same callback as the rental skip link,
    // so the caller gets the same call for both. The sheet state is created with startExpanded =
    // true.
    ModalBottomSheet(
        onDismissRequest = onExit,
        sheetState = rememberSheetState(startExpanded = true),
        shape = shape
    ) {
        // The top padding (spacing300) is smaller than the sides and bottom (spacing700), so the
        // handle bar sits close to the sheet's top edge.
        Column(
            modifier = Modifier.padding(
                start = spacing700,
                top = spacing300,
                end = spacing700,
                bottom = spacing700
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The full-width Box centres a small rounded grey bar, size1300 wide and size200 tall.
            // The bar is only drawn and has no click or drag handler of its own.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Spacer(
                    modifier = Modifier
                        .height(size200)
                        .width(size1300)
                        .background(colorGray200, RoundedCornerShape(borderRadius150))
                )
            }

            Spacer(modifier = Modifier.height(size700))

            // contentDescription is null, so accessibility services treat the bell as decorative
            // and skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_alarm_bell),
                contentDescription = null,
                modifier = Modifier.size(size1500)
            )

            Spacer(modifier = Modifier.height(size700))

            Text(
                text = stringResource(R.string.rentals_notification_bottom_sheet_title),
                style = bpFontHeadlineSmall
            )

            Spacer(modifier = Modifier.height(size300))

            Text(
                text = stringResource(R.string.rentals_notification_bottom_sheet_body),
                style = bpFontBodySmall
            )

            Spacer(modifier = Modifier.height(size700))

            // The button spans the full width at height size1200. Tapping it only calls onClick;
            // nothing here closes the sheet, so any hiding is left to the caller.
            BPPrimaryButton(
                buttonText = stringResource(R.string.rentals_notification_bottom_sheet_primary_button),
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(size1200),
            )

            Spacer(modifier = Modifier.height(size700))

            // The centred text link is the second way out besides dismissing the sheet, and it
            // calls onExit the same way. Its style copies bpFontBodySmall with teal colour and
            // W700 weight so it reads as an action.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Text(
                    text = "Skip, not now",
                    modifier = Modifier.clickable { onExit() },
                    style = bpFontBodySmall.copy(
                        color = colorTeal700,
                        fontWeight = FontWeight.W700
                    ),
                )
            }

            // This spacer adds to the column's bottom padding below the skip link.
            Spacer(modifier = Modifier.height(size700))
        }
    }
}

/**
 * This has the same structure, shape and sheet state as the rental layout but uses the general
 * notification strings. It has no skip link, so dismissing the sheet is the only path to onExit.
 */
@Composable
fun BrokerageNotificationBottomSheetUi(
    onClick: () -> Unit,
    onExit: () -> Unit
) {
    val shape = RoundedCornerShape(
        topStart = borderRadius150,
        topEnd = borderRadius150,
        bottomStart = 0.dp,
        bottomEnd = 0.dp,
    )

    ModalBottomSheet(
        onDismissRequest = onExit,
        sheetState = rememberSheetState(startExpanded = true),
        shape = shape
    ) {
        Column(
            modifier = Modifier.padding(
                start = spacing700,
                top = spacing300,
                end = spacing700,
                bottom = spacing700
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Spacer(
                    modifier = Modifier
                        .height(size200)
                        .width(size1300)
                        .background(colorGray200, RoundedCornerShape(borderRadius150))
                )
            }

            Spacer(modifier = Modifier.height(size700))

            Image(
                painter = painterResource(id = R.drawable.ic_alarm_bell),
                contentDescription = null,
                modifier = Modifier.size(size1500)
            )

            Spacer(modifier = Modifier.height(size700))

            Text(
                text = stringResource(R.string.notification_bottom_sheet_title),
                style = bpFontHeadlineSmall
            )

            Spacer(modifier = Modifier.height(size300))

            Text(
                text = stringResource(R.string.notification_bottom_sheet_body),
                style = bpFontBodySmall
            )

            Spacer(modifier = Modifier.height(size700))

            BPPrimaryButton(
                buttonText = stringResource(R.string.notification_bottom_sheet_primary_button),
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(size1200),
            )

            // This final spacer after the button matches the spacing below the rental skip link,
            // so both sheets end with the same gap.
            Spacer(modifier = Modifier.height(size700))
        }
    }
}
