/*
 * Shows a single-choice question screen: the public composable collects the state of the also-buy
 * and shared view models, packs it into HvaAlsoBuyScreenData, and routes user events back through
 * an anonymous HvaAlsoBuyUiHandler. The internal overload is stateless and draws only from that
 * data. It shows an action bar titled with the address, a heading and subtitle, a scrolling list
 * of picker options with at most one highlighted, and a footer call-to-action. An alert dialog is
 * layered on top while the no-selection error flag is set. The preview drives the stateless
 * overload with fixed data and a no-op handler.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfFooter
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.HvaViewModelStore
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.BpItemPickerOption
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame

/**
 * Both states are read through collectAsState delegates, so an emission from either view model
 * recomposes the screen with freshly built HvaAlsoBuyScreenData.
 */
@Composable
fun HvaAlsoBuyScreen(viewModelStore: HvaViewModelStore) {
    val alsoBuyState by viewModelStore.alsoBuyViewModel.state.collectAsState()
    val sharedState by viewModelStore.sharedViewModel.state.collectAsState()

    HvaAlsoBuyScreen(
        uiData = HvaAlsoBuyScreenData(
            displayNoSelectionError = alsoBuyState.displayNoSelectionError,
            address = sharedState.address,
            // Option labels are string resource ids resolved here
            optionList = alsoBuyState.optionList.map { stringResource(it) },
            selectedIndex = alsoBuyState.selectedIndex,
            isTablet = sharedState.isTablet,
            isImproveInlineMessagingBouncerOn = sharedState.isImproveInlineMessagingBouncerOn
        ),
        uiHandler = object : HvaAlsoBuyUiHandler {
            override fun onOptionSelected(index: Int) = viewModelStore.alsoBuyViewModel.onOptionSelected(index)
            override fun onCtaClicked() = viewModelStore.alsoBuyViewModel.onCtaClicked()
            // Back is reported to both view models, the shared one first and then this screen's
            // own.
            override fun onBack() {
                viewModelStore.sharedViewModel.onBack()
                viewModelStore.alsoBuyViewModel.onBack()
            }

            override fun onScreenImpression() = viewModelStore.alsoBuyViewModel.onScreenImpression()

            override fun onAddressFieldFocusChanged(hasFocus: Boolean) =
                viewModelStore.alsoBuyViewModel.onAddressFieldFocusChanged(hasFocus)

            override fun onDismissDialogs() = viewModelStore.alsoBuyViewModel.onDismissDialogs()
        }
    )
}

@Composable
internal fun HvaAlsoBuyScreen(uiData: HvaAlsoBuyScreenData, uiHandler: HvaAlsoBuyUiHandler) {
    // The dialog stays composed for as long as displayNoSelectionError is true. Confirming and
    // dismissing both call onDismissDialogs, so the dialog closes only when the view model clears
    // that flag.
    if (uiData.displayNoSelectionError) {
        BPAlertDialog(
            title = if (uiData.isImproveInlineMessagingBouncerOn) {""} else {
                stringResource(R.string.hva_why_sell_please_select_an_option)
            },
            /* with isImproveInlineMessagingBouncerOn the error is shown as the message under an empty title */
            message = if (uiData.isImproveInlineMessagingBouncerOn) {
                stringResource(R.string.scf_please_select_an_option_variant)
            } else {
                null
            },
            onConfirm = uiHandler::onDismissDialogs,
            onDismissRequest = uiHandler::onDismissDialogs,
            confirmText = stringResource(R.string.syh_generic_error_confirm_text)
        )
    }
    // The outer column stacks the action bar, the weighted content frame and the footer, which
    // keeps the footer pinned to the bottom.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BpActionBar(
            type = BpActionBarIconType.Back,
            title = uiData.address,
            onActionBarButtonClicked = uiHandler::onBack
        )

        // weight(1f) gives the frame all the height left over after the action bar and footer are
        // measured.
        TabletOrPhoneFrame(
            modifier = Modifier.weight(1f),
            isTablet = uiData.isTablet
        ) {
            // The padding leaves out the bottom edge, so the option list runs straight down to the
            // footer.
            Column(
                modifier = Modifier
                    .padding(
                        start = scfContentHorizontalPadding,
                        top = scfContentTopPadding,
                        end = scfContentHorizontalPadding
                    )
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.hva_also_buy_title),
                    style = bpFontHeadlineSmall
                )

                Spacer(modifier = Modifier.height(spacing500))

                Text(
                    text = stringResource(id = R.string.hva_also_buy_subtitle),
                    style = fontBodyBase
                )

                Spacer(modifier = Modifier.height(spacing700))

                // Only this list scrolls; the heading and subtitle above it stay in place when
                // there are many options.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(spacing400)
                ) {
                    // An option is highlighted only when its position equals selectedIndex. A
                    // value that matches no position, such as -1 with three options, leaves every
                    // option unselected. Tapping an option passes its position, not its text.
                    itemsIndexed(uiData.optionList) { index, option ->
                        BpItemPickerOption(
                            text = option,
                            selected = index == uiData.selectedIndex,
                            { uiHandler.onOptionSelected(index) }
                        )
                    }
                }
            }
        }

        // The CTA is always enabled and never shows loading. A tap with nothing chosen is
        // therefore not blocked here, and any check happens behind onCtaClicked.
        ScfFooter(
            isCtaEnabled = true,
            isLoading = false,
            onCtaClicked = uiHandler::onCtaClicked
        )
    }
}

@Composable
@Preview
fun HvaAlsoBuyScreenPreview() {
    // isTablet is left out, so the default declared by HvaAlsoBuyScreenData applies. With
    // selectedIndex 1, "Option 2" renders as selected.
    HvaAlsoBuyScreen(
        uiData = HvaAlsoBuyScreenData(
            displayNoSelectionError = false,
            address = "123 Main St",
            optionList = listOf("Option 1", "Option 2", "Option 3"),
            selectedIndex = 1,
            isImproveInlineMessagingBouncerOn = false
        ),
        uiHandler = HvaAlsoBuyUiHandler.trivial
    )
}
