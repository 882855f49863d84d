/*
 * Draws a fixed-height rounded card in one of three states: a centered spinner while loading, a
 * cropped photo with an optional price strip when an item is present, or a tinted house icon
 * inside a dashed outline when the slot is empty. The loading flag wins over the item when content
 * is chosen, but the dashed outline depends only on whether the item is null, so an empty slot
 * that is loading shows both the spinner and the outline. Taps are ignored while loading.
 * Otherwise a tap goes to onClick for a filled slot or to onAddClick for an empty one. Three
 * previews render each state under a dark-mode parameter provider.
 */
package com.garraro.feature.favorites.ui.compose.homecard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.garraro.android.core.R
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.favorites.ui.FavoritesState

/**
 * A null item means an empty slot. onAddClick defaults to a no-op, so callers that never show an
 * empty slot can leave it out.
 */
@Composable
fun ShortlistCard(
    modifier: Modifier = Modifier,
    item: FavoritesState.ShortlistItem?,
    isLoading: Boolean,
    onClick: () -> Unit,
    onAddClick: () -> Unit = {},
) {
    val context = LocalContext.current
    val themeManager = ThemeManager(context)
    // Captured before the modifier chain so the draw lambda below uses a plain Color value.
    val dashedBorderColor = colorTheme.colorBorderSecondary

    // Clipping comes before clickable and before the content, so the ripple, the photo and the
    // dashed stroke are all cut to the same rounded corners.
    val cardModifier = modifier.height(88.dp).clip(RoundedCornerShape(borderRadius75))

    Box(
        modifier =
            cardModifier
                .clickable(enabled = !isLoading) {
                    // The callback is chosen from item when the tap happens, so a slot that
                    // changes from empty to filled switches from onAddClick to onClick without
                    // other changes.
                    if (item != null) {
                        onClick()
                    } else {
                        onAddClick()
                    }
                }
                .then(
                    // An empty slot is outlined with a dashed rounded border.
                    if (item == null) {
                        // drawBehind paints beneath the content, so the house icon sits on top of
                        // the outline.
                        Modifier.drawBehind {
                            // The stroke is centered on the card's edge and the earlier clip
                            // removes its outer half, so only about 1dp of the 2dp line shows. The
                            // dash intervals are in pixels, not dp: each 16px dash is followed by
                            // an 8px gap, so dashes look shorter on denser screens.
                            drawRoundRect(
                                color = dashedBorderColor,
                                cornerRadius = CornerRadius(borderRadius75.toPx(), borderRadius75.toPx()),
                                style =
                                    Stroke(
                                        width = 2.dp.toPx(),
                                        pathEffect =
                                            PathEffect.dashPathEffect(
                                                intervals = floatArrayOf(16f, 8f),
                                                phase = 0f,
                                            ),
                                    ),
                            )
                        }
                    } else Modifier,
                ),
    ) {
        // The order of the branches matters. isLoading is tested first, so a loading card shows
        // only the spinner even when item is set.
        when {
            isLoading -> {
                CircularProgressIndicator(
                    modifier =
                        Modifier
                            .align(Alignment.Center)
                            .size(spacingLarge),
                    color = colorTheme.colorIconSecondary,
                )
            }
            item != null -> {
                // Placeholder and error use the same no-photo drawable, so a slow load and a
                // failed load look alike. Crop fills the whole card and trims whatever overflows.
                AsyncImage(
                    model = item.photoUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(R.drawable.empty_nophoto),
                    error = painterResource(R.drawable.empty_nophoto),
                    contentScale = ContentScale.Crop,
                )

                // The price strip is drawn only when priceText is non-null. As a later child of
                // the Box, it draws above the photo, anchored to the bottom edge.
                item.priceText?.let { price ->
                    val gradient =
                        Brush.verticalGradient(
                            colors =
                                listOf(
                                    Color.Transparent,
                                    colorTheme.colorGradientPrimary,
                                ),
                        )
                    // The vertical gradient spans this strip's own height, fading from transparent
                    // at its top to colorGradientPrimary at its bottom behind the light text.
                    Box(
                        modifier =
                            Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .background(gradient)
                                .padding(spacingXSmall),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = price,
                            color = colorTheme.colorUiStaticLight,
                            style = fontBodySmallBoldCompact(),
                        )
                    }
                }
            }
            else -> {
                // The empty-slot icon uses the same secondary icon color as the spinner.
                Image(
                    modifier =
                        Modifier
                            .align(Alignment.Center)
                            .size(spacingXLarge),
                    painter = painterResource(com.garraro.android.uikit.R.drawable.bp_house),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(colorTheme.colorIconSecondary),
                )
            }
        }
    }
}

@Preview(name = "Empty Card", showBackground = true)
@Composable
private fun ShortlistCardEmptyPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        // onAddClick keeps its default, so tapping this preview does nothing.
        ShortlistCard(item = null, isLoading = false, onClick = {})
    }
}

@Preview(name = "Loading Card", showBackground = true)
@Composable
private fun ShortlistCardLoadingPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        // With item null and isLoading true, this preview shows the spinner inside the dashed
        // outline.
        ShortlistCard(item = null, isLoading = true, onClick = {})
    }
}

@Preview(name = "Populated Card", showBackground = true)
@Composable
private fun ShortlistCardPopulatedPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        // priceText is set so the gradient strip and its label appear in the populated state.
        ShortlistCard(
            item =
                FavoritesState.ShortlistItem(
                    home = object : GISHome() {},
                    propertyId = 1,
                    photoUrl = "",
                    priceText = "$500K",
                ),
            isLoading = false,
            onClick = {},
        )
    }
}
