/*
 * Hosts the premier banner composable inside an existing ComposeView so view-based screens can
 * show it. It wraps the banner in the app theme and pads it on three sides.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.garraro.android.feature.ldp.viewmodels.PremierLdpViewModel
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.RedfinTheme

object PremierLdpCompose {

    @JvmStatic
    fun bannerSetContent(view: ComposeView, viewModel: PremierLdpViewModel) {
        // A later call replaces whatever content the view held before.
        view.setContent {
            RedfinTheme {
                // Bottom padding is zero, so no gap is added below the banner.
                PremierBannerUI(
                    modifier = Modifier.padding(
                        start = spacing500,
                        top = spacing500,
                        end = spacing500,
                        bottom = 0.dp,
                    ),
                    viewModel = viewModel,
                )
            }
        }
    }
}
