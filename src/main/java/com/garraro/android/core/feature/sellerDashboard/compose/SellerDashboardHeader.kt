/*
 * Draws a seller's home summary header: a rounded home photo beside the address and a row of bed,
 * bath and square-footage figures, then a full-width outlined button. SellerDashboardHeader stacks
 * HomeInfo above PublicView; HomeInfo builds the image request and hands each figure to InfoRow.
 * Nothing here keeps state, since every value comes from the SellerHomeInfo passed in, and the
 * button only forwards clicks to the caller's lambda.
 */
package com.garraro.android.core.feature.sellerDashboard.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.request.transformations
import coil3.size.Scale
import coil3.transform.RoundedCornersTransformation
import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerDashboard.viewmodel.SellerHomeInfo
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.cornerRadius
import com.garraro.android.uikit.compose.screenPadding
import java.text.NumberFormat

/**
 * Lays out the summary and the button in one padded column, with 24dp between them;
 * onPublicViewClicked runs only when the button is tapped, never during composition.
 */
@Composable
fun SellerDashboardHeader(sellerHomeInfo: SellerHomeInfo, onPublicViewClicked: () -> Unit) {

    Column(
        modifier = Modifier
            .background(colorTheme.colorBackgroundPrimary)
            .fillMaxWidth()
            .padding(start = screenPadding, end = screenPadding, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HomeInfo(sellerHomeInfo)
        Spacer(modifier = Modifier.size(24.dp))
        PublicView(onPublicViewClicked)
    }
}

@Composable
private fun HomeInfo(sellerHomeInfo: SellerHomeInfo) {
    // The photo's rounded-corner transformation works in pixels while cornerRadius is a Dp, so it
    // is converted with the current screen density; for example 8dp on a 3x-density screen becomes
    // 24px.
    val density = LocalDensity.current
    val cornerRadiusPx = with(density) { cornerRadius.toPx() }

    // The photo gets a fixed 112x69dp box; the placeholder drawable shows until the URL loads, and
    // Scale.FILL fills that box rather than letting the image fit inside it.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // load the home photo
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(sellerHomeInfo.homeImgUrl)
                    .placeholder(R.drawable.home_place_holder)
                    .transformations(RoundedCornersTransformation(cornerRadiusPx))
                    .scale(Scale.FILL)
                    .build()
            ),
            contentDescription = stringResource(id = R.string.home_icon_desc),
            modifier = Modifier
                .height(69.dp)
                .width(112.dp)
        )
        Spacer(modifier = Modifier.size(16.dp))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // show the address
            Text(
                text = sellerHomeInfo.address,
                color = colorTheme.colorTextPrimary,
                style = bpRedfinTypography().titleSmall
            )
            Spacer(modifier = Modifier.size(8.dp))
            // The three figures sit side by side in this row, each followed by the 14dp spacer
            // that InfoRow emits, so the last one also carries a trailing gap.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // listed beds
                InfoRow(labelId = R.string.beds, info = sellerHomeInfo.numberOfBeds)
                // listed baths
                InfoRow(labelId = R.string.baths, info = sellerHomeInfo.numberOfBaths)
                // listed sqft
                InfoRow(labelId = R.string.seller_dashboard_sqft, info = sellerHomeInfo.sqft)
            }
        }
    }
}

/**
 * Shows one figure above its label. info is typed as Number so whole counts (beds, square feet)
 * and fractional ones (3.5 baths) share this path; NumberFormat.getNumberInstance uses the default
 * locale, so 2000 renders as "2,000" under US English and the decimal separator in 3.5 follows the
 * locale.
 */
@Composable
private fun InfoRow(
    @StringRes labelId: Int,
    info: Number,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // listed stat (info number)
        Text(
            text = NumberFormat.getNumberInstance().format(info),
            color = colorTheme.colorTextPrimary,
            style = bpRedfinTypography().labelMedium
        )
        // display the stat (descriptor)
        Text(
            text = stringResource(labelId),
            color = colorTheme.colorTextSecondary,
            style = bpRedfinTypography().labelSmall
        )
    }
    // This spacer is emitted outside the Column, so it becomes a sibling in the caller's Row and
    // separates one figure from the next.
    Spacer(modifier = Modifier.size(14.dp))
}

/**
 * The eye icon and the label sit inside the button's content row with 6dp between them;
 * fillMaxWidth stretches the button to the header's width inside its screen padding.
 */
@Composable
private fun PublicView(onPublicViewClicked: () -> Unit) {
    OutlinedButton(
        onClick = onPublicViewClicked,
        modifier = Modifier.fillMaxWidth(),
        border = BorderStroke(width = 1.dp, colorResource(R.color.redfin_gray_20)),
        content = {
            Icon(
                painter = painterResource(id =R.drawable.eye_open),
                contentDescription = "eye open icon",
                tint = colorTheme.colorIconPrimary
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(id = R.string.seller_dashboard_see_how_your_listing_looks_for_buyers),
                color = colorTheme.colorTextPrimary,
                style = bpRedfinTypography().labelLarge
            )
        },
    )
}

/**
 * Sample data built on first access through lazy and then reused; it mixes an Int bed count with a
 * Double bath count to exercise both number paths in InfoRow.
 */
val stubbedSellerHomeInfo: SellerHomeInfo by lazy {
    SellerHomeInfo(
        homeImgUrl = "https://photos.example/system_files/media/624401_JPG/genAndroidHomeCardLM/item_4.jpg",
        address = "123 Somewhere St",
        numberOfBeds = 5,
        numberOfBaths = 3.5,
        sqft = 2000
    )
}

/**
 * Renders the header inside the app theme with a no-op click handler, so the layout can be
 * inspected without a running dashboard.
 */
@Preview
@Composable
private fun SampleSellerDashboardHeader() {
    BPRedfinTheme {
        SellerDashboardHeader(
            stubbedSellerHomeInfo,
            {}
        )
    }
}
