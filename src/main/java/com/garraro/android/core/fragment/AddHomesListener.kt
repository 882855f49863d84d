/*
 * Callbacks for stopping and for adding a set of selected listing ids.
 */
package com.garraro.android.core.fragment

interface AddHomesListener {
    fun onStopFragment()
    fun onAddPressed(selectedListingIds: Set<Long>)
}
