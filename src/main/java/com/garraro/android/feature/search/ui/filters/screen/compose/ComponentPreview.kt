package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a single filter component with a background.
 */
@Preview(showBackground = true)
annotation class ComponentPreview
