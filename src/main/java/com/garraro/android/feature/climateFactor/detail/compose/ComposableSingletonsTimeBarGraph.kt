/*
 * Holds composable lambdas that render TimeBarGraph over sampleBarData and a single GraphBar, each
 * also wrapped in a padded, gray-backed Surface for previewing.
 */
package com.garraro.android.feature.climateFactor.detail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.spacing500

@Suppress("unused")
internal val timeBarGraphPreviewContent: @Composable () -> Unit = { TimeBarGraph(sampleBarData, Modifier.fillMaxWidth()) }

@Suppress("unused")
internal val timeBarGraphPreviewSurface: @Composable () -> Unit = {
    Surface(modifier = Modifier.background(colorGray0).padding(spacing500)) {
        timeBarGraphPreviewContent()
    }
}

@Suppress("unused")
internal val graphBarPreviewContent: @Composable () -> Unit = { GraphBar(sampleBarData[2]) }

@Suppress("unused")
internal val graphBarPreviewSurface: @Composable () -> Unit = {
    Surface(modifier = Modifier.background(colorGray0).padding(spacing500)) {
        graphBarPreviewContent()
    }
}
