/*
 * Wraps a tab key string; the two defaults differ only in letter case.
 */
package com.garraro.feature.feed.ui.model

@JvmInline
value class TabKey(
    val key: String
) {
    companion object {
        val DEFAULT_TAB_KEY_LEGACY = TabKey("All")
        val DEFAULT_TAB_KEY = TabKey("ALL")
    }
}
