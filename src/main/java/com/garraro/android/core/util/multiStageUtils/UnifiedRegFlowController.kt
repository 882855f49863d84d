/*
 * Drives the registration and sign-in screens as a linear stage flow, creating one fragment per
 * UnifiedRegStage and keeping its own stageStack of the stages actually visited next to the base
 * class's current stage. Forward moves through getInitialStage, getNextStage, setCurrentStage and
 * skipTo push onto the stack, and getPreviousStage pops it, so going back retraces the path taken
 * rather than enum order. The sign-in fragments switch between password, passcode and reset stages
 * through the SignInFlowInterface methods, with otpIsOnStack recording whether the passcode stage
 * is part of that path. The token and mfaFlow values are read only when the passcode fragment is
 * created, so they must be set before that stage is shown.
 */
package com.garraro.android.core.util.multiStageUtils

import androidx.fragment.app.Fragment
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.fragment.login.ResetPasswordFragment
import com.garraro.android.core.fragment.login.SignInFragment
import com.garraro.android.core.fragment.login.SignInLinkFragment
import com.garraro.android.core.fragment.login.SignInPasscodeFragment
import com.garraro.android.core.fragment.login.ThirdPartySignInNudgeFragment
import com.garraro.android.core.fragment.login.UnifiedRegFormFragment
import com.garraro.android.domain.model.RegistrationReason
import java.util.Stack

/**
 * skipRegWall changes the stage list returned by getStages, and email is what the sign-in link
 * stage is given.
 */
class UnifiedRegFlowController @JvmOverloads constructor(
    activity: AbstractRedfinActivity,
    containerViewId: Int,
    val registrationReason: RegistrationReason,
    private val signInReason: SignInReason,
    private val onFinish: () -> Unit,
    var skipRegWall: Boolean = false,
    private var email: String? = null
) : LinearStageFlowController<UnifiedRegStage>(activity, containerViewId), SignInFlowInterface {

    private var isMfaDataInitializedForUser = false
    private var isMfaEnabledForUser = false
    private var isMfaRequiredForUser = false
    private var isPasswordSet = false
    var otpIsOnStack = false
    var authority: RegistrationAuthority? = null
    var stageStack: Stack<UnifiedRegStage> = Stack()
    private var mfaFlow = false
    private var token: String? = null

    override fun finish() {
        onFinish()
    }

    override var emailAddress: String?
        get() = email
        set(emailAddress) {
            // A null assignment is stored as an empty string, so the getter returns null only
            // while the constructor's email is still null.
            email = if (emailAddress == null) {
                ""
            } else {
                emailAddress
            }
        }

    /**
     * Each MFA and password property stores a non-null flag, so a null assignment reads back as
     * false.
     */
    override var isMfaDataInitialized: Boolean?
        get() = isMfaDataInitializedForUser
        set(mfaDataInitialized) {
            isMfaDataInitializedForUser = mfaDataInitialized ?: false
        }

    override var hasPasswordSet: Boolean?
        get() = isPasswordSet
        set(hasPasswordSet) {
            isPasswordSet = hasPasswordSet ?: false
        }

    override var isMfaEnabled: Boolean?
        get() = isMfaEnabledForUser
        set(mfaEnabled) {
            isMfaEnabledForUser = mfaEnabled ?: false
        }

    override var isMfaRequired: Boolean?
        get() = isMfaRequiredForUser
        set(mfaRequired) {
            isMfaRequiredForUser = mfaRequired ?: false
        }

    override fun showForgotPassword() {
        // From the password form, setCurrentStage pushes OTP_SIGNIN below the reset stage. With
        // otpIsOnStack false, going back from FORGOT_PASSWORD pops two entries and returns
        // straight to SIGN_IN_FORM.
        if (currentStage == UnifiedRegStage.SIGN_IN_FORM) {
            otpIsOnStack = false
            setCurrentStage(UnifiedRegStage.OTP_SIGNIN)
            showNext()
        } else if (currentStage == UnifiedRegStage.OTP_SIGNIN) {
            showNext()
        }
    }

    override fun OTPSignIn() {
        otpIsOnStack = true
        // Passcode follows the form in enum order. From the reset screen, going back pops one
        // entry because otpIsOnStack is now true, which lands on OTP_SIGNIN.
        if (currentStage == UnifiedRegStage.SIGN_IN_FORM) {
            showNext()
        } else if (currentStage == UnifiedRegStage.FORGOT_PASSWORD) {
            showPrevious()
        }
    }

    override fun PasswordSignIn() {
        if (currentStage == UnifiedRegStage.OTP_SIGNIN) {
            showPrevious()
        }
    }

    override fun getStages(): List<UnifiedRegStage> {
        val stages = UnifiedRegStage.entries.toTypedArray()
        // Enum declaration order defines the linear flow. drop(1) removes REG_WALL, the first
        // entry, so the flow then starts at SIGN_IN_FORM.
        return if (skipRegWall) {
            stages.drop(1)
        } else {
            stages.toList()
        }
    }

    override fun createFragmentForStage(stage: UnifiedRegStage): Fragment {
        return when (stage) {
            UnifiedRegStage.REG_WALL -> {
                UnifiedRegFormFragment.Factory.newInstance(signInReason, registrationReason)
            }

            UnifiedRegStage.SIGN_IN_FORM -> {
                SignInFragment.Factory.newInstance(signInReason, registrationReason)
            }

            UnifiedRegStage.OTP_SIGNIN -> {
                // Creating the passcode fragment marks it as visited, whichever route led here.
                otpIsOnStack = true
                SignInPasscodeFragment.Factory.newInstance(mfaFlow, token ?: "")
            }

            UnifiedRegStage.FORGOT_PASSWORD -> {
                ResetPasswordFragment.Factory.newInstance()
            }

            UnifiedRegStage.SIGNIN_NUDGE -> {
                // authority must already be set, for example through skipTo's authority argument,
                // or this throws.
                ThirdPartySignInNudgeFragment.Factory.newInstance(authority!!)
            }

            UnifiedRegStage.SENT_SIGN_IN_LINK -> {
                SignInLinkFragment.Factory.newInstance(email)
            }
        }
    }

    override fun getPreviousStage(): UnifiedRegStage? {
        // A single entry is the starting stage, so there is nothing to go back to and null is
        // returned.
        if (stageStack.size > 1) {
            // Reached from the sign-in form via the passcode stage: drop both to get back to the form
            if (this.currentStage == UnifiedRegStage.FORGOT_PASSWORD && !otpIsOnStack) {
                stageStack.pop()
                stageStack.pop()
            } else {
                stageStack.pop()
            }
            return stageStack.peek()
        }
        return null
    }

    override fun getInitialStage(): UnifiedRegStage {
        // Seeds the stack with the starting stage so that later pops can return to it.
        return super.getInitialStage().also { stage -> if (stage != null) stageStack.push(stage) }!!
    }

    override fun getNextStage(): UnifiedRegStage? {
        // The reset screen has no forward stage, although getStages lists further stages after it.
        return if (this.currentStage == UnifiedRegStage.FORGOT_PASSWORD) {
            null
        } else {
            super.getNextStage().also { stage -> if (stage != null) stageStack.push(stage) }
        }
    }

    override fun setCurrentStage(currentStage: UnifiedRegStage?) {
        super.setCurrentStage(currentStage)
        // Every stage set explicitly is recorded, including the OTP_SIGNIN that showForgotPassword
        // sets as an intermediate step.
        if (currentStage != null) stageStack.push(currentStage)
    }

    fun skipTo(stage: UnifiedRegStage, authority: RegistrationAuthority? = null) {
        authority?.let {
            this.authority = it
        }
        // Jumps out of linear order, for example to SIGNIN_NUDGE. A null authority leaves any
        // earlier value in place.
        displayHelper.animateToNextStage(stage)
        stageStack.push(stage)
        this.currentStage = stage
    }

    fun setToken(t: String) {
        token = t
    }

    fun setMfaFlow() {
        this.mfaFlow = true
    }
}
