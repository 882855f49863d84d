package com.garraro.android.core.feature.tabNavBar.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.garraro.android.core.view.TabNavBarView

/**
 * Wrapper for [TabNavBarView] to support declarative-style view construction from within Compose.
 */
@Composable
fun TabNavBar(modifier: Modifier = Modifier, update: TabNavBarView.() -> Unit = {}) {
    // factory builds the TabNavBarView once; update runs again on recomposition, so it should only
    // set view state.
    AndroidView(
        modifier = modifier,
        factory = { context -> TabNavBarView(context) },
        update = update,
    )
}
