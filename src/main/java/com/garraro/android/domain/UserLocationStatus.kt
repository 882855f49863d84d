package com.garraro.android.domain

import com.garraro.android.model.homes.IHome

/**
 * The user's location relative to a home, and whether they're new to direct access
 */
sealed class UserLocationStatus(
    open val distance: Float? = null
) {
    // The user is at the home
    data class AtTheHome(
        val isNewToDirectAccess: Boolean,
        val home: IHome,
        override val distance: Float
    ) : UserLocationStatus()

    // The user is not at the home
    data class NotAtTheHome(
        val home: IHome,
        override val distance: Float?
    ) : UserLocationStatus()

    // If they have no location permissions
    data class NoLocationPermissions(
        val isNewToDirectAccess: Boolean
    ) : UserLocationStatus()
}
