/*
 * Maps CopItem data to the widget-item class that handles its clicks and tracking, as one
 * singleton shared through injection. Search-list items are chosen by item subtype, and only
 * GenericUrl and SaveYourSearch are supported. Drawer items are chosen by drawer subtype, and
 * detailed drawer items are then split by detailDrawerType. Each call builds a new widget item
 * that holds the given view model, data and tracking controller.
 */
package com.garraro.android.cop.widget

import com.garraro.android.cop.BaseCopViewModel
import com.garraro.android.cop.CopItem
import com.garraro.android.cop.CopItem.CopDrawerItem
import com.garraro.android.cop.CopItem.CopDrawerItem.DetailedDrawerItem.DetailDrawerType.BROKERAGE_DETAIL_DRAWER
import com.garraro.android.cop.CopItem.CopDrawerItem.DetailedDrawerItem.DetailDrawerType.DEFAULT_DETAIL_DRAWER
import com.garraro.android.cop.CopItem.CopDrawerItem.DetailedDrawerItem.DetailDrawerType.REDFIN_NOW_DETAIL_DRAWER
import com.garraro.android.cop.CopLDPDrawerViewModel
import com.garraro.android.cop.CopTrackingController
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class COPWidgetEmitter @Inject constructor() {

    /**
     * Any other CopItem subtype throws IllegalArgumentException, which SearchListCopView does not
     * catch, so callers must pass only these two kinds.
     */
    fun getSearchListWidgetItem(
        copViewModel: BaseCopViewModel,
        copData: CopItem,
        trackingController: CopTrackingController
    ): SearchListCopWidgetItem {
        return when (copData) {
            is CopItem.GenericUrl -> {
                UrlLinkCopWidgetItem(
                    copViewModel,
                    copData,
                    trackingController
                )
            }
            is CopItem.SaveYourSearch -> {
                SaveSearchCopWidgetItem(
                    copViewModel,
                    copData,
                    trackingController
                )
            }
            else -> throw IllegalArgumentException("Cannot find COPWidget for data: $copData")
        }
    }

    fun getLDPDrawerWidgetItem(
        copViewModel: CopLDPDrawerViewModel,
        copData: CopDrawerItem,
        trackingController: CopTrackingController
    ): DrawerInLDPCopWidgetItem {
        // The when has no else branch, so it compiles only while these three cases cover every
        // CopDrawerItem subtype; adding a subtype forces a new branch here.
        return when (copData) {
            is CopDrawerItem.SimpleDrawerItem -> {
                SimpleDrawerCopWidgetItem(copViewModel, copData, trackingController)
            }
            is CopDrawerItem.SaveSearchDrawerItem -> {
                SaveSearchDrawerCopWidgetItem(copViewModel, copData, trackingController)
            }
            is CopDrawerItem.DetailedDrawerItem -> {
                getDetailedDrawerWidgetItem(copViewModel, copData, trackingController)
            }
        }
    }

    private fun getDetailedDrawerWidgetItem(
        copViewModel: CopLDPDrawerViewModel,
        copData: CopDrawerItem.DetailedDrawerItem,
        trackingController: CopTrackingController
    ): DetailedDrawerCopWidgetItem {
        // The same exhaustive match over the drawer type. For example, BROKERAGE_DETAIL_DRAWER
        // yields the brokerage subclass, which is returned as a DetailedDrawerCopWidgetItem.
        return when (copData.detailDrawerType) {
            DEFAULT_DETAIL_DRAWER -> {
                DetailedDrawerCopWidgetItem(copViewModel, copData, trackingController)
            }
            REDFIN_NOW_DETAIL_DRAWER -> {
                RedfinNowDetailedDrawerCopWidgetItem(copViewModel, copData, trackingController)
            }
            BROKERAGE_DETAIL_DRAWER -> {
                BrokerageDetailedDrawerCopWidgetItem(copViewModel, copData, trackingController)
            }
        }
    }
}
