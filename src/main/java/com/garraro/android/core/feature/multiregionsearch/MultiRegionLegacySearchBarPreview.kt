package com.garraro.android.core.feature.multiregionsearch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

internal val MultiRegionLegacySearchBarPreview: @Composable () -> Unit = {
    val expandedState = remember { mutableStateOf(sampleExpandedState) }
    val bindings = object : MultiRegionSearchLegacyUiHandler by MultiRegionSearchLegacyUiHandler.trivial {
        // Only these two handlers are overridden; every other callback delegates to the trivial
        // handler.
        override fun onTextBoxClicked() {
            // copy keeps the rest of sampleExpandedState and flips only isExpanded: the
            // text box opens it, the back arrow closes it.
            expandedState.value = expandedState.value.copy(
                isExpanded = true,
            )
        }

        override fun onSearchBackArrowClicked() {
            expandedState.value = expandedState.value.copy(isExpanded = false)
        }
    }

    MultiRegionLegacySearchBar(
        state = expandedState.value,
        uiHandler = bindings,
    )
}
