/*
 * Builds the "about you" step of a multi-step tour checkout, where the user enters a first name,
 * last name and email. The stateful TourCheckoutAboutYouUi reads two view models on every
 * composition: it drives the shared checkout's quick summary, loading state and Next button, and
 * it forwards field edits and focus events. Tapping Next logs a tracker event and starts an email
 * check. DuplicateEmailFlow then reacts to the result by either advancing or showing a "have we
 * met" dialog. The stateless overload only lays out the fields and an optional sign-in link.
 */
package com.garraro.android.feature.multisteptourcheckout.verification.compose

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.domain.model.verification.VerificationContactInfo
import com.garraro.android.feature.haveWeMet.compose.HaveWeMetEmailDialog
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.feature.multisteptourcheckout.compose.LoginFlow
import com.garraro.android.feature.multisteptourcheckout.compose.TourCheckoutUi
import com.garraro.android.feature.multisteptourcheckout.verification.VerificationViewModel
import com.garraro.android.feature.multisteptourcheckout.verification.rifttrackers.ContactInfoRiftTracker
import com.garraro.android.model.Login
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.component.BottomRedButtonLayoutHeader
import com.garraro.android.uikit.compose.component.BottomRedButtonLayoutSubHeader
import com.garraro.android.uikit.compose.component.ContactInfo
import com.garraro.android.uikit.compose.component.ContactInfoLayout
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.white
import com.garraro.android.viewmodel.UiState

/**
 * Runs on every recomposition, so the calls made directly in this body repeat each time any state
 * they read changes.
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
    onNeedsVerification: () -> Unit,
) {
    // Pushes the caller's flag into the checkout view model each time, so the quick summary
    // follows the latest showQuickSummary value.
    with(tourCheckoutViewModel) {
        if (showQuickSummary) {
            showQuickSummary()
        } else {
            hideQuickSummary()
        }
    }

    with(verificationViewModel) {
        // While the email check is loading, only showLoading is called and the Next button is not
        // toggled. Otherwise Next is enabled only when hasAboutYourselfInfo reports the form as
        // filled.
        if (isEmailUniqueState() is UiState.Loading) {
            tourCheckoutViewModel.showLoading()
        } else {
            if (hasAboutYourselfInfo()) {
                tourCheckoutViewModel.enableNext()
            } else {
                tourCheckoutViewModel.disableNext()
            }
        }
    }

    // Composed ahead of the page, so its dialog or its advance to the next step reacts to the same
    // isEmailUniqueState read above.
    DuplicateEmailFlow(
        model = verificationViewModel,
        onNextClick = onNextClick,
        onSignInClick = onSignInClick,
        tracker = contactInfoRiftTracker,
    )

    // Next does not advance directly: it logs the tap and calls verifyEmail. Moving to the next
    // step happens later, in DuplicateEmailFlow, once the check returns true.
    TourCheckoutUi(
        footer = tourCheckoutViewModel.tourCheckoutFooter,
        aboutYouContent = {
            with(verificationViewModel) {
                // Each edit replaces verificationContactInfoState with a whole new object, and the
                // form is redrawn from that state.
                TourCheckoutAboutYouUi(
                    verificationContactInfo = verificationContactInfoState,
                    showEmail = showEmail,
                    showSignIn = showSignIn,
                    onVerificationContactInfoChange = { verificationContactInfoState = it },
                    onFirstNameFocus = { contactInfoRiftTracker.onFirstNameClick() },
                    onLastNameFocus = { contactInfoRiftTracker.onLastNameClick() },
                    onEmailFocus = { contactInfoRiftTracker.onEmailClick() },
                    onSignInClick = onSignInClick,
                )
            }
        },
        onNextClick = {
            contactInfoRiftTracker.onNextClick()
            verificationViewModel.verifyEmail()
        },
        onBackPress = { contactInfoRiftTracker.onBackPress() },
    )

    // The constant key makes the onShown event fire once each time this screen enters composition,
    // not on every recomposition.
    LaunchedEffect(true) {
        contactInfoRiftTracker.onShown()
    }

    // Hands the view model's login state to LoginFlow, which reports the outcome through the three
    // callbacks.
    LoginFlow(
        loginState = verificationViewModel.loginState,
        onLoggedIn = onLoggedIn,
        onBlockUser = onBlockUser,
        onNeedsVerification = onNeedsVerification
    )
}

/**
 * Acts only when the email check has finished with a non-null result. Loading or any other state
 * draws nothing here.
 */
@Composable
private fun DuplicateEmailFlow(
    model: VerificationViewModel,
    tracker: ContactInfoRiftTracker,
    onNextClick: () -> Unit,
    onSignInClick: () -> Unit,
) {
    with(model.isEmailUniqueState()) {
        if (this is UiState.DataLoaded) {
            // A DataLoaded state with null data is ignored, so neither the dialog is shown nor
            // onNextClick is called.
            data?.let { isEmailUnique ->
                if (isEmailUnique) {
                    // These calls run directly in composition, not inside an effect, so they
                    // repeat on every recomposition while the state still holds true.
                    model.resetVerifyEmail()
                    onNextClick()
                } else {
                    // isEmailUnique is always false in this branch, so the key never changes. The
                    // "have we met" event is logged once for as long as the dialog stays in
                    // composition.
                    LaunchedEffect(isEmailUnique) {
                        tracker.onHaveWeMetShown()
                    }
                    // Every action resets the email check. Only sign-in also calls onSignInClick,
                    // while changing the email or dismissing leaves the user on this form to edit
                    // it.
                    HaveWeMetEmailDialog(
                        email = model.verificationContactInfoState.email,
                        onSignInClick = {
                            tracker.onSignInClick()
                            model.resetVerifyEmail()
                            onSignInClick()
                        },
                        onChangeEmailClick = {
                            tracker.onChangeEmailClick()
                            model.resetVerifyEmail()
                        },
                        onDismiss = {
                            model.resetVerifyEmail()
                        },
                    )
                }
            }
        }
    }
}

/**
 * Stateless form. All state comes in through parameters, and the focus and sign-in callbacks
 * default to no-ops.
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
    // One horizontal padding is shared by the header and subheader so they line up. The fields and
    // sign-in link set their own padding.
    val padding = Modifier.padding(horizontal = largeSpacerWidth)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomRedButtonLayoutHeader(
            modifier = padding,
            text = stringResource(R.string.verification_account_creation_title),
        )
        Spacer(modifier = Modifier.size(12.dp))
        BottomRedButtonLayoutSubHeader(
            modifier = padding,
            text = stringResource(R.string.verification_account_creation_disclaimer),
        )
        Spacer(modifier = Modifier.size(mediumSpacerWidth))
        // The change handler copies only the name and email into the existing object, so any other
        // fields of VerificationContactInfo keep their current values.
        ContactInfoLayout(
            contactInfo = ContactInfo(
                firstName = verificationContactInfo.firstName,
                lastName = verificationContactInfo.lastName,
                email = verificationContactInfo.email,
                showEmail = showEmail,
            ),
            onContactInfoChange = {
                onVerificationContactInfoChange(
                    verificationContactInfo.copy(
                        firstName = it.firstName,
                        lastName = it.lastName,
                        email = it.email,
                    )
                )
            },
            onFirstNameFocus = onFirstNameFocus,
            onLastNameFocus = onLastNameFocus,
            onEmailFocus = onEmailFocus,
        )
        // The sign-in link appears only when the email field is shown as well. For example,
        // showSignIn true with showEmail false hides it.
        if (showSignIn && showEmail) {
            Spacer(modifier = Modifier.size(mediumVerticalPadding))
            SignInField(onSignInClick)
        }
    }
}

/**
 * Renders the sign-in sentence, with only the second string made clickable. A tap on it calls
 * onSignInClick.
 */
@Composable
fun SignInField(onSignInClick: () -> Unit) {
    HyperlinkText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = largeSpacerWidth),
        text = stringResource(R.string.verification_sign_in),
        links = listOf(stringResource(R.string.verification_sign_in_clickable)),
        style = redfinTypography.body1,
    ) { onSignInClick() }
}

/**
 * Sample rendering with an empty VerificationContactInfo and both flags on, so the email field and
 * the sign-in link are visible.
 */
@Composable
private fun SampleTourCheckoutAboutYouUi() {
    RedfinTheme {
        TourCheckoutAboutYouUi(
            verificationContactInfo = VerificationContactInfo(),
            showEmail = true,
            showSignIn = true,
            onVerificationContactInfoChange = {},
        )
    }
}
