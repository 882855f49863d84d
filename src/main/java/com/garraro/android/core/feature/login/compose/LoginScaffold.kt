/*
 * Wraps a Material3 Scaffold for login screens, using the theme's primary background colour. The
 * optional top bar shows only a back arrow that calls onBackPressed. showTopBar also decides which
 * window insets the content receives.
 */
package com.garraro.android.core.feature.login.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * TopAppBar is an experimental Material3 API, so this opt-in is needed to call it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun LoginScaffold(
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    showTopBar: Boolean = true,
    content: @Composable (PaddingValues) -> Unit,
) {
    val backgroundColor = colorTheme.colorBackgroundPrimary
    // With the bar shown, content is inset by the navigation bars only; with it hidden, zero
    // insets let content draw edge to edge and handle system bars itself.
    val contentInset = if (showTopBar) {
        WindowInsets.navigationBars
    } else {
        WindowInsets(0, 0, 0, 0)
    }
    // The PaddingValues handed to content combine the top bar height with contentInset, so content
    // must apply them or it will draw under the bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            if (showTopBar) {
                // The empty title leaves the back button as the bar's only element.
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onBackPressed) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = "Back",
                            )
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = colorTheme.colorBackgroundPrimary,
                    ),
                )
            }
        },
        containerColor = backgroundColor,
        contentWindowInsets = contentInset,
        content = content,
    )
}
