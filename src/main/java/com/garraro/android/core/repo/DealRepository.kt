/*
 * Serves deals from a cache when an entry is under five minutes old, and downloads deal documents
 * into files. Each cached read looks up its own key, drops a stale entry, and otherwise fetches
 * from the deal service, converts the result and caches it before emitting it. Passing
 * forceRefresh skips the lookup. Document downloads end in toSecureFile, which writes the body to
 * a file.
 */
package com.garraro.android.core.repo

import android.webkit.URLUtil
import com.garraro.android.core.cache.CacheRepository
import com.garraro.android.core.model.deal.Deal
import com.garraro.android.core.model.deal.Todo
import com.garraro.android.core.net.adapters.fromProto
import com.garraro.android.core.net.retrofit.DealService
import com.garraro.android.core.net.retrofit.writeTo
import com.garraro.android.domain.model.SecureContent
import com.garraro.android.domain.model.deal.DealSummary
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import retrofit2.HttpException

@Singleton
class DealRepository @Inject constructor(
    private val dealService: DealService,
    private val cacheRepository: CacheRepository
) {
    private companion object {
        /**
         * Shared by all three cached reads. An entry stamped 10:00:00 is served at 10:04:59 but
         * refetched from 10:05:00, because isAfter is strict.
         */
        const val DEAL_CACHE_TTL_MINUTES = 5L
    }

    fun getActiveDeals(forceRefresh: Boolean = false): Single<List<DealSummary>> {
        val key = "ActiveDeals"
        // Single.defer builds the fetch only when the lookup ends empty, either because there is
        // no entry or because the filter dropped a stale one.
        return if (forceRefresh) fetchAndCacheActiveDeals(key) else cacheRepository
            .getCache(key, DealSummaryWrapper::class.java)
            .filter { it.timeStamp.isAfter(Instant.now().minus(DEAL_CACHE_TTL_MINUTES, ChronoUnit.MINUTES)) }
            .map { it.item.items }
            .switchIfEmpty(Single.defer { fetchAndCacheActiveDeals(key) })
    }

    private fun fetchAndCacheActiveDeals(cacheId: String) = dealService.getActiveDeals()
        .map { items -> items.map { it.toDealSummary() } }
        .flatMap { deals -> cacheRepository.insertCache(cacheId, DealSummaryWrapper(deals)).andThen(Single.just(deals)) }

    fun getDealV1(dealId: Long, forceRefresh: Boolean = false): Single<Deal> {
        // Different key prefixes, such as DealV1.42 and Deal.42, keep V1 and current deals for one
        // id in separate entries.
        val key = "DealV1.$dealId"
        return if (forceRefresh) fetchAndCacheDealV1(dealId, key) else cacheRepository
            .getCache(key, DealWrapperV1::class.java)
            .filter { it.timeStamp.isAfter(Instant.now().minus(DEAL_CACHE_TTL_MINUTES, ChronoUnit.MINUTES)) }
            .map { it.item.deal }
            .switchIfEmpty(Single.defer { fetchAndCacheDealV1(dealId, key) })
    }

    /**
     * Caches the converted deal together with its id, using the same write-then-emit order as
     * fetchAndCacheActiveDeals.
     */
    private fun fetchAndCacheDealV1(dealId: Long, cacheId: String) = dealService.getDealV1(dealId)
        .map { dealDto -> fromProto(dealDto) }
        .flatMap { deal -> cacheRepository.insertCache(cacheId, DealWrapperV1(dealId, deal)).andThen(Single.just(deal)) }

    fun getDeal(dealId: Long, forceRefresh: Boolean = false): Single<Deal> {
        val key = "Deal.$dealId"
        return if (forceRefresh) fetchAndCacheDeal(dealId, key) else cacheRepository
            .getCache(key, DealWrapper::class.java)
            .filter { it.timeStamp.isAfter(Instant.now().minus(DEAL_CACHE_TTL_MINUTES, ChronoUnit.MINUTES)) }
            .map { it.item.deal }
            .switchIfEmpty(Single.defer { fetchAndCacheDeal(dealId, key) })
    }

    private fun fetchAndCacheDeal(dealId: Long, cacheId: String) = dealService.getDeal(dealId)
        .map { dealDto -> fromProto(dealDto) }
        .flatMap { deal -> cacheRepository.insertCache(cacheId, DealWrapper(dealId, deal)).andThen(Single.just(deal)) }

    /**
     * Sends the task id and its last update time in epoch milliseconds, and returns
     * completedTaskId from the response.
     */
    fun markTaskDoneV2(task: Todo.MilestoneTask): Single<Long> =
        dealService.markTaskDoneV2(task.id, "", task.lastUpdatedTime.toEpochMilli())
            .map { it.completedTaskId }

    /**
     * Same request shape as markTaskDoneV2, sent through dealService.markTaskDone.
     */
    fun markTaskDone(task: Todo.MilestoneTask): Single<Long> =
        dealService.markTaskDone(task.id, "", task.lastUpdatedTime.toEpochMilli())
            .map { it.completedTaskId }

    /**
     * The caller picks the target file, and a 401 from the service yields Unauthorized instead of
     * an error.
     */
    fun getDocumentInstanceV1(documentInstanceId: Long, file: File): Single<SecureContent<File>> =
        dealService.getDocumentInstanceV1(documentInstanceId).toSecureFile(file)

    fun getDocumentInstance(documentInstanceId: Long, file: File): Single<SecureContent<File>> =
        dealService.getDocumentInstance(documentInstanceId).toSecureFile(file)

    fun getDocument(url: String, directory: File): Single<SecureContent<File>> =
        dealService.getDocument(url)
            .flatMap { response ->
                val body = response.body()
                // A failed response or a missing body becomes an HttpException error. This branch
                // skips toSecureFile, so a 401 here is not turned into Unauthorized.
                if (response.isSuccessful && body != null) {
                    val contentDisposition = response.headers()["Content-Disposition"]
                    // The name comes from the URL, the Content-Disposition header and the content
                    // type, and the file is placed under directory.
                    val filename = URLUtil.guessFileName(url, contentDisposition, "${body.contentType()}")
                    val file = File(directory, filename)
                    Single.just(body).toSecureFile(file)
                } else {
                    Single.error(HttpException(response))
                }
            }

    // Writes the body to the file; an HTTP 401 becomes Unauthorized instead of an error.
    private fun Single<ResponseBody>.toSecureFile(
        file: File
    ): Single<SecureContent<File>> =
        this
            .map<SecureContent<File>> { responseBody ->
                responseBody.writeTo(file)
                // Reported only after writeTo returns, so a write failure reaches onErrorReturn
                // below.
                SecureContent.Authorized(file)
            }
            .onErrorReturn { error ->
                if (error is HttpException && error.code() == 401) {
                    SecureContent.Unauthorized()
                } else {
                    // Any other error, including other HTTP codes, still fails the Single.
                    throw error
                }
            }
}
