/*
 * String tags that mark a dialog's positive and negative buttons for lookup.
 */
package com.garraro.android.uikit.compose.component

object RedfinDialogTestTags {
    const val POSITIVE_BUTTON = "redfin-dialog-positive-button"
    const val NEGATIVE_BUTTON = "redfin-dialog-negative-button"
}
