/*
 * Wraps a single clickable styled text row in a Section. A click first runs the onSaveNewSearch
 * callback, then starts the save-new-search activity from the stored context.
 */
package com.garraro.feature.feed.ui.groupie.settings

import android.content.Context
import com.garraro.android.core.R
import com.garraro.android.core.activity.SaveNewSearchActivity
import com.garraro.android.core.databinding.ItemEmptyFrameBinding
import com.garraro.android.core.groupie.StyledTextItem
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.GroupieViewHolder

class FeedSettingsSaveNewSearchSection(
    private val context: Context,
    val onSaveNewSearch: () -> Unit,
) : Section() {

    /**
     * Set once in init and not read anywhere else in this class.
     */
    private var saveNewSearchItem: Item<GroupieViewHolder<ItemEmptyFrameBinding>>? = null

    init {
        setSaveNewSearchButton()
    }

    private fun setSaveNewSearchButton() {
        saveNewSearchItem = StyledTextItem(
            textRes = R.string.save_new_search_title,
            styleRes = R.style.Body1_Link,
            clickable = true,
            clickAction = {
                onSaveNewSearch.invoke()
                val saveIntent = SaveNewSearchActivity.IntentBuilder.forSaveNewSearch(context)
                context.startActivity(saveIntent)
            },
        )
        add(saveNewSearchItem!!)
    }
}
