/*
 * Hosts the multi-stage login and registration flow and returns its outcome to the caller as an
 * activity result. IntentBuilder packs the sign-in reason, registration reason, entry point, flow
 * state, reg-wall flag and data source id into extras, and onCreate reads them back to build a
 * LoginFlowController before calling super.onCreate. Stage fragments report back through the
 * listener overrides, while the view model's login event is the other path to completion. Both
 * paths set RESULT_OK with the "userRegistered" flag, and a login-attempt event is tracked on open
 * and again, marked as a success, when login data loads.
 */
package com.garraro.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.garraro.android.R
import com.garraro.android.analytics.RegistrationAuthority
import com.garraro.android.analytics.SignInReason
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.domain.feed.FeedManager
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.login.LoginViewModel
import com.garraro.android.fragment.AcceptTermsFragment
import com.garraro.android.model.LoginEventManager
import com.garraro.android.model.MultiStageFlowControllerProvider
import com.garraro.android.util.LoginUtil
import com.garraro.android.util.RiftUtil
import com.garraro.android.util.multiStageUtils.LinearStageFlowController
import com.garraro.android.util.multiStageUtils.LoginFlowController
import com.garraro.android.viewmodel.UiState
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import okhttp3.Cache
import com.garraro.android.analytics.ExperimentTracker

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), LoginEventManager, AcceptTermsFragment.EventListener,
    MultiStageFlowControllerProvider {

    /**
     * Assigned in onCreate; createFragment, menu, back and state-saving calls all read it, so none
     * of them may run before it is set.
     */
    private lateinit var loginFlowController: LoginFlowController
    /**
     * Kept nullable so that absence can be told apart from the JOIN_REDFIN default used when the
     * value is passed on.
     */
    private var registrationReason: RegistrationReason? = null
    /**
     * Stays null when the intent has no reason, so action-bar styling and trackRegistrationEvent
     * treat a missing reason as not HOME_JOIN, even though the controller receives HOME_JOIN as
     * its fallback.
     */
    private var signInReason: SignInReason? = null
    /**
     * Holds NO_DATASOURCE (-1) when the intent carries no id.
     */
    private var dataSourceId: Long = 0

    @Inject
    lateinit var cache: Cache

    @Inject
    internal lateinit var experimentTracker: ExperimentTracker

    /**
     * Built by EntryPoint.build as "page:section:target:action" and sent with every login-attempt
     * event.
     */
    private var entryPoint = ""
    /**
     * Returned to the caller as the "userRegistered" extra on success.
     */
    override var isNewRegistration = false

    @Inject
    internal lateinit var feedManager: FeedManager

    private val loginViewModel: LoginViewModel by viewModels()

    override fun createFragment(): Fragment {
        return loginFlowController.initialFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        signInReason =
            intent.getSerializableExtra("com.garraro.android.activity.AbstractRedfinActivity.SIGNIN_REASON") as? SignInReason
        registrationReason =
            intent.getSerializableExtra("com.garraro.android.activity.AbstractRedfinActivity.REGISTRATION_REASON") as? RegistrationReason
        // The intent's value wins over the saved bundle, and both missing gives an empty string.
        entryPoint = intent.getStringExtra(ENTRY_POINT_KEY) ?: savedInstanceState?.getString(ENTRY_POINT_KEY) ?: ""
        val flowState = intent.getSerializableExtra(FLOW_STATE_KEY) as? LoginFlowController.FlowState
        val shouldSkipRegWall = intent.getBooleanExtra(SHOULD_SKIP_REG_WALL_KEY, false)

        // The key string must match the one written by IntentBuilder.forLogin, or the id falls
        // back to -1.
        dataSourceId = intent.getLongExtra("com.garraro.android.activity.AbstractRedfinActivity.DATASOURCE_ID", NO_DATASOURCE)
        // A saved flow state outranks the intent's one, so after recreation the user resumes the
        // stage they were on rather than the launch stage.
        val savedStateFlowState = savedInstanceState?.getSerializable(FLOW_STATE_KEY) as? LoginFlowController.FlowState

        // setting the flow state to what was passed in via intent or reinitialized via the bundle
        // if neither exist, we will use the defaults within the LoginFlowController
        val initState = when {
            savedStateFlowState != null -> savedStateFlowState
            flowState != null -> flowState
            else -> null
        }

        val dialogTypesToShow = intent
            .getSerializableExtra(DIALOG_TYPES_TO_SHOW)
                // The safe cast yields null when the extra is absent or is not a List.
                as? List<DataSourceMissingRequirementsUseCase.DsmrDialogs>?

        val dataSourceMissingRequirementsUseCase =
            EntryPoints.get(applicationContext, DataSourceMissingRequirementsInterface::class.java).dataSourceMissingRequirementsUseCase

        // Built ahead of super.onCreate, so any createFragment call made during creation finds the
        // lateinit controller already set instead of throwing.
        loginFlowController = LoginFlowController(
            this, initState, registrationReason ?: RegistrationReason.JOIN_REDFIN,
            signInReason ?: SignInReason.HOME_JOIN, R.id.fragmentContainer, dataSourceId, dialogTypesToShow, dataSourceMissingRequirementsUseCase
        )

        loginFlowController.setSkipRegWall(shouldSkipRegWall)
        super.onCreate(savedInstanceState)

        loginFlowController.trackingController = trackingController

        LoginUtil.styleActionBar(SignInReason.HOME_JOIN == signInReason, this)

        // Logs the open as an attempt (success = false) with the REDFIN authority, because no
        // login exists yet to take an authority from.
        trackingController.legacyTrackEvent(
            EventBuilder.buildLoginAttemptEvent(
                entryPoint,
                registrationReason ?: RegistrationReason.JOIN_REDFIN,
                RegistrationAuthority.REDFIN,
                false
            )
        )

        bindVm()
    }

    /*
      Observe login results; once login data is loaded, track the success, refresh the feed
      and finish with a successful result.
     */
    private fun bindVm() {
        // Only DataLoaded is handled, and every other UI state is ignored.
        loginViewModel.loginUiEvent.observe(this, Observer {
            when(it) {
                is UiState.DataLoaded -> {
                    val reason = registrationReason ?: RegistrationReason.JOIN_REDFIN
                    // Uses the authority recorded on the current login, falling back to REDFIN
                    // when there is no login manager or no login.
                    val authority = loginManager?.currentLogin?.registrationAuthority
                        ?: RegistrationAuthority.REDFIN
                    trackingController.legacyTrackEvent(
                        EventBuilder.buildLoginAttemptEvent(
                            entryPoint,
                            reason,
                            authority,
                            true
                        )
                    )
                    setResult(Activity.RESULT_OK, Intent().putExtra("userRegistered", isNewRegistration))
                    // Asks for a fresh feed now that the user's identity has changed, before the
                    // activity finishes.
                    feedManager.refresh()
                    finish()
                }
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The flow state and entry point saved here are the ones onCreate restores on recreation.
        outState.putSerializable(FLOW_STATE_KEY, loginFlowController.flowState)
        outState.putString(ENTRY_POINT_KEY, entryPoint)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The controller gets the first chance at menu items; only items it declines reach the
        // default handling.
        if (loginFlowController.onOptionsItemSelected(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun trackRegistrationEvent(target: String, clickResult: String, riftParams: Map<String, String>?) {
        // Registration clicks are tracked only for the HOME_JOIN sign-in reason, and a null reason
        // tracks nothing.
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

    override fun getTrackingPageName(): String {
        // Flow states without a mapping give an empty page name.
        return when (loginFlowController.flowState) {
            LoginFlowController.FlowState.JOIN -> "registration"
            LoginFlowController.FlowState.SIGN_IN -> "sign_in"
            LoginFlowController.FlowState.DATA_SOURCE_REQUIREMENTS -> "datasource_login"
            LoginFlowController.FlowState.EMAIL_ROUTER -> "registration_or_sign_in"
            else -> ""
        }
    }

    override fun onSuccessfulLogin() {
        // The guard stops a second result and finish when the activity is already finishing, for
        // example after the view-model path has completed.
        if (!isFinishing) {
            setResult(Activity.RESULT_OK, Intent().putExtra("userRegistered", isNewRegistration))
            finish()
        }
    }

    override fun onCancel() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the current fragment, if there is one, so stage fragments can handle
        // results started from this activity.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun setFlowState(flowState: LoginFlowController.FlowState) {
        loginFlowController.setFlowState(flowState)
    }

    override fun onTermsAccepted() {
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("accept_mls_terms_dialog")
                .target("accept_button")
                .shouldSendToFA(false) // don't send to FA
                .build()
        )
        loginFlowController.controller?.showNext()
    }

    override fun onBackPressed() {
        // The controller returns true only when it did not handle back itself. In that case the
        // default behavior runs, which closes the activity.
        if (loginFlowController.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun getController(): LinearStageFlowController<*> {
        return loginFlowController.controller
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun shouldResizeFragmentContainerOnTablets(): Boolean {
        return true
    }

    object EventBuilder {
        @JvmStatic
        fun buildLoginAttemptEvent(
            entryPoint: String,
            registrationReason: RegistrationReason,
            registrationAuthority: RegistrationAuthority,
            success: Boolean
        ): TrackingEventData {
            // The target is "success" or "attempt", so one section covers both ends of a login.
            val builder = clickEventBuilder().section("conversion_event")
                .target(if (success) "success" else "attempt")
            // Keys and values alternate in this array. For example, authority REDFIN gives the
            // pair "authority", "redfin".
            val p = arrayOf(
                "platform", "android",
                "entrypoint", entryPoint,
                "registration_reason", registrationReason.id,
                "authority", registrationAuthority.name.toLowerCase(Locale.ROOT)
            )
            // Events go to FA only for a successful JOIN_REDFIN login, so opening the screen never
            // reaches FA.
            return builder.params(RiftUtil.getParamMap(p))
                .shouldSendToFA(registrationReason == RegistrationReason.JOIN_REDFIN && success)
                .build()
        }
    }

    object EntryPoint {
        @JvmStatic
        @JvmOverloads
        fun build(
            gaPageEntryPoint: String,
            gaSectionEntryPoint: String,
            gaTargetEntryPoint: String,
            gaActionEntryPoint: String = "click"
        ): String {
            // Joins the four parts with colons. For example, ("home", "header", "join") with the
            // default action gives "home:header:join:click".
            return String
                .format("%s:%s:%s:%s", gaPageEntryPoint, gaSectionEntryPoint, gaTargetEntryPoint, gaActionEntryPoint)
        }
    }

    object IntentBuilder {
        @JvmStatic
        @JvmOverloads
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
            datasourceId: Long? = NO_DATASOURCE
        ): Intent {
            val entryPoint = EntryPoint.build(
                gaPageEntryPoint, gaSectionEntryPoint,
                gaTargetEntryPoint, gaActionEntryPoint
            )
            // The extra keys written here are the ones onCreate reads, so a key changed on one
            // side must be changed on the other.
            return Intent(context, LoginActivity::class.java)
                .putExtra("com.garraro.android.activity.AbstractRedfinActivity.SIGNIN_REASON", signInReason)
                .putExtra("com.garraro.android.activity.AbstractRedfinActivity.REGISTRATION_REASON", registrationReason)
                .putExtra(ENTRY_POINT_KEY, entryPoint)
                .putExtra(SHOULD_SKIP_REG_WALL_KEY, shouldSkipRegWall)
                .putExtra(FLOW_STATE_KEY, initialFlowState)
                .putExtra("com.garraro.android.activity.AbstractRedfinActivity.DATASOURCE_ID", datasourceId)
        }
    }

    companion object {
        private const val FLOW_STATE_KEY = "FLOW_STATE_KEY"
        private const val ENTRY_POINT_KEY = "ENTRY_POINT_KEY"
        private const val SHOULD_SKIP_REG_WALL_KEY = "SHOULD_SKIP_REG_WALL"
        /**
         * Public so callers can attach the list of dialogs that onCreate reads back.
         */
        const val DIALOG_TYPES_TO_SHOW = "DIALOG_TYPES_TO_SHOW"
        /**
         * Sentinel meaning no data source was supplied.
         */
        private const val NO_DATASOURCE = -1L
    }
}
