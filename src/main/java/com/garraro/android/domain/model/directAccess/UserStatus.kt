package com.garraro.android.domain.model.directAccess

/**
 * Status of the user, can change before and after they login
 */
enum class UserStatus {
    /**
     * Reordering these changes their ordinals and any ordinal-based comparison.
     */
    LOGGED_OUT,
    UNVERIFIED,
    VERIFIED,
    NEEDS_TO_BE_VERIFIED,
}
