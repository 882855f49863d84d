/*
 * Persists objects as JSON through a DAO, keyed by class name plus a caller id, and reads them
 * back with the entity's timestamp. Construction starts a purge of old entries without waiting for
 * it; the other operations return Rx types subscribed on the IO scheduler. Entries over a byte
 * limit are skipped on write, and rows too big to read are deleted and reported as a miss.
 */
package com.garraro.android.core.cache

import android.database.sqlite.SQLiteBlobTooBigException
import com.google.gson.Gson
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.dao.CacheDAO
import com.garraro.android.persistence.room.entity.CacheEntity
import com.garraro.android.rx.util.ignoreDisposable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CacheRepository @Inject constructor(
    private val cacheDAO: CacheDAO,
    private val gson: Gson,
    itemRetentionOnStartMs: Long = 1000 * 60 * 2
) {
    private companion object {
        /**
         * Entries whose JSON is larger than this are not cached.
         */
        private const val MAX_CACHE_SIZE_BYTES: Long = 1_500_000
        const val TAG = "CacheRepository"
    }

    /**
     * The cutoff is now minus itemRetentionOnStartMs (default 120000 ms) in epoch milliseconds;
     * failures are only logged.
     */
    init {
        // Remove entries older than itemRetentionOnStartMs.
        cacheDAO
            .removeExpired(Instant.now().minus(itemRetentionOnStartMs, ChronoUnit.MILLIS).toEpochMilli())
            .subscribeBy(onError = { Logger.w(TAG, it.message ?: "Failed to remove expired cache entries") })
            .ignoreDisposable()
    }

    /**
     * Uses the erased class of T for both the key and deserialization.
     */
    inline fun <reified T> getCache(cacheId: String): Maybe<CacheItem<T>> = getCache(cacheId, T::class.java)

    fun <T> getCache(cacheId: String, clazz: Class<T>): Maybe<CacheItem<T>> =
        cacheDAO
            .getCacheEntity(createClassCacheId(cacheId, clazz))
            .map {
                CacheItem(
                    timeStamp = Instant.ofEpochMilli(it.timestamp),
                    item = gson.fromJson(it.jsonString, clazz)
                )
            }
            .onErrorResumeNext { e ->
                val key = createClassCacheId(cacheId, clazz)
                if (e is SQLiteBlobTooBigException) {
                    Logger.exception(TAG, "Cache entry too large for cacheId=$key")
                    // Completes empty after the delete, so callers see a miss rather than an
                    // error; other errors pass through.
                    cacheDAO.remove(key).andThen(Maybe.empty())
                } else {
                    Maybe.error(e)
                }
            }
            .subscribeOn(Schedulers.io())

    fun <T : Any> insertCache(cacheId: String, data: T): Completable {
        val json = gson.toJson(data)
        // Measured in UTF-8 bytes, so 1,500,001 bytes is skipped and 1,500,000 is stored.
        val size = json.toByteArray(Charsets.UTF_8).size.toLong()
        // Uses the runtime class of data, so getCache finds the entry only when given that same
        // class.
        val key = createClassCacheId(cacheId, data::class.java)
        if (size > MAX_CACHE_SIZE_BYTES) {
            Logger.w(TAG, "Cache entry too large for cacheId=$key")
            // Completes normally, so callers cannot tell nothing was written.
            return Completable.complete()
        }
        return cacheDAO
            .insert(
                CacheEntity(
                    id = key,
                    jsonString = json
                )
            )
            .subscribeOn(Schedulers.io())
    }

    inline fun <reified T> removeCache(cacheId: String): Completable = removeCache(cacheId, T::class.java)

    fun <T> removeCache(cacheId: String, clazz: Class<T>): Completable =
        cacheDAO
            .remove(createClassCacheId(cacheId, clazz))
            .subscribeOn(Schedulers.io())

    private fun removeAllCache(): Completable = cacheDAO.clear().subscribeOn(Schedulers.io())

    /**
     * E.g. cacheId "profile" with String gives "java.lang.String.profile".
     */
    private fun <T> createClassCacheId(cacheId: String, clazz: Class<T>): String = "${clazz.name}.$cacheId"
}
