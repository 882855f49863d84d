/*
 * Builds a Groupie section with one selectable home card per detail entry, and each card's click
 * passes its list index to the toggler. An empty list shows only the loading item instead of any
 * cards.
 */
package com.garraro.android.core.groupie.welcomeBack

import com.garraro.android.core.groupie.LoadingItem
import com.garraro.android.core.model.SimpleHomeDetails
import com.xwray.groupie.Group
import com.xwray.groupie.Section

class HomeCardSelectionPage(homeCardDetailsList: List<SimpleHomeDetails>, homeInterestToggler: (Int) -> Unit) :
    Section() {

    init {
        val cardSelectionList: List<Group> = if (homeCardDetailsList.isEmpty()) {
            listOf(LoadingItem)
        } else {
            // The index is captured per card, so tapping the third card calls the toggler with 2.
            homeCardDetailsList.mapIndexed { i: Int, homeCardDetail ->
                HomeCardSelectionItem(
                    selectionAction = { homeInterestToggler(i) },
                    simpleHomeDetails = homeCardDetail
                )
            }
        }

        update(cardSelectionList)
    }
}
