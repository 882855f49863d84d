/*
 * Bundles the survey's pages with a timestamp; finished defaults to true.
 */
package com.garraro.android.core.net.retrofit

data class PostTourSurveyRequestBody(
        val pages: List<FeedbackPage>,
        val timestamp: Long,
        val finished: Boolean = true
)
