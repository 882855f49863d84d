/*
 * Picks the one urgency message, if any, that the listing details page shows for a home.
 * getUrgencyMessagingState can return early with an early-access state or Disabled. Otherwise it
 * fetches tour date-picker data first, and only if that allows messaging does it start five
 * concurrent IO requests: offer-deadline banner, hotness, popularity, price drop and hot market.
 * An overloaded private mapper turns each result into a UI state or Disabled, and the first
 * non-Disabled state in list order wins, so the awaitAll argument order is the priority order,
 * which a feature flag switches. The winner, or a Disabled fallback, gets the redesign flag and
 * date-picker data attached, and any non-cancellation failure yields Disabled.
 */
package com.garraro.android.core.listingdetails.usecase

import com.comscore.util.log.Logger
import com.garraro.android.core.R
import com.garraro.android.core.domain.HomeBannerUseCase
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract.UrgencyMessagingUiResources
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract.UrgencyMessagingUiState
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.BannerInfo
import com.garraro.android.core.model.homes.DetailsPageBanner
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.MainHouseInfo
import com.garraro.android.core.model.homes.bannerInfo.OfferDeadlineInfo
import com.garraro.android.core.net.retrofit.MissingPayload
import com.garraro.android.core.net.retrofit.PriceDropInfo
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.time.asTime
import com.garraro.android.domain.model.home.PopularityInfo
import com.garraro.android.domain.model.homeservice.HotMarketInfo
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.rx.util.await
import com.garraro.android.uikit.R as UikitR
import java.math.BigDecimal
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Holds no per-call state beyond the flag read at construction, so one instance can serve any
 * number of homes.
 */
class UrgencyMessagingUseCase @Inject constructor(
    private val homeUseCase: HomeUseCase,
    private val homeBannerUseCase: HomeBannerUseCase,
    private val tourUseCase: TourUseCase,
    private val userHasPartnerAgentOrPendingAgentRequestUseCase: UserHasPartnerAgentOrPendingAgentRequestUseCase,
    private val isEarlyAccessListingUseCase: IsEarlyAccessListingUseCase,
    private val bouncer: Bouncer
) {

    /**
     * Read once when the instance is built, so a flag change only takes effect for a new instance.
     * When on, hot home, popularity and price drop outrank offer deadline; when off, offer
     * deadline is checked first.
     */
    val optimizePriorityUrgencyMessagesBouncerOn = bouncer.isOnAndOfVariant(Feature.ANDROID_OPTIMIZE_PRIORITY_URGENCY_MESSAGES_Q1_2025)

    suspend fun getUrgencyMessagingState(currHome: IHome, askAnAgentResult: AskAnAgentResult?): UrgencyMessagingUiState {
        val listingId = currHome.listingId
        val propertyId = currHome.propertyId
        // Read on every call and copied onto whichever state is returned, except the early-access
        // and early Disabled returns.
        val urgencyMessagingRedesign = bouncer.isOnAndOfVariant(
            Feature.ANDROID_URGENCY_MESSAGING_TIME_TILES_EXPERIMENT,
            "Variant"
        )
        // Checked before the listingId null check, so an early-access listing can get its banner
        // even with no listingId, and no network request is made for it.
        if (isEarlyAccessListingUseCase(currHome) &&
            bouncer.isOn(Feature.SWITCH_EARLY_ACCESS_SEARCH_URGENCY_BANNER_ANDROID)) {
            return UrgencyMessagingUiState.EarlyAccess(
                UrgencyMessagingUiResources(
                    UikitR.drawable.early_access_diamond,
                    R.string.ldp_urgency_messaging_early_access_title,
                    R.string.ldp_urgency_messaging_early_access_text,
                    R.string.ldp_urgency_messaging_early_access_content_description,
                    "early_access"
                )
            )
        }
        // Disabled here also skips all network calls, including the date-picker fetch.
        if (listingId == null || userHasPartnerAgentOrPendingAgentRequestUseCase(askAnAgentResult)) {
            return UrgencyMessagingUiState.Disabled
        }

        try {
            return coroutineScope {
                // Awaited right after launch, so the other five requests only start once the tour
                // checks below have passed.
                val datePickerDataRequests = async(Dispatchers.IO) {
                    tourUseCase.getDatePickerData(listingId).await()
                }

                // There should only be priority messaging state if one is not on a tour or does not have a tour scheduled. Otherwise, urgency messaging is disabled
                val datePickerDataResponse = datePickerDataRequests.await()
                // Any one of these three conditions disables messaging for the whole page,
                // whatever the other data would say.
                if (datePickerDataResponse.isFirstTimeTourerWithUnconfirmedTour
                    || datePickerDataResponse.isListingOnExistingTour
                    || !datePickerDataResponse.isDatepickerShown) return@coroutineScope UrgencyMessagingUiState.Disabled

                val offerDeadlineRequests = async(Dispatchers.IO) {
                    homeBannerUseCase.getBannerInfoForProperty(currHome).await()
                }
                val hotHomeRequests = async(Dispatchers.IO) {
                    homeUseCase.getMainHouseInfo(currHome).await()
                }
                val popularHomeRequests = async(Dispatchers.IO) {
                    tourUseCase.getPopularityInfo(listingId).await()
                }
                val priceDropsRequests = async(Dispatchers.IO) {
                    homeUseCase.getPriceDropInfo(listingId).await()
                }
                // Only MissingPayload is turned into null, and filterNotNull drops it. Any other
                // exception escapes coroutineScope, cancels the sibling requests and ends in the
                // generic catch as Disabled.
                val hotMarketRequests = async(Dispatchers.IO) {
                    try {
                        homeUseCase.getHotMarketInfo(propertyId).await()
                    } catch (payload: MissingPayload) {
                        Logger.e("UrgencyMessagingUseCase", "Error fetching hot market info", payload)
                        null
                    }
                }

                // Wait for all of them to complete and filter out any null results
                val apiResponses = if (!optimizePriorityUrgencyMessagesBouncerOn) {
                    // Flag off: offer deadline, hot home, popularity, price drop, hot market. The
                    // list order, not the when arms below, sets which message wins.
                    awaitAll(offerDeadlineRequests, hotHomeRequests, popularHomeRequests, priceDropsRequests, hotMarketRequests)
                } else {
                    // Flag on: offer deadline drops to fourth, behind hot home, popularity and
                    // price drop.
                    awaitAll(hotHomeRequests, popularHomeRequests, priceDropsRequests, offerDeadlineRequests, hotMarketRequests)
                }.filterNotNull()

                // Every response is mapped before firstOrNull picks one, so all mappers run even
                // when the first already yields a message. Both when branches dispatch to the same
                // overloads, because each response type matches exactly one arm.
                val uiState = apiResponses.map { apiResponse ->
                    when (optimizePriorityUrgencyMessagesBouncerOn) {
                        true -> {
                            when (apiResponse) {
                                is MainHouseInfo -> mapToUrgencyMessagingUiState(apiResponse)
                                is PopularityInfo -> mapToUrgencyMessagingUiState(apiResponse)
                                is PriceDropInfo -> mapToUrgencyMessagingUiState(apiResponse)
                                is BannerInfo<*> -> mapToUrgencyMessagingUiState(apiResponse)
                                is HotMarketInfo -> mapToUrgencyMessagingUiState(apiResponse)
                                else -> UrgencyMessagingUiState.Disabled
                            }
                        }
                        else -> {
                            when (apiResponse) {
                                is BannerInfo<*> -> mapToUrgencyMessagingUiState(apiResponse)
                                is MainHouseInfo -> mapToUrgencyMessagingUiState(apiResponse)
                                is PopularityInfo -> mapToUrgencyMessagingUiState(apiResponse)
                                is PriceDropInfo -> mapToUrgencyMessagingUiState(apiResponse)
                                is HotMarketInfo -> mapToUrgencyMessagingUiState(apiResponse)
                                else -> UrgencyMessagingUiState.Disabled
                            }
                        }
                    }
                }.firstOrNull { it !is UrgencyMessagingUiState.Disabled }?.also { uiState ->
                    uiState.apply {
                        // The redesign flag and date-picker data are set on the chosen state after
                        // mapping, so the mappers never need them.
                        this.urgencyMessagingRedesign = urgencyMessagingRedesign
                        this.datePickerData = datePickerDataResponse
                    }
                }
                // Reached when every response was null or mapped to Disabled.
                uiState ?: getFallbackUiState(datePickerDataResponse, urgencyMessagingRedesign)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller is not swallowed and reported as a Disabled
            // result.
            throw e
        } catch (e: Exception) {
            // Any failed request ends here, so one failing endpoint hides every message, not just
            // its own.
            Logger.e("UrgencyMessagingUseCase", "Error fetching urgency messaging data", e)
            return UrgencyMessagingUiState.Disabled
        }
    }

    private fun mapToUrgencyMessagingUiState(
        apiResponse: BannerInfo<*>
    ): UrgencyMessagingUiState {
        // Only the OFFER_DEADLINE display type can produce a message; every other banner type maps
        // to Disabled.
        return when (apiResponse.displayType) {
            DetailsPageBanner.OFFER_DEADLINE -> {
                // The payload is read as OfferDeadlineInfo; a null payload leaves both fields
                // below null and leads to Disabled.
                val baseBannerInfoData = (apiResponse as BannerInfo<OfferDeadlineInfo>).data
                val offerDeadlineDate = baseBannerInfoData?.offerDeadlineDate
                val timezone: ZoneId? = baseBannerInfoData?.timezone
                // A deadline at or after the current instant in the banner's timezone passes; one
                // already in the past gives Disabled.
                if (offerDeadlineDate != null && timezone != null &&
                    ChronoUnit.SECONDS.between(ZonedDateTime.now(timezone), offerDeadlineDate) >= 0
                ) {
                    val now = ZonedDateTime.now(timezone)
                    // DAYS.between counts whole 24-hour spans, so it can be one less than the
                    // calendar-day gap. The branches below compare local dates to correct for
                    // this.
                    val daysUntilDeadline = ChronoUnit.DAYS.between(now, offerDeadlineDate)
                    val daysUntilText = when {
                        // Zero whole days but a different date means the deadline is after
                        // midnight: now Monday 22:00, deadline Tuesday 09:00 gives "tomorrow".
                        daysUntilDeadline == 0L -> if (offerDeadlineDate.toLocalDate() == now.toLocalDate()) "today" else "tomorrow"
                        // Now Monday 22:00, deadline Wednesday 08:00 is 34 hours, so one whole
                        // day, but the date is two days ahead, giving "in 2 days".
                        daysUntilDeadline == 1L -> if (offerDeadlineDate.toLocalDate() == now.toLocalDate().plusDays(1)) "tomorrow" else "in 2 days"
                        // A count of 3 whose date is exactly three days ahead gives "in 3 days";
                        // otherwise the deadline time is earlier in the day than now and the else
                        // adds one day.
                        offerDeadlineDate.toLocalDate() == now.toLocalDate().plusDays(daysUntilDeadline) -> "in $daysUntilDeadline days"
                        else -> "in ${daysUntilDeadline + 1} days"
                    }
                    // The time text from asTime is lowercased with the root locale, so the result
                    // does not depend on the device language.
                    val deadlineTime = offerDeadlineDate.asTime().lowercase(Locale.ROOT)
                    // Turns the enum name into title case, so FRIDAY becomes "Friday".
                    val dayOfWeek = offerDeadlineDate.dayOfWeek.name.lowercase(Locale.ROOT).replaceFirstChar {
                        it.uppercase(Locale.ROOT)
                    }
                    // The time is appended only when the flag is exactly true; null or false shows
                    // the weekday alone.
                    val deadlineText = if (baseBannerInfoData?.isShouldDisplayOfferDeadlineTime == true) {
                        "$dayOfWeek at $deadlineTime"
                    } else {
                        dayOfWeek
                    }
                    UrgencyMessagingUiState.OfferDeadline(
                        UrgencyMessagingUiResources(
                            UikitR.drawable.ldp_offer_deadline_icon,
                            R.string.ldp_urgency_messaging_offer_deadline_title,
                            R.string.ldp_urgency_messaging_offer_deadline_text,
                            R.string.ldp_urgency_messaging_offer_deadline_content_description,
                            "offer_deadline"
                        ),
                        daysUntilText,
                        deadlineText
                    )
                } else {
                    UrgencyMessagingUiState.Disabled
                }
            }
            else -> UrgencyMessagingUiState.Disabled
        }
    }

    private fun mapToUrgencyMessagingUiState(
        apiResponse: MainHouseInfo
    ): UrgencyMessagingUiState {
        // A missing hotnessInfo or a null isHot falls through to Disabled, the same as false.
        return when (apiResponse.hotnessInfo?.isHot) {
            true -> {
                UrgencyMessagingUiState.HotHome(
                    UrgencyMessagingUiResources(
                        UikitR.drawable.ldp_hot_home_icon,
                        R.string.ldp_urgency_messaging_hot_home_title,
                        R.string.ldp_urgency_messaging_hot_home_text,
                        R.string.ldp_urgency_messaging_hot_home_content_description,
                        "hot_home"
                    )
                )
            }
            else -> UrgencyMessagingUiState.Disabled
        }
    }

    private fun mapToUrgencyMessagingUiState(
        apiResponse: PopularityInfo
    ): UrgencyMessagingUiState {
        // The view count gets grouping separators from the default locale, so 12345 shows as
        // "12,345" in a US locale.
        return if (apiResponse.isPopular) {
            UrgencyMessagingUiState.PopularHome(
                UrgencyMessagingUiResources(
                    UikitR.drawable.ldp_popularity_icon,
                    R.string.ldp_urgency_messaging_popular_home_title,
                    R.string.ldp_urgency_messaging_popular_home_text,
                    R.string.ldp_urgency_messaging_popular_home_content_description,
                    "popular_home"
                ),
                "%,d".format(apiResponse.viewCount)
            )
        } else {
            UrgencyMessagingUiState.Disabled
        }
    }

    private fun mapToUrgencyMessagingUiState(
        apiResponse: PriceDropInfo
    ): UrgencyMessagingUiState {
        val priceDropValue = apiResponse.priceDropValue
        return when {
            // Requires a positive value and an eligibility flag that is exactly true; a null flag
            // counts as ineligible.
            priceDropValue != null && priceDropValue > BigDecimal.ZERO && apiResponse.isEligible == true -> {
                val formattedPriceDrop = when {
                    priceDropValue >= BigDecimal(1_000) -> {
                        // Both toInt and integer division drop the remainder, so 2750.50 shows as
                        // "$2K" and 999.99 shows as "$999".
                        val priceInThousands = priceDropValue.toInt() / 1_000
                        "$$priceInThousands" + "K"
                    }
                    else -> "$${priceDropValue.toInt()}"
                }
                UrgencyMessagingUiState.PriceDrop(
                    UrgencyMessagingUiResources(
                        UikitR.drawable.bp_price_tag,
                        R.string.ldp_urgency_messaging_price_drop_title,
                        R.string.ldp_urgency_messaging_price_drop_text,
                        R.string.ldp_urgency_messaging_price_drop_content_description,
                        "price_drop"
                    ),
                    formattedPriceDrop
                )
            }
            else -> UrgencyMessagingUiState.Disabled
        }
    }

    private fun mapToUrgencyMessagingUiState(
        apiResponse: HotMarketInfo
    ): UrgencyMessagingUiState {
        return when {
            // Needs both a positive off-market percentage and a non-empty region name. The
            // percentage reaches the UI as its plain toString text.
            apiResponse.percentageOfHomesOffMarket > 0 && apiResponse.regionName.isNotEmpty() -> {
                UrgencyMessagingUiState.HotMarket(
                    UrgencyMessagingUiResources(
                        UikitR.drawable.ldp_hot_home_icon,
                        R.string.ldp_urgency_messaging_hot_market_title,
                        R.string.ldp_urgency_messaging_hot_market_text,
                        R.string.ldp_urgency_messaging_hot_home_content_description,
                        "hot_market"
                    ),
                    apiResponse.regionName,
                    apiResponse.percentageOfHomesOffMarket.toString()
                )
            }
            else -> UrgencyMessagingUiState.Disabled
        }
    }

    /**
     * Returns Disabled but still carries the redesign flag and date-picker data, so the caller
     * gets them when no message applies.
     */
    private fun getFallbackUiState(
        datePickerData: DatePickerData,
        urgencyMessagingRedesign: Boolean
    ): UrgencyMessagingUiState {
        return UrgencyMessagingUiState.Disabled.apply {
            this.urgencyMessagingRedesign = urgencyMessagingRedesign
            this.datePickerData = datePickerData
        }
    }
}
