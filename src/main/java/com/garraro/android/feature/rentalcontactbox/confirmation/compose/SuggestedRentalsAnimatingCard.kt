/*
 * Renders a tappable suggested-rental card: a fixed-height, rounded, bordered box that shows a
 * media carousel above a block of key attributes, both taken from a SuggestedRental. The caller
 * moves the card sideways through xOffset, which is scaled by 1.2 before use, and sets its height
 * and corner radius. A tap on the card and every media page change both call the same onClick.
 * KeyAttributes lays out the price, the size ranges and the address, and BasicText keeps each size
 * range on one truncated line.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation.compose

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
import androidx.compose.material.Text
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
import com.garraro.android.feature.rentalcontactbox.confirmation.SuggestedRental
import com.garraro.android.listingdetails.compose.MediaBrowserUI
import com.garraro.android.listingdetails.viewmodel.KeyAttributesItem
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodyXS
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.color400

@Composable
fun SuggestedRentalsAnimatingCard(
    modifier: Modifier = Modifier,
    suggestedRental: SuggestedRental,
    height: Dp,
    roundedCornerRadius: Dp,
    xOffset: Dp = 0.dp,
    onClick: () -> Unit = {},
) {
    // Offset comes first, so the clip, background and click area all move together; for example,
    // an xOffset of 10.dp shifts the card by 12.dp. Clip comes before clickable, so touches are
    // bounded by the rounded shape.
    Box(
        modifier = modifier
            .offset(x = (xOffset.value * 1.2).dp)
            .fillMaxWidth()
            .height(height)
            .background(
                color = Color.Transparent,
            )
            .clip(RoundedCornerShape(roundedCornerRadius))
            .clickable { onClick() }
    ) {
        // The white fill is a sibling drawn beneath the Column rather than a Column background,
        // and the parent clip keeps its corners rounded.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color.White,
                )
        )
        // The border uses the same radius as the parent clip, so the 1.dp outline follows the
        // clipped corners.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .border(
                    BorderStroke(1.dp, SolidColor(color400)),
                    RoundedCornerShape(roundedCornerRadius)
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The media area gets a fixed height value of 238. Paging the carousel is treated as a
            // card tap by ignoring both callback arguments, and full-screen taps do nothing.
            MediaBrowserUI(
                useFullSize = false,
                height = 238,
                state = suggestedRental.mediaBrowserItemsState,
                onMediaPageChanged = { _, _ -> onClick() },
                onFullScreenClick = {},
            )
            KeyAttributes(item = suggestedRental.keyAttributesItem)
        }
    }
}

@Composable
private fun KeyAttributes(item: KeyAttributesItem) {
    // Only the start edge is padded, so long text at the end edge relies on ellipsis or wrapping
    // rather than a margin.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = spacing500),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(spacing500))
            Text(
                text = item.priceRange,
                style = bpFontHeadlineXS
            )
            Spacer(modifier = Modifier.height(spacing300))
            // Because each range renders on a single line, an overlong value is cut short instead
            // of pushing the row to a second line.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing500),
            ) {
                BasicText(item.bedRange)
                BasicText(item.bathRange)
                BasicText(item.sqFtRange)
            }
            Spacer(modifier = Modifier.height(spacing200))
            // The address is selectable, so it can be copied even though the whole card is
            // clickable.
            SelectionContainer {
                Text(
                    text = item.address,
                    style = bpFontBodyXS,
                )
            }

        }
    }
}

@Composable
private fun BasicText(text: String) {
    // softWrap off plus maxLines 1 keeps the text on one line, and any overflow past the available
    // width ends in an ellipsis.
    Text(
        text = text,
        style = bpFontBodySmall,
        maxLines = 1,
        softWrap = false,
        overflow = TextOverflow.Ellipsis,
    )
}

@Preview
@Composable
private fun SuggestedRentalsAnimatingCardPreview() {
    // mediaBrowserItemsState is not passed, so the preview relies on the SuggestedRental default
    // for it, and every subtitle field is empty.
    SuggestedRentalsAnimatingCard(
        suggestedRental = SuggestedRental(
            keyAttributesItem = KeyAttributesItem(
                propertyIconLabel = "The Charming Snake",
                address = "123 Main St, Seattle, WA 12345",
                priceRange = "$2,400+/mo",
                priceSubTitle = "",
                bedRange = "0-2 Bed",
                bedSubTitle = "",
                bathRange = "1-2 Bath",
                bathSubTitle = "",
                sqFtRange = "750-1200 Sq. Ft.",
                sqFtSubTitle = "",
                isListingCoBroke = false,
            ),
        ),
        height = 342.dp,
        roundedCornerRadius = 15.dp,
        xOffset = 0.dp,
    )
}
