/*
 * Adds nothing to LoggedError; its distinct type is its only difference.
 */
package com.garraro.android.logging

class NoDnsLoggedError(message: String?, cause: Throwable?) : LoggedError(message, cause) {
}
