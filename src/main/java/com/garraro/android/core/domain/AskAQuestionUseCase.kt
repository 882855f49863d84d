/*
 * Wraps the ask-a-question repository for Ask An Agent checks, builder inquiries and direct agent
 * requests. Ask An Agent results are cached under a key built from the property and listing ids.
 * The cached check returns an entry younger than five minutes, or else fetches and stores a new
 * one. The fresh check always fetches and stores, and invalidation removes the entry. Builder
 * questions are rejected before any request unless first name, last name and email are present.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.cache.CacheRepository
import com.garraro.android.core.model.AskAQuestionUserData
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.repo.AskAQuestionRepository
import com.garraro.android.core.util.OpenForTest
import com.garraro.android.domain.model.InquiryChannel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import javax.inject.Singleton

@OpenForTest
@Singleton
open class AskAQuestionUseCase @Inject constructor(
    private val askAQuestionRepository: AskAQuestionRepository,
    private val cacheRepository: CacheRepository
) {

    companion object {
        /**
         * Cached entries whose timestamp is older than this many minutes are treated as expired by
         * checkAskAnAgentForProperty.
         */
        private const val CACHE_TTL_MINUTES = 5L
    }

    /**
     * A null listing id is written as the literal text null, so property 12 with no listing gives
     * AskAnAgent.12.null, which never collides with a numeric listing key. All three cache methods
     * build the key here, so they always address the same entry.
     */
    private fun cacheKey(propertyId: Long, listingId: Long?) =
        "AskAnAgent.${propertyId}.${listingId ?: "null"}"

    /**
     * Removing the entry forces the next cached check to go to the network.
     */
    open fun invalidateAskAnAgentCache(propertyId: Long, listingId: Long?): Completable {
        return cacheRepository.removeCache(cacheKey(propertyId, listingId), AskAnAgentResult::class.java)
    }

    /**
     * Checks the Ask An Agent API endpoint for a property and stores the result in the cache
     */
    fun checkAskAnAgentForPropertyFresh(propertyId: Long, listingId: Long?): Single<AskAnAgentResult> {
        val cacheId = cacheKey(propertyId, listingId)
        return askAQuestionRepository.checkAskAnAgentForProperty(propertyId, listingId)
            .flatMap {
                // The result is emitted only after insertCache completes, so a failed cache write
                // fails the whole Single even when the fetch succeeded.
                cacheRepository.insertCache(cacheId, it).andThen(Single.just(it))
            }
    }

    /**
     * Checks the cache for recent Ask An Agent data.
     * If no data exists, or if the data is expired, this method will perform the request
     * to validate the property and store the result in the cache.
     */
    fun checkAskAnAgentForProperty(propertyId: Long, listingId: Long?): Single<AskAnAgentResult> {
        val cacheId = cacheKey(propertyId, listingId)
        // An entry passes the filter only if its timestamp is after now minus five minutes. For
        // example, an entry stored at 10:00 and read at 10:06 is dropped, and the empty result
        // switches to the network fetch.
        return cacheRepository.getCache(cacheId, AskAnAgentResult::class.java)
            .filter {
                it.timeStamp.isAfter(
                    Instant.now().minus(
                        CACHE_TTL_MINUTES,
                        ChronoUnit.MINUTES
                    )
                )
            }
            .map { it.item }
            .switchIfEmpty(
                askAQuestionRepository.checkAskAnAgentForProperty(propertyId, listingId)
                    .flatMap {
                        // This uses the same write-then-emit step as the fresh path, which also
                        // resets the entry's timestamp.
                        cacheRepository.insertCache(cacheId, it).andThen(Single.just(it))
                    }
            )
    }

    /**
     * Returns a Completable that fails with IllegalArgumentException for the first missing field,
     * checked in the order first name, last name, email, and the repository is not called in that
     * case. Postal code, phone and notes may be null.
     */
    fun askTheBuilder(
        userData: AskAQuestionUserData,
        listingId: Long,
        inquirySource: InquirySource,
        inquiryChannel: InquiryChannel,
        isDirectNewConstruction: Boolean
    ) = when {
        userData.customerFirstName == null -> Completable.error(IllegalArgumentException("first name must not be null"))

        userData.customerLastName == null -> Completable.error(IllegalArgumentException("last name must not be null"))

        userData.customerEmail == null -> Completable.error(IllegalArgumentException("email must not be null"))

        else -> {
            // The branches above guarantee these three fields are non-null at this point.
            askAQuestionRepository.postQuestionToBuilder(
                userData.customerFirstName!!,
                userData.customerLastName!!,
                userData.customerEmail!!,
                userData.customerPostalCode,
                userData.customerPhone,
                userData.customerNotes,
                listingId,
                inquirySource,
                inquiryChannel,
                isDirectNewConstruction
            )
        }
    }

    /**
     * A true flag selects the first constant and a false flag selects PARTNER.
     */
    fun getResponseTimeFormat(isRedfin: Boolean): AskAQuestionResponseTimeFormat =
        if (isRedfin) {
            AskAQuestionResponseTimeFormat.REDFIN
        } else {
            AskAQuestionResponseTimeFormat.PARTNER
        }

    /**
     * Every argument is passed through unchanged, and this call bypasses the Ask An Agent cache
     * entirely.
     */
    fun getAskAnAgent(
        agentId: Long?,
        phoneNumber: String?,
        emailAddress: String?,
        notesForAgent: String?,
        buyInterest: Boolean,
        sellInterest: Boolean,
        listingId: Long?,
        propertyId: Long?,
        firstName: String?,
        lastName: String?,
        inquirySource: Int?
    ): Single<AskAnAgentResult> =
        askAQuestionRepository.getAskAnAgent(
            agentId,
            phoneNumber,
            emailAddress,
            notesForAgent,
            buyInterest,
            sellInterest,
            listingId,
            propertyId,
            firstName,
            lastName,
            inquirySource
        )
}
