/*
 * Draws the chat input area: a text field with a placeholder, a "talk to a person" button, a
 * "request showing" button and, only while the keyboard is open, a send button. The first overload
 * reads the screen state and handler, shows a confirmation dialog when the state asks for it,
 * measures keyboard visibility, and passes plain values and callbacks to the second overload. The
 * second overload keeps only focus state of its own. Typed text goes out through onMessageChange
 * and comes back in as message. Keyboard visibility picks between icon-only square buttons and
 * wide labeled buttons.
 */
package com.garraro.feature.askredfin.ui.activity.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius0
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseSecondary
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.askredfin.ui.R
import com.garraro.feature.askredfin.ui.viewModel.AskRedfinChatUiHandler
import com.garraro.feature.askredfin.ui.viewModel.AskRedfinChatViewModel

/**
 * Binds the chat screen state and handler to the stateless overload below. The dialog is composed
 * only while showTalkToPersonDialog is true, so it stays on screen until the handler's work clears
 * that flag.
 */
@Composable
internal fun SBInputTextUi(
    uiState: AskRedfinChatViewModel.AskRedfinChatScreenState,
    uiHandler: AskRedfinChatUiHandler
) {
    // Measured here and passed down as a parameter, so the stateless overload never reads window
    // insets itself and the preview, which omits it, gets false.
    val isKeyboardVisible = getIsKeyboardVisible()

    // The dialog is composed alongside the input UI rather than in place of it, so the field and
    // buttons remain underneath while it shows.
    if (uiState.showTalkToPersonDialog) {
        // Confirm reports true; both the dismiss button and an outside dismiss report false, so
        // the handler gets the same answer from either way of closing.
        BPAlertDialog(
            title = stringResource(id = R.string.talk_to_a_person),
            message = stringResource(id = R.string.talk_to_a_person_description),
            onConfirmClick = { uiHandler.onTalkToPersonConfirmed(true) },
            onDismissRequest = { uiHandler.onTalkToPersonConfirmed(false) },
            onDismissClick = { uiHandler.onTalkToPersonConfirmed(false) },
            confirmText = stringResource(id = R.string.connect),
            dismissText = stringResource(id = com.garraro.android.core.R.string.close)
        )
    }


    // Method references bind to this handler instance, so each callback in the input UI goes
    // straight to the handler method of the same name.
    SBInputTextUi(
        message = uiState.message,
        onMessageChange = uiHandler::onMessageChange,
        isMessagingAgent = uiState.isMessagingAgent,
        onSend = uiHandler::onSend,
        onTalkToPerson = uiHandler::onTalkToPerson,
        onRequestShowing = uiHandler::onRequestShowing,
        isKeyboardVisible = isKeyboardVisible,
    )
}

/**
 * A controlled field: every input is a plain value or callback, and the defaults let the preview
 * call it with almost no arguments.
 */
@Composable
@Suppress("LongMethod")
internal fun SBInputTextUi(
    message: String = "",
    onMessageChange: (String) -> Unit = { },
    isMessagingAgent: Boolean = false,
    onSend: () -> Unit = { },
    onTalkToPerson: () -> Unit = { },
    onRequestShowing: () -> Unit = { },
    isKeyboardVisible: Boolean = false,
) {
    // Remembered so the same source survives recomposition; the field reports focus through it,
    // and the collected state recomposes this function when focus changes, which drives the
    // placeholder.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Arguments run topStart, topEnd, bottomEnd, bottomStart, so only the top corners are rounded
    // and the bottom edge stays square.
    val shape = RoundedCornerShape(
        borderRadius150,
        borderRadius150,
        borderRadius0,
        borderRadius0
    )

    Box(
        Modifier
            .background(colorTheme.colorBackgroundPrimary),
        contentAlignment = Alignment.TopStart,
    ) {
        // Border, fill and clip all use the same shape, so the outline, the surface colour and the
        // clipped children share one rounded outline.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    border = BorderStroke(0.5.dp, colorTheme.colorBorderSecondary),
                    shape = shape,
                )
                .background(
                    color = colorTheme.colorSurfacePrimary,
                    shape = shape

                )
                .clip(shape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The field displays only message; a keystroke calls onMessageChange, and the text
            // appears only after the caller feeds the new value back. The keyboard's Send action
            // calls the same onSend as the send button.
            BasicTextField(
                value = message,
                onValueChange = onMessageChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .background(colorTheme.colorSurfacePrimary)
                ,
                textStyle = bpFontBodyBase(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions(onSend = { onSend() }),
                interactionSource = interactionSource,
                cursorBrush = SolidColor(colorTheme.colorTextSecondary),
                decorationBox = { innerTextField ->
                    Row(
                        modifier = Modifier
                            .padding(spacingMedium)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The placeholder needs both an empty message and no focus, so tapping
                        // into the field hides it before anything is typed. For example, an empty
                        // message with focus shows no placeholder.
                        if (message.isEmpty() && !isFocused) {
                            Text(
                                if (isMessagingAgent) {
                                    stringResource(R.string.message_licensed_advisor)
                                } else {
                                    stringResource(R.string.message_virtual_assistant)
                                },
                                style = bpFontBodyBaseSecondary(),
                            )
                        }
                        // BasicTextField expects its decorationBox to call innerTextField once. It
                        // follows the placeholder in the same row and is the row's only child once
                        // the placeholder is gone.
                        innerTextField()
                    }
                },
            )
            // IntrinsicSize.Max sizes the row to its tallest child. The two padding calls add up,
            // so the top inset is spacingMedium plus spacingXSmall.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .padding(spacingMedium)
                    .padding(top = spacingXSmall),
                horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One modifier is shared by both action buttons. With the keyboard open each is a
                // fixed 38 by 38 square. Otherwise each gets weight 0.5, and as they are the only
                // weighted children they split the leftover width evenly: each is (row content
                // width minus one spacingXSmall gap) divided by 2.
                val modifier = if (isKeyboardVisible) {
                    Modifier
                        .height(38.dp)
                        .background(
                            colorTheme.colorSurfacePrimary
                        )
                        .width(38.dp)
                } else {
                    Modifier
                        .height(38.dp)
                        .background(
                            colorTheme.colorSurfacePrimary
                        )
                        .weight(0.5f)
                }

                // Horizontal padding drops to spacingXSmall in icon-only mode so the 20dp icon
                // fits inside the 38dp square.
                BPSecondaryOutlineButton(
                    onClick = onTalkToPerson,
                    modifier = modifier,
                    padding = PaddingValues(
                        horizontal = if (isKeyboardVisible) {
                            spacingXSmall
                        } else spacingSmall,
                        vertical = spacingXSmall
                    ),
                    content = {
                        Icon(
                            painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_agent),
                            contentDescription = stringResource(id = R.string.talk_to_a_person),
                            modifier = Modifier
                                .align(alignment = Alignment.CenterVertically)
                                .width(20.dp)
                                .height(20.dp),
                            tint = colorTheme.colorIconAccent
                        )
                        if (!isKeyboardVisible) {
                            // The spacer and label appear only while the keyboard is hidden. In
                            // icon-only mode the icon's contentDescription still gives the button
                            // its spoken name.
                            Spacer(Modifier.width(spacingXSmall))
                            Text(
                                text = stringResource(id = R.string.talk_to_a_person),
                                color = colorTheme.colorTextAccent,
                                style = bpFontBodySmallCompact()
                            )
                        }
                    },
                    borderColor = colorTheme.colorBorderAccent
                )
                // Mirrors the talk-to-a-person button: same shared modifier, padding rule and
                // keyboard-dependent label, but with the tour icon and onRequestShowing.
                BPSecondaryOutlineButton(
                    onClick = onRequestShowing,
                    modifier = modifier,
                    padding = PaddingValues(
                        horizontal = if (isKeyboardVisible) {
                            spacingXSmall
                        } else spacingSmall,
                        vertical = spacingXSmall
                    ),
                    content = {
                        Icon(
                            painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_tour),
                            contentDescription = stringResource(id = R.string.request_showing),
                            modifier = Modifier
                                .align(alignment = Alignment.CenterVertically)
                                .width(20.dp)
                                .height(20.dp),
                            tint = colorTheme.colorIconAccent
                        )
                        if (!isKeyboardVisible) {
                            Spacer(Modifier.width(spacingXSmall))
                            Text(
                                text = stringResource(id = R.string.request_showing),
                                color = colorTheme.colorTextAccent,
                                style = bpFontBodySmallCompact()
                            )
                        }
                    },
                    borderColor = colorTheme.colorBorderAccent
                )
                // The send button exists only while the keyboard is visible, which is also when
                // the keyboard's Send action is reachable. With the keyboard hidden, this UI shows
                // no send control.
                if (isKeyboardVisible) {
                    // The two buttons have fixed widths here, so this spacer takes all remaining
                    // width and pushes the send button to the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    // RoundedCornerShape(50) rounds each corner by half the smaller side, giving
                    // the 33dp-tall button a pill or circle background.
                    IconButton(
                        onClick = onSend,
                        modifier = Modifier
                            .padding(1.dp)
                            .height(33.dp)
                            .background(
                                color = colorTheme.colorUiAccent,
                                shape = RoundedCornerShape(50)
                            )
                    ) {
                        Icon(
                            painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_chat_send),
                            tint = colorTheme.colorSurfacePrimary,
                            contentDescription = stringResource(id = R.string.add),
                            modifier = Modifier
                                .width(16.dp)
                                .height(16.dp),

                            )
                    }
                }
            }
        }
    }
}

// The keyboard counts as visible while the IME inset has a non-zero bottom.
@Composable
private fun getIsKeyboardVisible(): Boolean {
    // Reading the ime inset in composition makes this function recompose as the inset changes, so
    // the result follows the keyboard as it opens and closes.
    val ime = WindowInsets.ime
    val density = LocalDensity.current
    // getBottom returns pixels for the given density, and toDp converts them; since only the sign
    // matters, the conversion does not change which way the comparison goes.
    val bottomIme = density.run { ime.getBottom(this).toDp() }

    return bottomIme > 0.dp
}

/**
 * Renders once per value from DarkModeProvider. isKeyboardVisible is left at its false default, so
 * the preview shows the wide labeled buttons and no send button.
 */
@Preview
@Composable
private fun SBInputTextUiPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        SBInputTextUi(
            message = "",
            onMessageChange = { },
            isMessagingAgent = false,
            onSend = { },
            onTalkToPerson = { },
            onRequestShowing = { },
        )
    }
}
