package com.garraro.android

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.garraro.android.activity.AskAnAgentActivity
import com.garraro.android.activity.DateTimeActivity
import com.garraro.android.fragment.dialog.feed.FeedTuneRecommendationsDialogFragment
import com.garraro.feature.feed.ui.activity.TuneRecommendationsActivity
import com.garraro.feature.feed.ui.model.FeedbackItem
import com.garraro.feature.feed.ui.model.FeedbackItemType
import com.garraro.feature.feed.ui.service.PlacePreference
import com.garraro.feature.feed.ui.view.FeedbackItemView
import com.garraro.android.activity.PhotoGridActivity
import com.garraro.android.activity.UpgradeDialogActivity
import com.garraro.android.activity.directAccess.DirectAccessPostTourSurveyActivity
import com.garraro.android.activity.fastForms.FastFormsActivity
import com.garraro.android.activity.fastForms.FastFormsDebugActivity
import com.garraro.android.viewmodel.fastForms.FfuiViewModel
import android.widget.EditText
import com.garraro.android.activity.fastForms.FastFormsConfirmationActivity
import com.garraro.android.core.R
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.dagger.GenericEntryPoints
import com.garraro.android.core.domain.directAccess.DirectAccessUseCase
import com.garraro.android.core.model.InquiryData
import com.garraro.android.core.util.StyleableClickableSpan
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.Result
import com.garraro.android.core.viewmodel.home.UnifiedTourViewModel
import com.garraro.android.feature.solr.ui.viewModel.SolrAutoCompleteViewModel
import com.garraro.android.feature.search.ui.list.viewModel.SearchListState
import com.garraro.android.feature.search.ui.list.viewModel.SearchListViewModel
import com.garraro.android.fragment.dialog.directAccess.DirectAccessClosedForToursFragment
import com.garraro.android.fragment.dialog.directAccess.DirectAccessDoorUnlockFragment
import com.garraro.android.fragment.dialog.directAccess.DirectAccessInstructionsFragment
import com.garraro.android.fragment.dialog.directAccess.DirectAccessKeyErrorFragment
import com.garraro.android.fragment.dialog.directAccess.DirectAccessKeyFragment
import com.garraro.android.viewmodel.directAccess.DirectAccessViewModel
import com.garraro.android.viewmodel.directAccess.DirectAccessViewModel.State
import dagger.hilt.EntryPoints
import java.time.Clock
import java.time.LocalDate
import java.time.LocalTime
import standin.server.StandInServer
import com.garraro.android.core.activity.debug.MapPinVisualizationActivity
import com.garraro.android.core.activity.debug.MapPinVisualizationView
import com.garraro.android.activity.NotificationBottomSheetFactory
import com.garraro.android.core.activity.notifications.RentalSavedSearchTypesActivity
import com.garraro.android.core.feature.phoenix.upgrade.PhoenixUpgradeBottomSheet
import com.garraro.android.core.feature.internetData.InternetDataActivity
import com.garraro.android.core.model.internetData.InternetDataInfo
import com.garraro.android.feature.search.FirstScreenDriver
import com.garraro.android.feature.search.FirstScreenTest
import com.garraro.android.feature.search.ui.activity.compose.DataSourceAttributionDialog
import com.garraro.android.feature.search.ui.error.compose.SearchErrorDialog
import com.google.android.gms.analytics.GoogleAnalytics
import com.garraro.android.fragment.reviews.ReviewPromptFragment
import com.garraro.android.model.AppUpdateInfo
import com.garraro.android.model.PhotoGalleryData
import com.garraro.android.model.map.PushPinTypes
import com.garraro.android.service.GoogleAnalyticsService
import com.garraro.android.service.GoogleAnalyticsWorker
import com.garraro.android.analytics.GAPage
import com.garraro.android.analytics.GAUtil
import com.garraro.android.core.model.Region
import com.garraro.android.model.map.RegionCircleIntersectionResult
import com.garraro.android.task.RegionCircleIntersectionTask
import com.google.android.gms.maps.model.LatLng
import com.garraro.android.service.SaveAppStateService
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.task.sellerConsult.CheckOutOfServiceRegionTask
import com.garraro.android.activity.AppleLoginWebViewActivity
import android.webkit.WebView
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingBottomSheetViewModel
import com.garraro.android.feature.onboarding.fragments.apponboarding.AppOnboardingBottomSheetDialogFragment
import com.garraro.android.feature.onboarding.fragments.apponboarding.AppOnboardingPriceFilterFragment
import com.google.android.material.slider.RangeSlider
import com.garraro.android.start.StartDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The screens that only the older version's files hold, each opened with its own intent, each showing its content. */
class OlderScreensTest : FirstScreenTest() {
    @Test
    fun rentalSavedSearchTypesShowsTheNewRentalToggle() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(RentalSavedSearchTypesActivity::class.java,
            Intent(app, RentalSavedSearchTypesActivity::class.java)).setup().get()
        StartDriver.frames(5)
        val texts = StartDriver.visibleTexts(activity)
        assertTrue(texts.toString(), app.getString(R.string.rentals_alert_type_new_rental) in texts)
    }

    /** The review prompt's rate button opens the rate-app prompt, first-time form while no reminder is set. */
    @Test
    fun reviewPromptLeadsToTheRateAppPrompt() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(RentalSavedSearchTypesActivity::class.java,
            Intent(app, RentalSavedSearchTypesActivity::class.java)).setup().get()
        ReviewPromptFragment.Factory.newInstance().show(host.supportFragmentManager, "review_prompt")
        val prompt = FirstScreenDriver.awaitThat({ dialogTexts(host.supportFragmentManager.findFragmentByTag("review_prompt")) },
            { app.getString(R.string.app_review_prompt_title) in it })
        assertTrue(prompt.toString(), app.getString(R.string.app_review_prompt_title) in prompt)
        val rate = (host.supportFragmentManager.findFragmentByTag("review_prompt") as DialogFragment).dialog!!.window!!
            .decorView.findViewById<View>(R.id.positive_button)
        assertTrue(rate.performClick())
        val rateApp = FirstScreenDriver.awaitThat({ dialogTexts(host.supportFragmentManager.findFragmentByTag("rate_app_prompt")) },
            { app.getString(R.string.app_review_rate_app_title) in it })
        assertTrue(rateApp.toString(), app.getString(R.string.app_review_rate_app_title) in rateApp)
    }

    /** The internet providers page's speeds link leads to its dialog (the nav graph's action), showing the speeds. */
    @Test
    fun internetDataOpensTheSpeedsDialog() {
        val app = RuntimeEnvironment.getApplication()
        val page = StartDriver.open(InternetDataActivity.IntentBuilder.buildIntent(app, InternetDataInfo("Fast", emptyList()), "ldp"))
            as InternetDataActivity
        val host = page.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.toInternetSpeedsDialog)
        val header = app.getString(R.string.internet_speeds_header)
        val shown = FirstScreenDriver.awaitThat({ StartDriver.composedNodes({ node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == header } }) }, { it.isNotEmpty() })
        assertTrue(shown.isNotEmpty())
    }

    /** The fast forms question's confirmation names the builder, and its close button leaves. */
    @Test
    fun fastFormsConfirmationNamesTheBuilder() {
        val app = RuntimeEnvironment.getApplication()
        val activity = StartDriver.open(FastFormsConfirmationActivity.IntentBuilder.build(app, "Cedar Builders"))
        FirstScreenDriver.shows(activity) { app.getString(R.string.aaq_builder_in_touch_soon, "Cedar Builders") in it }
        assertTrue(activity.findViewById<View>(R.id.aaq_close_button).performClick())
        assertTrue(activity.isFinishing)
    }

    /** The upgrade screen offers the optional upgrade; "later" leaves it and keeps the ignored version. */
    @Test
    fun upgradeDialogOffersTheUpgrade() {
        val app = RuntimeEnvironment.getApplication()
        val info = AppUpdateInfo().apply { maxVersion = 900; updateDescription = "A newer version is out" }
        val activity = StartDriver.open(UpgradeDialogActivity.forNiceUpgrade(app, info))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val message = dialog.findViewById<TextView>(android.R.id.message).text.toString()
        assertTrue(message, message == "A newer version is out")
        assertTrue(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick())
        StartDriver.frames(5)
        assertTrue(activity.isFinishing)
    }

    /** The tour date and time screen opens on its date step; cancelling it leaves the screen with no choice. */
    @Test
    fun dateTimeOpensOnTheDateStep() {
        val app = RuntimeEnvironment.getApplication()
        val activity = StartDriver.open(Intent(app, DateTimeActivity::class.java)
            .putExtra(DateTimeActivity.ARG_TIME_ZONE_ID, "America/Los_Angeles"))
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        assertTrue(dialog.isShowing)
        assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick())
        StartDriver.frames(5)
        assertTrue(activity.isFinishing)
        assertTrue(shadowOf(activity).resultCode == Activity.RESULT_CANCELED)
    }

    /** The tour date and time screen, recreated (as a rotation does) while its date step shows, shows that one date
     *  picker again and no second one on top of it. */
    @Test
    fun dateTimeKeepsOneDatePickerWhenRecreated() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(DateTimeActivity::class.java, Intent(app, DateTimeActivity::class.java)
            .putExtra(DateTimeActivity.ARG_TIME_ZONE_ID, "America/Los_Angeles")).setup()
        StartDriver.frames(5)
        assertTrue(ShadowDialog.getLatestDialog() is DatePickerDialog)
        val recreated = screen.recreate().get()
        StartDriver.frames(5)
        val pickers = recreated.supportFragmentManager.fragments.filter { it.tag == "datePickerFragment" }
        assertTrue(pickers.toString(), pickers.size == 1)
        val dialog = (pickers.single() as DialogFragment).dialog
        assertTrue(dialog is DatePickerDialog && dialog.isShowing)
    }

    /** The map pin debug screen draws its rows of pins, each decorated pin kept in the map icon cache by its name. */
    @Test
    fun mapPinVisualizationDrawsThePins() {
        val app = RuntimeEnvironment.getApplication()
        val activity = StartDriver.open(Intent(app, MapPinVisualizationActivity::class.java)) as MapPinVisualizationActivity
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertTrue(content.toString(), content is MapPinVisualizationView)
        val name = PushPinTypes.TwoDigitPushpinForSale.getDecoratedResourceName(activity)
        assertTrue(name, activity.mapPinIconCache.getCustomIconById(name) != null)
    }

    /**
     * The map's data-source dialog shows its disclaimers, and its OK dismisses it; beside it the search error dialog,
     * on its Hilt view model, shows nothing while the search has no error.
     */
    @Test
    fun dataSourceAttributionDialogShowsTheDisclaimers() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(RentalSavedSearchTypesActivity::class.java,
            Intent(app, RentalSavedSearchTypesActivity::class.java)).setup().get()
        var dismissed = false
        host.addContentView(ComposeView(host).apply {
            setContent {
                SearchErrorDialog()
                DataSourceAttributionDialog(onDismiss = { dismissed = true })
            }
        }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        fun shown(text: String) = StartDriver.composedNodes({ node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } })
        val disclaimers = app.getString(R.string.ca_map_data_source_combined_disclaimers)
        FirstScreenDriver.awaitThat({ shown(disclaimers) }, { it.isNotEmpty() })
        assertTrue(shown(app.getString(R.string.map_data_source)).isNotEmpty())
        assertTrue(shown(app.getString(R.string.search_error_dialog_title)).isEmpty())
        assertTrue(StartDriver.click(app.getString(R.string.ok)))
        assertTrue(FirstScreenDriver.awaitThat({ dismissed }, { it }))
    }

    /** The self-tour survey loads its home and asks about it; closing it leaves the survey. */
    @Test
    fun postTourSurveyAsksAboutTheHome() {
        val app = RuntimeEnvironment.getApplication()
        val activity = StartDriver.open(DirectAccessPostTourSurveyActivity.IntentBuilder.forDirectAccessPostTourSurvey(app, 5001, "t-96400"))
        FirstScreenDriver.shows(activity) { texts -> texts.any { "412 Pine St" in it } }
        assertTrue(activity.findViewById<View>(R.id.close_button).performClick())
        assertTrue(FirstScreenDriver.awaitThat({ activity.isFinishing }, { it }))
    }

    /**
     * The update-your-app sheet shows its title, the notifications sheet comes from its older factory, and the
     * seller consultation's service-region check asks the server about a zip outside the served regions; the
     * older analytics worker sends an event hit; the older state-saving service writes the search parameters.
     */
    @Test
    fun olderSheetsAndTasksRun() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(RentalSavedSearchTypesActivity::class.java,
            Intent(app, RentalSavedSearchTypesActivity::class.java)).setup().get()
        PhoenixUpgradeBottomSheet().show(host.supportFragmentManager, "phoenix_upgrade")
        val title = app.getString(R.string.phoenix_update_your_app_title)
        FirstScreenDriver.awaitThat({ StartDriver.composedNodes({ node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }) }, { it.isNotEmpty() })
        NotificationBottomSheetFactory().show(host.supportFragmentManager, "notification_sheet")
        assertTrue(FirstScreenDriver.awaitThat({ (host.supportFragmentManager.findFragmentByTag("notification_sheet")
            as? DialogFragment)?.dialog?.isShowing == true }, { it }))
        var outside: Boolean? = null
        CheckOutOfServiceRegionTask(app, { result, _ -> outside = result }, "83702").execute()
        assertTrue(FirstScreenDriver.awaitThat({ outside }, { it != null }) == true)
        val event = GoogleAnalyticsWorker.Factory.buildRequest(GoogleAnalyticsWorker.ACTION_TRACK_EVENT,
            newPageName = "older_screens", actionName = "older_walk", categoryName = "older")
        val ran = TestListenableWorkerBuilder.from(app, GoogleAnalyticsWorker::class.java)
            .setInputData(event.workSpec.input)
            .setWorkerFactory((app as Configuration.Provider).workManagerConfiguration.workerFactory)
            .build().startWork().get()
        assertTrue(ran.toString(), ran == ListenableWorker.Result.success())
        val hits = listOf("UA-294985-39", "UA-294985-40").flatMap { GoogleAnalytics.getInstance(app).newTracker(it).sentHits }
        assertTrue(hits.toString(), hits.any { it["&ea"] == "older_walk" && it["&cd"] == "older_screens" })
        // the older state-saving service, started by its own helper, writes the search parameters' file
        val saved = java.io.File(app.filesDir, "searchParams.ser").apply { delete() }
        SaveAppStateService.saveSearchParamsOnly(app)
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == SaveAppStateService::class.java.name }
        Robolectric.buildService(SaveAppStateService::class.java, started).create().startCommand(0, 1)
        FirstScreenDriver.awaitThat({ saved.length() }, { it > 0 })
        val read = java.io.ObjectInputStream(saved.inputStream()).use { it.readObject() }
        assertTrue(read.toString(), read is BrokerageSearchParameters)
    }

    /**
     * The oldest version's analytics: a screen's GAUtil event starts GoogleAnalyticsService, which sends it to the
     * v2 tracker and the v4 trackers; the oldest map task, a RoboGuice async task, finds the drawn circle inside
     * the region and returns it as the region's hole.
     */
    @Test
    fun oldestAnalyticsAndRoboGuiceTaskRun() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(RentalSavedSearchTypesActivity::class.java,
            Intent(app, RentalSavedSearchTypesActivity::class.java)).setup().get()
        GAUtil(host, GAPage { "oldest_alerts" }).trackEvent("Header", "Save", "Click", "join")
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == GoogleAnalyticsService::class.java.name }
        Robolectric.buildService(GoogleAnalyticsService::class.java, started).create().startCommand(0, 1)
        val v4 = GoogleAnalytics.getInstance(app).newTracker(GAUtil.DEBUG_GA_UA_NUMBER_V4)
        val hits = FirstScreenDriver.awaitThat({ v4.sentHits }, { it.isNotEmpty() })
        assertTrue(hits.toString(), hits.any { it["&ea"] == "Header:Save" && it["&el"] == "Click:join" && it["&cd"] == "oldest_alerts" })
        val v2 = com.google.analytics.tracking.android.GoogleAnalytics.getInstance(app).getTracker(GAUtil.DEBUG_GA_UA_NUMBER_V2)
        assertTrue(v2.sentHits.toString(), v2.sentHits.any { it["&ec"] == "oldest_alerts" && it["&ea"] == "Header:Save" })

        val region = Region(name = "Oldest square", polygonString = "MULTIPOLYGON(((-122.4 47.5,-122.2 47.5,-122.2 47.7,-122.4 47.7,-122.4 47.5)))")
        var result: RegionCircleIntersectionResult? = null
        var failure: Throwable? = null
        RegionCircleIntersectionTask(app, { r, e -> result = r; failure = e }, LatLng(47.6, -122.3), emptyList(), region).execute()
        FirstScreenDriver.awaitThat({ result ?: failure }, { it != null })
        assertTrue(failure.toString(), failure == null && result!!.polygonHoles.size == 1 && result!!.circleRadius > 0)
    }

    /** The gallery's photo grid holds a cell for each thumbnail; tapping a cell leaves the grid with its index. */
    @Test
    fun photoGridLeavesWithTheTappedPhoto() {
        val app = RuntimeEnvironment.getApplication()
        val thumbs = listOf("https://localhost/photo/97600-1.jpg", "https://localhost/photo/97600-2.jpg")
        val data = PhotoGalleryData(97600, thumbs, thumbs, 0, emptyList())
        val activity = StartDriver.open(Intent(app, PhotoGridActivity::class.java).putExtra("photoData", data))
        val grid = activity.findViewById<android.widget.GridView>(com.garraro.android.R.id.photo_grid_view)
        assertTrue(grid.adapter.count == 2)
        assertTrue(grid.performItemClick(grid.adapter.getView(1, null, grid), 1, 0))
        assertTrue(activity.isFinishing)
        assertTrue(shadowOf(activity).resultCode == Activity.RESULT_OK)
        assertTrue(shadowOf(activity).resultIntent.getIntExtra("swipedImage", -1) == 1)
    }

    /**
     * The older self-tour sheets, on a self-tour home's page, over the older DirectAccessViewModel that the page makes
     * with its factory from the home's tour state (as the older listing page did). At 2215 NW 58th St, a lock with a
     * keypad: after hours the closed sheet; in hours, at the door, the instructions lead to the code, whose request
     * fails while the buyer is signed out (the key error sheet); signed in again, its retry brings the code that the
     * stand-in keeps for the home's sign (the key sheet). At 412 Pine St, a lock that opens by tap: past the safety
     * notice, the door unlock sheet unlocks the door.
     */
    @Test
    fun directAccessSheetsLeadToTheCode() {
        val app = RuntimeEnvironment.getApplication()
        val first = FirstScreenDriver.firstScreen()
        FirstScreenDriver.signIn(DANA, PASSWORD)
        // Seattle's homes (the start's map shows the homes near the phone, at 412 Pine St)
        ViewModelProvider(first)[SolrAutoCompleteViewModel::class.java]
            .onRowClick(FirstScreenDriver.suggest(first, "Seattle").first { it.name == "Seattle" })
        val list = ViewModelProvider(first)[SearchListViewModel::class.java]
        val homes = FirstScreenDriver.awaitThat({ (list.state.value as? SearchListState.Ready)?.homeCardDataList.orEmpty().map { it.home } },
            { found -> found.any { it.listingId == 5002L } && found.any { it.listingId == 5001L } })
        val keypad = homes.first { it.listingId == 5002L }
        val inquiry = InquiryData("Android", 419)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        StartDriver.onDeviceLocation(47.6708, -122.3855)
        val page = listingPage(first, list, keypad)
        val sheets = selfTourSheets(page, keypad)

        // after hours (self-tours run from 8 am to 8 pm in the home's zone): the closed sheet, closed again
        selfTourClock(keypad, LocalTime.of(21, 0))
        sheets.onRequestAccess(inquiry)
        FirstScreenDriver.awaitThat({ sheets.state.value }, { it is State.Enabled.ClosedNotice })
        val closed = showSheet(page, DirectAccessClosedForToursFragment(), "da_closed")
        assertTrue(closed.requireView().findViewById<View>(R.id.tour_with_agent_link).isShown)
        assertTrue(closed.requireView().findViewById<View>(R.id.close_button).performClick())
        FirstScreenDriver.awaitThat({ sheets.state.value }, { it is State.Enabled.Ready })

        // at noon, at the door: the instructions for getting in
        selfTourClock(keypad, LocalTime.NOON)
        sheets.onRequestAccess(inquiry)
        FirstScreenDriver.awaitThat({ sheets.state.value }, { it is State.Enabled.Active.DisplayInstructions })
        val instructions = showSheet(page, DirectAccessInstructionsFragment(), "da_instructions")
        FirstScreenDriver.awaitThat({ dialogTexts(instructions) }, { texts -> texts.any { "2215 NW 58th St" in it } })
        assertTrue(dialogTexts(instructions).toString(), dialogTexts(instructions).any { "2215 NW 58th St" in it })

        // signed out, the code's request fails: the key error sheet
        val loggedOut = EntryPoints.get(app, GenericEntryPoints::class.java).loginManager.logOut().test()
        FirstScreenDriver.awaitThat({ loggedOut.await(0, java.util.concurrent.TimeUnit.MILLISECONDS) }, { it })
        assertTrue(instructions.requireView().findViewById<View>(R.id.actionButton).performClick())
        FirstScreenDriver.awaitThat({ sheets.state.value }, { it is State.Enabled.Active.AccessCodeError })
        val keyError = showSheet(page, DirectAccessKeyErrorFragment(), "da_key_error")
        assertTrue(keyError.requireView().findViewById<View>(R.id.retryButton).isShown)

        // signed in again, the retry brings the code of the home's sign: the key sheet shows it
        FirstScreenDriver.signIn(DANA, PASSWORD)
        assertTrue(keyError.requireView().findViewById<View>(R.id.retryButton).performClick())
        FirstScreenDriver.awaitThat({ sheets.state.value }, { it is State.Enabled.Active.AccessGranted })
        val key = showSheet(page, DirectAccessKeyFragment(), "da_key")
        val code = FirstScreenDriver.awaitThat({ key.requireView().findViewById<TextView>(R.id.codeField).text.toString() },
            { it.isNotEmpty() })
        assertTrue(code, code == "5813")
        assertTrue(answeredOk("POST /stingray/do/api/directaccess/v1/accessCode?signId=DA-2215-NW58"))

        // 412 Pine St: at its door, past the buyer's safety notice, the door unlock sheet unlocks the door
        val smart = homes.first { it.listingId == 5001L }
        StartDriver.onDeviceLocation(47.6116, -122.3380)
        val pinePage = listingPage(first, list, smart)
        val pineSheets = selfTourSheets(pinePage, smart)
        pineSheets.onRequestAccess(inquiry)
        FirstScreenDriver.awaitThat({ pineSheets.state.value }, { it is State.Enabled.Active.DisplayBuyerSafetyNotice })
        pineSheets.onAccessGranted()
        FirstScreenDriver.awaitThat({ pineSheets.state.value }, { it is State.Enabled.Active.UnlockingDoor })
        val unlock = showSheet(pinePage, DirectAccessDoorUnlockFragment(), "da_unlock")
        val unlocked = FirstScreenDriver.awaitThat({ unlock.view?.findViewById<View>(R.id.door_unlocked_body)?.isShown == true }, { it })
        assertTrue(unlocked)
        assertTrue(answeredOk("POST /stingray/do/api/directaccess/tour?listingId=5001"))
    }

    /** A home's page, opened from its card on the first screen's list. */
    private fun listingPage(first: Activity, list: SearchListViewModel, home: IHome): ListingDetailsActivity {
        list.onHomeCardClick(home)
        val page = StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        StartDriver.frames(100)
        return page
    }

    /** The older self-tour sheets' view model, made on [page] with its factory from [home]'s tour state (a self-tour home). */
    private fun selfTourSheets(page: FragmentActivity, home: IHome): DirectAccessViewModel {
        val entry = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java)
        val tour = LiveStateProcessor(UnifiedTourViewModel.UnifiedTourState(
            Result.Available(UnifiedTourViewModel.DatePickerState.Disabled),
            UnifiedTourViewModel.DirectAccessState.Enabled(home, home.geoPoint!!, home.directAccessInfo!!)))
        val factory = DirectAccessViewModel.Factory(entry.bouncer, entry.directAccessUseCase, entry.geofenceManager,
            entry.directAccessLocationManager, tour, null)
        val sheets = ViewModelProvider(page, factory)[DirectAccessViewModel::class.java]
        FirstScreenDriver.awaitThat({ sheets.state.value }, { it is State.Enabled.Ready })
        return sheets
    }

    /** Holds the self-tour's clock (DirectAccessUseCase's) at [time] of today in [home]'s zone. */
    private fun selfTourClock(home: IHome, time: LocalTime) {
        val useCase = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).directAccessUseCase
        val zone = home.timeZone
        DirectAccessUseCase::class.java.getDeclaredField("clock").apply { isAccessible = true }
            .set(useCase, Clock.fixed(LocalDate.now(zone).atTime(time).atZone(zone).toInstant(), zone))
    }

    private fun <F : DialogFragment> showSheet(page: FragmentActivity, sheet: F, tag: String): F {
        sheet.show(page.supportFragmentManager, tag)
        FirstScreenDriver.awaitThat({ sheet.dialog?.isShowing == true && sheet.view != null }, { it })
        assertTrue(tag, sheet.dialog?.isShowing == true)
        return sheet
    }

    /** Whether the stand-in answered a request that starts with [request] ("METHOD /path?query") with 200. */
    private fun answeredOk(request: String): Boolean {
        StandInServer.start()
        return java.io.File(StandInServer.WORK, "requests.log").readLines().any { it.startsWith(request) && " -> 200 " in it }
    }

    /** The onboarding price filter, shown on its own, sets its slider over the sale price table from the working search. */
    @Test
    fun onboardingPriceFilterSetsItsSlider() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(RentalSavedSearchTypesActivity::class.java,
            Intent(app, RentalSavedSearchTypesActivity::class.java)).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AppOnboardingPriceFilterFragment(), "price").commitNow()
        val slider = host.findViewById<RangeSlider>(R.id.app_onboarding_price_range_slider)
        val top = SearchQueryParam.PRICE_RANGE_VALUES.size.toFloat()
        assertTrue(slider.valueTo == top)
        // the view model's first search parameters reach the fragment, which puts the thumbs at the table's two ends
        val values = FirstScreenDriver.awaitThat({ slider.values.toList() }, { it == listOf(0f, top) })
        assertTrue(values.toString(), values == listOf(0f, top))
    }

    /** The onboarding sheet of a just-saved search (the signed-in user's) shows it and offers its alerts. */
    @Test
    fun onboardingSheetShowsTheSavedSearch() {
        val first = FirstScreenDriver.firstScreen()
        assertTrue(FirstScreenDriver.signIn("pat.reyes@example.test", "open-house-42").loginId == 90001L)
        first.savedSearchUseCase.savedSearchId = 8101L
        AppOnboardingBottomSheetDialogFragment().show(first.supportFragmentManager, "onboarding_sheet")
        val notify = first.getString(R.string.app_onboarding_bottomsheet_notify)
        FirstScreenDriver.awaitThat({ StartDriver.composedNodes({ node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == notify } }) }, { it.isNotEmpty() })
        val sheet = ViewModelProvider(first)[AppOnboardingBottomSheetViewModel::class.java]
        assertTrue(sheet.cachedSavedSearch?.id == 8101L)
    }

    /** Sign in with Apple opens on the web server's authorization page, with its registration reason (the server's
     *  side of the sign-in is not rebuilt: no Apple call is made). */
    @Test
    fun appleLoginOpensItsAuthorizationPage() {
        val app = RuntimeEnvironment.getApplication()
        // the phone has a web view installed (the page sends the user to the store otherwise)
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_WEBVIEW, true)
        org.robolectric.shadows.ShadowWebView.setCurrentWebViewPackage(
            android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })
        val activity = StartDriver.open(AppleLoginWebViewActivity.IntentBuilder.createIntent(app, "onboarding"))
        // the web view stays hidden behind the loading panel until the page finishes, which no page does here
        val web = activity.findViewById<WebView>(R.id.webView)
        val url = FirstScreenDriver.awaitThat({ shadowOf(web).lastLoadedUrl }, { it != null })!!
        assertTrue(!activity.isFinishing)
        assertTrue(url, "/stingray/do/apple-login?" in url && "registrationReason=onboarding" in url)
        // the web server's completion page reports an Apple ID already registered to users.json's first user (result
        // 115, an ID token naming the e-mail): the stand-in gives that login, and the account confirmation opens for it
        val claims = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("""{"email":"pat.reyes@example.test"}""".toByteArray())
        val complete = url.substringBefore("/stingray/") + "/stingray/do/apple-login-complete#resultCode=115&appleIdToken=e30.$claims.sig"
        android.webkit.CookieManager.getInstance().setCookie(complete, "RF_AUTH=apple")
        shadowOf(web).webViewClient.onPageFinished(web, complete)
        val confirm = StartDriver.open(FirstScreenDriver.awaitThat({ shadowOf(activity).nextStartedActivity }, { it != null })!!)
        assertTrue(confirm.javaClass.name, confirm is com.garraro.feature.settings.ui.activity.AccountConfirmationActivity)
        FirstScreenDriver.shows(confirm) { texts -> texts.any { "pat.reyes@example.test" in it } }
    }

    /** The older feedback dialog over the recommendations' tuning page: its place row starts checked from the user's
     *  tuning, and unchecking it and saving sends the tuning and closes the page. */
    @Test
    fun feedbackDialogTunesAPlaceOff() {
        FirstScreenDriver.firstScreen()
        assertTrue(FirstScreenDriver.signIn("kim.ito@example.test", "attic-loft-9").loginId != 0L)
        val app = RuntimeEnvironment.getApplication()
        val seattle = PlacePreference(16163L, null, 6L, true)
        val tune = StartDriver.open(TuneRecommendationsActivity.IntentBuilder.build(app, setOf(seattle), 16163L, emptyMap(), emptyMap()))
            as TuneRecommendationsActivity
        // the page has loaded the user's tuning
        FirstScreenDriver.awaitThat({ StartDriver.visibleTexts(tune) }, { "Seattle" in it.joinToString() })
        val dialog = FeedTuneRecommendationsDialogFragment.Factory.newInstance(
            listOf(FeedbackItem("Homes in Seattle", mapOf("type" to "0"), FeedbackItemType.LOCATION, 16163L, 6L)))
        showSheet(tune, dialog, FeedTuneRecommendationsDialogFragment.FRAGMENT_TAG)
        assertTrue(dialogTexts(dialog).toString(), "Homes in Seattle" in dialogTexts(dialog))
        val row = dialog.requireView().findViewById<ViewGroup>(com.garraro.android.R.id.nhfy_tune_recs_dialog_feedback_options_wrapper)
            .getChildAt(0) as FeedbackItemView
        assertTrue(row.isChecked)
        // unchecking the row turns Seattle off in the page's edited tuning (its save button comes on); save sends the
        // tuning and the page closes
        row.toggleChecked()
        assertTrue(!row.isChecked)
        val tuning = ViewModelProvider(tune)[com.garraro.feature.feed.ui.viewModel.tune.TuneRecommendationsViewModel::class.java]
        FirstScreenDriver.awaitThat({ tuning.saveButtonState.value?.enabled }, { it == true })
        assertTrue(dialog.requireView().findViewById<View>(com.garraro.android.R.id.nhfy_tune_recs_dialog_save_button)
            .findViewById<View>(com.garraro.android.R.id.progress_button_base).performClick())
        FirstScreenDriver.awaitThat({ tune.isFinishing }, { it })
        assertTrue(shadowOf(tune).resultCode == Activity.RESULT_OK)
        assertTrue(answeredOk("POST /stingray/do/update-recommendations-feedback"))
    }

    /**
     * The oldest ask-an-agent screen, opened with its own intent for a home of the first screen's list and agent 301 of
     * the stand-in, asks how the agent can help; a question sent from it reaches the stand-in, and the screen closes.
     */
    @Test
    fun askAnAgentSendsTheQuestion() {
        val app = RuntimeEnvironment.getApplication()
        val first = FirstScreenDriver.firstScreen()
        FirstScreenDriver.signIn(DANA, PASSWORD)
        val list = ViewModelProvider(first)[SearchListViewModel::class.java]
        val home = FirstScreenDriver.awaitThat({ (list.state.value as? SearchListState.Ready)?.homeCardDataList.orEmpty().map { it.home } },
            { it.isNotEmpty() }).first()
        val agent = com.google.gson.Gson().fromJson("""{"id": 301, "firstName": "Maya", "lastName": "Okafor",
            "business_card_photo_url_nonsecure": "https://localhost/photo/agent-301.jpg"}""",
            com.garraro.android.core.model.agent.Agent::class.java)
        val storage = EntryPoints.get(app, GenericEntryPoints::class.java).sharedStorage
        val intent = Intent(app, AskAnAgentActivity::class.java)
        storage.putExtraOnIntent(intent, AskAnAgentActivity.EXTRA_AGENT_KEY, agent)
        storage.putExtraOnIntent(intent, AskAnAgentActivity.EXTRA_LISTING_KEY, home)
        storage.putExtraOnIntent(intent, AskAnAgentActivity.EXTRA_EMAIL_ADDRESS_KEY, DANA)
        storage.putExtraOnIntent(intent, AskAnAgentActivity.EXTRA_PHONE_NUMBER_KEY, "2065550123")
        val ask = StartDriver.open(intent)
        FirstScreenDriver.shows(ask) { "HOW CAN REDFIN AGENT MAYA HELP?" in it }
        ask.findViewById<TextView>(com.garraro.android.R.id.ask_agent_question_input).text = "Is the roof new?"
        assertTrue(ask.findViewById<View>(com.garraro.android.R.id.ask_agent_submit_button).performClick())
        FirstScreenDriver.awaitThat({ ask.isFinishing }, { it })
        assertTrue(answeredOk("POST /stingray/mobile/api-ask-an-agent"))
    }

    /** The oldest push settings debug screen, its RoboGuice fields filled on the current base: no device token yet. */
    @Test
    fun pushNotificationSettingsShowsNoTokenYet() {
        val app = RuntimeEnvironment.getApplication()
        val activity = StartDriver.open(Intent(app, com.garraro.android.activity.debug.PushNotificationSettingsActivity::class.java))
        FirstScreenDriver.shows(activity) { "(not registered)" in it }
    }

    /** The oldest saved searches screen lists the signed-in user's saved searches; a tap opens that search's homes. */
    @Test
    fun savedSearchesListsTheUsersSearches() {
        FirstScreenDriver.firstScreen()
        assertTrue(FirstScreenDriver.signIn(RUE, RUE_PASSWORD).loginId == 97401L)
        val app = RuntimeEnvironment.getApplication()
        val activity = StartDriver.open(Intent(app, com.garraro.android.activity.SavedSearchesActivity::class.java))
        FirstScreenDriver.shows(activity) { "Fremont 2+ beds" in it && "Portland starter homes" in it }
        val list = activity.findViewById<android.widget.ListView>(com.garraro.android.R.id.saved_searches_list_view)
        assertTrue(list.performItemClick(list.adapter.getView(0, null, list), 0, list.adapter.getItemId(0)))
        val next = shadowOf(activity).nextStartedActivity
        assertTrue(next.toString(), next.component?.className ==
            com.garraro.android.core.feature.standaloneHomeList.activity.StandaloneHomeListActivity::class.java.name)
        assertTrue(next.getStringExtra("StandaloneHomeListActivity.savedSearchId") == "97410")
    }

    /** The oldest alert settings screen loads the user's favorites and saved search alerts from the web server. */
    @Test
    fun alertSettingsListsTheAlerts() {
        val activity = alertSettings()
        FirstScreenDriver.shows(activity) { "Favorites List" in it && "Fremont 2+ beds" in it &&
            "Instant Notifications, Daily Emails" in it }
    }

    /** The favorites row of the alert settings opens the favorites' alert settings, which save them. */
    @Test
    fun favoritesAlertSettingsSaveTheFrequencies() {
        val favorites = StartDriver.open(alertSettingsTap(alertSettings(), 1))
        val appToggle = favorites.findViewById<android.widget.CompoundButton>(com.garraro.android.R.id.alert_settings_app_toggle)
        assertTrue(appToggle.isChecked)
        assertTrue(favorites.findViewById<View>(com.garraro.android.R.id.favorites_alert_settings_save_button).performClick())
        FirstScreenDriver.awaitThat({ favorites.isFinishing }, { it })
        assertTrue(answeredOk("POST /stingray/mobile/api-update-notification-settings"))
    }

    /** A saved search's row of the alert settings opens its own alert settings, under its name, which save them. */
    @Test
    fun editSavedSearchAlertSettingsSaveTheSearchsFrequencies() {
        val edit = StartDriver.open(alertSettingsTap(alertSettings(), 3))
        assertTrue(edit.title.toString(), edit.title.toString() == "Fremont 2+ beds")
        assertTrue(edit.findViewById<android.widget.CompoundButton>(com.garraro.android.R.id.alert_settings_app_toggle).isChecked)
        assertTrue(edit.findViewById<View>(com.garraro.android.R.id.edit_saved_search_settings_save_button).performClick())
        FirstScreenDriver.awaitThat({ edit.isFinishing }, { it })
        assertTrue(answeredOk("POST /stingray/mobile/api-update-notification-settings"))
    }

    /** The alert settings' Edit All button opens the settings of all saved searches at once, which save them. */
    @Test
    fun editAllNotificationSettingsSaveAllSearches() {
        val settings = alertSettings()
        val list = settings.findViewById<android.widget.ListView>(com.garraro.android.R.id.alert_settings_list_view)
        // the Edit All button is the header of the section after the saved searches
        val header = list.adapter.getView(6, null, list)
        assertTrue(header.findViewById<View>(com.garraro.android.R.id.list_view_section_button).performClick())
        val editAll = StartDriver.open(shadowOf(settings).nextStartedActivity)
        FirstScreenDriver.shows(editAll) { "All Saved Searches" in it }
        assertTrue(editAll.findViewById<View>(com.garraro.android.R.id.edit_all_alert_settings_button).performClick())
        FirstScreenDriver.awaitThat({ editAll.isFinishing }, { it })
        assertTrue(answeredOk("POST /stingray/mobile/api-update-notification-settings"))
    }

    /** The settings of all saved searches, recreated as on a rotation, still show them. */
    @Test
    fun editAllNotificationSettingsOutliveARotation() {
        val settings = alertSettings()
        val list = settings.findViewById<android.widget.ListView>(com.garraro.android.R.id.alert_settings_list_view)
        assertTrue(list.adapter.getView(6, null, list).findViewById<View>(com.garraro.android.R.id.list_view_section_button).performClick())
        val screen = com.garraro.android.activity.notifications.EditAllNotificationSettingsActivity::class.java
        val editAll = Robolectric.buildActivity(screen, shadowOf(settings).nextStartedActivity).setup()
        FirstScreenDriver.shows(editAll.get()) { "All Saved Searches" in it }
        // a rotation: the state is saved and a new activity gets the same intent and that state
        val state = android.os.Bundle()
        editAll.pause().stop().saveInstanceState(state).destroy()
        val again = Robolectric.buildActivity(screen, editAll.intent).setup(state)
        FirstScreenDriver.shows(again.get()) { "All Saved Searches" in it }
    }

    /** The oldest alert settings screen, opened as after a recent search was upgraded: it loads the alerts itself. */
    private fun alertSettings(): Activity {
        FirstScreenDriver.firstScreen()
        assertTrue(FirstScreenDriver.signIn(RUE, RUE_PASSWORD).loginId == 97401L)
        val app = RuntimeEnvironment.getApplication()
        val activity = StartDriver.open(Intent(app, com.garraro.android.activity.notifications.AlertSettingsActivity::class.java)
            .putExtra(com.garraro.android.activity.notifications.AlertSettingsActivity.RECENT_SEARCH_UPGRADED, true))
        FirstScreenDriver.shows(activity) { "Favorites List" in it }
        return activity
    }

    /** Taps the row at [position] of the alert settings' list; the screen it starts. */
    private fun alertSettingsTap(settings: Activity, position: Int): Intent {
        val list = settings.findViewById<android.widget.ListView>(com.garraro.android.R.id.alert_settings_list_view)
        assertTrue(list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong()))
        return shadowOf(settings).nextStartedActivity
    }

    private fun dialogTexts(fragment: androidx.fragment.app.Fragment?): List<String> {
        val root = (fragment as? DialogFragment)?.dialog?.window?.decorView ?: return emptyList()
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }

    /**
     * The older fast forms screen makes the ask-a-question form (TEST_APPS_AAQ) for 412 Pine St (listing 5001) on the
     * stand-in and shows its first section: the title and the question field, filled with the notes it was opened with.
     */
    @Test
    fun fastFormsShowsTheQuestion() {
        val app = RuntimeEnvironment.getApplication()
        val activity = StartDriver.open(FastFormsActivity.IntentBuilder.createAaqIntent(app, "Is the roof new?", 5001L,
            "98101", 419L, true, 15))
        FirstScreenDriver.shows(activity) { "Ask an agent about this home" in it && "Is the roof new?" in it }
        assertTrue(answeredOk("POST /tools/api/fastForms/instances/create"))
    }

    /**
     * The fast forms debug screen loads a form by its instance id (the one the fast forms screen had the stand-in
     * make) and shows its first section.
     */
    @Test
    fun fastFormsDebugLoadsAFormById() {
        val app = RuntimeEnvironment.getApplication()
        val aaq = StartDriver.open(FastFormsActivity.IntentBuilder.createAaqIntent(app, "Is the roof new?", 5001L,
            "98101", 419L, true, 15)) as FastFormsActivity
        val made = FirstScreenDriver.awaitThat({ ViewModelProvider(aaq)[FfuiViewModel::class.java].fastFormDto?.id }, { it != null })
        val debug = StartDriver.open(Intent(app, FastFormsDebugActivity::class.java))
        debug.findViewById<EditText>(R.id.fastFormsDebugInstanceEditText).setText(made.toString())
        assertTrue(debug.findViewById<View>(R.id.fastFormsDebugLoadButton).performClick())
        FirstScreenDriver.shows(debug) { "Ask an agent about this home" in it }
    }

    /** The ask-a-question form's terms line styles its link, which opens the line, as a link. */
    @Test
    fun fastFormsStylesTheLinkThatOpensTheTermsLine() {
        val app = RuntimeEnvironment.getApplication()
        val activity = StartDriver.open(FastFormsActivity.IntentBuilder.createAaqIntent(app, "Is the roof new?", 5001L,
            "98101", 419L, true, 15))
        FirstScreenDriver.shows(activity) { "Terms of use apply to your question." in it }
        fun links(view: View): List<String> {
            val text = (view as? TextView)?.text as? Spanned
            val own = text?.let { t -> t.getSpans(0, t.length, StyleableClickableSpan::class.java)
                .map { t.subSequence(t.getSpanStart(it), t.getSpanEnd(it)).toString() } }.orEmpty()
            return own + if (view is ViewGroup) (0 until view.childCount).flatMap { links(view.getChildAt(it)) } else emptyList()
        }
        val styled = links(activity.window.decorView)
        assertTrue(styled.toString(), styled == listOf("Terms of use"))
    }

    private companion object {
        const val DANA = "dana.brooks@example.test"
        const val PASSWORD = "own-key-8"
        const val RUE = "rue.okafor@example.test"
        const val RUE_PASSWORD = "bay-window-3"
    }

    /** The oldest photo gallery opens on its start photo, its title counting the photos; a swipe moves the count, a tap hides the bar. */
    @Test
    fun photoGalleryPagesThroughThePhotos() {
        val app = RuntimeEnvironment.getApplication()
        val photos = listOf("https://localhost/photo/97700-1.jpg", "https://localhost/photo/97700-2.jpg", "https://localhost/photo/97700-3.jpg")
        val data = PhotoGalleryData(97700, photos, photos, 1, emptyList())
        val activity = StartDriver.open(Intent(app, com.garraro.android.activity.PhotoGalleryActivity::class.java)
            .putExtra(com.garraro.android.activity.PhotoGalleryActivity.PHOTO_DATA, data)) as androidx.appcompat.app.AppCompatActivity
        val bar = activity.supportActionBar!!
        assertTrue(bar.title.toString(), bar.title == "2 of 3")
        val pager = activity.findViewById<com.garraro.android.core.view.ZoomableImageViewPager>(com.garraro.android.R.id.large_photo_pager)
        pager.setCurrentItem(2, false)
        StartDriver.frames(5)
        assertTrue(bar.title.toString(), bar.title == "3 of 3")
        val image = pager.findViewWithTag<View>(2)
        val page = generateSequence(image) { it.parent as? View }.first { it.parent === pager }
        assertTrue(bar.isShowing && page.performClick())
        StartDriver.frames(5)
        assertTrue(!bar.isShowing)
    }

    /** The oldest photo gallery stays on its photo when its grid is left with back, and goes to the first photo when that thumbnail is tapped. */
    @Test
    fun photoGalleryGoesWhereItsGridIsLeft() {
        val app = RuntimeEnvironment.getApplication()
        val photos = listOf("https://localhost/photo/97700-1.jpg", "https://localhost/photo/97700-2.jpg", "https://localhost/photo/97700-3.jpg")
        val data = PhotoGalleryData(97700, photos, photos, 1, emptyList())
        val gallery = StartDriver.open(Intent(app, com.garraro.android.activity.PhotoGalleryActivity::class.java)
            .putExtra(com.garraro.android.activity.PhotoGalleryActivity.PHOTO_DATA, data)) as androidx.appcompat.app.AppCompatActivity
        val bar = gallery.supportActionBar!!
        fun openGrid(): Pair<Intent, Activity> {
            assertTrue(shadowOf(gallery).clickMenuItem(com.garraro.android.R.id.photo_gallery_grid_menu))
            val request = StartDriver.nextStarted(gallery)!!
            return request to StartDriver.open(request)
        }

        val (back, leftWithBack) = openGrid()
        leftWithBack.onBackPressed()
        shadowOf(gallery).receiveResult(back, shadowOf(leftWithBack).resultCode, shadowOf(leftWithBack).resultIntent)
        StartDriver.frames(5)
        assertTrue(bar.title.toString(), bar.title == "2 of 3")

        val (tap, tapped) = openGrid()
        val grid = tapped.findViewById<android.widget.GridView>(com.garraro.android.R.id.photo_grid_view)
        assertTrue(grid.performItemClick(grid.adapter.getView(0, null, grid), 0, 0))
        shadowOf(gallery).receiveResult(tap, shadowOf(tapped).resultCode, shadowOf(tapped).resultIntent)
        StartDriver.frames(5)
        assertTrue(bar.title.toString(), bar.title == "1 of 3")
    }

    /** The oldest photo upload screen shows the picked photo with its controls; discarding it leaves with the launching intent. */
    @Test
    fun photoUploadShowsThePickedPhoto() {
        val app = RuntimeEnvironment.getApplication()
        val file = java.io.File(app.cacheDir, "97700-porch.png")
        file.outputStream().use {
            android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        val activity = StartDriver.open(Intent(app, com.garraro.android.activity.PhotoUploadActivity::class.java)
            .putExtra("com.garraro.android.photoUploadPropertyId", 1003L)
            .putExtra("com.garraro.android.photoUploadListingId", 5003L)
            .putExtra("com.garraro.android.photoUploadRequestCode", 2)
            .putExtra("com.garraro.android.photoUploadPhotoFilePath", file.path))
        assertTrue(activity.findViewById<android.widget.ImageView>(com.garraro.android.R.id.ldp_capture).drawable != null)
        assertTrue(activity.findViewById<View>(com.garraro.android.R.id.upload_photo_button).isEnabled)
        assertTrue(activity.findViewById<View>(com.garraro.android.R.id.discard_photo_button).performClick())
        assertTrue(activity.isFinishing && shadowOf(activity).resultCode == Activity.RESULT_OK)
    }

    /** The oldest recommendations list shows the signed-in user's recommended homes: the other homes of the favorite's region. */
    @Test
    fun recommendationsListTheFavoriteRegionsHomes() {
        val first = FirstScreenDriver.firstScreen()
        FirstScreenDriver.signIn("vera.holm@example.test", "bay-light-7")
        val activity = StartDriver.open(Intent(first, com.garraro.android.activity.RecommendationSearchResultActivity::class.java))
            as com.garraro.android.activity.RecommendationSearchResultActivity
        // users.json: Vera favorited 1003 (Seattle): the other Seattle homes are her recommendations
        val homes = FirstScreenDriver.awaitThat({ activity.searchResults?.getResults(null, null).orEmpty() }) { it.isNotEmpty() }
        assertTrue(homes.map { it.propertyId }.toSet().toString(), homes.map { it.propertyId }.toSet() == setOf(1001L, 1002L))
        FirstScreenDriver.shows(activity) { "\$749,000" in it }
    }

    /** The oldest favorites list shows the signed-in user's favorite homes (api-get-favorites). */
    @Test
    fun favoritesListTheUsersFavoriteHomes() {
        val first = FirstScreenDriver.firstScreen()
        FirstScreenDriver.signIn("vera.holm@example.test", "bay-light-7")
        val activity = StartDriver.open(Intent(first, com.garraro.android.activity.FavoritesSearchResultsActivity::class.java))
            as com.garraro.android.activity.FavoritesSearchResultsActivity
        // users.json: Vera favorited 1003 (8810 Wallingford Ave N, $899,500)
        val homes = FirstScreenDriver.awaitThat({ activity.searchResults?.getResults(null, null).orEmpty() }) { it.isNotEmpty() }
        assertTrue(homes.map { it.propertyId }.toString(), homes.map { it.propertyId } == listOf(1003L))
        FirstScreenDriver.shows(activity) { "\$899,500" in it }
    }

    /** The oldest notes and photos list shows the homes the signed-in user wrote notes on (api-get-notes). */
    @Test
    fun notesPhotosListTheHomesWithNotes() {
        val first = FirstScreenDriver.firstScreen()
        FirstScreenDriver.signIn("vera.holm@example.test", "bay-light-7")
        val activity = StartDriver.open(Intent(first, com.garraro.android.activity.NotesPhotosSearchResultsActivity::class.java))
            as com.garraro.android.activity.NotesPhotosSearchResultsActivity
        // users.json: Vera's note is on 1002 (2215 NW 58th St, $1,125,000)
        val homes = FirstScreenDriver.awaitThat({ activity.searchResults?.getResults(null, null).orEmpty() }) { it.isNotEmpty() }
        assertTrue(homes.map { it.propertyId }.toString(), homes.map { it.propertyId } == listOf(1002L))
        FirstScreenDriver.shows(activity) { "\$1,125,000" in it }
    }

    /** The oldest splash (a screen here; DefaultLaunchActivity stays the launcher), opened by a listing's link,
     *  resolves the link at the stand-in and opens that listing. */
    @Test
    fun oldestSplashOpensALinkedListing() {
        FirstScreenDriver.firstScreen()
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://localhost/WA/Seattle/412-Pine-St/home/1001"))
            .setClass(app, com.garraro.android.activity.SplashScreenActivity::class.java)
        val splash = StartDriver.open(link)
        val listing = StartDriver.nextStarted(splash)!!
        assertTrue(listing.component!!.className, listing.component!!.className == ListingDetailsActivity::class.java.name)
        assertTrue((listing.extras!!.get("iHomePropertyIdTag") as Number).toLong() == 1001L)
        assertTrue(splash.isFinishing)
    }

    /** The oldest splash, opened by the site's own root link (no listing, terms, privacy or tours page in it), opens
     *  the main screen, as a plain launch does. */
    @Test
    fun oldestSplashOpensTheMainScreenForTheSiteRoot() {
        FirstScreenDriver.firstScreen()
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://localhost/"))
            .setClass(app, com.garraro.android.activity.SplashScreenActivity::class.java)
        val splash = StartDriver.open(link)
        val main = StartDriver.nextStarted(splash)!!
        assertTrue(main.component!!.className, main.component!!.className == com.garraro.android.activity.RedfinMainActivity::class.java.name)
        assertTrue(splash.isFinishing)
    }

    /** The oldest map save-search screen, opened with a search of Seattle by a signed-in user: its name box offers the
     *  search's default name, and Save saves the search under it at the stand-in and closes the screen. */
    @Test
    fun oldestMapSaveSearchSavesTheSearch() {
        FirstScreenDriver.firstScreen()
        assertTrue(FirstScreenDriver.signIn("pat.reyes@example.test", "open-house-42").loginId == 90001L)
        val app = RuntimeEnvironment.getApplication()
        val search = BrokerageSearchParameters().apply {
            addRegion(Region(name = "Seattle", id = com.garraro.android.core.model.RegionId(16163L, 6)))
        }
        val intent = Intent(app, com.garraro.android.activity.MapSaveSearchActivity::class.java)
        com.garraro.android.core.dagger.NonHiltDependencyGetter.genericEntryPoints.sharedStorage
            .putExtraOnIntent(intent, com.garraro.android.activity.MapSaveSearchActivity.SEARCH_PARAMETERS, search)
        val save = StartDriver.open(intent)
        val name = save.findViewById<TextView>(com.garraro.android.R.id.save_search_name_text_view)
        assertTrue(name.text.toString(), name.text.isNotBlank() && name.text.toString() == search.defaultSavedSearchName)
        save.findViewById<View>(com.garraro.android.R.id.map_save_search_save_button).performClick()
        FirstScreenDriver.awaitThat({ save.isFinishing }, { it })
        val saved = "/stingray/do/api-save-search?name=" + android.net.Uri.encode(name.text.toString())
        assertTrue(StandInServer.start().answered().any { it.startsWith(saved) })
    }

    /** The oldest GCM push service, handed a registration id as the GCM library hands it, registers the signed-in
     *  user's device at the stand-in and tells the app. */
    @Test
    fun oldestGcmServiceRegistersThePushId() {
        FirstScreenDriver.firstScreen()
        assertTrue(FirstScreenDriver.signIn("pat.reyes@example.test", "open-house-42").loginId == 90001L)
        val app = RuntimeEnvironment.getApplication()
        val registration = Intent("com.google.android.c2dm.intent.REGISTRATION")
            .setClass(app, com.garraro.android.GCMIntentService::class.java).putExtra("registration_id", "gcm-97600")
        Robolectric.buildService(com.garraro.android.GCMIntentService::class.java, registration).create().startCommand(0, 1)
        FirstScreenDriver.awaitThat({ StandInServer.start().answered().any { it.startsWith("/stingray/mobile/register-push-token?") && "gcm-97600" in it } }, { it })
        assertTrue(shadowOf(app).broadcastIntents.any {
            it.action == "com.garraro.android.notifications.PushNotificationManager.REGISTERED_FOR_NOTIFICATIONS" &&
                it.getStringExtra("registrationId") == "gcm-97600" })
    }

    /** The oldest login dialog, shown over the first screen as its callers show it: a wrong password is refused with
     *  the stand-in's error and leaves the user signed out; the right one (users.json) signs the user in and closes it. */
    @Test
    fun oldestLoginDialogSignsInWithThePassword() {
        val first = FirstScreenDriver.firstScreen()
        val app = RuntimeEnvironment.getApplication()
        val deps = EntryPoints.get(app, GenericEntryPoints::class.java)
        val google = com.garraro.android.util.GooglePlusLoginUtil(first, deps.appState)
        google.setDoWhenLoggedIn {}
        val dialog = com.garraro.android.view.dialog.LoginDialog(first, GAUtil(first),
            com.garraro.android.core.analytics.SignInReason.SAVE_SEARCH,
            com.garraro.android.domain.model.RegistrationReason.SAVE_SEARCH, google, deps.bouncer)
        dialog.show()
        val email = dialog.findViewById<TextView>(com.garraro.android.R.id.email_address)
        val password = dialog.findViewById<TextView>(com.garraro.android.R.id.password)
        email.text = "kim.ng@example.test"
        password.text = "not-her-password"
        assertTrue(dialog.findViewById<View>(com.garraro.android.R.id.login_button).performClick())
        val refused = FirstScreenDriver.awaitThat({ ShadowDialog.getLatestDialog() }) { it is AlertDialog } as AlertDialog
        val message = refused.findViewById<TextView>(android.R.id.message).text.toString()
        assertTrue(message, message == "Error: Invalid password" && !deps.loginManager.isLoggedIn() && dialog.isShowing)
        assertTrue(refused.getButton(AlertDialog.BUTTON_NEGATIVE).performClick())
        password.text = "blue-door-5"
        assertTrue(dialog.findViewById<View>(com.garraro.android.R.id.login_button).performClick())
        FirstScreenDriver.awaitThat({ deps.loginManager.currentLogin?.loginId }) { it == 90004L }
        assertTrue(dialog.loginSuccess && !dialog.isShowing)
    }

    /** The oldest tours list shows the signed-in user's tours, after their cart (api-get-cart, then api-get-tours). */
    @Test
    fun toursListTheUsersTours() {
        val first = FirstScreenDriver.firstScreen()
        FirstScreenDriver.signIn("ines.tolle@example.test", "open-door-5")
        val activity = StartDriver.open(Intent(first, com.garraro.android.activity.ToursSearchResultsActivity::class.java))
            as com.garraro.android.activity.ToursSearchResultsActivity
        // tours.json: Ines's scheduled tour of 412 Pine St (listing 5001, home 1001, $749,000) and her completed one of
        // 2215 NW 58th St (5002, 1002); her cart is empty
        val homes = FirstScreenDriver.awaitThat({ activity.searchResults?.getResults(null, null).orEmpty() }) { it.isNotEmpty() }
        assertTrue(homes.map { it.propertyId }.toString(), homes.map { it.propertyId } == listOf(1001L, 1002L))
        FirstScreenDriver.shows(activity) { "\$749,000" in it }
    }

    /** The email recommendations listing page, opened with an email's home and recommended homes as the email's link
     *  opens it, shows the email's home and the recommended homes in its film strip; a tap on one shows its page. */
    @Test
    fun emailRecommendationsShowTheRecommendedHome() {
        val first = FirstScreenDriver.firstScreen()
        FirstScreenDriver.signIn("ines.tolle@example.test", "open-door-5")
        val entry = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java)
        // bouncers.json turns the film strip on (its Variant) for Ines
        FirstScreenDriver.awaitThat({
            entry.bouncer.isOnAndOfVariant(com.garraro.android.core.model.bouncer.Feature.ANDROID_EMAIL_TO_IN_APP_EXPERIENCE, "Variant")
        }) { it }
        val found = entry.homeUseCase.getHome(1001L).test()
        val home = FirstScreenDriver.awaitThat({ found.values() }) { it.isNotEmpty() }.single()
        val campaign = com.garraro.android.domain.model.EmailRecommendationsCampaignInfo(
            listOf(1001L, 1002L), listOf(0.9f, 0.7f), "email-97501", "listing_updates_recommendations")
        val intent = ListingDetailsActivity.forHome(first, home)
            .setClass(first, com.garraro.android.activity.EmailRecommendationsListingDetailsActivity::class.java)
            .putExtra("REC_EMAIL_CAMPAIGN_INFO_KEY", campaign)
        val page = StartDriver.open(intent)
        // the email's home (1001, $749,000) and, in the film strip, the recommended 2215 NW 58th St ($1,125,000)
        FirstScreenDriver.shows(page) { "\$749,000" in it }
        val strip = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.email_recommendations_recycler_view)
        FirstScreenDriver.awaitThat({ strip.adapter?.itemCount ?: 0 }) { it == 2 }
        FirstScreenDriver.shows(page) { "\$1.13M" in it }
        StartDriver.frames(10)
        strip.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ldp_thumbnail).performClick()
        // the page now holds the recommended home's page
        val shown = FirstScreenDriver.awaitThat({
            (page as FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<com.garraro.android.core.listingdetails.ComposeListingDetailsFragment>()
                .map { it.arguments?.getLong("iHomePropertyIdTag") }
        }) { it == listOf(1002L) }
        assertTrue(shown.toString(), shown == listOf(1002L))
        FirstScreenDriver.shows(page) { "\$1,125,000" in it }
    }

    /** The oldest search form (view/SearchFormFragment), which no screen of the build holds, in a host of the test: it
     *  fills its form from its search (Seattle's), and a place typed there and searched runs the location query and the
     *  region lookup at the stand-in and hands the host that place's search (regions.json: Portland); an address text
     *  that several homes hold lists them, and the tapped one goes to the host. */
    @Test
    fun oldestSearchFormSearchesATypedPlace() {
        FirstScreenDriver.firstScreen()
        val app = RuntimeEnvironment.getApplication()
        val search = BrokerageSearchParameters().apply {
            useCurrentLocation = false
            // regions.json: Seattle and its box
            addRegion(Region(name = "Seattle", id = com.garraro.android.core.model.RegionId(16163L, 6)),
                com.google.android.gms.maps.model.LatLngBounds(LatLng(47.50, -122.44), LatLng(47.74, -122.24)))
        }
        val host = Robolectric.buildActivity(SearchFormHost::class.java, Intent(app, SearchFormHost::class.java)).setup().get()
        val form = com.garraro.android.view.SearchFormFragment.newInstance(search, false, "test")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, form).commitNow()
        val price = (SearchQueryParam.priceRange as SearchQueryParam.SearchFormQueryParam<*>).friendlyNameCaps
        FirstScreenDriver.shows(host) { "Seattle" in it && "FOR SALE" in it && price in it }
        form.searchFormSearchInput.setText("Portland")
        assertTrue(host.findViewById<View>(com.garraro.android.R.id.search_button).performClick())
        val searched = FirstScreenDriver.awaitThat({ host.searches.toList() }) { it.isNotEmpty() }
        // the stand-in names a region with its state (regions.json: Portland, OR)
        val region = searched.single().baseRegion
        assertTrue(region.toString(), region?.name == "Portland, OR" && region.id.id == 17151L)
        assertTrue(form.searchFormSearchInput.text.toString() == "Portland, OR")
        val answered = StandInServer.start().answered()
        assertTrue(answered.any { it.startsWith("/stingray/do/query-location?location=Portland") })
        assertTrue(answered.any { it.startsWith("/stingray/do/mobile/v1/query-regionid?region_id=17151&region_type=6") })
        // an address text that several homes hold (homes.json: 8810 Wallingford Ave N, 700 NW 9th Ave) lists them; the
        // tapped one goes to the host
        form.searchFormSearchInput.setText("Ave")
        assertTrue(host.findViewById<View>(com.garraro.android.R.id.search_button).performClick())
        val list = host.findViewById<android.widget.ListView>(com.garraro.android.R.id.search_form_disambig_list_view)
        FirstScreenDriver.shows(host) { "8810 Wallingford Ave N" in it && "700 NW 9th Ave" in it }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { (it as? TextView)?.text == "700 NW 9th Ave" }
        assertTrue(list.performItemClick(row, list.getPositionForView(row), 0L))
        assertTrue(host.homes.map { it.url }.toString(), host.homes.single().url!!.endsWith("/home/2002"))
    }

    /** The oldest search form's host: a Hilt screen (the form is a Hilt fragment) that keeps the searches and homes it is
     *  handed. */
    class SearchFormHost : com.garraro.android.core.activity.AbstractRedfinActivity(),
        com.garraro.android.view.SearchFormFragment.SearchObserver {
        val searches = mutableListOf<BrokerageSearchParameters>()
        override val trackingPageName: String = "search_form_host"
        override fun handlePerformSearch(searchParameters: BrokerageSearchParameters, newSearch: Boolean) {
            searches += searchParameters
        }
        val homes = mutableListOf<com.garraro.android.feature.solr.model.AutoCompleteLegacyRow>()
        override fun handleDisambiguatedHome(home: com.garraro.android.feature.solr.model.AutoCompleteLegacyRow) {
            homes += home
        }
    }

    /** The oldest main screen (a screen here; DefaultLaunchActivity stays the launcher), opened by its own intent after
     *  the app's start, searches the homes near the phone at the stand-in and shows the one near downtown Seattle
     *  (homes.json 1001, 412 Pine St, $749,000) on its home cards; a tap on the card opens that home's listing.
     *  Its location manager's Play services client has no Play services to connect to on Robolectric's device, so the
     *  phone's place is the app's own custom location (the debug options' setting), which the screen searches first. */
    @Test
    fun oldestMainScreenShowsTheHomesNearThePhone() {
        val first = FirstScreenDriver.firstScreen()
        com.garraro.android.core.dagger.NonHiltDependencyGetter.genericEntryPoints.appState.setCustomLocation(47.6150, -122.3400)
        val main = StartDriver.open(Intent(first, com.garraro.android.activity.RedfinMainActivity::class.java))
        val pager = main.findViewById<ViewGroup>(com.garraro.android.R.id.main_nearest_homes_pager)
        fun card(view: View): com.garraro.android.core.view.HomeCardView? = view as? com.garraro.android.core.view.HomeCardView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { card(group.getChildAt(it)) } }
        // the card draws its price and address on its canvas: its data says what it shows
        val shown = FirstScreenDriver.awaitThat({ card(pager)?.takeIf { it.isShown }?.data }, { it != null })!!
        assertTrue(shown.price, shown.propertyId == 1001L && shown.price == "\$749,000")
        // a tap on the card's photo
        fun clickable(view: View): View? = if (view.isShown && view.hasOnClickListeners()) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }
        assertTrue(clickable(card(pager)!!.photoPager)!!.performClick())
        val listing = StartDriver.nextStarted(main)!!
        assertTrue(listing.component!!.className, listing.component!!.className == ListingDetailsActivity::class.java.name)
        assertTrue((listing.extras!!.get("iHomePropertyIdTag") as Number).toLong() == 1001L)
        // its About button opens the About page, with its terms and website
        assertTrue(main.findViewById<View>(com.garraro.android.R.id.main_about_redfin_button).performClick())
        val about = StartDriver.open(StartDriver.nextStarted(main)!!)
        assertTrue(about.javaClass.name, about is com.garraro.feature.settings.ui.activity.AboutActivity)
        FirstScreenDriver.shows(about) { about.getString(R.string.about_terms) in it && about.getString(R.string.about_website_text) in it }
    }

    /** The oldest multi-unit list (MultiUnitListFragment, hosted by the first screen as the oldest map hosted it), given the
     *  first screen's homes from the stand-in as its units' oldest home cards: its title counts the units, each unit is a
     *  row of home card, and a tap on a row reports that unit's home. */
    @Test
    fun oldestMultiUnitListShowsItsUnits() {
        val first = FirstScreenDriver.firstScreen()
        val list = ViewModelProvider(first)[SearchListViewModel::class.java]
        val cards = FirstScreenDriver.awaitThat({ (list.state.value as? SearchListState.Ready)?.homeCardDataList.orEmpty() }) { it.isNotEmpty() }
        val units = HashMap<com.garraro.android.model.HomeCardData, IHome>()
        cards.forEach {
            units[com.garraro.android.model.HomeCardData.Builder().setFrom(it).build()] = it.home
        }
        val fragment = com.garraro.android.fragment.MultiUnitListFragment.newInstance(units)
        var tapped: IHome? = null
        fragment.setListItemClickCallback { home, _ -> tapped = home }
        first.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        StartDriver.frames(10)
        val listView = fragment.listView
        val adapter = listView.adapter
        // the sections' title positions are no rows (the adapter has no item there)
        val sectioned = adapter as com.garraro.android.core.util.BaseSectionedListAdapter
        val rows = (0 until adapter.count).filter { sectioned.getSectionAndRowForPosition(it).row >= 0 && adapter.getItem(it) is com.garraro.android.model.HomeCardData }
        assertTrue(rows.toString(), rows.size == cards.size)
        val titles = (0 until adapter.count).mapNotNull { (adapter.getView(it, null, listView) as? TextView)?.text?.toString() }
        assertTrue(titles.toString(), "${cards.size} Units" in titles)
        val row = rows.first()
        val card = adapter.getItem(row) as com.garraro.android.model.HomeCardData
        assertTrue(card.price, card.price in cards.map { it.price })
        assertTrue(adapter.getView(row, null, listView) is com.garraro.android.view.HomeCardView)
        listView.performItemClick(adapter.getView(row, null, listView), row, adapter.getItemId(row))
        assertTrue(tapped?.propertyId == card.propertyId)
    }
    /** The oldest tour list (TourListActivity, opened by its own intent: view only) of a signed-in user whose tour list
     *  at the stand-in (users.json 97400) holds two homes: it lists them as home cards with their prices, and a tap on
     *  one opens that home's listing. */
    @Test
    fun oldestTourListShowsTheUsersTourList() {
        FirstScreenDriver.firstScreen()
        assertTrue(FirstScreenDriver.signIn("ines.varga@example.test", "tour-list-5").loginId == 97400L)
        val app = RuntimeEnvironment.getApplication()
        val tours = StartDriver.open(Intent(app, com.garraro.android.activity.TourListActivity::class.java))
        val listView = FirstScreenDriver.awaitThat({ tours.findViewById<android.widget.ListView>(com.garraro.android.R.id.result_list_list) },
            { it?.adapter != null })!!
        val adapter = listView.adapter
        val sectioned = adapter as com.garraro.android.core.util.BaseSectionedListAdapter
        val rowPositions = (0 until adapter.count).filter { sectioned.getSectionAndRowForPosition(it).row >= 0 }
        val cards = rowPositions.mapNotNull { adapter.getItem(it) as? com.garraro.android.model.HomeCardData }
        // homes.json: 5002 (2215 NW 58th St, $1,125,000) and 5003 (8810 Wallingford Ave N, $899,500)
        assertTrue(cards.map { it.propertyId }.toString(), cards.map { it.propertyId } == listOf(1002L, 1003L))
        assertTrue(cards.map { it.price }.toString(), cards.map { it.price } == listOf("\$1,125,000", "\$899,500"))
        val row = rowPositions.first()
        val rowView = adapter.getView(row, null, listView)
        assertTrue(rowView is com.garraro.android.view.HomeCardView)
        listView.performItemClick(rowView, row, adapter.getItemId(row))
        val listing = StartDriver.nextStarted(tours)!!
        assertTrue(listing.component!!.className, listing.component!!.className == ListingDetailsActivity::class.java.name)
    }
    /** The oldest home search results screen, opened by its own intent with a search text (EXTRA_SEARCH_TEXT), looks the
     *  place up at the stand-in (query-location), searches its region and lists the region's homes. Its first view is
     *  the map, an empty frame here (PlayServicesMapsOnDevice), as in CompHomesTest. */
    @Test
    @org.robolectric.annotation.Config(shadows = [com.garraro.android.start.PlayServicesMapsOnDevice.MapFragments::class,
        com.garraro.android.start.PlayServicesMapsOnDevice.EmptyFrames::class])
    fun oldestHomeSearchResultsListTheSearchedPlacesHomes() {
        val first = FirstScreenDriver.firstScreen()
        val intent = Intent(first, com.garraro.android.activity.HomeSearchResultsActivity::class.java)
            .putExtra(com.garraro.android.activity.HomeSearchResultsActivityIntents.EXTRA_SEARCH_TEXT, "Portland")
        val activity = StartDriver.open(intent) as com.garraro.android.activity.HomeSearchResultsActivity
        // homes.json: Portland (region 17151) holds 2001 and 2002
        val homes = FirstScreenDriver.awaitThat({ activity.searchResults?.getResults(null, null).orEmpty() }) { ids(it).containsAll(listOf(2001L, 2002L)) }
        assertTrue(ids(homes).toString(), ids(homes).toSet() == setOf(2001L, 2002L))
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/do/query-location?") && "location=Portland" in it })
    }

    /** With the home search rewrite on for the user (bouncers.json: ANDROID_RENTALS_TECH_DEBT_REFACTOR for Pat), the
     *  oldest home search results hand over to the current home search screen, which opens with its map. */
    @Test
    @org.robolectric.annotation.Config(shadows = [com.garraro.android.start.PlayServicesMapsOnDevice.MapFragments::class,
        com.garraro.android.start.PlayServicesMapsOnDevice.EmptyFrames::class])
    fun oldestHomeSearchResultsHandOverToTheRewrittenSearch() {
        val first = FirstScreenDriver.firstScreen()
        FirstScreenDriver.signIn("pat.reyes@example.test", "open-house-42")
        val entry = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java)
        FirstScreenDriver.awaitThat({ entry.homeSearchRewriteUseCase.isFeatureOn() }) { it }
        val old = StartDriver.open(Intent(first, com.garraro.android.activity.HomeSearchResultsActivity::class.java)
            .putExtra(com.garraro.android.activity.HomeSearchResultsActivityIntents.EXTRA_SEARCH_TEXT, "Portland"))
        val next = StartDriver.nextStarted(old)!!
        assertTrue(next.component!!.className, next.component!!.className == com.garraro.android.core.activity.HomeSearchActivity::class.java.name)
        val search = StartDriver.open(next) as com.garraro.android.core.activity.HomeSearchActivity
        assertTrue(old.isFinishing && !search.isFinishing)
        // its map fragment and tab bar are up (its search's homes do not arrive under the stand-in yet)
        assertTrue(search.supportFragmentManager.fragments.any { it is com.garraro.android.core.fragment.HomeSearchMapFragment })
        FirstScreenDriver.shows(search) { "Find homes" in it }
    }

    /** A search text that begins two places' names (regions.json: Boise, Bothell) names no one place at the stand-in
     *  (query-location gives no exact match): the oldest home search results ask which in the disambiguation dialog,
     *  which lists both, and the picked place's region is looked up and searched, listing its homes. */
    @Test
    @org.robolectric.annotation.Config(shadows = [com.garraro.android.start.PlayServicesMapsOnDevice.MapFragments::class,
        com.garraro.android.start.PlayServicesMapsOnDevice.EmptyFrames::class])
    fun oldestHomeSearchResultsAskWhichPlaceATextMeans() {
        val first = FirstScreenDriver.firstScreen()
        val intent = Intent(first, com.garraro.android.activity.HomeSearchResultsActivity::class.java)
            .putExtra(com.garraro.android.activity.HomeSearchResultsActivityIntents.EXTRA_SEARCH_TEXT, "Bo")
        val activity = StartDriver.open(intent) as com.garraro.android.activity.HomeSearchResultsActivity
        val texts = { StartDriver.composedNodes({ true }).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text } }
        val shown = FirstScreenDriver.awaitThat(texts) { "Boise" in it && "Bothell" in it }
        assertTrue(shown.toString(), "Boise" in shown && "Bothell" in shown)
        assertTrue(StartDriver.click("Boise"))
        // homes.json: Boise (region 11203) holds 3001
        val homes = FirstScreenDriver.awaitThat({ activity.searchResults?.getResults(null, null).orEmpty() }) { ids(it) == listOf(3001L) }
        assertTrue(ids(homes).toString(), ids(homes) == listOf(3001L))
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/do/mobile/v1/query-regionid?region_id=11203") })
    }

    /** The oldest tour scheduling screen, opened by its own intent with the oldest tour list's items (as its schedule
     *  button opens it), for a signed-in user whose tour list at the stand-in (users.json 97702: booking takes the homes
     *  off it, so it is not the tour list test's user) holds two homes: it asks the stand-in for its market
     *  (dataloader tourscheduling) and shows both homes; with a time chosen, booking creates the tour at the stand-in
     *  (v2/createTour), which then comes back among the user's submitted tours. */
    @Test
    fun oldestTourSchedulingBooksTheTourListsHomes() {
        FirstScreenDriver.firstScreen()
        assertTrue(FirstScreenDriver.signIn("otto.varga@example.test", "tour-book-5").loginId == 97702L)
        val app = RuntimeEnvironment.getApplication()
        val tours = StartDriver.open(Intent(app, com.garraro.android.activity.TourListActivity::class.java))
        FirstScreenDriver.awaitThat({ tours.findViewById<android.widget.ListView>(com.garraro.android.R.id.result_list_list) },
            { it?.adapter != null })
        // its own intent with the extra that the tour list's schedule button puts on it: the tour list's items
        val deps = com.garraro.android.core.dagger.getDependency()
        val items = FirstScreenDriver.awaitThat({ deps.appState.cartResult?.tourListItems.orEmpty() }) { it.size == 2 }
        val intent = Intent(app, com.garraro.android.activity.TourSchedulingActivity::class.java)
        deps.sharedStorage.putExtraOnIntent(intent, com.garraro.android.activity.TourSchedulingActivity.EXTRA_SCHEDULE_TOUR_LIST_ITEMS, ArrayList(items))
        val schedule = StartDriver.open(intent) as com.garraro.android.activity.TourSchedulingActivity
        // homes.json: 5002 and 5003, one photo in each column
        val left = schedule.findViewById<android.view.ViewGroup>(com.garraro.android.R.id.left_tour_list_container)
        val right = schedule.findViewById<android.view.ViewGroup>(com.garraro.android.R.id.right_tour_list_container)
        FirstScreenDriver.awaitThat({ left.childCount + right.childCount }) { it == 2 }
        val photos = listOf(left.getChildAt(0), right.getChildAt(0)).map { (it as com.garraro.android.view.HomePhoto).longId }
        assertTrue(photos.toString(), photos == listOf(5002L, 5003L))
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/dataloader/user/tourscheduling") })
        // the time chosen in the date and time screen: tomorrow, 10:00 to 10:45
        val tomorrow = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, 1) }
        schedule.findViewById<android.widget.EditText>(com.garraro.android.R.id.ts_phone_number).setText("2065550174")
        schedule.onActivityResult(1, Activity.RESULT_OK, Intent().putExtra("year", tomorrow.get(java.util.Calendar.YEAR))
            .putExtra("month", tomorrow.get(java.util.Calendar.MONTH)).putExtra("day", tomorrow.get(java.util.Calendar.DAY_OF_MONTH))
            .putExtra("hourStart", 10).putExtra("minuteStart", 0).putExtra("hourEnd", 10).putExtra("minuteEnd", 45))
        val book = schedule.findViewById<View>(com.garraro.android.R.id.tour_scheduling_action_button)
        assertTrue(book.isEnabled && book.performClick())
        val submitted = FirstScreenDriver.awaitThat({ deps.appState.toursResult?.submittedTours.orEmpty() }) { it.isNotEmpty() }
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/do/tourlist/v2/createTour?") && "5002" in it })
        val homes = (submitted.first() as com.garraro.android.core.model.tours.TourRequest).homes.map { it.propertyId }
        assertTrue(homes.toString(), homes == listOf(1002L, 1003L))
    }

    private fun ids(homes: List<com.garraro.android.core.model.homes.GISHome>) = homes.map { it.propertyId }
}
