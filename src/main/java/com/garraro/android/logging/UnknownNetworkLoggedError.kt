/*
 * LoggedError subtype that differs from its base only by type.
 */
package com.garraro.android.logging

class UnknownNetworkLoggedError(message: String?, cause: Throwable?) : LoggedError(message, cause)
