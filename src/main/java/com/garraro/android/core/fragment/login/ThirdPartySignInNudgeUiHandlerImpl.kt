/*
 * Turns the nudge screen's user actions into fragment work. Each social click logs a tracking
 * event and then starts that provider's sign-in. Email goes through the view model, so that
 * bindViewModel moves the flow forward. Terms and privacy open their web view activities, and back
 * returns to the previous registration stage.
 */
package com.garraro.android.core.fragment.login

import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.viewmodel.ThirdPartySignInNudgeUiHandler

class ThirdPartySignInNudgeUiHandlerImpl(
    private val fragment: ThirdPartySignInNudgeFragment,
) : ThirdPartySignInNudgeUiHandler {

    companion object {
        /**
         * Sent with the Google sign-in intent. The fragment spots the result through
         * googleLoginUtil and does not compare it against this value.
         */
        private const val GOOGLE_LOGIN_REQUEST = 101
    }

    override fun signInWithEmail() {
        fragment.loginTrackingController?.trackEmailSignInClick()
        fragment.viewModel.continueWithEmail()
    }

    override fun onGoogleClick() {
        fragment.loginTrackingController?.trackGoogleSignInNudgeClick()
        fragment.startActivityForResult(fragment.googleLoginUtil.getSignInIntent(), GOOGLE_LOGIN_REQUEST)
    }

    override fun onFacebookClick() {
        fragment.loginTrackingController?.trackFacebookSignInNudgeClick()
        fragment.facebookLoginUtil.signInWithSocialNetwork()
    }

    override fun onTermsClick() {
        fragment.link(ThirdPartySignInNudgeFragment.TERMS_OF_USE_LINK, TermsActivity::class)
    }

    override fun onPrivacyClick() {
        fragment.link(ThirdPartySignInNudgeFragment.PRIVACY_POLICY_LINK, PrivacyPolicyActivity::class)
    }

    override fun onBackPressed() {
        // Does nothing when the host has no unified registration controller.
        fragment.unifiedRegFlowController?.showPrevious()
    }
}
