/*
 * Drives Play in-app update prompts from activity lifecycle events. It holds a weak reference to
 * the most recently resumed activity, so a prompt can only start while a window exists.
 * checkUpdateAvailableAndRequest asks Play for update info and moves state to RequestUpdate when a
 * prompt is due. onActivityResumed replays whatever state is pending, so a check or request that
 * found no usable activity is tried again on the next resume. Flexible updates register an install
 * listener that shows a snackbar to finish or report the install. A declined flow either records
 * the skipped version code (flexible) or closes the app (immediate).
 */
package com.garraro.android.lifecycle.updates

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.garraro.android.R
import com.garraro.android.domain.AppUpdateUseCase
import com.garraro.android.view.snackbar.SnackbarFactory
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.system.exitProcess

/**
 * Manages request updates flow.
 *
 * We need to implement [Application.ActivityLifecycleCallbacks] so we can determine if an update
 * action should be called for particular [Activity], when the activity is resumed.
 */
@Singleton
class RequestUpdatesManager @Inject constructor(
    private val appUpdateManager: AppUpdateManager,
    private val appUpdateUseCase: AppUpdateUseCase
) : Application.ActivityLifecycleCallbacks {

    /**
     * The pending step that onActivityResumed replays: Initial means nothing is due,
     * CheckAvailability queries Play again, and RequestUpdate starts the flow with update info
     * already fetched.
     */
    sealed class State {
        object Initial : State()
        data class CheckAvailability(val appUpdateType: Int) : State()
        data class RequestUpdate(
            val appUpdateInfo: AppUpdateInfo,
            @AppUpdateType val appUpdateType: Int
        ) : State()
    }

    /**
     * Held weakly so this singleton does not keep a finished activity alive; it is replaced on
     * every resume.
     */
    private var activity: WeakReference<Activity>? = null

    /**
     * The flexible-flow listener currently registered, kept so a later flexible flow can
     * unregister it before registering its own.
     */
    private var installStateListener: InstallStateUpdatedListener? = null

    /**
     * Written from the Play task callbacks and read on each resume; tests may set it directly.
     */
    @VisibleForTesting
    internal var state: State = State.Initial

    override fun onActivityResumed(activity: Activity) {
        this.activity = WeakReference(activity)
        // Replaying here lets work requested while no activity was in the foreground resume once
        // one appears.
        when (val requestUpdateState = state) {
            is State.RequestUpdate -> requestUpdate(requestUpdateState)
            is State.CheckAvailability -> {
                checkUpdateAvailableAndRequest(requestUpdateState.appUpdateType)
            }
            State.Initial -> {
                // do nothing
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a destroyed older activity from clearing the reference after a
        // newer one has already resumed.
        if (this.activity?.get() == activity) {
            this.activity = null
        }
    }

    /**
     * Checks if update or install is available. If yes, sets [state] to indicate that on next
     * [onActivityResumed] the update should be requested.
     *
     * @param appUpdateType Type of the update identified by [AppUpdateType]
     */
    fun checkUpdateAvailableAndRequest(@AppUpdateType appUpdateType: Int) {
        // Set before the asynchronous query, and left in place if Play reports no update, so the
        // check runs again on each later resume.
        state = State.CheckAvailability(appUpdateType)
        val appUpdateInfoTask =
            appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(appUpdateType)
            ) {
                // Cleared first so that a flexible update skipped below leaves nothing pending.
                state = State.Initial
                val shouldUpdateForFlexibleFlow =
                    appUpdateType == AppUpdateType.FLEXIBLE && !didCancelUpdateBefore(
                        appUpdateInfo.availableVersionCode()
                    )

                if (shouldUpdateForFlexibleFlow || appUpdateType == AppUpdateType.IMMEDIATE) {
                    val newState =
                        State.RequestUpdate(appUpdateInfo, appUpdateType)
                    state = newState
                    requestUpdate(newState)
                }
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // An update already in progress resumes its flow without the allowed-type or
                // earlier-cancel checks.
                val newState =
                    State.RequestUpdate(appUpdateInfo, appUpdateType)
                state = newState
                requestUpdate(newState)
            }
        }
    }

    @VisibleForTesting
    internal fun didCancelUpdateBefore(availableVersionCode: Int): Boolean {
        // With 42 stored, availableVersionCode 42 gives true and the flexible prompt is
        // suppressed; 43 gives false, so a newer release prompts again. A null stored value never
        // suppresses.
        val cancelledUpdateVersionCode = appUpdateUseCase.getUpdateCancelledForVersionCode()
        return cancelledUpdateVersionCode != null &&
            cancelledUpdateVersionCode == availableVersionCode
    }

    /**
     * Calls [requestUpdate] if we have active instance of [Activity].
     *
     * @param requestUpdateState Contains all params needed to requesting an update.
     */
    fun requestUpdate(requestUpdateState: State.RequestUpdate) {
        // With no activity held, or one already collected, nothing runs and state stays
        // RequestUpdate, so the next onActivityResumed retries.
        activity?.get()?.let { activity ->
            // Only request updates from the app's own activities
            if (activity.javaClass.`package`?.name?.startsWith("com.garraro") == false) {
                // A null package name makes the check compare null with false, which is not equal,
                // so such an activity still proceeds; only a non-null name outside the prefix
                // stops here.
                return
            }
            // A type other than these two starts nothing and leaves state unchanged.
            when (requestUpdateState.appUpdateType) {
                AppUpdateType.FLEXIBLE -> {
                    requestFlexibleUpdate(activity, requestUpdateState)
                }
                AppUpdateType.IMMEDIATE -> {
                    requestUpdate(activity, requestUpdateState)
                }
            }
        }
    }

    private fun requestFlexibleUpdate(
        activity: Activity,
        requestUpdateState: State.RequestUpdate
    ) {
        // Captures the activity passed in, so both snackbars appear on that activity's content
        // view.
        val listener = object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                when {
                    state.installStatus() == InstallStatus.INSTALLED -> {
                        // Once the update is installed, this callback is no longer needed.
                        appUpdateManager.unregisterListener(this)
                    }
                    // The download is finished but not applied; the snackbar lets the user call
                    // completeUpdate to install it.
                    state.installStatus() == InstallStatus.DOWNLOADED -> {
                        appUpdateManager.unregisterListener(this)
                        popupSnackbarForCompleteUpdate(activity)
                    }
                    // Unregistered before the alert is shown, so one failure produces only one
                    // snackbar from this listener.
                    state.installStatus() == InstallStatus.FAILED -> {
                        appUpdateManager.unregisterListener(this)
                        showInstallationFailedSnackbar(activity)
                    }
                }
            }
        }
        // Registered before the flow starts so a DOWNLOADED or FAILED status is not missed. The
        // listener is removed once DOWNLOADED, FAILED or INSTALLED is reported, or when a later
        // flow replaces it.
        installStateListener?.let { appUpdateManager.unregisterListener(it) }
        installStateListener = listener
        appUpdateManager.registerListener(listener)
        requestUpdate(activity, requestUpdateState)
    }

    private fun popupSnackbarForCompleteUpdate(activity: Activity) {
        // Anchored to the content view so the snackbar sits inside the app's own layout.
        val view = activity.window.decorView.findViewById<View>(android.R.id.content)
        val message = activity.resources.getString(R.string.update_downloaded_message)
        val actionText = activity.resources.getString(R.string.action_install)

        // LENGTH_INDEFINITE keeps the install action on screen until the user acts or dismisses
        // it.
        SnackbarFactory.createSuccessSnackbarWithAction(
            view,
            message,
            {
                appUpdateManager.completeUpdate()
            },
            actionText,
            Snackbar.LENGTH_INDEFINITE
        ).show()
    }

    private fun showInstallationFailedSnackbar(activity: Activity) {
        // The failure snackbar has no action; the next check decides whether the update is offered
        // again.
        val view = activity.window.decorView.findViewById<View>(android.R.id.content)
        SnackbarFactory.createAlertActionSnackbar(
            view,
            R.string.update_failed_message
        ).show()
    }

    private fun requestUpdate(
        activity: Activity,
        requestUpdateState: State.RequestUpdate
    ) {
        val appUpdateInfo = requestUpdateState.appUpdateInfo
        @AppUpdateType val appUpdateType = requestUpdateState.appUpdateType

        // The task completes with the activity result code of the Play update screen, read by
        // handleResultFromUpdateRequestDisplayed.
        val appUpdateResult: Task<Int> = appUpdateManager.startUpdateFlow(
            appUpdateInfo,
            activity,
            AppUpdateOptions.defaultOptions(appUpdateType)
        )

        // Completion resets state so the same flow is not replayed on the next resume. A failed
        // task sets CheckAvailability instead, so the next resume queries Play again.
        appUpdateResult.addOnCompleteListener { task ->
            state = State.Initial
            if (task.isSuccessful) {
                handleResultFromUpdateRequestDisplayed(
                    task.result,
                    appUpdateType,
                    appUpdateInfo,
                    activity
                )
            } else {
                state = State.CheckAvailability(appUpdateType)
            }
        }
    }

    private fun handleResultFromUpdateRequestDisplayed(
        result: Int,
        @AppUpdateType appUpdateType: Int,
        appUpdateInfo: AppUpdateInfo,
        activity: Activity
    ) {
        val resultOK: Int = Activity.RESULT_OK
        // Result codes other than RESULT_OK and RESULT_CANCELED fall through with no action.
        when (result) {
            resultOK -> {
                // App updated
            }
            Activity.RESULT_CANCELED -> {
                when (appUpdateType) {
                    AppUpdateType.FLEXIBLE -> {
                        // The stored version code feeds didCancelUpdateBefore, so this version's
                        // flexible prompt is not offered again.
                        appUpdateUseCase.setUpdateCancelledForVersionCode(
                            appUpdateInfo.availableVersionCode()
                        )
                    }
                    AppUpdateType.IMMEDIATE -> {
                        // Just exit
                        activity.finishAffinity()
                        exitProcess(0)
                    }
                }
            }
        }
    }

    /**
     * The remaining callbacks are required by the interface; only resume and destroy affect update
     * handling.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // do nothing
    }

    override fun onActivityStarted(activity: Activity) {
        // do nothing
    }

    override fun onActivityPaused(activity: Activity) {
        // do nothing
    }

    override fun onActivityStopped(activity: Activity) {
        // do nothing
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // do nothing
    }
}
