package com.garraro.android.core.util

/**
 * This is the in memory cache of visited rental properties. This is used to track which
 * rental properties the user has visited.
 */
object ViewedRentals {
    /**
     * Lives only for the process lifetime. Duplicate ids collapse into one entry.
     */
    private val visitedRentalPropertyIds: MutableSet<Long> = mutableSetOf()

    fun markAsVisited(propertyId: Long) {
        visitedRentalPropertyIds.add(propertyId)
    }

    fun hasVisited(propertyId: Long): Boolean {
        return visitedRentalPropertyIds.contains(propertyId)
    }
}
