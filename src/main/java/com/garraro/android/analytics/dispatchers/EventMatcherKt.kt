/*
 * Runs a builder block on a fresh EventMatcherBuilder and returns the built matcher.
 */
package com.garraro.android.analytics.dispatchers

inline fun EventMatcher(block: EventMatcherBuilder.() -> Unit) =
    EventMatcherBuilder().also(block).build()
