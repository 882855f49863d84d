/*
 * Draws a chat message from another participant: an optional round avatar, an optional sender
 * name, a rounded bubble with markdown text and links, an optional timestamp, and tappable
 * suggested replies beneath. The MessageGroupPosition passed in decides which of these parts
 * appear and how the bubble's bottom-start corner is rounded, so consecutive messages stack as a
 * group. ChatOtherSenderMessage wraps OtherSenderMessage in a Column and adds the replies. Long
 * presses report an IntOffset through onLongPressWithWindowCoordinates.
 */
package com.garraro.android.core.chat.ui.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Scale

import com.garraro.android.core.compose.onLongPressWithWindowCoordinates
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.borderRadius50
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.bpFontBodySpan
import com.garraro.android.uikit.blueprint.bpFontBodyXSSecondary
import com.garraro.android.uikit.blueprint.fontBodyXsmallBold
import com.garraro.android.uikit.blueprint.fontLineHeight300
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.component.MarkDownHyperlinkText
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Stacks the message, a fixed spacingXxSmall gap and the replies. The gap is added even when there
 * are no replies.
 */
@Composable
fun ChatOtherSenderMessage(
    message: String,
    senderName: String,
    profileUrl: String,
    timestamp: String,
    modifier: Modifier = Modifier,
    position: MessageGroupPosition = MessageGroupPosition.SINGLE,
    suggestedReplies: List<String> = emptyList(),
    onSuggestedReplyClick: (String) -> Unit = {},
    onLongPress: ((IntOffset) -> Unit)? = null,
) {
    Column(
        modifier = modifier,
    ) {
        OtherSenderMessage(
            message = message,
            senderName = senderName,
            profileUrl = profileUrl,
            timestamp = timestamp,
            position = position,
            onLongPress = onLongPress,
        )
        Spacer(modifier = Modifier.height(spacingXxSmall))
        // An empty list draws no replies row. onSuggestedReplyClick is handed on unchanged as
        // onSuggestedReplyTapped.
        if (suggestedReplies.isNotEmpty()) {
            ChatSuggestedReplies(
                suggestedReplies = suggestedReplies,
                onSuggestedReplyTapped = onSuggestedReplyClick,
            )
        }
    }
}

/**
 * Emits two sibling layouts: the avatar-and-bubble Row and, after it, the timestamp Row. The
 * caller must place them in a Column, as ChatOtherSenderMessage does, for the timestamp to sit
 * below. The modifier parameter styles only the first Row.
 */
@Composable
fun OtherSenderMessage(
    message: String,
    senderName: String,
    profileUrl: String,
    timestamp: String,
    modifier: Modifier = Modifier,
    position: MessageGroupPosition = MessageGroupPosition.SINGLE,
    onLongPress: ((IntOffset) -> Unit)? = null,
) {
    // Example: in a group whose first message is HEAD and last is TAIL, the name shows only above
    // the HEAD bubble. The avatar and timestamp show only with the TAIL bubble. SINGLE shows all
    // three. The timestamp check uses isNotEmpty, so a whitespace-only timestamp still draws,
    // while a blank name or URL hides its part.
    val showAvatar = (position == MessageGroupPosition.SINGLE || position == MessageGroupPosition.TAIL) && profileUrl.isNotBlank()
    val showSenderName = (position == MessageGroupPosition.SINGLE || position == MessageGroupPosition.HEAD) && senderName.isNotBlank()
    val showTimestamp = (position == MessageGroupPosition.SINGLE || position == MessageGroupPosition.TAIL) && timestamp.isNotEmpty()

    // widthIn comes before padding, so the 512.dp cap includes the horizontal padding. The
    // long-press detector covers the whole row, avatar included, and receives onLongPress even
    // when it is null.
    Row(
        modifier = modifier
            .widthIn(max = 512.dp)
            .padding(horizontal = spacingMedium)
            .onLongPressWithWindowCoordinates(onLongPress),
        horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
        verticalAlignment = Alignment.Bottom,
    ) {
        if (showAvatar) {
            Box(
                modifier = Modifier.width(AvatarSize),
                contentAlignment = Alignment.Center,
            ) {
                // ImageRequest.Builder needs a Context, so it is read from the composition.
                val context = LocalContext.current
                // The bp_agent drawable is shown while the image loads. The request scales with
                // FIT, and the Image below crops the result to fill the circle.
                val painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(context)
                        .data(profileUrl)
                        .scale(Scale.FIT)
                        .build(),
                    placeholder = painterResource(id = R.drawable.bp_agent),
                )
                Image(
                    painter = painter,
                    modifier = Modifier
                        .size(AvatarSize)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                    contentDescription = "",
                )
            }
        }

        // weight(1f) gives this column all width left after the avatar and spacing. The Surface's
        // fillMaxWidth then stretches the bubble to that width instead of fitting it to the text.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            if (showSenderName) {
                Text(
                    modifier = Modifier
                        .padding(start = spacingSmall, bottom = spacingXxSmall),
                    text = senderName,
                    style = fontBodyXsmallBold().copy(color = colorTheme.colorTextSecondary),
                )
            }

            // The last bubble of a group gets a tighter bottom-start corner.
            val bottomStartRadius = if (position == MessageGroupPosition.SINGLE || position == MessageGroupPosition.TAIL) {
                borderRadius50
            } else {
                borderRadius150
            }

            // The border uses the same colour as the fill, so it adds 1.dp of edge without a
            // contrasting outline.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(
                    topStart = borderRadius150,
                    topEnd = borderRadius150,
                    bottomEnd = borderRadius150,
                    bottomStart = bottomStartRadius,
                ),
                color = colorTheme.chatOtherMessageBackground,
                border = BorderStroke(1.dp, colorTheme.chatOtherMessageBackground),
            ) {
                // Links in the markdown get the link colour. All other text uses the plain body
                // style.
                MarkDownHyperlinkText(
                    text = message,
                    modifier = Modifier.padding(horizontal = spacingSmall, vertical = spacingXSmall),
                    style = bpFontBodySpan(),
                    linkStyle = bpFontBodySpan().copy(color = colorTheme.colorTextLink),
                    lineHeight = fontLineHeight300,
                )
            }
        }
    }

    // The timestamp row spans the full width with the same horizontal padding as the message row,
    // so both rows start at the same edge.
    if (showTimestamp) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = spacingMedium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Offset by the avatar column so the timestamp aligns with the message bubble.
            if (showAvatar) Spacer(modifier = Modifier.width(AvatarSize + spacingXSmall))
            // The start padding of spacingSmall equals the bubble text's horizontal padding, so
            // the timestamp lines up with the first character of the message.
            Text(
                modifier = Modifier
                    .padding(start = spacingSmall, top = spacingXxSmall),
                text = timestamp,
                style = bpFontBodyXSSecondary(),
            )
        }
    }
}

/**
 * Used for the avatar box width, the image size and the timestamp offset. Changing it moves all
 * three together, which keeps the timestamp aligned with the bubble.
 */
private val AvatarSize = 28.dp

/**
 * Renders a SINGLE message with a name, an avatar URL, a timestamp and two markdown links, once
 * for each theme value DarkModeProvider supplies.
 */
@Composable
private fun OtherSenderMessageBaseUIPreview(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean,
) {
    BPRedfinTheme(darkTheme = darkTheme) {
        OtherSenderMessage(
            message = "Hey! Check out this [beautiful room](https://listings.example/home/1) in the heart of the city. It has [modern finishes](https://listings.example) and plenty of natural light.",
            senderName = "Alex",
            profileUrl = "https://images.example/agent.jpg",
            timestamp = "2:30 PM",
        )
    }
}
