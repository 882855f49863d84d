/*
 * Renders a video-call-app picker screen entirely from a state object and reports every user
 * action back through callbacks; the only thing it remembers itself is one focus requester per
 * option. The outer scrolling column stacks an optional error dialog, a title, the option list and
 * a bottom call-to-action button. BtcVideoItemPicker draws one selectable row per app and, under
 * the selected row only, an animated card with an input field whose edits go to onUserIdChange
 * together with that row's index. The preview builds sample state with the first active app both
 * selected and prefilled.
 */
package com.garraro.android.feature.tourCheckout.base.compose.pickVideoApp

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.garraro.android.R
import com.garraro.android.domain.model.DataEntry
import com.garraro.android.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.model.tours.VideoCallApp
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BpItemPickerOption
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedPhoneNumberField
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.compose.mediumCornerRadius

/**
 * Selection, field values, the error flag and the button's enabled state all come from state, so
 * nothing on screen changes until the caller updates state in response to a callback.
 */
@Composable
fun TcPickVideoAppScreen(
    state: TcPickVideoAppContract.State,
    onOptionSelected: (Int) -> Unit,
    onCtaClick: () -> Unit,
    onErrorDismiss: () -> Unit,
    onUserIdChange: (String, Int) -> Unit,
) {
    // The outer column scrolls vertically so that the expanded card and the bottom button stay
    // reachable on small screens or when the keyboard takes space.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = spacing500, vertical = 0.dp)
                ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The dialog is tied to hasError, and confirming, dismissing or tapping outside all
            // call onErrorDismiss; it keeps showing on every recomposition for as long as the
            // caller leaves hasError true.
            if (state.hasError) {
                BPAlertDialog(
                    text = stringResource(R.string.tc_complete_all_inputs_message),
                    onDismissRequest = onErrorDismiss,
                    onConfirm = onErrorDismiss,
                    title = stringResource(R.string.tc_complete_all_inputs_title),
                    confirmText = stringResource(R.string.ok),
                    dismissText = null,
                    dismissOnClickOutside = true,
                )
            }

            TcTitle(
                titleRes = R.string.which_video_chat_app_would_you_like_to_use_for_the_tour,
                modifier = Modifier.padding(top = spacing500),
            )

            Spacer(Modifier.height(spacing900))

            BtcVideoItemPicker(
                videoApps = state.videoApps,
                selectedOptionIndex = state.selectedOptionIndex,
                onOptionSelected = onOptionSelected,
                onUserIdChange = onUserIdChange,
            )
        }
        Spacer(
            modifier = Modifier.weight(1f)
        )
        // Label and enabled flag are read straight from state; this screen does no input checking
        // of its own before calling onCtaClick.
        TcBottomCta(
            ctaText = state.ctaText,
            isEnabled = state.ctaIsEnabled,
            onClick = onCtaClick,
        )
    }

}

/**
 * A null selectedOptionIndex matches no row, so every card stays hidden; an index outside the list
 * behaves the same way.
 */
@Suppress("LongMethod")
@Composable
private fun BtcVideoItemPicker(
    videoApps: List<TcVideoAppDisplayModel>,
    selectedOptionIndex: Int? = null,
    onOptionSelected: (Int) -> Unit,
    onUserIdChange: (String, Int) -> Unit,
) {
    // Each option has its own requester, attached only by the field inside that option's card,
    // so requesting focus targets the option that just became selected.
    val focusRequesters = remember(videoApps.size) {
        // The list is keyed on the number of apps only, so it is rebuilt when that count changes
        // (for example 3 requesters become 4 when a fourth app appears) and kept across other
        // recompositions.
        List(videoApps.size) { FocusRequester() }
    }

    videoApps.forEachIndexed { index, app ->
        val selected = selectedOptionIndex == index
        // Indexing is in range because the remembered list always has exactly videoApps.size
        // entries.
        val focusRequester = focusRequesters[index]
        // Resolved outside the animated block so both field branches below can use the same label.
        val hint = stringResource(app.videoCallApp.hintId)
        BpItemPickerOption(
            title = stringResource(app.videoCallApp.companyNameId),
            isSelected = selected,
            onOptionSelected = { onOptionSelected(index) },
            selectedOptionColor = colorGray0,
        )

        // The card animates in and out as the selection moves between rows; its content is
        // composed only while it is shown or animating.
        AnimatedVisibility(visible = selected) {
            // Keyed on Unit, this runs once each time the card content enters composition, that
            // is, each time this row becomes selected, and moves focus into the row's own field
            // through the requester attached below.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacing400),
                shape = RoundedCornerShape(mediumCornerRadius),
                backgroundColor = colorTeal700.copy(alpha = 0.05f),
                elevation = 0.dp,
            ) {
                Box(
                    modifier = Modifier
                        .padding(spacing500),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Reading the state's value here makes this box recompose when the entry
                    // changes, so typed text travels out through onUserIdChange and comes back in
                    // through state.
                    val appUserId = app.appUserId.value

                    // Meet and WhatsApp take a phone number, the other apps a free-form user id
                    when (app.videoCallApp) {
                        VideoCallApp.MEET,
                        VideoCallApp.WHATSAPP,
                        -> {
                            BPOutlinedPhoneNumberField(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .focusRequester(focusRequester),
                                label = hint,
                                value = appUserId.value,
                                requestTextChange = { onUserIdChange(it, index) },
                                errorText = if (appUserId.isInvalidAndDisplay()) appUserId.error?.let {
                                    stringResource(
                                        it
                                    )
                                } else null,
                                imeAction = ImeAction.Done,
                                isAlreadyE164Formatted = true,
                                selectedOptionColor = colorGray0
                            )
                        }
                        else -> {
                            BPOutlinedTextField(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .focusRequester(focusRequester),
                                label = hint,
                                value = appUserId.value,
                                onValueChange = { onUserIdChange(it, index) },
                                errorText = if (appUserId.isInvalidAndDisplay()) appUserId.error?.let {
                                    stringResource(
                                        it
                                    )
                                } else null,
                                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = app.videoCallApp.keyboardType),
                                selectedOptionColor = colorGray0
                            )
                        }
                    }
                }

            }
        }

        // Spacing goes only between rows, not after the last one; with a single app no spacer is
        // drawn.
        if (index != videoApps.lastIndex) {
            Spacer(Modifier.height(spacing400))
        }
    }
}

@Composable
private fun BtcPickVideoAppScreenPreview() {
    // Only the first active app gets a filled entry with no error, and the others use the model's
    // defaults; since the state below selects index 0, the preview shows that row expanded with
    // its number filled in and the error dialog hidden.
    val previewVideoApps = VideoCallApp.activeVideoCallApps.mapIndexed { index, videoApp ->
        if (index == 0) {
            TcVideoAppDisplayModel(
                videoCallApp = videoApp,
                appUserId = mutableStateOf(
                    DataEntry(
                        value = "1234567890",
                        error = null,
                    )
                )
            )
        } else {
            TcVideoAppDisplayModel(videoCallApp = videoApp)
        }
    }

    BPRedfinTheme {
        TcPickVideoAppScreen(
            state = TcPickVideoAppContract.State(
                ctaText = "Next",
                videoApps = previewVideoApps,
                ctaIsEnabled = true,
                hasError = false,
                selectedOptionIndex = 0
            ),
            onOptionSelected = {},
            onCtaClick = {},
            onErrorDismiss = {},
            onUserIdChange = { _, _ -> }
        )
    }
}
