/*
 * Holds one per-user flag recording whether the LDP Matterport flyout was shown. It defaults to
 * false until written.
 */
package com.garraro.android.persistence.room.spao

const val HAS_SHOWN_LDP_MATTERPORT_FLYOUT = "has_shown_ldp_matterport_flyout"

class HomeMediaSPAO(userSharedPreferences: UserSharedPreferences) {
    var hasShownLdpMatterportFlyout by HomeMediaFlyoutPreference(
        userSharedPreferences,
        HAS_SHOWN_LDP_MATTERPORT_FLYOUT,
        false
    )
}
