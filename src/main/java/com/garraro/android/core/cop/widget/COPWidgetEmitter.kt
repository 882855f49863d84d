/*
 * Picks the concrete widget item for a piece of COP data and wraps the view model, the data and
 * the tracking controller inside it. Search-list data goes through getSearchListWidgetItem. Drawer
 * data goes through getLDPDrawerWidgetItem, which branches again on the drawer type for detailed
 * drawers. The emitter holds no state, so one injected singleton can serve every caller.
 */
package com.garraro.android.core.cop.widget

import com.garraro.android.core.cop.BaseCopViewModel
import com.garraro.android.core.cop.CopItem
import com.garraro.android.core.cop.CopItem.CopDrawerItem
import com.garraro.android.core.cop.CopItem.CopDrawerItem.DetailedDrawerItem
import com.garraro.android.core.cop.CopItem.CopDrawerItem.DetailedDrawerItem.DetailDrawerType
import com.garraro.android.core.cop.CopItem.CopDrawerItem.SaveSearchDrawerItem
import com.garraro.android.core.cop.CopItem.CopDrawerItem.SimpleDrawerItem
import com.garraro.android.core.cop.CopItem.SaveYourSearch
import com.garraro.android.core.cop.CopLDPDrawerViewModel
import com.garraro.android.core.cop.CopTrackingController
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class COPWidgetEmitter @Inject constructor() {

    /**
     * Accepts only GenericUrl and SaveYourSearch; any other CopItem, drawer items included, throws
     * IllegalArgumentException, so drawer data must go to getLDPDrawerWidgetItem.
     */
    fun getSearchListWidgetItem(
        copViewModel: BaseCopViewModel,
        copData: CopItem,
        trackingController: CopTrackingController,
    ): SearchListCopWidgetItem =
        when (copData) {
            is CopItem.GenericUrl -> {
                UrlLinkCopWidgetItem(copViewModel, copData, trackingController)
            }
            is SaveYourSearch -> {
                SaveSearchCopWidgetItem(copViewModel, copData, trackingController)
            }
            else -> throw IllegalArgumentException("Cannot find COPWidget for data: $copData")
        }

    /**
     * The when has no else branch, so it must cover every drawer subtype the compiler knows of;
     * adding a subtype fails compilation until a branch is added here.
     */
    fun getLDPDrawerWidgetItem(
        copViewModel: CopLDPDrawerViewModel,
        copData: CopDrawerItem,
        trackingController: CopTrackingController
    ): DrawerInLDPCopWidgetItem =
        when (copData) {
            is SimpleDrawerItem -> {
                SimpleDrawerCopWidgetItem(copViewModel, copData, trackingController)
            }
            is DetailedDrawerItem -> {
                getDetailedDrawerWidgetItem(copViewModel, copData, trackingController)
            }
            is SaveSearchDrawerItem -> {
                SaveSearchDrawerCopWidgetItem(copViewModel, copData, trackingController)
            }
        }

    /**
     * Exhaustive over DetailDrawerType: BROKERAGE_DETAIL_DRAWER yields the brokerage subclass,
     * which needs a CopLDPDrawerViewModel.
     */
    private fun getDetailedDrawerWidgetItem(
        copViewModel: CopLDPDrawerViewModel,
        copData: DetailedDrawerItem,
        trackingController: CopTrackingController
    ): DetailedDrawerCopWidgetItem = when (copData.detailDrawerType) {
        DetailDrawerType.DEFAULT_DETAIL_DRAWER ->
            DetailedDrawerCopWidgetItem(copViewModel, copData, trackingController)
        DetailDrawerType.BROKERAGE_DETAIL_DRAWER ->
            BrokerageDetailedDrawerCopWidgetItem(copViewModel, copData, trackingController)
    }
}
