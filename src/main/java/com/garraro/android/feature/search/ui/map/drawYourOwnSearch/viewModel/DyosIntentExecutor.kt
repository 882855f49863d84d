/*
 * Turns draw-your-own-search intents into state-holder mutations and runs the search side effects
 * some of them need. The public execute sends each Intent subtype to a private overload. Most
 * overloads map one-to-one onto a Mutation, but Cancel and Release also update the active search
 * parameters, the user search or the map outline. A Release on a Ready state with at least three
 * points, known canvas dimensions and current map bounds has its canvas path converted to map
 * coordinates, which sets a DrawYourOwn search before the outline is drawn. A null result means
 * the intent produces no mutation.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel

import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.model.LatLng
import com.garraro.android.feature.search.data.logic.ApplyToActiveSearchParameters
import com.garraro.android.feature.search.data.logic.SetQueryKeyVisiblyInProgress
import com.garraro.android.feature.search.data.map.map.logic.GetDefaultLatLngBounds
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic.GetPolyLatLngPathFromCanvasPath
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic.SetDyosOutlineAsNeeded
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic.SetUserSearch
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic.UserSearch
import com.garraro.android.feature.search.ui.map.map.logic.GetCurrentLatLngBoundsOrNull
import com.garraro.android.logging.Logger
import javax.inject.Inject

/**
 * Executes [Intent]'s for the [DyosStateHolder].
 */
class DyosIntentExecutor @Inject constructor(
    private val setUserSearch: SetUserSearch,
    private val getPolyLatLngPathFromCanvasPath: GetPolyLatLngPathFromCanvasPath,
    private val setQueryKeyVisiblyInProgress: SetQueryKeyVisiblyInProgress,
    private val getCurrentLatLngBoundsOrNull: GetCurrentLatLngBoundsOrNull,
    private val setDyosOutlineAsNeeded: SetDyosOutlineAsNeeded,
    private val applyToActiveSearchParameters: ApplyToActiveSearchParameters,
    private val getDefaultLatLngBounds: GetDefaultLatLngBounds,
) {

    /**
     * Tag used for the warning logged when a released path cannot be converted to map coordinates.
     */
    private val logTag = "DyosIntentExecutor"

    /**
     * The hierarchy is sealed, so the when in execute has no else branch and any new subtype must
     * get its own branch there.
     */
    sealed class Intent {

        /**
         * Set the [DyosState] back to the default ready state.
         */
        data object SetDefaultReadyState : Intent()

        /**
         * Clear the DYOS [Path] and return to the viewport search.
         */
        data object Cancel : Intent()

        /**
         * User wants to start drawing.
         */
        data object StartDrawing : Intent()

        /**
         * The [androidx.compose.ui.graphics.Path] has been properly initialized.
         */
        data object PathInitialized : Intent()

        /**
         * Set the [widthPx] and [heightPx] of the canvas.
         */
        data class SetCanvasDimensions(
            val widthPx: Float,
            val heightPx: Float,
        ) : Intent()

        /**
         * Actions the DYOS [Path].
         *
         * @property [offset] The [Offset] to be acted on.
         */
        sealed class AppendPointerEvent(
            val offset: Offset,
        ) : Intent() {

            /**
             * Move the pointer.
             *
             * @property [currOffset] The new [Offset] of the drawing.
             */
            data class Move(
                val currOffset: Offset,
            ) : AppendPointerEvent(currOffset)

            /**
             * Initialize the points.
             *
             * @property [currOffset] The initialized [Offset] where the user pressed.
             */
            data class Press(
                val currOffset: Offset,
            ) : AppendPointerEvent(currOffset)

            /**
             * Release the drawing and apply it to the SRP (if valid).
             *
             * @property [currOffset] The final [Offset] where the user released.
             */
            data class Release(
                val currOffset: Offset,
            ) : AppendPointerEvent(currOffset)
        }
    }

    /**
     * Returns the mutation for the state holder to apply, or null when the intent should leave the
     * state unchanged; the current state is forwarded only to the canvas-dimension and
     * pointer-event overloads.
     */
    suspend fun execute(
        state: DyosState,
        intent: Intent,
    ): DyosStateHolder.Mutation? {
        return when (intent) {
            is Intent.SetDefaultReadyState -> execute(intent = intent)
            is Intent.Cancel -> execute(intent = intent)
            is Intent.StartDrawing -> execute(intent = intent)
            is Intent.PathInitialized -> execute(intent = intent)
            is Intent.SetCanvasDimensions -> execute(
                dimensions = intent,
                state = state,
            )

            is Intent.AppendPointerEvent -> execute(
                event = intent,
                state = state,
            )
        }
    }

    /**
     * Produces the same Cancel mutation as the Cancel intent but has no side effects, so the
     * search parameters and the user search stay as they are.
     */
    private suspend fun execute(intent: Intent.SetDefaultReadyState): DyosStateHolder.Mutation? {
        return DyosStateHolder.Mutation.Cancel
    }

    private suspend fun execute(intent: Intent.Cancel): DyosStateHolder.Mutation? {
        // Clears the draw-your-own flag, its coordinates and its viewport on the active search
        // parameters before the search is replaced by a viewport search.
        applyToActiveSearchParameters { searchParams ->
            searchParams.setIsDrawYourOwnSearch(
                isDrawYourOwnSearch = false,
                coordinates = null,
                viewport = null,
            )
            true
        }
        // Falls back to the default bounds when the map reports none, so the viewport search
        // always has bounds.
        val viewport = getCurrentLatLngBoundsOrNull() ?: getDefaultLatLngBounds()
        setUserSearch(
            UserSearch.MapViewport(
                bounds = viewport,
                setIsNotDyos = true,
            )
        )
        return DyosStateHolder.Mutation.Cancel
    }

    private suspend fun execute(intent: Intent.StartDrawing): DyosStateHolder.Mutation? {
        return DyosStateHolder.Mutation.StartDrawing
    }

    private suspend fun execute(intent: Intent.PathInitialized): DyosStateHolder.Mutation? {
        return DyosStateHolder.Mutation.PathInitialized
    }

    private suspend fun execute(
        dimensions: Intent.SetCanvasDimensions,
        state: DyosState,
    ): DyosStateHolder.Mutation? {
        // The dimensions are stored through the mutation because a later Release needs both to map
        // canvas pixels onto the map bounds.
        return DyosStateHolder.Mutation.SetCanvasDimensions(
            widthPx = dimensions.widthPx,
            heightPx = dimensions.heightPx,
        )
    }

    private suspend fun execute(
        event: Intent.AppendPointerEvent,
        state: DyosState,
    ): DyosStateHolder.Mutation? {
        // Move and Press always yield a mutation; only Release can return null.
        return when (event) {
            is Intent.AppendPointerEvent.Move -> {
                DyosStateHolder.Mutation.AppendPointerEvent.Move(
                    currOffset = event.offset,
                )
            }

            is Intent.AppendPointerEvent.Press -> {
                DyosStateHolder.Mutation.AppendPointerEvent.Press(
                    currOffset = event.offset,
                )
            }

            is Intent.AppendPointerEvent.Release -> {
                if (state !is DyosState.Ready) {
                    // A release outside the ready state is ignored.
                    null
                }
                else {
                    // The point count decides the outcome: an empty path gives null, one or two
                    // points give a Release mutation with no search because they cannot enclose an
                    // area, and three or more go on to the dimension and bounds checks.
                    if (state.canvasPath.isEmpty()) {
                        // Nothing has been drawn, so the release is ignored.
                        null
                    }
                    else if (state.canvasPath.size < 3) {
                        DyosStateHolder.Mutation.AppendPointerEvent.Release(
                            currOffset = event.offset,
                        )
                    }
                    else {
                        // Without both canvas dimensions the pixel path cannot be scaled to the
                        // map, so no mutation is produced.
                        if (
                            state.canvasWidthPx == null ||
                            state.canvasHeightPx == null
                        ) {
                            null
                        }
                        else {
                            // Missing map bounds here suppress the mutation entirely, unlike a
                            // failure inside setDyosSearchAsNeeded, which still emits Release.
                            val viewport = getCurrentLatLngBoundsOrNull()
                            if (viewport == null) {
                                null
                            }
                            else {
                                // A null polygon only logs a warning; the Release mutation below
                                // is still returned, but no outline is set.
                                val polyLatLngs = setDyosSearchAsNeeded(state = state)
                                if (polyLatLngs == null) {
                                    Logger.w(
                                        logTag,
                                        "invalid DYOS path so resetting to initial DYOS state"
                                    )
                                }
                                else {
                                    // The outline is drawn from the same polygon that was just
                                    // submitted as the search.
                                    setDyosOutlineAsNeeded(mapPath = polyLatLngs)
                                }
                                DyosStateHolder.Mutation.AppendPointerEvent.Release(
                                    currOffset = event.offset,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Repeats the Ready, dimension, bounds and non-empty checks, each returning null; the progress
     * and search side effects run only after the path converts successfully.
     */
    private suspend fun setDyosSearchAsNeeded(state: DyosState): List<LatLng>? {
        val readyState = state as? DyosState.Ready
        if (readyState == null) {
            return null
        }
        else if (readyState.canvasWidthPx == null || readyState.canvasHeightPx == null) {
            return null
        }
        else {
            val viewport = getCurrentLatLngBoundsOrNull()
            if (viewport == null) {
                return null
            }
            else {
                if (readyState.canvasPath.isEmpty()) {
                    return null
                }
                else {
                    // Ensure loop is closed by appending the first point.
                    val canvasPath = readyState.canvasPath + readyState.canvasPath.first()

                    // For a drawn path [A, B, C], the points passed are [A, B, C, A], scaled
                    // against the canvas width and height and mapped into the current viewport
                    // bounds.
                    val polyLatLngs = getPolyLatLngPathFromCanvasPath(
                        canvasPath = canvasPath,
                        canvasWidth = readyState.canvasWidthPx,
                        canvasHeight = readyState.canvasHeightPx,
                        mapBounds = viewport,
                    )
                    // A failed conversion returns before any side effect, so neither the progress
                    // indicator nor the user search changes.
                    if (polyLatLngs == null) {
                        return null
                    }
                    else {
                        val showProgress = true
                        // Progress is marked visible before the new search is set.
                        setQueryKeyVisiblyInProgress(showProgress)
                        // The search carries both the polygon and the viewport bounds it was drawn
                        // in.
                        val search = UserSearch.DrawYourOwn(
                            polygon = polyLatLngs,
                            bounds = viewport,
                        )
                        setUserSearch(search)
                        // The polygon is returned so the caller can draw the matching outline.
                        return polyLatLngs
                    }
                }
            }
        }
    }
}
