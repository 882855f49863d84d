/*
 * Shows a titled section listing the homes on a tour as a horizontal row of photo cards with
 * prices, ending in a dashed "add homes" tile. HomesOnTourUI draws the header and hands every
 * parameter to HomeToursRow. HomeToursRow builds one lazy item per home plus one trailing item
 * holding an optional spinner and the add tile, then scrolls to the end each time the item count
 * changes. HomeTourUI and AddHomeTourUI draw the two kinds of tile at one shared fixed size, and
 * the previews at the end render the empty, loading and disabled states.
 */
package com.garraro.android.feature.tourConfirmation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberImagePainter
import coil.size.Scale
import coil.transform.RoundedCornersTransformation

import com.garraro.android.R
import com.garraro.android.feature.tourConfirmation.uiModels.HomeTour
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.cornerRadius
import com.garraro.android.uikit.compose.disabled
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.link
import com.garraro.android.uikit.compose.mediumSpacerHeight
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.smallSpacerHeight
import com.garraro.android.uikit.compose.smallSpacerWidth
import com.garraro.android.uikit.compose.subtext
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.component.DarkOverlay
import com.garraro.android.uikit.compose.component.addDarkOverlay

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Public entry point: callers pass the homes to show, whether a home is still loading, and whether
 * the add tile should ignore taps.
 */
@Composable
fun HomesOnTourUI(
    modifier: Modifier = Modifier,
    homeTours: List<HomeTour>,
    showHomeLoading: Boolean,
    disableAddHomeButton: Boolean,
    onAddHomeToTourClicked: () -> Unit
) {
    // Full-width white panel with vertical padding; children are stacked from the top and aligned
    // to the start edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = white)
            .padding(vertical = largeVerticalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header's horizontal inset is mediumSpacerWidth, the same as the spacer before the
        // first card, so the title and the first card line up.
        Text(
            modifier = Modifier
                .padding(start = mediumSpacerWidth, end = mediumSpacerWidth),
            text = stringResource(R.string.confirmation_homes_on_tours).uppercase(),
            color = subtext,
            style = redfinTypography.subtitle2
        )
        // A square spacer; inside a Column only its height adds space, so this sets the gap
        // between the header and the row.
        Spacer(modifier = Modifier.size(mediumSpacerHeight))
        HomeToursRow(
            homeTours = homeTours,
            showHomeLoading = showHomeLoading,
            disableAddHomeButton = disableAddHomeButton,
            onAddHomeToTourClicked = onAddHomeToTourClicked
        )
    }
}

/**
 * Lays out the horizontal list and keeps it scrolled to its last item as homes are added.
 */
@Composable
private fun HomeToursRow(
    homeTours: List<HomeTour>,
    showHomeLoading: Boolean,
    disableAddHomeButton: Boolean,
    onAddHomeToTourClicked: () -> Unit
) {
    // The corner radius is converted to pixels once here, because both the Coil transformation and
    // the Canvas round-rect in the tiles expect pixel values.
    val cornerRadiusPX = with(LocalDensity.current) { cornerRadius.toPx() }
    val state = rememberLazyListState()
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = state
    ) {
        // There is one item per home plus one extra trailing item, so the last index is always the
        // add tile. For example, with 2 homes, indices 0 and 1 are cards and index 2 is the add
        // tile; with an empty list, only the trailing item is shown.
        items(homeTours.size + 1) { page ->
            if (page == homeTours.size) {
                // The spinner box uses the card's exact size and sits just before the add tile, so
                // it holds the spot where the next home card will appear.
                if (showHomeLoading) {
                    Box(
                        modifier = Modifier
                            .height(homeTourHeight)
                            .width(homeTourWidth)
                            .padding(8.dp)
                    ) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                    Spacer(modifier = Modifier.size(smallSpacerWidth))
                }
                AddHomeTourUI(cornerRadiusPX, disableAddHomeButton, onAddHomeToTourClicked)
                Spacer(modifier = Modifier.size(mediumSpacerWidth))
            } else {
                // Only the first card gets a leading medium spacer; every later card is separated
                // by the small spacer that follows the card before it.
                if (page == 0) Spacer(modifier = Modifier.size(mediumSpacerWidth))
                HomeTourUI(homeTours[page], cornerRadiusPX)
                Spacer(modifier = Modifier.size(smallSpacerWidth))
            }
        }
    }
    // Scroll to the last item whenever the number of items changes
    LaunchedEffect(state) {
        // totalItemsCount is read inside snapshotFlow so it is re-read whenever the layout
        // changes. The filter skips the 0 reported before the first layout, and
        // distinctUntilChanged ensures ordinary scrolling does not re-trigger the scroll.
        snapshotFlow { state.layoutInfo.totalItemsCount }
            .filter { it > 0 }
            .distinctUntilChanged()
            .collect {
                // The count minus one is the last index. Going from 3 to 4 items animates to index
                // 3, the trailing spinner and add tile.
                state.animateScrollToItem(it - 1)
            }
    }
}

/**
 * Draws one home card as a cropped photo with a darkened bottom and the formatted price laid on
 * top.
 */
@Composable
private fun HomeTourUI(
    homeTour: HomeTour,
    cornerRadiusPX: Float
) {
    Box(
        modifier = Modifier
            .height(homeTourHeight)
            .width(homeTourWidth)
    ) {
        // Coil shows the placeholder drawable until the image loads. Rounded corners are applied
        // both to the loaded bitmap and by the clip, and the bottom-to-top dark overlay at 0.6
        // opacity keeps the white price text readable over bright photos.
        Image(
            painter = rememberImagePainter(
                data = homeTour.imgUrl,
                builder = {
                    placeholder(R.drawable.home_place_holder)
                    transformations(RoundedCornersTransformation(cornerRadiusPX))
                    scale(Scale.FILL)
                }
            ),
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(cornerRadiusPX))
                .addDarkOverlay(DarkOverlay.BottomToTop(opacity = 0.6f)),
            contentDescription = stringResource(R.string.home_icon_desc),
            contentScale = ContentScale.Crop
        )

        // Overrides only the line height of body2 so the price text stays compact at the card's
        // bottom edge.
        val textStyle = redfinTypography.body2.copy(lineHeight = 16.sp)
        Text(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 9.dp),
            text = homeTour.formattedPrice,
            color = white,
            style = textStyle
        )
    }
}

/**
 * Draws the dashed add tile. Its colours switch to the disabled colour when isDisabled is true.
 */
@Composable
private fun AddHomeTourUI(
    cornerRadiusPX: Float,
    isDisabled: Boolean,
    onAddHomeToTourClicked: () -> Unit
) {
    // A single dp width is used both for the Canvas stroke, converted to pixels, and for the
    // icon's circle border, so both outlines have the same thickness.
    val strokeWidthDp = 1.dp
    val strokeWidthPx = with(LocalDensity.current) { strokeWidthDp.toPx() }
    val stroke = Stroke(
        width = strokeWidthPx,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
    )
    // This one colour drives the dashed outline, the icon tint, its circle border and the label.
    val linkColor = if (isDisabled) disabled else link
    Box(
        modifier = Modifier
            .height(homeTourHeight)
            .width(homeTourWidth)
            .clickable {
                // The clickable modifier stays attached in both states; the disabled flag only
                // stops the callback from running.
                if (!isDisabled) onAddHomeToTourClicked()
            }
    ) {
        // The Canvas matches the tile size, and drawRoundRect with no size argument fills the
        // whole canvas, so the dashed outline traces the tile's edge.
        Canvas(
            modifier = Modifier
                .height(homeTourHeight)
                .width(homeTourWidth),
            onDraw = {
                drawRoundRect(
                    color = linkColor,
                    cornerRadius = CornerRadius(cornerRadiusPX),
                    style = stroke
                )
            }
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An 18 dp plus icon, tinted with the link colour and wrapped in a circular border of
            // the same colour.
            Image(
                modifier = Modifier
                    .height(18.dp)
                    .width(18.dp)
                    .border(
                        border = BorderStroke(strokeWidthDp, linkColor),
                        shape = CircleShape
                    ),
                imageVector = Icons.Filled.Add,
                contentDescription = stringResource(R.string.confirmation_add),
                colorFilter = ColorFilter.tint(linkColor)
            )
            Spacer(modifier = Modifier.size(smallSpacerHeight))
            // The label is centred and sized at 10 sp with a tight 12 sp line height so it fits
            // within the tile's 70 dp height.
            Text(
                text = stringResource(R.string.confirmation_add_homes_to_tour),
                color = linkColor,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = linkColor,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.W500,
                    lineHeight = 12.sp
                )
            )
        }
    }
}

/**
 * These dimensions are shared by the cards, the spinner box and the add tile, so every item in the
 * row lines up.
 */
private val homeTourHeight = 70.dp
private val homeTourWidth = 104.dp

/**
 * Sample data for the previews, created lazily on first access.
 */
val stubbedHomeTours by lazy {
    listOf(HomeTour("https://testphotos.example/system_files/media/624401_JPG/genAndroidHomeCardLM/item_4.jpg", "\$565k"))
}

@Preview
@Composable
fun SampleHomesOnTourUI() {
    // take(0) yields an empty list, so this preview shows only the enabled add tile.
    RedfinTheme {
        HomesOnTourUI(
            homeTours = stubbedHomeTours.take(0),
            showHomeLoading = false,
            disableAddHomeButton = false,
            onAddHomeToTourClicked = { }
        )
    }
}

@Preview
@Composable
fun SampleHomesOnTourUIWithLoading() {
    // Also starts from an empty list, with the loading spinner shown before the add tile.
    RedfinTheme {
        HomesOnTourUI(
            homeTours = stubbedHomeTours.take(0),
            showHomeLoading = true,
            disableAddHomeButton = false,
            onAddHomeToTourClicked = { }
        )
    }
}

@Preview
@Composable
fun SampleHomesOnTourUIWithMaxHomes() {
    // Shows the spinner together with the add tile drawn in its disabled colour, which ignores
    // taps.
    RedfinTheme {
        HomesOnTourUI(
            homeTours = stubbedHomeTours.take(0),
            showHomeLoading = true,
            disableAddHomeButton = true,
            onAddHomeToTourClicked = { }
        )
    }
}
