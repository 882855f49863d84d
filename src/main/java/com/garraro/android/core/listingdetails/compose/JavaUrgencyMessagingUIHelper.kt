/*
 * Shows the urgency messaging section inside a ComposeView handed over from Java, with padding
 * below it. The theme is picked from the app's own dark-theme setting, read through ThemeManager
 * with the current context, and is not taken from Compose's system default.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingViewModel
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import kotlin.jvm.JvmStatic

object JavaUrgencyMessagingUIHelper {
    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        viewModel: UrgencyMessagingViewModel
    ) {
        // The composition is released when the view leaves its window, so the view model is not
        // held by a dead composition.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        composeView.setContent {
            // update ui based on theme / screen / others
            val configuration = LocalConfiguration.current
            val context = LocalContext.current
            // Reading LocalConfiguration above makes this block recompose on configuration
            // changes, so the dark flag is computed again, for example after night mode is
            // switched.
            val isDark = ThemeManager(context).isAppDarkThemeForNonComposable()
            BPRedfinTheme(darkTheme = isDark) {
                UrgencyMessagingUI(modifier = Modifier.padding(bottom = spacingMedium), model = viewModel)
            }
        }
    }
}
