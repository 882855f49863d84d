/*
 * Holds a feedback page's name, its field responses and a mutable visited flag.
 */
package com.garraro.android.net.retrofit

data class FeedbackPage(val name: String, var visited: Boolean = true, val responses: List<FeedbackFieldResponse>)
