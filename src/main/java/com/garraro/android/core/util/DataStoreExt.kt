package com.garraro.android.core.util

import androidx.datastore.core.DataStore
import kotlin.coroutines.cancellation.CancellationException

/**
 * Returns the updated data, or null when the update throws any exception other than cancellation.
 */
suspend fun <T> DataStore<T>.safeUpdateData(
    transform: suspend (t: T) -> T
): T? {
    return try {
        this.updateData(transform)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
