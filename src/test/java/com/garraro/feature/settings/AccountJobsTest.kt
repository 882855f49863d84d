package com.garraro.feature.settings

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.garraro.android.core.R as CoreR
import com.garraro.android.core.activity.LoginActivity
import com.garraro.android.core.activity.MyRedfinActivity
import com.garraro.android.core.dagger.GenericEntryPoints
import com.garraro.android.core.view.TabNavBarView
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.feature.search.FirstScreenDriver.signIn
import com.garraro.feature.settings.ui.activity.AccountConfirmationActivity
import com.garraro.feature.settings.ui.activity.PersonalInformationActivity
import com.garraro.feature.settings.ui.activity.SettingsActivity
import com.garraro.feature.settings.ui.activity.UpdatePasswordActivity
import com.garraro.feature.settings.ui.activity.notifications.EmailSettingsActivity
import com.garraro.feature.settings.ui.activity.notifications.PushSettingsActivity
import com.garraro.feature.settings.ui.activity.notifications.TextSettingsActivity
import com.garraro.feature.settings.ui.activity.PasswordAndSecurityActivity
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.content.Intent
import com.garraro.android.core.activity.SignInLinkActivity
import com.garraro.android.core.activity.launch.DefaultLaunchActivity
import com.garraro.android.feature.onboarding.activities.AppOnboardingActivity
import com.garraro.android.feature.onboarding.activities.AppOnboardingBpActivity
import com.garraro.android.feature.onboarding.fragments.AppOnboardingIntentBpFragment
import com.garraro.android.feature.onboarding.fragments.AppOnboardingLocationListBpFragment
import com.garraro.android.feature.onboarding.fragments.AppOnboardingLoginBpFragment
import com.garraro.android.feature.onboarding.fragments.AppOnboardingNotificationBpFragment
import com.garraro.android.feature.onboarding.fragments.AppOnboardingPushNotificationsOptInBpFragment
import com.garraro.android.feature.onboarding.fragments.AppOnboardingSearchSetUpBpFragment
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.ui.list.viewModel.SearchListState
import com.garraro.android.feature.search.ui.list.viewModel.SearchListViewModel
import com.garraro.android.feature.onboarding.fragments.AppOnboardingLoginFragment
import com.garraro.android.feature.onboarding.fragments.AppOnboardingNotificationFragment
import com.garraro.android.feature.onboarding.fragments.AppOnboardingLocationListFragment
import com.garraro.android.feature.onboarding.fragments.AppOnboardingSearchSetUpFragment
import com.garraro.android.feature.onboarding.fragments.AppOnboardingIntentFragment
import com.garraro.android.feature.onboarding.fragments.AppOnboardingPushNotificationsOptInFragment
import org.robolectric.Robolectric
import com.garraro.android.feature.search.ui.activity.SearchActivity
import com.garraro.feature.phoenix.ui.dashboard.DashboardActivity
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.activity.PasswordResetActivity
import java.io.File
import java.util.concurrent.TimeUnit
import standin.server.StandInServer
import com.garraro.android.feature.search.FirstScreenTest
import com.garraro.android.start.StartDriver
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The account part's jobs from the program's start against the stand-in server (users.json's user): the
 * first screen's tab bar opens My account, whose sign-in button opens the login screen.
 */

internal const val EMAIL = "pat.reyes@example.test"
internal const val PASSWORD = "open-house-42"

internal val loginManager get() =
    EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).loginManager

/** The first screen's tab bar, "My account": MyRedfinActivity; [user] (email, password) signs in first. */
internal fun myAccount(user: Pair<String, String>? = null): MyRedfinActivity {
    val first = firstScreen()
    if (user != null) signIn(user.first, user.second)
    StartDriver.find(first, TabNavBarView::class.java)!!.findViewById<View>(CoreR.id.my_redfin_tab).performClick()
    return StartDriver.open(StartDriver.nextStarted(first)!!) as MyRedfinActivity
}

/** The composed nodes that [matches], in every window that the app shows (a Compose dialog has its own). */
internal fun composed(matches: (SemanticsNode) -> Boolean): List<SemanticsNode> = StartDriver.composedNodes(matches)

/** Waits until a window of the app shows [text] in a composed node. */
internal fun windowShows(text: String) = assertTrue(text, awaitThat({
    composed { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.isNotEmpty()
}) { it })

/** Types [text] into the [index]th composed text field that the app shows. */
internal fun typeInto(index: Int, text: String) {
    val field = awaitThat({ composed { it.config.contains(SemanticsActions.SetText) }.getOrNull(index) }) { it != null }!!
    field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
    StartDriver.frames(5)
}

/** Taps the composed button showing [text] once it shows. */
internal fun tapWhenShown(text: String) {
    // once: awaitThat reads again as it returns
    var tapped = false
    assertTrue(text, awaitThat({ tapped = tapped || StartDriver.click(text); tapped }) { it })
    StartDriver.frames(10)
}

/** My account's sign-in button: the login screen, its email step, then its password step. */
internal fun openSignIn(account: MyRedfinActivity, email: String): LoginActivity {
    tapWhenShown(account.getString(CoreR.string.login_sign_in_title))
    val login = StartDriver.open(StartDriver.nextStarted(account)!!) as LoginActivity
    typeInto(0, email)
    tapWhenShown(login.getString(CoreR.string.app_onboarding_login_continue_with_email))
    shows(login) { login.getString(CoreR.string.password) in it }
    return login
}

/** The last line that the stand-in mailed to [email] as [kind] ("reset", "mfa", "disable"): its token or code. */
internal fun mailed(kind: String, email: String): String =
    File(StandInServer.WORK, "mail.log").readLines().last { it.startsWith("$kind $email ") }.substringAfter('=')

/** Types [text] into the last composed text field that the app shows (the page's newest step). */
internal fun typeIntoLast(text: String) {
    val field = awaitThat({ composed { it.config.contains(SemanticsActions.SetText) }.lastOrNull() }) { it != null }!!
    field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
    StartDriver.frames(10)
}

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AccountJobsTest : FirstScreenTest() {

    @Test
    fun `a user signing in from My account is refused a wrong password and signed in with the right one`() {
        val account = myAccount()
        val login = openSignIn(account, EMAIL)
        // the password step: the stand-in refuses a wrong password, and the screen says so
        typeInto(1, "open-house-41")
        tapWhenShown(login.getString(CoreR.string.login_continue_cta_text))
        shows(login) { "Invalid password" in it }
        assertFalse(login.isFinishing)
        assertEquals(null, loginManager.currentLogin)
        // the right one signs in: the login screen closes with RESULT_OK, and My account shows the user
        typeInto(1, PASSWORD)
        tapWhenShown(login.getString(CoreR.string.login_continue_cta_text))
        awaitThat({ login.isFinishing }) { it }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals(90001L, loginManager.currentLogin!!.loginId)
        shadowOf(account).receiveResult(login.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        shows(account) { "Pat Reyes" in it }
    }

    @Test
    fun `a user with two-step verification signs in with the mailed code after the password`() {
        val account = myAccount()
        val login = openSignIn(account, "ari.mfa@example.test")
        typeInto(1, "two-keys-8")
        tapWhenShown(login.getString(CoreR.string.login_continue_cta_text))
        // the password was right: the stand-in mailed a code, and the code step shows; a wrong code is refused
        val code = awaitThat({ runCatching { mailed("mfa", "ari.mfa@example.test") }.getOrNull() }) { it != null }!!
        typeIntoLast(if (code == "000000") "000001" else "000000")
        windowShows(login.getString(CoreR.string.otp_code_error))
        assertNull(loginManager.currentLogin)
        typeIntoLast(code)
        assertEquals(90801L, awaitThat({ loginManager.currentLogin?.loginId }) { it != null })
    }

    @Test
    fun `a forgotten password is mailed from the login screen and its link sets a new one`() {
        // users.json's second user, whose password this job changes on the stand-in
        val login = openSignIn(myAccount(), "sam.lee@example.test")
        tapWhenShown(login.getString(CoreR.string.bp_forgot_password_header))
        tapWhenShown(login.getString(CoreR.string.bp_forgot_password_reset_cta))
        // the stand-in mailed the reset link (its token) to the user; the link's screen sets the new password
        val token = awaitThat({ runCatching { mailed("reset", "sam.lee@example.test") }.getOrNull() }) { it != null }!!
        val reset = StartDriver.open(PasswordResetActivity.Factory.newIntent(login, token))
        reset.findViewById<EditText>(CoreR.id.password).setText("porch-light-8!")
        StartDriver.frames(40)
        reset.findViewById<View>(CoreR.id.set_password_button).performClick()
        assertEquals(90002L, awaitThat({ loginManager.currentLogin?.loginId }) { it != null })
        // the reset screen, as the root of its task, hands on to the first screen and closes (the spent form is gone)
        assertEquals(SearchActivity::class.java.name, StartDriver.nextStarted(reset)!!.component!!.className)
        assertTrue(reset.isFinishing)
        assertEquals(90002L, signIn("sam.lee@example.test", "porch-light-8!").loginId)
    }

    /** My account's settings button: SettingsActivity. */
    private fun settings(account: MyRedfinActivity): Activity {
        account.findViewById<View>(CoreR.id.settings).performClick()
        val settings = StartDriver.open(StartDriver.nextStarted(account)!!)
        assertEquals(SettingsActivity::class.java, settings.javaClass)
        return settings
    }

    @Test
    fun `settings open from My account and signing out there ends the login`() {
        val account = myAccount(EMAIL to PASSWORD)
        shows(account) { "Pat Reyes" in it }
        val settings = settings(account)
        val signOut = settings.findViewById<View>(CoreR.id.settings_sign_out_button)
        assertEquals(View.VISIBLE, signOut.visibility)
        signOut.performClick()
        awaitThat({ settings.isFinishing }) { it }
        assertTrue(settings.isFinishing)
        assertNull(loginManager.currentLogin)
        shows(account) { account.getString(CoreR.string.login_sign_in_title) in it }
        // My account no longer shows the user's name
        shows(account) { texts -> texts.none { "Pat Reyes" in it } }
    }

    /** The settings' password and security button (two-step verification is on the stand-in): PasswordAndSecurityActivity. */
    private fun passwordAndSecurity(settings: Activity): Activity {
        // the settings asked the stand-in whether the user has a password as they opened
        StartDriver.frames(20)
        settings.findViewById<View>(CoreR.id.settings_change_password_button).performClick()
        val security = StartDriver.open(StartDriver.nextStarted(settings)!!)
        assertEquals(PasswordAndSecurityActivity::class.java, security.javaClass)
        return security
    }

    @Test
    fun `two-step verification is turned on with a mailed code and off with another`() {
        val email = "bo.vance@example.test"
        val security = passwordAndSecurity(settings(myAccount(email to "side-door-2")))
        windowShows(security.getString(CoreR.string.settings_mfa_off))
        tapWhenShown(security.getString(CoreR.string.settings_enable_mfa_cta))
        // signing in again: the password, then the code that the stand-in mailed
        typeIntoLast("side-door-2")
        tapWhenShown(security.getString(CoreR.string.login_continue_cta_text))
        typeIntoLast(awaitThat({ runCatching { mailed("mfa", email) }.getOrNull() }) { it != null }!!)
        windowShows(security.getString(CoreR.string.settings_mfa_on))
        assertTrue(emailIsRegistered(email).mfaEnabled)
        // turning it off mails another code
        tapWhenShown(security.getString(CoreR.string.settings_disable_mfa_cta))
        typeIntoLast(awaitThat({ runCatching { mailed("disable", email) }.getOrNull() }) { it != null }!!)
        windowShows(security.getString(CoreR.string.settings_mfa_off))
        assertFalse(emailIsRegistered(email).mfaEnabled)
    }

    /** What the stand-in says of [email] (email-is-registered), through the app's login use case. */
    private fun emailIsRegistered(email: String) =
        EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).loginUseCase
            .isEmailRegistered(email).blockingGet()

    @Test
    fun `deleting the account in settings ends the login and the stand-in forgets the user`() {
        val settings = settings(myAccount("cy.hart@example.test" to "last-call-1"))
        settings.findViewById<View>(CoreR.id.settings_delete_my_account_button).performClick()
        tapWhenShown(settings.getString(CoreR.string.settings_delete_my_account_dialog_confirm))
        assertNull(awaitThat({ loginManager.currentLogin }) { it == null })
        assertFalse(emailIsRegistered("cy.hart@example.test").exists)
    }

    /** The tour reminders' switch of a notification settings screen's list, scrolled to as a user would. */
    private fun tourSwitch(screen: Activity): CompoundButton {
        val list = awaitThat({ StartDriver.find(screen, RecyclerView::class.java) }) { (it?.adapter?.itemCount ?: 0) > 0 }!!
        fun row(): View? = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(CoreR.id.title_text)?.text == "Scheduled Tour Reminders" }
        for (position in 0 until list.adapter!!.itemCount) {
            row()?.let { return it.findViewById(CoreR.id.toggle) }
            list.scrollToPosition(position)
            StartDriver.frames(2)
        }
        return row()!!.findViewById(CoreR.id.toggle)
    }

    @Test
    fun `the tour reminders by push and by text message are kept and show again when reopened`() {
        val settings = settings(myAccount(EMAIL to PASSWORD))
        // the user took push notifications on this phone before (the stand-in keeps it), so the push button opens their settings
        EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).pushNotificationManager
            .updatePushSubscribeSettings(true).blockingAwait()
        fun open(button: Int, type: Class<out Activity>): Activity {
            settings.findViewById<View>(button).performClick()
            val screen = StartDriver.open(StartDriver.nextStarted(settings)!!)
            assertEquals(type, screen.javaClass)
            return screen
        }
        for ((button, type) in listOf(CoreR.id.settings_app_settings_button to PushSettingsActivity::class.java,
                CoreR.id.settings_text_settings_button to TextSettingsActivity::class.java)) {
            val screen = open(button, type)
            val reminders = tourSwitch(screen)
            assertFalse(reminders.isChecked)
            reminders.performClick()
            awaitThat({ StandInServer.start().answered("/stingray/mobile/api-update-notification-settings") }) { it > 0 }
            StartDriver.frames(20)
            screen.finish()
            assertTrue(tourSwitch(open(button, type)).isChecked)
        }
    }

    @Test
    fun `turning the tour reminders by text message on keeps the switch on while the screen stays open`() {
        // turning a switch on rebinds the list's rows, which show each setting as their row holds it
        val settings = settings(myAccount("kai.brandt@example.test" to "elm-court-5"))
        settings.findViewById<View>(CoreR.id.settings_text_settings_button).performClick()
        val screen = StartDriver.open(StartDriver.nextStarted(settings)!!)
        tourSwitch(screen).performClick()
        StartDriver.frames(20)
        assertTrue(tourSwitch(screen).isChecked)
    }

    @Test
    fun `changing the password in settings refuses a wrong current one and keeps the new one`() {
        // users.json's fourth user, whose password this job changes on the stand-in
        val settings = settings(myAccount("kim.ng@example.test" to "blue-door-5"))
        // the settings asked the stand-in whether the user has a password as they opened: the button changes it
        val security = passwordAndSecurity(settings)
        tapWhenShown(security.getString(CoreR.string.settings_change_password_cta))
        val request = StartDriver.nextStarted(security)!!
        assertEquals(UpdatePasswordActivity::class.java.name, request.component!!.className)
        val change = StartDriver.open(request)
        val current = change.findViewById<EditText>(CoreR.id.old_password)
        fun save(currentPassword: String) {
            current.setText(currentPassword)
            change.findViewById<EditText>(CoreR.id.new_password).setText("blue-gate-6!")
            // the button takes one tap each half second (throttleClick)
            StartDriver.frames(40)
            change.findViewById<View>(CoreR.id.update_password_save_changes_button).performClick()
        }
        save("blue-door-4")
        assertEquals("Invalid password", awaitThat({ current.error?.toString() }) { it != null })
        assertFalse(change.isFinishing)
        save("blue-door-5")
        assertTrue(awaitThat({ change.isFinishing }) { it })
        assertEquals(90004L, signIn("kim.ng@example.test", "blue-gate-6!").loginId)
    }

    @Test
    fun `personal information edited in settings is kept and shows again when reopened`() {
        val settings = settings(myAccount("lee.ortiz@example.test" to "garden-gate-3"))
        fun personalInformation(): Activity {
            settings.findViewById<View>(CoreR.id.settings_personal_information_button).performClick()
            val info = StartDriver.open(StartDriver.nextStarted(settings)!!)
            assertEquals(PersonalInformationActivity::class.java, info.javaClass)
            return info
        }
        val info = personalInformation()
        val firstName = info.findViewById<EditText>(CoreR.id.first_name_field)
        assertEquals("Lee", awaitThat({ firstName.text.toString() }) { it.isNotEmpty() })
        firstName.setText("Leigh")
        tapWhenShown(info.getString(CoreR.string.personal_info_save))
        awaitThat({ StandInServer.start().answered("/stingray/do/api/login/aboutMe") }) { it >= 2 }
        info.finish()
        val reopened = personalInformation().findViewById<EditText>(CoreR.id.first_name_field)
        assertEquals("Leigh", awaitThat({ reopened.text.toString() }) { it.isNotEmpty() })
    }

    /** The settings' email notifications button: EmailSettingsActivity with the settings the stand-in holds. */
    private fun emailSettings(settings: Activity): Activity {
        settings.findViewById<View>(CoreR.id.settings_email_settings_button).performClick()
        val email = StartDriver.open(StartDriver.nextStarted(settings)!!)
        assertEquals(EmailSettingsActivity::class.java, email.javaClass)
        return email
    }

    /** The seller updates' daily tours digest switch of the email settings' list, scrolled to as a user would. */
    private fun dailyToursDigest(email: Activity): CompoundButton {
        val list = awaitThat({ StartDriver.find(email, RecyclerView::class.java) }) { (it?.adapter?.itemCount ?: 0) > 0 }!!
        for (row in 0 until list.adapter!!.itemCount) {
            email.findViewById<CompoundButton>(CoreR.id.daily_tours_switch)?.let { return it }
            list.scrollToPosition(row)
            StartDriver.frames(2)
        }
        return email.findViewById(CoreR.id.daily_tours_switch)
    }

    @Test
    fun `an email notification setting is kept and shows again when reopened`() {
        val settings = settings(myAccount(EMAIL to PASSWORD))
        val email = emailSettings(settings)
        val digest = dailyToursDigest(email)
        assertFalse(digest.isChecked)
        digest.performClick()
        awaitThat({ StandInServer.start().answered().any { it.startsWith("/myredfin/alerts-settings/update_v2") } }) { it }
        StartDriver.frames(20)
        email.finish()
        val reopened = emailSettings(settings)
        assertTrue(dailyToursDigest(reopened).isChecked)
    }

    @Test
    fun `the sign-in link screen and the quality dashboard, which no screen opens, open with their own intents`() {
        val app = RuntimeEnvironment.getApplication()
        EntryPoints.get(app, GenericEntryPoints::class.java).redfinUrlUseCase.setCustomWebServer(StandInServer.HOST)
        // the sign-in link's screen, as the root of its task, hands on to the last tab's screen: the first screen
        val link = StartDriver.open(SignInLinkActivity.Factory.newIntent(app))
        assertEquals(SearchActivity::class.java.name, StartDriver.nextStarted(link)!!.component!!.className)
        val dashboard = StartDriver.open(Intent(app, DashboardActivity::class.java))
        shows(dashboard) { "Quality Dashboard" in it }
    }

    @Test
    fun `the account confirmation's Done on the password field submits it, and an empty one is asked for`() {
        val app = RuntimeEnvironment.getApplication()
        val confirm = StartDriver.open(AccountConfirmationActivity.IntentBuilder.createIntent(app, "e30.e30.sig", EMAIL, "Apple"))
        confirm.findViewById<EditText>(CoreR.id.confirm_password).onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(awaitThat({ ShadowToast.showedToast(confirm.getString(CoreR.string.password_is_required_message)) }) { it })
    }


    @Test
    fun `onboarding on the next launch signs in, opts in to push, sets up a search and lands on the first screen with it saved`() {
        // the first launch: AppsFlyer's install data never comes here, so the launcher falls back to the search screen
        val shown = StartDriver.start()
        assertTrue(shown[1] is SearchActivity)
        // the user leaves the app: the process's lifecycle (ProcessLifecycleOwner, which this host does not start, as
        // no library manifest is merged) hands its pause to the app's observer, which counts the launch
        EntryPoints.get(RuntimeEnvironment.getApplication(), com.garraro.android.core.ApplicationEntryPoint::class.java)
            .appLaunchLifecycleObserver.incrementLaunchCount()
        val launcher = Robolectric.buildActivity(DefaultLaunchActivity::class.java).setup().get()
        val onboarding = StartDriver.open(StartDriver.nextStarted(launcher)!!)
        assertEquals(AppOnboardingActivity::class.java, onboarding.javaClass)
        // its navigation host shows the flow's first screen, signing in
        val host = (onboarding as AppOnboardingActivity).supportFragmentManager
            .findFragmentById(CoreR.id.app_onboarding_nav_host_fragment)!!
        fun screen() = awaitThat({ host.childFragmentManager.primaryNavigationFragment }) { it != null }!!
        fun next(type: Class<*>) = assertEquals(type, awaitThat({ screen().javaClass }) { it == type })
        next(AppOnboardingLoginFragment::class.java)
        windowShows(onboarding.getString(CoreR.string.app_onboarding_sign_in_prompt))
        // sign-in (users.json: Noa, who has no saved search yet): email, then password
        typeInto(0, "noa.field@example.test")
        tapWhenShown(onboarding.getString(CoreR.string.app_onboarding_login_continue_with_email))
        windowShows(onboarding.getString(CoreR.string.password))
        typeIntoLast("first-key-1")
        tapWhenShown(onboarding.getString(CoreR.string.login_sign_in_title))
        assertEquals(94601L, awaitThat({ loginManager.currentLogin?.loginId }) { it == 94601L })
        // push opt-in: the system's notification prompt, allowed
        next(AppOnboardingPushNotificationsOptInFragment::class.java)
        tapWhenShown(onboarding.getString(CoreR.string.app_onboarding_push_notification_opt_in_button))
        val request = awaitThat({ shadowOf(onboarding).lastRequestedPermission }) { it != null }!!
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        onboarding.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
        // buy or rent: buying (the first choice), then next
        next(AppOnboardingIntentFragment::class.java)
        tapWhenShown(onboarding.getString(CoreR.string.app_onboarding_home_intent))
        tapWhenShown(onboarding.getString(CoreR.string.next))
        // the search's set-up: its location box opens the place list, where Seattle is typed and picked
        next(AppOnboardingSearchSetUpFragment::class.java)
        val setUp = screen().requireView()
        val box = awaitThat({ setUp.findViewById<com.garraro.android.core.view.MultiRegionSearchBarView>(CoreR.id.onb_location_search_bar) }) { it != null }!!
        box.editText.performClick()
        next(AppOnboardingLocationListFragment::class.java)
        val places = screen().requireView()
        places.findViewById<com.garraro.android.core.view.MultiRegionSearchBarView>(CoreR.id.app_onboarding_location_list_search_bar).editText.setText("Seattle")
        fun <T : View> under(view: View, type: Class<T>): List<T> = (if (type.isInstance(view)) listOf(type.cast(view)) else emptyList()) +
            ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { under(g.getChildAt(it), type) } } ?: emptyList())
        val list = awaitThat({ under(places, RecyclerView::class.java).firstOrNull { (it.adapter?.itemCount ?: 0) > 0 } }) { it != null }!!
        val row = awaitThat({ (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { v -> under(v, TextView::class.java).any { "Seattle" in it.text } } }) { it != null }!!
        row.performClick()
        next(AppOnboardingSearchSetUpFragment::class.java)
        tapWhenShown(onboarding.getString(CoreR.string.next))
        // the alerts of the search: done saves it
        next(AppOnboardingNotificationFragment::class.java)
        tapWhenShown(onboarding.getString(CoreR.string.done))
        // the first screen, with the first saved search made on the stand-in
        val landed = awaitThat({ shadowOf(onboarding).nextStartedActivity }) { it != null }!!
        assertEquals(SearchActivity::class.java.name, landed.component!!.className)
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/do/api-save-search?name=Seattle") })
        assertTrue(StartDriver.open(landed) is SearchActivity)
    }

    @Test
    fun `the Bp onboarding, which no screen opens, signs in, opts in to push, sets up a search in Seattle and lands on the first screen with it saved`() {
        // no current code opens AppOnboardingBpActivity: the test opens it with its own intent, after the start
        val app = RuntimeEnvironment.getApplication()
        firstScreen()
        val onboarding = StartDriver.open(AppOnboardingBpActivity.Factory.newLaunchIntent(app)) as AppOnboardingBpActivity
        val host = onboarding.supportFragmentManager.findFragmentById(CoreR.id.app_onboarding_nav_host_fragment)!!
        fun screen() = awaitThat({ host.childFragmentManager.primaryNavigationFragment }) { it != null }!!
        fun next(type: Class<*>) = assertEquals(type, awaitThat({ screen().javaClass }) { it == type })
        val nextButton = onboarding.findViewById<View>(CoreR.id.app_onboarding_next_button)
        // sign-in (users.json: Sol, who has no saved search yet): email, then password
        next(AppOnboardingLoginBpFragment::class.java)
        typeInto(0, "sol.marsh@example.test")
        tapWhenShown(onboarding.getString(CoreR.string.app_onboarding_login_continue_with_email))
        windowShows(onboarding.getString(CoreR.string.password))
        typeIntoLast("bp-start-6")
        tapWhenShown(onboarding.getString(CoreR.string.login_sign_in_title))
        assertEquals(96800L, awaitThat({ loginManager.currentLogin?.loginId }) { it == 96800L })
        // push opt-in (the activity's next button): the system's notification prompt, allowed
        next(AppOnboardingPushNotificationsOptInBpFragment::class.java)
        nextButton.performClick()
        val request = awaitThat({ shadowOf(onboarding).lastRequestedPermission }) { it != null }!!
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        onboarding.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
        // buy or rent: buying, then next
        next(AppOnboardingIntentBpFragment::class.java)
        tapWhenShown(onboarding.getString(CoreR.string.app_onboarding_home_intent))
        nextButton.performClick()
        // the search's set-up: its location box opens the place list, where Seattle is typed and picked
        next(AppOnboardingSearchSetUpBpFragment::class.java)
        screen().requireView().findViewById<com.garraro.android.core.view.MultiRegionSearchBarView>(CoreR.id.onb_location_search_bar)
            .editText.performClick()
        next(AppOnboardingLocationListBpFragment::class.java)
        pickSeattle(screen().requireView())
        next(AppOnboardingSearchSetUpBpFragment::class.java)
        // signed in, next leads to the alerts, whose done saves the search
        assertTrue(awaitThat({ nextButton.isEnabled }) { it })
        nextButton.performClick()
        next(AppOnboardingNotificationBpFragment::class.java)
        nextButton.performClick()
        // the first screen, with the first saved search made on the stand-in (the system's permission prompt, started
        // before it, names no screen)
        val landed = awaitThat({ generateSequence { shadowOf(onboarding).nextStartedActivity }
            .firstOrNull { it.component != null } }) { it != null }!!
        assertEquals(SearchActivity::class.java.name, landed.component!!.className)
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/do/api-save-search?name=Seattle") })
        assertTrue(StartDriver.open(landed) is SearchActivity)
    }

    @Test
    fun `onboarding on the next launch with renting picked lands on the first screen in For rent mode`() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(StartDriver.start()[1] is SearchActivity)
        // the next launch (as in the onboarding test above); the phone's notifications are allowed, so the sign-in's
        // skip leads straight to buying or renting
        EntryPoints.get(app, com.garraro.android.core.ApplicationEntryPoint::class.java).appLaunchLifecycleObserver.incrementLaunchCount()
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val launcher = Robolectric.buildActivity(DefaultLaunchActivity::class.java).setup().get()
        val onboarding = StartDriver.open(StartDriver.nextStarted(launcher)!!) as AppOnboardingActivity
        val host = onboarding.supportFragmentManager.findFragmentById(CoreR.id.app_onboarding_nav_host_fragment)!!
        fun screen() = awaitThat({ host.childFragmentManager.primaryNavigationFragment }) { it != null }!!
        fun next(type: Class<*>) = assertEquals(type, awaitThat({ screen().javaClass }) { it == type })
        val skip = onboarding.findViewById<View>(CoreR.id.app_onboarding_skip)
        next(AppOnboardingLoginFragment::class.java)
        skip.performClick()
        // buy or rent: renting, then next
        next(AppOnboardingIntentFragment::class.java)
        tapWhenShown(onboarding.getString(CoreR.string.app_onboarding_rentals_intent))
        tapWhenShown(onboarding.getString(CoreR.string.next))
        // the search's set-up: the place list's Seattle, then done (for a signed-out user its last screen)
        next(AppOnboardingSearchSetUpFragment::class.java)
        screen().requireView().findViewById<com.garraro.android.core.view.MultiRegionSearchBarView>(CoreR.id.onb_location_search_bar)
            .editText.performClick()
        next(AppOnboardingLocationListFragment::class.java)
        pickSeattle(screen().requireView())
        next(AppOnboardingSearchSetUpFragment::class.java)
        tapWhenShown(onboarding.getString(CoreR.string.done))
        // the first screen, in For rent mode
        val landed = StartDriver.open(awaitThat({ shadowOf(onboarding).nextStartedActivity }) { it != null }!!) as SearchActivity
        val list = androidx.lifecycle.ViewModelProvider(landed)[SearchListViewModel::class.java]
        assertEquals(SearchType.Rental, awaitThat({ (list.state.value as? SearchListState.Ready)?.searchType }) { it == SearchType.Rental })
    }

    /** The onboarding place list ([places]): Seattle typed, and its suggestion picked. */
    private fun pickSeattle(places: View) {
        places.findViewById<com.garraro.android.core.view.MultiRegionSearchBarView>(CoreR.id.app_onboarding_location_list_search_bar).editText.setText("Seattle")
        fun <T : View> under(view: View, type: Class<T>): List<T> = (if (type.isInstance(view)) listOf(type.cast(view)) else emptyList()) +
            ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { under(g.getChildAt(it), type) } } ?: emptyList())
        val list = awaitThat({ under(places, RecyclerView::class.java).firstOrNull { (it.adapter?.itemCount ?: 0) > 0 } }) { it != null }!!
        val row = awaitThat({ (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { v -> under(v, TextView::class.java).any { "Seattle" in it.text } } }) { it != null }!!
        row.performClick()
    }
}
