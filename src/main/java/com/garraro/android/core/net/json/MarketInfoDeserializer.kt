/*
 * Turns a marketInfo JSON object into a MarketInfo holding five month-by-month series of
 * MarketTrend values. deserialize looks up five fixed keys, each optional, and passes each nested
 * object it finds to getMarketTrends. getMarketTrends reads every date key and numeric value, then
 * sorts the series so the latest date comes first. The only shared state is the date formatter,
 * which is built once per deserializer instance on first use and reused for every key.
 */
package com.garraro.android.core.net.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.garraro.android.domain.model.sellerDashboard.MarketInfo
import com.garraro.android.domain.model.sellerDashboard.MarketTrend
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Custom deserializer for the "marketInfo" key/value pairs.
 * Parses the nested json pairs into a flattened MarketInfo.
 */
class MarketInfoDeserializer : JsonDeserializer<MarketInfo> {

    /**
     * Built lazily, so the pattern is compiled only when the first date key is parsed. The
     * yyyy-MM-dd pattern accepts keys such as four-digit-year, two-digit-month and two-digit-day
     * with hyphens; any other shape makes LocalDate.parse throw.
     */
    private val dateFormatter by lazy {
        DateTimeFormatter.ofPattern("yyyy-MM-dd")
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): MarketInfo? {
        // A JSON null yields a null MarketInfo rather than an object with five empty lists.
        if (json.isJsonNull) return null

        val sellMarketInfoObject = json.asJsonObject
        // Each series starts empty, so a key absent from the payload becomes an empty list, never
        // null.
        val activeListingCountMonth = mutableListOf<MarketTrend>()
        val salePriceMedianMonth = mutableListOf<MarketTrend>()
        val saleCountMonth = mutableListOf<MarketTrend>()
        val daysOnMarketMedianMonth = mutableListOf<MarketTrend>()
        val saleListPercentageAverageMonth = mutableListOf<MarketTrend>()

        if (sellMarketInfoObject.has(ACTIVE_LISTING_COUNT_MONTH)) {
            // The value under this key must be a JSON object of date-to-number pairs; Gson's
            // getAsJsonObject fails on an array or primitive.
            val listingCountObject = sellMarketInfoObject.getAsJsonObject(ACTIVE_LISTING_COUNT_MONTH)
            activeListingCountMonth.addAll(getMarketTrends(listingCountObject))
        }

        if (sellMarketInfoObject.has(SALE_PRICE_MEDIAN_MONTH)) {
            val salePriceObject = sellMarketInfoObject.getAsJsonObject(SALE_PRICE_MEDIAN_MONTH)
            salePriceMedianMonth.addAll(getMarketTrends(salePriceObject))
        }

        // The sold-count key fills saleCountMonth; the names differ but this pairing decides which
        // series MarketInfo receives.
        if (sellMarketInfoObject.has(SOLD_COUNT_MONTH)) {
            val soldCountObject = sellMarketInfoObject.getAsJsonObject(SOLD_COUNT_MONTH)
            saleCountMonth.addAll(getMarketTrends(soldCountObject))
        }

        if (sellMarketInfoObject.has(DOM_MEDIAN_MONTH)) {
            val domMedianObject = sellMarketInfoObject.getAsJsonObject(DOM_MEDIAN_MONTH)
            daysOnMarketMedianMonth.addAll(getMarketTrends(domMedianObject))
        }

        if (sellMarketInfoObject.has(SALE_LIST_PERCENTAGE_AVG_MONTH)) {
            val saleListPercentageObject = sellMarketInfoObject.getAsJsonObject(SALE_LIST_PERCENTAGE_AVG_MONTH)
            saleListPercentageAverageMonth.addAll(getMarketTrends(saleListPercentageObject))
        }

        // The arguments are positional, so their order must match MarketInfo's constructor: active
        // listings, median sale price, sale count, median days on market, then average
        // sale-to-list percentage.
        return MarketInfo(
            activeListingCountMonth,
            salePriceMedianMonth,
            saleCountMonth,
            daysOnMarketMedianMonth,
            saleListPercentageAverageMonth
        )
    }

    // Parses the date/value pairs of a single json object into MarketTrends, newest first.
    private fun getMarketTrends(jsonObject: JsonObject): List<MarketTrend> {
        val marketTrends = mutableListOf<MarketTrend>()
        val keys = jsonObject.keySet()

        // JsonObject keys are unique, so each date appears at most once in a series.
        keys.forEach { key ->
            val date = LocalDate.parse(key, dateFormatter)
            // Every value must be numeric; asDouble throws on a non-numeric primitive, an object
            // or an array, which aborts the whole MarketInfo.
            val value = jsonObject[key].asDouble

            marketTrends.add(MarketTrend(date, value))
        }

        // sortedByDescending returns a new list. For example, keys for January, March and February
        // come out in the order March, February, January.
        return marketTrends.sortedByDescending { it.date }
    }

    private companion object {
        @Deprecated("This has been moved to the pageData endpoint to be fetched directly")
        const val ACTIVE_LISTING_COUNT_MONTH = "active_listing_count_month"
        @Deprecated("This has been moved to the pageData endpoint to be fetched directly")
        const val SOLD_COUNT_MONTH = "sold_count_month"
        @Deprecated("This has been moved to the pageData endpoint to be fetched directly")
        const val SALE_PRICE_MEDIAN_MONTH = "sale_price_median_month"
        @Deprecated("This has been moved to the pageData endpoint to be fetched directly")
        const val DOM_MEDIAN_MONTH = "dom_median_month"
        @Deprecated("This has been moved to the pageData endpoint to be fetched directly")
        const val SALE_LIST_PERCENTAGE_AVG_MONTH = "sale_list_percentage_avg_month"
    }
}
