/*
 * Holds the thirteen display labels for walk, transit and bike score bands. The primary
 * constructor takes plain strings, so the score use case can be built without a Context.
 */
package com.garraro.android.listingdetails.rentals

import android.content.Context
import com.garraro.android.R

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
    val bikersParadise: String
) {
    /**
     * Arguments are positional, so each getString must stay in the same order as the primary
     * constructor's parameters. The strings resolve once, here, using whatever resources the given
     * context has at that moment.
     */
    constructor(context: Context) : this(
        context.getString(R.string.car_dependent),
        context.getString(R.string.somewhat_walkable),
        context.getString(R.string.very_walkable),
        context.getString(R.string.walkers_paradise),
        context.getString(R.string.minimal_transit),
        context.getString(R.string.some_transit),
        context.getString(R.string.good_transit),
        context.getString(R.string.excellent_transit),
        context.getString(R.string.riders_paradise),
        context.getString(R.string.somewhat_bikeable),
        context.getString(R.string.bikeable),
        context.getString(R.string.very_bikeable),
        context.getString(R.string.bikers_paradise),
    )
}
