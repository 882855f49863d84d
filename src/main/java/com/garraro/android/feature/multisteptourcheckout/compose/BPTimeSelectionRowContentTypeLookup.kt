/*
 * Content-type lookup for a time row: in-range indices yield null, out-of-range ones throw.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import java.time.LocalTime

internal class BPTimeSelectionRowContentTypeLookup(
    private val items: List<LocalTime>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
