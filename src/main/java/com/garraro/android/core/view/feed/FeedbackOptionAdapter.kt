/*
 * Supplies a spinner's rows from a list of feedback options, showing each option's displayValue in
 * the text1 view.
 */
package com.garraro.android.core.view.feed

import android.content.Context
import android.widget.ArrayAdapter
import com.garraro.android.core.R
import com.garraro.android.core.model.feed.FeedbackOption

internal class FeedbackOptionAdapter(
    context: Context,
    private val feedbackOptions: List<FeedbackOption>?
) : ArrayAdapter<String>(
    context,
    R.layout.no_padding_underlined_spinner,
    android.R.id.text1
) {

    init {
        setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item)
    }

    /**
     * The base adapter holds no items, so the count and the items come from feedbackOptions. A
     * null list gives an empty spinner.
     */
    override fun getCount(): Int {
        return feedbackOptions?.size ?: 0
    }

    override fun getItem(position: Int): String? {
        return feedbackOptions?.get(position)?.displayValue
    }

}
