package com.garraro.android.uikit.compose.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Marks preview-only code that coverage reports leave out.
 */
@Retention(AnnotationRetention.BINARY)
annotation class ExcludeFromCoverage

/**
 * Marks a preview that the screenshot tests render.
 */
@Retention(AnnotationRetention.BINARY)
annotation class BPPreviewScreenshot

/**
 * Previews a composable once in the light and once in the dark theme.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
annotation class RedfinLightDarkPreview
