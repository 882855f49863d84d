/*
 * Draws an inline chat prompt card for a listing: a header with a "new" pill, an intro video or a
 * static image, three preset question buttons, a chat button and an optional text-or-call line.
 * The three public overloads chain from the view model to the layout. The first reads the item
 * state and renders only when it is Loaded. The second unpacks the video flag and the phone
 * number, and the third lays out the card and sends every click to the UI handler. The private
 * video helper owns an ExoPlayer while it is in composition and reports when playback ends.
 */
package com.garraro.android.core.listingdetails.compose

import android.content.ContentResolver
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.garraro.android.core.listingdetails.viewmodel.AskRedfinItem
import com.garraro.android.core.listingdetails.viewmodel.AskRedfinItemUiHandler
import com.garraro.android.core.listingdetails.viewmodel.AskRedfinItemViewModel
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.component.Pill
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.android.core.R

@Composable
fun AskRedfinUI(
    model: AskRedfinItemViewModel = viewModel()
) {
    // Only the Loaded state renders; any other state emits nothing, so the card takes no space.
    val state = model.item
    when (state) {
        is AskRedfinItem.Loaded -> {
            // The view model is passed as the handler, so it must implement AskRedfinItemUiHandler
            // for this call to compile.
            AskRedfinUI(state, model)
        }
        else -> {}
    }
}

@Composable
fun AskRedfinUI(
    state: AskRedfinItem.Loaded,
    uiHandler: AskRedfinItemUiHandler
) {
    AskRedfinUI(
        state.shouldPlayVideo,
        state.askAnAgentResult.phoneNumber,
        uiHandler
    )
}

/**
 * phoneNumber and uiHandler have no defaults, so a call with no arguments resolves to the
 * view-model overload rather than this one.
 */
@Composable
fun AskRedfinUI(
    shouldPlayVideo: Boolean = false,
    phoneNumber: String?,
    uiHandler: AskRedfinItemUiHandler
) {
    Column(
        Modifier
            .padding(horizontal = spacingMedium, vertical = spacingLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.ask_redfin_header),
                style = bpFontHeadlineSmall()
            )
            Pill(
                text = stringResource(id = R.string.ask_redfin_new),
                color = colorThemeNonBPinBP.white,
                backgroundColor = colorTheme.colorUiBrand,
                textStyle = bpFontBodyBaseBold(),
                horizontalPadding = spacingSmall,
                verticalPadding = spacingXSmall
            )
        }
        Spacer(modifier = Modifier.height(spacingLarge))
        // The video and the static image both use a 156 dp height, so switching between them does
        // not shift the rest of the card.
        if (shouldPlayVideo) {
            AskRedfinVideoView(onVideoPlayed = uiHandler::onVideoPlayed)
        } else {
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(156.dp),
                painter = painterResource(id = R.drawable.inline_ldp_ai_chat_intro_static),
                contentDescription = stringResource(id = R.string.ask_redfin_chat_now),
            )
        }
        Spacer(modifier = Modifier.height(spacingLarge))
        // IntrinsicSize.Max gives the row the height of its tallest child, and each button fills
        // that height. All three buttons therefore match the button whose label wraps to the most
        // lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .padding(bottom = spacingSmall),
            horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The localized label itself is sent to onAskRedfin, so the handler receives exactly
            // the text the user tapped.
            val questions = listOf(
                stringResource(id = R.string.ask_redfin_more_home_details),
                stringResource(id = R.string.ask_redfin_interested_in_buying),
                stringResource(id = R.string.ask_redfin_is_home_available),
            )
            // Each button gets weight 0.33, so the three share the row width equally after the
            // spacing between them.
            questions.forEach { question ->
                BPSecondaryOutlineButton(
                    text = question,
                    onClick = {
                        uiHandler.onAskRedfin(question)
                    },
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(0.33f)
                        .background(colorTheme.colorBackgroundPrimary),
                    textColor = colorTheme.colorTextAccent,
                    borderColor = colorTheme.colorTextAccent,
                    padding = PaddingValues(spacingXSmall)
                )
            }
        }
        Spacer(modifier = Modifier.height(spacingMedium))
        // This calls onAskRedfin with no question, which separates a plain chat request from the
        // preset questions above.
        BPSecondaryOutlineButton(
            onClick = {
                uiHandler.onAskRedfin()
            },
            modifier = Modifier
                .requiredHeight(minIconTouchTargetSize)
                .fillMaxWidth(),
            content = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        modifier = Modifier.size(spacingMedium),
                        painter = painterResource(id = R.drawable.ic_chat),
                        tint = colorTheme.colorIcon100,
                        contentDescription = "Chat with AI"
                    )
                    Text(
                        modifier = Modifier.padding(start = spacingSmall),
                        text = stringResource(id = R.string.ask_redfin_chat_now),
                        style = bpFontBodyBase()
                    )
                }
            }
        )
        // When the phone number is null, both the spacer and the text-or-call line are omitted.
        if (phoneNumber != null) {
            Spacer(modifier = Modifier.height(spacingLarge))
            // The number is formatted into the sentence and also listed as the only clickable
            // text, so only that part of the sentence is styled as a link and reports a tap.
            BPHyperlinkText(
                fullText = stringResource(id = R.string.ask_redfin_text_or_call, phoneNumber),
                clickableTexts = listOf(phoneNumber),
                style = bpFontBodySmallCompact(),
                clickableStyle = bpFontBodySmallBoldCompact().copy(color = colorTheme.colorTextAction),
                onClicked = {
                    uiHandler.onAgentPhoneNumberClicked(phoneNumber)
                }
            )
        }
    }
}

@Composable
private fun AskRedfinVideoView(onVideoPlayed: () -> Unit) {
    val context = LocalContext.current
    // The URI has the android.resource scheme, and its path is the raw resource id as a decimal
    // string. The current theme picks the dark or light asset when this recomposes.
    val videoAddress = Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .path(
            if (ThemeManager(context).isDarkTheme()) {
                R.raw.inline_ldp_ai_chat_intro_on_surface_dark
            } else {
                R.raw.inline_ldp_ai_chat_intro_v2_white
            }.toString()
        )
        .build()
    // Keyed on the URI, so a new MediaItem is built only when the theme choice changes the
    // address.
    val item = remember(videoAddress) { MediaItem.fromUri(videoAddress) }
    // The listener is registered once, so it reads the callback through this state and always
    // calls the latest lambda rather than the first one.
    val currentOnVideoPlayed = rememberUpdatedState(onVideoPlayed)
    // Remembered without a key, so one player is built per entry into composition and is reused
    // across recompositions.
    val player = remember { ExoPlayer.Builder(context).build().apply {
        // Reports once the intro video has finished playing
        addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // STATE_ENDED is reached because repeat mode is off below; with repeating on, the
                // callback would not fire.
                if (playbackState == Player.STATE_ENDED) {
                    currentOnVideoPlayed.value()
                }
            }
        })
    } }
    // Keyed on the item, so a theme switch loads and starts the new asset on the same player.
    LaunchedEffect(item) {
        player.also {
            it.setMediaItem(item)
            it.prepare()
            it.repeatMode = Player.REPEAT_MODE_OFF
            // Playback starts on its own once preparation finishes, with no user action.
            it.playWhenReady = true
        }
    }
    // The player is released when the view leaves composition, and it must not be used after that.
    DisposableEffect(Unit) {
        onDispose { player.release() }
    }
    // The factory runs once per view, so the player is attached a single time.
    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .height(156.dp),
        factory = { ctx ->
            PlayerView(ctx).apply {
                this.player = player
                // Hiding the controller leaves the video as a plain animation with no playback
                // controls.
                useController = false
            }
        }
    )
}

@Composable
@Preview(showBackground = true)
private fun AskRedfinPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkMode) {
        // This resolves to the view-model overload, so the preview shows the card only if the view
        // model it obtains reaches the Loaded state.
        AskRedfinUI()
    }
}
