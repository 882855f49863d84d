/*
 * Builds a full-screen layout whose top bar holds an icon button and an optional linear progress
 * indicator above caller-supplied content. ScaffoldScreen hands its onBack callback both to the
 * system back handler and to the top bar's icon button, so either gesture runs the same action.
 * AppBar stacks the icon row over the progress bar, and the row decides from the icon type whether
 * to show a button and on which side.
 */
package com.garraro.feature.mortgageflow.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1700
import com.garraro.android.uikit.blueprint.compose.BpLinearProgressIndicator

private const val NO_ICON = 0

@Composable
fun ScaffoldScreen(
    onBack: () -> Unit = { },
    progress: Float = 0f,
    showProgressBar: Boolean = true,
    backgroundColor: Color = colorTheme.colorBackgroundPrimary,
    textColor: Color = colorTheme.colorTextPrimary,
    content: @Composable () -> Unit
) {
    // The system back gesture is routed to the same onBack as the on-screen icon, so with the
    // default empty lambda, pressing back does nothing.
    BackHandler { onBack() }
    Scaffold(
        topBar = {
            AppBar(
                modifier = Modifier.statusBarsPadding(),
                onBack = onBack,
                progress = progress,
                showProgressBar = showProgressBar
            )
        },
        containerColor = backgroundColor,
        contentColor = textColor,
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            content.invoke()
        }
    }
}

@Composable
internal fun AppBar(
    modifier: Modifier = Modifier,
    type: AppBarIconType = AppBarIconType.BACK,
    onBack: () -> Unit = { },
    progress: Float = 0f,
    showProgressBar: Boolean = true
) {
    Column(modifier) {
        AppBarRow(type, onBack)
        if (showProgressBar) {
            BpLinearProgressIndicator(
                progress = progress
            )
        }
    }
}

@Composable
private fun AppBarRow(type: AppBarIconType, onBack: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(size1700),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With NONE the row stays empty but keeps its fixed height, so the progress bar does not
        // shift up.
        if (type != AppBarIconType.NONE) {
            this.AppBarIconButton(type, onBack)
        }
    }
}

@Composable
private fun RowScope.AppBarIconButton(
    actionIconType: AppBarIconType,
    onClick: () -> Unit
) {
    // The close icon sits at the end of the row, any other icon at the start
    if (actionIconType == AppBarIconType.CLOSE) {
        // A weight of 1f lets the spacer claim all the width the button does not use, which is
        // what moves the button to the other side.
        Spacer(Modifier.weight(1f))
    }
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(id = actionIconType.icon),
            contentDescription = null
        )
    }

    if (actionIconType != AppBarIconType.CLOSE) {
        Spacer(Modifier.weight(1f))
    }
}

@Composable
@Preview(showBackground = true)
private fun AppBarPreview() {
    // Renders the default screen: a back icon, a progress bar at 0 and empty content.
    BPRedfinTheme {
        ScaffoldScreen { }
    }
}
