/*
 * Holds the list of active commutes, empty by default.
 */
package com.garraro.android.model.commute

data class CommuteInfo(val activeCommutes: List<Commute> = ArrayList())
