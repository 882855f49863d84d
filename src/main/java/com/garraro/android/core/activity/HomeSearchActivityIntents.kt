/*
 * Builds the Intents that open one search activity, each with extras telling it what to do on
 * arrival: a text or region search, a saved or rental search, a listing details view, or a run
 * with cached parameters. Every builder starts from getIntent, so all share the same target class
 * and launch flags. Brokerage search parameters never travel as extras; the builders that take
 * them store them in the NextSearchParamsHolder and set SHOULD_USE_NEXT_SEARCH_PARAMETERS, so the
 * holder must still hold them when the receiver reads it. Lists of homes are attached through
 * SharedStorage.putExtraOnIntent rather than plain putExtra.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.tours.DialogErrorOpeningTourData
import com.garraro.android.core.modules.searchData.NextSearchParamsHolder
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.SharedStorage
import java.io.Serializable
import kotlin.jvm.JvmStatic

object HomeSearchActivityIntents {
    private const val BASE_PACKAGE = "com.garraro.android"
    private const val ACTIVITY_PACKAGE = "$BASE_PACKAGE.activity"
    private const val CORE_HOME_SEARCH_RESULTS_ACTIVITY =
        "com.garraro.android.core.activity.HomeSearchResultsActivity"
    private const val HOME_SEARCH_RESULTS_ACTIVITY = "$ACTIVITY_PACKAGE.HomeSearchActivity"
    private const val SPLASH_SCREEN_ACTIVITY = "$ACTIVITY_PACKAGE.SplashScreenActivity"

    /**
     * A getter, not a stored value, so Class.forName runs on every access. Because the class is
     * resolved by name at runtime, this file has no compile-time reference to it, and a missing
     * class surfaces as ClassNotFoundException only when an intent is built.
     */
    private val SEARCH_ACTIVITY: Class<*>
        get() = Class.forName("com.garraro.android.feature.search.ui.activity.SearchActivity")

    /**
     * Base for every builder below. SINGLE_TOP reuses an instance already on top, which then gets
     * the intent through onNewIntent. REORDER_TO_FRONT brings an existing instance in the task
     * forward instead of creating another. Receivers must therefore handle new extras on an
     * instance that is already running, not only at creation.
     */
    @JvmStatic
    fun getIntent(context: Context?, bouncer: Bouncer): Intent {
        return Intent(context, SEARCH_ACTIVITY).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT,
            )
        }
    }

    /**
     * Public so the receiving activity reads with the same strings. Changing a value breaks the
     * match between sender and reader, and some keys mirror names under other activity packages.
     */
    const val EXTRA_SEARCH_TEXT = "EXTRA_SEARCH_TEXT"
    const val EXTRA_FILTER_QUERY = "EXTRA_FILTER_QUERY"
    const val EXTRA_RENTAL_SAVED_SEARCH_ID = "EXTRA_RENTAL_SAVED_SEARCH_ID"
    const val EXTRA_REGION_TYPES = "EXTRA_REGION_TYPES"
    const val EXTRA_REGION_IDS = "EXTRA_REGION_IDS"
    const val EXTRA_SHOULD_SHOW_MAP_ON_LOAD = "EXTRA_SHOULD_SHOW_MAP_ON_LOAD"
    const val IS_DEEPLINK = "IS_DEEP_LINK"
    const val EXTRA_SAVED_SEARCH_QUERY_ID = "EXTRA_SAVED_SEARCH_QUERY_ID"
    const val LDP_IS_OWNER_EMAIL_VERIFICATION_KEY =
        "com.garraro.android.HomeSearchActivity.LDP_IS_OWNER_EMAIL_VERIFICATION_KEY"
    const val EXTRA_SAVED_SEARCH_ID = "EXTRA_SAVED_SEARCH_ID"
    const val EXTRA_BROKERAGE_SAVED_SEARCH_ID = "EXTRA_BROKERAGE_SAVED_SEARCH_ID"
    const val EXTRA_RENTAL_SEARCH = "EXTRA_RENTAL_SEARCH"
    const val EXTRA_SHOULD_SHOW_SEARCH_READY = "EXTRA_SHOULD_SHOW_SEARCH_READY"
    const val SHOULD_USE_NEXT_SEARCH_PARAMETERS =
        "com.garraro.android.activity.HomeSearchActivity.SHOULD_USE_NEXT_SEARCH_PARAMS"
    const val IS_STARTUP = "com.garraro.android.activity.SplashScreenActivity.IS_STARTUP"
    const val EXTRA_SHOULD_SHOW_SAVE_SEARCH_PROMPT = "EXTRA_SHOULD_SHOW_SAVE_SEARCH_PROMPT"
    const val APP_ONBOARDING_SAVED_SEARCH =
        "com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_SAVED_SEARCH"
    const val APP_ONBOARDING_LOCATION_SET =
        "com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_LOCATION_SET"
    const val APP_ONBOARDING_SHOW_CONFIRMATION_SNACKBAR =
        "com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_SHOW_CONFIRMATION_SNACKBAR"
    const val SHOULD_SHOW_SAVED_SEARCH_BOTTOMSHEET =
        "com.garraro.android.activity.HomeSearchActivity.SHOULD_SHOW_SAVED_SEARCH_BOTTOMSHEET"
    const val EXTRA_IS_OPEN_XDP = "EXTRA_IS_OPEN_XDP"
    const val CLEAR_HOME_SWIPE_EXTRA =
        "com.garraro.android.activity.HomeSearchActivity.CLEAR_HOME_SWIPE"
    const val EXTRA_ONBOARDING_EXIT_TYPE = "EXTRA_ONBOARDING_EXIT_TYPE"
    const val EXTRA_IS_WELCOME_BACK = "EXTRA_IS_WELCOME_BACK"

    private const val FAVORITE_QUERY_PARAM =
        "com.garraro.android.HomeSearchActivity.FAVORITE_QUERY_PARAM"

    const val AUTOCOMPLETE_IS_FROM_SEARCH_BAR =
        "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_IS_FROM_SEARCH_BAR"
    const val AUTOCOMPLETE_VIEW_CLICKED =
        "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_VIEW_CLICKED"

    const val AUTOCOMPLETE_FOR_SALE_CLICK =
        "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_FOR_SALE_CLICK"
    const val AUTOCOMPLETE_HOME_VALUES_CLICK =
        "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_HOME_VALUES_CLICK"
    const val AUTOCOMPLETE_OPEN_HOUSE_CLICK =
        "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_OPEN_HOUSE_CLICK"
    const val AUTOCOMPLETE_ROW_CLICK =
        "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_ROW_CLICK"

    const val AUTOCOMPLETE_RECENT_ROW_CLICK =
        "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_ROW_CLICK"
    const val AUTOCOMPLETE_RECENT_ROW_TEXT =
        "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_ROW_TEXT"
    const val AUTOCOMPLETE_RECENT_SEARCH_BAR_TEXT =
        "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_SEARCH_BAR_TEXT"
    const val AUTOCOMPLETE_SECTION_HEADER_MORE_CLICK =
        "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_SECTION_HEADER_MORE_CLICK"

    private const val START_FOR_SALE_SEARCH_FORM =
        "com.garraro.android.activity.HomeSearchActivity.START_FOR_SALE_SEARCH_FORM"

    @JvmStatic
    fun intentForTextSearch(
        context: Context,
        searchText: String?,
        filterQuery: String,
        bouncer: Bouncer,
    ): Intent = getIntent(context, bouncer).apply {
        // A null searchText is still written, so the key is present with a null value.
        putExtra(EXTRA_SEARCH_TEXT, searchText)
        putExtra(IS_DEEPLINK, true)
        // Blank queries are left out, so the receiver sees no extra at all. For example, "  " is
        // dropped, while "beds=2" is added.
        if (filterQuery.isNotBlank()) putExtra(EXTRA_FILTER_QUERY, filterQuery)
    }

    @JvmStatic
    fun intentForRegionSearch(
        context: Context,
        searchText: String?,
        regionIds: LongArray?,
        regionTypes: IntArray?,
        filterQuery: String?,
        bouncer: Bouncer,
    ): Intent = getIntent(context, bouncer).apply {
        putExtra(EXTRA_SEARCH_TEXT, searchText)
        // Null arrays are written as null values under their keys, like searchText.
        putExtra(EXTRA_REGION_IDS, regionIds)
        putExtra(EXTRA_REGION_TYPES, regionTypes)
        putExtra(IS_DEEPLINK, true)
        // Unlike intentForTextSearch, filterQuery may be null here; both null and blank are
        // skipped.
        if (!filterQuery.isNullOrBlank()) putExtra(EXTRA_FILTER_QUERY, filterQuery)
    }

    fun intentForSavedSearch(
        context: Context,
        nextSearchParamsHolder: NextSearchParamsHolder,
        savedSearchId: Long,
        brokerageSearchParameters: BrokerageSearchParameters?,
        bouncer: Bouncer,
    ): Intent {
        // Written before the intent exists, so the holder changes even if the intent is never
        // started. Passing null clears any parameters left by an earlier caller.
        nextSearchParamsHolder.nextBrokerageSearchParameters = brokerageSearchParameters
        return getIntent(context, bouncer).apply {
            // Stored as a Long. The rental variant below uses a String ID under a different key,
            // so the two are never read interchangeably.
            putExtra(EXTRA_SAVED_SEARCH_ID, savedSearchId)
            putExtra(SHOULD_USE_NEXT_SEARCH_PARAMETERS, true)
        }
    }

    fun intentForRentalSavedSearch(
        context: Context,
        savedSearchId: String,
        bouncer: Bouncer,
    ): Intent = getIntent(context, bouncer).apply {
        putExtra(EXTRA_RENTAL_SAVED_SEARCH_ID, savedSearchId)
        // Sets the holder flag without writing to the holder, so the receiver reads whatever the
        // holder last held.
        putExtra(SHOULD_USE_NEXT_SEARCH_PARAMETERS, true)
        putExtra(IS_DEEPLINK, true)
    }

    fun intentForRentalSearch(context: Context, bouncer: Bouncer): Intent =
        getIntent(context, bouncer).apply {
            putExtra(EXTRA_RENTAL_SEARCH, true)
            putExtra(IS_DEEPLINK, true)
        }

    fun intentForLdpDialog(
        context: Context,
        sharedStorage: SharedStorage,
        homes: List<GISHome>,
        ldpOpenSource: LDPOpenSource,
        isStartup: Boolean,
        isOwnerEmailVerification: Boolean?,
        dialogErrorOpeningTourData: DialogErrorOpeningTourData? = null,
        bouncer: Bouncer,
    ): Intent = getIntent(context, bouncer).apply {
        // Marks the intent as opening the details view rather than a plain search.
        putExtra(EXTRA_IS_OPEN_XDP, true)
        // The cast to Serializable? picks the Serializable overload of putExtra. An empty homes
        // list yields null here while still attaching an empty result list below.
        putExtra("iHomePropertyIdTag", homes.firstOrNull()?.propertyId as Serializable?)
        // The results go through SharedStorage under this key instead of into the intent's own
        // extras. The receiver must fetch them with the same key.
        sharedStorage.putExtraOnIntent(
            this,
            "com.garraro.android.homeResults",
            GISHomeSearchResult.fromHomes(homes),
        )
        putExtra(IS_STARTUP, isStartup)
        // A nullable Boolean, so null can be stored rather than the key being omitted. Readers
        // must treat null and false alike or check explicitly.
        putExtra(LDP_IS_OWNER_EMAIL_VERIFICATION_KEY, isOwnerEmailVerification)
        putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", ldpOpenSource)
        // Added only when tour error data exists. A null default therefore leaves the key absent.
        if (dialogErrorOpeningTourData != null) {
            putExtra("com.garraro.android.dialogErrorOpeningTourData", dialogErrorOpeningTourData)
        }
    }

    fun intentFromDeeplink(
        context: Context,
        sharedStorage: SharedStorage,
        property: GISHome,
        isFavorite: Boolean?,
        isAskAQuestion: Boolean,
        isContactProperty: Boolean,
        bouncer: Bouncer,
    ): Intent = getIntent(context, bouncer).apply {
        putExtra(EXTRA_IS_OPEN_XDP, true)
        // The full home goes in as an extra, while the same home is also wrapped as a one-item
        // result list in SharedStorage below. The details view can thus use either path.
        putExtra("com.garraro.android.savedHomeKey", property)
        putExtra("iHomePropertyIdTag", property.propertyId)
        putExtra(IS_DEEPLINK, true)
        sharedStorage.putExtraOnIntent(
            this,
            "com.garraro.android.homeResults",
            GISHomeSearchResult.fromHomes(listOf(property)),
        )
        // Omitted when null, so the receiver can tell an unspecified favorite state from an
        // explicit false.
        isFavorite?.let { putExtra(FAVORITE_QUERY_PARAM, it) }
        putExtra("com.garraro.android.ListingDetailsActivity.ASK_A_QUESTION_QUERY_PARAM", isAskAQuestion)
        putExtra("com.garraro.android.ListingDetailsActivity.IS_CONTACT_PROPERTY_KEY", isContactProperty)
    }

    @JvmStatic
    fun intentStartForSaleSearchForm(
        context: Context,
        bouncer: Bouncer,
    ): Intent = getIntent(context, bouncer).apply {
        // The key is private, so only this builder can set it. The receiver must use the same
        // literal string.
        putExtra(START_FOR_SALE_SEARCH_FORM, true)
    }

    @JvmStatic
    fun intentForUsingNextSearchParamsAsNewTask(
        context: Context,
        nextSearchParamsHolder: NextSearchParamsHolder,
        parametersBrokerage: BrokerageSearchParameters?,
        bouncer: Bouncer,
    ): Intent = getIntent(context, bouncer).apply {
        // Runs inside apply, after getIntent has built the intent but before it is returned; a
        // null argument clears the holder.
        nextSearchParamsHolder.nextBrokerageSearchParameters = parametersBrokerage
        putExtra(SHOULD_USE_NEXT_SEARCH_PARAMETERS, true)
        // Added on top of the flags from getIntent. Starting an activity from a non-Activity
        // context requires NEW_TASK.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @JvmStatic
    fun intentForHomeScreenWithCachedSearchParams(
        context: Context,
        nextSearchParamsHolder: NextSearchParamsHolder,
        brokerageSearchParameters: BrokerageSearchParameters,
        bouncer: Bouncer,
    ): Intent = getIntent(context, bouncer).apply {
        // The parameters are non-null here, so this always replaces what the holder held;
        // useCurrentLocation is read from the same object just stored.
        nextSearchParamsHolder.nextBrokerageSearchParameters = brokerageSearchParameters
        putExtra(SHOULD_USE_NEXT_SEARCH_PARAMETERS, true)
        // Location extras are added only for current-location searches. Otherwise the intent
        // carries no extras beyond the flags and the holder flag, and the parameters are reached
        // only through the holder.
        if (brokerageSearchParameters.useCurrentLocation) {
            putExtra("com.garraro.android.core.activity.AbstractSearchResultsActivity.BLOCK_FOR_LOCATION", true)
            putExtra("com.garraro.android.core.activity.AbstractSearchResultsActivity.SEARCH_NEARBY", true)
        }
    }
}
