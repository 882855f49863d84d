package com.garraro.feature.settings.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.model.PasswordAndSecurityEventManager
import com.garraro.android.core.model.view.MultiStageFlowStage
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.viewmodel.ResetPasswordUiHandler
import com.garraro.android.core.viewmodel.ResetPasswordViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.settings.ui.passwordAndSecurity.PasswordAndSecurityFlowController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KClass
import com.garraro.android.core.feature.login.compose.ResetPasswordScreen

/**
 * Provides a [AbstractResetPasswordFragment] that is specific to the Settings of an authenticated
 * user.
 */
@AndroidEntryPoint
class SettingsResetPasswordFragment :
        Hilt_SettingsResetPasswordFragment(),
        MultiStageFlowStage {
    /**
     * Provides constant values for this fragment.
     */
    companion object {
        /** The tag for this fragment. */
        const val TAG = "forgot_password_settings"
        const val PRIVACY_POLICY_LINK: String =
            "privacy_policy_link"
        const val TERMS_OF_USE_LINK: String =
            "terms_of_use_link"

        /** The tracking page name for this fragment. */
        private const val TRACKING_PAGE_NAME = "forgot_password"
    }

    /**
     * Provides creators for this fragment.
     */
    object Factory {
        /** Creates a new [SettingsResetPasswordFragment] instance. */
        fun newInstance(): SettingsResetPasswordFragment = SettingsResetPasswordFragment()
    }


    /** The [LoginUseCase] used to manage login related options. */
    @Inject
    lateinit var loginUseCase: LoginUseCase

    /** The [PasswordAndSecurityEventManager] used to facilitate events between this
     * fragment and its parent activity. */
    private var passwordAndSecurityEventManager: PasswordAndSecurityEventManager? = null

    /** The [PasswordAndSecurityFlowController] used to control the "password and security" flow. */
    internal val flowController by lazy { passwordAndSecurityEventManager?.controller as? PasswordAndSecurityFlowController }

    /** The [ResetPasswordViewModel] used to drive the user interface. */
    internal val viewModel: ResetPasswordViewModel by activityViewModels()

    /**
     * Assigns the [passwordAndSecurityEventManager] from the activity when this fragment
     * is attached to it.
     * @param activity [Activity] The activity to which the fragment is being attached.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Throws ClassCastException if the host activity does not implement
        // PasswordAndSecurityEventManager, so only such activities can host this fragment.
        passwordAndSecurityEventManager = activity as PasswordAndSecurityEventManager
    }

    /**
     * Removes the [passwordAndSecurityEventManager] when this fragment is detached from
     * the activity.
     */
    override fun onDetach() {
        // Cleared before super.onDetach() so no activity reference outlives the attachment.
        // flowController is lazy, though, and keeps whatever it resolved on first access.
        passwordAndSecurityEventManager = null
        super.onDetach()
    }

    /**
     * Creates and returns the view hierarchy associated with the fragment.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                // Recomposes the screen whenever the view model emits a new UI state.
                val resetPasswordUiState by viewModel.uiState.collectAsState()
                BPRedfinTheme(darkTheme = false) {
                    ResetPasswordScreen(
                            state = resetPasswordUiState,
                            uiHandler = object : ResetPasswordUiHandler {
                                override fun onEmailChange(email: String) {
                                    flowController?.emailAddress = email.trim()
                                    viewModel.onEmailChange(email)
                                }

                                override fun onResetPasswordClick() {
                                    viewModel.sendForgotPasswordEmail()
                                }

                                override fun onTermsClick() {
                                    link(TERMS_OF_USE_LINK, TermsActivity::class)
                                }

                                override fun onPrivacyClick() {
                                    link(PRIVACY_POLICY_LINK, PrivacyPolicyActivity::class)
                                }

                                override fun onDismissDialog() {
                                    viewModel.hideDialog()
                                    // The dialog is hidden first. With no controller, only the
                                    // dialog closes and the flow stays open.
                                    flowController?.finish()
                                }

                                override fun onBackPressed() {
                                    // Routed through the dispatcher so registered back callbacks
                                    // run before the default back handling.
                                    requireActivity().onBackPressedDispatcher.onBackPressed()
                                }

                                override fun onOTPCtaClick() {
                                }
                            },
                    )
                }
            }
        }
    }


    /**
     * Configures the view model for the settings flow and pre-fills the email address.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.hideTopAppBar()
        // The action bar title is blanked because the top app bar is hidden.
        redfinActivity?.supportActionBar?.setTitle("")
        // Settings users are signed in: OTP is off, the email is fixed, MFA is on, and a password
        // is assumed to be set.
        viewModel.setIsOtpEnabled(false)
        viewModel.setIsEmailEditable(false)
        viewModel.setEnableMfa(true)
        viewModel.initializeHasPasswordSet(true)

        val emailAddress = loginUseCase.lastEmailAddressUsed
        // The flow controller's email wins over the last login email, so a value typed earlier in
        // the flow survives recreating the view. If both are empty, the view model's email is left
        // unchanged.
        if (!StringUtil.isNullOrEmpty(flowController?.emailAddress)) {
            refreshEmail()
        } else if (!StringUtil.isNullOrEmpty(emailAddress)) {
            viewModel.onEmailChange(emailAddress ?: "")
        }
    }

    /**
     * Passes the flow controller's email address to the view model.
     */
    private fun refreshEmail() {
        // Sends an empty string when the controller or its address is null.
        val emailAddress = flowController?.emailAddress.orEmpty()
        viewModel.onEmailChange(emailAddress)
    }

    override val trackingPageName: String
        get() = TRACKING_PAGE_NAME

    internal fun link(
        link: String,
        redfinTargetClass: KClass<out AbstractRedfinActivity>
    ){
        val intent = Intent(activity, redfinTargetClass.java)
        startActivity(intent)
    }
}
