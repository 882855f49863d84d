/*
 * Renders a form for asking an agent a question: optional agent info, name, email, phone and
 * message fields, a submit button supplied by the caller, and an optional terms and privacy
 * disclaimer. Every value, label, validation message and visibility flag comes from
 * CentauriAskAQuestionFormState. The composables keep no form state of their own. They report each
 * edit, focus change, submit and link tap through callbacks, so the caller must pass back an
 * updated state before typed text appears. Once state.submitClicked is true, the button ignores
 * taps and shows a spinner in place of its label. A preview wires the form to a local mutable
 * state.
 */
package com.garraro.android.core.compose.centauri

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionFormState
import com.garraro.android.core.listingdetails.model.centauri.CentauriListingAgentUIState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpButtonTextStyle
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.largeSpacerHeight
import com.garraro.android.uikit.compose.mediumSpacerHeight
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import com.garraro.android.uikit.util.visualTransformations.PlaceholderVisualTransformation

/**
 * Top-level layout, spaced vertically by largeSpacerHeight. The ContactAgentButton slot lets the
 * caller decide how the button looks. It is called with the click handler to use, a full-width
 * modifier and the label content, and it must place buttonLabel inside itself for the label or
 * spinner to show.
 */
@Composable
fun CentauriAskAQuestionUI(
    state: CentauriAskAQuestionFormState,
    onTextFieldChanged: (CentauriAskAQuestionFormState.TextFields, String) -> Unit,
    onTextFieldTouched: (CentauriAskAQuestionFormState.TextFields) -> Unit,
    onTextFieldBlur: (CentauriAskAQuestionFormState.TextFields) -> Unit,
    onSubmitClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onFormImpression: () -> Unit,
    showDisclaimer: Boolean = true,
    ContactAgentButton: @Composable (
        onClick: () -> Unit,
        modifier: Modifier,
        buttonLabel: @Composable () -> Unit
    ) -> Unit
) {
    // Once submitted, further taps on the button do nothing
    val doNothing: () -> Unit = remember { {} }
    // When submitClicked is true, the remembered no-op replaces onSubmitClick, so a second tap
    // before the state changes cannot submit twice. remember with no keys returns the same lambda
    // on every recomposition.
    val onButtonClicked: () -> Unit = if (state.submitClicked) doNothing else onSubmitClick

    Column(
        verticalArrangement = Arrangement.spacedBy(largeSpacerHeight),
        horizontalAlignment = Alignment.Start
    ) {
        // When agentInfo is null, the agent block is left out entirely, and spacedBy only adds
        // gaps between the children that are present.
        state.agentInfo?.let { CentauriAgentInfo(it) }
        CentauriAskAQuestionForm(
            state = state,
            onTextFieldChanged = onTextFieldChanged,
            onTextFieldTouched = onTextFieldTouched,
            onTextFieldBlur = onTextFieldBlur
        )
        ContactAgentButton(
            onButtonClicked,
            Modifier.fillMaxWidth()
        ) {
            // Gives the label Text the button text style; the spinner branch of the label does not
            // use it.
            ProvideTextStyle(bpButtonTextStyle()) {
                CentauriAskAQuestionButtonLabel(state)
            }
        }
        if (showDisclaimer) {
            CentauriDisclaimer(onTermsClick, onPrivacyClick)
        }
    }

    // With Unit as its key, the effect runs once each time this UI enters composition, not on
    // every recomposition, so the impression is reported once per appearance.
    LaunchedEffect(Unit) {
        onFormImpression()
    }
}


/**
 * Every field follows one pattern. onValueChange forwards the raw text together with the field's
 * TextFields key. Gaining focus reports touched. Losing focus reports blur only if the state
 * already marks that field touched, so a focus-lost report for a field that was never touched is
 * dropped. The checks read the state captured at the last composition.
 */
@Composable
private fun CentauriAskAQuestionForm(
    state: CentauriAskAQuestionFormState,
    onTextFieldChanged: (CentauriAskAQuestionFormState.TextFields, String) -> Unit,
    onTextFieldTouched: (CentauriAskAQuestionFormState.TextFields) -> Unit,
    onTextFieldBlur: (CentauriAskAQuestionFormState.TextFields) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(mediumSpacerHeight),
        horizontalAlignment = Alignment.Start
    ) {
        // The row is composed only if at least one name field is visible. Each visible name field
        // has weight 1f, so when both are shown they split the row equally.
        if (!state.firstNameTextField.hidden || !state.lastNameTextField.hidden) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(mediumSpacerWidth),
                verticalAlignment = Alignment.Top
            ) {
                if (!state.firstNameTextField.hidden) {
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        BPOutlinedTextField(
                            modifier = Modifier.fillMaxWidth(),
                            title = state.firstNameTextField.label.asString(),
                            text = state.firstNameTextField.text,
                            errorText = state.firstNameTextField.validation?.asString(),
                            enabled = state.firstNameTextField.enabled,
                            maxLines = 1,
                            onValueChange = {
                                onTextFieldChanged(
                                    CentauriAskAQuestionFormState.TextFields.FIRST_NAME,
                                    it
                                )
                            },
                            onFocusChanged = {
                                if (it) {
                                    onTextFieldTouched(CentauriAskAQuestionFormState.TextFields.FIRST_NAME)
                                } else {
                                    // Relies on the caller having applied the earlier touched
                                    // callback. If the state still has touched false, the blur is
                                    // skipped.
                                    if (state.firstNameTextField.touched) {
                                        onTextFieldBlur(CentauriAskAQuestionFormState.TextFields.FIRST_NAME)
                                    }
                                }
                            }
                        )
                    }
                }
                if (!state.lastNameTextField.hidden) {
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        BPOutlinedTextField(
                            modifier = Modifier.fillMaxWidth(),
                            title = state.lastNameTextField.label.asString(),
                            text = state.lastNameTextField.text,
                            errorText = state.lastNameTextField.validation?.asString(),
                            enabled = state.lastNameTextField.enabled,
                            maxLines = 1,
                            onValueChange = {
                                onTextFieldChanged(
                                    CentauriAskAQuestionFormState.TextFields.LAST_NAME,
                                    it
                                ) },
                            onFocusChanged = {
                                if (it) {
                                    onTextFieldTouched(CentauriAskAQuestionFormState.TextFields.LAST_NAME)
                                } else {
                                    // The same touched guard as the first name field, applied to
                                    // the last name field.
                                    if (state.lastNameTextField.touched) {
                                        onTextFieldBlur(CentauriAskAQuestionFormState.TextFields.LAST_NAME)
                                    }
                                } },
                        )
                    }
                }
            }
        }

        // Email can be hidden by its state flag and opens an email keyboard. Phone and message
        // below have no hidden check, so they always render.
        if (!state.emailTextField.hidden) {
            BPOutlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                title = state.emailTextField.label.asString(),
                text = state.emailTextField.text,
                errorText = state.emailTextField.validation?.asString(),
                enabled = state.emailTextField.enabled,
                maxLines = 1,
                onValueChange = {
                    onTextFieldChanged(
                        CentauriAskAQuestionFormState.TextFields.EMAIL,
                        it
                    )
                },
                onFocusChanged = {
                    if (it) {
                        onTextFieldTouched(CentauriAskAQuestionFormState.TextFields.EMAIL)
                    } else {
                        if (state.emailTextField.touched) {
                            onTextFieldBlur(CentauriAskAQuestionFormState.TextFields.EMAIL)
                        }
                    }
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
            )
        }

        // PhoneNumberVisualTransformation changes only how the number is displayed. Under
        // Compose's VisualTransformation contract, the value passed to onTextFieldChanged is the
        // unformatted input.
        BPOutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            title = state.phoneTextField.label.asString(),
            text = state.phoneTextField.text,
            errorText = state.phoneTextField.validation?.asString(),
            enabled = state.phoneTextField.enabled,
            maxLines = 1,
            onValueChange = { onTextFieldChanged(CentauriAskAQuestionFormState.TextFields.PHONE, it) },
            onFocusChanged = {
                if (it) {
                    onTextFieldTouched(CentauriAskAQuestionFormState.TextFields.PHONE)
                } else {
                    if (state.phoneTextField.touched) {
                        onTextFieldBlur(CentauriAskAQuestionFormState.TextFields.PHONE)
                    }
                }
            },
            visualTransformation = PhoneNumberVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
        )

        // The message field has a fixed height of 125.dp and no maxLines, unlike the other fields,
        // so it can hold several lines.
        BPOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(125.dp),
            title = state.messageTextField.label.asString(),
            text = state.messageTextField.text,
            placeholder = state.messagePlaceholder.asString(),
            errorText = state.messageTextField.validation?.asString(),
            enabled = state.messageTextField.enabled,
            onValueChange = { onTextFieldChanged(CentauriAskAQuestionFormState.TextFields.MESSAGE, it) },
            onFocusChanged = {
                if (it) {
                    onTextFieldTouched(CentauriAskAQuestionFormState.TextFields.MESSAGE)
                } else {
                    if (state.messageTextField.touched) {
                        onTextFieldBlur(CentauriAskAQuestionFormState.TextFields.MESSAGE)
                    }
                }
            },
            visualTransformation = if (state.messageTextField.text.isEmpty()) {
                PlaceholderVisualTransformation(
                    placeholder = state.messagePlaceholder.asString(),
                    color = colorTheme.colorTextPrimary.copy(alpha = 0.5f),
                )
            } else {
                VisualTransformation.None
            },
        )
    }
}

/**
 * The button label, replaced by a small progress indicator once the form has been submitted.
 */
@Composable
private fun CentauriAskAQuestionButtonLabel(state: CentauriAskAQuestionFormState) {
    // While submitted, a 20.dp spinner with a 2.dp stroke replaces the text.
    if (state.submitClicked) {
        CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
    } else {
        Text(text = stringResource(R.string.centauri_contact_agent_button_text))
    }
}

/**
 * Splits the disclaimer into clickable parts using the terms and privacy resource strings. Taps
 * are routed by comparing the reported link text with those two strings.
 */
@Composable
private fun CentauriDisclaimer(onTermsClick: () -> Unit, onPrivacyClick: () -> Unit) {
    val terms = stringResource(R.string.terms_of_use)
    val privacy = stringResource(R.string.privacy_policy)
    val disclaimer =
        stringResource(R.string.centauri_account_disclaimer)

    BPHyperlinkText(
        fullText = disclaimer,
        clickableTexts = listOf(terms, privacy),
        style = fontBodySmall().copy(textAlign = TextAlign.Center),
        clickableStyle = bpFontBodyBaseBoldAction(),
        onClicked = { link ->
            if (link == terms) {
                onTermsClick()
            } else if (link == privacy) {
                onPrivacyClick()
            }
        })
}

@Preview
@Composable
private fun PreviewCentauriAskAQuestionUI() {
    // The preview state is held in remember, so the submitted flag set by the preview's submit
    // handler survives recomposition. Only agentInfo is set explicitly; every other field uses the
    // state's defaults.
    val state =
        remember {
            mutableStateOf(
                CentauriAskAQuestionFormState(
                    agentInfo = CentauriListingAgentUIState(
                        agentName = "John Doe",
                        agentAgency = "Example Realty"
                    ),
                )
            )
        }
    // Wraps the preview in the app theme and a primary-coloured surface, so colorTheme and the
    // text styles resolve as they do in the app.
    BPRedfinTheme {
        Surface(color = colorTheme.colorSurfacePrimary) {
            PreviewCentauriAskAQuestionContent(
                state = state,
            )
        }
    }
}

/**
 * Preview content: the handlers do nothing except submit, which marks the preview state as
 * submitted.
 */
@Composable
private fun PreviewCentauriAskAQuestionContent(state: MutableState<CentauriAskAQuestionFormState>) {
    // Wires every callback to a no-op except submit, and fills the button slot with a plain
    // Material Button. Tapping it once shows the spinner, and later taps hit the remembered no-op.
    CentauriAskAQuestionUI(
        state = state.value,
        onTextFieldChanged = { _, _ -> },
        onTextFieldTouched = {},
        onTextFieldBlur = {},
        onSubmitClick = { state.value = state.value.copy(submitClicked = true) },
        onTermsClick = {},
        onPrivacyClick = {},
        onFormImpression = {},
        ContactAgentButton = { onClick, modifier, buttonLabel ->
            Button(onClick = onClick, modifier = modifier) { buttonLabel() }
        }
    )
}
