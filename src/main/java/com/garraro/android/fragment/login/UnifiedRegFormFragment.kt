/*
 * Runs the first stage of a sign-in or registration flow, where the user can continue with Google,
 * Facebook or an email address. The sign-in and registration reasons in the arguments choose the
 * description text and the analytics parameters. Clicks go to two view models: a fragment-scoped
 * UnifiedRegFormViewModel and an activity-shared LoginViewModel. Results from
 * UnifiedRegFormViewModel come back as events in bindViewModel, where the fragment counts stats,
 * logs tracking, shows toasts, finishes the host or moves the host's UnifiedRegFlowController to
 * another stage. onAttach must store the host as LoginEventManager before the flow controller is
 * first read.
 */
package com.garraro.android.fragment.login

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garraro.android.R
import com.garraro.android.activity.AbstractRedfinActivity
import com.garraro.android.activity.LoginActivity
import com.garraro.android.activity.PrivacyPolicyActivity
import com.garraro.android.activity.TermsActivity
import com.garraro.android.analytics.ExperimentTracker
import com.garraro.android.analytics.SignInReason
import com.garraro.android.analytics.StatsDTiming
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.databinding.UnifiedRegFragmentBinding
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.login.LoginResultLaunchers
import com.garraro.android.feature.login.LoginViewModel
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.model.AppState
import com.garraro.android.model.LoginEventManager
import com.garraro.android.util.FacebookLoginUtil
import com.garraro.android.util.LoginUtil
import com.garraro.android.util.RegistrationFormUtil
import com.garraro.android.util.RiftUtil
import com.garraro.android.util.Util
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.extensions.setTextWithClickableAnnotations
import com.garraro.android.util.multiStageUtils.UnifiedRegFlowController
import com.garraro.android.util.multiStageUtils.UnifiedRegStage
import com.garraro.android.viewmodel.UnifiedRegFormViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import kotlin.reflect.KClass

private const val REGISTRATION_OPTIONS: String = "registration_options"
private const val SIGN_IN_OPTIONS: String = "sign_in_options"
private const val EMAIL_BUTTON: String = "email_button"
private const val SUCCESS : String = "success"
private const val UNKNOWN = "unknown"
private const val REGISTRATION_REASON: String = "REGISTRATION_REASON"
private const val SIGNIN_REASON: String = "SIGNIN_REASON"
private const val TYPE: String = "type"
private const val CLICK_RESULT: String = "click_result"

/**
 * A stateful multi-stage user account creation fragment. It tracks a sequence of prompts
 * as the user joins or logs in using various techniques such as email, Facebook user account, etc.
 */
@AndroidEntryPoint
class UnifiedRegFormFragment : Hilt_UnifiedRegFormFragment(), View.OnClickListener {

    @Inject
    lateinit var appState: AppState
    @Inject
    lateinit var experimentTracker: ExperimentTracker
    private var loginEventManager: LoginEventManager? = null
    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var loginResultLaunchers: LoginResultLaunchers
    @Inject
    lateinit var statsD: StatsDTiming
    /**
     * Safe cast: a missing or wrongly typed argument yields null. Callers then fall back to
     * JOIN_REDFIN, to "unknown", or to the string "null" produced by toString.
     */
    private val registrationReason: RegistrationReason? by lazy {
        arguments?.getSerializable(REGISTRATION_REASON) as? RegistrationReason
    }
    /**
     * A plain nullable cast. A missing key gives null, which selects the generic description text,
     * but a stored value of another type throws ClassCastException on first read.
     */
    private val signInReason: SignInReason? by lazy {
        arguments?.getSerializable(SIGNIN_REASON) as SignInReason?
    }
    @Suppress("ktlint:standard:property-naming")
    private val facebookLoginUtil: FacebookLoginUtil by lazy {
        FacebookLoginUtil(
            activity as Activity,
            getRedfinActivity()?.getActivityResultFlowable() ?: Flowable.empty(),
            resources,
            registrationReason?.toString() ?: "unknown",
            statsD,
        )
    }
    private val unifiedRegFormViewModel: UnifiedRegFormViewModel by viewModels()
    /**
     * Activity-scoped, so it is the same instance that other users of activityViewModels in the
     * host see; unifiedRegFormViewModel above belongs to this fragment alone.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val registrationFormUtil: RegistrationFormUtil by lazy {
        RegistrationFormUtil(getRedfinActivity(), trackingController, loginManager)
    }
    /**
     * Resolved once, on first use, from the LoginEventManager set in onAttach. If the host's
     * controller is not a UnifiedRegFlowController, the value is null, and every stage check and
     * email update below is skipped through safe calls. The cached value stays after onDetach
     * clears loginEventManager.
     */
    private val unifiedRegFlowController: UnifiedRegFlowController? by lazy {
        loginEventManager?.getController() as? UnifiedRegFlowController
    }

    private var binding: UnifiedRegFragmentBinding by nullOnDestroy()

    companion object {
        private const val REGISTRATION_REASON = "REGISTRATION_REASON"
        private const val SIGNIN_REASON = "SIGNIN_REASON"

        const val TAG = "registration_or_sign_in"
        const val USER_REGISTERED_INTENT = "userRegistered"
    }

    object Factory {
        fun newInstance(
            signInReason: SignInReason,
            registrationReason: RegistrationReason,
        ): UnifiedRegFormFragment =
            UnifiedRegFormFragment().apply {
                // The keys must match the companion constants that the lazy reason properties read
                // back.
                arguments =
                    Bundle().apply {
                        putSerializable(SIGNIN_REASON, signInReason)
                        putSerializable(REGISTRATION_REASON, registrationReason)
                    }
            }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Unchecked cast: the host must implement LoginEventManager or attach throws. This has to
        // run before unifiedRegFlowController is first read.
        loginEventManager = activity as LoginEventManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the fragment itself as lifecycle owner, so the observer is registered once per
        // fragment instance, not once per view recreation.
        bindViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = UnifiedRegFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        LoginUtil.styleActionBar(true, getRedfinActivity())
        setUpTosTextLinks()
        Util.setOnClickListeners(
            this,
            binding.altGoogleJoinButtonInclude.altGoogleJoinButton,
            binding.altFacebookJoinButtonInclude.altFacebookJoinButton,
            binding.continueEmailButton,
        )
        // Fires on ACTION_DOWN only, once per touch gesture. With no flow controller the reason is
        // sent as the string "null". Returning false leaves the event unconsumed, so the field
        // still takes focus.
        binding.emailAddress.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                registrationFormUtil.fireRiftRegistrationEvent(
                    "email",
                    "email_field",
                    unifiedRegFlowController?.registrationReason.toString(),
                )
            }
            false
        }
        binding.emailAddress.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    unifiedRegFlowController?.emailAddress =
                        binding.emailAddress.text
                            .toString()
                            .trim { it <= ' ' }
                    validateEmailInput()
                }
            },
        )
        // Counts and tracks every click. Only a non-empty, valid trimmed email reaches
        // onContinueWithEmail; any other input is turned by validateEmailInput(true) into an
        // InvalidEmail event.
        binding.continueEmailButton.setOnClickListener {
            safeStatsIncrement(StatsTracker.BackendJoinCount())
            registrationFormUtil.fireRiftRegistrationEvent(
                "email",
                "email_button",
                unifiedRegFlowController?.registrationReason.toString(),
            )
            if (validateEmailInput(true)) {
                val emailAddress = binding.emailAddress.text.toString()
                unifiedRegFormViewModel.onContinueWithEmail(emailAddress, registrationReason ?: RegistrationReason.JOIN_REDFIN)
            }
        }
        // A null or unlisted signInReason falls through to the generic copy.
        with(binding.unifiedRegistrationDescriptionText) {
            text =
                getString(
                    when (signInReason) {
                        SignInReason.HOME_FAVE -> {
                            R.string.unified_registration_favorite
                        }

                        SignInReason.SAVE_SEARCH -> {
                            R.string.unified_registration_save_search
                        }

                        SignInReason.CLAIM_HOME -> {
                            R.string.unified_registration_claim_home
                        }

                        SignInReason.VIEW_MY_REDFIN -> {
                            R.string.unified_registration_account_settings
                        }

                        SignInReason.TOUR_CHECKOUT_HAVE_WE_MET -> {
                            R.string.sign_in
                        }

                        else -> {
                            R.string.unified_registration_copy
                        }
                    },
                )
        }

        (activity as AbstractRedfinActivity).supportActionBar?.apply {
            setHomeAsUpIndicator(null)
            // Zero elevation removes the action bar's shadow under this screen.
            elevation = 0f
        }
        // Logs one page-view impression each time the view is created.
        trackingController.legacyTrackEvent(
            impressionEventBuilder()
                .section(null)
                .target(null)
                .faIsPageView(true)
                .build(),
        )
    }

    override fun onDestroy() {
        // Released before super.onDestroy, while the activity is still attached. If no Facebook
        // login happened, this access also constructs the helper.
        facebookLoginUtil.onCleared()
        super.onDestroy()
    }

    override fun onDetach() {
        // Cleared before super so the host is not held after detach. The flow controller that was
        // already resolved is unaffected.
        loginEventManager = null
        super.onDetach()
    }

    override fun onClick(view: View) {
        // Matches the clicked view by identity. Google goes straight to the shared loginViewModel.
        // Facebook goes through unifiedRegFormViewModel, which answers with a FacebookLogin event
        // handled in bindViewModel.
        when (view) {
            binding.altGoogleJoinButtonInclude.altGoogleJoinButton -> {
                safeStatsIncrement(StatsTracker.GoogleLoginCount())
                fireRiftRegistrationEvent("google_button")
                loginViewModel.loginWithGoogle(loginResultLaunchers)
            }
            binding.altFacebookJoinButtonInclude.altFacebookJoinButton -> {
                safeStatsIncrement(StatsTracker.FacebookLoginCount())
                fireRiftRegistrationEvent("facebook_button")
                unifiedRegFormViewModel.onFacebookLogin()
            }
            binding.continueEmailButton -> {
                fireRiftRegistrationEvent("email_button")
                val emailAddress = binding.emailAddress.text.toString()
                unifiedRegFormViewModel.onContinueWithEmail(emailAddress, registrationReason ?: RegistrationReason.JOIN_REDFIN)
            }
            binding.emailAddress -> {
                trackingController.legacyTrackEvent(
                    clickEventBuilder()
                        .section("sign_in_options")
                        .target("email_field")
                        .build(),
                )
            }
        }
    }

    private fun bindViewModel() {
        // Each event maps to stats, tracking and at most one stage change. Stages move only while
        // the controller is at REG_WALL, so an event that arrives after the flow has moved on, or
        // with no controller, changes no stage.
        unifiedRegFormViewModel.events.observe(this) { event ->
            when (event) {
                is UnifiedRegFormViewModel.Event.NudgeThirdPartySignIn -> {
                    safeStatsIncrement(StatsTracker.BackendJoinSuccess())
                    if (unifiedRegFlowController?.getCurrentStage() == UnifiedRegStage.REG_WALL) {
                        unifiedRegFlowController?.skipTo(UnifiedRegStage.SIGNIN_NUDGE, event.authority)
                    }
                }
                is UnifiedRegFormViewModel.Event.InvalidEmail -> {
                    trackingController.legacyTrackEvent(
                        clickEventBuilder()
                            .section("sign_in_options")
                            .target("email_button")
                            .clickResult("fail")
                            .params(mapOf("type" to "sign_in"))
                            .build(),
                    )
                    val message =
                        if (event.email.isEmpty()) {
                            getString(R.string.multi_step_missing_information)
                        } else {
                            getString(R.string.error_invalid_email, event.email)
                        }
                    registrationFormUtil.showToast(message)
                }
                is UnifiedRegFormViewModel.Event.SentSignInLink -> {
                    safeStatsIncrement(StatsTracker.BackendJoinSuccess())
                    if (unifiedRegFlowController?.getCurrentStage() == UnifiedRegStage.REG_WALL) {
                        unifiedRegFlowController?.skipTo(UnifiedRegStage.SENT_SIGN_IN_LINK)
                    }
                }
                is UnifiedRegFormViewModel.Event.SignInRequired -> {
                    safeStatsIncrement(StatsTracker.BackendJoinSuccess())
                    trackingController.legacyTrackEvent(
                        clickEventBuilder()
                            .section("sign_in_options")
                            .target("email_button")
                            .clickResult("success")
                            .params(mapOf("type" to "sign_in"))
                            .build(),
                    )
                    if (unifiedRegFlowController?.getCurrentStage() == UnifiedRegStage.REG_WALL) {
                        unifiedRegFlowController?.showNext()
                    }
                }
                UnifiedRegFormViewModel.Event.UserRegistered -> {
                    safeStatsIncrement(StatsTracker.BackendJoinSuccess())
                    trackingController.legacyTrackEvent(
                        clickEventBuilder()
                            .section("sign_in_options")
                            .target("email_button")
                            .clickResult("success")
                            .params(mapOf("type" to "registration"))
                            .build(),
                    )
                    (activity as? LoginActivity)?.finish()
                    // Runs whether or not the host was finished above; finishing happens only when
                    // the host is a LoginActivity.
                    hideKeyboard()
                }
                UnifiedRegFormViewModel.Event.FacebookLogin -> {
                    safeStatsIncrement(StatsTracker.FacebookAuthCount())
                    // Second half of the Facebook path started in onClick.
                    facebookLoginUtil.signInWithSocialNetwork()
                }
                UnifiedRegFormViewModel.Event.Error -> {
                    trackingController.legacyTrackEvent(
                        clickEventBuilder()
                            .section("sign_in_options")
                            .target("email_button")
                            .clickResult("fail")
                            .params(mapOf("type" to "sign_in"))
                            .build(),
                    )
                    registrationFormUtil.showToast(getString(R.string.login_error_unknown))
                }
            }
        }
    }

    private fun openLink(
        itemTarget: String,
        klass: KClass<out AbstractRedfinActivity>,
    ) {
        // Starts the page first, then records the click under registration_options with the given
        // target.
        startActivity(Intent(activity, klass.java))
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("registration_options")
                .target(itemTarget)
                .build(),
        )
    }

    private fun setUpTosTextLinks() {
        // The keys are annotation names in the string resource, and each annotated span runs its
        // mapped handler. The LinkMovementMethod set below is what makes the spans respond to
        // taps.
        binding.tosNotification.setTextWithClickableAnnotations(
            R.string.annotated_new_create_account_tos_agreement,
            mapOf(
                "terms_link" to { openLink("terms_of_use_link", TermsActivity::class) },
                "privacy_link" to {
                    openLink(
                        "privacy_policy_link",
                        PrivacyPolicyActivity::class,
                    )
                },
            ),
            resources.getColor(R.color.redfin_gray_medium),
        )
        binding.tosNotification.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Returns null when there is no activity or no input method service; otherwise returns the
     * result of hideSoftInputFromWindow.
     */
    private fun hideKeyboard(): Boolean? {
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        return imm?.hideSoftInputFromWindow(binding.unifiedRegFragment.windowToken, 0)
    }

    private fun safeStatsIncrement(
        statsTracker: StatsTracker,
        extra: String? = null,
    ) {
        // Appends extra after a dot when given, so event name E with extra "retry" becomes
        // "E.retry". Every call in this class omits extra, so only the bare event name is counted.
        val eventName = statsTracker.eventName
        val statsString =
            if (extra != null) {
                "$eventName.$extra"
            } else {
                eventName
            }
        statsD.increment(statsString)
    }

    private fun fireRiftRegistrationEvent(target: String?) {
        // Skipped entirely for HOME_SIGN_IN. It uses this fragment's registrationReason argument,
        // not the flow controller's, and a missing argument is sent as "null".
        if (signInReason != SignInReason.HOME_SIGN_IN) {
            trackingController.legacyTrackEvent(
                clickEventBuilder()
                    .section("registration_options")
                    .target(target)
                    .params(RiftUtil.getParamMap("registration_reason", registrationReason.toString()))
                    .build(),
            )
        }
    }

    /**
     * Recolors the button on every call and returns true only for a non-empty, valid trimmed
     * email. With onClickAction true, a failing email also emits an event: empty input calls
     * onInvalidEmail() with no argument, while input such as "abc" calls onInvalidEmail("abc").
     * Without it, the check is silent.
     */
    private fun validateEmailInput(onClickAction: Boolean = false): Boolean {
        val email = binding.emailAddress.text.toString().trim { it <= ' ' }
        val emailValid = Util.isValidEmail(email)
        val emailEmpty = RegistrationFormUtil.hasEmptyField(email)
        binding.continueEmailButton.setBackgroundColor(getContinueButtonBackgroundColor(emailValid))
        if ((emailEmpty || !emailValid) && onClickAction) {
            if (emailEmpty) {
                unifiedRegFormViewModel.onInvalidEmail()
            } else {
                unifiedRegFormViewModel.onInvalidEmail(email)
            }
            return false
        } else if (emailEmpty || !emailValid) {
            return false
        }
        return true
    }

    @ColorInt
    private fun getContinueButtonBackgroundColor(emailValid: Boolean): Int {
        val backgroundColorId =
            if (emailValid) {
                R.color.redbrand_red
            } else {
                R.color.multi_stage_tour_checkout_disabled_footer_cta
            }
        // requireActivity throws when detached. The only caller, validateEmailInput, runs from
        // view listeners while the view exists.
        return ContextCompat.getColor(requireActivity(), backgroundColorId)
    }

    private fun showErrorDialog() {
        // A modal with literal English title and button text. The OK handler is empty, so pressing
        // it only dismisses the dialog.
        val errorDialogBuilder = AlertDialog.Builder(activity)
        errorDialogBuilder.setTitle("Error")
        errorDialogBuilder.setMessage(getString(R.string.google_response_failure))
        errorDialogBuilder.setNegativeButton("OK") { _, _ ->
        }
        errorDialogBuilder.show()
    }

    override val trackingPageName: String
        get() = "registration_or_sign_in"
}
