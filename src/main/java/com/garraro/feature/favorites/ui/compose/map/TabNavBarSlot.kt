package com.garraro.feature.favorites.ui.compose.map

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garraro.android.core.feature.tabNavBar.compose.TabNavBar
import com.garraro.android.core.view.TabNavBarView

/**
 * The tab-nav-bar slot: renders a full-width [TabNavBar] above the navigation bar insets when
 * [showTabNavBar] is set.
 */
internal class TabNavBarSlot(
    private val showTabNavBar: Boolean,
    private val onTabNavBarViewUpdate: (TabNavBarView) -> Unit,
) {
    @Composable
    fun Content() {
        // When showTabNavBar is false nothing is emitted, so the slot takes no space.
        if (showTabNavBar) {
            // Navigation-bar insets pad the bar so it sits above the system navigation bar.
            TabNavBar(
                Modifier.fillMaxWidth().navigationBarsPadding(),
                onTabNavBarViewUpdate,
            )
        }
    }
}
