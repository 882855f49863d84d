/*
 * Fixes the JVM class name and holds the result-extra key used by callers.
 */
@file:JvmName("BackgroundLocationPermissionsRequestActivityKt")

package com.garraro.android.core.activity

const val IS_PERMISSION_GRANTED_KEY = "is_permission_granted_key"

private const val LOCATION_PERMISSIONS_DIALOG_SECTION = "location_permissions_dialog"
