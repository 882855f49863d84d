/*
 * Builds default rental search parameters from a fresh instance, filled in by applyMapDefaults
 * with the target of the default camera position.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.feature.search.data.map.map.logic.GetDefaultCameraPositionState
import javax.inject.Inject

class GetDefaultRentalParams @Inject constructor(
    private val mapUtility: MapUtility,
    private val getDefaultCameraPositionState: GetDefaultCameraPositionState,
) {

    /**
     * The cast fails at runtime if applyMapDefaults returns anything other than a
     * RentalSearchParameters.
     */
    operator fun invoke() = RentalSearchParameters().applyMapDefaults(
        mapUtility,
        getDefaultCameraPositionState().position.target
    ) as RentalSearchParameters
}
