/*
 * An HttpLoggedError subtype with no fields or behavior beyond its type.
 */
package com.garraro.android.logging

class Http400LoggedError(message: String?, cause: Throwable?) : HttpLoggedError(message, cause)
