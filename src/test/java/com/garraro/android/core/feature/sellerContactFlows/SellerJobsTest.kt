package com.garraro.android.core.feature.sellerContactFlows

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CheckBox
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import com.garraro.android.core.domain.tourCheckout.ButtonFlow
import com.garraro.android.core.domain.tourCheckout.ButtonHostingPage
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterState
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.activity.BrokerageTourCheckoutActivity
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.TEST_TAG_BTC_NEXT_BUTTON
import com.garraro.android.core.feature.tourConfirmation.fragment.TourConfirmationFragment
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractWebViewActivity
import com.garraro.android.core.activity.EditHomeFactsWebViewActivity
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.activity.OwnerDashboardWebViewActivity
import com.garraro.android.core.activity.OwnerVerificationActivity
import com.garraro.android.core.activity.RedfinEstimateInfoActivity
import com.garraro.android.core.activity.SellerConsultMultiStepActivity
import com.garraro.android.core.analytics.RiftKeys
import com.garraro.android.core.dagger.GenericEntryPoints
import com.garraro.android.core.feature.sellerConsultationFlow.PartnerSellerConsultationFlowActivity
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhFragment
import com.garraro.android.core.feature.sellerDashboard.SellerDashboardActivity
import com.garraro.android.core.listingdetails.ComposeListingDetailsFragment
import com.garraro.android.core.listingdetails.ListingDetailsViewModel
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsBarItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ClaimHomeItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.EstimateItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ListingSummaryItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ShadowmapViewModel
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.viewmodel.AddressEntryViewModel
import com.garraro.android.core.viewmodel.OwnerPhotoUploadViewModel
import java.io.ByteArrayInputStream
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.listPrices
import com.garraro.android.feature.search.FirstScreenDriver.openListing
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.feature.search.FirstScreenDriver.signIn
import com.garraro.android.feature.search.FirstScreenDriver.suggest
import com.garraro.android.feature.search.FirstScreenTest
import com.garraro.android.start.StartDriver
import com.garraro.android.feature.solr.ui.viewModel.SolrAutoCompleteViewModel
import com.garraro.feature.myhome.ui.activity.MyHomesSearchResultsActivity
import com.garraro.feature.myhome.ui.fragment.SearchAndClaimHomeFragment
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.HomeValuationAnalysisActivity
import dagger.hilt.EntryPoints
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The seller's jobs from the program's start against the stand-in server (SellerEndpoints,
 * seller.json). Each test signs in as a user of its own (users.json 904xx): the stand-in keeps claims for the class.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SellerJobsTest : FirstScreenTest() {

    /** Taps the My Home tab of [from]'s bottom tab bar. */
    private fun myHome(from: Activity): MyHomesSearchResultsActivity {
        return StartDriver.tab(from, R.id.my_home_tab) as MyHomesSearchResultsActivity
    }

    @Test
    fun `claimed by its address from My Home, a home shows there`() {
        val first = firstScreen()
        signIn("robin.hale@example.test", "for-sale-sign-1")
        val myHome = myHome(first)
        // users.json: Robin claimed 2002 (Portland, $429,000); the menu's claim item finds another home by its address
        shows(myHome) { "$429,000" in it }
        assertTrue(shadowOf(myHome).clickMenuItem(R.id.my_home_claim_home_menu_item))
        val search = awaitThat({ myHome.supportFragmentManager.findFragmentByTag(SearchAndClaimHomeFragment.FRAGMENT_TAG) }) { it?.view != null }
        // the address box opens the address entry; the typed address is taken as it is (no suggestion picked)
        search!!.requireView().findViewById<View>(R.id.search_and_claim_home_address).performClick()
        StartDriver.frames(20)
        ViewModelProvider(myHome)[AddressEntryViewModel::class.java]
            .setAddressSelectedResults("1530 SE Ankeny St, Portland, OR 97214", true, null)
        // claimed (the stand-in found homes.json 2001 by its street and zip code), My Home starts again and lists it
        val reloaded = StartDriver.open(started(myHome, MyHomesSearchResultsActivity::class.java))
        shows(reloaded) { "$615,000" in it }
    }

    @Test
    fun `a listing's page claims the home, its owner dashboard opens, and un-claimed it leaves My Home`() {
        val first = firstScreen()
        signIn("drew.park@example.test", "yard-sign-2")
        val (ldp, page) = openListing(first)
        // the page's menu claims the home (homes.json 1001): the stand-in keeps the claim and the dashboard opens
        item<ActionItemsBarItemViewModel>(page).handleClaim(false)
        val dashboard = StartDriver.nextStarted(ldp)!!
        assertEquals(OwnerDashboardWebViewActivity::class.java.name, dashboard.component!!.className)
        assertEquals("https://localhost/myredfin/owner-dashboard/904021001", dashboard.getStringExtra(AbstractWebViewActivity.WEBVIEW_URL_KEY))
        shows(myHome(first)) { "$749,000" in it }
        // un-claimed from the page's menu, the home leaves My Home
        awaitThat({ item<ActionItemsBarItemViewModel>(page).item.claimedHouse }) { it }
        item<ActionItemsBarItemViewModel>(page).handleClaim(true)
        awaitThat({ StandInServer.start().answered("/stingray/do/homeSettings/api/unclaimHomeByProperty") }) { it > 0 }
        val again = myHome(first)
        shows(again) { again.getString(R.string.my_homes_see_my_home_estimate) in it }
        assertTrue("$749,000" !in StartDriver.visibleTexts(again))

        // the estimate section's info button opens the estimate's explanation
        scrollTo(page, EstimateItemViewModel::class)
        item<EstimateItemViewModel>(page).onEstimateInfoClicked()
        val info = StartDriver.open(started(ldp, RedfinEstimateInfoActivity::class.java))
        assertTrue(info is RedfinEstimateInfoActivity)
        shows(info) { info.getString(R.string.about_redfin_estimate) in it && info.getString(R.string.learn_more) in it }

        // editing the home's facts asks first who owns it (seller.json: Morgan Blake; the region's other owners too)
        item<EstimateItemViewModel>(page).onEditHomeFactsClicked()
        val verification = StartDriver.open(started(ldp, OwnerVerificationActivity::class.java)) as OwnerVerificationActivity
        shows(verification) { "Morgan Blake" in it && "Riley Chen" in it }
        StartDriver.tap(verification, "Morgan Blake")
        verification.findViewById<CheckBox>(R.id.owner_verification_checkbox).isChecked = true
        StartDriver.frames(10)
        assertTrue(StartDriver.click(verification.getString(R.string.owner_verification_verify_button)))
        // verified by the stand-in, the home facts editor opens for the home
        val editor = StartDriver.nextStarted(verification)!!
        assertEquals(EditHomeFactsWebViewActivity::class.java.name, editor.component!!.className)
        assertTrue(StandInServer.start().answered("/stingray/do/api/owner/verify") > 0)
        // editing them again, the verified owner gets only the editor: no step of the verification shows
        item<EstimateItemViewModel>(page).onEditHomeFactsClicked()
        val asked = started(ldp, OwnerVerificationActivity::class.java)
        assertTrue(asked.getBooleanExtra(OwnerVerificationActivity.OWNER_VERIFIED, false))
        val reverified = StartDriver.open(asked) as OwnerVerificationActivity
        assertEquals(EditHomeFactsWebViewActivity::class.java.name, StartDriver.nextStarted(reverified)!!.component!!.className)
        assertEquals(null, reverified.supportFragmentManager.findFragmentById(R.id.owner_verification_container))
        assertTrue("Morgan Blake" !in StartDriver.visibleTexts(reverified))

        // adding photos (the bar's photo action, which calls onPhotoClicked): the verified owner passes the
        // verification at once, and the page opens the image picker for the photos still allowed (seller.json: 10)
        item<ActionItemsBarItemViewModel>(page).onPhotoClicked()
        val photoVerification = started(ldp, OwnerVerificationActivity::class.java)
        // the page asks the stand-in how many photos may still be added as it starts the verification
        assertEquals(10, awaitThat({ ViewModelProvider(page)[OwnerPhotoUploadViewModel::class.java].numRemainingPhotos }) { it == 10 })
        val verified = StartDriver.open(photoVerification)
        assertTrue(awaitThat({ verified.isFinishing }) { it })
        shadowOf(ldp).receiveResult(photoVerification, shadowOf(verified).resultCode, shadowOf(verified).resultIntent)
        val pick = awaitThat({ shadowOf(ldp).nextStartedActivityForResult }) { it?.intent?.action == Intent.ACTION_GET_CONTENT }!!
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // a picked picture is uploaded to the stand-in, which keeps it: one photo fewer may be added
        val picture = Uri.parse("content://com.android.providers.media.documents/document/image%3A9")
        shadowOf(ldp.contentResolver).registerInputStream(picture, ByteArrayInputStream(PNG))
        shadowOf(ldp).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        assertEquals(1, awaitThat({ StandInServer.start().answered("/stingray/do/api/owner/upload-owner-property-photo") }) { it > 0 })
        assertEquals(9, awaitThat({ ViewModelProvider(page)[OwnerPhotoUploadViewModel::class.java].numRemainingPhotos }) { it == 9 })
    }

    /** Signed in as [email], opens the owner dashboard of the user's claimed home from its card on My Home. */
    private fun dashboardFromMyHome(email: String, password: String): OwnerDashboardWebViewActivity {
        val first = firstScreen()
        signIn(email, password)
        val myHome = myHome(first)
        awaitThat({ StartDriver.find(myHome, HomeCardView::class.java) }) { it != null }!!.clickHomeCardView()
        return StartDriver.open(StartDriver.nextStarted(myHome)!!) as OwnerDashboardWebViewActivity
    }

    /** The user taps a link of the dashboard's page that leads to [path]. */
    private fun followLink(dashboard: OwnerDashboardWebViewActivity, path: String): Activity {
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://localhost$path")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(dashboard.shouldOverrideUrlLoading(WebView(dashboard), link))
        return StartDriver.open(StartDriver.nextStarted(dashboard)!!)
    }

    /** Answers the question [activity] shows by [choose] (again, while it is busy) until the question titled [next] shows. */
    private fun answer(activity: Activity, next: Int, choose: () -> Unit) {
        val title = activity.getString(next)
        val shown = awaitThat({
            StartDriver.visibleTexts(activity).also { if (title !in it) choose() }
        }) { title in it }
        assertTrue(shown.toString(), title in shown)
    }

    @Test
    fun `the owner dashboard's link asks for a home value analysis, which is sent and confirmed`() {
        // users.json: Jamie claimed 1002 (Seattle, $1,125,000)
        val dashboard = dashboardFromMyHome("jamie.cole@example.test", "open-door-3")
        assertEquals("https://localhost/myredfin/owner-dashboard/914011002", dashboard.intent.getStringExtra(AbstractWebViewActivity.WEBVIEW_URL_KEY))
        val hva = followLink(dashboard, "/sell-a-home/request-analysis") as HomeValuationAnalysisActivity
        shows(hva) { "2215 NW 58th St" in it }
        // each question's first answer, then on to the next question
        answer(hva, R.string.hva_why_sell_title) { hva.howSoonViewModel.run { onOptionSelected(0); onCtaClicked() } }
        answer(hva, R.string.hva_working_with_someone_title) { hva.whySellViewModel.run { onOptionSelected(0); onCtaClicked() } }
        answer(hva, R.string.hva_also_buy_title) { hva.workingWithSomeoneViewModel.run { onOptionSelected(0); onCtaClicked() } }
        answer(hva, R.string.syh_about_yourself_title) { hva.alsoBuyViewModel.run { onOptionSelected(0); onCtaClicked() } }
        // about yourself: the signed-in user's name, email and phone are filled in, and the request is sent
        shows(hva) { "(206) 555-0163" in it }
        hva.aboutYourselfViewModel.onCtaClicked()
        awaitThat({ StandInServer.start().answered("/stingray/serviceRequest/virtualCma/submit?propertyId=1002") }) { it > 0 }
        // the stand-in took it (Seattle is served): the confirmation and its way back to the owner dashboard
        shows(hva) { hva.getString(R.string.hva_confirmation_button_view_owner_dashboard) in it }
    }

    @Test
    fun `the owner dashboard's link books a sell-your-home consultation, offering Concierge in its region`() {
        // users.json: Sam claimed 1003 (Seattle, where seller.json has Concierge)
        val dashboard = dashboardFromMyHome("sam.ortiz@example.test", "key-box-4")
        val consult = followLink(dashboard, "/sell-a-home/seller-consultation") as SellerConsultMultiStepActivity
        val store = consult.supportFragmentManager.fragments.filterIsInstance<SyhFragment>().single().syhViewModelStore
        // with the home given, the flow starts at how soon; the home's eligibility comes from the stand-in first
        shows(consult) { consult.getString(R.string.syh_how_soon_title) in it }
        awaitThat({ store.sharedViewModel.state.value.propertyDetails?.extras }) { it?.conciergeIsSupported == true }
        answer(consult, R.string.syh_concierge_title) { store.howSoonViewModel.run { onOptionSelected(0); onCtaClicked() } }
        answer(consult, R.string.syh_about_yourself_title) { store.conciergeViewModel.run { onOptionSelected(0); onCtaClicked() } }
        // about yourself: the signed-in user's details are filled in, and the request is sent
        shows(consult) { "(206) 555-0164" in it }
        store.aboutYourselfViewModel.onCtaClicked()
        awaitThat({ StandInServer.start().answered("/stingray/serviceRequest/sellerConsult/submit") }) { it > 0 }
        // the stand-in booked it: the confirmation, with its way to the owner dashboard
        shows(consult) { consult.getString(R.string.syh_confirmation_button_view_owner_dashboard) in it }
    }

    @Test
    fun `a listed home's card on My Home opens its native owner dashboard, with its stats and activity feed`() {
        val first = firstScreen()
        signIn("kai.brooks@example.test", "lock-box-5")
        // bouncers.json: the native dashboard of homes on the market is on for Kai, whose sign-in fetches the flags again
        val bouncer = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).bouncer
        awaitThat({ bouncer.isOn(Feature.ANDROID_SELLER_DASHBOARD_ON_MARKET_NATIVE) }) { it }
        // users.json: Kai claimed 2002 (Portland, listed); seller.json: its dashboard's 1,248 views
        val myHome = myHome(first)
        awaitThat({ StartDriver.find(myHome, HomeCardView::class.java) }) { it != null }!!.clickHomeCardView()
        val dashboard = StartDriver.open(started(myHome, SellerDashboardActivity::class.java))
        shows(dashboard) { "700 NW 9th Ave" in it && "1,248" in it }
        // the activity feed lists the listing's events from the stand-in
        assertTrue(StartDriver.click(dashboard.getString(R.string.activity_feed_title)))
        shows(dashboard) { "Open house held" in it && "Listed for sale" in it }
    }

    @Test
    fun `a listing's page shows the home's sun exposure`() {
        val first = firstScreen()
        signIn("noa.fields@example.test", "bay-window-6")
        // bouncers.json: the sun exposure section is on for Noa, whose sign-in fetches the flags again
        val bouncer = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).bouncer
        awaitThat({ bouncer.isOnAndOfVariant(Feature.ANDROID_SHOW_SHADOWMAP_ON_DP_Q1_26, "Variant") }) { it }
        val (ldp, page) = openListing(first)
        // the page lists the section (after the flag), and the stand-in's daylight at 1001's latitude (47.6 N) shows:
        // 15.8 hours in mid-June, 8.2 in mid-December
        awaitThat({ item<ListingDetailsViewModel>(page).belowTheFoldItems.toList() }) { ShadowmapViewModel::class in it }
        scrollTo(page, ShadowmapViewModel::class)
        shows(ldp) { texts -> texts.any { "15.8" in it && "8.2" in it } }
    }

    @Test
    fun `the owner dashboard's partner link sends a partner agent's seller consultation, which is confirmed`() {
        // users.json: Ellis claimed 3001 (Boise, where the company's own agents do not serve)
        val dashboard = dashboardFromMyHome("ellis.ward@example.test", "porch-light-7")
        val partner = followLink(dashboard, "/sell-a-home/seller-consultation?epc=partner")
        assertTrue(partner is PartnerSellerConsultationFlowActivity)
        // the form holds the signed-in user's email; the phone is typed, and the request is sent
        shows(partner) { "1811 N 17th St, Boise, ID 83702" in it && "ellis.ward@example.test" in it }
        val phone = partner.getString(R.string.generic_phone)
        // the text field that follows the phone field's label, in the order the screen lays them out
        val nodes = StartDriver.composedNodes({ true })
        val field = nodes.drop(nodes.indexOfFirst { phone in texts(it) }).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString("2085550167"))
        StartDriver.frames(10)
        assertTrue(StartDriver.click(partner.getString(R.string.confirmation_request_consultation)))
        awaitThat({ StandInServer.start().answered("/stingray/serviceRequest/sellerConsult/submit") }) { it > 0 }
        // kept by the stand-in: the confirmation thanks the user by name
        shows(partner) { partner.getString(R.string.seller_consultation_flow_ldp_completed_title_with_user, "Ellis") in it }
    }

    @Test
    fun `an off-market home's claim row claims it, and its owner dashboard opens`() {
        val first = firstScreen()
        signIn("rory.lane@example.test", "gate-code-8")
        // seller.json: 5120 Ravenna Ave NE (4001) is off the market; the search box's address row opens its page
        listPrices(first) { it.isNotEmpty() }
        ViewModelProvider(first)[SolrAutoCompleteViewModel::class.java].onRowClick(suggest(first, "Ravenna").single())
        val ldp = StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        // the activity adds its page once it has the home (the first page of a JVM may take longer than the open's frames)
        val page = awaitThat({ ldp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().singleOrNull() }) { it != null }!!
        // an off-market page lists the claim row (the button names the home only when its text stays short)
        awaitThat({ item<ListingDetailsViewModel>(page).aboveTheFoldItems.toList() }) { ClaimHomeItemViewModel::class in it }
        scrollTo(page, ClaimHomeItemViewModel::class)
        val claim = ldp.getString(R.string.claim_home_im_the_owner)
        shows(ldp) { claim in it }
        // claimed for the signed-in user, the home's owner dashboard opens and the row offers it
        assertTrue(StartDriver.click(claim))
        val dashboard = started(ldp, OwnerDashboardWebViewActivity::class.java)
        assertEquals("https://localhost/myredfin/owner-dashboard/924024001", dashboard.getStringExtra(AbstractWebViewActivity.WEBVIEW_URL_KEY))
        shows(ldp) { ldp.getString(R.string.view_owner_dashboard) in it }
    }

    @Test
    fun `a home outside the served regions meets the consultation's out-of-service screen, which keeps the email`() {
        val first = firstScreen()
        signIn("tove.berg@example.test", "mail-slot-9")
        // My account's sell-your-home row starts the consultation with no home
        val account = StartDriver.tab(first, R.id.my_redfin_tab)
        awaitThat({ account.findViewById<View>(R.id.seller_consult) }) { it != null }!!.performClick()
        val consult = StartDriver.open(started(account, SellerConsultMultiStepActivity::class.java)) as SellerConsultMultiStepActivity
        val store = consult.supportFragmentManager.fragments.filterIsInstance<SyhFragment>().single().syhViewModelStore
        // without a home the flow asks for its address: the address box opens the address search
        shows(consult) { consult.getString(R.string.syh_address_title) in it }
        store.addressViewModel.onAddressFocus()
        StartDriver.frames(20)
        // homes.json 3001 (Boise), where seller.json's served regions do not reach
        val search = store.searchAddressViewModel
        search.onSearchTextChanged("1811 N 17th")
        val row = awaitThat({ search.state.value.entities }) { it.isNotEmpty() }.first()
        search.onSearchResultClicked(row)
        awaitThat({ store.addressViewModel.state.value.propertyDetails }) { it?.extras?.isOutOfService == true }
        StartDriver.frames(10)
        store.addressViewModel.onCtaClicked()
        shows(consult) { consult.getString(R.string.syh_out_of_service_title) in it }
        // the email left there reaches the stand-in, and the flow goes back to the address with its thanks
        store.outOfServiceViewModel.onEmailChange("tove.berg@example.test")
        store.outOfServiceViewModel.onCtaClicked()
        awaitThat({ StandInServer.start().answered("/stingray/do/api-out-of-area-signup") }) { it > 0 }
        shows(consult) { consult.getString(R.string.syh_out_of_service_saved_email_success) in it }
    }

    @Test
    fun `an off-market home's page shows what owning it costs a month`() {
        val first = firstScreen()
        signIn("wren.soto@example.test", "porch-swing-2")
        // bouncers.json: the refinance banner with the monthly cost is on for Wren, whose sign-in fetches the flags again
        val bouncer = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).bouncer
        awaitThat({ bouncer.isOnAndOfVariant(Feature.ANDROID_REFI_CTA_ADDRESS_BANNER_Q1_26, "Variant_1") }) { it }
        // seller.json: 5120 Ravenna Ave NE (4001, off the market, worth $905,000); the search box's address row opens its page
        listPrices(first) { it.isNotEmpty() }
        ViewModelProvider(first)[SolrAutoCompleteViewModel::class.java].onRowClick(suggest(first, "Ravenna").single())
        val ldp = StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        // the activity adds its page once it has the home (the first page of a JVM may take longer than the open's frames)
        val page = awaitThat({ ldp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().singleOrNull() }) { it != null }!!
        // the stand-in's month of owning it: the payment on $724,000 at 6.25% over 30 years, $701 of tax and $120 of insurance
        awaitThat({ StandInServer.start().answered("/stingray/do/api/costOfHomeOwnershipDetails") }) { it > 0 }
        // the row lays out its amount only while the page's summary is on screen (the page opens further down)
        scrollTo(page, ListingSummaryItemViewModel::class)
        shows(ldp) { texts -> texts.any { "\$5,279" in it } }
    }

    @Test
    fun `an off-market home's estimate explanation tracks its edit-facts button when it is tapped, not when it shows`() {
        val first = firstScreen()
        signIn("rory.lane@example.test", "gate-code-8")
        // seller.json: 5120 Ravenna Ave NE (4001) is off the market; the search box's address row opens its page
        listPrices(first) { it.isNotEmpty() }
        ViewModelProvider(first)[SolrAutoCompleteViewModel::class.java].onRowClick(suggest(first, "Ravenna").single())
        val ldp = StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        val page = awaitThat({ ldp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().singleOrNull() }) { it != null }!!
        awaitThat({ item<ListingDetailsViewModel>(page).let { it.aboveTheFoldItems + it.belowTheFoldItems } }) { EstimateItemViewModel::class in it }
        scrollTo(page, EstimateItemViewModel::class)
        // the events the app records for its RIFT console, from here on: the explanation's taps on its edit-facts button
        val appState = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).appState
        appState.setRecordRiftEvents(true)
        val editTaps = { appState.riftDebugEvents.count { it.parameterMap[RiftKeys.Section.fieldName] == "redfin_estimate" &&
            it.parameterMap[RiftKeys.Target.fieldName] == "edit_home_facts_button" } }
        // the estimate section's info button opens the explanation, which offers an off-market home's facts to edit
        item<EstimateItemViewModel>(page).onEstimateInfoClicked()
        val info = StartDriver.open(started(ldp, RedfinEstimateInfoActivity::class.java))
        val edit = awaitThat({ info.findViewById<View>(R.id.redfin_estimate_edit_home_facts_button) }) { it?.visibility == View.VISIBLE }!!
        assertEquals(0, editTaps())
        edit.performClick()
        assertEquals(1, editTaps())
    }

    @Test
    fun `a tour's confirmation takes the home to sell in its inline form, which the stand-in keeps`() {
        val first = firstScreen()
        signIn("ines.moro@example.test", "open-gate-3")
        val (ldp, page) = openListing(first)
        // the page's footer books the brokerage tour (homes.json 1001), as the tours part's test does
        val footer = ViewModelProvider(page)[LDPStickyFooterViewModel::class.java]
        val button = awaitThat({
            when (val state = footer.state.value) {
                is LDPStickyFooterState.ShowPrimaryButton -> state.primaryButton
                is LDPStickyFooterState.ShowPrimaryAndSecondaryButtons -> state.primaryButton
                else -> null
            }
        }) { it?.flow == ButtonFlow.BrokerageTourCheckout }
        footer.onPrimaryClick(button!!.flow, ButtonHostingPage.DETAILS_PAGE)
        val checkout = StartDriver.open(started(ldp, BrokerageTourCheckoutActivity::class.java)) as FragmentActivity
        val next = awaitThat({
            StartDriver.composedNodes({ it.config.getOrNull(SemanticsProperties.TestTag) == TEST_TAG_BTC_NEXT_BUTTON }).firstOrNull()
                ?.let { node -> (listOf(node) + node.children).firstOrNull { it.config.contains(SemanticsActions.OnClick) } }
        }) { it != null && !it.config.contains(SemanticsProperties.Disabled) }
        next!!.config[SemanticsActions.OnClick].action?.invoke()
        val host = checkout.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        awaitThat({ host.childFragmentManager.fragments.lastOrNull() }) { it is TourConfirmationFragment }
        // the confirmation's form asks for a home to sell: the user's own home, picked in the address entry
        // (homes.json 1003, Seattle, where the company's agents serve)
        shows(checkout) { checkout.getString(R.string.confirmation_need_to_sell_your_home) in it }
        ViewModelProvider(checkout)[AddressEntryViewModel::class.java]
            .setAddressSelectedResults("8810 Wallingford Ave N, Seattle, WA 98103", false, 1003)
        StartDriver.frames(10)
        assertTrue(StartDriver.click(checkout.getString(R.string.submit)))
        // the home's eligibility, then the request, which the stand-in keeps; the form says all is set
        awaitThat({ StandInServer.start().answered("/stingray/serviceRequest/sellerConsult/submit") }) { it > 0 }
        shows(checkout) { checkout.getString(R.string.all_set) in it }
    }

    /** The texts of [node]. */
    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }


    /** The next activity of [type] that [from] starts (the page may start its owner dashboard again before it). */
    private fun started(from: Activity, type: Class<out Activity>): Intent {
        var found: Intent? = null
        awaitThat({ found ?: StartDriver.nextStarted(from, 1_000)?.takeIf { it.component!!.className == type.name }.also { found = it } }) { it != null }
        return found!!
    }

    /** Scrolls the page's list to [section] (one of its sections' view models), as a finger would. */
    private fun scrollTo(page: ComposeListingDetailsFragment, section: KClass<*>) {
        val model = item<ListingDetailsViewModel>(page)
        val index = (model.aboveTheFoldItems + model.belowTheFoldItems).indexOf(section)
        val list = StartDriver.composedNodes({ SemanticsActions.ScrollToIndex in it.config }, listOf(page.requireView())).first()
        list.config[SemanticsActions.ScrollToIndex].action?.invoke(index)
        StartDriver.frames(30)
    }

    private companion object {
        /** A picture: two by two black pixels, as a PNG file that the JDK's decoder (this host's) reads. */
        val PNG: ByteArray = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(2, 2, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
    }

    /** The page's section view model of type [T], as its composed section uses it. */
    private inline fun <reified T : ViewModel> item(page: ComposeListingDetailsFragment): T = ViewModelProvider(page)[T::class.java]
}
