/*
 * Callback reporting whether a location permission prompt ended in approval.
 */
package com.garraro.android.core.util.permissions

interface LocationPermissionPromptListener {
    fun promptResolved(approved: Boolean)
}
