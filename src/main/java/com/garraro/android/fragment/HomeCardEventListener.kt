/*
 * Satisfies the home card display's event listener with handlers that do nothing, so showing,
 * hiding, expanding or collapsing cards triggers no work here.
 */
package com.garraro.android.fragment

import com.garraro.android.core.view.MapHomeCardDisplayView

class HomeCardEventListener : MapHomeCardDisplayView.EventListener {
    override fun onShowHomeCard() = Unit
    override fun onHideHomeCard() = Unit
    override fun onExpandMultiUnitHomeCard(numUnits: Int, isNewConstruction: Boolean, communityName: String?) = Unit
    override fun onCollapseMultiUnitHomeCard() = Unit
}
