/*
 * Small predicates over a nullable string, each called like a function: always true, full regex
 * match, equality, or the negation of another matcher.
 */
package com.garraro.android.core.analytics.dispatchers

sealed class ValueMatcher {
    abstract operator fun invoke(string: String?): Boolean

    object True : ValueMatcher() {
        override fun invoke(string: String?): Boolean = true
    }

    class Re(val regex: Regex) : ValueMatcher() {
        /**
         * A null string never matches, and the regex must cover the whole string, not just a part.
         */
        override fun invoke(string: String?) = string?.let { regex.matches(it) } ?: false
    }

    class Eq(val value: String?) : ValueMatcher() {
        override fun invoke(string: String?) = value == string
    }

    class Not(val value: ValueMatcher) : ValueMatcher() {
        override fun invoke(string: String?) = !value(string)
    }
}
