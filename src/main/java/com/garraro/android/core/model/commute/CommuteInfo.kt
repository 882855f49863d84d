/*
 * Wraps a mutable list of commutes; equality and hash delegate to the list, comparing elements by
 * Commute's address-and-type equality.
 */
package com.garraro.android.core.model.commute

data class CommuteInfo(val activeCommutes: MutableList<Commute> = ArrayList()) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CommuteInfo) return false

        if (activeCommutes != other.activeCommutes) return false

        return true
    }

    override fun hashCode(): Int {
        return activeCommutes.hashCode()
    }


}
