/*
 * Draws the header of the seller's tour history screen: a toolbar whose back arrow calls the
 * caller's callback, then a label with an info icon, then a count of tours in plural form. The
 * public composable only sets padding and spacing and passes the count to the private section
 * below. That section owns the flag that controls the dialog: tapping the icon sets it to show an
 * explanation, and dismissing the dialog clears it, so the state stays inside this file.
 */
package com.garraro.android.feature.sellerDashboard.compose.tours

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.feature.sellerDashboard.compose.SellerDashboardInfoDialog
import com.garraro.android.feature.sellerDashboard.compose.SellerDashboardToolbar
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.blackLight
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.screenPadding
import com.garraro.android.uikit.compose.subtext

/**
 * The count passes through unchanged to the plural lookup in TourHistory.
 */
@Composable
fun SellerDashboardTourHistoryHeader(
    tourHistoryCount: Int,
    onBackArrowClick: () -> Unit
) {
    // Bottom padding is a fixed 25dp, while the other three sides use screenPadding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(background)
            .padding(
                start = screenPadding,
                top = screenPadding,
                end = screenPadding,
                bottom = 25.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SellerDashboardToolbar(
            title = R.string.tour_history_title,
            onClickAction = onBackArrowClick
        )
        Spacer(modifier = Modifier.size(32.dp))
        TourHistory(tourHistoryCount)
    }
}

@Composable
private fun TourHistory(tourHistoryCount: Int) {
    // remember keeps the flag across recompositions, but the flag starts over at false if this
    // section leaves the composition and comes back.
    var showDialog by
        remember {
            mutableStateOf(false)
        }

    if (showDialog) {
        // The trailing lambda is the dismiss callback, which clears the flag so the dialog leaves
        // the composition on the next recomposition.
        SellerDashboardInfoDialog(
            title = R.string.tour_history,
            description = R.string.tour_history_info
        ) { showDialog = false }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.tour_history),
                color = blackLight,
                style = redfinTypography.body1
            )
            Spacer(modifier = Modifier.size(8.dp))
            // Tapping the info icon opens the tour history explanation dialog
            Image(
                painter = painterResource(id = R.drawable.ic_info_svg),
                contentDescription = stringResource(id = R.string.info_icon_desc),
                modifier = Modifier
                    .clickable { showDialog = true }
                    .align(alignment = Alignment.CenterVertically)
            )
        }

        val context = LocalContext.current
        // getQuantityString picks the plural form from the second argument and puts the third into
        // its text. In English, a count of 1 picks the "one" form with 1 filled in, and 10 picks
        // the "other" form with 10.
        val tourHistoryCountText = context.resources.getQuantityString(R.plurals.x_tours, tourHistoryCount, tourHistoryCount)
        Text(
            text = tourHistoryCountText,
            color = subtext,
            style = redfinTypography.body1
        )
    }
}

/**
 * Renders the header in light mode with ten tours and a back callback that does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun SampleSellerDashboardTourHistoryHeader() {
    RedfinTheme(isDarkMode = false) {
        SellerDashboardTourHistoryHeader(10) {}
    }
}
