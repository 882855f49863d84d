/*
 * Renders a vertically scrolling column of three tappable rows, each an icon beside a label, for
 * the resend-code, different-number and cannot-receive-text options. Every row is built by
 * IconTextClickable and passes its tap straight to the callback the caller supplies, so this code
 * holds no state or logic of its own. Two previews render each composable inside the blueprint
 * theme.
 */
package com.garraro.android.feature.tourCheckout.brokerage.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500

@Composable
internal fun BtcCannotVerifyPhoneNumberContent(
    onResendCodeClick: () -> Unit,
    onSendToDifferentNumberClick: () -> Unit,
    onCannotReceiveTextClick: () -> Unit
) {
    // verticalScroll lets the rows scroll when the available height is smaller than the content.
    // Rows stack from the top and align to the start edge.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IconTextClickable(icon = R.drawable.ic_reload, text = R.string.btc_resend_code, onClick = onResendCodeClick)
        IconTextClickable(icon = R.drawable.ic_edit, text = R.string.btc_send_different_number, onClick = onSendToDifferentNumberClick)
        IconTextClickable(icon = R.drawable.ic_clear, text = R.string.btc_cannot_receive_text, onClick = onCannotReceiveTextClick)
    }
}

/**
 * onClick defaults to a no-op, so a row can render without a handler, as its preview does.
 */
@Composable
internal fun IconTextClickable(@DrawableRes icon: Int, @StringRes text: Int, onClick: () -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember(onClick) { { onClick() } })
            .defaultMinSize(minHeight = 56.dp)
            .padding(horizontal = spacing500, vertical = spacing300),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With a null contentDescription, accessibility services read only the row's text label,
        // not the icon.
        Icon(painter = painterResource(id = icon), contentDescription = null)
        Spacer(modifier = Modifier.width(spacing500))
        Text(text = stringResource(text), style = bpFontBodyBase)
    }
}

// Previews

@Preview(name = "BtcCannotVerifyPhoneNumberContent")
@Composable
private fun BtcCannotVerifyPhoneNumberContentPreview() {
    // Empty callbacks let the preview render without any wiring.
    BPRedfinTheme {
        BtcCannotVerifyPhoneNumberContent(
            onResendCodeClick = { },
            onSendToDifferentNumberClick = { },
            onCannotReceiveTextClick = { }
        )
    }
}

@Preview(name = "IconTextClickable")
@Composable
private fun IconTextClickablePreview() {
    BPRedfinTheme {
        IconTextClickable(icon = R.drawable.ic_edit, text = R.string.btc_resend_code)
    }
}
