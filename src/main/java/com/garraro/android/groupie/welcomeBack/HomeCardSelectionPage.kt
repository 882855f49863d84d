/*
 * Builds the section of home cards. A single LoadingItem stands in while the list is empty.
 */
package com.garraro.android.groupie.welcomeBack

import com.garraro.android.groupie.LoadingItem
import com.garraro.android.model.SimpleHomeDetails
import com.xwray.groupie.Section

class HomeCardSelectionPage(homeCardDetailsList: List<SimpleHomeDetails>, homeInterestToggler: (Int) -> Unit) : Section() {
    init {
        val groups = if (homeCardDetailsList.isEmpty()) {
            listOf(LoadingItem)
        } else {
            // Each card's callback passes its index in the list to the toggler. For example,
            // tapping the third card calls homeInterestToggler(2).
            homeCardDetailsList.mapIndexed { i, card -> HomeCardSelectionItem({ homeInterestToggler(i) }, card) }
        }
        update(groups)
    }
}
