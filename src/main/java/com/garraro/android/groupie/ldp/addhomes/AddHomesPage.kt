/*
 * Groupie Section holding one tab's list: an AddHomesItem for each home, or the single item from
 * type.item() when there are no homes. Each AddHomesItem gets the same callbacks and selection
 * set.
 */
package com.garraro.android.groupie.ldp.addhomes

import com.garraro.android.model.homes.CorgiHome
import com.garraro.android.model.homes.HomeCardData
import com.xwray.groupie.Section

/**
 * The content of each individual tab, such as "Favorites," "Nearbys," "Recents"
 */
class AddHomesPage(
    val homes: List<Pair<CorgiHome, HomeCardData>>,
    val type: AddHomesTabPage.HomeTabOrder,
    private val onHomeCardClicked: (CorgiHome) -> Unit,
    private val onViewDetailsClicked: (CorgiHome, Boolean) -> Unit,
    private val selectedItems: Set<Long>
) : Section(
    if (homes.isNotEmpty()) {
        /**
         * Keeps the order of homes. Every card checks against the same selectedItems set.
         */
        homes.map { (corgiHome, homeCardData) ->
            AddHomesItem(
                corgiHome = corgiHome,
                homeCardData = homeCardData,
                onHomeCardClicked = onHomeCardClicked,
                onViewDetailsClicked = onViewDetailsClicked,
                selectedItems = selectedItems
            )
        }
    } else {
        // Used only when homes is empty, so the section always has at least one item.
        listOf(type.item())
    }
)
