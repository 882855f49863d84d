/*
 * Feeds Compose previews of the do-not-service screen with each state paired with a Boolean. Both
 * the standard and mortgage-entrypoint states are rendered once with true and once with false.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class BtcDoNotServiceScreenProvider : PreviewParameterProvider<Pair<BtcDoNotServiceModel.State, Boolean>> {

    val standardState: BtcDoNotServiceModel.State.StandardState = BtcDoNotServiceModel.State.StandardState
    val withMortgageEntrypointState: BtcDoNotServiceModel.State.WithMortgageEntrypointState = BtcDoNotServiceModel.State.WithMortgageEntrypointState()

    /**
     * Four entries cover every combination of the two states and the flag. Loading is not
     * previewed, and the mortgage state keeps its default of the dialog being hidden.
     */
    override val values: Sequence<Pair<BtcDoNotServiceModel.State, Boolean>> = sequenceOf(
        Pair(standardState, true),
        Pair(standardState, false),
        Pair(withMortgageEntrypointState, true),
        Pair(withMortgageEntrypointState, false),
    )
}
