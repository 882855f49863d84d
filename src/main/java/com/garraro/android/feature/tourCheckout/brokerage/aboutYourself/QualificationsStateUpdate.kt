/*
 * Builds a state reducer that decides whether the qualification question is shown, using a
 * qualifications result that was passed in directly.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfContract.State
import com.garraro.android.model.tours.CustomerTouringQualificationsResult

private class QualificationsStateUpdate(
    private val viewModel: BtcAboutYourselfViewModel,
    private val qualifications: CustomerTouringQualificationsResult,
) : (State) -> State {

    override fun invoke(prevState: State) = with(prevState) {
        // Both conditions must hold. If isTcfReorganizeBouncer is false, the question stays hidden
        // whatever the result says, and because of short-circuiting the result's flag is not read.
        copy(
            shouldShowQualificationQuestion = viewModel.isTcfReorganizeBouncer() &&
                qualifications.shouldShowQualificationQuestion,
        )
    }
}
