/*
 * Sends one Firebase Analytics screen view or custom event from a background WorkManager job.
 * Callers build the request with Factory.buildRequest, which packs every argument into the job's
 * input Data under the companion keys. doWork reads those keys back, picks a path by the action
 * string, and hands off to trySendPageView or trySendEvent. Both paths build a Bundle from fixed
 * fields plus the dimensions from getGlobalCustomDimensions, which also sets user properties as it
 * goes, and then log it through FirebaseAnalyticsUseCase. Any exception is logged and returned as
 * Result.failure.
 */
package com.garraro.android.service

import android.content.Context
import androidx.core.os.bundleOf
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.garraro.android.analytics.FirebaseAnalyticsUseCase
import com.garraro.android.analytics.marketing.AppsFlyerTracker
import com.garraro.android.domain.LoginManager
import com.garraro.android.logging.Logger
import com.garraro.android.model.AppState
import com.garraro.android.net.http.PersistentCookieStore
import com.garraro.android.repo.AnalyticsRepository
import com.garraro.android.repo.HomeRepository
import com.garraro.android.repo.LoginRepository
import com.garraro.android.util.StringUtil
import com.garraro.android.util.extensions.nullIfBlank
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * WorkManager supplies the context and parameters as assisted arguments; every other dependency is
 * injected.
 */
class FirebaseAnalyticsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val appState: AppState,
    private val loginManager: LoginManager,
    val appsFlyerTracker: AppsFlyerTracker,
    private val gson: Gson,
    private val loginRepository: LoginRepository,
    private val homeRepository: HomeRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val firebaseAnalyticsUseCase: FirebaseAnalyticsUseCase,
    private val persistentCookieStore: PersistentCookieStore,
    private val headerService: HeaderService
) : Worker(appContext, params) {

    companion object {

        /**
         * ACTION_KEY chooses the branch in doWork and must hold ACTION_TRACK_PAGEVIEW or
         * ACTION_TRACK_EVENT, or the job fails without sending.
         */
        const val ACTION_KEY = "action_key"
        const val PROPERTY_ID_KEY = "property_id_key"
        const val LISTING_ID_KEY = "listing_id_key"

        /**
         * buildRequest writes these keys and doWork reads them back, so a rename must change both
         * sides together.
         */
        internal const val EVENT_TARGET_KEY = "FirebaseAnalyticsWorker.eventTarget"
        internal const val EVENT_CLICK_RESULT_KEY = "FirebaseAnalyticsWorker.eventClickResult"
        internal const val EVENT_ACTION_NAME_KEY = "FirebaseAnalyticsWorker.actionName"
        internal const val NEW_PAGE_NAME_KEY = "FirebaseAnalyticsWorker.newPageName"
        internal const val EVENT_CAMPAIGN_URL = "FirebaseAnalyticsWorker.eventCampaignUrl"
        internal const val EVENT_LABEL_KEY = "FirebaseAnalyticsWorker.eventLabel"
        internal const val EVENT_CATEGORY_KEY = "FirebaseAnalyticsWorker.eventCategory"
        /**
         * Holds a JSON object string whose entries become extra event parameters.
         */
        internal const val FA_QUERY_PARAMETERS = "FirebaseAnalyticsWorker.queryParams"

        const val ACTION_TRACK_PAGEVIEW = "FirebaseAnalyticsWorker.actionTrackPageview"
        const val ACTION_TRACK_EVENT = "FirebaseAnalyticsWorker.actionTrackEvent"

        const val GTM_ACTION = "action"
        private const val GTM_CATEGORY = "category"
        const val GTM_CLICK_ACTION = "click_action"
        const val GTM_LABEL = "label"
        const val GTM_TARGET = "target"
        private const val GTM_TYPE = "type"

        /**
         * Replaces a missing login id, browser id cookie or market name, so login_id,
         * rf_browser_id and search_market are always present in the dimensions.
         */
        const val CUSTOM_DIMENSION_DEFAULT_VALUE = "none"

        /**
         * These are Bundle keys, and some are also user property names, written by
         * getGlobalCustomDimensions.
         */
        const val CUSTOM_DIMENSION_INDEX_LOGIN_STATUS = "login_status"
        const val CUSTOM_DIMENSION_INDEX_LOGIN_ID = "login_id"
        const val CUSTOM_DIMENSION_INDEX_RF_BROWSER_ID = "rf_browser_id"
        const val CUSTOM_DIMENSION_INDEX_MERCH_INSTALL_BROWSER_ID = "merch_install_browser_id"
        const val CUSTOM_DIMENSION_INDEX_SEARCH_MARKET = "search_market"
        const val CUSTOM_DIMENSION_PROPERTY_ID = "property_id"
        const val CUSTOM_DIMENSION_LISTING_ID = "listing_id"
        const val CUSTOM_DIMENSION_INDEX_COUNTRY_CODE = "country_code"
    }

    object Factory {
        /**
         * Null arguments are stored as absent values and read back in doWork as empty strings,
         * while clickResult defaults to an empty string. The CONNECTED constraint holds the job
         * until a network is available.
         */
        @JvmStatic
        fun buildRequest(
            action: String,
            propertyId: String? = null,
            listingId: String? = null,
            newPageName: String? = null,
            faQueryParametersAsJsonString: String? = null,
            targetName: String? = null,
            actionName: String? = null,
            clickResult: String = "",
            labelName: String? = null,
            campaignUrl: String? = null,
            categoryName: String? = null
        ): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(FirebaseAnalyticsWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(
                    Data.Builder()
                        .putString(ACTION_KEY, action)
                        .putString(PROPERTY_ID_KEY, propertyId)
                        .putString(LISTING_ID_KEY, listingId)
                        .putString(NEW_PAGE_NAME_KEY, newPageName)
                        .putString(EVENT_ACTION_NAME_KEY, actionName)
                        .putString(EVENT_TARGET_KEY, targetName)
                        .putString(EVENT_CLICK_RESULT_KEY, clickResult)
                        .putString(EVENT_CAMPAIGN_URL, campaignUrl)
                        .putString(EVENT_LABEL_KEY, labelName)
                        .putString(EVENT_CATEGORY_KEY, categoryName)
                        .putString(FA_QUERY_PARAMETERS, faQueryParametersAsJsonString)
                        .build()
                )
                .build()
        }
    }

    override fun doWork(): Result {
        // Each missing value becomes an empty string, so later code never sees null, and a missing
        // action falls through to the else branch.
        val action = inputData.getString(ACTION_KEY) ?: ""
        val propertyId = inputData.getString(PROPERTY_ID_KEY) ?: ""
        val listingId = inputData.getString(LISTING_ID_KEY) ?: ""
        val newPageName = inputData.getString(NEW_PAGE_NAME_KEY) ?: ""
        val eventTarget = inputData.getString(EVENT_TARGET_KEY) ?: ""
        val eventClickResult = inputData.getString(EVENT_CLICK_RESULT_KEY) ?: ""

        return when (action) {
            ACTION_TRACK_EVENT -> {
                val actionName = inputData.getString(EVENT_ACTION_NAME_KEY) ?: ""
                val label = inputData.getString(EVENT_LABEL_KEY) ?: ""

                val faQueryParametersAsJsonString = inputData.getString(FA_QUERY_PARAMETERS)
                // A null parse result falls back to an empty map, and a parse exception is logged
                // and also yields an empty map, so bad JSON drops only the extra parameters, never
                // the event.
                val queryParameters: Map<String, String> = runCatching {
                    gson.fromJson<Map<String, String>>(faQueryParametersAsJsonString, HashMap::class.java) ?: emptyMap()
                }.getOrElse { e ->
                    Logger.exception(LOG_TAG, "Error parsing query parameters map", e)
                    emptyMap()
                }

                val campaignUrl = inputData.getString(EVENT_CAMPAIGN_URL) ?: ""
                // nullIfBlank makes a blank category count as missing, so it is replaced by the
                // placeholder text rather than sent blank.
                val categoryName = inputData.getString(EVENT_CATEGORY_KEY).nullIfBlank()
                    ?: "filler category: contact a dev!"

                // Check they're non-empty here; send event.
                if (actionName.isEmpty() || label.isEmpty() || categoryName.isEmpty()) {
                    // This only logs; the event is still sent below with whatever values it has.
                    Logger.exception(LOG_TAG, "FA Event action ($actionName), label ($label), and category ($categoryName) " +
                            "must not be empty")
                }
                // newPageName is sent as the event's screen_name.
                trySendEvent(newPageName, categoryName, eventTarget, actionName, eventClickResult, label, propertyId, listingId,
                    campaignUrl, queryParameters)
            }

            ACTION_TRACK_PAGEVIEW -> {
                Logger.d(LOG_TAG, "Tracking page view - [name: $newPageName]")
                trySendPageView(newPageName, propertyId, listingId)
            }

            else -> {
                // The whole input Data goes into the log so the bad request can be traced.
                Logger.exception(
                    LOG_TAG,
                    "Invalid action \"$action\" passed to FirebaseAnalyticsWorker $inputData"
                )
                Result.failure()
            }
        }
    }

    /**
     * Sends a screen_view event for newPageName with the global dimensions; it succeeds unless
     * building the bundle or logging throws.
     */
    private fun trySendPageView(newPageName: String, propertyId: String, listingId: String): Result {
        return try {
            val pageViewCustomDimensions = getGlobalCustomDimensions(propertyId, listingId)

            // The dimension map is spread into the Bundle as key-value pairs alongside
            // screen_name.
            val bundle = bundleOf(
                "screen_name" to newPageName,
                * pageViewCustomDimensions.toList().toTypedArray(),
            )
            // Here app_instance_id is added only when an AppsFlyer id exists, whereas trySendEvent
            // adds the two independently.
            appsFlyerTracker.appsFlyerUid?.let { appsFlyerUID ->
                bundle.putString("appsflyer_id", appsFlyerUID)

                headerService.getFirebaseAppInstanceId()?.let {
                    bundle.putString("app_instance_id", it)
                }
            }
            firebaseAnalyticsUseCase.logEvent("screen_view", bundle)
            Result.success()
        } catch (e: Exception) {
            Logger.exception(LOG_TAG, "Exception while tracking pageView $newPageName", e)
            Result.failure()
        }
    }

    /**
     * Builds the event Bundle from the fixed fields, the non-blank query parameters and the global
     * dimensions, adds optional ids and campaign, then logs it under eventName.
     */
    private fun trySendEvent(
        screenName: String,
        category: String,
        target: String,
        eventName: String,
        clickResult: String,
        label: String,
        propertyId: String,
        listingId: String,
        campaignUrl: String,
        queryParameters: Map<String, String>
    ): Result {
        try {
            // Blank values are dropped; for example {"utm":"x","ref":" "} keeps only utm to x.
            val validQueryParameters = queryParameters.filter { it.value.isNotBlank() }.toList().toTypedArray()
            val eventCustomDimensions = getGlobalCustomDimensions(propertyId, listingId)

            // Bundle puts are applied in order, so a query parameter with the same key as a fixed
            // field overwrites it, and a global dimension overwrites both.
            val bundle = bundleOf(
                "screen_name" to screenName,
                "item_category" to category,
                "target" to target,
                "action" to eventName,
                "click_action" to clickResult,
                "label" to label,
                * validQueryParameters,
                * eventCustomDimensions.toList().toTypedArray()
            )
            appsFlyerTracker.appsFlyerUid?.let { appsFlyerUID ->
                bundle.putString("appsflyer_id", appsFlyerUID)
            }
            headerService.getFirebaseAppInstanceId()?.let {
                bundle.putString("app_instance_id", it)
            }
            // campaign is added only when a campaign URL was given.
            if (campaignUrl.isNotBlank()) bundle.putString("campaign", campaignUrl)
            // eventName serves as both the Firebase event name and the action parameter inside the
            // bundle.
            firebaseAnalyticsUseCase.logEvent(eventName, bundle)
            return Result.success()
        } catch (e: Exception) {
            Logger.exception(
                LOG_TAG,
                "Error while tracking event $screenName $eventName $label",
                e
            )
            return Result.failure()
        }
    }

    /**
     * Collects the dimensions shared by page views and events into a new map on each call, and
     * sets login_id, rf_browser_id and, when present, merch_install_browser_id as Firebase user
     * properties as a side effect.
     */
    private fun getGlobalCustomDimensions(propertyId: String, listingId: String): Map<String, String> {
        val customDimensions = HashMap<String, String>()
        val currentLogin = loginManager.currentLogin

        // The last stored login id stands in when no one is logged in. For example, no current
        // login and a lastLoginId of 42 gives "Logged In" with login_id "42", and if both are null
        // it gives "Logged Out" with "none".
        val loginId = if (currentLogin == null) loginRepository.lastLoginId else currentLogin.loginId
        customDimensions[CUSTOM_DIMENSION_INDEX_LOGIN_STATUS] = if (loginId != null) "Logged In" else "Logged Out"

        val custDimVal = loginId?.toString() ?: CUSTOM_DIMENSION_DEFAULT_VALUE
        customDimensions[CUSTOM_DIMENSION_INDEX_LOGIN_ID] = custDimVal
        firebaseAnalyticsUseCase.setUserProperty(CUSTOM_DIMENSION_INDEX_LOGIN_ID, custDimVal)

        // A missing or blank RF_BROWSER_ID cookie becomes "none".
        val rfBrowserIdCustomDimenValue =
            persistentCookieStore.getCookie("RF_BROWSER_ID")?.takeIf { it.isNotBlank() }
                ?: CUSTOM_DIMENSION_DEFAULT_VALUE
        customDimensions[CUSTOM_DIMENSION_INDEX_RF_BROWSER_ID] = rfBrowserIdCustomDimenValue
        firebaseAnalyticsUseCase.setUserProperty(CUSTOM_DIMENSION_INDEX_RF_BROWSER_ID, rfBrowserIdCustomDimenValue)

        // Unlike the other ids, this dimension is left out entirely, with no default and no user
        // property, when the stored value is blank.
        val merchInstallBrowserId = analyticsRepository.merchInstallBrowserId.nullIfBlank()
        if (merchInstallBrowserId != null) {
            customDimensions[CUSTOM_DIMENSION_INDEX_MERCH_INSTALL_BROWSER_ID] = merchInstallBrowserId
            firebaseAnalyticsUseCase.setUserProperty(CUSTOM_DIMENSION_INDEX_MERCH_INSTALL_BROWSER_ID, merchInstallBrowserId)
        }

        // The market name goes only into the bundle and is not set as a user property.
        val marketNameNullable = homeRepository.marketNameLastOpenedHomeCard
        val marketName = if (marketNameNullable.isNullOrBlank()) CUSTOM_DIMENSION_DEFAULT_VALUE else marketNameNullable
        customDimensions[CUSTOM_DIMENSION_INDEX_SEARCH_MARKET] = marketName

        // Property and listing ids are added only when the caller passed non-empty values, so page
        // views without them carry neither key.
        if (!StringUtil.isNullOrEmpty(propertyId)) customDimensions[CUSTOM_DIMENSION_PROPERTY_ID] = propertyId
        if (!StringUtil.isNullOrEmpty(listingId)) customDimensions[CUSTOM_DIMENSION_LISTING_ID] = listingId

        // Country code is always present and comes from the id of the last searched country.
        customDimensions[CUSTOM_DIMENSION_INDEX_COUNTRY_CODE] = appState.lastSearchedCountryCode.id

        return customDimensions
    }
}
