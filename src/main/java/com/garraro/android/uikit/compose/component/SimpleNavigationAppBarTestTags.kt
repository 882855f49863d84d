/*
 * Holds the test tag string that the close icon sets for UI tests.
 */
package com.garraro.android.uikit.compose.component

object SimpleNavigationAppBarTestTags {
    const val CLOSE_BUTTON = "SimpleNavigationAppBarTestTags.CLOSE_BUTTON"
}
