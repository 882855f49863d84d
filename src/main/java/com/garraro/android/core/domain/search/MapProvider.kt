/*
 * A viewport provider that counts as drawing only in draw mode before any custom polygon exists.
 */
package com.garraro.android.core.domain.search

interface MapProvider : ViewportProvider {
    val isDrawMode: () -> Boolean
    val customPolygonExists: () -> Boolean
    fun isCurrentlyDrawing() = isDrawMode() && !customPolygonExists()
}
