package com.garraro.android.core.groupie.ldp.addhomes

import com.garraro.android.core.model.homes.CorgiHome
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.util.Bouncer
import com.xwray.groupie.Section

/**
 * Builds the Groupie section for one add-homes tab. It holds one AddHomesItem per home and
 * card-data pair, all sharing the same callbacks, selection set and flag source. When the list is
 * empty, it holds only the single item returned by type.item.call().
 */
class AddHomesPage(
    val homes: List<Pair<CorgiHome, HomeCardData>>,
    val type: AddHomesTabPage.HomeTabOrder,
    private val onHomeCardClicked: (CorgiHome) -> Unit,
    private val onViewDetailsClicked: (CorgiHome, Boolean) -> Unit,
    private val selectedItems: Set<Long>,
    private val bouncer: Bouncer
) : Section() {

    init {
        addAll(
            if (homes.isNotEmpty()) {
                homes.map {
                    AddHomesItem(it.first, it.second, onHomeCardClicked, onViewDetailsClicked, selectedItems, bouncer)
                }
            } else {
                listOf(type.item.call())
            }
        )
    }
}
