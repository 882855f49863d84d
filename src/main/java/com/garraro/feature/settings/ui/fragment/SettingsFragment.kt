/*
 * Hosts the app's settings screen: it shows account, notification, theme and legal entries, and
 * hides the account entries when nobody is logged in. Notification entries first pass through a
 * login check. The login result fetches alert settings and builds an intent for the push, email or
 * text screen. For push, the user may first be sent to the system notification settings; a saved
 * flag makes onResume continue the fetch on return. A user-existence lookup made when the view is
 * created supplies the password and MFA flags read by the change-password entry. Activity-scoped
 * view models drive the forgot-password dialogs and the delete-account flow.
 */
package com.garraro.feature.settings.ui.fragment

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.activity.LoginGroupManagerActivity
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.analytics.SettingsTracker
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.domain.AlertSettingsUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.feature.login.LoginViewModel
import com.garraro.android.core.model.AlertsChannelType
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.SavedSearchResult
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.login.ExistingUserResponse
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
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import com.garraro.feature.settings.ui.R
import com.garraro.feature.settings.ui.about.AboutActivity
import com.garraro.feature.settings.ui.activity.PasswordAndSecurityActivity
import com.garraro.feature.settings.ui.activity.UpdatePasswordActivity
import com.garraro.feature.settings.ui.activity.notifications.EmailSettingsActivity
import com.garraro.feature.settings.ui.activity.notifications.PushSettingsActivity
import com.garraro.feature.settings.ui.activity.notifications.TextSettingsActivity
import com.garraro.feature.settings.ui.databinding.FragmentSettingsBinding
import com.garraro.feature.settings.ui.deleteAccount.compose.DeleteMyAccountDialogModal
import com.garraro.feature.settings.ui.deleteAccount.viewmodel.DeleteMyAccountViewModel
import com.garraro.feature.settings.ui.lifecycle.PersonalInformationLifecycleObserver
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings) {
    //region variables
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Nullable getter, so every view access goes through ?. and becomes a no-op after
     * onDestroyView clears the binding.
     */
    private val binding get() = _binding
    /**
     * Not injected; the theme click handler assigns a fresh instance before reading or writing the
     * preference.
     */
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager
    /**
     * Created lazily on the first fetch and reused after that, so repeated fetches show the same
     * dialog.
     */
    private var fetchSettingsProgressDialog: ProgressDialog? = null
    /**
     * Guards fetchSettingsAndStartActivity against overlapping requests; doFinally in that method
     * resets it on success, error or disposal.
     */
    private var isFetchingSettings: Boolean = false

    // This is used to store whether or not we need to open the app notification settings when
    // the user gets back (from the push notifications section in the OS settings)
    private var waitingForPushPermission: Boolean = false
    @Inject
    lateinit var alertSettingsUseCase: AlertSettingsUseCase

    @Inject lateinit var rentalSavedSearchUseCase: RentalSavedSearchUseCase
    @Inject
    lateinit var loginManager: LoginManager
    @Inject
    lateinit var loginUseCase: LoginUseCase
    @Inject
    lateinit var persistentCookieStore: PersistentCookieStore

    /**
     * Built in onCreate from the activity's result registry and lifecycle, and used to launch the
     * personal information screen with a success callback.
     */
    private var accountSettingsObserver: PersonalInformationLifecycleObserver? = null

    /**
     * Filled in asynchronously by getExistingUserResponse; while it is null, isPasswordSet and the
     * MFA values passed to the password screen all read as false.
     */
    private var existingUserResponse: ExistingUserResponse? = null

    /**
     * Both view models are scoped to the activity, so their events and state are shared with other
     * fragments of the same activity.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()
    internal val deleteMyAccountViewModel: DeleteMyAccountViewModel by activityViewModels()

    /**
     * Built on first use from the inherited tracking controller.
     */
    private val tracker: SettingsTracker by lazy {
        SettingsTracker(trackingController)
    }
    //endregion variables

    //region base override methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores the pending push-permission flag, so returning from system settings still
        // resumes the flow after the fragment is recreated.
        if (savedInstanceState != null) {
            waitingForPushPermission = savedInstanceState.getBoolean(FLAG_PUSH_PERMISSION, false)
        }
        accountSettingsObserver = PersonalInformationLifecycleObserver(
            requireActivity().activityResultRegistry,
            requireActivity().lifecycle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root container by the system bar insets and consumes them, so child views do
        // not apply the same insets again.
        binding?.fragmentSettingsParentContainer?.let { container ->
            ViewCompat.setOnApplyWindowInsetsListener(container) { innerView, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                innerView.updatePadding(
                    top = systemBars.top,
                    bottom = systemBars.bottom
                )
                WindowInsetsCompat.CONSUMED
            }
        }

        binding?.actionbarDividerComposeView?.let { JavaActionBarGradientHelper.showCompose(it) }
        fragmentViewed()
        // Reflects the login state at view creation; after account deletion the AccountDeleted
        // observer calls this again with false.
        setVisibilityForLoginItems(loginManager.isLoggedIn())
        setUpClickListeners()
        // Starts the asynchronous lookup whose result later decides the change-password branch.
        getExistingUserResponse()
        setUpDeleteMyAccount()
        observeViewModels()

        if (loginManager.isLoggedIn()) {
            tracker.trackFeedSettings(impressionEventBuilder())
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set only when the user was sent to system settings for push. It is cleared
        // before fetching so a later resume does not fetch again. If notifications are still off,
        // the flag stays set and nothing happens.
        if (waitingForPushPermission && pushNotificationManager.isNotificationsEnabled()) {
            waitingForPushPermission = false
            fetchSettingsAndStartActivity(AlertsChannelType.MOBILE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Paired with the restore in onCreate under the FLAG_PUSH_PERMISSION key.
        outState.putBoolean(FLAG_PUSH_PERMISSION, waitingForPushPermission)
    }
    //endregion base override methods

    //region set up
    private fun setUpDeleteMyAccount() {
        // The delete-account dialog is a Compose tree inside a view in the layout. It is driven by
        // the shared view model, which the delete button opens through onOpenClick.
        binding?.settingsDialog?.setContent {
            BPRedfinTheme {
                DeleteMyAccountDialogModal(deleteMyAccountViewModel)
            }
        }
    }

    private fun setUpClickListeners() {
        // Each notification entry is tracked first, then goes through the login check. The string
        // is the analytics target, and the channel picks the settings screen opened after login.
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

        binding?.settingsAppThemeButton?.setOnClickListener {
            tracker.trackAppThemeClicked("appearance", "app_theme")

            // The order must match both the index mapping below and the dialog items, because the
            // chosen index is used to look up the stored value here.
            val themeMap =
                arrayOf(
                    "system_default",
                    "light",
                    "dark"
                )

            val context = requireContext()
            themeManager = ThemeManager(context)

            val currentThemeSetting =
                themeManager.getThemePreference("theme", "system_default")

            // For example, a stored "light" preselects index 1. A value not in the list, or the
            // default "system_default", preselects index 0.
            val indexForCurrentThemeSetting = when (currentThemeSetting) {
                "system_default" -> 0
                "light" -> 1
                "dark" -> 2
                else -> 0
            }
            var selectedTheme = indexForCurrentThemeSetting

            AlertDialog
                .Builder(context, com.garraro.android.core.R.style.DialogTheme)
                .setTitle(getString(com.garraro.android.core.R.string.settings_app_theme_header))
                .setSingleChoiceItems(
                    arrayOf(
                        getString(com.garraro.android.core.R.string.settings_app_theme_default),
                        getString(com.garraro.android.core.R.string.settings_app_theme_light),
                        getString(com.garraro.android.core.R.string.settings_app_theme_dark)
                    ),
                    indexForCurrentThemeSetting
                ) { _, selectedOption ->
                    selectedTheme = selectedOption
                    // Every tap is tracked, even if the dialog is then dismissed without pressing
                    // Done, in which case nothing is saved.
                    tracker.trackAppThemeValueClicked("toggle", selectedTheme.let(themeMap::get))
                }.setPositiveButton(getString(com.garraro.android.core.R.string.done)) { _, _ ->
                    themeManager.setThemePreference(
                        "theme",
                        themeMap[selectedTheme]
                    )
                    // Saves the chosen value first, then applies the night mode the theme manager
                    // derives from it. Choosing "dark" (index 2) stores "dark" and switches mode
                    // at once.
                    AppCompatDelegate.setDefaultNightMode(
                        themeManager.isAppDarkThemeForBaseApplicationThemeSetting()
                    )
                }.show()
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
            // The feed module is looked up by name, so this module does not depend on it
            activity?.startActivity(
                context?.let {
                    Intent(it, Class.forName("com.garraro.feature.feed.ui.activity.FeedSettingsActivity"))
                }
            )
        }

        binding?.settingsGroupManagerButton?.setOnClickListener {
            tracker.trackGroupManagerSettings()
            activity?.startActivity(LoginGroupManagerActivity.intentForGroupSettings(context))
        }

        // A weak session goes through strong re-authentication before the personal information
        // screen. Otherwise the screen opens directly. Both paths show the success snackbar only
        // when the callback reports success.
        binding?.settingsPersonalInformationButton?.setOnClickListener {
            if (isWeakAuth()) {
                attemptReAuthenticatePersonalInformationFlow()
            } else {
                accountSettingsObserver?.launchPersonalInformation(requireActivity()) { success ->
                    if (success) {
                        createSuccessSnackBar()
                    }
                }
            }
        }

        binding?.settingsChangePasswordButton?.setOnClickListener {
            /**
             * When MFA is ON, Skip the weak auth check for password setting flow
             * It now redirects the user to the Password Management Screen
             */
            if (isMFAEnabled()) {
                tracker.trackPasswordSecuritySectionClick()

                activity?.startActivity(
                    context?.let {
                        // Values come from the asynchronous lookup; if it has not returned, the
                        // password and MFA flags are false and the email falls back to an empty
                        // string.
                        val hasPassword = isPasswordSet()
                        val isMFAEnabled = if (existingUserResponse != null) existingUserResponse!!.mfaEnabled else false
                        val isMFARequired = if (existingUserResponse != null) existingUserResponse!!.mfaRequired else false
                        val primaryEmail = loginManager.currentLogin?.primaryEmail ?: ""
                        PasswordAndSecurityActivity.IntentFactory.passwordAndSecurityIntent(it, hasPassword, isMFAEnabled, isMFARequired, primaryEmail)
                    }
                )
                return@setOnClickListener
            }

            // Reached only with the MFA feature off: a set password leads to the update screen,
            // behind re-authentication when the session is weak.
            if (isPasswordSet()) {
                if (isWeakAuth()) {
                    attemptReAuthenticateChangePasswordFlow()
                } else {
                    activity?.startActivity(
                        context?.let { UpdatePasswordActivity.IntentFactory.updatePasswordIntent(it) }
                    )
                }
            } else {
                // With no password on the account, a reset email is sent instead; the outcome
                // comes back as a login UI event handled in observeViewModels.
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
    //endregion set up

    //region logout
    private fun logOut() {
        // On completion the whole activity finishes. On error it is only logged and the screen
        // stays open. The subscription is tied to the inherited composite disposable.
        loginManager
            .logOut()
            .subscribeBy(
                onError = { error ->
                    Logger.exception(LOG_TAG, "Error logging out", error)
                },
                onComplete = {
                    activity?.finish()
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * All account-only entries follow the same flag. Apart from these, the notification, theme,
     * about and legal entries stay visible for logged-out users.
     */
    private fun setVisibilityForLoginItems(isLoggedIn: Boolean) {
        binding?.settingsAccountHeader?.visibility = if (isLoggedIn) VISIBLE else GONE
        binding?.settingsNotificationPreferencesBottomDivider?.visibility =
            if (isLoggedIn) VISIBLE else GONE
        binding?.settingsGroupManagerButton?.visibility = if (isLoggedIn) VISIBLE else GONE
        binding?.settingsSignOutButton?.visibility = if (isLoggedIn) VISIBLE else GONE
        binding?.settingsPersonalInformationButton?.visibility = if (isLoggedIn) VISIBLE else GONE
        binding?.settingsFeedSettingsButton?.visibility = if (isLoggedIn) VISIBLE else GONE
        binding?.settingsChangePasswordButton?.visibility = if (isLoggedIn) VISIBLE else GONE

        // Only relabels the password entry when the MFA feature is on; it never restores the
        // original label.
        if (isMFAEnabled()) {
            binding?.settingsChangePasswordButton?.text = resources.getText(R.string.settings_nav_drawer_password_and_security)
        }

        binding?.settingsDeleteMyAccountButton?.visibility = if (isLoggedIn) VISIBLE else GONE
    }
    //endregion logout

    //region password
    private fun attemptReAuthenticateChangePasswordFlow() {
        // Requires a strong sign-in with this reason and these analytics labels before opening the
        // update password screen in the callback.
        doWhenLoggedInStrongAuth(
            SignInReason.VIEW_MY_REDFIN,
            RegistrationReason.VIEW_MY_REDFIN,
            "my_redfin_menu",
            "settings_change_password",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                    activity?.startActivity(
                        context?.let { context -> UpdatePasswordActivity.IntentFactory.updatePasswordIntent(context) }
                    )
                }
            },
            true
        )
    }

    /**
     * Same re-authentication as the change-password flow, but the callback launches the personal
     * information screen and shows a snackbar on success.
     */
    private fun attemptReAuthenticatePersonalInformationFlow() {
        doWhenLoggedInStrongAuth(
            SignInReason.VIEW_MY_REDFIN,
            RegistrationReason.VIEW_MY_REDFIN,
            "my_redfin_menu",
            "settings_personal_information",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                    accountSettingsObserver?.launchPersonalInformation(requireActivity()) { success ->
                        if (success) {
                            createSuccessSnackBar()
                        }
                    }
                }
            },
            true
        )
    }
    //endregion password

    //region view model observers
    private fun observeViewModels() {
        // Only the two forgot-password outcomes show a dialog; any other login UI event is ignored
        // here.
        loginViewModel.loginUiEvent.observe(viewLifecycleOwner) { uiEvent ->
            when (uiEvent) {
                is LoginViewModel.ForgotPasswordSent -> {
                    AlertDialog.Builder(context, com.garraro.android.core.R.style.DialogTheme)
                        .setTitle(getString(com.garraro.android.core.R.string.reset_password_email_header))
                        .setMessage(getString(com.garraro.android.core.R.string.reset_password_email_message))
                        .setPositiveButton(getString(com.garraro.android.core.R.string.ok), null)
                        .show()
                }
                is LoginViewModel.FailToSendPassword -> {
                    AlertDialog.Builder(context, com.garraro.android.core.R.style.DialogTheme)
                        .setTitle(getString(com.garraro.android.core.R.string.error))
                        .setMessage(getString(com.garraro.android.core.R.string.reset_password_send_failure))
                        .setPositiveButton(getString(com.garraro.android.core.R.string.ok), null)
                        .show()
                }
                else -> {}
            }
        }

        // Only AccountDeleted is handled. It confirms with a snackbar and hides the account
        // entries, leaving the user on the settings screen.
        deleteMyAccountViewModel.output.observe(viewLifecycleOwner) { uiEvent ->
            when (uiEvent) {
                is DeleteMyAccountViewModel.Output.AccountDeleted -> {
                    binding?.fragmentSettingsParentContainer?.let { container ->
                        SnackbarFactory.createSuccessSnackbar(
                            container,
                            getString(R.string.settings_delete_my_account_account_deleted)
                        ).show()
                        setVisibilityForLoginItems(false)
                    }
                }
            }
        }
    }
    //endregion view model observers

    //region navigation helpers
    private fun startSettingsActivityAfterLogin(
        faTarget: String,
        channelType: AlertsChannelType
    ) {
        // The login check runs first; the callback either detours to system push settings or
        // fetches settings for the channel.
        val fetchSettingsLoginCallback = FetchNotificationSettingsLoginCallback(channelType)
        (redfinActivity)?.doWhenLoggedIn(
            SignInReason.SAVE_SEARCH,
            RegistrationReason.VIEW_MY_REDFIN,
            "notifications",
            faTarget,
            fetchSettingsLoginCallback
        )
    }

    /**
     * Inner class so it can set waitingForPushPermission and call the fragment's fetch method once
     * login succeeds.
     */
    private inner class FetchNotificationSettingsLoginCallback(
        private val channelType: AlertsChannelType
    ) : LoginCallback() {
        override fun onLoginResult(isNewLogin: Boolean, login: Login) {
            // Only the push channel checks OS permission. With notifications disabled the user is
            // sent to system settings, and onResume continues once they are enabled.
            if (channelType == AlertsChannelType.MOBILE && !pushNotificationManager.isNotificationsEnabled()) {
                waitingForPushPermission = true
                val navigationHelper =
                    PushNotificationSettingsNavigationHelper(pushNotificationManager)
                navigationHelper.navigateToEditNotificationSettings(requireActivity())
            } else {
                fetchSettingsAndStartActivity(channelType)
            }
        }
    }

    /**
     * The flag makes a second call return at once while a fetch is running. The progress dialog is
     * shown until doFinally dismisses it.
     */
    private fun fetchSettingsAndStartActivity(channelType: AlertsChannelType) {
        // avoid making multiple overlapping network calls
        if (isFetchingSettings) {
            return
        }
        isFetchingSettings = true

        if (fetchSettingsProgressDialog == null) {
            fetchSettingsProgressDialog = ProgressDialog(activity)
            fetchSettingsProgressDialog?.setMessage("Loading notification settings")
        }
        fetchSettingsProgressDialog?.show()

        // Compares the enum name with "MOBILE": MOBILE requests the PUSH channel, while EMAIL and
        // TEXT both request the EMAIL channel.
        val notificationSettingsRequestChannel =
            if (channelType.name.equals(Factory.MOBILE)) Factory.CHANNEL_PUSH else Factory.CHANNEL_EMAIL
        val context = requireContext()

        // Results are observed on the main thread because both callbacks touch the UI.
        alertSettingsUseCase.getAlertSettingsWithSavedSearchResult(context, notificationSettingsRequestChannel)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                isFetchingSettings = false
                fetchSettingsProgressDialog?.dismiss()
            }
            .subscribe({ alertSettingsWithSavedSearchResult ->
                generateIntentV2(
                    channelType,
                    alertSettingsWithSavedSearchResult.savedSearchResult,
                    alertSettingsWithSavedSearchResult.alertSettings,
                    alertSettingsWithSavedSearchResult.rentalEmailSettings,
                    alertSettingsWithSavedSearchResult.rentalPushSettings,
                    alertSettingsWithSavedSearchResult.rentalRecommendationSettings
                )?.let {
                    // A null intent, for example when the fragment has no activity while building
                    // the push intent, starts nothing.
                    startActivity(it)
                }
            }, {
                // A failed fetch is logged and reported to the user with a generic dialog; no
                // screen is opened.
                Logger.exception(it)
                Util.showDialog(
                    activity,
                    getString(com.garraro.android.core.R.string.sorry),
                    getString(com.garraro.android.core.R.string.alert_settings_error)
                )
            })
            .addTo(compositeDisposable)
    }

    /**
     * Builds the intent for the chosen channel from the fetched bundle. Push uses the rental push
     * frequencies, email uses alert settings and rental email frequencies, and text uses only the
     * saved search result.
     */
    private fun generateIntentV2(
        channelType: AlertsChannelType,
        savedSearchResult: SavedSearchResult,
        alertSettings: AlertSettings,
        rentalEmailFrequencySettings: List<FrequencySettings>,
        rentalPushFrequencySettings: List<FrequencySettings>,
        rentalRecommendationsTypeSettings: RentalRecommendationsTypeSettings
    ): Intent? = when (channelType) {
        AlertsChannelType.MOBILE -> {
            // The nullable manager flags are compared with true, so an unknown marketing or
            // chat-replies state counts as off here.
            val pushSettingsSections = PushSettingsSections(
                savedSearchResult = savedSearchResult,
                pushFrequencySettings = rentalPushFrequencySettings,
                rentalRecommendationsTypeSettings = rentalRecommendationsTypeSettings,
                isMarketingPushOn = pushNotificationManager.isMarketingSubscribed() == true,
                isChatRepliesEnabled = pushNotificationManager.isChatRepliesEnabled() == true
            )
            this.launchPushSettingsActivity(pushSettingsSections)
        }
        AlertsChannelType.EMAIL -> {
            val emailSettingsSections = EmailSettingsSections(
                savedSearchResult,
                alertSettings,
                rentalEmailFrequencySettings,
                rentalRecommendationsTypeSettings
            )
            EmailSettingsActivity.getIntent(
                requireActivity(),
                emailSettingsSections
            )
        }
        AlertsChannelType.TEXT -> {
            val textSettingsSections = TextSettingsSections(savedSearchResult)
            TextSettingsActivity.getIntent(
                requireActivity(),
                textSettingsSections
            )
        }
    }

    /**
     * Despite launching nothing itself, it returns the push settings intent. When the marketing
     * preference has never been stored (null), it is first seeded from whether any push
     * notification in the sections is subscribed. The marketing section is then synced to that
     * stored value. For example, null plus one subscribed section stores true and marks the
     * section subscribed.
     */
    private fun launchPushSettingsActivity(pushSettingsSections: PushSettingsSections): Intent? {
        if (pushNotificationManager.isMarketingSubscribed() == null) {
            pushNotificationManager.setMarketingSubscribed(
                pushSettingsSections.isSubscribedToAnyPushNotification()
            )
            pushSettingsSections.marketingSection.isSubscribed =
                pushNotificationManager.isMarketingSubscribed() ?: false
        }
        return activity?.let {
            PushSettingsActivity.getIntent(
                it,
                pushSettingsSections
            )
        }
    }
    //endregion navigation helpers

    //region network calls
    private fun getExistingUserResponse() {
        // Without a logged-in user or primary email there is nothing to look up, and the password
        // and MFA flags stay false.
        val primaryEmail = loginManager.currentLogin?.primaryEmail ?: return

        loginUseCase.isEmailRegistered(primaryEmail)
            .subscribeBy(
                onError = { error ->
                    Logger.exception(LOG_TAG, "Error checking if password is set", error)
                },
                onSuccess = { existingUserResponse ->
                    this@SettingsFragment.existingUserResponse = existingUserResponse
                }
            )
            .addTo(compositeDisposable)
    }

    private fun isPasswordSet(): Boolean = existingUserResponse?.hasPasswordSet ?: false

    /**
     * True only when a cookie with that name exists and has an empty value; if no such cookie
     * exists the session is treated as strong.
     */
    private fun isWeakAuth(): Boolean = persistentCookieStore.getCookies().any {
        it.name == "RF_SECURE_AUTH" && it.value.isEmpty()
    }

    /**
     * Read on each call through the inherited bouncer, so the label change and the change-password
     * branch follow the current flag.
     */
    private fun isMFAEnabled() = bouncer.isOn(Feature.ANDROID_MFA)
    //endregion network calls

    private fun createSuccessSnackBar() {
        binding?.fragmentSettingsParentContainer?.let { container ->
            SnackbarFactory.createSuccessSnackbar(
                container,
                getString(com.garraro.android.core.R.string.confirm_changes_saved)
            ).show()
        }
    }

    /**
     * companion objects
    */
    companion object {
        /**
         * Bundle key for waitingForPushPermission, written in onSaveInstanceState and read in
         * onCreate.
         */
        private const val FLAG_PUSH_PERMISSION = "FLAG_PUSH_PERMISSION"
        private const val LOG_TAG = "SettingsFragment"
    }

    /**
     * MOBILE is matched against the channel enum's name, and the CHANNEL values are the strings
     * passed to the alert settings use case.
     */
    object Factory {
        const val CHANNEL_EMAIL = "EMAIL"
        const val CHANNEL_PUSH = "PUSH"
        const val FRAGMENT_TAG = "SettingsFragment"
        const val MOBILE = "MOBILE"

        @JvmStatic
        fun newInstance(): SettingsFragment = SettingsFragment()
    }
}
