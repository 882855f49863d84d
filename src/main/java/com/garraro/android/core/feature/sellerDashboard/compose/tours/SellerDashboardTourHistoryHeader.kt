/*
 * Renders the top of a tour history screen: a toolbar with a back arrow, then a "tour history"
 * label with an info icon and a line giving the number of tours. SellerDashboardTourHistoryHeader
 * supplies the background, text color and padding, and it passes the count down to TourHistory.
 * TourHistory holds the only local state, a flag that opens an info dialog when the icon is tapped
 * and closes it on dismiss. The caller handles back navigation through onBackArrowClick.
 */
package com.garraro.android.core.feature.sellerDashboard.compose.tours

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerDashboard.compose.SellerDashboardInfoDialog
import com.garraro.android.core.feature.sellerDashboard.compose.SellerDashboardToolbar
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.pluralStringResource
import com.garraro.android.uikit.compose.screenPadding

/**
 * Wraps the header in the theme and a Surface with fixed sample data, a count of 3 and a back
 * handler that does nothing, so it can be rendered on its own.
 */
@Composable
private fun SampleSellerDashboardTourHistoryHeader() {
    BPRedfinTheme(false) {
        Surface {
            SellerDashboardTourHistoryHeader(
                tourHistoryCount = 3,
                onBackArrowClick = {}
            )
        }
    }
}

@Composable
internal fun SellerDashboardTourHistoryHeader(
    tourHistoryCount: Int,
    onBackArrowClick: () -> Unit,
) {
    // The content color set here is inherited by children that give no explicit color, such as the
    // toolbar.
    Surface(
        color = colorTheme.colorBackgroundPrimary,
        contentColor = colorTheme.colorTextPrimary,
    ) {
        // Top and side padding use the shared screenPadding, but the bottom uses a fixed 25dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = screenPadding,
                    end = screenPadding,
                    top = screenPadding,
                    bottom = 25.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SellerDashboardToolbar(
                title = stringResource(R.string.tour_history_title),
                onBackArrowClick = onBackArrowClick,
            )
            // Leaves a fixed 32dp gap between the toolbar and the tour history section.
            Spacer(modifier = Modifier.height(32.dp))
            TourHistory(tourHistoryCount = tourHistoryCount)
        }
    }
}

@Composable
private fun TourHistory(tourHistoryCount: Int) {
    // The remember call keeps the flag across recompositions, but not across configuration
    // changes, so an open dialog closes on rotation.
    var showInfo by remember { mutableStateOf(false) }
    // The dialog is composed only while the flag is true; onDismiss clears the flag, and the next
    // recomposition removes the dialog.
    if (showInfo) {
        SellerDashboardInfoDialog(
            popUpTitleID = R.string.tour_history,
            popUpDescID = R.string.tour_history_info,
            onDismiss = {
                showInfo = false
            }
        )
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.tour_history),
                color = colorTheme.colorTextPrimary,
                style = bpRedfinTypography().bodyMedium,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                painter = painterResource(R.drawable.ic_info_svg),
                contentDescription = stringResource(R.string.info_icon_desc),
                modifier = Modifier
                    .clickable {
                        // Tapping the icon only sets the flag; the recomposition that follows
                        // shows the dialog above.
                        showInfo = true
                    }
                    .align(Alignment.CenterVertically)
            )
        }
        // The count goes to the plural helper as two arguments, and the secondary color sets this
        // line apart from the label above it.
        Text(
            text = pluralStringResource(
                R.plurals.x_tours,
                tourHistoryCount,
                tourHistoryCount,
            ),
            color = colorTheme.colorTextSecondary,
            style = bpRedfinTypography().bodyMedium,
        )

    }

}
