/*
 * Builds the flow's Material 3 top app bar with an empty title slot and a close button that passes
 * clicks straight to the caller's onCloseTapped. The bar's background comes from the theme's
 * primary background color. A preview renders the bar inside BPRedfinTheme for each darkMode value
 * that DarkModeProvider supplies.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * TopAppBar is marked experimental in Material 3, so this opt-in is needed for the call to
 * compile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    onCloseTapped: () -> Unit
) {
    TopAppBar(
        title = @Composable {
            topBarTitle()
        },
        navigationIcon = @Composable {
            IconButton(
                content = @Composable {
                    closeIcon()
                },
                onClick = onCloseTapped
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorTheme.colorBackgroundPrimary
        )
    )
}

@Preview
@Composable
fun TopBarPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(
        darkTheme = darkMode,
        content = @Composable {
            TopBar(
                onCloseTapped = {}
            )
        }
    )
}

/**
 * The bar carries no title: the form and confirmation pages show their own headline.
 */
@Composable
private fun topBarTitle() = Unit

/**
 * The icon takes the localized close string as its content description for accessibility services
 * and is tinted with the primary text color.
 */
@Composable
private fun closeIcon() {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = stringResource(R.string.close),
        tint = colorTheme.colorTextPrimary,
    )
}
