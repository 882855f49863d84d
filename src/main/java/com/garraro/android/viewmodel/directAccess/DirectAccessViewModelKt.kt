/*
 * Declares private constants for a log tag and a radius.
 */
package com.garraro.android.viewmodel.directAccess

private const val LOG_TAG = "DirectAccessViewModel"
private const val ON_PROPERTY_RADIUS = 50
