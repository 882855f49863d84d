/*
 * Models one feedback prompt whose template may hold a ${...} placeholder that becomes a
 * selectable option list. The template is split lazily into display parts: text before the
 * placeholder, a spinner part carrying the options, and text after it. The mutable selectedOption
 * starts from defaultOption and feeds both the spinner's initial selection and the merged
 * metadata.
 */
package com.garraro.feature.feed.ui.model

import java.io.Serializable

data class FeedbackItem(
    val template: String,
    val riftMetadata: Map<String, String>,
    val feedbackItemType: FeedbackItemType,
    val regionId: Long? = null,
    val regionTypeId: Long? = null,
    val feedbackOptions: List<FeedbackOption> = emptyList(),
    private val defaultOption: FeedbackOption? = null
) : Serializable {

    /**
     * Copies the item metadata and overlays the selected option's entries, so the option wins on
     * duplicate keys. With no selection, the item's own map is returned unchanged.
     */
    fun getItemAndSelectedOptionRiftMetadata(): Map<String, String> {
        selectedOption?.let {
            val tempMap = riftMetadata.toMutableMap()
            tempMap.putAll(it.riftMetadata)
            return tempMap
        }
        return riftMetadata
    }

    /**
     * Recomputed on each access. The greedy .* makes the group span from the first "${" to the
     * last "}", so "${a} or ${b}" yields "a} or ${b".
     */
    private val selectableOptionPlaceholderMatch: MatchResult?
        get() = SELECTABLE_OPTION_PLACEHOLDER_REGEX.find(template)

    val selectableOptionPlaceholder by lazy {
        selectableOptionPlaceholderMatch?.groupValues?.get(1)
    }

    /**
     * For "Is ${cost} ok", the parts are "Is ", a spinner "cost" and "ok". The defaultSelection is
     * read once on first access, so later changes to selectedOption do not reach these parts.
     */
    val displayParts: List<FeedbackItemDisplayPart> by lazy {
        selectableOptionPlaceholderMatch?.let {
            val parts = arrayListOf<FeedbackItemDisplayPart>()

            // Check for text before placeholder, and remove the leading space
            if (it.range.first > 0) {
                val textBeforePlaceholder = template.substring(0, it.range.first).trimStart()
                parts.add(FeedbackItemDisplayPart(textBeforePlaceholder, options = emptyList()))
            }

            parts.add(
                FeedbackItemDisplayPart(
                    text = selectableOptionPlaceholder.orEmpty(),
                    isSpinner = true,
                    options = feedbackOptions,
                    defaultSelection = selectedOption
                )
            )

            // Check for text after placeholder, and remove the leading space
            if (it.range.last < template.length - 1) {
                val textAfterPlaceholder = template.substring(it.range.last + 1).trimStart()
                parts.add(FeedbackItemDisplayPart(textAfterPlaceholder, options = emptyList()))
            }

            parts
        } ?: run {
            // If no placeholder is found, treat the entire template as a single part
            listOf(FeedbackItemDisplayPart(template))
        }
    }

    var selectedOption: FeedbackOption? = defaultOption

    companion object {
        const val PRICE_OPTION_KEY = "price"
        private val SELECTABLE_OPTION_PLACEHOLDER_REGEX by lazy { Regex("""\$\{(.*)\}""") }
    }
}
