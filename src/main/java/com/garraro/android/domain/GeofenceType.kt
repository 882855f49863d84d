/*
 * Sealed base with no members; its subclasses must share its package and module.
 */
package com.garraro.android.domain

sealed class GeofenceType
