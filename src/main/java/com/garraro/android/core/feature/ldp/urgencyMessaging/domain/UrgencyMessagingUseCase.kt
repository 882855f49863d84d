/*
 * Picks the one urgency message a home's details page shows, or Disabled when none applies.
 * getUrgencyMessagingState checks the listing id and agent status, then fetches date picker data.
 * If that data allows a message, it starts five lookups in parallel on the IO dispatcher. Each
 * non-null result goes through a private mapping extension for its type into an
 * UrgencyMessagingUiState, and the first state that isn't Disabled wins. That winner is then given
 * the redesign flag and date picker data. Any failure other than cancellation falls back to
 * Disabled.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.comscore.util.log.Logger
import com.garraro.android.core.R
import com.garraro.android.core.domain.HomeBannerUseCase
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase
import com.garraro.android.core.model.homes.BannerInfo
import com.garraro.android.core.model.homes.DetailsPageBanner
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.MainHouseInfo
import com.garraro.android.core.model.homes.bannerInfo.OfferDeadlineInfo
import com.garraro.android.core.net.retrofit.MissingPayload
import com.garraro.android.core.net.retrofit.PriceDropInfo
import com.garraro.android.core.util.time.asHourNoSpace
import com.garraro.android.domain.model.home.PopularityInfo
import com.garraro.android.domain.model.homeservice.HotMarketInfo
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.rx.util.await
import com.garraro.android.uikit.R as UikitR
import java.math.BigDecimal
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class UrgencyMessagingUseCase @Inject constructor(
    private val homeUseCase: HomeUseCase,
    private val homeBannerUseCase: HomeBannerUseCase,
    private val tourUseCase: TourUseCase,
    private val userHasPartnerAgentOrPendingAgentRequestUseCase: UserHasPartnerAgentOrPendingAgentRequestUseCase
) {

    /**
     * The lookup order decides which message wins: offer deadline, then hot home, popular home,
     * price drop and hot market. Returns Disabled with no fetches when there is no listing id or
     * the user has a partner agent or pending request.
     */
    suspend fun getUrgencyMessagingState(currHome: IHome, urgencyMessagingRedesign: Boolean): UrgencyMessagingUiState {
        val listingId = currHome.listingId
        val propertyId = currHome.propertyId

        // The `||` short-circuits, so the agent check runs only when a listing id exists.
        return if (listingId == null || userHasPartnerAgentOrPendingAgentRequestUseCase()) {
            UrgencyMessagingUiState.Disabled
        } else {
            try {
                coroutineScope {
                    // Date picker data is fetched and awaited alone before the other lookups
                    // start, because its flags can disable the message and make those five
                    // requests needless.
                    val datePickerDeferred = async(Dispatchers.IO) { tourUseCase.getDatePickerData(listingId).await() }
                    val datePickerData = datePickerDeferred.await()

                    if (datePickerData.isFirstTimeTourerWithUnconfirmedTour ||
                        datePickerData.isListingOnExistingTour ||
                        !datePickerData.isDatepickerShown
                    ) {
                        UrgencyMessagingUiState.Disabled
                    } else {
                        // These five requests run at the same time inside coroutineScope. If one
                        // throws, its siblings are cancelled and the error reaches the Exception
                        // catch below. MissingPayload from the hot market call is the only one
                        // handled locally.
                        val offerDeadlineDeferred = async(Dispatchers.IO) { homeBannerUseCase.getBannerInfoForProperty(currHome).await() }
                        val hotHomeDeferred = async(Dispatchers.IO) { homeUseCase.getMainHouseInfo(currHome).await() }
                        val popularHomeDeferred = async(Dispatchers.IO) { tourUseCase.getPopularityInfo(listingId).await() }
                        val priceDropDeferred = async(Dispatchers.IO) { homeUseCase.getPriceDropInfo(listingId).await() }
                        // A missing hot market payload is logged and resolves to null
                        val hotMarketDeferred = async(Dispatchers.IO) {
                            try {
                                homeUseCase.getHotMarketInfo(propertyId).await()
                            } catch (e: MissingPayload) {
                                Logger.e("UrgencyMessagingUseCase", "Error fetching hot market info", e)
                                null
                            }
                        }

                        // awaitAll returns results in argument order, so this list order is the
                        // priority order. For example, if a valid offer deadline and a hot home
                        // both exist, the offer deadline is shown.
                        awaitAll(
                            offerDeadlineDeferred,
                            hotHomeDeferred,
                            popularHomeDeferred,
                            priceDropDeferred,
                            hotMarketDeferred
                        )
                            .filterNotNull()
                            .map {
                                // Any result of an unlisted type maps to Disabled, so it can never
                                // be chosen.
                                when (it) {
                                    is BannerInfo<*> -> it.mapToUrgencyMessagingUiState()
                                    is MainHouseInfo -> it.mapToUrgencyMessagingUiState()
                                    is PopularityInfo -> it.mapToUrgencyMessagingUiState()
                                    is PriceDropInfo -> it.mapToUrgencyMessagingUiState()
                                    is HotMarketInfo -> it.mapToUrgencyMessagingUiState()
                                    else -> UrgencyMessagingUiState.Disabled
                                }
                            }
                            .firstOrNull { it !is UrgencyMessagingUiState.Disabled }
                            ?.also { state ->
                                state.urgencyMessagingRedesign = urgencyMessagingRedesign
                                // datePickerData is lateinit and set only here, on the chosen
                                // state. Disabled never passes the filter above, so the shared
                                // Disabled object is never changed. Callers should read
                                // datePickerData only from a non-Disabled result.
                                state.datePickerData = datePickerData
                            }
                            ?: UrgencyMessagingUiState.Disabled
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the broad Exception catch below does not
                // swallow the caller's cancellation.
                throw e
            } catch (e: Exception) {
                // A failure in any fetch, including a date picker error, hides the message rather
                // than propagating.
                Logger.e("UrgencyMessagingUseCase", "Error fetching urgency messaging data", e)
                UrgencyMessagingUiState.Disabled
            }
        }
    }

    /**
     * Only OFFER_DEADLINE banners give a message; every other display type maps to Disabled.
     */
    private fun BannerInfo<*>.mapToUrgencyMessagingUiState(): UrgencyMessagingUiState =
        if (displayType == DetailsPageBanner.OFFER_DEADLINE) {
            // The cast is nullable, so a null data payload becomes a null bannerData and then
            // Disabled.
            val bannerData = this.data as OfferDeadlineInfo?
            val offerDeadlineDate = bannerData?.offerDeadlineDate
            val timeZone = bannerData?.timezone

            // A deadline already in the past, even by one second, gives Disabled. A deadline at
            // this exact second still counts.
            if (offerDeadlineDate != null && timeZone != null &&
                ChronoUnit.SECONDS.between(ZonedDateTime.now(timeZone), offerDeadlineDate) >= 0
            ) {
                // now is read again here, so it can be a moment later than the value used in the
                // check above.
                val now = ZonedDateTime.now(timeZone)
                // DAYS.between counts whole 24-hour spans, not calendar days, so dateDescriptor
                // below compares dates to turn the count into a calendar-day label.
                val daysUntilDeadline = ChronoUnit.DAYS.between(now, offerDeadlineDate)

                fun dateDescriptor(daysUntilDeadline: Long): String =
                    when (daysUntilDeadline) {
                        // Zero whole days can still cross midnight. For example, now is Mon 22:00
                        // and the deadline is Tue 09:00: that is 11 hours, so 0 days, but the
                        // dates differ and the label is "tomorrow".
                        0L -> {
                            if (offerDeadlineDate.toLocalDate() == now.toLocalDate()) "today" else "tomorrow"
                        }

                        // For example, now is Mon 10:00 and the deadline is Wed 09:00: that is 47
                        // hours, so 1 day, but the date is Mon+2 and the label is "in 2 days".
                        1L -> {
                            if (offerDeadlineDate.toLocalDate() == (now.toLocalDate().plusDays(1L))) "tomorrow" else "in 2 days"
                        }

                        else -> {
                            // For example, now is Mon 20:00 and the deadline is Fri 09:00: that is
                            // 85 hours, so 3 days. Mon+3 is Thu, not Fri, so the offset is 1 and
                            // the label is "in 4 days".
                            val extraOffset =
                                if (offerDeadlineDate.toLocalDate() == now.toLocalDate().plusDays(daysUntilDeadline)) 0L else 1L
                            "in ${daysUntilDeadline + extraOffset} days"
                        }
                    }

                val offerDeadlineText = "${offerDeadlineDate.asHourNoSpace().lowercase()}"
                // The enum name is turned into a title-case day, so FRIDAY becomes "Friday". With
                // the hour text this gives a body such as "Friday at" followed by the lowercased
                // hour string.
                val offerDeadlineDateName = offerDeadlineDate.dayOfWeek.name.lowercase()
                    .replaceFirstChar { it.uppercase() }

                UrgencyMessagingUiState.OfferDeadline(
                    resources = UrgencyMessagingUiResources(
                        imageId = UikitR.drawable.ldp_offer_deadline_icon,
                        title = R.string.ldp_urgency_messaging_offer_deadline_title,
                        text = R.string.ldp_urgency_messaging_offer_deadline_text,
                        contentDescription = R.string.ldp_urgency_messaging_offer_deadline_content_description,
                        riftMessageType = "offer_deadline"
                    ),
                    titleText = dateDescriptor(daysUntilDeadline),
                    bodyText = "$offerDeadlineDateName at $offerDeadlineText"
                )
            } else {
                UrgencyMessagingUiState.Disabled
            }
        } else {
            UrgencyMessagingUiState.Disabled
        }

    /**
     * A null hotnessInfo or an isHot of false or null gives Disabled.
     */
    private fun MainHouseInfo.mapToUrgencyMessagingUiState(): UrgencyMessagingUiState =
        if (this.hotnessInfo?.isHot == true) {
            UrgencyMessagingUiState.HotHome(
                resources = UrgencyMessagingUiResources(
                    imageId = UikitR.drawable.ldp_hot_home_icon,
                    title = R.string.ldp_urgency_messaging_hot_home_title,
                    text = R.string.ldp_urgency_messaging_hot_home_text,
                    contentDescription = R.string.ldp_urgency_messaging_hot_home_content_description,
                    riftMessageType = "hot_home"
                )
            )
        } else {
            UrgencyMessagingUiState.Disabled
        }

    /**
     * "%,d" groups digits with the default locale's separator. For example, 12345 becomes "12,345"
     * in an English locale.
     */
    private fun PopularityInfo.mapToUrgencyMessagingUiState(): UrgencyMessagingUiState =
        if (isPopular) {
            UrgencyMessagingUiState.PopularHome(
                resources = UrgencyMessagingUiResources(
                    imageId = UikitR.drawable.ldp_popularity_icon,
                    title = R.string.ldp_urgency_messaging_popular_home_title,
                    text = R.string.ldp_urgency_messaging_popular_home_text,
                    contentDescription = R.string.ldp_urgency_messaging_popular_home_content_description,
                    riftMessageType = "popular_home"
                ),
                numberOfViews = "%,d".format(viewCount)
            )
        } else {
            UrgencyMessagingUiState.Disabled
        }

    /**
     * The drop must be non-null and greater than zero, and isEligible must be exactly true. A null
     * isEligible counts as not eligible.
     */
    private fun PriceDropInfo.mapToUrgencyMessagingUiState(): UrgencyMessagingUiState =
        if (priceDropValue != null && priceDropValue!! > BigDecimal.ZERO && isEligible == true) {
            UrgencyMessagingUiState.PriceDrop(
                resources = UrgencyMessagingUiResources(
                    imageId = UikitR.drawable.ldp_price_drop_icon,
                    title = R.string.ldp_urgency_messaging_price_drop_title,
                    text = R.string.ldp_urgency_messaging_price_drop_text,
                    contentDescription = R.string.ldp_urgency_messaging_price_drop_content_description,
                    riftMessageType = "price_drop"
                ),
                priceDropValue = priceDropValue!!.let { drop ->
                    if (drop >= BigDecimal(1000)) {
                        "$${drop.toInt() / 1000}K"
                    } else {
                        "$${drop.toInt()}"
                    }
                }
            )
        } else {
            UrgencyMessagingUiState.Disabled
        }

    /**
     * A message appears only when the off-market percentage is above zero and a region name is
     * present. The icon and content description are the same as the hot home message.
     */
    private fun HotMarketInfo.mapToUrgencyMessagingUiState(): UrgencyMessagingUiState {
        return if (percentageOfHomesOffMarket > 0 && !regionName.isNullOrEmpty()) {
            UrgencyMessagingUiState.HotMarket(
                resources = UrgencyMessagingUiResources(
                    imageId = UikitR.drawable.ldp_hot_home_icon,
                    title = R.string.ldp_urgency_messaging_hot_market_title,
                    text = R.string.ldp_urgency_messaging_hot_market_text,
                    contentDescription = R.string.ldp_urgency_messaging_hot_home_content_description,
                    riftMessageType = "hot_market"
                ),
                marketName = regionName,
                percentageOfHomesOffMarket = percentageOfHomesOffMarket.toString()
            )
        } else {
            UrgencyMessagingUiState.Disabled
        }
    }

    /**
     * All subtypes share two mutable fields, and getUrgencyMessagingState sets them only on the
     * state it returns. The data-class subtypes leave these body fields out of equals and
     * hashCode.
     */
    sealed class UrgencyMessagingUiState {
        lateinit var datePickerData: DatePickerData
        var urgencyMessagingRedesign: Boolean = false

        /**
         * Disabled is a single shared instance, so changing its fields would affect every caller.
         */
        object Disabled : UrgencyMessagingUiState()
        data class HotHome(val resources: UrgencyMessagingUiResources) : UrgencyMessagingUiState()
        data class OfferDeadline(val resources: UrgencyMessagingUiResources, val titleText: String, val bodyText: String) : UrgencyMessagingUiState()
        data class PopularHome(val resources: UrgencyMessagingUiResources, val numberOfViews: String) : UrgencyMessagingUiState()
        data class PriceDrop(val resources: UrgencyMessagingUiResources, val priceDropValue: String) : UrgencyMessagingUiState()
        data class HotMarket(val resources: UrgencyMessagingUiResources, val marketName: String, val percentageOfHomesOffMarket: String) : UrgencyMessagingUiState()

        /**
         * Gives the message-type tag of the chosen message, and null only for Disabled.
         */
        fun getRiftMessageType(): String? =
            when (this) {
                is HotHome -> resources.riftMessageType
                is OfferDeadline -> resources.riftMessageType
                is HotMarket -> resources.riftMessageType
                is PopularHome -> resources.riftMessageType
                is PriceDrop -> resources.riftMessageType
                else -> null
            }
    }

    /**
     * Android drawable and string resource ids for one message kind, plus the string tag that
     * getRiftMessageType returns.
     */
    data class UrgencyMessagingUiResources(
        @DrawableRes val imageId: Int,
        @StringRes val title: Int,
        @StringRes val text: Int,
        @StringRes val contentDescription: Int,
        val riftMessageType: String
    )
}
