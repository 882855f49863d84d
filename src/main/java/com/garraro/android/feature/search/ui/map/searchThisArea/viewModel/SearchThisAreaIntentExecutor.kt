/*
 * Converts map search-this-area intents into a Show or Hide mutation, or null when nothing should
 * change. The public execute moves work to the io dispatcher and branches on the intent type to a
 * private overload. The visible-area path reads the current query and, if it has regions or a
 * drawn polygon, checks on the default dispatcher whether any polygon touches the visible bounds;
 * only when none does is Show returned.
 */
package com.garraro.android.feature.search.ui.map.searchThisArea.viewModel

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.search.data.repo.SearchQuery
import com.garraro.android.feature.search.ui.map.logic.SetActiveSearchRegions
import com.garraro.android.feature.search.ui.map.map.logic.BoundsIntersectPolygon
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

class SearchThisAreaIntentExecutor @Inject constructor(
    private val getCurrentQueryUseCase: GetCurrentQueryUseCase,
    private val setActiveSearchRegions: SetActiveSearchRegions,
    private val boundsIntersectPolygon: BoundsIntersectPolygon,
    private val redfinDispatchers: RedfinDispatchers,
    private val mapUtility: MapUtility,
) {
    /**
     * Because Intent is sealed, this when is exhaustive, so adding a new Intent subclass forces a
     * new branch here.
     */
    suspend fun execute(intent: Intent): SearchThisAreaStateHolder.Mutation? =
        withContext(redfinDispatchers.io) {
            when (intent) {
                is Intent.SearchThisArea -> execute(
                    intent = intent,
                )

                is Intent.ModifyMapVisibleArea -> execute(
                    intent = intent,
                )

                is Intent.SetIsVisible -> execute(
                    intent = intent,
                )
            }
        }

    private suspend fun execute(
        intent: Intent.SearchThisArea,
    ): SearchThisAreaStateHolder.Mutation {
        setActiveSearchRegions(emptyList())

        // clear the active regions and hide the button
        return SearchThisAreaStateHolder.Mutation.Hide
    }

    private suspend fun execute(
        intent: Intent.ModifyMapVisibleArea,
    ): SearchThisAreaStateHolder.Mutation? {
        // When no current query is available, null is returned and the state is left as it was.
        val query = getCurrentQueryUseCase().firstOrNull() ?: return null
        val regions = query.params.regions
        val isRegionsListNotEmpty = !regions.isNullOrEmpty()
        val drawYourOwnSearchPolygon = query.params.get(SearchQueryParam.drawYourOwnSearchPolygon)
        val isDrawYourOwnSearchPolygonNotNull = drawYourOwnSearchPolygon != null

        return when {
            // With neither regions nor a drawn polygon there is nothing to compare the viewport
            // with, so the button is hidden.
            isRegionsListNotEmpty || isDrawYourOwnSearchPolygonNotNull -> {
                // A null visibleBounds makes the whole result null, meaning no change rather than
                // Hide.
                intent.visibleBounds?.let { visibleBounds ->
                    withContext(redfinDispatchers.default) {
                        getMutationForVisibleRegions(
                            query = query,
                            visibleBounds = visibleBounds,
                            regions = regions,
                        )
                    }
                }
            }

            else -> SearchThisAreaStateHolder.Mutation.Hide
        }
    }

    /**
     * Public, so it can be called without the dispatcher switch. For example, with two regions
     * whose polygons both lie outside the bounds it returns Show, but if either one intersects it
     * returns null.
     */
    fun getMutationForVisibleRegions(
        query: SearchQuery,
        visibleBounds: LatLngBounds,
        regions: List<Region>?,
    ): SearchThisAreaStateHolder.Mutation.Show? {
        val drawYourOwnSearchPolygon = query.params.get(SearchQueryParam.drawYourOwnSearchPolygon)
        // A drawn polygon takes precedence, and the regions are ignored entirely when it is
        // present.
        val listOfPolygonsToTest = if (drawYourOwnSearchPolygon != null) {
            listOf(
                mapUtility.deserializeStringToBounds(
                    bounds = drawYourOwnSearchPolygon,
                )
            )
        } else {
            // Empty polygons are dropped, and null regions return null through the elvis. An empty
            // region list gives nothing to test, so the result is Show.
            regions?.flatMap { region ->
                region.polygon.filter { it.isNotEmpty() }
            }
        } ?: return null

        return if (listOfPolygonsToTest.any { boundsIntersectPolygon(visibleBounds, it) }) {
            // if one of the regions have a polygon in the screen, don't show
            null
        } else {
            SearchThisAreaStateHolder.Mutation.Show
        }
    }

    private fun execute(
        intent: Intent.SetIsVisible,
    ): SearchThisAreaStateHolder.Mutation = if (intent.isVisible) {
        SearchThisAreaStateHolder.Mutation.Show
    } else {
        SearchThisAreaStateHolder.Mutation.Hide
    }

    /**
     * SearchThisArea and SetIsVisible always produce a mutation, while ModifyMapVisibleArea can
     * yield null.
     */
    sealed class Intent {
        data object SearchThisArea : Intent()

        data class SetIsVisible(
            val isVisible: Boolean,
        ) : Intent()

        data class ModifyMapVisibleArea(
            val visibleBounds: LatLngBounds?,
        ) : Intent()
    }
}
