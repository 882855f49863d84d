/*
 * Renders a tour-checkout step where the user picks one video call app and types their user id for
 * it. The stateful overload reads the VideoAppViewModel's UiState, keeps the checkout's Next
 * button in step with the ViewModel's validity check, and, once data is loaded, hands the list to
 * a stateless layout that draws one selectable card per app. Each card reports changes upward as
 * an index, an updated copy of its entry and a flag that is true only for taps. The ViewModel
 * stores every change, and the tracker logs only taps. On Next, the selected app, its user id and
 * its resolved hint text go to TourCheckoutViewModel before the ask-an-agent check runs.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.compose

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
import com.garraro.android.core.R
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.core.feature.multisteptourcheckout.brokerage.rifttrackers.VideoAppRiftTracker
import com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel.VideoAppViewModel
import com.garraro.android.core.feature.multisteptourcheckout.compose.SelectableColumn
import com.garraro.android.core.feature.multisteptourcheckout.compose.TourCheckoutUi
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.TourCheckoutVideoApp
import com.garraro.android.core.model.tours.VideoCallApp
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.compose.body
import com.garraro.android.uikit.compose.gray
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.component.BottomOutlineTextField
import com.garraro.android.uikit.compose.component.BottomRedButtonLayoutHeader
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import kotlinx.coroutines.launch

/**
 * Passed to Logger each time a user id field gains focus.
 */
const val BROKERAGE_VIDEO_APP_TAG = "brokerage_video_app"

// Sample data for the preview: every active video call app, unselected and without a user id.
private val stubbedVideoApps: List<TourCheckoutVideoApp> by lazy {
    VideoCallApp.activeVideoCallApps.map {
        TourCheckoutVideoApp(videoCallApp = it)
    }
}

/**
 * Stateful entry point that wires the ViewModels and the tracker to the stateless layout below;
 * every other value the layout shows comes from videoAppViewModel.uiState.
 */
@Composable
fun BrokerageVideoAppUi(
    videoAppViewModel: VideoAppViewModel = viewModel(),
    tourCheckoutViewModel: TourCheckoutViewModel,
    videoAppRiftTracker: VideoAppRiftTracker,
    onNextClick: () -> Unit,
    navigateToQuestionnaire: () -> Unit,
) {

    val videoAppState = videoAppViewModel.uiState
    val activityContext = LocalContext.current
    // This runs in the composable body, so the Next button's enabled state is set again on each
    // recomposition and follows whatever isNextEnabled returns at that time.
    if (videoAppViewModel.isNextEnabled()) {
        tourCheckoutViewModel.enableNext()
    } else {
        tourCheckoutViewModel.disableNext()
    }
    // In onNextClick the tracker logs the press before the selection check, so a press with no
    // selected app is still tracked but returns without informing the checkout. The hint is turned
    // into text with the activity context because onVideoAppSelected takes a string, not a
    // resource id.
    TourCheckoutUi(
        tourCheckoutViewModel = tourCheckoutViewModel,
        content = {
            when (videoAppState) {
                is UiState.DataLoaded -> {
                    // Called on every composition of the loaded branch; loading and other states
                    // leave the content area empty.
                    tourCheckoutViewModel.showQuickSummary()
                    // The change callback is remembered with the tracker and ViewModel as keys, so
                    // its identity stays the same across recompositions. This lets the keyed
                    // remember in each row keep its wrapper instead of rebuilding it.
                    BrokerageVideoAppUi(
                        tourCheckoutVideoApps = (videoAppState as UiState.DataLoaded<List<TourCheckoutVideoApp>>).data,
                        onSelectableVideoCallAppChange = remember(videoAppRiftTracker, videoAppViewModel) { { i, selectableVideoCallApp, fromSelect ->
                            if (fromSelect) {
                                // Only taps (fromSelect true) are tracked as clicks; text edits
                                // arrive with false and are not logged.
                                videoAppRiftTracker.onVideoAppClick(selectableVideoCallApp.videoCallApp)
                            }
                            // Both taps and edits reach the ViewModel together with the entry's
                            // list index.
                            videoAppViewModel.onTourCheckoutVideoAppChange(i, selectableVideoCallApp)
                        } },
                    )
                }
                else -> { }
            }
        },
        onNextClick = {
            videoAppRiftTracker.onNextClick()
            val videoApp = videoAppViewModel.getSelectedVideoApp() ?: return@TourCheckoutUi
            val appUserId = videoApp.appUserId
            val hint = activityContext.getString(videoApp.videoCallApp.hintId)
            tourCheckoutViewModel.onVideoAppSelected(videoApp.videoCallApp, appUserId, hint)
            tourCheckoutViewModel.shouldNavigateToAskAnAgentFlow()
        },
        // Once the ask-an-agent step is skipped or done, the screen's own next step follows.
        onAskAnAgentCompleted = {
            onNextClick()
        },
        onBackPress = {
            videoAppRiftTracker.onBackPress()
        },
        navigateToQuestionnaire = navigateToQuestionnaire,
    )
    // The key is a constant, so onShown fires once when this screen enters composition and not on
    // each recomposition.
    LaunchedEffect(true) {
        videoAppRiftTracker.onShown()
    }
}

/**
 * Stateless layout: a header, a gap and the list of app cards, driven only by the given list and
 * callback. This makes it usable from the preview sample without a ViewModel.
 */
@Composable
fun BrokerageVideoAppUi(
    tourCheckoutVideoApps: List<TourCheckoutVideoApp>,
    onSelectableVideoCallAppChange: ((Int, TourCheckoutVideoApp, Boolean) -> Unit),
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .padding(start = largeSpacerWidth, end = largeSpacerWidth),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomRedButtonLayoutHeader(text = stringResource(id = R.string.which_video_chat_app_would_you_like_to_use_for_the_tour))
        Spacer(modifier = Modifier.size(24.dp))
        // The list fills the rest of the column below the fixed header.
        VideoAppRow(
            tourCheckoutVideoApps = tourCheckoutVideoApps,
            onSelectableVideoCallAppChange = onSelectableVideoCallAppChange,
        )
    }
}

/**
 * Lays the apps out in a lazy vertical list and adapts each card's two-argument callback to the
 * three-argument one by adding the item's position.
 */
@Composable
private fun VideoAppRow(
    tourCheckoutVideoApps: List<TourCheckoutVideoApp>,
    onSelectableVideoCallAppChange: (Int, TourCheckoutVideoApp, Boolean) -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // The index is the entry's position in tourCheckoutVideoApps, so the receiver can tell
        // which entry changed. For example, editing the third card reports index 2.
        itemsIndexed(tourCheckoutVideoApps) { index, it ->
            val onChange = remember(onSelectableVideoCallAppChange, index) { { tourCheckoutVideoApp: TourCheckoutVideoApp, isFromSelection: Boolean ->
                onSelectableVideoCallAppChange(index, tourCheckoutVideoApp, isFromSelection)
            } }
            VideoAppItem(
                tourCheckoutVideoApp = it,
                onTourCheckoutVideoAppChange = onChange,
            )
            // A 16dp gap follows every card, the last one included.
            Spacer(Modifier.size(16.dp))
        }
    }
}

/**
 * One app card: the app name always shows, and while the entry is selected a hint and a
 * single-line user id field expand beneath it.
 */
@Composable
internal fun VideoAppItem(
    tourCheckoutVideoApp: TourCheckoutVideoApp,
    onTourCheckoutVideoAppChange: (TourCheckoutVideoApp, Boolean) -> Unit,
) {
    // Attached to the user id field so that selecting the card can move focus into it.
    val focusRequester = remember { FocusRequester() }
    val coroutineScope = rememberCoroutineScope()
    // Attached to the whole card, not the field, so gaining focus scrolls the entire card into
    // view.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val selectedVideoCallApp = tourCheckoutVideoApp.videoCallApp
    // Phone-keyboard apps show their id with phone formatting; all other keyboard types show the
    // text unchanged.
    val visualTransformation = if (tourCheckoutVideoApp.videoCallApp.keyboardType == KeyboardType.Phone) {
        PhoneNumberVisualTransformation()
    } else {
        VisualTransformation.None
    }

    SelectableColumn(
        modifier = Modifier
            .fillMaxWidth()
            .bringIntoViewRequester(bringIntoViewRequester),
        selected = tourCheckoutVideoApp.isSelected,
        content = {
            Spacer(modifier = Modifier.size(18.dp))
            Text(
                text = stringResource(id = selectedVideoCallApp.companyNameId),
                color = body,
                style = redfinTypography.subtitle1,
            )
            AnimatedVisibility(visible = tourCheckoutVideoApp.isSelected) {
                // Lives inside AnimatedVisibility, so this section animates in when isSelected
                // turns true and out when it turns false.
                Column(
                    modifier = Modifier
                        .padding(start = 18.dp, end = 18.dp, top = 8.dp)
                        .background(color = gray)
                        .padding(18.dp)
                ) {
                    val hint = stringResource(id = selectedVideoCallApp.hintId)
                    Text(
                        text = hint,
                        color = colorThemeNonBPinBP.blackLight,
                        style = redfinTypography.caption,
                    )
                    // The field shows appUserId from the entry and writes nothing itself; every
                    // edit goes back up through onTourCheckoutVideoAppChange.
                    BottomOutlineTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = white)
                            .padding(top = 4.dp)
                            .focusRequester(focusRequester)
                            .onFocusEvent { focusState ->
                                if (focusState.isFocused) {
                                    // bringIntoView is a suspend call, so it is launched from the
                                    // focus callback in the composition's remembered scope.
                                    coroutineScope.launch {
                                        Logger.d("ContinuationImpl", BROKERAGE_VIDEO_APP_TAG)
                                        bringIntoViewRequester.bringIntoView()
                                    }
                                }
                            },
                        value = tourCheckoutVideoApp.appUserId,
                        style = redfinTypography.subtitle1,
                        maxLines = 1,
                        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = selectedVideoCallApp.keyboardType),
                        visualTransformation = visualTransformation,
                        placeholder = { Text(text = selectedVideoCallApp.name) },
                        onValueChange = remember(visualTransformation, onTourCheckoutVideoAppChange, tourCheckoutVideoApp) {
                            { newText ->
                                val appUserId =
                                    if (visualTransformation is PhoneNumberVisualTransformation) {
                                        // For phone ids the edited text is passed through
                                        // getNonFormattedPhoneNumber before it is stored; other
                                        // apps store the text as typed.
                                        visualTransformation.getNonFormattedPhoneNumber(newText)
                                    } else {
                                        newText
                                    }
                                // Sends a copy with the new id and fromSelect false, so the edit
                                // is stored but not tracked as a tap; isSelected is kept from the
                                // current entry.
                                onTourCheckoutVideoAppChange(tourCheckoutVideoApp.copy(appUserId = appUserId), false)
                            }
                        }
                    )
                }
            }
            Spacer(modifier = Modifier.size(18.dp))
        },
        onClick = remember(onTourCheckoutVideoAppChange, tourCheckoutVideoApp) { {
            // A tap always sends a copy with isSelected set to true and fromSelect true, even when
            // the card is already selected.
            onTourCheckoutVideoAppChange(tourCheckoutVideoApp.copy(isSelected = true), true)
        } },
    )

    // The effect exists only while this card is selected and is keyed on the app, so focus is
    // requested once when the card becomes selected, not on each recomposition. If the card is
    // deselected and selected again, the effect starts again and refocuses the field.
    if (tourCheckoutVideoApp.isSelected) {
        LaunchedEffect(selectedVideoCallApp) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Sample rendering of the stateless layout with every active app unselected and a callback that
 * ignores changes.
 */
@Composable
private fun SampleBrokerageVideoAppUi() {
    // Wraps the layout in the app theme, which supplies the styling the components use.
    RedfinTheme {
        BrokerageVideoAppUi(
            tourCheckoutVideoApps = stubbedVideoApps,
            onSelectableVideoCallAppChange = { _, _, _ -> },
        )
    }
}
