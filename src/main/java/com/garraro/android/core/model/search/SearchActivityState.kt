/*
 * Tracks which search panes are visible and which label the list toggle shows, with separate
 * defaults for phone and tablet layouts. Phone starts map-only and Tablet starts with both map and
 * list shown. Companion factories build the other preset states.
 */
package com.garraro.android.core.model.search

import androidx.annotation.StringRes
import com.garraro.android.core.R

sealed class SearchActivityState {
    @get:StringRes
    abstract val listToggleText: Int
    abstract val listVisible: Boolean
    abstract val mapVisible: Boolean
    abstract val searchVisible: Boolean

    /**
     * True only when the list is the sole visible pane, as in Phone.listOnlyState(). It is false
     * for every Tablet preset, because each one keeps the map visible.
     */
    val listOnlyViewState: Boolean
        get() = !mapVisible && listVisible && !searchVisible

    data class Phone(
        override val listVisible: Boolean = false,
        override val mapVisible: Boolean = true,
        override val searchVisible: Boolean = false,
        @StringRes override val listToggleText: Int = R.string.search_bar_list
    ) : SearchActivityState() {
        companion object {
            fun listOnlyState() = Phone(true, false, false, R.string.search_bar_map)
            fun mapOnlyState() = Phone(false, true, false, R.string.search_bar_list)
        }
    }

    data class Tablet(
        override val listVisible: Boolean = true,
        override val mapVisible: Boolean = true,
        override val searchVisible: Boolean = false,
        @StringRes override val listToggleText: Int = R.string.search_bar_hide_list
    ) : SearchActivityState() {
        companion object {
            fun mapOnlyState() = Tablet(false, true, false, R.string.search_bar_show_list)
            fun mapAndListState() = Tablet(true, true, false, R.string.search_bar_hide_list)
        }
    }
}
