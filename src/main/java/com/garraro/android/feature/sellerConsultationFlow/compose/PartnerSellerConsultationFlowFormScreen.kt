/*
 * Renders a consultation-request form in Compose and sends every user action back to a view model.
 * The screen collects the view model's UI state and hands both the state and the view model, typed
 * as FormViewInteractions, to a page that only reads state and calls the interactions. The page
 * shows at most one dialog, then the scrolling content, then a submit button that is replaced
 * visually by a spinner while loading. The content lists a property summary, the contact fields
 * and a comment field, and Tab or the keyboard's Next action moves focus down through them. The
 * preview drives the same page with a fixed state and no-op interactions.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import android.view.KeyEvent.ACTION_DOWN
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.garraro.android.feature.sellerConsultationFlow.viewmodel.FormViewInteractions
import com.garraro.android.feature.sellerConsultationFlow.viewmodel.PartnerSellerConsultationFlowFormViewModel
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.colorBackgroundSecondary
import com.garraro.android.uikit.blueprint.colorIconSecondary
import com.garraro.android.uikit.blueprint.colorRed700
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.compose.component.BPTextField
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import com.garraro.android.R

/**
 * Entry point of the form: notifies the view model and renders its current UI state.
 */
@Composable
fun PartnerSellerConsultationFlowFormScreen(viewModel: PartnerSellerConsultationFlowFormViewModel) {
    // Called from an effect keyed on the view model, so it runs once when the screen enters
    // composition and not again on recomposition.
    LaunchedEffect(viewModel) {
        viewModel.onViewPresented()
    }
    // Reading value from collectAsState subscribes this composable to uiState, so each new UiState
    // the view model emits recomposes the page below.
    val state = viewModel.uiState.collectAsState().value
    // The view model itself is passed as the interactions, so every callback in the page lands
    // directly on it.
    PartnerSellerConsultationFlowFormPage(state, viewModel)
}

/**
 * Takes state and callbacks as parameters and holds no state of its own, which lets the preview
 * render it without a real view model.
 */
@Composable
private fun PartnerSellerConsultationFlowFormPage(
    state: PartnerSellerConsultationFlowFormViewModel.UiState,
    interactions: FormViewInteractions
) {
    Scaffold(
        topBar = {
            TopBar(
                { interactions.onCloseTapped() }
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding)
        ) {
            // The else-if chain shows one dialog at most, with error first, then the
            // existing-account dialog, then the info dialog. For example, if showError and
            // showInfoDialog are both true, only the error dialog appears, and the info dialog can
            // appear only once showError is false.
            if (state.showError) {
                // Only the dismiss icon or back press closes this dialog, and it reports through
                // onDismissError rather than onDismissDialog.
                BPAlertDialog(
                    stringResource(id = R.string.generic_network_exception),
                    onIconButton = { interactions.onDismissError() },
                    negativeActionText = null,
                    dismissOnBackPress = true
                )
            } else if (state.showHaveWeMetDialog) {
                // there is an existing account
                val message = if (state.email.isEmpty()) {
                    // With no email entered, a separate string is used so the message is not
                    // formatted with an empty address.
                    stringResource(id = R.string.dup_phone_blank_email)
                } else {
                    // The entered email is passed as the format argument of the duplicate-phone
                    // message.
                    stringResource(
                        id = R.string.dup_phone,
                        state.email
                    )
                }
                // The positive action starts sign-in, and the close icon goes through the same
                // onDismissDialog used by the info dialog.
                BPAlertDialog(
                    title = stringResource(id = R.string.have_we_met_before),
                    description = message,
                    positiveActionText = stringResource(id = R.string.sign_in),
                    negativeActionText = stringResource(id = R.string.use_diff_phone),
                    onPositiveButton = { interactions.onSignInTapped() },
                    onIconButton = { interactions.onDismissDialog() },
                    dismissOnBackPress = true
                )
            } else if (state.showInfoDialog) {
                // Every way out of this dialog (icon, OK, negative, back press or tap outside)
                // ends in onDismissDialog, so the view model needs only one handler to clear it.
                BPAlertDialog(
                    description = stringResource(id = R.string.seller_consultation_flow_form_disclaimer),
                    onIconButton = { interactions.onDismissDialog() },
                    onPositiveButton = { interactions.onDismissDialog() },
                    onNegativeButton = { interactions.onDismissDialog() },
                    positiveActionText = stringResource(id = R.string.ok),
                    negativeActionText = null,
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true
                )
            }
            // Because the content has weight 1f, it takes all the height left after the button
            // box, so the button stays pinned at the bottom while the content scrolls above it.
            Content(
                modifier = Modifier.weight(1f),
                state = state,
                interactions = interactions
            )

            Box(
                modifier = Modifier.background(color = colorBackgroundSecondary)
            ) {
                // While loading, alpha 0 hides the button but keeps its size in the layout, so the
                // box keeps its height and the spinner is centered in the button's place.
                BPPrimaryButton(
                    text = stringResource(id = R.string.confirmation_request_consultation),
                    onClick = { interactions.submitForm() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(spacing500)
                        .alpha(if (state.loading) 0f else 1f),
                    enabled = state.isButtonEnabled()
                )
                // The spinner is drawn on top of the invisible button, centered in the same box.
                if (state.loading) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = colorRed700
                    )
                }
            }
        }
    }
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    state: PartnerSellerConsultationFlowFormViewModel.UiState,
    interactions: FormViewInteractions
) {
    // One focus manager is shared by the main fields and the comment field, so moving focus down
    // from the last contact field reaches the comment field.
    val focusManager = LocalFocusManager.current

    // The scroll modifier comes after the width and padding, so the padded column is what scrolls
    // inside the height the weight gives it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing500, vertical = 0.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(height = spacing700))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.seller_consultation_flow_form_title_first_line),
            style = bpFontHeadlineSmall,
            textAlign = TextAlign.Start
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.seller_consultation_flow_form_title_second_line),
                style = bpFontHeadlineSmall,
                textAlign = TextAlign.Start
            )
            Spacer(modifier = Modifier.width(width = spacing200))
            // The clickable modifier is applied before size, so the tappable area is the 18dp
            // icon, and a tap reports only onInfoIconTapped.
            Icon(
                modifier = Modifier
                    .clickable(
                        role = Role.Button,
                        onClick = { interactions.onInfoIconTapped() }
                    )
                    .size(18.dp),
                painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_info),
                tint = colorIconSecondary,
                contentDescription = stringResource(R.string.info_icon_desc),
            )
        }

        Spacer(modifier = Modifier.height(height = spacing700))

        HomeDetail(state)
        Spacer(modifier = Modifier.height(height = spacing700))

        MainFormFields(
            state = state,
            interactions = interactions,
            focusManager = focusManager
        )

        CommentTextField(
            state = state,
            interactions = interactions,
            focusManager = focusManager
        )

        Spacer(modifier = Modifier.height(height = spacing700))
    }
}

@Composable
private fun HomeDetail(state: PartnerSellerConsultationFlowFormViewModel.UiState) {
    // The image sits on the left and the address and details are stacked on its right.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null URL still takes a 75 by 50 dp space, so the text sits in the same place with or
        // without an image.
        PropertyImage(imageUrl = state.homeImageUrl)
        Spacer(modifier = Modifier.width(width = spacing300))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = state.homeAddress,
                style = bpFontBodySmallBoldCompact
            )
            Spacer(modifier = Modifier.height(height = spacing300))

            Text(
                text = state.homeDetails,
                style = bpFontBodySmall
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
    // The list is rebuilt from the current state on every recomposition, and its order sets both
    // the on-screen order and the order in which Tab or Next moves focus.
    val fields: MutableList<TextFieldItem> = mutableListOf()
    // This instance only truncates the stored value. The field's display formatting uses a
    // separate instance created below.
    val numberTransformation =
        PhoneNumberVisualTransformation()

    // When showNameFields is false, the list starts at email and holds only the email and phone
    // fields.
    if (state.showNameFields) {
        fields.add(
            TextFieldItem(
                label = stringResource(id = com.garraro.android.uikit.R.string.contact_first_name),
                value = state.firstName,
                onValueChanged = { interactions.updateFirstName(value = it) },
                hasError = state.firstNameHasError,
                onFocusChanged = { focused -> interactions.onFirstNameFocusChanged(focused) }
            )
        )
        fields.add(
            TextFieldItem(
                label = stringResource(id = com.garraro.android.uikit.R.string.contact_last_name),
                value = state.lastName,
                onValueChanged = { interactions.updateLastName(value = it) },
                hasError = state.lastNameHasError,
                onFocusChanged = { focused -> interactions.onLastNameFocusChanged(focused) }
            )
        )
    }
    fields.add(
        TextFieldItem(
            label = stringResource(id = com.garraro.android.uikit.R.string.contact_email),
            value = state.email,
            onValueChanged = { interactions.updateEmail(value = it) },
            hasError = state.emailHasError,
            keyboardType = KeyboardType.Email,
            onFocusChanged = { focused -> interactions.onEmailFocusChanged(focused) }
        )
    )
    // The field holds the unformatted phone text, and the visual transformation formats it only
    // for display. In Compose a visual transformation never changes the value, so updatePhone
    // receives the unformatted input. For example, the digits 2025550143 stay digits in state
    // while the screen shows them formatted.
    fields.add(
        TextFieldItem(
            label = stringResource(id = R.string.generic_phone),
            value = numberTransformation.truncatedNonFormattedPhoneNumber(state.phone),
            onValueChanged = { interactions.updatePhone(value = it) },
            hasError = state.phoneHasError,
            visualTransformation = PhoneNumberVisualTransformation(),
            keyboardType = KeyboardType.Phone,
            onFocusChanged = { focused -> interactions.onPhoneFocusChanged(focused) }
        )
    )

    // Every field in the list gets the same Tab handling, IME Next action and trailing spacer.
    fields.forEach { field ->
        BPTextField(
            modifier = Modifier
                .onPreviewKeyEvent {  keyEvent: KeyEvent ->
                    if (keyEvent.key == Key.Tab && keyEvent.nativeKeyEvent.action == ACTION_DOWN) {
                        // Preview key events reach this handler before the text field. Returning
                        // true consumes the Tab, so no tab character is inserted. Checking for
                        // ACTION_DOWN means only the key press moves focus, not the matching key
                        // release as well.
                        focusManager.moveFocus(focusDirection = FocusDirection.Down)
                        true
                    } else {
                        // Any other key is passed through for the text field to handle normally.
                        false
                    }
                }
                .onFocusChanged(
                    remember(field) {
                        { focusState: FocusState ->
                            field.onFocusChanged.invoke(focusState.isFocused)
                        }
                    }
                ),
            value = field.value,
            label = field.label,
            onValueChanged = field.onValueChanged,
            visualTransformation = field.visualTransformation ?: VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                keyboardType = field.keyboardType,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            )
        )
        // A spacer follows every field, including the last, which also separates the phone field
        // from the comment field.
        Spacer(modifier = Modifier.height(height = spacing700))
    }
}

@Composable
private fun CommentTextField(
    state: PartnerSellerConsultationFlowFormViewModel.UiState,
    interactions: FormViewInteractions,
    focusManager: FocusManager
) {
    // Uses the same Tab-to-next-focus handling as the main fields. It shows at least three lines,
    // and its keyboard offers Done instead of Next.
    BPTextField(
        modifier = Modifier
            .fillMaxWidth()
            .onPreviewKeyEvent {  keyEvent: KeyEvent ->
                if (keyEvent.key == Key.Tab && keyEvent.nativeKeyEvent.action == ACTION_DOWN) {
                    // Tab from the comment field asks the focus manager to move focus below this
                    // field.
                    focusManager.moveFocus(focusDirection = FocusDirection.Down)
                    true
                } else {
                    false
                }
            }
            .onFocusChanged(
                { focusState: FocusState ->
                    interactions.onCommentFocusChanged(focusState.isFocused)
                }
            ),
        label = stringResource(id = R.string.seller_consultation_flow_form_notes_label),
        hint = stringResource(id = R.string.seller_consultation_flow_form_notes_hint),
        value = state.comment,
        onValueChanged = { interactions.updateComment(value = it) },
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
private fun PropertyImage(imageUrl: String?=null) {
    // The URL parameter defaults to null, so calling this without a URL gives the empty
    // placeholder box.
    if (imageUrl == null) {
        Box(
            modifier = Modifier
                .height(50.dp)
                .width(75.dp)
        )
    } else {
        // Uses the image loader provided to the composition instead of building a new one for each
        // image.
        val imageLoader = LocalImageLoader.current
        // Crop fills the whole 75 by 50 dp area without distortion, cutting off any overflow, and
        // the clip rounds the corners of the cropped image.
        Image(
            painter = rememberImagePainter(
                request = ImageRequest.Builder(
                    context = LocalContext.current,
                ).data(data = imageUrl).build(),
                imageLoader = imageLoader
            ),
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
 * Renders the page with fixed sample contact and property data and no image URL, so the property
 * image shows as the empty placeholder.
 */
@Preview
@Composable
fun PartnerSellerConsultationFlowFormPagePreview() {
    PartnerSellerConsultationFlowFormPage(
        state = PartnerSellerConsultationFlowFormViewModel.UiState(
            firstName = "Alex",
            lastName = "Sample",
            email = "alex.sample@mail.example",
            phone = "2025550143",
            comment = "",
            homeAddress = "100 Sample Street, Springfield, ST 00000",
            homeDetails = "3 Beds, 3 Baths, 2425"
        ),
        interactions = object : FormViewInteractions {
            // Each interaction is a no-op, so taps, typing and focus changes in the preview never
            // change the fixed state it shows.
            override fun onViewPresented() {}
            override fun onCloseTapped() {}
            override fun updateFirstName(value: String) {}
            override fun updateLastName(value: String) {}
            override fun updatePhone(value: String) {}
            override fun updateEmail(value: String) {}
            override fun updateComment(value: String) {}
            override fun submitForm() {}
            override fun onDismissError() {}
            override fun onDismissDialog() {}
            override fun onSignInTapped() {}
            override fun onInfoIconTapped() {}
            override fun onFirstNameFocusChanged(focused: Boolean) {}
            override fun onLastNameFocusChanged(focused: Boolean) {}
            override fun onPhoneFocusChanged(focused: Boolean) {}
            override fun onEmailFocusChanged(focused: Boolean) {}
            override fun onCommentFocusChanged(focused: Boolean) {}
        }
    )
}
