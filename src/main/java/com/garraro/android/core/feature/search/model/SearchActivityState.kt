/*
 * Models which panes of the search screen are visible and which string the list toggle shows, with
 * phone and tablet variants and presets for their usual layouts. Phone defaults to map only, while
 * Tablet defaults to map and list together.
 */
package com.garraro.android.core.feature.search.model

import com.garraro.android.core.R

sealed class SearchActivityState {
    abstract val listVisible: Boolean
    abstract val mapVisible: Boolean
    abstract val searchVisible: Boolean
    /**
     * A string resource id for the toggle label, not the text itself.
     */
    abstract val listToggleText: Int

    /**
     * True only when the list is the one visible pane: Phone.listOnlyState() gives true, but
     * Tablet() gives false because its map is also visible.
     */
    val listOnlyViewState get() = !mapVisible && listVisible && !searchVisible


    data class Phone(
        override val listVisible: Boolean = false,
        override val mapVisible: Boolean = true,
        override val searchVisible: Boolean = false,
        override val listToggleText: Int = R.string.search_bar_list
    ) : SearchActivityState() {
        companion object {
            fun mapOnlyState() = Phone()
            fun listOnlyState() = Phone(
                listVisible = true, 
                mapVisible = false, 
                searchVisible = false, 
                listToggleText = R.string.search_bar_map)
        }
    }

    data class Tablet(
        override val listVisible: Boolean = true,
        override val mapVisible: Boolean = true,
        override val searchVisible: Boolean = false,
        override val listToggleText: Int = R.string.search_bar_hide_list
    ) : SearchActivityState() {
        companion object {
            /**
             * Hides the list and switches the toggle label to search_bar_show_list; Tablet()
             * restores both panes.
             */
            fun mapOnlyState() = Tablet(
                listVisible = false, 
                mapVisible = true, 
                searchVisible = false,
                listToggleText = R.string.search_bar_show_list)
            fun mapAndListState() = Tablet()
        }
    }
}
