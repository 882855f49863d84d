/*
 * Renders the sell-your-home concierge step, where the user picks one option from a list and
 * continues with a footer button. A stateful entry point reads the concierge and shared view
 * models held in the store and passes their state, and the view models themselves as UI handlers,
 * to a stateless overload that does all the drawing. User events go back out through those
 * handlers: choosing an option, dismissing the no-selection dialog, pressing the footer and going
 * back. Navigation on back belongs to the shared handler, while click tracking stays with the
 * concierge handler.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.concierge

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfFooter
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhViewModelStore
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared.SyhSharedUiHandler
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared.SyhSharedViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.BpItemPicker
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame

@Composable
fun SyhConciergeScreen(viewModelStore: SyhViewModelStore) {
    // Reading both flows through collectAsState makes every new emission recompose the screen, and
    // the by delegate unwraps the current value.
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
 * Stateless overload takes plain state and handler interfaces, so the preview can drive it with
 * trivial handlers and no view model store.
 */
@Composable
fun SyhConciergeScreen(
    state: SyhConciergeViewModel.State,
    sharedState: SyhSharedViewModel.State,
    uiHandler: SyhConciergeUiHandler,
    sharedUiHandler: SyhSharedUiHandler,
) {
    OnScreenImpression(
        onImpression = uiHandler::trackScreenImpression,
    )

    // System back and the action bar's back icon run the same pair of calls: the shared handler
    // navigates first, then the concierge handler records the click.
    BackHandler(
        onBack = {
            sharedUiHandler.onBack()
            uiHandler.trackBackClick()
        }
    )

    // The flag switches between two dialog layouts: when isImproveInlineMessagingBouncerOn is set,
    // the variant string is the message under an empty title; otherwise the older string is the
    // title and there is no message. Dismissing and confirming both call onDismissDialogs, so the
    // dialog stays up until that handler's state change clears displayNoSelectionError.
    if (state.displayNoSelectionError) {
        BPAlertDialog(
            message = if (state.isImproveInlineMessagingBouncerOn) {
                stringResource(id = R.string.scf_please_select_an_option_variant)
            } else {
                null
            },
            title = if (state.isImproveInlineMessagingBouncerOn) {
                ""
            } else {
                stringResource(id = R.string.scf_please_select_an_option)
            },
            onDismissRequest = uiHandler::onDismissDialogs,
            confirmText = stringResource(id = R.string.syh_generic_error_confirm_text),
            onConfirmClick = uiHandler::onDismissDialogs,
            dismissText = null,
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is the property's display address from shared state, and it is null while
        // propertyDetails is null.
        BpActionBar(
            iconType = BpActionBarIconType.Back,
            text = sharedState.propertyDetails?.displayAddress,
            onClick = {
                sharedUiHandler.onBack()
                uiHandler.trackBackClick()
            },
        )

        // weight(1f) gives the frame all the height left between the action bar and the footer,
        // which keeps the footer pinned to the bottom.
        TabletOrPhoneFrame(
            modifier = Modifier.weight(1f),
            isTablet = state.isTablet,
        ) {
            // The inner weight(1f) fills the frame's height, so the content stays at the top under
            // Arrangement.Top.
            Column(
                modifier = Modifier
                    .padding(
                        start = scfContentHorizontalPadding,
                        top = scfContentTopPadding,
                        end = scfContentHorizontalPadding,
                    )
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.syh_concierge_title),
                    style = bpFontHeadlineSmall(),
                )
                Spacer(modifier = Modifier.height(spacing500))
                Text(
                    text = stringResource(id = R.string.syh_concierge_subtitle),
                    style = fontBodyBase(),
                )
                Spacer(modifier = Modifier.height(spacing700))
                // map keeps the list order, so an index into these texts is also an index into
                // state.optionList, whose entries carry the apiId and riftTarget for the same
                // choice.
                BpItemPicker(
                    optionList = state.optionList.map { it.text },
                    selectedOptionIndex = state.selectedIndex,
                    onClick = uiHandler::onOptionSelected,
                )
            }
        }

        // The footer's enabled state comes only from ctaIsEnabled in state, not from selectedIndex
        // here, so the view model decides when continuing is allowed.
        ScfFooter(
            isEnabled = state.ctaIsEnabled,
            onClick = uiHandler::onCtaClicked,
        )
    }
}

/**
 * The preview shows two sample options with an empty shared state and no-op handlers, so tapping
 * or going back changes nothing.
 */
@Preview
@Composable
private fun SyhConciergeScreenPreview() {
    BPRedfinTheme {
        // All state fields other than the options keep their defaults here.
        SyhConciergeScreen(
            state = SyhConciergeViewModel.State(
                optionList = listOf(
                    SyhConciergeViewModel.Option(
                        text = "Yes, I'd love help scheduling showings",
                        apiId = 1,
                        riftTarget = "yes",
                    ),
                    SyhConciergeViewModel.Option(
                        text = "No, I'm okay scheduling showings on my own",
                        apiId = 2,
                        riftTarget = "no",
                    )
                ),
            ),
            sharedState = SyhSharedViewModel.State(),
            uiHandler = SyhConciergeUiHandler.trivial,
            sharedUiHandler = SyhSharedUiHandler.trivial,
        )
    }
}
