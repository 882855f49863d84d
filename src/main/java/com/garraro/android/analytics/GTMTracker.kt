/*
 * Contract for logging a named event with an optional Bundle payload.
 */
package com.garraro.android.analytics

import android.os.Bundle

interface GTMTracker {
    public fun logEvent(eventName:String, eventData:Bundle?)
}
