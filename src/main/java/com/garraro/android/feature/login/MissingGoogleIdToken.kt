package com.garraro.android.feature.login

/**
 * Signals that the Google ID token is missing.
 */
object MissingGoogleIdToken : Throwable()
