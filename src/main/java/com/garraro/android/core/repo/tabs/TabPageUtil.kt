/*
 * Converts TabPage values to and from their TabPageEnum ids for storage, and reading an id falls
 * back to the map view.
 */
package com.garraro.android.core.repo.tabs

fun getEnumIdForTabPage(tabPage: TabPage): Int {
    return when(tabPage) {
        is TabPage.FindHomes -> {
            // FindHomes uses two ids, so FindHomes(isMap = false) is stored as 1 and reads back as
            // FindHomes(isMap = false).
            if (tabPage.isMap) TabPageEnum.MAP.id else TabPageEnum.LIST.id
        }
        TabPage.NewHomes -> TabPageEnum.NEW_HOMES.id
        TabPage.MyHome -> TabPageEnum.MY_HOME.id
        TabPage.MyFavorites -> TabPageEnum.MY_FAVORITES.id
        TabPage.MyRedfin -> TabPageEnum.MY_REDFIN.id
    }
}

/**
 * Null, or any id outside 0..5, reaches the else branch and gives FindHomes(isMap = true); each
 * FindHomes result is a new instance.
 */
fun getTabPageFromEnum(enumId: Int?): TabPage {
    return when (enumId) {
        TabPageEnum.MAP.id -> TabPage.FindHomes(isMap = true)
        TabPageEnum.LIST.id -> TabPage.FindHomes(isMap = false)
        TabPageEnum.NEW_HOMES.id -> TabPage.NewHomes
        TabPageEnum.MY_HOME.id -> TabPage.MyHome
        TabPageEnum.MY_FAVORITES.id -> TabPage.MyFavorites
        TabPageEnum.MY_REDFIN.id -> TabPage.MyRedfin
        else -> TabPage.FindHomes(isMap = true)
    }
}
