/*
 * Runs a callback while dropping repeats that arrive too soon.
 */
package com.garraro.android.util

interface MultipleEventsCutter {
    fun processEvent(event: () -> Unit)
    companion object
}
