/*
 * Runs an event only when at least EVENT_DELAY_TIME_MS has passed since the last run.
 */
package com.garraro.android.util

class MultipleEventsCutterImpl : MultipleEventsCutter {
    private var lastEventTimeMs: Long = 0

    override fun processEvent(event: () -> Unit) {
        if (getNow() - lastEventTimeMs >= EVENT_DELAY_TIME_MS) {
            event.invoke()
            // The window starts when the event finishes. With last=1000, a call at 1200 is
            // dropped.
            lastEventTimeMs = getNow()
        }
    }

    private fun getNow(): Long {
        return System.currentTimeMillis()
    }
}
