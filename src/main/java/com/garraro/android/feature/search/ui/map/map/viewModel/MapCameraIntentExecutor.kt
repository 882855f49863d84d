/*
 * Turns map camera intents into MapCameraStateHolder mutations without applying them. The public
 * execute switches to Dispatchers.IO, then picks a private overload by intent type. Fitting to a
 * search poly reads the Ready state's camera and mapLoaded flag, and
 * SetCameraPositionStateToSearchPoly builds the new camera position from them. SetMapLoaded only
 * wraps its flag. The result is a mutation of the kind MapCameraStateHolder.reduce accepts, and a
 * null result carries no change.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel

import com.garraro.android.feature.search.data.map.map.logic.SetCameraPositionStateToSearchPoly
import com.garraro.android.logging.Lager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapCameraIntentExecutor @Inject constructor(
    private val setCameraPositionStateToSearchPoly: SetCameraPositionStateToSearchPoly
){
    private val log = Lager("MapCameraIntentExecutor")

    sealed class Intent {
        data class FitCameraToSearchPoly(
            val poly: String,
            val includePadding: Boolean
        ) : Intent()
        data class SetMapLoaded(val loaded: Boolean): Intent()
    }

    /**
     * Every execute call runs its branch on this dispatcher, so the
     * SetCameraPositionStateToSearchPoly call happens off the caller's thread.
     */
    private val context: CoroutineDispatcher = Dispatchers.IO

    suspend fun execute(
        state: MapCameraState,
        intent: Intent
    ): MapCameraStateHolder.Mutation? = withContext(context) {
        when (intent) {
            is Intent.FitCameraToSearchPoly -> execute(
                intent,
                state
            )
            is Intent.SetMapLoaded -> execute(
                intent
            )
        }
    }

    // Returns null when the camera is not ready yet
    private suspend fun execute(
        fitCameraToSearchPoly: Intent.FitCameraToSearchPoly,
        state: MapCameraState,
    ): MapCameraStateHolder.Mutation? {
        if (state !is MapCameraState.Ready) return null
        val camera = state.cameraPositionState
        // includePadding true gives 50.0 and false gives 0.0, and the value is passed on
        // unchanged.
        val padding = if (fitCameraToSearchPoly.includePadding) 50.0 else 0.0

        val newCameraPositionState = setCameraPositionStateToSearchPoly(
            camera,
            fitCameraToSearchPoly.poly,
            padding,
            state.mapLoaded
        )
        return MapCameraStateHolder.Mutation.UpdateCameraPosition(
            cameraPositionState = newCameraPositionState
        )
    }

    /**
     * Needs no current state, so the flag is carried over exactly as given.
     */
    private fun execute(
        setMapLoaded: Intent.SetMapLoaded
    ): MapCameraStateHolder.Mutation {
        return MapCameraStateHolder.Mutation.SetMapLoaded(
            loaded = setMapLoaded.loaded
        )
    }
}
