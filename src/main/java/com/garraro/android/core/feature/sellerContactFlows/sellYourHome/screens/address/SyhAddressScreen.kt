/*
 * Renders the address step of the sell-your-home flow in Compose. The first overload collects the
 * address view model's state and passes it, with the address handler and the flow-wide shared
 * handler taken from the store, to the stateless overload. The stateless overload draws a back
 * bar, a title, one address field and a bottom footer button. It also shows an alert dialog while
 * the state flags the below-threshold error. Taps on the field go through a transparent overlay to
 * the focus callback, and both the footer and the keyboard's Done key go to the CTA callback.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.address

import androidx.compose.foundation.background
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfFooter
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhViewModelStore
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared.SyhSharedUiHandler
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame

@Composable
fun SyhAddressScreen(viewModelStore: SyhViewModelStore) {
    // The delegated read makes each new state emission recompose this function with the latest
    // value.
    val addressState by viewModelStore.addressViewModel.state.collectAsState()

    SyhAddressScreen(
        state = addressState,
        uiHandler = viewModelStore.addressViewModel,
        sharedUiHandler = viewModelStore.sharedViewModel
    )
}

/**
 * Takes plain state and handlers instead of the store, so the preview below can supply fixed state
 * and no-op handlers.
 */
@Composable
fun SyhAddressScreen(
    state: SyhAddressViewModel.State,
    uiHandler: SyhAddressUiHandler,
    sharedUiHandler: SyhSharedUiHandler
) {
    // record on-screen impression
    OnScreenImpression {
        uiHandler.trackScreenImpression()
    }

    // reset all displayable errors
    LaunchedEffect(Unit) { uiHandler.resetDisplayFieldErrors() }

    // The dialog is redrawn on every recomposition while this flag stays true. Both the confirm
    // button and an outside dismissal call the same handler, so that handler must clear the flag
    // for the dialog to go away.
    if (state.displayBelowThresholdError) {
        BPAlertDialog(
            title = stringResource(R.string.syh_below_threshold_error_title),
            message = stringResource(R.string.syh_below_threshold_error_message),
            onConfirmClick = uiHandler::onDismissBelowThresholdError,
            onDismissRequest = uiHandler::onDismissBelowThresholdError,
            confirmText = stringResource(R.string.syh_generic_error_confirm_text)
        )
    }

    Column(
        modifier = Modifier
            .background(colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Back navigation goes to the shared handler, not the address handler, so it is handled at
        // the flow level.
        BpActionBar(iconType = BpActionBarIconType.Back, onClick = sharedUiHandler::onBack)

        // The full-size Box lets the footer column below align to the bottom edge over the
        // scrolling content.
        Box(modifier = Modifier.fillMaxSize()) {
            TabletOrPhoneFrame(isTablet = state.isTablet) {
                // The list holds a single item, which makes the title and field scrollable inside
                // the tablet or phone frame.
                LazyColumn(modifier = Modifier.padding(horizontal = scfContentHorizontalPadding)) {

                    item {
                        Spacer(Modifier.height(scfContentTopPadding))
                        Text(
                            text = stringResource(R.string.syh_address_title),
                            style = bpFontHeadlineSmall()
                        )

                        Spacer(Modifier.height(spacingMedium))

                        Box {
                            // A null entry value is shown as an empty field. The error text
                            // appears only when the entry is both invalid and marked for display,
                            // and when it also carries an error resource.
                            BPOutlinedTextField(
                                modifier = Modifier.fillMaxWidth(),
                                title = stringResource(R.string.syh_address_label),
                                text = state.addressEntry.value ?: "",
                                placeholder = stringResource(R.string.syh_address_hint),
                                errorText = if (state.addressEntry.isInvalidAndDisplay) {
                                    // The stored error is a string resource id, resolved here. A
                                    // null id yields no error text even when the display flag is
                                    // set.
                                    state.addressEntry.error?.let { stringResource(it) }
                                } else null,
                                keyboardOptions = KeyboardOptions(
                                    imeAction = ImeAction.Done
                                ),
                                keyboardActions = KeyboardActions(
                                    onDone = { if (state.ctaIsEnabled) uiHandler.onCtaClicked() }
                                )
                            )

                            // invisible overlay that catches taps on the field and routes them to the address focus handler
                            Box(
                                modifier = Modifier
                                    .matchParentSize()
                                    .alpha(0f)
                                    .clickable(onClick = uiHandler::onAddressFocus)
                            )
                        }

                    }

                }
            }

            // Placed at the bottom centre of the full-size Box, so the footer stays fixed while
            // the list above it scrolls.
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The keyboard Done action above checks the same ctaIsEnabled flag, so Done and
                // this button trigger the CTA under the same condition.
                ScfFooter(
                    isEnabled = state.ctaIsEnabled,
                    isTabletLayout = state.isTablet,
                    onClick = uiHandler::onCtaClicked,
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun SyhAddressScreenPreview() {
    // The preview annotation renders this composable in both light and dark modes inside the app
    // theme.
    BPRedfinTheme {
        // Only addressEntry is set, so every other field keeps the default from the State
        // constructor.
        SyhAddressScreen(
            state = SyhAddressViewModel.State(addressEntry = DataEntry("Addr") { R.string.error_email_is_invalid }),
            uiHandler = object : SyhAddressUiHandler {
                override fun resetDisplayFieldErrors() {}
                override fun onCtaClicked() {}
                override fun onDismissBelowThresholdError() {}
                override fun onAddressFocus() {}
                override fun trackScreenImpression() {}
            },
            sharedUiHandler = object : SyhSharedUiHandler {
                // The shared handler also needs onClose even though this screen only uses onBack.
                override fun onBack() {}
                override fun onClose() {}
            }
        )
    }
}
