/*
 * Marks the widget items shown in a search list, such as UrlLinkCopWidgetItem and
 * SaveSearchCopWidgetItem; it adds no members of its own.
 */
package com.garraro.android.core.cop.widget

import com.garraro.android.core.cop.BaseCopViewModel
import com.garraro.android.core.cop.CopItem
import com.garraro.android.core.cop.CopTrackingController

sealed class SearchListCopWidgetItem protected constructor(
    private val baseCopViewModel: BaseCopViewModel,
    private val copData: CopItem,
    private val trackingController: CopTrackingController,
) : CopWidgetItem(baseCopViewModel, copData, trackingController)
