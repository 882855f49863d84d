/*
 * Renders disclaimer-header messages as the welcome banner, passing the message text and the terms
 * and policy callbacks to WelcomeMessage.
 */
package com.garraro.feature.acai.ui.renderer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.core.chat.ui.renderer.MessageRenderer
import com.garraro.feature.acai.ui.composables.WelcomeMessage
import com.sendbird.android.message.BaseMessage

class WelcomeMessageRenderer(
    private val onTermsClicked: () -> Unit,
    private val onPolicyClicked: () -> Unit
) : MessageRenderer {

    /**
     * Matches on custom type alone, so any message tagged with DISCLAIMER_HEADER is rendered here.
     */
    override fun handles(message: BaseMessage): Boolean =
        message.customType == SearchAssistantMessageType.DISCLAIMER_HEADER

    @Composable
    override fun Render(message: BaseMessage, modifier: Modifier, enabled: Boolean) {
        WelcomeMessage(
            welcomeMessage = message.message,
            onTermsClicked = onTermsClicked,
            onPolicyClicked = onPolicyClicked
        )
    }
}
