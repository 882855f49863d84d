/*
 * Switches push alerts to INSTANT for every fetched rental saved search that is not already
 * INSTANT. Each search keeps its email frequency, name and query.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.repo.RentalSavedSearchRepository
import java.util.UUID
import javax.inject.Inject

class RentalsTurnOnNotificationsForAllSavedSearchesUseCase @Inject constructor(
    private val rentalSavedSearchRepository: RentalSavedSearchRepository,
    private val loginManager: LoginManager,
) {
    suspend operator fun invoke(
    ) {
        val getRentalSavedSearchesResponse = rentalSavedSearchRepository.getRentalSavedSearchesSuspend()
        // If fetching the searches fails, nothing is updated and no error is raised.
        if (getRentalSavedSearchesResponse is Response.Success) {
            getRentalSavedSearchesResponse.data.forEach { rentalSavedSearch ->
                if (rentalSavedSearch.savedSearch.pushFrequency.toAlertsFrequencyType() == AlertsFrequencyType.INSTANT) return@forEach
                // The email frequency is read back and passed unchanged so the update keeps it; a
                // null value becomes NEVER.
                val emailFrequency = rentalSavedSearch.savedSearch.emailFrequency.toAlertsFrequencyType()
                // Updates are awaited one by one in list order.
                rentalSavedSearchRepository.updateRentalSavedSearchSuspend(
                    id = UUID.fromString(rentalSavedSearch.savedSearch.id),
                    loginId = loginManager.currentLogin?.loginId.toString(),
                    name = rentalSavedSearch.savedSearch.name,
                    pushFrequency = AlertsFrequencyType.INSTANT,
                    emailFrequency = emailFrequency,
                    queryString = rentalSavedSearch.savedSearch.query,
                )
            }
        }
    }

    /**
     * Null maps to NEVER. Any other string must match an enum constant name exactly, or valueOf
     * throws IllegalArgumentException and ends the loop.
     */
    private fun String?.toAlertsFrequencyType(): AlertsFrequencyType {
        return this?.let {
            AlertsFrequencyType.valueOf(this)
        } ?: AlertsFrequencyType.NEVER
    }
}
