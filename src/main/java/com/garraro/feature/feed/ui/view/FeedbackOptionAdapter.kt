/*
 * Serves a list of FeedbackOption entries to a dropdown as strings, reading from its own list
 * rather than ArrayAdapter's internal storage.
 */
package com.garraro.feature.feed.ui.view

import android.content.Context
import android.widget.ArrayAdapter
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.model.FeedbackOption

internal class FeedbackOptionAdapter(
    context: Context,
    private val feedbackOptions: List<FeedbackOption?>?
) : ArrayAdapter<String>(context, R.layout.no_padding_underlined_spinner, android.R.id.text1) {

    init {
        setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item)
    }

    override fun getCount(): Int {
        // A null list gives zero rows, so the dropdown is empty.
        return feedbackOptions?.size ?: 0
    }

    override fun getItem(position: Int): String? {
        // A null entry gives a null label.
        return feedbackOptions?.get(position)?.displayValue
    }
}
