/*
 * Renders the interest rate and loan type editor of a mortgage payment calculator as a Compose
 * dialog body. The public entry point collects the view model's UI state and hands three things to
 * a private stateless layout: that state, the view model itself as the interactions handler, and
 * the view model's loan type list. The layout shows a rate text field, a disclaimer with a
 * "compare rates" link, a loan type header with an info icon, and a radio group. Every user action
 * goes back through LoanDetailsDialogViewInteractions, so the view model owns all changes and the
 * layout only redraws from new state.
 */
package com.garraro.android.core.feature.ldp.compose

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel
import com.garraro.android.core.feature.ldp.viewmodels.LoanDetailsDialogViewInteractions
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel
import com.garraro.android.core.model.MortgageTerms
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpFontBodyXSBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodyXSCompact
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.compose.component.RadioGroup
import com.garraro.android.uikit.compose.component.RectangleOutlineTextField
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun LdpMortgagePaymentCalculatorLoanDetailsDialog(viewModel: LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel) {
    // collectAsState subscribes to the view model's state flow, and each new value recomposes the
    // dialog with the latest rate and loan type.
    val uiState by viewModel.uiState.collectAsState()

    // The view model is passed as interactions, so it must implement
    // LoanDetailsDialogViewInteractions, and every callback below lands on it.
    LoanDetailsDialog(
        state = uiState,
        interactions = viewModel,
        loanTypes = viewModel.loanTypes,
    )
}

@Composable
private fun LoanDetailsDialog(
    state: LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel.LoanDetailsDialogState,
    interactions: LoanDetailsDialogViewInteractions,
    loanTypes: List<MortgageTerms>,
) {
    // Remembered across recompositions; the sheet's dismiss lambda sets it back to false, which
    // removes the sheet on the next recomposition.
    var showSheet by remember { mutableStateOf(false) }
    if (showSheet) {
        LdpMortgageCalculatorBottomSheet({ showSheet = false }, state.advertiserDisclosure)
    }
    // This can be null when no keyboard controller is available, which is why the Done handler
    // calls hide with a safe call.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // The context is read during composition so the disclaimer's click lambda can pass it to
    // openMortgageRatesUrl later.
    val context = LocalContext.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val interestRateTipLinkText = stringResource(id = R.string.interest_rate_tip_link_text)
        // The arguments are positional: the tip text, the link text, the identifier "pre_approval"
        // as it stands, and the click handler for the link.
        val tipData = TipSectionData(
            stringResource(id = R.string.interest_rate_tip_text),
            interestRateTipLinkText,
            "pre_approval",
            {
                // The relative guide path is sent with isRedfinUrl set to true, and TIP_LINK as
                // the source tells the view model which element opened the page.
                interactions.openWebView(
                    url = "guides/mortgage-pre-approval",
                    isRedfinUrl = true,
                    source = LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel.OpenWebViewSource.TIP_LINK,
                )
            })
        // The trailing lambda is the dialog content, placed under the title and tip section that
        // the wrapper draws.
        LdpMortgagePaymentCalculatorDialogWrapper(
            onCloseTapped = interactions::onCloseTapped,
            title = stringResource(id = R.string.interest_rate),
            data = tipData,
        ) {
            // The field is controlled: it shows state.loanRate, and each keystroke goes to
            // onLoanRateChanged, so the text changes only when the view model emits new state.
            // Pressing Done first tells the view model the edit is finished and then hides the
            // keyboard.
            RectangleOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged {
                        // onFocusChanged also fires when focus is lost, so this check reports only
                        // the moment the field gains focus.
                        if (it.isFocused) {
                            interactions.onInterestRateEditClick()
                        }
                    },
                value = state.loanRate,
                onValueChanged = interactions::onLoanRateChanged,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = {
                    interactions.onFinishedLoanRateEdit()
                    softwareKeyboardController?.hide()
                }),
                shape = RoundedCornerShape(borderRadius75),
                colors = TextFieldDefaults.colors(
                    cursorColor = colorThemeNonBPinBP.blue,
                    focusedTextColor = colorThemeNonBPinBP.body,
                    unfocusedTextColor = colorThemeNonBPinBP.body,
                    focusedIndicatorColor = colorThemeNonBPinBP.link,
                    unfocusedIndicatorColor = colorThemeNonBPinBP.subtext,
                ),
            )
            Spacer(modifier = Modifier.height(spacing200))
            InterestRateDisclaimer(
                onClick = { interactions.openMortgageRatesUrl(context) },
            )
            Box(modifier = Modifier.height(spacing900))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The info icon opens a dialog that reuses the loan type title and shows its own
                // message, tagged with LOAN_TYPE_INFO_ICON as the source.
                TitleWithInfoIcon(
                    title = stringResource(
                        id = R.string.loan_type
                    ),
                    onInfoIconTapped = {
                        interactions.openDialog(
                            MortgageCalculatorItemViewModel.DialogInfo(
                                source = MortgageCalculatorItemViewModel.DialogSource.LOAN_TYPE_INFO_ICON,
                                titleId = R.string.loan_type,
                                messageId = R.string.loan_types_dialog_message_digital,
                            )
                        )
                    }
                )
            }
            Box(modifier = Modifier.height(spacing500))
            // The selected index is the position of state.loanType in MortgageTerms.entries. For
            // example, if it is the third entry, the index is 2 and the third item of loanTypes is
            // marked. The chosen item's index is ignored; only the loan type itself is sent on.
            RadioGroup(
                items = loanTypes.toList(),
                text = { loanType -> loanType.newName },
                selectedIndex = MortgageTerms.entries.indexOf(state.loanType),
                onSelected = { loanType, _ -> interactions.onLoanTypeChanged(loanType) }
            )
        }
        // This gap sits outside the wrapper, below all of the dialog content.
        Box(modifier = Modifier.height(spacing700))
    }
}

/**
 * The whole text acts as the tap target, drawn in bold with the accent color so it reads as a
 * link.
 */
@Composable
private fun CompareCurrentRates(
    onClick: () -> Unit
) {
    Text(
        text = stringResource(id = R.string.interest_rate_compare_current_rates),
        modifier = Modifier.clickable(onClick = onClick),
        style = bpFontBodyXSBoldCompact().copy(color = colorTheme.colorTextAccent),
    )
}
/**
 * Emits the disclaimer text and then the link, as two separate Text nodes arranged by the caller's
 * container.
 */
@Composable
private fun InterestRateDisclaimer(
    onClick: () -> Unit
) {
    Text(
        text = stringResource(id = R.string.interest_rate_disclaimer),
        style = bpFontBodyXSCompact(),
    )
    CompareCurrentRates(onClick = onClick)
}

/**
 * The two Preview annotations render light and dark variants, and DarkModeProvider supplies the
 * darkMode value passed to BPRedfinTheme.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO, name = "Loan Details Dialog - Light Mode")
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES, name = "Loan Details Dialog - Dark Mode")
@Composable
private fun LdpMortgagePaymentCalculatorEditFieldDialogPreviewLoanDetails(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkMode) {
    }
}
