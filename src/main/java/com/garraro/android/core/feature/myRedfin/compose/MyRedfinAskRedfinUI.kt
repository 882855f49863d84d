/*
 * Two composables split the work: the first collects the view model's state and draws only a
 * Loaded state, passing the view model itself as the tap handler; the second is stateless and lays
 * out one Loaded state. The layout is a full-width tappable column holding the header and one row.
 * That row holds a round avatar loaded from a URL, a text column that takes the leftover width,
 * and an optional unread badge. Every value shown is read from the Loaded state, so a change in it
 * reaches the screen only through a new state from the view model.
 */
package com.garraro.android.core.feature.myRedfin.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.garraro.android.core.R
import com.garraro.android.core.feature.myRedfin.viewModel.MyRedfinAskRedfinViewModel
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldWhite
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500

/**
 * My Redfin's Ask Redfin section: the latest message of the user's Ask Redfin chat. Nothing is
 * drawn while the view model's state is Hidden; a tap asks the view model to open the chat.
 */
@Composable
fun MyRedfinAskRedfinUI(viewModel: MyRedfinAskRedfinViewModel) {
    // collectAsState recomposes on each new value of the flow; the as? cast yields null for any
    // state other than Loaded, so let skips and the section takes no space.
    val uiState by viewModel.uiState.collectAsState()
    (uiState as? MyRedfinAskRedfinUiState.Loaded)?.let { loaded ->
        MyRedfinAskRedfinUI(state = loaded, uiHandler = viewModel)
    }
}

/**
 * Stateless overload: it draws the given state and reports taps to any MyRedfinAskRedfinUiHandler,
 * the view model being one.
 */
@Composable
fun MyRedfinAskRedfinUI(state: MyRedfinAskRedfinUiState.Loaded, uiHandler: MyRedfinAskRedfinUiHandler) {
    // clickable comes before padding, so the tap area includes the padded margin and not just the
    // content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { uiHandler.onOpenAskRedfin() }
            .padding(spacing500)
    ) {
        // The test tag lets UI tests find the header without matching its text.
        Text(
            text = stringResource(R.string.ask_redfin_header),
            modifier = Modifier
                .padding(bottom = spacing300)
                .testTag(AskRedfinUITestTags.SECTION_HEADER),
            color = colorTheme.colorTextPrimary,
            style = bpFontHeadlineSmall()
        )
        // Centres the avatar, the text column and the badge against each other, however many text
        // lines the column has.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Coil loads the image from the URL asynchronously; Crop fills the 40dp square before
            // the circle clip, so a non-square photo is cut rather than letterboxed, and the
            // sender name doubles as its accessibility label.
            Image(
                painter = rememberAsyncImagePainter(state.profileImgUrl),
                contentDescription = state.lastSenderName,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
            )
            // Fixed gap between avatar and text.
            Spacer(modifier = Modifier.width(spacing300))
            // weight(1f) gives this column only the width the avatar and badge leave, so long text
            // ellipsizes instead of pushing the badge out of the row.
            Column(modifier = Modifier.weight(1f)) {
                // SpaceBetween puts the sender at the start and the time at the far end of the
                // column's width.
                Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                    // The name is capped at one line so the time keeps its place on the same line.
                    Text(text = state.lastSenderName, style = bpFontBodySmallBold(), maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // The time has no line limit and is measured before the ellipsized name gives
                    // up space.
                    Text(text = state.lastMessageTime, style = bpFontBodySmallSecondary())
                }
                // The preview may wrap to a second line, then ends in an ellipsis.
                Text(text = state.lastMessagePreview, style = bpFontBodySmall(), maxLines = 2, overflow = TextOverflow.Ellipsis)
                // An empty address drops the line entirely rather than leaving a blank row.
                if (state.address.isNotEmpty()) {
                    // The address shares the secondary style with the time so it reads as
                    // metadata.
                    Text(text = state.address, style = bpFontBodySmallSecondary(), maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
            // The unread count shows only while there are unread messages.
            if (state.unreadMessageCount > 0) {
                // This gap exists only together with the badge, so without it the text column
                // reaches the row's end.
                Spacer(modifier = Modifier.width(spacing300))
                // Clip, then background, then padding: the brand colour is drawn in a
                // circle-clipped shape and the padding sits inside it; a count of 3 shows "3" in
                // that pill.
                Text(
                    text = state.unreadMessageCount.toString(),
                    style = bpFontBodySmallBoldWhite(),
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(colorTheme.colorBackgroundIndicatorBrand)
                        .padding(horizontal = spacing300, vertical = spacing200)
                )
            }
        }
    }
}
