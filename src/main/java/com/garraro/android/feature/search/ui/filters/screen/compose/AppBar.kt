/*
 * Draws the filters screen top bar as a shadowed, status-bar-padded column holding a navigation
 * bar with a title, a close action and a reset action. The system back press goes to the same
 * onCloseClick as the close icon, so both exits act alike. When showResetButton is false, reset is
 * shown disabled rather than removed. The preview renders it with reset enabled and callbacks that
 * do nothing.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
internal fun AppBar(
    state: SearchFiltersState.AppBarState,
    showResetButton: Boolean,
    onCloseClick: () -> Unit,
    onResetClick: () -> Unit
) {
    // Back is caught only while AppBar is in composition. Without this, a back press would leave
    // the screen without running onCloseClick.
    BackHandler {
        onCloseClick()
    }

    // Modifier order matters here. Status bar padding comes first, so the shadow and background
    // start below the status bar instead of under it.
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .shadow(spacingXxSmall, ambientColor = filtersShadowColor, spotColor = filtersShadowColor)
            .background(colorTheme.colorBackgroundPrimary)
    ) {
        // The flag is inverted because TopNavBar takes a disabled flag while callers pass a show
        // flag.
        TopNavBar(
            title = state.title,
            resetLabel = state.resetLabel,
            onCloseClick = onCloseClick,
            onResetClick = onResetClick,
            closeIconContentDesc = state.closeIconContentDesc,
            isResetDisabled = !showResetButton
        )
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        AppBar(
            state = SearchFiltersBrokeragePreviewData.appBarState,
            showResetButton = true,
            onCloseClick = { },
            onResetClick = { },
        )
    }
}
