/*
 * Runs the block on a fresh EventMatcherBuilder and returns the EventMatcher it builds.
 */
package com.garraro.android.core.analytics.dispatchers

fun EventMatcher(block: EventMatcherBuilder.() -> Unit): EventMatcher {
    val builder = EventMatcherBuilder()
    builder.block()
    return builder.build()
}
