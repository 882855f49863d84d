/*
 * Draws a listing's mortgage payment calculator from a loaded calculator state. It shows a header
 * with the monthly total and a segmented bar, a breakdown row per section, an optional co-op
 * disclaimer, the editable loan fields and the action buttons. The wrapper collects the view
 * model's state flow and draws nothing until that state is Loaded. All taps are forwarded to
 * LdpMortgageCalculatorViewInteractions, and none of these composables keeps its own remembered
 * state. Two state fields drive dialogs: dialogInfo raises an info alert, and displayedDialog
 * replaces the editable fields with one of four editing dialogs, each backed by a child view
 * model.
 */
package com.garraro.android.feature.ldp.compose

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.feature.ldp.viewmodels.LdpMortgageCalculatorViewInteractions
import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorViewModel
import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorViewModel.DialogInfo
import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorViewModel.DialogSource
import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorViewModel.LdpMortgageCalculatorDialog
import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorViewModel.MortgageCalculatorState
import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorViewModel.MortgageInfo
import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorViewModel.MortgagePaymentCalculatorSection
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorAmber100
import com.garraro.android.uikit.blueprint.colorBorderSecondary
import com.garraro.android.uikit.blueprint.colorTeal300
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.colorTextLink
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BPGhostButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.compose.component.DottedLine
import com.garraro.android.uikit.compose.ext.borderOnly
import com.garraro.android.util.ldp.toFormattedPrice

/**
 * Binds one view model in two roles: it supplies the state and it receives every interaction.
 */
@Composable
fun LdpMortgagePaymentCalculatorUiWrapper(viewModel: LdpMortgagePaymentCalculatorViewModel) {
    // collectAsState subscribes to the state flow and recomposes this function on each emitted
    // value.
    val uiState by viewModel.uiState.collectAsState()

    // Any state other than Loaded ends composition here with nothing drawn. The safe cast also
    // gives the Loaded type that every composable below requires.
    val actualUiState = uiState as? MortgageCalculatorState.Loaded ?: return

    // The dialog lambda captures the same actualUiState snapshot. The dialog chooser therefore
    // reads the same displayedDialog value that the layout used to decide to show it.
    LdpMortgagePaymentCalculatorUi(
        state = actualUiState,
        viewInteractions = viewModel,
        editableFieldDialog = { LdpMortgagePaymentCalculatorDialog(viewModel, actualUiState) }
    )
}

/**
 * Stateless layout that takes state and interactions as parameters. The preview can pass no-op
 * interactions and rely on the empty default for editableFieldDialog.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LdpMortgagePaymentCalculatorUi(
    state: MortgageCalculatorState.Loaded,
    viewInteractions: LdpMortgageCalculatorViewInteractions,
    editableFieldDialog: @Composable () -> Unit = {}
) {
    // The info alert depends only on dialogInfo, not on displayedDialog, so it can appear while an
    // editing dialog is also open. Hiding it depends on the view model handling
    // onCloseDialogTapped, because no local flag exists here.
    if (state.dialogInfo != null) {
        // A resource id wins over a raw string: titleId before title, and messageId before
        // message. If neither message form is set, an empty message is shown. Dismissing and
        // tapping the negative button both route to the same close call.
        BPAlertDialog(
            title = state.dialogInfo.titleId?.let { stringResource(id = it) } ?: state.dialogInfo.title,
            message = state.dialogInfo.messageId?.let { stringResource(id = it) } ?: state.dialogInfo.message ?: "",
            onDismissRequest = viewInteractions::onCloseDialogTapped,
            negativeButtonAction = viewInteractions::onCloseDialogTapped
        )
    }

    // The context is read during composition because the header's info-icon click runs outside
    // composition, where stringResource cannot be called. context.getString resolves the texts at
    // tap time instead.
    val context = LocalContext.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PaymentCalculatorHeader(state, viewInteractions, context)

        PaymentCalculatorBreakdown(state, viewInteractions)

        PaymentCalculatorCoopDisclaimer(state)

        Box(modifier = Modifier.height(spacing700))

        // An open editing dialog takes the slot of the editable fields and the Advanced options
        // button, so the two never show at the same time.
        if (state.displayedDialog != null) {
            editableFieldDialog()
        } else {
            PaymentCalculatorEditableFields(state, viewInteractions)
            Box(modifier = Modifier.height(spacing700))

            val toPass = Modifier.fillMaxWidth()
            BPGhostButton(
                text = stringResource(id = R.string.advanced_options),
                onClick = viewInteractions::onAdvancedOptionsClicked,
                modifier = toPass
            )
        }

        // This gap is drawn in both branches, so the pre-approval button keeps the same spacing
        // either way.
        Box(modifier = Modifier.height(spacing500))

        PaymentCalculatorActionButtons(viewInteractions)
    }
}

/**
 * Builds the header from two parts: a title row with the reset link, then a bar that shows each
 * section's share of the payment.
 */
@Composable
private fun PaymentCalculatorHeader(
    state: MortgageCalculatorState.Loaded,
    viewInteractions: LdpMortgageCalculatorViewInteractions,
    context: Context
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The title puts monthlyPayment, formatted by toFormattedPrice, into the amount_per_month
        // string. Its info icon opens an alert tagged HEADER_INFO_ICON with plain strings rather
        // than resource ids.
        TitleWithInfoIcon(
            text = stringResource(
                R.string.amount_per_month,
                state.mortgageInfo.monthlyPayment.toFormattedPrice()
            ),
            style = bpFontHeadlineSmall,
            onIconClicked = {
                viewInteractions.onOpenDialogTapped(
                    DialogInfo(
                        source = DialogSource.HEADER_INFO_ICON,
                        title = context.getString(R.string.estimated_monthly_payment),
                        message = context
                            .getString(R.string.estimated_monthly_payment_dialog_message)
                    )
                )
            }
        )

        // Reset is a clickable text link rather than a button, and it only forwards the tap.
        Text(
            text = stringResource(id = R.string.reset),
            modifier = Modifier.clickable { viewInteractions.onResetClicked() },
            style = bpFontBodyBaseBold.copy(color = colorTextLink)
        )
    }

    Box(modifier = Modifier.height(spacing700))

    // Bar split into one colored segment per section, sized by the section's value
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .height(8.dp)
            .clip(RoundedCornerShape(borderRadius75))
    ) {
        // Each segment's width is its value divided by the sum of all values. For example, 2892,
        // 723, 332 and 141 add up to 4088, so the first segment takes 2892/4088, about 71% of the
        // bar. Compose's weight rejects zero or negative values, so every section passed here must
        // have a value above zero.
        state.sections.forEach { section ->
            Box(
                modifier = Modifier
                    .weight(section.value.toFloat())
                    .fillMaxHeight()
                    .background(section.color)
            )
        }
    }
}

/**
 * Draws one legend row per section, in the same order as the bar segments: a colored dot, a
 * tappable underlined label, and the amount aligned to the end.
 */
@Composable
private fun PaymentCalculatorBreakdown(
    state: MortgageCalculatorState.Loaded,
    viewInteractions: LdpMortgageCalculatorViewInteractions
) {
    state.sections.forEach { section ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = spacing500
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The dot uses the section's color, so each row matches its bar segment.
            Canvas(
                modifier = Modifier.size(12.dp),
                onDraw = {
                    drawCircle(color = section.color)
                }
            )
            Spacer(modifier = Modifier.width(spacing400))
            // IntrinsicSize.Max makes this column only as wide as its widest child, the label. The
            // dotted underline therefore spans the label text rather than the whole row, and the
            // tap target is limited to that width.
            Column(
                modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .clickable {
                        // The dialog gets resource ids, not strings: the section's name becomes
                        // the title and dialogMessage the message. The source field tells the view
                        // model which row was tapped.
                        viewInteractions.onOpenDialogTapped(
                            DialogInfo(
                                source = section.source,
                                titleId = section.name,
                                messageId = section.dialogMessage
                            )
                        )
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both the label and the amount are limited to one line so each row keeps a fixed
                // height.
                Text(
                    text = stringResource(section.name),
                    color = colorTextSecondary,
                    style = bpFontBodyBase,
                    maxLines = 1
                )
                DottedLine()
            }
            // This weighted spacer takes up all remaining width, which pushes the amount to the
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The row is matched by its name resource id, not by its source. For a co-op, a
            // property-tax value of 723 shows as its formatted price followed by "*", which points
            // to the disclaimer below.
            Text(
                text = if (state.mortgageInfo.isCoop && section.name == R.string.new_mortgage_calculator_property_taxes) {
                    section.value.toFormattedPrice() + "*"
                } else {
                    section.value.toFormattedPrice()
                },
                style = bpFontBodyBase,
                maxLines = 1
            )
        }
    }
}

/**
 * The disclaimer and the gap above it sit inside the isCoop check together, so non-co-op listings
 * get neither the text nor the extra space.
 */
@Suppress("ktlint:compose:modifier-clickable-order-check")
@Composable
private fun PaymentCalculatorCoopDisclaimer(state: MortgageCalculatorState.Loaded) {
    if (state.mortgageInfo.isCoop) {
        Box(modifier = Modifier.height(spacing700))
        Text(
            text = stringResource(R.string.property_taxes_for_coop_disclaimer),
            color = colorTextSecondary,
            style = bpFontBodySmall
        )
    }
}

/**
 * The outer column draws the full rounded border, and each cell draws only its own bottom and end
 * edges as dividers. Down payment turns off its end edge and loan details its bottom edge, because
 * those edges sit on the outer border.
 */
@Composable
private fun PaymentCalculatorEditableFields(
    state: MortgageCalculatorState.Loaded,
    viewInteractions: LdpMortgageCalculatorViewInteractions
) {
    val shape = RoundedCornerShape(size = borderRadius100)

    Column(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = colorBorderSecondary,
                shape = shape
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Equal weights split the top row into two equal halves for home price and down
            // payment.
            LdpMortgagePaymentCalculatorEditableField(
                modifier = Modifier.weight(1f),
                title = stringResource(id = R.string.mortgage_calculator_home_price),
                value = state.mortgageInfo.homePrice.toFormattedPrice(),
                onClick = viewInteractions::onHomePriceClicked
            )
            LdpMortgagePaymentCalculatorEditableField(
                modifier = Modifier.weight(1f),
                endBorder = false,
                title = stringResource(id = R.string.mortgage_calculator_down_payment),
                value = state.mortgageInfo.formattedDownPayment,
                onClick = viewInteractions::onDownPaymentClicked
            )
        }

        // Loan details spans the full width below both halves and shows loanType as plain text,
        // with no formatting.
        LdpMortgagePaymentCalculatorEditableField(
            modifier = Modifier
                .fillMaxWidth(),
            bottomBorder = false,
            title = stringResource(id = R.string.mortgage_calculator_customize_calcs_loan_details),
            value = state.mortgageInfo.loanType,
            onClick = viewInteractions::onLoanTypeClicked
        )
    }
}

/**
 * A single editable cell: borderOnly draws only the requested sides, and the whole padded box is
 * clickable. Title and value are each one line, with an edit icon pushed to the end.
 */
@Composable
@Suppress("ktlint:compose:modifier-clickable-order-check")
fun LdpMortgagePaymentCalculatorEditableField(
    modifier: Modifier = Modifier,
    bottomBorder: Boolean = true,
    endBorder: Boolean = true,
    title: String,
    value: String,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .borderOnly(
                width = 1.dp,
                color = colorBorderSecondary,
                bottomBorder = bottomBorder,
                endBorder = endBorder
            )
            .clickable {
                // This runs the caller's action unchanged; the cell itself keeps no state about
                // being edited.
                onClick.invoke()
            },
    ) {
        Row(
            modifier = Modifier
                .padding(all = spacing500)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = bpFontBodySmallCompact,
                    maxLines = 1
                )
                // The suppression applies only to this Spacer expression.
                @Suppress("MagicNumber")
                Spacer(modifier = Modifier.height(spacing100))
                Text(
                    text = value,
                    style = bpFontBodyBaseBoldCompact,
                    maxLines = 1
                )
            }
            // The edit icon comes from the uikit module's resources, while its content description
            // comes from the app's strings.
            Icon(
                painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_edit),
                contentDescription = stringResource(id = R.string.edit_uppercase),
                modifier = Modifier.padding(start = spacing300),
                tint = colorTeal700
            )
        }
    }
}

/**
 * Maps displayedDialog to one editing dialog, passing each dialog its own child view model from
 * the parent. A null value draws nothing, although the caller only calls this when the value is
 * set.
 */
@Composable
fun LdpMortgagePaymentCalculatorDialog(
    viewModel: LdpMortgagePaymentCalculatorViewModel,
    state: MortgageCalculatorState.Loaded
) {
    when (state.displayedDialog) {
        LdpMortgageCalculatorDialog.HOME_PRICE -> {
            LdpMortgagePaymentCalculatorHomePriceDialog(viewModel = viewModel.homePriceDialogViewModel)
        }

        LdpMortgageCalculatorDialog.DOWN_PAYMENT -> {
            LdpMortgagePaymentCalculatorDownPaymentDialog(
                viewModel = viewModel.downPaymentDialogViewModel
            )
        }

        LdpMortgageCalculatorDialog.LOAN_TYPE -> {
            LdpMortgagePaymentCalculatorLoanDetailsDialog(
                viewModel = viewModel.loanDetailsDialogViewModel
            )
        }

        LdpMortgageCalculatorDialog.ADVANCED_OPTIONS -> {
            LdpMortgagePaymentCalculatorAdvancedOptionsDialog(
                viewModel = viewModel.advancedOptionsDialogViewModel
            )
        }

        null -> Unit
    }
}

/**
 * Renders two previews, light and dark, with sample data and no-op interactions. isCoop is true,
 * so the disclaimer shows. Both sample sections use the principal-and-interest name, though, so no
 * asterisk appears. Both values are 2340, so the bar splits evenly.
 */
@Composable
@Suppress("ktlint:compose:preview-public-check")
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
fun LdpMortgagePaymentCalculatorUiPreview() {
    LdpMortgagePaymentCalculatorUi(
        state = MortgageCalculatorState.Loaded(
            mortgageInfo = MortgageInfo(
                monthlyPayment = 4088,
                principalAndInterest = 2892,
                hoaDues = 332,
                propertyTaxes = 723,
                insurance = 141,
                pmi = 0,
                homePrice = 1000000,
                formattedDownPayment = "20% ($200k)",
                loanType = "30-year fixed",
                isCoop = true
            ),
            sections = listOf(
                MortgagePaymentCalculatorSection(
                    source = DialogSource.PRINCIPAL_AND_INTEREST_UNDERLINE,
                    name = R.string.new_mortgage_calculator_principal_interest,
                    value = 2340,
                    color = colorTeal300,
                    dialogMessage = R.string.mortgage_calculator_principal_interest_info
                ),
                MortgagePaymentCalculatorSection(
                    source = DialogSource.PROPERTY_TAX_UNDERLINE,
                    name = R.string.new_mortgage_calculator_principal_interest,
                    value = 2340,
                    color = colorAmber100,
                    dialogMessage = R.string.mortgage_calculator_principal_interest_info
                ),
            )
        ),
        viewInteractions = object : LdpMortgageCalculatorViewInteractions {
            // Every interaction is a no-op, so taps in the preview change nothing.
            override fun onOpenWebView(url: String, isExternal: Boolean) = Unit
            override fun onGetPreApprovedClicked(context: Context) = Unit
            override fun onOpenDialogTapped(dialogInfo: DialogInfo) = Unit
            override fun onCloseDialogTapped() = Unit
            override fun onHomePriceClicked() = Unit
            override fun onDownPaymentClicked() = Unit
            override fun onLoanTypeClicked() = Unit
            override fun onAdvancedOptionsClicked() = Unit
            override fun onCloseEditableFieldDialog() = Unit
            override fun onResetClicked() = Unit
        }
    )
}

/**
 * The context is captured during composition and passed to onGetPreApprovedClicked only when the
 * button is tapped.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PaymentCalculatorActionButtons(viewInteractions: LdpMortgageCalculatorViewInteractions) {
    val context = LocalContext.current
    val toPass = Modifier.fillMaxWidth()
    BPSecondaryOutlineButton(
        text = stringResource(id = R.string.ldp_listing_info_get_pre_approved),
        onClick = { viewInteractions.onGetPreApprovedClicked(context) },
        modifier = toPass
    )
}
