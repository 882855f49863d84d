/*
 * Lays out TabNavBar at full available width, handing it the caller's update callback unchanged so
 * the caller receives the TabNavBarView.
 */
package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.core.feature.tabNavBar.compose.TabNavBar
import com.garraro.android.core.view.TabNavBarView

@Composable
internal fun SearchTabNavBarContent(onTabNavBarViewUpdate: (TabNavBarView) -> Unit) {
    TabNavBar(
        modifier = Modifier.fillMaxWidth(),
        update = onTabNavBarViewUpdate
    )
}
