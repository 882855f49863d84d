/*
 * Runs one analytics hit per work request: doWork reads the action and its fields from the input
 * data, sends a matching event to the GTM tracker, and then sends a page view or event hit through
 * a newly created Google Analytics tracker. Each GA hit carries a shared set of custom dimensions
 * built from login state, a browser-ID cookie, stored repository values and the last searched
 * country. Factory.buildRequest is the producer side and writes the input keys that doWork reads.
 * Injection has to run before any work, because every dependency is a lateinit field filled
 * through the Hilt entry point.
 */
package com.garraro.android.service

import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.gson.Gson
import com.garraro.android.core.BaseRedfinApplication
import com.garraro.android.analytics.GTMTracker
import com.garraro.android.core.analytics.marketing.AppsFlyerTracker
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.core.model.AppState
import com.garraro.android.core.net.http.PersistentCookieStore
import com.garraro.android.core.repo.AnalyticsRepository
import com.garraro.android.core.repo.HomeRepository
import com.garraro.android.core.repo.LoginRepository
import com.garraro.android.core.util.StringUtil
import com.garraro.android.util.extensions.nullIfBlank
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

private const val LOG_TAG = "GoogleAnalyticsWorker"

class GoogleAnalyticsWorker(context: Context, workParameters: WorkerParameters) : Worker(context, workParameters) {

    /**
     * getGATracker chooses between these two tracking IDs, depending on the build type and the
     * configured web server.
     */
    private val DEBUG_GA_UA_NUMBER_V4 = "UA-294985-40"
    private val RELEASE_GA_UA_NUMBER_V4 = "UA-294985-39"

    /**
     * Custom dimension slots in the GA hit, used as map keys in getGlobalCustomDimensions,
     * together with the public property and listing indices in the companion.
     */
    private val CUSTOM_DIMENSION_INDEX_LOGIN_STATUS = 1
    private val CUSTOM_DIMENSION_INDEX_SEARCH_MARKET = 2
    private val CUSTOM_DIMENSION_INDEX_LOGIN_ID = 4
    private val CUSTOM_DIMENSION_INDEX_RF_BROWSER_ID = 5
    private val CUSTOM_DIMENSION_INDEX_MERCH_INSTALL_BROWSER_ID = 26
    private val CUSTOM_DIMENSION_INDEX_COUNTRY_CODE = 27

    /**
     * Placeholder sent when a value is missing, so the login ID, browser ID and search market
     * dimensions are present in every hit.
     */
    private val CUSTOM_DIMENSION_DEFAULT_VALUE = "(none)"

    /**
     * Keys of the Bundle handed to the GTM tracker for both page views and events.
     */
    private val GTM_SCREEN_NAME = "ga_screenname"
    private val GTM_CATEGORY = "ga_category"
    private val GTM_ACTION = "ga_action"
    private val GTM_LABEL = "ga_label"

    /** How the worker gets its fields, as the older app component's inject(worker) did. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Injector {
        fun inject(worker: GoogleAnalyticsWorker)

        /** The cookies, which the older AppState read and the current one keeps to itself. */
        fun persistentCookieStore(): PersistentCookieStore
    }

    /**
     * Keys shared by Factory.buildRequest, which writes them into the input Data, and doWork,
     * which reads them back.
     */
    companion object {
        // Custom dimension indices in Google Analytics
        const val CUSTOM_DIMENSION_PROPERTY_ID = 14
        const val CUSTOM_DIMENSION_LISTING_ID = 15

        // Worker actions
        const val ACTION_TRACK_PAGEVIEW = "com.garraro.android.service.GoogleAnalyticsWorker.actionTrackPageview"
        const val ACTION_TRACK_EVENT = "com.garraro.android.service.GoogleAnalyticsWorker.actionTrackEvent"

        // Action keys
        const val ACTION_KEY = "action_key"

        // Worker inputs
        const val PROPERTY_ID_KEY = "property_id_key"
        const val LISTING_ID_KEY = "listing_id_key"
        @VisibleForTesting
        internal const val NEW_PAGE_NAME_KEY = "com.garraro.android.service.GoogleAnalyticsWorker.newPageName"
        @VisibleForTesting
        internal const val GA_QUERY_PARAMETERS = "com.garraro.android.service.GoogleAnalyticsWorker.queryParams"

        // Event fields
        @VisibleForTesting
        internal const val EVENT_ACTION_NAME_KEY = "com.garraro.android.service.GoogleAnalyticsWorker.actionName"
        @VisibleForTesting
        internal const val EVENT_LABEL_KEY = "com.garraro.android.service.GoogleAnalyticsWorker.eventLabel"
        @VisibleForTesting
        internal const val EVENT_CAMPAIGN_URL = "com.garraro.android.service.GoogleAnalyticsWorker.eventCampaignUrl"
        @VisibleForTesting
        internal const val EVENT_CATEGORY_KEY = "com.garraro.android.service.GoogleAnalyticsWorker.eventCategory"
    }

    /**
     * Stays uninitialized until the Injector entry point runs in doWork.
     */
    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var homeRepository: HomeRepository

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var redfinUrlUseCase: RedfinUrlUseCase

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var gtmTracker: GTMTracker

    @Inject
    lateinit var appsFlyerTracker: AppsFlyerTracker

    override fun doWork(): Result {

        // WorkManager creates this worker without constructor injection, so the fields are filled
        // here from the singleton component before anything else uses them.
        EntryPoints.get(applicationContext, Injector::class.java).inject(this)

        // A missing key reads as an empty string. An absent action therefore falls through to the
        // failure branch, and absent IDs become empty strings, which getGlobalCustomDimensions
        // skips.
        val action = inputData.getString(ACTION_KEY) ?: ""
        val propertyId = inputData.getString(PROPERTY_ID_KEY) ?: ""
        val listingId = inputData.getString(LISTING_ID_KEY) ?: ""
        val newPageName = inputData.getString(NEW_PAGE_NAME_KEY) ?: ""
        // The tracker is created before the action is checked, so an unknown action still creates
        // one.
        val trackerV4 = getGATracker()

        return when (action) {
            ACTION_TRACK_PAGEVIEW -> {
                trackGTMPageView(newPageName)
                Logger.d("GoogleAnalyticsWorker", "Tracking page view - [name: $newPageName]")
                // The GTM page view goes out first, outside the try block, so the work result
                // reflects only the GA send.
                trySendPageView(trackerV4, newPageName, propertyId, listingId)
            }
            ACTION_TRACK_EVENT -> {
                val actionName = inputData.getString(EVENT_ACTION_NAME_KEY) ?: ""
                val labelName = inputData.getString(EVENT_LABEL_KEY) ?: ""
                val gaQueryMapJson = inputData.getString(GA_QUERY_PARAMETERS)

                // Gson returns null for a null JSON string, which becomes an empty map. Malformed
                // JSON throws here and is handled just below.
                val gaQueryMapT: kotlin.Result<Map<String, String>> = runCatching {
                    gson.fromJson<Map<String, String>>(gaQueryMapJson, HashMap::class.java) ?: emptyMap()
                }

                // A parse error is logged and replaced by an empty map, so the event is still
                // sent, just without manual campaign parameters.
                val gaQueryParameters = gaQueryMapT.getOrElse { exception ->
                    Logger.exception("GoogleAnalyticsWorker", "Error parsing query parameters map", exception)
                    emptyMap()
                }

                val campaignUrl = inputData.getString(EVENT_CAMPAIGN_URL) ?: ""
                // A null or blank category is replaced by a fixed fallback text, so GTM and GA
                // never receive an empty category.
                val categoryName = inputData.getString(EVENT_CATEGORY_KEY).nullIfBlank() ?: "filler category: contact a dev!"

                // GTM receives the event before the validation below, whatever the field values
                // are.
                trackGTMEvent(categoryName, newPageName, actionName, labelName)

                // This check only logs. The event is still sent with the empty fields.
                if (actionName.isEmpty() || labelName.isEmpty() || categoryName.isEmpty()) {
                    Logger.exception(
                        "GoogleAnalyticsWorker",
                        "GA Event action ($actionName), label ($labelName), and category ($categoryName) must not be empty"
                    )
                }

                trySendEvent(trackerV4, newPageName, categoryName, actionName, labelName, propertyId, listingId, campaignUrl, gaQueryParameters)
            }
            else -> {
                // An unknown action fails the work without a retry and sends nothing to either
                // tracker.
                Logger.exception("GoogleAnalyticsWorker", "Invalid action \"$action\" passed to GoogleAnalyticsWorker $inputData", null, false)
                Result.failure()
            }
        }
    }

    /**
     * Sends one GA page view with the global custom dimensions. Any exception from the tracker is
     * logged and turned into Result.failure.
     */
    private fun trySendPageView(
        mobileTrackerV4: Tracker,
        newPageName: String,
        propertyId: String?,
        listingId: String?
    ) = try {
        // The screen name is set on the tracker itself, so the hit sent below carries it.
        mobileTrackerV4.setScreenName(newPageName)

        val eb: HitBuilders.AppViewBuilder = HitBuilders.AppViewBuilder()

        // Custom dimensions such as login state, property ID and listing ID
        addCustomDimensions(eb, getGlobalCustomDimensions(propertyId, listingId))

        mobileTrackerV4.send(eb.build())
        Result.success()
    } catch (e: Exception) {
        Logger.exception("GoogleAnalyticsWorker", "Exception while tracking pageView $newPageName", e)
        Result.failure()
    }

    private fun trySendEvent(
        mobileTrackerV4: Tracker,
        newPageName: String,
        categoryName: String,
        actionName: String,
        labelName: String,
        propertyId: String,
        listingId: String,
        campaignUrl: String,
        gaQueryParameters: Map<String, String>
    ) = try {
        // Events are attributed to the current screen
        mobileTrackerV4.setScreenName(newPageName)

        // Builds the event hit. Campaign data is attached inside apply, then the dimensions are
        // added and the hit is sent in also.
        HitBuilders.EventBuilder()
            .setCategory(categoryName)
            .setAction(actionName)
            .setLabel(labelName).apply {
                // A non-blank campaign URL wins, and the manual query parameters are then ignored.
                // If neither is present, no campaign data is attached.
                when {
                    campaignUrl.isNotBlank() -> {
                        Logger.d("GoogleAnalyticsWorker", "Tracking campaign with campaign url $campaignUrl")
                        setCampaignParamsFromUrl(campaignUrl)
                    }
                    gaQueryParameters.isNotEmpty() -> {
                        Logger.d("GoogleAnalyticsWorker", "Tracking campaign with manual GA Query Parameters")

                        // Each entry with a blank or null value is skipped, so for the map {a=x,
                        // b=""} only a is set.
                        gaQueryParameters.keys.forEach { key ->
                            gaQueryParameters[key].takeIf { !it.isNullOrBlank() }?.let {
                                Logger.d("GoogleAnalyticsWorker", "Setting GA Query Parameter Key:$key Value:$it")
                                // These values are set on the tracker rather than on the builder,
                                // so they apply to hits sent later through this tracker too.
                                mobileTrackerV4.set(key, it)
                            }
                        }
                    }
                }
            }.also { eb ->
                // Custom dimensions for event tracking
                addCustomDimensions(eb, getGlobalCustomDimensions(propertyId, listingId))
                mobileTrackerV4.send(eb.build())
            }
        Result.success()
    } catch (e: Exception) {
        Logger.exception("GoogleAnalyticsWorker", "Error while tracking event $newPageName $actionName $labelName", e)
        Result.failure()
    }

    /**
     * Event and page view both reach GTM under the same event name and differ only in which bundle
     * keys are filled.
     */
    private fun trackGTMEvent(categoryName: String, pageName: String, actionName: String, labelName: String) =
        gtmTracker.logEvent(
            "ga_event",
            getGTMBundleForEvent(categoryName, pageName, actionName, labelName)
        )

    /**
     * The AppsFlyer ID is added only when the tracker returns a non-null UID; otherwise the key is
     * absent from the bundle.
     */
    @VisibleForTesting
    internal fun getGTMBundleForEvent(categoryName: String, pageName: String, actionName: String, labelName: String) =
        Bundle().apply {
            putString(GTM_CATEGORY, categoryName)
            putString(GTM_ACTION, actionName)
            putString(GTM_LABEL, labelName)
            putString(GTM_SCREEN_NAME, pageName)
            appsFlyerTracker.getAppsFlyerUid()?.let { appsFlyerUid ->
                putString("appsflyer_id", appsFlyerUid)
            }
        }

    private fun trackGTMPageView(pageName: String) =
        gtmTracker.logEvent(
            "ga_event",
            getGTMBundleForPageView(pageName)
        )

    @VisibleForTesting
    internal fun getGTMBundleForPageView(pageName: String) = Bundle().apply {
        putString(GTM_SCREEN_NAME, pageName)
        appsFlyerTracker.getAppsFlyerUid()?.let { appsFlyerUid ->
            putString("appsflyer_id", appsFlyerUid)
        }
    }

    /**
     * Two overloads exist because the event and app-view builders are separate types. Each copies
     * every map entry into the builder and returns the same builder.
     */
    private fun addCustomDimensions(eb: HitBuilders.EventBuilder, cdMap: Map<Int, String>): HitBuilders.EventBuilder {

        for ((key, value) in cdMap) {
            eb.setCustomDimension(key, value)
        }

        return eb
    }

    private fun addCustomDimensions(eb: HitBuilders.AppViewBuilder, cdMap: Map<Int, String>): HitBuilders.AppViewBuilder {

        for ((key, value) in cdMap) {
            eb.setCustomDimension(key, value)
        }

        return eb
    }

    /**
     * Builds the dimension map shared by page views and events. Login, browser ID, search market
     * and country are always present; merch install browser ID, property ID and listing ID are
     * added only when they have a value.
     */
    private fun getGlobalCustomDimensions(propertyId: String?, listingId: String?): Map<Int, String> {

        val cdMap = HashMap<Int, String>()

        // Get login state. Check to see if it exists in appState first. If not, retrieve the last login
        // that occurred in this app.
        val login = loginRepository.getCurrentLogin()
        // When no login is current, the last stored login ID is used, so a user who signed in
        // earlier still counts as logged in.
        val loginId = if (login == null) loginRepository.lastLoginId else login.loginId

        cdMap[CUSTOM_DIMENSION_INDEX_LOGIN_STATUS] = if (loginId == null) "Logged Out" else "Logged In"
        // For example, loginId 42 gives "Logged In" and "42", while a null ID gives "Logged Out"
        // and "(none)".
        cdMap[CUSTOM_DIMENSION_INDEX_LOGIN_ID] = loginId?.let { "$loginId" } ?: CUSTOM_DIMENSION_DEFAULT_VALUE

        // This goes back to the entry point on every call to read the cookie store, which the
        // injected fields do not include.
        val rfBrowserId = EntryPoints.get(applicationContext, Injector::class.java).persistentCookieStore().getCookie("RF_BROWSER_ID")
        cdMap[CUSTOM_DIMENSION_INDEX_RF_BROWSER_ID] = if (rfBrowserId.isNullOrBlank()) CUSTOM_DIMENSION_DEFAULT_VALUE else rfBrowserId

        // If there is no merch install browser ID, the dimension is not sent
        analyticsRepository.merchInstallBrowserId
            ?.nullIfBlank()
            ?.let { merchInstallBrowserId ->
                cdMap[CUSTOM_DIMENSION_INDEX_MERCH_INSTALL_BROWSER_ID] = merchInstallBrowserId
            }

        val marketNameOrNull = homeRepository.marketNameLastOpenedHomeCard
        cdMap[CUSTOM_DIMENSION_INDEX_SEARCH_MARKET] = if (marketNameOrNull.isNullOrBlank()) CUSTOM_DIMENSION_DEFAULT_VALUE else marketNameOrNull

        // Property and listing IDs arrive as empty strings when absent, and those are left out of
        // the map.
        if (!StringUtil.isNullOrEmpty(propertyId)) {
            cdMap[CUSTOM_DIMENSION_PROPERTY_ID] = propertyId!!
        }

        if (!StringUtil.isNullOrEmpty(listingId)) {
            cdMap[CUSTOM_DIMENSION_LISTING_ID] = listingId!!
        }

        // The country code is always set, read from the app state's last searched country.
        cdMap[CUSTOM_DIMENSION_INDEX_COUNTRY_CODE] = appState.lastSearchedCountryCode.id

        return cdMap
    }

    /**
     * The release tracking ID is used only when the build is a release build and the web server
     * matches the host below, ignoring case. Every other case uses the debug ID. A new tracker is
     * created for each work run.
     */
    private fun getGATracker(): Tracker {
        val app = applicationContext as BaseRedfinApplication
        val uaNumber = when {
            app.isReleaseBuild() -> {
                when {
                    redfinUrlUseCase.webServer.equals("www.garraro.com", ignoreCase = true) -> RELEASE_GA_UA_NUMBER_V4
                    else -> DEBUG_GA_UA_NUMBER_V4
                }
            }
            else -> DEBUG_GA_UA_NUMBER_V4
        }
        Logger.d("GoogleAnalyticsWorker", "Creating tracker with GA number $uaNumber")
        return GoogleAnalytics.getInstance(applicationContext).newTracker(uaNumber)
    }

    /**
     * Builds the work request only; the caller must enqueue it. Null arguments are stored as null,
     * and doWork reads them back as empty strings or as the defaults it applies.
     */
    object Factory {
        @JvmStatic
        fun buildRequest(
            action: String,
            propertyId: String? = null,
            listingId: String? = null,
            newPageName: String? = null,
            gaQueryParametersAsJsonString: String? = null,
            actionName: String? = null,
            labelName: String? = null,
            campaignUrl: String? = null,
            categoryName: String? = null
        ): OneTimeWorkRequest {
            val data = Data.Builder()
                .putString(ACTION_KEY, action)
                .putString(PROPERTY_ID_KEY, propertyId)
                .putString(LISTING_ID_KEY, listingId)
                .putString(NEW_PAGE_NAME_KEY, newPageName)
                .putString(EVENT_ACTION_NAME_KEY, actionName)
                .putString(EVENT_CAMPAIGN_URL, campaignUrl)
                .putString(EVENT_LABEL_KEY, labelName)
                .putString(EVENT_CATEGORY_KEY, categoryName)
                .putString(GA_QUERY_PARAMETERS, gaQueryParametersAsJsonString)
                .build()

            // The work waits until a network connection is available before doWork runs.
            return OneTimeWorkRequest.Builder(GoogleAnalyticsWorker::class.java)
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                )
                .setInputData(data)
                .build()
        }
    }
}
