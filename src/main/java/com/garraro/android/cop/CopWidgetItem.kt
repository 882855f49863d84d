/*
 * Base for COP widget items: impression tracking sends the item and its rift params; subclasses
 * supply click and success behavior.
 */
package com.garraro.android.cop

sealed class CopWidgetItem(
    private val copData: CopItem,
    private val trackingController: CopTrackingController
) {

    fun trackSearchListImpression() {
        trackingController.trackCopSearchListItemImpression( this, copData.copRiftParams)
    }

    abstract fun onActionButtonClick()
    abstract fun trackActionButtonClick()
    abstract fun trackSuccessStateImpression()
}
