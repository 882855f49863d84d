/*
 * Holds the chat activity's fully qualified class name as a constant string.
 */
package com.garraro.android.core.modules.askRedfin

object AskRedfinUiConstants {
    // classes
    const val ASK_REDFIN_UI_CHAT_ACTIVITY = "com.garraro.feature.askredfin.ui.activity.AskRedfinChatActivity"
}
