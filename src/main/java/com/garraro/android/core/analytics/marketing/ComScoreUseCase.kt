/*
 * Sends the current search category to comScore whenever the selected search type changes between
 * rental and non-rental. init() subscribes to the search-type filter, reduces it to a rental
 * boolean, drops repeats, and calls trackCategory on the io scheduler. The disposable is dropped,
 * so each init() call adds another subscription that lasts as long as the source.
 */
package com.garraro.android.core.analytics.marketing

import com.garraro.android.core.repo.SearchParamsRepository
import com.garraro.android.rx.util.ignoreDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ComScoreUseCase @Inject constructor(
    private val tracker: CompositeMarketingTracker,
    private val searchParamsRepository: SearchParamsRepository
) {
    fun init() {
        observeSearchTypeFilter()
    }

    private fun observeSearchTypeFilter() {
        // Because distinctUntilChanged works on the boolean, moving from one rental filter to
        // another sends nothing, and only a switch such as rental to non-rental sends again.
        searchParamsRepository.getSelectedSearchTypeFilterObservable()
            .map { it.isRental() }
            .distinctUntilChanged()
            .observeOn(Schedulers.io())
            .subscribeBy(onNext = {
                trackCategory(it)
            }).ignoreDisposable()
    }

    fun trackCategory(isRental: Boolean) {
        // true selects RENTAL_CATEGORY and false selects BROKERAGE_CATEGORY. Both are sent under
        // the CATEGORY_TYPE key.
        val categoryName = if (isRental) { RENTAL_CATEGORY } else { BROKERAGE_CATEGORY}
        tracker.trackComScoreCategory(CATEGORY_TYPE, categoryName)
    }

    companion object {
        const val CATEGORY_TYPE = "ns_category"
        const val BROKERAGE_CATEGORY = ""
        const val RENTAL_CATEGORY = "rental"
    }
}
