package com.garraro.android.core.compose.notificationDialogs

/**
 * Both callbacks are abstract, so every implementation must handle exit and click.
 */
interface NotificationBottomSheetUiHandler {

    /**
     * Called when the sheet is exited.
     */
    fun onExit()

    /**
     * Called when the sheet's button is clicked.
     */
    fun onClick()
}
