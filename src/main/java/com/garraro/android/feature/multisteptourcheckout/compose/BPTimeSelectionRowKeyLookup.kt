/*
 * Key lookup for a time row: it calls the supplied key with the index and items[index], for
 * example key(1, items[1]).
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import java.time.LocalTime

internal class BPTimeSelectionRowKeyLookup(
    private val key: (index: Int, item: LocalTime) -> Any,
    private val items: List<LocalTime>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
