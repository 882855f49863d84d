/*
 * Draws a vertical card for the main home: a photo loaded from a URL with Coil, then a tag, a
 * headline price block and four stat rows. Every value arrives as a ready-made string, and the
 * card does no formatting or parsing of its own. The headline block picks one of three layouts
 * from the estimate flag and whether the listing price is empty. The image request uses the image
 * loader and context supplied by the composition.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.garraro.android.core.R
import com.garraro.android.uikit.R as UikitR
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorBlue700
import com.garraro.android.uikit.blueprint.colorGray700
import com.garraro.android.uikit.blueprint.fontSize100
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.component.AutoResizedText

/**
 * Stateless composable that is redrawn from its arguments on each recomposition. When
 * hasRedfinEstimate is true, predictedValue is shown and listingPrice is ignored even if it is
 * non-empty. predictedValue is never read when the flag is false.
 */
@Composable
fun MainCompHomeCard(
    imageUrl: String,
    listingPrice: String,
    hasRedfinEstimate: Boolean,
    predictedValue: String,
    beds: String,
    baths: String,
    sqft: String,
    pricePerSqft: String
) {
    // fillMaxHeight lets the card stretch to the height its parent allows, so cards placed side by
    // side can line up.
    Column(Modifier.fillMaxHeight()) {
        // The ConstraintLayout holds only the image, which is pinned to the parent's top, start
        // and end with spacing300 margins.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (image) = createRefs()
            // Modifier order matters here. The padding is applied before the clip, so the rounded
            // corners are cut on the inset image and not on the outer padded box. The fixed 116dp
            // height, together with ContentScale.Crop, makes every photo fill the same frame, with
            // any overflow cropped instead of letterboxed.
            val modifier = Modifier
                .height(116.dp)
                .fillMaxWidth()
                .padding(horizontal = spacing200)
                .clip(RoundedCornerShape(borderRadius75))
                .constrainAs(image) {
                    top.linkTo(parent.top, margin = spacing300)
                    start.linkTo(parent.start, margin = spacing300)
                    end.linkTo(parent.end, margin = spacing300)
                }
            // Uses whichever ImageLoader the composition provides instead of building a new one
            // here.
            val imageLoader = LocalImageLoader.current
            val context = LocalContext.current
            // The painter is remembered across recompositions. A new ImageRequest is still built
            // on each pass, from the current imageUrl and context.
            val painter = rememberImagePainter(
                request = ImageRequest.Builder(context)
                    .data(imageUrl)
                    .build(),
                imageLoader = imageLoader
            )
            Image(
                painter = painter,
                contentDescription = stringResource(id = R.string.estimate_main_home_image_text),
                modifier = modifier,
                contentScale = ContentScale.Crop
            )
        }
        Column(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(spacing300),
            Arrangement.Top,
            Alignment.Start
        ) {
            // Fixed tag with a filled map-pin icon in blue, marking this column as the subject
            // home.
            MainHomeInsightTag(
                label = stringResource(id = R.string.estimate_section_this_home_text),
                icon = painterResource(id = UikitR.drawable.bp_map_pin_filled),
                iconTint = colorBlue700
            )
            Spacer(Modifier.size(spacing400))
            // Headline selection, traced through the branches: with the flag true, the estimate
            // and its caption are shown. With the flag false and listingPrice "", the unavailable
            // message is shown. With the flag false and listingPrice "$500,000", that price and
            // the listing-price caption are shown.
            if (hasRedfinEstimate) {
                AutoResizedText(
                    text = predictedValue,
                    style = bpFontBodyBase().copy(
                        fontSize = fontSize300,
                        fontWeight = FontWeight.W700,
                        lineHeight = 20.sp
                    )
                )
                Text(
                    text = stringResource(id = R.string.estimate_section_estimate_text),
                    style = bpFontBodySmall().copy(
                        color = colorGray700,
                        fontSize = fontSize100
                    )
                )
            } else if (listingPrice.isEmpty()) {
                // Only this branch adds the 10dp gap, so the single unavailable line sits lower
                // than the two-line headline of the other branches.
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = stringResource(id = R.string.estimate_section_estimate_unavailable_text),
                    style = bpFontBodySmall().copy(
                        color = colorGray700,
                        fontSize = fontSize100
                    )
                )
            } else {
                AutoResizedText(
                    text = listingPrice,
                    style = bpFontBodyBase().copy(
                        fontSize = fontSize300,
                        fontWeight = FontWeight.W700,
                        lineHeight = 20.sp
                    )
                )
                Text(
                    text = stringResource(id = R.string.estimate_section_listing_price_text),
                    style = bpFontBodySmall().copy(
                        color = colorGray700,
                        fontSize = fontSize100
                    )
                )
            }
            // Each of the four stat rows below has the same spacing500 gap above it and a fixed
            // 18dp height. This keeps the rows evenly spaced whatever text they hold, including
            // empty strings.
            Spacer(Modifier.size(spacing500))
            Row(
                modifier = Modifier.height(18.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // beds is shown exactly as passed, with no label or unit added here, and the same
                // holds for the baths, sqft and pricePerSqft rows.
                AutoResizedText(
                    text = beds
                )
            }
            Spacer(Modifier.size(spacing500))
            Row(
                modifier = Modifier.height(18.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                AutoResizedText(
                    text = baths
                )
            }
            Spacer(Modifier.size(spacing500))
            Row(
                modifier = Modifier.height(18.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                AutoResizedText(
                    text = sqft
                )
            }
            Spacer(Modifier.size(spacing500))
            Row(
                modifier = Modifier.height(18.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                AutoResizedText(
                    text = pricePerSqft
                )
            }
            // The larger spacing700 gap closes the column below the last stat row.
            Spacer(Modifier.size(spacing700))
        }
    }
}
