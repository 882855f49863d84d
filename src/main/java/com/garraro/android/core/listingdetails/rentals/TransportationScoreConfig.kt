/*
 * Holds the thirteen display labels used to describe walk, transit and bike scores, so score logic
 * can work with plain strings instead of Android resources. The primary constructor takes the
 * strings directly, while the secondary one reads each from string resources through a Context.
 */
package com.garraro.android.core.listingdetails.rentals

import android.content.Context
import com.garraro.android.core.R

/**
 * Four walk labels, five transit labels and four bike labels; as a data class, two configs holding
 * the same strings compare equal.
 */
data class TransportationScoreConfig(
    val carDependent: String,
    val somewhatWalkable: String,
    val veryWalkable: String,
    val walkersParadise: String,
    val minimalTransit: String,
    val someTransit: String,
    val goodTransit: String,
    val excellentTransit: String,
    val ridersParadise: String,
    val somewhatBikeable: String,
    val bikeable: String,
    val veryBikeable: String,
    val bikersParadise: String,
) {
    /**
     * Each label is read with getString once, here, so a later configuration change does not alter
     * the stored strings.
     */
    constructor(context: Context) : this(
        carDependent = context.getString(R.string.car_dependent),
        somewhatWalkable = context.getString(R.string.somewhat_walkable),
        veryWalkable = context.getString(R.string.very_walkable),
        walkersParadise = context.getString(R.string.walkers_paradise),
        minimalTransit = context.getString(R.string.minimal_transit),
        someTransit = context.getString(R.string.some_transit),
        goodTransit = context.getString(R.string.good_transit),
        excellentTransit = context.getString(R.string.excellent_transit),
        ridersParadise = context.getString(R.string.riders_paradise),
        somewhatBikeable = context.getString(R.string.somewhat_bikeable),
        bikeable = context.getString(R.string.bikeable),
        veryBikeable = context.getString(R.string.very_bikeable),
        bikersParadise = context.getString(R.string.bikers_paradise),
    )
}
