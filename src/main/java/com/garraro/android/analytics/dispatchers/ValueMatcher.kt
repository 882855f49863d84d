/*
 * Nullable-string predicates that are invoked like functions: exact equality, whole-string regex
 * match, negation of another matcher, and always-true.
 */
package com.garraro.android.analytics.dispatchers

internal sealed class ValueMatcher {
    class Eq(val value: String?) : ValueMatcher() {
        override fun invoke(string: String?) = value == string
    }

    class Re(val regex: Regex) : ValueMatcher() {
        /**
         * A null input yields false, and matches requires the entire string to fit the pattern,
         * not just a part of it.
         */
        override fun invoke(string: String?) = string?.matches(regex) ?: false
    }

    class Not(val value: ValueMatcher) : ValueMatcher() {
        override fun invoke(string: String?) = !value(string)
    }

    object True : ValueMatcher() {
        override fun invoke(string: String?) = true
    }

    abstract operator fun invoke(string: String?): Boolean
}
