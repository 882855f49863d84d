/*
 * Hosts the ListedByUI composable for a HomeDetailsViewModel inside a ComposeView supplied by Java
 * code, wrapped in the app theme.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme

object JavaListedByUIHelper {
    /**
     * JvmStatic lets Java callers invoke showCompose on the class directly instead of through
     * INSTANCE.
     */
    @JvmStatic
    fun showCompose(composeView: ComposeView, homeDetailsViewModel: HomeDetailsViewModel) {
        composeView.apply {
            // Disposes the composition when the view detaches from its window rather than tying it
            // to a lifecycle owner.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                BPRedfinTheme{
                    ListedByUI(homeDetailsViewModel)
                }
            }
        }
    }
}
