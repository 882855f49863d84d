/*
 * Renders one step of the home valuation seller contact flow: a headline, a single-choice option
 * picker and a footer button. The first overload collects state from two view models held by the
 * store, resolves the option labels and hands in an anonymous handler that forwards each UI event
 * to those view models. The second overload holds no state; it draws from the plain data object
 * and reports every user action through the handler. Back presses reach the shared view model
 * before the screen's own view model.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfFooter
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.HvaViewModelStore
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaSharedViewModel
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.BpItemPicker
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame

@Composable
fun HvaWorkingWithSomeoneScreen(viewModelStore: HvaViewModelStore) {
    val workingWithSomeoneState: State<HvaWorkingWithSomeoneViewModel.State> =
        viewModelStore.workingWithSomeoneViewModel.state.collectAsState()

    val sharedState: State<HvaSharedViewModel.State> =
        viewModelStore.sharedViewModel.state.collectAsState()

    // Reading .value during composition means this recomposes whenever either state flow emits.
    // optionList holds string resource ids, and they are resolved here because stringResource
    // needs a composition. map keeps their order, so picker indexes line up with the view model's
    // list.
    HvaWorkingWithSomeoneScreen(
        HvaWorkingWithSomeoneScreenData(
            displayNoSelectionError = workingWithSomeoneState.value.displayNoSelectionError,
            address = sharedState.value.address,
            optionList = workingWithSomeoneState.value.optionList.map { stringResource(id = it) },
            selectedIndex = workingWithSomeoneState.value.selectedIndex,
            isTablet = sharedState.value.isTablet,
            isImproveInlineMessagingBouncerOn = sharedState.value.isImproveInlineMessagingBouncerOn,
        ),
        object : HvaWorkingWithSomeoneUiHandler {
            override fun onOptionSelected(index: Int) {
                viewModelStore.workingWithSomeoneViewModel.onOptionSelected(index)
            }

            override fun onCtaClicked() {
                viewModelStore.workingWithSomeoneViewModel.onCtaClicked()
            }

            // The shared view model is told about the back press before the screen's view model.
            // Both calls are made on every back press.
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

/**
 * Takes only plain data and a handler, so it can be driven without a view model store.
 */
@Composable
fun HvaWorkingWithSomeoneScreen(
    uiData: HvaWorkingWithSomeoneScreenData,
    uiHandler: HvaWorkingWithSomeoneUiHandler
) {
    OnScreenImpression { uiHandler.onScreenImpression() }

    BackHandler {
        uiHandler.onBack()
    }

    // The dialog stays on screen for as long as the data flag is set. The button press and an
    // outside dismissal both call onDismissDialogs.
    if (uiData.displayNoSelectionError) {
        // With the bouncer flag on, the message is an empty string and the prompt moves into the
        // title. With it off, the title is null and the message carries the prompt.
        BPAlertDialog(
            message = if (uiData.isImproveInlineMessagingBouncerOn) {
                ""
            } else {
                stringResource(id = R.string.hva_why_sell_please_select_an_option)
            },
            title = if (uiData.isImproveInlineMessagingBouncerOn) {
                stringResource(id = R.string.scf_please_select_an_option_variant)
            } else {
                null
            },
            primaryButtonText = stringResource(id = R.string.syh_generic_error_confirm_text),
            onPrimaryButtonClick = uiHandler::onDismissDialogs,
            onDismiss = uiHandler::onDismissDialogs,
        )
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        BpActionBar(
            iconType = BpActionBarIconType.Back,
            title = uiData.address,
            onClick = uiHandler::onBack
        )
        // weight(1f) makes the frame fill the height left between the action bar and the footer,
        // which keeps the footer at the bottom.
        TabletOrPhoneFrame(isTablet = uiData.isTablet, modifier = Modifier.weight(1f)) {
            Column(
                modifier = Modifier
                    .padding(
                        start = scfContentHorizontalPadding,
                        top = scfContentTopPadding,
                        end = scfContentHorizontalPadding
                    )
                    .weight(1f)
            ) {
                Text(
                    text = stringResource(id = R.string.hva_working_with_someone_title),
                    style = bpFontHeadlineSmall
                )
                Spacer(modifier = Modifier.height(spacing700))
                // selectedIndex is passed through unchanged. The index the picker reports goes
                // straight to onOptionSelected.
                BpItemPicker(
                    items = uiData.optionList,
                    selectedIndex = uiData.selectedIndex,
                    onItemSelect = uiHandler::onOptionSelected
                )
            }
        }

        // The footer is always enabled and never loading, so the button can be pressed with
        // nothing selected. Any check on the selection is left to onCtaClicked.
        ScfFooter(isEnabled = true, isLoading = false, onClick = uiHandler::onCtaClicked)
    }
}
