/*
 * Exposes the display fields of a drawer on the listing details page, each read once from the
 * drawer data at construction, and reports dismissal through the dismiss button.
 */
package com.garraro.android.core.cop.widget

import com.garraro.android.core.cop.BaseCopViewModel
import com.garraro.android.core.cop.CopItem
import com.garraro.android.core.cop.CopTrackingController

private const val MAX_CTA_CHAR_LENGTH = 18

sealed class DrawerInLDPCopWidgetItem protected constructor(
    private val baseCopViewModel: BaseCopViewModel,
    private val copData: CopItem.CopDrawerItem,
    private val trackingController: CopTrackingController
) : CopWidgetItem(baseCopViewModel, copData, trackingController) {
    /**
     * True when the action text has more than 18 characters: 19 characters give true, exactly 18
     * give false.
     */
    val isLongCopy = copData.actionText.length > MAX_CTA_CHAR_LENGTH
    val isDismissible = copData.dismissible
    val headline = copData.headline
    val bodyText = copData.message
    val imageDescriptionText = copData.imageDescription
    val actionText = copData.actionText
    val imgSrc = copData.imgSrc
    val dismissalText = copData.dismissalText
    open fun trackDismissDrawerWithDismissButton() {
        trackingController.trackDrawerInLDPDismiss(this, copData.copRiftParams)
    }
}
