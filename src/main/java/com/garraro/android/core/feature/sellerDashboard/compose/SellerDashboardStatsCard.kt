/*
 * Draws a seller stats card as an icon beside a column holding a heading, a pluralized new-views
 * line and a row of four labeled counts taken from SellerHomeStats. Each count is drawn by
 * InfoRow, which formats the number for the default locale. A count becomes tappable, opens
 * SellerDashboardInfoDialog and gets a dotted underline only when both a title and a description
 * resource are passed. Each row holds its own remembered dialog flag, and a preview draws the card
 * with fixed sample stats.
 */
package com.garraro.android.core.feature.sellerDashboard.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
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

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerDashboard.viewmodel.SellerHomeStats
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.component.DottedLine

import java.text.NumberFormat

@Composable
fun SellerDashboardStatsCard(sellerHomeStats: SellerHomeStats) {
    // The context is needed because the plural string below is read through
    // resources.getQuantityString rather than stringResource.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .background(colorTheme.colorBackgroundPrimary)
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        Image(
            painter = painterResource(id = R.drawable.ic_views),
            contentDescription = stringResource(R.string.home_stats)
        )

        Spacer(modifier = Modifier.size(16.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.home_stats),
                color = colorTheme.colorTextPrimary,
                style = bpRedfinTypography().bodySmall
            )
            // newViews is passed twice: the first use chooses the plural form for the count, and
            // the second fills the number placeholder inside that form.
            Text(
                text = context.resources.getQuantityString(
                    R.plurals.x_new_views,
                    sellerHomeStats.newViews,
                    sellerHomeStats.newViews
                ),
                color = colorTheme.colorTextSecondary,
                style = bpRedfinTypography().bodySmall
            )

            Spacer(modifier = Modifier.size(8.dp))

            // Row 2
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Total views gets no title or description, so it stays plain text with no dialog
                // and no dotted line, unlike the three rows after it.
                InfoRow(
                    labelRes = R.string.total_views,
                    number = sellerHomeStats.totalViews
                )

                InfoRow(
                    labelRes = R.string.favorites,
                    number = sellerHomeStats.totalFavorites,
                    titleRes = R.string.redfin_favorites_title,
                    descRes = R.string.redfin_favorites_desc
                )

                InfoRow(
                    labelRes = R.string.tours,
                    number = sellerHomeStats.totalTours,
                    titleRes = R.string.tours_title,
                    descRes = R.string.tours_desc
                )

                InfoRow(
                    labelRes = R.string.insights,
                    number = sellerHomeStats.totalInsights,
                    titleRes = R.string.insights_title,
                    descRes = R.string.insights_desc
                )
            }
        }
    }
}

@Composable
private fun InfoRow(
    @StringRes labelRes: Int,
    number: Number,
    @StringRes titleRes: Int? = null,
    @StringRes descRes: Int? = null,
) {
    // This is the same test as the one below, so the dotted underline appears on exactly those
    // rows that open a dialog when tapped.
    val clickable = titleRes != null && descRes != null

    // Only rows with a title and description open an info dialog when tapped
    var infoModifier: Modifier = Modifier
    if (titleRes != null && descRes != null) {
        // The flag is remembered at this call site, so each row keeps its own open or closed
        // state, and the state resets if the row leaves composition.
        var showInfoModal by remember { mutableStateOf(false) }
        if (showInfoModal) {
            // The dismiss callback clears the flag, and the next recomposition drops the dialog.
            SellerDashboardInfoDialog(titleRes, descRes) { showInfoModal = false }
        }
        infoModifier = Modifier.clickable { showInfoModal = true }
    }

    Column(
        modifier = infoModifier
            .width(intrinsicSize = IntrinsicSize.Max),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = NumberFormat.getNumberInstance().format(number),
            color = colorTheme.colorTextPrimary,
            style = bpRedfinTypography().bodySmall
        )
        Text(
            text = stringResource(labelRes),
            color = colorTheme.colorTextSecondary,
            style = bpRedfinTypography().labelSmall
        )

        if (clickable) {
            // The small gap keeps the dotted line from touching the label text above it.
            Spacer(modifier = Modifier.size(3.dp))
            DottedLine()
        }
    }

    // The trailing spacer separates each count from the next one, and it is also added after the
    // last count.
    Spacer(modifier = Modifier.size(14.dp))
}

/**
 * The values map positionally onto the SellerHomeStats constructor and are built once, on first
 * access.
 */
val stubbedSellerHomeStats: SellerHomeStats by lazy { SellerHomeStats(1, 10, 5, 9, 0) }

@Preview(showBackground = true)
@Composable
private fun SampleSellerDashboardStatsCard() {
    // Wrapping the card in the theme gives the preview the same themed setting that the card's
    // colors and typography are drawn in.
    BPRedfinTheme {
        SellerDashboardStatsCard(sellerHomeStats = stubbedSellerHomeStats)
    }
}
