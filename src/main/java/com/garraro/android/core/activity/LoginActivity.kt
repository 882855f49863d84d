/*
 * Runs the sign-in and registration flow in a single activity. It reads its settings from intent
 * extras or saved state, and a LoginFlowController moves between the fragments. onCreate builds
 * that controller before super.onCreate because createFragment reads it, and it attaches tracking
 * afterwards. Fragments report back through the LoginEventManager, AcceptTermsFragment and
 * provider callbacks. The activity finishes with RESULT_OK and a "userRegistered" extra either
 * when onSuccessfulLogin is called or when the view model emits DataLoaded. The nested objects
 * build the launching intent, the entry-point string and the login-attempt tracking event.
 */
package com.garraro.android.core.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.feature.login.LoginViewModel
import com.garraro.android.core.fragment.AcceptTermsFragment
import com.garraro.android.core.model.LoginEventManager
import com.garraro.android.core.model.MultiStageFlowControllerProvider
import com.garraro.android.core.model.dataSourceRequirements.DataSourceMissingRequirementType
import com.garraro.android.core.modules.feedUi.FeedManager
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.multiStageUtils.LinearStageFlowController
import com.garraro.android.core.util.multiStageUtils.LoginFlowController
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.ThemeManager
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import okhttp3.Cache

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), LoginEventManager, AcceptTermsFragment.EventListener,
    MultiStageFlowControllerProvider {

    /**
     * Obtained lazily from the activity's view model store; bindVm observes its login events.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Reads the lateinit loginFlowController, so any call made before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override fun createFragment(): Fragment = loginFlowController.initialFragment

    override fun shouldResizeFragmentContainerOnTablets() = true

    @Inject
    lateinit var cache: Cache

    @Inject
    internal lateinit var experimentTracker: ExperimentTracker

    @Inject
    internal lateinit var feedManager: FeedManager

    /**
     * Stays null when the extra is missing or is not a SignInReason; the controller then receives
     * HOME_JOIN, but trackRegistrationEvent sees null and skips tracking.
     */
    private var signInReason: SignInReason? = null

    /**
     * Set by the flow and reported as the "userRegistered" result extra; it is not written in
     * onSaveInstanceState, so it returns to false after recreation.
     */
    private var isNewRegistration = false

    override fun setNewRegistration(newRegistration: Boolean) {
        isNewRegistration = newRegistration
    }

    override fun isNewRegistration(): Boolean = isNewRegistration

    private lateinit var loginFlowController: LoginFlowController

    private var registrationReason: RegistrationReason? = null
    /**
     * Colon-separated string from EntryPoint.build, or empty when neither the intent nor saved
     * state has one.
     */
    private var entryPoint = ""
    /**
     * Replaced in onCreate; it becomes NO_DATASOURCE (-1) when the intent carries no id.
     */
    private var dataSourceId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Below API 35 the navigation bar icons are made dark on a light app theme so they stay
        // visible against the edge-to-edge layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }

        signInReason = intent.getSerializableExtra(
            "com.garraro.android.core.activity.AbstractRedfinActivity.SIGNIN_REASON"
        ) as? SignInReason
        registrationReason = intent.getSerializableExtra(
            "com.garraro.android.core.activity.AbstractRedfinActivity.REGISTRATION_REASON"
        ) as? RegistrationReason
        // The intent value wins over the saved one; the saved copy is used only when the intent
        // lacks the key.
        entryPoint = intent.getStringExtra(ENTRY_POINT_KEY)
            ?: savedInstanceState?.getString(ENTRY_POINT_KEY)
                ?: ""
        val initialFlowState = intent.getSerializableExtra(FLOW_STATE_KEY) as? LoginFlowController.FlowState
        val shouldSkipRegWall = intent.getBooleanExtra(SHOULD_SKIP_REG_WALL_KEY, false)
        dataSourceId = intent.getLongExtra(
            "com.garraro.android.core.activity.AbstractRedfinActivity.DATASOURCE_ID",
            NO_DATASOURCE
        )
        val savedFlowState = savedInstanceState?.getSerializable(FLOW_STATE_KEY) as? LoginFlowController.FlowState
        // The cast checks only that the value is a List, not its element types.
        val dialogTypesToShow = @Suppress("UNCHECKED_CAST") (intent.getSerializableExtra(DIALOG_TYPES_TO_SHOW) as? List<DataSourceMissingRequirementType>)
        // Looked up through a Hilt entry point on the application context, so the use case is
        // available before super.onCreate runs.
        val dsmri = EntryPoints.get(applicationContext, DataSourceMissingRequirementsInterface::class.java)
        // A restored flow state takes precedence over the one passed in the intent
        loginFlowController = LoginFlowController(
            this,
            savedFlowState ?: initialFlowState,
            registrationReason ?: RegistrationReason.JOIN_REDFIN,
            signInReason ?: SignInReason.HOME_JOIN,
            intent.getStringExtra("com.garraro.android.core.activity.AbstractRedfinActivity.PREFILLED_EMAIL"),
            R.id.fragmentContainer,
            dataSourceId,
            dialogTypesToShow,
            dsmri.dataSourceMissingRequirementsUseCase
        ).also {
            // Applied before super.onCreate so the flow knows whether to skip the registration
            // wall when its first fragment is requested.
            it.setSkipRegWall(shouldSkipRegWall)
        }
        // Must follow the controller's construction, because createFragment depends on it.
        super.onCreate(savedInstanceState)
        // Tracking is attached only after super.onCreate.
        loginFlowController.setTrackingController(this.trackingController)

        supportActionBar?.hide()

        // Logged on every onCreate, including recreation, with success false and the default
        // authority.
        trackingController.legacyTrackEvent(
            EventBuilder.buildLoginAttemptEvent(
                entryPoint,
                registrationReason ?: RegistrationReason.JOIN_REDFIN,
                RegistrationAuthority.REDFIN,
                success = false
            )
        )

        bindVm()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets a recreated activity resume the current stage, since onCreate prefers the saved
        // flow state over the intent's.
        outState.putSerializable(FLOW_STATE_KEY, loginFlowController.flowState)
        outState.putString(ENTRY_POINT_KEY, entryPoint)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The flow controller gets the first chance to consume the item; only unhandled items
        // reach the default handling.
        return if (loginFlowController.onOptionsItemSelected(item)) {
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun trackRegistrationEvent(target: String, clickResult: String?, riftParams: Map<String, String>?) {
        // Events are sent only for the HOME_JOIN reason, all under the "join" screen name.
        if (SignInReason.HOME_JOIN == signInReason) {
            trackingController.legacyTrackEvent(
                clickEventBuilder()
                    .section("registration_form")
                    .target(target)
                    .clickResult(clickResult)
                    .params(riftParams)
                    .faScreenName("join")
                    .build()
            )
        }
    }

    /**
     * Maps the current stage to a page name; any other state yields an empty string.
     */
    override val trackingPageName: String get() {
        return when (loginFlowController.flowState) {
            LoginFlowController.FlowState.JOIN -> "registration"
            LoginFlowController.FlowState.SIGN_IN -> "sign_in"
            LoginFlowController.FlowState.DATA_SOURCE_REQUIREMENTS -> "datasource_login"
            LoginFlowController.FlowState.EMAIL_ROUTER -> "registration_or_sign_in"
            else -> ""
        }
    }

    override fun onSuccessfulLogin() {
        // Prevents a second call from overwriting the result once the activity is already
        // finishing.
        if (!super.isFinishing()) {
            setResult(Activity.RESULT_OK, Intent().putExtra("userRegistered", isNewRegistration))
            finish()
        }
    }

    override fun onCancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to the hosted fragment as well, if there is one.
        super.getFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun setFlowState(flowState: LoginFlowController.FlowState) {
        loginFlowController.flowState = flowState
    }

    override fun onTermsAccepted() {
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("accept_mls_terms_dialog")
                .target("accept_button")
                .shouldSendToFA(false)
                .build()
        )

        // Does nothing when the flow has no current stage controller.
        loginFlowController.controller?.showNext()
    }

    override fun onBackPressed() {
        // The default back handling runs only when the flow controller returns true; otherwise the
        // flow has handled the press itself.
        if (loginFlowController.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun getController(): LinearStageFlowController<*> = loginFlowController.controller

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun bindVm() {

        // Observed with this activity's lifecycle; only DataLoaded acts, and loading or error
        // states are ignored.
        loginViewModel.loginUiEvent.observe(this) { loginUiState ->
            when (loginUiState) {
                is UiState.DataLoaded -> {
                    // Uses the authority of the current login when one is known, falling back to
                    // the default authority.
                    trackingController.legacyTrackEvent(
                        EventBuilder.buildLoginAttemptEvent(
                            entryPoint,
                            registrationReason ?: RegistrationReason.JOIN_REDFIN,
                            loginManager?.currentLogin?.registrationAuthority ?: RegistrationAuthority.REDFIN,
                            success = true
                        )
                    )
                    setResult(Activity.RESULT_OK, Intent().putExtra("userRegistered", isNewRegistration))
                    // Refreshes the feed before finishing so that screens behind the activity see
                    // the signed-in user's data.
                    feedManager.refresh()
                    finish()
                }

                else -> {}
            }
        }
    }


    /**
     * Every key written here must match the key onCreate reads; DIALOG_TYPES_TO_SHOW is not set
     * here and has to be added by the caller.
     */
    object IntentBuilder {
        @JvmOverloads
        @JvmStatic
        fun forLogin(
            context: Context,
            signInReason: SignInReason,
            registrationReason: RegistrationReason,
            gaPageEntryPoint: String,
            gaSectionEntryPoint: String,
            gaTargetEntryPoint: String,
            gaActionEntryPoint: String = "click",
            shouldSkipRegWall: Boolean = false,
            initialFlowState: LoginFlowController.FlowState? = null,
            datasourceId: Long? = NO_DATASOURCE,
            prefilledEmail: String? = null
        ): Intent {
            // For example, build("home", "header", "join_button") gives
            // "home:header:join_button:click".
            val entryPoint = EntryPoint.build(gaPageEntryPoint, gaSectionEntryPoint, gaTargetEntryPoint, gaActionEntryPoint)
            return Intent(context, LoginActivity::class.java)
                .putExtra("com.garraro.android.core.activity.AbstractRedfinActivity.SIGNIN_REASON", signInReason)
                .putExtra(
                    "com.garraro.android.core.activity.AbstractRedfinActivity.REGISTRATION_REASON",
                    registrationReason
                )
                .putExtra(ENTRY_POINT_KEY, entryPoint)
                .putExtra(SHOULD_SKIP_REG_WALL_KEY, shouldSkipRegWall)
                .putExtra(FLOW_STATE_KEY, initialFlowState)
                .putExtra("com.garraro.android.core.activity.AbstractRedfinActivity.DATASOURCE_ID", datasourceId)
                .putExtra("com.garraro.android.core.activity.AbstractRedfinActivity.PREFILLED_EMAIL", prefilledEmail)
        }
    }

    object EntryPoint {
        @JvmOverloads
        @JvmStatic
        fun build(
            gaPageEntryPoint: String,
            gaSectionEntryPoint: String,
            gaTargetEntryPoint: String,
            gaActionEntryPoint: String = "click"
        ): String {
            // Always four fields joined by colons, with no escaping; a colon inside a part makes
            // the string ambiguous.
            return String.format(
                "%s:%s:%s:%s", gaPageEntryPoint, gaSectionEntryPoint, gaTargetEntryPoint, gaActionEntryPoint
            )
        }
    }

    object EventBuilder {
        @JvmStatic
        fun buildLoginAttemptEvent(
            entryPoint: String,
            registrationReason: RegistrationReason,
            registrationAuthority: RegistrationAuthority,
            success: Boolean
        ): TrackingEventData {
            // The target is "success" or "attempt". The authority is lowercased with Locale.ROOT
            // so the result does not depend on the device locale.
            return clickEventBuilder()
                .section("conversion_event")
                .target(if (success) "success" else "attempt")
                .params(
                    RiftUtil.getParamMap(
                        "platform", "android",
                        "entrypoint", entryPoint,
                        "registration_reason", registrationReason.id,
                        "authority", registrationAuthority.name.lowercase(Locale.ROOT)
                    )
                )
                .shouldSendToFA(registrationReason == RegistrationReason.JOIN_REDFIN && success)
                .build()
        }
    }

    companion object {
        /**
         * Public so that callers can put a List of DataSourceMissingRequirementType under this
         * key.
         */
        const val DIALOG_TYPES_TO_SHOW = "DIALOG_TYPES_TO_SHOW"
        /**
         * Sentinel meaning no data source, used both as the default and as the fallback.
         */
        private const val NO_DATASOURCE = -1L
        private const val ENTRY_POINT_KEY = "ENTRY_POINT_KEY"
        private const val SHOULD_SKIP_REG_WALL_KEY = "SHOULD_SKIP_REG_WALL"
        private const val FLOW_STATE_KEY = "FLOW_STATE_KEY"
    }

}
