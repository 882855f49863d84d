/*
 * Renders the mortgage payment calculator's advanced-options dialog in Compose, driven by one
 * state snapshot and one interactions object. The public entry point collects the view model's
 * uiState and hands the snapshot, together with the view model acting as
 * AdvancedOptionsDialogViewInteractions, to a private dialog body. The body stacks property-tax,
 * HOA, home-insurance and mortgage-insurance sections, and each section maps its own state strings
 * and callbacks onto the shared AdvancedOptionsField. Typed text goes to the interactions
 * unchanged, and each field reports focus gain and focus loss or IME Done as separate callbacks.
 * The only local state is two remembered focus flags per field, which set border colour and width.
 */
package com.garraro.android.core.feature.ldp.compose

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.viewmodels.AdvancedOptionsDialogViewInteractions
import com.garraro.android.core.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorAdvancedOptionsDialogViewModel
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompact
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.util.DarkModeProvider

private val textFieldHorizontalPadding = 12.dp

/**
 * Sample values read only by the two previews at the end; each preview copies it with
 * showInsurifyData overridden, so both layouts render from the same numbers.
 */
private val previewState =
    LdpMortgagePaymentCalculatorAdvancedOptionsDialogViewModel.AdvancedOptionsDialogState(
        annualPropertyTaxesString = "\$12,000",
        propertyTaxesPercentageString = "1.0%",
        hoaDuesString = "\$1,000",
        homeInsuranceString = "\$1,000",
        homeInsurancePercentageString = "1.0%",
        mortgageInsuranceString = "\$1,000",
        mortgageInsurancePercentageString = "1.0%",
        showInsurifyData = true,
        homeInsuranceData = MortgageCalculatorInfo.HomeInsuranceData(
            countyName = "King County",
            hasPrivatePool = false,
            yearBuilt = 2015
        )
    )

/**
 * Public entry point; it needs only the view model, because that object supplies both the state
 * flow and every callback.
 */
@Composable
fun LdpMortgagePaymentCalculatorAdvancedOptionsDialog(
    viewModel: LdpMortgagePaymentCalculatorAdvancedOptionsDialogViewModel
) {
    // Each new uiState value recomposes the dialog with that snapshot; the view model itself is
    // then passed as the interactions, so every tap, edit and focus change below reaches it.
    val state by viewModel.uiState.collectAsState()
    AdvancedOptionsDialog(state, viewModel)
}

/**
 * Takes a plain state and an interactions interface instead of the view model, which lets the
 * previews render it with a fixed state and AdvancedOptionsDialogViewInteractions.trivial.
 */
@Composable
private fun AdvancedOptionsDialog(
    state: LdpMortgagePaymentCalculatorAdvancedOptionsDialogViewModel.AdvancedOptionsDialogState,
    viewInteractions: AdvancedOptionsDialogViewInteractions
) {
    // The wrapper supplies the titled dialog frame and routes its close action to onCloseTapped;
    // the lambda below is the dialog's scrollable or stacked content.
    LdpMortgagePaymentCalculatorDialogWrapper(
        onCloseTapped = { viewInteractions.onCloseTapped() },
        title = stringResource(id = R.string.advanced_options)
    ) {
        // Property Taxes
        PropertyTaxesSection(
            state = state,
            interactions = viewInteractions,
        )

        Spacer(modifier = Modifier.height(spacing700))

        // HOA Dues
        HoaDuesSection(
            state = state,
            interactions = viewInteractions
        )

        // Mortgage Insurance, shown before home insurance when Insurify data is shown
        if (state.mortgageInsuranceString != null && state.showInsurifyData) {
            // This block and the one after home insurance test showInsurifyData in opposite ways,
            // so the mortgage insurance section appears at most once; a null
            // mortgageInsuranceString hides it in both places.
            Spacer(modifier = Modifier.height(spacing700))
            MortgageInsuranceSection(viewInteractions, state.mortgageInsuranceString, state)
        }

        // Home insurance has no guard, so it always renders, whatever state the flags and strings
        // are in.
        Spacer(modifier = Modifier.height(spacing700))
        HomeInsuranceSection(state, viewInteractions)

        // Mortgage Insurance
        if (state.mortgageInsuranceString != null && !state.showInsurifyData) {
            // Example: showInsurifyData false and mortgageInsuranceString "$1,000" gives the order
            // property taxes, HOA, home insurance, mortgage insurance; with the flag true,
            // mortgage insurance moves up above home insurance.
            Spacer(modifier = Modifier.height(spacing700))
            MortgageInsuranceSection(viewInteractions, state.mortgageInsuranceString, state)
        }
    }
}

/**
 * Property taxes show an annual dollar amount with a per-year suffix beside a percentage field;
 * both fields end with the same finished-edit callback, but focus gain is reported separately for
 * each, which tells the view model whether the amount or the percentage is being edited.
 */
@Composable
private fun PropertyTaxesSection(
    state: LdpMortgagePaymentCalculatorAdvancedOptionsDialogViewModel.AdvancedOptionsDialogState,
    interactions: AdvancedOptionsDialogViewInteractions
) {
    // The info icon opens a dialog described by a DialogInfo; its source value identifies which
    // icon was tapped, and the title and message are string resource ids.
    AdvancedOptionsField(
        title = stringResource(id = R.string.new_mortgage_calculator_property_taxes),
        onTitleInfoTapped = {
            interactions.openDialog(
                MortgageCalculatorItemViewModel.DialogInfo(
                    source = MortgageCalculatorItemViewModel.DialogSource.PROPERTY_TAX_INFO_ICON,
                    titleId = R.string.new_mortgage_calculator_property_taxes,
                    messageId = R.string.mortgage_calculator_property_taxes_info
                )
            )
        },
        value = state.annualPropertyTaxesString,
        onValueChanged = interactions::onPropertyTaxesChanged,
        suffix = stringResource(R.string.mortgage_calculator_per_year_suffix),
        percentage = state.propertyTaxesPercentageString,
        onPercentageChanged = interactions::onPropertyTaxesPercentageChanged,
        showPercentage = true,
        onFinishedEdit = interactions::onFinishedPropertyTaxesEdit,
        onValueFocused = interactions::onPropertyTaxesAbsoluteFocused,
        onPercentageFocused = interactions::onPropertyTaxesPercentageFocused
    )
}

/**
 * HOA dues have no percentage field, so AdvancedOptionsField falls back to its defaults: null
 * percentage, showPercentage false and a no-op percentage focus callback.
 */
@Composable
private fun HoaDuesSection(
    state: LdpMortgagePaymentCalculatorAdvancedOptionsDialogViewModel.AdvancedOptionsDialogState,
    interactions: AdvancedOptionsDialogViewInteractions
) {
    AdvancedOptionsField(
        title = stringResource(id = R.string.new_mortgage_calculator_hoa_dues),
        onTitleInfoTapped = {
            interactions.openDialog(
                dialogInfo = MortgageCalculatorItemViewModel.DialogInfo(
                    source = MortgageCalculatorItemViewModel.DialogSource.HOA_INFO_ICON,
                    titleId = R.string.mortgage_calculator_hoa_dues,
                    messageId = R.string.mortgage_calculator_hoa_dues_info
                )
            )
        },
        value = state.hoaDuesString,
        onValueChanged = interactions::onHoaDuesChanged,
        suffix = stringResource(R.string.mortgage_calculator_per_month_suffix),
        onFinishedEdit = interactions::onFinishedHoaDuesEdit,
        onValueFocused = interactions::onHoaDuesFocused
    )
}

/**
 * Home insurance layout depends on showInsurifyData; when it is true the field gets a different
 * title, a disclaimer hint built from quote data, and a compare-quotes link below the field.
 */
@Composable
private fun HomeInsuranceSection(
    state: LdpMortgagePaymentCalculatorAdvancedOptionsDialogViewModel.AdvancedOptionsDialogState,
    interactions: AdvancedOptionsDialogViewInteractions
) {
    // Built first so the field below can receive it as its hint; when this is null, no hint text
    // or spacer is drawn.
    val homeInsuranceDisclaimer = buildHomeInsuranceDisclaimer(state)

    // The chosen resource id is used both for the field title and for the info dialog title, so
    // the two always match.
    val titleRes = if (state.showInsurifyData) {
        R.string.new_mortgage_calculator_home_insurance_insurify
    } else {
        R.string.new_mortgage_calculator_home_insurance
    }

    AdvancedOptionsField(
        title = stringResource(titleRes),
        onTitleInfoTapped = {
            interactions.openDialog(
                MortgageCalculatorItemViewModel.DialogInfo(
                    source = MortgageCalculatorItemViewModel.DialogSource.HOMEOWNERS_INSURANCE_INFO_ICON,
                    titleId = titleRes,
                    messageId = R.string.mortgage_calculator_home_insurance_info
                )
            )
        },
        value = state.homeInsuranceString,
        onValueChanged = interactions::onHomeInsuranceChanged,
        suffix = stringResource(R.string.mortgage_calculator_per_month_suffix),
        percentage = state.homeInsurancePercentageString,
        onPercentageChanged = interactions::onHomeInsurancePercentageChanged,
        showPercentage = true,
        onFinishedEdit = interactions::onFinishedHomeInsuranceEdit,
        onValueFocused = interactions::onHomeInsuranceAbsoluteFocused,
        onPercentageFocused = interactions::onHomeInsurancePercentageFocused,
        hint = homeInsuranceDisclaimer
    )

    // The compare-quotes link shows only in the same flagged mode that swaps the title.
    if (state.showInsurifyData) {
        // Read during composition because clickable's lambda is not composable and cannot read
        // LocalContext itself; the captured context is then passed to onCompareQuotesTapped.
        val context = LocalContext.current
        Text(
            text = stringResource(id = R.string.mortgage_calculator_compare_quotes_insurify),
            modifier = Modifier
                .padding(top = spacing300)
                .clickable { interactions.onCompareQuotesTapped(context) },
            style = bpFontBodySmallBold().copy(
                color = colorTheme.colorTextAccent
            )
        )
    }
}

@Composable
private fun buildHomeInsuranceDisclaimer(
    state: LdpMortgagePaymentCalculatorAdvancedOptionsDialogViewModel.AdvancedOptionsDialogState
): String? {
    if (!state.showInsurifyData) return null

    val info = state.homeInsuranceData ?: return null
    val quotedHomeInsurance = state.insurifyHomeInsuranceString ?: return null

    // Format arguments are, in order, the quoted amount, the county name and the build year, with
    // a missing county or year replaced by an empty string. A space and one of two endings, chosen
    // by the pool flag, are appended after it.
    return stringResource(
        R.string.mortgage_calculator_home_insurance_disclaimer,
        quotedHomeInsurance,
        info.countyName ?: "",
        info.yearBuilt?.toString() ?: ""
    ) + " " + when (info.hasPrivatePool) {
        // Only a value of exactly true picks the with-pool ending; every other value, including
        // null if the type allows it, falls to the without-pool ending.
        true -> stringResource(id = R.string.mortgage_calculator_mortgage_insurance_disclaimer_end_with_pool)
        else -> stringResource(id = R.string.mortgage_calculator_mortgage_insurance_disclaimer_end_without_pool)
    }
}

/**
 * Receives mortgageInsuranceString as its own non-null String because both callers have already
 * checked it for null; the percentage is still read from state and may be null.
 */
@Composable
private fun MortgageInsuranceSection(
    interactions: AdvancedOptionsDialogViewInteractions,
    mortgageInsuranceString: String,
    state: LdpMortgagePaymentCalculatorAdvancedOptionsDialogViewModel.AdvancedOptionsDialogState
) {
    AdvancedOptionsField(
        title = stringResource(id = R.string.new_mortgage_calculator_mortgage_insurance),
        onTitleInfoTapped = {
            interactions.openDialog(
                dialogInfo = MortgageCalculatorItemViewModel.DialogInfo(
                    source = MortgageCalculatorItemViewModel.DialogSource.MORTGAGE_INSURANCE_INFO_ICON,
                    titleId = R.string.new_mortgage_calculator_mortgage_insurance,
                    messageId = R.string.mortgage_calculator_mortgage_insurance_info
                )
            )
        },
        value = mortgageInsuranceString,
        onValueChanged = interactions::onMortgageInsuranceChanged,
        suffix = stringResource(R.string.mortgage_calculator_per_month_suffix),
        percentage = state.mortgageInsurancePercentageString,
        onPercentageChanged = interactions::onMortgageInsurancePercentageChanged,
        showPercentage = true,
        onFinishedEdit = interactions::onFinishedMortgageInsuranceEdit,
        onValueFocused = interactions::onMortgageInsuranceAbsoluteFocused,
        onPercentageFocused = interactions::onMortgageInsurancePercentageFocused
    )
}

/**
 * Shared row for every section: a title with info icon, a dollar field with suffix, an optional
 * percentage field, and an optional hint. Gaining focus on a field calls that field's focused
 * callback; losing focus or pressing Done calls onFinishedEdit. Pressing Done hides the keyboard
 * but does not clear focus, so a later focus loss calls onFinishedEdit again for the same edit.
 */
@Composable
private fun AdvancedOptionsField(
    title: String,
    onTitleInfoTapped: () -> Unit,
    value: String,
    onValueChanged: (String) -> Unit,
    suffix: String,
    percentage: String? = null,
    onPercentageChanged: (String) -> Unit = {},
    showPercentage: Boolean = false,
    onFinishedEdit: () -> Unit,
    onValueFocused: () -> Unit,
    onPercentageFocused: () -> Unit = {},
    hint: String? = null
) {
    // Remembered per AdvancedOptionsField instance and used only for border styling; they are set
    // from focus events, not from the caller, and start false.
    val isFocused = remember { mutableStateOf(false) }
    val isPercentageFocused = remember { mutableStateOf(false) }

    Column(modifier = Modifier) {
        TitleWithInfoIcon(
            title = title,
            style = bpFontBodySmall(),
            onInfoIconTapped = onTitleInfoTapped
        )

        Spacer(modifier = Modifier.height(spacing300))

        // The row height is fixed at the Material minimum text field height, so the fillMaxHeight
        // modifiers inside both input fields resolve to that height.
        Row(
            modifier = Modifier.height(TextFieldDefaults.MinHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Main value field with suffix
            DollarInputField(
                modifier = Modifier.weight(5f),
                value = value,
                onValueChanged = onValueChanged,
                suffix = suffix,
                focused = isFocused.value,
                hasPercentage = showPercentage,
                onFocusChange = { focused ->
                    isFocused.value = focused
                    if (focused) onValueFocused() else onFinishedEdit()
                },
                onDone = onFinishedEdit
            )

            // Percentage field
            if (showPercentage) {
                // Weights 5 to 2 split the row width: a 280dp row gives 200dp to the dollar field
                // and 80dp to the percentage field. A null percentage shows as an empty field.
                PercentageInputField(
                    modifier = Modifier.weight(2f),
                    value = percentage ?: "",
                    onValueChanged = onPercentageChanged,
                    focused = isPercentageFocused.value,
                    onFocusChange = { focused ->
                        isPercentageFocused.value = focused
                        if (focused) onPercentageFocused() else onFinishedEdit()
                    },
                    onDone = onFinishedEdit
                )
            }
        }

        // Hint text below the row
        hint?.let {
            // The spacer sits inside let, so no gap is left below the fields when there is no
            // hint.
            Spacer(modifier = Modifier.height(spacing300))
            Text(
                modifier = Modifier,
                text = it,
                style = bpFontBodyXSmallCompact().copy(
                    color = colorTheme.colorTextSecondary
                )
            )
        }
    }
}

/**
 * Dollar amount input with a trailing suffix label. When a percentage field sits to its right,
 * only its left corners are rounded so it meets the percentage box, whose border rounds only its
 * right corners. Text changes are forwarded exactly as typed.
 */
@Composable
private fun DollarInputField(
    modifier: Modifier,
    value: String,
    onValueChanged: (String) -> Unit,
    suffix: String,
    focused: Boolean,
    hasPercentage: Boolean,
    onFocusChange: (Boolean) -> Unit,
    onDone: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }

    Box(
        modifier = modifier
            .then(
                focusedBorder(
                    focused = focused,
                    shape = if (hasPercentage) {
                        RoundedCornerShape(
                            topStart = borderRadius75,
                            bottomStart = borderRadius75
                        )
                    } else {
                        RoundedCornerShape(borderRadius75)
                    }
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(horizontal = spacing500),
                contentAlignment = Alignment.CenterStart
            ) {
                // KeyboardType.Decimal only selects the soft keyboard layout; onValueChange still
                // receives any text, pasted text included, and nothing here filters it before it
                // reaches onValueChanged.
                BasicTextField(
                    value = value,
                    onValueChange = onValueChanged,
                    modifier = Modifier
                        .fillMaxHeight()
                        .onFocusChanged { onFocusChange(it.isFocused) }
                        .focusRequester(focusRequester),
                    textStyle = bpFontBodyBase(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboardController?.hide()
                            onDone()
                        }
                    ),
                    maxLines = 1,
                    cursorBrush = SolidColor(colorTheme.colorTextPrimary),
                    decorationBox = { innerTextField ->
                        Box(contentAlignment = Alignment.CenterStart) { innerTextField() }
                    }
                )
            }

            // The suffix box sizes to its text, and the text field's box above takes the rest of
            // the row through weight(1f), so a long suffix narrows the editable area.
            Box(
                modifier = Modifier.padding(horizontal = spacing500),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = suffix,
                    style = bpFontBodyBase().copy(color = colorTheme.colorTextSecondary)
                )
            }
        }
    }
}

/**
 * Percentage input with no suffix; it uses focusedBorder's default shape, so only its right
 * corners are rounded. Done and focus loss both reach the same onDone and onFocusChange callbacks
 * as the dollar field.
 */
@Composable
private fun PercentageInputField(
    modifier: Modifier,
    value: String,
    onValueChanged: (String) -> Unit,
    focused: Boolean,
    onFocusChange: (Boolean) -> Unit,
    onDone: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    // The border is applied before padding, so it outlines the full weighted box while the
    // horizontal padding insets only the text inside it.
    Box(
        modifier = modifier
            .then(focusedBorder(focused))
            .padding(horizontal = spacing500),
        contentAlignment = Alignment.TopStart
    ) {
        BasicTextField(
            modifier = Modifier
                .fillMaxHeight()
                .onFocusChanged { onFocusChange(it.isFocused) },
            value = value,
            onValueChange = onValueChanged,
            textStyle = bpFontBodyBase(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    onDone()
                }
            ),
            maxLines = 1,
            cursorBrush = SolidColor(colorTheme.colorTextPrimary),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart) { innerTextField() }
            }
        )
    }
}

/**
 * Returns a border modifier: 2dp accent colour when focused, 1dp primary colour otherwise.
 * Modifier.border draws without changing layout size, so switching widths on focus does not move
 * neighbouring content.
 */
@Composable
private fun focusedBorder(
    focused: Boolean,
    shape: RoundedCornerShape =
        RoundedCornerShape(
            topStart = 0.dp,
            bottomEnd = borderRadius75,
            topEnd = borderRadius75,
            bottomStart = 0.dp
        )
): Modifier {
    val color = when (focused) {
        true -> colorTheme.colorBorderAccent
        false -> colorTheme.colorBorderPrimary
    }

    val borderWidth = when (focused) {
        true -> 2.dp
        false -> 1.dp
    }

    return Modifier.border(
        width = borderWidth,
        color = color,
        shape = shape
    )
}

/**
 * Renders the dialog with showInsurifyData false: standard home-insurance title, no disclaimer or
 * link, and mortgage insurance last. darkMode comes from DarkModeProvider and sets the theme,
 * separately from each annotation's uiMode.
 */
@Preview(name = "Advanced options light", apiLevel = 35)
@Preview(name = "Advanced options dark", apiLevel = 35, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun AdvancedOptionsDialogPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        AdvancedOptionsDialog(
            state = previewState.copy(showInsurifyData = false),
            viewInteractions = AdvancedOptionsDialogViewInteractions.trivial
        )
    }
}

/**
 * Renders the flagged layout with showInsurifyData true, so mortgage insurance moves above home
 * insurance and the compare-quotes link appears; showBackground gives these previews a background
 * behind the dialog.
 */
@Preview(name = "Insurify light", apiLevel = 35, showBackground = true)
@Preview(name = "Insurify dark", apiLevel = 35, showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun InsurifyPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        AdvancedOptionsDialog(
            state = previewState.copy(showInsurifyData = true),
            viewInteractions = AdvancedOptionsDialogViewInteractions.trivial
        )
    }
}
