/*
 * Lists claim-home sources, each pairing a fixed numeric id and a readable description with a
 * destination string.
 */
package com.garraro.android.core.model.homes.claimHome

import java.io.Serializable

/**
 * Ids are sparse and match EpostcardSubscribeSource constant for constant, so renumbering one enum
 * without the other breaks that pairing. Several sources share one destination: ids 31, 37, 53 and
 * 54 all use owner-dashboard.
 */
enum class ClaimHomeSource(val id: Int, val description: String, val destination: String) : Serializable {
    HOMEOWNER_VERIFICATION_ANDROID(31, "HomeOwner Verification Android", "owner-dashboard"),
    MY_HOMES_ANDROID(37, "My Homes on Android", "owner-dashboard"),
    ANDROID_RSDP_EDIT_HOME_FACTS(42, "Edit Home Facts on Android RSDP", "edit-facts"),
    ANDROID_OMDP_EDIT_HOME_FACTS(43, "Edit Home Facts on Android OMDP", "edit-facts"),
    ANDROID_RSDP_SUBSCRIBE_BUTTON(53, "Android RSDP Subscribe Button", "owner-dashboard"),
    ANDROID_OMDP_SUBSCRIBE_BUTTON(54, "Android OMDP Subscribe Button", "owner-dashboard"),
    /**
     * Each RSDP entry and its OMDP twin (42/43, 53/54, 55/56, 61/62) differ only in id and
     * description, never in destination.
     */
    ANDROID_RSDP_ESTIMATE_SECTION_SUBSCRIBE(
        55,
        "Android RSDP Estimate Section Subscribe Button",
        "create-estimate"
    ),
    ANDROID_OMDP_ESTIMATE_SECTION_SUBSCRIBE(
        56,
        "Android OMDP Estimate Section Subscribe Button",
        "create-estimate"
    ),
    ANDROID_RSDP_OWNER_PHOTO_UPLOAD(
        61,
        "Owner Photo Upload on Android RSDP",
        "photo-manager"
    ),
    ANDROID_OMDP_OWNER_PHOTO_UPLOAD(
        62,
        "Owner Photo Upload on Android OMDP",
        "photo-manager"
    )
}
