/*
 * Renders the brokerage tour-checkout help content in the IDE preview, using a sample phone number
 * and no-op click handlers. It also exposes a reusable composable lambda that draws the UI kit
 * close icon.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.help

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.help.BtcHelpContent
import com.garraro.android.uikit.R as uiKitR

@Composable
@Preview(showBackground = true, showSystemUi = true)
internal fun BtcHelpContentPreview() {
    BtcHelpContent(
        phoneNumber = "(555) 456-7890",
        onCloseClick = {},
        onPhoneClick = {},
    )
}

/**
 * A null contentDescription marks the icon as decorative for accessibility services.
 */
internal val btcHelpCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(uiKitR.drawable.bp_close),
        contentDescription = null,
    )
}
