/*
 * Takes an action through processEvent; the empty companion is the receiver for factory extensions
 * such as get.
 */
package com.garraro.android.core.util

interface MultipleEventsCutter {
    fun processEvent(event: () -> Unit)

    companion object
}
