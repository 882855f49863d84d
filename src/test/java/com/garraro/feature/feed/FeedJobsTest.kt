package com.garraro.feature.feed

import android.app.Activity
import com.garraro.android.core.activity.SaveNewSearchActivity
import com.garraro.android.core.activity.SaveNewSearchEditNotificationsActivity
import com.garraro.android.core.activity.SearchRegionActivity
import com.garraro.android.core.dagger.GenericEntryPoints
import com.garraro.android.core.model.bouncer.Feature
import dagger.hilt.EntryPoints
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import com.google.android.material.slider.Slider
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.R as AppR
import com.garraro.android.core.activity.SendFeedbackActivity
import com.garraro.android.core.viewmodel.MyRedfinViewModel
import com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchViewModel
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.garraro.android.core.R
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.feature.search.FirstScreenDriver.signIn
import com.garraro.android.feature.search.FirstScreenTest
import com.garraro.android.start.StartDriver
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.activity.MyRedfinActivity
import com.garraro.android.core.activity.RecentlyViewedActivity
import com.garraro.android.core.view.AgentCardView
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.persistence.room.RedfinDatabase
import com.garraro.feature.feed.ui.activity.FeedActivity
import com.garraro.feature.feed.ui.activity.FeedSettingsActivity
import com.garraro.feature.feed.ui.activity.TuneRecommendationsActivity
import com.garraro.feature.feed.ui.fragment.HomeRecommendationMenuDialogFragment
import com.garraro.feature.feed.ui.viewModel.PaginatedFeedViewModel.PaginationRequest
import com.garraro.feature.myhome.ui.activity.MyHomesSearchResultsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors
import standin.server.StandInServer

/**
 * The feed, My Home and My account jobs from the program's start against the stand-in server, on a tall
 * phone (every row of a short list laid out).
 */
@Config(qualifiers = "h1200dp")
class FeedJobsTest : FirstScreenTest() {

    @Test
    fun `signed out, the feed tab shows the popular homes near the phone and a sign-in card`() {
        val feed = StartDriver.tab(firstScreen(), R.id.new_homes_tab)
        assertTrue(feed is FeedActivity)
        // the phone is in Seattle (StartDriver): the stand-in's Seattle homes, newest listing first
        shows(feed) { "Popular homes near you" in it && "$1,125,000" in it }
        val texts = StartDriver.visibleTexts(feed)
        assertEquals(listOf("$899,500", "$749,000", "$1,125,000"), texts.filter { it.startsWith("$") })
        assertFalse("$615,000" in texts)
    }

    @Test
    fun `signed in, the feed tab shows the user's new homes and recommendations and marks the feed seen`() {
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        val marks = StandInServer.start().answered("/stingray/do/update-last-viewed-nhfy-feed")
        val feed = StartDriver.tab(first, R.id.new_homes_tab)
        // Pat's saved search (Seattle, 3+ beds, up to $1.2M) gives 1002; Pat's favorites' regions recommend the
        // others, less the favorites themselves (1003, 2001)
        shows(feed) { "New homes for you" in it && "$1,125,000" in it }
        assertEquals(
            listOf("$749,000", "$1,125,000", "$429,000"),
            StartDriver.visibleTexts(feed).filter { it.startsWith("$") },
        )
        assertTrue(awaitThat({ StandInServer.start().answered("/stingray/do/update-last-viewed-nhfy-feed") }) { it > marks } > marks)

        // the first card's share button (1001) opens the share chooser with the home's page link, tagged as a card's
        // share: the stand-in's short link for it (its hash in base 36), or the link itself once shortening is late
        val card = StartDriver.find(feed, HomeCardView::class.java)!!
        assertEquals(1001L, card.data.propertyId)
        assertTrue(card.shareButton.performClick())
        var chooser: Intent? = null
        awaitThat({ chooser ?: shadowOf(feed).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }.also { chooser = it } }) { it != null }
        val text = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val link = (feed as FeedActivity).sharingUtil.getPropertyLink(card.data.home, "utm_campaign" to "homecard_share").toString()
        assertTrue(link, "/WA/Seattle/412-Pine-St-98101/home/1001?" in link && "utm_campaign=homecard_share" in link)
        assertTrue(text, text == link || text.endsWith("/s/" + Integer.toString(link.hashCode() and 0x7fffffff, 36)))
    }

    @Test
    fun `the My account tab shows the signed-in user and the hub's links`() {
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        val hub = StartDriver.tab(first, R.id.my_redfin_tab)
        assertTrue(hub is MyRedfinActivity)
        shows(hub) { "Pat Reyes" in it && "Sign out (Pat Reyes)" in it }
        val links = listOf(R.string.recently_viewed, R.string.alerts_section_title_saved_searches, R.string.home_tours_past_tours)
        shows(hub) { texts -> links.all { hub.getString(it) in texts } }
    }

    @Test
    fun `the My account hub's agent card dials the user's agent`() {
        val first = firstScreen()
        // users.json: Jordan Blake works with agent 391, whom the login names (agents.json: Quinn Yardley, 206-555-0188)
        signIn("jordan.blake@example.test", "agent-card-1")
        val hub = StartDriver.tab(first, R.id.my_redfin_tab)
        val card = awaitThat({ StartDriver.find(hub, AgentCardView::class.java) }) { it?.agent != null && it.isShown }!!
        assertEquals("Quinn Yardley", card.agent!!.fullName)
        card.findViewById<View>(R.id.contactAgentCallButton).performClick()
        val dial = shadowOf(hub).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertTrue("206-555-0188" in dial.dataString!!)
    }

    @Test
    fun `recently viewed lists the home opened from the feed`() {
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        val feed = StartDriver.tab(first, R.id.new_homes_tab)
        shows(feed) { "$749,000" in it }
        // the first card (1001, listed 6 days ago) opens its listing
        StartDriver.find(feed, HomeCardView::class.java)!!.clickHomeCardView()
        val listing = StartDriver.open(StartDriver.nextStarted(feed)!!)
        assertTrue(listing is ListingDetailsActivity)
        // the listing's page records the view (RecentlyViewedUseCase): its property id, in the app's database
        val database = RedfinDatabase.Factory.createNewDatabaseInstance(RuntimeEnvironment.getApplication())
        val viewed = { Executors.newSingleThreadExecutor().submit<List<Long>> { database.recentlyViewedPropertyDAO().getRecentlyViewed().blockingGet() }.get() }
        awaitThat(viewed) { 1001L in it }
        database.close()
        val hub = StartDriver.tab(feed, R.id.my_redfin_tab)
        assertTrue(StartDriver.tap(hub, hub.getString(R.string.recently_viewed)))
        val recent = StartDriver.open(StartDriver.nextStarted(hub)!!)
        assertTrue(recent is RecentlyViewedActivity)
        shows(recent) { texts -> texts.any { "412 Pine St" in it } && "$749,000" in texts }
    }

    @Test
    fun `the My Home tab lists the user's claimed homes`() {
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        val myHome = StartDriver.tab(first, R.id.my_home_tab)
        assertTrue(myHome is MyHomesSearchResultsActivity)
        // users.json: Pat claimed 2002 (Portland, $429,000) and 3001 (Boise, $539,900)
        shows(myHome) { "$429,000" in it && "$539,900" in it }
    }

    @Test
    fun `with the comingled currencies disclaimer on, the My Home list's footer shows it`() {
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        // the disclaimer's flag on (RegionVisibilityHelper), as the debug menu's Bouncer Settings sets it
        EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).bouncer
            .overrideFlag(Feature.RED_PANDA_CUSTOMER_SITE_ACCESS_CONTROL.id, "on")
        val myHome = StartDriver.tab(first, R.id.my_home_tab)
        val disclaimer = myHome.getString(R.string.search_results_comingled_currencies_message)
        shows(myHome) { "$429,000" in it && disclaimer in it }
    }

    /** A pull to refresh whose feed is a single last page ends, and the feed takes the refreshed page. */
    @Test
    fun `a pull to refresh of the feed ends and shows the refreshed feed`() {
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        val feed = StartDriver.tab(first, R.id.new_homes_tab) as FeedActivity
        shows(feed) { "New homes for you" in it && "$1,125,000" in it }
        val model = feed.paginatedFeedViewModel
        val shown = awaitThat({ model.state.value.feedRequest }) { it is PaginationRequest.Success }
        // the swipe-refresh's handler (FeedActivity.configurePullToRefresh); the stand-in's feed is one page, with no
        // next page's cache id, so its answer is a last page
        val asked = StandInServer.start().answered("/stingray/do/v1/get-server-driven-paginated-feed")
        model.onPullToRefresh()
        awaitThat({ StandInServer.start().answered("/stingray/do/v1/get-server-driven-paginated-feed") }) { it > asked }
        // the refresh ends (the spinner follows isPullToRefresh) and the shown feed is the refreshed answer: Pat's homes
        val refreshed = awaitThat({ model.state.value.feedRequest }) { it !== shown }
        assertFalse(model.isPullToRefresh)
        assertTrue(refreshed.toString(), refreshed !== shown && refreshed is PaginationRequest.Success)
        assertEquals(setOf("1001", "1002", "2002"), (refreshed as PaginationRequest.Success).feedData.sdUserFeedView.feedHomes.keys)
    }

    /** The tuning's switch of [place] that [activity] shows. */
    private fun switchOf(activity: Activity, place: String): SwitchCompat? {
        fun walk(view: View): SwitchCompat? = when {
            view is SwitchCompat && place in view.text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { walk(view.getChildAt(it)) }
            else -> null
        }
        return walk(activity.window.decorView)
    }

    /** A finger's tap on [view]: down, then up (the tuning's switches take only pressed changes). */
    private fun touch(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        StartDriver.frames(10)
    }

    /** Signed in, opens the feed settings from the Feed tab's settings button. */
    private fun feedSettings(first: Activity): Pair<Activity, Activity> {
        val feed = StartDriver.tab(first, R.id.new_homes_tab)
        shows(feed) { "$749,000" in it }
        assertTrue(feed.findViewById<View>(R.id.settingsButton).performClick())
        val settings = StartDriver.open(StartDriver.nextStarted(feed)!!)
        assertTrue(settings is FeedSettingsActivity)
        return feed to settings
    }

    // Each test that changes what the stand-in keeps for its user (settings, tuning) signs in as a user of its own,
    // with the same favorites and saved search as Pat: the stand-in runs once for the whole class.

    @Test
    fun `turning recommendations off in the feed settings leaves the saved search's homes in the feed`() {
        val first = firstScreen()
        signIn("sam.okafor@example.test", "bay-window-7")
        val (_, settings) = feedSettings(first)
        val recommendations = awaitThat({ settings.findViewById<Switch>(R.id.recommended_for_you_switch) }) { it?.isEnabled == true }!!
        assertTrue(recommendations.isChecked)
        recommendations.performClick()
        awaitThat({ StandInServer.start().answered("/stingray/do/api/feed-settings/save-settings?allowRecs=false") }) { it > 0 }
        // the Feed tab again: only the saved search's home is left
        val feed = StartDriver.tab(first, R.id.new_homes_tab)
        shows(feed) { "New homes for you" in it && "$1,125,000" in it }
        assertEquals(listOf("$1,125,000"), StartDriver.visibleTexts(feed).filter { it.startsWith("$") })
    }

    @Test
    fun `the feed settings' recommendations switch, on, shows the on subtitle`() {
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        val (_, settings) = feedSettings(first)
        val recommendations = awaitThat({ settings.findViewById<Switch>(R.id.recommended_for_you_switch) }) { it?.isEnabled == true }!!
        assertTrue(recommendations.isChecked)
        assertEquals(settings.getString(R.string.feed_settings_recommendations_subtitle_on),
            (recommendations.parent as View).findViewById<TextView>(R.id.recommended_for_you_switch_description).text.toString())
    }

    @Test
    fun `turning a place off in the recommendations' tuning drops its homes from the feed`() {
        val first = firstScreen()
        signIn("lee.marsh@example.test", "front-porch-3")
        val (_, settings) = feedSettings(first)
        // the places of the feed's recommendations, from their feedback items: Portland and Seattle
        val portland = awaitThat({ switchOf(settings, "Portland") }) { it != null }!!
        assertTrue(portland.isChecked)
        touch(portland)
        assertFalse(portland.isChecked)
        settings.onBackPressed()
        awaitThat({ StandInServer.start().answered("/stingray/do/update-recommendations-feedback") }) { it > 0 }
        val feed = StartDriver.tab(first, R.id.new_homes_tab)
        shows(feed) { "$749,000" in it }
        assertEquals(listOf("$749,000", "$1,125,000"), StartDriver.visibleTexts(feed).filter { it.startsWith("$") })
    }

    @Test
    fun `a max price with more digits than a whole number holds, typed in the tuning with Done, puts its slider at the top step`() {
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        val (_, settings) = feedSettings(first)
        // the stand-in's tuning has no max price: the field shows "no max" once the tuning is loaded
        val noMax = settings.getString(R.string.tune_recommendations_no_max)
        val price = awaitThat({ settings.findViewById<EditText>(R.id.maxPriceEditText) }) { it?.text?.toString() == noMax }!!
        price.setText("99999999999")
        assertEquals("$99,999,999,999", price.text.toString())
        price.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // past every price of the slider's steps: its last step (10,000,000)
        val slider = settings.findViewById<Slider>(R.id.maxPriceSlider)
        assertEquals(49f, awaitThat({ slider.value }) { it == 49f }, 0f)
    }

    @Test
    fun `a recommendation's menu tunes its place off the feed, and the snackbar's undo brings it back`() {
        val first = firstScreen()
        signIn("kim.ito@example.test", "attic-loft-9")
        val feed = StartDriver.tab(first, R.id.new_homes_tab) as FeedActivity
        shows(feed) { "$749,000" in it }
        // the first card is a recommendation (1001, Seattle): its more button opens its menu
        assertTrue(feed.findViewById<View>(R.id.recommendation_more_menu_button).performClick())
        val menu = awaitThat({ feed.supportFragmentManager.findFragmentByTag("HomeRecommendationMenuDialogFragment") }) { it != null }
        (menu as HomeRecommendationMenuDialogFragment).requireDialog().findViewById<View>(R.id.nhfy_menu_dialog_tune_recommendations_button).performClick()
        val request = StartDriver.nextStarted(feed)!!
        val tune = StartDriver.open(request)
        assertTrue(tune is TuneRecommendationsActivity)
        touch(awaitThat({ switchOf(tune, "Seattle") }) { it != null }!!)
        assertTrue(StartDriver.tap(tune, tune.getString(R.string.tune_recommendations_save_button)))
        awaitThat({ tune.isFinishing }) { it }
        // back on the feed: Seattle's recommendation is gone; the saved search's Seattle home and Portland's
        // recommendation stay
        shadowOf(feed).receiveResult(request, shadowOf(tune).resultCode, shadowOf(tune).resultIntent)
        val prices = { StartDriver.visibleTexts(feed).filter { it.startsWith("$") } }
        assertEquals(listOf("$1,125,000", "$429,000"), awaitThat(prices) { it == listOf("$1,125,000", "$429,000") })
        // the snackbar's undo sends the tuning as it was, and the feed shows Seattle's recommendation again
        val saves = StandInServer.start().answered("/stingray/do/update-recommendations-feedback")
        val undo = feed.getString(R.string.tune_recommendations_undo)
        shows(feed) { undo in it }
        assertTrue(StartDriver.tap(feed, undo))
        awaitThat({ StandInServer.start().answered("/stingray/do/update-recommendations-feedback") }) { it > saves }
        assertEquals(listOf("$749,000", "$1,125,000", "$429,000"), awaitThat(prices) { it.size == 3 })
    }

    @Test
    fun `a recommendation's menu shares the home with the stand-in's short link`() {
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        val feed = StartDriver.tab(first, R.id.new_homes_tab) as FeedActivity
        shows(feed) { "$749,000" in it }
        // the first card is a recommendation (1001, Seattle): its more button opens its menu, whose share button hands
        // the system's share sheet the home's page link (untagged), or the stand-in's short link for it
        assertTrue(feed.findViewById<View>(R.id.recommendation_more_menu_button).performClick())
        val menu = awaitThat({ feed.supportFragmentManager.findFragmentByTag("HomeRecommendationMenuDialogFragment") }) { it != null }
        assertTrue((menu as HomeRecommendationMenuDialogFragment).requireDialog().findViewById<View>(R.id.nhfy_menu_dialog_share_button).performClick())
        var chooser: Intent? = null
        awaitThat({ chooser ?: shadowOf(feed).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }.also { chooser = it } }) { it != null }
        val text = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val link = feed.sharingUtil.getPropertyLink(StartDriver.find(feed, HomeCardView::class.java)!!.data.home).toString()
        assertTrue(link, "/WA/Seattle/412-Pine-St-98101/home/1001" in link && "homecard_share" !in link)
        assertTrue(text, text == link || text.endsWith("/s/" + Integer.toString(link.hashCode() and 0x7fffffff, 36)))
    }

    @Test
    fun `a search saved from the feed settings brings its homes into the feed`() {
        val first = firstScreen()
        // users.json: Ana has no saved search and no favorites, so her feed has no homes yet
        signIn("ana.cruz@example.test", "sun-porch-4")
        // the feed's saved-search tabs on, as the debug menu's Bouncer Settings sets them: the feed settings then offer
        // to save a new search
        EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).bouncer
            .overrideFlag(Feature.ANDROID_ADD_SEARCH_TABS_TO_FEED.id, "Variant")
        val feed = StartDriver.tab(first, R.id.new_homes_tab)
        assertTrue(awaitThat({ feed.findViewById<View>(R.id.settingsButton) }) { it != null }!!.performClick())
        val settings = StartDriver.open(StartDriver.nextStarted(feed)!!) as FeedSettingsActivity
        val saveNewSearch = settings.getString(R.string.save_new_search_title)
        shows(settings) { saveNewSearch in it }
        assertTrue(StartDriver.tap(settings, saveNewSearch))
        val saveNew = StartDriver.open(StartDriver.nextStarted(settings)!!) as SaveNewSearchActivity
        // the region box opens the region search, where Portland is picked
        val placeholder = saveNew.getString(R.string.search_region_location_placeholder)
        shows(saveNew) { placeholder in it }
        assertTrue(StartDriver.click(placeholder))
        val request = StartDriver.nextStarted(saveNew)!!
        val regionSearch = StartDriver.open(request) as SearchRegionActivity
        val regions = regionSearch.savedSearchTabsSearchRegionViewModelViewModel
        regions.onSearchTextChanged("Port")
        regions.onSearchResultClicked(awaitThat({ regions.state.value.entities }) { it.isNotEmpty() }.single())
        awaitThat({ regionSearch.isFinishing }) { it }
        shadowOf(saveNew).receiveResult(request, shadowOf(regionSearch).resultCode, shadowOf(regionSearch).resultIntent)
        shows(saveNew) { "Portland" in it }
        // Next saves the search on the stand-in and goes on to its alert settings
        val next = saveNew.getString(R.string.saved_search_next)
        val enabled = { node: SemanticsNode ->
            !node.config.contains(SemanticsProperties.Disabled) &&
                (listOf(node) + node.children).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == next } }
        }
        assertTrue(awaitThat({ StartDriver.composedNodes(enabled) }) { it.isNotEmpty() }.isNotEmpty())
        assertTrue(StartDriver.click(next))
        assertEquals(SaveNewSearchEditNotificationsActivity::class.java.name, StartDriver.nextStarted(saveNew)!!.component!!.className)
        assertTrue(StandInServer.start().answered("/stingray/do/api-save-search") > 0)
        // the Feed tab again: the new saved search's Portland homes
        val again = StartDriver.tab(first, R.id.new_homes_tab)
        shows(again) { "$615,000" in it && "$429,000" in it }
    }

    @Test
    fun `a photo picked in My account is uploaded and shown as the profile photo`() {
        val first = firstScreen()
        signIn("ana.cruz@example.test", "sun-porch-4")
        val hub = StartDriver.tab(first, R.id.my_redfin_tab) as MyRedfinActivity
        // no photo yet: the stand-in's silhouette, with the add-photo icon
        val addIcon = hub.findViewById<View>(R.id.add_user_profile_pic_icon)
        awaitThat({ addIcon.visibility }) { it == View.VISIBLE }
        assertTrue(hub.findViewById<View>(R.id.user_profile_pic).performClick())
        StartDriver.frames(10)
        // "from the gallery": the document picker, which answers with a picture
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick())
        StartDriver.frames(10)
        val pick = generateSequence { shadowOf(hub).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_OPEN_DOCUMENT }
        val picture = Uri.parse("content://com.android.providers.media.documents/document/image%3A7")
        shadowOf(hub.contentResolver).registerInputStream(picture, ByteArrayInputStream(PNG))
        shadowOf(hub).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        // uploaded to the stand-in, which gives the photo's address; the hub shows it in place of the silhouette
        awaitThat({ StandInServer.start().answered("/stingray/do/api/login/user-photo") }) { it > 0 }
        val model = ViewModelProvider(hub)[MyRedfinViewModel::class.java]
        val shown = awaitThat({ model.userProfileImageUrlLiveData.value }) { it?.isSilhouette == false }!!
        assertTrue(shown.url, shown.url.startsWith("https://localhost/stingray/do/user-photo/90701"))
        assertEquals(View.GONE, addIcon.visibility)
    }

    @Test
    fun `a place the search does not know offers the feedback form, whose request for service is sent`() {
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        // the search box's handlers, as its tap, its typed text and the keyboard's search key call them (the composed
        // box of this JVM's first screen is not told apart from earlier tests' lingering ones); the map centred on
        // the phone closes the box and its dialog (MultiRegionSearchMapEventCollector): then it is opened and asked again
        val search = ViewModelProvider(first)[MultiRegionSearchViewModel::class.java]
        val send = first.getString(AppR.string.location_not_found_send_feedback)
        var clicked = false
        awaitThat({
            val state = search.state.value
            if (!state.isExpanded) {
                search.onTextBoxClicked()
            } else if (state.text != "Atlantis") {
                search.onTextChanged("Atlantis")
                search.onImeSearchClicked()
            }
            // the stand-in knows no such place, so the app offers to send feedback
            clicked = clicked || StartDriver.click(send)
            clicked
        }) { it }
        assertTrue(clicked)
        val feedback = StartDriver.open(StartDriver.nextStarted(first)!!) as SendFeedbackActivity
        // the form has the signed-in user's email; the message is typed, then sent from the bar's send button
        assertEquals("pat.reyes@example.test", feedback.findViewById<EditText>(R.id.send_feedback_email).text.toString())
        feedback.findViewById<EditText>(R.id.send_feedback_message).setText("Please open an office in Atlantis")
        val sent = StandInServer.start().answered("/stingray/do/api-out-of-area-signup")
        assertTrue(shadowOf(feedback).clickMenuItem(R.id.send_feedback_menu_button))
        awaitThat({ StandInServer.start().answered("/stingray/do/api-out-of-area-signup") }) { it > sent }
        assertTrue(feedback.isFinishing)
    }

    private companion object {
        /** A picture: one white pixel, as a PNG file. */
        val PNG: ByteArray = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8/x8AAwMCAO+ip1sAAAAASUVORK5CYII="
        )
    }
}
