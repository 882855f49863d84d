/*
 * Draws one suggested-rental card whose position, tilt, scale, height and content opacity all come
 * from animation values passed in by the caller, so the card holds no state of its own. The outer
 * box applies those transforms and clips to a rounded shape. Inside it, an opaque surface sits
 * under a bordered column that holds a media browser, the key attributes, a divider and two
 * contact buttons. KeyAttributes lays out the price, the bed, bath and area row, the address and
 * an optional property-type badge, using BasicText and PropertyTypeIndicator as helpers. A
 * light/dark preview shows the card at rest.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation.compose.preblueprint

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.core.R
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.PropertyTypeIndicator
import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRental
import com.garraro.android.core.listingdetails.compose.MediaBrowserUI
import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesItem
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItems
import com.garraro.android.core.model.RentalFeesCta
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorGreen300
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.spacerHeight
import com.garraro.android.uikit.compose.verticalPadding
import com.garraro.android.uikit.compose.component.buttons.RoundedImageButtonWithText

/** PreBlueprint version of AnimatingRentalCard. */
@Composable
fun AnimatingRentalCard(
    modifier: Modifier = Modifier,
    suggestedRental: SuggestedRental,
    height: Float,
    scale: Float,
    slide: Float = 0f,
    offsetY: Float = 0f,
    alpha: Float = 1f,
    onClick: () -> Unit = {},
    onContact: () -> Unit = {},
    onDoNotContact: () -> Unit = {},
) {
    // Modifier order matters here. The offset moves the card first, then rotation and scale are
    // applied when it is drawn. For example, slide = 100 gives an x offset of 120dp and a 5 degree
    // tilt, and slide = -40 gives -48dp and -2 degrees. The height parameter is read directly as
    // dp. The click comes after the clip, so its ripple stays inside the 15dp rounded corners.
    Box(
        modifier = modifier
            .offset(x = (slide * 1.2).dp, y = offsetY.dp)
            .rotate(slide / 20f)
            .scale(scale)
            .fillMaxWidth()
            .height(height.dp)
            .background(Color.Transparent)
            .clip(RoundedCornerShape(15.dp))
            .clickable { onClick.invoke() },
    ) {
        // Opaque surface behind the bordered content
        Box(modifier = Modifier.fillMaxSize().background(colorTheme.colorSurfacePrimary))
        // Alpha is set only on this column, so fading the content leaves the surface box behind it
        // fully opaque. The border uses the same 15dp radius as the outer clip so their corners
        // line up.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .alpha(alpha)
                .border(
                    BorderStroke(1.dp, SolidColor(colorTheme.colorBorderSecondary)),
                    RoundedCornerShape(15.dp),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The media area has a fixed height of 215dp whatever the card height is. An image tap
            // calls the card's onClick and ignores both callback arguments, and the recomposition
            // and action callbacks do nothing.
            MediaBrowserUI(
                tablet = false,
                heightDp = 215,
                uiState = suggestedRental.mediaBrowserItemsState as UiState<MediaBrowserItems>,
                onImageClicked = { _, _ -> onClick.invoke() },
                onRecomposition = {},
                onActionClicked = {},
            )
            // The top padding uses the vertical padding value and the bottom uses a smaller one,
            // which separates the attributes from the media above more than from the divider
            // below.
            KeyAttributes(
                modifier = Modifier.padding(
                    start = largeHorizontalPadding,
                    top = mediumVerticalPadding,
                    end = largeHorizontalPadding,
                    bottom = verticalPadding,
                ),
                item = suggestedRental.keyAttributesItem,
                indicator = suggestedRental.propertyTypeIndicator,
            )
            // The divider's horizontal inset reuses the vertical padding value, so it is narrower
            // than the content padded with largeHorizontalPadding.
            HorizontalDivider(
                color = colorTheme.colorBorderSecondary,
                modifier = Modifier.padding(horizontal = mediumVerticalPadding),
            )
            Spacer(modifier = Modifier.height(mediumVerticalPadding))
            // SpaceEvenly leaves equal gaps before, between and after the two buttons.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // The decline button uses the close icon from the uikit module on a subtle
                // background, while the contact button uses this module's email icon on green.
                RoundedImageButtonWithText(
                    iconRes = com.garraro.android.uikit.R.drawable.bp_close,
                    text = stringResource(R.string.suggested_rentals_do_not_contact),
                    onClick = onDoNotContact,
                    containerColor = colorTheme.colorBackgroundSubtle,
                )
                RoundedImageButtonWithText(
                    iconRes = R.drawable.icon_email,
                    text = stringResource(R.string.suggested_rentals_contact),
                    onClick = onContact,
                    containerColor = colorGreen300,
                )
            }
            Spacer(modifier = Modifier.height(verticalPadding))
        }
    }
}

/**
 * Stacks the price and the bed, bath and area row in an inner box, followed by the address and,
 * when one is given, the property-type badge.
 */
@Composable
private fun KeyAttributes(
    modifier: Modifier = Modifier,
    item: KeyAttributesItem,
    indicator: PropertyTypeIndicator? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The explicit fontWeight and fontSize override the values that come from the
                // headlineSmall style.
                Text(
                    text = item.priceRange,
                    style = bpRedfinTypography().headlineSmall,
                    color = colorTheme.colorTextPrimary,
                    fontWeight = FontWeight.W600,
                    fontSize = 18.sp,
                )

                Spacer(modifier = Modifier.height(spacerHeight))

                // Each value is limited to one line with an ellipsis, so long text is cut off
                // instead of wrapping. The items keep fixed 10dp gaps between them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    BasicText(text = item.bedRange)
                    BasicText(text = item.bathRange)
                    BasicText(text = item.sqFtRange)
                }
            }
        }

        Spacer(modifier = Modifier.height(spacerHeight))

        // Lets the user select and copy the address text.
        SelectionContainer {
            Text(
                text = item.address,
                style = bpRedfinTypography().bodyMedium.copy(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                ),
                color = colorTheme.colorTextPrimary,
            )
        }
        // The badge row is only added when an indicator exists, so cards without one do not keep
        // its 27dp height.
        if (indicator != null) {
            PropertyTypeIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 2.dp,
                        top = verticalPadding,
                    ),
                indicator = indicator,
            )
        }
    }
}

/**
 * Puts the color inside the copied style, not in Text's color parameter, so it stays with the
 * 14sp, W400 body style used for each spec value.
 */
@Composable
private fun BasicText(text: String) {
    Text(
        text = text,
        style = bpRedfinTypography().bodyMedium.copy(
            color = colorTheme.colorTextPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
        ),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * The row has a fixed 27dp height. If it is called with null, it still takes up that height but
 * shows nothing.
 */
@Composable
private fun PropertyTypeIndicator(
    modifier: Modifier = Modifier,
    indicator: PropertyTypeIndicator? = null,
) {
    Row(
        modifier = modifier.height(27.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        indicator?.let {
            // The icon's content description reuses the label text, so assistive technologies
            // announce the label for the icon as well as for the text next to it.
            Image(
                modifier = Modifier
                    .width(16.dp)
                    .height(16.dp),
                painter = painterResource(id = it.iconId),
                contentDescription = it.text,
            )
            Spacer(modifier = Modifier.size(6.dp))
            // The 2dp top padding moves the small 10sp label down so it lines up better with the
            // 16dp icon in the top-aligned row.
            Text(
                modifier = Modifier.padding(top = 2.dp),
                text = it.text,
                style = bpRedfinTypography().labelMedium.copy(fontSize = 10.sp),
                color = colorTheme.colorTextSecondary,
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun SuggestedRentalsConfirmationAnimatedScreenPreview() {
    // The constructor arguments are positional, so their order must match the KeyAttributesItem
    // constructor exactly.
    val item = KeyAttributesItem(
        "The Charming Snake",
        "123 Main St, Seattle, WA 12345",
        "$2,400+/mo",
        "",
        "0-2 Bed",
        "",
        "1-2 Bath",
        "",
        "750-1200 Sq. Ft.",
        "",
        false,
        false,
        false,
        RentalFeesCta(null, false),
        false,
        false,
        false,
        false,
    )
    // With propertyTypeIndicator set to null, the preview shows the layout without the badge.
    val rental = SuggestedRental(
        keyAttributesItem = item,
        propertyTypeIndicator = null,
    )
    // With slide and offsetY at zero, scale at 1 and alpha at 1, the preview shows the card at
    // rest, with no tilt or movement.
    AnimatingRentalCard(
        suggestedRental = rental,
        height = 470f,
        scale = 1f,
        slide = 0f,
        offsetY = 0f,
        alpha = 1f,
        onContact = {},
        onDoNotContact = {},
    )
}
