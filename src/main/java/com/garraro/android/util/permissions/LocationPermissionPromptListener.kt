package com.garraro.android.util.permissions

interface LocationPermissionPromptListener {
    /**
     * Callback to inform host of whether the permission was granted or denied.
     */
    fun promptResolved(approved: Boolean)
}
