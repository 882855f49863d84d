/*
 * A saved search deserialized with Gson, holding the saved search params and a query string. It
 * builds search parameters lazily from the query string and regions, and caches them. Its name
 * lives in the nested params when they exist and in a local field otherwise. The subtitle
 * summarizes a fixed set of search fields.
 */
package com.garraro.android.core.model

import com.google.gson.annotations.SerializedName
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.util.Util
import java.io.Serializable

class SavedSearch : Serializable, EitherSavedSearch {
    @SerializedName("saved_search_params")
    val savedSearchParams: SavedSearchParameters? = null
    @SerializedName("query_string")
    var queryString: String = ""
    val isRental: Boolean = false
    private var name: String? = null
    private var brokerageSearchParameters: BrokerageSearchParameters? = null

    class SavedSearchParameters: Serializable {
        var id: Long = 0
        var name: String? = null
        val region: Region? = null
        val additionalRegions: List<Region>? = null
        var mobileFreq: AlertsFrequencyType? = null
        var emailFreq: AlertsFrequencyType? = null
        val marketName: String? = null
        val createdAt: SavedSearchResult.ExpandedTime? = null

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Built once from queryString, the primary region and any additional regions, then cached, so
     * later changes to queryString or the params do not reach the returned object.
     */
    override val searchParameters: BrokerageSearchParameters? get() {
        if (brokerageSearchParameters == null) {
            val region = savedSearchParams?.region
            val regions = savedSearchParams?.additionalRegions
            brokerageSearchParameters = BrokerageSearchParameters(queryString, region)
            if (!Util.isEmpty(regions) && regions != null) {
                for (r in regions) {
                    brokerageSearchParameters?.addRegion(r)
                }
            }
        }
        return brokerageSearchParameters
    }

    /**
     * Returns -1 when no params were deserialized.
     */
    val id: Long
        get() = savedSearchParams?.id ?: -1

    val marketName: String?
        get() = savedSearchParams?.marketName

    /**
     * Writes the local field and, when params exist, the nested name too, so getName returns the
     * new value either way.
     */
    fun setName(name: String?) {
        this.name = name
        setSavedSearchName(name)
    }

    /**
     * When params exist, their name wins, even if it is null.
     */
    fun getName(): String?{
        return if (savedSearchParams != null) savedSearchParams.name else name
    }

    /**
     * Returns false, changing nothing, when there are no params to hold the name.
     */
    fun setSavedSearchName(name: String?): Boolean {
        if (savedSearchParams == null) return false
        savedSearchParams.name = name
        return true
    }

    fun getFormattedSubtitle(): String? {
        return searchParameters?.getParameterListDescription(descriptionQueryParams)
    }

    companion object {
        private const val serialVersionUID = 1L

        /**
         * The subtitle describes only these four fields, in this order: price, beds, baths and
         * approximate size.
         */
        private val descriptionQueryParams: List<SearchQueryParam.SearchFormQueryParam<*>> = listOf(
            SearchQueryParam.priceRange as SearchQueryParam.SearchFormQueryParam<*>,
            SearchQueryParam.beds as SearchQueryParam.SearchFormQueryParam<*>,
            SearchQueryParam.baths as SearchQueryParam.SearchFormQueryParam<*>,
            SearchQueryParam.listingApproxSizeRange as SearchQueryParam.SearchFormQueryParam<*>
        )
    }
}
