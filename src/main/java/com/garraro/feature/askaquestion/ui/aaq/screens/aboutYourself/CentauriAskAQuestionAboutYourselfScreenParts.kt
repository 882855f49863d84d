/*
 * Holds no state of its own apart from a snackbar host state and a scroll state. The screen state
 * flows down into the shared form, and every user event goes back up through the callbacks
 * unchanged. The submitting flag reaches only the contact button, which shows its loading look
 * while a submit is running. The preview helper gives a state marked as loaded, so the preview
 * shows the form and not a loading screen.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.aboutYourself

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R as CR
import com.garraro.android.core.compose.centauri.CentauriAskAQuestionUI
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionFormState.TextFields
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.mediumHorizontalPadding

/**
 * Pieces of the about-yourself screen: its top bar title and back arrow, the bottom snackbar host
 * and the scrolling form, which is the shared Centauri ask-a-question form.
 */
@Composable
internal fun Title() {
    // Uses the title string from the core module, not from this feature.
    Text(
        text = stringResource(CR.string.centauri_inline_title),
        style = bpFontHeadlineSmall(),
    )
}

/**
 * Only calls onBackClicked; what going back means is up to the caller.
 */
@Composable
internal fun BackNavigationIcon(onBackClicked: () -> Unit) {
    IconButton(onClick = onBackClicked) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(CR.string.back),
        )
    }
}

/**
 * Its host state is created and remembered here and is not handed to callers.
 */
@Composable
internal fun SnackbarHost() {
    androidx.compose.material3.SnackbarHost(hostState = remember { SnackbarHostState() })
}

@Composable
internal fun AboutYourselfForm(
    paddingValues: PaddingValues,
    state: CentauriAskAQuestionAboutYourselfScreenState,
    onTextFieldChanged: (TextFields, String) -> Unit,
    onTextFieldTouched: (TextFields) -> Unit,
    onTextFieldBlur: (TextFields) -> Unit,
    onSubmitClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onFormImpression: () -> Unit,
) {
    // The outer padding sits outside the scroll, so scrolling starts clear of the bars; the inner
    // padding sits inside it, so it scrolls with the form.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = mediumHorizontalPadding, vertical = largeVerticalPadding),
    ) {
        // The shared form draws its fields and supplies the button's click, modifier and label.
        // This screen adds only a full-width primary button whose loading look follows the
        // submitting flag.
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
            ContactAgentButton = { onClick, modifier, buttonLabel ->
                BPPrimaryButton(
                    onClick = onClick,
                    modifier = modifier.fillMaxWidth(),
                    isLoading = state.isSubmitting,
                ) { buttonLabel() }
            },
        )
    }
}

/**
 * A loaded screen with the default empty form, for the preview.
 */
internal fun aboutYourselfPreviewState() = CentauriAskAQuestionAboutYourselfScreenState(isLoaded = true)
