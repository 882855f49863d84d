package com.garraro.android.activity

/**
 * A `PageSource` whose page is given inline as `content`.
 */
class InlinePageSource(content: String)
    : PageSource(content, null) {
}
