/*
 * Draws a checkout app bar as a column: a full-width, fixed-height row holding at most one icon
 * button, with an optional linear progress indicator under it. PtcAppBar passes the icon type and
 * click callback to AppBarRow, which omits the button for NONE. AppBarIconButton then places the
 * icon with weighted spacers inside the row. A preview renders the default bar inside the theme.
 */
package com.garraro.android.core.feature.tourCheckout.partner.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1700
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BpLinearProgressIndicator

@Composable
fun PtcAppBar(
    modifier: Modifier = Modifier,
    type: TcAppBarIconType = TcAppBarIconType.BACK,
    onClick: () -> Unit = {},
    progress: Float = 0f,
    showProgress: Boolean = true,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppBarRow(type, onClick)
        // The indicator sits below the row and receives progress unchanged; with the default of 0f
        // it is shown empty.
        if (showProgress)
            BpLinearProgressIndicator(progress = progress)
    }
}

@Composable
private fun AppBarRow(
    type: TcAppBarIconType,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing500)
            .height(size1700),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // For NONE the row is still drawn with its fixed height, so the indicator keeps the same
        // vertical position.
        if (type != TcAppBarIconType.NONE) {
            AppBarIconButton(type, onClick)
        }
    }
}

// A close icon is pushed to the end of the row; any other icon stays at the start.
@Composable
private fun RowScope.AppBarIconButton(
    actionIconType: TcAppBarIconType,
    onClick: () -> Unit,
) {
    // Because this spacer is the only weighted child of the row, it takes all remaining width.
    if (actionIconType == TcAppBarIconType.CLOSE) {
        Spacer(modifier = Modifier.weight(1f))
    }
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(actionIconType.icon),
            contentDescription = null,
            tint = colorTheme.colorTextPrimary,
        )
    }
    if (actionIconType != TcAppBarIconType.CLOSE) {
        Spacer(modifier = Modifier.weight(1f))
    }
}

@Preview
@Composable
private fun PtcAppBarPreview() = BPRedfinTheme {
    // Uses every default: a BACK icon, a no-op click, and a visible indicator at 0f progress.
    PtcAppBar()
}
