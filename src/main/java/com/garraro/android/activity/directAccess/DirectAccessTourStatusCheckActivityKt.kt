/*
 * Declares file-private constants for the tour status check: a rift parameter key, a login request
 * code and three tracking section names.
 */
@file:JvmName("DirectAccessTourStatusCheckActivityKt")

package com.garraro.android.activity.directAccess

private const val DIRECT_ACCESS_TOUR_ID_RIFT_PARAM_KEY = "direct_access_tour_id"

private const val LOGIN_REQUEST_CODE = 1

private const val STILL_TOURING_SECTION = "still_touring"
private const val TOUR_CLOSED_SECTION = "closed_out_tour"
private const val ERROR_SECTION = "trouble_verifying"
