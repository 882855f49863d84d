/*
 * Draws the footer's primary action as a button that fills the full available width. A click calls
 * the handler's primary callback with the button's flow and the hosting page.
 */
package com.garraro.android.core.feature.ldp.stickyFooter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.domain.tourCheckout.ButtonHostingPage
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

@Composable
internal fun FullWidthPrimaryPlaceable(
    primaryButton: MainButtonState,
    uiHandler: LDPStickyFooterUiHandler,
    hostingPage: ButtonHostingPage
) {

    val modifier = Modifier.fillMaxWidth()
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
    // The same isLoading flag is passed twice, negated and as-is, followed by a fixed false.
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
