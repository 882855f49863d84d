/*
 * Shows a multi-select screen that asks why the user is selling, built from two view model states
 * held in one store. The first overload collects both states, maps each option to an item,
 * attaching a text field only where the option calls for one, and turns UI events into view model
 * calls. The second overload is stateless: it draws an action bar, the option picker and a footer,
 * and shows an alert dialog while the no-selection error flag is set. A back press, from the
 * system or the action bar, calls the shared view model's onBack before back-click tracking.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.whySell

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfFooter
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BPMultipleItemPicker
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.ExtraFieldData
import com.garraro.android.uikit.blueprint.compose.ItemData
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.HvaViewModelStore

@Composable
fun HvaWhySellScreen(viewModelStore: HvaViewModelStore) {
    // Both states are collected, so an emission from either view model recomposes the screen with
    // fresh data.
    val whySellState by viewModelStore.whySellViewModel.state.collectAsState()
    val sharedState by viewModelStore.sharedViewModel.state.collectAsState()
    HvaWhySellScreen(
        uiData = HvaWhySellScreenData(
            address = sharedState.address,
            optionList = whySellState.optionList.map { option ->
                ItemData(
                    extraField = if (option.hasExtraField) {
                        // Only options whose hasExtraField is true get an extra field. Its
                        // hasError comes from displayNoSelectionError, so the same flag drives
                        // both the dialog and the field's error state.
                        ExtraFieldData(
                            text = whySellState.otherOptionExtraText,
                            label = stringResource(R.string.hva_why_sell_option6_extra_label),
                            hint = stringResource(R.string.hva_why_sell_option6_extra_hint),
                            error = stringResource(R.string.hva_why_sell_option6_extra_error),
                            onTextChanged = { text -> viewModelStore.whySellViewModel.onExtraFieldTextChanged(text) },
                            onFocusChanged = { viewModelStore.whySellViewModel.onExtraFieldFocusChanged(it) },
                            hasError = whySellState.displayNoSelectionError
                        )
                    } else {
                        // A null extra field leaves that option as plain text in the picker.
                        null
                    },
                    text = stringResource(option.displayName)
                )
            },
            selectedIndexes = whySellState.selectedIndexes,
            displayNoSelectionError = whySellState.displayNoSelectionError,
            isTablet = sharedState.isTablet,
            isImproveInlineMessagingBouncerOn = sharedState.isImproveInlineMessagingBouncerOn,
            isSellingReasonEmpty = whySellState.isSellingReasonMissing
        ),
        uiHandler = object : HvaWhySellUiHandler {
            override fun onScreenImpression() = viewModelStore.whySellViewModel.trackScreenImpression()
            override fun onOptionSelected(index: Int) = viewModelStore.whySellViewModel.onOptionSelected(index)
            override fun onCtaClicked() = viewModelStore.whySellViewModel.onCtaClicked()
            // Navigation goes through the shared view model first, then the back click is tracked
            // on the why-sell view model.
            override fun onBack() {
                viewModelStore.sharedViewModel.onBack()
                viewModelStore.whySellViewModel.trackBackClick()
            }
            override fun onDismissDialogs() = viewModelStore.whySellViewModel.onDismissDialogs()
        }
    )
}

/**
 * Takes plain data plus callbacks, so this overload can be rendered without a view model store.
 */
@Composable
fun HvaWhySellScreen(uiData: HvaWhySellScreenData, uiHandler: HvaWhySellUiHandler) {
    OnScreenImpression { uiHandler.onScreenImpression() }
    // Sends system back presses to the same onBack used by the action bar icon.
    BackHandler { uiHandler.onBack() }

    // The dialog exists only while this flag is true. Both dismissal and the confirm button call
    // onDismissDialogs.
    if (uiData.displayNoSelectionError) {
        BPAlertDialog(
            message = if (uiData.isImproveInlineMessagingBouncerOn) {
                if (uiData.isSellingReasonEmpty) {
                    stringResource(R.string.hva_why_sell_option6_extra_error)
                } else {
                    stringResource(R.string.hva_why_sell_please_select_an_option_variant)
                }
            } else {
                null
            },
            title = if (uiData.isImproveInlineMessagingBouncerOn) {
                ""
            } else {
                stringResource(R.string.hva_why_sell_please_select_an_option)
            },
            onDismissRequest = uiHandler::onDismissDialogs,
            onConfirmClick = uiHandler::onDismissDialogs,
            confirmText = stringResource(R.string.syh_generic_error_confirm_text),
        )
    }
    // The action bar sits on top and the footer at the bottom. The weighted frame between them
    // takes the leftover height, which keeps the footer pinned.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(colorTheme.colorBackgroundPrimary)) {
        BpActionBar(
            iconType = BpActionBarIconType.Back,
            text = uiData.address,
            onClick = uiHandler::onBack
        )
        TabletOrPhoneFrame(
            isTablet = uiData.isTablet,
            modifier = Modifier.weight(1f)
        ) {
            // Its own weight(1f) makes the content column fill the frame's height.
            Column(modifier = Modifier
                .padding(
                    start = scfContentHorizontalPadding,
                    end = scfContentHorizontalPadding,
                    top = scfContentTopPadding
                )
                .weight(1f)) {
                Text(style = bpFontHeadlineSmall(), text = stringResource(R.string.hva_why_sell_title))
                Spacer(modifier = Modifier.height(spacing500))
                Text(style = fontBodyBase(), text = stringResource(R.string.hva_why_sell_subtitle))
                Spacer(modifier = Modifier.height(spacing700))
                // The picker receives the selected indexes as state. Each tap reports only the
                // tapped index to onOptionSelected.
                BPMultipleItemPicker(
                    optionList = uiData.optionList,
                    selectedOptionIndexes = uiData.selectedIndexes,
                    onClick = uiHandler::onOptionSelected
                )
            }
        }
        // The footer is always enabled and never busy, so a tap always reaches onCtaClicked
        // whatever the selection state.
        ScfFooter(
            isEnabled = true,
            isBusy = false,
            isTabletLayout = uiData.isTablet,
            onClick = uiHandler::onCtaClicked
        )
    }
}
