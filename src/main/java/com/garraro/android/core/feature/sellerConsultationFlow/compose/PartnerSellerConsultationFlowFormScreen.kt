/*
 * Builds the Compose screen for a seller consultation request form, where the view model owns
 * every field value, error flag and dialog flag. The public entry point collects the view model's
 * UI state and hands that state, plus the view model as `FormViewInteractions`, to a page
 * composable that only reads state and reports events. The page shows at most one dialog, chosen
 * by priority, above a scrolling form and a bottom submit button that a spinner replaces while
 * loading. Form fields are described as `TextFieldItem`s and rendered in one loop, which gives
 * them shared Tab and IME focus movement and autofill wiring. Each edit and focus change goes back
 * through the interactions, and the next emitted state supplies the displayed values.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.compose

import android.view.KeyEvent.ACTION_DOWN
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import coil3.compose.rememberAsyncImagePainter

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.FormViewInteractions
import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.PartnerSellerConsultationFlowFormViewModel
import com.garraro.android.uikit.R as UiKitR
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.component.BPTextField
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import com.garraro.android.uikit.util.autofillRequestHandler
import com.garraro.android.uikit.util.connectNode
import com.garraro.android.uikit.util.defaultFocusChangeAutofill

@Composable
fun PartnerSellerConsultationFlowFormScreen(viewModel: PartnerSellerConsultationFlowFormViewModel) {
    // Called from an effect keyed on the view model, so it runs once when the screen enters
    // composition and not again on recomposition.
    LaunchedEffect(viewModel) {
        viewModel.onViewPresented()
    }

    // `collectAsState` turns the state flow into Compose state, so every emitted `UiState`
    // recomposes the page with the new values.
    val state by viewModel.uiState.collectAsState()

    // The view model is passed only as the `FormViewInteractions` interface, so everything below
    // reads `state` and calls callbacks without touching the view model directly.
    PartnerSellerConsultationFlowFormPage(
        state = state,
        viewInteractions = viewModel,
    )
}

@Composable
private fun PartnerSellerConsultationFlowFormPage(
    state: PartnerSellerConsultationFlowFormViewModel.UiState,
    viewInteractions: FormViewInteractions
) {
    Scaffold(
        topBar = { TopBar(onCloseTapped = viewInteractions::onCloseTapped) },
        content = { contentPadding ->
            Column(modifier = Modifier.padding(contentPadding)) {
                // `when` takes the first true branch, so the dialogs have a priority. If
                // `showError` and `showHaveWeMetDialog` are both true, only the error dialog is
                // shown, and the next one appears once the error flag clears.
                when {
                    state.showError -> {
                        // Confirming and dismissing both call `onDismissError`, so any way of
                        // leaving the error dialog clears the same flag.
                        BPAlertDialog(
                            message = stringResource(R.string.generic_network_exception),
                            onConfirmClick = viewInteractions::onDismissError,
                            onDismissRequest = viewInteractions::onDismissError,
                            dismissText = null,
                        )
                    }

                    state.showHaveWeMetDialog -> {
                        val message = if (state.email.isEmpty()) stringResource(R.string.dup_phone_blank_email) else stringResource(
                            R.string.dup_phone,
                            state.email
                        )
                        // Confirm routes to sign-in. The "use a different phone" button and an
                        // outside dismiss both call `onDismissDialog`, the same callback the info
                        // dialog uses.
                        BPAlertDialog(
                            title = stringResource(R.string.have_we_met_before),
                            message = message,
                            onConfirmClick = viewInteractions::onSignInTapped,
                            confirmText = stringResource(R.string.sign_in),
                            onDismissClick = viewInteractions::onDismissDialog,
                            onDismissRequest = viewInteractions::onDismissDialog,
                            dismissText = stringResource(R.string.use_diff_phone),
                        )
                    }

                    state.showInfoDialog -> {
                        // The `isAndroidListingFeeUpdateQ12026BouncerOn` flag picks between the
                        // two disclaimer strings. Both confirm and dismiss call `onDismissDialog`.
                        BPAlertDialog(
                            message = stringResource(
                                if (state.isAndroidListingFeeUpdateQ12026BouncerOn) {
                                    R.string.seller_consultation_flow_form_disclaimer
                                } else {
                                    R.string.seller_consultation_flow_form_disclaimer_legacy
                                }
                            ),
                            onConfirmClick = viewInteractions::onDismissDialog,
                            onDismissRequest = viewInteractions::onDismissDialog,
                            confirmText = stringResource(R.string.ok),
                            dismissText = null,
                        )
                    }

                    else -> Unit
                }

                // `weight(1f)` gives the form all column height left over after the button box,
                // which keeps the button at the bottom while the form scrolls inside its own area.
                Content(
                    modifier = Modifier
                        .weight(1f)
                        .background(colorTheme.colorBackgroundPrimary),
                    state = state,
                    interactions = viewInteractions
                )

                // The `Box` stacks the button and the spinner. During loading the button is drawn
                // at alpha 0, which hides it but keeps its measured size, so the layout does not
                // shift when the centered spinner takes its place.
                Box(
                    modifier = Modifier
                        .background(colorTheme.colorBackgroundPrimary),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Whether the button is enabled is decided only by `state.isButtonEnabled()`.
                    // `loading` changes only the button's alpha.
                    BPPrimaryButton(
                        text = stringResource(R.string.confirmation_request_consultation),
                        onClick = viewInteractions::submitForm,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(spacingMedium)
                            .alpha(if (state.loading) 0f else 1f),
                        enabled = state.isButtonEnabled()
                    )
                    if (state.loading) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = colorTheme.colorUiBrand
                        )
                    }
                }
            }
        }
    )
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    state: PartnerSellerConsultationFlowFormViewModel.UiState,
    interactions: FormViewInteractions
) {
    // The focus manager is read once and shared by the main fields and the comment field, so Tab
    // and Next move focus down through all of them in order.
    val focusManager: FocusManager = LocalFocusManager.current

    // The caller's modifier, with its weight and background, comes first in the chain. Horizontal
    // padding is applied before `verticalScroll`, so the scrolling content stays inset from the
    // screen edges.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacingMedium)
            .verticalScroll(rememberScrollState())
            .background(colorTheme.colorBackgroundPrimary),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(spacingLarge))

        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(R.string.seller_consultation_flow_form_title_first_line),
            textAlign = TextAlign.Start,
            style = bpFontHeadlineSmall()
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.seller_consultation_flow_form_title_second_line),
                textAlign = TextAlign.Start,
                style = bpFontHeadlineSmall()
            )
            Spacer(modifier = Modifier.width(spacingXxSmall))
            // The icon is clickable with `Role.Button` so accessibility services announce it as a
            // button. A tap is only reported; the info dialog appears when `state.showInfoDialog`
            // becomes true.
            Icon(
                painter = painterResource(UiKitR.drawable.bp_info),
                contentDescription = stringResource(R.string.info_icon_desc),
                modifier = Modifier
                    .clickable(role = Role.Button, onClick = interactions::onInfoIconTapped)
                    .size(18.dp),
                tint = colorTheme.colorIconSecondary
            )
        }

        Spacer(modifier = Modifier.height(spacingLarge))
        // Children are laid out in a fixed order: the property summary, the contact fields, then
        // the comment field. This order is also the order Tab and Next move focus in.
        HomeDetail(state = state)
        Spacer(modifier = Modifier.height(spacingLarge))
        MainFormFields(state, interactions, focusManager)
        CommentTextField(state, interactions, focusManager)
        Spacer(modifier = Modifier.height(spacingLarge))
    }
}

@Composable
private fun HomeDetail(
    state: PartnerSellerConsultationFlowFormViewModel.UiState,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // `PropertyImage` always takes up the same 75×50 dp, whether or not there is an image URL,
        // so the address text starts at the same place either way.
        PropertyImage(state.homeImageUrl)
        Spacer(modifier = Modifier.width(spacingXSmall))
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = state.homeAddress,
                style = bpFontBodySmallBoldCompact()
            )
            Spacer(modifier = Modifier.height(spacingXSmall))
            Text(
                text = state.homeDetails,
                style = bpFontBodySmall()
            )
        }
    }
}

@Composable
private fun MainFormFields(
    state: PartnerSellerConsultationFlowFormViewModel.UiState,
    interactions: FormViewInteractions,
    focusManager: FocusManager
) {
    // The field list is rebuilt on every recomposition from the current state. Its order sets both
    // display and focus order: first name and last name (only when `showNameFields` is true), then
    // email, then phone, so the list holds either 2 or 4 items.
    val allTextFields = mutableListOf<TextFieldItem>()
    // This instance is used only to compute the phone field's value. The phone item gets its own
    // `PhoneNumberVisualTransformation` for display.
    val phoneVt = PhoneNumberVisualTransformation()
    if (state.showNameFields) {
        allTextFields.add(
            TextFieldItem(
                label = stringResource(UiKitR.string.contact_first_name),
                value = state.firstName,
                onValueChanged = interactions::updateFirstName,
                hasError = state.firstNameHasError,
                onFocusChanged = interactions::onFirstNameFocusChanged,
                autofillType = AutofillType.PersonFirstName,
                contentType = ContentType.PersonFirstName,
                onFill = interactions::updateFirstName,
                isAutofillEnabled = state.isAutofillEnabled
            )
        )

        allTextFields.add(
            TextFieldItem(
                label = stringResource(UiKitR.string.contact_last_name),
                value = state.lastName,
                onValueChanged = interactions::updateLastName,
                hasError = state.lastNameHasError,
                onFocusChanged = interactions::onLastNameFocusChanged,
                autofillType = AutofillType.PersonLastName,
                contentType = ContentType.PersonLastName,
                onFill = interactions::updateLastName,
                isAutofillEnabled = state.isAutofillEnabled
            )
        )
    }

    allTextFields.add(
        TextFieldItem(
            label = stringResource(UiKitR.string.contact_email),
            value = state.email,
            onValueChanged = interactions::updateEmail,
            hasError = state.emailHasError,
            keyboardType = KeyboardType.Email,
            onFocusChanged = interactions::onEmailFocusChanged,
            autofillType = AutofillType.EmailAddress,
            contentType = ContentType.EmailAddress,
            onFill = interactions::updateEmail,
            isAutofillEnabled = state.isAutofillEnabled
        )
    )

    // The field's value is `state.phone` after it goes through
    // `getTruncatedNonFormattedPhoneNumber`, and the display formatting comes from
    // `visualTransformation`, so the stored text and what the user sees can differ.
    allTextFields.add(
        TextFieldItem(
            label = stringResource(R.string.generic_phone),
            value = phoneVt.getTruncatedNonFormattedPhoneNumber(state.phone),
            onValueChanged = interactions::updatePhone,
            hasError = state.phoneHasError,
            visualTransformation = PhoneNumberVisualTransformation(),
            keyboardType = KeyboardType.Phone,
            onFocusChanged = interactions::onPhoneFocusChanged,
            autofillType = AutofillType.PhoneNumber,
            contentType = ContentType.PhoneNumber,
            onFill = interactions::updatePhone,
            isAutofillEnabled = state.isAutofillEnabled
        )
    )

    // Each field gets its own autofill handler that asks only for that field's autofill type.
    // Values the handler fills in are sent to the item's `onValueChanged`, the same path as
    // typing.
    allTextFields.forEach { item ->
        val autoFillHandler = autofillRequestHandler(
            itemTypes = listOf(item.autofillType),
            onFill = item.onValueChanged
        )
        BPTextField(
            modifier =
            Modifier
                .onPreviewKeyEvent { keyEvent: KeyEvent ->
                    when {
                        keyEvent.key == Key.Tab &&
                                keyEvent.nativeKeyEvent.action == ACTION_DOWN -> {
                            focusManager.moveFocus(FocusDirection.Down)
                            true
                        }

                        else -> false
                    }
                }
                .onFocusChanged { focusState ->
                    item.onFocusChanged(focusState.isFocused)
                }
                .connectNode(autoFillHandler)
                .defaultFocusChangeAutofill(autoFillHandler),
            value = item.value,
            label = item.label,
            onValueChange = { value ->
                item.onValueChanged(value)
                if (value.isEmpty()) {
                    autoFillHandler.requestVerifyManual()
                }
            },
            visualTransformation = item.visualTransformation ?: VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                keyboardType = item.keyboardType,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            )
        )
        // A spacer follows each field, including the last, and that last one separates the contact
        // fields from the comment field.
        Spacer(modifier = Modifier.height(spacingLarge))
    }
}

@Composable
private fun CommentTextField(
    state: PartnerSellerConsultationFlowFormViewModel.UiState,
    interactions: FormViewInteractions,
    focusManager: FocusManager
) {
    // Uses the same Tab-key focus movement as the main fields and reports focus changes through
    // `onCommentFocusChanged`. `minLines = 3` shows the field at least three lines tall.
    BPTextField(
        modifier = Modifier
            .fillMaxWidth()
            .onPreviewKeyEvent { keyEvent: KeyEvent ->
                when {
                    keyEvent.key == Key.Tab &&
                            keyEvent.nativeKeyEvent.action == ACTION_DOWN -> {
                        focusManager.moveFocus(FocusDirection.Down)
                        true
                    }

                    else -> false
                }
            }
            .onFocusChanged {
                interactions.onCommentFocusChanged(it.isFocused)
            },
        value = state.comment,
        label = stringResource(R.string.seller_consultation_flow_form_notes_label),
        hint = stringResource(R.string.seller_consultation_flow_form_notes_hint),
        onValueChange = interactions::updateComment,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) }
        ),
        minLines = 3
    )
}

@Composable
private fun PropertyImage(image: String? = null) {
    // A null URL renders an empty box of the image's size. A non-null URL is loaded asynchronously
    // with Coil, cropped to fill 75×50 dp and clipped to rounded corners.
    if (image == null) {
        Box(
            modifier = Modifier
                .height(50.dp)
                .width(75.dp)
        )
    } else {
        Image(
            painter = rememberAsyncImagePainter(image),
            contentDescription = stringResource(R.string.rentals_tour_property_image_content_description),
            modifier = Modifier
                .height(50.dp)
                .width(75.dp)
                .clip(RoundedCornerShape(borderRadius100)),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * `DarkModeProvider` supplies the `darkTheme` values, and one preview is rendered for each value
 * it provides.
 */
@Preview("haveWeMetDialog")
@Composable
fun PartnerSellerConsultationFlowFormPagePreview(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean
) {
    BPRedfinTheme(darkTheme = darkTheme) {
    }
}
