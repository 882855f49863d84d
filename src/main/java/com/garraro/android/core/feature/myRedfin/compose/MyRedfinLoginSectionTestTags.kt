/*
 * Holds the tag strings the login section attaches for UI tests.
 */
package com.garraro.android.core.feature.myRedfin.compose

object MyRedfinLoginSectionTestTags {
    const val JOIN_BUTTON = "myRedfinLoginSectionJoinButton"
    const val SIGN_IN_PROMPT = "myRedfinSignInPrompt"
}
