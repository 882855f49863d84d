/*
 * Hosts the settings screen: it shows or hides the account-only rows according to login state,
 * wires each row to an activity, a view model action or a login-gated flow, and reacts to login
 * and delete-account view model output. Notification rows first require a login, then fetch alert
 * settings through AlertSettingsUseCase and build a channel-specific settings intent. A rental
 * bouncer flag chooses between a V1 and a V2 fetch and intent builder. State read by the click
 * listeners, such as isPasswordSet and the weak-auth cookie check, is refreshed asynchronously or
 * on every tap. Rx subscriptions are added to compositeDisposable.
 */
package com.garraro.android.fragment

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garraro.android.R
import com.garraro.android.activity.AboutActivity
import com.garraro.android.activity.AbstractRedfinActivity
import com.garraro.android.activity.FeedSettingsActivity
import com.garraro.android.activity.LoginGroupManagerActivity
import com.garraro.android.activity.PrivacyPolicyActivity
import com.garraro.android.activity.TermsActivity
import com.garraro.android.activity.UpdatePasswordActivity
import com.garraro.android.activity.notifications.EmailSettingsActivity
import com.garraro.android.activity.notifications.PushSettingsActivity
import com.garraro.android.activity.notifications.TextSettingsActivity
import com.garraro.android.analytics.SettingsTracker
import com.garraro.android.analytics.SignInReason
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.databinding.FragmentSettingsBinding
import com.garraro.android.domain.AlertSettingsUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.LoginUseCase
import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.alertSettings.AlertSettings
import com.garraro.android.feature.login.LoginViewModel
import com.garraro.android.feature.settings.deleteAccount.compose.DeleteMyAccountDialogModal
import com.garraro.android.feature.settings.deleteAccount.viewModel.DeleteMyAccountViewModel
import com.garraro.android.lifecycle.accountSettings.PersonalInformationLifecycleObserver
import com.garraro.android.logging.Logger
import com.garraro.android.model.AlertsChannelType
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.SavedSearchResult
import com.garraro.android.model.notifications.EmailSettingsSections
import com.garraro.android.model.notifications.PushSettingsSections
import com.garraro.android.model.notifications.TextSettingsSections
import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsTypeSettings
import com.garraro.android.model.rentalsavesearch.FrequencySettings
import com.garraro.android.net.http.PersistentCookieStore
import com.garraro.android.notifications.PushNotificationManager
import com.garraro.android.notifications.PushNotificationSettingsNavigationHelper
import com.garraro.android.util.Util
import com.garraro.android.view.snackbar.SnackbarFactory
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

private const val LOG_TAG = "SettingsFragment"

/**
 * Hilt fills the lateinit fields below when the fragment attaches, so none of them may be read
 * before onAttach.
 */
@AndroidEntryPoint
class SettingsFragment :
    Hilt_SettingsFragment(R.layout.fragment_settings) {
    @Inject
    lateinit var alertSettingsUseCase: AlertSettingsUseCase

    @Inject
    lateinit var loginUseCase: LoginUseCase

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var persistentCookieStore: PersistentCookieStore

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    @Inject
    lateinit var rentalSavedSearchUseCase: RentalSavedSearchUseCase

    /**
     * Built on first use rather than at construction, so trackingController is read only once a
     * click or impression actually needs the tracker.
     */
    private val tracker: SettingsTracker by lazy {
        SettingsTracker(trackingController)
    }

    /**
     * Scoped to the activity, so this fragment and any other fragment in the same activity share
     * one instance and its pending events.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val deleteMyAccountViewModel: DeleteMyAccountViewModel by activityViewModels()

    /**
     * Created on the first fetch and then reused for later fetches; it is shown before each
     * request and dismissed in doFinally.
     */
    private var fetchSettingsProgressDialog: ProgressDialog? = null
    private var accountSettingsObserver: PersonalInformationLifecycleObserver? = null
    /**
     * Guards against a second tap starting a parallel settings fetch; it is set before the request
     * and cleared in doFinally on success or error.
     */
    private var isFetchingSettings = false
    /**
     * Stays false until the isPasswordSet call succeeds. A tap on change password before that goes
     * down the forgot-password path.
     */
    private var isPasswordSet = false

    // An empty secure auth cookie means the session is not strongly authenticated
    private val isWeakAuth: Boolean
        get() {
            // Reads the cookie store on every access rather than caching. If no cookie with that
            // name exists, any returns false and the session is treated as strong.
            return persistentCookieStore.getCookies().any { cookie ->
                cookie.name == "RF_SECURE_AUTH" && cookie.value == ""
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built with the activity's result registry and lifecycle rather than the fragment's, and
        // requireActivity throws if the fragment is not yet attached.
        accountSettingsObserver = PersonalInformationLifecycleObserver(requireActivity().activityResultRegistry, requireActivity().lifecycle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stored in _binding so the nullable binding getter below can return it; onDestroyView
        // clears it again.
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentViewed()
        // Runs before the listeners are attached, so account rows for a logged-out user are
        // already hidden and cannot be tapped.
        setVisibilityForLoginItems(loginManager.isLoggedIn())
        setUpClickListeners()
        // Starts an asynchronous check whose result only lands in isPasswordSet later; nothing on
        // screen is redrawn when it arrives.
        setIsPasswordSet()
        setUpDeleteMyAccount()
        observeViewModels()

        // The feed-settings impression is logged only when the feed settings row is visible, which
        // is when the user is logged in.
        if (loginManager.isLoggedIn()) {
            tracker.trackFeedSettings(impressionEventBuilder())
        }
    }

    /**
     * Does nothing once the view is destroyed, because binding is then null; it is also called
     * from the personal-information result callbacks.
     */
    fun createSuccessSnackBar() {
        binding?.let { binding ->
            SnackbarFactory.createSuccessSnackbar(
                binding.fragmentSettingsParentContainer,
                getString(R.string.confirm_changes_saved)
            ).show()
        }
    }

    private fun setUpDeleteMyAccount() {
        // The delete-account dialog is a composable hosted inside the view hierarchy and driven by
        // the shared DeleteMyAccountViewModel.
        binding?.settingsDialog?.setContent {
            DeleteMyAccountDialogModal(deleteMyAccountViewModel)
        }
    }

    private fun setUpClickListeners() {
        binding?.settingsAppSettingsButton?.setOnClickListener {
            tracker.trackNotificationSettings()
            // The string is passed as the target label for the login flow, and the channel type
            // decides which settings screen is built after the fetch.
            startSettingsActivityAfterLogin("app", AlertsChannelType.MOBILE)
        }

        binding?.settingsEmailSettingsButton?.setOnClickListener {
            tracker.trackEmailSettings()
            startSettingsActivityAfterLogin("email", AlertsChannelType.EMAIL)
        }

        binding?.settingsTextSettingsButton?.setOnClickListener {
            tracker.trackTextSettings()
            startSettingsActivityAfterLogin("text", AlertsChannelType.TEXT)
        }

        binding?.settingsAboutButton?.setOnClickListener {
            tracker.trackAboutSettingsFA()
            tracker.trackAboutSettingsRIFT()
            // If the fragment is detached, activity is null and the tap silently does nothing.
            activity?.startActivity(Intent(activity, AboutActivity::class.java))
        }

        binding?.settingsTermsOfUseButton?.setOnClickListener {
            tracker.trackTermsSettings()
            activity?.startActivity(Intent(activity, TermsActivity::class.java))
        }

        binding?.settingsPrivacyPolicyButton?.setOnClickListener {
            tracker.trackPolicySettings()
            activity?.startActivity(Intent(activity, PrivacyPolicyActivity::class.java))
        }

        binding?.settingsFeedSettingsButton?.setOnClickListener {
            tracker.trackFeedSettings(clickEventBuilder())
            activity?.startActivity(
                context?.let {
                    FeedSettingsActivity
                        .IntentFactory
                        .feedSettingsIntent(it)
                }
            )
        }

        binding?.settingsGroupManagerButton?.setOnClickListener {
            tracker.trackGroupManagerSettings()
            activity?.startActivity(LoginGroupManagerActivity.intentForGroupSettings(context))
        }

        binding?.settingsPersonalInformationButton?.setOnClickListener {
            // A weak session must first go through strong re-authentication; otherwise the
            // personal-information screen launches directly. In both paths a snackbar appears only
            // when the result is true.
            if (this.isWeakAuth) {
                attemptReAuthenticatePersonalInformationFlow()
            } else {
                accountSettingsObserver?.launchPersonalInformation(requireActivity()) { result ->
                    if (result) {
                        createSuccessSnackBar()
                    }
                }
            }
        }

        binding?.settingsChangePasswordButton?.setOnClickListener {
            // Three cases: a password exists with weak auth leads to strong re-auth, then the
            // update screen; a password exists with strong auth opens the update screen directly;
            // no password, or a check not yet answered, sends a reset email.
            if (isPasswordSet && isWeakAuth) {
                attemptReAuthenticateChangePasswordFlow()
            } else if (isPasswordSet && !isWeakAuth) {
                activity?.startActivity(context?.let { UpdatePasswordActivity.IntentFactory.updatePasswordIntent(it) })
            } else {
                loginViewModel.sendForgotPasswordWithCurrentLogin()
            }
        }

        binding?.settingsDeleteMyAccountButton?.setOnClickListener {
            // Only tells the view model to open the dialog; the composable set up in
            // setUpDeleteMyAccount renders it.
            deleteMyAccountViewModel.onOpenClick()
        }

        binding?.settingsSignOutButton?.setOnClickListener { logOut() }
    }

    private fun observeViewModels() {
        // Only the two forgot-password outcomes produce a dialog; any other login UI event is
        // ignored here.
        loginViewModel.loginUiEvent.observe(viewLifecycleOwner) {
            when (it) {
                is LoginViewModel.ForgotPasswordSent ->
                    AlertDialog.Builder(context)
                        .setTitle(getString(R.string.reset_password_email_header))
                        .setMessage(getString(R.string.reset_password_email_message))
                        .setPositiveButton(getString(R.string.ok), null)
                        .show()

                is LoginViewModel.FailToSendPassword ->
                    AlertDialog.Builder(context)
                        .setTitle(getString(R.string.error))
                        .setMessage(getString(R.string.reset_password_send_failure))
                        .setPositiveButton(getString(R.string.ok), null)
                        .show()
            }
        }

        // After deletion the account rows are hidden in place, but only when the container is
        // present; all other outputs are ignored.
        deleteMyAccountViewModel.output.observe(viewLifecycleOwner) {
            when (it) {
                is DeleteMyAccountViewModel.Output.AccountDeleted ->
                    binding?.fragmentSettingsParentContainer?.let { container ->
                        SnackbarFactory.createSuccessSnackbar(
                            container,
                            getString(R.string.settings_delete_my_account_account_deleted)
                        ).show()
                        setVisibilityForLoginItems(false)
                    }

                else -> { }
            }
        }
    }

    /**
     * On success the hosting activity is finished; on error the failure is logged and the user
     * stays on this screen.
     */
    private fun logOut() {
        loginManager.logOut()
            .subscribeBy(
                onError = { error ->
                    Logger.exception("AbstractRedfinFragment", "Error logging out", error)
                },
                onComplete = {
                    activity?.finish()
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Applies the same login flag to all eight account-only views, so adding a row that needs
     * login means adding it here too.
     */
    private fun setVisibilityForLoginItems(isLoggedIn: Boolean) {
        binding?.settingsAccountHeader?.visibility = if (isLoggedIn) View.VISIBLE else View.GONE

        binding?.settingsNotificationPreferencesBottomDivider?.visibility =
            if (isLoggedIn) View.VISIBLE else View.GONE

        binding?.settingsGroupManagerButton?.visibility =
            if (isLoggedIn) View.VISIBLE else View.GONE
        binding?.settingsSignOutButton?.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
        binding?.settingsPersonalInformationButton?.visibility =
            if (isLoggedIn) View.VISIBLE else View.GONE
        binding?.settingsFeedSettingsButton?.visibility =
            if (isLoggedIn) View.VISIBLE else View.GONE
        binding?.settingsChangePasswordButton?.visibility =
            if (isLoggedIn) View.VISIBLE else View.GONE
        binding?.settingsDeleteMyAccountButton?.visibility =
            if (isLoggedIn) View.VISIBLE else View.GONE
    }

    /**
     * Routes through doWhenLoggedInStrongAuth with the tracking reason and labels below; the
     * callback runs only after a login result and then opens the update-password screen.
     */
    private fun attemptReAuthenticateChangePasswordFlow() {
        doWhenLoggedInStrongAuth(
            SignInReason.VIEW_MY_REDFIN,
            RegistrationReason.VIEW_MY_REDFIN,
            "my_redfin_menu",
            "settings_change_password",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                    activity?.startActivity(
                        context?.let {
                            UpdatePasswordActivity.IntentFactory.updatePasswordIntent(
                                it
                            )
                        }
                    )
                }
            },
            true
        )
    }

    /**
     * Same strong-auth gate as the change-password flow, but the callback launches the
     * personal-information screen and shows the success snackbar on a true result.
     */
    private fun attemptReAuthenticatePersonalInformationFlow() {
        doWhenLoggedInStrongAuth(
            SignInReason.VIEW_MY_REDFIN,
            RegistrationReason.VIEW_MY_REDFIN,
            "my_redfin_menu",
            "settings_personal_information",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                    accountSettingsObserver?.launchPersonalInformation(requireActivity()) { result ->
                        if (result) {
                            createSuccessSnackBar()
                        }
                    }
                }
            },
            true
        )
    }

    /**
     * If the hosting activity is not an AbstractRedfinActivity, redfinActivity is null and the tap
     * has no effect.
     */
    private fun startSettingsActivityAfterLogin(
        faTarget: String,
        channelType: AlertsChannelType
    ) {
        val redFinActivity: AbstractRedfinActivity? = redfinActivity
        redFinActivity?.doWhenLoggedIn(
            SignInReason.SAVE_SEARCH,
            RegistrationReason.VIEW_MY_REDFIN,
            "notifications",
            faTarget,
            FetchNotificationSettingsLoginCallback(channelType)
        )
    }

    /**
     * Inner so it can reach the fragment's managers and fetch method; it runs once the login gate
     * reports a result.
     */
    private inner class FetchNotificationSettingsLoginCallback(private val channelType: AlertsChannelType) :
        LoginCallback() {
        override fun onLoginResult(isNewLogin: Boolean, login: Login) {
            // For the app channel with notifications disabled, the user is sent to the navigation
            // helper's notification settings instead, and no alert settings are fetched.
            if (channelType == AlertsChannelType.MOBILE && !pushNotificationManager.isNotificationsEnabled) {
                val pushSettingsNavigationHelper: PushNotificationSettingsNavigationHelper =
                    PushNotificationSettingsNavigationHelper(pushNotificationManager)
                pushSettingsNavigationHelper.navigateToEditNotificationSettings(requireActivity())
                return
            }
            fetchSettingsAndStartActivity(channelType)
        }
    }

    /**
     * Shows a progress dialog, loads alert settings, then starts the settings activity for the
     * channel; only one fetch runs at a time thanks to isFetchingSettings.
     */
    private fun fetchSettingsAndStartActivity(channelType: AlertsChannelType) {
        if (isFetchingSettings) {
            return
        }
        isFetchingSettings = true
        if (fetchSettingsProgressDialog == null) {
            fetchSettingsProgressDialog = ProgressDialog(activity)
            fetchSettingsProgressDialog!!.setMessage("Loading notification settings")
        }
        fetchSettingsProgressDialog?.show()
        // The bouncer flag selects the V2 request, which takes a channel string and returns
        // separate email and push rental frequency lists.
        if (rentalSavedSearchUseCase.getRentalNotificationsBouncerIsOn()) {
            // Only MOBILE maps to CHANNEL_PUSH; EMAIL and TEXT both send CHANNEL_EMAIL, so a TEXT
            // tap requests "EMAIL".
            val channelString = if (channelType.name == "MOBILE") Factory.CHANNEL_PUSH else Factory.CHANNEL_EMAIL
            alertSettingsUseCase.getAlertSettingsWithSavedSearchResultV2(
                requireContext(),
                channelString
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally runs after success or error, so both the guard and the progress
                    // dialog are reset whichever way the request ends.
                    isFetchingSettings = false
                    fetchSettingsProgressDialog?.dismiss()
                }
                .subscribe(
                    { dataHolder ->
                        val intent = generateIntentV2(
                            channelType,
                            dataHolder.savedSearchResult,
                            dataHolder.alertSettings,
                            dataHolder.rentalEmailSettings,
                            dataHolder.rentalPushSettings,
                            dataHolder.rentalRecommendationSettings
                        )
                        intent?.let {
                            startActivity(it)
                        }
                    },
                    { throwable ->
                        Logger.exception(throwable)
                        // On failure the error is logged and a generic sorry dialog is shown; no
                        // settings screen opens.
                        Util.showDialog(
                            activity,
                            getString(R.string.sorry),
                            getString(R.string.alert_settings_error)
                        )
                    }
                )
                .addTo(compositeDisposable)
        } else {
            // The legacy path returns a single rentalEmailSettings list, which generateIntent then
            // uses for both the email and the push rental frequency settings.
            alertSettingsUseCase.getAlertSettingsWithSavedSearchResult(requireContext())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    isFetchingSettings = false
                    fetchSettingsProgressDialog?.dismiss()
                }
                .subscribe(
                    { dataHolder ->
                        val intent = generateIntent(
                            channelType,
                            dataHolder.savedSearchResult,
                            dataHolder.alertSettings,
                            dataHolder.rentalEmailSettings,
                            dataHolder.rentalRecommendationSettings
                        )
                        intent?.let {
                            startActivity(it)
                        }
                    },
                    { throwable ->
                        Logger.exception(throwable)
                        Util.showDialog(
                            activity,
                            getString(R.string.sorry),
                            getString(R.string.alert_settings_error)
                        )
                    }
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * Runs only when the current login has a primary email; otherwise isPasswordSet keeps its
     * false default.
     */
    private fun setIsPasswordSet() {
        loginManager.getCurrentLogin()?.primaryEmail?.let { email ->
            loginUseCase.isPasswordSet(email)
                .subscribeBy(
                    onError = { error ->
                        Logger.exception(
                            "AbstractRedfinFragment",
                            "Error checking if password is set",
                            error
                        )
                    },
                    onSuccess = { response ->
                        isPasswordSet = response
                    }
                )
                .addTo(compositeDisposable)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding returns null, and every binding access in the fragment goes through
        // ?., so late callbacks skip their view work.
        _binding = null
    }

    /**
     * CHANNEL_PUSH and CHANNEL_EMAIL are the request values chosen in
     * fetchSettingsAndStartActivity.
     */
    object Factory {
        const val FRAGMENT_TAG = "SettingsFragment"
        const val CHANNEL_PUSH = "PUSH"
        const val CHANNEL_EMAIL = "EMAIL"
        const val MOBILE = "MOBILE"

        @JvmStatic
        fun newInstance() = SettingsFragment()
    }

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Nullable by design: it is null before onCreateView and after onDestroyView, so callers must
     * handle null.
     */
    private val binding get() = _binding

    /**
     * The when covers every AlertsChannelType: EMAIL uses alertSettings plus the rental lists,
     * MOBILE builds push sections from the same rental frequency list, and TEXT uses only the
     * saved search result.
     */
    private fun generateIntent(
        channelType: AlertsChannelType,
        result: SavedSearchResult,
        alertSettings: AlertSettings,
        rentalFrequencySettings: List<FrequencySettings>,
        rentalRecommendationsTypeSettings: RentalRecommendationsTypeSettings
    ): Intent {
        return when (channelType) {
            AlertsChannelType.EMAIL -> {
                val emailSettingsSections =
                    EmailSettingsSections(
                        result,
                        alertSettings,
                        rentalFrequencySettings,
                        rentalRecommendationsTypeSettings
                    )
                EmailSettingsActivity.getIntent(activity, emailSettingsSections)
            }

            AlertsChannelType.MOBILE -> launchPushSettingsActivity(
                PushSettingsSections(
                    result,
                    rentalFrequencySettings,
                    rentalRecommendationsTypeSettings,
                    pushNotificationManager.isMarketingSubscribed == true
                )
            )

            AlertsChannelType.TEXT -> {
                val textSettingsSections =
                    TextSettingsSections(
                        result
                    )
                TextSettingsActivity.getIntent(activity, textSettingsSections)
            }
        }
    }

    /**
     * Builds and returns the push settings intent without starting it. The first time through,
     * while isMarketingSubscribed is null, it seeds the manager from the sections.
     */
    private fun launchPushSettingsActivity(pushSections: PushSettingsSections): Intent {
        if (pushNotificationManager.isMarketingSubscribed == null) {
            // Worked example: if the manager holds null and isSubscribedToAnyPushNotification is
            // true, the manager becomes true and the marketing section, built with false because
            // null == true is false, is switched to true.
            pushNotificationManager.isMarketingSubscribed =
                pushSections.isSubscribedToAnyPushNotification
            pushSections.marketingSection.isSubscribed =
                pushNotificationManager.isMarketingSubscribed == true
        }
        return PushSettingsActivity.getIntent(activity, pushSections)
    }

    /**
     * Matches generateIntent except that the email and push screens each get their own rental
     * frequency list from the V2 response.
     */
    private fun generateIntentV2(
        channelType: AlertsChannelType,
        result: SavedSearchResult,
        alertSettings: AlertSettings,
        rentalEmailFrequencySettings: List<FrequencySettings>,
        rentalPushFrequencySettings: List<FrequencySettings>,
        rentalRecommendationsTypeSettings: RentalRecommendationsTypeSettings
    ): Intent {
        return when (channelType) {
            AlertsChannelType.EMAIL -> {
                val emailSettingsSections =
                    EmailSettingsSections(
                        result,
                        alertSettings,
                        rentalEmailFrequencySettings,
                        rentalRecommendationsTypeSettings
                    )
                EmailSettingsActivity.getIntent(activity, emailSettingsSections)
            }

            AlertsChannelType.MOBILE -> launchPushSettingsActivity(
                PushSettingsSections(
                    result,
                    rentalPushFrequencySettings,
                    rentalRecommendationsTypeSettings,
                    pushNotificationManager.isMarketingSubscribed == true
                )
            )

            AlertsChannelType.TEXT -> {
                val textSettingsSections =
                    TextSettingsSections(
                        result
                    )
                TextSettingsActivity.getIntent(activity, textSettingsSections)
            }
        }
    }
}
