/*
 * Shows a single link-styled, title-cased text row that opens the save-new-search activity when
 * tapped. The item is created and added in init, and the Context passed in is kept for starting
 * that activity.
 */
package com.garraro.android.core.groupie.feed.settings

import android.content.Context
import com.garraro.android.core.R
import com.garraro.android.core.activity.SaveNewSearchActivity
import com.garraro.android.core.databinding.ItemEmptyFrameBinding
import com.garraro.android.core.groupie.StyledTextItem
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.GroupieViewHolder

class FeedSettingsSaveNewSearchSection(private val context: Context) : Section() {

    private lateinit var saveNewSearchItem: Item<GroupieViewHolder<ItemEmptyFrameBinding>>

    init {
        setSaveNewSearchButton()
    }

    private fun setSaveNewSearchButton() {
        saveNewSearchItem = StyledTextItem(
            description = R.string.save_new_search_title,
            style = R.style.Body1_Link,
            shouldTitleCase = true,
            onClick = ::onSaveNewSearchClicked

        )
        add(saveNewSearchItem)
    }

    private fun onSaveNewSearchClicked() {
        val createCustomRegionRouterIntent = SaveNewSearchActivity.IntentBuilder.forSaveNewSearch(context)
        // The activity is started from the Context given at construction, using the intent from
        // SaveNewSearchActivity's builder.
        context.startActivity(createCustomRegionRouterIntent)
    }
}
