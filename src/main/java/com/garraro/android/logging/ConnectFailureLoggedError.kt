/*
 * Adds nothing to LoggedError; only its distinct type sets it apart.
 */
package com.garraro.android.logging

class ConnectFailureLoggedError(message: String?, cause: Throwable?) : LoggedError(message, cause)
