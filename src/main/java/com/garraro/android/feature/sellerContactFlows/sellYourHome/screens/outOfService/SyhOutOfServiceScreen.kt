/*
 * Renders the out-of-service step of the sell-your-home flow: a title, a subtitle, an email field,
 * a footer submit button, and an error dialog when the state asks for one. The first overload
 * reads state from the view model store, casts the view models to handler interfaces and passes
 * everything to the second overload. That overload keeps no state of its own. Data flows one way:
 * the current state comes in and drives the UI, and user actions go out as handler calls for email
 * edits, focus changes, submit, back and dialog dismissal.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.outOfService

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.R
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.ScfFooter
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhViewModelStore
import com.garraro.android.feature.sellerContactFlows.sellYourHome.shared.SyhSharedUiHandler
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame

@Composable
fun SyhOutOfServiceScreen(viewModelStore: SyhViewModelStore) {
    // collectAsState subscribes to the view model's state and recomposes on each emission; .value
    // takes the current snapshot for this composition.
    val state = viewModelStore.outOfServiceViewModel.state.collectAsState().value
    // Casting to the handler interfaces means the inner overload depends only on callbacks, so the
    // preview can pass empty object implementations instead of real view models.
    val uiHandler = viewModelStore.outOfServiceViewModel as SyhOutOfServiceUiHandler
    val sharedUiHandler = viewModelStore.sharedViewModel as SyhSharedUiHandler
    SyhOutOfServiceScreen(state = state, uiHandler = uiHandler, sharedUiHandler = sharedUiHandler)
}

@Composable
fun SyhOutOfServiceScreen(
    state: SyhOutOfServiceViewModel.State,
    uiHandler: SyhOutOfServiceUiHandler,
    sharedUiHandler: SyhSharedUiHandler
) {
    val focusManager = LocalFocusManager.current

    // Only the callback is supplied here; OnScreenImpression decides when the impression tracking
    // call actually runs.
    OnScreenImpression {
        uiHandler.trackScreenImpression()
    }

    // With a Unit key this runs once each time the composable enters composition, not on every
    // recomposition, so stale field errors are cleared whenever the screen is shown again.
    LaunchedEffect(Unit) {
        uiHandler.resetDisplayFieldErrors()
    }

    // The dialog stays up for as long as displayGenericError is true, so onDismissGenericError
    // must clear that flag for the dialog to close.
    if (state.displayGenericError) {
        // Confirm and dismiss route to the same handler, so tapping the button and dismissing the
        // dialog both lead to the same state change.
        BPAlertDialog(
            title = stringResource(id = R.string.syh_generic_error_title),
            message = stringResource(id = R.string.syh_generic_error_message),
            confirmText = stringResource(id = R.string.syh_generic_error_confirm_text),
            onConfirm = uiHandler::onDismissGenericError,
            onDismiss = uiHandler::onDismissGenericError
        )
        // Dropping focus takes it off the email field, so the keyboard is not left over the
        // dialog; that focus loss also reaches onEmailFocus with isFocused = false.
        focusManager.clearFocus()
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BpActionBar(
            leadingIcon = BpActionBarIconType.Back,
            onLeadingIconClick = sharedUiHandler::onBack
        )

        // The Box layers the scrolling content and the footer; the footer is aligned to the bottom
        // and draws over the list rather than below it.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            TabletOrPhoneFrame(
                isTabletLayout = state.isTablet
            ) {
                // All content sits in a single item, so the title, text and field scroll together
                // as one unit.
                LazyColumn(
                    modifier = Modifier.padding(horizontal = scfContentHorizontalPadding)
                ) {
                    item {
                        Spacer(modifier = Modifier.height(scfContentTopPadding))

                        Text(
                            text = stringResource(id = R.string.syh_out_of_service_title),
                            style = bpFontHeadlineSmall
                        )

                        Spacer(modifier = Modifier.height(spacing500))

                        Text(
                            text = stringResource(id = R.string.syh_out_of_service_subtitle),
                            style = fontBodyBase
                        )

                        Spacer(modifier = Modifier.height(spacing700))

                        BPOutlinedTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .onFocusChanged {
                                    // Every focus gain and loss of the email field is reported,
                                    // and the view model decides what to do with it.
                                    uiHandler.onEmailFocus(isFocused = it.isFocused)
                                },
                            label = stringResource(id = R.string.syh_out_of_service_email_label),
                            value = state.emailEntry.value,
                            placeholder = stringResource(id = R.string.syh_email_hint),
                            errorText = if (state.emailEntry.isInvalidAndDisplay) {
                                state.emailEntry.error?.let {
                                    stringResource(id = it)
                                }
                            } else {
                                null
                            },
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Email,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    if (state.ctaIsEnabled) {
                                        // The IME Done action checks the same ctaIsEnabled flag as
                                        // the footer button, so the keyboard cannot submit while
                                        // the button is disabled.
                                        uiHandler.onCtaClicked()
                                    }
                                }
                            ),
                            onValueChange = {
                                uiHandler.onEmailChange(email = it)
                            }
                        )
                    }
                }
            }

            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The footer takes both isEnabled and blockCta from state, and its click calls the
                // same onCtaClicked as the keyboard Done action.
                ScfFooter(
                    isEnabled = state.ctaIsEnabled,
                    ctaText = R.string.syh_button_submit,
                    blockCta = state.blockCta,
                    isTabletLayout = state.isTablet,
                    onClick = uiHandler::onCtaClicked
                )
            }
        }
    }
}

@Preview
@Composable
private fun SyhOutOfServiceScreenPreview() {
    RedfinTheme {
        // The empty object handlers compile only because every member of both interfaces has a
        // default body. The preview state has an untouched email entry, no submission in progress
        // and a phone layout.
        SyhOutOfServiceScreen(
            state = SyhOutOfServiceViewModel.State(
                emailEntry = ContactFormEntry(
                    validationStrategy = TouchedOrSubmittedValidationStrategy()
                ),
                isSubmitting = false,
                isTablet = false
            ),
            uiHandler = object : SyhOutOfServiceUiHandler {},
            sharedUiHandler = object : SyhSharedUiHandler {}
        )
    }
}
