/*
 * Renders the mortgage calculator's home price editor as a dialog with a text field and a slider
 * that both edit the price. The top-level composable collects the ViewModel's state and passes the
 * ViewModel itself as the interaction handler. Field edits, gaining focus, the keyboard Done
 * action, slider drags and drag release are each reported through one interaction call. The field
 * and slider display whatever state comes back. A tip link opens a web guide, and a preview drives
 * the same dialog with fixed state and callbacks that do nothing.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.viewmodels.HomePriceDialogViewInteractions
import com.garraro.android.core.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorHomePriceDialogViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.component.RectangleOutlineTextField
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun LdpMortgagePaymentCalculatorHomePriceDialog(viewModel: LdpMortgagePaymentCalculatorHomePriceDialogViewModel) {
    // collectAsState recomposes this function on each new uiState emission, and .value reads the
    // latest state for this pass.
    val uiState = viewModel.uiState.collectAsState().value
    // The ViewModel is passed as viewInteractions because it implements
    // HomePriceDialogViewInteractions, so every UI event goes straight back to it.
    HomePriceDialog(
        state = uiState,
        viewInteractions = viewModel
    )
}

/**
 * Stateless home price dialog that takes the
 * [LdpMortgagePaymentCalculatorHomePriceDialogViewModel] state and a
 * [HomePriceDialogViewInteractions] directly, so previews can supply their own data.
 * [LdpMortgagePaymentCalculatorHomePriceDialog] plugs in the ViewModel as both.
 */
@Composable
internal fun HomePriceDialog(
    state: LdpMortgagePaymentCalculatorHomePriceDialogViewModel.HomePriceDialogState,
    viewInteractions: HomePriceDialogViewInteractions
) {
    // The controller can be null when no software keyboard controller is provided, which is why
    // onDone below calls hide() with a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    LdpMortgagePaymentCalculatorDialogWrapper(
        onCloseTapped = { viewInteractions.onCloseTapped() },
        title = stringResource(id = R.string.mortgage_calculator_home_price),
        data = TipSectionData(
            stringResource(R.string.mortgage_calculator_customize_calcs_home_price_tip),
            stringResource(R.string.mortgage_calculator_customize_calcs_home_price_tip_link),
            "home_buying_policy"
        ) {
            // Passes a relative guide path rather than a full URL, with true for the second flag
            // and TIP_LINK as the source.
            viewInteractions.openWebView(
                "guides/how-much-does-it-cost-to-buy-a-house",
                true,
                LdpMortgagePaymentCalculatorHomePriceDialogViewModel.OpenWebViewSource.TIP_LINK
            )
        }
    ) {
        RectangleOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        viewInteractions.onEditTextFocused()
                    }
                },
            value = state.homePriceString,
            onValueChanged = { viewInteractions.onEditTextChanged(it) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    viewInteractions.onFinishedHomePriceEdit()
                    keyboardController?.hide()
                }
            ),
            shape = RoundedCornerShape(borderRadius75),
            linkColor = colorThemeNonBPinBP.link,
            colors = TextFieldDefaults.colors(
                focusedTextColor = colorThemeNonBPinBP.body,
                unfocusedTextColor = colorThemeNonBPinBP.body,
                cursorColor = colorThemeNonBPinBP.body,
                focusedIndicatorColor = colorThemeNonBPinBP.link,
                unfocusedIndicatorColor = colorThemeNonBPinBP.subtext
            )
        )

        // Empty Box used only as a vertical gap of spacing500 between the text field and the
        // slider.
        Box(modifier = Modifier.height(spacing500))
        // steps = 0 makes the slider continuous. onValueChange fires for every drag movement, and
        // release calls the same onFinishedHomePriceEdit that the keyboard Done action calls. The
        // range comes from the state's min and max.
        Slider(
            value = state.homePrice,
            onValueChange = viewInteractions::onSliderChanged,
            valueRange = state.minSliderValue..state.maxSliderValue,
            steps = 0,
            onValueChangeFinished = viewInteractions::onFinishedHomePriceEdit,
            colors = SliderDefaults.colors(
                thumbColor = colorTheme.colorUiAccent,
                activeTrackColor = colorTheme.colorUiAccent,
                inactiveTrackColor = colorTheme.colorBorderSecondary
            )
        )
    }
}

/**
 * DarkModeProvider supplies the darkMode values, so this preview renders once for each value it
 * provides.
 */
@Preview(showBackground = true)
@Composable
fun LdpMortgagePaymentCalculatorEditFieldDialogPreviewHomePrice(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(
        darkTheme = darkMode
    ) {
        // Uses fixed state and no-op interactions, so typing or dragging in the preview never
        // changes what is shown.
        HomePriceDialog(
            state = LdpMortgagePaymentCalculatorHomePriceDialogViewModel.HomePriceDialogState("\$450,000", 100_000f, 1_000_000f),
            viewInteractions = NoOpHomePriceDialogInteractions
        )
    }
}

/**
 * Interactions for the preview: every callback does nothing.
 */
private object NoOpHomePriceDialogInteractions : HomePriceDialogViewInteractions {
    override fun onSliderChanged(homePrice: Float) = Unit
    override fun onEditTextChanged(value: String) = Unit
    override fun onEditTextFocused() = Unit
    override fun onFinishedHomePriceEdit() = Unit
    override fun openWebView(
        url: String,
        isRedfinUrl: Boolean,
        source: LdpMortgagePaymentCalculatorHomePriceDialogViewModel.OpenWebViewSource,
    ) = Unit
    override fun onCloseTapped() = Unit
}
