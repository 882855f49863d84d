/*
 * Sealed base exception with a required message and an optional cause; other modules cannot
 * subclass it.
 */
package com.garraro.android.core.util

sealed class RedfinException(message: String, cause: Throwable? = null) : Exception(message, cause) {
}
