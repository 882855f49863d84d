package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.activity.AbstractSearchResultsActivity
import com.garraro.android.core.activity.HomeSearchActivity
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.dagger.getDependency
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.model.InquiryData
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.tours.AddToTourDeepLinkData
import com.garraro.android.core.util.SharedStorage
import kotlin.jvm.JvmStatic

/**
 * Provides a static interface for retrieving [Intent]s used to start
 * [HomeSearchResultsActivity], as well as some related extras
 */
object HomeSearchResultsActivityIntents {

    private const val BASE_PACKAGE = "com.garraro.android"
    private const val ACTIVITY_PACKAGE = "com.garraro.android.activity"
    /**
     * These prefixes name HomeSearchResultsActivity even when HomeSearchActivity is the target.
     * They only make the key strings, and receivers match them exactly.
     */
    private const val HOME_SEARCH_RESULTS_ACTIVITY = "com.garraro.android.activity.HomeSearchResultsActivity"
    /**
     * ZOOM_TO_AVM and IS_STARTUP carry this prefix although they are put on home search intents.
     */
    private const val SPLASH_SCREEN_ACTIVITY = "com.garraro.android.activity.SplashScreenActivity"

    /*********
     * Extras
     *********/

    const val EXTRA_SEARCH_TEXT = "EXTRA_SEARCH_TEXT"
    const val EXTRA_FILTER_QUERY = "EXTRA_FILTER_QUERY"
    const val EXTRA_IS_DIRECT_ACCESS_AUTO_LAUNCH = "extra.isDirectAccessAutoLaunch"
    const val EXTRA_DIRECT_ACCESS_AUTO_LAUNCH_INQUIRY_PLATFORM = "extra.directAccessAutoLaunchInquiryPlatform"
    const val EXTRA_DIRECT_ACCESS_AUTO_LAUNCH_INQUIRY_SOURCE = "extra.directAccessAutoLaunchInquirySource"

    // refers to a single saved search
    const val EXTRA_SAVED_SEARCH_ID = "EXTRA_SAVED_SEARCH_ID"
    /**
     * The prefix comes from BASE_PACKAGE, not HOME_SEARCH_RESULTS_ACTIVITY, so this key differs
     * from the others. Keep the string exactly as it is.
     */
    const val LDP_IS_OWNER_EMAIL_VERIFICATION_KEY = "$BASE_PACKAGE.HomeSearchResultsActivity.LDP_IS_OWNER_EMAIL_VERIFICATION_KEY"
    const val EXTRA_REGION_IDS = "EXTRA_REGION_IDS"
    const val EXTRA_REGION_TYPES = "EXTRA_REGION_TYPES"


    /**
     * When set to true, this should start a for sale search form.
     */
    const val START_FOR_SALE_SEARCH_FORM = "$HOME_SEARCH_RESULTS_ACTIVITY.START_FOR_SALE_SEARCH_FORM"

    /**
     * When set to true, this should start a sold search form.
     */
    const val START_SOLD_SEARCH_FORM = "$HOME_SEARCH_RESULTS_ACTIVITY.START_SOLD_SEARCH_FORM"

    /**
     * Whether the deep-linked home is a favorite
     */
    const val FAVORITE_QUERY_PARAM = "$BASE_PACKAGE.HomeSearchResultsActivity.FAVORITE_QUERY_PARAM"

    /**
     * When set to true, it should show the saved search bottomsheet
     */
    const val SHOULD_SHOW_SAVED_SEARCH_BOTTOMSHEET = "$HOME_SEARCH_RESULTS_ACTIVITY.SHOULD_SHOW_SAVED_SEARCH_BOTTOMSHEET"

    /**
     * When set to true, it should use next search parameters
     */
    const val SHOULD_USE_NEXT_SEARCH_PARAMETERS = "$HOME_SEARCH_RESULTS_ACTIVITY.SOULD_USE_NEXT_SEARCH_PARAMS"

    /**
     * When set to true, it should zoom to AVM in the map
     */
    const val ZOOM_TO_AVM = "$SPLASH_SCREEN_ACTIVITY.ZOOM_TO_AVM"

     /**
     * IS_STARTUP is a boolean extra set to determine whether a search is coming from "loading a search".
     */
    const val IS_STARTUP = "$SPLASH_SCREEN_ACTIVITY.IS_STARTUP"


    /**
     * Tells the home search results activity to focus on the saved search CTA.
     */
    const val APP_ONBOARDING_SAVED_SEARCH = "$HOME_SEARCH_RESULTS_ACTIVITY.APP_ONBOARDING_SAVED_SEARCH"

    /**
     * Tells the home search results activity to load a search result.
     */
    const val APP_ONBOARDING_LOAD_SEARCH = "$HOME_SEARCH_RESULTS_ACTIVITY.APP_ONBOARDING_LOAD_SEARCH"

    /**
     * Tells the home search results activity that the location has been set.
     */
    const val APP_ONBOARDING_LOCATION_SET = "$HOME_SEARCH_RESULTS_ACTIVITY.APP_ONBOARDING_LOCATION_SET"

    /**
     * Tells the home search results activity to show a confirmation snackbar to the user
     */
    const val APP_ONBOARDING_SHOW_CONFIRMATION_SNACKBAR = "$HOME_SEARCH_RESULTS_ACTIVITY.APP_ONBOARDING_SHOW_CONFIRMATION_SNACKBAR"


    /**
     * If this is set, the swiping functionality will be cleared.
     */
    const val CLEAR_HOME_SWIPE_EXTRA = "$HOME_SEARCH_RESULTS_ACTIVITY.CLEAR_HOME_SWIPE"


    /**
     * Evaluated on every call, so the target class follows the feature flag's current state. Both
     * classes receive the same extras, so any key added here must be read by both.
     */
    private fun getHomeSearchActivity(): Class<*> = if (getDependency().homeSearchRewriteUseCase.isFeatureOn()) {
        HomeSearchActivity::class.java
    } else {
        HomeSearchResultsActivity::class.java
    }

    /**
     * @return intent to start the home search activity
     */
    @JvmStatic fun getIntent(context: Context): Intent {
        val intent = Intent(context, getHomeSearchActivity())
        // If an instance already exists in the task, it is moved to the front instead of a new one
        // being created. When it is already on top, the extras arrive through onNewIntent rather
        // than onCreate.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        )

        return intent
    }

    /**
     * Start activity with text search query
     */
    @JvmStatic fun intentForTextSearch(context: Context, searchText: String?, filterQuery: String): Intent {
        val intent = getIntent(context)
        intent.putExtra(EXTRA_SEARCH_TEXT, searchText)

        // A blank filter is left off, so the receiver sees no EXTRA_FILTER_QUERY at all.
        if (!filterQuery.isBlank()) {
            intent.putExtra(EXTRA_FILTER_QUERY, filterQuery)
        }

        return intent
    }

    /**
     * Start activity with text search query and region ids and types
     */
    @JvmStatic fun intentForRegionSearch(context: Context, searchText: String?, regionIds: LongArray?, regionTypes: IntArray?, filterQuery: String?): Intent {
        val intent = getIntent(context)
        intent.putExtra(EXTRA_SEARCH_TEXT, searchText)
        intent.putExtra(EXTRA_REGION_IDS, regionIds)
        intent.putExtra(EXTRA_REGION_TYPES, regionTypes)

        // Null and blank filters are both skipped here. Region ids and types are put as given,
        // even when null.
        if (filterQuery?.isBlank() == false) {
            intent.putExtra(EXTRA_FILTER_QUERY, filterQuery)
        }

        return intent
    }

    /**
     * Start activity with a saved search id, after setting the given parameters
     * as the next brokerage search parameters in [homeSearchUseCase].
     */
    fun intentForSavedSearch(context: Context, homeSearchUseCase: HomeSearchUseCase, savedSearchId: Long, brokerageSearchParameters: BrokerageSearchParameters?): Intent {
        // The parameters go into the shared use case before the intent exists, and the extra only
        // tells the receiver to read them from there. They are stored even if the intent is never
        // started, and null is stored as given.
        homeSearchUseCase.nextBrokerageSearchParameters = brokerageSearchParameters
        val intent = getIntent(context)
        intent.putExtra(EXTRA_SAVED_SEARCH_ID, savedSearchId)
        intent.putExtra(SHOULD_USE_NEXT_SEARCH_PARAMETERS, true)
        return intent
    }

    fun intentForLdpDirectAccess(
        context: Context,
        sharedStorage: SharedStorage,
        homes: List<GISHome>,
        ldpOpenSource: LDPOpenSource,
        isStartup: Boolean,
        inquiryData: InquiryData
    ) : Intent {
        // Reuses the dialog intent with isOwnerEmailVerification false and no tour data, then adds
        // the auto-launch flag and the inquiry platform and source.
        return intentForLdpDialog(context, sharedStorage, homes, ldpOpenSource, isStartup, false, null).apply {
            putExtra(EXTRA_IS_DIRECT_ACCESS_AUTO_LAUNCH, true)
            putExtra(EXTRA_DIRECT_ACCESS_AUTO_LAUNCH_INQUIRY_PLATFORM, inquiryData.platform)
            putExtra(EXTRA_DIRECT_ACCESS_AUTO_LAUNCH_INQUIRY_SOURCE, inquiryData.source)
        }
    }

    /**
     * @return intent to start from any list of homes
     */
    fun intentForLdpDialog(context: Context, sharedStorage: SharedStorage, homes: List<GISHome>, ldpOpenSource: LDPOpenSource, isStartup: Boolean, isOwnerEmailVerification: Boolean?, addToTourDeepLinkData: AddToTourDeepLinkData?): Intent {
        val intent = getIntent(context)
        // An empty list puts null under SAVED_HOME_TAG.
        intent.putExtra(ListingDetailsActivity.SAVED_HOME_TAG, homes.firstOrNull())
        // Only the first home goes on the intent directly. The whole list is handed to
        // sharedStorage under HOME_RESULTS, so the receiver must read it back through
        // sharedStorage.
        sharedStorage.putExtraOnIntent(
            intent,
            ListingDetailsActivity.HOME_RESULTS,
            GISHomeSearchResult.fromHomes(homes)
        )
        intent.putExtra(IS_STARTUP, isStartup)
        // Put even when null, unlike the tour data below, which is only added when present.
        intent.putExtra(LDP_IS_OWNER_EMAIL_VERIFICATION_KEY, isOwnerEmailVerification)
        intent.putExtra(ListingDetailsActivity.LDP_OPEN_SOURCE_KEY, ldpOpenSource)
        if(addToTourDeepLinkData != null){
            intent.putExtra(ListingDetailsActivity.TOUR_DEEP_LINK_DATA_KEY, addToTourDeepLinkData)
        }

        return intent
    }

    /**
     * @return intent to start from deeplinks
     */
    fun intentFromDeeplink(context: Context, sharedStorage: SharedStorage, property: GISHome, isFavorite: Boolean?): Intent {
        val intent = getIntent(context)
        intent.putExtra(ListingDetailsActivity.SAVED_HOME_TAG, property)
        sharedStorage.putExtraOnIntent(
            intent,
            ListingDetailsActivity.HOME_RESULTS,
            GISHomeSearchResult.fromHomes(listOf(property))
        )
        // Left out when unknown, so a missing key means unknown rather than false.
        if(isFavorite != null){
            intent.putExtra(FAVORITE_QUERY_PARAM, isFavorite)
        }
        return intent
    }

    /**
     * Return an intent currently configured to show the for sale search form
     */
    @JvmStatic
    fun intentStartForSaleSearchForm(context: Context): Intent {
        val intent = getIntent(context)
        intent.putExtra(START_FOR_SALE_SEARCH_FORM, true)
        return intent
    }

    /**
     * Return an intent that uses the next search parameters, with FLAG_ACTIVITY_NEW_TASK
     * added to the flags of [getIntent]
     */
    @JvmStatic
    fun intentForUsingNextSearchParamsAsNewTask(
        context: Context,
        homeSearchUseCase: HomeSearchUseCase,
        parametersBrokerage: BrokerageSearchParameters?
    ): Intent {
        val intent = getIntent(context)

        // update the brokerageSearchParameters in HomeSearchUseCase
        homeSearchUseCase.nextBrokerageSearchParameters = parametersBrokerage
        intent.putExtra(SHOULD_USE_NEXT_SEARCH_PARAMETERS, true)

        // Added on top of the flags from getIntent. Android requires it when the context is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    /**
     * Return an intent to bring you to [HomeSearchResultsActivity] with cached search parameters
     * Also, updates the brokerage search parameters in the [homeSearchUseCase].
     *
     * This will also do location blocking if needed.
     *
     */
    @JvmStatic
    fun intentForHomeScreenWithCachedSearchParams(
        context: Context,
        homeSearchUseCase: HomeSearchUseCase,
        brokerageSearchParameters: BrokerageSearchParameters
    ): Intent {
        val intent = getIntent(context)
        // The use case is updated whether or not location blocking applies.
        homeSearchUseCase.nextBrokerageSearchParameters = brokerageSearchParameters
        // Both location extras are set only when the search uses the current location.
        if (brokerageSearchParameters.useCurrentLocation) {
            intent.putExtra(AbstractSearchResultsActivity.BLOCK_FOR_LOCATION, true)
            intent.putExtra(AbstractSearchResultsActivity.SEARCH_NEARBY, true)
        }
        return intent
    }


}
