/*
 * Singleton repository that hands builder requests straight to the Retrofit BuilderService. It
 * adds no caching or mapping beyond turning the page type into its number. Reads return Single and
 * the lead submission returns Completable, so no request is sent until the caller subscribes.
 */
package com.garraro.android.feature.ldp.builder.repository

import com.garraro.android.feature.ldp.builder.service.BuilderService
import com.garraro.android.feature.ldp.builder.service.CustomerConversionInfoDTO
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import redfin.search.protos.DetailsPageType

@Singleton
class BuilderRepository @Inject constructor(
    private val builderService: BuilderService,
) {
    /**
     * pageType.number is the protobuf enum's numeric value, which the service sends as the
     * pageType query parameter.
     */
    fun getOnMarketCustomerConversionInfo(propertyId: Long, listingId: Long, pageType: DetailsPageType): Single<CustomerConversionInfoDTO> =
        builderService.getOnMarketCustomerConversionInfo(propertyId, listingId, pageType.number)

    /**
     * Arguments are passed by name, so strings or ids of the same type cannot be swapped; the
     * community id, tour date and tour time default to null.
     */
    fun submitBuilderLead(
        firstName: String,
        lastName: String,
        emailAddress: String,
        phoneNumber: String?,
        notesForAgent: String?,
        inquiryChannel: Int,
        inquirySource: Int,
        listingId: Long,
        communitySourceInternalId: Long? = null,
        tourDate: String? = null,
        tourTime: String? = null,
    ): Completable =
        builderService.submitBuilderLead(
            firstName = firstName,
            lastName = lastName,
            emailAddress = emailAddress,
            phoneNumber = phoneNumber,
            notesForAgent = notesForAgent,
            inquiryChannel = inquiryChannel,
            inquirySource = inquirySource,
            listingId = listingId,
            communitySourceInternalId = communitySourceInternalId,
            tourDate = tourDate,
            tourTime = tourTime,
        )
}
