package com.garraro.android.core.feature.tourCheckout

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.app.NotificationManager
import android.os.Bundle
import com.garraro.android.core.activity.welcomeBack.PostTourWelcomeBackActivity
import com.garraro.android.core.fragment.welcomeBack.PostTourWelcomeBackFollowupRequestFragment
import com.garraro.android.core.fragment.welcomeBack.PostTourWelcomeBackHomeFeedbackFragment
import com.garraro.android.core.notifications.RedfinFirebaseMessagingService
import com.garraro.android.start.FirebaseMessagingOnDevice
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import android.widget.TextView
import com.garraro.android.core.listingdetails.ComposeListingDetailsFragment
import com.garraro.android.core.listingdetails.ListingDetailsViewModel
import com.garraro.android.core.listingdetails.viewmodel.OpenHouseItemViewModel
import com.garraro.android.core.view.AddToOpenHouseView
import com.garraro.android.R
import com.garraro.android.core.R as CoreR
import com.garraro.android.core.activity.MyRedfinActivity
import com.garraro.android.core.activity.OpenHouseActivity
import com.garraro.android.core.activity.HomeToursActivity
import com.garraro.android.core.activity.PastToursActivity
import com.garraro.android.core.activity.TourDetailsActivity
import com.garraro.android.core.feature.tourCheckout.reschedule.activity.RescheduleTourCheckoutActivity
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutActivity
import com.garraro.android.core.feature.multisteptourcheckout.brokerage.fragment.PickADateFragment
import com.garraro.android.core.feature.multisteptourcheckout.brokerage.fragment.VideoAppFragment
import com.garraro.android.core.feature.multisteptourcheckout.brokerage.fragment.CreateTourFragment
import com.garraro.android.core.feature.multisteptourcheckout.verification.fragment.EnterVerifyCodeFragment
import com.garraro.android.core.feature.multisteptourcheckout.verification.fragment.EnterPhoneFragment
import com.garraro.android.core.model.tours.TourDetails
import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.core.view.TourCardView
import com.garraro.android.core.dagger.GenericEntryPoints
import com.garraro.android.core.model.bouncer.Feature
import dagger.hilt.EntryPoints
import org.robolectric.RuntimeEnvironment
import com.garraro.android.core.feature.preTourDocuments.compensationAgreement.CompensationAgreementActivity
import com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.BrokerageDisclosureActivity
import com.garraro.android.start.PdfRendererOnDevice
import com.garraro.android.core.fragment.AddHomesFragment
import com.garraro.android.core.activity.MultiStageTourCheckoutActivity
import com.garraro.android.core.fragment.dialog.RescheduleTourDialogFragment
import com.garraro.android.core.view.TimeButton
import com.garraro.android.core.view.DateButton
import com.garraro.android.core.groupie.ldp.addhomes.AddHomesTabPage
import com.garraro.android.core.viewmodel.ldp.addhomes.AddHomesViewModel
import org.robolectric.annotation.Config
import com.garraro.android.core.view.TourDetailsHomeCardView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.garraro.android.core.feature.tourCheckout.partner.PartnerTourCheckoutContract
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterState
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterViewModel
import com.garraro.android.core.domain.tourCheckout.ButtonFlow
import com.garraro.android.core.domain.tourCheckout.ButtonHostingPage
import com.garraro.android.feature.search.FirstScreenDriver.openListing
import com.garraro.android.core.feature.tourCheckout.brokerage.activity.BrokerageTourCheckoutActivity
import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BrokerageTourCheckoutFlowScreen
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.garraro.android.core.feature.tourCheckout.partner.activity.PartnerTourCheckoutActivity
import com.garraro.android.core.feature.tourCheckout.partner.activity.PtcActivityViewModel
import com.garraro.android.core.analytics.RiftKeys
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.compose.rememberNavController
import com.garraro.android.core.activity.TestRedfinActivity
import com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfDestination
import com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfViewModel
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoPartner
import com.garraro.android.core.feature.tourCheckout.partner.PartnerTourCheckoutFlowScreen
import com.garraro.android.core.feature.tourCheckout.partner.PartnerTourCheckoutViewModel
import com.garraro.android.core.feature.tourCheckout.partner.navigation.PtcScreen
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.feature.search.FirstScreenDriver.suggest
import com.garraro.android.feature.solr.ui.viewModel.SolrAutoCompleteViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.TEST_TAG_BTC_NEXT_BUTTON
import com.garraro.android.core.feature.tourConfirmation.fragment.TourConfirmationFragment
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiTime
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoBrokerage
import com.garraro.android.core.viewmodel.UiState
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.feature.search.FirstScreenDriver.signIn
import com.garraro.android.feature.search.FirstScreenTest
import com.garraro.android.start.StartDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * The tour jobs from the program's start against the stand-in server (TourEndpoints: the times of
 * data/touring.json, the tours of tours.json).
 */
@Config(shadows = [PdfRendererOnDevice::class, PdfRendererOnDevice.Page::class])
class TourJobsTest : FirstScreenTest() {

    /**
     * Each test starts the program afresh, but the local broadcast manager is a static of the JVM: an earlier test's
     * listing page would still get this test's broadcasts (its add-to-tour confirmation).
     */
    @org.junit.Before
    fun freshLocalBroadcasts() {
        org.robolectric.util.ReflectionHelpers.setStaticField(
            androidx.localbroadcastmanager.content.LocalBroadcastManager::class.java, "mInstance", null)
    }

    @Test
    fun `a tour booked from a home's page through the checkout shows on its confirmation`() {
        val first = firstScreen()
        signIn("kim.ng@example.test", "blue-door-5")
        val (ldp, page) = openListing(first)
        // the page's footer offers the brokerage tour (homes.json 1001's agent is the brokerage's)
        val footer = ViewModelProvider(page)[LDPStickyFooterViewModel::class.java]
        val button = awaitThat({
            when (val state = footer.state.value) {
                is LDPStickyFooterState.ShowPrimaryButton -> state.primaryButton
                is LDPStickyFooterState.ShowPrimaryAndSecondaryButtons -> state.primaryButton
                else -> null
            }
        }) { it?.flow == ButtonFlow.BrokerageTourCheckout }
        assertTrue(footer.state.value.toString(), button != null)
        // its primary button's tap (the composed footer calls the same handler; under two cores the page's composition
        // may not yet show the footer that its view model holds)
        footer.onPrimaryClick(button!!.flow, ButtonHostingPage.DETAILS_PAGE)
        val checkout = StartDriver.open(started(ldp, BrokerageTourCheckoutActivity::class.java)) as FragmentActivity

        // the first time offered (touring.json) is picked; the user's name and phone are known, so the tour is created
        val next = awaitThat({ tagged(TEST_TAG_BTC_NEXT_BUTTON) }) { it != null && !it.config.contains(SemanticsProperties.Disabled) }
        assertTrue(StartDriver.visibleTexts(checkout).toString(), next != null)
        next!!.config[SemanticsActions.OnClick].action?.invoke()
        val host = checkout.supportFragmentManager.findFragmentById(CoreR.id.fragment_container) as NavHostFragment
        awaitThat({ host.childFragmentManager.fragments.lastOrNull() }) { it is TourConfirmationFragment }
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/do/tourlist/v4/createTour") })
        // the confirmation of the booked tour, with the touring agent that the stand-in assigned
        shows(checkout) { checkout.getString(CoreR.string.confirmation_stage_success_message) in it && "Maya Okafor" in it }
        // the tours page lists the tour asked for, created today in the home's zone (the stand-in's createdDate)
        val today = java.time.LocalDate.now(java.time.ZoneId.of("America/Los_Angeles")).format(java.time.format.DateTimeFormatter.ofPattern("EEEE, MMMM d", java.util.Locale.US))
        shows(StartDriver.open(HomeToursActivity.buildIntent(first))) { texts -> texts.any { it.startsWith("Created on $today, ") } }
    }

    @Test
    fun `a partner tour asked from a home's page through the partner checkout reaches the stand-in and shows its confirmation`() {
        val first = firstScreen()
        // users.json 96750: no agent, and no phone number yet
        signIn("ada.lindqvist@example.test", "ruston-way-7")
        // homes.json 96751, in Tacoma: its service policy (9) tours with a partner agent (agents.json 391)
        ViewModelProvider(first)[SolrAutoCompleteViewModel::class.java].onRowClick(suggest(first, "Ruston").single())
        val ldp = StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        val page = ldp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().single()
        val footer = ViewModelProvider(page)[LDPStickyFooterViewModel::class.java]
        val button = awaitThat({
            when (val state = footer.state.value) {
                is LDPStickyFooterState.ShowPrimaryButton -> state.primaryButton
                is LDPStickyFooterState.ShowPrimaryAndSecondaryButtons -> state.primaryButton
                else -> null
            }
        }) { it?.flow == ButtonFlow.PartnerTourCheckout }
        assertTrue(footer.state.value.toString(), button != null)
        footer.onPrimaryClick(button!!.flow, ButtonHostingPage.DETAILS_PAGE)
        val checkout = StartDriver.open(started(ldp, PartnerTourCheckoutActivity::class.java))

        // the first day offered (touring.json) is picked; the user's phone is not known, so "Next" asks about her
        shows(checkout) { checkout.getString(CoreR.string.next) in it }
        assertTrue(StartDriver.click(checkout.getString(CoreR.string.next)))
        shows(checkout) { checkout.getString(CoreR.string.btc_tell_us_about_yourself) in it }
        // her name and e-mail are filled in from the login; her phone number is typed into the empty field
        val phone = awaitThat({ StartDriver.composedNodes({ SemanticsActions.SetText in it.config &&
            it.config.getOrNull(SemanticsProperties.EditableText)?.text.isNullOrEmpty() }).firstOrNull() }) { it != null }
        phone!!.config[SemanticsActions.SetText].action?.invoke(androidx.compose.ui.text.AnnotatedString("2535550162"))
        StartDriver.frames(10)
        assertTrue(StartDriver.visibleTexts(checkout).toString(), StartDriver.click(checkout.getString(CoreR.string.btc_schedule_tour)))
        // her details and then the request reach the stand-in, and the confirmation shows (with the mortgage agent's, as
        // for a home outside Canada)
        awaitThat({ StandInServer.start().answered().any { it.startsWith("/stingray/do/api-request-partner-agent") } }) { it }
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/tours/checkout/handleContactInfoSubmission") })
        shows(checkout) { checkout.getString(CoreR.string.ptc_tour_confirmation_mortgage_agent_info_title) in it }
    }

    @Test
    fun `the have-we-met sheet of a signed-out user's known e-mail in the partner checkout is tracked as closed when Back closes it`() {
        val first = firstScreen()
        // the events the app records for its RIFT console, from here on
        val appState = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).appState
        appState.setRecordRiftEvents(true)
        // nobody is signed in; homes.json 96751, in Tacoma, is toured with a partner agent
        ViewModelProvider(first)[SolrAutoCompleteViewModel::class.java].onRowClick(suggest(first, "Ruston").single())
        val ldp = StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        val page = ldp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().single()
        val footer = ViewModelProvider(page)[LDPStickyFooterViewModel::class.java]
        val button = awaitThat({ (footer.state.value as? LDPStickyFooterState.ShowPrimaryButton)?.primaryButton
            ?: (footer.state.value as? LDPStickyFooterState.ShowPrimaryAndSecondaryButtons)?.primaryButton }) { it?.flow == ButtonFlow.PartnerTourCheckout }
        assertTrue(footer.state.value.toString(), button != null)
        footer.onPrimaryClick(button!!.flow, ButtonHostingPage.DETAILS_PAGE)
        val checkout = StartDriver.open(started(ldp, PartnerTourCheckoutActivity::class.java)) as androidx.activity.ComponentActivity
        shows(checkout) { checkout.getString(CoreR.string.next) in it }
        assertTrue(StartDriver.click(checkout.getString(CoreR.string.next)))
        shows(checkout) { checkout.getString(CoreR.string.btc_tell_us_about_yourself) in it }
        // the user types a name, the e-mail of a login (users.json 90004) and a phone number, and asks for the tour
        fun fields() = StartDriver.composedNodes({ SemanticsActions.SetText in it.config }, listOf(checkout.window.decorView))
        listOf("Kim", "Ng", "kim.ng@example.test", "2065550143").forEachIndexed { i, text ->
            awaitThat({ fields() }) { it.size >= 4 }[i].config[SemanticsActions.SetText].action?.invoke(androidx.compose.ui.text.AnnotatedString(text))
            StartDriver.frames(5)
        }
        assertTrue(StartDriver.visibleTexts(checkout).toString(), StartDriver.click(checkout.getString(CoreR.string.btc_schedule_tour)))
        // the stand-in knows the e-mail: the flow shows "have we met"; Back closes it
        val flow = ViewModelProvider(checkout)[PtcActivityViewModel::class.java]
        assertTrue(awaitThat({ flow.state.value.showBottomSheet }) { it })
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/tours/checkout/verifyLoggedOutEmailIsUnique") })
        checkout.onBackPressedDispatcher.onBackPressed()
        assertTrue(awaitThat({ !flow.state.value.showBottomSheet }) { it })
        // the closing is tracked as the sheet's close button's click, not as the sheet showing once more
        fun closed(e: Map<String, String>) = e[RiftKeys.Action.fieldName] == "click" && e[RiftKeys.Target.fieldName] == "close_button"
        val sheet = awaitThat({ appState.riftDebugEvents.map { it.parameterMap }.filter { it[RiftKeys.Section.fieldName] == "have_we_met_dialog" } }) { seen -> seen.any(::closed) }
        assertTrue(sheet.toString(), sheet.any(::closed))
    }

    @Test
    fun `the older partner checkout host that no current code opens shows its date step for the home the page gives the partner checkout`() {
        val first = firstScreen()
        // users.json 96750; homes.json 96751 (3115 Ruston Way, Tacoma), toured with a partner agent (agents.json 391)
        signIn("ada.lindqvist@example.test", "ruston-way-7")
        ViewModelProvider(first)[SolrAutoCompleteViewModel::class.java].onRowClick(suggest(first, "Ruston").single())
        val ldp = StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        val page = ldp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().single()
        val footer = ViewModelProvider(page)[LDPStickyFooterViewModel::class.java]
        val button = awaitThat({ (footer.state.value as? LDPStickyFooterState.ShowPrimaryButton)?.primaryButton
            ?: (footer.state.value as? LDPStickyFooterState.ShowPrimaryAndSecondaryButtons)?.primaryButton }) { it?.flow == ButtonFlow.PartnerTourCheckout }
        footer.onPrimaryClick(button!!.flow, ButtonHostingPage.DETAILS_PAGE)
        // the data that the page hands the partner checkout: the older host takes the same
        @Suppress("DEPRECATION")
        val info = started(ldp, PartnerTourCheckoutActivity::class.java).getParcelableExtra<TcInfoPartner>("KEY_TC_INFO")!!

        // the older host as the content of an activity of the app, its flow's view model made by that activity's component
        val host = StartDriver.open(android.content.Intent(first, TestRedfinActivity::class.java)) as TestRedfinActivity
        val factory = EntryPoints.get(host, PartnerTourCheckoutViewModel.FactoryEntryPoint::class.java).partnerTourCheckoutViewModelFactory()
        val flow = ViewModelProvider(host, PartnerTourCheckoutViewModel.provideFactory(factory, info.home!!, info.isVideoTour, info.agentId!!))[PartnerTourCheckoutViewModel::class.java]
        var nav: androidx.navigation.NavHostController? = null
        host.setContent {
            BPRedfinTheme {
                val state by flow.state.collectAsState()
                PartnerTourCheckoutFlowScreen(state, flow, rememberNavController().also { nav = it }, PtcScreen.PickDateScreen, info.home, info.tourDay)
            }
        }
        // the flow's calls to its host (the older activity collects them)
        val calls = mutableListOf<PartnerTourCheckoutContract.Effect>()
        host.lifecycleScope.launch { flow.effect.collect { calls += it } }
        // its first step, its own older date step (partner/pickDate's view model) for the home, with its "Next" button
        shows(host) { shown -> shown.any { "3115 Ruston Way" in it } && host.getString(CoreR.string.next) in shown }
        assertTrue(flow.state.value.toString(), flow.state.value.showAppBarProgress)
        // Next: the step keeps the picked day for the flow, which goes on to its about-yourself step (an in-person tour)
        assertTrue(StartDriver.click(host.getString(CoreR.string.next)))
        val seen = awaitThat({ calls.toList() }) { PartnerTourCheckoutContract.Effect.NavigateToAboutYourselfScreen in it }
        assertTrue(seen.toString(), PartnerTourCheckoutContract.Effect.NavigateToAboutYourselfScreen in seen)
        // the older activity's answer to that effect; the about-yourself step, on its own older view model, fills the signed-in user's name
        host.runOnUiThread { nav!!.navigate(PtcScreen.AboutYourselfScreen.route) }
        shows(host) { "Ada" in it && "Lindqvist" in it }
    }

    @Test
    fun `the older brokerage checkout screen that no current code opens shows its about-yourself step in the checkout a home's page opens, and its app bar's back goes back`() {
        val first = firstScreen()
        signIn("rue.okafor@example.test", "bay-window-3") // a user with no tour booked: the booking test books one for Kim
        val (ldp, page) = openListing(first)
        val footer = ViewModelProvider(page)[LDPStickyFooterViewModel::class.java]
        val button = awaitThat({ (footer.state.value as? LDPStickyFooterState.ShowPrimaryButton)?.primaryButton
            ?: (footer.state.value as? LDPStickyFooterState.ShowPrimaryAndSecondaryButtons)?.primaryButton }) { it?.flow == ButtonFlow.BrokerageTourCheckout }
        footer.onPrimaryClick(button!!.flow, ButtonHostingPage.DETAILS_PAGE)
        val checkout = StartDriver.open(started(ldp, BrokerageTourCheckoutActivity::class.java)) as FragmentActivity

        // the older screen as the content of the checkout that the page opened, its flow's view model made by Hilt's
        // view-model factory of that activity; it starts at the about-yourself step (the date step reads a checkout
        // cache that only the older listing page wrote)
        val flow = ViewModelProvider(checkout)[BtcViewModel::class.java]
        val effects = mutableListOf<BtcContract.Effect>()
        checkout.lifecycleScope.launch { flow.effect.collect { effects += it } }
        checkout.setContent {
            BPRedfinTheme {
                val state by flow.state.collectAsState()
                val createTourState by flow.createTourState.collectAsState()
                BrokerageTourCheckoutFlowScreen(state, createTourState, flow, flow.bottomSheetEvent, rememberNavController(),
                    BtcScreen.AboutYourselfScreen)
            }
        }
        // the step, with its Next; it tells the flow that it is showing, and the app bar goes back from it
        shows(checkout) { checkout.getString(CoreR.string.next) in it }
        val bar = awaitThat({ flow.state.value.appBarLeftActionIconType }) { it == TcAppBarIconType.BACK }
        assertTrue(bar.toString(), bar == TcAppBarIconType.BACK)

        // the app bar's back: the clickable (with no text) at the top of the checkout's window
        val clickables = StartDriver.composedNodes({ it.config.contains(SemanticsActions.OnClick) }, listOf(checkout.window.decorView))
        val back = clickables.filter { SemanticsProperties.Text !in it.config && SemanticsProperties.EditableText !in it.config }
            .minByOrNull { it.boundsInRoot.top }!!
        back.config[SemanticsActions.OnClick].action?.invoke()
        val went = awaitThat({ effects.toList() }) { BtcContract.Effect.NavigateBack in it }
        assertTrue("$went ${clickables.map { it.boundsInRoot to it.config }}", BtcContract.Effect.NavigateBack in went)
    }

    @Test
    fun `the older brokerage checkout's about-yourself step shows the error of a bad email and drops it for a good one`() {
        val first = firstScreen()
        // the step as the older nav host shows it (its destination, with the view model the app's component makes for
        // the activity), as the content of an activity of the app; nobody is signed in, so the fields start empty
        val host = StartDriver.open(android.content.Intent(first, TestRedfinActivity::class.java)) as TestRedfinActivity
        val step = ViewModelProvider(host)[BtcAboutYourselfViewModel::class.java]
        host.setContent {
            BPRedfinTheme {
                val state by step.state.collectAsState()
                BtcAboutYourselfDestination(state, step.effect, step, {}, {}, {}, {}, {})
            }
        }
        shows(host) { host.getString(CoreR.string.next) in it }
        // the fields' view clears shown errors once as it enters composition: that has run before the typing
        StartDriver.frames(20)
        val badEmail = host.getString(CoreR.string.tc_validation_error_email)
        assertTrue(badEmail !in StartDriver.visibleTexts(host, described = true))

        // the email field's typing and leaving it, as the screen hands them to the step's handler
        step.onEmailAddressFocus(true)
        step.onEmailAddressChange("ada.lindqvist@")
        step.onEmailAddressFocus(false)
        shows(host) { badEmail in it }
        assertEquals(CoreR.string.tc_validation_error_email, step.state.value.emailEntry.error)

        step.onEmailAddressChange("  ada.lindqvist@example.test ")
        shows(host) { badEmail !in it }
        assertEquals("ada.lindqvist@example.test", step.state.value.emailEntry.value)
    }

    /** The clickable composed node tagged [tag] (or its first clickable child), in any window the app shows. */
    private fun tagged(tag: String): SemanticsNode? =
        StartDriver.composedNodes({ it.config.getOrNull(SemanticsProperties.TestTag) == tag }).firstOrNull()
            ?.let { node -> (listOf(node) + node.children).firstOrNull { it.config.contains(SemanticsActions.OnClick) } }

    @Test
    fun `the reschedule checkout that no current code opens opens with its own intent`() {
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        val tour = TourRequest(tour = TourDetails(id = 7101))
        val reschedule = StartDriver.open(RescheduleTourCheckoutActivity.createIntent(first, tour))
        shows(reschedule) { reschedule.getString(R.string.next) in it }
    }

    @Test
    fun `the older multi-step checkout that no current code opens opens with its own intent on its screens`() {
        val first = firstScreen()
        signIn("kim.ng@example.test", "blue-door-5")
        val checkout = StartDriver.open(TourCheckoutActivity.IntentBuilder.getIntent(first, null)) as FragmentActivity
        val host = checkout.supportFragmentManager.findFragmentById(CoreR.id.nav_host_fragment) as NavHostFragment
        // no qualification result: the date screen, its footer's button (a verified user schedules at once)
        awaitThat({ host.childFragmentManager.fragments.lastOrNull() }) { it is PickADateFragment }
        shows(checkout) { checkout.getString(CoreR.string.schedule_tour) in it }
        // the video-tour screen of its nav graph, in the same host: the video chat apps offered
        host.navController.navigate(CoreR.id.videoAppFragment)
        awaitThat({ host.childFragmentManager.fragments.lastOrNull() }) { it is VideoAppFragment }
        shows(checkout) { checkout.getString(CoreR.string.which_video_chat_app_would_you_like_to_use_for_the_tour) in it }
        // its phone check: the phone screen, then the code screen (their one argument given)
        val noSummary = android.os.Bundle().apply { putBoolean("showQuickSummary", false) }
        host.navController.navigate(CoreR.id.enterPhoneFragment, noSummary)
        awaitThat({ host.childFragmentManager.fragments.lastOrNull() }) { it is EnterPhoneFragment }
        shows(checkout) { checkout.getString(CoreR.string.phone_number_title) in it }
        // its Terms link opens the terms page, the web server's terms of use
        val terms = checkout.getString(CoreR.string.terms_key)
        val link = StartDriver.composedNodes({ SemanticsProperties.Text in it.config }).flatMap { it.config[SemanticsProperties.Text] }
            .firstNotNullOfOrNull { t -> t.getLinkAnnotations(0, t.length).firstOrNull { t.text.substring(it.start, it.end) == terms }?.item }
        (link as androidx.compose.ui.text.LinkAnnotation.Clickable).linkInteractionListener!!.onClick(link)
        // (this device, like a phone, has a WebView installed)
        shadowOf(checkout.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_WEBVIEW, true)
        org.robolectric.shadows.ShadowWebView.setCurrentWebViewPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })
        val page = StartDriver.open(started(checkout, com.garraro.android.core.activity.TermsActivity::class.java))
        val url = awaitThat({ StartDriver.find(page, android.webkit.WebView::class.java)?.let { shadowOf(it).lastLoadedUrl } }) { it != null }
        assertTrue(url, url!!.startsWith("https://${StandInServer.HOST}/about/terms-of-use"))
        host.navController.navigate(CoreR.id.enterVerifyCodeFragment, noSummary)
        awaitThat({ host.childFragmentManager.fragments.lastOrNull() }) { it is EnterVerifyCodeFragment }
        shows(checkout) { checkout.getString(CoreR.string.sms_stage_prompt) in it && checkout.getString(CoreR.string.sms_stage_issues_receiving_code) in it }
        // its last step books the tour at once: with no home in its cart, the stand-in refuses it and the step's
        // error dialog shows
        host.navController.navigate(CoreR.id.createTourFragment)
        awaitThat({ host.childFragmentManager.fragments.lastOrNull() }) { it is CreateTourFragment }
        val error = checkout.getString(CoreR.string.owner_verification_generic_error)
        val dialog = awaitThat({ StartDriver.composedNodes({ node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == error } == true }).firstOrNull() }) { it != null }
        assertTrue(dialog != null)
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/do/tourlist/v4/createTour") })
    }

    /** The older checkout's last step booked the tour again whenever its view was made again (Back from the confirmation). */
    @Test
    fun `Back from the older multi-step checkout's confirmation does not book the tour a second time`() {
        val first = firstScreen()
        signIn("lee.ortiz@example.test", "garden-gate-3") // no tour booked (the booking test books homes.json 1001 for Kim)
        val (ldp, page) = openListing(first)
        val footer = ViewModelProvider(page)[LDPStickyFooterViewModel::class.java]
        val button = awaitThat({ (footer.state.value as? LDPStickyFooterState.ShowPrimaryButton)?.primaryButton
            ?: (footer.state.value as? LDPStickyFooterState.ShowPrimaryAndSecondaryButtons)?.primaryButton }) { it?.flow == ButtonFlow.BrokerageTourCheckout }
        footer.onPrimaryClick(button!!.flow, ButtonHostingPage.DETAILS_PAGE)
        // the cart and times that the page gives the checkout (the older checkout read them from the older page's cache)
        @Suppress("DEPRECATION")
        val info = started(ldp, BrokerageTourCheckoutActivity::class.java).getParcelableExtra<TcInfoBrokerage>("KEY_TC_INFO")!!
        val checkout = StartDriver.open(TourCheckoutActivity.IntentBuilder.getIntent(first, null)) as FragmentActivity
        val host = checkout.supportFragmentManager.findFragmentById(CoreR.id.nav_host_fragment) as NavHostFragment
        awaitThat({ host.childFragmentManager.fragments.lastOrNull() }) { it is PickADateFragment }
        val graph = host.navController.getBackStackEntry(CoreR.id.multitour_checkout_nav_graph)
        val flow = ViewModelProvider(graph, HiltViewModelFactory(checkout, graph))[TourCheckoutViewModel::class.java]
        // the first time offered, handed to the flow as the date step hands it; then its last step books the tour
        val days = info.availableTourDays!!
        val time = java.time.LocalDateTime.ofInstant(days.tourDays.first { it.times.isNotEmpty() }.times.first().date, days.zoneId)
        flow.createTourForm.cartItemIds = info.cartIds
        flow.updateTour(UiDate(time.toLocalDate()), UiTime(time, days.zoneId))
        val before = StandInServer.start().answered("/stingray/do/tourlist/v4/createTour")
        host.navController.navigate(CoreR.id.createTourFragment)
        awaitThat({ host.childFragmentManager.fragments.lastOrNull() }) { it is TourConfirmationFragment }
        shows(checkout) { checkout.getString(CoreR.string.confirmation_stage_success_message) in it }
        // Back (the confirmation's close does the same) shows the last step's view again; once it has idled, one booking
        checkout.onBackPressedDispatcher.onBackPressed()
        assertTrue(awaitThat({ host.childFragmentManager.fragments.lastOrNull() }) { it is CreateTourFragment } is CreateTourFragment)
        StartDriver.frames(60)
        awaitThat({ flow.createTourState }) { it !is UiState.Loading }
        assertEquals(before + 1, StandInServer.start().answered("/stingray/do/tourlist/v4/createTour"))
    }

    @Test
    fun `a tour's details open from My account's tour card, and the cancelled tour is listed in past tours, whose card opens it`() {
        // tours.json: Tess's scheduled tour of 2215 NW 58th St with Maya Okafor
        val account = myAccount("tess.vale@example.test", "walk-through-4")
        awaitThat({ StartDriver.find(account, TourCardView::class.java) }) { it != null }!!.performClick()
        val details = StartDriver.open(started(account, TourDetailsActivity::class.java))
        shows(details) { listOf("2215 NW 58th St", "Maya Okafor").all { text -> text in it.joinToString() } }

        // cancelling a scheduled tour asks for a reason
        shadowOf(details).clickMenuItem(CoreR.id.tour_details_cancel)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(CoreR.id.cancel_reason).setText("We found another home")
        // the dialog's confirm button checks the reason once the dialog has shown (its show listener)
        val confirm = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val beforeShown = shadowOf(confirm).onClickListener
        awaitThat({ shadowOf(confirm).onClickListener }) { it !== beforeShown }
        confirm.performClick()
        val changed = started(details, MyRedfinActivity::class.java)
        assertTrue(changed.getBooleanExtra(TourDetailsActivity.EXTRA_TOUR_CHANGED, false))
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/do/tourlist/v2/tour/cancel") })

        // the stand-in keeps it: My account's past tours list it
        val again = StartDriver.open(changed)
        again.findViewById<View>(CoreR.id.past_tours).performClick()
        val past = StartDriver.open(started(again, PastToursActivity::class.java))
        shows(past) { "2215 NW 58th St" in it.joinToString() && past.getString(CoreR.string.tour_status_canceled_desc) in it }
        // and a past tour opens its details again
        awaitThat({ StartDriver.find(past, TourCardView::class.java) }) { it != null }!!.performClick()
        val pastDetails = StartDriver.open(started(past, TourDetailsActivity::class.java))
        shows(pastDetails) { "2215 NW 58th St" in it.joinToString() }
    }

    @Test
    fun `a home taken off a tour in its details is sent to the stand-in and listed as removed`() {
        // tours.json: Quinn's scheduled tour of two homes (listings 5001 and 5003)
        val account = myAccount("quinn.hale@example.test", "two-stops-2")
        awaitThat({ StartDriver.find(account, TourCardView::class.java) }) { it != null }!!.performClick()
        val details = StartDriver.open(started(account, TourDetailsActivity::class.java))
        val card = awaitThat({ StartDriver.find(details, TourDetailsHomeCardView::class.java) }) { it != null }!!
        listOf(CoreR.id.remove, CoreR.id.remove_full_width).map { card.findViewById<View>(it) }
            .first { it.visibility == View.VISIBLE }.performClick()
        // a tour of two homes asks before it takes one off
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitThat({ StandInServer.start().answered().any { it.startsWith("/stingray/do/tourlist/v2/tour/remove") } }) { it }
        val removed = details.resources.getQuantityString(CoreR.plurals.removed_homes_on_this_tour, 1, 1)
        shows(details) { removed in it }
    }

    @Test
    fun `a favorite home added to a tour from its details is kept by the stand-in and listed on the tour`() {
        // tours.json: Morgan's requested tour of 2215 NW 58th St; users.json: Morgan's favorite 8810 Wallingford Ave N
        val account = myAccount("morgan.reed@example.test", "one-more-2")
        awaitThat({ StartDriver.find(account, TourCardView::class.java) }) { it != null }!!.performClick()
        val details = StartDriver.open(started(account, TourDetailsActivity::class.java)) as FragmentActivity
        shows(details) { "2215 NW 58th St" in it.joinToString() && "8810 Wallingford Ave N" !in it.joinToString() }
        assertTrue(StartDriver.click(details.getString(CoreR.string.add_more_homes)))
        val addHomes = awaitThat({ details.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<AddHomesFragment>().firstOrNull() }) { it != null }!!
        // the favorites tab offers the favorite; its card's tap (the card calls the view model's handler)
        val addHomesModel = ViewModelProvider(addHomes)[AddHomesViewModel::class.java]
        val loaded = awaitThat({ addHomesModel.state.value as? AddHomesViewModel.State.Loaded }) { it != null }!!
        val favorite = loaded.addHomesData.favoriteHomes.single()
        details.runOnUiThread { addHomesModel.onHomeCardClicked(favorite, AddHomesTabPage.HomeTabOrder.Favorite) }
        val add = details.getString(CoreR.string.add_homes)
        awaitThat({ StartDriver.composedNodes({ node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == add } &&
            !node.config.contains(SemanticsProperties.Disabled) }).isNotEmpty() }) { it }
        assertTrue(StartDriver.click(add))
        // the day of the tour is confirmed
        (awaitThat({ ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }) { it is androidx.appcompat.app.AlertDialog }
            as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitThat({ StandInServer.start().answered().any { it.startsWith("/stingray/tours/dashboard/api/tours/add/v1") } }) { it }
        shows(details) { listOf("2215 NW 58th St", "8810 Wallingford Ave N").all { text -> text in it.joinToString() } }
    }

    @Test
    fun `a tour moved to another time from its details is kept by the stand-in and shows its new time`() {
        // tours.json: Jules's scheduled tour of 8810 Wallingford Ave N, two days after today at 4:00 PM
        val account = myAccount("jules.park@example.test", "new-time-3")
        awaitThat({ StartDriver.find(account, TourCardView::class.java) }) { it != null }!!.performClick()
        val details = StartDriver.open(started(account, TourDetailsActivity::class.java))
        shows(details) { "8810 Wallingford Ave N" in it.joinToString() }
        shadowOf(details).clickMenuItem(CoreR.id.tour_details_choose_another_time)
        val asked = started(details, MultiStageTourCheckoutActivity::class.java)
        val checkout = StartDriver.open(asked)
        // the first day and its first time offered for the tour (touring.json: 10:00 AM on the day after today)
        awaitThat({ StartDriver.find(checkout, DateButton::class.java) }) { it != null }!!.performClick()
        val time = awaitThat({ StartDriver.find(checkout, TimeButton::class.java) }) { it != null }
        assertTrue(StartDriver.visibleTexts(checkout).toString(), time != null)
        time!!.performClick()
        val update = checkout.getString(CoreR.string.update)
        awaitThat({ StartDriver.composedNodes({ node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == update } &&
            !node.config.contains(SemanticsProperties.Disabled) }).isNotEmpty() }) { it }
        assertTrue(StartDriver.click(update))
        // the new time is asked for, then confirmed
        val request = checkout.getString(CoreR.string.request)
        shows(checkout) { request in it }
        assertTrue(StartDriver.click(request))
        awaitThat({ StandInServer.start().answered().any { it.startsWith("/stingray/tours/dashboard/api/tours/reschedule/v1") } }) { it }
        val ok = checkout.getString(CoreR.string.ok)
        shows(checkout) { ok in it }
        assertTrue(StartDriver.click(ok))
        awaitThat({ checkout.isFinishing }) { it }
        // the details take the moved tour back, and the stand-in lists it at its new time
        shadowOf(details).receiveResult(asked, shadowOf(checkout).resultCode, shadowOf(checkout).resultIntent)
        // its day: the day after today in the home's zone (touring.json's first time), no longer two days after today
        val day = { days: Long -> java.time.LocalDate.now(java.time.ZoneId.of("America/Los_Angeles")).plusDays(days)
            .format(java.time.format.DateTimeFormatter.ofPattern("EEEE, MMMM d", java.util.Locale.US)) }
        shows(details) { day(1) in it && day(2) !in it }
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/tours/checkout/v7/getRescheduleBookItNowData") })
    }

    /** Back from the move's dialog while its request runs closes the dialog; the late answer finds it gone, not the app crashed. */
    @Test
    fun `a tour's move left with Back while its request runs leaves the checkout on its times`() {
        // tours.json: Jules's scheduled tour of 8810 Wallingford Ave N (each move takes the first time still offered)
        val account = myAccount("jules.park@example.test", "new-time-3")
        awaitThat({ StartDriver.find(account, TourCardView::class.java) }) { it != null }!!.performClick()
        val details = StartDriver.open(started(account, TourDetailsActivity::class.java))
        shows(details) { "8810 Wallingford Ave N" in it.joinToString() }
        shadowOf(details).clickMenuItem(CoreR.id.tour_details_choose_another_time)
        val checkout = StartDriver.open(started(details, MultiStageTourCheckoutActivity::class.java)) as FragmentActivity
        awaitThat({ StartDriver.find(checkout, DateButton::class.java) }) { it != null }!!.performClick()
        awaitThat({ StartDriver.find(checkout, TimeButton::class.java) }) { it != null }!!.performClick()
        val update = checkout.getString(CoreR.string.update)
        awaitThat({ StartDriver.composedNodes({ node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == update } &&
            !node.config.contains(SemanticsProperties.Disabled) }).isNotEmpty() }) { it }
        assertTrue(StartDriver.click(update))
        val request = checkout.getString(CoreR.string.request)
        shows(checkout) { request in it }
        // the new time is asked for, and Back closes the dialog before the answer is handed to it
        assertTrue(StartDriver.click(request))
        checkout.onBackPressedDispatcher.onBackPressed()
        checkout.supportFragmentManager.executePendingTransactions()
        assertTrue(checkout.supportFragmentManager.fragments.none { it is RescheduleTourDialogFragment })
        awaitThat({ StandInServer.start().answered().any { it.startsWith("/stingray/tours/dashboard/api/tours/reschedule/v1") } }) { it }
        // the request's task is done and its answer reaches the main thread
        awaitThat({ (android.os.AsyncTask.THREAD_POOL_EXECUTOR as java.util.concurrent.ThreadPoolExecutor).activeCount }) { it == 0 }
        StartDriver.frames(10)
        assertEquals(checkout.getString(CoreR.string.pick_a_time), checkout.title.toString())
    }

    @Test
    fun `a tour's details turned sideways still show the tour and still offer to move or cancel it`() {
        // tours.json: Jules's scheduled tour of 8810 Wallingford Ave N; My account's tour card hands it to the details
        val account = myAccount("jules.park@example.test", "new-time-3")
        awaitThat({ StartDriver.find(account, TourCardView::class.java) }) { it != null }!!.performClick()
        val screen = Robolectric.buildActivity(TourDetailsActivity::class.java, started(account, TourDetailsActivity::class.java)).setup()
        val details = screen.get()
        shows(details) { "8810 Wallingford Ave N" in it.joinToString() }
        // its menu offers to move the tour to another time and to cancel it
        val offers = listOf(CoreR.id.tour_details_choose_another_time, CoreR.id.tour_details_cancel)
        assertEquals(offers, menuOffers(details))
        // turned sideways, the screen is made again from what it saved
        RuntimeEnvironment.setQualifiers("+land")
        screen.configurationChange()
        val turned = screen.get()
        assertTrue(turned !== details)
        shows(turned) { "8810 Wallingford Ave N" in it.joinToString() }
        assertEquals(offers, menuOffers(turned))
    }

    @Test
    fun `the homes offered for a tour from its details, turned sideways once they have loaded, are still shown in their three tabs`() {
        // tours.json: Morgan's requested tour of 2215 NW 58th St, to which more homes may be added
        val account = myAccount("morgan.reed@example.test", "one-more-2")
        awaitThat({ StartDriver.find(account, TourCardView::class.java) }) { it != null }!!.performClick()
        val screen = Robolectric.buildActivity(TourDetailsActivity::class.java, started(account, TourDetailsActivity::class.java)).setup()
        val details = screen.get()
        shows(details) { "2215 NW 58th St" in it.joinToString() }
        awaitThat({ StartDriver.click(details.getString(CoreR.string.add_more_homes)) }) { it }
        val addHomes = { activity: FragmentActivity -> activity.supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<AddHomesFragment>().firstOrNull() }
        val shown = awaitThat({ addHomes(details) }) { it != null }!!
        awaitThat({ ViewModelProvider(shown)[AddHomesViewModel::class.java].state.value }) { it is AddHomesViewModel.State.Loaded }
        // turned sideways, the screen and its add-homes page are made again from what they saved
        RuntimeEnvironment.setQualifiers("+land")
        screen.configurationChange()
        val turned = awaitThat({ addHomes(screen.get())?.view }) { it != null }!!
        // the nearby, favorite and recently viewed homes' pages
        assertEquals(3, turned.findViewById<androidx.viewpager2.widget.ViewPager2>(CoreR.id.ahd_view_pager).adapter?.itemCount)
    }

    /** The tour options that [details]'s menu shows, filled as the screen fills it when the user opens it. */
    private fun menuOffers(details: Activity): List<Int> {
        val menu = androidx.appcompat.view.menu.MenuBuilder(details)
        details.onCreateOptionsMenu(menu)
        details.onPrepareOptionsMenu(menu)
        return listOf(CoreR.id.tour_details_choose_another_time, CoreR.id.tour_details_cancel).filter { menu.findItem(it)?.isVisible == true }
    }

    @Test
    fun `the compensation agreement that a tour asks for is agreed from the tour's details and kept by the stand-in`() {
        // tours.json: Rowan's scheduled tour asks for the buyer's compensation agreement (its flag is on for Rowan)
        val first = firstScreen()
        signIn("rowan.tate@example.test", "fee-form-1")
        val bouncer = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).bouncer
        awaitThat({ bouncer.isOn(Feature.ANDROID_FEE_AGREEMENT_MOBILE_APP) }) { it }
        val account = StartDriver.tab(first, CoreR.id.my_redfin_tab)
        awaitThat({ StartDriver.find(account, TourCardView::class.java) }) { it != null }!!.performClick()
        val details = StartDriver.open(started(account, TourDetailsActivity::class.java))
        val document = details.getString(CoreR.string.fa_working_with_redfin_title)
        shows(details) { document in it }
        assertTrue(StartDriver.click(document))
        val agreement = StartDriver.open(started(details, CompensationAgreementActivity::class.java))
        val agree = agreement.getString(CoreR.string.fa_i_agree)
        shows(agreement) { agree in it }
        assertTrue(StartDriver.click(agree))
        awaitThat({ agreement.isFinishing }) { it }
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/tours/compensationAgreement") })
        assertTrue(shadowOf(agreement).resultIntent.getBooleanExtra(CompensationAgreementActivity.COMPENSATION_AGREEMENT_AGREED, false))
    }

    @Test
    fun `the brokerage disclosure that a tour asks for is acknowledged from the tour's details and kept by the stand-in`() {
        // tours.json: Avery's scheduled tour of 412 Pine St asks for Washington's brokerage disclosure (the flag is on for Avery)
        val first = firstScreen()
        signIn("avery.lund@example.test", "state-form-1")
        val bouncer = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).bouncer
        awaitThat({ bouncer.isOn(Feature.ANDROID_FEE_AGREEMENT_MOBILE_APP) }) { it }
        val account = StartDriver.tab(first, CoreR.id.my_redfin_tab)
        awaitThat({ StartDriver.find(account, TourCardView::class.java) }) { it != null }!!.performClick()
        val details = StartDriver.open(started(account, TourDetailsActivity::class.java))
        val document = details.getString(CoreR.string.fa_state_agency_disclosure_title, "Washington")
        shows(details) { document in it }
        assertTrue(StartDriver.click(document))
        val disclosure = StartDriver.open(started(details, BrokerageDisclosureActivity::class.java))
        // the stand-in's form (one page) is read to its end, so its button is enabled
        val acknowledge = disclosure.getString(CoreR.string.fa_i_acknowledge)
        shows(disclosure) { "1/1" in it }
        assertTrue(StartDriver.click(acknowledge))
        awaitThat({ disclosure.isFinishing }) { it }
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/do/tourlist/acknowledgeBrokerageDisclosure") })
        assertTrue(shadowOf(disclosure).resultIntent.getBooleanExtra(BrokerageDisclosureActivity.DISCLOSURE_ACKNOWLEDGE, false))
    }

    @Test
    fun `the tours page that a view-tour link opens lists the user's upcoming tour`() {
        // tours.json: Rowan's scheduled tour
        val first = firstScreen()
        signIn("rowan.tate@example.test", "fee-form-1")
        val tours = StartDriver.open(HomeToursActivity.buildIntent(first))
        // its time, in the home's time zone (tours.json: 11:00, one home of 45 minutes)
        shows(tours) { "Next: " in it && "From 11:00 AM to 11:45 AM" in it }
    }

    @Test
    fun `the tours page of a user with no tours and no agent says that there are none`() {
        // users.json: Sam Lee has no tours (tours.json) and works with no agent
        val first = firstScreen()
        signIn("sam.lee@example.test", "porch-light-7")
        val tours = StartDriver.open(HomeToursActivity.buildIntent(first))
        shows(tours) { "My redfin tours ghosttown" in it }
    }

    @Test
    fun `an open house saved from a home's page is listed with the saved one in My account's open houses`() {
        // touring.json: Pat saved the open house of 8810 Wallingford Ave N, three days after today, 11:00 to 1:00;
        // 412 Pine St's is four days after today, 10:00 to 12:00
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        val (ldp, page) = openListing(first)
        // the page's open-house section offers to save its open house
        scrollTo(page, OpenHouseItemViewModel::class)
        val row = awaitThat({ StartDriver.find(ldp, AddToOpenHouseView::class.java) }) { it != null }!!
        val cta = row.findViewById<TextView>(CoreR.id.open_house_sub_cta)
        assertTrue(cta.text.toString(), cta.text.toString() == ldp.getString(CoreR.string.save_to_open_house_schedule))
        cta.performClick()
        awaitThat({ StandInServer.start().answered().any { it.startsWith("/stingray/do/openhouses/v2/save-with-specific-times") } }) { it }
        awaitThat({ cta.text.toString() }) { it == ldp.getString(CoreR.string.view_open_house_schedule) }
        // the stand-in keeps it: My account's open houses list both
        val account = StartDriver.tab(first, CoreR.id.my_redfin_tab)
        account.findViewById<View>(CoreR.id.open_houses).performClick()
        val openHouses = StartDriver.open(started(account, OpenHouseActivity::class.java))
        shows(openHouses) { listOf("8810 Wallingford Ave N", "11:00 - 1:00", "412 Pine St", "10:00 - 12:00").all { text -> text in it.joinToString() } }
    }

    @Test
    @Config(shadows = [FirebaseMessagingOnDevice::class])
    fun `the survey that a push brings after a completed tour is sent and kept by the stand-in`() {
        // tours.json: Noor's tour of 412 Pine St and 2215 NW 58th St with Maya Okafor, completed yesterday
        firstScreen()
        signIn("noor.ellis@example.test", "back-home-5")
        val app = RuntimeEnvironment.getApplication()
        EntryPoints.get(app, GenericEntryPoints::class.java).pushNotificationManager.updatePushSubscribeSettings(true).blockingAwait()
        Robolectric.buildService(RedfinFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("url", "redfin://surveys/welcome-back"); putString("title", "Welcome back"); putString("message", "How was your tour?")
        }))
        val posted = awaitThat({ shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications }) { it.isNotEmpty() }.single()
        val survey = StartDriver.open(shadowOf(posted.contentIntent).savedIntents.last()) as PostTourWelcomeBackActivity
        // the homes toured (the stand-in's survey of the tour): Noor liked 412 Pine St
        fun shown(view: View, text: String): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.startsWith(text) -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), text) }
            else -> null
        }
        val address = awaitThat({ shown(survey.window.decorView, "412 Pine St") }) { it != null }!!
        generateSequence(address) { it.parent as? View }.first { it.isClickable }.performClick()
        fun submit(fragment: Class<*>) = awaitThat({ survey.supportFragmentManager.fragments.lastOrNull()?.takeIf { fragment.isInstance(it) }
            ?.view?.findViewById<View>(CoreR.id.submit_button) }) { it?.isEnabled == true }!!.performClick()
        submit(PostTourWelcomeBackHomeFeedbackFragment::class.java)
        // the follow-up asks how else the agent can help; the liked home is enough to send it
        submit(PostTourWelcomeBackFollowupRequestFragment::class.java)
        awaitThat({ survey.isFinishing }) { it }
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/api/survey-response/post") })
        assertTrue(shadowOf(survey).resultIntent.getStringExtra("EXTRA_RESULT_USER_MESSAGE").orEmpty().contains("Maya Okafor"))
        // the stand-in keeps the answers: the tour's survey is no longer asked
        val next = survey.postTourWelcomeBackUseCase.getWelcomeBackSurveyData().test()
        awaitThat({ next.await(0, java.util.concurrent.TimeUnit.MILLISECONDS) }) { it }
        assertTrue(next.values().toString(), next.values().single().surveyToken == null)
    }

    /** Scrolls the page's list to [section] (one of its sections' view models), as a finger would. */
    private fun scrollTo(page: ComposeListingDetailsFragment, section: kotlin.reflect.KClass<*>) {
        val model = ViewModelProvider(page)[ListingDetailsViewModel::class.java]
        val index = (model.aboveTheFoldItems + model.belowTheFoldItems).indexOf(section)
        val list = awaitThat({ StartDriver.composedNodes({ SemanticsActions.ScrollToIndex in it.config }, listOf(page.requireView())).firstOrNull() }) { it != null }!!
        list.config[SemanticsActions.ScrollToIndex].action?.invoke(index)
        StartDriver.frames(30)
    }

    /** The first screen's tab bar, My account, once the user of [email] and [password] has signed in. */
    private fun myAccount(email: String, password: String): MyRedfinActivity {
        val first = firstScreen()
        signIn(email, password)
        return StartDriver.tab(first, CoreR.id.my_redfin_tab) as MyRedfinActivity
    }

    /** The intent of the [type] activity that [from] starts, once it does. */
    private fun started(from: Activity, type: Class<*>): Intent {
        var found: Intent? = null
        awaitThat({ found ?: generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }.also { found = it } }) { it != null }
        return found!!
    }
}
