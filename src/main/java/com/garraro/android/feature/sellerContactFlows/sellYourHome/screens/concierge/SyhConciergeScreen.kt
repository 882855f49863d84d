/*
 * Draws one step of a seller flow where the user picks one option from a list and continues with a
 * footer button. The first overload collects the screen's own state and the shared flow state from
 * the view model store and passes both to the second, which draws from those two states only.
 * Every user action goes back out through the two handlers: picks, footer taps and dialog
 * dismissal go to the screen handler, and back navigation goes to the shared handler followed by
 * back-click tracking. A dialog is drawn over the content while the screen state flags that
 * nothing was selected.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.concierge

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.R
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.ScfFooter
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhViewModelStore
import com.garraro.android.feature.sellerContactFlows.sellYourHome.shared.SyhSharedUiHandler
import com.garraro.android.feature.sellerContactFlows.sellYourHome.shared.SyhSharedViewModel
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

/**
 * Each new emission from either collected flow recomposes the stateless overload with fresh
 * snapshots, and the view models themselves are passed in as the handlers.
 */
@Composable
fun SyhConciergeScreen(
    viewModelStore: SyhViewModelStore,
) {
    val state by viewModelStore.conciergeViewModel.state.collectAsState()
    val sharedState by viewModelStore.sharedViewModel.state.collectAsState()

    SyhConciergeScreen(
        state = state,
        sharedState = sharedState,
        uiHandler = viewModelStore.conciergeViewModel,
        sharedUiHandler = viewModelStore.sharedViewModel,
    )
}

/**
 * Stateless: it reads only the two state objects and reports through the two handlers, so it can
 * be composed without a view model store.
 */
@Composable
fun SyhConciergeScreen(
    state: SyhConciergeViewModel.State,
    sharedState: SyhSharedViewModel.State,
    uiHandler: SyhConciergeUiHandler,
    sharedUiHandler: SyhSharedUiHandler,
) {
    // The tracking callback goes through OnScreenImpression rather than being called directly
    // here, because code in a composable body runs again on every recomposition.
    OnScreenImpression(onImpression = uiHandler::trackScreenImpression)

    // A physical back button can also be triggered
    BackHandler {
        // While this handler is composed, it takes the system back press in place of the default
        // dispatch, so it navigates through the shared handler and then tracks the click.
        sharedUiHandler.onBack()
        uiHandler.trackBackClick()
    }

    // The dialog stays composed as long as the flag is true; both the confirm button and an
    // outside dismissal call onDismissDialogs, and the dialog goes away only when a state with the
    // flag cleared arrives.
    if (state.displayNoSelectionError) {
        BPAlertDialog(
            message = stringResource(R.string.scf_please_select_an_option),
            onPositiveButtonClicked = uiHandler::onDismissDialogs,
            onDismissRequest = uiHandler::onDismissDialogs,
            positiveButtonText = stringResource(R.string.syh_generic_error_confirm_text),
        )
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is the shared property's display address, which is passed as null when
        // propertyDetails is null; the icon uses the same navigate-then-track order as the system
        // back handler.
        BpActionBar(
            type = BpActionBarIconType.Back,
            titleText = sharedState.propertyDetails?.displayAddress,
            onClick = {
                sharedUiHandler.onBack()
                uiHandler.trackBackClick()
            }
        )
        // Because it is weighted and the footer is not, the frame takes the height left after the
        // action bar and footer, which keeps the footer at the bottom.
        TabletOrPhoneFrame(
            modifier = Modifier.weight(1f),
            isTablet = state.isTablet,
        ) {
            // Padding is applied at start, top and end only, with none at the bottom.
            Column(
                modifier = Modifier
                    .padding(
                        start = scfContentHorizontalPadding,
                        top = scfContentTopPadding,
                        end = scfContentHorizontalPadding,
                    )
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.syh_concierge_title),
                    style = bpFontHeadlineSmall,
                )
                Spacer(Modifier.height(spacing500))
                Text(
                    text = stringResource(R.string.syh_concierge_subtitle),
                    style = fontBodyBase
                )
                Spacer(Modifier.height(spacing700))
                // The picker sees only each option's text, so an index reported through
                // onOptionSelected is a position in optionList; tapping the third label reports 2,
                // which is optionList[2].
                BpItemPicker(
                    items = state.optionList.map { it.text },
                    selectedIndex = state.selectedIndex,
                    onItemSelected = uiHandler::onOptionSelected
                )
            }
        }
        // Whether the button is enabled comes entirely from state.ctaIsEnabled; taps are sent to
        // onCtaClicked.
        ScfFooter(
            isEnabled = state.ctaIsEnabled,
            isTablet = state.isTablet,
            onCtaClicked = uiHandler::onCtaClicked
        )
    }
}

@Preview
@Composable
private fun SyhConciergeScreenPreview() {
    RedfinTheme {
    }
}
