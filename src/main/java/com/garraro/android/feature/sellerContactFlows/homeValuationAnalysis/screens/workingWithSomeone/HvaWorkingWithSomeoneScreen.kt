/*
 * Renders the Hva working-with-someone step as a Compose screen. The stateful overload collects
 * state from two view models held by the store, resolves the option string resources, and builds
 * immutable screen data. It also builds a handler that routes each user event back to the matching
 * view model. The stateless overload only lays out an action bar, a framed title and option
 * picker, and a footer CTA, and it reports every interaction through the handler.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.ScfFooter
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.HvaViewModelStore
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.BpItemPicker
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame

@Composable
fun HvaWorkingWithSomeoneScreen(viewModelStore: HvaViewModelStore) {
    // collectAsState triggers recomposition whenever either state emits, so the screen data below
    // is rebuilt from the latest values of both view models.
    val workingWithSomeoneState = viewModelStore.workingWithSomeoneViewModel.state.collectAsState()
    val sharedState = viewModelStore.sharedViewModel.state.collectAsState()

    HvaWorkingWithSomeoneScreen(
        uiData = HvaWorkingWithSomeoneScreenData(
            address = sharedState.value.address,
            optionList = workingWithSomeoneState.value.optionList.map { stringResource(it) },
            selectedIndex = workingWithSomeoneState.value.selectedIndex,
            ctaIsEnabled = workingWithSomeoneState.value.ctaIsEnabled,
            isTablet = sharedState.value.isTablet
        ),
        uiHandler = object : HvaWorkingWithSomeoneUiHandler {
            override fun onOptionSelected(index: Int) {
                viewModelStore.workingWithSomeoneViewModel.onOptionSelected(index)
            }

            override fun onCtaClicked() {
                viewModelStore.workingWithSomeoneViewModel.onCtaClicked()
            }

            // Back reaches the shared view model first and then the step view model, and both the
            // system back gesture and the action-bar icon end up here.
            override fun onBack() {
                viewModelStore.sharedViewModel.onBack()
                viewModelStore.workingWithSomeoneViewModel.onBack()
            }

            override fun onScreenImpression() {
                viewModelStore.workingWithSomeoneViewModel.onScreenImpression()
            }
        }
    )
}

/**
 * Stateless overload: everything shown comes from uiData, so the layout keeps no state of its own.
 */
@Composable
fun HvaWorkingWithSomeoneScreen(
    uiData: HvaWorkingWithSomeoneScreenData,
    uiHandler: HvaWorkingWithSomeoneUiHandler
) {
    OnScreenImpression { uiHandler.onScreenImpression() }

    // Intercepts system back so it takes the same path as the action-bar back icon instead of the
    // default back behaviour.
    BackHandler(onBack = { uiHandler.onBack() })

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BpActionBar(
            icon = BpActionBarIconType.Back,
            title = uiData.address,
            onIconTap = { uiHandler.onBack() }
        )

        // weight(1f) gives the frame all height left between the action bar and the footer, which
        // keeps the footer pinned to the bottom.
        TabletOrPhoneFrame(
            modifier = Modifier.weight(1f),
            isTablet = uiData.isTablet
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        start = scfContentHorizontalPadding,
                        end = scfContentHorizontalPadding,
                        top = scfContentTopPadding,
                        bottom = 0.dp
                    )
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.hva_working_with_someone_title),
                    style = bpFontHeadlineSmall
                )

                Spacer(modifier = Modifier.height(spacing700))

                // The picker only reports the tapped index, and the highlighted item changes once
                // the view model's selectedIndex comes back through state.
                BpItemPicker(
                    optionItemList = uiData.optionList,
                    selectedIndex = uiData.selectedIndex,
                    onOptionClick = { uiHandler.onOptionSelected(it) }
                )
            }
        }

        // isLoading is always false here, so the CTA's look depends only on ctaIsEnabled from the
        // step state.
        ScfFooter(
            ctaIsEnabled = uiData.ctaIsEnabled,
            onCtaClick = { uiHandler.onCtaClicked() },
            isLoading = false
        )
    }
}
