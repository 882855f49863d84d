/*
 * Passes an in-memory content string to PageSource as its data.
 */
package com.garraro.android.core.activity

@OptIn(ExperimentalRedfinApi::class)
class InlinePageSource(
    content: String,
) : PageSource(data = content)
