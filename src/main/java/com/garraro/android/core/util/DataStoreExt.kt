package com.garraro.android.core.util

import androidx.datastore.core.DataStore

/**
 * Returns the updated data, or null when the update throws any exception.
 */
suspend fun <T> DataStore<T>.safeUpdateData(
    transform: suspend (t: T) -> T
): T? {
    return try {
        this.updateData(transform)
    } catch (e: Exception) {
        null
    }
}
