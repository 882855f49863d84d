/*
 * Renders the out-of-service block box. It passes two fixed string resources, the loaded state's
 * contact-support flag and a content slot holding only a spacer to GenericBlockBoxUI, along with
 * the caller's handler.
 */
package com.garraro.android.core.listingdetails.compose.blockbox

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxState
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxUiHandler
import com.garraro.android.core.listingdetails.viewmodel.trivialBlockBoxUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * The handler defaults to trivialBlockBoxUiHandler, so callers that need no click handling can
 * pass only the loaded state.
 */
@Composable
fun OutOfServiceUI(
    loadedState: BlockBoxState.Loaded,
    handler: BlockBoxUiHandler = trivialBlockBoxUiHandler
) {
    GenericBlockBoxUI(
        stringResource(R.string.block_out_of_service_header),
        stringResource(R.string.block_out_of_service_reason),
        loadedState.showContactSupport,
        {
            Spacer(Modifier.height(spacingMedium))
        },
        handler = handler
    )
}

/**
 * DarkModeProvider supplies darkMode, which selects the dark or light variant of BPRedfinTheme.
 */
@Composable
fun OutOfServiceUIPreview(
    @PreviewParameter(DarkModeProvider::class)
    darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
    }
}
