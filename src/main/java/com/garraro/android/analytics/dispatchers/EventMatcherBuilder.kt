/*
 * Collects one ValueHolder per event field, set with eq or match and optionally negated through
 * not. build reads each value, so untouched fields stay ValueMatcher.True.
 */
package com.garraro.android.analytics.dispatchers

class EventMatcherBuilder {
    class ValueHolder {
        private var negate = false

        // Each access toggles negation of the resulting matcher
        val not: ValueHolder = this
            get() {
                // Applied when value is read, so not wraps the value whether it is set before or
                // after; two reads of not cancel out.
                negate = !negate
                return field
            }

        var value: ValueMatcher = ValueMatcher.True
            get() = if (negate) ValueMatcher.Not(field) else field

        infix fun eq(value: String?) {
            this.value = ValueMatcher.Eq(value)
        }

        infix fun match(value: Regex) {
            this.value = ValueMatcher.Re(value)
        }
    }

    val action = ValueHolder()
    val section = ValueHolder()
    val target = ValueHolder()
    val page = ValueHolder()
    val result = ValueHolder()

    fun build() = EventMatcher(
        action = action.value,
        section = section.value,
        target = target.value,
        page = page.value,
        result = result.value,
    )
}
