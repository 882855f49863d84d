// Part of the stand-in for the Sendbird Chat SDK (not served by any registry): a channel's bot. The chat service
// answers in a channel through a bot whose callback takes each message that a user writes there; here the callback is
// the address in the system property "sendbird.bot.callback" (the stand-in web server sets it), asked on a thread of its
// own, and the answers it gives ({"messages": [{sender_id, message, custom_type, data, extended_message_payload}]}) are
// posted to the channel.
// Without the property, nobody answers.
package com.sendbird.android.internal

import android.util.Log
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executors

internal object BotCallback {
    private val worker = Executors.newSingleThreadExecutor { Thread(it, "sendbird-bot").apply { isDaemon = true } }

    /** Hands [message], written by a user in [channel], to the channel's bot, and posts the bot's answers. */
    fun hand(channel: GroupChannel, message: BaseMessage) {
        val callback = System.getProperty("sendbird.bot.callback") ?: return
        worker.execute {
            try {
                val request = JSONObject()
                    .put("channel_url", channel.url)
                    .put("sender_id", message.sender?.userId)
                    .put("message", message.message)
                val connection = URL(callback).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(request.toString().toByteArray()) }
                val reply = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
                val answers = JSONObject(reply).getJSONArray("messages")
                for (i in 0 until answers.length()) {
                    val answer = answers.getJSONObject(i)
                    LocalChatStore.addMessage(
                        channel,
                        BaseMessage(
                            channelUrl = channel.url,
                            messageId = LocalChatStore.newMessageId(),
                            requestId = UUID.randomUUID().toString(),
                            createdAt = System.currentTimeMillis(),
                            sender = LocalChatStore.user(answer.getString("sender_id")),
                            message = answer.getString("message"),
                            customType = answer.optString("custom_type"),
                            data = answer.optString("data"),
                            extendedMessagePayload = answer.optJSONObject("extended_message_payload")
                                ?.let { payload -> payload.keys().asSequence().associateWith { payload.getString(it) } }
                                .orEmpty(),
                        ),
                    )
                }
            } catch (e: Exception) {
                Log.w("SendbirdBot", "the channel's bot did not answer", e)
            }
        }
    }
}
