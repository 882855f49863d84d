package com.garraro.feature.acai.data.model

/**
 * Computed from message at construction and left out of equals and toString; "a\n\n\n\nb" gives
 * ["a", "b"].
 */
data class SearchAssistantListingResponse(
    val message: String,
    val listings: List<SearchAssistantListing>
) {
    // Paragraphs of the message, blank ones dropped
    val messages: List<String> = message.split("\n\n").filter { it.isNotBlank() }
}
