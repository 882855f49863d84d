/*
 * Sealed base for geofence kinds such as DirectAccess and InternalTest.
 */
package com.garraro.android.core.domain

sealed class GeofenceType
