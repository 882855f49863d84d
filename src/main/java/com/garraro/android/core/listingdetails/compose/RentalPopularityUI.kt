/*
 * Shows a popular-rental notice for a listing in one of two layouts, chosen by isTrend. The trend
 * layout is a rounded card in the positive surface colour, with a trend icon beside a headline and
 * a view-count line beneath them. The other layout is a plain padded column: a header, then a row
 * pairing the view-count text with a larger popularity icon. Both layouts use the same headline
 * string and format the same view-count string with viewCount.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.rdpPromotionsHeader
import com.garraro.android.uikit.blueprint.rdpPromotionsText
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall

@Composable
fun BPRentalPopularityUI(modifier: Modifier = Modifier, viewCount: Int, isTrend: Boolean) {
    if (isTrend) {
        // The first padding sits outside the background, so it acts as a margin around the
        // coloured shape; the second padding insets the content inside the shape.
        Box(modifier = Modifier
            .padding(spacingMedium)
            .background(colorTheme.colorSurfacePositive, RoundedCornerShape(borderRadius150))
            .padding(spacingMedium)) {
            Column(modifier.fillMaxWidth()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // contentDescription is null, so accessibility services treat the icon as
                    // decorative.
                    Image(
                        painter = painterResource(id = R.drawable.bp_trend_up),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        alignment = Alignment.Center
                    )
                    // The start padding keeps the headline off the 24dp icon.
                    Text(
                        text = stringResource(id = com.garraro.android.core.R.string.popular_rental),
                        modifier = Modifier.padding(start = spacingXxSmall),
                        style = bpFontHeadlineSmall()
                    )
                }
                // viewCount is the format argument of the string resource, so the number fills the
                // string's placeholder.
                Text(
                    text = stringResource(id = com.garraro.android.core.R.string.rental_number_viewed_times, viewCount),
                    style = bpFontBodyBase()
                )
            }
        }
    } else {
        // spacing500 is given for both the horizontal and vertical padding.
        Column(modifier = Modifier.padding(spacing500, spacing500)) {
            Text(
                text = stringResource(id = com.garraro.android.core.R.string.popular_rental),
                style = rdpPromotionsHeader()
            )
            Spacer(modifier = Modifier.height(spacing200))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The text column takes 80% of the row's width. SpaceBetween places the 40dp icon
                // at the row's far end, in the remaining space.
                Column(modifier = Modifier.fillMaxWidth(0.8f)) {
                    Text(
                        text = stringResource(id = com.garraro.android.core.R.string.rental_number_viewed_times, viewCount),
                        style = rdpPromotionsText()
                    )
                }
                Image(
                    painter = painterResource(id = com.garraro.android.core.R.drawable.bp_popular),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    alignment = Alignment.Center
                )
            }
        }
    }

}
