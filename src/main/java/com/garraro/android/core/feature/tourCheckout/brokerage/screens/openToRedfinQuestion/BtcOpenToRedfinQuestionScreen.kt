/*
 * Renders a tour-checkout question screen in Compose, driven entirely by a State value and a
 * UiHandler. It reads the state's error flag and texts, option list, selected index, loading flag
 * and CTA flag. Every user action is sent back through the handler's three callbacks, so any
 * change to what is shown must come from the handler's side producing a new state. A preview wraps
 * the screen in the theme with a two-option state and no-op callbacks.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.openToRedfinQuestion

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcItemPicker
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.compose.mediumCornerRadius
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun BtcOpenToRedfinQuestionScreen(
    state: BtcOpenToRedfinQuestionModel.State,
    uiHandler: BtcOpenToRedfinQuestionModel.UiHandler
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // Only this inner column carries the horizontal padding, so the bottom CTA placed after it
        // in the outer column is not inset by it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = spacing500)
        ) {
            // The dialog stays visible while hasError is true, and both dismiss and confirm call
            // onErrorDismiss, so the handler has to clear the flag for the dialog to go away.
            if (state.hasError) {
                BPAlertDialog(
                    title = state.errorTitle,
                    message = state.errorMessage,
                    confirmText = stringResource(id = R.string.ok),
                    dismissText = null,
                    onDismissRequest = uiHandler::onErrorDismiss,
                    onConfirmClick = uiHandler::onErrorDismiss
                )
            }

            TcTitle(
                modifier = Modifier.padding(top = spacing500),
                stringResId = R.string.btc_open_to_redfin_question
            )

            Spacer(modifier = Modifier.height(spacing900))

            // Options cannot be picked while isLoading is true; a tap reports the chosen index to
            // onOptionSelected.
            BtcItemPicker(
                options = state.options,
                selectedIndex = state.selectedOptionIndex,
                isEnabled = state.isLoading.not(),
                onOptionSelected = uiHandler::onOptionSelected
            )

            Spacer(modifier = Modifier.height(spacing900))

            Surface(
                shape = RoundedCornerShape(mediumCornerRadius),
                color = colorTheme.colorSurfaceInset,
                content = { }
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // Enablement comes from ctaIsEnabled and the spinner from isLoading, as two separate state
        // flags; taps go to onNextClick.
        TcBottomCta(
            text = stringResource(id = R.string.next),
            enabled = state.ctaIsEnabled,
            isLoading = state.isLoading,
            onCtaClick = uiHandler::onNextClick
        )
    }
}

@Composable
private fun BtcOpenToRedfinQuestionScreenPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        // The callbacks do nothing, so interaction in the preview never changes the shown state.
        val uiHandler = object : BtcOpenToRedfinQuestionModel.UiHandler {
            override fun onErrorDismiss() { }
            override fun onOptionSelected(selectedOptionIndex: Int) { }
            override fun onNextClick() { }
        }
        // Only options is set here, so every other state field takes its default from the State
        // constructor.
        val state = BtcOpenToRedfinQuestionModel.State(options = listOf("Yes", "No"))

        BtcOpenToRedfinQuestionScreen(state, uiHandler)
    }
}
