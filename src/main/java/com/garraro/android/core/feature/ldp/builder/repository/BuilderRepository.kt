/*
 * Fetches builder conversion info and submits builder leads through BuilderService, passing the
 * DetailsPageType proto enum as its number. Only the on-market lookup is cached. When the feature
 * flag is on and a listing id is given, callers share one cached Single per listing through the
 * companion's map. In every other case, and for off-market lookups and lead submission, each call
 * goes to the service.
 */
package com.garraro.android.core.feature.ldp.builder.repository

import com.garraro.android.core.feature.ldp.builder.service.BuilderService
import com.garraro.android.core.feature.ldp.builder.service.CustomerConversionInfoDTO
import com.garraro.android.core.feature.multisteptourcheckout.MarketCustomerConversionInfoCache
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import redfin.search.protos.DetailsPageType

@Singleton
class BuilderRepository @Inject constructor(
    private val builderService: BuilderService,
    private val bouncer: Bouncer
) {

    companion object {
        /**
         * The cache is held in the companion, so every BuilderRepository shares it for the life of
         * the process. Entries are keyed by listingId alone, so a later call for the same listing
         * gets the first result even with a different propertyId or pageType.
         */
        internal var conversionInfoCache: MarketCustomerConversionInfoCache = MarketCustomerConversionInfoCache()
    }

    fun getOnMarketCustomerConversionInfo(
        propertyId: Long,
        listingId: Long?,
        pageType: DetailsPageType
    ): Single<CustomerConversionInfoDTO> {
        // With the flag off or a null listingId, nothing is cached and each call returns a fresh
        // service Single.
        return if (bouncer.isOn(Feature.ANDROID_MULTIPLE_API_CALL_XDP) && listingId != null) {
            // cache() replays the first outcome to every later subscriber; after an error the entry
            // is removed so the next caller asks again. The Single is stored before anyone
            // subscribes, so concurrent callers for one listing share a single request.
            conversionInfoCache.get(listingId) ?: builderService.getOnMarketCustomerConversionInfo(
                propertyId = propertyId,
                listingId = listingId,
                pageType = pageType.number
            ).doOnError { conversionInfoCache.remove(listingId) }
                .cache().also { conversionInfoCache.put(listingId, it) }
        } else {
            builderService.getOnMarketCustomerConversionInfo(
                propertyId = propertyId,
                listingId = listingId,
                pageType = pageType.number
            )
        }
    }

    fun getOffMarketCustomerConversionInfo(
        propertyId: Long,
        listingId: Long?,
        pageType: DetailsPageType
    ): Single<CustomerConversionInfoDTO> {
        // Off-market info is never cached, even with the flag on.
        return builderService.getOffMarketCustomerConversionInfo(
            propertyId = propertyId,
            listingId = listingId,
            pageType = pageType.number
        )
    }

    /**
     * Forwards the lead to the service. communitySourceInternalId, tourDate and tourTime default
     * to null so plain leads can omit them, and completion or error comes straight from the
     * service.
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
        tourTime: String? = null
    ): Completable {
        return builderService.submitBuilderLead(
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
            tourTime = tourTime
        )
    }
}
