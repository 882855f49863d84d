/*
 * Renders the contact-us help panel. It shows a close button above a scrollable column holding a
 * title, a description, the given phone number and an availability note. The composable keeps no
 * state of its own. The caller supplies the phone number and handles both callbacks, and a tap on
 * the number passes that same string back.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.help

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700

@Composable
fun BtcHelpContent(
    phoneNumber: String,
    onCloseClick: () -> Unit,
    onPhoneClick: (String) -> Unit
) {
    // The outer column is fixed at 390dp tall, so content longer than that has to scroll inside
    // the inner column instead of making the panel taller.
    Column(
        modifier = Modifier
            .height(390.dp)
            .padding(horizontal = spacing200, vertical = spacing300),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // X button
        IconButton(onClick = onCloseClick, modifier = Modifier.size(size1300)) {
            // The icon's content description comes from a string resource so that screen readers
            // can announce the close action.
            Icon(imageVector = Icons.Filled.Close, contentDescription = stringResource(R.string.a11y_close_dialog))
        }
        // Padding comes before verticalScroll in the chain, so the padding sits outside the
        // scrolling area and stays in place while the content scrolls.
        Column(
            modifier = Modifier
                .padding(horizontal = spacing400, vertical = spacing500)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            TcTitle(stringResId = R.string.btc_contact_us)
            // Spacers set the vertical rhythm: spacing500 goes under the title and spacing700 goes
            // around the phone number.
            Spacer(Modifier.height(spacing500))
            // Description
            Text(
                text = stringResource(R.string.btc_help_description),
                style = bpFontBodyBase
            )
            Spacer(Modifier.height(spacing700))
            // Phone number
            Text(
                text = phoneNumber,
                modifier = Modifier.clickable(onClick = { onPhoneClick(phoneNumber) }),
                style = bpFontBodyBaseBoldAction
            )
            Spacer(Modifier.height(spacing700))
            // Availability
            Text(text = stringResource(R.string.btc_help_availability), style = bpFontBodySmallCompact)
        }
    }
}

@Composable
@PreviewLightDark
private fun BtcHelpContentPreview() = BPRedfinTheme {
    // The preview uses no-op callbacks, so taps do nothing. PreviewLightDark renders it in both
    // light and dark themes inside BPRedfinTheme.
    BtcHelpContent("000-000-0000", {}, {})
}
