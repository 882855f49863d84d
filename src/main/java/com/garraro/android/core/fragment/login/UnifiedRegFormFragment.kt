/*
 * Hosts the combined sign-in and registration step of the login flow, where a Compose screen
 * collects an email or a Google or Facebook choice. Its handler logs each click, then forwards the
 * action to the fragment-scoped UnifiedRegFormViewModel or the activity-scoped LoginViewModel. The
 * view model answers through an events stream observed from onCreate, and each event becomes
 * tracking, a toast, or a stage change on the UnifiedRegFlowController taken from the host
 * activity. That controller is the state shared with later stages: this fragment writes the
 * trimmed email and the password and MFA flags into it before moving stages. The host must
 * implement LoginEventManager, and the controller is read lazily, so it must first be touched
 * after onAttach.
 */
package com.garraro.android.core.fragment.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.activity.LoginActivity
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.databinding.UnifiedRegFragmentBinding
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.login.LoginResultLaunchers
import com.garraro.android.core.feature.login.LoginViewModel
import com.garraro.android.core.feature.login.compose.UnifiedRegistrationScreen
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.LoginEventManager
import com.garraro.android.core.util.FacebookLoginUtil
import com.garraro.android.core.util.RegistrationFormUtil
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.extensions.setTextWithClickableAnnotations
import com.garraro.android.core.util.multiStageUtils.UnifiedRegFlowController
import com.garraro.android.core.util.multiStageUtils.UnifiedRegStage
import com.garraro.android.core.viewmodel.UnifiedRegFormViewModel
import com.garraro.android.core.viewmodel.UnifiedRegistrationUiHandler
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import kotlin.reflect.KClass

private const val TYPE = "type"
private const val REGISTRATION_OPTIONS = "registration_options"
private const val SIGN_IN_OPTIONS = "sign_in_options"
private const val SIGNIN_REASON = "SIGNIN_REASON"
private const val REGISTRATION_REASON = "REGISTRATION_REASON"
private const val UNKNOWN = "unknown"
private const val TERMS_OF_USE_LINK = "terms_of_use_link"
private const val PRIVACY_POLICY_LINK = "privacy_policy_link"
private const val EMAIL_BUTTON = "email_button"

@AndroidEntryPoint
class UnifiedRegFormFragment : Hilt_UnifiedRegFormFragment(), View.OnClickListener {

    /**
     * TAG is also returned as the tracking page name.
     */
    companion object {
        const val TAG = "registration_or_sign_in"
        const val USER_REGISTERED_INTENT = "userRegistered"
    }

    @Inject
    lateinit var appState: AppState

    /**
     * Nullable view binding for the XML layout; onClick, setUpTosTextLinks and validateEmailInput
     * reach views only through safe calls on it, so they do nothing while it is null.
     */
    private var binding: UnifiedRegFragmentBinding? = null

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var loginResultLaunchers: LoginResultLaunchers

    /**
     * Reads the key Factory writes; the safe cast yields null when the argument is absent or of
     * another type.
     */
    private val registrationReason by lazy { arguments?.getSerializable("REGISTRATION_REASON") as? RegistrationReason }
    /**
     * Null when absent, but a value of another type throws on this cast instead of becoming null.
     */
    private val signInReason by lazy { arguments?.getSerializable("SIGNIN_REASON") as SignInReason? }

    override val trackingPageName: String get() = TAG

    /**
     * Built on first access from the host activity, its result stream (empty when redfinActivity
     * is null) and the reason text, falling back to "unknown"; the cast throws if first accessed
     * while detached.
     */
    private val facebookLoginUtil by lazy {
        FacebookLoginUtil(
            activity as Activity,
            redfinActivity?.activityResultFlowable ?: Flowable.empty(),
            resources,
            registrationReason?.toString() ?: "unknown"
        )
    }

    /**
     * Scoped to this fragment, unlike loginViewModel, which is shared with the host activity and
     * its other fragments.
     */
    private val unifiedRegFormViewModel by viewModels<UnifiedRegFormViewModel>()
    /**
     * Re-queried from the view model on every read, not cached.
     */
    private val isOTPEnabled: Boolean
        get() = unifiedRegFormViewModel.isOtpEnabled()

    private val isMfaFeatureEnabled: Boolean
        get() = unifiedRegFormViewModel.isMfaEnabled()
    private val loginViewModel by activityViewModels<LoginViewModel>()
    private val registrationFormUtil by lazy { RegistrationFormUtil(redfinActivity, trackingController, loginManager) }

    private var loginEventManager: LoginEventManager? = null
    /**
     * Resolved once on first read and cached; a read before onAttach would cache null for the
     * fragment's lifetime, and clearing loginEventManager later does not reset it.
     */
    private val unifiedRegFlowController: UnifiedRegFlowController? by lazy {
        loginEventManager?.controller as? UnifiedRegFlowController
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Throws ClassCastException if the host activity does not implement LoginEventManager.
        loginEventManager = activity as LoginEventManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed in onCreate with the fragment as lifecycle owner, so the observer spans the
        // fragment's life rather than one view instance.
        bindViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return initComposeView(inflater)
    }

    private fun initComposeView(inflater: LayoutInflater): View {
        return ComposeView(inflater.context).apply {
            setContent {
                // Recomposes the screen each time the view model emits a new UI state.
                val uiState by unifiedRegFormViewModel.uiState.collectAsState()

                BPRedfinTheme {
                    UnifiedRegistrationScreen(
                        state = uiState,
                        uiHandler = object : UnifiedRegistrationUiHandler {
                            override fun onEmailChange(email: String) {
                                // The controller keeps the trimmed address for later stages, while
                                // the view model receives the raw text for its own input state.
                                unifiedRegFlowController?.emailAddress = email.trim()
                                unifiedRegFormViewModel.onEmailChange(email)
                            }

                            override fun onCtaClick() {
                                fireRiftRegistrationEvent("email_button")

                                // Submits the controller's trimmed address, or an empty string
                                // when there is no controller, defaulting the reason to
                                // JOIN_REDFIN.
                                unifiedRegFormViewModel.onContinueWithEmail(
                                    unifiedRegFlowController?.emailAddress ?: "",
                                    registrationReason ?: RegistrationReason.JOIN_REDFIN
                                )
                            }

                            override fun onGoogleClick() {
                                fireRiftRegistrationEvent("google_button")
                                // Google sign-in goes through the activity-scoped view model using
                                // the injected result launchers.
                                loginViewModel.loginWithGoogle(loginResultLaunchers)
                            }

                            override fun onFacebookClick() {
                                fireRiftRegistrationEvent("facebook_button")
                                // Only asks the view model; the actual Facebook flow starts when
                                // it sends back the FacebookLogin event.
                                unifiedRegFormViewModel.onFacebookLogin()
                            }

                            override fun onTermsClick() {
                                link("terms_of_use_link", TermsActivity::class)
                            }

                            override fun onPrivacyClick() {
                                link("privacy_policy_link", PrivacyPolicyActivity::class)
                            }

                            override fun onBackPressed() {
                                // Leave the login screen once there is no previous stage to go back to
                                if (unifiedRegFlowController?.showPrevious() == false) {
                                    (this@UnifiedRegFormFragment.activity as? LoginActivity)?.finish()
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTosTextLinks()
        // The header string depends only on the sign-in reason passed in at creation.
        unifiedRegFormViewModel.setHeaderTextId(getHeaderTextId(signInReason))
        (activity as AbstractRedfinActivity).supportActionBar?.let {
            it.setHomeAsUpIndicator(null)
            it.elevation = 0F
        }

        // Logged once per view creation as a page view with no section or target.
        trackingController.legacyTrackEvent(
            impressionEventBuilder()
                .section(null)
                .target(null)
                .faIsPageView(true)
                .build()
        )
    }

    /**
     * Picks the header copy for the sign-in reason; for example null or HOME_SIGN_IN falls through
     * to unified_registration_copy.
     */
    @StringRes
    private fun getHeaderTextId(signInReason: SignInReason?): Int = when (signInReason) {
        SignInReason.HOME_FAVE -> R.string.unified_registration_favorite
        SignInReason.SAVE_SEARCH -> R.string.unified_registration_save_search
        SignInReason.CLAIM_HOME -> R.string.unified_registration_claim_home
        SignInReason.VIEW_MY_REDFIN -> R.string.unified_registration_account_settings
        SignInReason.TOUR_CHECKOUT_HAVE_WE_MET -> R.string.sign_in
        else -> R.string.unified_registration_copy
    }

    override fun onDestroy() {
        // Accessing the lazy property here creates the Facebook helper if it was never used, then
        // releases it.
        facebookLoginUtil.onCleared()
        super.onDestroy()
    }

    override fun onDetach() {
        // Drops the activity reference; the cached flow controller is not cleared.
        loginEventManager = null
        super.onDetach()
    }

    /**
     * Click path for the XML layout, doing the same as the Compose handler; here the email is read
     * from the field untrimmed and not stored in the controller.
     */
    override fun onClick(view: View) {
        binding?.apply {
            when (view) {
                altGoogleJoinButtonInclude.altGoogleJoinButton -> {
                    fireRiftRegistrationEvent("google_button")
                    loginViewModel.loginWithGoogle(loginResultLaunchers)
                }

                altFacebookJoinButtonInclude.altFacebookJoinButton -> {
                    fireRiftRegistrationEvent("facebook_button")
                    unifiedRegFormViewModel.onFacebookLogin()
                }

                continueEmailButton -> {
                    fireRiftRegistrationEvent("email_button")

                    val email = emailAddress.text.toString()

                    unifiedRegFormViewModel.onContinueWithEmail(
                        email,
                        registrationReason ?: RegistrationReason.JOIN_REDFIN
                    )
                }

                // Taps on the email field are only tracked; no validation happens here.
                emailAddress -> {
                    trackingController.legacyTrackEvent(
                        clickEventBuilder()
                            .section("sign_in_options")
                            .target("email_field")
                            .build()
                    )
                }
            }
        }
    }

    private fun bindViewModel() {
        unifiedRegFormViewModel.events.observe(this) { event ->
            when (event) {
                // A failed email submission is tracked as a sign-in failure before the generic
                // error toast.
                UnifiedRegFormViewModel.Event.Error -> {
                    trackingController.legacyTrackEvent(
                        clickEventBuilder()
                            .section("sign_in_options")
                            .target("email_button")
                            .clickResult("fail")
                            .params(mapOf("type" to "sign_in"))
                            .build()
                    )
                    registrationFormUtil.showToast(getString(R.string.login_error_unknown))
                }

                UnifiedRegFormViewModel.Event.FacebookLogin -> facebookLoginUtil.signInWithSocialNetwork()

                is UnifiedRegFormViewModel.Event.InvalidEmail -> {
                    trackingController.legacyTrackEvent(
                        clickEventBuilder()
                            .section("sign_in_options")
                            .target("email_button")
                            .clickResult("fail")
                            .params(mapOf("type" to "sign_in"))
                            .build()
                    )
                    // An empty address gets the missing-information message; otherwise the address
                    // is put into the invalid-email message.
                    val errorMessage = if (event.email.isEmpty()) {
                        getString(com.garraro.android.core.R.string.multi_step_missing_information)
                    } else {
                        getString(
                            com.garraro.android.core.R.string.error_invalid_email,
                            event.email
                        )
                    }
                    registrationFormUtil.showToast(errorMessage)
                }

                is UnifiedRegFormViewModel.Event.SignInRequired -> {
                    trackingController.legacyTrackEvent(
                        clickEventBuilder()
                            .section("sign_in_options")
                            .target("email_button")
                            .clickResult("success")
                            .params(mapOf("type" to "sign_in"))
                            .build()
                    )
                    // With OTP or MFA on, the account's password and MFA flags are copied into the
                    // controller and marked initialized so later stages can branch on them.
                    if (isOTPEnabled || isMfaFeatureEnabled) {
                        unifiedRegFlowController?.apply {
                            isMfaDataInitialized = true
                            hasPasswordSet = event.hasPasswordSet
                            isMfaEnabled = event.isMfaEnabled
                            isMfaRequired = event.isMfaRequired
                        }
                        // Stages only move while on REG_WALL, so a late event after the user has
                        // moved on changes nothing; for example hasPasswordSet true goes to the
                        // next stage, false skips to OTP_SIGNIN.
                        if (event.hasPasswordSet && (unifiedRegFlowController?.currentStage == UnifiedRegStage.REG_WALL)) {
                            unifiedRegFlowController?.showNext()
                        } else if (unifiedRegFlowController?.currentStage == UnifiedRegStage.REG_WALL) {
                            unifiedRegFlowController?.skipTo(UnifiedRegStage.OTP_SIGNIN)
                        }
                    } else if (unifiedRegFlowController?.currentStage == UnifiedRegStage.REG_WALL) {
                        // With OTP and MFA both off, the next stage is shown whether or not a
                        // password is set.
                        unifiedRegFlowController?.showNext()
                    }
                }

                is UnifiedRegFormViewModel.Event.SentSignInLink -> {
                    if (unifiedRegFlowController?.currentStage == UnifiedRegStage.REG_WALL) {
                        // Jumps straight to the link-sent stage, only from REG_WALL.
                        unifiedRegFlowController?.skipTo(UnifiedRegStage.SENT_SIGN_IN_LINK)
                    }
                }

                is UnifiedRegFormViewModel.Event.NudgeThirdPartySignIn -> {
                    // Unlike SignInRequired, hasPasswordSet is left untouched here; only the MFA
                    // flags are copied.
                    if (isOTPEnabled || isMfaFeatureEnabled) {
                        unifiedRegFlowController?.apply {
                            isMfaDataInitialized = true
                            isMfaEnabled = event.isMfaEnabled
                            isMfaRequired = event.isMfaRequired
                        }
                    }
                    if (unifiedRegFlowController?.currentStage == UnifiedRegStage.REG_WALL) {
                        // The authority travels with the stage change so the nudge stage knows
                        // which third-party provider to suggest.
                        unifiedRegFlowController?.skipTo(
                            UnifiedRegStage.SIGNIN_NUDGE,
                            event.authority
                        )
                    }
                }

                // Registration success is tracked with type "registration", then the login
                // activity is closed.
                UnifiedRegFormViewModel.Event.UserRegistered -> {
                    trackingController.legacyTrackEvent(
                        clickEventBuilder()
                            .section("sign_in_options")
                            .target("email_button")
                            .clickResult("success")
                            .params(mapOf("type" to "registration"))
                            .build()
                    )
                    (activity as? LoginActivity)?.finish()
                    // Runs after finish() is requested, while the activity reference is still
                    // available to look up the input service.
                    hideKeyboard()
                }
            }
        }
    }

    /**
     * Binds the annotated spans in the terms text to the same tracked link handler used by the
     * Compose screen.
     */
    private fun setUpTosTextLinks() {
        binding?.tosNotification?.run {
            setTextWithClickableAnnotations(
                R.string.annotated_new_create_account_tos_agreement,
                mapOf(
                    "terms_link" to { link("terms_of_use_link", TermsActivity::class) },
                    "privacy_link" to {
                        link(
                            "privacy_policy_link",
                            PrivacyPolicyActivity::class
                        )
                    }
                ),
                resources.getColor(R.color.redfin_gray_medium)
            )
            // Needed for the clickable spans to receive touches; without it the text would render
            // but not react.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Tracks the link click under registration_options, then opens the given web-view activity
     * with the host activity as context.
     */
    private fun link(target: String, clazz: KClass<out AbstractRedfinActivity>) {
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("registration_options")
                .target(target)
                .build()
        )
        startActivity(Intent(activity, clazz.java))
    }

    /**
     * Returns null without hiding anything when there is no activity or input service; a null
     * window token is passed on as is.
     */
    private fun hideKeyboard() =
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            view?.windowToken,
            0
        )

    private fun fireRiftRegistrationEvent(target: String) {
        // Not tracked for HOME_SIGN_IN; otherwise a missing registration reason is sent as the
        // text "null", since Kotlin's toString on null gives that.
        if (signInReason != SignInReason.HOME_SIGN_IN) {
            trackingController.legacyTrackEvent(
                clickEventBuilder()
                    .section("registration_options")
                    .target(target)
                    .params(RiftUtil.getParamMap("registration_reason", registrationReason.toString()))
                    .build()
            )
        }
    }

    private fun validateEmailInput(
        showToast: Boolean = false,
        emailString: String? = null
    ): Boolean {
        // An explicit string takes priority over the field's text, and either is trimmed before
        // checks.
        val email = (emailString ?: binding?.emailAddress?.text.toString()).trim()

        val isEmpty = RegistrationFormUtil.hasEmptyField(email)
        val validEmail = Util.isValidEmail(email)
        // The button color tracks validity on every call, whether or not a toast is requested.
        binding?.continueEmailButton?.setBackgroundColor(getBackgroundColor(isValidEmail = validEmail))
        if (isEmpty || !validEmail) {
            // Errors reach the user only via the view model: no argument for empty input, the
            // trimmed address otherwise, which yield the two messages chosen in bindViewModel.
            if (showToast) {
                if (isEmpty) {
                    unifiedRegFormViewModel.onInvalidEmail()
                } else {
                    unifiedRegFormViewModel.onInvalidEmail(email)
                }
            }
            return false
        }
        return true
    }

    @ColorInt
    private fun getBackgroundColor(isValidEmail: Boolean): Int {
        // Uses requireActivity, so it throws when the fragment is not attached.
        return ContextCompat.getColor(
            requireActivity(),
            if (isValidEmail) R.color.redbrand_red else R.color.multi_stage_tour_checkout_disabled_footer_cta
        )
    }

    /**
     * Builds the fragment with both reasons; the bundle keys must match the ones the lazy readers
     * use.
     */
    object Factory {
        fun newInstance(signInReason: SignInReason, registrationReason: RegistrationReason): UnifiedRegFormFragment {
            return UnifiedRegFormFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("SIGNIN_REASON", signInReason)
                    putSerializable("REGISTRATION_REASON", registrationReason)
                }
            }
        }
    }
}
