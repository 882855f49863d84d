/*
 * Stores the number of claimed homes as an Int in preferences, reading 0 until a value is written.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences

private val NUM_CLAIMED_HOMES = "num_claimed_homes"

class MyHomeSPAO(private val userPrefAccessor: UserSharedPreferences) {
    /**
     * The cast needs the accessor to actually be a SharedPreferences at runtime, or constructing
     * this class throws ClassCastException.
     */
    var numClaimedHomes: Int by delegate(userPrefAccessor as SharedPreferences, NUM_CLAIMED_HOMES, 0)
}
