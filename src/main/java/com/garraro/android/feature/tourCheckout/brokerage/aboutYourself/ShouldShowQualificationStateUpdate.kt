/*
 * Builds a state reducer that decides whether the qualification question is shown. It reads the
 * qualifications result from cached tour checkout data, where that result may be missing.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheData
import com.garraro.android.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfContract.State

internal class ShouldShowQualificationStateUpdate(
    private val viewModel: BtcAboutYourselfViewModel,
    private val cacheData: TourCheckoutCacheData,
) : (State) -> State {

    override fun invoke(prevState: State) = with(prevState) {
        // The ?. chain yields null when the cached result is absent, and comparing with true turns
        // that null into false, so a missing result hides the question.
        copy(
            shouldShowQualificationQuestion = viewModel.isTcfReorganizeBouncer() &&
                cacheData.tourListAddResult.customerTouringQualificationsResult
                    ?.shouldShowQualificationQuestion == true,
        )
    }
}
