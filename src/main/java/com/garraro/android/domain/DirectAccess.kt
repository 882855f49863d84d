/*
 * Defines a single stateless instance of GeofenceType with no members of its own.
 */
package com.garraro.android.domain

object DirectAccess : GeofenceType()
