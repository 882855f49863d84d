/*
 * Intent extra keys for geofence PendingIntents, compiled into the GeofenceManagerKt facade class.
 */
@file:JvmName("GeofenceManagerKt")
@file:JvmMultifileClass

package com.garraro.android.core.domain

const val LOGIN_ID_KEY = "login_id_key"
const val LISTING_ID_KEY = "listing_id_key"
const val GEOFENCE_ID_KEY = "geofence_id_key"
const val DIRECT_ACCESS_TOUR_ID = "direct_access_tour_id"
