/*
 * Holds one named survey page's responses; visited starts true and can change.
 */
package com.garraro.android.core.net.retrofit

data class FeedbackPage(
        val name: String,
        var visited: Boolean = true,
        val responses: List<FeedbackFieldResponse>
)
