package com.garraro.android.core.model.feed

import java.io.Serializable

/**
 * This class represents the entire feedback item, which includes the template,
 * rift metadata, feedback item type, region information (potentially), and a list of feedback options.
 *
 * @param template The text of the feedback item, potentially containing a selectable option placeholder.
 * @param riftMetadata The metadata associated with the feedback item.
 * @param feedbackItemType The type of feedback item.
 * @param regionId The region ID associated with the feedback.
 * @param regionTypeId The region type ID related to the region.
 * @param feedbackOptions The list of selectable options for the feedback item, defaulting to an empty list.
 * @param defaultOption The default selected option, if any.
 */
data class FeedbackItem(
    val template: String,
    val riftMetadata: Map<String, String>,
    val feedbackItemType: FeedbackItemType,
    val regionId: Long? = null,
    val regionTypeId: Long? = null,
    val feedbackOptions: List<FeedbackOption> = emptyList(),
    private val defaultOption: FeedbackOption? = null,
) : Serializable {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it; a copy starts again at
     * defaultOption.
     */
    var selectedOption: FeedbackOption? = defaultOption // Tracks the currently selected option

    companion object {
        // Regular expression to identify selectable option placeholders in the template text.
        private val SELECTABLE_OPTION_PLACEHOLDER_REGEX by lazy { "\\$\\{(.*)\\}".toRegex() }
        const val PRICE_OPTION_KEY = "price" // Key for the price option.
    }

    /**
     * Computes the result of the regex match for a selectable option placeholder.
     */
    private val selectableOptionPlaceholderMatch: MatchResult?
        get() = SELECTABLE_OPTION_PLACEHOLDER_REGEX.find(template)

    /**
     * Retrieves the text of the selectable option placeholder from the template, if present.
     */
    val selectableOptionPlaceholder: String? by lazy {
        // Group 1 is the text inside the braces, e.g. "Sold ${price} ago" gives "price". The
        // greedy match runs from the first "${" to the last "}".
        selectableOptionPlaceholderMatch?.groupValues?.get(1)
    }

    /**
     * Breaks the template into parts for display. If a selectable option is present, it will be split into
     * separate display parts to allow for UI customization (e.g., a spinner for the selectable part).
     * Otherwise, the entire template is used as a single display part.
     */
    val displayParts: List<FeedbackItemDisplayPart> by lazy {
        // Built once on first access, so a later change to selectedOption does not update the
        // spinner's defaultSelection.
        selectableOptionPlaceholderMatch?.let { match ->
            val list = mutableListOf<FeedbackItemDisplayPart>()
            // Include the part of the template before the selectable option.
            if (match.range.first > 0) {
                list.add(
                    FeedbackItemDisplayPart(
                        text = template.substring(0, match.range.first).trimStart()
                    )
                )
            }
            // Add the selectable option part, indicating that it's a spinner.
            list.add(
                FeedbackItemDisplayPart(
                    text = selectableOptionPlaceholder ?: "",
                    isSpinner = true,
                    options = feedbackOptions,
                    defaultSelection = selectedOption,
                )
            )
            // Include the part of the template after the selectable option.
            if (match.range.last < template.length - 1) {
                list.add(
                    FeedbackItemDisplayPart(
                        text = template.substring(match.range.last + 1).trimStart()
                    )
                )
            }
            list
        } ?: listOf(FeedbackItemDisplayPart(template)) // If no selectable option, return the entire template as one display part.
    }

    /**
     * Computes the merged rift metadata consisting of the item's riftMetadata and the selected option's metadata.
     * If no option is selected, only the base riftMetadata is returned.
     */
    val itemAndSelectedOptionRiftMetadata: Map<String, String>
        get() {
            // Copied to a local so the null check smart-casts; Kotlin won't smart-cast the mutable
            // property itself.
            val selectedOption: FeedbackOption? = selectedOption
            return if (selectedOption != null) {
                // Writes into a copy, so riftMetadata stays unchanged; on a shared key the
                // selected option's value wins.
                riftMetadata.toMutableMap().apply {
                    putAll(selectedOption.riftMetadata)
                }
            } else {
                riftMetadata
            }
        }
}
