/*
 * Holds the search screen's pane-visibility flags and the string resource that labels the list
 * toggle, with one variant for phone layouts and one for tablet layouts. Each variant's companion
 * builds its fixed presets. Every preset and every default sets searchVisible to false, so search
 * becomes visible only when a caller passes it explicitly. Callers can branch on the variant or
 * read the shared flags and listOnlyViewState.
 */
package com.garraro.android.feature.search.data.model

import com.garraro.android.core.R

sealed class SearchActivityState {
    abstract val listVisible: Boolean
    abstract val mapVisible: Boolean
    abstract val searchVisible: Boolean
    /**
     * Holds an Android string resource id from the core R class, not display text, so it must be
     * resolved through Resources before it is shown.
     */
    abstract val listToggleText: Int

    /**
     * The Phone defaults equal mapOnlyState, so Phone() starts with the map shown and the list
     * hidden.
     */
    data class Phone(
        override val listVisible: Boolean = false,
        override val mapVisible: Boolean = true,
        override val searchVisible: Boolean = false,
        override val listToggleText: Int = R.string.search_bar_list
    ) : SearchActivityState() {
        companion object {
            fun mapOnlyState(): Phone = Phone(
                listVisible = false,
                mapVisible = true,
                searchVisible = false,
                listToggleText = R.string.search_bar_list
            )

            /**
             * Flips both visibility flags and the toggle label relative to mapOnlyState; this is
             * the only preset for which listOnlyViewState is true.
             */
            fun listOnlyState(): Phone = Phone(
                listVisible = true,
                mapVisible = false,
                searchVisible = false,
                listToggleText = R.string.search_bar_map
            )
        }
    }

    /**
     * The Tablet defaults equal mapAndListState, so Tablet() shows both the map and the list.
     */
    data class Tablet(
        override val listVisible: Boolean = true,
        override val mapVisible: Boolean = true,
        override val searchVisible: Boolean = false,
        override val listToggleText: Int = R.string.search_bar_hide_list
    ) : SearchActivityState() {
        companion object {
            /**
             * Hides only the list. The map stays visible in both tablet presets, so
             * listOnlyViewState is false for either of them.
             */
            fun mapOnlyState(): Tablet = Tablet(
                listVisible = false,
                mapVisible = true,
                searchVisible = false,
                listToggleText = R.string.search_bar_show_list
            )

            fun mapAndListState(): Tablet = Tablet(
                listVisible = true,
                mapVisible = true,
                searchVisible = false,
                listToggleText = R.string.search_bar_hide_list
            )
        }
    }

    // True when only the list is shown, with neither map nor search visible
    val listOnlyViewState
        get() = (mapVisible == false && listVisible == true && searchVisible == false)

}
