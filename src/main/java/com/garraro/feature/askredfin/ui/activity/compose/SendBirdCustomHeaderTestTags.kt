/*
 * Holds the tag string that UI tests use to find the header's back button.
 */
package com.garraro.feature.askredfin.ui.activity.compose

object SendBirdCustomHeaderTestTags {

    const val BACK_BUTTON = "SendBirdCustomHeaderTestTags.BACK_BUTTON"

}
