package com.garraro.android.core.chat.ui.renderer

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import androidx.compose.ui.unit.IntOffset
import com.garraro.android.logging.Logger
import com.sendbird.android.message.BaseMessage
import java.util.Date
import org.json.JSONArray

private const val LOG_TAG = "DefaultRenderers"

internal fun parseSuggestedReplies(message: BaseMessage): List<String> =
    try {
        // A missing key yields an empty list. A non-string value or malformed JSON throws and is
        // caught below. For example, '["Yes","No"]' becomes ["Yes", "No"].
        val raw = message.extendedMessagePayload["suggested_replies"] as String? ?: return emptyList()
        val arr = JSONArray(raw)
        (0 until arr.length()).map { arr.getString(it) }
    } catch (e: Exception) {
        // Parse failures are logged at debug level and never reach composition. The caller simply
        // shows no replies.
        Logger.d(LOG_TAG, "Failed to parse suggested replies: ${e.message}")
        emptyList()
    }

/**
 * createdAt is epoch milliseconds. The time format follows the device's 12/24-hour setting from
 * context.
 */
internal fun formatTime(context: Context, createdAt: Long): String =
    DateFormat.getTimeFormat(context).format(Date(createdAt))

internal fun formatDate(context: Context, createdAt: Long): String =
    DateUtils.formatDateTime(
        context,
        createdAt,
        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_ABBREV_ALL
    )

/**
 * Builds the default [MessageRendererRegistry] for the chat feature.
 *
 * [featureRenderers] — additional renderers, evaluated before the default ones.
 * [onSuggestedReplyTapped] — called when a user taps a suggested reply chip.
 * [onOtherSenderLongPress] — called when a long press occurs on another sender's bubble.
 * [onMyMessageLongPress] — called when a long press occurs on the current user's bubble.
 *
 * Evaluation order:
 *  1. Feature-contributed renderers
 *  2. [CustomizableMessageRenderer]
 *  3. [TimelineDividerRenderer] — AdminMessage
 *  4. [MyMessageRenderer]
 *  5. [OtherSenderMessageRenderer] catches the remainder
 */
fun defaultRendererRegistry(
    vararg featureRenderers: MessageRenderer,
    currentUserId: String?,
    onSuggestedReplyTapped: (String) -> Unit = {},
    onOtherSenderLongPress: ((BaseMessage, IntOffset) -> Unit)? = null,
    onMyMessageLongPress: ((BaseMessage, IntOffset) -> Unit)? = null,
): MessageRendererRegistry {
    val registry = MessageRendererRegistry()
    // Feature renderers are registered first, in vararg order, so they can claim messages before
    // any default renderer.
    featureRenderers.forEach { registry.register(it) }
    // OtherSenderMessageRenderer must stay last, because it accepts any non-admin,
    // non-customizable message not sent by currentUserId.
    return registry
        .register(CustomizableMessageRenderer())
        .register(TimelineDividerRenderer())
        .register(MyMessageRenderer(currentUserId, onMyMessageLongPress))
        .register(
            OtherSenderMessageRenderer(currentUserId, onSuggestedReplyTapped, onOtherSenderLongPress)
        )
}
