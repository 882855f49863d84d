/*
 * Renders the agent question as a scrolling column containing an optional error alert, a title, a
 * picker over the state's options and a bottom Next button. Apart from scroll position it keeps no
 * state of its own: everything shown comes from State, and every user action is forwarded to the
 * UiHandler. Selection, button enabling and error display therefore change only when the caller
 * passes in a new State.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.haveAgentQuestion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcItemPicker
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog

@Composable
fun BtcHaveAgentQuestionScreen(
    state: BtcHaveAgentQuestionModel.State,
    uiHandler: BtcHaveAgentQuestionModel.UiHandler,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = spacing500),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The dialog is composed whenever hasError is true, and both dismissing and confirming
            // only call onErrorDismiss, so it keeps showing until a new State arrives with
            // hasError false.
            if (state.hasError) {
                BPAlertDialog(
                    title = state.errorTitle,
                    message = state.errorMessage,
                    confirmText = stringResource(id = R.string.ok),
                    onDismissRequest = { uiHandler.onErrorDismiss() },
                    onConfirmClick = { uiHandler.onErrorDismiss() },
                    dismissText = null
                )
            }

            TcTitle(
                modifier = Modifier.padding(top = spacing500),
                stringResId = R.string.btc_have_agent_question
            )

            Spacer(modifier = Modifier.height(spacing900))

            // The selected index is read from state, so a tap reported through onOptionSelected
            // appears selected only after the handler supplies a State with the new index.
            BtcItemPicker(
                options = state.options,
                selectedIndex = state.selectedOptionIndex,
                onOptionSelected = { selection -> uiHandler.onOptionSelected(selection) }
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // enabled mirrors ctaIsEnabled, which defaults to true, so Next is clickable even with no
        // option selected unless the caller turns it off.
        TcBottomCta(
            text = stringResource(R.string.next),
            enabled = state.ctaIsEnabled,
            onCtaClick = { uiHandler.onCtaClick() }
        )
    }
}

/**
 * Previews the default state with two options: nothing selected, Next enabled and no error dialog,
 * using a handler whose callbacks do nothing.
 */
@Preview
@Composable
private fun BtcHaveAgentQuestionScreenPreview() {
    BPRedfinTheme {
        BtcHaveAgentQuestionScreen(
            state = BtcHaveAgentQuestionModel.State(
                options = listOf("YES", "NO")
            ),
            uiHandler = object : BtcHaveAgentQuestionModel.UiHandler {
                override fun onOptionSelected(index: Int) {}
                override fun onCtaClick() {}
                override fun onErrorDismiss() {}
            }
        )
    }
}
