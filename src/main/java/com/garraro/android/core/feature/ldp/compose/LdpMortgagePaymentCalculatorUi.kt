/*
 * Renders a mortgage payment calculator from a view model's state and reports every tap through an
 * interactions interface. The public wrapper collects the state flow and draws nothing until the
 * state is Loaded. The internal composable then draws, from top to bottom: a header with the
 * monthly total and a proportional colour bar, a legend row for each section, and an optional
 * disclaimer. Below those it shows either the editable fields with an advanced-options button, or
 * the editor dialog that is open, and then the call-to-action. An alert is chosen from
 * loaded.dialogInfo first and the associated-business flag second, so at most one appears. The
 * previews use a fixed sample MortgageInfo and an interactions object whose callbacks do nothing.
 */
package com.garraro.android.core.feature.ldp.compose

import android.content.Context
import android.text.Annotation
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.LdpMortgageCalculatorViewInteractions
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel.DialogInfo
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel.DialogSource
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel.LdpMortgageCalculatorDialog as LDPDialog
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel.MortgageCalculatorState
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel.MortgageCalculatorState.Loaded
import com.garraro.android.core.util.ldp.toFormattedPrice
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BPGhostButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.compose.annotatedStringResource
import com.garraro.android.uikit.compose.component.DottedLine
import com.garraro.android.uikit.compose.component.MultilineTextWithTrailingInfoIcon
import com.garraro.android.uikit.compose.component.TextWithLinks
import com.garraro.android.uikit.compose.ext.borderOnly
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun LdpMortgagePaymentCalculatorUiWrapper(viewModel: MortgageCalculatorItemViewModel, modifier: Modifier = Modifier) {
    // collectAsState recomposes this composable each time uiState emits, so the whole calculator
    // redraws from the newest state.
    val uiState by viewModel.uiState.collectAsState()
    // Any state other than Loaded returns before emitting anything, so the calculator takes no
    // space until data arrives.
    val loaded = uiState as? MortgageCalculatorState.Loaded ?: return
    // The view model is passed both as the interactions and, through the lambda, as the source of
    // the editor dialogs. This keeps the inner composable free of the concrete view model, so
    // previews can supply no-op interactions and the default empty dialog content.
    LdpMortgagePaymentCalculatorUi(
        loaded = loaded,
        viewInteractions = viewModel,
        modifier = modifier,
        dialogContent = { LdpMortgagePaymentCalculatorDialog(viewModel, loaded) }
    )
}

@Composable
internal fun LdpMortgagePaymentCalculatorUi(
    loaded: Loaded,
    viewInteractions: LdpMortgageCalculatorViewInteractions,
    modifier: Modifier = Modifier,
    dialogContent: @Composable () -> Unit = {}
) {
    // The dialogInfo check comes before the showMortgageAssociatedDialog check in an if/else-if
    // chain, so the two alerts never stack.
    val dialogInfo = loaded.dialogInfo
    if (dialogInfo != null) {
        // A resource id wins over raw text. Breakdown rows set only ids, while the header info
        // icon sets only strings resolved at tap time. A missing message becomes an empty string.
        val title = dialogInfo.titleId?.let { stringResource(it) } ?: dialogInfo.title
        val message = dialogInfo.messageId?.let { stringResource(it) } ?: dialogInfo.message ?: ""
        // Confirming and dismissing both call onCloseDialogTapped, so every way out of the alert
        // clears the same dialog state.
        BPAlertDialog(
            message = message,
            onDismissRequest = viewInteractions::onCloseDialogTapped,
            onConfirmClick = viewInteractions::onCloseDialogTapped,
            title = title,
            dismissText = null
        )
    } else if (loaded.showMortgageAssociatedDialog) {
        // The confirm button and the outside-tap dismissal route to the same callback, so the flag
        // is cleared however the alert closes.
        BPAlertDialog(
            onDismissRequest = viewInteractions::onDismissRocketAssociatedBusinessDialog,
            onConfirmClick = viewInteractions::onDismissRocketAssociatedBusinessDialog,
            confirmText = stringResource(R.string.ok),
            dismissText = null
        ) {
            // This string is the key of the link callback map below. A tap reaches the callback
            // only if this text matches the linked text in the disclaimer resource.
            val linkText = stringResource(R.string.tc_tour_confirmation_mortgage_agent_disclaimer_link_afba)
            val linkStyle = bpFontBodySmall().copy(
                color = colorTheme.colorTextAccent,
                fontWeight = FontWeight.Bold
            )
            // Any annotation that does not carry the link prefix maps to null, so its span gets no
            // extra style.
            val disclaimerText = buildAnnotatedString {
                // Annotations whose value starts with "link:" are styled as links
                append(
                    annotatedStringResource(R.string.tc_tour_confirmation_mortgage_agent_disclaimer_short) { annotation: Annotation ->
                        if (annotation.value.startsWith("link:")) linkStyle.toSpanStyle() else null
                    }
                )
            }
            TextWithLinks(
                disclaimerText,
                bpFontBodySmall(),
                linkCallbackMap = mapOf(linkText to viewInteractions::onRedfinAfbaClick)
            )
        }
    }
    // The context is read here and passed to the header, which resolves its dialog strings only
    // when the info icon is tapped.
    val context = LocalContext.current
    Column(
        modifier = modifier.background(colorTheme.colorSurfacePrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PaymentCalculatorHeader(loaded, viewInteractions, context)
        PaymentCalculatorBreakdown(loaded, viewInteractions)
        PaymentCalculatorCoopDisclaimer(loaded)
        Spacer(Modifier.height(spacing700))
        // When an editor dialog is open, it replaces the editable fields and the advanced-options
        // button inline. The gap below it is spacing500 instead of the two spacing400 gaps around
        // the button.
        if (loaded.displayedDialog != null) {
            dialogContent()
            Spacer(Modifier.height(spacing500))
        } else {
            PaymentCalculatorEditableFields(loaded, viewInteractions)
            Spacer(Modifier.height(spacing400))
            // Keying remember on viewInteractions keeps the same click function across
            // recompositions until the interactions object itself changes.
            val onAdvancedOptionsClicked = remember(viewInteractions) { viewInteractions::onAdvancedOptionsClicked }
            BPGhostButton(
                text = stringResource(R.string.advanced_options),
                onClick = onAdvancedOptionsClicked,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(Modifier.height(spacing400))
        }
        // The action buttons sit outside the if/else, so they show whether or not an editor dialog
        // is open.
        PaymentCalculatorActionButtons(loaded, viewInteractions)
    }
}

/**
 * Emits nothing unless canShowPurchaseCta is true. momaCtaText is a string resource id, resolved
 * here.
 */
@Composable
private fun PaymentCalculatorActionButtons(loaded: Loaded, interactions: LdpMortgageCalculatorViewInteractions) {
    val context = LocalContext.current
    if (loaded.canShowPurchaseCta) {
        val ctaTitle = stringResource(id = loaded.momaCtaText)
        // The composition's context is captured so that onGetPreApprovedClicked receives it when
        // the tap happens.
        BPSecondaryButton(
            text = ctaTitle,
            onClick = { interactions.onGetPreApprovedClicked(context) },
            modifier = Modifier.fillMaxWidth(),
            isPill = loaded.showRoundedButtons
        )
        // The info icon only reports the tap. The alert that shows the full disclaimer appears
        // when loaded.showMortgageAssociatedDialog is true.
        MultilineTextWithTrailingInfoIcon(
            text = stringResource(R.string.get_prequalified_disclaimer),
            modifier = Modifier.padding(top = spacing300),
            style = bpFontBodySmall(),
            onInfoClick = interactions::onMortgageAssociatedBusinessDisclaimerInfoIconTapped
        )
    }
}

/**
 * Lays out a bordered two-by-one grid: home price and down payment side by side, with loan details
 * at full width underneath. Each cell draws only some of its own edges, so the inner dividers do
 * not double up against the outer rounded border.
 */
@Composable
private fun PaymentCalculatorEditableFields(loaded: Loaded, interactions: LdpMortgageCalculatorViewInteractions) {
    Column(
        modifier = Modifier
            .border(1.dp, colorTheme.colorBorderSecondary, RoundedCornerShape(borderRadius100))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This cell keeps both its end and bottom edges, which form the vertical divider and
            // the line above the loan row.
            LdpMortgagePaymentCalculatorEditableField(
                modifier = Modifier.weight(1f, true),
                title = stringResource(R.string.mortgage_calculator_home_price),
                value = loaded.mortgageInfo.homePrice.toFormattedPrice(),
                onClick = interactions::onHomePriceClicked
            )
            // The rightmost cell drops its end edge because the outer border already closes that
            // side.
            LdpMortgagePaymentCalculatorEditableField(
                modifier = Modifier.weight(1f, true),
                showEnd = false,
                title = stringResource(R.string.mortgage_calculator_down_payment),
                value = loaded.mortgageInfo.formattedDownPayment,
                onClick = interactions::onDownPaymentClicked
            )
        }

        // The last row drops its bottom edge for the same reason.
        LdpMortgagePaymentCalculatorEditableField(
            modifier = Modifier.fillMaxWidth(),
            showBottom = false,
            title = stringResource(R.string.mortgage_calculator_customize_calcs_loan_details),
            value = loaded.mortgageInfo.loanType,
            onClick = interactions::onLoanTypeClicked
        )
    }
}

/**
 * Shown only when mortgageInfo.isCoop is true. It goes with the asterisk that the breakdown adds
 * to the property-taxes value.
 */
@Composable
private fun PaymentCalculatorCoopDisclaimer(loaded: Loaded) {
    if (loaded.mortgageInfo.isCoop) {
        Spacer(Modifier.height(spacing700))
        Text(
            text = stringResource(R.string.property_taxes_for_coop_disclaimer),
            color = colorTheme.colorTextSecondary,
            style = bpFontBodySmall()
        )
    }
}

/**
 * Emits one row per section: a dot in the section's colour matching its bar segment, a tappable
 * name with a dotted underline that opens an explanation dialog, and the value aligned to the end.
 */
@Composable
private fun PaymentCalculatorBreakdown(loaded: Loaded, interactions: LdpMortgageCalculatorViewInteractions) {
    loaded.sections.forEach { section ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing500),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Canvas(Modifier.size(12.dp)) {
                drawCircle(section.color)
            }
            Spacer(Modifier.width(spacing400))
            // The lambda is remembered per interactions and section, so each row keeps a stable
            // click handler. DialogInfo carries resource ids here, and the alert resolves them
            // with stringResource.
            val onOpenDialogClicked = remember(interactions, section) {
                {
                    interactions.onOpenDialogTapped(
                        DialogInfo(section.source, titleId = section.name, messageId = section.dialogMessage)
                    )
                }
            }
            // IntrinsicSize.Max sizes the column to its widest child, the single-line label, which
            // limits the dotted line and the tap target to the label's width.
            Column(
                modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .clickable(onClick = onOpenDialogClicked),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = section.name),
                    style = bpFontBodyBase(),
                    color = colorTheme.colorTextSecondary,
                    maxLines = 1
                )
                DottedLine()
            }
            // This weighted spacer takes all leftover width, which pushes the value text to the
            // end of the row.
            Spacer(Modifier.weight(1f))
            // Only the property-taxes row of a coop listing is marked. For example, a value of 375
            // is shown as its formatted price followed by "*", which points to the disclaimer
            // below the breakdown.
            Text(
                text = if (loaded.mortgageInfo.isCoop
                    && section.name == R.string.new_mortgage_calculator_property_taxes
                ) {
                    "${section.value.toFormattedPrice()}*"
                } else {
                    section.value.toFormattedPrice()
                },
                maxLines = 1,
                style = bpFontBodyBase()
            )
        }
    }
}

/**
 * Draws the monthly total with an info icon and a Reset link on one row. Below it is an 8dp bar
 * split into coloured segments, one per section, in the same order as the breakdown rows.
 */
@Composable
private fun PaymentCalculatorHeader(loaded: Loaded, interactions: LdpMortgageCalculatorViewInteractions, context: Context) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val totalMonthlyText = stringResource(
            R.string.amount_per_month, loaded.mortgageInfo.monthlyPayment.toFormattedPrice()
        )
        // Unlike the breakdown rows, this dialog carries raw strings, read from the context when
        // the tap happens. The remember is keyed on context so a new context produces a new
        // lambda.
        val onHeaderInfoIconClicked = remember(interactions, context) {
            {
                interactions.onOpenDialogTapped(
                    DialogInfo(
                        DialogSource.HEADER_INFO_ICON,
                        title = context.getString(R.string.estimated_monthly_payment),
                        message = context.getString(R.string.estimated_monthly_payment_dialog_message)
                    )
                )
            }
        }
        TitleWithInfoIcon(
            title = totalMonthlyText,
            style = ldpSectionHeaderFontStyle,
            onInfoIconTapped = onHeaderInfoIconClicked
        )
        // Reset is plain accent-coloured text made clickable, not a button, so it keeps the header
        // row compact.
        Text(
            text = stringResource(id = R.string.reset),
            modifier = Modifier.clickable(onClick = interactions::onResetClicked),
            style = bpFontBodyBaseBold().copy(
                color = colorTheme.colorTextAccent
            )
        )
    }

    Spacer(Modifier.height(spacing700))

    // Clipping the whole row rounds only the two outer ends of the bar, not each segment.
    Row(
        modifier = Modifier
            .height(8.dp)
            .clip(RoundedCornerShape(borderRadius75)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each box is weighted by its section value, so its width is proportional to its share of
        // the sum. For example, values of 2,275 and 675 give the first box 2275/2950, about 77% of
        // the bar. Compose requires weights greater than zero, so every value must be positive.
        loaded.sections.forEach { section ->
            Box(
                modifier = Modifier
                    .weight(section.value.toFloat(), true)
                    .fillMaxHeight()
                    .background(section.color)
            )
        }
    }
}

/**
 * A clickable cell with a small title above a bold value and a trailing edit icon. The showBottom
 * and showEnd flags let callers drop those edges when tiling cells inside a bordered container.
 */
@Composable
fun LdpMortgagePaymentCalculatorEditableField(
    modifier: Modifier = Modifier,
    showBottom: Boolean = true,
    showEnd: Boolean = true,
    title: String,
    value: String,
    onClick: () -> Unit
) {
    // A new wrapper is made only when onClick compares unequal to the previous one, so the
    // clickable modifier receives the same function across recompositions.
    val onClickHandler = remember(onClick) { { onClick() } }
    Box(
        modifier = modifier
            .borderOnly(1.dp, colorTheme.colorBorderSecondary, bottom = showBottom, end = showEnd)
            .clickable(onClick = onClickHandler),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .padding(spacing500)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = title, maxLines = 1, style = bpFontBodySmallCompact())
                Spacer(Modifier.height(spacing100))
                Text(text = value, maxLines = 1, style = bpFontBodyBaseBoldCompact())
            }
            // The edit icon comes from the uikit module's resources, not this module's R. Its
            // content description is announced by accessibility services.
            Icon(
                painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_edit),
                contentDescription = stringResource(R.string.edit_uppercase),
                modifier = Modifier.padding(start = spacing300),
                tint = colorTheme.colorIconAccent
            )
        }
    }
}

/**
 * Maps the open dialog to its editor composable, each backed by a child view model from the
 * matching getter. Null and any other value fall to else and draw nothing.
 */
@Composable
fun LdpMortgagePaymentCalculatorDialog(viewModel: MortgageCalculatorItemViewModel, state: Loaded) {
    when (state.displayedDialog) {
        LDPDialog.HOME_PRICE -> LdpMortgagePaymentCalculatorHomePriceDialog(viewModel.getHomePriceDialogViewModel())
        LDPDialog.DOWN_PAYMENT -> LdpMortgagePaymentCalculatorDownPaymentDialog(viewModel.getDownPaymentDialogViewModel())
        LDPDialog.LOAN_TYPE -> LdpMortgagePaymentCalculatorLoanDetailsDialog(viewModel.getLoanDetailsDialogViewModel())
        LDPDialog.ADVANCED_OPTIONS -> LdpMortgagePaymentCalculatorAdvancedOptionsDialog(viewModel.getAdvancedOptionsDialogViewModel())
        else -> Unit
    }
}

/**
 * Renders with only mortgageInfo and momaCtaText set, so every other Loaded field keeps its
 * default. The default empty dialogContent is used.
 */
@Composable
fun LdpMortgagePaymentCalculatorUiPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkTheme = darkMode) {
        LdpMortgagePaymentCalculatorUi(
            loaded = Loaded(
                mortgageInfo = previewMortgageInfo,
                momaCtaText = R.string.ldp_listing_info_get_prequalified
            ),
            viewInteractions = NoOpLdpMortgageCalculatorViewInteractions
        )
    }
}

/**
 * Same as the preview above, except showRoundedButtons is true, which is passed as isPill to the
 * call-to-action button.
 */
@Composable
fun LdpMortgagePaymentCalculatorUiRoundedButtonsPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkTheme = darkMode) {
        LdpMortgagePaymentCalculatorUi(
            loaded = Loaded(
                mortgageInfo = previewMortgageInfo,
                momaCtaText = R.string.ldp_listing_info_get_prequalified,
                showRoundedButtons = true
            ),
            viewInteractions = NoOpLdpMortgageCalculatorViewInteractions
        )
    }
}

/**
 * Sample payment for the previews: a $450,000 home on a 30-year fixed loan.
 */
private val previewMortgageInfo = MortgageCalculatorItemViewModel.MortgageInfo(
    monthlyPayment = 2_950,
    principalAndInterest = 2_275,
    propertyTaxes = 375,
    hoaDues = 100,
    homeInsurance = 150,
    mortgageInsurance = 50,
    homePrice = 450_000,
    formattedDownPayment = "\$90,000",
    loanType = "30-year fixed",
    isCoop = false
)

/**
 * Interactions for the previews: every callback does nothing.
 */
private object NoOpLdpMortgageCalculatorViewInteractions : LdpMortgageCalculatorViewInteractions {
    override fun onLoanTypeClicked() = Unit
    override fun onDownPaymentClicked() = Unit
    override fun onHomePriceClicked() = Unit
    override fun onAdvancedOptionsClicked() = Unit
    override fun onResetClicked() = Unit
    override fun onOpenWebView(url: String, isRedfinUrl: Boolean) = Unit
    override fun onCloseDialogTapped() = Unit
    override fun onOpenDialogTapped(dialogInfo: MortgageCalculatorItemViewModel.DialogInfo) = Unit
    override fun onCloseEditableFieldDialog() = Unit
    override fun onDismissRocketAssociatedBusinessDialog() = Unit
    override fun onGetPreApprovedClicked(context: Context) = Unit
    override fun onMortgageAssociatedBusinessDisclaimerInfoIconTapped() = Unit
    override fun onRedfinAfbaClick() = Unit
}
