/*
 * Renders the "why sell" step of the home valuation flow as a Compose screen. The stateful entry
 * point collects two view-model states from the shared store and maps them into a plain
 * HvaWhySellScreenData. It also builds an anonymous HvaWhySellUiHandler that forwards each UI
 * event to the matching view-model call. The stateless overload reads nothing from the store,
 * depends only on its two arguments, and draws the action bar, headings, multiple-choice picker
 * and footer. It also shows an alert dialog whenever the no-selection error flag is set.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.whySell

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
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
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.HvaViewModelStore
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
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

@Composable
fun HvaWhySellScreen(viewModelStore: HvaViewModelStore) {
    // collectAsState subscribes to both flows, so a new emission from either one recomposes the
    // screen and rebuilds the data object from scratch.
    val whySellState by viewModelStore.whySellViewModel.state.collectAsState()
    val sharedState by viewModelStore.sharedViewModel.state.collectAsState()

    // with(sharedState) brings address, isTablet and isImproveInlineMessagingBouncerOn into scope
    // unqualified for the constructor below.
    with(sharedState) {
        val data = HvaWhySellScreenData(
            address = address,
            optionList = whySellState.optionList.map { item ->
                ItemData(
                    text = stringResource(item.displayName),
                    extraFieldData = item.hasExtraField.takeIf { it }?.let {
                        // Only items whose hasExtraField is true get an ExtraFieldData; for false,
                        // takeIf returns null, let is skipped and extraFieldData stays null. Every
                        // flagged item reads the same otherOptionExtraText and the same error
                        // flag, so two flagged items would show identical text and error state.
                        ExtraFieldData(
                            content = whySellState.otherOptionExtraText,
                            hintText = stringResource(R.string.hva_why_sell_option6_extra_hint),
                            inlineLabelText = stringResource(R.string.hva_why_sell_option6_extra_label),
                            errorMessage = stringResource(R.string.hva_why_sell_option6_extra_error),
                            onContentChanged = { text -> viewModelStore.whySellViewModel.onExtraFieldTextChanged(text) },
                            onFocusChanged = { focused -> viewModelStore.whySellViewModel.onExtraFieldFocusChanged(focused) },
                            displayError = whySellState.displayNoSelectionError
                        )
                    }
                )
            },
            selectedIndexes = whySellState.selectedIndexes,
            displayNoSelectionError = whySellState.displayNoSelectionError,
            isTablet = isTablet,
            isImproveInlineMessagingBouncerOn = isImproveInlineMessagingBouncerOn,
            isSellingReasonEmpty = whySellState.isSellingReasonMissing,
        )

        HvaWhySellScreen(
            uiData = data,
            uiHandler = object : HvaWhySellUiHandler {
                override fun onOptionSelected(index: Int) {
                    viewModelStore.whySellViewModel.onOptionSelected(index)
                }

                override fun onCtaClicked() {
                    viewModelStore.whySellViewModel.onCtaClicked()
                }

                override fun onBack() {
                    // Back goes to the shared view model first, then the back click is tracked on
                    // the why-sell view model.
                    viewModelStore.sharedViewModel.onBack()
                    viewModelStore.whySellViewModel.trackBackClick()
                }

                override fun onDismissDialogs() {
                    viewModelStore.whySellViewModel.onDismissDialogs()
                }

                override fun onScreenImpression() {
                    viewModelStore.whySellViewModel.trackScreenImpression()
                }
            }
        )
    }
}

@Composable
fun HvaWhySellScreen(
    uiData: HvaWhySellScreenData,
    uiHandler: HvaWhySellUiHandler,
) {
    OnScreenImpression { uiHandler.onScreenImpression() }
    // The system back key and the action bar icon both call the same onBack, so navigation and
    // tracking stay identical for either path.
    BackHandler { uiHandler.onBack() }

    // The dialog's wording depends on two flags. With the experiment on and the reason empty, the
    // title is the extra-field error and the message is empty. With the experiment on and a reason
    // present, the title is the variant prompt. With the experiment off, the title is null and the
    // message is the default prompt.
    if (uiData.displayNoSelectionError) {
        // With the inline messaging experiment on, the error is shown as the title only
        val title = if (uiData.isImproveInlineMessagingBouncerOn) {
            if (uiData.isSellingReasonEmpty) {
                stringResource(R.string.hva_why_sell_option6_extra_error)
            } else {
                stringResource(R.string.hva_why_sell_please_select_an_option_variant)
            }
        } else {
            null
        }
        val message = if (uiData.isImproveInlineMessagingBouncerOn) {
            ""
        } else {
            stringResource(R.string.hva_why_sell_please_select_an_option)
        }
        // Confirm and dismiss both route to onDismissDialogs, so closing the dialog either way
        // reaches the view model the same way.
        BPAlertDialog(
            titleText = title,
            messageText = message,
            confirmText = stringResource(R.string.syh_generic_error_confirm_text),
            onConfirmCallback = uiHandler::onDismissDialogs,
            onDismissCallback = uiHandler::onDismissDialogs
        )
    }

    Column(modifier = Modifier.fillMaxSize()) {
        BpActionBar(
            type = BpActionBarIconType.Back,
            title = uiData.address,
            onIconClick = uiHandler::onBack
        )

        // weight(1f) gives the frame only the height left after the action bar and footer, which
        // keeps the footer pinned at the bottom.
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
                    .weight(1f)
            ) {
                Text(
                    text = stringResource(R.string.hva_why_sell_title),
                    style = bpFontHeadlineSmall
                )
                Spacer(modifier = Modifier.height(spacing500))
                Text(
                    text = stringResource(R.string.hva_why_sell_subtitle),
                    style = fontBodyBase
                )
                Spacer(modifier = Modifier.height(spacing700))

                // selectedIndexes and the tapped index are positions in optionList, which keeps
                // the view model's option order because map preserves order.
                BPMultipleItemPicker(
                    items = uiData.optionList,
                    selectedIndexes = uiData.selectedIndexes,
                    onItemSelected = uiHandler::onOptionSelected
                )
            }
        }

        // The footer is always enabled and never shows loading, so a tap reaches onCtaClicked
        // whatever the current selection is.
        ScfFooter(
            enabled = true,
            isLoading = false,
            onCtaClicked = uiHandler::onCtaClicked,
        )
    }
}
