/*
 * Shows an email-verification panel. The first overload reads the state and visibility from
 * VerifyEmailViewModel and hands them to the second overload, along with requestEmailVerification
 * as the retry action. The second overload draws the panel and keeps its own visibility flag. That
 * flag starts from bottomSheetVisible, is kept in step with it by a LaunchedEffect, and drives a
 * vertical slide animation. Content switches on the state: a spinner while loading, the address
 * and an OK button on success, and a tappable error text with a Close button on error. Every close
 * path calls onClose from a coroutine.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import android.text.Html
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.VerifyEmailState
import com.garraro.android.core.listingdetails.viewmodel.VerifyEmailViewModel
import com.garraro.android.uikit.blueprint.bpFontActionBar
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.compose.component.PrimaryButton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A default viewModel() is scoped to the nearest ViewModelStoreOwner, so callers that pass nothing
 * share that owner's model instance.
 */
@Composable
fun VerifyEmailUI(
    model: VerifyEmailViewModel = viewModel()
) {
    val item = model.item
    val bottomSheetVisible = model.bottomSheetVisible
    // The method reference means a tap on the error text asks the model to request verification
    // again.
    VerifyEmailUI(item, bottomSheetVisible, model::requestEmailVerification)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VerifyEmailUI(
    state: VerifyEmailState,
    bottomSheetVisible: Boolean,
    retry: () -> Unit,
    modifier: Modifier = Modifier,
    onClose: () -> Unit = { }
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // This local copy of visibility lets the back gesture start the exit animation before the
    // parent hears about closing. Because remember keeps it across recompositions, its initial
    // value comes only from the first call.
    val isVisibleState = remember { mutableStateOf(bottomSheetVisible) }

    // Slide the content out first, then close once the exit animation has finished.
    val backAction: () -> Unit = {
        coroutineScope.launch {
            isVisibleState.value = false
            // Waiting ANIMATION_TIME (300 ms) matches the tween length, so onClose runs after the
            // slide-out ends instead of cutting it off.
            delay(ANIMATION_TIME.toLong())
            onClose()
        }
    }

    // The handler is enabled only while the panel is visible, so once it hides, back presses fall
    // through to other handlers.
    BackHandler(enabled = isVisibleState.value, onBack = backAction)
    // This runs again whenever the caller's flag changes, so a later true or false from the caller
    // overrides the local flag. Without it, the remembered value would stay at its first value.
    LaunchedEffect(bottomSheetVisible) {
        isVisibleState.value = bottomSheetVisible
    }

    AnimatedVisibility(
        visible = isVisibleState.value,
        enter = slideInVertically(animationSpec = tween(ANIMATION_TIME)) { it },
        exit = slideOutVertically(animationSpec = tween(ANIMATION_TIME)) { it }
    ) {
        Column(
            modifier = Modifier
                .background(colorTheme.colorBackgroundPrimary)
                .padding(spacingMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_close),
                    contentDescription = stringResource(R.string.close),
                    modifier = Modifier.clickable {
                        coroutineScope.launch {
                            // hide() suspends until the sheet state finishes hiding, which is why
                            // onClose follows it inside the same coroutine.
                            sheetState.hide()
                            onClose()
                        }
                    }
                )
                Spacer(modifier = Modifier.width(spacingMedium))
                Text(
                    text = stringResource(R.string.verify_email_title),
                    style = bpFontActionBar()
                )
            }
            Spacer(modifier = Modifier.height(spacingMedium))
            when (state) {
                is VerifyEmailState.Loading -> {
                    // fillMaxSize centres the spinner in all the space the panel is given while
                    // loading.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) { CircularProgressIndicator() }
                }

                is VerifyEmailState.Success -> {
                    // The format string is filled with the email and then parsed as HTML. toString
                    // drops the spans, so markup in the resource shapes nothing and only its text
                    // shows.
                    Text(
                        text = Html.fromHtml(
                            stringResource(R.string.verify_email_direction_text, state.email),
                            Html.FROM_HTML_MODE_LEGACY
                        ).toString(),
                        style = bpFontBodySmall()
                    )
                    Spacer(modifier = Modifier.height(spacingMedium))
                    Text(
                        text = stringResource(R.string.verify_email_support_text),
                        style = bpFontBodySmall()
                    )
                    // The weighted spacer takes the Column's leftover height, which pushes the
                    // button to the bottom when that height is bounded.
                    Spacer(modifier = Modifier.weight(1f))
                    PrimaryButton(
                        { Text(text = stringResource(R.string.ok)) },
                        {
                            coroutineScope.launch {
                                sheetState.hide()
                                onClose()
                            }
                        },
                        Modifier.fillMaxWidth()
                    )
                }

                is VerifyEmailState.Error -> {
                    // A tap calls retry without touching the sheet, so the panel stays open and
                    // the outcome arrives through a new state.
                    Text(
                        text = stringResource(R.string.verify_email_error_text),
                        style = bpFontBodySmall(),
                        modifier = Modifier.clickable { retry() }
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    PrimaryButton(
                        { Text(text = stringResource(R.string.close)) },
                        {
                            coroutineScope.launch {
                                sheetState.hide()
                                onClose()
                            }
                        },
                        Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

@Suppress("unused")
@Preview
@Composable
private fun VerifyEmailUIPreview() {
    VerifyEmailUI(
        state = VerifyEmailState.Success("test@mail.example"),
        bottomSheetVisible = true,
        retry = { }
    )
}

/**
 * Both tweens and the back-press delay use this value, so changing it keeps them aligned.
 */
private const val ANIMATION_TIME = 300
