/*
 * Maps each CopItem to the widget item that handles its clicks and tracking. GenericUrl becomes a
 * URL link item and SaveYourSearch becomes a save-search item, while any other subtype throws. The
 * context is used only by the URL item, and the view model and search parameters only by the
 * save-search item.
 */
package com.garraro.android.cop

import android.content.Context
import com.garraro.android.model.SearchParameters
import com.garraro.android.util.WebviewHelper

class COPWidgetEmitter(private val webviewHelper: WebviewHelper) {

    fun getWidgetItem(
        context: Context,
        copViewModel: CopSearchListItemViewModel,
        copData: CopItem,
        searchParameters: SearchParameters,
        trackingController: CopTrackingController
    ): CopWidgetItem {
        return when (copData) {
            is CopItem.GenericUrl -> {
                UrlLinkCopWidgetItem(
                    context = context,
                    webviewHelper = webviewHelper,
                    copData = copData,
                    trackingController = trackingController
                )
            }
            is CopItem.SaveYourSearch -> {
                SaveSearchCopWidgetItem(
                    copViewModel = copViewModel,
                    copData = copData,
                    searchParameters = searchParameters,
                    trackingController = trackingController
                )
            }
            else -> {
                // A new CopItem subtype needs its own branch here, or creating its widget fails at
                // runtime.
                throw IllegalArgumentException("Cannot find COPWidget for data: $copData")
            }
        }
    }

}
