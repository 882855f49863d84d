/*
 * Drives the password and security settings flow as a set of stages, building a fragment for each
 * stage and choosing which stage back navigation returns to. It also serves as the
 * SignInFlowInterface, so sign-in screens read and update the email, password and MFA flags
 * through it and jump stages through showForgotPassword, OTPSignIn and PasswordSignIn. Those jumps
 * go through skipTo, which animates and then records currentStage. There is no forward sequence
 * because getNextStage returns null.
 */
package com.garraro.feature.settings.ui.passwordAndSecurity

import androidx.fragment.app.Fragment
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.util.multiStageUtils.MultiStageDisplayHelper
import com.garraro.android.core.util.multiStageUtils.MultiStageFlowController
import com.garraro.android.core.util.multiStageUtils.SignInFlowInterface
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.feature.settings.ui.fragment.PasswordAndSecurityFragment
import com.garraro.feature.settings.ui.fragment.SetPasswordFragment
import com.garraro.feature.settings.ui.fragment.SettingsResetPasswordFragment
import com.garraro.feature.settings.ui.fragment.SignInAgainFragment
import com.garraro.feature.settings.ui.fragment.VerifyDisableMfaFragment
import com.garraro.feature.settings.ui.fragment.VerifyEnableMfaCodeFragment

class PasswordAndSecurityFlowController(
    activity: AbstractRedfinActivity, containerViewId: Int, private var email: String,
    private var isPasswordSet: Boolean, private var isMfaEnabledForUser: Boolean, private var isMfaRequiredForUser: Boolean,
) : MultiStageFlowController<PasswordAndSecurityStage>(activity, containerViewId), SignInFlowInterface {

    /**
     * Read only when the VERIFY_ENABLE_MFA_CODE fragment is created, so setToken must run before
     * skipping to that stage; an unset token becomes an empty string.
     */
    private var token: String? = null
    var authority: RegistrationAuthority? = null

    /**
     * Returns the flow to the settings page, recording the stage before animating to it.
     */
    override fun finish() {
        currentStage = initialStage
        (displayHelper as MultiStageDisplayHelper).animateToNextStage(initialStage)
    }

    override fun createFragmentForStage(stage: PasswordAndSecurityStage): Fragment = when (stage) {
        PasswordAndSecurityStage.SETTINGS_PAGE -> PasswordAndSecurityFragment.Factory.newInstance()
        PasswordAndSecurityStage.SET_PASSWORD -> SetPasswordFragment.Factory.newInstance(email, isMfaRequiredForUser)
        PasswordAndSecurityStage.SIGN_IN_AGAIN -> SignInAgainFragment.Factory.newInstance(SignInReason.HOME_SIGN_IN, RegistrationReason.VIEW_MY_REDFIN)
        PasswordAndSecurityStage.RESET_PASSWORD -> SettingsResetPasswordFragment.Factory.newInstance()
        PasswordAndSecurityStage.VERIFY_ENABLE_MFA_CODE -> VerifyEnableMfaCodeFragment.Factory.newInstance(token.orEmpty())
        PasswordAndSecurityStage.VERIFY_DISABLE_MFA_CODE -> VerifyDisableMfaFragment.Factory.newInstance()
    }

    override fun getInitialStage(): PasswordAndSecurityStage = PasswordAndSecurityStage.SETTINGS_PAGE
    override fun getNextStage(): PasswordAndSecurityStage? = null

    /**
     * The password, sign-in and disable-MFA screens go back to settings, while reset password and
     * enable-MFA verification go back to sign-in. From RESET_PASSWORD, two steps back reach
     * SETTINGS_PAGE, and SETTINGS_PAGE itself has no previous stage.
     */
    override fun getPreviousStage(): PasswordAndSecurityStage? = when (currentStage) {
        PasswordAndSecurityStage.SET_PASSWORD,
        PasswordAndSecurityStage.SIGN_IN_AGAIN,
        PasswordAndSecurityStage.VERIFY_DISABLE_MFA_CODE,
        -> PasswordAndSecurityStage.SETTINGS_PAGE

        PasswordAndSecurityStage.RESET_PASSWORD,
        PasswordAndSecurityStage.VERIFY_ENABLE_MFA_CODE,
        -> PasswordAndSecurityStage.SIGN_IN_AGAIN

        else -> null
    }

    fun skipTo(stage: PasswordAndSecurityStage) {
        (displayHelper as MultiStageDisplayHelper).animateToNextStage(stage)
        currentStage = stage
    }

    /**
     * A null email is kept as an empty string so emailAddress never reads as null.
     */
    override var emailAddress: String?
        get() = email
        set(value) {
            email = value.orEmpty()
        }

    /**
     * Always reports true; assignments are discarded.
     */
    override var isMfaDataInitialized: Boolean?
        get() = true
        set(value) {}

    /**
     * A null assignment is stored as false, as in the two MFA flags below.
     */
    override var hasPasswordSet: Boolean?
        get() = isPasswordSet
        set(value) {
            isPasswordSet = value ?: false
        }

    override var isMfaEnabled: Boolean?
        get() = isMfaEnabledForUser
        set(value) {
            isMfaEnabledForUser = value ?: false
        }

    override var isMfaRequired: Boolean?
        get() = isMfaRequiredForUser
        set(value) {
            isMfaRequiredForUser = value ?: false
        }

    fun setToken(t: String) {
        token = t
    }

    override fun showForgotPassword() = skipTo(PasswordAndSecurityStage.RESET_PASSWORD)
    override fun OTPSignIn() = skipTo(PasswordAndSecurityStage.VERIFY_ENABLE_MFA_CODE)
    override fun PasswordSignIn() = skipTo(PasswordAndSecurityStage.SIGN_IN_AGAIN)

    /**
     * Returns true on the settings page; on any other stage it tries to show the previous stage
     * and returns the negation of what showPrevious() reports.
     */
    fun onBackPressed(): Boolean = when (currentStage) {
        PasswordAndSecurityStage.SETTINGS_PAGE -> true
        else -> !showPrevious()
    }
}
