package com.garraro.android.core.cop

import com.garraro.android.core.repo.SearchParamsRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Determines whether the use case created is done so with rentals searches in mind.
 */
@Singleton
class RentalSearchAwarenessUseCase @Inject constructor (repository: SearchParamsRepository) {
    /**
     * Read once when the instance is built. Because of the singleton scope, later changes to the
     * selected filter type are not seen by isRental().
     */
    private val isRental = repository.selectedSearchFilterType.isRental()

    /**
     * Used to determine whether this class was instantiated with rental search parameters in mind.
     */
    fun isRental(): Boolean {
        return isRental
    }

    companion object {
        const val RENTALS_DEEPLINK_PATH = "https://www.homes.example/rental"
    }

}
