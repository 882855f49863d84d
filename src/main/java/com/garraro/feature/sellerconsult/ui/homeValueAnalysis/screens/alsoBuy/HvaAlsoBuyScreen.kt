/*
 * Renders a single-choice option screen in the home value analysis flow, split into a stateful
 * entry point and a stateless one. The stateful overload collects state from two view models held
 * by HvaViewModelStore. It turns option string resource ids into text and wraps user events in an
 * HvaAlsoBuyUiHandler that forwards them to those view models. The stateless overload draws the
 * action bar, title, subtitle, option list and footer only from HvaAlsoBuyScreenData, and shows an
 * alert dialog while the no-selection error flag is set. The preview runs the stateless overload
 * with fixed data and no-op handlers.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.alsoBuy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfFooter
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.BpItemPickerOption
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.HvaViewModelStore

@Composable
internal fun HvaAlsoBuyScreen(
    viewModelStore: HvaViewModelStore
) {
    // collectAsState makes this function recompose whenever either flow emits, and the delegated
    // values always hold the latest emission.
    val alsoBuyState by viewModelStore.alsoBuyViewModel.state.collectAsState()
    val sharedState by viewModelStore.sharedViewModel.state.collectAsState()

    // stringResource takes an Int id, so alsoBuyState.optionList holds resource ids, and they are
    // resolved again on every recomposition.
    HvaAlsoBuyScreen(
        HvaAlsoBuyScreenData(
            address = sharedState.address,
            optionList = alsoBuyState.optionList.map { stringResource(it) },
            selectedIndex = alsoBuyState.selectedIndex,
            isTablet = sharedState.isTablet,
            displayNoSelectionError = alsoBuyState.displayNoSelectionError,
            isImproveInlineMessagingBouncerOn = sharedState.isImproveInlineMessagingBouncerOn
        ),
        object : HvaAlsoBuyUiHandler {
            // The selection is not kept locally; the highlighted option changes only when the view
            // model emits a new selectedIndex.
            override fun onOptionSelected(index: Int) =
                viewModelStore.alsoBuyViewModel.onOptionSelected(index)

            override fun onCtaClicked() =
                viewModelStore.alsoBuyViewModel.onCtaClicked()

            // Back is sent to both view models, the shared one first and then the also-buy one.
            override fun onBack() {
                viewModelStore.sharedViewModel.onBack()
                viewModelStore.alsoBuyViewModel.onBack()
            }

            override fun onScreenImpression() =
                viewModelStore.alsoBuyViewModel.onScreenImpression()

            override fun onAddressFieldFocusChanged(hasFocus: Boolean) =
                viewModelStore.alsoBuyViewModel.onAddressFieldFocusChanged(hasFocus)

            override fun onDismissDialogs() =
                viewModelStore.alsoBuyViewModel.onDismissDialogs()
        }
    )
}

/**
 * Holds no state of its own, so every visible value comes from uiData and every interaction goes
 * out through uiHandler.
 */
@Composable
internal fun HvaAlsoBuyScreen(uiData: HvaAlsoBuyScreenData, uiHandler: HvaAlsoBuyUiHandler) {
    // The dialog stays composed as long as the flag is true, so it disappears only when a later
    // state turns the flag off. Both confirm and dismiss call onDismissDialogs.
    if (uiData.displayNoSelectionError) {
        // With the bouncer flag on, the prompt goes in the dialog title and the message is empty.
        // With it off, there is no title and a different string goes in the message.
        val errorTitle: String? = if (uiData.isImproveInlineMessagingBouncerOn) {
            stringResource(R.string.scf_please_select_an_option_variant)
        } else {
            null
        }
        val errorMessage = if (uiData.isImproveInlineMessagingBouncerOn) {
            ""
        } else {
            stringResource(R.string.hva_why_sell_please_select_an_option)
        }

        BPAlertDialog(
            message = errorMessage,
            onDismissRequest = uiHandler::onDismissDialogs,
            onConfirmClick = uiHandler::onDismissDialogs,
            confirmText = stringResource(R.string.syh_generic_error_confirm_text),
            dismissText = null,
            title = errorTitle
        )
    }

    // The action bar sits at the top, the weighted frame takes the middle and the footer sits at
    // the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BpActionBar(
            iconType = BpActionBarIconType.Back,
            text = uiData.address,
            onClick = uiHandler::onBack
        )

        // weight(1f) gives the frame whatever height the action bar and footer leave, which keeps
        // the footer pinned to the bottom edge.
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
                    text = stringResource(R.string.hva_also_buy_title),
                    style = bpFontHeadlineSmall()
                )

                Spacer(modifier = Modifier.height(spacing500))

                Text(
                    text = stringResource(R.string.hva_also_buy_subtitle),
                    style = fontBodyBase()
                )

                Spacer(modifier = Modifier.height(spacing700))

                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(spacing400)
                ) {
                    // An option is highlighted only when its index equals selectedIndex. A null or
                    // out-of-range value highlights nothing; for example, selectedIndex 1 with the
                    // preview list highlights "No".
                    itemsIndexed(uiData.optionList) { index, option ->
                        BpItemPickerOption(
                            description = option,
                            isSelected = uiData.selectedIndex == index,
                            onClick = { uiHandler.onOptionSelected(index) }
                        )
                    }
                }
            }
        }

        // The footer is always enabled and never busy, so tapping it with nothing selected still
        // calls onCtaClicked. The no-selection dialog appears only if the state that follows sets
        // displayNoSelectionError.
        ScfFooter(
            isEnabled = true,
            isBusy = false,
            isTabletLayout = uiData.isTablet,
            onClick = uiHandler::onCtaClicked
        )
    }
}

/**
 * DarkModeProvider supplies the Boolean values, and one preview is rendered for each value.
 */
@Composable
@Preview(showBackground = true)
internal fun HvaAlsoBuyScreenPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // The theme wrapper is needed so that colorTheme and the font styles used by the screen
    // resolve inside the preview.
    BPRedfinTheme(darkTheme = darkMode) {
        HvaAlsoBuyScreen(
            uiData = HvaAlsoBuyScreenData(
                address = "456 Wishful Avenue, San Francisco, CA 00000",
                optionList = listOf(
                    "Yes",
                    "No",
                    "Not Sure"
                ),
                selectedIndex = null,
                isTablet = false,
                displayNoSelectionError = false,
                isImproveInlineMessagingBouncerOn = false
            ),
            uiHandler = object : HvaAlsoBuyUiHandler {
                // Every handler is a no-op, so clicks in the preview change nothing; selectedIndex
                // stays null and no option is ever highlighted.
                override fun onOptionSelected(index: Int) {}
                override fun onCtaClicked() {}
                override fun onBack() {}
                override fun onScreenImpression() {}
                override fun onAddressFieldFocusChanged(hasFocus: Boolean) {}
                override fun onDismissDialogs() {}
            }
        )
    }
}
