/*
 * Defines an exception type that always carries one fixed message.
 */
package com.garraro.android.core.domain

class PropertyCommentsUnavailableException : Exception("Shared search unavailable")
