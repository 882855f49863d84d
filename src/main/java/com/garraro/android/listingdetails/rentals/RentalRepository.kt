/*
 * Fetches rental listing details through two injected network services and hands them to callers
 * in one of two styles. Methods that return a Single pass the service call through unchanged, so
 * any failure arrives as an Rx error. The suspend methods run their call on the given dispatcher,
 * which is IO by default, and wrap either the payload or the caught exception in a response object
 * instead of throwing. Neighborhood data is the one case that converts the network result into a
 * domain model before returning it.
 */
package com.garraro.android.listingdetails.rentals

import com.garraro.android.domain.model.ResponseError
import com.garraro.android.domain.model.home.WalkScoreData
import com.garraro.android.listingdetails.rentals.domain.model.AboutThisHomeResponse
import com.garraro.android.listingdetails.rentals.domain.model.AmenitiesResponse
import com.garraro.android.listingdetails.rentals.domain.model.ContactInfoResponse
import com.garraro.android.listingdetails.rentals.domain.model.RdpViewsResponse
import com.garraro.android.listingdetails.rentals.domain.model.SuggestedRentalsResponse
import com.garraro.android.model.AccessLevel
import com.garraro.android.model.homes.GISHomeSearchResult
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import redfin.search.protos.AboutThisHome
import redfin.search.protos.Amenities
import redfin.search.protos.ContactInfo
import redfin.search.protos.ContactInquiry
import redfin.search.protos.ContactInquiryResponse
import redfin.search.protos.FeesAndPolicies
import redfin.search.protos.FloorPlans
import redfin.search.protos.MlsData
import redfin.search.protos.RentalMediaBrowserInfo

/**
 * One shared instance serves every caller. It keeps no state besides the two services, so
 * overlapping calls do not affect each other.
 */
@Singleton
class RentalRepository @Inject constructor(
    private val rentalService: RentalService,
    private val contactBoxService: RentalContactBoxService,
) {
    /**
     * The request is made only when the Single is subscribed. HTTP and parse failures reach the
     * subscriber's onError.
     */
    fun getFeesAndPolicies(rentalId: String): Single<FeesAndPolicies> {
        return rentalService.getFeesAndPolicies(rentalId)
    }

    fun getAmenities(rentalId: String): Single<Amenities> {
        return rentalService.getAmenities(rentalId)
    }

    /**
     * Calls the same amenities endpoint as getAmenities, but as a suspend call. Callers check the
     * response's error field rather than catching exceptions.
     */
    suspend fun getAmenitiesDirect(rentalId: String, dispatcher: CoroutineDispatcher = Dispatchers.IO):  AmenitiesResponse = withContext(dispatcher) {
        // Any Exception from the network, from a non-success HTTP status or from decoding ends up
        // in ResponseError, so this function does not throw one of those to the caller.
        try {
            val result = rentalService.getAmenitiesDirect(rentalId)
            AmenitiesResponse(result)
        } catch (exception: Exception) {
            AmenitiesResponse(error = ResponseError(exception = exception))
        }
    }

    fun getAboutThisProperty(rentalId: String): Single<AboutThisHome> {
        return rentalService.getAboutThisProperty(rentalId)
    }

    fun getFloorPlans(rentalId: String): Single<FloorPlans> {
        return rentalService.getFloorPlans(rentalId)
    }

    /**
     * A null loginId is passed on as-is to the contact service.
     */
    fun getContactInfo(rentalId: String, loginId: Long?): Single<ContactInfo> {
        return contactBoxService.getContactInfo(rentalId, loginId)
    }

    /**
     * Works like getAmenitiesDirect, but uses the contact service; success or failure comes back
     * in a ContactInfoResponse.
     */
    suspend fun getContactInfoDirect(rentalId: String, loginId: Long?, dispatcher: CoroutineDispatcher = Dispatchers.IO):  ContactInfoResponse = withContext(dispatcher) {
        try {
            val result = contactBoxService.getContactInfoDirect(rentalId, loginId)
            ContactInfoResponse(result)
        } catch (exception: Exception) {
            ContactInfoResponse(error = ResponseError(exception = exception))
        }
    }

    fun sendContactInquiry(rentalId: String, inquiry: ContactInquiry): Single<ContactInquiryResponse> {
        return contactBoxService.sendContactInquiry(rentalId, inquiry)
    }

    fun getMediaBrowserInfo(rentalId: String): Single<RentalMediaBrowserInfo> {
        return rentalService.getMediaBrowserInfo(rentalId)
    }

    fun getNeighborhoodInfo(
        propertyId: Long,
        accessLevel: AccessLevel,
    ): Single<WalkScoreData> {
        // The access level goes over the wire as its numeric id, and the property id as a string;
        // for example, 12345L becomes the query value "12345".
        val accessLevelId = accessLevel.id
        return rentalService.getNeighborhoodInfo(propertyId.toString(),
            accessLevelId).map {
            // When the DTO cannot become a full WalkScoreData, the null result becomes a
            // NullPointerException. This fails the Single with the DTO printed in the message, so
            // subscribers never receive a null item.
            it.toRentalDomainModelOrNull() ?: throw NullPointerException("Incomplete response: $it")
        }
    }

    fun getMlsData(rentalId: String): Single<MlsData> {
        return rentalService.getMlsData(rentalId)
    }

    suspend fun getSuggestedRentals(rentalId: String, dispatcher: CoroutineDispatcher = Dispatchers.IO):  SuggestedRentalsResponse = withContext(dispatcher) {
        try {
            // The proto-to-GIS conversion happens inside the try, so a failure while converting is
            // reported as a response error, just as a network failure is.
            val result = GISHomeSearchResult.fromProtoResult(rentalService.getSuggestedRentals(rentalId))
            SuggestedRentalsResponse(result)
        } catch (exception: Exception) {
            SuggestedRentalsResponse(error = ResponseError(exception = exception))
        }
    }

    suspend fun getRentalPopularity(rentalId: String, dispatcher: CoroutineDispatcher = Dispatchers.IO):  RdpViewsResponse = withContext(dispatcher) {
        try {
            val result = rentalService.getRentalPopularity(rentalId)
            RdpViewsResponse(result)
        } catch (exception: Exception) {
            RdpViewsResponse(error = ResponseError(exception = exception))
        }
    }

    /**
     * This uses the same about endpoint as getAboutThisProperty, and the result is wrapped in an
     * AboutThisHomeResponse.
     */
    suspend fun getRentalPromotions(rentalId: String, dispatcher: CoroutineDispatcher = Dispatchers.IO):  AboutThisHomeResponse = withContext(dispatcher) {
        try {
            val result = rentalService.getRentalPromotions(rentalId)
            AboutThisHomeResponse(result)
        } catch (exception: Exception) {
            AboutThisHomeResponse(error = ResponseError(exception = exception))
        }
    }

}
