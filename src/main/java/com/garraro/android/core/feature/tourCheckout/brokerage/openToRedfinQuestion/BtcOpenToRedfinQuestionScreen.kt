/*
 * Draws a question screen in the tour checkout brokerage flow, with a title, an option picker and
 * a bottom call-to-action, all driven by a State object passed in. The screen keeps no state of
 * its own and reports every user action upward through the callbacks. The caller owns the state
 * and must recompose with a new State for the selection, loading or error to change on screen.
 * While loading, the picker is disabled and the button gets its loading flag. An error flag raises
 * a modal dialog over the content.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.openToRedfinQuestion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcItemPicker
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.compose.mediumCornerRadius

/**
 * onOptionSelected receives the index of the tapped option in state.options, and onErrorDismiss
 * serves both the OK button and a dismiss request.
 */
@Composable
fun BtcOpenToRedfinQuestionScreen(
    state: BtcOpenToRedfinQuestionContract.State,
    onNextClick: () -> Unit,
    onOptionSelected: (Int) -> Unit,
    onErrorDismiss: () -> Unit
) {
    // The outer column scrolls vertically, so the padded content and the bottom CTA stay reachable
    // when they exceed the screen height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = spacing500),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The dialog stays in the composition only while hasError is true. It passes null as
            // its dismiss text, so both OK and a dismiss request go to onErrorDismiss. The dialog
            // closes only once the caller clears hasError.
            if (state.hasError) {
                BPAlertDialog(
                    title = state.errorTitle,
                    message = state.errorMessage,
                    onConfirmClick = onErrorDismiss,
                    confirmText = stringResource(id = com.garraro.android.core.R.string.ok),
                    dismissText = null,
                    onDismissRequest = onErrorDismiss
                )
            }

            TcTitle(
                modifier = Modifier.padding(top = spacing500),
                stringResId = com.garraro.android.core.R.string.btc_open_to_redfin_question
            )

            // Below the title, the picker shows state.options and marks selectedOptionIndex. It is
            // disabled while isLoading is true, so taps cannot change the choice during loading.
            Spacer(modifier = Modifier.height(spacing900))

            // Option list
            BtcItemPicker(
                options = state.options,
                selectedIndex = state.selectedOptionIndex,
                isEnabled = state.isLoading.not(),
                onOptionSelected = onOptionSelected
            )

            Spacer(modifier = Modifier.height(spacing900))

            Card(
                shape = RoundedCornerShape(mediumCornerRadius),
            ) {
            }
        }
        // The weighted spacer takes up leftover height ahead of the bottom CTA.
        Spacer(modifier = Modifier.weight(1f))
        // The enabled flag and the loading flag come from separate State fields, ctaIsEnabled and
        // isLoading, so the caller must keep them consistent. Clicks go to onNextClick.
        TcBottomCta(
            text = stringResource(id = com.garraro.android.core.R.string.next),
            enabled = state.ctaIsEnabled,
            isLoading = state.isLoading,
            onCtaClick = onNextClick
        )
    }
}

/**
 * Renders the State with no options and no-op callbacks.
 */
@Preview
@Composable
private fun BtcOpenToRedfinQuestionScreenPreview() {
    BPRedfinTheme {
        BtcOpenToRedfinQuestionScreen(
            state = BtcOpenToRedfinQuestionContract.State(options = emptyList()),
            onNextClick = {},
            onOptionSelected = {},
            onErrorDismiss = {}
        )
    }
}
