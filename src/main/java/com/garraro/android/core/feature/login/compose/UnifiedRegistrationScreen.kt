/*
 * Renders an email-first registration screen from a state object and passes each user action
 * (back, email edit, continue, terms, privacy, Google, Facebook) to a UI handler, keeping no state
 * of its own beyond the scroll position. The top-level composable wraps its content in
 * LoginScaffold and stacks a logo-and-header section above a form section. Both sections read the
 * same state, and displayFacebookButton controls both the header's vertical padding and whether
 * the Facebook button is shown. Typed text appears in the field only through state.email, so the
 * handler has to write each edit back into the state. Previews render each piece in light and dark
 * mode with a default state and a no-op handler.
 */
package com.garraro.android.core.feature.login.compose

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.compose.testTag
import com.garraro.android.core.viewmodel.UnifiedRegistrationScreenState
import com.garraro.android.core.viewmodel.UnifiedRegistrationUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpHeadLineLarge
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingNone
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxxxLarge
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.compose.component.BPHyperlinkText

@Composable
fun UnifiedRegistrationScreen(
    state: UnifiedRegistrationScreenState,
    uiHandler: UnifiedRegistrationUiHandler
) {
    // Modifier order inside matters: scaffold insets first, then scrolling, then imePadding so the
    // keyboard inset is added inside the scrollable area, and finally spacingLarge around the
    // content. testTagsAsResourceId exposes the testTag values used below as resource ids to UI
    // automation.
    LoginScaffold(
        onBackPressed = uiHandler::onBackPressed
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .imePadding()
                .padding(spacingLarge)
                .semantics { testTagsAsResourceId = true }
        ) {
            // The header comes first and the form follows after a fixed spacingLarge gap.
            LogoAndSubHeaderSection(state)

            Spacer(modifier = Modifier.height(spacingLarge))

            EmailFieldToFacebookButtonSection(
                state = state,
                uiHandler = uiHandler
            )
        }
    }
}

@Composable
private fun LogoAndSubHeaderSection(
    state: UnifiedRegistrationScreenState
) {
    // The padding switches on the Facebook flag: with the button shown the header gets spacingNone
    // vertically, and without it the header gets spacingXxxxLarge above and below.
    Column(
        modifier = Modifier
            .padding(
                vertical = if (state.displayFacebookButton) {
                    spacingNone
                } else {
                    spacingXxxxLarge
                }
            ),
        verticalArrangement = Arrangement.Center,
    ) {
        // Decorative logo with no content description, fixed at 48dp.
        Image(
            painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_detailed_house),
            contentDescription = null,
            modifier = Modifier.size(48.dp)
        )

        Spacer(modifier = Modifier.height(spacingLarge))

        // headerTextId is a string resource id, so the state chooses which header copy is shown.
        Text(
            text = stringResource(id = state.headerTextId),
            style = bpHeadLineLarge()
        )
    }
}

@Composable
private fun EmailFieldToFacebookButtonSection(
    state: UnifiedRegistrationScreenState,
    uiHandler: UnifiedRegistrationUiHandler
) {
    // Both link labels are resolved once and used twice, as the clickable spans and as the keys
    // matched in onClicked, so the two sides compare identical strings.
    val termsOfUse = stringResource(id = R.string.terms_of_use)
    val privacy = stringResource(id = R.string.privacy_policy)

    Column(
        verticalArrangement = Arrangement.Center,
    ) {
        // The field is controlled: it shows state.email, reports every keystroke through
        // onEmailChange, and the keyboard's Next action submits like the continue button instead
        // of moving focus.
        BPOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("sign_in_email_field"),
            title = stringResource(id = R.string.app_onboarding_login_your_email),
            text = state.email,
            maxLines = 1,
            errorText = if (state.displayEmailError) {
                stringResource(id = R.string.app_onboarding_login_email_error)
            } else {
                null
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onNext = { uiHandler.onCtaClick() }
            ),
            onValueChange = uiHandler::onEmailChange,
            backgroundColor = colorTheme.colorBackgroundPrimary
        )

        // isLoading is fixed at false, so the button never shows a loading state whatever the
        // state holds. Its minimum height is size1300 and its top padding is spacingSmall.
        BPPrimaryButton(
            onClick = uiHandler::onCtaClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacingSmall)
                .defaultMinSize(minHeight = size1300)
                .testTag("sign_in_continue_with_email_button"),
            isLoading = false,
            text = stringResource(id = R.string.app_onboarding_login_continue_with_email)
        )

        val disclaimerText = stringResource(id = R.string.app_onboarding_login_disclaimer)

        // The whole disclaimer is centered small text, and only the spans equal to the two labels
        // get the bold action style and respond to clicks.
        BPHyperlinkText(
            fullText = disclaimerText,
            clickableTexts = listOf(termsOfUse, privacy),
            modifier = Modifier.padding(top = spacingLarge),
            style = fontBodySmall().copy(textAlign = TextAlign.Center),
            clickableStyle = bpFontBodyBaseBoldAction(),
            onClicked = { annotation ->
                when (annotation) {
                    // A clicked annotation that matches neither label falls through the when and
                    // does nothing.
                    termsOfUse -> uiHandler.onTermsClick()
                    privacy -> uiHandler.onPrivacyClick()
                }
            },
        )

        // The Google button is always present, and its content is only a 24dp icon.
        BPSecondaryOutlineButton(
            onClick = uiHandler::onGoogleClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacingLarge),
            content = {
                Image(
                    painter = painterResource(id = R.drawable.google),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
        )

        // This is the same flag that removes the header's large vertical padding, so the screen
        // height stays closer when the extra button appears.
        if (state.displayFacebookButton) {
            BPSecondaryOutlineButton(
                onClick = uiHandler::onFacebookClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacingSmall),
                content = {
                    Image(
                        painter = painterResource(id = R.drawable.facebook),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                }
            )
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun UnifiedRegistrationScreenPreview() {
    BPRedfinTheme {
        // A default-constructed state and the NO_OP handler let the screen render without a view
        // model. Taps in the preview do nothing.
        UnifiedRegistrationScreen(
            state = UnifiedRegistrationScreenState(),
            uiHandler = UnifiedRegistrationUiHandler.NO_OP,
        )
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun EmailFieldToFacebookButtonSectionPreview() {
    BPRedfinTheme {
        // Previews the form alone with the default state, so the Facebook button and email error
        // follow that state's defaults.
        EmailFieldToFacebookButtonSection(
            state = UnifiedRegistrationScreenState(),
            uiHandler = UnifiedRegistrationUiHandler.NO_OP
        )
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LogoAndSubHeaderSectionPreview() {
    BPRedfinTheme {
        // Previews the header alone, and its padding follows the default value of
        // displayFacebookButton.
        LogoAndSubHeaderSection(
            state = UnifiedRegistrationScreenState()
        )
    }
}
