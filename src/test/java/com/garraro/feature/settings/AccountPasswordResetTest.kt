package com.garraro.feature.settings

import android.app.Activity
import android.view.View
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
import com.garraro.feature.settings.ui.activity.PersonalInformationActivity
import com.garraro.feature.settings.ui.activity.SettingsActivity
import com.garraro.feature.settings.ui.activity.UpdatePasswordActivity
import com.garraro.feature.settings.ui.activity.notifications.EmailSettingsActivity
import android.widget.CompoundButton
import android.widget.EditText
import android.content.Intent
import com.garraro.android.core.activity.SignInLinkActivity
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

/** The account part's password reset job (issue 25): its own JVM, as the login screen runs once per JVM (AccountJobsTest). */
class AccountPasswordResetTest : FirstScreenTest() {

    @Test
    fun `a forgotten password is reset from the login screen's mail is mailed`() {
        // users.json's second user, whose password this job changes on the stand-in
        val login = openSignIn(myAccount(), "sam.lee@example.test")
        tapWhenShown(login.getString(CoreR.string.bp_forgot_password_header))
        // with the passcode and two-step sign-in flags off, the login flow does not learn that the user has a password
        // (UnifiedRegFormFragment), so its forgot-password step offers the set-password mail
        tapWhenShown(login.getString(CoreR.string.bp_send_password_cta))
        windowShows(login.getString(CoreR.string.bp_forgot_password_set_sent))
        // the stand-in mailed the set-password link (its token) to the user
        assertTrue(File("target/standin/mail.log").readLines().any { it.startsWith("set sam.lee@example.test token=") })
    }
}
