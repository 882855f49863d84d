/*
 * Renders one step of a form flow that collects a first name, last name, email and phone number,
 * and hands every user action to an AboutYourselfUiHandler. The top-level composable picks one of
 * three things to show: duplicate-lead content, a full generic error screen, or the scaffolded
 * form. The form part runs side effects for a first-view callback, a delayed "have we met" bottom
 * sheet and keyboard-inset tracking, which lifts the footer and marks the disclaimer as seen. Each
 * field reports focus changes, but reports a blur only after it has been focused at least once.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garraro.feature.mortgageflow.screens.aboutYourself

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialog
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.buttons.BpStickyButtonFooter
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedPhoneNumberField
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.mortgageflow.compose.DuplicateLeadContent
import com.garraro.feature.mortgageflow.compose.LoadingContent
import com.garraro.feature.mortgageflow.compose.ScaffoldScreen
import com.garraro.feature.mortgageflow.compose.ScrollableContentWithDisclaimer
import androidx.compose.ui.unit.dp
import com.garraro.feature.mortgageflow.compose.toDp
import com.garraro.feature.mortgageflow.screens.GenericErrorScreen
import com.garraro.feature.mortgageflow.ui.R
import kotlinx.coroutines.delay

@Composable
fun AboutYourselfScreen(state: AboutYourselfState, handler: AboutYourselfUiHandler) {
    // The duplicate-lead check runs first, so when showDuplicateLeadDialog is true and
    // dialogErrorType is GENERIC, the duplicate-lead content wins.
    if (state is AboutYourselfState.Ready && state.showDuplicateLeadDialog) {
        // While this branch is composed, a back press dismisses the duplicate-lead content instead
        // of going back in the flow.
        BackHandler(true) { handler.onDismissDuplicateLeadDialog() }
        DuplicateLeadContent(
            onDismiss = handler::onDismissDuplicateLeadDialog,
            onPhoneClick = handler::onDuplicateLeadPhoneClick,
        )
    } else if (state is AboutYourselfState.Ready && state.dialogErrorType == AboutYourselfState.DialogErrorType.GENERIC) {
        // The generic error takes over the whole screen instead of the scaffold; back only
        // dismisses dialogs, while close moves the flow forward.
        GenericErrorScreen(
            isTablet = state.isTablet,
            onClickBack = { handler.onDismissDialogs() },
            onClickClose = handler::navigateForwardFromError,
        )
    } else {
        // Loading always ends up here, because both branches above need Ready.
        ScaffoldScreen(
            progress = state.progress,
            onBack = handler::navigateBack,
        ) { AboutYourselfContent(state, handler) }
    }
}

/**
 * Wrapper for the about yourself loading and content states
 */
@Composable
internal fun AboutYourselfContent(
    state: AboutYourselfState,
    handler: AboutYourselfUiHandler,
) {
    // The Ready branch passes the named argument `ready`, which resolves to the private overload
    // below rather than recursing into this function.
    when (state) {
        is AboutYourselfState.Loading -> LoadingContent()
        is AboutYourselfState.Ready -> AboutYourselfContent(
            ready = state,
            handler = handler,
        )
    }
}

@Composable
private fun AboutYourselfContent(
    ready: AboutYourselfState.Ready,
    handler: AboutYourselfUiHandler,
) {
    val focusManager = LocalFocusManager.current

    // The Unit key makes this run once each time this composable enters composition. A Ready →
    // Loading → Ready sequence removes it and adds it back, so the callback fires again.
    LaunchedEffect(Unit) {
        handler.onScreenFirstViewed()
    }

    // This local flag trails haveWeMetData so the sheet can appear after a delay rather than at
    // the same moment the data arrives.
    var showHaveWeMet by remember { mutableStateOf(false) }
    // This effect restarts whenever haveWeMetData changes. If the data turns null during the 350
    // ms delay, the running effect is cancelled and the new run hides the sheet.
    LaunchedEffect(ready.haveWeMetData) {
        if (ready.haveWeMetData == null) {
            showHaveWeMet = false
        } else {
            // Focus is cleared, forcing the soft keyboard down, before the sheet opens.
            focusManager.clearFocus(true)
            delay(350L)
            showHaveWeMet = true
        }
    }

    val view = LocalView.current
    // Holds how many pixels the keyboard extends past the navigation bar; it starts at 0 before
    // any insets arrive.
    val imeBottomInset = remember { mutableIntStateOf(0) }
    // Track how far the keyboard overlaps the navigation bar
    DisposableEffect(view) {
        // Example: ime bottom 900 and nav bottom 120 give 780; with the keyboard hidden, ime is 0,
        // so maxOf(0, -120) clamps to 0. The insets are returned unchanged so they still reach the
        // rest of the view.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            imeBottomInset.intValue = maxOf(0, ime - nav)
            insets
        }
        // The listener is detached on dispose, and also when `view` changes, before a new one is
        // attached.
        onDispose { ViewCompat.setOnApplyWindowInsetsListener(view, null) }
    }

    if (showHaveWeMet) {
        ModalBottomSheet(
            onDismissRequest = { handler.onDismissDialogs() },
            shape = RoundedCornerShape(borderRadius150, borderRadius150),
            containerColor = colorTheme.colorSurfacePrimary,
        ) {
            // The null check matters because the flag can still be true for a moment after the
            // data has gone null, until the effect resets it.
            ready.haveWeMetData?.let {
                HaveWeMetDialog(
                    onCloseClick = { handler.onDismissDialogs() },
                    onUseDifferentPhoneNumberClick = handler::onHaveWeMetChangePhoneClick,
                    onUseDifferentEmailClick = handler::onHaveWeMetChangeEmailClick,
                    onSignInClick = handler::onHaveWeMetSignInClick,
                    contentData = it,
                )
            }
        }
    }

    // data errors at the form level
    if (ready.dialogErrorType == AboutYourselfState.DialogErrorType.INLINE_ERRORS && !ready.isFirstTimeError) {
        // This dialog appears only for INLINE_ERRORS when isFirstTimeError is false; a null
        // message shows as an empty string. Confirm and outside dismissal both call
        // onDismissDialogs.
        BPAlertDialog(
            title = stringResource(R.string.about_yourself_dialog_inline_error_title),
            message = ready.dialogErrorMessage.orEmpty(),
            confirmText = stringResource(R.string.about_yourself_dialog_inline_error_confirm_text),
            onConfirmClick = { handler.onDismissDialogs() },
            onDismissRequest = { handler.onDismissDialogs() },
        )
        // This runs on every composition while the dialog condition holds, not just once.
        focusManager.clearFocus()
    }

    // The scroll area takes all leftover height through weight(1f), and the footer sits below it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // isDisclaimerSeen is true whenever the keyboard overlaps the navigation bar by at least
        // one pixel.
        ScrollableContentWithDisclaimer(
            showDisclaimer = ready.showDisclaimerPill,
            disclaimerPillText = stringResource(R.string.about_yourself_view_full_disclosure),
            modifier = Modifier.weight(1f),
            isDisclaimerSeen = imeBottomInset.intValue > 0,
            onDisclaimerSeen = handler::onDismissDisclaimerPill,
            content = { scrollState ->
                TabletOrPhoneFrame(
                    isTablet = ready.isTablet,
                ) {
                    // The scroll state comes from ScrollableContentWithDisclaimer, so the fields
                    // scroll inside that wrapper's state.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(scrollState),
                    ) {
                        // The fields appear top to bottom in this order, and each uses
                        // ImeAction.Next.
                        FirstNameField(ready, handler)
                        LastNameField(ready, handler)
                        EmailField(ready, handler)
                        PhoneNumberField(ready, handler)
                    }
                }
            },
        )
        // The bottom padding follows imeBottomInset after it goes through toDp, keeping the submit
        // footer above the keyboard.
        Box(modifier = Modifier.padding(bottom = imeBottomInset.intValue.toDp().dp), contentAlignment = Alignment.TopStart) {
            // The button shows as busy whenever the state is not actionable.
            BpStickyButtonFooter(
                buttonText = stringResource(R.string.about_yourself_submit),
                onClick = handler::onClickSubmit,
                isTablet = ready.isTablet,
                isBusy = !ready.isActionable,
            )
        }
    }
}

@Composable
fun FirstNameField(ready: AboutYourselfState.Ready, handler: AboutYourselfUiHandler) {
    // Example: the first unfocused report leaves the flag false and calls nothing; focusing sets
    // it true; leaving the field then calls onFirstNameBlur, and so does each later focus loss.
    var hasBeenFocused by remember { mutableStateOf(false) }
    // Two separate focus paths exist: the modifier reports every change to onFirstNameFocus, while
    // the onFocusChanged parameter drives blur handling.
    BPOutlinedTextField(
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { handler.onFirstNameFocus(it.isFocused) },
        title = stringResource(R.string.about_yourself_first_name),
        text = ready.firstNameEntry.value,
        onValueChange = handler::onFirstNameChange,
        placeholder = stringResource(R.string.about_yourself_first_name_hint),
        errorText = if (ready.firstNameEntry.displayError) {
            // The error text is passed only while displayError is true; otherwise null hides it.
            ready.firstNameEntry.error
        } else {
            null
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        onFocusChanged = { isFocused ->
            when {
                isFocused -> hasBeenFocused = true
                hasBeenFocused -> handler.onFirstNameBlur()
            }
        },
    )
}

@Composable
fun LastNameField(ready: AboutYourselfState.Ready, handler: AboutYourselfUiHandler) {
    // This flag is remembered per field, so one field's blur gating does not affect the others.
    var hasBeenFocused by remember { mutableStateOf(false) }
    BPOutlinedTextField(
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { handler.onLastNameFocus(it.isFocused) },
        title = stringResource(R.string.about_yourself_last_name),
        text = ready.lastNameEntry.value,
        onValueChange = handler::onLastNameChange,
        placeholder = stringResource(R.string.about_yourself_last_name_hint),
        errorText = if (ready.lastNameEntry.displayError) {
            ready.lastNameEntry.error
        } else {
            null
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        onFocusChanged = { isFocused ->
            when {
                isFocused -> hasBeenFocused = true
                // This branch is reached only when the field is unfocused and has been focused
                // before.
                hasBeenFocused -> handler.onLastNameBlur()
            }
        },
    )
}

@Composable
fun EmailField(ready: AboutYourselfState.Ready, handler: AboutYourselfUiHandler) {
    // The same first-focus gating applies here, so the email blur callback cannot fire before the
    // user has visited the field.
    var hasBeenFocused by remember { mutableStateOf(false) }
    // KeyboardType.Email below asks the IME for an email layout, and ImeAction.Next is kept.
    BPOutlinedTextField(
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { handler.onEmailFocus(it.isFocused) },
        title = stringResource(R.string.about_yourself_email),
        text = ready.emailEntry.value,
        onValueChange = handler::onEmailChange,
        placeholder = stringResource(R.string.about_yourself_email_hint),
        errorText = if (ready.emailEntry.displayError) {
            ready.emailEntry.error
        } else {
            null
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        onFocusChanged = { isFocused ->
            when {
                isFocused -> hasBeenFocused = true
                hasBeenFocused -> handler.onEmailBlur()
            }
        },
    )
}

@Composable
fun PhoneNumberField(ready: AboutYourselfState.Ready, handler: AboutYourselfUiHandler) {
    // The phone field follows the same blur gating but uses BPOutlinedPhoneNumberField, which
    // takes phoneNumber, onPhoneChanged and errorMessage.
    var hasBeenFocused by remember { mutableStateOf(false) }
    BPOutlinedPhoneNumberField(
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { handler.onPhoneFocus(it.isFocused) },
        title = stringResource(R.string.about_yourself_phone),
        phoneNumber = ready.phoneEntry.value,
        onPhoneChanged = handler::onPhoneChange,
        errorMessage = if (ready.phoneEntry.displayError) ready.phoneEntry.error else null,
        imeAction = ImeAction.Next,
        onFocusChanged = { isFocused ->
            when {
                isFocused -> hasBeenFocused = true
                hasBeenFocused -> handler.onPhoneBlur()
            }
        },
    )
}

// ******************** Previews ********************

@Composable
private fun AboutYourselfContentPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    // The dark or light theme comes from each value that DarkModeProvider supplies.
    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
    }
}
