package com.garraro.feature.favorites

import android.app.Activity
import android.app.NotificationManager
import android.os.Bundle
import com.garraro.android.core.dagger.GenericEntryPoints
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.feature.standaloneHomeList.activity.StandaloneHomeListActivity
import com.garraro.android.core.feature.standaloneHomeList.viewModel.StandaloneHomeListViewModel
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.notifications.RedfinFirebaseMessagingService
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.start.FirebaseMessagingOnDevice
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.EntryPoints
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R as CoreR
import com.garraro.android.core.activity.EditShortlistActivity
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.listingdetails.ComposeListingDetailsFragment
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsBarItemViewModel
import com.garraro.android.core.viewmodel.favorites.EditShortlistViewModel
import com.garraro.android.feature.search.ui.list.viewModel.SearchListState
import com.garraro.android.feature.search.ui.list.viewModel.SearchListViewModel
import com.garraro.android.core.activity.InviteGroupMemberActivity
import com.garraro.android.core.activity.LoginGroupManagerActivity
import com.garraro.android.core.activity.SharedSearchMessageComposerActivity
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.SharedSearchHomeCardView
import com.garraro.feature.feed.ui.activity.FeedSettingsActivity
import com.garraro.feature.feed.ui.viewModel.FeedSettingsViewModel
import com.garraro.android.core.activity.MyRedfinActivity
import com.garraro.android.core.activity.SavedSearchEditActivity
import com.garraro.android.core.activity.SavedSearchListActivity
import com.garraro.android.core.activity.TopLevelFavoritesActivity
import com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.listPrices
import com.garraro.android.feature.search.FirstScreenDriver.readDown
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.feature.search.FirstScreenDriver.signIn
import com.garraro.android.feature.search.FirstScreenTest
import com.garraro.android.feature.search.ui.activity.SearchActivity
import com.garraro.android.start.StartDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** The jobs of favorites, saved and shared searches from the program's start against the stand-in server. */
class FavoritesJobsTest : FirstScreenTest() {


    /** The signed-in user's saved searches, as the My account tab's saved searches link opens them. */
    private fun savedSearchList(): SavedSearchListActivity {
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        val account = StartDriver.tab(first, CoreR.id.my_redfin_tab) as MyRedfinActivity
        assertTrue(account.findViewById<View>(CoreR.id.saved_searches).performClick())
        return StartDriver.open(StartDriver.nextStarted(account)!!) as SavedSearchListActivity
    }

    /** The first clickable composed node under [view]. */
    private fun clickable(view: View): SemanticsNode? {
        fun walk(node: SemanticsNode): SemanticsNode? =
            if (node.config.contains(SemanticsActions.OnClick)) node else node.children.firstNotNullOfOrNull { walk(it) }
        return (view as RootForTest).semanticsOwner.rootSemanticsNode.let { walk(it) }
    }

    /** The list's row [index] once it is laid out, scrolled to as a user would. */
    private fun row(list: SavedSearchListActivity, index: Int): View {
        val rows = list.findViewById<RecyclerView>(CoreR.id.savedSearchListView)
        return awaitThat({ rows.findViewHolderForAdapterPosition(index)?.itemView ?: null.also { rows.scrollToPosition(index) } }) { it != null }!!
    }

    /** The name of the signed-in user's saved search [id] on the server (null once it is deleted). */
    private fun savedSearch(list: SavedSearchListActivity, id: Long) =
        ViewModelProvider(list)[SavedSearchListActivityViewModel::class.java].savedSearches.value.orEmpty()
            .firstOrNull { it.savedSearchData.value!!.id == id.toString() }?.savedSearchData?.value

    private fun savedName(list: SavedSearchListActivity, id: Long): String? = savedSearch(list, id)?.name

    @Test
    fun `the saved searches list the user's searches and running one shows its homes`() {
        val list = savedSearchList()
        val model = ViewModelProvider(list)[SavedSearchListActivityViewModel::class.java]
        val searches = awaitThat({ model.savedSearches.value.orEmpty() }) { it.isNotEmpty() }
        // saved-searches.json: Pat's "Ballard 3+ beds" (Seattle, 3+ beds, up to $1,200,000) comes first
        assertEquals("Ballard 3+ beds", searches.first().savedSearchData.value!!.name)
        // the card of the list's first row is tapped
        val card = row(list, 0).findViewById<ComposeView>(CoreR.id.savedSearchComposeView).getChildAt(0)
        clickable(card)!!.config[SemanticsActions.OnClick].action!!.invoke()
        val search = StartDriver.open(StartDriver.nextStarted(list)!!) as SearchActivity
        assertEquals(listOf("$1,125,000", "$899,500"), listPrices(search) { it.size == 2 }.sorted())
    }

    @Test
    fun `a saved search renamed in its editor and then deleted from the list is kept so by the server`() {
        val list = savedSearchList()
        awaitThat({ savedName(list, 8102) }) { it != null }
        // the second row's edit button opens the saved search's editor (the older screen: the modern one is off)
        assertTrue(row(list, 1).findViewById<View>(CoreR.id.editButton).performClick())
        val request = StartDriver.nextStarted(list)!!
        val editor = StartDriver.open(request) as SavedSearchEditActivity
        val name = editor.findViewById<EditText>(CoreR.id.nameField)
        awaitThat({ name.text.toString() }) { it == "Portland under 700k" }
        // the server gives no email frequency for it (saved-searches.json): the editor shows the app's default, Instant
        assertTrue(editor.findViewById<RadioButton>(CoreR.id.alert_settings_email_instant).isChecked)
        name.setText("Portland starter homes")
        assertTrue(StartDriver.click(editor.getString(CoreR.string.saved_search_update)))
        awaitThat({ editor.isFinishing }) { it }
        shadowOf(list).receiveResult(request, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        // the list reads the edited search back from the server
        awaitThat({ savedName(list, 8102) }) { it == "Portland starter homes" }
        // and the update kept Instant emails for it on the server
        assertEquals("INSTANT", savedSearch(list, 8102)!!.emailFrequency)
        // its delete button asks first; OK deletes it on the server, and the list drops it
        assertTrue(row(list, 1).findViewById<View>(CoreR.id.deleteButton).performClick())
        StartDriver.frames(10)
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick())
        awaitThat({ savedName(list, 8102) }) { it == null }
        // Ballard's editor updates with its name field emptied (as the field's first focus empties it): the request
        // leaves the name out, and the server keeps the name
        assertTrue(row(list, 0).findViewById<View>(CoreR.id.editButton).performClick())
        val again = StartDriver.open(StartDriver.nextStarted(list)!!) as SavedSearchEditActivity
        awaitThat({ again.findViewById<EditText>(CoreR.id.nameField).text.toString() }) { it == "Ballard 3+ beds" }
        again.findViewById<EditText>(CoreR.id.nameField).setText("")
        clickable(again.findViewById<ComposeView>(CoreR.id.updateButton).getChildAt(0))!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(awaitThat({ again.isFinishing }) { it })
        // refreshed (as its pull to refresh does), the list reads the server's saved searches again: Ballard is left
        // under its name, 8102 is gone
        val loads = { StandInServer.start().answered("/stingray/do/api-get-saved-search") }
        val before = loads()
        ViewModelProvider(list)[SavedSearchListActivityViewModel::class.java].onRefresh()
        awaitThat({ loads() > before && savedName(list, 8101) == "Ballard 3+ beds" }) { it }
        assertEquals("Ballard 3+ beds", savedName(list, 8101))
        assertEquals(null, savedName(list, 8102))
    }
    @Test
    fun `a home favorited from a search result's card shows in the Favorites tab`() {
        val first = firstScreen()
        // users.json: Ana has no favorites yet
        signIn("ana.cruz@example.test", "sun-porch-4")
        // the heart of 412 Pine St's card (1001) in the first screen's list: the card's favorite listener tells the list
        val list = ViewModelProvider(first)[SearchListViewModel::class.java]
        val cards = awaitThat({ (list.state.value as? SearchListState.Ready)?.homeCardDataList.orEmpty() }) { it.isNotEmpty() }
        // an earlier test of this JVM may have favorited 1001 for its own user: Ana's request is the next one
        val favorited = { StandInServer.start().answered("/stingray/api/property/1001/user/favorite?favoritePropertyType=1") }
        val before = favorited()
        list.onFavoriteClick(cards.first { it.propertyId == 1001L }.home, true)
        awaitThat({ favorited() }) { it > before }
        val favorites = StartDriver.tab(first, CoreR.id.my_favorites_tab)
        assertTrue(favorites is TopLevelFavoritesActivity)
        shows(favorites) { "$749,000" in it }
        assertFalse("$899,500" in StartDriver.visibleTexts(favorites))
    }

    @Test
    fun `a home favorited from a feed card's heart shows in the Favorites tab`() {
        val first = firstScreen()
        // users.json: Sam's favorites are 1003 and 2001; Sam's feed recommends 412 Pine St (1001) first
        signIn("sam.okafor@example.test", "bay-window-7")
        val feed = StartDriver.tab(first, CoreR.id.new_homes_tab)
        shows(feed) { "$749,000" in it }
        val card = awaitThat({ StartDriver.find(feed, HomeCardView::class.java) }) { it?.data?.propertyId == 1001L }!!
        // an earlier test of this JVM may have favorited 1001 for its own user: Sam's request is the next one
        val favorited = { StandInServer.start().answered("/stingray/api/property/1001/user/favorite?favoritePropertyType=1") }
        val before = favorited()
        assertTrue(card.favoriteButton.isShown)
        assertTrue(card.favoriteButton.performClick())
        awaitThat({ favorited() }) { it > before }
        val favorites = StartDriver.tab(feed, CoreR.id.my_favorites_tab)
        assertTrue(favorites is TopLevelFavoritesActivity)
        shows(favorites) { "$749,000" in it }
    }

    @Test
    fun `a home favorited on its listing page replaces one of a full shortlist`() {
        val first = firstScreen()
        // users.json: Max's shortlist is full (1002, 1003, 2001; three at most); 412 Pine St (1001) is no favorite
        signIn("max.dunn@example.test", "tall-pines-8")
        val list = ViewModelProvider(first)[SearchListViewModel::class.java]
        val cards = awaitThat({ (list.state.value as? SearchListState.Ready)?.homeCardDataList.orEmpty() }) { it.isNotEmpty() }
        list.onHomeCardClick(cards.first { it.propertyId == 1001L }.home)
        val ldp = StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        val page = ldp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().single()
        StartDriver.frames(100)
        // the page's action bar, with its heart
        shows(ldp) { "Favorite" in it }
        // the page's heart favorites it; the snackbar offers the shortlist, which the stand-in finds full
        ViewModelProvider(page)[ActionItemsBarItemViewModel::class.java].onFavoriteClicked(true)
        val add = ldp.getString(CoreR.string.add_to_shortlist)
        assertTrue(awaitThat({ StartDriver.tap(ldp, add) }) { it })
        val editor = StartDriver.open(StartDriver.nextStarted(ldp)!!) as EditShortlistActivity
        // the shortlist's homes, then the candidate; one of them goes to make room
        val model = ViewModelProvider(editor)[EditShortlistViewModel::class.java]
        val ready = awaitThat({ model.state.value }) { it is EditShortlistViewModel.State.Ready } as EditShortlistViewModel.State.Ready
        assertEquals(listOf(1002L, 1003L, 2001L, 1001L), ready.homes.map { it.propertyId })
        model.onRemoveShortlistCandidatePressed(2001)
        assertTrue(StartDriver.click(editor.getString(CoreR.string.update_shortlist)))
        awaitThat({ editor.isFinishing }) { it }
        assertEquals(listOf(1002L, 1003L, 1001L), shadowOf(editor).resultIntent.getLongArrayExtra("SHORTLIST")!!.toList())
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/do/api/favorites/shortlist/items/set") })
        // the Favorites tab lists all his favorites, the shortlisted ones too: 1001 ($749,000) among them
        val favorites = StartDriver.tab(first, CoreR.id.my_favorites_tab)
        shows(favorites) { "$749,000" in it }
    }
    @Test
    fun `a co-buyer invited from the group settings stays pending until the invite is revoked`() {
        val first = firstScreen()
        // users.json: Jo shares with nobody yet
        signIn("jo.park@example.test", "cedar-deck-2")
        val groups = groupSettings(first)
        val cobuyer = groups.findViewById<View>(CoreR.id.cobuyer_entry)
        assertTrue(cobuyer.findViewById<View>(CoreR.id.add_member_cta).performClick())
        val request = StartDriver.nextStarted(groups)!!
        val invite = StartDriver.open(request) as InviteGroupMemberActivity
        assertTrue(StartDriver.type("ray.park@example.test"))
        StartDriver.frames(10)
        assertTrue(StartDriver.click(invite.getString(CoreR.string.invite_group_member_button_text)))
        awaitThat({ invite.isFinishing }) { it }
        shadowOf(groups).receiveResult(request, shadowOf(invite).resultCode, shadowOf(invite).resultIntent)
        // the stand-in holds the invite, which the group settings show pending
        shows(groups) { "ray.park@example.test" in it.joinToString() }
        // revoked, the co-buyer's place is free again
        assertTrue(cobuyer.findViewById<View>(CoreR.id.remove_member_cta).performClick())
        awaitThat({ StandInServer.start().answered().any { it.startsWith("/stingray/do/groupInvite/revoke") } }) { it }
        awaitThat({ cobuyer.findViewById<View>(CoreR.id.add_member_cta).isShown }) { it }
        assertFalse(cobuyer.findViewById<View>(CoreR.id.member_email).isShown)
    }

    @Test
    fun `co-buyers see each other's favorites, and a comment on one joins the group's thread`() {
        val first = firstScreen()
        // login-groups.json: Lou and Kai share their favorites (Lou's 2001, Kai's 2002)
        signIn("lou.brandt@example.test", "oak-stair-1")
        val favorites = StartDriver.tab(first, CoreR.id.my_favorites_tab)
        shows(favorites) { "$429,000" in it && "$615,000" in it }
        // the comment box of Kai's home (2002) opens the group's thread on it
        val card = awaitThat({ sharedCard(favorites, 2002) ?: null.also { readDown(favorites) { sharedCard(favorites, 2002) != null } } }) { it != null }!!
        assertTrue(card.findViewById<View>(CoreR.id.shared_search_open_add_comment_container).performClick())
        val composer = StartDriver.open(StartDriver.nextStarted(favorites)!!) as SharedSearchMessageComposerActivity
        composer.findViewById<EditText>(CoreR.id.comment_input).setText("Can we see it on Saturday?")
        assertTrue(composer.findViewById<View>(CoreR.id.comment_send_button).performClick())
        awaitThat({ StandInServer.start().answered().any { it.startsWith("/stingray/do/api/v1/user-comments/create") } }) { it }
        // the thread, read back from the stand-in, holds it
        val loads = { StandInServer.start().answered("/stingray/api/v1/home/details/propertyCommentsInfo?propertyId=2002") }
        awaitThat(loads) { it >= 2 }
        shows(composer) { "Can we see it on Saturday?" in it }
    }

    @Test
    fun `a co-buyer removed in the group settings no longer shares the favorites`() {
        val first = firstScreen()
        // login-groups.json: Ida and Ned share their favorites
        signIn("ida.moss@example.test", "brick-path-3")
        val groups = groupSettings(first)
        val cobuyer = groups.findViewById<View>(CoreR.id.cobuyer_entry)
        shows(groups) { "ned.moss@example.test" in it.joinToString() }
        assertTrue(cobuyer.findViewById<View>(CoreR.id.remove_member_cta).performClick())
        awaitThat({ StandInServer.start().answered().any { it.startsWith("/stingray/do/remove-group-member") } }) { it }
        awaitThat({ cobuyer.findViewById<View>(CoreR.id.add_member_cta).isShown }) { it }
        assertFalse(cobuyer.findViewById<View>(CoreR.id.member_email).isShown)
        // the Favorites tab now lists Ida's own favorites: none (Ned's 3001 is no longer shared)
        val favorites = StartDriver.tab(first, CoreR.id.my_favorites_tab)
        shows(favorites) { favorites.getString(CoreR.string.favorites_ghosttown_title) in it }
        assertFalse("$539,900" in StartDriver.visibleTexts(favorites))
    }

    @Test
    @Config(shadows = [FirebaseMessagingOnDevice::class])
    fun `a saved search's alert opens the list of the search's homes`() {
        firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        // a digest of new listings (ut 1) of one saved search, Pat's "Ballard 3+ beds" (8101), with two homes: its tap
        // opens the saved search's homes, not one listing and not the feed
        // the saved search, read from the stand-in, runs: the list shows its homes
        val (alert, homes) = alertList {
            putString("an", "listing_updates_digest"); putString("ut", "1"); putString("uc", "1")
            putString("nss", "1"); putString("nh", "2"); putString("ssid", "8101")
            putString("title", "2 new homes for Ballard 3+ beds"); putString("message", "Seattle")
        }
        assertEquals(listOf("$1,125,000", "$899,500"), homes.map { it.price }.sorted())
        shows(alert) { "$1,125,000" in it || "$899,500" in it }
    }

    @Test
    @Config(shadows = [FirebaseMessagingOnDevice::class])
    fun `a rental saved search's alert opens the list of the search's rentals`() {
        firstScreen()
        // users.json: Rio; rental-saved-searches.json: Rio's "Downtown rentals" (rss-92501-1: Seattle, 1+ beds)
        signIn("rio.vance@example.test", "walk-up-5")
        // a rentals update (an rentals_update) of several rentals (nr 3) of Rio's search: its tap opens the search's
        // rentals, not one rental's page
        // the rental saved search, read from the stand-in, runs: the list shows its rentals, sorted by their updates
        // (rentals.json: Seattle's three, which carry no freshness date)
        val (alert, homes) = alertList {
            putString("an", "rentals_update"); putString("nr", "3"); putString("ssid", "rss-92501-1")
            putString("title", "3 new rentals for Downtown rentals"); putString("message", "Seattle")
        }
        val streets = listOf("1520 Pike Pl", "4410 Stone Way N", "6012 24th Ave NW")
        assertEquals(streets, homes.map { it.address }.sorted())
        shows(alert) { shown -> streets.all { street -> shown.any { street in it } } }
    }

    @Test
    fun `with the modern saved-search screen on, a search renamed in its Compose editor is kept so by the server`() {
        val first = firstScreen()
        // saved-searches.json: Lee's one saved search, "Seattle family homes" (8104)
        signIn("lee.marsh@example.test", "front-porch-3")
        // the modern editor's flag on, as the debug menu's Bouncer Settings sets it
        EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).bouncer
            .overrideFlag(Feature.ANDROID_MODERN_SAVED_SEARCH_SCREEN.id, "Variant")
        val account = StartDriver.tab(first, CoreR.id.my_redfin_tab) as MyRedfinActivity
        assertTrue(account.findViewById<View>(CoreR.id.saved_searches).performClick())
        val list = StartDriver.open(StartDriver.nextStarted(account)!!) as SavedSearchListActivity
        awaitThat({ savedName(list, 8104) }) { it != null }
        // the row's edit button opens the Compose editor of android.feature.search
        assertTrue(row(list, 0).findViewById<View>(CoreR.id.editButton).performClick())
        val request = StartDriver.nextStarted(list)!!
        val editor = StartDriver.open(request) as com.garraro.android.feature.search.ui.filters.savedSearchEdit.activity.SavedSearchEditActivity
        shows(editor) { "Seattle family homes" in it }
        assertTrue(StartDriver.type("Seattle homes with a yard"))
        shows(editor) { "Seattle homes with a yard" in it }
        assertTrue(StartDriver.click(editor.getString(CoreR.string.saved_search_edit_update)))
        awaitThat({ editor.isFinishing }) { it }
        shadowOf(list).receiveResult(request, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        // the list reads the renamed search back from the server
        awaitThat({ savedName(list, 8104) }) { it == "Seattle homes with a yard" }
        assertEquals("Seattle homes with a yard", savedName(list, 8104))
    }

    /**
     * Turns push alerts on, delivers a push message, taps the one notification it posts, and gives the opened list
     * with its loaded homes.
     */
    private fun alertList(message: Bundle.() -> Unit): Pair<StandaloneHomeListActivity, List<HomeCardData>> {
        val app = RuntimeEnvironment.getApplication()
        EntryPoints.get(app, GenericEntryPoints::class.java).pushNotificationManager.updatePushSubscribeSettings(true).blockingAwait()
        Robolectric.buildService(RedfinFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply(message)))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val posted = awaitThat({ notifications.allNotifications }) { it.isNotEmpty() }.single()
        val tap = shadowOf(posted.contentIntent).savedIntents.last()
        val alert = StartDriver.open(tap) as StandaloneHomeListActivity
        val model = ViewModelProvider(alert)[StandaloneHomeListViewModel::class.java]
        val loaded = awaitThat({ model.uiState }) { it is UiState.DataLoaded } as UiState.DataLoaded<*>
        return alert to (loaded.data as StandaloneHomeListViewModel.State.Ready).homes
    }

    /** The signed-in user's group settings, as the feed settings' favorites section links to them. */
    private fun groupSettings(first: Activity): LoginGroupManagerActivity {
        val feed = StartDriver.tab(first, CoreR.id.new_homes_tab)
        assertTrue(awaitThat({ feed.findViewById<View>(CoreR.id.settingsButton) }) { it != null }!!.performClick())
        val settings = StartDriver.open(StartDriver.nextStarted(feed)!!) as FeedSettingsActivity
        ViewModelProvider(settings)[FeedSettingsViewModel::class.java].onGroupSettingsLinkClicked()
        return StartDriver.open(StartDriver.nextStarted(settings)!!) as LoginGroupManagerActivity
    }

    /** The shared-favorites card of [propertyId] that [activity] shows, if any. */
    private fun sharedCard(activity: Activity, propertyId: Long): SharedSearchHomeCardView? {
        fun walk(view: View): SharedSearchHomeCardView? = when {
            view is SharedSearchHomeCardView && view.homeCardView.data?.propertyId == propertyId -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { walk(view.getChildAt(it)) }
            else -> null
        }
        return walk(activity.window.decorView)
    }
}
