/*
 * Three-way zoom direction, visible only within this module.
 */
package com.garraro.android.feature.search.ui.map.model

internal enum class ZoomChange {
    NONE, IN, OUT;

    companion object {
        /**
         * Holds only IN and OUT, so a membership check leaves out NONE.
         */
        val movements = setOf(IN, OUT)
    }
}
