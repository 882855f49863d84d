/*
 * Draws a single-question step with a title, a subtitle and a one-choice picker, built entirely
 * from the given state and sending every user action to the handler. The state supplies the action
 * bar title, the tablet flag, the options, the selected index, whether the call-to-action button
 * is enabled and whether the no-selection alert shows. The screen keeps no state of its own, so
 * any change appears only after the handler produces new state and the caller recomposes with it.
 */
package com.garraro.android.feature.sellerContactFlows.base.screens.howSoon

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.R
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.ScfFooter
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.BpItemPicker
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame

@Composable
fun ScfHowSoonScreen(
    state: ScfHowSoonScreenState,
    uiHandler: ScfHowSoonScreenUiHandler
) {
    // Tracking is passed to OnScreenImpression rather than called straight in the composable body,
    // where it would run again on every recomposition.
    OnScreenImpression {
        uiHandler.trackScreenImpression()
    }

    // Only the system back gesture calls trackBackClick; the action bar arrow below calls onBack
    // alone.
    BackHandler {
        uiHandler.onBack()
        uiHandler.trackBackClick()
    }

    when {
        // The alert stays up as long as displayNoSelectionError is true, so onDismissDialogs,
        // wired to both dismiss and confirm, has to clear that flag in new state or the dialog
        // cannot be closed.
        state.displayNoSelectionError -> {
            BPAlertDialog(
                text = stringResource(R.string.scf_please_select_an_option),
                onDismissRequest = uiHandler::onDismissDialogs,
                confirmButtonOnClick = uiHandler::onDismissDialogs,
                confirmButtonText = stringResource(R.string.syh_generic_error_confirm_text)
            )
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BpActionBar(
            actionBarIconType = BpActionBarIconType.Back,
            titleString = state.address,
            onLeftClick = uiHandler::onBack
        )
        // Weight 1 lets the frame fill the height left between the action bar and the footer,
        // which keeps the footer at the bottom of the screen.
        TabletOrPhoneFrame(
            modifier = Modifier.weight(fill = true, weight = 1f),
            tablet = state.isTablet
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
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    style = bpFontHeadlineSmall,
                    text = stringResource(R.string.syh_how_soon_title),
                )
                Spacer(modifier = Modifier.height(spacing500))
                Text(
                    style = fontBodyBase,
                    text = stringResource(R.string.syh_how_soon_subtitle),
                )
                Spacer(modifier = Modifier.height(spacing700))
                // The highlighted option comes from state.selectedIndex, so a tap shows only once
                // onOptionSelected leads to state with the new index.
                BpItemPicker(
                    itemList = state.optionList,
                    selectedIndex = state.selectedIndex,
                    onItemSelected = uiHandler::onOptionSelected,
                )
            }
        }
        // The footer sits outside the tablet/phone frame, so it is not limited by the frame's
        // layout, and its enabled look follows state.ctaIsEnabled.
        ScfFooter(
            isEnabled = state.ctaIsEnabled,
            isValid = false,
            isTablet = state.isTablet,
            onClick = uiHandler::onCtaClicked,
        )
    }
}

@Preview
@Composable
private fun ScfHowSoonScreenPreview() {
    RedfinTheme {

    }
}
