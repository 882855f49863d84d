/*
 * Renders a chat message from another sender that carries a property card. The BaseMessage
 * overload collects the sender name, avatar URL, the JSON string stored under "custom_view", a
 * formatted time, and the suggested replies, and passes them to the string overload. That overload
 * wraps the content in OtherSenderMessageBaseUI and parses the JSON into five strings. When
 * parsing succeeds, it draws the card overload, which shows an image, a clickable address, a sub
 * header and the message text. Taps on a suggested reply or on the address are routed to
 * AskRedfinChatUiHandler.
 */
package com.garraro.feature.askredfin.ui.activity.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.size.Scale
import com.google.gson.JsonParser
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompact
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.askredfin.ui.viewModel.AskRedfinChatUiHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.model.MessageListUIParams
import com.sendbird.uikit.utils.DateUtils

/**
 * Keys read from the parsed payload JSON, except CUSTOM_VIEW, which is the key in the message's
 * extended payload that holds that JSON as a string.
 */
private const val ADDRESS = "address"
private const val SUB_HEADER = "sub_header"
private const val IMAGE_URL = "image_url"
private const val MESSAGE = "message"
private const val PROPERTY_URL = "property_url"
private const val CUSTOM_VIEW = "custom_view"

@Suppress("UNCHECKED_CAST")
@Composable
fun PropertyInfoMessageUI(message: BaseMessage, params: MessageListUIParams, uiHandler: AskRedfinChatUiHandler) {
    val context = LocalContext.current
    val nickName = message.sender?.nickname ?: ""
    val profileUrl = message.sender?.profileUrl ?: ""
    // A missing or null entry becomes an empty string, which the parse further down rejects, so
    // only the base message UI is drawn.
    val customPayload = message.extendedMessagePayload[CUSTOM_VIEW] as String? ?: ""
    val timeStamp = DateUtils.formatTime(context, message.createdAt)

    // The value is compared with == true, so a missing key or any non-Boolean value yields an
    // empty reply list.
    val chatReplies = if (message.extras["should_show_suggested_replies"] == true) {
        message.suggestedReplies
    } else {
        emptyList()
    }
    PropertyInfoMessageUI(
        nickName,
        profileUrl,
        customPayload,
        timeStamp,
        chatReplies,
        params,
        uiHandler
    )
}

@Composable
fun PropertyInfoMessageUI(
    senderName: String,
    senderProfileUrl: String,
    customPayload: String,
    timeStamp: String,
    suggestedReplies: List<String>,
    params: MessageListUIParams,
    uiHandler: AskRedfinChatUiHandler,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keying remember on uiHandler keeps the same function reference across recompositions and
        // creates a new one only when the handler changes.
        val onSuggestedReplyClick = remember(uiHandler) {
            uiHandler::onSendCustomMessage
        }
        OtherSenderMessageBaseUI(
            senderName,
            senderProfileUrl,
            timeStamp,
            params,
            suggestedReplies,
            onSuggestedReplyClick,
        ) {
            // All five keys must be present as JSON strings. If the payload is absent or not a
            // JSON object, or a key is missing or null, the property card is not rendered.
            val fields = remember(customPayload) {
                // Any exception from parsing or from reading a field is caught here and becomes
                // null. The list order sets the indexes used below. For example, a payload whose
                // "address" is "A" and whose "image_url" is "B" gives fields[0] = "A" and
                // fields[1] = "B".
                runCatching {
                    val json = JsonParser.parseString(customPayload).asJsonObject
                    listOf(ADDRESS, IMAGE_URL, SUB_HEADER, PROPERTY_URL, MESSAGE).map { json.get(it).asString }
                }.getOrNull()
            }
            if (fields != null) {
                // Arguments are passed by position, so fields 0 to 4 must stay in the same order
                // as address, imageUrl, subHeader, propertyUrl and message in the card overload.
                PropertyInfoMessageUI(
                    fields[0],
                    fields[1],
                    fields[2],
                    fields[3],
                    fields[4],
                    remember(uiHandler) {
                        // The bound reference is remembered per handler, as with the reply
                        // callback, and receives the property URL when the address is tapped.
                        uiHandler::onPropertyCtaClicked
                    }
                )
            }
        }
    }
}

/**
 * Draws the card itself. A 68dp row holds the image and a text column, and the message runs full
 * width below it. onCtaClick defaults to doing nothing.
 */
@Composable
fun PropertyInfoMessageUI(
    address: String,
    imageUrl: String,
    subHeader: String,
    propertyUrl: String,
    message: String,
    onCtaClick: (propertyUrl: String) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .background(colorTheme.colorSurfacePrimary)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row's fixed height equals the image size, so the image fills the row's full height.
        // The text column beside it takes the remaining width through weight(1f).
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(68.dp)
                .background(colorTheme.colorSurfacePrimary),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Coil loads imageUrl asynchronously and shows the bp_house drawable until it arrives.
            // Scale.FIT applies to the request's decode size, while ContentScale.Crop fills the
            // 68dp square on screen.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current).data(data = imageUrl)
                        .apply(block = fun ImageRequest.Builder.() {
                            placeholder(
                                com.garraro.android.uikit.R.drawable.bp_house
                            )
                            scale(Scale.FIT)
                        }).build()
                ),
                contentDescription = "",
                modifier = Modifier
                    .background(colorTheme.colorBackgroundSecondary)
                    .size(68.dp),
                contentScale = ContentScale.Crop
            )

            Column(
                modifier = Modifier
                    .background(colorTheme.colorSurfacePrimary)
                    .weight(1f)
                    .padding(spacingSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = address, modifier = Modifier.clickable(
                        onClick = remember(onCtaClick, propertyUrl) {
                            fun() {
                                onCtaClick(propertyUrl)
                            }
                        }
                    ), style = bpFontBodyBaseBoldAction()
                )

                Text(
                    text = subHeader,
                    style = bpFontBodyXSmallCompact()
                )
            }
        }
        // Placed outside the row, so the message text spans the card's full width under the image
        // and address.
        Text(
            text = message,
            modifier = Modifier.padding(horizontal = spacingSmall, vertical = spacingXSmall),
            style = bpFontBodyBase()
        )

    }
}

@Preview("LIGHT", showBackground = true)
@PreviewLightDark
@Composable
private fun PropertyInfoMessageUIPreview(@PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean) {
    // darkMode comes from DarkModeProvider and selects the theme variant.
    BPRedfinTheme(darkTheme = darkMode) {
    }
}

@Preview
@PreviewLightDark
@Composable
private fun PropertyInfoUIPreview(@PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean) {
    // Takes its darkMode value the same way as the preview above.
    BPRedfinTheme(darkTheme = darkMode) {
    }
}
