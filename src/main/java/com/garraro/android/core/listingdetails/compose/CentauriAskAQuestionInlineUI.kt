/*
 * Renders an inline ask-a-question section for a listing: a fixed header, then either the question
 * form or a success message, plus an optional bottom sheet and error alerts layered on top. The
 * public composable collects the view model's state flow and, unless the state is hidden, passes
 * that state and the view model's method references to a stateless private overload. Every user
 * event goes back through those callbacks, and the UI only changes when a new state arrives. The
 * form and the success message are both driven by the same submitted flag, so flipping it
 * collapses one while expanding the other. The previews drive the stateless overload with local
 * mutable state in place of the view model.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.core.R
import com.garraro.android.core.compose.centauri.CentauriAskAQuestionUI
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialog
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionFormState
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionFormState.TextFields
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionInlineState
import com.garraro.android.core.listingdetails.model.centauri.CentauriListingAgentUIState
import com.garraro.android.core.listingdetails.viewmodel.centauri.CentauriAskAQuestionInlineViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.largeSpacerHeight
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.uikit.compose.component.ButtonData
import com.garraro.android.uikit.compose.component.RedfinDialog
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

/**
 * Binds the view model to the stateless UI. Each handler is a method reference, except submit,
 * which also passes along the resolved placeholder text.
 */
@Composable
fun CentauriAskAQuestionInlineUI(viewModel: CentauriAskAQuestionInlineViewModel) {
    // collectAsState triggers a recomposition on every emission of the view model's state, so all
    // branches below re-evaluate against the latest snapshot.
    val state by viewModel.state.collectAsState()
    // The placeholder is resolved to a plain string here, during composition, and captured by the
    // submit lambda, so the view model receives the same text the form is built from.
    val messagePlaceholder = state.formState.messagePlaceholder.asString()

    // When hidden, nothing is emitted at all, including the bottom sheet and error dialogs,
    // because those are rendered inside the private overload.
    if (!state.hidden) {
        CentauriAskAQuestionInlineUI(
            state = state,
            onTextFieldChanged = viewModel::onTextFieldChanged,
            onTextFieldTouched = viewModel::onTextFieldTouched,
            onTextFieldBlur = viewModel::onTextFieldBlur,
            onSubmitClick = { viewModel.onSubmitClick(messagePlaceholder) },
            onClearSubmitError = viewModel::onClearSubmitError,
            onRetrySubmit = viewModel::onRetrySubmit,
            onHaveWeMetSignIn = viewModel::onHaveWeMetSignIn,
            onDismissHaveWeMet = viewModel::onDismissHaveWeMet,
            onTermsClick = viewModel::onTermsClick,
            onPrivacyClick = viewModel::onPrivacyClick,
            onFormImpression = viewModel::onFormImpression
        )
    }
}

/**
 * Stateless counterpart that only reads state and forwards callbacks; whoever supplies the
 * callbacks owns every state change, which is what lets the previews swap in local lambdas.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CentauriAskAQuestionInlineUI(
    state: CentauriAskAQuestionInlineState,
    onTextFieldChanged: (TextFields, String) -> Unit,
    onTextFieldTouched: (TextFields) -> Unit,
    onTextFieldBlur: (TextFields) -> Unit,
    onSubmitClick: () -> Unit,
    onClearSubmitError: () -> Unit,
    onRetrySubmit: () -> Unit,
    onHaveWeMetSignIn: () -> Unit,
    onDismissHaveWeMet: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onFormImpression: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = mediumHorizontalPadding, vertical = largeVerticalPadding),
        verticalArrangement = Arrangement.spacedBy(largeSpacerHeight)
    ) {
        CentauriAskAQuestionHeader()
        AnimatedVisibility(
            visible = !state.submitted,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            // The ContactAgentButton slot receives the click handler, modifier and label content
            // from the shared form and wraps them in a primary button; the form decides when and
            // where to place it.
            CentauriAskAQuestionUI(
                state = state.formState,
                onTextFieldChanged = onTextFieldChanged,
                onTextFieldTouched = onTextFieldTouched,
                onTextFieldBlur = onTextFieldBlur,
                onSubmitClick = onSubmitClick,
                onTermsClick = onTermsClick,
                onPrivacyClick = onPrivacyClick,
                onFormImpression = onFormImpression,
                showDisclaimer = state.formState.showDisclaimer,
                ContactAgentButton = { onClick, buttonModifier, buttonLabel ->
                    BPPrimaryButton(onClick = onClick, modifier = buttonModifier) { buttonLabel() }
                }
            )
        }

        // Uses the negation of the form's visibility condition, so during a transition one section
        // shrinks while the other expands, and at rest exactly one of the two is shown.
        AnimatedVisibility(visible = state.submitted, enter = expandVertically(), exit = shrinkVertically()) {
            CentauriAskAQuestionSuccessMessage()
        }
    }

    // The sheet exists only while haveWeMetDialogData is non-null. A system dismissal or a close
    // from the dialog calls onDismissHaveWeMet, and the sheet keeps showing until that handler
    // removes the data from state, as both previews do by setting it to null.
    state.haveWeMetDialogData?.let { dialogData ->
        val colorSurfacePrimary = colorTheme.colorSurfacePrimary
        ModalBottomSheet(
            onDismissRequest = onDismissHaveWeMet,
            shape = RoundedCornerShape(topStart = borderRadius150, topEnd = borderRadius150),
            containerColor = colorSurfacePrimary
        ) {
            // Close, use-a-different-phone and use-a-different-email all route to the same dismiss
            // handler; only sign-in is forwarded separately, to onHaveWeMetSignIn.
            HaveWeMetDialog(
                onCloseClick = onDismissHaveWeMet,
                onUseDifferentPhoneNumberClick = onDismissHaveWeMet,
                onUseDifferentEmailClick = onDismissHaveWeMet,
                onSignInClick = onHaveWeMetSignIn,
                contentData = dialogData
            )
        }
    }

    // Handle submission errors with alerts
    when (val error = state.submitError) {
        is CentauriAskAQuestionInlineState.SubmitError.NetworkError -> {
            // The network failure alert offers only a close button; both that button and an
            // outside dismissal call onClearSubmitError, so the alert stays up until the handler
            // clears submitError.
            RedfinDialog(
                title = stringResource(R.string.centauri_network_error_title),
                description = stringResource(R.string.centauri_network_error_message),
                positiveButton = ButtonData(
                    text = stringResource(R.string.close),
                    onClick = onClearSubmitError
                ),
                onDismiss = onClearSubmitError
            )
        }

        is CentauriAskAQuestionInlineState.SubmitError.ServerError -> {
            // Build the error message with optional details
            val details = error.details.asString()
            // Details are appended only when non-blank, so whitespace-only details are dropped.
            // For example, empty details give just the base message, while details of "timeout"
            // give the base message, a blank line, the details label, a newline and then
            // "timeout".
            val formattedMessage = buildString {
                append(stringResource(R.string.centauri_server_error_message))
                if (details.isNotBlank()) {
                    append("\n\n")
                    append(stringResource(R.string.centauri_server_error_details_label))
                    append("\n")
                    append(details)
                }
            }

            // Retry calls onRetrySubmit, while the close button and dismissal both call
            // onClearSubmitError, so dismissing never resubmits.
            RedfinDialog(
                title = stringResource(R.string.centauri_server_error_title),
                description = formattedMessage,
                positiveButton = ButtonData(
                    text = stringResource(R.string.retry),
                    onClick = onRetrySubmit
                ),
                neutralButton = ButtonData(
                    text = stringResource(R.string.close),
                    onClick = onClearSubmitError
                ),
                onDismiss = onClearSubmitError
            )
        }

        null -> { /* No error, do nothing */
        }
    }
}

/**
 * Static title and subtitle stacked with extra-small spacing; the header sits above both the form
 * and the success message, so it stays visible after submission.
 */
@Composable
private fun CentauriAskAQuestionHeader() {
    Column(
        verticalArrangement = Arrangement.spacedBy(spacingXSmall)
    ) {
        Text(
            text = stringResource(R.string.centauri_inline_title),
            style = bpFontHeadlineXS()
        )

        Text(
            text = stringResource(R.string.centauri_inline_subtitle),
            style = bpFontBodyBase()
        )

    }

}

/**
 * Interactive preview: submit sets submitted on the local copy of the state, which animates the
 * form into the success message, and dismissing the sheet nulls its data the same way.
 */
@Composable
private fun PreviewCentauriAskAQuestionInlineUI() {
    var state by remember {
        mutableStateOf(
            CentauriAskAQuestionInlineState(
                formState = CentauriAskAQuestionFormState(
                    agentInfo = CentauriListingAgentUIState(
                        agentName = "Morty Smith",
                        agentAgency = "Redfin"
                    )
                )
            )
        )
    }
    // The theme wrapper supplies the colorTheme and font values that the surface and the inner
    // composables read.
    BPRedfinTheme {
        Surface(color = colorTheme.colorSurfacePrimary) {
            CentauriAskAQuestionInlineUI(
                state = state,
                onTextFieldChanged = { _, _ -> },
                onTextFieldTouched = {},
                onTextFieldBlur = {},
                onSubmitClick = {
                    state = state.copy(submitted = true)
                },
                onClearSubmitError = {},
                onRetrySubmit = {},
                onHaveWeMetSignIn = {},
                onDismissHaveWeMet = {
                    state = state.copy(haveWeMetDialogData = null)
                },
                onTermsClick = { },
                onPrivacyClick = { },
                onFormImpression = { }
            )
        }
    }
}

@Preview(name = "HaveWeMet dialog")
@Composable
private fun PreviewCentauriAskAQuestionHaveWeMetDialog() {
    BPRedfinTheme {
        Surface(color = colorTheme.colorSurfacePrimary) {
            // The state is remembered inside the Surface, so the copies made by the clear-error
            // and dismiss handlers persist across recompositions and remove the alert or sheet
            // once handled.
            var state by remember {
                mutableStateOf(
                    CentauriAskAQuestionInlineState(
                        formState = CentauriAskAQuestionFormState(
                            agentInfo = CentauriListingAgentUIState(
                                agentName = "Morty Smith",
                                agentAgency = "Redfin"
                            )
                        )
                    )
                )
            }

            CentauriAskAQuestionInlineUI(
                state = state,
                onTextFieldChanged = { _, _ -> },
                onTextFieldTouched = {},
                onTextFieldBlur = {},
                onSubmitClick = { },
                onClearSubmitError = {
                    state = state.copy(submitError = null)
                },
                onRetrySubmit = {},
                onHaveWeMetSignIn = {},
                onDismissHaveWeMet = {
                    state = state.copy(haveWeMetDialogData = null)
                },
                onTermsClick = {},
                onPrivacyClick = {},
                onFormImpression = { }
            )
        }
    }
}

// Shown in place of the form once the question has been sent.
@Composable
private fun CentauriAskAQuestionSuccessMessage() {
    Text(
        text = stringResource(R.string.centauri_ask_a_question_success),
        style = bpFontBodyBase()
    )
}
