/*
 * Shows a market-insights section on a listing details screen, derived from the current home. The
 * init block watches the shared listing state and, for each distinct home, either hides the
 * section or starts a fetch. The fetch has two stages. First it gets the primary region and the
 * market info for the property in parallel. Then it uses the region ids to get the demand and
 * home-price payloads in parallel. Those results become a compete-score balance, dialog text
 * resource ids and a list of metric cards, and all of it is published through the observable item
 * property.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.content.res.Resources
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.MarketInsightsUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.marketInsights.MarketInsightsInfoPayload
import com.garraro.android.core.model.marketInsights.PrimaryRegionPayload
import com.garraro.android.core.model.marketInsights.RegionalHousingMarketAggregateData
import com.garraro.android.core.model.marketInsights.RegionalHousingMarketMetric
import com.garraro.android.core.model.marketInsights.RegionalHousingMarketPayload
import com.garraro.android.core.util.Bouncer
import com.garraro.android.uikit.R as UiR
import java.time.Clock
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class InlineMarketInsightsViewModel @Inject constructor(
    private val marketInsightsUseCase: MarketInsightsUseCase,
    private val tracker: ListingDetailsTracker,
    private val ldpStateHolder: LDPStateHolder,
    private val bouncer: Bouncer,
    private val resources: Resources,
    private val clock: Clock,
    private val isCentauriListingUseCase: IsCentauriListingUseCase,
) : ViewModel(),
    ListingDetailsItemViewModel<InlineMarketInsightsItem>,
    InlineMarketInsightsUiHandler {

        private companion object {
            /**
             * Scores from 0 up to and including 40 count as a buyers' market, scores of 60 and
             * above as a sellers' market, and 41 to 59 as balanced.
             */
            private const val BUYERS_MARKET_MAX_SCORE = 40
            private const val SELLERS_MARKET_MIN_SCORE = 60
        }

        /**
         * Backed by Compose state, so any composable reading item recomposes on each assignment
         * below.
         */
        override var item: InlineMarketInsightsItem by mutableStateOf(InlineMarketInsightsItem.Hidden)

        /**
         * Assigned only inside the collector in init, so reading it before the first non-null home
         * arrives throws UninitializedPropertyAccessException.
         */
        override lateinit var home: IHome

        /**
         * Holds the in-flight fetch so that a newer home, or a switch to hidden, can cancel it
         * before it writes a stale item.
         */
        private var fetchJob: Job? = null

        init {
            // distinctUntilChanged skips repeated emissions of an equal home, so unrelated state
            // updates do not restart the fetch.
            viewModelScope.launch {
                ldpStateHolder.state
                    .map { it.home }
                    .filterNotNull()
                    .distinctUntilChanged()
                    .collect {
                        home = it
                        if (isCentauriListingUseCase(home) || !bouncer.isOnAndOfVariant(Feature.ANDROID_TEST_OMDP_INLINE_MARKET_INSIGHTS)) {
                            // The running fetch is cancelled first so its later completion cannot
                            // overwrite the Hidden item set on the next line.
                            fetchJob?.cancel()
                            item = InlineMarketInsightsItem.Hidden
                            return@collect
                        }

                        // Each distinct home starts its own fetch, cancelling the previous one, and
                        // the result is written to item when it completes.
                        inlineMarketInsights(home.propertyId)
                    }
            }
        }

        internal fun inlineMarketInsights(propertyId: Long) {
            // Until the new job finishes, item keeps whatever value it had before, because no
            // loading state is set here.
            fetchJob?.cancel()
            fetchJob = viewModelScope.launch {
                // Both values are nullable; a failure in either call makes awaitAll throw, which
                // ends this job.
                val (primaryRegion, marketInfo) = fetchRegionAndMarketInfo(propertyId)

                // With no market info or no compete score, or a missing region below, item is
                // set to Hidden explicitly.
                val competeScoreInfo = marketInfo?.competeScoreInfo ?: run {
                    item = InlineMarketInsightsItem.Hidden
                    return@launch
                }
                // The region lookup must finish before fetchRegionBundles, because that call needs
                // both the region type and the table id.
                val regionIds = primaryRegion.toRegionIdsOrNull()
                if (regionIds == null) {
                    item = InlineMarketInsightsItem.Hidden
                    return@launch
                }

                val (demand, homePricesPayload) = fetchRegionBundles(
                    regionTypeId = regionIds.regionTypeId,
                    regionTableId = regionIds.regionTableId,
                )

                // A missing aggregate score becomes 0, which getMarketBalance places in the
                // buyers' range.
                val score = competeScoreInfo.aggs?.score ?: 0
                val marketBalance = getMarketBalance(score)
                val (title, desc) = getDialogData(marketBalance)
                val lastUpdated = lastUpdatedPreviousMonthText()

                item = InlineMarketInsightsItem.Loaded(
                    marketInsightsData = MarketInsightsData(
                        score = score,
                        regionName = homePricesPayload?.regionName ?: "",
                        lastUpdated = lastUpdated,
                        marketBalance = marketBalance,
                        dialogTitle = title,
                        dialogBody = desc,
                        marketDataList = buildMarketDataList(demand, homePricesPayload),
                    ),
                )
            }
        }

        private data class RegionIds(
            val regionTypeId: Int,
            val regionTableId: Long,
        )

        /**
         * Returns null as soon as the receiver, its regionType or its tableId is null, so
         * RegionIds is only built when both ids exist.
         */
        private fun PrimaryRegionPayload?.toRegionIdsOrNull(): RegionIds? {
            val typeId = this?.regionType ?: return null
            val tableId = this.tableId ?: return null
            return RegionIds(regionTypeId = typeId, regionTableId = tableId)
        }

        private suspend fun fetchRegionAndMarketInfo(
            propertyId: Long,
        ): Pair<PrimaryRegionPayload?, MarketInsightsInfoPayload?> = coroutineScope {
            // The two results have different types, so the list is read by position and narrowed
            // with as?. A value that is not of the expected type becomes null rather than failing
            // the cast.
            val results = awaitAll(
                async { marketInsightsUseCase.primaryRegionId(propertyId) },
                async { marketInsightsUseCase.marketInsightsInfo(propertyId) },
            )
            val primaryRegionId = results.getOrNull(0) as? PrimaryRegionPayload
            val marketInsightsInfo = results.getOrNull(1) as? MarketInsightsInfoPayload
            primaryRegionId to marketInsightsInfo
        }

        private suspend fun fetchRegionBundles(
            regionTypeId: Int,
            regionTableId: Long,
        ): Pair<RegionalHousingMarketPayload?, RegionalHousingMarketPayload?> = coroutineScope {
            // Both requests run concurrently within coroutineScope. If one fails, its sibling is
            // cancelled and the exception propagates to inlineMarketInsights.
            val results = awaitAll(
                async {
                    marketInsightsUseCase.regionalHousingMarketDemand(
                        regionTypeId,
                        regionTableId,
                    )
                },
                async {
                    marketInsightsUseCase.regionalHousingMarketHomePrices(
                        regionTypeId,
                        regionTableId,
                    )
                },
            )

            val demand = results.getOrNull(0)
            val homePrices = results.getOrNull(1)

            Pair(demand, homePrices)
        }

        private fun buildMarketDataList(
            demand: RegionalHousingMarketPayload?,
            homePricesPayload: RegionalHousingMarketPayload?,
        ): List<MarketData> {
            // metric looks up each entry by comparing the payload's label with the localized
            // string. A card therefore appears only when the payload uses that exact text. The
            // three price and sale metrics all come from the home-prices payload.
            val saleToListMetric = demand?.let {
                metric(it, resources.getString(R.string.market_insights_label_sale_to_list_price))
            }
            val medianSalePriceMetric = homePricesPayload?.let {
                metric(it, resources.getString(R.string.market_insights_label_median_sale_price))
            }
            val medianDomMetric = homePricesPayload?.let {
                metric(it, resources.getString(R.string.market_insights_label_median_days_on_market))
            }
            val homesSoldMetric = homePricesPayload?.let {
                metric(it, resources.getString(R.string.market_insights_label_homes_sold))
            }

            // Cards keep this fixed order. Any metric that was not found yields null and is
            // dropped by listOfNotNull, so the list can hold between zero and four cards.
            return listOfNotNull(
                saleToListMetric?.let {
                    buildCard(
                        label = it.label.orEmpty(),
                        primaryText = it.value.orEmpty(),
                        aggregate = it.aggregateData,
                        momText = momSaleToListText(it.aggregateData),
                    )
                },
                medianSalePriceMetric?.let {
                    buildCard(
                        label = it.label.orEmpty(),
                        primaryText = resources.getString(
                            R.string.market_insights_median_sale_price_primary_fallback,
                            it.value.orEmpty(),
                        ),
                        aggregate = it.aggregateData,
                        momText = momCurrencyText(it.aggregateData),
                    )
                },
                medianDomMetric?.let {
                    // The days-on-market card and the homes-sold card show their own label
                    // resources rather than the label found in the payload.
                    buildCard(
                        label = resources.getString(R.string.market_insights_avg_days_on_market),
                        primaryText = resources.getString(
                            R.string.market_insights_days_suffix,
                            it.value.orEmpty(),
                        ),
                        aggregate = it.aggregateData,
                        momText = momDaysText(it.aggregateData),
                    )
                },
                homesSoldMetric?.let {
                    buildCard(
                        label = resources.getString(R.string.market_insights_recently_sold_homes),
                        primaryText = it.value.orEmpty(),
                        aggregate = it.aggregateData,
                        momText = momIntText(it.aggregateData),
                    )
                },
            )
        }

        /**
         * Worked values: 40 maps to BUYERS_MARKET, 45 to BALANCED_MARKET and 60 to SELLERS_MARKET.
         * NO_BALANCE is returned only for a null score.
         */
        private fun getMarketBalance(score: Int?): MarketBalance {
            return when {
                score == null -> MarketBalance.NO_BALANCE
                score <= BUYERS_MARKET_MAX_SCORE -> MarketBalance.BUYERS_MARKET
                score >= SELLERS_MARKET_MIN_SCORE -> MarketBalance.SELLERS_MARKET
                else -> MarketBalance.BALANCED_MARKET
            }
        }

        /**
         * Returns string resource ids for the dialog title and body rather than resolved text.
         * NO_BALANCE uses the same empty_title id for both.
         */
        private fun getDialogData(balance: MarketBalance): Pair<Int, Int> {
            return when (balance) {
                MarketBalance.BUYERS_MARKET ->
                    R.string.market_insights_buyers_market_one_line to R.string.market_insights_buyers_market_description
                MarketBalance.SELLERS_MARKET ->
                    R.string.market_insights_sellers_market_one_line to R.string.market_insights_sellers_market_description
                MarketBalance.BALANCED_MARKET ->
                    R.string.market_insights_balanced_market_one_line to R.string.market_insights_balanced_market_description
                MarketBalance.NO_BALANCE ->
                    R.string.empty_title to R.string.empty_title
            }
        }

        /**
         * UP, DOWN and FLAT map to an up arrow, a down arrow and a dash. The number beside the
         * icon has its sign removed, so the icon carries the direction.
         */
        private fun TrendDirection.toIconRes(): Int = when (this) {
            TrendDirection.UP -> UiR.drawable.bp_arrow_up
            TrendDirection.DOWN -> UiR.drawable.bp_arrow_down
            TrendDirection.FLAT -> UiR.drawable.bp_dash
        }

        private fun TrendDirection.toColorRes(): Int = when (this) {
            TrendDirection.UP -> R.color.redesign_green_600
            TrendDirection.DOWN -> R.color.redesign_sunset_700
            TrendDirection.FLAT -> R.color.redfin_gray_dark
        }

        /**
         * The values are treated as ratios and scaled to percentage points, for example current
         * 1.02 and previous 1.00 give "2.0%". The absolute value drops the sign.
         */
        private fun momSaleToListText(aggregate: List<RegionalHousingMarketAggregateData>?): String? =
            withAggregateDelta(aggregate) { cur, prev ->
                val diff = (cur - prev) * 100
                String.format(Locale.US, "%.1f%%", kotlin.math.abs(diff))
            }

        /**
         * The difference is truncated to Long before shortening, so any fractional currency part
         * is discarded.
         */
        private fun momCurrencyText(aggregate: List<RegionalHousingMarketAggregateData>?): String? =
            withAggregateDelta(aggregate) { cur, prev -> shortCurrency((cur - prev).toLong()) }

        /**
         * Double.toString keeps a decimal, for example current 30 and previous 35 give -5.0, which
         * becomes "5.0" after stripSign.
         */
        private fun momDaysText(aggregate: List<RegionalHousingMarketAggregateData>?): String? =
            withAggregateDelta(aggregate) { cur, prev ->
                val diff = cur - prev
                resources.getString(R.string.market_insights_days_suffix, stripSign(diff.toString()))
            }

        /**
         * toInt truncates toward zero, for example 120 minus 100.5 gives 19.5, which becomes "19".
         */
        private fun momIntText(aggregate: List<RegionalHousingMarketAggregateData>?): String? =
            withAggregateDelta(aggregate) { cur, prev ->
                stripSign((cur - prev).toInt().toString())
            }

        /**
         * Uses the same two entries as the month-over-month text. Equal values give FLAT, and a
         * missing or unparsable entry gives null, which leaves the card with no icon or color.
         */
        private fun trendDirectionFromAggregate(
            aggregate: List<RegionalHousingMarketAggregateData>?,
        ): TrendDirection? = withAggregateDelta(aggregate) { cur, prev ->
            when {
                cur > prev -> TrendDirection.UP
                cur < prev -> TrendDirection.DOWN
                else -> TrendDirection.FLAT
            }
        }

        /**
         * Worked values: 2,400,000 gives "2.4" in the millions string. 15,750 gives "15" in the
         * thousands string, because integer division drops the remainder. 999 stays whole.
         */
        private fun shortCurrency(delta: Long): String {
            val abs = kotlin.math.abs(delta)
            return when {
                abs >= 1_000_000 -> resources.getString(
                    R.string.market_insights_currency_millions,
                    String.format(Locale.US, "%.1f", abs / 1_000_000.0),
                )
                abs >= 1_000 ->
                    resources.getString(R.string.market_insights_currency_thousands, (abs / 1000).toString())
                else ->
                    resources.getString(R.string.market_insights_currency_whole, abs.toString())
            }
        }

        /**
         * Entry 0 is read as the current period and entry 1 as the previous one. Null, fewer than
         * two entries, or a value that does not parse as a double all yield null without calling
         * mapper.
         */
        private inline fun <T> withAggregateDelta(
            aggregate: List<RegionalHousingMarketAggregateData>?,
            mapper: (cur: Double, prev: Double) -> T,
        ): T? {
            if (aggregate == null || aggregate.size < 2) return null
            val cur = aggregate[0].value?.toDoubleOrNull() ?: return null
            val prev = aggregate[1].value?.toDoubleOrNull() ?: return null
            return mapper(cur, prev)
        }

        /**
         * Returns the first metric whose label matches, or null when metrics is null or nothing
         * matches.
         */
        private fun metric(
            payload: RegionalHousingMarketPayload,
            label: String,
        ): RegionalHousingMarketMetric? =
            payload.metrics?.firstOrNull { it.label == label }

        /**
         * Uses the injected clock so the month can be controlled. minusMonths clamps the day to
         * the last valid day of the earlier month, and the US locale keeps English month names
         * whatever the device language.
         */
        private fun lastUpdatedPreviousMonthText(): String {
            val dtf = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US)
            return LocalDate.now(clock).minusMonths(1).format(dtf)
        }

        private fun buildCard(
            label: String,
            primaryText: String,
            aggregate: List<RegionalHousingMarketAggregateData>?,
            momText: String?,
        ): MarketData {
            // The trend direction is computed from the aggregate on its own, so a card can show an
            // icon even when the supplied momText is null.
            val direction = trendDirectionFromAggregate(aggregate)
            return MarketData(
                label = label,
                primaryText = primaryText,
                secondaryTex = momText,
                secondaryIcon = direction?.toIconRes(),
                secondaryTextColor = direction?.toColorRes(),
                tertiaryText = momText?.let { resources.getString(R.string.market_insights_month_over_month) },
            )
        }

        /**
         * Removes every plus and minus character in the string, not only a leading sign.
         */
        private fun stripSign(s: String): String = s.replace("+", "").replace("-", "")

        // Handler
        override fun onViewMarketInsightsImpression() {
            // These three callbacks each forward to a single tracker call and do not change item
            // or any fetch state.
            tracker.trackMarketInsightsImpression()
        }

        override fun onNearbyListingsExpanded() {
            tracker.nearbyListingsExpanded()
        }

        override fun onNearbyListingsCollapsed() {
            tracker.nearbyListingsCollapsed()
        }
    }
