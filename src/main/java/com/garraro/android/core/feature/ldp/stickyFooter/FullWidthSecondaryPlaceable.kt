/*
 * Draws the footer's secondary action as an outlined button that fills the full available width. A
 * click calls the handler's secondary callback with the button's flow and the hosting page.
 */
package com.garraro.android.core.feature.ldp.stickyFooter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.domain.tourCheckout.ButtonHostingPage
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton

@Composable
internal fun FullWidthSecondaryPlaceable(
    secondaryButton: MainButtonState,
    uiHandler: LDPStickyFooterUiHandler,
    hostingPage: ButtonHostingPage
) {
    val modifier = Modifier.fillMaxWidth()
    // The lambda is remembered and keyed on all three inputs, so it is rebuilt only when one of
    // them changes.
    val onClick: () -> Unit =
        remember(uiHandler, secondaryButton, hostingPage) {
            {
                uiHandler.onSecondaryClick(
                    flow = secondaryButton.flow,
                    hostingPage = hostingPage
                )
            }
        }
    // Only enabled depends on isLoading here. Unlike the primary buttons, no loading flag is
    // passed, so a loading secondary button is simply disabled.
    BPSecondaryOutlineButton(
        text = stringResource(secondaryButton.title),
        enabled = !secondaryButton.isLoading,
        modifier = modifier,
        onClick = onClick,
        isPill = secondaryButton.showRoundedButton
    )
}
