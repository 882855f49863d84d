/*
 * Renders the loan-details step of a mortgage payment calculator in Compose: an interest-rate text
 * field, a loan-type radio group, and a horizontally scrolling carousel of lender rate cards. The
 * entry composable collects the view model's uiState flow and passes each snapshot, together with
 * the view model acting as LoanDetailsDialogViewInteractions, to the stateless LoanDetailsDialog.
 * Every user action goes back out through that interface, and the resulting state returns through
 * the flow. The only local state is whether the rate-disclosure bottom sheet is showing: the
 * carousel sets it through a callback and the sheet's dismiss clears it.
 */
package com.garraro.android.feature.ldp.compose

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel
import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel.LoanDetailsDialogState
import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorViewModel
import com.garraro.android.feature.ldp.viewmodels.LoanDetailsDialogViewInteractions
import com.garraro.android.fragment.MortgageCalculatorCustomizeFragment
import com.garraro.android.model.MortgageLenderInfo
import com.garraro.android.model.MortgageRateInfo
import com.garraro.android.model.MortgageTerms
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodyXS
import com.garraro.android.uikit.blueprint.bpFontBodyXSBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodyXSCompact
import com.garraro.android.uikit.blueprint.colorBorderDivider
import com.garraro.android.uikit.blueprint.colorBorderPrimary
import com.garraro.android.uikit.blueprint.colorBorderSecondary
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.compose.component.RadioGroup
import com.garraro.android.uikit.compose.component.RectangleOutlineTextField
import com.garraro.android.util.ldp.toFormattedPrice

/**
 * Stateful entry point, and the only function here that touches the view model's flow. Everything
 * below it receives plain values, so the same UI can be driven by the preview's sample state.
 */
@Composable
fun LdpMortgagePaymentCalculatorLoanDetailsDialog(
    viewModel: LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel
) {
    // Reading collectAsState().value inside composition subscribes to uiState, so each emission
    // recomposes this call with a new snapshot. The view model is also passed as viewInteractions,
    // so it receives every user action.
    LoanDetailsDialog(
        state = viewModel.uiState.collectAsState().value,
        viewInteractions = viewModel
    )
}

/**
 * Stateless dialog body, which draws only from state and reports actions through viewInteractions.
 * The opt-in is required for LocalSoftwareKeyboardController.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LoanDetailsDialog(
    state: LoanDetailsDialogState,
    viewInteractions: LoanDetailsDialogViewInteractions
) {
    // Only piece of UI state owned here. Because it uses remember and not rememberSaveable, an
    // open sheet is not restored after a configuration change.
    var showSheet by remember { mutableStateOf(false) }
    if (showSheet) {
        // The sheet is composed only while showSheet is true. Its links call openWebView with
        // false and the BOTTOM_SHEET source, which keeps them apart from the tip link (true,
        // TIP_LINK) and the lender cards (false, LENDER_CARD).
        LdpMortgageCalculatorBottomSheet(
            // Called when the sheet is closed.
            onDismiss = { showSheet = false },
            openWebView = { baseUrl ->
                viewInteractions.openWebView(
                    baseUrl,
                    false,
                    LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel.OpenWebViewSource.BOTTOM_SHEET
                )
            }
        )
    }
    // May be null when no software keyboard controller is available, which is why onDone hides it
    // with a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Captured during composition because the clickable lambdas below are not composable and
    // cannot read LocalContext themselves; openMortgageRatesUrl needs it.
    val context = LocalContext.current

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The wrapper supplies the title, the close action and a tip section. The tip link passes
        // a relative path with addAiOrigin set to true.
        LdpMortgagePaymentCalculatorDialogWrapper(
            title = stringResource(id = R.string.interest_rate),
            onClose = viewInteractions::onCloseTapped,
            tipSectionData = TipSectionData(
                text = stringResource(id = R.string.interest_rate_tip_text),
                tipLinkText = stringResource(id = R.string.interest_rate_tip_link_text),
                trackingTipName = "pre_approval",
                tipLinkClick = {
                    viewInteractions.openWebView(
                        "guides/mortgage-pre-approval",
                        true,
                        LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel.OpenWebViewSource.TIP_LINK
                    )
                }
            )
        ) {
            // Controlled field: it always shows state.loanRate, and each keystroke goes to
            // onLoanRateChanged. The visible text therefore changes only after the view model
            // emits a state with the new rate.
            RectangleOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged {
                        // onFocusChanged also fires when focus is lost, so only a gain of focus is
                        // reported as an edit click.
                        if (it.isFocused) {
                            viewInteractions.onInterestRateEditClick()
                        }
                    },
                text = state.loanRate,
                onValueChange = { viewInteractions.onLoanRateChanged(it) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    viewInteractions.onFinishedLoanRateEdit()
                    keyboardController?.hide()
                }),
                shape = RoundedCornerShape(borderRadius75),
                focusedBorderColor = colorBorderPrimary,
                unfocusedBorderColor = colorTeal700
            )
            // Spacer and the height-only Boxes below serve only as fixed vertical gaps between
            // sections.
            Spacer(Modifier.height(spacing200))
            // An empty or whitespace-only disclaimer hides both the disclaimer and the
            // compare-rates link, so the link never appears without the text.
            if (state.bankRateDisclaimer.isNotBlank()) {
                Text(text = state.bankRateDisclaimer, style = bpFontBodyXSCompact)
                Text(
                    text = stringResource(id = R.string.interest_rate_compare_current_rates),
                    modifier = Modifier.clickable { viewInteractions.openMortgageRatesUrl(context) },
                    style = bpFontBodyXSBoldCompact.copy(color = colorTeal700)
                )
            }
            Box(Modifier.height(spacing900))
            // Row lets TitleWithInfoIcon sit at the start at its natural width; its icon opens the
            // LOAN_TYPE info dialog through the interactions.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                TitleWithInfoIcon(
                    title = stringResource(id = R.string.loan_type),
                    onIconClick = {
                        viewInteractions.openDialog(LdpMortgagePaymentCalculatorViewModel.DialogInfo.LOAN_TYPE)
                    }
                )
            }
            Box(Modifier.height(spacing500))
            // Options are listed from MortgageCalculatorCustomizeFragment.loanTypes and labelled
            // with toString(), but the selected index is looked up in MortgageTerms.values(). The
            // highlighted option is correct only while loanTypes holds the terms in that same
            // order. A loan type not found gives indexOf -1. Selection changes go straight to
            // onLoanTypeChanged, so the highlight moves only once new state arrives.
            RadioGroup(
                MortgageCalculatorCustomizeFragment.loanTypes.toList(),
                { it.toString() },
                selectedIndex = MortgageTerms.values().indexOf(state.loanType),
                onSelectedChanged = { _, loanType -> viewInteractions.onLoanTypeChanged(loanType) }
            )
        }
        Box(Modifier.height(spacing700))
        // Divider separates the editable inputs above from the read-only lender rates below.
        Divider(color = colorBorderDivider)
        Box(Modifier.height(spacing700))
        // The trailing lambda first reports the disclosure tap to the interactions and then sets
        // showSheet. That recomposes this function, which composes the bottom sheet at the top.
        RatesCarousel(state, viewInteractions, ) {
            viewInteractions.onRatesDisclousreClick()
            showSheet = true
        }
    }
}

/**
 * Lender rate section. It takes the disclosure callback rather than owning the sheet, because the
 * show/hide flag lives in LoanDetailsDialog.
 */
@Composable
fun RatesCarousel(state: LoanDetailsDialogState, viewInteractions: LoanDetailsDialogViewInteractions, onRateDisclosureTapped: () -> Unit) {
    // Read here for the same reason as in LoanDetailsDialog: the view-all click lambda needs a
    // Context.
    val context = LocalContext.current
    // Null lenders returns before anything is emitted, so not even the section title appears. An
    // empty list still shows the title with a no-rates message in place of the carousel.
    val lenders = state.lenders ?: return
    Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
        Text(
            text = stringResource(id = R.string.interest_rate_provided_rates_title),
            style = bpFontBodyBaseBoldCompact
        )
        Spacer(Modifier.height(spacing500))
        if (lenders.isEmpty()) {
            Text(text = stringResource(id = R.string.interest_rate_provided_rates_no_rates))
        } else {
            // LazyRow composes only the cards in view, and spacedBy puts the same gap between
            // neighbouring cards.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(spacing100)) {
                // Each card receives the whole state, not just the lender, because its points cost
                // needs amountLeftToPay.
                items(lenders) { lender ->
                    LenderInfoCard(state, lender, viewInteractions)
                }
            }
        }
        Spacer(Modifier.height(spacing500))
        // SpaceBetween pins the view-all link to the start and the disclosure title to the end of
        // the full width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.interest_rate_view_all_rates),
                modifier = Modifier.clickable { viewInteractions.openMortgageRatesUrl(context) },
                style = bpFontBodyBaseBoldCompact.copy(color = colorTeal700)
            )
            // The icon tap calls back up to LoanDetailsDialog, which reports it and opens the
            // bottom sheet.
            TitleWithInfoIcon(
                title = stringResource(id = R.string.interest_rate_rate_disclosure),
                titleStyle = bpFontBodyBaseBoldCompact.copy(color = colorTextSecondary),
                onIconClick = { onRateDisclosureTapped() }
            )
        }
    }
}

/**
 * Card for one lender. Most text comes from MortgageLenderInfo; only the points cost also uses
 * state.
 */
@Composable
internal fun LenderInfoCard(
    state: LoanDetailsDialogState,
    info: MortgageLenderInfo,
    interactions: LoanDetailsDialogViewInteractions,
    modifier: Modifier = Modifier
) {
    // A flat card with zero elevation and a 1dp secondary-colour border, so cards are separated by
    // outline rather than shadow.
    Card(
        modifier = modifier,
        border = BorderStroke(1.dp, colorBorderSecondary),
        elevation = 0.dp
    ) {
        // IntrinsicSize.Min sizes the column to its content's minimum intrinsic height rather than
        // stretching it.
        Column(
            modifier = Modifier
                .padding(horizontal = spacing500)
                .height(IntrinsicSize.Min),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(spacing500))
            // A null lender name becomes empty text, so the spacing below stays the same.
            Text(text = info.lenderName ?: "", style = bpFontBodySmallBoldCompact)
            Spacer(Modifier.height(spacing100))
            // nmls is inserted into the formatted resource string through a string template.
            Text(
                text = stringResource(id = R.string.interest_rate_nmls_number, "${info.nmls}"),
                style = bpFontBodyXSCompact.copy(color = colorTextSecondary)
            )
            Spacer(Modifier.height(spacing500))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // apr and interestRate are shown as their raw text with "%" appended, with no
                    // parsing or rounding.
                    Text(
                        text = "${info.apr}%",
                        style = bpFontBodyBase
                    )
                    Text(
                        text = stringResource(id = R.string.interest_rate_apr),
                        style = bpFontBodyXS.copy(color = colorTextSecondary)
                    )
                }
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(
                        text = "${info.interestRate}%",
                        style = bpFontBodyBase
                    )
                    Text(
                        text = stringResource(id = R.string.rate),
                        style = bpFontBodyXS.copy(color = colorTextSecondary)
                    )
                }
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(
                        text = info.payment?.toDoubleOrNull()?.toFormattedPrice() ?: "",
                        style = bpFontBodyBase
                    )
                    Text(
                        text = stringResource(id = R.string.interest_rate_principal_and_interest),
                        style = bpFontBodyXS.copy(color = colorTextSecondary)
                    )
                }
            }
            Spacer(Modifier.height(spacing500))
            // Bottom alignment puts the smaller label on the same baseline area as the larger
            // value beside it.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
                Text(text = stringResource(id = R.string.interest_rate_lenders_fees), style = bpFontBodyXS.copy(color = colorTextSecondary))
                // Fees follow the same parse-then-format path as payment, and are empty when null
                // or unparseable.
                Text(
                    text = info.fees?.toDoubleOrNull()?.toFormattedPrice() ?: "",
                    style = bpFontBodySmall
                )
            }
            Spacer(Modifier.height(spacing100))
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
                // Label for the points cost computed just below.
                Text(text = stringResource(id = R.string.interest_rate_points), style = bpFontBodyXS.copy(color = colorTextSecondary))
                // Points cost is the remaining loan amount times points as a percent. With
                // amountLeftToPay 500,000 and points "1.5" that is 500,000 × 0.015 = 7,500,
                // followed by the raw points text in parentheses when present. Points that are null or don't
                // parse count as 0.0, so the cost shows as zero.
                TitleWithInfoIcon(
                    title = (state.amountLeftToPay * ((info.points?.toDoubleOrNull() ?: 0.0) / 100)).toFormattedPrice() + (info.points?.let { " ($it)" } ?: ""),
                    titleStyle = bpFontBodySmall,
                    onIconClick = {
                        interactions.openDialog(LdpMortgagePaymentCalculatorViewModel.DialogInfo.POINTS)
                    }
                )
            }
            Spacer(Modifier.height(spacing500))
            // The call to action opens the lender's ctaUrl, with null passed on as an empty
            // string. It uses addAiOrigin false and the LENDER_CARD source.
            BPSecondaryOutlineButton(
                text = stringResource(id = R.string.ldp_listing_info_get_pre_approved),
                onClick = {
                    interactions.openWebView(
                        info.ctaUrl ?: "",
                        false,
                        LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel.OpenWebViewSource.LENDER_CARD
                    )
                },
                modifier = Modifier.fillMaxWidth()
            )
            // Matches the top spacer, so the button has equal padding above the card's bottom
            // edge.
            Spacer(Modifier.height(spacing500))
        }
    }
}

/**
 * Design-time preview only. It builds sample state by hand and uses no-op interactions, so taps
 * and edits change nothing.
 */
@Preview
@Composable
fun LdpMortgagePaymentCalculatorEditFieldDialogPreviewLoanDetails() {
    // Preselects FIFTEEN_YEAR_FIXED, so the radio group shows that term's index in
    // MortgageTerms.values() as selected.
    val loanType = MortgageTerms.FIFTEEN_YEAR_FIXED
    val mortgageRateInfo = MortgageRateInfo()
    // A single lender, so the carousel renders exactly one card rather than the no-rates message.
    val mortgageLenderInfo = listOf(
        MortgageLenderInfo(
            lenderName = "Bank of America",
            nmls = "NMLS #123456",
            apr = "3.5%",
            interestRate = "3.5%",
            points = "1.5",
            fees = "$2,000",
            payment = "$1,000"
        )
    )
    // The non-blank disclaimer makes the disclaimer and compare-rates link visible. With
    // amountLeftToPay at 500,000 and points "1.5", the card's points line is computed as described
    // at that call.
    LoanDetailsDialog(
        state = LoanDetailsDialogState(
            loanType = loanType,
            loanRate = "3.5%",
            rateInfo = mortgageRateInfo,
            bankRateDisclaimer = "According to icanbuy, the average interest rate for a 30-year fixed loan in 98122 mortgage is 3.5%",
            lenders = mortgageLenderInfo,
            amountLeftToPay = 500_000.0
        ),
        viewInteractions = object: LoanDetailsDialogViewInteractions {
            // Each override is empty because a preview needs an implementation of the interface
            // but no behaviour. Nothing is reported, so the controlled field and radio group keep
            // showing the sample values.
            override fun onFinishedLoanRateEdit() {}
            override fun onCloseTapped() {}
            override fun openDialog(dialogInfo: LdpMortgagePaymentCalculatorViewModel.DialogInfo) {}
            override fun onLoanTypeChanged(loanType: MortgageTerms) {}
            override fun onInterestRateEditClick() {}
            override fun onRatesDisclousreClick() {}
            override fun onLoanRateChanged(loanRate: String) {}
            override fun openMortgageRatesUrl(context: Context) {}
            override fun openWebView(
                url: String,
                addAiOrigin: Boolean,
                source: LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel.OpenWebViewSource
            ) {}
        }
    )
}
