package com.garraro.android.uikit.compose.component.textfields

/**
 * A suggestion that a user might like to include with their message.
 *
 * @param suggestionText the suggestion text that is displayed
 * @param messageText the message that gets added to the message field when the suggestion is chosen
 * @param accessibilityText the text read by a screen reader when focusing on this suggestion.
 */
data class MessageSuggestion(
    val suggestionText: String,
    val messageText: String,
    val accessibilityText: String,
)
