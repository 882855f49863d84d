/*
 * Pairs a nullable comment list with a count of earlier comments.
 */
package com.garraro.android.domain.model.home

data class PropertyConversation(
    val conversation: List<PropertyComment>? = null,
    val numPreviousComments: Int = 0
)
