/*
 * Renders a tour checkout step where the user picks one video chat app from a list and types a
 * user id for it. The stateful BrokerageVideoAppUi reads uiState from VideoAppViewModel and, on
 * every recomposition, copies model.isNextEnabled() into the shared TourCheckoutViewModel. It
 * wraps the stateless overload in TourCheckoutUi. That overload lays out a header and a lazy list
 * of VideoAppItem rows. Each row reports taps and text edits upward, and the stateful layer passes
 * them to the view model with the row index. On next, the selected app, its id and its hint text
 * are stored in the checkout model, and VideoAppRiftTracker receives events for screen shown, app
 * tapped, next and back.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.R
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.feature.multisteptourcheckout.brokerage.rifttrackers.VideoAppRiftTracker
import com.garraro.android.feature.multisteptourcheckout.brokerage.viewmodel.VideoAppViewModel
import com.garraro.android.feature.multisteptourcheckout.compose.SelectableColumn
import com.garraro.android.feature.multisteptourcheckout.compose.TourCheckoutUi
import com.garraro.android.feature.multisteptourcheckout.uiModels.TourCheckoutVideoApp
import com.garraro.android.logging.Logger
import com.garraro.android.model.tours.VideoCallApp
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.blackLight
import com.garraro.android.uikit.compose.body
import com.garraro.android.uikit.compose.gray
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.component.BottomOutlineTextField
import com.garraro.android.uikit.compose.component.BottomRedButtonLayoutHeader
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import com.garraro.android.viewmodel.UiState
import kotlinx.coroutines.launch

/**
 * Public constant; in this file it is only used as the log message written when an id field gains
 * focus.
 */
const val BROKERAGE_VIDEO_APP_TAG = "brokerage_video_app"

/**
 * Built once, on first read, by wrapping each VideoCallApp.activeVideoCallApps entry in a
 * TourCheckoutVideoApp; only the sample composable at the end reads it.
 */
private val stubbedVideoApps by lazy {
    VideoCallApp.activeVideoCallApps
        .map { TourCheckoutVideoApp(it) }
}

/**
 * The model defaults to viewModel(), so it is scoped to the current view model store owner.
 * tourCheckoutViewModel is passed in and shared with the rest of the checkout flow, so changes
 * made here reach the other steps.
 */
@Composable
fun BrokerageVideoAppUi(
    model: VideoAppViewModel = viewModel(),
    tourCheckoutViewModel: TourCheckoutViewModel,
    videoAppRiftTracker: VideoAppRiftTracker,
    onNextClick: () -> Unit,
    navigateToQuestionnaire: () -> Unit,
) {
    val viewState = model.uiState
    val context = LocalContext.current

    // Runs in the composition body rather than in an effect, so every recomposition pushes the
    // current enablement to the checkout model, even when the value has not changed.
    if (model.isNextEnabled()) {
        tourCheckoutViewModel.enableNext()
    } else {
        tourCheckoutViewModel.disableNext()
    }

    // Passed to TourCheckoutUi as onNext. The tracking event always fires, but if no app is
    // selected the let block is skipped and nothing is saved.
    val onNext: () -> Unit = {
        videoAppRiftTracker.onNextClick()

        model.selectedVideoApp?.let { selectedVideoApp ->
            val videoCallApp = selectedVideoApp.videoCallApp
            val appUserId = selectedVideoApp.appUserId
            // The hint is turned into text here with the Context because onVideoAppSelected takes
            // a String, not the resource id.
            val appUserIdHint = context.getString(selectedVideoApp.videoCallApp.hintId)

            // Save selected user id and video app into checkout model
            tourCheckoutViewModel.onVideoAppSelected(videoCallApp, appUserId, appUserIdHint)

            tourCheckoutViewModel.shouldNavigateToAskAnAgentFlow()
        }
    }

    TourCheckoutUi(
        tourCheckoutViewModel,
        mainContent = {
            if (viewState is UiState.DataLoaded) {
                // Only DataLoaded draws anything; in any other state mainContent stays empty.
                // showQuickSummary is called on each recomposition of this block while data is
                // loaded.
                tourCheckoutViewModel.showQuickSummary()
                BrokerageVideoAppUi(
                    tourCheckoutVideoApps = viewState.data,
                ) { index, tourCheckoutVideoApp, isSelected ->
                    if (isSelected) videoAppRiftTracker.onVideoAppClick(tourCheckoutVideoApp.videoCallApp)
                    // Both taps and edits reach the view model with the row index, for example
                    // index 2 with a copy holding the new appUserId, so that entry can be
                    // replaced.
                    model.onTourCheckoutVideoAppChange(index, tourCheckoutVideoApp)
                }
            }
        },
        onNext = onNext,
        onNextClick = {
            onNextClick()
        },
        onBackPressed = {
            videoAppRiftTracker.onBackPress()
        },
        navigateToQuestionnaire = navigateToQuestionnaire,
    )
    LaunchedEffect(true) {
        videoAppRiftTracker.onShown()
    }
}

/**
 * Holds no state itself. Selection and ids come only from tourCheckoutVideoApps, and every change
 * goes out through the callback as the index, the changed copy and whether it was a tap.
 */
@Composable
fun BrokerageVideoAppUi(
    tourCheckoutVideoApps: List<TourCheckoutVideoApp>,
    onSelectableVideoCallAppChange: (index: Int, videoApp: TourCheckoutVideoApp, isSelected: Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .padding(start = largeSpacerWidth, end = largeSpacerWidth),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BottomRedButtonLayoutHeader(
            subtitle = stringResource(R.string.which_video_chat_app_would_you_like_to_use_for_the_tour),
        )
        Spacer(modifier = Modifier.size(24.dp))
        VideoAppRow(
            videoApps = tourCheckoutVideoApps,
            onSelectableVideoCallAppChange = onSelectableVideoCallAppChange,
        )
    }
}

@Composable
private fun VideoAppRow(
    videoApps: List<TourCheckoutVideoApp>,
    onSelectableVideoCallAppChange: (index: Int, videoApp: TourCheckoutVideoApp, isSelected: Boolean) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The index is the item's position in videoApps and is added here because VideoAppItem's
        // own callback has no index.
        itemsIndexed(items = videoApps) { index, videoApp ->
            VideoAppItem(videoApp) { tourCheckoutVideoApp, isSelected ->
                onSelectableVideoCallAppChange.invoke(
                    index,
                    tourCheckoutVideoApp,
                    isSelected,
                )
            }
            // The spacer sits inside each item, so a 16 dp gap follows every row, including the
            // last.
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}

@Composable
internal fun VideoAppItem(
    videoApp: TourCheckoutVideoApp,
    onTourCheckoutVideoAppChange: (videoApp: TourCheckoutVideoApp, isSelected: Boolean) -> Unit,
) {
    // The requesters are remembered per item, so the same instances survive recomposition and stay
    // tied to this row's field and layout.
    val inputFocusRequester = remember { FocusRequester() }
    val coroutineScope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Phone-type apps show the id formatted as a phone number. onValueChange strips that
    // formatting again, so the value sent upward holds the unformatted number.
    val visualTransformation = if (videoApp.videoCallApp.keyboardType == KeyboardType.Phone) {
        PhoneNumberVisualTransformation()
    } else {
        VisualTransformation.None
    }
    // The field and hint appear only while videoApp.isSelected is true. A tap only reports a
    // selected copy of this item; clearing other rows is left to whoever handles the callback.
    SelectableColumn(
        modifier = Modifier
            .fillMaxWidth()
            .bringIntoViewRequester(bringIntoViewRequester),
        isSelected = videoApp.isSelected,
        mainContent = {
            Spacer(modifier = Modifier.size(18.dp))
            Text(
                stringResource(videoApp.videoCallApp.companyNameId),
                color = body,
                style = redfinTypography.subtitle1,
            )
            AnimatedVisibility(visible = videoApp.isSelected) {
                Column(
                    modifier = Modifier
                        .padding(start = 18.dp, top = 8.dp, end = 18.dp)
                        .background(gray)
                        .padding(18.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        stringResource(videoApp.videoCallApp.hintId),
                        color = blackLight,
                        style = redfinTypography.caption,
                    )
                    BottomOutlineTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(white)
                            .padding(top = 4.dp)
                            .focusRequester(inputFocusRequester)
                            .onFocusEvent { focusState ->
                                if (focusState.isFocused) {
                                    // bringIntoView is a suspend call, so it runs in the
                                    // remembered scope tied to this item's composition.
                                    coroutineScope.launch {
                                        Logger.d("ContinuationImpl", BROKERAGE_VIDEO_APP_TAG)
                                        bringIntoViewRequester.bringIntoView()
                                    }
                                }
                            },
                        text = videoApp.appUserId,
                        textStyle = redfinTypography.subtitle1,
                        lineThickness = 1.dp,
                        maxLines = 1,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = videoApp.videoCallApp.keyboardType,
                        ),
                        contentDescription = videoApp.videoCallApp.name,
                        visualTransformation = visualTransformation,
                        hint = {},
                        onValueChange = { appUserId ->
                            val formattedAppUserId =
                                (visualTransformation as? PhoneNumberVisualTransformation)?.getNonFormattedPhoneNumber(
                                    appUserId,
                                ) ?: appUserId
                            onTourCheckoutVideoAppChange.invoke(
                                videoApp.copy(appUserId = formattedAppUserId),
                                false,
                            )
                        },
                    )
                }
            }
            Spacer(modifier = Modifier.size(18.dp))
        },
        onSelectableColumnClicked = {
            onTourCheckoutVideoAppChange.invoke(videoApp.copy(isSelected = true), true)
        },
    )
    // Keyed on videoCallApp, so focus is requested when the row becomes selected and again if this
    // slot starts showing a different app, but not on each keystroke.
    if (videoApp.isSelected) {
        LaunchedEffect(videoApp.videoCallApp) {
            inputFocusRequester.requestFocus()
        }
    }
}

/**
 * Renders the stateless layout with every active app unselected and a callback that ignores all
 * changes.
 */
@Composable
private fun SampleBrokerageVideoAppUi() = RedfinTheme {
    BrokerageVideoAppUi(
        tourCheckoutVideoApps = stubbedVideoApps,
        onSelectableVideoCallAppChange = { _, _, _ -> },
    )
}
