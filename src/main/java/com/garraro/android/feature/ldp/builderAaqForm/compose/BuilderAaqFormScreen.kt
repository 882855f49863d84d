/*
 * Renders a contact form screen from a FormState and a resources bundle, and sends user actions to
 * a BuilderAaqFormUiHandler. BuilderAaqFormScreen wraps the form in a Scaffold with a closable
 * title bar and a single-item LazyColumn. BuilderAaqForm stacks the user-info fields, a message
 * field with suggestions, disclaimer texts whose tagged spans call handler methods, and a submit
 * button. State only flows down and events flow up through handler method references, so the
 * composables keep no form data themselves. Preview values at the end build signed-in and
 * signed-out states from the use case's signed-in form state.
 */
package com.garraro.android.feature.ldp.builderAaqForm.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.feature.ldp.builderAaqForm.domain.BuilderAaqFormUseCase
import com.garraro.android.feature.ldp.builderAaqForm.viewModels.BuilderAaqFormUiHandler
import com.garraro.android.feature.ldp.builderAaqForm.viewModels.trivialBuilderAaqFormUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodyXSSecondary
import com.garraro.android.uikit.blueprint.colorGray0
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
import com.garraro.android.uikit.compose.component.textfields.MessageSuggestion
import com.garraro.android.uikit.compose.white

/**
 * General form with key elements to render the overall view.
 */
@Composable
fun BuilderAaqFormScreen(
    state: BuilderAaqFormUseCase.FormState,
    resources: BuilderAaqFormUseCase.BuilderAaqFormResources,
    uiHandler: BuilderAaqFormUiHandler,
) {
    // Remembered so the scroll position survives recomposition; it is handed to the LazyColumn
    // below.
    val listState = rememberLazyListState()
    // The horizontal padding sits on the Scaffold's own modifier, so it insets the title bar as
    // well as the content.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(color = white)
            .padding(horizontal = spacing600),
        topBar = { CloseableTitleBar(title = resources.formTitle, onClick = uiHandler::onClose) },
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier.padding(contentPadding),
            state = listState,
            verticalArrangement = Arrangement.Top
        ) {
            // The whole form is one item, so the LazyColumn only provides scrolling for content
            // taller than the screen, not per-field lazy composition.
            item {
                BuilderAaqForm(resources = resources, state = state, uiHandler = uiHandler)
            }
        }
    }
}

/**
 * Defines the structure and relationship between the different components that render the form
 */
@Composable
fun BuilderAaqForm(
    resources: BuilderAaqFormUseCase.BuilderAaqFormResources,
    state: BuilderAaqFormUseCase.FormState,
    uiHandler: BuilderAaqFormUiHandler
) {
    // One spacing value drives both this column and the user-info column, so the gap between
    // fields matches the gap between sections.
    val paddingSpacing = spacing700
    Column(
        verticalArrangement = Arrangement.spacedBy(paddingSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // Which of these fields appear depends on the required flags inside state.userInfo.
        UserInfoTextFields(
            state = state.userInfo,
            resources = resources,
            verticalArrangement = Arrangement.spacedBy(paddingSpacing),
            handler = uiHandler
        )
        // The label and message field get their own Top-arranged column so the label sits
        // spacing300 above the field instead of the larger outer gap.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = resources.howCanTheBuilderHelp,
                modifier = Modifier.padding(bottom = spacing300),
                style = bpFontBodySmall
            )
            // Fixed at 180dp tall; typed text and chosen suggestions both reach the handler
            // through onMessageChange.
            BPOutlinedTextFieldWithSuggestions(
                value = state.message,
                hint = resources.messageHint,
                suggestions = resources.messageSuggestions,
                onValueChange = uiHandler::onMessageChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp),
            )
        }
        // Only signed-out users see the account-creation disclaimer, whose two link tags map to
        // the terms-of-use and privacy handlers.
        if (!state.signedIn) {
            TextWithLinks(
                annotatedString = annotatedStringResource(
                    id = resources.createAccountDisclaimer,
                    styler = BPStringAnnotationStyler::linkStyler
                ),
                bodyStyle = bpFontBodyXSSecondary,
                linkIdToHandler = mapOf(
                    resources.redfinTermsOfUseTag to uiHandler::onRedfinTermsOfUseClick,
                    resources.redfinPrivacyTag to uiHandler::onRedfinPrivacyPolicyClick,
                )
            )
        }
        // Shown in both signed-in and signed-out states, with a single tag mapped to
        // onZillowPrivacyPolicyClick.
        TextWithLinks(
            annotatedString = annotatedStringResource(
                id = resources.shareDataDisclaimer,
                styler = BPStringAnnotationStyler::linkStyler
            ),
            bodyStyle = bpFontBodyXSSecondary,
            linkIdToHandler = mapOf(
                resources.zillowPrivacyTag to uiHandler::onZillowPrivacyPolicyClick,
            )
        )
        // No map is passed, so linkIdToHandler stays null and taps on this text never call a
        // handler, even if the string has tagged spans.
        TextWithLinks(
            annotatedString = annotatedStringResource(
                id = resources.contactDisclaimer,
                styler = BPStringAnnotationStyler::linkStyler,
            ),
            bodyStyle = bpFontBodyXSSecondary,
        )
        // Enablement comes only from state.userInfo.valid, so the message content never affects
        // whether the button can be pressed.
        BPPrimaryButton(
            title = resources.sendQuestion,
            onClick = uiHandler::onSubmitClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = spacing500),
            enabled = state.userInfo.valid,
        )
    }
}

/**
 * Used to process the [AnnotatedString] and identify the links within them.
 */
@Composable
fun TextWithLinks(
    annotatedString: AnnotatedString,
    bodyStyle: TextStyle,
    linkIdToHandler: Map<String, () -> Unit>? = null,
) {
    // onClick gets the character offset that was tapped. getStringAnnotations with tag "id" and
    // the range offset..offset returns the annotations covering that character, and the first
    // one's item is looked up in the map. For example, a tap at offset 12 inside a span whose item
    // equals a mapped tag invokes that tag's handler, while a tap outside every span gets an empty
    // list and does nothing.
    ClickableText(
        text = annotatedString,
        style = bodyStyle,
        onClick = { offset ->
            annotatedString.getStringAnnotations("id", offset, offset)
                .firstOrNull()?.run {
                    // A null map or an item with no entry ends in a no-op rather than an error.
                    linkIdToHandler?.get(item)?.invoke()
                }
        }
    )
}

/**
 * Children of the container view that renders the form, creates a [KeyboardActions] and
 * [KeyboardOptions] based on input types and uses the focus manager to move the focus between
 * the different fields.
 */
@Composable
private fun UserInfoTextFields(
    state: BuilderAaqFormUseCase.UserInfoState,
    resources: BuilderAaqFormUseCase.BuilderAaqFormResources,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    handler: BuilderAaqFormUiHandler
) {
    // Read from the composition. Each Next action asks it to move focus forward, which in this
    // column lands on the following shown field.
    val focusManager = LocalFocusManager.current
    // A shared base. Each field chains its own onFocusChanged onto it, producing a separate
    // modifier per field without altering the base.
    val modifier = Modifier.fillMaxWidth()
    Column(
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {
        // A field that is not required is not composed at all, so Next from the previous field
        // skips straight to the next one shown. The error text passes through takeIf only after
        // hasFocused is set, which keeps errors hidden until the user has been in the field.
        // onFocusChanged reports both gaining and losing focus.
        if (state.firstName.required) {
            BPOutlinedTextField(
                modifier = modifier.onFocusChanged { handler.onFirstNameFocus(it.isFocused) },
                title = resources.firstName,
                value = state.firstName.value,
                errorText = state.firstName.errorText.takeIf { state.firstName.hasFocused },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
                onValueChange = handler::onFirstNameChange
            )
        }
        // Follows the same pattern as first name, with its own focus and change callbacks.
        if (state.lastName.required) {
            BPOutlinedTextField(
                modifier = modifier.onFocusChanged { handler.onLastNameFocus(it.isFocused) },
                title = resources.lastName,
                value = state.lastName.value,
                errorText = state.lastName.errorText.takeIf { state.lastName.hasFocused },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
                onValueChange = handler::onLastNameChange
            )
        }
        // Adds the Email keyboard type, so the soft keyboard is suited to addresses.
        if (state.email.required) {
            BPOutlinedTextField(
                modifier = modifier.onFocusChanged { handler.onEmailFocus(it.isFocused) },
                title = resources.email,
                value = state.email.value,
                errorText = state.email.errorText.takeIf { state.email.hasFocused },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
                onValueChange = handler::onEmailChange
            )
        }
        // Always shown whatever the required flags. It uses ImeAction.Done and no Next action, so
        // the focus chain ends here.
        BPOutlinedPhoneNumberField(
            modifier = modifier.onFocusChanged { handler.onPhoneFocus(it.isFocused) },
            title = resources.phone,
            value = state.phone.value,
            imeAction = ImeAction.Done,
            singleLine = true,
            errorText = state.phone.errorText.takeIf { state.phone.hasFocused },
            onValueChange = handler::onPhoneChange
        )
    }
}

/**
 * Preview-only resources built from literal strings and private to this file. The link URLs are
 * carried along, but the code here only reads the tags.
 */
private val resources =
    BuilderAaqFormUseCase.BuilderAaqFormResources(
        messageHint = "Write a message...",
        messageSuggestions = listOf(
            MessageSuggestion(
                "I'd like more home details.",
                "I'd like more home details.",
                "autogenerate I'd like more details",
            ),
            MessageSuggestion(
                "I'm interested in buying.",
                "I'm interested in buying.",
                "autogenerate I'm interested in buying",
            ),
            MessageSuggestion(
                "Is this home still available?",
                "Is this home still available?",
                "autogenerate Is this home still available?",
            )
        ),
        createAccountDisclaimer = R.string.ldp_footer_contact_builder_create_account_disclaimer,
        redfinTermsOfUseTag = "link:redfinTermsOfUse",
        redfinTermsOfUseLink = "https://www.homes.example/about/terms-of-use",
        redfinPrivacyTag = "link:redfinPrivacy",
        redfinPrivacyLink = "https://www.homes.example/about/privacy-policy",
        shareDataDisclaimer = R.string.ldp_footer_contact_builder_share_data_disclaimer,
        zillowPrivacyTag = "link:zillowPrivacy",
        zillowPrivacyLink = "https://www.group.example/privacy-policy",
        contactDisclaimer = R.string.ldp_footer_contact_builder_contact_disclaimer,
        formTitle = "Contact builder",
        sendQuestion = "Send question",
        firstName = "First Name",
        firstNameRequiredError = "First name is a required field",
        lastName = "Last Name",
        lastNameRequiredError = "Last name is a required field",
        email = "Email",
        emailRequiredError = "Email is a required field",
        phone = "Phone (optional)",
        phoneRequiredError = "Phone is a required field",
        howCanTheBuilderHelp = "How can the builder help?",
    )

/**
 * The signed-in preview state uses the use case's signedInFormState unchanged.
 */
val stateDetailsSignedIn = BuilderAaqFormUseCase.State.Details(
    formState = BuilderAaqFormUseCase.signedInFormState,
    resources = resources,
)
/**
 * Derived through nested data-class copies. It sets signedIn to false and marks first name, last
 * name and email as required, while keeping their other properties and leaving phone untouched. As
 * a result, the signed-out preview shows the three extra fields and the account disclaimer.
 */
val stateDetailsSignedOut = stateDetailsSignedIn.copy(
    formState = stateDetailsSignedIn.formState.copy(
        signedIn = false,
        userInfo = stateDetailsSignedIn.formState.userInfo.copy(
            firstName = stateDetailsSignedIn.formState.userInfo.firstName.copy(
                required = true
            ),
            lastName = stateDetailsSignedIn.formState.userInfo.lastName.copy(
                required = true
            ),
            email = stateDetailsSignedIn.formState.userInfo.email.copy(
                required = true
            )
        )
    )
)

/**
 * Previews the form with the signed-in state.
 */
@Preview
@Composable
private fun SampleSignedInScreen() = Sample(stateDetailsSignedIn)

/**
 * Previews the form with the signed-out state, including the required name and email fields.
 */
@Preview
@Composable
private fun SampleSignedOutScreen() = Sample(stateDetailsSignedOut)

/**
 * Wraps the screen in the theme and a gray box, passing trivialBuilderAaqFormUiHandler as the
 * handler so previews need no view model.
 */
@Composable
private fun Sample(details: BuilderAaqFormUseCase.State.Details) {
    BPRedfinTheme {
        Box(
            modifier = Modifier.background(color = colorGray0),
            contentAlignment = Alignment.TopStart
        ) {
            // Feeds the chosen Details' formState and resources straight into the real screen
            // composable.
            BuilderAaqFormScreen(
                state = details.formState,
                uiHandler = trivialBuilderAaqFormUiHandler,
                resources = details.resources,
            )
        }
    }
}
