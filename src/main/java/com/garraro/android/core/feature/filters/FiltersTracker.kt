/*
 * Sends analytics for the filters screen through one TrackingController, whose page name is read
 * from a provider that can be replaced. Click and impression methods set the section, the target
 * and the params. An apply event turns the applied search parameters into a JSON map of parameter
 * name to a flattened string value. Values are flattened by type: enums become their names, arrays
 * and collections become comma lists, and objects with min/max members become "min..max", found by
 * reflection.
 */
package com.garraro.android.core.feature.filters

import com.google.gson.Gson
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.search.GetAppliedSearchParamsUseCase
import com.garraro.android.core.feature.analytics.searchModeValue
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.view.controller.SearchTypeFilter
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FiltersTracker @Inject constructor(
    factory: TrackingController.Factory,
    private val getAppliedSearchParamsUseCase: GetAppliedSearchParamsUseCase
) {

    /**
     * This default stays in place until setPageNameProvider is called; because the tracker is a
     * singleton, the provider set last names every later event.
     */
    private var pageNameProvider: () -> String = { "no_filter_page_name_provided" }

    /**
     * The lambda reads the current provider on each call, so swapping the provider later still
     * affects this controller.
     */
    private val trackingController = factory.create { pageNameProvider() }

    fun setPageNameProvider(pageNameProvider: () -> String) {
        this.pageNameProvider = pageNameProvider
    }

    fun trackSaveSearchClicked() {
        trackingController.trackClick {
            section = "header"
            target = "save_search_button"
        }
    }

    fun trackFilterSearchModeTabClicked(
        oldSearchTypeFilter: SearchTypeFilter,
        newSearchTypeFilter: SearchTypeFilter
    ) {
        trackingController.trackClick {
            section = "search_mode_tab"
            // This when is used as a value, so each new SearchTypeFilter needs a branch here.
            target = when (newSearchTypeFilter) {
                SearchTypeFilter.FOR_RENT -> "for_rent_toggle"
                SearchTypeFilter.FOR_SALE -> "for_sale_toggle"
                SearchTypeFilter.SOLD -> "sold_homes_toggle"
            }
            params = mapOf(
                "old_value" to oldSearchTypeFilter.searchModeValue,
                "new_value" to newSearchTypeFilter.searchModeValue
            )
        }
    }

    fun trackApplyFiltersEvent(searchParameters: SearchParameters) {
        // Any other SearchParameters type returns without sending an event.
        val appliedFilters = when (searchParameters) {
            is BrokerageSearchParameters -> getAppliedSearchParamsUseCase.forBrokerage(searchParameters)

            is RentalSearchParameters -> getAppliedSearchParamsUseCase.forRentals(searchParameters)

            else -> return
        }

        trackingController.trackClick {
            section = "footer"
            target = "apply_button"
            // If two applied params share a toString, associate keeps the last one.
            params = mapOf(
                "applied_filters" to Gson().toJson(appliedFilters.associate { param ->
                    param.toString() to searchParameters.get(param).serializeForRift()
                })
            )
        }
    }

    fun trackFiltersScreenImpression() {
        trackingController.trackImpression {
            section = "filters_menu"
        }
    }

    fun trackSearchAssistantClick() {
        trackingController.trackClick {
            section = "filters_menu"
            target = "search_assistant_MVP_entrypoint"
        }
    }

    /**
     * A null value is sent as an empty string.
     */
    private fun Serializable?.serializeForRift(): String {
        val v = this ?: return ""

        // Enums -> name()
        if (v is Enum<*>) return v.name

        // Primitives/wrappers/String -> toString()
        if (v is Boolean || v is Number || v is Char) return v.toString()
        if (v is CharSequence) return v.toString()

        // Collections/Arrays -> "a,b,c"
        if (v is Array<*>) return v.filterNotNull().joinToString(",")
        // Null elements are dropped, so a list of A, null and B becomes "A,B".
        if (v is Collection<*>) return v.filterNotNull().joinToString(",")

        // Range-like objects -> "min..max"
        extractRangeEndpoints(v)?.let { (min, max) ->
            return listOfNotNull(min, max).joinToString("..")
        }

        // This is the fallback for anything not matched above.
        return v.toString()
    }

    /**
     * Returns a pair only when at least one endpoint is non-null, so a range with min 100 and no
     * max serializes as "100". The return inside each inline runCatching exits this function
     * directly, and any reflection error falls through to the next step.
     */
    private fun extractRangeEndpoints(v: Any): Pair<Any?, Any?>? {
        // Try common method names first
        runCatching {
            val cls = v.javaClass
            // Only public methods are searched, inherited ones included, and the names must match
            // exactly.
            val getMin = cls.methods.firstOrNull { it.name == "getMin" }?.invoke(v)
            val getMax = cls.methods.firstOrNull { it.name == "getMax" }?.invoke(v)
            if (getMin != null || getMax != null) return getMin to getMax
        }

        // Try common field names next
        runCatching {
            val cls = v.javaClass
            // Only public fields are searched, and their names match "min" and "max" ignoring
            // case.
            val min = cls.fields.firstOrNull { it.name.equals("min", true) }?.get(v)
            val max = cls.fields.firstOrNull { it.name.equals("max", true) }?.get(v)
            if (min != null || max != null) return min to max
        }

        // A null result makes the caller fall back to toString.
        return null
    }
}
