/*
 * Builds the Compose screen where a user enters details about themselves before asking a question,
 * and connects it to a Hilt-provided view model. The public entry point collects the view model's
 * state and passes it, along with one method reference per user action, to a stateless content
 * composable. That content draws the top bar and the form, and on top of them it can show a bottom
 * sheet and two alert dialogs, each driven by a field of the state. The preview calls the same
 * content with preview state and callbacks that do nothing.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.aboutYourself

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.garraro.android.core.R as CR
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialog
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionFormState.TextFields
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog

/**
 * Reads state from the view model and turns every user event into a view model method reference,
 * so the content composable itself holds no logic.
 */
@Composable
fun CentauriAskAQuestionAboutYourselfScreen(
    model: CentauriAskAQuestionAboutYourselfScreenViewModel = hiltViewModel(),
) {
    // Each new value emitted by the view model's state recomposes the content below.
    val state by model.state.collectAsState()

    CentauriAskAQuestionAboutYourselfScreenContent(
        state = state,
        onBackClicked = model::onBackClicked,
        onTextFieldChanged = model::onTextFieldChanged,
        onTextFieldTouched = model::onTextFieldTouched,
        onTextFieldBlur = model::onTextFieldBlur,
        onSubmitClick = model::onSubmitClick,
        onTermsClick = model::onTermsClick,
        onPrivacyClick = model::onPrivacyClick,
        onFormImpression = model::onFormImpression,
        onHaveWeMetSignInClicked = model::onHaveWeMetSignInClicked,
        onHaveWeMetDismissed = model::onHaveWeMetDismissed,
        onErrorDialogDismissed = model::onErrorDialogDismissed,
    )
}

/**
 * Renders the content inside the app theme with sample state from aboutYourselfPreviewState and
 * empty lambdas, so no view model is needed.
 */
@Composable
private fun CentauriAskAQuestionAboutYourselfScreenPreview() {
    BPRedfinTheme {
        CentauriAskAQuestionAboutYourselfScreenContent(
            onBackClicked = {},
            state = aboutYourselfPreviewState(),
            onTextFieldChanged = { _, _ -> },
            onTextFieldTouched = {},
            onTextFieldBlur = {},
            onSubmitClick = {},
            onTermsClick = {},
            onPrivacyClick = {},
            onFormImpression = {},
            onHaveWeMetSignInClicked = {},
            onHaveWeMetDismissed = {},
            onErrorDialogDismissed = {},
        )
    }
}

/**
 * Stateless layout: every decision about what appears comes from the state fields isLoaded,
 * haveWeMetDialogData, showErrorDialog and showAssignedAgentDialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CentauriAskAQuestionAboutYourselfScreenContent(
    state: CentauriAskAQuestionAboutYourselfScreenState,
    onBackClicked: () -> Unit,
    onTextFieldChanged: (TextFields, String) -> Unit,
    onTextFieldTouched: (TextFields) -> Unit,
    onTextFieldBlur: (TextFields) -> Unit,
    onSubmitClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onFormImpression: () -> Unit,
    onHaveWeMetSignInClicked: () -> Unit,
    onHaveWeMetDismissed: () -> Unit,
    onErrorDialogDismissed: () -> Unit,
) {
    // With skipPartiallyExpanded set to true the sheet opens straight to full height and has no
    // half-open stop; the state is remembered here, outside the conditional sheet, so it survives
    // recomposition.
    val parentSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // The top bar and snackbar host always render, but the form only appears once state.isLoaded
    // is true; before that the body stays empty.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Title() },
                navigationIcon = { BackNavigationIcon(onBackClicked) },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorTheme.colorBackgroundPrimary,
                    navigationIconContentColor = colorTheme.colorIconPrimary,
                    titleContentColor = colorTheme.colorTextPrimary,
                ),
            )
        },
        bottomBar = { SnackbarHost() },
        containerColor = colorTheme.colorBackgroundPrimary,
    ) { paddingValues ->
        if (state.isLoaded) {
            // Hides the selection handles and tints selected text with the brand color at 16%
            // opacity; every text field inside the form inherits this through the composition
            // local.
            val customTextSelectionColors = TextSelectionColors(
                handleColor = Color.Transparent,
                backgroundColor = colorTheme.colorTextBrand.copy(alpha = 0.16f),
            )
            CompositionLocalProvider(
                LocalTextSelectionColors provides customTextSelectionColors,
            ) {
                AboutYourselfForm(
                    paddingValues = paddingValues,
                    state = state,
                    onTextFieldChanged = onTextFieldChanged,
                    onTextFieldTouched = onTextFieldTouched,
                    onTextFieldBlur = onTextFieldBlur,
                    onSubmitClick = onSubmitClick,
                    onTermsClick = onTermsClick,
                    onPrivacyClick = onPrivacyClick,
                    onFormImpression = onFormImpression,
                )
            }
        }
    }

    // The sheet stays in the composition only while haveWeMetDialogData is non-null, so the view
    // model closes it by clearing that field; close and both "use different" actions all go to the
    // same dismiss handler.
    state.haveWeMetDialogData?.let { data ->
        ModalBottomSheet(
            onDismissRequest = onHaveWeMetDismissed,
            sheetState = parentSheetState,
            shape = RoundedCornerShape(
                topStart = borderRadius150,
                topEnd = borderRadius150,
            ),
            containerColor = colorTheme.colorSurfacePrimary,
        ) {
            HaveWeMetDialog(
                onCloseClick = onHaveWeMetDismissed,
                onUseDifferentPhoneNumberClick = onHaveWeMetDismissed,
                onUseDifferentEmailClick = onHaveWeMetDismissed,
                onSignInClick = onHaveWeMetSignInClicked,
                contentData = data,
            )
        }
    }

    // A generic submit-failure alert with a single OK button; passing null as dismissText leaves
    // out a second button.
    if (state.showErrorDialog) {
        val title = stringResource(CR.string.generic_submit_error_title)
        BPAlertDialog(
            message = stringResource(CR.string.generic_submit_error_message),
            confirmText = stringResource(CR.string.ok),
            onConfirmClick = onErrorDialogDismissed,
            dismissText = null,
            onDismissRequest = onErrorDialogDismissed,
            title = title,
        )
    }

    // Shown when the assigned agent message applies; both its confirm and dismiss actions reuse
    // onErrorDialogDismissed, so that one handler has to clear this flag as well as
    // showErrorDialog.
    if (state.showAssignedAgentDialog) {
        val title = stringResource(CR.string.tour_insights_submit_sorry)
        BPAlertDialog(
            message = stringResource(CR.string.ea_contact_assigned_agent_message),
            confirmText = stringResource(CR.string.ok),
            onConfirmClick = onErrorDialogDismissed,
            dismissText = null,
            onDismissRequest = onErrorDialogDismissed,
            title = title,
        )
    }
}
