package com.garraro.android.domain.search

interface MapProvider : ViewportProvider {

    /**
     * These are lambdas, so isCurrentlyDrawing reads fresh values on every access.
     */
    val isDrawMode: () -> Boolean
    val customPolygonExists: () -> Boolean

    /**
     * True while in draw mode and no custom polygon exists yet.
     */
    val isCurrentlyDrawing: Boolean
        get() = (isDrawMode() && !customPolygonExists())
}
