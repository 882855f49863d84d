package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic

import androidx.compose.ui.geometry.Offset
import com.garraro.android.logging.Logger
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Cull offsets from a canvas path as needed to get a list of offsets that when converted to borders will be under
 * the maximum allowed by the backend search endpoint.
 */
@Singleton
class GetCompliantDyosCanvasPath @Inject constructor() {
    private val logTag = "GetCompliantDyosCanvasPath"
    val MAX_POINTS_SUPPORTED_BY_ENDPOINTS = 100

    /**
     * Returns null below 3 points. Paths within maxOffsets are returned unchanged.
     */
    operator fun invoke(
        canvasPath: List<Offset>,
        maxOffsets: Int = MAX_POINTS_SUPPORTED_BY_ENDPOINTS
    ): List<Offset>? {
        if (canvasPath.size < 3) {
            Logger.w(logTag, "Canvas path has fewer than 3 points (${canvasPath.size}), cannot form valid polygon")
            return null
        }

        val end = canvasPath.size
        if (end <= maxOffsets) {
            return canvasPath
        }
        if (canvasPath.first() != canvasPath.last()) {
            Logger.w(logTag, "first (${canvasPath.first()}) and last (${canvasPath.last()}) members unequal")
        }

        // The first and last points are kept outside the spacing ratio, so the limit is reduced by
        // two as well.
        val adjCanvasOffsetSize = end - 2
        val maxOffsetsAdj = maxOffsets - 2
        val compliantOffsets = mutableListOf<Offset>()

        compliantOffsets.add(canvasPath[0])
        val pathWithoutFirstOrLast = canvasPath.subList(1, end - 1)
        if (adjCanvasOffsetSize < maxOffsetsAdj * 2) {
            // Fewer than twice the limit: drop every n-th point
            val equiv0 = adjCanvasOffsetSize.toDouble() / (adjCanvasOffsetSize - maxOffsetsAdj)
            // Example: 150 points, limit 100. The interior size 148 is under 196, and 148/50
            // floors to 2. Every even index is dropped, which keeps 74 interior points and 76 in
            // total.
            val equivInt = floor(equiv0).toInt()
            pathWithoutFirstOrLast.forEachIndexed { index, point ->
                if ((index % equivInt) != 0) {
                    compliantOffsets.add(point)
                }
            }
        } else {
            // Otherwise keep only every n-th point
            val equiv0 = adjCanvasOffsetSize.toDouble() / maxOffsetsAdj
            // Example: 250 points. 248/98 rounds up to 3, so every third index is kept: 83
            // interior points, 85 in total.
            val equivInt = ceil(equiv0).toInt()
            pathWithoutFirstOrLast.forEachIndexed { index, point ->
                if ((index % equivInt) == 0) {
                    compliantOffsets.add(point)
                }
            }
        }
        // Closes the culled path with the first point rather than the last, so the result always
        // ends where it starts.
        compliantOffsets.add(canvasPath[0])

        return compliantOffsets
    }
}
