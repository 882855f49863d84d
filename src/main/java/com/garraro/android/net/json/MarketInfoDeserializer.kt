/*
 * Turns a JSON object holding up to five monthly market series into a MarketInfo for Gson.
 * deserialize looks up each known series key and passes its nested object to getMarketTrends. That
 * method turns every "yyyy-MM-dd" key with its numeric value into a MarketTrend and returns them
 * newest first. A series whose key is absent stays an empty list, and a JSON null input gives
 * null. The only state kept between calls is the lazily built date formatter.
 */
package com.garraro.android.net.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.garraro.android.domain.model.sellerDashboard.MarketInfo
import com.garraro.android.domain.model.sellerDashboard.MarketTrend
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class MarketInfoDeserializer : JsonDeserializer<MarketInfo> {

    /**
     * Built on first use and then reused for every call on this instance; DateTimeFormatter is
     * immutable, so sharing it across calls needs no copying.
     */
    private val dateFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("yyyy-MM-dd")
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): MarketInfo? {
        if (json.isJsonNull) {
            return null
        }

        // asJsonObject throws IllegalStateException if the element is an array or primitive
        // instead of an object.
        val jsonObject = json.asJsonObject

        val activeListingCount = mutableListOf<MarketTrend>()
        val salePriceMedia = mutableListOf<MarketTrend>()
        val soldCount = mutableListOf<MarketTrend>()
        val saleListPercent = mutableListOf<MarketTrend>()
        val domMedian = mutableListOf<MarketTrend>()

        // A missing key is not an error and leaves that series empty, but a present key whose
        // value is not a JSON object makes getAsJsonObject throw.
        if (jsonObject.has(ACTIVE_LISTING_COUNT_MONTH)) {
            val marketTrendObject = jsonObject.getAsJsonObject(ACTIVE_LISTING_COUNT_MONTH)
            activeListingCount.addAll(getMarketTrends(marketTrendObject))
        }
        if (jsonObject.has(SALE_PRICE_MEDIAN_MONTH)) {
            val marketTrendObject = jsonObject.getAsJsonObject(SALE_PRICE_MEDIAN_MONTH)
            salePriceMedia.addAll(getMarketTrends(marketTrendObject))
        }
        if (jsonObject.has(SOLD_COUNT_MONTH)) {
            val marketTrendObject = jsonObject.getAsJsonObject(SOLD_COUNT_MONTH)
            soldCount.addAll(getMarketTrends(marketTrendObject))
        }
        if (jsonObject.has(DOM_MEDIAN_MONTH)) {
            val marketTrendObject = jsonObject.getAsJsonObject(DOM_MEDIAN_MONTH)
            domMedian.addAll(getMarketTrends(marketTrendObject))
        }
        if (jsonObject.has(SALE_LIST_PERCENTAGE_AVG_MONTH)) {
            val marketTrendObject = jsonObject.getAsJsonObject(SALE_LIST_PERCENTAGE_AVG_MONTH)
            saleListPercent.addAll(getMarketTrends(marketTrendObject))
        }
        return MarketInfo(
            activeListingCount = activeListingCount,
            salePriceMedia = salePriceMedia,
            soldCount = soldCount,
            domMedian = domMedian,
            saleListPercent = saleListPercent
        )
    }

    /**
     * Keys must be ISO dates and values numeric: a key that does not match the pattern throws
     * DateTimeParseException, and a non-numeric value throws from asDouble. An empty object gives
     * an empty list.
     */
    private fun getMarketTrends(jsonObject: JsonObject): List<MarketTrend> {
        val marketTrends = mutableListOf<MarketTrend>()
        jsonObject.keySet().forEach { key ->
            val parsedDate = LocalDate.parse(key, dateFormatter)
            val value = jsonObject[key].asDouble
            marketTrends.add(MarketTrend(parsedDate, value))
        }
        // For keys for month A and a later month B, the result is [B, A] whatever order the JSON
        // object listed them in.
        return marketTrends.sortedByDescending { it.date }
    }

    private companion object {
        const val ACTIVE_LISTING_COUNT_MONTH = "active_listing_count_month"
        const val SALE_PRICE_MEDIAN_MONTH = "sale_price_median_month"
        const val SOLD_COUNT_MONTH = "sold_count_month"
        const val DOM_MEDIAN_MONTH = "dom_median_month"
        const val SALE_LIST_PERCENTAGE_AVG_MONTH = "sale_list_percentage_avg_month"
    }
}
