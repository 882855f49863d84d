/*
 * Remembers analytics events so that each action, section and id combination is reported once.
 */
package com.garraro.android.feature.search.data.analytics

class EventLimiter {
    /**
     * Keeps insertion order; adding an already present key leaves the set unchanged.
     */
    private val eventSet = LinkedHashSet<String>()

    private fun getSetId(action: String, section: String, id: String): String {
        return "$action:$section:$id"
    }

    fun trackEvent(action: String, section: String, id: String) {
        eventSet.add(getSetId(action, section, id))
    }

    fun alreadyTracked(action: String, section: String, id: String): Boolean {
        return eventSet.contains(getSetId(action, section, id))
    }
}
