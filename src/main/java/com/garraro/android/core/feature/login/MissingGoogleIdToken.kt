/*
 * Signals that a Google sign-in result carried no ID token.
 */
package com.garraro.android.core.feature.login

object MissingGoogleIdToken : Throwable()
