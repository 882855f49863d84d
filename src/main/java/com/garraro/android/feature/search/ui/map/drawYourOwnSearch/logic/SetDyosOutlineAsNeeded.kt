/*
 * Publishes a drawn map path as a RegionSet event through the injected DyosEventEmitter, but only
 * when the path is non-empty and closed.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic

import com.google.android.gms.maps.model.LatLng
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel.DyosEventEmitter
import com.garraro.android.logging.Lager
import javax.inject.Inject

class SetDyosOutlineAsNeeded @Inject constructor(
    private val dyosEventEmitter: DyosEventEmitter
) {
    private val log = Lager("SetDyosOutlineAsNeeded")

    suspend operator fun invoke(
        mapPath: List<LatLng>
    ) {
        if (mapPath.isEmpty()) {
            return
        }

        // A path counts as closed only when its first and last LatLng are equal. Any open path is
        // logged and sends no event.
        val isClosedPath = mapPath.first() == mapPath.last()
        if (!isClosedPath) {
            log.w("DYOS map path not closed; will not update outlined regions")
            return
        }

        dyosEventEmitter.emit(DyosEventEmitter.Event.RegionSet(mapPath))
    }
}
