/*
 * Sealed, so every HTTP subtype must sit in this package and module.
 */
package com.garraro.android.logging

sealed class HttpLoggedError(message: String?, cause: Throwable?) : LoggedError(message,cause) {
}
