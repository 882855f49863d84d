/*
 * Writes three entries into the state at once and marks login complete exactly when a Login was
 * supplied. Unlike the single-field updates, it leaves isCtaEnabled as it was.
 */
package com.garraro.android.feature.ldp.tour.viewModels

import com.garraro.android.domain.model.DataEntry
import com.garraro.android.feature.ldp.tour.TourInsightsContactAgentContract
import com.garraro.android.model.Login

class LoginUpdate(
    private val firstNameEntry: DataEntry<String, Int>,
    private val lastNameEntry: DataEntry<String, Int>,
    private val emailEntry: DataEntry<String, Int>,
    private val login: Login?
) : (TourInsightsContactAgentContract.State) -> TourInsightsContactAgentContract.State {

    /**
     * A null login sets isLoginComplete to false, so applying this can clear an earlier true
     * value.
     */
    override fun invoke(state: TourInsightsContactAgentContract.State) =
        state.copy(
            firstNameEntry = firstNameEntry,
            lastNameEntry = lastNameEntry,
            emailEntry = emailEntry,
            isLoginComplete = login != null
        )
}
