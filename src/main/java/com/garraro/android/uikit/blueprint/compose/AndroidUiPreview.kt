package com.garraro.android.uikit.blueprint.compose

import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a composable with the system UI and a background.
 */
@Preview(showBackground = true, showSystemUi = true)
annotation class AndroidUiPreview
