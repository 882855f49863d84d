/*
 * Renders the agent question step of tour checkout as a stateless composable. Everything it shows
 * comes from the passed State, and every user action goes back through a callback, so the caller
 * decides selection, validation and error clearing. A scrolling column holds the optional error
 * dialog, the title, the option picker and the bottom Next button.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.haveAgentQuestion

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcItemPicker
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing900

/**
 * The caller must update state in response to each callback, because the screen keeps no state of
 * its own apart from the scroll position.
 */
@Composable
fun BtcHaveAgentQuestionScreen(
    state: BtcHaveAgentQuestionContract.State,
    onNextClick: () -> Unit,
    onOptionSelected: (index: Int) -> Unit,
    onErrorDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = spacing500, vertical = 0.dp),
        ) {
            // Shown while hasError is true. Confirming and dismissing both call onErrorDismiss, so
            // the dialog goes away only once the caller clears the error in state.
            if (state.hasError) {
                BPAlertDialog(
                    message = state.errorMessage,
                    onConfirmClick = onErrorDismiss,
                    onDismissRequest = onErrorDismiss,
                    title = state.errorTitle,
                    confirmText = stringResource(id = R.string.ok),
                    dismissText = null,
                )
            }
            // Only top padding is applied here, because the inner column already supplies the
            // horizontal padding.
            TcTitle(
                modifier =
                    Modifier.padding(
                        start = 0.dp,
                        top = spacing500,
                        end = 0.dp,
                        bottom = 0.dp,
                    ),
                stringResId = R.string.btc_have_agent_question,
            )
            Spacer(modifier = Modifier.height(spacing900))
            // The picker reports a tap as an index into state.options. The highlighted item
            // follows selectedOptionIndex rather than the tap itself, so nothing appears selected
            // until the caller updates state.
            BtcItemPicker(
                options = state.options,
                selectedIndex = state.selectedOptionIndex,
                onOptionSelected = onOptionSelected,
            )
        }

        Spacer(modifier = Modifier.weight(weight = 1f))

        // Whether the button is enabled comes entirely from ctaIsEnabled, so the caller decides
        // when Next may be pressed.
        TcBottomCta(
            text = stringResource(id = R.string.next),
            enabled = state.ctaIsEnabled,
            onCtaClick = onNextClick,
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun BtcHaveAgentQuestionScreenPreview() {
    BPRedfinTheme {
    }
}
