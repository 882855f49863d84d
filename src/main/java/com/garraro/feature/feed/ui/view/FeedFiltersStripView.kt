package com.garraro.feature.feed.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The strip under the feed tabs that shows the selected tab's filters as one line of text.
 */
class FeedFiltersStripView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun configure(filtersText: String) {
        text = filtersText
    }
}
