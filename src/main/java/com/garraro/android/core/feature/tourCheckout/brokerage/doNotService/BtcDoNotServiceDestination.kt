/*
 * Shows a scrollable screen that tells the user they can't be served, with a tappable support
 * phone number and a close button. BtcDoNotServiceDestination wires the screen in two directions.
 * Taps go to the uiHandler's ViewContract methods. Effect values that arrive on the effects flow
 * are collected and mapped onto the onCloseClick and onSupportPhoneNumberClick lambdas.
 * BtcDoNotServiceScreen holds no state and only forwards clicks.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.doNotService

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.compose.component.BPHyperlinkText

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@Composable
internal fun BtcDoNotServiceDestination(
    effects: Flow<BtcDoNotServiceContract.Effect>,
    uiHandler: BtcDoNotServiceContract.ViewContract,
    supportPhoneNumber: String,
    onCloseClick: () -> Unit,
    onSupportPhoneNumberClick: () -> Unit
) {
    // Keyed on Unit, so collection starts once when the destination enters composition and is
    // cancelled when it leaves. Recomposing with new lambdas doesn't restart it, so the lambdas
    // captured on first composition are the ones invoked.
    LaunchedEffect(Unit) {
        effects.collect { effect ->
            when (effect) {
                // Each effect maps to exactly one outer lambda; nothing else happens in response
                // to an effect.
                BtcDoNotServiceContract.Effect.CloseClick -> onCloseClick()
                BtcDoNotServiceContract.Effect.SupportPhoneNumberClick -> onSupportPhoneNumberClick()
            }
        }
    }
    // Clicks go to the handler, not straight to the outer lambdas. Those lambdas run only when a
    // matching Effect is emitted on the effects flow.
    BtcDoNotServiceScreen(
        supportPhoneNumber = supportPhoneNumber,
        onCloseClick = uiHandler::onCloseClick,
        onSupportPhoneClick = uiHandler::onSupportPhoneClick
    )
}

@Composable
internal fun BtcDoNotServiceScreen(
    supportPhoneNumber: String,
    onCloseClick: () -> Unit,
    onSupportPhoneClick: () -> Unit
) {
    // Padding is applied after verticalScroll, so it sits inside the scrolled content and moves
    // with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(spacing500),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_bp_agent),
            contentDescription = ""
        )
        TcTitle(
            modifier = Modifier.padding(top = spacing900),
            stringResId = R.string.qualification_stage_sorry_header
        )
        Text(
            modifier = Modifier.padding(top = spacing500),
            text = stringResource(R.string.btc_we_cant_serve_you),
            style = bpFontBodyBase
        )
        // The phone number is both inserted into the formatted string and listed as the only
        // clickable text, so the link matches what is displayed. For example, with "123-456-789" a
        // tap on that span passes "123-456-789" to onClicked, it equals supportPhoneNumber, and
        // onSupportPhoneClick runs. Any other text is ignored.
        BPHyperlinkText(
            modifier = Modifier.padding(top = spacing900, bottom = spacing700),
            fullText = stringResource(R.string.btc_still_have_question, supportPhoneNumber),
            clickableTexts = listOf(supportPhoneNumber),
            style = bpFontBodyBase,
            clickableStyle = bpFontBodyBaseBoldAction,
            onClicked = { text ->
                when (text) {
                    supportPhoneNumber -> onSupportPhoneClick()
                }
            }
        )
        Spacer(modifier = Modifier.weight(1f))
        // defaultMinSize only sets a floor of size1300, so the button can still grow taller if its
        // content needs more room.
        BPSecondaryOutlineButton(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = size1300),
            text = stringResource(R.string.close),
            onClick = onCloseClick
        )
    }
}

@Preview
@Composable
private fun BtcDoNotServiceScreenPreview() {
    BPRedfinTheme {
        // The preview renders the full destination with a fresh MutableSharedFlow that nothing
        // emits to, so no effect is ever collected.
        BtcDoNotServiceDestination(
            effects = MutableSharedFlow<BtcDoNotServiceContract.Effect>(),
            uiHandler = object : BtcDoNotServiceContract.ViewContract {
                override fun onCloseClick() = Unit
                override fun onSupportPhoneClick() = Unit
            },
            supportPhoneNumber = "123-456-789",
            onCloseClick = {},
            onSupportPhoneNumberClick = {}
        )
    }
}
