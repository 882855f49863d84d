/*
 * Shows a single-choice question screen for the home valuation flow, split into a state-holding
 * entry point and a stateless layout. The first HvaAlsoBuyScreen collects state from two view
 * models in the given store. It merges the shared address and tablet flag with this screen's
 * option list, selection and button state into one HvaAlsoBuyScreenData, and passes an
 * HvaAlsoBuyUiHandler whose callbacks forward to those view models. The second HvaAlsoBuyScreen
 * draws only from that data and reports taps and back presses through the handler, so it can be
 * rendered with fixed values, as the preview does.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.R
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.ScfFooter
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.HvaViewModelStore
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.BpItemPickerOption
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame

@Composable
fun HvaAlsoBuyScreen(
    viewModelStore: HvaViewModelStore
) {
    // Both flows are collected as Compose state, so an emission from either view model recomposes
    // this function and rebuilds the data object below.
    val stateBt = viewModelStore.alsoBuyViewModel.state.collectAsState()
    val sharedStateBt = viewModelStore.sharedViewModel.state.collectAsState()
    // Option labels arrive as string resource ids and are resolved here, during composition, so
    // the stateless layout receives ready text.
    HvaAlsoBuyScreen(
        uiData = HvaAlsoBuyScreenData(
            address = sharedStateBt.value.address,
            optionList = stateBt.value.optionList.map { stringResource(it) },
            selectedIndex = stateBt.value.selectedIndex,
            ctaIsEnabled = stateBt.value.ctaIsEnabled,
            isTablet = sharedStateBt.value.isTablet
        ),
        uiHandler = object : HvaAlsoBuyUiHandler {
            override fun onOptionSelected(index: Int) =
                viewModelStore.alsoBuyViewModel.onOptionSelected(index)

            override fun onCtaClicked() =
                viewModelStore.alsoBuyViewModel.onCtaClicked()

            // Back is reported to the shared view model first and then to this screen's view
            // model, in that order.
            override fun onBack() {
                viewModelStore.sharedViewModel.onBack()
                viewModelStore.alsoBuyViewModel.onBack()
            }

            override fun onScreenImpression() =
                viewModelStore.alsoBuyViewModel.onScreenImpression()

            override fun onAddressFieldFocusChanged(isFocused: Boolean) =
                viewModelStore.alsoBuyViewModel.onAddressFieldFocusChanged(isFocused)
        }
    )
}

@Composable
fun HvaAlsoBuyScreen(
    uiData: HvaAlsoBuyScreenData,
    uiHandler: HvaAlsoBuyUiHandler
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading shows the address from the shared state, not a fixed screen title.
        BpActionBar(
            iconType = BpActionBarIconType.Back,
            heading = uiData.address,
            onIconClicked = { uiHandler.onBack() },
        )

        // Weight 1 gives the frame all height left after the action bar and footer, which keeps
        // the footer at the bottom however few options there are.
        TabletOrPhoneFrame(
            modifier = Modifier.weight(1f),
            isTablet = uiData.isTablet
        ) {
            // Bottom padding is zero so the option list runs right up to the footer.
            Column(
                modifier = Modifier
                    .padding(
                        start = scfContentHorizontalPadding,
                        top = scfContentTopPadding,
                        end = scfContentHorizontalPadding,
                        bottom = 0.dp
                    )
                    .weight(1f)
            ) {
                Text(
                    text = stringResource(R.string.hva_also_buy_title),
                    style = bpFontHeadlineSmall
                )
                Spacer(Modifier.height(spacing500))
                Text(
                    text = stringResource(R.string.hva_also_buy_subtitle),
                    style = fontBodyBase
                )
                Spacer(Modifier.height(spacing700))
                // Only the option list scrolls; the title and subtitle above it stay in place.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(spacing400)
                ) {
                    // A null selectedIndex marks no option as selected; with selectedIndex 1, only
                    // the second option is drawn as selected. Each tap passes the row's index, not
                    // its text, to the handler.
                    itemsIndexed(uiData.optionList) { index, option ->
                        BpItemPickerOption(
                            text = option,
                            selected = uiData.selectedIndex?.let { index == it } ?: false,
                            onClick = { uiHandler.onOptionSelected(index) }
                        )
                    }
                }
            }
        }

        // Whether the call-to-action is enabled follows ctaIsEnabled from the view model state,
        // and its clicks go to onCtaClicked.
        ScfFooter(
            ctaIsEnabled = uiData.ctaIsEnabled,
            isTablet = uiData.isTablet,
            ctaOnClick = uiHandler::onCtaClicked
        )
    }
}

/**
 * The preview leaves isTablet out, so the data class default applies, and it uses the trivial
 * handler in place of a view model store.
 */
@Preview
@Composable
fun HvaAlsoBuyScreenPreview() {
    HvaAlsoBuyScreen(
        uiData = HvaAlsoBuyScreenData(
            address = "123 Main St",
            optionList = listOf("Option 1", "Option 2", "Option 3"),
            selectedIndex = 1,
            ctaIsEnabled = true,
        ),
        uiHandler = HvaAlsoBuyUiHandler.trivial
    )
}
