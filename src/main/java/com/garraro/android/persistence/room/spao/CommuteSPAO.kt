/*
 * Per-user flag for whether the commute registration flyout may show; true until something stores
 * false.
 */
package com.garraro.android.persistence.room.spao

private const val CAN_SHOW_COMMUTE_REGISTRATION_FLYOUT_KEY = "can_show_commute_registration_flyout_key"

class CommuteSPAO(userSharedPreferences: UserSharedPreferences) {

    var canShowCommuteRegistrationFlyout: Boolean by
        userSharedPreferences.delegate(CAN_SHOW_COMMUTE_REGISTRATION_FLYOUT_KEY, true)
}
