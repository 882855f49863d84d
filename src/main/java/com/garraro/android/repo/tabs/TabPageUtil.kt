/*
 * Maps tab pages to integer ids and back, so a selection can be stored as an Int; FindHomes takes
 * one of two ids depending on its map flag.
 */
package com.garraro.android.repo.tabs

import com.garraro.android.repo.tabs.TabPage.FindHomes
import com.garraro.android.repo.tabs.TabPage.MyFavorites
import com.garraro.android.repo.tabs.TabPage.MyHome
import com.garraro.android.repo.tabs.TabPage.MyRedfin
import com.garraro.android.repo.tabs.TabPage.NewHomes
import com.garraro.android.repo.tabs.TabPageEnum.LIST
import com.garraro.android.repo.tabs.TabPageEnum.MAP
import com.garraro.android.repo.tabs.TabPageEnum.MY_FAVORITES
import com.garraro.android.repo.tabs.TabPageEnum.MY_HOME
import com.garraro.android.repo.tabs.TabPageEnum.MY_REDFIN
import com.garraro.android.repo.tabs.TabPageEnum.NEW_HOMES

fun getEnumIdForTabPage(tabPage: TabPage): Int {
    // The when is exhaustive over the sealed class, so adding a page stops compilation until it is
    // mapped; for example, FindHomes(false) yields LIST.id, which is 1.
    return when (tabPage) {
        is TabPage.FindHomes -> {
            (if (tabPage.isMap) MAP else LIST).id
        }
        TabPage.NewHomes -> NEW_HOMES.id
        TabPage.MyHome -> MY_HOME.id
        TabPage.MyFavorites -> MY_FAVORITES.id
        TabPage.MyRedfin -> MY_REDFIN.id
    }
}

fun getTabPageFromEnum(enumId: Int?): TabPage {
    // A null or unknown id, such as 9, falls back to FindHomes(true), the map view.
    return when (enumId) {
        MAP.id -> FindHomes(true)
        LIST.id -> FindHomes(false)
        NEW_HOMES.id -> NewHomes
        MY_HOME.id -> MyHome
        MY_FAVORITES.id -> MyFavorites
        MY_REDFIN.id -> MyRedfin
        else -> FindHomes(true)
    }
}
