package com.garraro.android.core.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.webkit.WebView
import androidx.browser.customtabs.CustomTabsService
import androidx.viewpager.widget.ViewPager
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.R
import com.garraro.android.core.dagger.GenericEntryPoints
import com.garraro.android.core.feature.climateFactor.flood.activity.FloodRiskDetailsActivity
import com.garraro.android.core.feature.climateFactor.flood.activity.FloodRiskDetailsComposeActivity
import com.garraro.android.core.feature.climateFactor.flood.activity.FloodRiskFemaZoneInfoActivity
import com.garraro.android.core.feature.climateFactor.flood.activity.FloodRiskInfoActivity
import com.garraro.android.core.feature.climateFactor.flood.activity.FloodRiskInsuranceInfoActivity
import com.garraro.android.core.feature.climateFactor.flood.activity.FloodRiskFloodFactorInfoActivity
import com.garraro.android.core.feature.climateFactor.overview.activity.RiskFactorInfoActivity
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoViewModel
import com.garraro.android.core.listingdetails.ComposeListingDetailsFragment
import com.garraro.android.core.fragment.homes.OMDPFragment
import com.garraro.android.core.listingdetails.ListingDetailsViewModel
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsBarItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.EstimateItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.FloodRiskItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.StandardTourCardWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.ListingRemarksItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.MinimapItemViewModel
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.net.retrofit.FloodInfo
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import dagger.hilt.EntryPoints
import com.garraro.android.core.listingdetails.viewmodel.PublicFactsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.PremierBannerWrapperState
import com.garraro.android.core.listingdetails.viewmodel.PremierBannerWrapperViewModel
import com.garraro.android.core.feature.ldp.PremierBenefitsDialogActivity
import com.garraro.android.core.listingdetails.viewmodel.SaleAndTaxHistoryWrapperViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.feature.search.FirstScreenDriver
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.feature.search.FirstScreenDriver.signIn
import com.garraro.android.feature.search.FirstScreenTest
import com.garraro.android.start.StartDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.garraro.android.core.model.deal.Todo
import com.garraro.android.core.view.DealCardView
import com.garraro.android.core.view.TabNavBarView
import com.garraro.android.core.viewmodel.deal.DealActivityViewModel
import com.garraro.android.core.feature.ldp.builderAaqForm.activity.BuilderAaqFormActivity
import com.garraro.android.core.feature.ldp.builderAaqForm.domain.BuilderAaqFormUseCase
import com.garraro.android.core.feature.ldp.builderAaqForm.viewModels.BuilderAaqFormViewModel
import com.garraro.android.core.listingdetails.viewmodel.AskAQuestionItemViewModel
import com.garraro.android.start.PlayServicesMapsOnDevice
import com.garraro.android.core.fragment.AddCommuteFragment
import com.garraro.android.core.listingdetails.viewmodel.CommuteItemWrapperViewModel
import com.garraro.android.core.viewmodel.commute.CommuteItemViewModel
import com.garraro.android.core.viewmodel.commute.CommuteListViewModel
import com.garraro.android.start.PlacesOnDevice
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.garraro.android.core.feature.ldp.builderTourCheckoutForm.BuilderTourCheckoutActivity
import com.garraro.android.core.feature.ldp.tour.viewModels.TourLdpViewModel
import com.garraro.android.core.feature.multisteptourcheckout.builder.viewModels.BuilderTourCheckoutViewModel
import com.garraro.android.core.feature.multisteptourcheckout.builder.viewModels.builderTourCheckoutStateOrNull
import com.garraro.android.core.listingdetails.viewmodel.TourCardWrapperState
import com.garraro.android.core.listingdetails.viewmodel.TourCardWrapperViewModel
import com.garraro.android.feature.search.FirstScreenDriver.suggest
import com.garraro.android.feature.search.ui.list.viewModel.SearchListState
import com.garraro.android.feature.search.ui.list.viewModel.SearchListViewModel
import com.garraro.android.feature.solr.ui.viewModel.SolrAutoCompleteViewModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import standin.server.StandInServer
import kotlin.reflect.KClass

/**
 * The listing page's jobs from the program's start against the stand-in server: the first home of
 * the first screen's list (homes.json: 412 Pine St, $749,000; home-details.json: its county records and sale history)
 * opens its page, and each test takes one job from there.
 */
@Config(shadows = [PlayServicesMapsOnDevice.MapFragments::class, PlayServicesMapsOnDevice.EmptyFrames::class, PlacesOnDevice::class])
class ListingDetailsJobsTest : FirstScreenTest() {

    @Test
    fun `a listed home's page shows it, and its records, photos, 3D tour, video, street view, flood risk and its screens, offer, premier benefits, builder question, commute and its edit, sharing, price alerts and x-out work`() {
        // one start for the part's jobs (a JVM runs one listing page: the page's static Compose state stays behind)
        // this device has no browser that serves Custom Tabs (Robolectric binds any service, with no component name)
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        // and it has the system's web view
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview" })
        val (ldp, page) = openListing { signIn("pat.reyes@example.test", "open-house-42") }

        // the page: price and facts (homes.json), remarks, sale history and county facts (home-details.json)
        shows(ldp) { texts -> listOf("412 Pine St", "Seattle, WA 98101").all { it in texts.joinToString() } }
        val summary = (item<ListingInfoViewModel>(page).listingInfoState as UiState.DataLoaded).data
        assertEquals(listOf("2", "2.0", "1,180"), listOf(summary.beds, summary.baths, summary.sqft))
        scrollTo(page, ListingRemarksItemViewModel::class)
        shows(ldp) { "Bright corner condo two blocks from Pike Place, with city views from every room." in it }
        scrollTo(page, SaleAndTaxHistoryWrapperViewModel::class)
        shows(ldp) { listOf("Listed", "Sold", "\$515,000").all(it::contains) }
        scrollTo(page, PublicFactsItemViewModel::class)
        shows(ldp) { listOf("Condo/Co-op", "2004", "1977200120").all(it::contains) }
        // on past the estimate (its section's views bind) to the page's end
        scrollTo(page, EstimateItemViewModel::class)
        shows(ldp) { "Disclaimers" in it }

        // the county's public records open in their own screen
        item<PublicFactsItemViewModel>(page).onViewPublicRecordsClicked()
        val records = StartDriver.open(StartDriver.nextStarted(ldp)!!) as PublicRecordsActivity
        shows(records) { listOf("1977200120", "APN", "Condo/Co-op", "Year Built").all(it::contains) }

        // the signed-in user asks for price-change mail: the stand-in holds it, the page confirms it
        item<SaleAndTaxHistoryWrapperViewModel>(page).onNotifyButtonClicked()
        awaitThat({ StandInServer.start().answered().any { it.startsWith("/stingray/mobile/notifyWhenPriceChanges?property_id=1001") } }) { it }
        val confirmed = ldp.getString(R.string.ldp_sale_history_notify_confirmed)
        assertTrue(awaitThat({ ShadowToast.showedToast(confirmed) }) { it })

        // sharing hands the stand-in's short link of the home to the share sheet
        item<ActionItemsBarItemViewModel>(page).onShareClicked(true)
        // (a chooser names no activity, which StartDriver.nextStarted leaves out)
        var share: Intent? = null
        awaitThat({ share ?: shadowOf(ldp).nextStartedActivity.also { share = it } }) { it != null }
        val text = share!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertTrue(text, text!!.startsWith("https://localhost/s/"))

        // a photo opens the full-screen gallery of the home's photos
        item<MediaBrowserItemViewModel>(page).onImageClicked(page.requireView(), 1)
        val gallery = StartDriver.open(StartDriver.nextStarted(ldp)!!) as PhotoGalleryViewerActivity
        // homes.json: 412 Pine St has two photos; home-details.json: a 3D tour and a video, each with a tile
        assertEquals(4, awaitThat({ StartDriver.find(gallery, RecyclerView::class.java)?.adapter?.itemCount }) { it != null })

        // a photo of the gallery opens full size, and a swipe shows the next one
        val row = awaitThat({ StartDriver.find(gallery, RecyclerView::class.java)!!.findViewHolderForAdapterPosition(0) }) { it != null }!!
        row.itemView.findViewById<View>(com.garraro.android.core.R.id.imageView).performClick()
        val lightbox = StartDriver.open(started(gallery, PhotoGalleryLightboxActivity::class)) as PhotoGalleryLightboxActivity
        val pager = StartDriver.find(lightbox, ViewPager::class.java)!!
        assertEquals(0, pager.currentItem)
        swipeLeft(pager)
        assertEquals(1, awaitThat({ pager.currentItem }) { it == 1 })

        // the home's 3D tour (home-details.json) opens in its web view; street view opens the maps app's panorama there
        val media = (item<MediaBrowserItemViewModel>(page).item as UiState.DataLoaded).data.mediaBrowserItems.orEmpty()
        media.filterIsInstance<MediaBrowserItem.Matterport>().single().clickAction(page.requireView(), 0)
        val tour = StartDriver.open(started(ldp, MatterportWebviewActivity::class))
        val tourUrl = shadowOf(webView(tour)).lastLoadedUrl
        assertTrue(tourUrl, tourUrl.startsWith("https://localhost/3d-tour/1001?"))
        // its Vimeo video (home-details.json) plays in the Vimeo player's web view
        media.filterIsInstance<MediaBrowserItem.Video>().single().clickAction(page.requireView(), 0)
        val video = StartDriver.open(started(ldp, VimeoVideoWebViewActivity::class))
        val player = String(Base64.decode(awaitThat({ shadowOf(webView(video)).lastLoadData?.data }) { it != null }!!, Base64.DEFAULT))
        assertTrue(player, "<iframe src=\"https://player.vimeo.com/video/1001\"" in player)
        val panorama = Uri.parse("https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=47.6116%2C-122.338")
        shadowOf(ldp.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, panorama), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.google.android.apps.maps"; name = "StreetView" }
        })
        media.filterIsInstance<MediaBrowserItem.StreetView>().single().clickAction(page.requireView(), 0)
        var maps: Intent? = null
        awaitThat({ maps ?: shadowOf(ldp).nextStartedActivity.also { maps = it } }) { it != null }
        assertEquals(panorama, maps!!.data)

        // the flood section: the home's Flood Factor, its chances of a flood within 1 to 30 years (the stand-in's yearly
        // chance, 0.2%, compounded: 6% in 30 years), its FEMA zone and insurance (home-details.json)
        scrollTo(page, FloodRiskItemViewModel::class)
        // its full details, which the section's button shows
        val showFull = ldp.getString(com.garraro.android.core.R.string.ldp_full_details_show)
        assertTrue(awaitThat({ StartDriver.tap(ldp, showFull) }) { it })
        shows(ldp) { listOf("Flood factor body minimal", "Flood risk graph top 6", "Flood factor risk X (unshaded)",
            "Flood factor insurance not required").all(it::contains) }
        // the FEMA zone's explanation (a Compose dialog has a window of its own)
        item<FloodRiskItemViewModel>(page).onFemaZoneInfoClicked()
        assertTrue(awaitThat({ StartDriver.composedNodes({ node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith("The FEMA flood zone shown") } }) }) { it.isNotEmpty() }.isNotEmpty())

        // the estimate's mini map opens the full-screen map with the home's flood risk (once the map has fetched it)
        val minimap = item<MinimapItemViewModel>(page)
        val mapIntent = awaitThat({ minimap.onMapClicked(); started(ldp, FullScreenMapActivity::class) }) {
            it.getSerializableExtra("ldp_flood_info_key", FloodInfo::class.java) != null }
        val map = StartDriver.open(mapIntent) as FullScreenMapActivity
        // its flood tab's full details open the flood screen, whose explanations open theirs
        awaitThat({ StartDriver.find(map, TabLayout::class.java)?.takeIf { it.tabCount > 1 } }) { it != null }!!.getTabAt(1)!!.select()
        val fullDetails = awaitThat({ map.findViewById<View>(com.garraro.android.core.R.id.flood_map_legend_see_full_flood_details) }) { it != null }!!
        fullDetails.performClick()
        val flood = StartDriver.open(started(map, FloodRiskDetailsActivity::class))
        shows(flood) { listOf("Flood risk graph top 6", "Flood factor risk X (unshaded)").all(it::contains) }
        flood.findViewById<View>(com.garraro.android.core.R.id.ldp_flood_risk_info_button).performClick()
        val likelihood = StartDriver.open(started(flood, FloodRiskInfoActivity::class)) as FragmentActivity
        assertNotNull(awaitThat({ likelihood.supportFragmentManager.fragments.singleOrNull()?.view }) { it != null })
        flood.findViewById<View>(com.garraro.android.core.R.id.ldp_flood_risk_insurance_info_button).performClick()
        val insurance = StartDriver.open(started(flood, FloodRiskInsuranceInfoActivity::class)) as FragmentActivity
        assertNotNull(awaitThat({ insurance.supportFragmentManager.fragments.singleOrNull()?.view }) { it != null })
        // with the combined climate factor flag on, the full details are the Compose flood screen, which asks for the
        // home's flood risk by its location
        EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).bouncer
            .overrideFlag(Feature.ANDROID_CLIMATE_FACTOR_INCL_FLOOD.id, "on")
        fullDetails.performClick()
        val overview = StartDriver.open(started(map, FloodRiskDetailsComposeActivity::class))
        shows(overview) { listOf("Flood factor body minimal", "6%", "Flood risk graph time label within 30 years").all(it::contains) }

        // starting an offer opens the offer flow of the listing on the web server
        item<StandardTourCardWrapperViewModel>(page).onStartAnOfferClicked()
        val offer = StartDriver.open(started(ldp, StartAnOfferWebViewActivity::class))
        val offerUrl = shadowOf(webView(offer)).lastLoadedUrl
        assertTrue(offerUrl, offerUrl.startsWith("https://localhost/buy-a-home/start-an-offer?listingId=5001&"))
        // the page's Premier banner opens the premier-agent benefits
        scrollTo(page, PremierBannerWrapperViewModel::class)
        val banner = awaitThat({ item<PremierBannerWrapperViewModel>(page).item }) { it is PremierBannerWrapperState.Loaded }
        (banner as PremierBannerWrapperState.Loaded).viewModel.onBannerClick()
        val premier = StartDriver.open(started(ldp, PremierBenefitsDialogActivity::class))
        shows(premier) { premier.getString(R.string.premier_benefits_body) in it }

        // a question to a new-construction listing's builder (the question section's ask-the-builder button) is sent
        // as the builder's lead with the signed-in user's name and email, and the form thanks the user
        item<AskAQuestionItemViewModel>(page).onOpenAskABuilder("Cascade Homes")
        val aaq = StartDriver.open(started(ldp, BuilderAaqFormActivity::class))
        val question = ViewModelProvider(aaq as BuilderAaqFormActivity)[BuilderAaqFormViewModel::class.java]
        question.onPhoneChange("2065550123")
        question.onSubmitClick()
        assertTrue(awaitThat({ question.uiState }) { (it as? UiState.DataLoaded)?.data is BuilderAaqFormUseCase.State.Submitted }.toString(),
            (question.uiState as? UiState.DataLoaded)?.data is BuilderAaqFormUseCase.State.Submitted)
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/new-construction-lead/submit") })

        // adding a commute: the place picked in the address search (the Places autocomplete screen, a device service) is
        // saved on the stand-in, and the page's commute section lists it with its time from the home
        item<CommuteItemWrapperViewModel>(page).addCommute()
        val add = StartDriver.open(started(ldp, AddCommuteActivity::class)) as AddCommuteActivity
        val commute = ViewModelProvider(add.supportFragmentManager.fragments.filterIsInstance<AddCommuteFragment>().single())[CommuteItemViewModel::class.java]
        commute.updateAddress(Place.builder().setFormattedAddress("400 Broad St, Seattle, WA 98109, USA").setLocation(LatLng(47.6205, -122.3493)).build())
        StartDriver.frames(5)
        commute.onUpdateCommuteItemClicked()
        assertTrue(awaitThat({ ShadowToast.showedToast(ldp.getString(R.string.commute_saved)) }) { it })
        val commutes = item<CommuteListViewModel>(page)
        assertTrue(awaitThat({ commutes.commuteListLiveData.value.orEmpty() }) { list ->
            list.any { it.commute.address.startsWith("400 Broad St") && !it.commuteText.value.isNullOrBlank() } }.isNotEmpty())
        // editing it: the commute's new place is saved on the stand-in under its id, and the section lists it
        val saved = commutes.commuteListLiveData.value!!.first { it.commute.address.startsWith("400 Broad St") }.commute
        item<CommuteItemWrapperViewModel>(page).editCommute(saved)
        val edit = StartDriver.open(started(ldp, AddCommuteActivity::class)) as AddCommuteActivity
        val edited = ViewModelProvider(edit.supportFragmentManager.fragments.filterIsInstance<AddCommuteFragment>().single())[CommuteItemViewModel::class.java]
        edited.updateAddress(Place.builder().setFormattedAddress("1301 5th Ave, Seattle, WA 98101, USA").setLocation(LatLng(47.6083, -122.3343)).build())
        StartDriver.frames(5)
        edited.onUpdateCommuteItemClicked()
        awaitThat({ StandInServer.start().answered().any { it.startsWith("/stingray/mobile/api/v1/home/details/commute/edit/") } }) { it }
        assertTrue(awaitThat({ commutes.commuteListLiveData.value.orEmpty() }) { list ->
            list.any { it.commute.address.startsWith("1301 5th Ave") } && list.none { it.commute.address.startsWith("400 Broad St") } }.isNotEmpty())

        // the signed-in user hides the home (x-out): the stand-in is told
        item<ActionItemsBarItemViewModel>(page).onXOutClicked(true)
        assertTrue(awaitThat({ StandInServer.start().answered().any { it.startsWith("/stingray/api/property/1001/user/favorite?") && "favoritePropertyType=2" in it } }) { it })

        // the flood and risk explanations that no current screen opens, with their own intents
        listOf(
            FloodRiskFloodFactorInfoActivity.IntentBuilder.build(ldp, "ldp", 1001),
            FloodRiskFemaZoneInfoActivity.IntentBuilder.build(ldp, "ldp", 1001),
        ).forEach { StartDriver.open(it) }
        val risk = StartDriver.open(RiskFactorInfoActivity.IntentBuilder.build(ldp))
        shows(risk) { risk.getString(R.string.ldp_climate_factor_info_dialog_explanation) in it }
    }

    @Test
    fun `the deal room opens from My account's deal card, and its task is marked done and its document read`() {
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        StartDriver.find(first, TabNavBarView::class.java)!!.findViewById<View>(com.garraro.android.core.R.id.my_redfin_tab).performClick()
        val account = StartDriver.open(StartDriver.nextStarted(first)!!) as MyRedfinActivity
        // deals.json: Pat is buying 2215 NW 58th St; the card's button opens its deal room
        val card = awaitThat({ StartDriver.find(account, DealCardView::class.java) }) { it != null }
            ?: error("no deal card: " + ViewModelProvider(account)[com.garraro.android.core.viewmodel.deal.MyRedfinDealRoomViewModel::class.java].state.value)
        shows(account) { "2215 NW 58th St" in it.joinToString() }
        card.findViewById<View>(com.garraro.android.core.R.id.dealRoomButton).performClick()
        val room = StartDriver.open(started(account, DealActivity::class)) as DealActivity
        shows(room) { "2215 NW 58th St" in it }
        val model = ViewModelProvider(room)[DealActivityViewModel::class.java]
        assertEquals(listOf("Wire the earnest money", "Schedule the home inspection"),
            model.deal.value!!.deal.todos.filterIsInstance<Todo.MilestoneTask>().map { it.title })

        // a task marked done reaches the stand-in
        val task = model.deal.value!!.deal.todos.filterIsInstance<Todo.MilestoneTask>().first { it.title == "Wire the earnest money" }
        model.onMarkDone(task)
        assertEquals(DealActivityViewModel.TaskState.DONE, awaitThat({ model.taskStateMap[task] }) { it == DealActivityViewModel.TaskState.DONE })
        assertTrue(StandInServer.start().answered().any { it.startsWith("/myredfin/dealroom/api/tasks/complete") })

        // the document opens with its text
        model.onViewDocument(model.deal.value!!.deal.documents.single())
        shows(room) { "Purchase and Sale Agreement for 2215 NW 58th St" in it.joinToString() }
    }

    @Test
    fun `a new-construction home's tour card asks its builder for a tour, which the form sends as the builder's lead`() {
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        // Seattle's homes (the phone's own area holds only downtown's); builders.json: Cascade Homes takes tour leads for 1003
        ViewModelProvider(first)[SolrAutoCompleteViewModel::class.java].onRowClick(suggest(first, "Seattle").first())
        val list = ViewModelProvider(first)[SearchListViewModel::class.java]
        val home = awaitThat({ (list.state.value as? SearchListState.Ready)?.homeCardDataList.orEmpty().map { it.home }.firstOrNull { it.propertyId == 1003L } }) { it != null }!!
        list.onHomeCardClick(home)
        val ldp = StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        val page = ldp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().single()
        StartDriver.frames(100)
        shows(ldp) { "8810 Wallingford Ave N" in it.joinToString() }
        // the page's tour card is the builder's, with the days its tour dates offer; its schedule button opens the form
        scrollTo(page, TourCardWrapperViewModel::class)
        val card = awaitThat({ item<TourCardWrapperViewModel>(page).item as? TourCardWrapperState.Loaded }) {
            (it?.tourLdpViewModel?.uiState as? UiState.DataLoaded)?.data is TourLdpViewModel.State.Builder }!!
        card.tourLdpViewModel.onScheduleClick()
        val checkout = StartDriver.open(started(ldp, BuilderTourCheckoutActivity::class)) as BuilderTourCheckoutActivity
        val form = ViewModelProvider(checkout)[BuilderTourCheckoutViewModel::class.java]
        // the signed-in user's name and email fill the form, with the first offered time of the day picked
        val state = awaitThat({ form.uiState.builderTourCheckoutStateOrNull() }) { it?.email == "pat.reyes@example.test" }!!
        assertEquals("Cascade Homes", state.builderName)
        // sent: the stand-in takes the lead (a name and an email are needed) with the tour's day and time
        val leads = { StandInServer.start().answered("/stingray/new-construction-lead/submit") }
        val before = leads()
        form.onSubmitClick()
        assertTrue(awaitThat({ form.uiState.builderTourCheckoutStateOrNull() }) { it?.submitted == true }!!.submittedSuccessfully)
        assertEquals(before + 1, leads())
    }

    @Test
    fun `an off-market home's page in the older off-market details fragment (OMDPFragment) shows the home`() {
        val first = firstScreen()
        // seller.json: 5120 Ravenna Ave NE (4001) is off the market; the search box's address row opens its page
        ViewModelProvider(first)[SolrAutoCompleteViewModel::class.java].onRowClick(suggest(first, "Ravenna").single())
        val ldp = StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        val page = awaitThat({ ldp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().singleOrNull() }) { it != null }!!
        // no current code opens OMDPFragment: it is hosted in the listing activity's holder with the page's home
        // its arguments as the older details factory gave them: the home and its id
        val home = item<ListingDetailsViewModel>(page).home
        val omdp = OMDPFragment().apply { arguments = android.os.Bundle().apply { putParcelable("com.garraro.android.savedHomeKey", home); putLong("iHomePropertyIdTag", home.propertyId) } }
        ldp.supportFragmentManager.beginTransaction().replace(com.garraro.android.core.R.id.ldp_fragment, omdp).commitNow()
        StartDriver.frames(60)
        // its address, its claim row (ClaimHomeViewDisplayController, from the stand-in's claim info) and its listing
        // merchandising section (the home's agent is not a partner's, so no partner consultation widget shows)
        shows(ldp) { texts -> "5120 Ravenna Ave NE" in texts && ldp.getString(R.string.claim_home_im_the_owner_capital_o) in texts
            && ldp.getString(R.string.listing_merchandising_request_free_analysis) in texts }
    }

    @Test
    fun `a home's street address with a unit number but no unit type shows the unit after the street`() {
        // the stand-in's home details give homes.json 2002's unit ("Unit 1204") as a unit value with no unit type
        val address = com.garraro.android.core.model.Address("700", "NW 9th Ave", null, null, null, null, "Unit 1204", "Portland", "OR", "97209")
        assertEquals("700 NW 9th Ave Unit 1204", com.garraro.android.core.util.VisibilityHelper.buildStreetAddressString(address))
    }

    /**
     * From the start ([before] runs once the first screen shows), the first home of the first screen's list opens its
     * listing page, which shows the home's price.
     */

    private fun openListing(before: () -> Unit = {}): Pair<ListingDetailsActivity, ComposeListingDetailsFragment> {
        val first = firstScreen()
        before()
        return FirstScreenDriver.openListing(first)
    }

    /** The next activity of [type] that [from] starts (others it starts meanwhile, such as a chooser, are passed over). */
    private fun started(from: android.app.Activity, type: KClass<*>): Intent {
        var found: Intent? = null
        awaitThat({ found ?: generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.java.name }.also { found = it } }) { it != null }
        return found!!
    }

    /** The web view of [activity] (shown or not: a page it loads shows once loaded). */
    private fun webView(activity: android.app.Activity): WebView {
        fun walk(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { walk(group.getChildAt(it)) } }
        return walk(activity.window.decorView)!!
    }

    /** A finger's swipe from right to left across [view]. */
    private fun swipeLeft(view: View) {
        val y = view.height / 2f
        val start = SystemClock.uptimeMillis()
        val steps = (0..10).map { view.width * (0.9f - 0.08f * it) }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, steps.first(), y, 0))
        steps.forEachIndexed { i, x -> view.dispatchTouchEvent(MotionEvent.obtain(start, start + 10L * i, MotionEvent.ACTION_MOVE, x, y, 0)) }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, steps.last(), y, 0))
        StartDriver.frames(30)
    }

    /** The page's section view model of type [T], as its composed section uses it. */
    private inline fun <reified T : ViewModel> item(page: ComposeListingDetailsFragment): T = ViewModelProvider(page)[T::class.java]

    /** Scrolls the page's list to [section] (one of its sections' view models), as a finger would. */
    private fun scrollTo(page: ComposeListingDetailsFragment, section: KClass<*>) {
        val model = item<ListingDetailsViewModel>(page)
        val index = (model.aboveTheFoldItems + model.belowTheFoldItems).indexOf(section)
        fun walk(node: SemanticsNode): SemanticsNode? =
            if (SemanticsActions.ScrollToIndex in node.config) node else node.children.firstNotNullOfOrNull { walk(it) }
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        val list = roots(page.requireView()).firstNotNullOf { walk(it.semanticsOwner.rootSemanticsNode) }
        list.config[SemanticsActions.ScrollToIndex].action?.invoke(index)
        StartDriver.frames(30)
    }
}
