/*
 * Tab pages; FindHomes also records whether the map or list view shows.
 */
package com.garraro.android.repo.tabs

sealed class TabPage {
    data class FindHomes(var isMap: Boolean = true) : TabPage()
    object MyFavorites : TabPage()
    object MyHome : TabPage()
    object MyRedfin : TabPage()
    object NewHomes : TabPage()
}
