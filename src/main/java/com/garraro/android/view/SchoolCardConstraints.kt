/*
 * Pairs a card's bottom offset and width; Default uses 0 and -1.
 */
package com.garraro.android.view

data class SchoolCardConstraints(
    val bottomOffset: Int,
    val cardWidth: Int,
) {
    companion object {
        @JvmField
        val Default = SchoolCardConstraints(0, -1)
    }
}
