package com.garraro.android.core.view

import android.view.ViewGroup

/**
 * When displaying a [SchoolCardView] on top of another View, it may be necessary
 * to set a different bottom constraint and width.
 */
data class SchoolCardConstraints(
    /**
     * The bottom constraint;
     * Defaults to 0dp.
     */
    val bottomOffset: Int,
    /**
     * The width of the [SchoolCardView];
     * Defaults to match_parent.
     */
    val cardWidth: Int
) {
    companion object {
        /**
         * JvmField exposes Default as a static field, so Java callers read
         * SchoolCardConstraints.Default without going through Companion.
         */
        @JvmField
        val Default = SchoolCardConstraints(
            bottomOffset = 0,
            cardWidth = ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
