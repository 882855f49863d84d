/*
 * Renders a step of the sell-your-home contact flow in which the user enters an email address and
 * submits it. A thin wrapper reads the state flow and both handlers from the view model store and
 * passes them to a stateless composable. That composable draws a title, a subtitle, an email field
 * and a footer button, and sends each user action back through the handlers. The state decides the
 * field's error text, a generic error dialog, tablet framing, and whether the submit button is
 * enabled or busy. A preview drives the screen with a fixed state and trivial handlers.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.outOfService

import androidx.compose.foundation.background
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfFooter
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhViewModelStore
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared.SyhSharedUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame

/**
 * collectAsState recomposes the screen whenever the view model's state flow emits. The same
 * outOfServiceViewModel object serves as both the state source and the UI handler.
 */
@Composable
fun SyhOutOfServiceScreen(viewModelStore: SyhViewModelStore) {
    SyhOutOfServiceScreen(
        state = viewModelStore.outOfServiceViewModel.state.collectAsState().value,
        uiHandler = viewModelStore.outOfServiceViewModel,
        sharedUiHandler = viewModelStore.sharedViewModel,
    )
}

/**
 * State and handlers arrive as parameters, so the screen can run without a view model store, as
 * the preview does.
 */
@Composable
fun SyhOutOfServiceScreen(
    state: SyhOutOfServiceViewModel.State,
    uiHandler: SyhOutOfServiceUiHandler,
    sharedUiHandler: SyhSharedUiHandler,
) {
    val focusManager = LocalFocusManager.current
    // OnScreenImpression decides when the impression callback fires.
    OnScreenImpression {
        uiHandler.trackScreenImpression()
    }
    // Keyed on Unit, this effect resets field errors once when the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        uiHandler.resetDisplayFieldErrors()
    }
    // Dismissing and confirming both call onDismissGenericError, so the dialog behaves the same
    // whichever way the user closes it.
    if (state.displayGenericError) {
        val title = stringResource(R.string.syh_generic_error_title)
        val message = stringResource(R.string.syh_generic_error_message)
        val confirmText = stringResource(R.string.syh_generic_error_confirm_text)
        BPAlertDialog(
            message = message,
            onDismissRequest = { uiHandler.onDismissGenericError() },
            title = title,
            confirmText = confirmText,
            onConfirmClick = { uiHandler.onDismissGenericError() },
        )
        // Runs during composition, on every recomposition while the error is shown. It removes
        // focus from the email field, which also fires that field's onFocusChanged with false.
        focusManager.clearFocus()
    }
    Column(
        modifier = Modifier.background(colorTheme.colorBackgroundPrimary),
    ) {
        BpActionBar(
            iconType = BpActionBarIconType.Back,
            onClick = { sharedUiHandler.onBack() },
        )
        // The Box lets the footer sit at the bottom centre on top of the scrolling content instead
        // of below it.
        Box(modifier = Modifier.fillMaxSize()) {
            TabletOrPhoneFrame(isTablet = state.isTablet) {
                LazyColumn(
                    modifier = Modifier.padding(horizontal = scfContentHorizontalPadding),
                ) {
                    // All content lives in a single item, so the LazyColumn scrolls it as one
                    // block.
                    item {
                        Spacer(Modifier.height(scfContentTopPadding))
                        Text(
                            text = stringResource(R.string.syh_out_of_service_title),
                            style = bpFontHeadlineSmall(),
                        )
                        Spacer(Modifier.height(spacingMedium))
                        Text(
                            text = stringResource(R.string.syh_out_of_service_subtitle),
                            style = fontBodyBase(),
                        )
                        Spacer(Modifier.height(spacingLarge))

                        // onFocusChanged reports both gaining and losing focus, so the handler
                        // sees each transition of the field.
                        BPOutlinedTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .onFocusChanged { uiHandler.onEmailFocus(it.isFocused) },
                            title = stringResource(R.string.syh_out_of_service_email_label),
                            text = state.emailEntry.value,
                            placeholder = stringResource(R.string.syh_email_hint),
                            errorText = if (state.emailEntry.isInvalidAndDisplay) {
                                // Error text shows only when the entry is flagged both invalid and
                                // for display. error is a string resource id, and a null id shows
                                // no text even when the flag is set.
                                state.emailEntry.error?.let { stringResource(it) }
                            } else {
                                null
                            },
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Email,
                                imeAction = ImeAction.Done,
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    if (state.ctaIsEnabled) {
                                        // The keyboard Done action submits only when ctaIsEnabled
                                        // is true, the same condition that enables the footer
                                        // button, so the keyboard cannot submit while the button
                                        // is disabled.
                                        uiHandler.onCtaClicked()
                                    }
                                },
                            ),
                            onValueChange = { uiHandler.onEmailChange(it) },
                        )
                    }
                }
            }
            Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                // blockCta drives the busy state separately from ctaIsEnabled, so the button can
                // show progress while a submission is in flight.
                ScfFooter(
                    isEnabled = state.ctaIsEnabled,
                    buttonTextId = R.string.syh_button_submit,
                    isBusy = state.blockCta,
                    isTabletLayout = state.isTablet,
                    onClick = uiHandler::onCtaClicked,
                )
            }
        }
    }
}

@Preview
@Composable
private fun SyhOutOfServiceScreenPreview() {
    BPRedfinTheme {
        // Only emailEntry is set and every other State field keeps its default. Because getError
        // returns null, the field shows no error text.
        SyhOutOfServiceScreen(
            state = SyhOutOfServiceViewModel.State(
                emailEntry = DataEntry(
                    "seller@mail.example",
                    getError = { null },
                ),
            ),
            uiHandler = SyhOutOfServiceUiHandler.trivial,
            sharedUiHandler = SyhSharedUiHandler.trivial,
        )
    }
}
