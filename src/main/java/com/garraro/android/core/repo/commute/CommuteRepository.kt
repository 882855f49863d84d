/*
 * Keeps the user's commute destinations in a local Room table and syncs them with a remote commute
 * service through RxJava streams. Local reads go through the DAO on the IO scheduler and are
 * mapped from entities to domain Commute objects. Writes map them back and replace the stored
 * list. Before storing, updateLocalCommuteList keeps only active, distinct commutes, stamps the
 * current login on them and caps the list at six. Deletion and login merging both read the local
 * list first, call the service when a login applies, and then rewrite the local list.
 */
package com.garraro.android.core.repo.commute

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.protobuf.Timestamp
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.commute.Commute
import com.garraro.android.core.model.commute.CommuteInfo
import com.garraro.android.core.model.commute.CommuteType
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.net.retrofit.CommuteService
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.dao.CommuteDAO
import com.garraro.android.persistence.room.entity.CommuteEntity
import com.garraro.android.persistence.room.spao.CommuteSPAO
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommuteRepository @Inject constructor(
        private val loginManager: LoginManager,
        private val commuteService: CommuteService,
        private val commuteDAO: CommuteDAO,
        private val commuteSPAO: CommuteSPAO
) {
    /**
     * Builds the JSON array string sent to both merge endpoints. Missing coordinates are sent as
     * 0.0, and lastUpdatedDate is sent as epoch milliseconds. Example: a commute with id 5 and a
     * null latitude yields an object with "commuteId":5 and "destinationLatitude":0.0.
     */
    private val commuteToMergeCommutesQueryString = { list: List<Commute> ->
        val jsonArray = JsonArray()
        for (commute in list) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("commuteId", commute.id)
            jsonObject.addProperty("commuteType", commute.commuteType.id)
            jsonObject.addProperty("address", commute.address)
            jsonObject.addProperty("destinationLatitude", commute.destinationLatitude
                    ?: 0.0)
            jsonObject.addProperty("destinationLongitude", commute.destinationLongitude
                    ?: 0.0)
            jsonObject.addProperty("lastUpdatedDate", commute.lastUpdateInstant.toEpochMilli())
            jsonArray.add(jsonObject)
        }
        jsonArray.toString()
    }

    /**
     * Reads and writes pass straight through to commuteSPAO's property via the imported
     * getValue/setValue delegate extensions; nothing is cached in this class.
     */
    var canShowCommuteRegistrationFlyout: Boolean by commuteSPAO::canShowCommuteRegistrationFlyout


    /**
     * When the stored login id matches the current login, the current Login object is reused;
     * otherwise a Login is built from the id alone, and a null id gives a null login.
     * Epoch-millisecond times become protobuf Timestamps, and a null creation time becomes a
     * default Timestamp built with no fields set.
     */
    private fun commuteEntityToDomainObject(commuteEntity: CommuteEntity): Commute {
        return Commute(
                commuteEntity.id,
                commuteEntity.loginId?.let { loginId ->
                    loginManager.currentLogin?.takeIf { it.loginId == loginId }
                            ?: Login(loginId)
                },
                commuteEntity.address,
                CommuteType.fromId(commuteEntity.commuteTypeId),
                commuteEntity.destinationLatitude,
                commuteEntity.destinationLongitude,
                commuteEntity.isActive,
                Instant.ofEpochMilli(commuteEntity.lastUpdatedTime).run {
                    // Example: 1500 ms gives seconds 1 and nanos 500000000.
                    Timestamp.newBuilder().setSeconds(epochSecond).setNanos(nano).build()
                },
                commuteEntity.dateCreatedTime?.let { dateCreatedTime ->
                    Instant.ofEpochMilli(dateCreatedTime).run {
                        Timestamp.newBuilder().setSeconds(epochSecond).setNanos(nano).build()
                    }
                } ?: Timestamp.newBuilder().build()
        )
    }

    /**
     * Stores times as epoch milliseconds, the same unit commuteEntityToDomainObject reads back.
     */
    private fun commuteDomainToCommuteEntity(commute: Commute): CommuteEntity {
        return CommuteEntity(
                commute.id,
                commute.address,
                commute.login?.loginId,
                commute.commuteType.id,
                commute.destinationLatitude,
                commute.destinationLongitude,
                commute.isActive,
                commute.lastUpdateInstant.toEpochMilli(),
                commute.dateCreateInstant.toEpochMilli())
    }

    fun getCommuteInfo(propertyId: Long): Single<CommuteInfo> {
        return commuteService.getCommuteInfo(propertyId)
    }

    fun getFormattedCommuteDuration(propertyId: Long, commute: Commute): Single<Map<String, String>> {
        return commuteService.getCommuteDuration(
                propertyId,
                commute.commuteType.id,
                commute.destinationLatitude,
                commute.destinationLongitude)
    }

    /**
     * Returns an empty Maybe when the list is empty or every commute already has currentLogin's
     * id. Otherwise, the first mismatch triggers a single merge call for the whole list,
     * reassigned to currentLogin, and the server's returned list replaces the local one. Example:
     * with login ids [7, null] and current login 7, the second commute differs, so both commutes
     * are sent.
     */
    private fun mergeCommutes(currentLogin: Login, commuteList: List<Commute>, propertyId: Long?): Maybe<List<Commute>> {
        if (commuteList.isNotEmpty()) {
            for (commute in commuteList) {
                // Merge as soon as any commute belongs to a different login than the current one
                if (commute.login?.loginId != currentLogin.loginId) {
                    val updatedCommuteList = commuteList.map { t: Commute ->
                        t.copy(login = currentLogin)
                    }
                    val updatedCommuteListQueryString = commuteToMergeCommutesQueryString(updatedCommuteList)
                    // The property-scoped endpoint is used only when propertyId is non-null.
                    var mergeCommutesForLogin = propertyId?.let {
                        commuteService.mergeCommutesForLoginWithPropertyId(it, updatedCommuteListQueryString)
                    }
                            ?: commuteService.mergeCommutesForLogin(updatedCommuteListQueryString)
                    // The Maybe from toMaybe completes without a value, so callers see only
                    // completion or an error.
                    return mergeCommutesForLogin.flatMapCompletable {
                        updateLocalCommuteList(it)
                    }.toMaybe()
                }
            }
        }
        return Maybe.empty()
    }

    /**
     * An empty local list, or commutes that all already belong to currentLogin, completes without
     * any network call.
     */
    fun mergeCommutesForLogin(currentLogin: Login, propertyId: Long? = null): Completable {
        return getLocalCommuteList()
                .flatMapMaybe { commuteList: List<Commute> ->
                    mergeCommutes(currentLogin, commuteList, propertyId)
                }
                .ignoreElement()
    }

    fun addCommute(propertyId: Long, commute: Commute): Single<Commute> {
        return commuteService.addCommute(propertyId, commute.commuteType.id, commute.destinationLatitude, commute.destinationLongitude, commute.address)
    }

    fun editCommute(commute: Commute, propertyId: Long): Single<Commute> {
        return commuteService.editCommute(commute.id, propertyId, commute.commuteType.id, commute.destinationLatitude, commute.destinationLongitude, commute.address)
    }


    fun deleteCommute(commute: Commute): Completable {
        // With no current login, or with an id of -1 or below, only the local copy is removed and
        // the service is not called.
        return if (loginManager.currentLogin == null || commute.id <= -1) {
            removeLocalCommute(commute)
        } else {
            // deleteRemoteCommute is given true here, so it always calls the service, and the
            // Boolean it returns is ignored. Errors other than INVALID_STATE leave the local list
            // unchanged.
            return deleteRemoteCommute(true, commute.id)
                    .flatMapCompletable { b: Boolean? -> removeLocalCommute(commute) }
                    .onErrorResumeNext { error: Throwable ->
                        // On INVALID_STATE the local copy is removed before the error is passed on
                        if (error is ApiException && (error as ApiException).errorCode == ApiResponse.Code.INVALID_STATE) {
                            removeLocalCommute(commute).andThen(Completable.error(error))
                        } else {
                            Completable.error(error)
                        }
                    }
        }
    }

    private fun deleteRemoteCommute(isLoggedIn: Boolean, commuteId: Long): Single<Boolean> {
        return if (!isLoggedIn) Single.just(true) else commuteService.deleteCommute(commuteId)
    }


    /**
     * The order of steps matters. Inactive commutes are dropped first, and the rest are sorted
     * oldest-created first. distinctBy then keeps the earliest-created commute for each id, and
     * takeLast(6) keeps the six created last. Example: eight active commutes with distinct ids
     * keep the six newest. The map changes each Commute's login in place whenever a login exists.
     */
    fun updateLocalCommuteList(commuteList: List<Commute>): Completable {
        val updatedCommutes = commuteList.filter { it.isActive }
                .sortedBy { it.dateCreateInstant }
                .distinctBy { it.id }
                .distinct()
                .map {
                    if (loginManager.currentLogin != null) {
                        it.login = loginManager.currentLogin
                    }
                    it
                }
                .takeLast(6)
                .toSet()
        // updateLocalCommutes hands this set, converted to entities, to the DAO's list update.
        return updateLocalCommutes(updatedCommutes)
    }

    /**
     * Drops entries that are equal to the commute or share its id, then stores the rest through
     * updateLocalCommuteList, so its filtering and six-item cap apply again.
     */
    fun removeLocalCommute(commute: Commute): Completable {
        return getLocalCommuteList()
                .map { list: List<Commute> ->
                    list.filter { localCommute ->
                        localCommute != commute && localCommute.id != commute.id
                    }
                }.flatMapCompletable { updateLocalCommuteList(it) }
    }

    fun getLocalCommuteList(): Single<List<Commute>> {
        return getAllLocalCommutes().map { t: List<CommuteEntity> ->
            t.map {
                commuteEntityToDomainObject(it)
            }
        }
    }

    /**
     * The DAO query runs on the IO scheduler.
     */
    fun getListOfRemoteIds(): Single<List<Long>> {
        return commuteDAO.getAllIds().subscribeOn(Schedulers.io())
    }

    /**
     * The DAO call runs synchronously inside create on the IO scheduler. If it throws, create
     * routes the exception to onError, so onComplete is reached only after the update returns.
     */
    private fun updateLocalCommutes(commuteSet: Set<Commute>): Completable {
        return Completable.create { emitter: CompletableEmitter ->
            val commuteEntitiesList = commuteSet.map { commuteDomainToCommuteEntity(it) }
            commuteDAO.updateCommuteList(commuteEntitiesList)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * subscribeOn moves the query off the caller's thread, and getLocalCommuteList and
     * removeLocalCommute both build on this source.
     */
    private fun getAllLocalCommutes(): Single<List<CommuteEntity>> {
        return commuteDAO.getAll().subscribeOn(Schedulers.io())
    }
}
