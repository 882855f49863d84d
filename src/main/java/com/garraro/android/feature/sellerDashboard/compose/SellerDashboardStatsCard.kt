/*
 * Renders the seller home stats card in Compose: an icon beside a column holding a title, a
 * pluralized count of new views and a row of four numbers taken from a SellerHomeStats. Each
 * number goes through the private InfoRow, which formats it for the default locale. When InfoRow
 * gets both a pop-up title and a description resource, the stat becomes tappable and opens
 * SellerDashboardInfoDialog. The open or closed flag for that dialog is remembered inside each
 * InfoRow, so every stat tracks its own dialog. A lazily built sample SellerHomeStats feeds the
 * preview.
 */
package com.garraro.android.feature.sellerDashboard.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import com.garraro.android.feature.sellerDashboard.viewmodel.SellerHomeStats
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.blackLight
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.subtext
import com.garraro.android.uikit.compose.component.DottedLine
import java.text.NumberFormat

/**
 * Built once on first read and reused afterwards; the preview below reads it.
 */
val stubbedSellerHomeStats by lazy {
    SellerHomeStats(1, 10, 5, 9, 0)
}

/**
 * Values from sellerHomeStats are shown as given, with no range checks, and each InfoRow supplies
 * its own trailing gap, so the stats need no spacers between them here.
 */
@Composable
@Suppress("LongMethod")
fun SellerDashboardStatsCard(sellerHomeStats: SellerHomeStats) {
    Row(
        modifier = Modifier
            .background(color = background)
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // stats icon
        Image(
            painter = painterResource(R.drawable.ic_views),
            contentDescription = stringResource(id = R.string.home_stats)
        )

        // Square spacer; inside the Row only its 16dp width matters, separating the icon from the
        // text column.
        Spacer(modifier = Modifier.size(16.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val homeStats = stringResource(id = R.string.home_stats)
            Text(
                text = homeStats,
                color = blackLight,
                style = redfinTypography.body2
            )
            val context = LocalContext.current
            // newViews is passed twice: once to pick the plural form, for example the singular
            // form for 1 in English, and once as the format argument that puts the number into the
            // text.
            val xNewViewsQuantityStringResource = context.resources.getQuantityString(
                R.plurals.x_new_views,
                sellerHomeStats.newViews,
                sellerHomeStats.newViews
            )
            Text(
                text = xNewViewsQuantityStringResource,
                color = subtext,
                style = redfinTypography.body2
            )
            Spacer(modifier = Modifier.size(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Total views has no pop-up IDs, so it renders as plain, non-clickable text
                // without the dotted underline.
                InfoRow(label = R.string.total_views, value = sellerHomeStats.totalViews)

                InfoRow(
                    label = R.string.favorites,
                    value = sellerHomeStats.totalFavorites,
                    popUpTitleID = R.string.redfin_favorites_title,
                    popUpDescID = R.string.redfin_favorites_desc
                )

                InfoRow(
                    label = R.string.tours,
                    value = sellerHomeStats.totalTours,
                    popUpTitleID = R.string.tours_title,
                    popUpDescID = R.string.tours_desc
                )

                InfoRow(
                    label = R.string.insights,
                    value = sellerHomeStats.totalInsights,
                    popUpTitleID = R.string.insights_title,
                    popUpDescID = R.string.insights_desc
                )
            }
        }
    }
}

@Preview
@Composable
private fun SampleSellerDashboardStatsCard() {
    RedfinTheme {
        SellerDashboardStatsCard(stubbedSellerHomeStats)
    }
}

@Composable
@Suppress("LongMethod")
private fun InfoRow(
    @StringRes label: Int,
    value: Number,
    @StringRes popUpTitleID: Int? = null,
    @StringRes popUpDescID: Int? = null
) {
    // Starts empty and becomes clickable only when both pop-up IDs are present; a single non-null
    // ID leaves the row inert.
    var modifier: Modifier = Modifier
    val caption = redfinTypography.caption
    if (popUpTitleID != null && popUpDescID != null) {
        // Remembered per InfoRow call site, so each stat's dialog opens and closes on its own; the
        // flag resets if the row leaves the composition.
        var showDialog by remember { mutableStateOf(false) }
        if (showDialog) {
            // Shown while showDialog is true; the trailing lambda is the dismiss callback, which
            // clears the flag so the dialog drops out on the next recomposition.
            SellerDashboardInfoDialog(
                popUpTitleID,
                popUpDescID
            ) {
                showDialog = false
            }
        }
        modifier = Modifier.clickable(onClick = {
            showDialog = true
        })
    }
    // IntrinsicSize.Max makes the column take the width of its widest text rather than any larger
    // width a child might ask for.
    Column(
        modifier = modifier.width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Formats with the default locale, for example 12345 becomes "12,345" under a US English
        // locale.
        Text(
            text = NumberFormat.getNumberInstance().format(value),
            color = blackLight,
            style = redfinTypography.body2
        )
        Text(
            text = stringResource(label),
            color = subtext,
            style = caption
        )
        // rows with an info pop-up get a dotted underline
        if (popUpTitleID != null && popUpDescID != null) {
            Spacer(modifier = Modifier.size(3.dp))
            DottedLine()
        }
    }
    // Placed after every stat, including the last, giving a 14dp horizontal gap between neighbours
    // in the parent Row.
    Spacer(modifier = Modifier.size(14.dp))
}
