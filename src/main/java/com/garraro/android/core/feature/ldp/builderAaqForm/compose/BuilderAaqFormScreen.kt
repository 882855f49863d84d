/*
 * Renders a scrollable contact form that collects name, email, phone and a free-text message, and
 * forwards every edit, focus change, link tap, close and submit to a BuilderAaqFormUiHandler. Data
 * flows one way: BuilderAaqFormScreen takes a FormState and a resources bundle and lays out a
 * title bar with one lazy item. BuilderAaqForm and UserInfoTextFields then read their values from
 * that state and report changes back through the handler, so edits show up only when the caller
 * recomposes with an updated state. Flags in the state decide which name and email fields appear,
 * when their errors show, whether the account disclaimer appears and whether submit is enabled.
 * Two preview composables at the end supply fixed signed-in and signed-out states and a handler
 * whose methods do nothing.
 */
package com.garraro.android.core.feature.ldp.builderAaqForm.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.builderAaqForm.domain.BuilderAaqFormUseCase
import com.garraro.android.core.feature.ldp.builderAaqForm.viewModels.BuilderAaqFormUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodyXSSecondary
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPStringAnnotationStyler
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedPhoneNumberField
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextFieldWithSuggestions
import com.garraro.android.uikit.compose.annotatedStringResource
import com.garraro.android.uikit.compose.component.CloseableTitleBar
import com.garraro.android.uikit.compose.component.TextWithLinks
import com.garraro.android.uikit.compose.component.textfields.MessageSuggestion
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Screen shell with no state of its own beyond the scroll position. It passes state, resources and
 * uiHandler unchanged to BuilderAaqForm, and wires only the close action itself, into the title
 * bar.
 */
@Composable
fun BuilderAaqFormScreen(
    state: BuilderAaqFormUseCase.FormState,
    resources: BuilderAaqFormUseCase.BuilderAaqFormResources,
    uiHandler: BuilderAaqFormUiHandler
) {
    // Remembered so the scroll offset survives recompositions caused by each keystroke updating
    // the state.
    val listState = rememberLazyListState()

    // Paints the primary background across the whole screen, including the horizontal padding
    // strip the Scaffold adds around its own area.
    Box(
        modifier = Modifier.fillMaxSize().background(colorTheme.colorBackgroundPrimary)
    ) {
        // Horizontal padding is spacing600 on both sides and vertical padding is zero, so the
        // title bar and the form line up on the same inset. The top bar adds the system-bar top
        // inset itself, and paddingValues later keeps the list clear of the bar.
        Scaffold(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = spacing600, vertical = 0.dp),
            containerColor = colorTheme.colorBackgroundPrimary,
            contentWindowInsets = WindowInsets.systemBars,
            topBar = {
                CloseableTitleBar(
                    title = resources.formTitle,
                    onClose = uiHandler::onClose,
                    modifier = Modifier.padding(top = WindowInsets.systemBars.asPaddingValues().calculateTopPadding())
                )
            }
        ) { paddingValues ->
            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                state = listState,
                verticalArrangement = Arrangement.Top
            ) {
                // The whole form is a single list item, so it scrolls as one block rather than
                // field by field.
                item {
                    BuilderAaqForm(resources, state, uiHandler)
                }
            }
        }
    }
}

/**
 * Lays out the form top to bottom: user-info fields, the message box, up to three disclaimers and
 * the submit button. Only the account disclaimer and the submit button's enabled state depend on
 * state flags; everything else always renders.
 */
@Composable
fun BuilderAaqForm(
    resources: BuilderAaqFormUseCase.BuilderAaqFormResources,
    state: BuilderAaqFormUseCase.FormState,
    uiHandler: BuilderAaqFormUiHandler
) {
    // The same arrangement is given to the outer column and to UserInfoTextFields, so the gap
    // between two name fields equals the gap between form sections.
    val spacing = Arrangement.spacedBy(spacing700)
    Column(
        verticalArrangement = spacing,
        horizontalAlignment = Alignment.Start
    ) {
        UserInfoTextFields(resources, state.userInfo, spacing, uiHandler)
        // Inner column with Arrangement.Top, so the label sits directly above the message box with
        // only the spacing300 bottom padding between them, not the wider section gap.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = resources.howCanTheBuilderHelp,
                modifier = Modifier.padding(bottom = spacing300),
                style = bpFontBodySmall()
            )
            // The message is fixed at 180dp tall. Picking a suggestion goes through the same
            // onMessageChange callback, which also receives a nullable suggestion index.
            BPOutlinedTextFieldWithSuggestions(
                text = state.message,
                hintText = resources.messageHint,
                suggestionList = resources.messageSuggestions,
                onValueChange = uiHandler::onMessageChange,
                modifier = Modifier.fillMaxWidth().height(180.dp)
            )
        }

        // The account-creation disclaimer is shown only when state.signedIn is false, as in the
        // signed-out sample.
        if (!state.signedIn) {
            val createAccountAgreement = annotatedStringResource(
                resources.createAccountDisclaimer,
                BPStringAnnotationStyler::linkStyler
            )
            // linkCallbackMap maps each annotation tag in the styled string to a handler method. A
            // tag with no entry in the map has no action tied to it here.
            TextWithLinks(
                annotatedString = createAccountAgreement,
                bodyStyle = bpFontBodyXSSecondary(),
                linkCallbackMap = mapOf(
                    resources.redfinTermsOfUseTag to uiHandler::onRedfinTermsOfUseClick,
                    resources.redfinPrivacyTag to uiHandler::onRedfinPrivacyPolicyClick
                )
            )
        }

        // Unlike the account disclaimer, the data-sharing disclaimer is always shown and carries a
        // single tagged link.
        val shareDataDisclaimer = annotatedStringResource(
            resources.shareDataDisclaimer,
            BPStringAnnotationStyler::linkStyler
        )
        TextWithLinks(
            annotatedString = shareDataDisclaimer,
            bodyStyle = bpFontBodyXSSecondary(),
            linkCallbackMap = mapOf(
                resources.zillowPrivacyTag to uiHandler::onZillowPrivacyPolicyClick
            )
        )

        val contactDisclaimer = annotatedStringResource(
            resources.contactDisclaimer,
            BPStringAnnotationStyler::linkStyler
        )
        // No linkCallbackMap is given, so this disclaimer is only styled text with no click
        // actions wired here.
        TextWithLinks(
            annotatedString = contactDisclaimer,
            bodyStyle = bpFontBodyXSSecondary()
        )

        // The button is enabled only when state.userInfo.valid is true. The message is not checked
        // here, so an empty message does not disable submit.
        BPPrimaryButton(
            text = resources.sendQuestion,
            onClick = uiHandler::onSubmitClick,
            enabled = state.userInfo.valid,
            modifier = Modifier.fillMaxWidth()
                .padding(bottom = spacing500)
        )
    }
}

/**
 * Emits the first-name, last-name and email fields only when each field's required flag is set;
 * the phone field is always emitted. Every field reports both gaining and losing focus to the
 * handler. A field's error text is passed on only after its hasFocused flag is true, so a blank
 * required field shows no error until the state marks it as having been focused.
 */
@Composable
private fun UserInfoTextFields(
    resources: BuilderAaqFormUseCase.BuilderAaqFormResources,
    userInfo: BuilderAaqFormUseCase.UserInfoState,
    verticalRowArrangement: Arrangement.Vertical = Arrangement.Top,
    handler: BuilderAaqFormUiHandler
) {
    // Read once here so the Next actions of all three optional fields move focus through the same
    // manager.
    val focusManager = LocalFocusManager.current
    // Shared full-width modifier. Each field appends its own onFocusChanged, so the focus
    // callbacks are not shared between fields.
    val commonModifier = Modifier.fillMaxWidth()
    Column(verticalArrangement = verticalRowArrangement, horizontalAlignment = Alignment.Start) {
        if (userInfo.firstName.required) {
            // Example: with firstName.required true, hasFocused false and errorText "First name is
            // a required field", errorText resolves to null and no error shows. Once the state
            // sets hasFocused true, the message appears.
            BPOutlinedTextField(
                modifier = commonModifier.onFocusChanged { handler.onFirstNameFocus(it.isFocused) },
                title = resources.firstName,
                text = userInfo.firstName.value,
                errorText = if (userInfo.firstName.hasFocused) userInfo.firstName.errorText else null,
                keyboardOptions =
                    KeyboardOptions(
                        imeAction = ImeAction.Next
                    ),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
                onValueChange = handler::onFirstNameChange
            )
        }
        if (userInfo.lastName.required) {
            BPOutlinedTextField(
                modifier = commonModifier.onFocusChanged { handler.onLastNameFocus(it.isFocused) },
                title = resources.lastName,
                text = userInfo.lastName.value,
                errorText = if (userInfo.lastName.hasFocused) userInfo.lastName.errorText else null,
                keyboardOptions =
                    KeyboardOptions(
                        imeAction = ImeAction.Next
                    ),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
                onValueChange = handler::onLastNameChange
            )
        }
        if (userInfo.email.required) {
            // The email keyboard type is the only keyboard difference from the name fields; the
            // Next action matches theirs.
            BPOutlinedTextField(
                modifier = commonModifier.onFocusChanged { handler.onEmailFocus(it.isFocused) },
                title = resources.email,
                text = userInfo.email.value,
                errorText = if (userInfo.email.hasFocused) userInfo.email.errorText else null,
                keyboardOptions =
                    KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
                onValueChange = handler::onEmailChange
            )
        }
        // Always shown, and uses ImeAction.Done because it is the last field in the group.
        // Whichever of the optional fields are present, Next from the last of them leads here.
        BPOutlinedPhoneNumberField(
            modifier = commonModifier.onFocusChanged { handler.onPhoneFocus(it.isFocused) },
            title = resources.phone,
            phoneNumber = userInfo.phone.value,
            errorMessage = if (userInfo.phone.hasFocused) userInfo.phone.errorText else null,
            imeAction = ImeAction.Done,
            onPhoneChanged = handler::onPhoneChange
        )
    }
}

/**
 * Preview of the signed-in state. Every handler method is empty, so taps and typing have no effect
 * and the shown values stay fixed.
 */
@Composable
private fun SampleSignedInScreen(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        BuilderAaqFormScreen(
            state = stateDetailsSignedIn.formState,
            resources = resources,
            uiHandler =
                object : BuilderAaqFormUiHandler {
                    override fun onFirstNameChange(newFirstName: String) {
                    }

                    override fun onLastNameChange(newLastName: String) {
                    }

                    override fun onEmailChange(newEmail: String) {
                    }

                    override fun onPhoneChange(newPhone: String) {
                    }

                    override fun onMessageChange(newMessage: String, suggestionIndex: Int?) {
                    }

                    override fun onMessageFocus(isFocused: Boolean) {
                    }

                    override fun onSubmitClick() {
                    }

                    override fun onRedfinTermsOfUseClick() {
                    }

                    override fun onRedfinPrivacyPolicyClick() {
                    }

                    override fun onZillowPrivacyPolicyClick() {
                    }

                    override fun onClose() {
                    }

                    override fun onFirstNameFocus(hasFocus: Boolean) {
                    }

                    override fun onLastNameFocus(hasFocus: Boolean) {
                    }

                    override fun onEmailFocus(hasFocus: Boolean) {
                    }

                    override fun onPhoneFocus(hasFocus: Boolean) {
                    }
                }
        )
    }
}

/**
 * Same as the signed-in preview except for the state. Because signedIn is false and the three
 * required flags are true, this preview shows the account disclaimer and all four user-info
 * fields.
 */
@Composable
private fun SampleSignedOutScreen(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        BuilderAaqFormScreen(
            state = stateDetailsSignedOut.formState,
            resources = resources,
            uiHandler =
                object : BuilderAaqFormUiHandler {
                    override fun onFirstNameChange(newFirstName: String) {
                    }

                    override fun onLastNameChange(newLastName: String) {
                    }

                    override fun onEmailChange(newEmail: String) {
                    }

                    override fun onPhoneChange(newPhone: String) {
                    }

                    override fun onMessageChange(newMessage: String, suggestionIndex: Int?) {
                    }

                    override fun onMessageFocus(isFocused: Boolean) {
                    }

                    override fun onSubmitClick() {
                    }

                    override fun onRedfinTermsOfUseClick() {
                    }

                    override fun onRedfinPrivacyPolicyClick() {
                    }

                    override fun onZillowPrivacyPolicyClick() {
                    }

                    override fun onClose() {
                    }

                    override fun onFirstNameFocus(hasFocus: Boolean) {
                    }

                    override fun onLastNameFocus(hasFocus: Boolean) {
                    }

                    override fun onEmailFocus(hasFocus: Boolean) {
                    }

                    override fun onPhoneFocus(hasFocus: Boolean) {
                    }
                }
        )
    }
}

/**
 * Fixed sample resources for the previews. The disclaimers are string resource IDs resolved at
 * render time, while titles, hints and error texts are literal strings, and each link tag must
 * match a tag inside the matching disclaimer resource for the callback map to take effect.
 */
private val resources =
    BuilderAaqFormUseCase.BuilderAaqFormResources(
        messageHint = "Write a message...",
        messageSuggestions =
            listOf(
                MessageSuggestion(
                    suggestionText = "I'd like more home details.",
                    messageText = "I'd like more home details.",
                    accessibilityText = "autogenerate I'd like more details"
                ),
                MessageSuggestion(
                    suggestionText = "I'm interested in buying.",
                    messageText = "I'm interested in buying.",
                    accessibilityText = "autogenerate I'm interested in buying"
                ),
                MessageSuggestion(
                    suggestionText = "Is this home still available?",
                    messageText = "Is this home still available?",
                    accessibilityText = "autogenerate Is this home still available?"
                )
            ),
        createAccountDisclaimer = R.string.ldp_footer_contact_builder_create_account_disclaimer,
        redfinTermsOfUseTag = "link:redfinTermsOfUse",
        redfinTermsOfUseUrl = "https://www.listings.example/about/terms-of-use",
        redfinPrivacyTag = "link:redfinPrivacy",
        redfinPrivacyUrl = "https://www.listings.example/about/privacy-policy",
        shareDataDisclaimer = R.string.ldp_footer_contact_aaq_builder_share_data_disclaimer,
        zillowPrivacyTag = "link:zillowPrivacy",
        zillowPrivacyUrl = "https://www.partner.example/privacy-policy",
        contactDisclaimer = R.string.ldp_footer_contact_builder_contact_disclaimer_question,
        formTitle = "Contact builder",
        sendQuestion = "Send question",
        firstName = "First Name",
        firstNameErrorText = "First name is a required field",
        lastName = "Last Name",
        lastNameErrorText = "Last name is a required field",
        email = "Email",
        emailErrorText = "Email is a required field",
        phone = "Phone",
        phoneErrorText = "Phone is a required field",
        howCanTheBuilderHelp = "How can the builder help?"
    )

/**
 * Built from the shared signedInFormState; the signed-out variant below is derived from it.
 */
val stateDetailsSignedIn = BuilderAaqFormUseCase.State.Details(
    formState = BuilderAaqFormUseCase.signedInFormState,
    resources = resources
)

// Signed-out sample: name and email fields become required.
val stateDetailsSignedOut = stateDetailsSignedIn.let {
    // Uses nested copy calls, so all other values, such as field text and validity, stay the same
    // as in the signed-in sample.
    it.copy(
        formState = it.formState.copy(
            signedIn = false,
            userInfo = it.formState.userInfo.copy(
                firstName = it.formState.userInfo.firstName.copy(required = true),
                lastName = it.formState.userInfo.lastName.copy(required = true),
                email = it.formState.userInfo.email.copy(required = true)
            )
        )
    )
}
