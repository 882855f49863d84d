/*
 * Builds the "about you" step of the multi-step tour checkout, where the user enters a name and an
 * email and is offered sign-in. The stateful overload reads VerificationViewModel and, on every
 * recomposition, pushes the footer state into TourCheckoutViewModel. It then renders the stateless
 * overload inside TourCheckoutUi, along with DuplicateEmailFlow and LoginFlow. Pressing Next calls
 * verifyEmail, and the result in isEmailUniqueState tells DuplicateEmailFlow whether to advance or
 * show a "have we met" dialog. Field edits go back to the view model through
 * verificationContactInfoState, and ContactInfoRiftTracker records when the screen is shown, which
 * fields get focus and which buttons are clicked.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.feature.haveWeMet.compose.HaveWeMetEmailDialog
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.core.feature.multisteptourcheckout.compose.LoginFlow
import com.garraro.android.core.feature.multisteptourcheckout.compose.TourCheckoutUi
import com.garraro.android.core.feature.multisteptourcheckout.verification.VerificationViewModel
import com.garraro.android.core.feature.multisteptourcheckout.verification.rifttrackers.ContactInfoRiftTracker
import com.garraro.android.core.model.Login
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.verification.VerificationContactInfo
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.component.BottomRedButtonLayoutHeader
import com.garraro.android.uikit.compose.component.BottomRedButtonLayoutSubHeader
import com.garraro.android.uikit.compose.component.ContactInfo
import com.garraro.android.uikit.compose.component.ContactInfoLayout
import com.garraro.android.uikit.compose.component.HyperlinkText

/**
 * Stateful entry point that links the view models, the tracker and the navigation callbacks to the
 * stateless form below; the two overloads differ only in their parameters.
 */
@Composable
fun TourCheckoutAboutYouUi(
    verificationViewModel: VerificationViewModel,
    tourCheckoutViewModel: TourCheckoutViewModel,
    contactInfoRiftTracker: ContactInfoRiftTracker,
    showQuickSummary: Boolean,
    showSignIn: Boolean,
    onNextClick: () -> Unit,
    onSignInClick: () -> Unit,
    onLoggedIn: (Login) -> Unit,
    onBlockUser: () -> Unit,
    onNeedsVerification: () -> Unit
) {
    // This runs directly in composition, not inside an effect, so the view model gets the current
    // flag each time this function recomposes.
    if (showQuickSummary) {
        tourCheckoutViewModel.showQuickSummary()
    } else {
        tourCheckoutViewModel.hideQuickSummary()
    }
    val emailUniqueState = verificationViewModel.isEmailUniqueState
    // Loading comes first: while the email check is pending, the footer only gets showLoading, and
    // neither enableNext nor disableNext is called. Once the check leaves Loading, Next is enabled
    // only if hasAboutYourselfInfo() returns true.
    if (emailUniqueState is UiState.Loading) {
        tourCheckoutViewModel.showLoading()
    } else if (verificationViewModel.hasAboutYourselfInfo()) {
        tourCheckoutViewModel.enableNext()
    } else {
        tourCheckoutViewModel.disableNext()
    }
    // Emits nothing unless an email-uniqueness result is present; it is placed before the main
    // layout so that its dialog is composed alongside it.
    DuplicateEmailFlow(
        model = verificationViewModel,
        tracker = contactInfoRiftTracker,
        onNextClick = onNextClick,
        onSignInClick = onSignInClick
    )

    // The footer's Next first logs the click and then starts the email check, whose result comes
    // back through isEmailUniqueState. Back only logs the press, and no navigation happens here.
    TourCheckoutUi(
        tourCheckoutFooter = tourCheckoutViewModel.tourCheckoutFooter,
        content = {
            TourCheckoutAboutYouUi(
                verificationContactInfo = verificationViewModel.verificationContactInfoState,
                showEmail = verificationViewModel.showEmail,
                showSignIn = showSignIn,
                onVerificationContactInfoChange = {
                    verificationViewModel.verificationContactInfoState = it
                },
                onFirstNameFocus = {
                    contactInfoRiftTracker.onFirstNameClick()
                },
                onLastNameFocus = {
                    contactInfoRiftTracker.onLastNameClick()
                },
                onEmailFocus = {
                    contactInfoRiftTracker.onEmailClick()
                },
                onSignInClick = onSignInClick
            )
        },
        onNextClick = {
            contactInfoRiftTracker.onNextClick()
            verificationViewModel.verifyEmail()
        },
        onBackClick = { contactInfoRiftTracker.onBackPress() }
    )

    // A constant key makes this effect run once each time the screen enters composition, so
    // onShown is not logged again on recomposition.
    LaunchedEffect(key1 = true) {
        contactInfoRiftTracker.onShown()
    }

    // Handles whatever loginState holds, such as after the user chooses sign-in, and passes the
    // outcome to the three navigation callbacks.
    LoginFlow(
        loginState = verificationViewModel.loginState,
        onLoggedIn = onLoggedIn,
        onBlockUser = onBlockUser,
        onNeedsVerification = onNeedsVerification
    )
}

/**
 * Acts on the result of verifyEmail: a unique email moves the flow forward, and a taken email
 * opens a dialog offering sign-in or a different address.
 */
@Composable
private fun DuplicateEmailFlow(
    model: VerificationViewModel,
    tracker: ContactInfoRiftTracker,
    onNextClick: () -> Unit,
    onSignInClick: () -> Unit
) {
    model.isEmailUniqueState.let {
        // Only a loaded result with non-null data does anything; Loading, any other state or a
        // null result leaves this composable empty.
        if (it is UiState.DataLoaded<Boolean>) {
            it.data?.let { isEmailUnique ->
                if (isEmailUnique) {
                    // Both calls run in composition, not inside an effect, so they happen whenever
                    // a recomposition sees a true result.
                    model.resetVerifyEmail()
                    onNextClick.invoke()
                } else {
                    // The key is always false in this branch, so the "have we met" event is logged
                    // once for as long as the dialog stays composed.
                    LaunchedEffect(key1 = isEmailUnique) {
                        tracker.onHaveWeMetShown()
                    }
                    // Each exit from the dialog calls resetVerifyEmail. Only sign-in goes on to
                    // onSignInClick, while "different email" and dismiss leave the user on this
                    // form to edit.
                    HaveWeMetEmailDialog(
                        email = model.verificationContactInfoState.email,
                        signInClick = {
                            tracker.onSignInClick()
                            model.resetVerifyEmail()
                            onSignInClick.invoke()
                        },
                        diffClick = {
                            tracker.onChangeEmailClick()
                            model.resetVerifyEmail()
                        },
                        onDismiss = {
                            model.resetVerifyEmail()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Stateless form with all state hoisted: it shows the given contact info and reports each edit as
 * a full new VerificationContactInfo.
 */
@Composable
fun TourCheckoutAboutYouUi(
    verificationContactInfo: VerificationContactInfo,
    showEmail: Boolean,
    showSignIn: Boolean,
    onVerificationContactInfoChange: (VerificationContactInfo) -> Unit,
    onFirstNameFocus: () -> Unit = {},
    onLastNameFocus: () -> Unit = {},
    onEmailFocus: () -> Unit = {},
    onSignInClick: () -> Unit = {},
) {
    // Despite its name, this is the horizontal padding shared by the header and subheader.
    val width = Modifier.padding(horizontal = largeSpacerWidth)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        BottomRedButtonLayoutHeader(
            modifier = width,
            text = stringResource(R.string.verification_account_creation_title)
        )
        Spacer(Modifier.size(12.dp))
        // Subheader
        BottomRedButtonLayoutSubHeader(
            modifier = width,
            text = stringResource(R.string.verification_account_creation_disclaimer)
        )
        Spacer(Modifier.size(mediumSpacerWidth))
        // The change handler copies only first name, last name and email onto the current value.
        // Any other VerificationContactInfo fields stay as they were, and showEmailField is never
        // sent back.
        ContactInfoLayout(
            contactInfo = ContactInfo(
                firstName = verificationContactInfo.firstName,
                lastName = verificationContactInfo.lastName,
                email = verificationContactInfo.email,
                showEmailField = showEmail
            ),
            onContactInfoChange = {
                onVerificationContactInfoChange.invoke(
                    verificationContactInfo.copy(
                        firstName = it.firstName,
                        lastName = it.lastName,
                        email = it.email
                    )
                )
            },
            onFirstNameFocus = onFirstNameFocus,
            onLastNameFocus = onLastNameFocus,
            onEmailFocus = onEmailFocus
        )
        // Both flags are needed; for example, showSignIn = true with showEmail = false hides the
        // sign-in link.
        if (showSignIn && showEmail) {
            Spacer(Modifier.size(mediumVerticalPadding))
            SignInField(onSignInClick = onSignInClick)
        }
    }
}

/**
 * Shows the sign-in sentence. Only the part matching the clickable string resource is a link, and
 * tapping it calls onSignInClick.
 */
@Composable
fun SignInField(
    onSignInClick: () -> Unit
) {
    val legalTextClickable = stringResource(R.string.verification_sign_in)
    val clickableStrings = listOf(stringResource(R.string.verification_sign_in_clickable))

    HyperlinkText(
        fullText = legalTextClickable,
        hyperlinks = clickableStrings,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = largeSpacerWidth),
        textStyle = redfinTypography.body1,
        onClick = { onSignInClick() }
    )
}

@Preview
@Composable
private fun SampleTourCheckoutAboutYouUi() {
    RedfinTheme {
        // The preview keeps its own state so that typing in the fields recomposes it, just as the
        // view model does in the real screen.
        val verificationContactInfo = remember {
            mutableStateOf(
                VerificationContactInfo(
                    firstName = "Alice",
                    lastName = "",
                    email = ""
                )
            )
        }
        // Starts with only the first name filled in; the focus and sign-in callbacks fall back to
        // their no-op defaults.
        TourCheckoutAboutYouUi(
            verificationContactInfo = verificationContactInfo.value,
            showEmail = true,
            showSignIn = true,
            onVerificationContactInfoChange = {
                verificationContactInfo.value = it
            }
        )
    }
}
