/*
 * Holds the string tag that Compose UI tests use to find the Ask Redfin section header.
 */
package com.garraro.android.core.feature.myRedfin.compose

object AskRedfinUITestTags {
    const val SECTION_HEADER = "MyRedfinAskRedfinUITestTags.SECTION_HEADER"
}
