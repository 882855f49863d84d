/*
 * Draws one chat message from another sender: a fixed-width avatar column beside a column holding
 * the sender name, a rounded bubble that wraps the caller's content, and a timestamp, with
 * optional suggested replies underneath. The Sendbird message group type in params decides which
 * parts appear: the avatar and timestamp go on the single or last message of a group, and the name
 * on the single or first one. When params is null no group type matches, so only the bubble, the
 * trailing spacer and any suggested replies are drawn. The bubble color comes from a dark-theme
 * check made through ThemeManager.
 */
package com.garraro.feature.askredfin.ui.activity.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.size.Scale
import com.garraro.android.uikit.R
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.colorWarmGray200
import com.garraro.android.uikit.blueprint.colorWarmGray800
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.util.DarkModeProvider
import com.sendbird.uikit.consts.MessageGroupType
import com.sendbird.uikit.model.MessageListUIParams

@Composable
fun OtherSenderMessageBaseUI(
    senderName: String,
    profileUrl: String,
    timestamp: String,
    params: MessageListUIParams?,
    suggestedReplies: List<String> = emptyList(),
    onSuggestedReplyClick: (String) -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The theme is read from ThemeManager for the current context, not from the surrounding theme
    // composable, so the bubble colors below follow whatever this check returns.
    val darkTheme = ThemeManager(LocalContext.current).isDarkTheme()

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacingMedium),
            horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
            verticalAlignment = Alignment.Bottom,
        ) {
            // The column keeps its 28.dp width even when no avatar is drawn, so consecutive
            // bubbles in one group line up under each other.
            Column(
                modifier = Modifier
                    .width(28.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The avatar shows only for SINGLE or TAIL, so it appears once per group, beside
                // its last message. Because the outer Row aligns to the bottom, the avatar sits
                // level with the bottom of that column.
                if (params?.messageGroupType == MessageGroupType.GROUPING_TYPE_SINGLE ||
                    params?.messageGroupType == MessageGroupType.GROUPING_TYPE_TAIL
                ) {
                    // Coil loads profileUrl, showing the bp_agent drawable as a placeholder while
                    // it loads. The image is then cropped into a 28.dp circle.
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                .data(profileUrl)
                                .placeholder(R.drawable.bp_agent)
                                .scale(Scale.FIT)
                                .build()
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(28.dp),
                        contentScale = ContentScale.Crop
                    )
                    // When a timestamp line will be drawn under the bubble, this spacer raises the
                    // avatar by spacingXLarge. The avatar then lines up with the bubble rather
                    // than the timestamp. An empty timestamp skips the spacer, matching the
                    // skipped timestamp row below.
                    if (timestamp.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(spacingXLarge))
                    }
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The sender name appears only on SINGLE or HEAD messages, so it shows once at the
                // top of a group.
                if (params?.messageGroupType == MessageGroupType.GROUPING_TYPE_SINGLE ||
                    params?.messageGroupType == MessageGroupType.GROUPING_TYPE_HEAD
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = spacingSmall),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                        ) {
                        Text(
                            text = senderName,
                            style = bpFontBodySmallSecondary(),
                        )
                    }
                }
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The background and the 1.dp border use the same warm-gray shade, so the
                    // border adds no contrasting edge. The clip keeps the caller's content inside
                    // the borderRadius150 corners.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = if (darkTheme) colorWarmGray800 else colorWarmGray200,
                                shape = RoundedCornerShape(borderRadius150)
                            )
                            .border(
                                width = 1.dp,
                                color = if (darkTheme) colorWarmGray800 else colorWarmGray200,
                                shape = RoundedCornerShape(borderRadius150)
                            )
                            .clip(RoundedCornerShape(borderRadius150)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        content()
                    }
                }
                // The timestamp needs two things: a TAIL or SINGLE group type and a non-empty
                // string. The empty check mirrors the avatar spacer condition above.
                if (params?.messageGroupType == MessageGroupType.GROUPING_TYPE_TAIL ||
                    params?.messageGroupType == MessageGroupType.GROUPING_TYPE_SINGLE
                ) {
                    if (timestamp.isNotEmpty()) {
                        Row(
                            modifier = Modifier
                                .padding(horizontal = spacingSmall),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            Text(
                                text = timestamp,
                                style = bpFontBodySmallSecondary(),
                            )
                        }
                    }
                }
                // This small gap comes after every message, whatever its group type, and separates
                // it from the next bubble.
                Spacer(modifier = Modifier.height(spacingXxSmall))
            }
        }
        // Suggested replies sit below the whole avatar-and-bubble row, not inside the bubble
        // column. They are drawn only when the list has entries. Clicks go to
        // onSuggestedReplyClick, which does nothing by default.
        if (suggestedReplies.isNotEmpty()) {
            Spacer(modifier = Modifier.height(spacingMedium))
            SuggestedRepliesUI(suggestedReplies, onSuggestedReplyClick)
        }
    }
}


/**
 * DarkModeProvider supplies the darkTheme values for this preview. The SINGLE group type makes the
 * avatar, name and timestamp all appear at once.
 */
@Composable
private fun OtherSenderMessageBaseUIPreview(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean
) {
    BPRedfinTheme(darkTheme = darkTheme) {
        OtherSenderMessageBaseUI(
            senderName = "Other",
            profileUrl = "https://images.example/profile.jpg",
            timestamp = "00:00",
            params = MessageListUIParams.Builder()
                .setMessageGroupType(MessageGroupType.GROUPING_TYPE_SINGLE)
                .build(),
            content = {
                Text("Other Message")
            }
        )
    }
}
