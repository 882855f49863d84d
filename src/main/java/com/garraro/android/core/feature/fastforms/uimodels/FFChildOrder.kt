package com.garraro.android.core.feature.fastforms.uimodels

import android.os.Parcelable
import com.garraro.android.core.util.extensions.copy
import kotlinx.parcelize.Parcelize

/**
 * Data class for storing child order information
 *
 * @param id the ID of the current screen
 * @param nextScreenIds the IDs of the next screens in order
 */
@Parcelize
data class FFChildOrder(
    val id: String,
    private val nextScreenIds: MutableList<String> = mutableListOf(),
) : Parcelable {
    /**
     * Retrieves the next FFChildOrder in the sequence, if it exists.
     *
     * @return The next FFChildOrder if it exists, otherwise null
     */
    fun getNext(): FFChildOrder? {
        return if (nextScreenIds.isEmpty()) {
            null
        } else {
            // Consumes this order: the first ID is removed and the rest move to the returned
            // order, leaving this list empty, so a second call here returns null.
            FFChildOrder(
                id = nextScreenIds.removeFirst(),
                nextScreenIds = nextScreenIds.copy().toMutableList().apply { nextScreenIds.clear() }
            )
        }
    }
}
