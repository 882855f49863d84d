/*
 * Decides which single urgency banner, if any, a listing details page shows for one home. The main
 * method first checks that the home has a listing id, that the user has no partner or pending
 * agent, and that the tour date picker is shown. It then fetches five signals at once and maps
 * each result to a UI state with an overloaded mapper. The first result that is not Disabled wins,
 * in a fixed priority order. Any failure other than cancellation, and any gate that fails, yields
 * Disabled.
 */
package com.garraro.android.feature.ldp.urgencyMessaging.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.comscore.util.log.Logger
import com.garraro.android.R
import com.garraro.android.domain.HomeBannerUseCase
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.domain.TourUseCase
import com.garraro.android.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase
import com.garraro.android.domain.model.home.PopularityInfo
import com.garraro.android.domain.model.homeservice.HotMarketInfo
import com.garraro.android.model.homes.BannerInfo
import com.garraro.android.model.homes.DetailsPageBanner
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.MainHouseInfo
import com.garraro.android.model.homes.bannerInfo.OfferDeadlineInfo
import com.garraro.android.net.retrofit.MissingPayload
import com.garraro.android.net.retrofit.PriceDropInfo
import com.garraro.android.rx.util.await
import com.garraro.android.uikit.R as uikitR
import com.garraro.android.util.time.asHourNoSpace
import java.math.BigDecimal
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Stateless apart from the injected use cases, so the same instance can be called for different
 * homes.
 */
class UrgencyMessagingUseCase @Inject constructor(
    private val homeUseCase: HomeUseCase,
    private val homeBannerUseCase: HomeBannerUseCase,
    private val tourUseCase: TourUseCase,
    private val userHasPartnerAgentOrPendingAgentRequestUseCase: UserHasPartnerAgentOrPendingAgentRequestUseCase,
) {

    /**
     * Android resource ids for one banner, plus a type tag that getRiftMessageType exposes for
     * every enabled state.
     */
    data class UrgencyMessagingUiResources(
        @DrawableRes val imageId: Int,
        @StringRes val title: Int,
        @StringRes val text: Int,
        @StringRes val contentDescription: Int,
        val riftMessageType: String,
    )

    /**
     * Disabled means no banner; each other subtype carries its resources and any text already
     * formatted for display.
     */
    sealed class UrgencyMessagingUiState {
        object Disabled : UrgencyMessagingUiState()
        data class HotHome(
            val resources: UrgencyMessagingUiResources,
        ) : UrgencyMessagingUiState()

        data class OfferDeadline(
            val resources: UrgencyMessagingUiResources,
            val titleText: String,
            val bodyText: String,
        ) : UrgencyMessagingUiState()

        data class PriceDrop(
            val resources: UrgencyMessagingUiResources,
            val priceDropValue: String,
        ) : UrgencyMessagingUiState()

        data class PopularHome(
            val resources: UrgencyMessagingUiResources,
            val numberOfViews: String
        ) : UrgencyMessagingUiState()

        data class HotMarket(
            val resources: UrgencyMessagingUiResources,
            val marketName: String,
            val percentageOfHomesOffMarket: String
        ) : UrgencyMessagingUiState()

        /**
         * Returns null only for Disabled, so callers can treat null as no banner shown.
         */
        fun getRiftMessageType(): String? {
            return when (this) {
                is HotHome -> resources.riftMessageType
                is OfferDeadline -> resources.riftMessageType
                is PriceDrop -> resources.riftMessageType
                is PopularHome -> resources.riftMessageType
                is HotMarket -> resources.riftMessageType
                else -> null
            }
        }
    }

    /**
     * Suspends until every source has answered or one has failed; never throws except to pass on
     * cancellation.
     */
    suspend fun getUrgencyMessagingState(currHome: IHome): UrgencyMessagingUiState {
        val listingId = currHome.listingId
        val propertyId = currHome.propertyId
        // The agent check is invoked only when a listing id exists, because of the short-circuit.
        if (listingId == null ||
            userHasPartnerAgentOrPendingAgentRequestUseCase()
        ) {
            return UrgencyMessagingUiState.Disabled
        }
        return try {
            coroutineScope {
                // Started and awaited at once, so this gate runs on its own before the other
                // fetches, which are never started when it fails.
                val datePickerData = async(Dispatchers.IO) {
                    tourUseCase.getDatePickerData(listingId).await()
                }.await()

                // Urgency messaging is only shown when the tour date picker is shown for this listing
                if (datePickerData.isFirstTimeTourerWithUnconfirmedTour || datePickerData.isListingOnExistingTour || !datePickerData.isDatepickerShown) {
                    return@coroutineScope UrgencyMessagingUiState.Disabled
                }

                // The five fetches below run concurrently on the IO dispatcher inside this scope;
                // a failure in any of them cancels the others and reaches the outer catch.
                val getOfferDeadlineUseCase = async(Dispatchers.IO) {
                    homeBannerUseCase.getBannerInfoForProperty(currHome).await()
                }
                val getHotHomeInfoUseCase = async(Dispatchers.IO) {
                    homeUseCase.getMainHouseInfo(currHome).await()
                }
                val getPopularityInfoUseCase = async(Dispatchers.IO) {
                    tourUseCase.getPopularityInfo(listingId).await()
                }
                val getPriceDropInfoUseCase = async(Dispatchers.IO) {
                    homeUseCase.getPriceDropInfo(listingId).await()
                }

                // Only a MissingPayload here is turned into null, so a missing hot market result
                // does not disable the other banners; any other error still does.
                val getHotMarketInfoUseCase = async(Dispatchers.IO) {
                    try {
                        homeUseCase.getHotMarketInfo(propertyId).await()
                    } catch (e: MissingPayload) {
                        Logger.e("UrgencyMessagingUseCase", "Error fetching hot market info", e)
                        null
                    }
                }

                // The order of this list sets priority: offer deadline, then hot home, popularity,
                // price drop and hot market. Nulls are dropped before mapping.
                val results = awaitAll(
                    getOfferDeadlineUseCase,
                    getHotHomeInfoUseCase,
                    getPopularityInfoUseCase,
                    getPriceDropInfoUseCase,
                    getHotMarketInfoUseCase
                ).filterNotNull()

                // Maps every result, then keeps the first enabled state. For example, a hot home
                // and a price drop both enabled gives HotHome.
                mutableListOf<UrgencyMessagingUiState>().apply {
                    results.forEach {
                        add(
                            when (it) {
                                is BannerInfo<*> -> mapToUrgencyMessagingUiState(it)
                                is MainHouseInfo -> mapToUrgencyMessagingUiState(it)
                                is PopularityInfo -> mapToUrgencyMessagingUiState(it)
                                is PriceDropInfo -> mapToUrgencyMessagingUiState(it)
                                is HotMarketInfo -> mapToUrgencyMessagingUiState(it)
                                else -> UrgencyMessagingUiState.Disabled
                            }
                        )
                    }
                }.firstOrNull { it != UrgencyMessagingUiState.Disabled } ?: UrgencyMessagingUiState.Disabled
            }
        } catch (e: CancellationException) {
            // Rethrown so the caller's cancellation is not swallowed by the generic catch below.
            throw e
        } catch (e: Exception) {
            // Any other failure, including one from a single fetch or a failed cast in a mapper,
            // hides the banner.
            Logger.e("UrgencyMessagingUseCase", "Error fetching urgency messaging data", e)
            UrgencyMessagingUiState.Disabled
        }
    }

    /**
     * Only the offer deadline display type is used; every other banner type maps to Disabled.
     */
    private fun mapToUrgencyMessagingUiState(bannerInfo: BannerInfo<*>): UrgencyMessagingUiState {
        when (bannerInfo.displayType) {
            DetailsPageBanner.OFFER_DEADLINE -> {
                // A non-null payload of another type throws ClassCastException, which ends in the
                // outer catch as Disabled.
                val data = bannerInfo.data as OfferDeadlineInfo?
                val offerDeadlineDate: ZonedDateTime = data?.offerDeadlineDate ?: return UrgencyMessagingUiState.Disabled
                // Now is taken in the payload's timezone, and a missing date or timezone disables
                // the banner.
                val timeZone: ZoneId = data.timezone ?: return UrgencyMessagingUiState.Disabled
                val zonedNow = ZonedDateTime.now(timeZone)
                // A deadline already past disables the banner; a deadline exactly now passes,
                // since zero seconds is not negative.
                if (ChronoUnit.SECONDS.between(zonedNow, offerDeadlineDate) < 0) return UrgencyMessagingUiState.Disabled
                // ChronoUnit.DAYS counts only whole 24-hour spans, so 13 hours gives 0 and 38
                // hours gives 1. The calendar-date checks below correct for this.
                val daysUntilDeadline = ChronoUnit.DAYS.between(zonedNow, offerDeadlineDate)

                // A partial day left over moves the deadline onto the next calendar day
                val title: String = when {
                    // Example: now Monday 20:00 and deadline Tuesday 09:00 gives 0 days but
                    // different dates, so "tomorrow".
                    daysUntilDeadline == 0L -> {
                        if (offerDeadlineDate.toLocalDate() == zonedNow.toLocalDate()) "today" else "tomorrow"
                    }

                    // Example: now Monday 20:00 and deadline Wednesday 10:00 gives 1 day, but the
                    // date is two days ahead, so "in 2 days".
                    daysUntilDeadline == 1L -> {
                        if (offerDeadlineDate.toLocalDate() == zonedNow.toLocalDate().plusDays(1)) "tomorrow" else "in 2 days"
                    }

                    else -> {
                        // Example: now Monday 22:00 and deadline Friday 03:00 gives 3 days, and
                        // Monday plus 3 is Thursday, so one is added: "in 4 days".
                        val extraDay =
                            if (offerDeadlineDate.toLocalDate() == zonedNow.toLocalDate().plusDays(daysUntilDeadline)) 0 else 1
                        "in ${daysUntilDeadline + extraDay} days"
                    }
                }

                // The deadline's own zone sets the weekday and hour in the body text.
                val formattedTime = asHourNoSpace(offerDeadlineDate).lowercase()
                val dayOfWeek = offerDeadlineDate.dayOfWeek.name.lowercase()
                // The enum name, such as FRIDAY, is lowercased and then capitalised to give
                // Friday.
                val capitalizedDayOfWeek = dayOfWeek.replaceFirstChar { it.uppercase() }

                val body = "$capitalizedDayOfWeek at $formattedTime"

                // The title and body are built here in English rather than taken from string
                // resources.
                return UrgencyMessagingUiState.OfferDeadline(
                    resources = UrgencyMessagingUiResources(
                        imageId = uikitR.drawable.ldp_offer_deadline_icon,
                        title = R.string.ldp_urgency_messaging_offer_deadline_title,
                        text = R.string.ldp_urgency_messaging_offer_deadline_text,
                        contentDescription = R.string.ldp_urgency_messaging_offer_deadline_content_description,
                        riftMessageType = "offer_deadline"
                    ),
                    titleText = title,
                    bodyText = body
                )
            }

            else -> return UrgencyMessagingUiState.Disabled
        }
    }

    private fun mapToUrgencyMessagingUiState(mainHouseInfo: MainHouseInfo): UrgencyMessagingUiState {
        // A null hotnessInfo counts as not hot.
        if (mainHouseInfo.hotnessInfo?.isHot == true) {
            return UrgencyMessagingUiState.HotHome(
                resources = UrgencyMessagingUiResources(
                    imageId = uikitR.drawable.ldp_hot_home_icon,
                    title = R.string.ldp_urgency_messaging_hot_home_title,
                    text = R.string.ldp_urgency_messaging_hot_home_text,
                    contentDescription = R.string.ldp_urgency_messaging_hot_home_content_description,
                    riftMessageType = "hot_home"
                )
            )
        }
        return UrgencyMessagingUiState.Disabled
    }

    private fun mapToUrgencyMessagingUiState(popularityInfo: PopularityInfo): UrgencyMessagingUiState {
        // viewCount is shown only when isPopular is true; the count itself is not checked.
        if (popularityInfo.isPopular) {
            return UrgencyMessagingUiState.PopularHome(
                resources = UrgencyMessagingUiResources(
                    imageId = uikitR.drawable.ldp_popularity_icon,
                    title = R.string.ldp_urgency_messaging_popular_home_title,
                    text = R.string.ldp_urgency_messaging_popular_home_text,
                    contentDescription = R.string.ldp_urgency_messaging_popular_home_content_description,
                    riftMessageType = "popular_home"
                ),
                numberOfViews = String.format(
                    "%,d",
                    popularityInfo.viewCount
                )
            )
        }
        return UrgencyMessagingUiState.Disabled
    }

    private fun mapToUrgencyMessagingUiState(priceDropInfo: PriceDropInfo): UrgencyMessagingUiState {
        // The drop must be present, strictly positive and marked eligible with an explicit true; a
        // null isEligible fails the check.
        if (priceDropInfo.priceDropValue != null &&
            priceDropInfo.priceDropValue.compareTo(BigDecimal.ZERO) > 0 &&
            priceDropInfo.isEligible == true
        ) {
            // The comparison uses the exact decimal, so 1000.00 counts as thousands.
            val isThousands = priceDropInfo.priceDropValue.compareTo(BigDecimal(1_000)) >= 0

            // toInt drops the fraction, and integer division below truncates: 1499.99 gives 1499
            // and "$1K", 25750 gives "$25K", and 750.60 gives "$750".
            val priceDrop = priceDropInfo.priceDropValue.toInt()
            return UrgencyMessagingUiState.PriceDrop(
                resources = UrgencyMessagingUiResources(
                    imageId = uikitR.drawable.ldp_price_drop_icon,
                    title = R.string.ldp_urgency_messaging_price_drop_title,
                    text = R.string.ldp_urgency_messaging_price_drop_text,
                    contentDescription = R.string.ldp_urgency_messaging_price_drop_content_description,
                    riftMessageType = "price_drop"
                ),
                priceDropValue = if (isThousands) "$${priceDrop / 1_000}K" else "$$priceDrop"
            )
        }
        return UrgencyMessagingUiState.Disabled
    }

    private fun mapToUrgencyMessagingUiState(hotMarketInfo: HotMarketInfo): UrgencyMessagingUiState {
        // Both a positive percentage and a non-empty region name are required; the region is
        // smart-cast to non-null for marketName below.
        if (
            hotMarketInfo.percentageOfHomesOffMarket > 0 &&
            !hotMarketInfo.regionName.isNullOrEmpty()
        ) {
            return UrgencyMessagingUiState.HotMarket(
                resources = UrgencyMessagingUiResources(
                    imageId = uikitR.drawable.ldp_hot_home_icon,
                    title = R.string.ldp_urgency_messaging_hot_market_title,
                    text = R.string.ldp_urgency_messaging_hot_market_text,
                    contentDescription = R.string.ldp_urgency_messaging_hot_home_content_description,
                    riftMessageType = "hot_market"
                ),
                marketName = hotMarketInfo.regionName,
                percentageOfHomesOffMarket = hotMarketInfo.percentageOfHomesOffMarket.toString()
            )
        }
        return UrgencyMessagingUiState.Disabled
    }
}
