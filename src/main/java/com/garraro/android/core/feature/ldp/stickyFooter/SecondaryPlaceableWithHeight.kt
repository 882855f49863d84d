/*
 * Draws the secondary outlined button with both its width and its height fixed. The height is
 * copied from the already measured primary button, so the two buttons line up. The caller must
 * therefore measure the primary button first and pass in its Placeable.
 */
package com.garraro.android.core.feature.ldp.stickyFooter

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.domain.tourCheckout.ButtonHostingPage
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton

@Composable
internal fun SubcomposeMeasureScope.SecondaryPlaceableWithHeight(
    sideButtonMaxWidth: Int,
    primaryPlaceable: Placeable,
    secondaryButton: MainButtonState,
    uiHandler: LDPStickyFooterUiHandler,
    hostingPage: ButtonHostingPage
) {
    // Both sizes arrive in pixels and are converted with the scope's Density. For example, a
    // primary height of 96 px at density 2.0 gives 48 dp, so the secondary button gets the same 48
    // dp height.
    val modifier =
        Modifier
            .width(sideButtonMaxWidth.toDp())
            .height(primaryPlaceable.height.toDp())
    // The remember key leaves out primaryPlaceable because the click lambda does not use it.
    val onClick: () -> Unit =
        remember (uiHandler, secondaryButton, hostingPage) {
            {
                uiHandler.onSecondaryClick(
                    flow = secondaryButton.flow,
                    hostingPage = hostingPage
                )
            }
        }
    // The enabled state is the negation of isLoading, and the button's rounded shape follows
    // showRoundedButton.
    BPSecondaryOutlineButton(
        text = stringResource(secondaryButton.title),
        enabled = !secondaryButton.isLoading,
        modifier = modifier,
        onClick = onClick,
        isPill = secondaryButton.showRoundedButton
    )
}
