/*
 * Steps through an ordered queue of screen ids: each getNext call moves the head of the queue into
 * a new FFChildOrder along with the remaining ids.
 */
package com.garraro.android.feature.fastforms.uimodels

import android.os.Parcelable
import com.garraro.android.util.extensions.copy
import kotlinx.parcelize.Parcelize

@OptIn(ExperimentalStdlibApi::class)
@Parcelize
data class FFChildOrder(
    val id: String,
    private val nextScreenIds: MutableList<String> = mutableListOf()
) : Parcelable {
    fun getNext(): FFChildOrder? =
        if (nextScreenIds.isEmpty()) null
        else {
            val nextId = nextScreenIds.removeFirst()
            val copiedList = nextScreenIds.copy()
            // Clearing empties this instance's list, so a second getNext on it returns null; e.g.
            // a list [b, c] yields FFChildOrder(b, [c]) and leaves this list empty.
            nextScreenIds.clear()

            FFChildOrder(
                id = nextId,
                nextScreenIds = copiedList.toMutableList()
            )
        }
}
