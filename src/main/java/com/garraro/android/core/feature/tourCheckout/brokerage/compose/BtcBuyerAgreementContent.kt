/*
 * Shows a fixed-height panel with a close button above a scrollable title and description for the
 * buyer agreement. The caller supplies the close action, and a preview renders the panel inside
 * the app theme.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.size1300

/**
 * Holds no state of its own, so the caller decides what closing does, such as hiding the sheet or
 * dialog that hosts this content.
 */
@Composable
fun BtcBuyerAgreementContent(
    onCloseClick: () -> Unit,
) {
    // The fixed 390dp height caps the outer column, so a description longer than the remaining
    // space scrolls inside the inner column instead of making the panel taller.
    Column(
        modifier = Modifier
            .height(390.dp)
            .padding(horizontal = spacing200, vertical = spacing300),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The button sits outside the scrolling column, so it stays visible while the text
        // scrolls.
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier.size(size1300)
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(R.string.a11y_close_dialog),
            )
        }

        // The scroll state is remembered, so the scroll position is kept across recompositions;
        // the extra padding indents the text further than the close button.
        Column(
            modifier = Modifier
                .padding(horizontal = spacing400, vertical = spacing500)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TcTitle(stringResId = R.string.btc_buyer_agreement)
            Spacer(modifier = Modifier.height(spacing500))

            Text(
                text = stringResource(R.string.btc_buyer_agreement_description),
                style = bpFontBodyBase(),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BtcBuyerAgreementContentPreview() {
    BPRedfinTheme {
        // The empty callback makes the button do nothing in the preview.
        BtcBuyerAgreementContent(
            onCloseClick = {},
        )
    }
}
