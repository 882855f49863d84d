/*
 * Gives every span enum a string value, and wraps errors in a ChildSpanError labelled with that
 * value.
 */
package com.garraro.android.core.analytics.performance.availability

interface ChildSpan {
    val value: String

    fun wrappedChildError(error: Throwable): ChildSpanError =
        ChildSpanError(value, error)
}
