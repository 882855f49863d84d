/*
 * Runs a door unlock inside a dialog sheet and swaps between loading, success and failure scenes
 * as the unlock view model reports progress. Its inputs come from the activity-scoped
 * DirectAccessViewModel, which must already be in the UnlockingDoor state, and are used to build a
 * fragment-scoped TapToUnlockViewModel. Each scene change logs an impression event when a tracker
 * exists, then transitions one SceneLayout. User actions log a click event and are forwarded to
 * one of the two view models. The sheet closes itself as soon as the shared state leaves
 * UnlockingDoor.
 */
package com.garraro.android.fragment.dialog.directAccess

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.transition.Transition
import com.garraro.android.R
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.domain.directAccess.DirectAccessUseCase
import com.garraro.android.core.domain.RedfinLocationManager
import dagger.hilt.android.AndroidEntryPoint
import com.garraro.android.core.util.animation.BottomSheetTransition
import com.garraro.android.core.util.extensions.roundTo
import com.garraro.android.core.view.scene.SceneLayout
import com.garraro.android.view.scene.directAccess.TapToUnlockFailureSceneHolder
import com.garraro.android.view.scene.directAccess.TapToUnlockLoadingSceneHolder
import com.garraro.android.view.scene.directAccess.TapToUnlockSuccessSceneHolder
import com.garraro.android.viewmodel.directAccess.DirectAccessViewModel
import com.garraro.android.viewmodel.directAccess.TapToUnlockViewModel
import javax.inject.Inject

@AndroidEntryPoint
class DirectAccessDoorUnlockFragment : Hilt_DirectAccessDoorUnlockFragment() {

    @Inject
    lateinit var directAccessUseCase: DirectAccessUseCase

    @Inject
    lateinit var locationManager: RedfinLocationManager

    /**
     * Scoped to the activity, so its state and callbacks are shared with everything else in that
     * activity using DirectAccessViewModel.
     */
    private val directAccessViewModel: DirectAccessViewModel by lazy {
        ViewModelProviders.of(requireActivity())[DirectAccessViewModel::class.java]
    }

    /**
     * The cast throws if the shared state is not UnlockingDoor on first access, which happens in
     * onViewCreated while the scene holders are built. Being lazy, the factory is created only
     * after injection has filled directAccessUseCase and locationManager.
     */
    private val viewModel: TapToUnlockViewModel by lazy {
        val state =
            (directAccessViewModel.state.value as DirectAccessViewModel.State.Enabled.Active.UnlockingDoor)

        ViewModelProviders.of(
            this,
            TapToUnlockViewModel.Factory(
                directAccessUseCase,
                locationManager,
                state.home,
                state.directAccessInfo,
                state.inquiryData
            )
        )[TapToUnlockViewModel::class.java]
    }

    /**
     * Run by onCancel. Each observed state replaces it, so the close event names the stage the
     * user left from; a Failure also adds its failure_reason.
     */
    private var closeAction: () -> Unit = { onClose("direct_access_unlock") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_directaccess_unlock_smartlock, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val loadingSceneHolder = TapToUnlockLoadingSceneHolder()
        val successSceneHolder = TapToUnlockSuccessSceneHolder(
            viewModel.directAccessInfo.supportPhoneNumber,
            ::onClose,
            ::onContactLinkClicked,
            ::onSafetyLinkClicked
        )
        val failureSceneHolder = TapToUnlockFailureSceneHolder(
            viewModel.directAccessInfo.supportPhoneNumber,
            ::onClose,
            ::onRetryClicked,
            ::onContactLinkClicked
        )

        // The first scene is shown with no transition, before the sheet's transition is set, so it
        // appears without animation.
        showLoadingScene(loadingSceneHolder, null)

        requireView().findViewById<SceneLayout>(R.id.unlock_sheet).apply {
            // Every later scene change animates over STATE_TRANSITION_DURATION_MILLIS.
            sceneTransition = BottomSheetTransition().setDuration(STATE_TRANSITION_DURATION_MILLIS)
        }

        directAccessViewModel.state.observe(this, Observer { state ->
            if (state !is DirectAccessViewModel.State.Enabled.Active.UnlockingDoor) {
                // This is the only place the fragment dismisses itself. Close, contact and safety
                // actions only notify the shared view model and rely on its state change to reach
                // here.
                dismiss()
            }
        })

        viewModel.state.observe(this, Observer { state ->
            when (state) {
                is TapToUnlockViewModel.State.Loading -> {
                    closeAction = { onClose("direct_access_unlock_loading") }
                    // Passes the sheet's own transition, so returning to loading after a retry
                    // animates, unlike the first call.
                    showLoadingScene(
                        loadingSceneHolder,
                        requireView().findViewById<SceneLayout>(R.id.unlock_sheet).sceneTransition
                    )
                }
                is TapToUnlockViewModel.State.Success -> {
                    closeAction = { onClose("direct_access_unlock_success") }
                    // The same holders are reused for every attempt in this view.
                    showSuccessScene(successSceneHolder, state.unlockDurationMillis)
                }
                is TapToUnlockViewModel.State.Failure -> {
                    closeAction = {
                        onClose(
                            "direct_access_unlock_failed",
                            mapOf("failure_reason" to state.failureReason.riftName)
                        )
                    }
                    showFailureScene(failureSceneHolder, state.failureReason)
                }
                // before the unlock is asked for: nothing to show yet
                is TapToUnlockViewModel.State.Inactive -> {}
            }
        })

        // Called only after both observers are attached, so the first state change is seen.
        viewModel.requestUnlock()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Back press or tapping outside the dialog uses the close handler for the latest state.
        closeAction()
    }

    private fun showLoadingScene(
        loadingSceneProvider: TapToUnlockLoadingSceneHolder,
        transition: Transition?
    ) {
        // Logged on every entry to loading, including the first one and each retry.
        trackingController?.legacyTrackEvent(
            impressionEventBuilder()
                .section("direct_access_unlock_animation")
                .build()
        )

        requireView().findViewById<SceneLayout>(R.id.unlock_sheet)
            .transition(loadingSceneProvider, transition)
    }

    /**
     * time_elapsed is the duration in seconds, e.g. 2340 ms gives 2.34 and then "2.3"; a missing
     * listing id is sent as the text "null".
     */
    private fun showSuccessScene(holder: TapToUnlockSuccessSceneHolder, unlockDurationMillis: Long) {
        trackingController?.let { tracker ->
            tracker.legacyTrackEvent(
                impressionEventBuilder()
                    .section("direct_access_unlock_success")
                    .params(
                        mapOf(
                            "listing_id" to (directAccessViewModel.listingId?.toString() ?: "null"),
                            "time_elapsed" to unlockDurationMillis.toSecondsString()
                        )
                    )
                    .build()
            )
        }

        requireView().findViewById<SceneLayout>(R.id.unlock_sheet)
            .transition(holder)
    }

    // Milliseconds as seconds, rounded to one decimal place
    private fun Long.toSecondsString(): String = (this / 1000.0).roundTo(1).toString()

    private fun showFailureScene(holder: TapToUnlockFailureSceneHolder, failureReason: TapToUnlockViewModel.FailureReason) {
        trackingController?.let { tracker ->
            tracker.legacyTrackEvent(
                impressionEventBuilder()
                    .section("direct_access_unlock_failed")
                    .params(
                        mapOf(
                            "failure_reason" to failureReason.riftName,
                            "listing_id" to (directAccessViewModel.listingId?.toString() ?: "null")
                        )
                    )
                    .build()
            )
        }

        // Set before the transition so the scene shows this attempt's reason rather than the
        // previous one.
        holder.failureReason = failureReason

        requireView().findViewById<SceneLayout>(R.id.unlock_sheet)
            .transition(holder)
    }

    /**
     * Used by closeAction and handed to both the success and failure scenes as their close
     * callback; the caller picks the section, and params default to none.
     */
    private fun onClose(
        section: String,
        riftParams: Map<String, String> = emptyMap()
    ) {
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section(section)
                .target("close_button")
                .params(riftParams)
                .build()
        )

        // Dismissal follows only if this changes the shared state.
        directAccessViewModel.onCancel()
    }

    /**
     * The scene holder supplies section and params, so the event carries the scene it came from.
     */
    private fun onContactLinkClicked(
        section: String,
        riftParams: Map<String, String>
    ) {
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section(section)
                .target("contact_support_link")
                .params(riftParams)
                .build()
        )

        directAccessViewModel.onContactSupport()
    }

    private fun onSafetyLinkClicked() {
        // Always tagged with the success section, since only the success scene receives this
        // callback.
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section("direct_access_unlock_success")
                .target("safety_tips_link")
                .build()
        )
        directAccessViewModel.onViewSafetyTips()
    }

    private fun onRetryClicked(riftParams: Map<String, String>) {
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section("direct_access_unlock_failed")
                .target("retry_button")
                .params(riftParams)
                .build()
        )

        // Reuses the same TapToUnlockViewModel; its Loading state brings the loading scene back
        // through the observer.
        viewModel.requestUnlock()
    }
}

/**
 * Length of each animated scene change after the first.
 */
private const val STATE_TRANSITION_DURATION_MILLIS = 200L
