/*
 * Builds a state reducer that hides the full-screen error and keeps every other field unchanged.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfContract.State

/**
 * It holds no data, so this single object can serve every dismissal.
 */
private object ErrorDismissStateUpdate : (State) -> State {

    override fun invoke(prevState: State) = with(prevState) {
        copy(
            showFullScreenError = false,
        )
    }
}
