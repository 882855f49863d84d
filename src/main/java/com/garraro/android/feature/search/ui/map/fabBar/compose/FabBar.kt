/*
 * Draws a column of floating map buttons, aligned to the right, and passes each tap to a
 * FabBarUiHandler callback. FabBar keeps no state of its own. It uses four boolean flags from the
 * caller to pick each button's icon, label and callback, so the caller must update those flags
 * after a callback before the buttons change. Fab draws a pill-shaped button with an icon and
 * text, and CircularFab draws a round button with only an icon. Two previews render the bar
 * through a shared helper, one with the list panel open and one with it closed.
 */
package com.garraro.android.feature.search.ui.map.fabBar.compose

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R.drawable as RCoreDrawable
import com.garraro.android.core.R.string as RCoreString
import com.garraro.android.feature.search.ui.R.string
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpButtonTextStyle
import com.garraro.android.uikit.blueprint.borderRadius100Percent
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium

/**
 * Each toggle reads the same flag when choosing its icon and when handling a tap, so the picture
 * and the handler method always agree. For example, with listOpen true the pill shows the close
 * icon and label, and a tap calls onListCloseClick.
 */
@Composable
internal fun FabBar(
    showListFab: Boolean,
    listOpen: Boolean,
    satelliteActive: Boolean,
    dyosActive: Boolean,
    modifier: Modifier = Modifier,
    uiHandler: FabBarUiHandler,
    @Suppress("SameParameterValue")
    showSpacer: Boolean = true,
) {
    // fillMaxHeight gives the column the full height of its parent, which leaves room for the
    // weighted spacer below to push the round buttons down to the bottom.
    Column(
        verticalArrangement = Arrangement.spacedBy(spacingMedium),
        horizontalAlignment = Alignment.End,
        modifier = modifier.fillMaxHeight(),
    ) {
        if (showListFab) {
            Fab(
                drawableRes =
                    if (listOpen) R.drawable.bp_right_panel_close else R.drawable.bp_right_panel_open,
                stringRes =
                    if (listOpen) string.search_list_panel_close else string.search_list_panel_open,
                onClick = {
                    if (listOpen) {
                        uiHandler.onListCloseClick()
                    } else {
                        uiHandler.onListOpenClick()
                    }
                },
            )
        }
        // With showSpacer true, the spacer takes all the height left after the buttons and the
        // spacedBy gaps. This pins the list pill at the top and the three round buttons at the
        // bottom. With showSpacer false, every button stacks from the top.
        if (showSpacer) {
            Spacer(Modifier.weight(1f))
        }
        // The icon shows the layer a tap will switch to. While satellite is active it shows the
        // map icon and a tap calls onNormalLayerClick; otherwise it shows the globe and a tap
        // calls onSatelliteLayerClick. The content description is the same string in both states.
        CircularFab(
            drawableRes = if (satelliteActive) R.drawable.bp_map else R.drawable.bp_globe,
            contentDescription = string.search_map_layer_toggle,
            onClick = {
                if (satelliteActive) {
                    uiHandler.onNormalLayerClick()
                } else {
                    uiHandler.onSatelliteLayerClick()
                }
            },
        )
        // dyosActive changes both the icon and the spoken label, so a screen reader hears cancel
        // or draw to match the close or draw icon on screen.
        CircularFab(
            drawableRes = if (dyosActive) R.drawable.bp_close else R.drawable.bp_draw,
            contentDescription =
                if (dyosActive) {
                    string.search_map_dyos_cancel
                } else {
                    string.search_map_dyos_draw
                },
            onClick = {
                if (dyosActive) {
                    uiHandler.onDyosCancelClick()
                } else {
                    uiHandler.onDyosDrawClick()
                }
            },
        )
        // The locate button has no state flag, so every tap calls onNearbyTapped.
        CircularFab(
            drawableRes = RCoreDrawable.ic_locate,
            contentDescription = RCoreString.nearby_fab,
            onClick = uiHandler::onNearbyTapped,
        )
    }
}

/**
 * The text label sits beside the icon, so the icon's content description is null to stop screen
 * readers from announcing the button twice.
 */
@Composable
fun Fab(
    @DrawableRes drawableRes: Int,
    @StringRes stringRes: Int,
    onClick: () -> Unit,
) {
    // The border is null, so the shadow is the only outline. The shadow is given the same rounded
    // shape so that it follows the pill's corners instead of a rectangle.
    OutlinedButton(
        onClick = onClick,
        shape = RoundedCornerShape(borderRadius100Percent),
        colors =
            ButtonDefaults.outlinedButtonColors(
                containerColor = colorTheme.colorBackgroundPrimary,
            ),
        border = null,
        contentPadding = PaddingValues(horizontal = spacing400, vertical = spacing200),
        modifier =
            Modifier.shadow(
                elevation = 3.dp,
                shape = RoundedCornerShape(borderRadius100Percent),
            ),
    ) {
        Icon(
            painter = painterResource(id = drawableRes),
            contentDescription = null,
            tint = colorTheme.colorIconPrimary,
            modifier = Modifier.size(size700),
        )
        Spacer(modifier = Modifier.width(spacing300))
        Text(
            text = stringResource(stringRes),
            style = bpButtonTextStyle(),
            color = colorTheme.colorTextPrimary,
        )
    }
}

@SuppressLint("Recomposition")
@Composable
fun CircularFab(
    @DrawableRes drawableRes: Int,
    @StringRes contentDescription: Int,
    onClick: () -> Unit,
) {
    // Zero content padding keeps the icon centered in the fixed size1300 circle. The shadow uses
    // CircleShape so it matches the circular button and its one-pixel-wide secondary border.
    OutlinedButton(
        onClick = onClick,
        shape = CircleShape,
        colors =
            ButtonDefaults.textButtonColors(
                containerColor = colorTheme.colorBackgroundPrimary,
            ),
        border =
            BorderStroke(
                width = 1.dp,
                color = colorTheme.colorBorderSecondary,
            ),
        contentPadding = PaddingValues(0.dp),
        modifier =
            Modifier
                .shadow(4.dp, CircleShape)
                .size(size1300),
    ) {
        // This button has no text, so the content description string is its only accessible label.
        Icon(
            painter = painterResource(id = drawableRes),
            contentDescription = stringResource(contentDescription),
            tint = colorTheme.colorIconPrimary,
            modifier = Modifier.size(size700),
        )
    }
}

@Preview
@Composable
fun FabBarListOpenPreview() {
    FabBarPreview(listOpen = true)
}

@Preview
@Composable
fun FabBarListClosedPreview() {
    FabBarPreview(listOpen = false)
}

/**
 * Remembered state is seeded from the parameter, so each preview starts with its own list state.
 * Satellite and draw modes both start inactive.
 */
@Composable
private fun FabBarPreview(listOpen: Boolean) {
    var listOpen by remember { mutableStateOf(listOpen) }
    var satelliteActive by remember { mutableStateOf(false) }
    var dyosActive by remember { mutableStateOf(false) }
    BPRedfinTheme {
        Surface(
            modifier =
                Modifier
                    .background(colorTheme.colorBackgroundPrimary)
                    .padding(spacingLarge),
        ) {
            FabBar(
                showListFab = true,
                listOpen = listOpen,
                satelliteActive = satelliteActive,
                dyosActive = dyosActive,
                uiHandler = FabBarUiHandler.trivial,
            )
        }
    }
}
