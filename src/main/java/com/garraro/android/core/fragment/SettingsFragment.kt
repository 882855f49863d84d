/*
 * Settings screen that shows notification, legal, account and sign-out entries, with the account
 * entries shown only for a logged-in user. Each button goes through login or a strong
 * re-authentication, based on the RF_SECURE_AUTH cookie, before it opens its target. The
 * notification buttons fetch alert settings asynchronously and build the email, push or text
 * settings intent from the result. Password state and sign-out run as Rx calls tracked in
 * compositeDisposable. The login and delete-account view models are shared with the activity, and
 * their events are observed for the lifetime of the view.
 */
package com.garraro.android.core.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.activity.FeedSettingsActivity
import com.garraro.android.core.activity.LoginGroupManagerActivity
import com.garraro.android.core.activity.PrivacyPolicyActivity
import com.garraro.android.core.activity.TermsActivity
import com.garraro.feature.settings.ui.activity.notifications.PushSettingsActivity
import com.garraro.android.core.activity.notifications.TextSettingsActivity
import com.garraro.android.core.analytics.SettingsTracker
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.databinding.FragmentSettingsBinding
import com.garraro.android.core.domain.AlertSettingsUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.feature.login.LoginViewModel
import com.garraro.android.core.model.AlertsChannelType
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.SavedSearchResult
import com.garraro.android.core.model.notifications.EmailSettingsSections
import com.garraro.android.core.model.notifications.PushSettingsSections
import com.garraro.android.core.model.notifications.TextSettingsSections
import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsTypeSettings
import com.garraro.android.core.model.rentalsavesearch.FrequencySettings
import com.garraro.android.core.net.http.PersistentCookieStore
import com.garraro.android.core.notifications.PushNotificationManager
import com.garraro.android.core.notifications.PushNotificationSettingsNavigationHelper
import com.garraro.android.core.util.Util
import com.garraro.android.core.view.snackbar.SnackbarFactory
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.alertSettings.AlertSettings
import com.garraro.android.logging.Logger
import com.garraro.feature.settings.ui.activity.AboutActivity
import com.garraro.feature.settings.ui.activity.UpdatePasswordActivity
import com.garraro.feature.settings.ui.activity.notifications.EmailSettingsActivity
import com.garraro.feature.settings.ui.deleteAccount.compose.DeleteMyAccountDialogModal
import com.garraro.feature.settings.ui.deleteAccount.viewmodel.DeleteMyAccountViewModel
import com.garraro.feature.settings.ui.lifecycle.PersonalInformationLifecycleObserver
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

private const val LOG_TAG = "SettingsFragment"

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings) {
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Null before onCreateView and after onDestroyView, so every access goes through ?. and late
     * callbacks become no-ops instead of touching a dead view.
     */
    private val binding: FragmentSettingsBinding? get() = _binding

    /**
     * Stays false until setIsPasswordSet's request succeeds. Until then, a tap on change password
     * takes the forgot-password branch.
     */
    private var isPasswordSet = false

    @Inject
    lateinit var rentalSavedSearchUseCase: RentalSavedSearchUseCase

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    @Inject
    lateinit var alertSettingsUseCase: AlertSettingsUseCase

    @Inject
    lateinit var loginUseCase: LoginUseCase

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var persistentCookieStore: PersistentCookieStore

    private val loginViewModel: LoginViewModel by activityViewModels()
    private val deleteMyAccountViewModel: DeleteMyAccountViewModel by activityViewModels()

    /**
     * Created once on first use and reused, so repeated fetches show the same dialog.
     */
    private var fetchSettingsProgressDialog: ProgressDialog? = null
    /**
     * Set while a fetch is in flight, so extra taps on a notification button do not start parallel
     * requests.
     */
    private var isFetchingSettings = false
    /**
     * Created in onCreate, against the activity's result registry and lifecycle, so it already
     * exists when the personal-information listener or the re-auth callback uses it.
     */
    private var accountSettingsObserver : PersonalInformationLifecycleObserver? = null

    private val tracker by lazy {
        SettingsTracker(trackingController)
    }

    // An empty secure-auth cookie means the session is only weakly authenticated.
    private fun isWeakAuth(): Boolean {
        // Checks every stored cookie. No RF_SECURE_AUTH cookie at all yields false, and duplicate
        // cookies need only one match.
        var weakAuth = false
        persistentCookieStore.cookies.forEach { cookie ->
            if (cookie.name == "RF_SECURE_AUTH" && cookie.value == "") {
                weakAuth = true
            }
        }
        return weakAuth
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accountSettingsObserver = PersonalInformationLifecycleObserver(
            requireActivity().activityResultRegistry,
            requireActivity().lifecycle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. Account items are hidden or shown from the current login state before
        // listeners are attached. The password check then starts in the background, and observers
        // are registered last.
        fragmentViewed()
        setVisibilityForLoginItems(loginManager.isLoggedIn())
        setUpClickListeners()
        setIsPasswordSet()
        setUpDeleteMyAccount()
        observeViewModels()

        // The feed settings impression is recorded only for a logged-in user, matching the
        // visibility of that button.
        if (loginManager.isLoggedIn()) {
            tracker.trackFeedSettings(impressionEventBuilder())
        }
    }

    fun createSuccessSnackBar() {
        // Does nothing when the view is gone, because it is also invoked from asynchronous result
        // callbacks.
        binding?.let { SnackbarFactory.createSuccessSnackbar(it.fragmentSettingsParentContainer, getString(R.string.confirm_changes_saved)).show() }
    }

    private fun setUpDeleteMyAccount() {
        // Hosts the delete-account dialog in the settingsDialog compose view. The delete button
        // only calls deleteMyAccountViewModel.onOpenClick, and the result arrives through its
        // output.
        binding?.settingsDialog?.apply {
            setContent {
                 DeleteMyAccountDialogModal(deleteMyAccountViewModel)
            }
        }
    }

    private fun setUpClickListeners() {
        // The three notification buttons share one path. Each passes its analytics target ("app",
        // "email" or "text") and channel type to startSettingsActivityAfterLogin.
        binding?.settingsAppSettingsButton?.setOnClickListener {
            tracker.trackNotificationSettings()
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
            activity?.startActivity(context?.let { FeedSettingsActivity.IntentFactory.feedSettingsIntent(it) })
        }
        binding?.settingsGroupManagerButton?.setOnClickListener {
            tracker.trackGroupManagerSettings()
            activity?.startActivity(LoginGroupManagerActivity.intentForGroupSettings(context))
        }
        binding?.settingsPersonalInformationButton?.setOnClickListener {
            // Weak sessions must sign in strongly before personal information opens. Either path
            // reports success through the same snackbar.
            if (isWeakAuth()) {
                attemptReAuthenticatePersonalInformationFlow()
            } else {
                accountSettingsObserver?.launchPersonalInformation(requireActivity()) {
                    if (it) createSuccessSnackBar()
                }
            }
        }

        binding?.settingsChangePasswordButton?.setOnClickListener {
            // There are three cases. A set password with weak auth goes through strong re-auth
            // first. A set password with strong auth opens the update screen directly. Otherwise,
            // including before the password check returns, a forgot-password email is sent and its
            // outcome comes back through loginUiEvent.
            if (isPasswordSet && isWeakAuth()) {
                attemptReAuthenticateChangePasswordFlow()
            } else if (isPasswordSet && !isWeakAuth()) {
                activity?.startActivity(context?.let {
                    UpdatePasswordActivity.IntentFactory.updatePasswordIntent(it)
                })
            } else {
                loginViewModel.sendForgotPasswordWithCurrentLogin()
            }
        }

        binding?.settingsDeleteMyAccountButton?.setOnClickListener {
            deleteMyAccountViewModel.onOpenClick()
        }

        binding?.settingsSignOutButton?.setOnClickListener {
            logOut()
        }
    }

    private fun observeViewModels() {
        // Bound to viewLifecycleOwner, so dialogs are not built after the view is destroyed. Other
        // login events are ignored.
        loginViewModel.loginUiEvent.observe(viewLifecycleOwner, Observer {
            if (it is LoginViewModel.ForgotPasswordSent) {
                AlertDialog.Builder(context)
                    .setTitle(getString(R.string.reset_password_email_header))
                    .setMessage(getString(R.string.reset_password_email_message))
                    .setPositiveButton(getString(R.string.ok), null)
                    .show()
            } else if (it is LoginViewModel.FailToSendPassword) {
                AlertDialog.Builder(context)
                    .setTitle(getString(R.string.error))
                    .setMessage(getString(R.string.reset_password_send_failure))
                    .setPositiveButton(getString(R.string.ok), null)
                    .show()
            }
        })

        deleteMyAccountViewModel.output.observe(
            viewLifecycleOwner
        ) { output ->
            if (output is DeleteMyAccountViewModel.Output.AccountDeleted) {
                binding?.fragmentSettingsParentContainer?.let {
                    SnackbarFactory.createSuccessSnackbar(
                        it,
                        getString(R.string.settings_delete_my_account_account_deleted)
                    ).show()
                    setVisibilityForLoginItems(false)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun logOut() {
        // The activity finishes only on successful sign-out. An error is only logged, and the
        // screen stays open.
        loginManager.logOut()
            .subscribeBy(
                onError = {
                    Logger.exception(
                        AbstractRedfinFragment::class.java.simpleName,
                        "Error logging out",
                        it
                    )
                },
                onComplete = {
                    activity?.finish()
                }
            ).apply {
                addTo(compositeDisposable)
            }
    }

    private fun setVisibilityForLoginItems(isLoggedIn: Boolean) {
        // GONE also removes the entries from layout. The same value is applied to all eight
        // account-related views, so they always appear or disappear together.
        val visibility = if (isLoggedIn) View.VISIBLE else View.GONE

        binding?.settingsAccountHeader?.visibility = visibility
        binding?.settingsNotificationPreferencesBottomDivider?.visibility = visibility
        binding?.settingsGroupManagerButton?.visibility = visibility
        binding?.settingsSignOutButton?.visibility = visibility
        binding?.settingsPersonalInformationButton?.visibility = visibility
        binding?.settingsFeedSettingsButton?.visibility = visibility
        binding?.settingsChangePasswordButton?.visibility = visibility
        binding?.settingsDeleteMyAccountButton?.visibility = visibility
    }

    private fun attemptReAuthenticateChangePasswordFlow() {
        // Forces a strong sign-in, tagged with the change-password analytics target, before
        // opening the update-password screen from the login callback.
        doWhenLoggedInStrongAuth(
            SignInReason.VIEW_MY_REDFIN,
            RegistrationReason.VIEW_MY_REDFIN,
            "my_redfin_menu",
            "settings_change_password",
            object : LoginCallback() {
                override fun onLoginResult(
                    isNewLogin: Boolean,
                    login: Login
                ) {
                    activity?.startActivity(context?.let {
                        UpdatePasswordActivity.IntentFactory.updatePasswordIntent(it)
                    })
                }
            },
            true
        )
    }
    private fun attemptReAuthenticatePersonalInformationFlow() {
        // Same strong sign-in as the change-password flow, but the callback launches personal
        // information and shows the success snackbar when it reports true.
        doWhenLoggedInStrongAuth(
            SignInReason.VIEW_MY_REDFIN,
            RegistrationReason.VIEW_MY_REDFIN,
            "my_redfin_menu",
            "settings_personal_information",
            object : LoginCallback() {
                override fun onLoginResult(
                    isNewLogin: Boolean,
                    login: Login
                ) {
                    accountSettingsObserver?.launchPersonalInformation(requireActivity()) {
                        if (it) createSuccessSnackBar()
                    }
                }
            },
            true
        )
    }

    // Push settings need system notifications enabled; otherwise send the user to the system settings first.
    private inner class FetchNotificationSettingsLoginCallback(private val channelType: AlertsChannelType) : LoginCallback() {
        override fun onLoginResult(isNewLogin: Boolean, login: Login) {
            // Text and email requests, and push requests when notifications are allowed, go
            // straight to fetching the settings.
            if (channelType == AlertsChannelType.MOBILE && !pushNotificationManager.isNotificationsEnabled()) {
                PushNotificationSettingsNavigationHelper(pushNotificationManager)
                    .navigateToEditNotificationSettings(requireActivity())
            } else {
                fetchSettingsAndStartActivity(channelType)
            }
        }
    }

    private fun startSettingsActivityAfterLogin(faTarget: String, channelType: AlertsChannelType) {
        // The callback carries the channel type through the login step. If redfinActivity is null,
        // no login is attempted and nothing opens.
        val callback = FetchNotificationSettingsLoginCallback(channelType)
        redfinActivity?.doWhenLoggedIn(
            SignInReason.SAVE_SEARCH,
            RegistrationReason.VIEW_MY_REDFIN,
            "notifications",
            faTarget,
            callback
        )
    }

    private fun fetchSettingsAndStartActivity(channelType: AlertsChannelType) {
        // Re-entry guard: a second call while a fetch is running returns immediately without
        // showing the dialog again.
        if (isFetchingSettings) return
        isFetchingSettings = true
        if (fetchSettingsProgressDialog == null) {
            fetchSettingsProgressDialog = ProgressDialog(activity).apply {
                setMessage("Loading notification settings")
            }
        }
        fetchSettingsProgressDialog?.show()
        // Only the MOBILE channel requests push settings. EMAIL and TEXT both request the EMAIL
        // source, for example TEXT has name "TEXT" ≠ "MOBILE", so it requests CHANNEL_EMAIL.
        val source = if (channelType.name == Factory.MOBILE) Factory.CHANNEL_PUSH else Factory.CHANNEL_EMAIL
        compositeDisposable.add(
            alertSettingsUseCase
                .getAlertSettingsWithSavedSearchResult(
                    requireContext(),
                    source
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    isFetchingSettings = false
                    fetchSettingsProgressDialog?.dismiss()
                }
                .subscribe({
                    val intent = generateIntentV2(
                        channelType,
                        it.savedSearchResult,
                        it.alertSettings,
                        it.rentalEmailSettings,
                        it.rentalPushSettings,
                        it.rentalRecommendationSettings
                    )
                    // No activity is started when no intent was produced.
                    if (intent != null) startActivity(intent)
                }, {
                    // A failed fetch is logged and reported in a dialog, and the user stays on
                    // this screen.
                    Logger.exception(it)
                    Util.showDialog(
                        activity,
                        getString(R.string.sorry),
                        getString(R.string.alert_settings_error)
                    )
                })
        )
    }

    @SuppressLint("CheckResult")
    private fun setIsPasswordSet() {
        // With no current login or no primary email, no request is made and isPasswordSet stays
        // false.
        loginManager.currentLogin?.primaryEmail?.let {
            loginUseCase.isEmailRegistered(it).map { response -> response.hasPasswordSet }.subscribeBy(
                onSuccess = {
                    isPasswordSet = it
                },
                onError = {
                    Logger.exception(
                        AbstractRedfinFragment::class.java.simpleName,
                        "Error checking if password is set",
                        it
                    )
                }
            ).apply {
                addTo(compositeDisposable)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view hierarchy is torn down first. Later binding?. calls then
        // skip their work.
        _binding = null
    }

    private fun launchPushSettingsActivity(pushSections: PushSettingsSections): Intent? {
        // A null value means the marketing subscription was never stored. It is seeded from
        // whether the user has any push subscription, and the section is updated to match. For
        // example, null plus one active push subscription stores true and marks marketing as
        // subscribed.
        if (pushNotificationManager.isMarketingSubscribed() == null) {
            pushNotificationManager.setMarketingSubscribed(pushSections.isSubscribedToAnyPushNotification())
            pushSections.marketingSection.isSubscribed =
                pushNotificationManager.isMarketingSubscribed() == true
        }
        return PushSettingsActivity.getIntent(requireActivity(), pushSections)
    }

    /**
     * Builds, but does not start, the settings intent for the channel. Each branch uses only the
     * settings its screen needs: the email branch uses the rental email frequencies, the push
     * branch uses the push frequencies and the stored flags, and the text branch uses just the
     * saved search result.
     */
    private fun generateIntentV2(
        channelType: AlertsChannelType,
        result: SavedSearchResult,
        alertSettings: AlertSettings,
        rentalEmailFrequencySettings: List<FrequencySettings>,
        rentalPushFrequencySettings: List<FrequencySettings>,
        rentalRecommendationsTypeSettings: RentalRecommendationsTypeSettings
    ): Intent? {
        var intent: Intent? = null
        when (channelType) {
            AlertsChannelType.EMAIL -> {
                val settings = EmailSettingsSections(
                    result,
                    alertSettings,
                    rentalEmailFrequencySettings,
                    rentalRecommendationsTypeSettings
                )
                intent = EmailSettingsActivity.getIntent(requireActivity(), settings)
            }

            AlertsChannelType.MOBILE -> {
                val pushSections = PushSettingsSections(
                    result,
                    rentalPushFrequencySettings,
                    rentalRecommendationsTypeSettings,
                    pushNotificationManager.isMarketingSubscribed() == true,
                    pushNotificationManager.isChatRepliesEnabled() == true
                )
                intent = launchPushSettingsActivity(pushSections)
            }

            AlertsChannelType.TEXT -> {
                val settings = TextSettingsSections(result)
                intent = TextSettingsActivity.getIntent(activity, settings)
            }
        }
        return intent
    }

    /**
     * MOBILE is compared with the AlertsChannelType name in fetchSettingsAndStartActivity to pick
     * CHANNEL_PUSH or CHANNEL_EMAIL.
     */
    object Factory {
        @JvmStatic
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }

        const val CHANNEL_EMAIL = "EMAIL"
        const val CHANNEL_PUSH = "PUSH"
        const val FRAGMENT_TAG = "SettingsFragment"
        const val MOBILE = "MOBILE"
    }
}
