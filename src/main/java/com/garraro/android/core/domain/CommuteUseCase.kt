package com.garraro.android.core.domain

import com.garraro.android.core.model.Login
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.commute.Commute
import com.garraro.android.core.model.commute.CommuteType
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.repo.commute.CommuteRepository
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.OpenForTest
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tag passed to every Logger call in this class.
 */
private const val TAG = "CommuteUseCase"

/**
 * Performs logic related to [Commute] objects.
 */
@Singleton
class CommuteUseCase @Inject constructor(
    private val commuteRepository: CommuteRepository,
    private val loginManager: LoginManager,
    private val bouncer: Bouncer
) {

    // Publishes changes to the commute list, so the list needs to be a [BehaviorSubject]. The List<Commute> type -
    // rather than one commute - is needed so [BehaviorSubject] knows when a new edit vs a new addition has occurred.
    @OpenForTest
    var commuteListSubject: BehaviorSubject<List<Commute>> = BehaviorSubject.create()

    /**
     * Gets a list of [Commute] objects fetched remotely and stores them locally.
     */
    fun getCommuteItemList(propertyId: Long): Single<List<Commute>> =
        commuteRepository.getCommuteInfo(propertyId)
            .doOnSuccess { updateCommuteList(it.activeCommutes) }
            .map { it.activeCommutes.toList() }

    /**
     * Gets the formatted duration of a [Commute]. If the request throws an error, it will fail
     * gracefully and return a [Single] of an empty string.
     */
    fun getFormattedCommuteDuration(propertyId: Long, commute: Commute): Single<String> = commuteRepository
        .getFormattedCommuteDuration(propertyId, commute)
        .onErrorReturnItem(emptyMap())
        .map { commuteDurationMap ->
            commuteDurationMap.values.firstOrNull() ?: ""
        }

    /**
     * Merges commute items associated with the guest ID with the commute items associated with the user who
     * just logged it. All remote/API work is done within this use case. The Activity and ViewModel
     * level can just call this method and won't need more knowledge about the API/Repository layer.
     */
    fun mergeCommutesForLogin(login: Login, propertyId: Long? = null): Completable =
        commuteRepository
            .mergeCommutesForLogin(login, propertyId)
            .doOnComplete { updateCommuteListSubject() }

    /**
     * Add a remote commute item.
     */
    fun addCommute(commute: Commute, propertyId: Long): Completable =
        updateLocalCommute(commute)
            .andThen(commuteRepository.addCommute(propertyId, commute))
            .flatMapCompletable { updateLocalCommute(it) }
            .doOnComplete { updateCommuteListSubject() }

    /**
     * Edit an existing commute item, or add a commute item.
     *
     * When the remote edit errors, it handles the error gracefully by adding the commute as
     * though it were a brand new one.
     */
    fun editCommute(commute: Commute, propertyId: Long): Completable =
        updateLocalCommute(commute)
            .andThen(commuteRepository.editCommute(commute, propertyId)).ignoreElement()
            .onErrorResumeNext {
                // Any failure upstream lands here, including the local write. addCommute repeats
                // that local write before posting the commute as new.
                Logger.exception(TAG, "Error editing commute", it)
                addCommute(commute, propertyId)
            }
            .doOnComplete {
                // On the fallback path this refresh runs a second time, after the one inside
                // addCommute.
                updateCommuteListSubject()
            }

    /**
     * Delete a remote commute item.
     */
    fun deleteCommute(commute: Commute): Completable =
        Completable
            .defer {
                // Remove the commute from the list while we are waiting for server to remove it.
                commuteListSubject.value?.filter {
                    // This runs inside defer, so the removal happens on each subscription rather
                    // than when the Completable is built. If the subject has no value yet, nothing
                    // is emitted.
                    it.id != commute.id
                }?.let {
                    commuteListSubject.onNext(it)
                }
                // The delete request starts only after the shortened list has been pushed to
                // observers.
                commuteRepository
                    .deleteCommute(commute)
                    .onErrorComplete {
                        // INVALID_STATE is logged and treated as success. The chain completes and
                        // the doOnComplete refresh below runs.
                        if (it is ApiException && it.errorCode == ApiResponse.Code.INVALID_STATE) {
                            Logger.exception(
                                TAG,
                                "Invalid Commute Attempted to Be Deleted Remotely",
                                throwable = it
                            )
                            true
                        } else {
                            // If different error, re-add the deleted commute to the list
                            updateCommuteListSubject()
                            // Returning false passes the error on to the subscriber, so the
                            // doOnComplete refresh is skipped and only the refresh above runs.
                            false
                        }
                    }
                    .doOnComplete { updateCommuteListSubject() }
            }

    /**
     * Adds new local commute.
     *
     * This is how local commutes are added. It will assign ID for you - don't assign it yourself.
     */
    fun addNewLocalCommute(commuteWithoutId: Commute): Completable =
        commuteRepository.getListOfRemoteIds()
            .map { getRandomUnusedId(it) }
            .map { commuteWithoutId.copy(id = it) }
            .flatMapCompletable { updateLocalCommute(it) }

    /**
     * Updates a commute item locally. If no matching commute ID exists, it will add it to the list.
     */
    fun updateLocalCommute(commute: Commute?): Completable =
        commute
            ?.let { commuteToUpdate ->
                getLocalCommuteList()
                    .map { currentCommuteList ->
                        currentCommuteList
                            .filter { currentCommute ->
                                currentCommute.id != commuteToUpdate.id &&
                                    currentCommute != commuteToUpdate
                            }
                            .toMutableList()
                            .apply {
                                // Any entry with the same id, or equal to the new commute, was
                                // filtered out above, so the list never holds two copies.
                                // Appending at the end is fine because observers get the list
                                // re-sorted by dateCreateInstant.
                                add(commuteToUpdate)
                            }.toList()
                    }
                    .flatMapCompletable { newCommuteList ->
                        commuteRepository.updateLocalCommuteList(newCommuteList)
                    }
                    .doOnComplete {
                        // A null commute skips all of this and completes without touching storage
                        // or the subject.
                        updateCommuteListSubject()
                    }
            } ?: Completable.complete()

    /**
     * Replaces the current list of commutes stored locally.
     */
    private fun updateCommuteList(commuteList: List<Commute>?) {
        // A null list is ignored. This write is not awaited by the Single in getCommuteItemList,
        // so that Single can emit before the local store is updated.
        commuteList?.let {
            commuteRepository
                .updateLocalCommuteList(it)
                .subscribeBy(
                    onError = { Logger.exception(TAG, "Updating Local Commute List Problem", it) },
                    onComplete = { updateCommuteListSubject() }
                )
        }
    }

    /**
     * Observes the commute list. Gets the latest value automatically.
     */
    fun observeCommuteListChanges(): Observable<List<Commute>> =
        commuteListSubject
            .observeOn(AndroidSchedulers.mainThread())
            .also {
                // The check runs when this method is called, not on subscription. Only the first
                // caller triggers a load; later subscribers get the latest list replayed by the
                // BehaviorSubject.
                if (!commuteListSubject.hasValue()) {
                    updateCommuteListSubject()
                }
            }

    /**
     * Application logic to determine if commute registration flyout ought to be displayed to user.
     *
     * Logic to determine if commute flyout ought to be shown:
     * * user not logged in
     * * repository still allows showing the flyout
     */
    fun canShowCommuteRegistrationFlyout() =
        !loginManager.isLoggedIn() &&
            commuteRepository.canShowCommuteRegistrationFlyout

    /**
     * Sets if the application can show commute flyout.
     */
    fun setCanShowCommuteRegistrationFlyout(canShow: Boolean) {
        commuteRepository.canShowCommuteRegistrationFlyout = canShow
    }

    /**
     * Every mutation ends here, so observers always see the stored list sorted by
     * dateCreateInstant in ascending order. Load errors are only logged and never sent to the
     * subject, so it is never terminated.
     */
    internal fun updateCommuteListSubject() {
        getLocalCommuteList().subscribeBy(
            onError = {
                Logger.exception(TAG, "Getting Commute List Problem", throwable = it)
            },
            onSuccess = { commuteList ->
                commuteListSubject.onNext(commuteList.sortedBy { it.dateCreateInstant })
            }
        )
    }

    /**
     * Gets list of local commutes. It gets and interacts locally.
     */
    private fun getLocalCommuteList(): Single<List<Commute>> =
        commuteRepository.getLocalCommuteList()

    /**
     * Generates ID for the local commute so that API and local commutes don't
     * conflict.
     *
     * Returns a random non-negative ID that is not in [usedIds].
     */
    private fun getRandomUnusedId(usedIds: List<Long>? = emptyList()) =
        generateSequence { (Math.random() * Long.MAX_VALUE).toLong() }
            .first { usedIds?.contains(it) != true }

    /**
     * True only when the rush hour flag is on and the type is one of the two car modes.
     */
    fun shouldShowRushHourToggle(commuteType: CommuteType): Boolean {
        return isRushHourOptionEnabled() &&
            (commuteType == CommuteType.CAR_RUSH_HOUR ||
                commuteType == CommuteType.CAR_NO_RUSH_HOUR)
    }

    /**
     * The flag is read on every call, so the result can change between calls.
     */
    fun isRushHourOptionEnabled() =
        bouncer.isOn(Feature.ANDROID_LDP_COMMUTE_RUSH_HOUR_OPTION)
}
