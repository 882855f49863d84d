/*
 * Claims every AdminMessage and draws it as a TimelineUI divider labelled with the message's
 * creation date, ignoring its text and the suggested-replies flag.
 */
package com.garraro.android.core.chat.ui.renderer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.garraro.android.core.chat.ui.composable.TimelineUI
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseMessage

/**
 * Renders [AdminMessage] instances as a horizontal timeline divider showing the message date.
 */
class TimelineDividerRenderer : MessageRenderer {

    override fun handles(message: BaseMessage) = message is AdminMessage

    @Composable
    override fun Render(message: BaseMessage, modifier: Modifier, showSuggestedReplies: Boolean) {
        val context = LocalContext.current
        // formatDate shows an abbreviated weekday and date without the time, in the device locale,
        // from the epoch-millisecond createdAt.
        TimelineUI(date = formatDate(context, message.createdAt), modifier = modifier)
    }
}
