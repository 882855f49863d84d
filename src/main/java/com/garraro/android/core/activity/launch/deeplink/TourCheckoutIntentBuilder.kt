/*
 * Looks up tour-checkout data for a property or listing and turns it into a result for the caller.
 * The result is either a Success, holding an Intent for the matching checkout screen together with
 * the home, or a Failure, holding a string resource and an optional throwable. The concrete TcInfo
 * subtype chooses the branch. The three eligible subtypes each produce an intent, and each
 * ineligible or unknown subtype returns early with its own message and exception. No state is kept
 * between calls, so each call of the single suspend entry point is independent.
 */
package com.garraro.android.core.activity.launch.deeplink

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import com.garraro.android.core.R
import com.garraro.android.core.activity.launch.deeplink.TourCheckoutIntentBuilder.TourCheckoutIntentResult.Failure
import com.garraro.android.core.activity.launch.deeplink.TourCheckoutIntentBuilder.TourCheckoutIntentResult.Success
import com.garraro.android.core.domain.tourCheckout.GetTourDataByListingIdUseCase
import com.garraro.android.core.feature.ldp.builderTourCheckoutForm.BuilderTourCheckoutActivity
import com.garraro.android.core.feature.tourCheckout.base.arch.IneligibleType
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfo
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoBrokerage
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoBuilder
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoBuilderIneligible
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoIneligible
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoIneligibleBrokerage
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoPartner
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoUnknown
import com.garraro.android.core.feature.tourCheckout.brokerage.activity.BrokerageTourCheckoutActivity
import com.garraro.android.core.feature.tourCheckout.partner.activity.PartnerTourCheckoutActivity
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxType
import com.garraro.android.core.model.blockBoxes.BlockedFromTouringException
import com.garraro.android.core.model.blockBoxes.TourIneligibleBrokerageException
import com.garraro.android.core.model.homes.GISHome
import java.time.Instant

/**
 * Stateless object to build an Intent for the [BuilderTourCheckoutActivity], [PartnerTourCheckoutActivity], or [BrokerageTourCheckoutActivity],
 * and obtain contextual information like the [GISHome] or an error message.
 */
object TourCheckoutIntentBuilder {

    /**
     * Callers tell the two outcomes apart by type. Only Success has a usable intent.
     */
    sealed class TourCheckoutIntentResult {
        /**
         * tcInfo is null when the lookup failed, or when no intent or home could be produced.
         * errorMessage is always a string resource id.
         */
        data class Failure(
            val tcInfo: TcInfo?,
            @StringRes val errorMessage: Int,
            val error: Throwable? = null
        ) : TourCheckoutIntentResult()

        /**
         * The intent and the home always come from the same lookup result.
         */
        data class Success(val intent: Intent, val home: GISHome) : TourCheckoutIntentResult()
    }

    /**
     * This must run in a coroutine because the use case is invoked as a suspend call. propertyId
     * and listingId are forwarded unchanged. inquiryId and dateTime only affect the brokerage
     * branch.
     */
    suspend fun getTourCheckoutIntent(
        getTourDataByListingIdUseCase: GetTourDataByListingIdUseCase,
        propertyId: Long?,
        listingId: Long?,
        context: Context,
        inquiryId: Int?,
        dateTime: Long?
    ): TourCheckoutIntentResult {
        // The use case returns a Result. On failure this returns right away with the generic error
        // message and the thrown cause, and it has no tcInfo to report.
        val tcResult: TcInfo? = getTourDataByListingIdUseCase(
            propertyId = propertyId,
            listingId = listingId
        ).getOrElse {
            return TourCheckoutIntentResult.Failure(
                null,
                R.string.response_error_body,
                it
            )
        }
        // Only the brokerage, partner and builder cases yield an intent. Every other case either
        // returns a Failure directly or yields null.
        val intent = when (tcResult) {
            is TcInfoBrokerage -> tcResult.run {
                // The copy always replaces inquiryId, even with null. startDate is replaced only
                // when dateTime is given, read as epoch millis. For example, 1000 becomes one
                // second after the epoch, and null keeps the existing startDate.
                BrokerageTourCheckoutActivity.newIntent(
                    context,
                    copy(inquiryId = inquiryId, startDate = dateTime?.let { Instant.ofEpochMilli(it) } ?: startDate)
                )
            }
            is TcInfoPartner -> PartnerTourCheckoutActivity.IntentBuilder.build(context, tcResult)
            is TcInfoBuilder -> BuilderTourCheckoutActivity.IntentBuilder.build(context, tcResult)
            is TcInfoIneligible -> {
                // A null blocked data object, a null blocked type, or any type not listed here
                // falls back to the generic error message.
                val errorMessage = when (tcResult.blockedContactBoxData?.blockedType) {
                    BlockedContactBoxType.BELOW_MIN_PRICE -> R.string.block_below_min_reason
                    BlockedContactBoxType.PROPERTY_TYPE_NOT_SERVICED -> R.string.block_not_serviced_reason
                    BlockedContactBoxType.BANK_OWNED -> R.string.block_foreclosed_reason
                    BlockedContactBoxType.FSBO -> R.string.block_fsbo_reason
                    BlockedContactBoxType.REDFIN_AGENT_BELOW_DIRECT_MIN_PRICE -> R.string.block_below_min_reason
                    BlockedContactBoxType.CONNECT_AREA_SCHEDULED_TOUR,
                    BlockedContactBoxType.CONNECT_AREA_REDFIN_AGENT -> R.string.block_partner_service_reason
                    BlockedContactBoxType.OUT_OF_SERVICE,
                    BlockedContactBoxType.OUT_OF_AREA -> R.string.block_out_of_service_reason
                    BlockedContactBoxType.NOT_FOR_SALE -> R.string.block_not_for_sale
                    else -> R.string.response_error_body
                }
                // If the blocked data or type is null, or the type yields no exception, a generic
                // BlockedFromTouringException is attached instead.
                return TourCheckoutIntentResult.Failure(
                    tcResult,
                    errorMessage,
                    tcResult.blockedContactBoxData?.blockedType?.getBlockedFromTouringException()
                        ?: BlockedFromTouringException("Blocked from touring for unknown reason")
                )
            }
            is TcInfoBuilderIneligible -> return Failure(
                tcResult,
                R.string.ldp_builder_cant_innitiate_builder_flow
            )
            is TcInfoIneligibleBrokerage ->
                when (tcResult.ineligibleType) {
                    // Both ineligible types return a Failure with the same exception class. The
                    // message embeds the enum name, for example "Ineligible: FIRST_TIME_TOURER".
                    IneligibleType.FIRST_TIME_TOURER -> return Failure(
                        tcInfo = tcResult,
                        errorMessage = R.string.ldp_first_time_tourer_schedule_tour_not_available,
                        error = TourIneligibleBrokerageException("Ineligible: ${tcResult.ineligibleType.name}")
                    )
                    IneligibleType.LISTING_ALREADY_ON_TOUR -> return Failure(
                        tcInfo = tcResult,
                        errorMessage = R.string.ldp_listing_already_on_schedule_tours,
                        error = TourIneligibleBrokerageException("Ineligible: ${tcResult.ineligibleType.name}")
                    )
                }
            is TcInfoUnknown -> return Failure(
                tcResult,
                R.string.response_error_body
            )
            // A null lookup result yields no intent and no home, so it ends in the generic Failure
            // below.
            null -> null // No intent, so the check below falls through to Failure
            else -> null
        }
        // The is-check also smart-casts home so it can go into Success.
        val home = tcResult?.home
        // An intent whose home is not a GISHome still ends in Failure, and in that case tcInfo is
        // reported as null.
        return if (intent != null && home is GISHome) {
            Success(intent, home)
        } else {
            Failure(null, R.string.response_error_body)
        }
    }
}
