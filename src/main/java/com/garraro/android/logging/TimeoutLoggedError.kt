/*
 * A LoggedError subtype with no fields or behavior of its own.
 */
package com.garraro.android.logging

class TimeoutLoggedError(message: String?, cause: Throwable?) : LoggedError(message, cause)
