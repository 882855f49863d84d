/*
 * Shows the down-payment editor of the mortgage payment calculator inside a dialog wrapper. The
 * public entry point collects the view model's state and hands it, with the view model as the
 * interaction sink, to a stateless dialog. That dialog draws a dollar field and a percent field
 * side by side above a slider. Typing, focus changes, Done and slider drags are forwarded as
 * callbacks, and losing focus, pressing Done or releasing the slider each call
 * onFinishedDownPaymentEdit. A preview renders the dialog with fixed state and callbacks that do
 * nothing.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.feature.ldp.viewmodels.DownPaymentDialogViewInteractions
import com.garraro.android.core.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorDownPaymentDialogViewModel
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.component.RectangleOutlineTextField
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun LdpMortgagePaymentCalculatorDownPaymentDialog(
    viewModel: LdpMortgagePaymentCalculatorDownPaymentDialogViewModel,
) {
    // Reading value from collectAsState subscribes this composable to uiState, so each new state
    // emitted by the view model recomposes the whole dialog.
    val state = viewModel.uiState.collectAsState().value
    // The view model itself is passed as the interactions, so it must implement
    // DownPaymentDialogViewInteractions. Keeping DownPaymentDialog free of the view model lets the
    // preview drive it with plain state.
    DownPaymentDialog(state = state, viewInteractions = viewModel)
}

@Composable
internal fun DownPaymentDialog(
    state: LdpMortgagePaymentCalculatorDownPaymentDialogViewModel.DownPaymentDialogState,
    viewInteractions: DownPaymentDialogViewInteractions,
) {
    // The controller can be null when no software keyboard is available, which is why the Done
    // handlers call hide through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Closing is delegated to the view model through onCloseTapped. The wrapper supplies the title
    // and surrounding chrome, and everything in the trailing lambda becomes the dialog body.
    LdpMortgagePaymentCalculatorDialogWrapper(
        onCloseTapped = viewInteractions::onCloseTapped,
        title = stringResource(id = R.string.mortgage_calculator_down_payment),
        data = null
    ) {
        // The 6:2 weights give the dollar field three quarters of the row. On a 400dp row, for
        // example, that is 300dp for dollars and 100dp for percent.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.weight(6f), contentAlignment = Alignment.TopStart) {
                // Only the left corners are rounded here and only the right corners on the percent
                // field, so the two fields read as a single split control.
                RectangleOutlineTextField(
                    modifier = Modifier
                        .onFocusChanged { focusState ->
                            if (!focusState.isFocused) {
                                // Leaving the dollar field commits the edit with the default
                                // fromSlider argument, which is the same path the Done key takes.
                                viewInteractions.onFinishedDownPaymentEdit()
                            } else {
                                // Gaining focus tells the view model that dollars are now the
                                // value being typed, which it can use to decide which value drives
                                // the other.
                                viewInteractions.onDollarValueEditTextFocused()
                            }
                        },
                    value = state.downPaymentString,
                    onValueChanged = viewInteractions::onDollarValueChanged,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            viewInteractions.onFinishedDownPaymentEdit()
                            keyboardController?.hide()
                        }
                    ),
                    singleLine = true,
                    shape = RoundedCornerShape(
                        topStart = borderRadius75,
                        bottomStart = borderRadius75
                    ),
                    subtextColor = colorThemeNonBPinBP.blue,
                    linkColor = colorThemeNonBPinBP.link,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = colorThemeNonBPinBP.body,
                        unfocusedTextColor = colorThemeNonBPinBP.body,
                        cursorColor = colorThemeNonBPinBP.body,
                        unfocusedIndicatorColor = colorThemeNonBPinBP.subtext,
                        focusedIndicatorColor = colorThemeNonBPinBP.link
                    ),
                    containerModifier = Modifier.height(IntrinsicSize.Min),
                )
            }
            // The percent field mirrors the dollar field. The only differences are its text
            // source, its change and focus handlers, and its right-side rounding.
            Box(modifier = Modifier.weight(2f), contentAlignment = Alignment.TopStart) {
                RectangleOutlineTextField(
                    modifier = Modifier
                        .onFocusChanged { focusState ->
                            if (!focusState.isFocused) {
                                // Both fields share one finish handler, so moving focus from one
                                // field to the other commits the edit of the field being left.
                                viewInteractions.onFinishedDownPaymentEdit()
                            } else {
                                viewInteractions.onPercentageEditTextFocused()
                            }
                        },
                    value = state.downPaymentPercentString,
                    onValueChanged = viewInteractions::onPercentageValueChanged,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            viewInteractions.onFinishedDownPaymentEdit()
                            keyboardController?.hide()
                        }
                    ),
                    singleLine = true,
                    shape = RoundedCornerShape(
                        topEnd = borderRadius75,
                        bottomEnd = borderRadius75
                    ),
                    subtextColor = colorThemeNonBPinBP.blue,
                    linkColor = colorThemeNonBPinBP.link,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = colorThemeNonBPinBP.body,
                        unfocusedTextColor = colorThemeNonBPinBP.body,
                        cursorColor = colorThemeNonBPinBP.body,
                        unfocusedIndicatorColor = colorThemeNonBPinBP.subtext,
                        focusedIndicatorColor = colorThemeNonBPinBP.link
                    ),
                    containerModifier = Modifier.height(IntrinsicSize.Min)
                )
            }
        }
        // This empty Box serves only as fixed vertical spacing between the fields and the slider.
        Box(modifier = Modifier.height(spacing500))
        // The slider works in dollars, not percent: its value is state.downPayment and its range
        // runs from zero up to the home price. Every drag step calls onSliderChanged, and only the
        // release calls the finish handler with fromSlider set to true.
        Slider(
            value = state.downPayment,
            onValueChange = viewInteractions::onSliderChanged,
            valueRange = 0f..state.homePrice,
            colors = SliderDefaults.colors(
                thumbColor = colorTheme.colorUiAccent,
                activeTrackColor = colorTheme.colorUiAccent,
                inactiveTrackColor = colorTheme.colorBorderSecondary
            ),
            onValueChangeFinished = {
                viewInteractions.onFinishedDownPaymentEdit(true)
            }
        )
    }
}

/**
 * DarkModeProvider supplies the Boolean values, so the preview is rendered once for each theme
 * mode it provides.
 */
@Preview
@Composable
fun LdpMortgagePaymentCalculatorEditFieldDialogPreviewDownPayment(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkTheme = darkMode) {
        // The text fields show these strings exactly as given, and the dialog doesn't derive one
        // from the other. homePrice only sets the slider's upper bound.
        DownPaymentDialog(
            state = LdpMortgagePaymentCalculatorDownPaymentDialogViewModel.DownPaymentDialogState(
                downPaymentString = "64200",
                downPaymentPercentString = "20",
                homePrice = 3000000f // $3M for slider range
            ),
            DownPaymentDialogPreviewViewInteractions
        )
    }
}

/**
 * Interactions for the preview: every callback does nothing.
 */
private object DownPaymentDialogPreviewViewInteractions : DownPaymentDialogViewInteractions {
    /**
     * DownPaymentDialog never calls the owned-home, recalculate, home-equity or web-view members.
     * They exist here only because the interface declares them.
     */
    override fun onOwnedHomeCheckedChanged(ownedHome: Boolean) = Unit
    override fun onDollarValueEditTextFocused() = Unit
    override fun onDollarValueChanged(value: String) = Unit
    override fun onPercentageEditTextFocused() = Unit
    override fun onPercentageValueChanged(value: String) = Unit
    override fun onRecalculateTapped() = Unit
    override fun onAddMyHomeEquityTapped() = Unit
    override fun onSliderChanged(downPayment: Float) = Unit
    /**
     * An override can't restate a default value, so calls that omit fromSlider still rely on the
     * default declared in the interface.
     */
    override fun onFinishedDownPaymentEdit(fromSlider: Boolean) = Unit
    override fun openWebView(
        url: String,
        isRedfinUrl: Boolean,
        source: LdpMortgagePaymentCalculatorDownPaymentDialogViewModel.OpenWebViewSource,
    ) = Unit
    /**
     * Tapping close in the preview does nothing, so the preview dialog can't be dismissed.
     */
    override fun onCloseTapped() = Unit
}
