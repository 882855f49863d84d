package com.garraro.android.cache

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
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use this class to cache the whole data structure into the room DB.
 * Used to preserve user's state across lifecycle events
 *
 * DO NOT USE for long term data persistence use
 * @see [com.garraro.android.persistence.repositories.PersistenceRepository]
 */
@Singleton
class CacheRepository @Inject constructor(
    private val cacheDAO: CacheDAO,
    private val gson: Gson
) {

    private val clearOnColdStart: Completable = removeAllCache().cache()

    /**
     * Runs once per singleton instance, so entries left by an earlier process are cleared on cold
     * start. The clear runs on the io scheduler, inserts wait for it to finish, and errors are only logged.
     */
    init {
        // This will remove the cache on app creation / cold start
        clearOnColdStart.subscribeBy(
            onError = Logger::exception
        ).ignoreDisposable()
    }

    /**
     * Reified version. See the non reified version for details
     * @see getCache [cacheId, clazz]
     */
    inline fun <reified T> getCache(
        cacheId: String
    ): Maybe<CacheItem<T>> = getCache(cacheId, T::class.java)

    /**
     * Stream this to subscribe to, a successful cache fetch of a specific class T Will have a call to onSuccess()
     *
     * This will do the following steps in order:
     * * pull the [CacheEntity] out of the room DB
     * * create a [CacheItem] and add a time stamp and deserialized object of class [T]
     *
     * Please note that this call will signal onComplete if no item is found in the cached DB
     *
     * @param cacheId this will be a unique cache id
     * @param clazz the class of the generic parameter of the function, this will keep the de-serialization portion type safe
     * @return [Maybe<CacheItem<T>>]
     *
     */
    fun <T> getCache(
        cacheId: String,
        clazz: Class<T>
    ): Maybe<CacheItem<T>> {
        // The DAO Maybe completes without a value when no row matches, so callers get onComplete
        // rather than an error.
        return cacheDAO.getCacheEntity(
            createClassCacheId(
                cacheId = cacheId,
                clazz = clazz
            )
        ).map {
            // The stored timestamp is epoch milliseconds. clazz carries no type arguments, so a
            // generic T is read back without them.
            CacheItem(
                timeStamp = Instant.ofEpochMilli(it.timestamp),
                item = gson.fromJson(it.jsonString, clazz)
            )
        }
            .subscribeOn(Schedulers.io())
    }

    /**
     * This will insert the data class of [T] with the given [cacheId] serialized as a json string
     *
     * * An object will be serialized into json
     * * Wrapped in a CacheEntity
     * * Inserted into the room DB
     * @param cacheId this will be a unique cache id
     * @param data this can be anything that you are trying to cache
     * @return [Completable] that will signal onComplete when finished
     *
     */
    fun <T : Any> insertCache(cacheId: String, data: T): Completable =
        clearOnColdStart.onErrorComplete().andThen(
            cacheDAO.insert(
                CacheEntity(
                    cacheId = createClassCacheId(cacheId = cacheId, clazz = data::class.java),
                    jsonString = gson.toJson(data)
                )
            )
        ).subscribeOn(Schedulers.io())

    /**
     * Reified version of [removeCache], see non reified for details
     * @see removeCache [String, Class<T>]
     */
    inline fun <reified T> removeCache(cacheId: String): Completable {
        // T here must be the same class the data had when inserted, because it is part of the
        // stored key.
        return removeCache(cacheId, T::class.java)
    }

    /**
     * Removes the data associated with the given [cacheId]
     *
     * @param cacheId this will be a unique cache id
     * @return [Completable] that will signal onComplete when finished
     *
     */
    fun <T> removeCache(cacheId: String, clazz: Class<T>): Completable =
        cacheDAO.remove(cacheId = createClassCacheId(cacheId = cacheId, clazz = clazz))
            .subscribeOn(Schedulers.io())

    /**
     * Deletes every entry regardless of class or cacheId.
     */
    private fun removeAllCache() = cacheDAO.clear().subscribeOn(Schedulers.io())

    /**
     * The key is the class name, a dot, then the cacheId, e.g. "java.lang.String" and "search"
     * give "java.lang.String.search". The same cacheId under different classes makes separate
     * entries. Insert keys by the runtime class of data, so a lookup by a supertype will not find
     * a subclass instance.
     */
    private fun <T> createClassCacheId(cacheId: String, clazz: Class<T>) = "${clazz.name}.$cacheId"
}
