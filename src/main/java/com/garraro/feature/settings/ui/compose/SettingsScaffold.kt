package com.garraro.feature.settings.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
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

/**
 * Scaffold of the settings screens: a top bar with the screen title and a back arrow that calls
 * onBackClick, over the screen content, which gets the scaffold's padding.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SettingsScaffold(
    title: String,
    onBackClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = title, color = colorTheme.colorTextPrimary) },
                navigationIcon = { IconButton(onClick = onBackClick, content = settingsBackArrowIcon) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = colorTheme.colorBackgroundPrimary),
            )
        },
        containerColor = colorTheme.colorBackgroundPrimary,
        content = content,
    )
}
