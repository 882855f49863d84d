/*
 * Defines the preference key the hasSeenVideoOpenHouseLdpWidget delegate reads and writes.
 */
package com.garraro.android.persistence.room.spao

const val HAS_SEEN_VIDEO_OPEN_HOUSE_LDP_WIDGET = "has_seen_video_open_house_ldp_widget"
