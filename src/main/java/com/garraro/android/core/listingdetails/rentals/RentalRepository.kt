/*
 * Gives listing-detail screens one injected entry point to two rental network services. Calls come
 * in three shapes. Some are Rx Single passthroughs, and some are suspend passthroughs that let
 * failures reach the caller. The rest switch to a caller-chosen dispatcher, IO by default, and
 * fold any Exception into a response wrapper that carries either a payload or a ResponseError. The
 * two neighborhood calls also convert the raw result: one maps a DTO to a domain model, and the
 * other parses a response body with the injected Gson.
 */
package com.garraro.android.core.listingdetails.rentals

import com.google.gson.Gson
import com.garraro.android.core.domain.model.ResponseError
import com.garraro.android.core.listingdetails.rentalToolsEntryPoints.domain.RentalEstimateSectionInfoResponse
import com.garraro.android.core.listingdetails.rentals.domain.model.AboutThisHomeResponse
import com.garraro.android.core.listingdetails.rentals.domain.model.AmenitiesResponse
import com.garraro.android.core.listingdetails.rentals.domain.model.ContactInfoResponse
import com.garraro.android.core.listingdetails.rentals.domain.model.RdpViewsResponse
import com.garraro.android.core.listingdetails.rentals.domain.model.SimilarNearbyRentalsResponse
import com.garraro.android.core.listingdetails.rentals.domain.model.SuggestedRentalsResponse
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.lifeStyleScores.LifeStyleScores
import com.garraro.android.domain.model.home.WalkScoreData

import io.reactivex.rxjava3.core.Single

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import redfin.search.protos.AboutThisHome
import redfin.search.protos.ContactInfo
import redfin.search.protos.ContactInquiry
import redfin.search.protos.ContactInquiryResponse
import redfin.search.protos.FeesAndPolicies
import redfin.search.protos.FloorPlans
import redfin.search.protos.MlsData
import redfin.search.protos.RentalMediaBrowserInfo

/**
 * Only the three injected val services are held and no mutable state, so calls do not affect one
 * another.
 */
@Singleton
class RentalRepository @Inject constructor(
    private val rentalService: RentalService,
    private val contactBoxService: RentalContactBoxService,
    private val gson: Gson,
) {
    /**
     * Has no try/catch, so service failures are thrown to the caller, unlike the wrapper-returning
     * methods below.
     */
    suspend fun getFeesAndPolicies(rentalId: String): FeesAndPolicies =
        rentalService.getFeesAndPolicies(rentalId = rentalId)

    /**
     * The dispatcher parameter lets callers run the call somewhere other than Dispatchers.IO. A
     * failure comes back as a response with only error set, so callers inspect the result instead
     * of catching.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun getAmenitiesDirect(
        rentalId: String,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): AmenitiesResponse = withContext(dispatcher) {
        try {
            // The service call sits inside the try, so any exception it throws reaches the catch
            // below.
            AmenitiesResponse(amenities = rentalService.getAmenitiesDirect(rentalId = rentalId))
        } catch (exception: Exception) {
            AmenitiesResponse(error = ResponseError(throwable = exception))
        }
    }

    fun getAboutThisProperty(rentalId: String): Single<AboutThisHome> =
        rentalService.getAboutThisProperty(rentalId = rentalId)

    suspend fun getFloorPlans(rentalId: String): FloorPlans =
        rentalService.getFloorPlans(rentalId = rentalId)

    /**
     * Rx variant of the contact lookup, so failures arrive through the Single's error path instead
     * of a ResponseError.
     */
    fun getContactInfo(rentalId: String, loginId: Long?): Single<ContactInfo> =
        contactBoxService.getContactInfo(
            rentalId = rentalId,
            loginId = loginId,
        )

    /**
     * Unlike getContactInfo, rentalId may be null here, and it is forwarded unchanged to the
     * service.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun getContactInfoDirect(
        rentalId: String?,
        loginId: Long?,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): ContactInfoResponse = withContext(dispatcher) {
        try {
            ContactInfoResponse(
                contactInfo = contactBoxService.getContactInfoDirect(
                    rentalId = rentalId,
                    loginId = loginId,
                ),
            )
        } catch (exception: Exception) {
            ContactInfoResponse(error = ResponseError(throwable = exception))
        }
    }

    /**
     * Returns the service's Single directly, so subscription and threading are left to the caller.
     */
    fun sendContactInquiry(rentalId: String, inquiry: ContactInquiry): Single<ContactInquiryResponse> =
        contactBoxService.sendContactInquiry(rentalId, inquiry)

    fun getMediaBrowserInfo(rentalId: String): Single<RentalMediaBrowserInfo> =
        rentalService.getMediaBrowserInfo(rentalId = rentalId)

    /**
     * propertyId is sent as its decimal string and accessLevel as its id. If the DTO cannot be
     * mapped, the NullPointerException puts the DTO's text in its message and propagates, because
     * this method does not catch it.
     */
    suspend fun getNeighborhoodInfo(propertyId: Long, accessLevel: AccessLevel): WalkScoreData =
        rentalService.getNeighborhoodInfo(propertyId.toString(), accessLevel.id).let { dto ->
            dto.toRentalDomainModelOrNull()
                ?: throw NullPointerException("Incomplete response: $dto")
        }

    /**
     * The body is read fully as text with string(), which can throw IOException. That text is then
     * parsed into LifeStyleScores, so malformed JSON fails in Gson rather than here.
     */
    @Throws(IOException::class)
    suspend fun getNeighborhoodStats(propertyId: Long): LifeStyleScores =
        gson.fromJson(
            rentalService.getNeighborhoodStats(propertyId.toString()).string(),
            LifeStyleScores::class.java,
        )

    fun getMlsData(rentalId: String): Single<MlsData> = rentalService.getMlsData(rentalId)

    @Suppress("TooGenericExceptionCaught")
    suspend fun getSuggestedRentals(
        rentalId: String,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): SuggestedRentalsResponse =
        withContext(dispatcher) {
            try {
                // Both the fetch and the fromProtoResult conversion run inside the try, so a
                // conversion failure also becomes an error response.
                val homeSearchResult = rentalService.getSuggestedRentals(rentalId)
                SuggestedRentalsResponse(
                    homeSearchResult = GISHomeSearchResult.fromProtoResult(homeSearchResult),
                )
            } catch (exception: Exception) {
                SuggestedRentalsResponse(error = ResponseError(throwable = exception))
            }
        }

    @Suppress("TooGenericExceptionCaught")
    suspend fun getRentalPopularity(
        rentalId: String,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): RdpViewsResponse = withContext(dispatcher) {
        try {
            // The service result is stored as-is, with no mapping step, unlike the search-result
            // methods.
            val popularity = rentalService.getRentalPopularity(rentalId)
            RdpViewsResponse(
                rdpViews = popularity,
            )
        } catch (exception: Exception) {
            RdpViewsResponse(
                error = ResponseError(throwable = exception),
            )
        }
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun getRentalPromotions(
        rentalId: String,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): AboutThisHomeResponse = withContext(dispatcher) {
        try {
            // Promotions are returned in an AboutThisHomeResponse, so the same wrapper type serves
            // this endpoint.
            val aboutThisHome = rentalService.getRentalPromotions(rentalId)
            AboutThisHomeResponse(
                aboutThisHome = aboutThisHome,
            )
        } catch (exception: Exception) {
            AboutThisHomeResponse(
                error = ResponseError(throwable = exception),
            )
        }
    }

    /**
     * propertyId is already a String here, while getNeighborhoodInfo takes a Long and converts it.
     * Both send accessLevel as its id.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun getRentalEstimate(
        propertyId: String,
        accessLevel: AccessLevel,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): RentalEstimateSectionInfoResponse = withContext(dispatcher) {
        try {
            val estimate = rentalService.getRentalEstimate(propertyId, accessLevel.id)
            RentalEstimateSectionInfoResponse(
                rentalEstimateSectionInfo = estimate,
            )
        } catch (exception: Exception) {
            RentalEstimateSectionInfoResponse(
                error = ResponseError(throwable = exception),
            )
        }
    }

    /**
     * Follows the same fetch-then-convert flow as getSuggestedRentals against a different
     * endpoint, so any failure yields a response with only error set.
     */
    suspend fun getSimilarNearbyRentals(
        rentalId: String,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): SimilarNearbyRentalsResponse =
        withContext(dispatcher) {
            try {
                val homeSearchResult = rentalService.getSimilarNearbyRentals(rentalId)
                SimilarNearbyRentalsResponse(
                    homeSearchResult = GISHomeSearchResult.fromProtoResult(homeSearchResult),
                )
            } catch (exception: Exception) {
                SimilarNearbyRentalsResponse(error = ResponseError(throwable = exception))
            }
        }
}
