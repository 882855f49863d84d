/*
 * Keeps the user's commutes in sync between the server (CommuteService), a local Room table
 * (CommuteDAO) and one flag held by CommuteSPAO, converting between CommuteEntity rows and Commute
 * domain objects in both directions. Local writes go through updateLocalCommuteList, which
 * filters, de-duplicates, orders and caps the list before it is stored. mergeCommutesForLogin
 * reads the local list, and if any commute is not tied to the given login, sends them all to the
 * server and stores the server's reply locally. deleteCommute calls the server only when someone
 * is logged in, then rewrites the local list without the commute.
 */
package com.garraro.android.repo.commute

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.garraro.android.domain.LoginManager
import com.garraro.android.model.Login
import com.garraro.android.model.commute.Commute
import com.garraro.android.model.commute.CommuteInfo
import com.garraro.android.model.commute.CommuteType
import com.garraro.android.net.retrofit.CommuteService
import com.garraro.android.persistence.room.dao.CommuteDAO
import com.garraro.android.persistence.room.entity.CommuteEntity
import com.garraro.android.persistence.room.spao.CommuteSPAO
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import io.reactivex.rxjava3.core.Completable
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
     * Delegated property: every read and write goes straight to commuteSPAO's property of the same
     * name.
     */
    var canShowCommuteRegistrationFlyout by commuteSPAO::canShowCommuteRegistrationFlyout

    private fun commuteEntityToDomainObject(commuteEntity: CommuteEntity) = commuteEntity.run {
        // Only the current login carries full data; any other stored login id becomes a bare
        // Login(loginId), and a null id gives no login.
        val login = if (loginId != null) {
            // Get the current login if it is associated with this commute. If it's not, we won't have it until next login, so create a mocked up version.
            if (loginManager.currentLogin?.loginId == loginId) {
                loginManager.currentLogin
            } else {
                Login(loginId)
            }
        } else {
            null
        }
        Commute(
            id = id,
            address = address,
            commuteType = CommuteType.fromId(commuteTypeId),
            destinationLatitude = destinationLatitude,
            destinationLongitude = destinationLongitude,
            isActive = isActive,
            lastUpdated = Instant.ofEpochMilli(lastUpdatedTime),
            dateCreated = dateCreatedTime?.let { time -> Instant.ofEpochMilli(time) } ?: Instant.now(),
            login = login
        )
    }

    private fun commuteDomainToCommuteEntity(commuteDomain: Commute) = commuteDomain.run {
        CommuteEntity(
            id = id,
            address = address,
            loginId = login?.loginId,
            commuteTypeId = commuteType.id,
            destinationLongitude = destinationLongitude,
            destinationLatitude = destinationLatitude,
            isActive = isActive,
            lastUpdatedTime = lastUpdated.toEpochMilli(),
            dateCreatedTime = dateCreated.toEpochMilli()
        )
    }

    // REMOTE - Add/get/remove a commute on the server; also combined commute duration query

    fun getCommuteInfo(propertyId: Long): Single<CommuteInfo> = commuteService.getCommuteInfo(propertyId)

    fun getFormattedCommuteDuration(propertyId: Long, commute: Commute): Single<Map<String, String>> {
        return commuteService.getCommuteDuration(
            propertyId,
            commute.commuteType.id,
            commute.destinationLatitude,
            commute.destinationLongitude
        )
    }

    /**
     * Builds a JSON array string with one object per commute. Null coordinates are sent as 0.0, so
     * a commute with id 7 and no latitude yields [{"commuteId":7,…,"destinationLatitude":0.0,…}].
     */
    private val commuteToMergeCommutesQueryString = { commuteList: List<Commute> ->
        JsonArray().apply {
            commuteList.map { commute ->
                JsonObject().apply {
                    addProperty("commuteId", commute.id)
                    addProperty("commuteType", commute.commuteType.id)
                    addProperty("address", commute.address)
                    addProperty("destinationLatitude", commute.destinationLatitude ?: 0.0)
                    addProperty("destinationLongitude", commute.destinationLongitude ?: 0.0)
                    addProperty("lastUpdatedDate", commute.lastUpdated.toEpochMilli())
                }
            }. forEach { jsonObject -> add(jsonObject) }
        }.toString()
    }

    private fun mergeCommutes(currentLogin: Login, commuteList: List<Commute>, propertyId: Long?): Maybe<List<Commute>> {
        // all() is true on an empty list, so an empty local list never reaches the server.
        val allCommutesBelongToLogin = commuteList.all { commute -> commute.login?.loginId == currentLogin.loginId }
        return if (allCommutesBelongToLogin) {
            Maybe.empty()
        } else {
            val commutesWithLogin = commuteList.map { commute -> commute.copy(login = currentLogin) }
            val queryString = commuteToMergeCommutesQueryString(commutesWithLogin)
            val response = if (propertyId != null) {
                // If the property-scoped call returns null, the login-only endpoint is used
                // instead.
                commuteService.mergeCommutesForLoginWithPropertyId(
                    propertyId,
                    queryString
                ) ?: commuteService.mergeCommutesForLogin(
                    queryString
                )
            } else commuteService.mergeCommutesForLogin(
                queryString
            )

            // The stored server reply is converted to a Maybe that completes without a value, so
            // mergeCommutes only ever completes or errors.
            response.flatMapCompletable { commutes -> updateLocalCommuteList(commutes) }.toMaybe()
        }
    }

    fun mergeCommutesForLogin(currentLogin: Login, propertyId: Long? = null): Completable {
        // The local read runs first; ignoreElement reduces the whole chain to completion or error.
        return getLocalCommuteList().flatMapMaybe { commuteList ->
            mergeCommutes(currentLogin, commuteList, propertyId)
        }.ignoreElement()
    }

    fun addCommute(propertyId: Long, commute: Commute): Single<Commute> {
        return commuteService.addCommute(
            propertyId,
            commute.commuteType.id,
            commute.destinationLatitude,
            commute.destinationLongitude,
            commute.address
        )
    }

    fun editCommute(commute: Commute, propertyId: Long): Single<Commute> {
        return commuteService.editCommute(
            commute.id, propertyId,
            commute.commuteType.id,
            commute.destinationLatitude,
            commute.destinationLongitude,
            commute.address
        )
    }

    fun deleteCommute(commute: Commute): Completable {
        // The Boolean from the server is not checked: the local copy is removed whenever that
        // Single succeeds, even with false.
        return deleteRemoteCommute(loginManager.currentLogin != null, commute.id)
            .flatMapCompletable { removeLocalCommute(commute) }
    }

    private fun deleteRemoteCommute(isLoggedIn: Boolean, commuteId: Long): Single<Boolean> {
        // When logged out, nothing is sent and the result is a ready-made true, so only local
        // removal happens.
        return if (!isLoggedIn) Single.just(true) else commuteService.deleteCommute(commuteId)
    }

    /*
        LOCAL COMMUTE PERSISTENCE LAYER
        - The oldest entries at the start of the list are removed to maintain a user max
        -	Always stores the oldest commutes first
    */
    fun updateLocalCommuteList(commuteList: List<Commute>): Completable {
        // Order matters: inactive commutes are dropped, the rest are sorted oldest first,
        // distinctBy keeps the oldest entry for each id, and takeLast keeps the newest six. For
        // example, eight active commutes with distinct ids lose the two oldest. The login
        // assignment below changes the passed Commute objects themselves.
        val newCommuteList = commuteList
            .filter { commute -> commute.isActive }
            .sortedBy { commute -> commute.dateCreated }
            .distinctBy { commute -> commute.id }
            .distinct()
            .map { commute ->
                // Ensure that remote merge commutes are associated with a login
                if (loginManager.currentLogin != null) commute.login = loginManager.currentLogin
                commute
            }.takeLast(6).toSet() // Use TAKE LAST to LIMIT to max of 6 commutes

        return updateLocalCommutes(newCommuteList)
    }

    fun removeLocalCommute(commute: Commute): Completable {
        // An entry is dropped if it equals the commute or shares its id. The rest go back through
        // updateLocalCommuteList, so its filter and six-item cap apply again.
        return getLocalCommuteList().map { commutes ->
            commutes.filter { commuteFromList -> commuteFromList != commute && commuteFromList.id != commute.id }
        }.flatMapCompletable { newCommuteList -> updateLocalCommuteList(newCommuteList) }
    }

    fun getLocalCommuteList(): Single<List<Commute>> {
        return getAllLocalCommutes()
            .map { commuteList -> commuteList.map { entity -> commuteEntityToDomainObject(entity) } }
    }

    fun getListOfRemoteIds(): Single<List<Long>> {
        // The DAO query is subscribed on the IO scheduler, so callers may subscribe from the main
        // thread.
        return commuteDAO.getAllIds().subscribeOn(Schedulers.io())
    }

    // ROOM - local persistence of commutes
    private fun updateLocalCommutes(commuteSet: Set<Commute>): Completable {
        // The DAO write runs synchronously inside create on the IO scheduler; onComplete is
        // reached only if it returns, and an exception thrown there ends the Completable with an
        // error.
        return Completable.create { emitter ->
            commuteDAO.updateCommuteList(commuteSet.map { commute ->
                commuteDomainToCommuteEntity(commute)
            })

            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    private fun getAllLocalCommutes(): Single<List<CommuteEntity>> {
        // Raw entities are returned; getLocalCommuteList maps them to domain objects.
        return commuteDAO.getAll().subscribeOn(Schedulers.io())
    }
}
