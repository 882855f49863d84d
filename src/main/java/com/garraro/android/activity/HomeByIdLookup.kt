/*
 * Returns the first bottom-card home whose id matches, or null when none does.
 */
package com.garraro.android.activity

import com.garraro.android.model.homes.IHome

internal class HomeByIdLookup(private val activity: HomeSearchActivity) : (Long) -> IHome? {
	override fun invoke(id : Long)=activity.currentHomesBeingShownOnBottomCard.firstOrNull { id == it.id}

}
