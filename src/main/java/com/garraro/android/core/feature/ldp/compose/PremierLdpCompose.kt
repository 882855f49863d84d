/*
 * Hosts the premier banner composable inside a ComposeView for view-based callers, and @JvmStatic
 * lets Java call bannerSetContent directly on the class. The banner is wrapped in the blueprint
 * theme and padded on start, top and end, with no bottom padding.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

import com.garraro.android.core.feature.ldp.viewmodels.PremierLdpViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.spacing500

object PremierLdpCompose {

    @JvmStatic
    fun bannerSetContent(
        view: ComposeView,
        viewModel: PremierLdpViewModel,
    ) {
        view.setContent {
            BPRedfinTheme {
                PremierBannerUI(
                    modifier = Modifier.padding(
                        start = spacing500,
                        top = spacing500,
                        end = spacing500,
                    ),
                    viewModel = viewModel
                )
            }
        }
    }
}
