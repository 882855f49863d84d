/*
 * Checks an event's five string fields against one ValueMatcher each and accepts the event only if
 * every matcher accepts its field; a field with no matcher given defaults to ValueMatcher.True.
 */
package com.garraro.android.core.analytics.dispatchers

class EventMatcher(
    val action: ValueMatcher = ValueMatcher.True,
    val section: ValueMatcher = ValueMatcher.True,
    val target: ValueMatcher = ValueMatcher.True,
    val page: ValueMatcher = ValueMatcher.True,
    val result: ValueMatcher = ValueMatcher.True
) {
    fun matches(
        action: String?,
        target: String?,
        section: String?,
        page: String?,
        result: String?
    ): Boolean {
        // The && chain stops at the first matcher that rejects, so the later ones are not called.
        // The parameters list target before section, unlike the constructor.
        return this.action(action) &&
            this.target(target) &&
            this.section(section) &&
            this.page(page) &&
            this.result(result)
    }
}
