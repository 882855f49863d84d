/*
 * Builds the intents that open the Home Search activity and the extras that tell it what to show.
 * Every builder starts from getIntent, so all of them share its single-top and reorder-to-front
 * flags, then add extras under the key constants declared here. Several builders also write search
 * parameters onto HomeSearchUseCase.nextBrokerageSearchParameters and set
 * SHOULD_USE_NEXT_SEARCH_PARAMETERS, so the parameters travel through that shared use case while
 * the intent carries only the flag. Listing builders put the selected home in a plain extra but
 * hand the result list to SharedStorage.putExtraOnIntent.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import com.garraro.android.analytics.LDPOpenSource
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.model.InquiryData
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.tours.AddToTourDeepLinkData
import com.garraro.android.util.SharedStorage

object HomeSearchActivityIntents {

    private const val BASE_PACKAGE = "com.garraro.android"
    private const val ACTIVITY_PACKAGE = "$BASE_PACKAGE.activity"
    private const val HOME_SEARCH_RESULTS_ACTIVITY = "$ACTIVITY_PACKAGE.HomeSearchActivity"
    private const val SPLASH_SCREEN_ACTIVITY = "$ACTIVITY_PACKAGE.SplashScreenActivity"

    // Extras
    const val IS_STARTUP = "$SPLASH_SCREEN_ACTIVITY.IS_STARTUP"

    /**
     * An intent holds one value per key, so each key string here must differ from every other one
     * and from the ListingDetailsActivity and AbstractSearchResultsActivity keys written onto the
     * same intents.
     */
    const val EXTRA_SEARCH_TEXT = "EXTRA_SEARCH_TEXT"

    const val EXTRA_FILTER_QUERY = "EXTRA_FILTER_QUERY"

    const val EXTRA_REGION_IDS = "EXTRA_REGION_IDS"

    const val EXTRA_REGION_TYPES = "EXTRA_REGION_TYPES"

    const val EXTRA_SAVED_SEARCH_ID = "EXTRA_SAVED_SEARCH_ID"

    const val EXTRA_RENTAL_SAVED_SEARCH_ID = "EXTRA_RENTAL_SAVED_SEARCH_ID"

    const val EXTRA_RENTAL_PROPERTY_ID = "EXTRA_RENTAL_PROPERTY_ID"

    const val START_FOR_SALE_SEARCH_FORM = "$ACTIVITY_PACKAGE.HomeSearchActivity.START_FOR_SALE_SEARCH_FORM"

    const val START_SOLD_SEARCH_FORM = "$ACTIVITY_PACKAGE.HomeSearchActivity.START_SOLD_SEARCH_FORM"

    const val LDP_IS_OWNER_EMAIL_VERIFICATION_KEY = "$BASE_PACKAGE.HomeSearchActivity.LDP_IS_OWNER_EMAIL_VERIFICATION_KEY"

    const val CLEAR_HOME_SWIPE_EXTRA = "$ACTIVITY_PACKAGE.HomeSearchActivity.CLEAR_HOME_SWIPE"

    const val SHOULD_SHOW_SAVED_SEARCH_BOTTOMSHEET = "$ACTIVITY_PACKAGE.HomeSearchActivity.SHOULD_SHOW_SAVED_SEARCH_BOTTOMSHEET"

    /**
     * Set to true by every builder that hands parameters over through the use case, and also by
     * intentForRentalSavedSearch.
     */
    const val SHOULD_USE_NEXT_SEARCH_PARAMETERS = "$ACTIVITY_PACKAGE.HomeSearchActivity.SOULD_USE_NEXT_SEARCH_PARAMS"

    const val ZOOM_TO_AVM = "$ACTIVITY_PACKAGE.SplashScreenActivity.ZOOM_TO_AVM"

    /**
     * Written together by intentForLdpDirectAccess: this flag is always true there, and the next
     * two carry the inquiry's platform and source.
     */
    const val EXTRA_IS_DIRECT_ACCESS_AUTO_LAUNCH = "extra.isDirectAccessAutoLaunch"

    const val EXTRA_DIRECT_ACCESS_AUTO_LAUNCH_INQUIRY_PLATFORM = "extra.directAccessAutoLaunchInquiryPlatform"

    const val EXTRA_DIRECT_ACCESS_AUTO_LAUNCH_INQUIRY_SOURCE = "extra.directAccessAutoLaunchInquirySource"

    /**
     * Written by intentFromDeeplink only when isFavorite is non-null, so a missing key means the
     * link gave no favorite state.
     */
    const val FAVORITE_QUERY_PARAM = "$BASE_PACKAGE.HomeSearchActivity.FAVORITE_QUERY_PARAM"

    const val APP_ONBOARDING_LOCATION_SET = "$ACTIVITY_PACKAGE.HomeSearchActivity.APP_ONBOARDING_LOCATION_SET"

    const val APP_ONBOARDING_LOAD_SEARCH = "$ACTIVITY_PACKAGE.HomeSearchActivity.APP_ONBOARDING_LOAD_SEARCH"

    const val APP_ONBOARDING_SAVED_SEARCH = "$ACTIVITY_PACKAGE.HomeSearchActivity.APP_ONBOARDING_SAVED_SEARCH"

    const val APP_ONBOARDING_SHOW_CONFIRMATION_SNACKBAR = "$ACTIVITY_PACKAGE.HomeSearchActivity.APP_ONBOARDING_SHOW_CONFIRMATION_SNACKBAR"

    // Returns an intent that opens Home Search, bringing an existing instance to the front
    // instead of creating a new one
    @JvmStatic
    fun getIntent(context: Context?): Intent {
        return Intent(context, getHomeSearchActivity()).apply {
            // SINGLE_TOP alone reuses the instance only when it is already on top;
            // REORDER_TO_FRONT also lifts an instance from deeper in the task, so in both cases an
            // existing activity receives the new extras through onNewIntent.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
    }

    // Returns an intent that starts a text search within the Home Search activity.
    // The filterQuery is applied as filters when it is not blank
    @JvmStatic
    fun intentForTextSearch(context: Context, searchText: String?, filterQuery: String): Intent {
        val intent = getIntent(context)
        intent.putExtra(EXTRA_SEARCH_TEXT, searchText)
        // A blank query such as "" or "   " leaves the key out entirely, so the receiver never
        // sees an empty filter.
        if (filterQuery.isNotBlank()) {
            intent.putExtra(EXTRA_FILTER_QUERY, filterQuery)
        }
        return intent
    }

    // Returns an intent that launches Region Search within the Home Search activity.
    // The filterQuery is an optional argument that will be applied as filters after
    // the region search is started
    @JvmStatic
    fun intentForRegionSearch(
        context: Context,
        searchText: String?,
        regionIds: LongArray?,
        regionTypes: IntArray?,
        filterQuery: String?
    ): Intent {
        val intent = getIntent(context)
        intent.putExtra(EXTRA_SEARCH_TEXT, searchText)
        // The id and type arrays are written even when null, so both keys exist on the intent with
        // null values.
        intent.putExtra(EXTRA_REGION_IDS, regionIds)
        intent.putExtra(EXTRA_REGION_TYPES, regionTypes)
        // filterQuery is nullable here; the == true check folds null in with blank, e.g. null
        // gives null == true, which is false, so no filter extra is added.
        if (filterQuery?.isNotBlank() == true) {
            intent.putExtra(EXTRA_FILTER_QUERY, filterQuery)
        }
        return intent
    }

    fun intentForSavedSearch(
        context: Context,
        homeSearchUseCase: HomeSearchUseCase,
        savedSearchId: Long,
        brokerageSearchParameters: BrokerageSearchParameters?
    ): Intent {
        // The parameters go onto the shared use case, not the intent, and that single field is
        // overwritten by each builder that sets it; passing null clears it.
        homeSearchUseCase.nextBrokerageSearchParameters = brokerageSearchParameters
        val intent = getIntent(context)
        intent.putExtra(EXTRA_SAVED_SEARCH_ID, savedSearchId)
        intent.putExtra(SHOULD_USE_NEXT_SEARCH_PARAMETERS, true)

        return intent
    }

    fun intentForRentalSavedSearch(
        context: Context,
        savedSearchId: String
    ): Intent {
        val intent = getIntent(context)
        // A rental saved search's id is a String, so it goes under its own key, not the Long
        // EXTRA_SAVED_SEARCH_ID that intentForSavedSearch fills.
        intent.putExtra(EXTRA_RENTAL_SAVED_SEARCH_ID, savedSearchId)
        intent.putExtra(SHOULD_USE_NEXT_SEARCH_PARAMETERS, true)

        return intent
    }

    /**
     * Builds the same intent as intentForLdpDialog with owner verification fixed to false and no
     * tour data, then marks it as a direct-access auto launch carrying the inquiry's platform and
     * source.
     */
    fun intentForLdpDirectAccess(
        context: Context,
        sharedStorage: SharedStorage,
        homes: List<GISHome>,
        ldpOpenSource: LDPOpenSource,
        isStartup: Boolean,
        inquiryData: InquiryData
    ): Intent {
        val intent: Intent = intentForLdpDialog(
            context = context,
            sharedStorage = sharedStorage,
            homes = homes,
            ldpOpenSource = ldpOpenSource,
            isStartup = isStartup,
            isOwnerEmailVerification = false,
            addToTourDeepLinkData = null
        )
        intent.putExtra(EXTRA_IS_DIRECT_ACCESS_AUTO_LAUNCH, true)
        intent.putExtra(EXTRA_DIRECT_ACCESS_AUTO_LAUNCH_INQUIRY_PLATFORM, inquiryData.platform)
        intent.putExtra(EXTRA_DIRECT_ACCESS_AUTO_LAUNCH_INQUIRY_SOURCE, inquiryData.source)
        return intent
    }

    fun intentForLdpDialog(
        context: Context,
        sharedStorage: SharedStorage,
        homes: List<GISHome>,
        ldpOpenSource: LDPOpenSource,
        isStartup: Boolean,
        isOwnerEmailVerification: Boolean?,
        addToTourDeepLinkData: AddToTourDeepLinkData?
    ): Intent {
        val intent = getIntent(context)
        // Only the first home becomes the selected home and property id; an empty list stores null
        // under both keys, while the whole list still goes into shared storage as a search result.
        intent.putExtra("com.garraro.android.savedHomeKey", homes.firstOrNull())
        intent.putExtra("iHomePropertyIdTag", homes.firstOrNull()?.propertyId)
        sharedStorage.putExtraOnIntent(intent, "com.garraro.android.homeResults", GISHomeSearchResult.fromHomes(homes))
        intent.putExtra(HomeSearchActivityIntents.IS_STARTUP, isStartup)
        // The nullable flag is written as given, so null is stored rather than omitted.
        intent.putExtra(LDP_IS_OWNER_EMAIL_VERIFICATION_KEY, isOwnerEmailVerification)
        intent.putExtra(ListingDetailsActivity.LDP_OPEN_SOURCE_KEY, ldpOpenSource)

        // The tour deep-link key is added only when data is present, so its absence means no tour
        // request.
        if (addToTourDeepLinkData != null) {
            intent.putExtra(ListingDetailsActivity.TOUR_DEEP_LINK_DATA_KEY, addToTourDeepLinkData)
        }
        return intent
    }

    fun intentFromDeeplink(
        context: Context,
        sharedStorage: SharedStorage,
        property: GISHome,
        isFavorite: Boolean?,
        isAskAQuestion: Boolean,
        isContactProperty: Boolean
    ): Intent {
        // Mirrors intentForLdpDialog for a single property: the property is the selected home and
        // a one-element result list goes into shared storage.
        val intent = getIntent(context)
        intent.putExtra("com.garraro.android.savedHomeKey", property)
        intent.putExtra("iHomePropertyIdTag", property.propertyId)
        sharedStorage.putExtraOnIntent(intent, "com.garraro.android.homeResults", GISHomeSearchResult.fromHomes(listOf(property)))

        if (isFavorite != null) {
            intent.putExtra(FAVORITE_QUERY_PARAM, isFavorite)
        }
        // Unlike the favorite flag, both of these are always written, false included.
        intent.putExtra(ListingDetailsActivity.ASK_A_QUESTION_QUERY_PARAM, isAskAQuestion)
        intent.putExtra(ListingDetailsActivity.IS_CONTACT_PROPERTY_KEY, isContactProperty)
        return intent
    }

    @JvmStatic
    fun intentStartForSaleSearchForm(context: Context): Intent {
        val intent = getIntent(context)
        intent.putExtra(START_FOR_SALE_SEARCH_FORM, true)
        return intent
    }

    @JvmStatic
    fun intentForUsingNextSearchParamsAsNewTask(
        context: Context,
        homeSearchUseCase: HomeSearchUseCase,
        parametersBrokerage: BrokerageSearchParameters?
    ): Intent {
        val intent = getIntent(context)
        // The parameters are stored on the use case before the intent is returned, so they are in
        // place by the time it is launched.
        homeSearchUseCase.nextBrokerageSearchParameters = parametersBrokerage
        intent.putExtra(SHOULD_USE_NEXT_SEARCH_PARAMETERS, true)
        // NEW_TASK is added on top of getIntent's flags; Android requires it when an activity is
        // started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    /**
     * If the user's location is set to fetch-by-location, this will block the UI
     * and fetch the location before showing the Home Search.
     */
    @JvmStatic
    fun intentForHomeScreenWithCachedSearchParams(
        context: Context,
        homeSearchUseCase: HomeSearchUseCase,
        brokerageSearchParameters: BrokerageSearchParameters,
    ): Intent {
        val intent = getIntent(context)
        homeSearchUseCase.nextBrokerageSearchParameters = brokerageSearchParameters
        intent.putExtra(SHOULD_USE_NEXT_SEARCH_PARAMETERS, true)

        // Only parameters using the current location add the two location extras; otherwise
        // neither key is written and the activity gets just the parameters flag.
        if (brokerageSearchParameters.useCurrentLocation) {
            intent.putExtra(AbstractSearchResultsActivity.BLOCK_FOR_LOCATION, true)
            intent.putExtra(AbstractSearchResultsActivity.SEARCH_NEARBY, true)
        }

        return intent
    }

    private fun getHomeSearchActivity(): Class<*> {
        return HomeSearchActivity::class.java
    }
}
