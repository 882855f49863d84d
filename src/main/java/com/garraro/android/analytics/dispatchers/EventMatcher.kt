/*
 * Holds one ValueMatcher per event field, each defaulting to ValueMatcher.True. matches needs all
 * five to pass and stops at the first failure. Its parameters put target before section, unlike
 * the constructor.
 */
package com.garraro.android.analytics.dispatchers

class EventMatcher(
    val action: ValueMatcher = ValueMatcher.True,
    val section: ValueMatcher = ValueMatcher.True,
    val target: ValueMatcher = ValueMatcher.True,
    val page: ValueMatcher = ValueMatcher.True,
    val result: ValueMatcher = ValueMatcher.True,
) {
    fun matches(
        action: String?,
        target: String?,
        section: String?,
        page: String?,
        result: String?,
    ): Boolean = this.action(action) &&
        this.target(target) &&
        this.section(section) &&
        this.page(page) &&
        this.result(result)
}
