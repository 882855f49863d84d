package com.garraro.android.core.activity.debug

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.SeekBar
import com.garraro.android.core.activity.LoginActivity
import com.garraro.android.core.fragment.dialog.SwipeableHomeCardConfigDialogFragment
import com.garraro.android.core.model.searchparams.SearchQueryParam
import org.junit.Assert.assertThrows
import org.robolectric.shadows.ShadowAlertDialog
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.activity.MyRedfinActivity
import com.garraro.android.core.activity.StyleSandboxActivity
import com.garraro.android.core.dagger.GenericEntryPoints
import com.garraro.android.core.feature.fastforms.debugmenu.FastFormDebugActivity
import com.garraro.android.core.feature.dpContainer.DpContainerActivity
import com.garraro.android.core.activity.notifications.UpgradeAlertsActivity
import com.garraro.android.feature.onboarding.activities.AppOnboardingActivity
import com.garraro.android.core.feature.rocketannouncement.RocketAnnouncementBottomSheet
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.TabNavBarView
import com.garraro.android.feature.search.FirstScreenDriver
import com.garraro.android.feature.search.FirstScreenTest
import com.garraro.android.feature.search.ui.activity.SearchActivity
import com.garraro.android.feature.search.ui.list.viewModel.SearchListState
import com.garraro.android.feature.search.ui.list.viewModel.SearchListViewModel
import com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchViewModel
import com.garraro.android.start.FirebaseMessagingOnDevice
import com.garraro.android.start.PlayReviewOnDevice
import com.garraro.android.start.StartDriver
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import android.content.DialogInterface
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import standin.server.StandInServer
import com.facebook.stetho.dumpapp.DumperContext
import org.apache.commons.cli.GnuParser
import com.garraro.android.core.ApplicationEntryPoint

/**
 * The debug and developer tools, each reached from the program's start as a developer reaches them in this
 * production build: signed in with a company e-mail (the stand-in's users.json), the `redft` query typed into the
 * search box turns debug mode on (DebugSettingsRepository's own check), and the My account tab then shows the debug
 * buttons. The tests run in name order: the jobs that type the debug query first, then the web server job (it signs
 * the user out and points the app at another host) and the screens opened by their own intents, after which the
 * first screen's search box of a later test of this JVM no longer takes the query.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(shadows = [FirebaseMessagingOnDevice::class, PlayReviewOnDevice::class])
class DebugToolsJobsTest : FirstScreenTest() {
    private val app get() = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java)

    /** The activity of [type] that [from] started (earlier starts, such as the location permission, are passed by). */
    private fun <T : Activity> opened(from: Activity, type: Class<T>): T {
        val next = waitFor("${from.javaClass.simpleName} to open ${type.simpleName}") {
            shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == type.name }
        }
        return type.cast(StartDriver.open(next))
    }

    /**
     * Types [query] into the first screen's search box and presses the keyboard's search key, until the app has taken
     * it as a debug query (its toast) or, from a user outside the company, as a place's name (the stand-in's query-location). The map centred on the phone may close the box meanwhile (see FirstScreenDriver.suggest).
     */
    private fun searchFor(first: Activity, query: String) {
        val search = ViewModelProvider(first as SearchActivity)[MultiRegionSearchViewModel::class.java]
        val answeredBefore = StandInServer.start().answered().size
        waitFor("the debug query's toast") {
            when {
                // the box shows its hint, which names the regions' add hint once the search has regions
                !search.state.value.isExpanded -> composed(first) { node ->
                    node.config.contains(SemanticsActions.OnClick) && (listOf(node) + node.children).any {
                        first.getString(search.state.value.hint) in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text }
                    }
                }?.let { it.config[SemanticsActions.OnClick].action?.invoke() }
                search.state.value.text != query -> composed(first) { it.config.contains(SemanticsActions.SetText) }
                    ?.let { it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(query)) }
                else -> composed(first) { it.config.contains(SemanticsActions.OnImeAction) }
                    ?.let { it.config[SemanticsActions.OnImeAction].action?.invoke() }
            }
            StartDriver.frames(10)
            (ShadowToast.showedToast("Debug mode enabled") ||
                StandInServer.start().answered().drop(answeredBefore).any { it.startsWith("/stingray/do/query-location") && query in it }).takeIf { it }
        }
    }

    /** What [read] gives once it gives something (30 s at most), as frames pass. */
    private fun <T : Any> waitFor(what: String, read: () -> T?): T {
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            read()?.let { return it }
            StartDriver.frames(5)
        }
        throw AssertionError("waited for $what")
    }

    /** The first composed node of [activity]'s own window that [matches] (earlier tests' windows may linger). */
    private fun composed(activity: Activity, matches: (SemanticsNode) -> Boolean): SemanticsNode? =
        StartDriver.composedNodes(matches, listOf(activity.window.decorView)).firstOrNull()

    /** The first screen of the test's start. */
    private lateinit var first: SearchActivity

    private fun myAccount(email: String = COMPANY_EMAIL, password: String = COMPANY_PASSWORD): MyRedfinActivity {
        first = FirstScreenDriver.firstScreen()
        FirstScreenDriver.signIn(email, password)
        searchFor(first, "redft")
        StartDriver.find(first, TabNavBarView::class.java)!!.findViewById<View>(R.id.my_redfin_tab).performClick()
        return opened(first, MyRedfinActivity::class.java)
    }

    private fun debugButtons(myAccount: MyRedfinActivity): List<Button> {
        val layout = myAccount.findViewById<ViewGroup>(R.id.debug_option_layout)
        if (layout.visibility != View.VISIBLE) return emptyList()
        return (0 until layout.childCount).map { layout.getChildAt(it) as Button }
    }

    private fun tapButton(myAccount: MyRedfinActivity, text: String) {
        val buttons = debugButtons(myAccount)
        (buttons.firstOrNull { it.text == text } ?: throw AssertionError("debug buttons: ${buttons.map { it.text }}"))
            .performClick()
    }

    /** My account › "More debug options…": the full menu. */
    private fun fullMenu(email: String = COMPANY_EMAIL, password: String = COMPANY_PASSWORD): DebugOptionsActivity {
        val myAccount = myAccount(email, password)
        tapButton(myAccount, "More debug options…")
        return opened(myAccount, DebugOptionsActivity::class.java)
    }

    /** Each row of [list], as its adapter binds it. */
    private fun bound(list: RecyclerView): List<View> {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

    /** The full menu's rows. */
    private fun rows(menu: DebugOptionsActivity): List<View> = bound(StartDriver.find(menu, RecyclerView::class.java)!!)

    private fun rowText(row: View) = row.findViewById<TextView>(R.id.item_text).text.toString()

    private fun tapRow(menu: DebugOptionsActivity, text: String) {
        rows(menu).first { rowText(it) == text }.performClick()
    }

    @Test
    fun `a company user's debug query shows the debug buttons on My account and the full menu opens`() {
        val myAccount = myAccount()
        assertTrue(app.debugSettingsUseCase.isInDebugMode)
        val buttons = debugButtons(myAccount).map { it.text.toString() }
        // the web server button reads the current server; then the RIFT toggle and the way to the full menu
        assertEquals(StandInServer.HOST, buttons.first())
        assertTrue(buttons.toString(), "Toggle RIFT debugging" in buttons && "More debug options…" in buttons)
        // LeakCanary's toggle reports the state that the app's LeakCanaryUtil gives back: this build has no leak detector
        tapButton(myAccount, "Toggle LeakCanary")
        assertTrue(ShadowToast.showedToast("LeakCanary Disabled"))

        tapButton(myAccount, "More debug options…")
        val menu = opened(myAccount, DebugOptionsActivity::class.java)
        StartDriver.record(menu, "DebugOptionsActivity")
        val rows = rows(menu).map { rowText(it) }
        assertTrue(rows.toString(), listOf("Clustering Options", "Cookie Console", "REF Monitoring").all { it in rows })
    }

    @Test
    fun `the debug query of a user outside the company leaves debug mode off`() {
        val myAccount = myAccount("pat.reyes@example.test", "open-house-42")
        assertFalse(app.debugSettingsUseCase.isInDebugMode)
        assertFalse(ShadowToast.showedToast("Debug mode enabled"))
        assertEquals(emptyList<Button>(), debugButtons(myAccount))
    }

    @Test
    fun `the web server chosen in ChangeWebServerActivity answers the next call`() {
        val myAccount = myAccount()
        tapButton(myAccount, StandInServer.HOST)
        val screen = opened(myAccount, ChangeWebServerActivity::class.java)
        // the same stand-in, named by its address (127.0.0.1, or this test JVM's own loopback address)
        val address = java.net.InetAddress.getByName(StandInServer.HOST).hostAddress
        val url = screen.findViewById<EditText>(R.id.webserver_url)
        url.setText(address)
        screen.findViewById<View>(R.id.save).performClick()
        waitFor("the web server screen to close") { screen.isFinishing.takeIf { it } }
        assertEquals(address, app.redfinUrlUseCase.webServer)

        // the next call: the flags' screen refreshes them from the server
        val before = log().size
        tapButton(myAccount, "Bouncer Settings")
        val flags = opened(myAccount, BouncerSettingsActivity::class.java)
        shadowOf(flags).clickMenuItem(R.id.bouncer_refresh_from_server)
        val next = waitFor("the flags' call") { log().drop(before).firstOrNull { "bouncer-data" in it } }
        assertTrue(next, next.endsWith(" on $address"))
    }

    @Test
    fun `the web server given to the dumpapp webserver command is the one the app calls next`() {
        // the plugins that the application hands to Stetho's dumpapp at its start
        val plugins = EntryPoints.get(RuntimeEnvironment.getApplication(), ApplicationEntryPoint::class.java).pluginsProvider.get()
        val address = java.net.InetAddress.getByName(StandInServer.HOST).hostAddress
        val out = java.io.PrintStream(java.io.ByteArrayOutputStream())
        plugins.first { it.name == "webserver" }.dump(DumperContext(System.`in`, out, out, GnuParser(), listOf(address)))
        assertEquals(address, app.redfinUrlUseCase.webServer)
    }

    private fun log(): List<String> = java.io.File(StandInServer.WORK, "requests.log").readLines()

    @Test
    fun `a feature flag overridden in BouncerSettingsActivity reads back its value`() {
        val myAccount = myAccount()
        tapButton(myAccount, "Bouncer Settings")
        val screen = opened(myAccount, BouncerSettingsActivity::class.java)
        screen.findViewById<EditText>(R.id.bouncer_filter).setText(Feature.ANDROID_COMING_SOON_LISTINGS.name)
        val list = screen.findViewById<ListView>(R.id.bouncer_feature_list_view)
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == Feature.ANDROID_COMING_SOON_LISTINGS }
        val row = list.adapter.getView(position, null, list)
        val value = row.findViewById<EditText>(R.id.bouncer_value)
        // the stand-in turns the flag on (bouncers.json); it is overridden off by typing over its value
        assertEquals("on", value.text.toString())
        value.setText("0")
        value.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertFalse(app.bouncer.isOn(Feature.ANDROID_COMING_SOON_LISTINGS))
        val again = list.adapter.getView(position, null, list).findViewById<EditText>(R.id.bouncer_value)
        assertEquals("0", again.text.toString())
    }

    @Test
    fun `a cookie added in CookieConsoleActivity shows in its list, the full menu's one-tap actions act, the clustering options show the sent threshold and set the search's markers, and impersonation opens`() {
        val menu = fullMenu()
        tapRow(menu, "Cookie Console")
        val screen = opened(menu, CookieConsoleActivity::class.java)
        StartDriver.frames(10)
        fun field(id: Int) = screen.findViewById<EditText>(id)
        field(R.id.uriField).setText("https://${StandInServer.HOST}")
        field(R.id.domainField).setText(StandInServer.HOST)
        field(R.id.pathField).setText("/")
        field(R.id.nameField).setText("debug_cookie")
        field(R.id.valueField).setText("chocolate-chip")
        screen.findViewById<View>(R.id.applyButton).performClick()
        StartDriver.frames(10)
        // the list's entry for the cookie (not the edit fields)
        val entry = bound(screen.findViewById(R.id.recyclerView)).single {
            it.findViewById<TextView>(R.id.contentValue)?.text?.toString() == "chocolate-chip"
        }
        assertEquals("debug_cookie", entry.findViewById<TextView>(R.id.name).text.toString())

        // the full menu's one-tap "Delete all cookies" empties the store that the console lists
        tapRow(menu, "Delete all cookies")
        assertTrue(ShadowToast.showedToast("All app cookies have been deleted"))
        tapRow(menu, "Cookie Console")
        val again = opened(menu, CookieConsoleActivity::class.java)
        StartDriver.frames(10)
        assertTrue(bound(again.findViewById(R.id.recyclerView)).none {
            it.findViewById<TextView>(R.id.contentValue)?.text?.toString() == "chocolate-chip"
        })

        // "Set static location" sets the location that the app reads
        tapRow(menu, "Set static location")
        val dialog = ShadowDialog.getLatestDialog()
        fun set(latitude: String, longitude: String) {
            dialog.findViewById<EditText>(R.id.custom_latitude).setText(latitude)
            dialog.findViewById<EditText>(R.id.custom_longitude).setText(longitude)
            dialog.findViewById<View>(R.id.use_custom_location).performClick()
        }
        // a value that is not a number keeps the dialog open and the phone's own location
        set("north", "-74.006")
        assertTrue(ShadowToast.showedToast("Latitude and longitude must be decimal numbers."))
        assertTrue(dialog.isShowing)
        assertFalse(app.redfinLocationManager.hasCustomLocation())

        set("40.7128", "-74.006")
        assertFalse(dialog.isShowing)
        val location = app.redfinLocationManager.priorityLocation
        assertEquals(40.7128, location.latitude, 0.0)
        assertEquals(-74.006, location.longitude, 0.0)

        tapRow(menu, "Clustering Options")
        val clusters = opened(menu, ClusterConfigActivity::class.java)
        // the threshold that the phone's cluster searches send (GisClusterUtil), until the bar sets another
        assertEquals("Cluster Break Threshold Ratio: 17%", clusters.findViewById<TextView>(R.id.finger_size_tv).text.toString())
        clusters.findViewById<SeekBar>(R.id.seek_bar_max_markers).progress = 120
        assertEquals(120, app.appState.searchParameters.get(SearchQueryParam.maxMarkers))

        // impersonation, as its code is: a screen whose content is set only when the system persists it
        tapRow(menu, "Impersonate User")
        assertFalse(opened(menu, ImpersonationActivity::class.java).isFinishing)

        tapRow(menu, "Toggle Firebase Analytics Reporting for debug builds")
        assertEquals("Firebase Debug Reporting enabled", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        tapRow(menu, "Toggle Firebase Analytics Reporting for debug builds")
        assertTrue(ShadowToast.showedToast("Firebase debug reporting disabled"))

        tapRow(menu, "Show recent history")
        val history = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Search History", history.title.toString())
        val searches = app.appState.searchHistory.joinToString("") { it.defaultSavedSearchName.trimIndent() + "\n" }
        assertEquals(searches.ifEmpty { "No searches in history" }, (history.view as TextView).text.toString())

        // the flags fall back to the app's own defaults, without the stand-in's (bouncers.json turns this one on)
        assertTrue(app.bouncer.isOn(Feature.ANDROID_COMING_SOON_LISTINGS))
        tapRow(menu, "Delete Bouncer data")
        assertTrue(ShadowToast.showedToast("Bouncer data deleted"))
        assertFalse(app.bouncer.isOn(Feature.ANDROID_COMING_SOON_LISTINGS))

        tapRow(menu, "Swipeable HC Options")
        StartDriver.frames(5)
        assertTrue(menu.supportFragmentManager.findFragmentByTag("DebugOption.SwipeableHomeCardDialogFragment") is SwipeableHomeCardConfigDialogFragment)

        tapRow(menu, "REBNY Login Dialog Sandbox")
        val login = shadowOf(menu).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(211L, login.getLongExtra("com.garraro.android.core.activity.AbstractRedfinActivity.DATASOURCE_ID", 0))

        // "Set HTTP Proxy" keeps the proxy that the next start of the app uses, and "Remove Proxy" takes it away
        tapRow(menu, "Set HTTP Proxy")
        val proxy = ShadowAlertDialog.getLatestAlertDialog()
        val proxyFields = shadowOf(proxy).view as ViewGroup
        (proxyFields.getChildAt(0) as EditText).setText("proxy.example")
        (proxyFields.getChildAt(1) as EditText).setText("8888")
        proxy.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartDriver.frames(2)
        assertTrue(ShadowToast.showedToast("Proxy server set to proxy.example:8888"))
        assertEquals("proxy.example" to 8888, app.debugSettingsUseCase.proxyServer to app.debugSettingsUseCase.proxyPort)
        // opened again, the dialog shows the proxy that is set
        tapRow(menu, "Set HTTP Proxy")
        assertEquals("8888", ((shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as ViewGroup).getChildAt(1) as EditText).text.toString())
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        StartDriver.frames(2)
        assertEquals(null, app.debugSettingsUseCase.proxyServer)

        // "Close process" ends the app's process once its dialog is confirmed (the host records the kill)
        tapRow(menu, "Close process")
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartDriver.frames(2)
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))
        ShadowProcess.clearKilledProcesses()

        // "Clear State", once confirmed, runs the package manager's `pm clear` on the app's package; this host has no pm,
        // so the command does not start (the app prints its IOException) and only the dialog closes
        tapRow(menu, "Clear State")
        val clear = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Are you sure you want to clear the application state?", clear.findViewById<TextView>(android.R.id.message)!!.text.toString())
        clear.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartDriver.frames(2)
        assertFalse(clear.isShowing)

        // "Re-enable automatic login" lets the app sign in on its own again
        app.loginManager.disableAutomaticLogin()
        tapRow(menu, "Re-enable automatic login")
        assertFalse(app.loginManager.isAutomaticLoginDisabled())

        // "Create Smart Lock Saved Account" makes an account on the stand-in (api-create-login) and signs it in
        tapRow(menu, "Create Smart Lock Saved Account")
        waitFor("the Smart Lock account") { ShadowToast.showedToast("Restart App after saving credentials").takeIf { it } }
        assertTrue(app.loginManager.currentLogin!!.primaryEmail!!.startsWith("smart_lock_"))

        assertEquals("Debug Test Crash", assertThrows(RuntimeException::class.java) { tapRow(menu, "Crash") }.message)

        // "Simulate first launch" clears the app's state and signs out, then, 300 ms after its toast, restarts the app and
        // ends the process with Runtime.exit: the menu is destroyed as soon as the toast shows (at most 5 frames, 80 ms,
        // on), which cancels the restart with the menu's scope
        tapRow(menu, "Simulate first launch")
        waitFor("the relaunch toast") { ShadowToast.showedToast("Success! App relaunching...").takeIf { it } }
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(menu)
        assertEquals(null, app.loginManager.currentLogin)
        assertTrue(app.appState.searchHistory.isNullOrEmpty())
    }

    /**
     * Lays out [activity]'s composed content as a phone's next frame does: Compose lays out what changed since the last
     * layout (a lazy list's new items) when it draws, which Robolectric's looper alone does not do.
     */
    private fun drawn(activity: Activity) {
        all(activity.window.decorView).filterIsInstance<RootForTest>().forEach { it.measureAndLayoutForTest() }
    }

    /** The composed node of [activity]'s window that shows [text], tapped (or pressed long, as [long] says). */
    private fun tapText(activity: Activity, text: String, long: Boolean = false) {
        val action = if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick
        val node = waitFor("\"$text\" on ${activity.javaClass.simpleName}") {
            drawn(activity)
            composed(activity) { node ->
                node.config.contains(action) && (listOf(node) + node.children).any {
                    text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text }
                }
            }
        }
        node.config[action].action?.invoke()
        StartDriver.frames(10)
    }

    /** The text of [activity]'s composed text field, once it shows one. */
    private fun field(activity: Activity): SemanticsNode =
        waitFor("the text field of ${activity.javaClass.simpleName}") {
            drawn(activity)
            composed(activity) { it.config.contains(SemanticsActions.SetText) }
        }

    private fun fieldText(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()

    @Test
    fun `when nothing opens them, TestRedfinActivity, DpContainerActivity and the Rocket announcement open with their own intents, and FastFormDebugActivity, once signed in, edits a template, saves it on the server and previews it`() {
        val first = FirstScreenDriver.firstScreen()
        val test = StartDriver.open(Intent(first, com.garraro.android.core.activity.TestRedfinActivity::class.java))
        assertFalse(test.isFinishing)
        assertEquals("test", (test as com.garraro.android.core.activity.AbstractRedfinActivity).trackingPageName)
        assertFalse(StartDriver.open(Intent(first, DpContainerActivity::class.java)).isFinishing)
        RocketAnnouncementBottomSheet().show(test.supportFragmentManager, "rocket")
        val message = test.getString(R.string.rocket_announcement_message)
        waitFor("the Rocket announcement") {
            StartDriver.composedNodes({ node -> message in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } })
                .firstOrNull()
        }

        val screen = StartDriver.open(FastFormDebugActivity.newInstance(first))
        // its navigation graph starts on the template list, which needs a signed-in user
        waitFor("the template list's sign-in") { StartDriver.visibleTexts(screen).takeIf { "Sign in" in it } }
        // signed in, the list comes from the stand-in (fast-forms.json); a long press opens a template's data keys
        FirstScreenDriver.signIn(COMPANY_EMAIL, COMPANY_PASSWORD)
        tapText(screen, "DebugContactForm", long = true)
        // the keys of a form made from it, but for the one that is a UUID
        val keys = waitFor("the data keys") {
            drawn(screen)
            StartDriver.visibleTexts(screen).takeIf { "firstName" in it && "email" in it }
        }
        assertFalse(keys.toString(), keys.any { it.startsWith("5f1d8a52") })
        tapText(screen, "Edit")
        val json = waitFor("the template's JSON") { fieldText(field(screen)).takeIf { "Contact an agent" in it } }
        field(screen).config[SemanticsActions.SetText].action?.invoke(AnnotatedString(json.replace("Contact an agent", "Talk to an agent")))
        StartDriver.frames(5)
        val before = log().size
        tapText(screen, "Save")
        waitFor("the saved template") { log().drop(before).firstOrNull { it.startsWith("PUT /tools/api/fastForms/templates/7/versions/3") && " -> 200 " in it } }
        // a form made from the template now carries the edit
        (screen as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        tapText(screen, "Edit")
        waitFor("the saved template's JSON") { fieldText(field(screen)).takeIf { "Talk to an agent" in it } }
        // back on the list, a plain tap previews a template: the form made from it shows its first section
        repeat(2) { (screen as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed(); StartDriver.frames(10) }
        tapText(screen, "AskAboutHoa")
        waitFor("the template's preview") {
            drawn(screen)
            StartDriver.visibleTexts(screen).takeIf { "Your HOA question" in it }
        }
    }


    /** Every view under [view]. */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    @Test
    fun `a RIFT button on each screen while events are recorded opens the recorded events`() {
        val myAccount = myAccount()
        tapButton(myAccount, "Toggle RIFT debugging")
        tapButton(myAccount, "More debug options…")
        val menu = opened(myAccount, DebugOptionsActivity::class.java)
        StartDriver.frames(10)
        all(menu.window.decorView).filterIsInstance<Button>().single { it.text == "RIFT" }.performClick()
        val console = opened(menu, RiftDebugConsoleActivity::class.java)
        // the menu's page view, recorded since the toggle
        waitFor("the recorded events") { StartDriver.visibleTexts(console).takeIf { "debug_options" in it } }
    }

    @Test
    fun `a REF console experiment shows its goals from the stand-in, and the push console the token that FCM handed the app`() {
        FirebaseMessagingOnDevice.token = "fcm-token-debug"
        val menu = fullMenu()
        tapRow(menu, "REF Monitoring")
        val console = opened(menu, RefDebugConsoleActivity::class.java)
        console.findViewById<CompoundButton>(R.id.ref_toggle).isChecked = true
        StartDriver.frames(10)
        val spinner = console.findViewById<Spinner>(R.id.experiment_spinner)
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == "ANDROID_SMART_LOCK_LOGIN_HINTS" }, false)
        // bouncers.json: the user is in its control cohort; ref-goals.json: its two goals, after the start goal
        val texts = waitFor("the goals") { StartDriver.visibleTexts(console).takeIf { "account_created" in it } }
        assertTrue(texts.toString(), listOf("CONTROL COHORT", "start", "sign_in_completed").all { it in texts })

        tapRow(menu, "Push Notifications Debug Console")
        val push = opened(menu, PushNotificationsDebugConsoleActivity::class.java)
        waitFor("the token") { StartDriver.visibleTexts(push).takeIf { "fcm-token-debug" in it } }
    }

    @Test
    fun `the full menu's previews show their samples, the style sandbox, the rental card (which opens its listing) and a snackbar, then the notification upgrade screen and onboarding open`() {
        // users.json: a company employee with a saved search (saved-searches.json)
        val menu = fullMenu("lee.marsh@corp.example", "saved-search-tools")
        tapRow(menu, "Android Style Sandbox")
        assertTrue(StartDriver.visibleTexts(opened(menu, StyleSandboxActivity::class.java)).contains("Buttons"))
        tapRow(menu, "Rentals HomeCard")
        val cards = opened(menu, RentalsHomeCardDebugActivity::class.java)
        waitFor("the sample card") { StartDriver.visibleTexts(cards).takeIf { texts -> texts.any { "123 Example St" in it } } }
        // a tap on the card's photo, as its pager reports it
        cards.findViewById<HomeCardView>(R.id.rentals_home_card_test).clickHomeCardView()
        assertEquals(ListingDetailsActivity::class.java.name, shadowOf(cards).nextStartedActivity.component!!.className)

        tapRow(menu, "Snackbar Launcher")
        val screen = opened(menu, SnackbarLauncherDebugActivity::class.java)
        waitFor("the variant's button") { StartDriver.click("createSuccessSnackbarWithAction").takeIf { it } }
        // this variant stays until it is dismissed; it fades in once the screen has laid it out
        val message = screen.getString(R.string.update_downloaded_message)
        val texts = waitFor("the snackbar") { StartDriver.visibleTexts(screen).takeIf { texts -> texts.any { message in it } } }
        assertTrue(texts.toString(), screen.getString(R.string.action_install) in texts)

        // the saved search has no instant phone alerts, so the upgrade screen opens (earlier starts are passed by)
        while (shadowOf(menu).nextStartedActivity != null) Unit
        tapRow(menu, "Show notification upgrade screen")
        assertFalse(opened(menu, UpgradeAlertsActivity::class.java).isFinishing)

        // onboarding, after signing out, in a task of its own
        tapRow(menu, "Launch Onboarding Intent (for debugger)")
        waitFor("the onboarding toast") { ShadowToast.showedToast("Launching onboarding...").takeIf { it } }
        val onboarding = waitFor("onboarding") {
            shadowOf(menu).nextStartedActivity?.takeIf { it.component?.className == AppOnboardingActivity::class.java.name }
        }
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            onboarding.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertEquals(null, app.loginManager.currentLogin)
        assertFalse(StartDriver.open(onboarding).isFinishing)
    }

    @Test
    fun `the review prompt that AppReviewDebugActivity sets up shows on the search screen after the next listing`() {
        val menu = fullMenu()
        tapRow(menu, "App Reviews Debug Options")
        val screen = opened(menu, AppReviewDebugActivity::class.java)
        waitFor("the review options") { screen.findViewById<View>(R.id.trigger_review_prompt) }.performClick()

        // one listing viewed from the first screen's list: the tenth that the prompt waits for
        val list = ViewModelProvider(first)[SearchListViewModel::class.java]
        list.onHomeCardClick(waitFor("the list's homes") {
            (list.state.value as? SearchListState.Ready)?.homeCardDataList?.firstOrNull()?.home
        })
        StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        waitFor("the listing's view") { app.appReviewRepository.numOfLDPViews.takeIf { it == 10 } }
        assertEquals(0L, app.appReviewRepository.timeOfLastReviewPrompt)

        // back on the search screen, which asks for the review flow; when it completes the prompt's time is kept
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(first)
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, first, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, true), ClassParameter.from(String::class.java, "resume()"))
        waitFor("the prompt's time") { app.appReviewRepository.timeOfLastReviewPrompt.takeIf { it > 0 } }
    }

    companion object {
        /** users.json: a company employee. */
        const val COMPANY_EMAIL = "dana.ito@corp.example"
        const val COMPANY_PASSWORD = "tools-of-the-trade"
    }
}
