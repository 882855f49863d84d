package com.garraro.android.core.net

/**
 * Signals that the user is out of the service area.
 */
object OutOfServiceArea : Throwable("User is out of service area")
