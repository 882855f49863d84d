package com.garraro.android.domain

import com.garraro.android.logging.Logger
import com.garraro.android.model.Login
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.commute.Commute
import com.garraro.android.model.commute.CommuteType
import com.garraro.android.net.ApiException
import com.garraro.android.net.ApiResponse
import com.garraro.android.repo.commute.CommuteRepository
import com.garraro.android.util.Bouncer
import com.garraro.android.util.OpenForTest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

private const val TAG = "CommuteUseCase"

/**
 * One instance, so every observer shares commuteListSubject.
 */
@Singleton
class CommuteUseCase @Inject constructor(
    private val commuteRepository: CommuteRepository,
    private val loginManager: LoginManager,
    private val bouncer: Bouncer,
) {
    /**
     * Starts with no value, and later observers receive the most recently published list.
     */
    @OpenForTest
    var commuteListSubject: BehaviorSubject<List<Commute>> = BehaviorSubject.create()

    /**
     * Fetches the commute info for the property, pushes its active commutes to local storage
     * and returns them as a list.
     */
    fun getCommuteItemList(propertyId: Long): Single<List<Commute>> {
        // The doOnSuccess side effect runs before the map, on the same commuteInfo.
        return commuteRepository.getCommuteInfo(propertyId)
            .doOnSuccess { updateCommuteList(it.activeCommutes) }
            .map { commuteInfo -> commuteInfo.activeCommutes.toList() }
    }

    /**
     * Get the first formatted time-duration for the given commute.
     * Gives empty string if there is a fetching error or no duration.
     */
    fun getFormattedCommuteDuration(propertyId: Long, commute: Commute) =
        commuteRepository.getFormattedCommuteDuration(propertyId, commute)
            .onErrorReturnItem(emptyMap())
            .map { it.values.firstOrNull() ?: "" }

    /**
     * Merges the commutes for the given [login] in the repository,
     * then refreshes the commute list subject.
     */
    fun mergeCommutesForLogin(
        login: Login,
        propertyId: Long? = null
    ): Completable =
        commuteRepository.mergeCommutesForLogin(login, propertyId)
            .doOnComplete { updateCommuteListSubject() }

    /**
     * Saves [commute] locally, uploads it to remote, then saves the commute
     * returned by the server locally.
     */
    fun addCommute(commute: Commute, propertyId: Long): Completable =
        updateLocalCommute(commute)
            .andThen(commuteRepository.addCommute(propertyId, commute))
            .flatMapCompletable { updateLocalCommute(it) }
            .doOnComplete { updateCommuteListSubject() }

    /**
     * Update local storage with the updated [commute].
     * Then, update the Redfin server with this new value.
     * If the remote edit fails, the error is logged and the commute is added instead.
     */
    fun editCommute(commute: Commute, propertyId: Long): Completable =
        updateLocalCommute(commute)
            .andThen(commuteRepository.editCommute(commute, propertyId))
            .ignoreElement()
            .onErrorResumeNext {
                Logger.exception(TAG, "Error editing commute", it)
                // Any earlier error, including a failed local save, leads here. The commute is
                // then saved locally again and posted as a new commute.
                addCommute(commute, propertyId)
            }
            .doOnComplete { updateCommuteListSubject() }

    /**
     * Gives [commuteWithoutId] a random id not used by any remote commute
     * and saves it locally.
     */
    fun addNewLocalCommute(commuteWithoutId: Commute): Completable =
        commuteRepository.getListOfRemoteIds()
            .map { usedIds ->
                val uniqueId = getRandomUnusedId(usedIds)
                // Only the id changes; all other fields are copied.
                commuteWithoutId.copy(id = uniqueId)
            }
            .flatMapCompletable { updateLocalCommute(it) }

    /**
     * Replaces any local commute with the same id as [commute] (or equal to it) with [commute]
     * and saves the list to local storage.
     * If [commute] is null this is a no-op.
     */
    fun updateLocalCommute(commute: Commute?): Completable =
        commute?.let {
            // Drops every entry with the same id or equal to commute, then appends commute. List
            // order is not kept here because the subject sorts by dateCreated.
            getLocalCommuteList()
                .map { list -> list.filterNot { existing -> existing.id == commute.id || existing == commute } + commute }
                .flatMapCompletable { commuteRepository.updateLocalCommuteList(it) }
                .doOnComplete { updateCommuteListSubject() }
        } ?: Completable.complete()

    /**
     * Makes the repository update the list of commutes.
     * If [newCommuteList] is null, this is a no-op.
     */
    private fun updateCommuteList(newCommuteList: List<Commute>?) {
        newCommuteList?.run {
            // This save runs on its own, so the Single from getCommuteItemList can emit before
            // local storage or the subject is updated.
            commuteRepository.updateLocalCommuteList(this)
                .subscribeBy(
                    onError = { Logger.exception(TAG, "Updating Local Commute List Problem", it) },
                    onComplete = { updateCommuteListSubject() }
                )
        }
    }

    /**
     * Deletes the given [commute].
     * An [ApiException] with [ApiResponse.Code.INVALID_STATE] is logged and ignored.
     */
    fun deleteCommute(commute: Commute): Completable =
        commuteRepository.deleteCommute(commute)
            .onErrorComplete {
                // Returning true completes the stream and still refreshes the subject. Any other
                // error passes on, and doOnComplete is then skipped.
                if ((it is ApiException) && (it.errorCode == ApiResponse.Code.INVALID_STATE)) {
                    Logger.exception(TAG, "Invalid Commute Attempted to Be Deleted Remotely", it)
                    true
                } else {
                    false
                }
            }
            .doOnComplete { updateCommuteListSubject() }

    /**
     * Observe the latest list of commute items, so that the host can decide how to render them to the user
     */
    fun observeCommuteListChanges(): Observable<List<Commute>> {
        val commuteListObservable = commuteListSubject.observeOn(AndroidSchedulers.mainThread())

        // Loads the list only when the subject has never emitted. Because a BehaviorSubject
        // replays its latest value, observers subscribed earlier still get the list when it
        // arrives.
        if (!commuteListSubject.hasValue()) updateCommuteListSubject()

        return commuteListObservable
    }

    /**
     * Determined by a boolean stored in the repo.
     * The flyout can only be shown if we are logged out.
     */
    fun canShowCommuteRegistrationFlyout(): Boolean =
        !loginManager.isLoggedIn && commuteRepository.canShowCommuteRegistrationFlyout

    /**
     * Update whether the commute flyout can be seen or not.
     */
    fun setCanShowCommuteRegistrationFlyout(canShow: Boolean) {
        // Stored as given; the logged-out check happens only when reading.
        commuteRepository.canShowCommuteRegistrationFlyout = canShow
    }

    /**
     * Publishes the local list of commutes, sorted by creation date, to [commuteListSubject].
     */
    private fun updateCommuteListSubject() {
        // On error the subject keeps its last list, and observers see nothing new.
        getLocalCommuteList().subscribeBy(
            onError = { Logger.exception(TAG, "Getting Commute List Problem", it) },
            onSuccess = { commutes ->
                commuteListSubject.onNext(commutes.sortedBy { it.dateCreated })
            }
        )
    }

    /**
     * Gets the local list of commutes from the repository.
     */
    private fun getLocalCommuteList(): Single<List<Commute>> =
        commuteRepository.getLocalCommuteList()

    /**
     * With null or empty usedIds, the first draw is returned.
     */
    private fun getRandomUnusedId(usedIds: List<Long>? = emptyList()): Long {
        var id: Long
        do {
            // Math.random() is in [0, 1), so the id always falls in [0, Long.MAX_VALUE); a draw of
            // 0.5 gives about 4.6e18. The loop draws again only when the id is already in usedIds.
            id = (Math.random() * Long.MAX_VALUE).toLong()
        } while (usedIds?.any { it == id } == true)
        return id
    }

    /**
     * Rush hour option should display if feature is enabled and user is modifying ANY car commute item.
     */
    fun shouldShowRushHourToggle(commuteType: CommuteType): Boolean =
        isRushHourOptionEnabled() &&
            (commuteType == CommuteType.CAR_RUSH_HOUR || commuteType == CommuteType.CAR_NO_RUSH_HOUR)

    fun isRushHourOptionEnabled(): Boolean =
        bouncer.isOn(Feature.ANDROID_LDP_COMMUTE_RUSH_HOUR_OPTION)
}
