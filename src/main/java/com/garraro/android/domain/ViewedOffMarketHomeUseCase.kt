/*
 * Records viewed off-market homes through the repository and keeps the latest top-viewed property
 * ids in a subject. getTopViewedOffMarketHomesIds loads up to TOP_VIEWED_LIMIT ids and pushes each
 * result into the subject. fetchTopViewedOffMarketHomesIds runs that load without keeping the
 * subscription, and getTopViewedOffMarketHomeIdsObservable replays the subject.
 * hasFrequentlyViewed reuses the same load, so it also updates observers.
 */
package com.garraro.android.domain

import com.garraro.android.repo.ViewedOffMarketHomesRepository
import com.garraro.android.rx.util.ignoreDisposable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ViewedOffMarketHomeUseCase @Inject constructor(
    private val viewedOffMarketHomesRepository: ViewedOffMarketHomesRepository
) {

    /**
     * Starts as an empty list, so a new subscriber gets a value before any load finishes.
     */
    private val subject: BehaviorSubject<List<Long>> = BehaviorSubject.createDefault(listOf())

    fun addViewedOffMarketHome(propertyId: Long): Completable {
        return viewedOffMarketHomesRepository.addViewedOffMarketHome(propertyId)
    }

    fun fetchTopViewedOffMarketHomesIds() {
        getTopViewedOffMarketHomesIds()
            .subscribeBy(
                onSuccess = { /* no-op */ }
            ).ignoreDisposable()
    }

    fun getTopViewedOffMarketHomesIds(): Single<List<Long>> {
        // A failed load becomes an empty list, which also resets the subject to empty, and callers
        // never see an error.
        return viewedOffMarketHomesRepository.getTopPropertyIds(TOP_VIEWED_LIMIT)
            .onErrorReturnItem(listOf())
            .doOnSuccess(subject::onNext)
    }

    fun getTopViewedOffMarketHomeIdsObservable(): Observable<List<Long>> {
        // Equal consecutive lists emit once: two loads both returning [5, 9] notify observers
        // once.
        return subject.distinctUntilChanged()
    }

    fun hasFrequentlyViewed(): Single<Boolean> {
        return getTopViewedOffMarketHomesIds().map { ids -> ids.isNotEmpty() }
    }

    companion object {
        const val TOP_VIEWED_LIMIT = 3
    }
}

private const val LOG_TAG = "ViewedOffMarketHomeUseCase"
