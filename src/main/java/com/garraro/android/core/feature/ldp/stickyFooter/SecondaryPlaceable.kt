/*
 * Draws the secondary outlined button at a fixed width inside a subcompose measure pass. Unlike
 * the primary version, the width comes first in the parameter list. A click calls the handler's
 * secondary callback with the button's flow and the hosting page.
 */
package com.garraro.android.core.feature.ldp.stickyFooter

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.domain.tourCheckout.ButtonHostingPage
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton

@Composable
internal fun SubcomposeMeasureScope.SecondaryPlaceable(
    sideButtonMaxWidth: Int,
    secondaryButton: MainButtonState,
    uiHandler: LDPStickyFooterUiHandler,
    hostingPage: ButtonHostingPage
) {
    // The pixel width is converted through the scope's Density. For example, 240 px at density 3.0
    // gives 80 dp.
    val modifier = Modifier.width(sideButtonMaxWidth.toDp())
    val onClick: () -> Unit =
        remember(uiHandler, secondaryButton, hostingPage) {
            {
                uiHandler.onSecondaryClick(
                    flow = secondaryButton.flow,
                    hostingPage = hostingPage
                )
            }
        }
    // The enabled state is the negation of isLoading, and no separate loading flag is passed.
    BPSecondaryOutlineButton(
        text = stringResource(secondaryButton.title),
        enabled = !secondaryButton.isLoading,
        modifier = modifier,
        onClick = onClick,
        isPill = secondaryButton.showRoundedButton
    )
}
