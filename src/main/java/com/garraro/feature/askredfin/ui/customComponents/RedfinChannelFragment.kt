/*
 * Hilt-injected channel fragment that can send plain text into the current channel from outside
 * the message input.
 */
package com.garraro.feature.askredfin.ui.customComponents

import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.uikit.fragments.ChannelFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedfinChannelFragment : Hilt_RedfinChannelFragment() {

    fun send(message: String) {
        // Uses the fragment's channel view model to send the message.
        with(getViewModel()) {
            sendUserMessage(UserMessageCreateParams(message))
        }
    }
}
