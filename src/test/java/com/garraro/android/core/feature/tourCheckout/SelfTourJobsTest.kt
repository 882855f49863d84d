package com.garraro.android.core.feature.tourCheckout

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R as CoreR
import com.garraro.android.core.activity.BackgroundLocationPermissionsRequestActivity
import com.garraro.android.core.activity.VerificationActivity
import com.garraro.android.core.activity.directAccess.DAPostTourSurveyActivity
import com.garraro.android.core.activity.directAccess.DirectAccessTourStatusCheckActivity
import com.garraro.android.core.activity.launch.deeplink.DirectAccessTourStatusDeepLinkActivity
import com.garraro.android.core.domain.directAccess.DirectAccessUseCase
import com.garraro.android.core.domain.directAccess.UserLocationStatus
import com.garraro.android.core.fragment.directAccess.DABottomSheetDialogFragment
import com.garraro.android.core.fragment.directAccess.DANotVerifiedFragment
import com.garraro.android.core.fragment.directAccess.DAWelcomeFragment
import com.garraro.android.core.fragment.directAccess.postTourSurvey.DAPostTourSurveyConfirmationFragment
import com.garraro.android.core.fragment.verification.AccountCreationFragment
import com.garraro.android.core.model.InquiryData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.viewmodel.directAccess.DAUnlockingViewModel
import com.garraro.android.core.viewmodel.directAccess.DAViewModel
import com.garraro.android.core.viewmodel.directAccess.DirectAccessTourStatusCheckViewModel
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.openListing
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.feature.search.FirstScreenDriver.signIn
import com.garraro.android.feature.search.FirstScreenTest
import com.garraro.android.feature.search.ui.list.viewModel.SearchListState
import com.garraro.android.feature.search.ui.list.viewModel.SearchListViewModel
import com.garraro.android.start.StartDriver
import java.io.File
import java.time.Clock
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.StandInServer

/**
 * The self-tour job (Direct Access) from the program's start against the stand-in server
 * (DirectAccessEndpoints: the self-tour homes of data/direct-access.json, 412 Pine St among them). No current screen
 * shows the self-tour card (the older listing page did) or opens the post-tour survey; the tests show and open them as
 * those callers did.
 */
class SelfTourJobsTest : FirstScreenTest() {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `at the door of a self-tour home the card unlocks it and welcomes the buyer`() {
        val first = firstScreen()
        signIn(DANA, PASSWORD)
        val (ldp, _) = openListing(first)
        val home = listedHome(first)
        atTheDoor()
        val card = ViewModelProvider(ldp)[DAViewModel::class.java]
        // self-tours run from 8 am to 8 pm in the home's zone (DAHours): the test's clock is noon there
        noonAtTheHome(card, home)
        // the home's page hands the card the home and where the buyer stands, as the older listing page did
        card.setHome(home, home.geoPoint!!, home.directAccessInfo!!)
        awaitThat({ card.locationState.value }) { it is UserLocationStatus.AtTheHome }
        // the self-tour button's inquiry (InquirySource LDP_DIRECT_ACCESS_WIDGET_SELF_TOUR, 419)
        card.inquiryData = InquiryData("Android", 419)
        // location is allowed only while the app is in use: the card first asks for it all the time on its own screen
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        DABottomSheetDialogFragment().show(ldp.supportFragmentManager, "DABottomSheetDialogFragment")
        val ask = awaitThat({ online(); shadowOf(ldp).nextStartedActivity }) { it != null }!!
        val request = StartDriver.open(ask) as BackgroundLocationPermissionsRequestActivity
        shows(request) { request.getString(CoreR.string.location_ask_for_direct_access_body) in it }
        // its button asks the system, and the buyer allows it: the screen hands the card its answer
        request.findViewById<View>(CoreR.id.allow_locations_services_button).performClick()
        val asked = shadowOf(request).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        assertTrue(request.isFinishing)
        shadowOf(ldp).receiveResult(ask, shadowOf(request).resultCode, shadowOf(request).resultIntent)

        // the ID-verified buyer at the door: the door unlocks (at least the 6.5 s of its animation) and the welcome shows
        val shown = awaitThat({ online(); cardScreen(ldp) }) { it is DAWelcomeFragment && it.view?.isShown == true }
        assertTrue(shown.toString(), shown is DAWelcomeFragment && shown.requireView().findViewById<View>(CoreR.id.need_help_button).isShown)
        assertTrue(answeredOk("POST /stingray/do/api/directaccess/tour?listingId=5001"))
    }

    @Test
    fun `a signed-out buyer at the door is asked to verify and the verification opens`() {
        val first = firstScreen()
        val (ldp, _) = openListing(first)
        val home = listedHome(first)
        atTheDoor()
        val card = ViewModelProvider(ldp)[DAViewModel::class.java]
        noonAtTheHome(card, home)
        card.setHome(home, home.geoPoint!!, home.directAccessInfo!!)
        DABottomSheetDialogFragment().show(ldp.supportFragmentManager, "DABottomSheetDialogFragment")
        val ask = awaitThat({ online(); cardScreen(ldp) }) { it is DANotVerifiedFragment && it.view?.isShown == true }!!
        ask.requireView().findViewById<View>(CoreR.id.verified_button).performClick()
        // the verification (VerificationActivity) starts on its account step, the buyer being signed out
        val verification = StartDriver.open(StartDriver.nextStarted(ldp)!!) as VerificationActivity
        val step = awaitThat({ verification.supportFragmentManager.findFragmentById(CoreR.id.fragContainer) }) { it?.view?.isShown == true }
        assertTrue(step.toString(), step is AccountCreationFragment)
    }

    @Test
    fun `leaving the home, the self-tour's status link closes the tour on the stand-in`() {
        val first = firstScreen()
        signIn(DANA, PASSWORD)
        val (ldp, _) = openListing(first)
        val home = listedHome(first)
        atTheDoor()
        // the door unlocks (the unlocking screen's view model, as that screen asks it): the stand-in starts the tour
        val unlocking = ViewModelProvider(ldp)[DAUnlockingViewModel::class.java]
        val events = mutableListOf<DAUnlockingViewModel.Event>()
        unlocking.event.observe(ldp) { events += it }
        unlocking.requestUnlock(home, InquiryData("Android", 419))
        awaitThat({ events.toList() }) { DAUnlockingViewModel.Event.ShowWelcomeScreen in it }
        val started = answeredOk("POST /stingray/do/api/directaccess/tour?listingId=5001")
        assertTrue(started)

        // the buyer has left (Pike Place Market, about 400 m away) and opens the self-tour status link
        StartDriver.onDeviceLocation(47.6097, -122.3422)
        val link = StartDriver.open(Intent(app, DirectAccessTourStatusDeepLinkActivity::class.java)
            .setData(Uri.parse("https://${StandInServer.HOST}/direct-access/status")))
        val status = StartDriver.open(StartDriver.nextStarted(link)!!) as DirectAccessTourStatusCheckActivity
        val check = ViewModelProvider(status)[DirectAccessTourStatusCheckViewModel::class.java]
        awaitThat({ check.state.value }) { it == DirectAccessTourStatusCheckViewModel.State.TourClosedSuccessfully }
        shows(status) { status.getString(CoreR.string.directaccess_tour_status_all_set) in it }
        assertTrue(answeredOk("POST /stingray/do/api/directaccess/tour/${check.activeTourId}/completed"))
    }

    @Test
    fun `the survey after a self-tour is sent to the stand-in`() {
        val first = firstScreen()
        signIn(DANA, PASSWORD)
        // the survey as the app opens it once a self-tour has ended (DAPostTourSurveyLifecycleObserver's intent)
        val survey = StartDriver.open(Intent(first, DAPostTourSurveyActivity::class.java)
            .putExtra(DAPostTourSurveyActivity.LISTING_ID, 5001L)
            .putExtra(DAPostTourSurveyActivity.TOUR_ID, "9420001")) as FragmentActivity
        shows(survey) { texts -> texts.any { "412 Pine St" in it } }
        // the tour went well
        screen(survey).requireView().findViewById<View>(CoreR.id.thumbs_up_button).performClick()
        // the home: the first thing the buyer liked, then next
        val liked = awaitThat({ screen(survey).view?.findViewById<RecyclerView>(CoreR.id.feedback_recycler)
            ?.findViewHolderForAdapterPosition(0)?.itemView }) { it != null }
        liked!!.performClick()
        screen(survey).requireView().findViewById<View>(CoreR.id.next_button).performClick()
        // anything for an agent: skipped
        awaitThat({ screen(survey).view?.findViewById<View>(CoreR.id.agent_feedback_recycler) }) { it != null }
        screen(survey).requireView().findViewById<View>(CoreR.id.skip_button).performClick()
        // the thanks, and the survey reached the stand-in
        awaitThat({ screen(survey) }) { it is DAPostTourSurveyConfirmationFragment }
        awaitThat({ answeredOk("PUT /stingray/do/api/directaccess/v1/listing/5001/feedback") }) { it }
        assertTrue(answeredOk("PUT /stingray/do/api/directaccess/v1/listing/5001/feedback"))
    }

    /** The first home of the first screen's list (homes.json 1001, 412 Pine St: a self-tour home). */
    private fun listedHome(first: FragmentActivity): IHome =
        (ViewModelProvider(first)[SearchListViewModel::class.java].state.value as SearchListState.Ready)
            .homeCardDataList.first().home

    /** The phone at 412 Pine St's door, with location allowed all the time (the self-tour's geofence needs it). */
    private fun atTheDoor() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        StartDriver.onDeviceLocation(47.6116, -122.3380)
    }

    /**
     * The phone is online: as the system does for a network callback that registers, each registered callback hears
     * of a network with the internet (Robolectric's connectivity manager calls none).
     */
    private fun online() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        val network = connectivity.activeNetwork ?: ShadowNetwork.newInstance(1)
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onCapabilitiesChanged(network, internet) }
    }

    /** Holds the self-tour's clock (DirectAccessUseCase's) at noon of today in [home]'s zone. */
    private fun noonAtTheHome(card: DAViewModel, home: IHome) {
        val useCase = DAViewModel::class.java.getDeclaredField("directAccessUseCase").apply { isAccessible = true }
            .get(card) as DirectAccessUseCase
        val zone: ZoneId = home.timeZone
        DirectAccessUseCase::class.java.getDeclaredField("clock").apply { isAccessible = true }
            .set(useCase, Clock.fixed(LocalDate.now(zone).atTime(LocalTime.NOON).atZone(zone).toInstant(), zone))
    }

    /** The screen that the self-tour card shows (its nav host's current fragment). */
    private fun cardScreen(activity: FragmentActivity): Fragment? {
        val card = activity.supportFragmentManager.findFragmentByTag("DABottomSheetDialogFragment") ?: return null
        val host = card.childFragmentManager.findFragmentById(CoreR.id.da_nav_host_fragment) as? NavHostFragment ?: return null
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.lastOrNull()
    }

    /** The survey's current screen. */
    private fun screen(survey: FragmentActivity): Fragment {
        val host = survey.supportFragmentManager.findFragmentById(CoreR.id.da_nav_host) as NavHostFragment
        return awaitThat({ host.childFragmentManager.fragments.lastOrNull() }) { it != null }!!
    }

    /** Whether the stand-in answered a request that starts with [request] ("METHOD /path?query") with 200. */
    private fun answeredOk(request: String): Boolean {
        StandInServer.start()
        return File(StandInServer.WORK, "requests.log").readLines().any { it.startsWith(request) && " -> 200 " in it }
    }

    private companion object {
        const val DANA = "dana.brooks@example.test"
        const val PASSWORD = "own-key-8"
    }
}
