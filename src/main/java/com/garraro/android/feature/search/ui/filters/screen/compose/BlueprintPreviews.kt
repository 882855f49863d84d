package com.garraro.android.feature.search.ui.filters.screen.compose

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a blueprint composable with a background, in the light and the dark theme.
 */
@Preview(name = "Light", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class BlueprintPreviews
