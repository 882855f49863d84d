/*
 * Sends Firebase Analytics screen views and events from a WorkManager background job. Callers get
 * a request from Factory.buildRequest, which packs an action name and tracking strings into the
 * input Data and requires a connected network. doWork reads those strings back, turning each
 * missing one into an empty string, and picks trySendPageView or trySendEvent based on the action.
 * Both build a Bundle from their arguments plus the shared dimensions from
 * getGlobalCustomDimensions, add the AppsFlyer and app instance ids when present, and pass it to
 * FirebaseAnalyticsUseCase.logEvent. An exception or an unknown action ends the work with
 * Result.failure, and no path returns retry.
 */
package com.garraro.android.core.service

import android.content.Context
import androidx.core.os.bundleOf
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.garraro.android.core.analytics.FirebaseAnalyticsUseCase
import com.garraro.android.core.analytics.marketing.AppsFlyerTracker
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.AppState
import com.garraro.android.core.net.http.PersistentCookieStore
import com.garraro.android.core.repo.AnalyticsRepository
import com.garraro.android.core.repo.HomeRepository
import com.garraro.android.core.repo.LoginRepository
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.extensions.nullIfBlank
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.jvm.JvmStatic

/**
 * The Context and WorkerParameters come from WorkManager at run time through assisted injection,
 * while Dagger supplies every other dependency.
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
    private val headerService: HeaderService,
) : Worker(appContext, params) {

    /**
     * Input Data keys shared by Factory.buildRequest, which writes them, and doWork, which reads
     * them back.
     */
    companion object {
        internal const val ACTION_KEY = "action_key"
        /**
         * The action values are built from the file-level LOG_TAG, so ACTION_TRACK_PAGEVIEW is
         * "FirebaseAnalyticsWorker.actionTrackPageview", and doWork matches them by exact string
         * equality.
         */
        internal const val ACTION_TRACK_PAGEVIEW = "${LOG_TAG}.actionTrackPageview"
        internal const val ACTION_TRACK_EVENT = "${LOG_TAG}.actionTrackEvent"
        internal const val LISTING_ID_KEY = "listing_id_key"
        internal const val PROPERTY_ID_KEY = "property_id_key"
        internal const val RENTAL_ID_KEY = "rental_id_key"
        internal const val NEW_PAGE_NAME_KEY = "${LOG_TAG}.newPageName"
        internal const val FA_QUERY_PARAMETERS = "${LOG_TAG}.queryParams"
        internal const val EVENT_ACTION_NAME_KEY = "${LOG_TAG}.actionName"
        internal const val EVENT_LABEL_KEY = "${LOG_TAG}.eventLabel"
        internal const val EVENT_CATEGORY_KEY = "${LOG_TAG}.eventCategory"
        internal const val EVENT_TARGET_KEY = "${LOG_TAG}.eventTarget"
        internal const val EVENT_CLICK_RESULT_KEY = "${LOG_TAG}.eventClickResult"
        internal const val EVENT_CAMPAIGN_URL = "${LOG_TAG}.eventCampaignUrl"

        /**
         * Bundle keys for per-item dimensions, with "none" as the placeholder wherever a global
         * dimension has no value.
         */
        internal const val CUSTOM_DIMENSION_PROPERTY_ID = "property_id"
        internal const val CUSTOM_DIMENSION_LISTING_ID = "listing_id"
        internal const val CUSTOM_DIMENSION_DEFAULT_VALUE = "none"
        internal const val CUSTOM_DIMENSION_RENTAL_ID = "rental_id"

        // Arbitrary/custom indexes
        internal const val CUSTOM_DIMENSION_INDEX_RF_BROWSER_ID = "rf_browser_id"
        internal const val CUSTOM_DIMENSION_INDEX_MERCH_INSTALL_BROWSER_ID = "merch_install_browser_id"
        internal const val CUSTOM_DIMENSION_INDEX_LOGIN_ID = "login_id"
        internal const val CUSTOM_DIMENSION_INDEX_LOGIN_STATUS = "login_status"
        internal const val CUSTOM_DIMENSION_INDEX_SEARCH_MARKET = "search_market"
        internal const val CUSTOM_DIMENSION_INDEX_COUNTRY_CODE = "country_code"

        /**
         * The public GTM keys are used as Bundle keys in trySendEvent.
         */
        internal const val GTM_CLICK_ACTION = "click_action"
        private const val GTM_CATEGORY = "category"
        private const val GTM_TYPE = "type"
        internal const val GTM_TARGET = "target"
        internal const val GTM_ACTION = "action"
        internal const val GTM_LABEL = "label"
    }

    internal object Factory {
        // Builds a network-constrained one-time request carrying the tracking data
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
            categoryName: String? = null,
            rentalId: String? = null,
        ): OneTimeWorkRequest {
            // Null arguments are stored as null entries, and doWork reads them back as empty
            // strings. The whole Data object must stay within WorkManager's size limit, so a long
            // query-parameter JSON counts against it.
            val data = Data.Builder()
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
                .putString(RENTAL_ID_KEY, rentalId)
                .build()

            // The request does not start until a network is connected. Enqueueing is left to the
            // caller, and each call produces an independent request.
            return OneTimeWorkRequest.Builder(FirebaseAnalyticsWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(data)
                .build()
        }
    }

    override fun doWork(): Result {
        // A missing action becomes "", which no branch matches, so the work falls through to the
        // failure branch.
        val action = inputData.getString(ACTION_KEY) ?: ""

        val propertyId = inputData.getString(PROPERTY_ID_KEY) ?: ""
        val listingId = inputData.getString(LISTING_ID_KEY) ?: ""
        val newPageName = inputData.getString(NEW_PAGE_NAME_KEY) ?: ""
        val eventTarget = inputData.getString(EVENT_TARGET_KEY) ?: ""
        val eventClickResult = inputData.getString(EVENT_CLICK_RESULT_KEY) ?: ""
        val rentalId = inputData.getString(RENTAL_ID_KEY) ?: ""

        return when (action) {
            ACTION_TRACK_EVENT -> {
                val actionName = inputData.getString(EVENT_ACTION_NAME_KEY) ?: ""
                val eventLabel = inputData.getString(EVENT_LABEL_KEY) ?: ""
                val queryParamsStr = inputData.getString(FA_QUERY_PARAMETERS)
                // A null JSON string makes Gson return null, which the cast turns into an empty
                // map. Malformed JSON throws, and the getOrElse logs it and substitutes an empty
                // map, so the event is still sent.
                val queryParams = runCatching {
                    @Suppress("UNCHECKED_CAST")
                    gson.fromJson(queryParamsStr, HashMap::class.java) as? Map<String, String>
                        ?: emptyMap()
                }
                    .getOrElse { e ->
                        Logger.exception("FirebaseAnalyticsWorker", "Error parsing query parameters map", e)
                        emptyMap()
                    }
                val eventCampaignUrl = inputData.getString(EVENT_CAMPAIGN_URL) ?: ""
                // A missing or blank category is replaced by a placeholder text rather than
                // rejected.
                val eventCategory = inputData.getString(EVENT_CATEGORY_KEY)
                    ?.nullIfBlank() ?: "filler category: contact a dev!"

                // Empty fields are only logged here. The event is still sent below.
                if (actionName.isEmpty() || eventLabel.isEmpty() || eventCategory.isEmpty()) {
                    Logger.exception(
                        "FirebaseAnalyticsWorker",
                        "FA Event action ($actionName), label ($eventLabel), and category ($eventCategory) must not be empty"
                    )
                }

                // trySendEvent's success or failure becomes the worker's result.
                trySendEvent(
                    newPageName,
                    eventCategory,
                    eventTarget,
                    actionName,
                    eventClickResult,
                    eventLabel,
                    propertyId,
                    listingId,
                    eventCampaignUrl,
                    queryParams,
                )
            }
            ACTION_TRACK_PAGEVIEW -> {
                Logger.d(LOG_TAG, "Tracking page view - [name: $newPageName]")
                trySendPageView(newPageName, propertyId, listingId, rentalId)
            }
            else -> {
                // Returning failure rather than retry stops WorkManager from running an
                // unrecognised action again.
                Logger.exception("FirebaseAnalyticsWorker", "Invalid action \"$action\" passed to FirebaseAnalyticsWorker $inputData", null, false)
                Result.failure()
            }
        }
    }

    private fun trySendPageView(
        newPageName: String,
        propertyId: String,
        listingId: String,
        rentalId: String,
    ): Result {
        return try {
            // rental_id is always added, even as an empty string. For example, rentalId "" yields
            // "rental_id" to "".
            val globalCustomDimensions = getGlobalCustomDimensions(propertyId, listingId) +
                (CUSTOM_DIMENSION_RENTAL_ID to rentalId)
            // The dimension pairs are spread after screen_name, so a dimension with the same key
            // would replace it.
            val bundle = bundleOf(
                "screen_name" to newPageName,
                *globalCustomDimensions.toList().toTypedArray()
            )

            // Here app_instance_id is added only when an AppsFlyer uid also exists, whereas
            // trySendEvent adds the two ids independently.
            appsFlyerTracker.appsFlyerUid?.let { appsFlyerUid ->
                bundle.putString("appsflyer_id", appsFlyerUid)
                headerService.firebaseAppInstanceId?.let { appInstanceId ->
                    bundle.putString("app_instance_id", appInstanceId)
                }
            }

            // Page views are logged under the event name "screen_view", with the page name in the
            // bundle.
            firebaseAnalyticsUseCase.logEvent("screen_view", bundle)

            Result.success()
        } catch (e: Exception) {
            Logger.exception("FirebaseAnalyticsWorker", "Exception while tracking pageView $newPageName", e)
            Result.failure()
        }
    }

    @SuppressWarnings("LongParameterList")
    private fun trySendEvent(
        newPageName: String,
        eventCategory: String,
        eventTarget: String,
        actionName: String,
        eventClickResult: String,
        eventLabel: String,
        propertyId: String,
        listingId: String,
        eventCampaignUrl: String,
        eventQueryParams: Map<String, String>,
    ): Result {
        return try {
            // bundleOf inserts pairs in order, so later keys win. Query parameters can replace the
            // fixed GTM fields, and global dimensions then replace either. Blank query values are
            // dropped first.
            val bundle = bundleOf(
                "screen_name" to newPageName,
                "item_category" to eventCategory,
                GTM_TARGET to eventTarget,
                GTM_ACTION to actionName,
                GTM_CLICK_ACTION to eventClickResult,
                GTM_LABEL to eventLabel,
                *eventQueryParams.filter { it.value.isNotBlank() }.toList().toTypedArray(),
                *getGlobalCustomDimensions(propertyId, listingId).toList().toTypedArray()
            )

            appsFlyerTracker.appsFlyerUid?.let { appsFlyerUid ->
                bundle.putString("appsflyer_id", appsFlyerUid)
            }

            headerService.firebaseAppInstanceId?.let { appInstanceId ->
                bundle.putString("app_instance_id", appInstanceId)
            }

            // The campaign key is added only for a non-blank URL.
            if (eventCampaignUrl.isNotBlank()) {
                bundle.putString("campaign", eventCampaignUrl)
            }

            // The event name is actionName itself, which is "" when the input lacked it.
            firebaseAnalyticsUseCase.logEvent(actionName, bundle)

            Result.success()
        } catch (e: Exception) {
            Logger.exception("FirebaseAnalyticsWorker", "Error while tracking event $newPageName $actionName $eventLabel", e)
            Result.failure()
        }
    }

    // Dimensions attached to every tracked event; also sets the matching user properties
    private fun getGlobalCustomDimensions(
        propertyId: String,
        listingId: String
    ): Map<String, String> {
        // This runs on every send. Besides building the map, it pushes login_id, rf_browser_id
        // and, when present, merch_install_browser_id to Firebase as user properties.
        val globalCustomDimensions = HashMap<String, String>()

        // Falls back to the last stored login id when there is no current login. The status below
        // depends only on whether an id was found, so a stored last id also yields "Logged In".
        val loginId = with(loginManager.currentLogin) {
            if (this == null) loginRepository.lastLoginId else loginId
        }
        val loginStatus = if (loginId != null) "Logged In" else "Logged Out"

        globalCustomDimensions[CUSTOM_DIMENSION_INDEX_LOGIN_STATUS] = loginStatus
        globalCustomDimensions[CUSTOM_DIMENSION_INDEX_LOGIN_ID] = loginId?.toString() ?: CUSTOM_DIMENSION_DEFAULT_VALUE
        firebaseAnalyticsUseCase.setUserProperty(CUSTOM_DIMENSION_INDEX_LOGIN_ID, loginId?.toString() ?: CUSTOM_DIMENSION_DEFAULT_VALUE)

        // A missing or blank RF_BROWSER_ID cookie is reported as "none".
        val rfBrowserId = persistentCookieStore.getCookie("RF_BROWSER_ID").takeUnless {
            it.isNullOrBlank()
        } ?: CUSTOM_DIMENSION_DEFAULT_VALUE
        globalCustomDimensions[CUSTOM_DIMENSION_INDEX_RF_BROWSER_ID] = rfBrowserId
        firebaseAnalyticsUseCase.setUserProperty(CUSTOM_DIMENSION_INDEX_RF_BROWSER_ID, rfBrowserId)

        // Unlike the other dimensions, a blank merch install id is left out entirely instead of
        // being defaulted to "none".
        analyticsRepository.merchInstallBrowserId.nullIfBlank()?.let { merchInstallBrowserId ->
            globalCustomDimensions[CUSTOM_DIMENSION_INDEX_MERCH_INSTALL_BROWSER_ID] = merchInstallBrowserId
            firebaseAnalyticsUseCase.setUserProperty(CUSTOM_DIMENSION_INDEX_MERCH_INSTALL_BROWSER_ID, merchInstallBrowserId)
        }

        // Search Market
        val lastSearchedMarket = homeRepository.marketNameLastOpenedHomeCard?.takeIf(String::isNotBlank)
            ?: CUSTOM_DIMENSION_DEFAULT_VALUE
        // The search market goes only into the dimension map and is not set as a user property.
        globalCustomDimensions[CUSTOM_DIMENSION_INDEX_SEARCH_MARKET] = lastSearchedMarket

        // Show Property ID if valid
        if (!StringUtil.isNullOrEmpty(propertyId)) {
            // Empty ids are omitted. doWork turns missing inputs into "", so a page view without a
            // property id carries no property_id key.
            globalCustomDimensions[CUSTOM_DIMENSION_PROPERTY_ID] = propertyId
        }

        // Show Listing ID if valid
        if (!StringUtil.isNullOrEmpty(listingId)) {
            // The same rule applies to listing ids: "" leaves the key out, and any non-empty
            // string is passed through unchanged.
            globalCustomDimensions[CUSTOM_DIMENSION_LISTING_ID] = listingId
        }

        // Last searched country code
        globalCustomDimensions[CUSTOM_DIMENSION_INDEX_COUNTRY_CODE] = appState.lastSearchedCountryCode.id

        // The map always holds login_status, login_id, rf_browser_id, search_market and
        // country_code, and adds up to three optional keys.
        return globalCustomDimensions
    }
}

/**
 * Being a compile-time constant in the same file, LOG_TAG can be used inside the companion's const
 * string templates.
 */
private const val LOG_TAG = "FirebaseAnalyticsWorker"
