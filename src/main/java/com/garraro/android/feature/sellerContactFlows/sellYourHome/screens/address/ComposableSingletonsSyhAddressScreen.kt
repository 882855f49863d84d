package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.address

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.feature.sellerContactFlows.sellYourHome.shared.SyhSharedUiHandler

/**
 * Preview of the address screen using the trivial state and no-op handlers.
 */
@Preview
@Composable
private fun SyhAddressScreenPreview() {
    // Wrapped in a Surface so the preview gets a Material background and content color instead of
    // a bare canvas.
    Surface {
        SyhAddressScreen(
            SyhAddressViewModel.State.trivial,
            SyhAddressUiHandler.trivial,
            SyhSharedUiHandler.trivial
        )
    }
}
