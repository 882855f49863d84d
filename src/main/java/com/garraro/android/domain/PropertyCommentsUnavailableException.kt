/*
 * Exception carrying a fixed message and no cause.
 */
package com.garraro.android.domain

class PropertyCommentsUnavailableException : Exception("Shared search unavailable")
