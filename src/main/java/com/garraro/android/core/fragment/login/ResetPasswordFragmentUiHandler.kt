/*
 * Turns the reset-password screen's user events into calls on the fragment's view model, sign-in
 * flow controller and link launcher. Flow navigation only happens when the controller is a
 * UnifiedRegFlowController.
 */
package com.garraro.android.core.fragment.login

import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.util.multiStageUtils.UnifiedRegFlowController
import com.garraro.android.core.viewmodel.ResetPasswordUiHandler

class ResetPasswordFragmentUiHandler(
    private val fragment: ResetPasswordFragment
) : ResetPasswordUiHandler {

    override fun onEmailChange(email: String) {
        // The controller stores the trimmed email while the view model gets the raw text, so the
        // field shows exactly what was typed.
        fragment.signInFlowController?.emailAddress = email.trim()
        fragment.viewModel.onEmailChange(email)
    }

    override fun onResetPasswordClick() {
        fragment.viewModel.sendForgotPasswordEmail()
    }

    override fun onOTPCtaClick() {
        // Does nothing unless the controller holds an email; otherwise it sends the passcode first
        // and then moves the flow to passcode sign-in.
        fragment.signInFlowController?.emailAddress?.let {
            fragment.viewModel.sendSignInPasscode(it)
            fragment.signInFlowController?.OTPSignIn()
        }
    }

    override fun onTermsClick() {
        fragment.link(ResetPasswordFragment.TERMS_OF_USE_LINK, TermsActivity::class)
    }

    override fun onPrivacyClick() {
        fragment.link(ResetPasswordFragment.PRIVACY_POLICY_LINK, PrivacyPolicyActivity::class)
    }

    override fun onDismissDialog() {
        fragment.viewModel.hideDialog()
        (fragment.signInFlowController as? UnifiedRegFlowController)?.showPrevious()
    }

    override fun onBackPressed() {
        (fragment.signInFlowController as? UnifiedRegFlowController)?.showPrevious()
    }
}
