/*
 * Closed set of app tabs, in which only FindHomes holds state: whether it shows the map or the
 * list.
 */
package com.garraro.android.core.repo.tabs

sealed class TabPage {
    data class FindHomes(var isMap: Boolean = true): TabPage()
    object NewHomes: TabPage()
    object MyHome: TabPage()
    object MyRedfin: TabPage()
    object MyFavorites: TabPage()
}
