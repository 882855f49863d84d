/*
 * Draws a fixed-height sheet about the buyer agreement: a close button that passes taps to
 * onCloseClick, then a scrollable column with a title and body text from string resources. A
 * private preview shows it inside the theme with an empty close handler.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.buyerAgreement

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500

@Composable
fun BtcBuyerAgreementContent(onCloseClick: () -> Unit) {
    // The outer column is fixed at 390 dp tall, so longer text never grows the sheet; overflow is
    // handled by the inner scrolling column instead.
    Column(
        modifier = Modifier
            .height(390.dp)
            .padding(horizontal = spacing200, vertical = spacing300),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The button only forwards the click to the caller's onCloseClick, and the button and its
        // icon share the size1300 size.
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier.size(size1300)
        ) {
            // The icon comes from the uikit module's drawables, and its content description is
            // null.
            Icon(
                painter = painterResource(com.garraro.android.uikit.R.drawable.btc_close),
                contentDescription = null,
                modifier = Modifier.size(size1300)
            )
        }

        // Padding is applied before verticalScroll, so it frames the scrolling area instead of
        // scrolling with the text, and the remembered scroll position survives recomposition.
        Column(
            modifier = Modifier
                .padding(horizontal = spacing400, vertical = spacing500)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TcTitle(title = R.string.btc_buyer_agreement)
            Spacer(Modifier.height(spacing500))
            Text(
                text = stringResource(R.string.btc_buyer_agreement_description),
                style = bpFontBodyBase
            )
        }
    }
}

@Preview
@Composable
private fun BtcBuyerAgreementContentPreview() {
    BPRedfinTheme {
       BtcBuyerAgreementContent(onCloseClick = {})
    }
}
