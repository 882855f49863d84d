/*
 * Holds one ValueHolder per event field and turns their matchers into an EventMatcher. Callers set
 * a field with eq, match or direct assignment, and can put not in front to negate it.
 */
package com.garraro.android.core.analytics.dispatchers

class EventMatcherBuilder {
    val action = ValueHolder()
    val section = ValueHolder()
    val target = ValueHolder()
    val page = ValueHolder()
    val result = ValueHolder()

    fun build() = EventMatcher(
        action.value,
        section.value,
        target.value,
        page.value,
        result.value
    )

    class ValueHolder {
        // Each access to not toggles this flag, so `not.not` leaves it false.
        private var negate = false
        private var current: ValueMatcher = ValueMatcher.True

        // Each access flips the negation of the matcher being built.
        val not: ValueHolder
            get() {
                negate = !negate
                return this
            }

        // Negation is applied when the value is read, so it wraps whichever matcher was set last,
        // whether not came before or after the setter.
        var value: ValueMatcher
            get() = if (negate) ValueMatcher.Not(current) else current
            set(value) {
                current = value
            }

        // eq and match replace the earlier matcher, so only the last call for a field counts.
        infix fun eq(value: String?) {
            current = ValueMatcher.Eq(value)
        }

        infix fun match(value: Regex) {
            current = ValueMatcher.Re(value)
        }
    }
}
