/*
 * Draws a fixed-height card for one suggested rental: a media browser on top and its key
 * attributes below, with the whole card clickable and shifted sideways by a slide offset.
 * SuggestedRentalsAnimatingCard stacks a plain background layer under a bordered column inside a
 * clipped, rounded box. It hands the rental's media state to MediaBrowserUI and its
 * KeyAttributesItem to KeyAttributes. KeyAttributes lays out the price, a single row of bed, bath
 * and square-foot ranges built from BasicText, and a selectable address. A preview renders the
 * card with sample data.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRental
import com.garraro.android.core.listingdetails.compose.MediaBrowserUI
import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesItem
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItems
import com.garraro.android.core.model.RentalFeesCta
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodyXS
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500

/**
 * cornerRadius feeds both the clip and the border, so the outline and the visible edge match.
 * slideOffset is scaled by 1.2, so 10.dp moves the card 12.dp. A zero offset leaves it in place.
 */
@Composable
fun SuggestedRentalsAnimatingCard(
    modifier: Modifier = Modifier,
    suggestedRental: SuggestedRental,
    height: Dp,
    cornerRadius: Dp,
    slideOffset: Dp = 0.dp,
    onClick: () -> Unit = {}
) {

    // offset comes first, so it shifts where the card is drawn without changing its size. clip
    // comes before clickable, so the touch ripple stays inside the rounded corners.
    Box(
        modifier
            // The card moves a bit further than the given slide offset
            .offset(x = (slideOffset.value * 1.2).dp)
            .fillMaxWidth()
            .height(height)
            .background(Color.Transparent)
            .clip(RoundedCornerShape(cornerRadius))
            .clickable { onClick() }
    ) {
        // As the first child of the Box, this layer is drawn behind the column and fills the
        // clipped shape with the primary background colour.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(colorTheme.colorBackgroundPrimary)
        )
        // The 1.dp border uses the same rounded shape as the outer clip, so it traces the card's
        // edge.
        Column(
            Modifier
                .fillMaxSize()
                .border(
                    border = BorderStroke(
                        width = 1.dp,
                        brush = SolidColor(colorTheme.colorBorderSecondary),
                    ),
                    shape = RoundedCornerShape(cornerRadius)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Scrolling the media browser calls onClick too, so swiping through photos opens the
            // rental just like tapping the card.
            // A loaded state without items shows the media browser's spinner.
            MediaBrowserUI(
                    tablet = false,
                    heightDp = 238,
                    uiState = suggestedRental.mediaBrowserItemsState as UiState<MediaBrowserItems>,
                    onImageClicked = { _, _ -> onClick() },
                    onRecomposition = {},
                    onActionClicked = {}
                )

            // The attributes get whatever height is left after the 238 media area. With the
            // preview's 342.dp card that leaves 104.dp, and anything taller is cut off by the
            // card's clip.
            KeyAttributes(suggestedRental.keyAttributesItem)
        }
    }
}

@Composable
private fun KeyAttributes(
    item: KeyAttributesItem,
) {
    // Padding is applied only on the start side. Long lines therefore rely on ellipsis or wrapping
    // rather than an end inset.
    val sidesPadding = spacing500
    Box(
        Modifier
            .fillMaxWidth()
            .padding(start = sidesPadding)
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {

            Spacer(modifier = Modifier.height(spacing500))

            Text(
                text = item.priceRange,
                style = bpFontHeadlineXS()
            )

            Spacer(modifier = Modifier.height(spacing300))

            // Each range is held to one line with an ellipsis by BasicText, so a long value is
            // truncated instead of pushing the row taller.
            Row (
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing500),
                verticalAlignment = Alignment.Top
            ){

              BasicText(item.bedRange)
              BasicText(item.bathRange)
              BasicText(item.sqFtRange)

            }

            Spacer(modifier = Modifier.height(spacing200))

            // Wrapping the address in SelectionContainer lets the user select and copy it.
            SelectionContainer {
                Text(text = item.address, style= bpFontBodyXS())
            }

        }
    }
}



/**
 * Renders small body text on a single line and ends it with an ellipsis when it overflows.
 */
@Composable
private fun BasicText(text: String) {
    Text(
        text = text,
        style = bpFontBodySmall(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Preview
@Composable
private fun SuggestedRentalsAnimatingCardPreview() {
    // A zero slideOffset shows the card unshifted. The 15.dp corner radius applies to both the
    // clip and the border.
    SuggestedRentalsAnimatingCard(
        suggestedRental =SuggestedRental(keyAttributesItem = KeyAttributesItem("The Charming Snake",
        "123 Main St, Seattle, WA 12345",
        "$2,400+/mo",
        "",
        "0-2 Bed",
        "",
        "1-2 Bath",
        "",
        "750-1200 Sq. Ft.",
        "",
        isCommercialPaid = false,
        useRemodeledAddressBanner = false,
        isRentalFeesFeatureOn = false,
        rentalFeesCta = RentalFeesCta(null, false),
        displayIsTotalPriceIcon = false,
        isInTotalPriceState = false,
        priceTextIsContactForPrice = false),),
        height = 342.dp,
        cornerRadius = 15.dp,
        slideOffset = 0.dp)
}
