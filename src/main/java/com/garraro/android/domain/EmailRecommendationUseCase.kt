/*
 * Turns property ids and their matching scores into home card items, keeping the input order. Each
 * home is loaded from HomeRepository on the computation scheduler. Any MobileConfigV2 the response
 * carries is passed to MobileConfigUseCase. Homes that fail to load or come back absent are
 * skipped.
 */
package com.garraro.android.domain

import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.repo.HomeRepository
import com.garraro.android.domain.model.EmailRecommendationHomeCardItem
import com.garraro.android.rx.util.asMaybe
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmailRecommendationUseCase @Inject constructor(
    private val homeRepo: HomeRepository,
    private val mobileConfigUseCase: MobileConfigUseCase
) {
    fun getRecommendedHomeItems(
        propertyIds: List<Long>,
        lilrScores: List<Float>
    ): Single<List<EmailRecommendationHomeCardItem>> {
        // flatMapMaybe can emit items out of input order, so the list is sorted by position at the
        // end; for example, ids [7, 9] get positions 0 and 1 whichever lookup finishes first.
        return Flowable.fromIterable(propertyIds.toList())
            .observeOn(Schedulers.computation())
            .flatMapMaybe {
                // indexOf returns the first match, so a repeated id reuses the first occurrence's
                // position and score. lilrScores needs an entry at every index of propertyIds.
                val index = propertyIds.indexOf(it)
                val lilrScore = lilrScores[index]
                return@flatMapMaybe getRecommendedHomeItem(it, index, lilrScore)
            }
            .toList()
            .map { item ->
                item.sortedBy { it.position }
            }
    }

    private fun getRecommendedHomeItem(
        propertyId: Long,
        position: Int,
        lilrScore: Float
    ): Maybe<EmailRecommendationHomeCardItem> {
        // onErrorComplete turns any error in this chain, including one from the config update,
        // into an empty Maybe, so that id just drops its card and the Single still succeeds.
        return homeRepo.getHomeByPropertyId(propertyId)
            .doOnSuccess {
                (it.mobileConfig as? MobileConfigV2)?.let { mobileConfig ->
                    mobileConfigUseCase.updateMobileConfig(mobileConfig)
                }
            }
            .flatMapMaybe { it.home.asMaybe() }
            .onErrorComplete()
            .map {
                EmailRecommendationHomeCardItem(it, position, lilrScore)
            }
    }
}
