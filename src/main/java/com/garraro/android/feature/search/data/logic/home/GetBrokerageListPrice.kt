/*
 * Chooses the price shown for a home: the list price for ordinary GIS homes, the AVM estimate for
 * AVM properties, and 0.0 otherwise.
 */
package com.garraro.android.feature.search.data.logic.home

import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.IHome

import javax.inject.Inject

class GetBrokerageListPrice @Inject constructor() {
    operator fun invoke(home: IHome): Double = when {
        // A missing price or estimate becomes 0.0, as does any IHome that is not a GISHome.
        home is GISHome && !home.isAvmProperty -> home.price?.toDouble() ?: 0.0
        home is GISHome && home.isAvmProperty -> home.avmEstimate ?: 0.0
        else -> 0.0
    }
}
