/*
 * Renders a screen where the user picks one video-call app for a tour and enters their ID for that
 * app. TcPickVideoAppScreen builds a scrolling column from the given state: an error dialog while
 * hasError is set, a title, the option list and a bottom call-to-action. Every user action goes to
 * the UiHandler, so the caller owns the selection, the ID values and the error flag, and the
 * screen keeps only scroll and focus state itself. TcVideoItemPicker draws one option per display
 * model and expands an input card under the option whose index equals selectedOptionIndex,
 * choosing a phone-number field or a plain text field per app. The preview builds a state with the
 * first active app preselected and prefilled.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.core.model.tours.VideoCallApp
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BpItemPickerOption
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedPhoneNumberField
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.compose.mediumCornerRadius

/**
 * Stateless entry point: it only reads state and forwards events, so any change on screen has to
 * come back as a new state from the caller.
 */
@Composable
fun TcPickVideoAppScreen(
    state: TcPickVideoAppModel.State,
    uiHandler: TcPickVideoAppModel.UiHandler,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = spacing500),
        ) {
            // Both dialog buttons call onErrorDismiss, so the dialog stays up until the handler
            // produces a state with hasError false.
            if (state.hasError) {
                BPAlertDialog(
                    title = stringResource(id = R.string.tc_complete_all_inputs_title),
                    message = stringResource(id = R.string.tc_complete_all_inputs_message),
                    confirmText = stringResource(id = R.string.ok),
                    onConfirmClick = uiHandler::onErrorDismiss,
                    onDismissClick = uiHandler::onErrorDismiss,
                )
            }

            // The title text is fixed here, so it does not depend on which app is selected.
            TcTitle(
                modifier = Modifier.padding(top = spacing500),
                stringResId = R.string.which_video_chat_app_would_you_like_to_use_for_the_tour,
            )

            Spacer(modifier = Modifier.height(spacing900))

            // Video apps
            TcVideoItemPicker(
                videoApps = state.videoApps,
                selectedIndex = state.selectedOptionIndex,
                onOptionSelected = uiHandler::onOptionSelected,
                onIdChanged = uiHandler::onUserIdChange,
            )
        }

        Spacer(modifier = Modifier.weight(1.0f))

        // CTA
        TcBottomCta(
            text = state.ctaText,
            enabled = state.ctaIsEnabled,
            onCtaClick = uiHandler::onCtaClick,
        )
    }
}

/**
 * selectedIndex defaults to null, and since no index equals null, every card then stays collapsed
 * and no field asks for focus.
 */
@Composable
@Suppress("LongMethod")
private fun TcVideoItemPicker(
    videoApps: List<TcVideoAppDisplayModel>,
    selectedIndex: Int? = null,
    onOptionSelected: (index: Int) -> Unit,
    onIdChanged: (id: String, index: Int) -> Unit,
) {
    // Each option has its own requester, attached only by the field inside that option's card,
    // so a card still animating out cannot take the focus meant for the newly selected one.
    val userIdFocusRequesters = remember(videoApps.size) {
        // The list is remembered per option count and rebuilt when the count changes, so indexing
        // it by option index below stays within range.
        List(videoApps.size) { FocusRequester() }
    }

    videoApps.forEachIndexed { index, tcVideoAppDisplayModel ->
        val videoCallApp = tcVideoAppDisplayModel.videoCallApp
        // For example, with selectedIndex 1 only the second option is marked selected and only its
        // card is shown; all other cards stay hidden.
        val isSelected = selectedIndex == index
        val userIdFocusRequester = userIdFocusRequesters[index]
        // Hint and company name come from string resources held on the app entry, so each option
        // is labelled by its own app.
        val entryHintText = stringResource(videoCallApp.hintId)
        val videoCallCompanyName = stringResource(id = videoCallApp.companyNameId)

        BpItemPickerOption(
            videoCallCompanyName,
            isSelected = isSelected,
            onClick = {
                onOptionSelected(index)
            },
            unselectedBackgroundColor = colorTheme.colorBackgroundPrimary,
        )

        // The card animates in when its option becomes selected and animates out when the
        // selection moves, while the next card animates in.
        AnimatedVisibility(
            visible = isSelected,
        ) {
            // Focus on the text field as soon as it is becomes visible
            LaunchedEffect(key1 = Unit) {
                // This works because the field inside the card attaches the same requester through
                // focusRequester, within the same visible content.
                userIdFocusRequester.requestFocus()
            }

            // Selected visible
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacing400),
                colors = CardDefaults.cardColors(
                    containerColor = colorTeal700.copy(alpha = 0.05f),
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 0.dp,
                ),
                shape = RoundedCornerShape(mediumCornerRadius),
            ) {
                // User input text field
                Box(modifier = Modifier.padding(spacing500)) {
                    // appUserId is a state holder, and reading its value here makes the card
                    // recompose whenever the entry is replaced.
                    val id = tcVideoAppDisplayModel.appUserId.value
                    // WhatsApp and Meet get a phone-number field, and every other app gets a plain
                    // text field whose keyboard type comes from the app itself.
                    when (videoCallApp) {
                        VideoCallApp.WHATSAPP,
                        VideoCallApp.MEET,
                        -> {
                            // An error shows only when the entry is both invalid and flagged for
                            // display and also has an error resource; otherwise null hides the
                            // message.
                            val errorText = if (id.isInvalidAndDisplay) {
                                id.error?.let {
                                    stringResource(id = it)
                                }
                            } else { null }

                            // ImeAction.Done together with hideKeyboardOnDone closes the keyboard
                            // when the user confirms, instead of moving focus on.
                            BPOutlinedPhoneNumberField(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .focusRequester(userIdFocusRequester),
                                title = entryHintText,
                                phoneNumber = id.value,
                                color = colorTheme.colorBackgroundPrimary,
                                onPhoneChanged = { onIdChanged(it, index) },
                                errorMessage = errorText,
                                imeAction = ImeAction.Done,
                                hideKeyboardOnDone = true,
                            )
                        }

                        else -> BPOutlinedTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(userIdFocusRequester),
                            title = entryHintText,
                            text = id.value,
                            errorText = if (id.isInvalidAndDisplay) {
                                // Same rule as for the phone field: the error resource is resolved
                                // only for an invalid entry that is flagged for display.
                                id.error?.let {
                                    stringResource(id = it)
                                }
                            } else {
                                null
                            },
                            keyboardOptions = KeyboardOptions.Default.copy(
                                keyboardType = videoCallApp.keyboardType,
                            ),
                            onValueChange = { onIdChanged(it, index) },
                            backgroundColor = colorTheme.colorBackgroundPrimary,
                        )
                    }
                }
            }
        }

        // Space between video apps,
        // but not after the last one
        if (index != videoApps.lastIndex) {
            Spacer(modifier = Modifier.height(spacing400))
        }
    }
}

/**
 * Two previews render the same state, once in the default light mode and once with night mode on.
 */
@Preview(name = "Light", showBackground = true, showSystemUi = true)
@Preview(
    name = "Dark",
    showBackground = true,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun TcPickVideoAppScreenPreview() {
    // Only the option at index 0 gets a prefilled ID with no error; the others keep the
    // constructor's default appUserId.
    val videoApps = VideoCallApp.activeVideoCallApps.mapIndexed { index, videoCallApp ->
        if (index != 0) {
            TcVideoAppDisplayModel(videoCallApp)
        } else {
            TcVideoAppDisplayModel(
                videoCallApp,
                appUserId = mutableStateOf(DataEntry("1234567890", getError = null)),
            )
        }
    }

    BPRedfinTheme {
        // selectedOptionIndex 0 matches the prefilled option, so the preview shows the first card
        // expanded with its number filled in.
        TcPickVideoAppScreen(
            state = TcPickVideoAppModel.State(
                ctaText = "Next",
                videoApps = videoApps,
                ctaIsEnabled = true,
                hasError = false,
                selectedOptionIndex = 0,
            ),
            uiHandler = object : TcPickVideoAppModel.UiHandler {
                // All handler methods do nothing, so taps and typing in the preview never change
                // the shown state.
                override fun onOptionSelected(index: Int) {
                    // Intentionally empty
                }

                override fun onUserIdChange(userId: String, index: Int) {
                    // Intentionally empty
                }

                override fun onCtaClick() {
                    // Intentionally empty
                }

                override fun onErrorDismiss() {
                    // Intentionally empty
                }
            },
        )
    }
}
