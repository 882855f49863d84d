package com.garraro.android.core.domain

import com.garraro.android.core.repo.ViewedOffMarketHomesRepository
import com.garraro.android.rx.util.ignoreDisposable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance means every caller observes the same subject and the same last list of ids.
 */
@Singleton
class ViewedOffMarketHomeUseCase @Inject constructor(
    private val viewedOffMarketHomesRepository: ViewedOffMarketHomesRepository
) {

    companion object {
        // Maximum number of top viewed off-market home ids requested from the repository
        const val TOP_VIEWED_LIMIT = 3
    }

    /**
     * Starts with an empty list, so new subscribers get an immediate value before any fetch
     * completes.
     */
    private val subject = BehaviorSubject.createDefault<List<Long>>(emptyList())

    /**
     * A fetch returning the same ids as before emits nothing new to subscribers.
     */
    fun getTopViewedOffMarketHomeIdsObservable(): Observable<List<Long>> =
        subject.distinctUntilChanged()

    /**
     * Adding a home does not refresh the subject; a fetch is needed to publish new ids.
     */
    fun addViewedOffMarketHome(propertyId: Long): Completable =
        viewedOffMarketHomesRepository.addViewedOffMarketHome(propertyId)

    /**
     * Fetches the top viewed off-market home property ids, publishing them to the observable
     */
    fun fetchTopViewedOffMarketHomesIds() = getTopViewedOffMarketHomesIds()
        .subscribeBy(
            onSuccess = { }
        )
        .ignoreDisposable()

    /**
     * Returns the top viewed off-market home property ids, or an empty list on error.
     */
    fun getTopViewedOffMarketHomesIds(): Single<List<Long>> =
        viewedOffMarketHomesRepository.getTopPropertyIds(TOP_VIEWED_LIMIT)
            .onErrorReturnItem(emptyList())
            .doOnSuccess(subject::onNext)

    /**
     * Returns true if there is at least one top viewed off-market home
     */
    fun hasFrequentlyViewed(): Single<Boolean> = getTopViewedOffMarketHomesIds()
        .map { it.isNotEmpty() }
}
