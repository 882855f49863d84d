/*
 * Shows a vertically scrollable list of three tappable rows, each an icon beside a text label, and
 * passes each tap to a callback supplied by the caller. The rows come from IconTextClickable,
 * which turns a drawable id and a string id into one full-width clickable row. No state is held
 * here, so the caller decides what each tap does. The two previews render the list and a single
 * row inside the app theme.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.compose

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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500

@Composable
fun BtcCannotVerifyPhoneNumberContent(
    onResendCodeClick: () -> Unit,
    onSendToDifferentNumberClick: () -> Unit,
    onCannotReceiveTextClick: () -> Unit,
) {
    // The scroll lets every row stay reachable when the available height is smaller than the three
    // rows, and the rows stack from the top-left.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The rows appear in this fixed order: resend code, send to a different number, cannot
        // receive a text.
        IconTextClickable(
            iconRes = R.drawable.ic_reload,
            textRes = R.string.btc_resend_code,
            onClick = onResendCodeClick
        )
        IconTextClickable(
            iconRes = R.drawable.ic_edit,
            textRes = R.string.btc_send_different_number,
            onClick = onSendToDifferentNumberClick
        )
        IconTextClickable(
            iconRes = R.drawable.ic_clear,
            textRes = R.string.btc_cannot_receive_text,
            onClick = onCannotReceiveTextClick
        )
    }
}

/**
 * Because onClick defaults to an empty lambda, a row can be built without a handler, which the
 * single-row preview relies on.
 */
@Composable
internal fun IconTextClickable(
    iconRes: Int,
    textRes: Int,
    onClick: (() -> Unit) = {},
) {
    // Since clickable comes before padding in the chain, the padded area is part of the tap
    // target, and each row is at least 56dp tall even with short text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .defaultMinSize(minHeight = 56.dp)
            .padding(horizontal = spacing500, vertical = spacing300),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes the icon decorative, so accessibility services read only
        // the label.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = colorTheme.colorIconPrimary
        )
        Spacer(Modifier.width(spacing500))
        Text(
            text = stringResource(textRes),
            style = bpFontBodyBase()
        )
    }
}

@Composable
@Preview
private fun BtcCannotVerifyPhoneNumberContentPreview() {
    BPRedfinTheme {
        // Empty lambdas let the preview render without wiring any actions.
        BtcCannotVerifyPhoneNumberContent({}, {}, {})
    }
}

@Composable
@Preview
private fun IconTextClickablePreview() {
    BPRedfinTheme {
        IconTextClickable(R.drawable.ic_check_box, R.string.btc_cannot_receive_text)
    }
}
