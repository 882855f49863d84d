/*
 * Wraps a Throwable with its span name: fromSpan "load_in_list" with cause message "timeout" gives
 * "Error from span 'load_in_list': timeout", and a null cause message prints as null.
 */
package com.garraro.android.core.analytics.performance.availability

data class ChildSpanError(
    val fromSpan: String,
    val underlying: Throwable
) : Throwable("Error from span '$fromSpan': ${underlying.message}", underlying)
