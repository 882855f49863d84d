/*
 * Builds default brokerage search parameters from a fresh instance, filled in by applyMapDefaults
 * with the target of the default camera position.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.feature.search.data.map.map.logic.GetDefaultCameraPositionState
import javax.inject.Inject

class GetDefaultBrokerageParams @Inject constructor(
    private val mapUtility: MapUtility,
    private val getDefaultCameraPositionState: GetDefaultCameraPositionState,
) {

    /**
     * The cast fails at runtime if applyMapDefaults returns anything other than a
     * BrokerageSearchParameters.
     */
    operator fun invoke() = BrokerageSearchParameters().applyMapDefaults(
        mapUtility,
        getDefaultCameraPositionState().position.target
    ) as BrokerageSearchParameters
}
