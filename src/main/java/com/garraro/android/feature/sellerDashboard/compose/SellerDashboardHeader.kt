/*
 * Draws the top of a seller dashboard: a column with a home summary (photo, address, and the bed,
 * bath and square-foot figures) above a full-width outlined button. SellerDashboardHeader takes a
 * SellerHomeInfo and a click callback and keeps no state of its own. HomeInfo places the photo
 * beside the text block. InfoRow formats each figure with the default-locale number format.
 * PublicView hands button clicks straight to the callback.
 */
package com.garraro.android.feature.sellerDashboard.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.garraro.android.R
import com.garraro.android.feature.sellerDashboard.viewmodel.SellerHomeInfo
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.blackLight
import com.garraro.android.uikit.compose.cornerRadius
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.screenPadding
import com.garraro.android.uikit.compose.subtext
import java.text.NumberFormat

/**
 * Uses screenPadding on both sides and a fixed 24dp at the bottom, with no top padding; clicks are
 * handled only by the caller's onPublicViewClicked.
 */
@Composable
fun SellerDashboardHeader(
    sellerHomeInfo: SellerHomeInfo,
    onPublicViewClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(background)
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
private fun HomeInfo(info: SellerHomeInfo) {
    // The image transformation expects the corner radius in pixels
    val cornerRadiusPx = with(LocalDensity.current) {
        // toPx multiplies dp by the screen density, so a radius of 8dp on a density-2.0 screen
        // would become 16f pixels.
        cornerRadius.toPx()
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Coil loads homeImgUrl into a fixed 112 by 69 dp box, showing the placeholder drawable
        // until loading finishes; Scale.FILL fills the box and the corners are then rounded.
        Image(
            painter = rememberImagePainter(
                info.homeImgUrl,
                builder = {
                    placeholder(R.drawable.home_place_holder)
                    transformations(RoundedCornersTransformation(cornerRadiusPx))
                    scale(Scale.FILL)
                }
            ),
            contentDescription = stringResource(id = R.string.home_icon_desc),
            modifier = Modifier
                .height(69.dp)
                .width(112.dp)
        )
        Spacer(modifier = Modifier.size(16.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = info.address,
                color = blackLight,
                style = redfinTypography.subtitle2
            )
            Spacer(modifier = Modifier.size(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each InfoRow emits its own 14dp trailing spacer, so the three figures are evenly
                // spaced, with one extra gap after the last.
                InfoRow(R.string.beds, info.numberOfBeds)
                InfoRow(R.string.baths, info.numberOfBaths)
                InfoRow(R.string.seller_dashboard_sqft, info.sqft)
            }
        }
    }
}

/**
 * label is a string resource id, not text. value is typed as Number so that whole counts like beds
 * and fractional ones like 3.5 baths both fit.
 */
@Composable
private fun InfoRow(
    label: Int,
    value: Number
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = NumberFormat.getNumberInstance().format(value),
            color = blackLight,
            style = redfinTypography.button
        )
        Text(
            text = stringResource(id = label),
            color = subtext,
            style = redfinTypography.caption
        )
    }
    // This spacer sits outside the Column, so it lands in the caller's Row and pushes the next
    // figure right.
    Spacer(modifier = Modifier.size(14.dp))
}

@Composable
private fun PublicView(onPublicViewClicked: () -> Unit) {
    OutlinedButton(
        onClick = onPublicViewClicked,
        modifier = Modifier.fillMaxWidth(),
        border = BorderStroke(1.dp, colorResource(id = R.color.redfin_gray_20))
    ) {
        Text(
            text = "Public View",
            color = blackLight,
            style = redfinTypography.button
        )
    }
}

/**
 * Renders only in the IDE preview; the empty lambda means the button does nothing there.
 */
@Preview
@Composable
private fun SampleSellerDashboardHeader() {
    RedfinTheme {
        SellerDashboardHeader(
            sellerHomeInfo = stubbedSellerHomeInfo,
            onPublicViewClicked = {

            }
        )
    }
}

/**
 * Built on first access and then reused; its baths value of 3.5 exercises the fractional
 * formatting path in InfoRow.
 */
val stubbedSellerHomeInfo by lazy {
    SellerHomeInfo(
        homeImgUrl = "https://photos.example/system_files/media/624401_JPG/genAndroidHomeCardLM/item_4.jpg",
        address = "123 Somewhere St",
        numberOfBeds = 5,
        numberOfBaths = 3.5,
        sqft = 2000
    )
}
