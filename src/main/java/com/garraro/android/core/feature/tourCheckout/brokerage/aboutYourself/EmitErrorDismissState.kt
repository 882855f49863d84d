/*
 * Singleton reducer that only clears hasError, so it carries no per-call data.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

internal object EmitErrorDismissState : (BtcAboutYourselfContract.State) -> BtcAboutYourselfContract.State {
    override fun invoke(emitState: BtcAboutYourselfContract.State): BtcAboutYourselfContract.State =
        emitState.copy(hasError = false)
}
