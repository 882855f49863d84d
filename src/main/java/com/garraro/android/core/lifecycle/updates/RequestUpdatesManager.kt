/*
 * Runs in-app update flows, flexible or immediate, across the activity lifecycle using a small
 * state machine. checkUpdateAvailableAndRequest records a pending check, queries update info
 * asynchronously, and then moves to RequestUpdate, which starts a flow on the last resumed
 * activity. Every onActivityResumed replays whatever state is pending, so a request made without a
 * usable activity runs later. Flexible flows register an install listener that shows snackbars. A
 * declined flexible update stores its version code so that version isn't offered again, while
 * declining an immediate update shuts the app down.
 */
package com.garraro.android.core.lifecycle.updates

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.garraro.android.core.R
import com.garraro.android.core.domain.AppUpdateUseCase
import com.garraro.android.core.view.snackbar.SnackbarFactory
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.system.exitProcess

@Singleton
class RequestUpdatesManager @Inject constructor(
    private val appUpdateManager: AppUpdateManager,
    private val appUpdateUseCase: AppUpdateUseCase,
) : Application.ActivityLifecycleCallbacks {

    /**
     * Holds the last resumed activity weakly so this singleton doesn't keep a destroyed activity
     * alive.
     */
    private var activity: WeakReference<Activity>? = null
    /**
     * Initial means nothing is pending. CheckAvailability re-queries on the next resume.
     * RequestUpdate restarts its flow on the next resume.
     */
    private var state: State = State.Initial

    /**
     * The install listener of the last flexible request; a later request replaces it, so a
     * cancelled or failed flow leaves no listener behind.
     */
    private var installStateListener: InstallStateUpdatedListener? = null

    fun checkUpdateAvailableAndRequest(appUpdateType: Int) {
        // Set before the async query so that a resume arriving while it's pending repeats the
        // check.
        state = State.CheckAvailability(appUpdateType)

        val appUpdateInfo = appUpdateManager.appUpdateInfo
        // Only success is handled. A failed query, or any outcome matching neither branch (no
        // update, for example), leaves state at CheckAvailability, so each later resume queries
        // again.
        appUpdateInfo.addOnSuccessListener {
            when {
                // An update already in progress is resumed without checking the allowed type or a
                // stored cancellation.
                it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    val requestUpdateState = State.RequestUpdate(it, appUpdateType)
                    state = requestUpdateState
                    requestUpdate(requestUpdateState)
                }
                it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && it.isUpdateTypeAllowed(appUpdateType) -> {
                    // Reset first, so that if the check below declines, nothing is retried on
                    // resume.
                    state = State.Initial

                    // This is true for every IMMEDIATE request. For FLEXIBLE it is false only when
                    // the stored cancelled code equals the available one: with a stored 120, an
                    // available 120 gives false and an available 121 gives true.
                    val shouldRequestFlexibleUpdate =
                        appUpdateType == IMMEDIATE || (appUpdateType == FLEXIBLE && it.availableVersionCode()
                            .didNotCancelUpdateForVersionCodeBefore())
                    if (shouldRequestFlexibleUpdate) {
                        val requestUpdateState = State.RequestUpdate(it, appUpdateType)
                        state = requestUpdateState
                        requestUpdate(requestUpdateState)
                    }
                }
            }
        }
    }

    private fun Int.didNotCancelUpdateForVersionCodeBefore(): Boolean {
        return appUpdateUseCase.updateCancelledForVersionCode != this
    }

    fun requestUpdate(requestUpdateState: State.RequestUpdate) {
        // With no live activity the state is kept, and onActivityResumed calls this again.
        val activity = activity?.get() ?: return
        // Flows start only from com.garraro activities; otherwise state is kept and retried on a
        // later resume. A null package is not skipped.
        if (activity.javaClass.`package`?.name?.startsWith("com.garraro") == false) return
        // Any other type value starts nothing but leaves the state pending.
        when (requestUpdateState.appUpdateType) {
            FLEXIBLE -> requestFlexibleUpdate(activity, requestUpdateState)
            IMMEDIATE -> requestUpdate(activity, requestUpdateState)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = WeakReference(activity)
        // Copies the mutable property into a local so the when can smart-cast it.
        when (val state = state) {
            is State.RequestUpdate -> requestUpdate(state)
            is State.CheckAvailability -> checkUpdateAvailableAndRequest(state.appUpdateType)
            State.Initial -> {}
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears the reference only for the activity it holds, so destroying an older activity
        // doesn't drop a newer resumed one.
        if (this.activity?.get() == activity) {
            this.activity = null
        }
    }

    private fun requestFlexibleUpdate(activity: Activity, requestUpdateState: State.RequestUpdate) {
        // Before starting an update, register a listener for updates.
        val listener = object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                when {
                    // Unregistering before showing the snackbar stops later statuses from firing
                    // this listener again.
                    state.installStatus() == InstallStatus.DOWNLOADED -> {
                        // After the update is downloaded, show a notification and
                        // request user confirmation to restart the app.
                        appUpdateManager.unregisterListener(this)
                        popupSnackbarForCompleteUpdate(activity)
                    }
                    // Unregister the listener if the update is installed.
                    state.installStatus() == InstallStatus.INSTALLED -> {
                        // The listener is also unregistered after DOWNLOADED or FAILED.
                        appUpdateManager.unregisterListener(this)
                    }
                    state.installStatus() == InstallStatus.FAILED -> {
                        appUpdateManager.unregisterListener(this)
                        showInstallationFailedSnackbar(activity)
                    }
                }
            }
        }
        installStateListener?.let { appUpdateManager.unregisterListener(it) }
        installStateListener = listener
        appUpdateManager.registerListener(listener)

        // Start an update.
        requestUpdate(activity, requestUpdateState)
    }

    private fun showInstallationFailedSnackbar(activity: Activity) {
        // The window's content root anchors the snackbar, and !! throws if that view is missing.
        val rootView = activity.window.decorView.findViewById<View>(android.R.id.content)!!
        SnackbarFactory.createAlertActionSnackbar(rootView, R.string.update_failed_message).show()
    }

    private fun popupSnackbarForCompleteUpdate(activity: Activity) {
        val rootView = activity.window.decorView.findViewById<View>(android.R.id.content)!!
        val message = activity.resources.getString(R.string.update_downloaded_message)
        val actionLabel = activity.resources.getString(R.string.action_install)
        // LENGTH_INDEFINITE keeps the prompt visible until acted on. completeUpdate installs the
        // downloaded update and restarts the app.
        SnackbarFactory.createSuccessSnackbarWithAction(
            rootView,
            message,
            clickAction = { appUpdateManager.completeUpdate() },
            actionLabel,
            length = Snackbar.LENGTH_INDEFINITE
        ).show()
    }

    private fun requestUpdate(activity: Activity, requestUpdateState: State.RequestUpdate) {
        val appUpdateInfo = requestUpdateState.appUpdateInfo
        val appUpdateType = requestUpdateState.appUpdateType

        // The task's result is the activity result code from the update dialog.
        appUpdateManager.startUpdateFlow(
            appUpdateInfo,
            activity,
            /* options = */
            AppUpdateOptions.defaultOptions(appUpdateType)
        )
            .addOnCompleteListener {
                // Cleared before inspecting the result so a finished flow isn't restarted on the
                // next resume.
                state = State.Initial

                if (it.isSuccessful) {
                    val result = it.result
                    handleResultFromUpdateRequestDisplayed(
                        result,
                        appUpdateType,
                        appUpdateInfo,
                        activity
                    )
                } else {
                    // A flow that failed to start falls back to a fresh availability query on
                    // resume rather than reusing this AppUpdateInfo.
                    state = State.CheckAvailability(appUpdateType)
                }
            }
    }

    private fun handleResultFromUpdateRequestDisplayed(
        result: Int,
        appUpdateType: Int,
        appUpdateInfo: AppUpdateInfo,
        activity: Activity
    ) {
        // Only a cancellation is acted on; any other result code leaves state at Initial.
        if (result == Activity.RESULT_CANCELED) {
            when (appUpdateType) {
                // Storing, say, 120 makes later FLEXIBLE checks skip until the available version
                // code changes.
                FLEXIBLE -> appUpdateUseCase.updateCancelledForVersionCode = appUpdateInfo.availableVersionCode()
                IMMEDIATE -> {
                    // Declining an immediate update finishes every activity in the task affinity
                    // and ends the process with code 0.
                    activity.finishAffinity()
                    exitProcess(0)
                }
            }
        }
    }

    sealed class State {
        object Initial : State()
        data class CheckAvailability(val appUpdateType: Int) : State()

        /**
         * Carries the queried info so that a resume can start the flow without querying again.
         */
        data class RequestUpdate(
            val appUpdateInfo: AppUpdateInfo,
            val appUpdateType: Int,
        ) : State()
    }

}
