/*
 * Lists epostcard subscribe sources as a fixed numeric id with a readable description, the same
 * ten pairs as ClaimHomeSource but without a destination.
 */
package com.garraro.android.core.model.homes.claimHome

import java.io.Serializable

/**
 * Ids are sparse (31, 37, then 42 up to 62), so finding a constant by id needs a search over
 * values() rather than indexing by ordinal. For example, ordinal 0 holds id 31.
 */
enum class EpostcardSubscribeSource(val id: Int, val description: String) : Serializable {
    HOMEOWNER_VERIFICATION_ANDROID(31, "HomeOwner Verification Android"),
    MY_HOMES_ANDROID(37, "My Homes on Android"),
    ANDROID_RSDP_EDIT_HOME_FACTS(42, "Edit Home Facts on Android RSDP"),
    ANDROID_OMDP_EDIT_HOME_FACTS(43, "Edit Home Facts on Android OMDP"),
    ANDROID_RSDP_SUBSCRIBE_BUTTON(53, "Android RSDP Subscribe Button"),
    ANDROID_OMDP_SUBSCRIBE_BUTTON(54, "Android OMDP Subscribe Button"),
    ANDROID_RSDP_ESTIMATE_SECTION_SUBSCRIBE(
        55,
        "Android RSDP Estimate Section Subscribe Button"
    ),
    ANDROID_OMDP_ESTIMATE_SECTION_SUBSCRIBE(
        56,
        "Android OMDP Estimate Section Subscribe Button"
    ),
    ANDROID_RSDP_OWNER_PHOTO_UPLOAD(
        61,
        "Owner Photo Upload on Android RSDP"
    ),
    ANDROID_OMDP_OWNER_PHOTO_UPLOAD(
        62,
        "Owner Photo Upload on Android OMDP"
    )
}
