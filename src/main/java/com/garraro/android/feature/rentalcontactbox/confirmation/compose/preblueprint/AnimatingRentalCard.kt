/*
 * Draws one suggested rental as a card with a media browser, price and size ranges, the address,
 * an optional property-type badge, and a pair of "do not contact" and "contact" buttons. The
 * caller drives all motion through the offset, scale and alpha parameters. A single xOffset value
 * both slides and tilts the card. Taps on the card body and on the media browser's detail button
 * both go to onClick, while the two buttons go to onDislike and onLike. KeyAttributes builds the
 * text block from a KeyAttributesItem, using BasicText for each range and PropertyTypeIndicator
 * for the badge.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation.compose.preblueprint

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material.Divider
import androidx.compose.material.Text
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.R
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.PropertyTypeIndicator
import com.garraro.android.feature.rentalcontactbox.confirmation.SuggestedRental
import com.garraro.android.listingdetails.compose.MediaBrowserUI
import com.garraro.android.listingdetails.viewmodel.KeyAttributesItem
import com.garraro.android.uikit.blueprint.colorGray100
import com.garraro.android.uikit.blueprint.colorGreen300
import com.garraro.android.uikit.compose.body
import com.garraro.android.uikit.compose.color400
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.spacerHeight
import com.garraro.android.uikit.compose.subtext
import com.garraro.android.uikit.compose.verticalPadding
import com.garraro.android.uikit.compose.component.buttons.RoundedImageButtonWithText

/**
 * A suggested-rental card that the caller can offset, tilt, scale and fade.
 */
@Composable
fun AnimatingRentalCard(
  modifier: Modifier = Modifier,
  suggestedRental: SuggestedRental,
  // height in dp
  height: Float,
  scale: Float,
  xOffset: Float = 0f,
  yOffset: Float = 0f,
  alpha: Float = 1f,
  onClick: () -> Unit = {},
  onLike: () -> Unit = {},
  onDislike: () -> Unit = {},
  ) {
  // Used by both the clip and the border so the outline follows the same rounded corners that cut
  // off the content.
  val cornerShape = RoundedCornerShape(15.dp)
  // The horizontal shift is 1.2 times xOffset in dp, and the tilt is xOffset/20 degrees. For
  // example, xOffset = 100 moves the card 120 dp right and rotates it 5 degrees clockwise. Because
  // clip comes before clickable, the click ripple is cut to the rounded shape. The height is fixed
  // from the parameter, so content taller than it is cut off at the bottom rather than scrolled.
  Box(
    modifier = modifier
      // shift the card by the offsets and tilt it with the horizontal one
      .offset(x = (xOffset * 1.2).dp, y = yOffset.dp)
      .rotate(xOffset / 20)
      .scale(scale)
      .fillMaxWidth()
      .height(height.dp)
      .background(Color.Transparent)
      .clip(cornerShape)
      .clickable { onClick() },
    contentAlignment = Alignment.TopStart,
  ) {
    // An opaque white layer that sits outside the alpha modifier below. As alpha drops, the
    // content fades toward white instead of exposing whatever lies behind the card, since the
    // outer background is transparent.
    Box(modifier = Modifier.fillMaxSize().background(Color.White),)
    // Alpha is applied here, so the border drawn on this column fades together with the content.
    Column(
      Modifier
        .fillMaxSize()
        .alpha(alpha)
        .border(
          border = BorderStroke(
            width = 1.dp,
            brush = SolidColor(color400))
          ,
          shape = cornerShape
        ),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Top,
    ) {
      // The detail button's two arguments are ignored and the tap is routed to the same onClick as
      // the card. The fullscreen callback does nothing, and the media area gets a fixed height of
      // 215.
      MediaBrowserUI(
        isFullscreen = false,
        height = 215,
        mediaBrowserItemsState = suggestedRental.mediaBrowserItemsState,
        detailButtonClick = { _, _ -> onClick() },
        showFsCallback = {}
      )
      // Inset horizontally with the large padding so the text lines up under the media area.
      KeyAttributes(
        modifier =
        // inset
        Modifier.padding(
          start = largeHorizontalPadding,
          top = mediumVerticalPadding,
          end = largeHorizontalPadding,
          bottom = verticalPadding
        ),
        item = suggestedRental.keyAttributesItem,
        indicator = suggestedRental.propertyTypeIndicator

      )
      Divider(
        modifier = Modifier.padding(horizontal = mediumVerticalPadding)
      )
      Spacer(modifier = Modifier.height(mediumVerticalPadding))
      // SpaceEvenly leaves equal gaps around the two buttons, with dislike on the left and like on
      // the right.
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
      ) {
        RoundedImageButtonWithText(
          iconId = R.drawable.close_black,
          text = stringResource(id = R.string.suggested_rentals_do_not_contact),
          backgroundColor = colorGray100,
          onClick = onDislike
        )
        RoundedImageButtonWithText(
          iconId = R.drawable.icon_email,
          text = stringResource(id = R.string.suggested_rentals_contact),
          backgroundColor = colorGreen300,
          onClick = onLike
        )
      }
      // Bottom breathing room below the buttons, still inside the fixed card height.
      Spacer(modifier = Modifier.height(verticalPadding))
    }
  }
}

/**
 * Stacks the price heading, a row of bed, bath and square-foot ranges, the selectable address and,
 * when indicator is non-null, the property-type badge. A null indicator adds nothing below the
 * address.
 */
@Composable
private fun KeyAttributes(
  modifier: Modifier = Modifier,
  item: KeyAttributesItem,
  indicator: PropertyTypeIndicator? = null
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Box(
      modifier = Modifier.fillMaxWidth(),
      contentAlignment = Alignment.TopStart
    ) {
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // The explicit fontSize and fontWeight take precedence over the values in the h6 style.
        Text(
          item.priceRange,
          fontSize = 18.sp,
          fontWeight = FontWeight(600),
          style = redfinTypography.h6
        )
        Spacer(modifier = Modifier.height(spacerHeight))
        // Children of a Row without weights are measured in order against the space that is left.
        // When the row is too narrow, the later ranges are the first to be squeezed and
        // ellipsized.
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(10.dp),
          verticalAlignment = Alignment.Top
        ) {
          BasicText(item.bedRange)
          BasicText(item.bathRange)
          BasicText(item.sqFtRange)
        }
      }
    }
    Spacer(modifier = Modifier.height(spacerHeight))
    // Lets the user long-press to select and copy the address.
    SelectionContainer {
      Text(
        item.address,
        color = body,
        style = redfinTypography.body1.copy(
          fontSize = 12.sp,
          fontWeight = FontWeight(400)
        )
      )
    }
    indicator?.let {
      PropertyTypeIndicator(
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            start = 2.dp,
            top = verticalPadding
          ),
        indicator = it
      )
    }
  }
}

/**
 * Shows a single line at 14 sp regular weight and truncates with an ellipsis instead of wrapping,
 * so one long range cannot push the card's layout down.
 */
@Composable
private fun BasicText(s: String) {
  Text(
    s,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
    style = redfinTypography.body1.copy(
      fontSize = 14.sp,
      fontWeight = FontWeight(400)
    )
  )
}

/**
 * Renders a fixed 27 dp tall row with a 16 dp icon, a 6 dp gap and 10 sp label text. The text is
 * nudged down 2 dp to sit level with the icon. The label also serves as the icon's content
 * description.
 */
@Composable
private fun PropertyTypeIndicator(
  modifier: Modifier = Modifier,
  indicator: PropertyTypeIndicator? = null
) {
  Row(
    modifier = modifier.height(27.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    indicator?.let {
      // these icons are teensy
      Image(
        painter = painterResource(id = it.iconId),
        contentDescription = it.text,
        modifier = Modifier
          .width(16.dp)
          .height(16.dp)
      )
      Spacer(modifier = Modifier.size(6.dp))
      Text(
        modifier = Modifier.padding(top = 2.dp),
        text = it.text,
        color = subtext,
        style = redfinTypography.button.copy(
          fontSize = 10.sp
        )
      )
    }
  }
}

/**
 * Preview with a 470 dp card at rest. Several KeyAttributesItem fields are empty strings, and a
 * null indicator means the badge branch is not shown.
 */
@Preview
@Composable
private fun SuggestedRentalsConfirmationAnimatedScreenPreview() {
  AnimatingRentalCard(
    suggestedRental = SuggestedRental(
      keyAttributesItem = KeyAttributesItem(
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
        false
      ),
      propertyTypeIndicator = null
    ),
    height = 470f,
    scale = 1f,
    xOffset = 0f,
    yOffset = 0f,
    alpha = 1f,
    onLike = {},
    onDislike = {},
  )
}
