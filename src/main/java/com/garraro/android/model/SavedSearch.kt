/*
 * Models a saved search read from JSON as nested saved_search_params plus a query string. Search
 * parameters are built lazily from the query string and the nested regions, then cached. The
 * subtitle describes price, beds, baths and size from those parameters. Name reads prefer the
 * nested params over the object's own field.
 */
package com.garraro.android.model

import com.google.gson.annotations.SerializedName
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.util.Util
import java.io.Serializable

class SavedSearch : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
        /**
         * The four form parameters the subtitle describes, in this order.
         */
        private val descriptionQueryParams = listOf(
            SearchQueryParam.priceRange as SearchQueryParam.SearchFormQueryParam<*>,
            SearchQueryParam.beds as SearchQueryParam.SearchFormQueryParam<*>,
            SearchQueryParam.baths as SearchQueryParam.SearchFormQueryParam<*>,
            SearchQueryParam.listingApproxSizeRange as SearchQueryParam.SearchFormQueryParam<*>
        )
    }

    private var name: String? = null
    var isRental: Boolean = false
        private set

    @SerializedName("saved_search_params")
    var savedSearchParams: SavedSearchParameters? = null
        private set
    private var brokerageSearchParameters: BrokerageSearchParameters? = null

    @SerializedName("query_string")
    var queryString = ""

    /**
     * Stores the private field and, when present, savedSearchParams.name, which getName reads.
     */
    fun setName(name: String?) {
        this.name = name
        savedSearchParams?.name = name
    }

    fun getName(): String? {
        // Returns the private name only when savedSearchParams is null. When savedSearchParams
        // exists, its name wins even if that name is null.
        return savedSearchParams.let { if (it != null) it.name else name }
    }

    /**
     * Sets only the nested name, and returns false without changing anything when
     * savedSearchParams is null.
     */
    fun setName_2(name: String?): Boolean {
        if (savedSearchParams == null) {
            return false
        }
        savedSearchParams!!.name = name
        return true
    }

    val searchParameters: BrokerageSearchParameters?
        get() {
            // Built once and cached, so later changes to queryString or savedSearchParams do not
            // rebuild it.
            if (brokerageSearchParameters == null) {
                val region = savedSearchParams?.region
                val additionalRegions = savedSearchParams?.additionalRegions
                brokerageSearchParameters = BrokerageSearchParameters(queryString, region)
                // Each additional region is added after the primary region that was passed to the
                // constructor.
                if (!Util.isEmpty(additionalRegions) && additionalRegions != null) {
                    for (additionalRegion in additionalRegions) {
                        brokerageSearchParameters?.addRegion(additionalRegion)
                    }
                }
            }
            return brokerageSearchParameters
        }

    /**
     * Returns -1 when savedSearchParams is null.
     */
    val id: Long
        get() = savedSearchParams?.id ?: -1

    val marketName: String?
        get() = savedSearchParams?.marketName

    val formattedSubtitle: String?
        get() = if (searchParameters == null) {
            null
        } else searchParameters?.getParameterListDescription(descriptionQueryParams as List<SearchQueryParam.SearchFormQueryParam<out Any>>)

    /**
     * Deserialized nested parameters. Region, additional regions, market name and creation time
     * have private setters, so code outside this class can only read them.
     */
    class SavedSearchParameters : Serializable {
        companion object {
            private const val serialVersionUID: Long = 1
        }

        var id: Long = 0
        var name: String? = null

        var mobileFreq: AlertsFrequencyType? = null

        var emailFreq: AlertsFrequencyType? = null
        var region: Region? = null
            private set
        var additionalRegions: List<Region>? = null
            private set
        var marketName: String? = null
            private set
        var createdAt: SavedSearchResult.ExpandedTime? = null
            private set
    }
}
