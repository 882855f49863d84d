package com.garraro.android.feature.settings

import android.app.Activity
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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
import com.garraro.feature.settings.ui.activity.PersonalInformationActivity
import com.garraro.feature.settings.ui.activity.SettingsActivity
import com.garraro.feature.settings.ui.activity.UpdatePasswordActivity
import com.garraro.feature.settings.ui.activity.notifications.EmailSettingsActivity
import android.widget.CompoundButton
import android.widget.EditText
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
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account part's jobs (issue 25) from the program's start against the stand-in server (users.json's user): the
 * first screen's tab bar opens My account, whose sign-in button opens the login screen.
 */
class AccountJobsTest : FirstScreenTest() {

    private val loginManager get() =
        EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).loginManager

    /** The first screen's tab bar, "My account": MyRedfinActivity; [user] (email, password) signs in first. */
    private fun myAccount(user: Pair<String, String>? = null): MyRedfinActivity {
        val first = firstScreen()
        if (user != null) signIn(user.first, user.second)
        StartDriver.find(first, TabNavBarView::class.java)!!.findViewById<View>(CoreR.id.my_redfin_tab).performClick()
        return StartDriver.open(StartDriver.nextStarted(first)!!) as MyRedfinActivity
    }

    /** Types [text] into the [index]th composed text field that the app shows. */
    private fun typeInto(index: Int, text: String) {
        fun fields(node: SemanticsNode): List<SemanticsNode> =
            (if (node.config.contains(SemanticsActions.SetText)) listOf(node) else emptyList()) + node.children.flatMap { fields(it) }
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        val field = awaitThat({ WindowManagerGlobal.getInstance().windowViews.flatMap { roots(it) }
            .flatMap { fields(it.semanticsOwner.rootSemanticsNode) }.getOrNull(index) }) { it != null }!!
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        StartDriver.frames(5)
    }

    /** Taps the composed button showing [text] once it shows. */
    private fun tapWhenShown(text: String) {
        assertTrue(text, awaitThat({ StartDriver.click(text) }) { it })
        StartDriver.frames(10)
    }

    /** My account's sign-in button: the login screen, its email step, then its password step. */
    private fun openSignIn(account: MyRedfinActivity, email: String): LoginActivity {
        tapWhenShown(account.getString(CoreR.string.login_sign_in_title))
        val login = StartDriver.open(StartDriver.nextStarted(account)!!) as LoginActivity
        typeInto(0, email)
        tapWhenShown(login.getString(CoreR.string.app_onboarding_login_continue_with_email))
        shows(login) { login.getString(CoreR.string.password) in it }
        return login
    }

    @Test
    fun `signing in from My account refuses a wrong password and signs in with the right one`() {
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
    fun `a forgotten password is reset from the login screen's mail and its link signs in with the new one`() {
        // users.json's second user, whose password this job changes on the stand-in
        val login = openSignIn(myAccount(), "sam.lee@example.test")
        tapWhenShown(login.getString(CoreR.string.bp_forgot_password_header))
        tapWhenShown(login.getString(CoreR.string.bp_forgot_password_reset_cta))
        shows(login) { login.getString(CoreR.string.bp_forgot_password_reset_sent) in it }
        // the mail's link carries its token to the set-password screen (PasswordResetDeepLinkActivity's intent)
        val token = File("target/standin/mail.log").readLines().last { it.startsWith("reset sam.lee@example.test ") }
            .substringAfter("token=")
        val reset = StartDriver.open(PasswordResetActivity.Factory.newIntent(login, token))
        reset.findViewById<EditText>(CoreR.id.password).setText("new-porch-8!")
        StartDriver.frames(5)
        reset.findViewById<View>(CoreR.id.set_password_button).performClick()
        assertEquals(90002L, awaitThat({ loginManager.currentLogin?.loginId }) { it != null })
        // the old password is refused now and the new one signs in
        val refused = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).loginUseCase
            .loginWithEmailPassword("sam.lee@example.test", "porch-light-7").test()
        awaitThat({ refused.await(0, TimeUnit.MILLISECONDS) }) { it }
        refused.assertError { it.message == "Invalid password" }
        assertEquals(90002L, signIn("sam.lee@example.test", "new-porch-8!").loginId)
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
        val settings = settings(account)
        val signOut = settings.findViewById<View>(CoreR.id.settings_sign_out_button)
        assertEquals(View.VISIBLE, signOut.visibility)
        signOut.performClick()
        awaitThat({ settings.isFinishing }) { it }
        assertTrue(settings.isFinishing)
        assertNull(loginManager.currentLogin)
        shows(account) { account.getString(CoreR.string.login_sign_in_title) in it }
    }

    @Test
    fun `changing the password in settings refuses a wrong current one and keeps the new one`() {
        // users.json's third user, whose password this job changes on the stand-in
        val settings = settings(myAccount("lee.ortiz@example.test" to "garden-gate-3"))
        // the settings asked the stand-in whether the user has a password as they opened: the button changes it
        settings.findViewById<View>(CoreR.id.settings_change_password_button).performClick()
        val request = StartDriver.nextStarted(settings)!!
        assertEquals(UpdatePasswordActivity::class.java.name, request.component!!.className)
        val change = StartDriver.open(request)
        val current = change.findViewById<EditText>(CoreR.id.old_password)
        fun save(currentPassword: String) {
            current.setText(currentPassword)
            change.findViewById<EditText>(CoreR.id.new_password).setText("garden-path-4!")
            // the button takes one tap each half second (throttleClick)
            StartDriver.frames(40)
            change.findViewById<View>(CoreR.id.update_password_save_changes_button).performClick()
        }
        save("garden-gate-2")
        assertEquals("Invalid password", awaitThat({ current.error?.toString() }) { it != null })
        assertFalse(change.isFinishing)
        save("garden-gate-3")
        assertTrue(awaitThat({ change.isFinishing }) { it })
        assertEquals(90003L, signIn("lee.ortiz@example.test", "garden-path-4!").loginId)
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
        awaitThat({ StandInServer.start().answered().count { it.startsWith("/stingray/do/api/login/aboutMe") } }) { it >= 2 }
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

    private companion object {
        const val EMAIL = "pat.reyes@example.test"
        const val PASSWORD = "open-house-42"
    }
}
