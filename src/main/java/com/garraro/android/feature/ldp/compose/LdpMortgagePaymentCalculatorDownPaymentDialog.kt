/*
 * Compose UI for the mortgage calculator's down-payment dialog, which lets the user set the down
 * payment as a dollar amount, a percentage or a slider position. The entry composable collects the
 * view model's `uiState` flow and passes the current state, plus the view model itself as the
 * `DownPaymentDialogViewInteractions`, to `DownPaymentDialog`. The composables keep no editable
 * state of their own: every keystroke, focus change and slider move goes back through the
 * interactions interface, and the fields only change when the view model emits new state. Focus
 * loss, the Done key and releasing the slider each commit the edit through
 * `onFinishedDownPaymentEdit`. A separate home-equity section builds its message from whichever
 * equity details are present and routes taps on its "Recalculate" span to a callback.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.R
import com.garraro.android.feature.ldp.viewmodels.DownPaymentDialogViewInteractions
import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorDownPaymentDialogViewModel
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.colorBorderPrimary
import com.garraro.android.uikit.blueprint.colorGray200
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.component.RectangleOutlineTextField
import com.garraro.android.uikit.compose.component.Switch

@Composable
fun LdpMortgagePaymentCalculatorDownPaymentDialog(
    viewModel: LdpMortgagePaymentCalculatorDownPaymentDialogViewModel
) {
    // `collectAsState` recomposes on every new state the flow emits. Passing the view model as the
    // second argument requires it to implement `DownPaymentDialogViewInteractions`.
    DownPaymentDialog(viewModel.uiState.collectAsState().value, viewModel)
}

@Composable
fun DownPaymentDialog(
    state: LdpMortgagePaymentCalculatorDownPaymentDialogViewModel.DownPaymentDialogState,
    viewInteractions: DownPaymentDialogViewInteractions
) {

    // The controller can be null when no software keyboard controller is provided, which is why
    // the Done handlers use a safe call to hide it.
    val keyboard = LocalSoftwareKeyboardController.current
    // Both text fields share this modifier, so each sizes to its minimum intrinsic height and the
    // two line up as one control in the row.
    val heightModifier = Modifier.height(IntrinsicSize.Min)

    LdpMortgagePaymentCalculatorDialogWrapper(
        onCloseTapped = viewInteractions::onCloseTapped,
        title = stringResource(id = R.string.mortgage_calculator_down_payment),
        tipSectionData =
        if (state.homeEquity?.homeEquity == null) {
            TipSectionData(
                stringResource(R.string.mortgage_calculator_customize_calcs_down_payment_tip),
                stringResource(id = R.string.mortgage_calculator_customize_calcs_down_payment_tip_link_text),
                tag = "down_payment_assistance",
                onLinkTapped = {
                    viewInteractions.openWebView(
                        "guides/down-payment-assistance-programs",
                        true,
                        LdpMortgagePaymentCalculatorDownPaymentDialogViewModel.OpenWebViewSource.TIP_LINK
                    )
                }
            )
        } else {
            // With null, the wrapper is given no tip section for users whose home equity amount is
            // already known.
            null
        }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weights 6 and 2, the dollar field takes three quarters of the row width and the
            // percent field one quarter.
            Box(Modifier.weight(6f), contentAlignment = Alignment.TopStart) {
                RectangleOutlineTextField(
                    modifier = Modifier.onFocusChanged {
                        // Losing focus commits the typed value. Gaining focus reports which field
                        // is now being edited, so the view model can tell whether the dollar or
                        // the percent text is the source.
                        if (!it.isFocused) {
                            viewInteractions.onFinishedDownPaymentEdit()
                        } else {
                            viewInteractions.onDollarValueEditTextFocused()
                        }
                    },
                    value = state.downPaymentString,
                    onValueChange = viewInteractions::onDollarValueChanged,
                    isEnabled = true,
                    roundedCornerShape = RoundedCornerShape(
                        topStart = borderRadius75,
                        bottomStart = borderRadius75
                    ),
                    textFieldModifier = heightModifier,
                    borderColor = colorBorderPrimary,
                    activeBorderColor = colorTeal700,
                    keyboardActions = KeyboardActions(
                        onDone = {
                            viewInteractions.onFinishedDownPaymentEdit()
                            keyboard?.hide()
                        }
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = ImeAction.Done
                    )
                )
            }
            // Same wiring as the dollar field, but typed text goes to `onPercentageValueChanged`
            // and focus is reported through `onPercentageEditTextFocused`.
            Box(Modifier.weight(2f), contentAlignment = Alignment.TopStart) {
                RectangleOutlineTextField(
                    modifier = Modifier.onFocusChanged {
                        if (!it.isFocused) {
                            viewInteractions.onFinishedDownPaymentEdit()
                        } else {
                            viewInteractions.onPercentageEditTextFocused()
                        }
                    },
                    value = state.downPaymentPercentString,
                    onValueChange = viewInteractions::onPercentageValueChanged,
                    isEnabled = true,
                    roundedCornerShape = RoundedCornerShape(
                        topEnd = borderRadius75,
                        bottomEnd = borderRadius75
                    ),
                    textFieldModifier = heightModifier,
                    borderColor = colorBorderPrimary,
                    activeBorderColor = colorTeal700,
                    keyboardActions = KeyboardActions(
                        onDone = {
                            viewInteractions.onFinishedDownPaymentEdit()
                            keyboard?.hide()
                        }
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = ImeAction.Done
                    )
                )
            }
        }
        Box(Modifier.height(spacing500))
        // The slider works in dollars rather than percent. For example, with a home price of
        // 500000, dragging to the midpoint sends 250000f to `onSliderChanged`. Its commit passes
        // true, while the text fields use the default argument, so the view model can tell a
        // slider release from a text edit.
        Slider(
            value = state.downPayment,
            onValueChange = viewInteractions::onSliderChanged,
            valueRange = 0f..state.homePrice,
            onValueChangeFinished = { viewInteractions.onFinishedDownPaymentEdit(true) },
            colors = SliderDefaults.colors(
                thumbColor = colorTeal700,
                activeTrackColor = colorTeal700,
                inactiveTrackColor = colorGray200
            )
        )
    }
}

/**
 * Renders the "own a home" switch, an explanatory message that may contain a tappable
 * "Recalculate" link, and a button. Every action is a callback that defaults to doing nothing.
 */
@Composable
fun DownPaymentHomeEquitySection(
    state: LdpMortgagePaymentCalculatorDownPaymentDialogViewModel.DownPaymentDialogState,
    onOwnedHomeCheckedChanged: (Boolean) -> Unit = {},
    onRecalculateTapped: () -> Unit = {},
    onAddMyHomeEquityTapped: () -> Unit = {}
) {
    // The message depends on which of `homeAddress` and `homeEquity` are set. If `homeEquity` is
    // present but both of its fields are null, no branch matches and the text stays empty.
    val annotatedString = buildAnnotatedString {
        if (state.homeEquity == null) {
            append("Selling your current home can help you put more down on your next home.")
        } else if (state.homeEquity.homeAddress != null && state.homeEquity.homeEquity == null) {
            // Address known but no amount yet: the bold address is inserted into the selling
            // prompt.
            append("Selling ")
            withStyle(bpFontBodyBaseBold.toSpanStyle()) {
                append(state.homeEquity.homeAddress)
            }
            append(" can help you put more down on your next home.")
        } else if (state.homeEquity.homeAddress == null && state.homeEquity.homeEquity != null) {
            // Amount known without an address. The amount is appended with `toString`, so it
            // appears without any currency formatting applied here.
            append("By selling your home, you\u2019ll have ")
            withStyle(bpFontBodyBaseBold.toSpanStyle()) {
                append(state.homeEquity.homeEquity.toString())
            }
            append(" to contribute toward your down payment. ")
            // The annotation covers only the characters appended before `pop()`. The click handler
            // looks up this tag, so only taps on "Recalculate" reach `onRecalculateTapped`.
            pushStringAnnotation(tag = "recalculate", annotation = "recalculate")
            withStyle(bpFontBodyBaseBold.toSpanStyle()
                .copy(color = colorTeal700)) {
                append("Recalculate")
            }
            pop()
        } else if (state.homeEquity.homeAddress != null && state.homeEquity.homeEquity != null) {
            // Both address and amount known: this combines the bold address and the bold amount,
            // followed by the same tagged "Recalculate" link.
            append("By selling ")
            withStyle(bpFontBodyBaseBold.toSpanStyle()) {
                append(state.homeEquity.homeAddress)
            }
            append(", you\u2019ll have ")
            withStyle(bpFontBodyBaseBold.toSpanStyle()) {
                append(state.homeEquity.homeEquity.toString())
            }
            append(" to contribute toward your down payment. ")
            pushStringAnnotation(tag = "recalculate", annotation = "recalculate")
            withStyle(bpFontBodyBaseBold.toSpanStyle()
                .copy(color = colorTeal700)) {
                append("Recalculate")
            }
            pop()
        }
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("Do you own a home?", style = bpFontBodyBase)
        // The switch shows `ownerHasHomeToSell` and only reports changes; its position updates
        // only when new state arrives.
        Switch(
            checked = state.ownerHasHomeToSell,
            onCheckedChange = onOwnedHomeCheckedChanged
        )
    }
    Box(Modifier.height(spacing400))
    ClickableText(
        style = bpFontBodyBase,
        text = annotatedString,
        // Only taps on the "recalculate"-tagged span trigger a recalculation
        onClick = remember(annotatedString, onRecalculateTapped) {
            {
                // Passing the tapped character offset as both start and end returns just the
                // annotations covering that character, so taps on plain text find nothing and are
                // ignored.
                annotatedString.getStringAnnotations("recalculate", it, it).firstOrNull()?.let {
                    onRecalculateTapped()
                }
            }
        }
    )
    Box(Modifier.height(spacing500))
    // The label switches on whether any equity details exist, but both cases invoke the same
    // `onAddMyHomeEquityTapped` callback.
    BPSecondaryOutlineButton(
        modifier = Modifier.fillMaxWidth(),
        text = if (state.homeEquity == null) "Meet with a Brightkey agent" else "Add my home equity",
        onClick = onAddMyHomeEquityTapped
    )
}

/**
 * Renders the dialog with a dollar string, and with an address but no equity amount, so the
 * assistance tip is shown. Other state fields keep their defaults.
 */
@Preview
@Composable
fun LdpMortgagePaymentCalculatorEditFieldDialogPreviewDownPayment() {
    DownPaymentDialog(
        LdpMortgagePaymentCalculatorDownPaymentDialogViewModel.DownPaymentDialogState(
            downPaymentString = "$749,000",
            homeEquity = LdpMortgagePaymentCalculatorDownPaymentDialogViewModel.HomeEquityDetail(
                homeEquity = null,
                homeAddress = "123 Main St"
            )
        ),
        object : DownPaymentDialogViewInteractions {
            // Every interaction is a no-op, so the preview shows a static layout that never reacts
            // to input.
            override fun onCloseTapped() {
            }

            override fun onDollarValueChanged(text: String) {
            }

            override fun onPercentageValueChanged(text: String) {
            }

            override fun onFinishedDownPaymentEdit(sliderChanged: Boolean) {
            }

            override fun openWebView(
                url: String,
                isInternal: Boolean,
                source: LdpMortgagePaymentCalculatorDownPaymentDialogViewModel.OpenWebViewSource
            ) {
            }

            override fun onSliderChanged(value: Float) {
            }

            override fun onDollarValueEditTextFocused() {
            }

            override fun onPercentageEditTextFocused() {
            }

            override fun onOwnedHomeCheckedChanged(ownedHomeChanged: Boolean) {
            }

            override fun onRecalculateTapped() {
            }

            override fun onAddMyHomeEquityTapped() {
            }
        })
}
