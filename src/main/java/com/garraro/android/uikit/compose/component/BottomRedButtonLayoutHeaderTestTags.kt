/*
 * Holds the test tag string for the header's back button.
 */
package com.garraro.android.uikit.compose.component

object BottomRedButtonLayoutHeaderTestTags {
    const val BACK_BUTTON = "BottomRedButtonLayoutHeaderTestTags.BACK_BUTTON"
}
