/*
 * Renders a section header above a horizontally scrolling strip of tour home photos, ending in a
 * dashed tile for adding another home. HomesOnTourUI draws the header and passes its inputs to
 * HomeToursRow, which builds one lazy item per HomeTour plus one trailing item holding an optional
 * spinner and AddHomeTourUI. The corner radius is converted to pixels once in the row and shared
 * by every photo and the add tile, so their rounding matches. Whenever the number of laid-out
 * items changes, the row animates to its last item so the add tile comes into view.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.request.transformations
import coil3.size.Scale
import coil3.transform.RoundedCornersTransformation

import com.garraro.android.core.R
import com.garraro.android.core.feature.tourConfirmation.uiModels.HomeTour
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyXSCompactAction
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.compose.cornerRadius
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.mediumSpacerHeight
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.smallSpacerHeight
import com.garraro.android.uikit.compose.smallSpacerWidth
import com.garraro.android.uikit.compose.component.DarkOverlay
import com.garraro.android.uikit.compose.component.addDarkOverlay
import com.garraro.android.uikit.util.DarkModeProvider

import java.util.Locale

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Shared tile size for photos, the loading box and the add tile, so every item in the row lines up
 * at the same height.
 */
private val homeTourHeight = 70.dp
private val homeTourWidth = 104.dp

/**
 * Single-entry sample list, built on first access and used by the preview at the end of this file.
 */
val stubbedHomeTours: List<HomeTour> by lazy {
    listOf(
        HomeTour("https://photos.test.example/system_files/media/624401_JPG/genAndroidHomeCardLM/item_4.jpg", "$565k"),
    )
}

@Composable
fun HomesOnTourUI(
    modifier: Modifier = Modifier,
    homeTours: List<HomeTour>,
    showHomeLoading: Boolean,
    disableAddHomeButton: Boolean,
    onAddHomeToTourClicked: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(top = largeVerticalPadding, bottom = largeVerticalPadding),
    ) {
        // Locale.ROOT keeps the uppercasing independent of the device language, so letters such as
        // i map the same everywhere.
        Text(
            text = stringResource(R.string.confirmation_homes_on_tours).uppercase(Locale.ROOT),
            modifier = Modifier.padding(start = mediumSpacerWidth, end = mediumSpacerWidth),
            style = bpFontHeadlineXS().copy(
                color = colorTheme.colorTextSecondary,
            ),
        )
        Spacer(Modifier.size(mediumSpacerHeight))
        HomeToursRow(
            homeTours,
            showHomeLoading,
            disableAddHomeButton,
            onAddHomeToTourClicked,
        )
    }
}

@Composable
private fun HomeToursRow(
    homeTours: List<HomeTour>,
    showHomeLoading: Boolean,
    disableAddHomeButton: Boolean,
    onAddHomeToTourClicked: () -> Unit,
) {
    val localDensity = LocalDensity.current
    val cornerRadiusPX = with(localDensity) {
        cornerRadius.toPx()
    }
    // The state is created here so the LaunchedEffect below observes and scrolls the same list the
    // LazyRow draws.
    val listState = rememberLazyListState()
    LazyRow(modifier = Modifier.fillMaxWidth(), state = listState) {
        // One extra item at the end for the "add home" button
        items(homeTours.size + 1) { index ->
            if (index == homeTours.size) {
                // The spinner lives inside the trailing item, not in an item of its own, so
                // toggling loading never changes totalItemsCount and does not by itself restart
                // the scroll effect.
                if (showHomeLoading) {
                    Box(modifier = Modifier.height(homeTourHeight).width(homeTourWidth).padding(8.dp)) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = colorTheme.colorUiBrand,
                        )
                    }
                    Spacer(Modifier.size(smallSpacerWidth))
                }

                AddHomeTourUI(cornerRadiusPX, disableAddHomeButton, onAddHomeToTourClicked)
                // Trailing gap after the add tile balances the leading gap placed before the first
                // home.
                Spacer(Modifier.size(mediumSpacerWidth))
            } else {
                // With an empty homeTours, items(1) yields only index 0, which equals size 0, so
                // the add branch runs and no leading gap is drawn.
                if (index == 0) {
                    Spacer(Modifier.size(mediumSpacerWidth))
                }
                // Every home is followed by a small gap, including the last one, which separates
                // it from the add item.
                HomeTourUI(homeTours[index], cornerRadiusPX)
                Spacer(Modifier.size(smallSpacerWidth))
            }
        }
    }

    // Runs once per list state. filter skips the zero count seen before the first layout, which
    // would otherwise give index -1, and distinctUntilChanged stops recompositions with an
    // unchanged count from scrolling again. For example, three homes give four items, so the row
    // scrolls to index 3, the add item.
    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo.totalItemsCount }
            .filter { totalItemsCount -> totalItemsCount > 0 }
            .distinctUntilChanged()
            .collect { totalItemsCount ->
                listState.animateScrollToItem(totalItemsCount - 1)
            }
    }
}

@Composable
private fun HomeTourUI(tour: HomeTour, cornerRadiusPX: Float) {
    // Box layers the price text over the photo.
    Box(
        modifier = Modifier.height(homeTourHeight).width(homeTourWidth),
    ) {
        // The corners are rounded twice: Coil's transformation rounds the loaded bitmap, and clip
        // rounds the drawn bounds, so the placeholder is rounded too. RoundedCornerShape with a
        // Float takes pixels, matching cornerRadiusPX.
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(tour.imgUrl)
                    .placeholder(R.drawable.home_place_holder)
                    .transformations(
                        RoundedCornersTransformation(
                            cornerRadiusPX,
                        ),
                    )
                    .scale(Scale.FILL)
                    .build(),
            ),
            contentDescription = stringResource(R.string.home_icon_desc),
            modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(cornerRadiusPX)).addDarkOverlay(DarkOverlay.BottomToTop(0.6f)),
            contentScale = ContentScale.Crop,
        )

        // Declared after the Image, so it draws on top of it and its overlay, pinned 9dp above the
        // bottom edge.
        Text(
            text = tour.formattedPrice,
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 9.dp),
            color = colorThemeNonBPinBP.white,
            style = bpFontBodyBaseBold().copy(lineHeight = 16.sp),
        )
    }
}

@Composable
private fun AddHomeTourUI(
    cornerRadiusPX: Float,
    disableAddHomeButton: Boolean,
    onAddHomeToTourClicked: () -> Unit,
) {
    val strokeWidth = 1.dp
    val localDensity = LocalDensity.current
    // Converted to pixels because Canvas strokes are in pixels. The same 1.dp also sizes the
    // icon's circular border, so both outlines have equal weight.
    val strokeWidthPx = with(localDensity) {
        strokeWidth.toPx()
    }
    // Dash intervals are raw pixels, 10 on and 10 off, so the dash length does not scale with
    // screen density.
    val stroke = Stroke(
        width = strokeWidthPx,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f),
    )
    // One color drives the outline, the icon tint, its border and the label, so disabling greys
    // out the whole tile together.
    val color = if (disableAddHomeButton) {
        colorTheme.colorIconDisabled
    } else {
        colorTheme.colorIconAccent
    }
    Box(
        modifier = Modifier.height(homeTourHeight).width(homeTourWidth)
            .clickable {
                // The tile stays clickable when disabled, so a press is still shown, but the
                // callback is skipped.
                if (!disableAddHomeButton) {
                    onAddHomeToTourClicked()
                }
            },
    ) {
        // Same size as the Box, so the dashed rectangle traces the tile's edges with the shared
        // corner radius.
        Canvas(modifier = Modifier.height(homeTourHeight).width(homeTourWidth)) {
            drawRoundRect(
                color = color,
                cornerRadius = CornerRadius(cornerRadiusPX),
                style = stroke,
            )
        }

        // Padding keeps the icon and label clear of the dashed border.
        Column(
            modifier = Modifier.fillMaxSize().padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                imageVector = Icons.Default.Add,
                contentDescription = stringResource(R.string.confirmation_add),
                modifier = Modifier.height(18.dp).width(18.dp).border(BorderStroke(strokeWidth, color), CircleShape),
                colorFilter = ColorFilter.tint(color),
            )
            Spacer(Modifier.size(smallSpacerHeight))
            // Font size and line height are overridden to fit the label inside the 104dp by 70dp
            // tile.
            Text(
                text = stringResource(R.string.confirmation_add_homes_to_tour),
                color = color,
                textAlign = TextAlign.Center,
                style = bpFontBodyXSCompactAction().copy(fontSize = 10.sp, lineHeight = 12.sp),
            )
        }
    }
}

/**
 * Shows the loading spinner beside the sample home for each value DarkModeProvider supplies for
 * darkMode.
 */
@Preview
@Composable
fun SampleHomesOnTourUIWithLoading(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkTheme = darkMode) {
        HomesOnTourUI(
            homeTours = stubbedHomeTours,
            showHomeLoading = true,
            disableAddHomeButton = false,
            onAddHomeToTourClicked = {},
        )
    }
}
