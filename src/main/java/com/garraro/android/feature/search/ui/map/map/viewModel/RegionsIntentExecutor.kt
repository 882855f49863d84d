package com.garraro.android.feature.search.ui.map.map.viewModel

import com.google.android.gms.maps.model.LatLng
import com.garraro.android.logging.Lager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegionsIntentExecutor @Inject constructor() {
    private val log = Lager("RegionsIntentExecutor")

    /**
     * Execution moves to the IO dispatcher; callers suspend here until the mutation is built, then
     * resume on their own context.
     */
    private val context = Dispatchers.IO

    /**
     * Intents describe user actions or system events that may affect the state.
     */
    sealed class Intent {
        data class SetRegions(
            val polylines: List<List<LatLng>>,
        ) : Intent()

        data class SetDyosRegion(
            val polyline: List<LatLng>
        ) : Intent()
    }

    /**
     * Given the current [state] and [intent], returns the [RegionsStateHolder.Mutation] that should
     * be applied.
     */
    suspend fun execute(state: RegionsState, intent: Intent): RegionsStateHolder.Mutation {
        return withContext(context) {
            // The when is exhaustive over the sealed Intent, so a new intent type will not compile
            // until it is handled here.
            when (intent) {
                is Intent.SetRegions -> {
                    // This intent does not consider the prior state. It simply passes the message
                    // through to the state holder as a mutation
                    execute(intent)
                }

                is Intent.SetDyosRegion -> {
                    execute(intent)
                }
            }
        }
    }

    private fun execute(regions: Intent.SetRegions): RegionsStateHolder.Mutation {
        return RegionsStateHolder.Mutation.SetRegions(regions.polylines)
    }

    // A single region is wrapped into a list of polylines
    private fun execute(region: Intent.SetDyosRegion): RegionsStateHolder.Mutation {
        // Any previously set regions are replaced. For example, a 5-point polyline becomes a
        // one-entry list.
        return RegionsStateHolder.Mutation.SetRegions(listOf(region.polyline))
    }
}
