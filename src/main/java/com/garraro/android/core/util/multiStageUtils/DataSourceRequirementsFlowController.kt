/*
 * Walks a sign-in screen through a list of missing data-source requirements, building one fragment
 * per stage on top of the base linear flow controller. It also holds the sign-in state, meaning
 * the email and the password and MFA flags. Sign-in callbacks can jump to forgot-password, OTP or
 * password stages outside the list. Finishing hands control back to the login flow controller.
 */
package com.garraro.android.core.util.multiStageUtils

import androidx.fragment.app.Fragment

import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.fragment.AcceptTermsFragment
import com.garraro.android.core.fragment.login.ResetPasswordFragment
import com.garraro.android.core.fragment.login.SignInFragment
import com.garraro.android.core.fragment.login.VerifyEmailFragment
import com.garraro.android.core.model.dataSourceRequirements.DataSourceMissingRequirementType
import com.garraro.android.domain.model.RegistrationReason

class DataSourceRequirementsFlowController(
    activity: AbstractRedfinActivity,
    containerViewId: Int,
    private val dataSourceId: Long,
    private val requirementTypes: MutableList<DataSourceMissingRequirementType>,
    private val signInReason: SignInReason,
    private val registrationReason: RegistrationReason,
    private val loginFlowController: LoginFlowController
) : LinearStageFlowController<DataSourceMissingRequirementType>(activity, containerViewId),
    SignInFlowInterface {

    /**
     * Starts on the first listed requirement. With an empty list it falls back to the base class's
     * initialStage.
     */
    init {
        currentStage = if (requirementTypes.isNotEmpty()) {
            requirementTypes[0]
        } else {
            initialStage
        }
    }

    /**
     * Stays null until emailAddress is first assigned.
     */
    private var email: String? = null

    private var isMfaDataInitializedForUser = false

    private var isMfaEnabledForUser = false

    private var isMfaRequiredForUser = false

    private var isPasswordSet = false

    /**
     * Assigning null stores an empty string, so the getter returns null only before any
     * assignment.
     */
    override var emailAddress: String?
        get() = email
        set(value) {
            email = value ?: ""
        }

    /**
     * Each Boolean override turns a null assignment into false, so its getter never returns null.
     */
    override var isMfaDataInitialized: Boolean?
        get() = isMfaDataInitializedForUser
        set(value) {
            isMfaDataInitializedForUser = value ?: false
        }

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

    /**
     * Returns the live list, so stages added through addStages are seen by the base class.
     */
    override fun getStages(): List<DataSourceMissingRequirementType> = requirementTypes

    /**
     * LOADING, and any type without its own branch, gets an empty Fragment.
     */
    override fun createFragmentForStage(stage: DataSourceMissingRequirementType): Fragment {
        return when (stage) {
            DataSourceMissingRequirementType.LOADING -> Fragment()
            DataSourceMissingRequirementType.FORGOT_PASSWORD -> ResetPasswordFragment.Factory.newInstance()
            DataSourceMissingRequirementType.RE_ENTER_PASSWORD -> SignInFragment.Factory.newInstance(
                signInReason,
                registrationReason
            )
            DataSourceMissingRequirementType.VERIFY_EMAIL -> VerifyEmailFragment.newInstance("verify_email_dialog", emailAddress)
            DataSourceMissingRequirementType.TOS -> AcceptTermsFragment.Factory.newInstance(
                R.string.mls_terms_of_service_text,
                dataSourceId,
                true
            )
            else -> Fragment()
        }
    }

    /**
     * Only RE_ENTER_PASSWORD with a following stage advances. Example: with [RE_ENTER_PASSWORD,
     * TOS], finishing on the first stage calls showNext, while finishing on TOS reports
     * DATA_SOURCE_REQUIREMENTS as completed.
     */
    override fun finish() {
        if (currentStage == DataSourceMissingRequirementType.RE_ENTER_PASSWORD && getNextStage() != null) {
            showNext()
        } else {
            loginFlowController.flowCompleted(LoginFlowController.FlowState.DATA_SOURCE_REQUIREMENTS)
        }
    }

    /**
     * Does nothing unless the current stage is RE_ENTER_PASSWORD. The new stage is animated in
     * first, then recorded as current, and is never added to the list.
     */
    override fun showForgotPassword() {
        if (currentStage == DataSourceMissingRequirementType.RE_ENTER_PASSWORD) {
            (displayHelper as MultiStageDisplayHelper).animateToNextStage(DataSourceMissingRequirementType.FORGOT_PASSWORD)
                currentStage = DataSourceMissingRequirementType.FORGOT_PASSWORD
        }
    }

    /**
     * Switches stages whatever is currently showing, without touching the stage list.
     */
    override fun OTPSignIn() {
        (displayHelper as MultiStageDisplayHelper).animateToNextStage(DataSourceMissingRequirementType.OTP_SIGN_IN)
        currentStage = DataSourceMissingRequirementType.OTP_SIGN_IN
    }

    override fun PasswordSignIn() {
        (displayHelper as MultiStageDisplayHelper).animateToNextStage(DataSourceMissingRequirementType.SIGNIN)
        currentStage = DataSourceMissingRequirementType.SIGNIN
    }

    /**
     * Appends after the existing stages and keeps any duplicates.
     */
    fun addStages(stages: List<DataSourceMissingRequirementType>) {
        requirementTypes.addAll(stages)
    }
}
