/*
 * Declares a sealed Exception base with a nullable message, so its set of subclasses is closed.
 */
package com.garraro.android.util

sealed class RedfinException(message: String?) : Exception(message)
