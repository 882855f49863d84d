/*
 * Draws the primary button at a fixed width inside a subcompose measure pass. The width is given
 * in pixels by the layout that measures the footer. A click calls the handler's primary callback
 * with the button's flow and the hosting page.
 */
package com.garraro.android.core.feature.ldp.stickyFooter

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.domain.tourCheckout.ButtonHostingPage
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

@Composable
internal fun SubcomposeMeasureScope.PrimaryPlaceable(
    primaryButton: MainButtonState,
    sideButtonMaxWidth: Int,
    uiHandler: LDPStickyFooterUiHandler,
    hostingPage: ButtonHostingPage
) {

    // The toDp call comes from the measure scope's Density and converts the pixel width to dp. For
    // example, 300 px at density 2.0 gives 150 dp.
    val modifier = Modifier.width(sideButtonMaxWidth.toDp())
    // The lambda is remembered and keyed on the handler, the button state and the hosting page, so
    // it is rebuilt only when one of these changes.
    val onClick: () -> Unit =
        remember(uiHandler, primaryButton, hostingPage) {
            {
                uiHandler.onPrimaryClick(
                    flow = primaryButton.flow,
                    hostingPage = hostingPage
                )
            }
        }
    BPPrimaryButton(
        onClick,
        modifier,
        !primaryButton.isLoading,
        primaryButton.isLoading,
        false,
        stringResource(primaryButton.title),
        isPill = primaryButton.showRoundedButton
    )
}
