/*
 * Drops any event arriving within EVENT_DELAY_TIME_MS of the last one it ran; the first always
 * runs because lastEventTimeMs starts at 0.
 */
package com.garraro.android.core.util

class MultipleEventsCutterImpl : MultipleEventsCutter {

    private var lastEventTimeMs: Long = 0

    private val now: Long
        get() = System.currentTimeMillis()

    override fun processEvent(event: () -> Unit) {
        if (now - lastEventTimeMs < EVENT_DELAY_TIME_MS) {
            return
        }
        event.invoke()
        // The time is taken after the event finishes, so a run at 1000 ms lasting 50 ms blocks
        // calls until 1350 ms.
        lastEventTimeMs = now
    }
}
