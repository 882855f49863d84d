/*
 * Draws a column as tall as the space it gets, with one circular outlined button near the bottom
 * that switches between map and satellite display. A weighted spacer pushes the button down, and a
 * fixed spacer the size of the button keeps it above the bottom edge. The icon and accessibility
 * label change with isMapView, and the click goes straight to onSatelliteClick, so the caller owns
 * the state.
 */
package com.garraro.feature.favorites.ui.compose.map

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.feature.favorites.ui.R

@Composable
fun FavoritesFabBar(
    isMapView: Boolean,
    onSatelliteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.spacedBy(spacingMedium),
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) takes all leftover height, which pins the button and the trailing spacer to
        // the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        Fab(
            drawableRes = if (isMapView) {
                com.garraro.android.uikit.R.drawable.bp_map
            } else {
                com.garraro.android.uikit.R.drawable.bp_globe
            },
            contentDescription = if (isMapView) {
                R.string.normal_view
            } else {
                R.string.satellite_view
            },
            onClick = onSatelliteClick,
        )
        // This gap equals the button diameter (size1300), and spacedBy adds spacingMedium between
        // it and the button.
        Spacer(modifier = Modifier.size(size1300))
    }
}

@Composable
private fun Fab(
    @DrawableRes drawableRes: Int,
    @StringRes contentDescription: Int,
    onClick: () -> Unit,
) {
    // The fixed size with CircleShape gives a round button, and zero content padding leaves the
    // full diameter for centring the smaller size700 icon.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.size(size1300),
        shape = CircleShape,
        colors = ButtonDefaults.textButtonColors(
            containerColor = colorTheme.colorBackgroundPrimary,
        ),
        border = BorderStroke(1.dp, colorTheme.colorBorderSecondary),
        contentPadding = PaddingValues(0.dp),
    ) {
        Icon(
            painter = painterResource(id = drawableRes),
            contentDescription = stringResource(id = contentDescription),
            modifier = Modifier.size(size700),
            tint = colorTheme.colorIconPrimary,
        )
    }
}
