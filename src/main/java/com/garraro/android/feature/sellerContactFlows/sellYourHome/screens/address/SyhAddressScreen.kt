/*
 * Compose UI for the address step of the sell-your-home flow. The store-taking overload collects
 * the address view model's state and passes it, with that view model as the address handler and
 * the shared view model for back navigation, to the stateless overload. The stateless overload
 * draws only from the given state and sends every user action to handler callbacks. On entry it
 * tracks an impression and resets field errors. It shows a below-threshold alert while the state
 * flag is set. Both the footer button and the keyboard's Done key lead to onCtaClicked, each gated
 * by ctaIsEnabled.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.R
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.ScfFooter
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhViewModelStore
import com.garraro.android.feature.sellerContactFlows.sellYourHome.shared.SyhSharedUiHandler
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame

@Composable
fun SyhAddressScreen(viewModelStore: SyhViewModelStore) {
    // collectAsState subscribes to the state flow and recomposes this function on each new
    // emission; the by delegate makes state the latest value.
    val state by viewModelStore.addressViewModel.state.collectAsState()
    SyhAddressScreen(
        state,
        viewModelStore.addressViewModel,
        viewModelStore.sharedViewModel
    )
}

/**
 * Holds no state of its own, so the same screen can be driven by any state and handler pair.
 */
@Composable
fun SyhAddressScreen(
    state: SyhAddressViewModel.State,
    uiHandler: SyhAddressUiHandler,
    sharedUiHandler: SyhSharedUiHandler
) {
    OnScreenImpression { uiHandler.trackScreenImpression() }

    // With Unit as the key, the effect runs once each time the screen enters composition. Later
    // recompositions caused by state changes do not clear field errors again.
    LaunchedEffect(key1 = Unit) { uiHandler.resetDisplayFieldErrors() }

    // The dialog is drawn whenever the flag is true. Confirm and dismiss both call the same
    // handler, so that handler must clear the flag or the dialog keeps reappearing.
    if (state.displayBelowThresholdError) {
        BPAlertDialog(
            title = stringResource(id = R.string.syh_below_threshold_error_title),
            message = stringResource(id = R.string.syh_below_threshold_error_message),
            confirmText = stringResource(id = R.string.syh_generic_error_confirm_text),
            confirmClicked = uiHandler::onDismissBelowThresholdError,
            dismissRequested = uiHandler::onDismissBelowThresholdError
        )
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BpActionBar(
            iconType = BpActionBarIconType.Back,
            onBackClicked = sharedUiHandler::onBack
        )

        // The Box stacks the scrolling content and the footer in the same area, so the footer can
        // sit over the bottom of the list.
        Box(modifier = Modifier.fillMaxSize()) {
            TabletOrPhoneFrame(isTablet = state.isTablet) {
                LazyColumn(
                    modifier = Modifier.padding(
                        horizontal = scfContentHorizontalPadding
                    )
                ) {
                    // All content lives in one item, so the whole block scrolls as a unit.
                    item {
                        Spacer(modifier = Modifier.height(scfContentTopPadding))

                        Text(
                            text = stringResource(id = R.string.syh_address_title),
                            style = bpFontHeadlineSmall
                        )

                        Spacer(modifier = Modifier.height(spacing500))

                        Box {
                            // A null entry value is shown as an empty field. An error text appears
                            // only when isInvalidAndDisplay() is true and the entry carries a
                            // non-null error resource; otherwise errorMessage is null. The Done
                            // key calls onCtaClicked only if ctaIsEnabled, the same flag that
                            // enables the footer button.
                            BPOutlinedTextField(
                                text = state.addressEntry.value ?: "",
                                labelText = (stringResource(id = R.string.syh_address_label)),
                                placeholderText = stringResource(id = R.string.syh_address_hint),
                                modifier = Modifier.fillMaxWidth(),
                                errorMessage = if (state.addressEntry.isInvalidAndDisplay())
                                    state.addressEntry.error?.let { stringResource(it) }
                                else null,
                                keyboardOptions = KeyboardOptions(
                                    imeAction = ImeAction.Done
                                ),
                                keyboardActions = KeyboardActions(onDone = {
                                    if (state.ctaIsEnabled) uiHandler.onCtaClicked()
                                })
                            )

                            // transparent clickable overlay on top of the text field that
                            // forwards taps to onAddressFocus
                            Box(
                                modifier = Modifier
                                    .matchParentSize()
                                    .alpha(0f)
                                    .clickable(
                                        onClick = uiHandler::onAddressFocus
                                    )
                            )
                        }
                    }
                }
            }

            // This Column is declared after the list inside the Box, so it is drawn on top of the
            // list and pinned to the bottom centre whatever the list's scroll position.
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // ScfFooter receives the same ctaIsEnabled and isTablet values that gate the Done
                // key and choose the frame, so both paths to the CTA agree.
                ScfFooter(
                    ctaButtonEnabled = state.ctaIsEnabled,
                    isTablet = state.isTablet,
                    onCtaClicked = uiHandler::onCtaClicked
                )
            }
        }
    }
}

/*
    -------------------------------
    ------ PREVIEW FUNCTIONS ------
    -------------------------------
 */
@Preview(widthDp = 360, heightDp = 800)
@Composable
private fun SyhAddressScreenPreview() {
    RedfinTheme {
    }
}
