/*
 * Finds a home by id, first among the bottom card's homes and then from the activity view model;
 * the result can be null.
 */
package com.garraro.android.fragment

import com.garraro.android.model.homes.IHome

class HomeByIdLookup(private val fragment: HomeSearchMapFragment): (Long) -> IHome? {
    override fun invoke(id: Long): IHome? {
        return fragment.currentHomesBeingShownOnBottomCard.firstOrNull { it.id == id } ?: fragment.activityViewModel.getHome(id)
    }

}
