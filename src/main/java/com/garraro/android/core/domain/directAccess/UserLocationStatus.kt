package com.garraro.android.core.domain.directAccess

import com.garraro.android.core.model.homes.IHome

/**
 * Represents the status of a user at a home.
 */
sealed class UserLocationStatus(open val distance: Float? = null) {

    /**
     * User is at the home.
     */
    data class AtTheHome(
        val isNewToDirectAccess: Boolean,
        val home: IHome,
        override val distance: Float,
    ) : UserLocationStatus()

    /**
     * User is not at the home.
     */
    data class NotAtTheHome(
        val home: IHome,
        override val distance: Float?,
    ) : UserLocationStatus()

    /**
     * User has not granted location permissions.
     */
    data class NoLocationPermissions(
        val isNewToDirectAccess: Boolean,
    ) : UserLocationStatus()
}
