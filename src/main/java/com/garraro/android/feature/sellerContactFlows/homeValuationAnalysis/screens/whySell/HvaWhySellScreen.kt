/*
 * Renders the home valuation "why sell" step as a Compose screen in two layers. A stateful entry
 * point collects the why-sell and shared view model states from the HvaViewModelStore and maps
 * them into HvaWhySellScreenData. A stateless overload draws only from that data and reports user
 * actions through HvaWhySellUiHandler. Option taps, edits in an option's extra text field and the
 * CTA go to the why-sell view model. Back navigation goes to the shared view model first and is
 * then tracked on the why-sell one.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.whySell

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.garraro.android.R
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.ScfFooter
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.HvaViewModelStore
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.compose.BPMultipleItemPicker
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.ExtraFieldData
import com.garraro.android.uikit.blueprint.compose.ItemData
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame

@Composable
fun HvaWhySellScreen(viewModelStore: HvaViewModelStore) {
    // collectAsState subscribes to both state flows, so an emission from either view model
    // recomposes this function and rebuilds the screen data from scratch.
    val state by viewModelStore.whySellViewModel.state.collectAsState()
    val sharedState by viewModelStore.sharedViewModel.state.collectAsState()

    HvaWhySellScreen(
        uiData = HvaWhySellScreenData(
            address = sharedState.address,
            optionList = state.optionList.map { option ->
                ItemData(
                    title = stringResource(option.displayName),
                    extraData =
                    if (option.hasExtraField) {
                        // Only options whose hasExtraField is true get a free-text field. It shows
                        // otherOptionExtraText and forwards edits and focus changes to the view
                        // model, while every other option gets null extraData.
                        ExtraFieldData(
                            extraText = state.otherOptionExtraText,
                            extraTextLabel = stringResource(R.string.hva_why_sell_option6_extra_label),
                            extraTextHint = stringResource(R.string.hva_why_sell_option6_extra_hint),
                            onTextChanged = { text ->
                                viewModelStore.whySellViewModel.onExtraFieldTextChanged(text)
                            },
                            onFocusChanged = { focused ->
                                viewModelStore.whySellViewModel.onExtraFieldFocusChanged(focused)
                            }
                        ) } else null
                ) },
            selectedIndexes = state.selectedIndexes,
            ctaIsEnabled = state.ctaIsEnabled,
            isTablet = sharedState.isTablet
        ),
        uiHandler = object : HvaWhySellUiHandler {
            override fun onOptionSelected(index: Int) {
                viewModelStore.whySellViewModel.onOptionSelected(index)
            }

            override fun onCtaClicked() {
                viewModelStore.whySellViewModel.onCtaClicked()
            }

            // Navigation is handled by the shared view model, and the back click is recorded for
            // tracking afterwards.
            override fun onBack() {
                viewModelStore.sharedViewModel.onBack()
                viewModelStore.whySellViewModel.trackBackClick()
            }

            override fun onScreenImpression() {
                viewModelStore.whySellViewModel.trackScreenImpression()
            }
        }
    )
}

@Composable
fun HvaWhySellScreen(
    uiData: HvaWhySellScreenData,
    uiHandler: HvaWhySellUiHandler
) {
    // The impression callback goes through the handler, which the entry point routes to
    // trackScreenImpression.
    OnScreenImpression {
        uiHandler.onScreenImpression()
    }

    // Intercepts the system back gesture so it takes the same onBack path as the action bar's back
    // icon, keeping navigation and back-click tracking in one place.
    BackHandler {
        uiHandler.onBack()
    }

    Column(modifier = Modifier.fillMaxSize()) {
        BpActionBar(BpActionBarIconType.Back, uiData.address, uiHandler::onBack)

        // weight(1f) gives the frame the height left after the action bar and footer, so the
        // footer stays pinned to the bottom; isTablet is passed straight through to
        // TabletOrPhoneFrame.
        TabletOrPhoneFrame(Modifier.weight(1f), uiData.isTablet) {
            // Scrollable content area between the action bar and the footer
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

                Spacer(Modifier.height(spacing500))

                Text(
                    text = stringResource(R.string.hva_why_sell_subtitle),
                    style = fontBodyBase
                )

                Spacer(Modifier.height(spacing700))

                // The picker only reports the tapped index; highlighted rows change only when the
                // view model emits new selectedIndexes.
                BPMultipleItemPicker(
                    optionList = uiData.optionList,
                    selectedIndexes = uiData.selectedIndexes,
                    onClickItem = uiHandler::onOptionSelected
                )
            }
        }

        // The footer shows a single CTA, enabled from the view model's ctaIsEnabled, with the
        // secondary CTA turned off.
        ScfFooter(
            ctaIsEnabled = uiData.ctaIsEnabled,
            showSecondaryCta = false,
            onCtaClicked = uiHandler::onCtaClicked
        )
    }
}
