/*
 * Robolectric tests that drive deep links through the app and check where each one lands. `link`
 * resolves a browsable VIEW intent against the manifest's filters and requires exactly one
 * matching activity. `start` builds and sets up that activity, and `StartDriver.nextStarted`
 * returns the intent it launched next. Tests either assert that intent's class and extras, or open
 * it with `StartDriver.open` and read the prices listed on screen. The `@Before` step pauses
 * frames, points the app's URL use case at `StandInServer.HOST` and sets a device location, so it
 * must run before any link starts. Tests needing a browser call `installBrowser` first, and tests
 * touching account data sign in first.
 */
package com.garraro.android.core.activity.launch

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.garraro.android.core.activity.util.LocationPermissionActivity
import com.garraro.android.core.dagger.GenericEntryPoints
import com.garraro.android.core.activity.launch.DefaultLaunchActivity
import com.garraro.android.core.activity.launch.deeplink.AddTourDeepLinkActivity
import com.garraro.android.core.activity.launch.deeplink.CityDeepLinkActivity
import com.garraro.android.core.activity.launch.deeplink.DirectAccessTourStatusDeepLinkActivity
import com.garraro.android.core.activity.launch.deeplink.FeedDeepLinkActivity
import com.garraro.android.core.activity.launch.deeplink.GAHSDeepLinkActivity
import com.garraro.android.core.activity.launch.deeplink.HomeValueAnalysisDeepLinkActivity
import com.garraro.android.core.activity.launch.deeplink.MyHomeDeepLinkActivity
import com.garraro.android.core.activity.launch.deeplink.SigninDeepLinkActivity
import com.garraro.android.core.activity.SellerConsultMultiStepActivity
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhDeepLinkActivity
import com.garraro.android.core.modules.homeValueAnalysis.HomeValueAnalysisActivityIntents
import com.garraro.android.core.modules.homeValueAnalysis.HomeValueAnalysisUiConstants
import com.garraro.android.core.activity.directAccess.DirectAccessTourStatusCheckActivity
import com.garraro.feature.feed.ui.activity.FeedActivity
import com.garraro.feature.myhome.ui.activity.MyHomesSearchResultsActivity
import com.garraro.android.core.activity.launch.deeplink.HomeSearchDeeplinkActivity
import com.garraro.android.core.activity.launch.deeplink.RedfinHomeDeepLinkActivity
import com.garraro.android.core.activity.AbstractWebViewActivity
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.activity.MyRedfinActivity
import com.garraro.android.core.activity.PasswordResetActivity
import com.garraro.android.core.activity.SimpleWebViewActivity
import com.garraro.android.core.activity.launch.deeplink.InAppBrowserDeepLinkActivity
import com.garraro.android.core.activity.launch.deeplink.IterableDeepLinkActivity
import com.garraro.android.core.activity.launch.deeplink.PasswordResetDeepLinkActivity
import com.garraro.android.core.activity.launch.deeplink.ViewTourDeepLinkActivity
import com.garraro.android.core.activity.HomeToursActivity
import com.garraro.android.core.activity.HomeSearchActivityIntents
import com.garraro.android.core.activity.TourDetailsActivity
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoBrokerage
import com.garraro.android.core.feature.tourCheckout.brokerage.activity.BrokerageTourCheckoutActivity
import com.garraro.android.core.model.tours.TourRequest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.feature.search.FirstScreenDriver
import com.garraro.android.feature.search.FirstScreenDriver.listPrices
import com.garraro.android.feature.search.FirstScreenTest
import com.garraro.android.feature.search.ui.activity.SearchActivity
import com.garraro.android.feature.search.ui.list.viewModel.SearchListState
import com.garraro.android.feature.search.ui.list.viewModel.SearchListViewModel
import com.garraro.android.core.modules.searchData.SearchType
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.start.StartDriver
import com.garraro.android.start.TaskStackOnDevice
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer

/**
 * Deep links: each link's intent is started as the system starts it (resolved by the manifest's filters,
 * or explicit where the code names no path), and the screen that its deep-link activity hands on to opens with its
 * content from the stand-in server.
 */
@Config(shadows = [TaskStackOnDevice::class])
class DeepLinksTest : FirstScreenTest() {

    /**
     * Runs before every test. Each step changes state that the link activities read while they
     * start, so none of them may move after a `start` call.
     */
    @Before
    fun device() {
        // frames come as the clock moves, as on a device (StartDriver.start)
        ShadowChoreographer.setPaused(true)
        // Hands `StandInServer.HOST` to the URL use case before any activity exists, so the links
        // below, all built on that same host, are taken as the app's own.
        EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).redfinUrlUseCase
            .setCustomWebServer(StandInServer.HOST)
        // The nearby search in the app-home test depends on this fixed position: its single
        // expected price is the home near these coordinates.
        StartDriver.onDeviceLocation(47.6150, -122.3400)
    }

    /** The VIEW intent of [url] as a browser hands it on: the manifest's filters pick the one activity that takes it. */
    private fun link(url: String): Intent {
        // The platform matches a category only if the filter declares it, so adding BROWSABLE
        // keeps to filters that accept links from a browser, as a real browser hand-off would.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        // With flags 0 this lists every activity whose filter matches, including any `ResolveInfo`
        // registered on the shadow package manager.
        val found = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(intent, 0)
        // The url is the failure message. Zero matches means no filter takes the path, and two or
        // more means the link is ambiguous; either case fails here.
        assertEquals(url, 1, found.size)
        // Setting the class name makes the intent explicit, which `start` needs because it loads
        // the activity class from `component.className` and fails on a null component.
        return intent.setClassName(found[0].activityInfo.packageName, found[0].activityInfo.name)
    }

    /** Starts the deep-link activity of [intent] and opens the screen that it hands on to. */
    private fun follow(intent: Intent): Activity = StartDriver.open(StartDriver.nextStarted(start(intent))!!)

    /** The phone's browser, which takes web links. */
    private fun installBrowser() {
        // A fake resolver entry whose package, "org.browser", is what the browser-fallback tests
        // compare against the handed-on intent's package.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.browser"; name = "org.browser.Main" } }
        // Registered for one VIEW intent only. Tests that expect a hand-off to the browser call
        // this before starting the link, not in `@Before`, so the other tests see no browser.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.example")), browser)
    }

    /** Starts the deep-link activity of [intent]. */
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    /**
     * `follow` runs the whole chain: resolve the link, start the deep-link activity, take the
     * intent it launched, and open that screen.
     */
    @Test
    fun `a city link opens that city's search`() {
        // City id 17151 with state and name segments; the activity chosen by the manifest then
        // hands on to the search.
        val screen = follow(link("https://${StandInServer.HOST}/city/17151/OR/Portland"))
        assertEquals(SearchActivity::class.java, screen.javaClass)
        // The predicate makes `listPrices` wait until both homes have loaded. Sorting keeps the
        // check independent of list order.
        assertEquals(listOf("$429,000", "$615,000"), listPrices(screen as SearchActivity) { it.size == 2 }.sorted())
    }

    @Test
    fun `a zip code link opens that zip code's search`() {
        // homes.json: 412 Pine St is the one home in 98101
        val screen = follow(link("https://${StandInServer.HOST}/zipcode/98101"))
        // The class is compared exactly, so a subclass or a different search screen fails.
        assertEquals(SearchActivity::class.java, screen.javaClass)
        // `isNotEmpty` waits for the first load only, and the equality then demands exactly one
        // price.
        assertEquals(listOf("$749,000"), listPrices(screen as SearchActivity) { it.isNotEmpty() })
    }

    @Test
    fun `county and neighborhood links open those regions' searches`() {
        // areas.json: King County holds the three Seattle homes, Ballard only 2215 NW 58th St
        val county = follow(link("https://${StandInServer.HOST}/county/118/WA/King-County")) as SearchActivity
        // Sorted as strings, not numbers: "$1,125,000" comes before "$749,000" and "$899,500"
        // because '1' < '7' < '8'.
        assertEquals(listOf("$1,125,000", "$749,000", "$899,500"), listPrices(county) { it.size == 3 }.sorted())
        // Same flow with four path segments after the id; only the neighborhood's one home may
        // appear.
        val neighborhood = follow(link("https://${StandInServer.HOST}/neighborhood/2134/WA/Seattle/Ballard")) as SearchActivity
        // Waiting for exactly one entry, then comparing, fails if the county's other homes leak
        // into the neighborhood search.
        assertEquals(listOf("$1,125,000"), listPrices(neighborhood) { it.size == 1 })
    }

    /**
     * This test stops at the intent the deep-link activity launches and never opens the search.
     */
    @Test
    fun `a city link with a map filter page opens that city's search with the page's filter`() {
        // Seattle's 2-bedroom page: the search is handed the page's beds filter, which it sends to the server with the region
        val search = StartDriver.nextStarted(start(link("https://${StandInServer.HOST}/city/16163/WA/Seattle/amenity/2+bedrooms")))!!
        // Both the class name and the extra below come from the launched intent, not from a
        // running screen.
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        // The path's "2+bedrooms" becomes a range with equal ends: min-beds=2 and max-beds=2.
        assertEquals("/filter/min-beds=2,max-beds=2", search.getStringExtra(HomeSearchActivityIntents.EXTRA_FILTER_QUERY))
    }

    @Test
    fun `a city link whose filter is in a query string opens that city's search with that filter`() {
        // the path's "?" (sent as %3F) starts the filter, which the search is handed as it stands
        val search = StartDriver.nextStarted(start(link("https://${StandInServer.HOST}/city/17151/OR/Portland%3Fmin-beds=2")))!!
        // The encoded question mark keeps the filter inside the path, so manifest resolution still
        // matches the city filter.
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        // The leading "?" is kept, unlike the "/filter/..." form produced by the amenity page
        // above.
        assertEquals("?min-beds=2", search.getStringExtra(HomeSearchActivityIntents.EXTRA_FILTER_QUERY))
    }

    @Test
    fun `a city link whose multi-region filter ends in a plus opens that city's search with both cities`() {
        // regions.json: Tacoma (96750) holds 3115 Ruston Way, $585,000; Seattle 412 Pine St, $749,000
        val screen = follow(link("https://${StandInServer.HOST}/city/16163/WA/Seattle/filter/mr=6:96750+")) as SearchActivity
        // Waiting until Tacoma's price shows, then requiring Seattle's, proves both regions are in
        // one search.
        assertTrue(listPrices(screen) { "$585,000" in it }.contains("$749,000"))
    }

    @Test
    fun `a city link whose name holds rent opens that city's homes for sale, not rentals`() {
        // regions.json: Trentwood, WA (no homes listed there); only a "-for-rent" page opens the rentals search
        val screen = follow(link("https://${StandInServer.HOST}/city/35012/WA/Trentwood")) as SearchActivity
        // Blocks until the server has answered the region lookup for 35012 at least once, so the
        // list state read next follows that lookup.
        FirstScreenDriver.awaitThat({ StandInServer.start().answered("/stingray/do/mobile/v1/query-regionid?region_id=35012") }) { it > 0 }
        // Asking the screen as owner returns the view model already held in its store, the same
        // one the screen uses.
        val list = ViewModelProvider(screen)[SearchListViewModel::class.java]
        // `as?` yields null until the state is Ready, so this polls until the list has finished
        // loading.
        val ready = FirstScreenDriver.awaitThat({ list.state.value as? SearchListState.Ready }) { it != null }
        // Brokerage is the for-sale search type; a Rental here would mean the "rent" inside the
        // city name was taken as a rentals page.
        assertEquals(SearchType.Brokerage, ready!!.searchType)
    }

    @Test
    fun `a city link that the city parser does not take opens in the browser`() {
        // Registered before the link starts, so the fallback can find a browser when it runs.
        installBrowser()
        val url = "https://${StandInServer.HOST}/city/seattle"
        // The one-segment city path still resolves to a deep-link activity, which must then give
        // up on it.
        val deepLink = start(link(url))
        // Frames are paused, so each poll advances one frame. The peek leaves the intent in the
        // queue.
        val next = FirstScreenDriver.awaitThat({ StartDriver.frames(1); shadowOf(deepLink).peekNextStartedActivity() }) { it != null }!!
        // The hand-off is a plain VIEW of the unchanged url, aimed at the browser's package.
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals(url, next.dataString)
        assertEquals("org.browser", next.`package`)
    }

    @Test
    fun `get-a-home-search and unresolved Iterable links open the map, and a sign-in link the browser`() {
        // Built as an explicit intent, so the manifest's filters are not consulted for this path.
        val gahs = Intent(RuntimeEnvironment.getApplication(), GAHSDeepLinkActivity::class.java)
            .setData(Uri.parse("https://${StandInServer.HOST}/get-a-home-search"))
        // The get-a-home-search link lands on the search screen itself.
        assertEquals(SearchActivity::class.java.name, StartDriver.nextStarted(start(gahs))!!.component!!.className)
        // a campaign's tracked link: the Iterable SDK's stand-in resolves none (its service can't be reached)
        val iterable = Intent(RuntimeEnvironment.getApplication(), IterableDeepLinkActivity::class.java)
            .setData(Uri.parse("https://links.${StandInServer.HOST}/a/7f3c2e"))
        assertEquals(SearchActivity::class.java.name, StartDriver.nextStarted(start(iterable))!!.component!!.className)
        // The browser is installed only here, after the two map cases, so those could not have
        // handed off to it.
        installBrowser()
        val url = "https://${StandInServer.HOST}/login?redirect=/myredfin"
        // The redirect query parameter stays inside the url that must reach the browser unchanged.
        val signIn = start(Intent(RuntimeEnvironment.getApplication(), SigninDeepLinkActivity::class.java).setData(Uri.parse(url)))
        // Same frame-by-frame poll as in the city-browser test, since the hand-off may come after
        // later frames.
        val next = FirstScreenDriver.awaitThat({ StartDriver.frames(1); shadowOf(signIn).peekNextStartedActivity() }) { it != null }!!
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals(url, next.dataString)
        assertEquals("org.browser", next.`package`)
    }

    @Test
    fun `feed, My Home and self-tour status links open their screens`() {
        // Each of the three links is explicit and checked only by the class it launches.
        val app = RuntimeEnvironment.getApplication()
        val feed = Intent(app, FeedDeepLinkActivity::class.java).setData(Uri.parse("https://${StandInServer.HOST}/feed"))
        assertEquals(FeedActivity::class.java.name, StartDriver.nextStarted(start(feed))!!.component!!.className)
        val myHome = Intent(app, MyHomeDeepLinkActivity::class.java).setData(Uri.parse("https://${StandInServer.HOST}/myredfin/my-home/1003"))
        val home = StartDriver.nextStarted(start(myHome))!!
        assertEquals(MyHomesSearchResultsActivity::class.java.name, home.component!!.className)
        // The claimed home id is the path's last segment, "1003", passed on as a String extra.
        assertEquals("1003", home.getStringExtra("claimedHomeID"))
        val status = Intent(app, DirectAccessTourStatusDeepLinkActivity::class.java).setData(Uri.parse("https://${StandInServer.HOST}/direct-access/status"))
        assertEquals(DirectAccessTourStatusCheckActivity::class.java.name, StartDriver.nextStarted(start(status))!!.component!!.className)
    }

    @Test
    fun `home value analysis and sell-your-home links open their flows for the linked home`() {
        val app = RuntimeEnvironment.getApplication()
        val hva = Intent(app, HomeValueAnalysisDeepLinkActivity::class.java)
            .setData(Uri.parse("https://${StandInServer.HOST}/what-is-my-home-worth?propertyId=1002"))
        val analysis = StartDriver.nextStarted(start(hva))!!
        // The analysis screen is compared by a path constant, not by a class reference.
        assertEquals(HomeValueAnalysisUiConstants.HOME_VALUATION_ANALYSIS_ACTIVITY_PATH, analysis.component!!.className)
        // `propertyId=1002` from the query becomes the `IHome` extra's id, showing that the home
        // was looked up, not just the number copied.
        assertEquals(1002L, analysis.getParcelableExtra(HomeValueAnalysisActivityIntents.CURRENT_HOME, IHome::class.java)!!.propertyId)
        val syh = Intent(app, SyhDeepLinkActivity::class.java).setData(Uri.parse("https://${StandInServer.HOST}/sell-your-home?propertyId=1002"))
        // The sell-your-home link reads the same query parameter but is checked only for its
        // target screen.
        assertEquals(SellerConsultMultiStepActivity::class.java.name, StartDriver.nextStarted(start(syh))!!.component!!.className)
    }

    @Test
    fun `a home link opens its listing`() {
        // The property id 1001 is the path's last segment after "home".
        val deepLink = start(link("https://${StandInServer.HOST}/WA/Seattle/412-Pine-St-98101/home/1001"))
        // the listing that the stand-in resolved from the link's path (protoListingResolver)
        val next = StartDriver.nextStarted(deepLink)!!
        assertEquals(ListingDetailsActivity::class.java.name, next.component!!.className)
        // The listing extra's id matching the path's id shows that the resolved listing is the
        // linked one.
        assertEquals(1001L, next.getParcelableExtra(ListingDetailsActivity.SAVED_HOME_TAG, IHome::class.java)!!.propertyId)
    }

    @Test
    fun `an owner's email verification link verifies the email and opens the home`() {
        // The query's loginId and token must reach the server, and the path's 1001 picks the home
        // opened afterwards.
        val deepLink = start(link("https://${StandInServer.HOST}/homeowner-verification/verify-email/1001/?loginId=90001&token=tok-1"))
        val next = StartDriver.nextStarted(deepLink)!!
        assertEquals(ListingDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(1001L, next.getParcelableExtra(ListingDetailsActivity.SAVED_HOME_TAG, IHome::class.java)!!.propertyId)
        // `answered()` lists the request paths the server served. `startsWith` allows extra
        // parameters after the token.
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/do/api/verify-email?loginId=90001&token=tok-1") })
    }

    @Test
    fun `the privacy link opens the privacy policy`() {
        // Resolved through the manifest like the other web links, then opened.
        val screen = follow(link("https://${StandInServer.HOST}/about/privacy-policy"))
        assertEquals(PrivacyPolicyActivity::class.java, screen.javaClass)
        StartDriver.record(screen, "deeplink-privacy")
    }

    @Test
    fun `the app home link opens the nearby search`() {
        // Explicit intent for the site's root path, which the manifest resolution could not single
        // out.
        val intent = Intent(RuntimeEnvironment.getApplication(), RedfinHomeDeepLinkActivity::class.java)
            .setData(Uri.parse("https://${StandInServer.HOST}/"))
        val screen = follow(intent)
        assertEquals(SearchActivity::class.java, screen.javaClass)
        // the homes around the phone (StartDriver.onDeviceLocation): 412 Pine St
        assertEquals(listOf("$749,000"), listPrices(screen as SearchActivity) { it.isNotEmpty() })
    }

    @Test
    fun `the rentals home link opens the rentals search`() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeSearchDeeplinkActivity::class.java)
            .setData(Uri.parse("https://${StandInServer.HOST}/apartments-for-rent"))
        // The rentals link opens the same search screen class as sales.
        val screen = follow(intent) as SearchActivity
        // rentals.json: Pike Lofts, near the phone, $2,150 to $3,400 a month
        assertTrue(listPrices(screen) { it.isNotEmpty() }.single().contains("$2,150"))
    }

    @Test
    fun `a deal room link opens My account's deal room for that deal`() {
        // The utm parameter must not affect the deal id or the page passed on.
        val deepLink = start(link("https://${StandInServer.HOST}/myredfin/deal-room/4242?utm_medium=email"))
        val next = StartDriver.nextStarted(deepLink)!!
        assertEquals(MyRedfinActivity::class.java.name, next.component!!.className)
        // The page auto-launched is the offers page, not the deal-room path from the link.
        assertEquals("https://${StandInServer.HOST}/myredfin/offers", next.getStringExtra("dealroom_auto_launch_uri_extra"))
        // Read through `get()` and `toString()` so the check passes whether the id was stored as a
        // Long, an Int or a String.
        assertEquals(4242L, next.extras!!.get("dealroom_auto_launch_deal_id_extra").toString().toLong())
    }

    @Test
    fun `an in-app browser link opens its page over https in the app's web view`() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InAppBrowserDeepLinkActivity::class.java)
            .setData(Uri.parse("http://${StandInServer.HOST}/real-estate-agents/maya-okafor"))
        val next = StartDriver.nextStarted(start(intent))!!
        assertEquals(SimpleWebViewActivity::class.java.name, next.component!!.className)
        // The link arrives over http but the web view is handed the same path over https.
        assertEquals("https://${StandInServer.HOST}/real-estate-agents/maya-okafor", next.getStringExtra(AbstractWebViewActivity.WEBVIEW_URL_KEY))
    }

    @Test
    fun `a password reset link opens password reset with its token`() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PasswordResetDeepLinkActivity::class.java)
            .setData(Uri.parse("https://${StandInServer.HOST}/account/password-reset?token=reset-77"))
        val next = StartDriver.nextStarted(start(intent))!!
        assertEquals(PasswordResetActivity::class.java.name, next.component!!.className)
        // The query's token is passed through unchanged as the "token" extra.
        assertEquals("reset-77", next.getStringExtra("token"))
    }

    /** The app's entry points (its own singletons). */
    private val app get() = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java)

    /**
     * Signing in comes first because tour lookups belong to the signed-in account.
     */
    @Test
    fun `a view-tour link opens that tour, and a tour it does not find the tour list`() {
        // tours.json: Pat Reyes's tour 7101 of two homes
        assertEquals(90001L, FirstScreenDriver.signIn("pat.reyes@example.test", "open-house-42").loginId)
        // Local helper: builds the explicit view-tour intent for a query and returns what it
        // launched.
        fun viewTour(query: String): Intent = StartDriver.nextStarted(start(
            Intent(RuntimeEnvironment.getApplication(), ViewTourDeepLinkActivity::class.java)
                .setData(Uri.parse("https://${StandInServer.HOST}/myredfin/tours?$query"))))!!
        val details = viewTour("tourId=7101")
        // A known tour id leads to its details screen.
        assertEquals(TourDetailsActivity::class.java.name, details.component!!.className)
        // The tour is not in the intent's extras; it is taken out of shared storage keyed by the
        // intent and the extra name.
        val tour = app.sharedStorage.remove<TourRequest>(details, TourDetailsActivity.EXTRA_TOUR_REQUEST)
        assertEquals(7101L, tour!!.getTourId())
        // An unknown id, 7199, falls back to the tour list instead of failing.
        assertEquals(HomeToursActivity::class.java.name, viewTour("tourId=7199").component!!.className)
    }

    @Test
    fun `a rental saved search's link loads that search and hands its id to the search screen, an unknown one the map`() {
        val user = FirstScreenDriver.signIn("pat.reyes@example.test", "open-house-42")
        // the user's rental saved search in Seattle, kept by the stand-in
        val body = JsonObject().apply {
            // The saved search belongs to the signed-in user's loginId.
            addProperty("loginId", user.loginId)
            // Region 16163 with region type 6, the same Seattle id used in the city links above.
            addProperty("query", "region_id=16163&region_type=6")
        }
        // Posted through the app's own client, so the request goes to the same host the app uses
        // and the search is created before the link is opened.
        val saved = app.okHttpClient.newCall(Request.Builder().url("https://${StandInServer.HOST}/stingray/api/v1/rentals/savedSearch")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        // The response body carries a prefix before its JSON, which is stripped before parsing.
        // The id sits at payload.savedSearch.id.
        val id = JsonParser.parseString(saved.removePrefix("{}&&")).asJsonObject["payload"].asJsonObject["savedSearch"]
            .asJsonObject["id"].asString
        // Starts the rental saved-search link for an id and returns the first launched intent that
        // is not the location-permission screen.
        fun savedSearchLink(ssId: String): Intent {
            val linked = start(link("https://${StandInServer.HOST}/city/16163/WA/Seattle/apartments-for-rent/filter/ss-id=$ssId"))
            // the search screen opened below asks for the location on its own, at a time of its own: not the link's start
            return generateSequence { StartDriver.nextStarted(linked) }
                .first { it.component!!.className != LocationPermissionActivity::class.java.name }
        }
        val search = savedSearchLink(id)
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertEquals(id, search.getStringExtra(HomeSearchActivityIntents.EXTRA_RENTAL_SAVED_SEARCH_ID))
        // Shows that the deep-link activity fetched the saved search by its id before handing on.
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/api/v1/rentals/savedSearch/$id") })
        // the search screen shows that rental search's homes: rentals.json's three in Seattle
        val screen = StartDriver.open(search) as SearchActivity
        // Waits for three listings, the saved search's Seattle rentals.
        assertEquals(3, listPrices(screen) { it.size == 3 }.size)
        // The loaded list must be a Rental search, not the default for-sale one.
        assertEquals(SearchType.Rental, (ViewModelProvider(screen)[SearchListViewModel::class.java].state.value as SearchListState.Ready).searchType)
        // a saved search that the stand-in does not hold: the map, with no saved search
        val map = savedSearchLink("no-such-search")
        assertEquals(SearchActivity::class.java.name, map.component!!.className)
        // An unknown id still reaches the search screen, but with no saved-search extra at all.
        assertEquals(null, map.getStringExtra(HomeSearchActivityIntents.EXTRA_RENTAL_SAVED_SEARCH_ID))
    }

    @Test
    fun `an add-tour link opens the tour checkout for its home over its listing and the search`() {
        // Adding a tour requires a signed-in account.
        FirstScreenDriver.signIn("pat.reyes@example.test", "open-house-42")
        // homes.json: 2215 NW 58th St (1002, listing 5002), on none of her tours; the link starts its task (search, listing, checkout) at once
        val link = start(Intent(RuntimeEnvironment.getApplication(), AddTourDeepLinkActivity::class.java)
            .setData(Uri.parse("https://${StandInServer.HOST}/tourlist/add?propertyId=1002&listingId=5002")))
        // the task's activities start together, the checkout on top (TaskStackOnDevice records them as the system starts them)
        val top = StartDriver.nextStarted(link, 40_000)!!
        // `nextStartedActivity` consumes the remaining started intents newest first; reversing
        // lists them oldest first, and the top intent already taken is appended last.
        val task = generateSequence { shadowOf(link).nextStartedActivity }.toList().reversed() + top
        // The bottom-to-top order is search, listing, then checkout.
        assertEquals(listOf(SearchActivity::class.java.name, ListingDetailsActivity::class.java.name,
            BrokerageTourCheckoutActivity::class.java.name), task.map { it.component!!.className })
        // The checkout info is read through the deprecated untyped `get` and cast, hence the
        // suppression.
        @Suppress("DEPRECATION")
        assertEquals(1002L, (top.extras!!.get("KEY_TC_INFO") as TcInfoBrokerage).home!!.propertyId)
        val checkout = StartDriver.open(top)
        // Opening the checkout must show the date picker prompt and the scheduling button text.
        assertTrue(StartDriver.visibleTexts(checkout).containsAll(listOf("Pick a date", "Schedule tour")))
    }

    @Test
    fun `a referral app-open link starts the app on the search screen`() {
        // the launcher hands the link to the AppsFlyer SDK, whose attribution never comes here: after its 5 s the
        // launcher falls back to the search screen
        val launcher = start(link("redfin-appsflyer://open?linkAction=propertyPage&propertyId=1001"))
        // The launcher itself, not a deep-link activity, takes this scheme.
        assertEquals(DefaultLaunchActivity::class.java, launcher.javaClass)
        // The larger bound lets the launcher's fallback delay pass before the search intent
        // appears.
        assertEquals(SearchActivity::class.java.name, StartDriver.nextStarted(launcher, 60_000)!!.component!!.className)
    }
}
