/*
 * Lets Java code show the Ask Redfin composable inside an existing ComposeView, wrapped in the app
 * theme and driven by the given view model.
 */
package com.garraro.android.core.feature.myRedfin.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.feature.myRedfin.viewModel.MyRedfinAskRedfinViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import kotlin.jvm.JvmStatic

/**
 * Java-callable utility to show the Ask Redfin Compose UI in a ComposeView.
 */
object JavaMyRedfinAskRedfinUIHelper {

    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        viewModel: MyRedfinAskRedfinViewModel
    ) {
        // The composition is released when the view detaches from its window.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindow
        )

        // Wrapping the UI in BPRedfinTheme makes that theme available to MyRedfinAskRedfinUI.
        composeView.setContent {
            BPRedfinTheme {
                MyRedfinAskRedfinUI(viewModel = viewModel)
            }
        }
    }
}
