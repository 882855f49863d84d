/*
 * Marks one property as viewed. It loads the home, then passes either its rental id or its
 * brokerage listing id to the matching use case. A home lacking the needed id is logged as a
 * warning and skipped without error.
 */
package com.garraro.android.feature.search.data.home.logic

import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.repo.HomeRepository
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await
import javax.inject.Inject

class MarkHomeViewed @Inject constructor(
    private val homeRepository: HomeRepository,
    private val markBrokerageListingsViewed: MarkBrokerageListingsViewed,
    private val markRentalListingsViewed: MarkRentalListingsViewed
) {
    private val logTag = MarkHomeViewed::class.java.simpleName

    suspend operator fun invoke(propertyId: Long) {
        // Suspends until the repository's reactive result arrives.
        val gisHome: GISHome = homeRepository.getHome(propertyId).await()
        if (gisHome.isRental) {
            val rentalsId = gisHome.rentalsInfo?.rentalsId
            // Rejects both a null rental id and an empty one.
            if (rentalsId.isNullOrEmpty()) {
                Logger.w(logTag, "can't mark rental home as viewed: invalid rentalId: $rentalsId")
                return
            }
            markRentalListingsViewed(listOf(rentalsId))
        } else {
            val listingId = gisHome.listingId
            if (listingId == null) {
                Logger.w(logTag, "brokerage listing with propertyId $propertyId has no listingId")
                return
            }
            markBrokerageListingsViewed(listOf(listingId))
        }
    }
}
