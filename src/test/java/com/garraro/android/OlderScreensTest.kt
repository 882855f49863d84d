package com.garraro.android

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.garraro.android.activity.DateTimeActivity
import com.garraro.android.activity.UpgradeDialogActivity
import com.garraro.android.activity.directAccess.DirectAccessPostTourSurveyActivity
import com.garraro.android.activity.fastForms.FastFormsConfirmationActivity
import com.garraro.android.core.R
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
import com.garraro.android.model.map.PushPinTypes
import com.garraro.android.service.GoogleAnalyticsWorker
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
import androidx.lifecycle.ViewModelProvider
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
}
