/*
 * Robolectric tests that start the app through StartDriver, take its search screen as the first
 * screen, and from there reach each web and debug screen the way the app itself opens them:
 * through the app's webview helper, an activity's own URL opener, or the My tab and its debug
 * menu. Each screen is picked out of the intents that its opener started, then created with
 * StartDriver.open. The web server is started once per class before any application exists, and
 * the WebView feature is set before each test. debugMenu must store debug mode before it asks for
 * the first screen.
 */
package com.garraro.android.core.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R
import com.garraro.android.core.activity.debug.DebugOptionsActivity
import com.garraro.android.core.dagger.GenericEntryPoints
import com.garraro.android.core.fragment.CopPlacementDebugFragment
import com.garraro.android.core.fragment.copDrawer.DetailedCopDrawerFragment
import com.garraro.android.core.view.TabNavBarView
import com.garraro.android.feature.search.ui.activity.SearchActivity
import com.garraro.android.persistence.room.spao.DebugSettingsSPAO
import com.garraro.android.persistence.room.spao.SharedPreferencesFactory
import com.garraro.android.start.PlayServicesLocationOnDevice
import com.garraro.android.start.PlayServicesMapsOnDevice
import com.garraro.android.start.PlayServicesOnDevice
import com.garraro.android.start.StartDriver
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowWebView

/**
 * The platform screens, each opened from the program's start through the navigation that the app has, and
 * each showing its content.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesOnDevice::class, PlayServicesLocationOnDevice::class, PlayServicesMapsOnDevice::class,
    PlayServicesMapsOnDevice.Attribution::class, PlayServicesMapsOnDevice.Icons::class, PlayServicesMapsOnDevice.CameraMoves::class])
class PlatformScreensTest {
    companion object {
        /** The stand-in web server answers from before the application is created. */
        @BeforeClass @JvmStatic
        fun server() {
            // Being in @BeforeClass, this runs once for the class; the URL assertions below
            // compare against the HOST it answers on.
            standin.server.StandInServer.start()
        }
    }

    /** This device, like a phone, has a WebView installed (Robolectric's device reports none). */
    @Before
    fun webViewOnDevice() {
        val app = RuntimeEnvironment.getApplication()
        // @Before runs for each test, so each test's application sees the WebView feature and a
        // current WebView package.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview" })
    }

    private fun firstScreen(): Activity {
        // Index 1 of the started activities is taken as the first screen; the class check fails at
        // once if the start produced something else there.
        val first = StartDriver.start()[1]
        assertEquals(SearchActivity::class.java, first.javaClass)
        return first
    }

    /** The activity of [type] that [from] started (earlier starts, such as the location permission, are passed by). */
    private fun <T : Activity> opened(from: Activity, type: Class<T>): T {
        // This is a wall-clock deadline of 10 s; each pass advances one frame and pops the next
        // started intent, so intents for other classes are consumed and dropped.
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            StartDriver.frames(1)
            val next: Intent = shadowOf(from).nextStartedActivity ?: continue
            // Only the component's class name is compared, so an intent without a component never
            // matches; the cast throws if StartDriver.open returns another type.
            if (next.component?.className == type.name) return type.cast(StartDriver.open(next))
        }
        // This is reached only once the 10 s have passed without a matching intent.
        throw AssertionError("${from.javaClass.simpleName} did not open ${type.simpleName}")
    }

    private fun webView(activity: Activity): WebView = activity.findViewById(R.id.webView)

    @Test
    fun `a web page opens in SimpleWebViewActivity through WebviewHelper`() {
        val first = firstScreen()
        // The helper is taken from the app's Hilt graph on the application, not built by the test.
        val entries = EntryPoints.get(first.application, GenericEntryPoints::class.java)
        // an agent's page, as the search's agent suggestions name it (stubs/server SearchEndpoints)
        entries.webviewHelper.openRedfinUrlInWebView(first, "/real-estate-agents/maya-okafor", "Maya Okafor")
        val screen = opened(first, SimpleWebViewActivity::class.java)
        StartDriver.record(screen, "SimpleWebViewActivity")

        assertEquals("Maya Okafor", screen.title.toString())
        val url = shadowOf(webView(screen)).lastLoadedUrl
        assertEquals("https://${standin.server.StandInServer.HOST}/real-estate-agents/maya-okafor", url)
    }

    @Test
    fun `a page in SimpleWebViewActivity that asks for the camera and the microphone is given the camera alone`() {
        // Only CAMERA is granted, before the app starts; RECORD_AUDIO is left ungranted, which is
        // why only video capture is expected to pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val first = firstScreen()
        val entries = EntryPoints.get(first.application, GenericEntryPoints::class.java)
        entries.webviewHelper.openRedfinUrlInWebView(first, "/real-estate-agents/maya-okafor", "Maya Okafor")
        val screen = opened(first, SimpleWebViewActivity::class.java)
        // The page's own loaded URL serves as the request's origin, so any origin check in the
        // client sees the page's host.
        val page = Uri.parse(shadowOf(webView(screen)).lastLoadedUrl)

        // These are read right after onPermissionRequest returns, so grant or deny must be called
        // synchronously for the assertions to see them.
        var granted: List<String>? = null
        var denied = false
        webView(screen).webChromeClient!!.onPermissionRequest(object : PermissionRequest() {
            override fun getOrigin(): Uri = page
            override fun getResources(): Array<String> = arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE)
            override fun grant(resources: Array<String>) { granted = resources.toList() }
            override fun deny() { denied = true }
        })
        // The granted list must be exactly the video resource, and deny must not have been called
        // as well.
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted)
        assertFalse(denied)
    }

    @Test
    fun `the home facts editor opens in EditHomeFactsWebViewActivity for a property`() {
        // The cast is there because openUrlForProperty takes the app's base activity type; 1001 is
        // the property id that the URL must carry.
        val first = firstScreen() as AbstractRedfinActivity
        EditHomeFactsWebViewActivity.UrlOpener.openUrlForProperty(first, 1001L)
        val screen = opened(first, EditHomeFactsWebViewActivity::class.java)
        StartDriver.record(screen, "EditHomeFactsWebViewActivity")

        val url = shadowOf(webView(screen)).lastLoadedUrl
        // startsWith allows anything after the id, such as a query; the URL itself is the failure
        // message.
        assertTrue(url, url.startsWith("https://${standin.server.StandInServer.HOST}/edit-facts/1001"))
    }

    /**
     * The full debug menu, as the My Redfin tab's debug options open it. This build is a production build
     * (BuildConfigDataImpl.isProduction), where the debug menu shows once debug mode is stored on the device: the
     * `redft` search query stores it for a company user or on the company network (DebugSettingsRepository), neither
     * of which this device has; so this device starts with the setting stored, in the app's own settings class.
     */
    private fun debugMenu(): DebugOptionsActivity {
        // The setting is written through DebugSettingsSPAO into the global preferences before
        // firstScreen, so the app starts with debug mode already stored.
        DebugSettingsSPAO(SharedPreferencesFactory.getGlobalSharedPreferences(RuntimeEnvironment.getApplication()))
            .isInDebugMode = true
        val first = firstScreen()
        // The `!!` fails the test if the first screen has no tab bar.
        val tabBar = StartDriver.find(first, TabNavBarView::class.java)!!
        tabBar.findViewById<View>(R.id.my_redfin_tab).performClick()
        val myRedfin = opened(first, MyRedfinActivity::class.java)
        // buttons gathers every Button under the layout at any depth, not just its direct
        // children.
        val options = buttons(myRedfin.findViewById(R.id.debug_option_layout))
        // The match is on the exact text, including the single ellipsis character; on failure the
        // message lists the texts that were found.
        val more = options.firstOrNull { it.text == "More debug options…" }
            ?: throw AssertionError("My Redfin's debug options: ${options.map { it.text }}")
        more.performClick()
        return opened(myRedfin, DebugOptionsActivity::class.java)
    }

    /**
     * This is a depth-first walk in child order; Button is tested first, and any other leaf view
     * contributes nothing.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the debug menu's row that reads [text], as its list binds it. */
    private fun tapRow(menu: DebugOptionsActivity, text: String) {
        val list = StartDriver.find(menu, RecyclerView::class.java)!!
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Every position gets a fresh holder that is created and bound by hand, so rows a real
        // layout would leave off screen are included, and a click reaches whatever listener the
        // bind set.
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        }
        // This throws NoSuchElementException when no row's R.id.item_text equals the text exactly.
        val row = rows.first { it.itemView.findViewById<TextView>(R.id.item_text).text == text }
        row.itemView.performClick()
    }

    @Test
    fun `the COP list widget preview opens from the debug menu`() {
        val menu = debugMenu()
        tapRow(menu, "COP Search List Widget Preview")
        val screen = opened(menu, CopDebugActivity::class.java)
        StartDriver.record(screen, "CopDebugActivity")

        val placement = (screen as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue(placement is CopPlacementDebugFragment)
        val preview = screen.findViewById<View>(R.id.saveSearchWidgetDebugButton)
        // The preview button must be hidden before the demo configuration is loaded, so that the
        // later VISIBLE check shows the load changed it.
        assertEquals(View.GONE, preview.visibility)
        // the demo configuration offers the widgets to preview
        screen.findViewById<View>(R.id.loadFromDemoConfigButton).performClick()
        assertEquals(View.VISIBLE, preview.visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.imageLinkWidgetDebugButton).visibility)
    }

    @Test
    fun `the COP drawer preview opens from the debug menu and shows a drawer`() {
        val menu = debugMenu()
        tapRow(menu, "COP Drawer Widget Preview")
        val screen = opened(menu, CopDrawerDebugActivity::class.java)
        StartDriver.record(screen, "CopDrawerDebugActivity")

        // the detailed drawer (the simple drawer's fragment has no view of its own yet)
        val detailed = screen.findViewById<View>(R.id.cop_drawer_debug_detailed_button)
        // isShown is true only if the button and all of its parents are visible and attached to a
        // window.
        assertTrue(detailed.isShown)
        detailed.performClick()
        // Thirty frames give the click's fragment transaction time to commit before the fragment
        // is looked up by its tag.
        StartDriver.frames(30)
        val drawer = (screen as FragmentActivity).supportFragmentManager.findFragmentByTag("COP_DRAWER_FRAG_TAG")
        assertTrue(drawer is DetailedCopDrawerFragment)
        val texts = mutableListOf<String>()
        // This local recursive walk collects the non-blank text of every TextView under the view,
        // depth first.
        fun walk(view: View) {
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        // requireView throws if the drawer fragment has not created its view yet.
        walk(drawer!!.requireView())
        // The collected texts are the failure message, so a missing line shows what the drawer did
        // show.
        assertTrue(texts.toString(), "Thinking about selling 123 Abc Street?" in texts)
    }
}
