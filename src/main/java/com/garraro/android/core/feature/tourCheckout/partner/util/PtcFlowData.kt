/*
 * Keeps partner tour checkout state for one retained activity scope: the tour data being filled
 * in, the chosen home, and checks that steer which screen or call to action comes next.
 */
package com.garraro.android.core.feature.tourCheckout.partner.util

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.PartnerTourData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class PtcFlowData @Inject constructor(
    val bouncer: Bouncer,
    val loginManager: LoginManager
) {

    val partnerTourData = PartnerTourData()

    var home: IHome? = null

    fun shouldNavigateToAboutYourselfScreen(): Boolean {
        val currentLogin = loginManager.currentLogin
        // Logged-out users always need the details step; logged-in users need it only when first
        // name, last name or phone is null or empty.
        return if (loginManager.isLoggedIn()) {
            loginManager.isLoggedIn() &&
                (currentLogin?.firstName.isNullOrEmpty() ||
                    currentLogin?.phoneNumber.isNullOrEmpty() ||
                    currentLogin?.lastName.isNullOrEmpty())
        } else {
            true
        }
    }

    fun shouldShowRocketMortgageAnalysisCTA() = with(partnerTourData) {
        countryCode != CountryCode.CANADA
    }
}
