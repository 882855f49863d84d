/*
 * Renders a "popular rental" promotion block: a header string, a small gap, then a row with a
 * view-count message on the left and a 40dp icon on the right. Two stateless composables build the
 * same layout and differ only in their outer padding values and the drawable shown. The caller
 * supplies the count, which is formatted into a string resource on each recomposition.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.uikit.blueprint.rdpPromotionsHeader
import com.garraro.android.uikit.blueprint.rdpPromotionsText
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeVerticalPadding

/**
 * viewCount is passed unchanged as the format argument of the message string; no range check is
 * applied, so zero or negative values appear as given.
 */
@Composable
public fun RentalPopularityUI(viewCount: Int) {
    // Top padding is zero so the block sits flush under whatever precedes it, while bottom padding
    // separates it from the next section.
    Column(
        modifier = Modifier.padding(
            start   = largeHorizontalPadding,
            top     = 0.dp,
            end     = largeHorizontalPadding,
            bottom  = largeVerticalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.popular_rental),
            style = rdpPromotionsHeader
        )
        Spacer(modifier = Modifier.height(spacing200))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // In a Row without weights this column is measured first and claims 80% of the row
            // width, leaving the rest for the icon; on a 300dp row it gets 240dp, the icon takes
            // 40dp, and SpaceBetween puts the remaining 20dp between them.
            Column(
                modifier = Modifier.fillMaxWidth(.8f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.rental_number_viewed_times, viewCount),
                    style = rdpPromotionsText
                )
            }
            // A null content description marks the icon as decorative, so accessibility services
            // skip it and read only the text.
            Image(
                painter = painterResource(R.drawable.poprental),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                alignment = Alignment.Center
            )
        }
    }
}

/**
 * Same layout as RentalPopularityUI, but the padding uses spacing500 on start, end and bottom, and
 * the icon is bp_popular instead of poprental.
 */
@Composable
public fun BPRentalPopularityUI(viewCount: Int) {
    Column(
        modifier = Modifier.padding(
            start   = spacing500,
            top     = 0.dp,
            end     = spacing500,
            bottom  = spacing500),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.popular_rental),
            style = rdpPromotionsHeader
        )
        Spacer(modifier = Modifier.height(spacing200))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(.8f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.rental_number_viewed_times, viewCount),
                    style = rdpPromotionsText
                )
            }
            Image(
                painter = painterResource(R.drawable.bp_popular),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                alignment = Alignment.Center
            )
        }
    }
}
