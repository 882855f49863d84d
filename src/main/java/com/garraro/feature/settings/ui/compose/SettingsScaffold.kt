package com.garraro.feature.settings.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garraro.android.uikit.blueprint.colorTheme

// Back-arrow navigation icon for the settings top bar
internal val settingsBackArrowIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(com.garraro.android.uikit.R.drawable.bp_arrow_left),
        contentDescription = stringResource(com.garraro.android.core.R.string.back_arrow),
        tint = colorTheme.colorIconPrimary,
    )
}
