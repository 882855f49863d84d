/*
 * A state reducer that attaches have-we-met content to the contact-agent screen state. It is a
 * function object, so callers can apply it to whatever state is current and get back an updated
 * copy.
 */
package com.garraro.android.feature.ldp.tour.viewModels

import com.garraro.android.feature.haveWeMet.model.HaveWeMetContentData
import com.garraro.android.feature.ldp.tour.TourInsightsContactAgentContract

internal class HaveWeMetStateUpdate(private val data: HaveWeMetContentData):
    (TourInsightsContactAgentContract.State) -> TourInsightsContactAgentContract.State {
    /**
     * Every component is passed by position, so this argument order must follow the State
     * constructor's declaration order; if State properties are added, removed or reordered, this
     * call must change with them.
     */
    override fun invoke(emitState: TourInsightsContactAgentContract.State): TourInsightsContactAgentContract.State {
        // Keeps every other value, clears the twelfth state flag and stores the have-we-met data
        return emitState.copy(
            emitState.component1(),
            emitState.component2(),
            emitState.component3(),
            emitState.component4(),
            emitState.component5(),
            emitState.component6(),
            emitState.component7(),
            emitState.component8(),
            emitState.component9(),
            emitState.component10(),
            emitState.component11(),
            false,
            emitState.component13(),
            data,
        )
    }
}
