/*
 * Shows a screen telling the user they can't be served, with a tappable support phone number and a
 * close button. Taps become Events sent to the ui handler. Effects arriving on the shared flow are
 * turned into the caller's navigation callbacks. The screen composable keeps no state and only
 * reports taps, so it can be previewed with no-op lambdas.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.doNotService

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
import com.garraro.android.R
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import kotlinx.coroutines.flow.SharedFlow

@Composable
fun BtcfDoNotServiceDestination(
    effects: SharedFlow<BtcfDoNotServiceContract.Effect>,
    uiHandler: BtcfUiHandler<BtcfDoNotServiceContract.Event>,
    supportPhoneNumber: String,
    onCloseClick: () -> Unit,
    onSupportPhoneNumberClick: () -> Unit,
) {
    // Keyed on Unit, so collection starts once when the destination enters composition and is
    // cancelled when it leaves. Recomposition does not restart it.
    LaunchedEffect(Unit) {
        // A SharedFlow never completes, so this collect suspends for the life of the effect and
        // handles every Effect emitted while collecting.
        effects.collect {
            when (it) {
                BtcfDoNotServiceContract.Effect.CloseClick -> onCloseClick()
                BtcfDoNotServiceContract.Effect.SupportPhoneNumberClick -> onSupportPhoneNumberClick()
            }
        }
    }

    // Taps do not call the navigation callbacks directly. They reach onCloseClick or
    // onSupportPhoneNumberClick only when the matching Effect comes back through effects.
    BtcfDoNotServiceScreen(
        supportPhoneNumber = supportPhoneNumber,
        onCloseClick = { uiHandler.handleEvent(BtcfDoNotServiceContract.Event.OnCloseClick) },
        onSupportPhoneClick = { uiHandler.handleEvent(BtcfDoNotServiceContract.Event.OnSupportPhoneClick) }
    )
}

@Composable
fun BtcfDoNotServiceScreen(
    supportPhoneNumber: String,
    onCloseClick: () -> Unit,
    onSupportPhoneClick: () -> Unit,
) {
    // Vertical scrolling keeps long text or large font scales from clipping the button. Padding is
    // applied after the scroll modifier, so it scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(spacing500),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painterResource(R.drawable.ic_bp_agent),
            ""
        )
        Text(
            text = stringResource(id = R.string.qualification_stage_sorry_header),
            modifier = Modifier.padding(top = spacing900),
            style = bpFontHeadlineSmall
        )
        Text(
            text = stringResource(id = R.string.btcf_we_cant_serve_you),
            modifier = Modifier.padding(top = spacing500),
            style = bpFontBodyBase
        )
        // The same supportPhoneNumber fills the string's format argument and is the only entry in
        // links, so the linked span matches the value checked in the click callback.
        BPHyperlinkText(
            text = stringResource(R.string.btcf_still_have_question, supportPhoneNumber),
            links = listOf(supportPhoneNumber),
            style = bpFontBodyBase,
            hyperLinkStyle = bpFontBodyBaseBoldAction,
            modifier = Modifier.padding(top = spacing900, bottom = spacing700),
        ) {
            // Checks that the tapped link is the phone number before reporting it.
            if (it == supportPhoneNumber) {
                onSupportPhoneClick()
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // defaultMinSize sets a minimum height only, so the button can still grow taller for
        // larger text.
        BPSecondaryOutlineButton(
            text = stringResource(id = R.string.close),
            onClick = onCloseClick,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = size1300)
        )
    }
}

/**
 * Wrapped in the theme so the blueprint styles resolve, with a sample number and empty callbacks.
 */
@Composable
@Preview
private fun BtcfDoNotServiceScreenPreview() {
    BPRedfinTheme {
        BtcfDoNotServiceScreen(
            supportPhoneNumber = "(123) 321-5555",
            onCloseClick = {},
            onSupportPhoneClick = {},
        )
    }
}
