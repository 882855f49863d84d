/*
 * Renders ShadowmapUI with the Variant state held in a MutableState and an empty trailing
 * callback.
 */
package com.garraro.android.core.listingdetails.compose.shadowmap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.garraro.android.core.listingdetails.viewmodel.ShadowmapUIState

internal class PreviewShadowmapVariantUIContent(private val stateDelegate: MutableState<ShadowmapUIState.Data.Variant>) {

    @Composable
    operator fun invoke() {
        // Reading value during composition makes Compose recompose this content whenever the state
        // is replaced.
        ShadowmapUI(state = stateDelegate.value) {}
    }
}
