/*
 * Renders the mortgage calculator's advanced options dialog. The view model's state flow is
 * collected and passed, with the view model itself as the interaction handler, into a stateless
 * layout of up to four editable cost rows inside a shared dialog wrapper. Each row pairs a dollar
 * text field with an optional percentage field and forwards edits, focus gains and focus losses as
 * callbacks. The fields show only the strings in the passed state, so typed text appears only
 * after the handler publishes new state. A row keeps only local focus flags, which change its
 * border width and color, and a preview supplies fixed sample strings with no-op handlers.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.feature.ldp.viewmodels.AdvancedOptionsDialogViewInteractions
import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorAdvancedOptionsDialogViewModel
import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorAdvancedOptionsDialogViewModel.AdvancedOptionsDialogState
import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorViewModel
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorBorderPrimary
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700

@Composable
fun LdpMortgagePaymentCalculatorAdvancedOptionsDialog(
    viewModel: LdpMortgagePaymentCalculatorAdvancedOptionsDialogViewModel
) {
    // Reading the collected state's value here makes this composable recompose whenever the view
    // model emits a new AdvancedOptionsDialogState; the view model is passed twice because it
    // serves both as the source of state and as the AdvancedOptionsDialogViewInteractions
    // implementation.
    val state = viewModel.uiState.collectAsState().value
    AdvancedOptionsDialog(
        state,
        viewModel
    )
}

/**
 * Takes state and callbacks as plain parameters rather than a view model, which lets the preview
 * below render it with a literal state object and an empty handler.
 */
@Composable
fun AdvancedOptionsDialog(
    state: AdvancedOptionsDialogState,
    viewInteractions: AdvancedOptionsDialogViewInteractions
) {
    // The wrapper supplies the close action and a tip section whose link reports taps through
    // onTipLinkTapped; the helpDialogType string is handed on unchanged.
    LdpMortgagePaymentCalculatorDialogWrapper(
        onClose = { viewInteractions.onCloseTapped() },
        title = stringResource(R.string.advanced_options),
        tipSectionData = TipSectionData(
            tipText = stringResource(R.string.mortgage_calculator_advanced_options_tip),
            linkText = stringResource(R.string.mortgage_calculator_advanced_options_tip_link_text),
            helpDialogType = "homeowners_insurance",
            onTipLinkTapped = { viewInteractions.onTipLinkTapped() }
        )
    ) {
        // property taxes
        with(state) {
            // For this row, tapping the info icon calls the same handler as focusing the dollar
            // field, onPropertyTaxesAbsoluteFocused, rather than a separate info callback.
            AdvancedOptionsField(
                title = stringResource(id = R.string.new_mortgage_calculator_property_taxes),
                onInfoIconTapped = { viewInteractions.onPropertyTaxesAbsoluteFocused() },
                dollarValue = propertyTaxesString,
                onDollarValueChanged = { viewInteractions.onPropertyTaxesChanged(it) },
                suffix = stringResource(id = R.string.mortgage_calculator_per_year_suffix),
                percentageValue = propertyTaxesPercentageString,
                onPercentageValueChanged = { viewInteractions.onPropertyTaxesPercentageChanged(it) },
                showPercentageValue = true,
                onFinishedEditValue = { viewInteractions.onFinishedPropertyTaxesEdit() },
                onDollarValueFocused = { viewInteractions.onPropertyTaxesAbsoluteFocused() },
                onPercentageValueFocused = { viewInteractions.onPropertyTaxesPercentageFocused() }

            )
            // Vertical gap between rows; each spacer sits before the next row so no gap is left
            // after the last one.
            Box(Modifier.height(spacing700))
            // hoa dues
            AdvancedOptionsField(
                title = stringResource(id = R.string.new_mortgage_calculator_hoa_dues),
                onInfoIconTapped = { viewInteractions.onHoaDuesFocused() },
                dollarValue = hoaDuesString,
                onDollarValueChanged = { viewInteractions.onHoaDuesChanged(it) },
                suffix = stringResource(id = R.string.mortgage_calculator_per_month_suffix),
                showPercentageValue = false,
                onFinishedEditValue = { viewInteractions.onFinishedHoaDuesEdit() },
                onDollarValueFocused = { viewInteractions.onHoaDuesFocused() },
            )
            // Gap before the home insurance row, which is always shown, like the two rows above
            // it.
            Box(Modifier.height(spacing700))
            // home insurance
            AdvancedOptionsField(
                title = stringResource(id = R.string.new_mortgage_calculator_home_insurance),
                onInfoIconTapped = { viewInteractions.onHomeInsuranceAbsoluteFocused() },
                dollarValue = homeInsuranceString,
                onDollarValueChanged = { viewInteractions.onHomeInsuranceChanged(it) },
                suffix = stringResource(id = R.string.mortgage_calculator_per_month_suffix),
                percentageValue = homeInsurancePercentageString,
                onPercentageValueChanged = { viewInteractions.onHomeInsurancePercentageChanged(it) },
                showPercentageValue = true,
                onFinishedEditValue = { viewInteractions.onFinishedHomeInsuranceEdit() },
                onDollarValueFocused = { viewInteractions.onHomeInsuranceAbsoluteFocused() },
                onPercentageValueFocused = { viewInteractions.onHomeInsuracenPercentageFocused() }
            )
            // mortgage insurance
            if (mortgageInsuranceString != null) {
                // The mortgage insurance row and its leading spacer are both inside the null
                // check, so when mortgageInsuranceString is null neither is drawn and no trailing
                // gap remains. The check also lets the value be passed where dollarValue requires
                // a non-null String.
                Box(Modifier.height(spacing700))
                AdvancedOptionsField(
                    title = stringResource(id = R.string.new_mortgage_calculator_mortgage_insurance),
                    onInfoIconTapped = { viewInteractions.onMortgageInsuranceAbsoluteFocused() },
                    dollarValue = mortgageInsuranceString,
                    onDollarValueChanged = { viewInteractions.onMortgageInsuranceChanged(it) },
                    suffix = stringResource(id = R.string.mortgage_calculator_per_month_suffix),
                    percentageValue = mortgageInsurancePercentageString,
                    onPercentageValueChanged = {
                        viewInteractions.onMortgageInsurancePercentageChanged(
                            it
                        )
                    },
                    showPercentageValue = true,
                    onFinishedEditValue = { viewInteractions.onFinishedMortgageInsuranceEdit() },
                    onDollarValueFocused = { viewInteractions.onMortgageInsuranceAbsoluteFocused() },
                    onPercentageValueFocused = {
                        viewInteractions.onMortgageInsurancePercentageFocused()
                    }
                )
            }
        }
    }
}

/**
 * Draws one titled row. The percentage parameters have defaults so dollar-only rows such as HOA
 * dues can omit them, but the percentage field appears only when showPercentageValue is true,
 * regardless of whether percentageValue is supplied.
 */
@Composable
private fun AdvancedOptionsField(
    title: String,
    onInfoIconTapped: () -> Unit,
    dollarValue: String,
    onDollarValueChanged: (String) -> Unit,
    suffix: String,
    percentageValue: String? = null,
    onPercentageValueChanged: (String) -> Unit = {},
    showPercentageValue: Boolean = false,
    onFinishedEditValue: () -> Unit,
    onDollarValueFocused: () -> Unit,
    onPercentageValueFocused: () -> Unit = {}
) {
    // May be null when no software keyboard controller is available, which is why both Done
    // actions call hide through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // These two flags are remembered per row and only choose the border style; focus is reported
    // upward separately through the focus callbacks.
    val isDollarFieldFocused = remember { mutableStateOf(false) }
    val isPercentFieldFocused = remember { mutableStateOf(false) }

    // Only the dollar field is bound to this requester, so tapping anywhere in the dollar box,
    // including its suffix and padding, moves focus into the dollar field. The percentage box has
    // no requester or click handler.
    val requester = remember {
        FocusRequester()
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // title
        TitleWithInfoIcon(
            title = title,
            fontStyle = bpFontBodySmall,
            onInfoIconTapped = onInfoIconTapped)

        // Fixed gap between the title and the input row.
        Box(Modifier.height(spacing300))

        // dollar amount field and percentage field
        Row(
            modifier = Modifier.height(TextFieldDefaults.MinHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // dollar amount edit text field
            Box(
                // modifier for the border
                modifier = Modifier
                    .weight(5f)
                    .border(
                        isFocused = isDollarFieldFocused.value,
                        shape =
                            if (showPercentageValue) RoundedCornerShape(
                                topStart = borderRadius75,
                                bottomStart = borderRadius75
                            )
                            else RoundedCornerShape(borderRadius75)
                    )
                    .clickable {
                        // Tapping the outer bordered box gives the dollar field focus, which in
                        // turn fires its onFocusChanged handler and sets the focused border.
                        requester.requestFocus()
                    },
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = false,
            ) {
                // Inner row holding the editable text and its unit suffix side by side within the
                // dollar border.
                Row(
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier,
                ) {
                    // The weight lets the text field take all width left over after the suffix, so
                    // the suffix keeps its natural size at the end of the box.
                    Box(
                        // modifier for the text field
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                            .padding(horizontal = spacing500),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // A controlled field: its text is always dollarValue, and each keystroke
                        // is only forwarded raw to onDollarValueChanged. The decoration box draws
                        // just the inner field, with no label or placeholder. It uses a decimal
                        // keyboard with a Done action.
                        BasicTextField(
                            value = dollarValue,
                            onValueChange = onDollarValueChanged,
                            modifier = Modifier
                                .fillMaxHeight()
                                .onFocusChanged {
                                    // No earlier state is compared here, so any unfocused report
                                    // calls onFinishedEditValue. Pressing Done also calls it and
                                    // hides the keyboard without clearing focus, so one edit can
                                    // report finished twice: once on Done and again when focus
                                    // later leaves.
                                    if (!it.isFocused) {
                                        onFinishedEditValue()
                                        isDollarFieldFocused.value = false
                                    } else {
                                        onDollarValueFocused()
                                        isDollarFieldFocused.value = true
                                    }
                                }
                                .focusRequester(requester),
                            maxLines = 1,
                            textStyle = bpFontBodyBase,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Decimal,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    keyboardController?.hide()
                                    onFinishedEditValue()
                                }
                            ),
                            decorationBox = { innerTextField -> innerTextField() }
                        )
                    }
                    // Unit label such as the per-year or per-month suffix, drawn in the secondary
                    // text color and not editable.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = spacing500),
                        contentAlignment = Alignment.Center
                    ) {
                        // The suffix text comes from the caller's suffix string.
                        Text(
                            text = suffix,
                            style = bpFontBodyBase.copy(color = colorTextSecondary)
                        )
                    }
                }
            }

            // With this field shown, the weights 5f and 2f split the row width five sevenths to
            // the dollar box and two sevenths to the percent box. Without it, the dollar box is
            // the only weighted child and fills the row.
            if (showPercentageValue) {
                // percent edit text field
                Box(
                    modifier = Modifier
                        .weight(2f)
                        .border(isFocused = isPercentFieldFocused.value)
                        .padding(horizontal = spacing500),
                    contentAlignment = Alignment.TopStart,
                    propagateMinConstraints = false,
                ) {
                    // A null percentageValue is shown as an empty field. This field reports
                    // through the same onFinishedEditValue as the dollar field, so the finish call
                    // alone does not tell the handler which field ended; only the focus callbacks
                    // differ.
                    BasicTextField(
                        value = percentageValue ?: "",
                        onValueChange = onPercentageValueChanged,
                        modifier = Modifier
                            .fillMaxHeight()
                            .onFocusChanged {
                                // As with the dollar field, every unfocused report calls
                                // onFinishedEditValue, and Done does not clear focus.
                                if (!it.isFocused) {
                                    onFinishedEditValue()
                                    isPercentFieldFocused.value = false
                                } else {
                                    onPercentageValueFocused()
                                    isPercentFieldFocused.value = true
                                }
                            },
                        maxLines = 1,
                        textStyle = bpFontBodyBase,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Decimal,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                keyboardController?.hide()
                                onFinishedEditValue()
                            }
                        ),
                        decorationBox = { innerTextField -> innerTextField() }
                    )
                }
            }
        }
    }
}

/**
 * Focused borders are 2 dp in teal and unfocused ones are 1 dp in the primary border color. The
 * default shape rounds only the right corners, matching the percentage box. When a percentage
 * field is present, the dollar box passes a shape rounded only on the left, so the two borders
 * read as one split control; otherwise it passes a fully rounded shape.
 */
private fun Modifier.border(
    isFocused: Boolean,
    shape: RoundedCornerShape = RoundedCornerShape(topEnd = borderRadius75, bottomEnd = borderRadius75)
): Modifier =
    this.border(
        width = if (isFocused) 2.dp else 1.dp,
        color = if (isFocused) colorTeal700 else colorBorderPrimary,
        shape = shape
    )

/**
 * Preview with a non-null mortgage insurance string, so all four rows render, each with sample
 * dollar and percent text.
 */
@Composable
@Preview
fun LdpMortgagePaymentCalculatorEditFieldDialogPreviewAdvancedOptionsDialog() {
    // The state literal never changes and the handlers do nothing, so typing in the preview leaves
    // every field showing its sample value.
    AdvancedOptionsDialog(
        AdvancedOptionsDialogState(
            propertyTaxesString = "$1,000",
            propertyTaxesPercentageString = "1.0%",
            hoaDuesString = "$1,000",
            homeInsuranceString = "$1,000",
            homeInsurancePercentageString = "1.0%",
            mortgageInsuranceString = "$1,000",
            mortgageInsurancePercentageString = "1.0%",
            isVisible = true
        ),
        object : AdvancedOptionsDialogViewInteractions {
            // Each override in this object is empty; they exist only to satisfy
            // AdvancedOptionsDialogViewInteractions.
            override fun onCloseTapped() {
            }

            override fun onPropertyTaxesAbsoluteFocused() {
            }

            override fun onPropertyTaxesPercentageFocused() {
            }

            override fun onFinishedPropertyTaxesEdit() {
            }

            override fun onHoaDuesFocused() {
            }

            override fun onFinishedHoaDuesEdit() {
            }

            override fun onHomeInsuranceAbsoluteFocused() {
            }

            override fun onHomeInsuracenPercentageFocused() {
            }

            override fun onFinishedHomeInsuranceEdit() {
            }

            override fun onMortgageInsuranceAbsoluteFocused() {
            }

            override fun onMortgageInsurancePercentageFocused() {
            }

            override fun onFinishedMortgageInsuranceEdit() {
            }

            override fun onTipLinkTapped() {
            }

            override fun onPropertyTaxesChanged(propertyTaxes: String) {
            }

            override fun onPropertyTaxesPercentageChanged(propertyTaxesPercentage: String) {
            }

            override fun onHoaDuesChanged(hoaDues: String) {
            }

            override fun onHomeInsuranceChanged(homeInsurance: String) {
            }

            override fun onHomeInsurancePercentageChanged(homeInsurancePercentage: String) {
            }

            override fun onMortgageInsuranceChanged(mortgageInsurance: String) {
            }

            override fun onMortgageInsurancePercentageChanged(mortgageInsurancePercentage: String) {
            }

            // Required by the interface but not called anywhere in this dialog's layout.
            override fun openDialog(dialogInfo: LdpMortgagePaymentCalculatorViewModel.DialogInfo) {
            }
        })
}
