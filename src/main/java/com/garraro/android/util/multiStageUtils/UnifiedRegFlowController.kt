/*
 * Drives the sign-in and registration flow through the UnifiedRegStage order and builds one
 * fragment for each stage. A stack of visited stages is kept beside the linear order, so going
 * back returns to the stage actually shown, even after skipTo jumps ahead. The initial, next, set
 * and skip paths push onto the stack, and getPreviousStage pops it.
 */
package com.garraro.android.util.multiStageUtils

import androidx.fragment.app.Fragment
import com.garraro.android.activity.AbstractRedfinActivity
import com.garraro.android.analytics.RegistrationAuthority
import com.garraro.android.analytics.SignInReason
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.fragment.login.ForgotPasswordFragment
import com.garraro.android.fragment.login.SignInFragment
import com.garraro.android.fragment.login.SignInLinkFragment
import com.garraro.android.fragment.login.ThirdPartySignInNudgeFragment
import com.garraro.android.fragment.login.UnifiedRegFormFragment
import java.util.Stack

class UnifiedRegFlowController @JvmOverloads constructor(
    activity: AbstractRedfinActivity,
    containerViewId: Int,
    val registrationReason: RegistrationReason,
    private val signInReason: SignInReason,
    private val onFinish: () -> Unit,
    var skipRegWall: Boolean = false,
    email: String? = null
) : SignInFlowInterface,
    LinearStageFlowController<UnifiedRegStage>(activity, containerViewId) {
    override var emailAddress: String? = email
    var stageStack = Stack<UnifiedRegStage>()
    var authority: RegistrationAuthority? = null

    override fun finish() = onFinish.invoke()

    override fun showForgotPassword() {
        // Forgot password is honoured only from the sign-in form, because in stage order the stage
        // after SIGN_IN_FORM is FORGOT_PASSWORD.
        if (currentStage == UnifiedRegStage.SIGN_IN_FORM) {
            showNext()
        }
    }

    override fun getStages(): List<UnifiedRegStage> {
        val stages = UnifiedRegStage.values()
        return if (skipRegWall) {
            // REG_WALL is the first enum constant, so dropping one makes the flow start at
            // SIGN_IN_FORM.
            stages.drop(1)
        } else {
            stages.toList()
        }
    }

    override fun createFragmentForStage(stage: UnifiedRegStage): Fragment =
        when (stage) {
            UnifiedRegStage.REG_WALL -> UnifiedRegFormFragment.Factory.newInstance(
                signInReason,
                registrationReason
            )
            UnifiedRegStage.SIGN_IN_FORM -> SignInFragment.newInstance(signInReason, registrationReason)
            UnifiedRegStage.FORGOT_PASSWORD -> ForgotPasswordFragment.newInstance()
            UnifiedRegStage.SIGNIN_NUDGE -> ThirdPartySignInNudgeFragment.Factory.newInstance(authority)
            UnifiedRegStage.SENT_SIGN_IN_LINK -> SignInLinkFragment.Factory.newInstance(emailAddress)
        }

    override fun getPreviousStage(): UnifiedRegStage? {
        // The bottom entry is always kept. For example, [REG_WALL, SIGN_IN_FORM] pops to
        // [REG_WALL] and returns REG_WALL, while a single entry returns null.
        if (stageStack.size > 1) {
            stageStack.pop()
            return stageStack.peek()
        }
        return null
    }

    override fun getInitialStage(): UnifiedRegStage {
        return super.getInitialStage().apply {
            this?.let { stageStack.push(it) }
        }
    }

    override fun getNextStage(): UnifiedRegStage? {
        // This stops the linear path from running on into SIGNIN_NUDGE, and skipTo jumps to the
        // later stages.
        if (currentStage == UnifiedRegStage.FORGOT_PASSWORD) return null
        return super.getNextStage().apply {
            this?.let { stageStack.push(it) }
        }
    }

    override fun setCurrentStage(currentStage: UnifiedRegStage?) {
        super.setCurrentStage(currentStage)
        // Stages already pushed when they were computed are not pushed a second time.
        if (currentStage != null && stageStack.lastOrNull() != currentStage) stageStack.push(currentStage)
    }

    fun skipTo(stage: UnifiedRegStage, authority: RegistrationAuthority? = null) {
        // A null authority keeps the stored one. The value is set first because SIGNIN_NUDGE's
        // fragment is built from this field.
        authority?.let { this.authority = it }
        displayHelper.animateToNextStage(stage)
        stageStack.push(stage)
        currentStage = stage
    }
}
