/*
 * Shows the home value analysis step that asks whether the seller is working with someone, as a
 * single-choice picker under the property address, with a footer call to action. The stateful
 * overload collects state from two view models in the store, resolves the option labels, and
 * builds an immutable data object plus a handler that forwards each UI event back to those view
 * models. The stateless overload draws only from that data and reports events through the handler,
 * so it can be rendered without a store. A no-selection flag in the state shows an alert whose
 * confirm and dismiss both report onDismissDialogs.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.workingWithSomeone

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfFooter
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.BpItemPicker
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.HvaViewModelStore

@Composable
fun HvaWorkingWithSomeoneScreen(
    viewModelStore: HvaViewModelStore
) {
    // collectAsState subscribes to both flows, so any emission from either view model recomposes
    // this screen and rebuilds the data object from the latest values.
    val viewState = viewModelStore.workingWithSomeoneViewModel.state.collectAsState()
    val sharedViewState = viewModelStore.sharedViewModel.state.collectAsState()

    val address = sharedViewState.value.address

    HvaWorkingWithSomeoneScreen(
        HvaWorkingWithSomeoneScreenData(
            displayNoSelectionError = viewState.value.displayNoSelectionError,
            address = address,
            optionList = viewState.value.optionList.map { stringResource(id = it) },
            selectedIndex = viewState.value.selectedIndex,
            isTablet = sharedViewState.value.isTablet,
            isImproveInlineMessagingBouncerOn = sharedViewState.value.isImproveInlineMessagingBouncerOn
        ),
        object : HvaWorkingWithSomeoneUiHandler {
            override fun onOptionSelected(index: Int) {
                viewModelStore.workingWithSomeoneViewModel.onOptionSelected(index)
            }

            override fun onCtaClicked() {
                viewModelStore.workingWithSomeoneViewModel.onCtaClicked()
            }

            // Both the toolbar back icon and the system back gesture arrive here. The shared view
            // model is told before the screen's own view model.
            override fun onBack() {
                viewModelStore.sharedViewModel.onBack()
                viewModelStore.workingWithSomeoneViewModel.onBack()
            }

            override fun onDismissDialogs() {
                viewModelStore.workingWithSomeoneViewModel.onDismissDialogs()
            }

            override fun onScreenImpression() {
                viewModelStore.workingWithSomeoneViewModel.onScreenImpression()
            }
        }
    )
}

@Composable
fun HvaWorkingWithSomeoneScreen(
    uiData: HvaWorkingWithSomeoneScreenData,
    uiHandler: HvaWorkingWithSomeoneUiHandler
) {
    OnScreenImpression { uiHandler.onScreenImpression() }
    // While this screen is in composition, BackHandler catches system back and sends it through
    // the same onBack path as the toolbar icon.
    BackHandler { uiHandler.onBack() }

    if (uiData.displayNoSelectionError) {
        // When isImproveInlineMessagingBouncerOn is true, the prompt goes in the title and the
        // message is empty. When it is false, the title is null and the message holds a different
        // prompt string.
        BPAlertDialog(
            message = if (uiData.isImproveInlineMessagingBouncerOn) "" else stringResource(id = R.string.hva_why_sell_please_select_an_option),
            title = if (uiData.isImproveInlineMessagingBouncerOn) stringResource(id = R.string.scf_please_select_an_option_variant) else null,
            confirmText = stringResource(id = R.string.syh_generic_error_confirm_text),
            onConfirmClick = uiHandler::onDismissDialogs,
            onDismissRequest = uiHandler::onDismissDialogs
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BpActionBar(
            iconType = BpActionBarIconType.Back,
            text = uiData.address,
            onClick = uiHandler::onBack
        )

        // weight(1f) gives the frame all the height left between the action bar and the footer,
        // which keeps the footer at the bottom.
        TabletOrPhoneFrame(
            modifier = Modifier.weight(1f),
            isTablet = uiData.isTablet
        ) {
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
                    text = stringResource(id = R.string.hva_working_with_someone_title),
                    style = bpFontHeadlineSmall()
                )

                Spacer(modifier = Modifier.height(spacingLarge))

                // The picker gets the resolved labels and the current index. It reports taps by
                // index, and this screen does no bounds check.
                BpItemPicker(uiData.optionList, uiData.selectedIndex, uiHandler::onOptionSelected)
            }
        }

        // The footer is always enabled, so the call to action can be tapped with nothing chosen.
        // Only the state-driven dialog above tells the user to pick an option.
        ScfFooter(
            isEnabled = true,
            isTabletLayout = uiData.isTablet,
            onClick = uiHandler::onCtaClicked
        )
    }
}
