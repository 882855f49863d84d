/*
 * Turns the Compose passcode screen's callbacks into calls on the owning fragment. Passcode edits
 * and continue go to the fragment's view model. Password, terms and privacy actions go to the
 * sign-in flow controller or start an activity and are then tracked, while back asks the
 * controller for the previous step. Only the fragment reference is held, so each call reads that
 * fragment's current fields.
 */
package com.garraro.android.core.fragment.login

import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.viewmodel.SignInPasscodeUiHandler

class SignInPasscodeUiHandlerImpl(private val fragment: SignInPasscodeFragment) : SignInPasscodeUiHandler {
    override fun onPasscodeChange(passcode: String) {
        fragment.viewModel.onPasscodeChange(passcode)
    }

    override fun onContinue() {
        fragment.viewModel.verifyPasscode()
    }

    /**
     * True goes to password sign-in. False goes to the forgot-password step, tracked as setting a
     * password.
     */
    override fun onPasswordCTAClick(hasPasswordSet: Boolean) {
        if (hasPasswordSet) {
            // With a null controller, navigation is skipped but the click is still tracked.
            fragment.signInFlowController?.PasswordSignIn()
            fragment.signInPasscodeTrackingController.trackSignInWithPasswordClicked()
        } else {
            fragment.signInFlowController?.showForgotPassword()
            fragment.signInPasscodeTrackingController.trackSetPasswordClicked()
        }
    }

    override fun onTermsClick() {
        // The activity is started before the click is tracked.
        fragment.openLink(SignInPasscodeFragment.TERMS_OF_USE_LINK, TermsActivity::class)
        fragment.signInPasscodeTrackingController.trackTermsClicked()
    }

    override fun onPrivacyClick() {
        fragment.openLink(
            SignInPasscodeFragment.PRIVACY_POLICY_LINK,
            PrivacyPolicyActivity::class
        )
        fragment.signInPasscodeTrackingController.trackPrivacyClicked()
    }

    override fun onBackPressed() {
        // Does nothing when the fragment is detached or the manager has no controller.
        fragment.loginEventManager?.controller?.showPrevious()
    }
}
