package com.garraro.android.fragment

/**
 * Lets a fragment report selected listing ids and the end of adding.
 */
interface AddHomesListener {

    /**
     * Called when the user selects one or more listings.
     *
     * @param selectedListingIds the ids of the listings the user has selected that should be added.
     */
    fun onAddPressed(selectedListingIds: Set<Long>)

    /** Called when the user has finished with all their additions */
    fun onStopFragment()

}
