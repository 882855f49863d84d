/*
 * Wraps LoginManager and LoginUseCase with logout, new-user login, personalization and login-group
 * calls. When a user is logged in, every doLogout overload ends in the Context one, which runs
 * loginManager.logOut, moves to the main thread, and logs and toasts the outcome; the Activity
 * overload also wraps it with a progress dialog. The personalization and login-group requests
 * return early when no user is logged in. Login-group requests are fire-and-forget, with their
 * results and errors discarded.
 */
package com.garraro.android.core.util

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.widget.Toast
import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.fragment.AbstractRedfinFragment
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.Login
import com.garraro.android.core.notifications.PushNotificationManager
import com.garraro.android.core.task.personalization.PersonalizationMultigetTask
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * This is the main interface for everyone to do login operations.
 */
@Singleton
@Deprecated("Use LoginManager instead")
class LoginHelper @Inject constructor(
    val appState: AppState,
    var contextProvider: Provider<Context>,
    var bouncer: Bouncer,
    var pushNotificationManager: PushNotificationManager,
    var loginManager: LoginManager,
    var loginUseCase: LoginUseCase,
) {
    /**
     * Uses the injected context, so no progress dialog is shown.
     */
    fun doLogout(): Completable {
        return doLogout(contextProvider.get())
    }

    fun doLogout(activity: Activity): Completable {
        // Checked here too, so no dialog appears when there is nothing to log out.
        return if (!loginManager.isLoggedIn()) {
            Completable.complete()
        } else {
            val dialog = doLogout(activity.applicationContext)
                .let { completable ->
                    if (!(activity.isDestroyed || activity.isFinishing)) {
                        // The dialog is shown as soon as doLogout is called, before anyone
                        // subscribes; it is indeterminate and the user can cancel it.
                        val progressDialog = ProgressDialog.show(
                            activity,
                            "",
                            activity.getString(R.string.sign_out_message),
                            true,
                            true
                        )
                        // doFinally dismisses it after the returned Completable completes, fails
                        // or is disposed.
                        completable.doFinally {
                            // Dismissing is skipped once the activity is destroyed, because its
                            // window no longer exists.
                            if (!activity.isDestroyed) {
                                progressDialog.dismiss()
                            }
                        }
                    } else {
                        // For a finishing or destroyed activity no dialog is created and the plain
                        // logout is returned.
                        completable
                    }
                }
            dialog
        }
    }

    fun doLogout(context: Context): Completable {
        return if (loginManager.isLoggedIn()) {
            // observeOn moves the callbacks to the main thread, where the toast in onLoggedOut
            // must run; doOnError only observes, so the error still reaches the subscriber.
            loginManager.logOut()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    onLoggedOut(context, null)
                }
                .doOnError { throwable ->
                    onLoggedOut(context, Exception(throwable))
                }
        } else Completable.complete()
    }

    private fun onLoggedOut(
        context: Context,
        exception: Throwable?,
    ) {
        Logger.d(LOG_TAG, "Logout callback returned")
        if (exception != null) {
            Logger.exception(LOG_TAG, "An error occurred signing out", exception)
        }
        Toast.makeText(context, "Successfully signed out.", Toast.LENGTH_LONG).show()
    }

    fun requestPersonalizationDataAndStore() {
        requestPersonalizationDataAndStore(contextProvider.get())
    }

    fun requestPersonalizationDataAndStore(context: Context) {
        if (!loginManager.isLoggedIn()) return

        // Both the task and its callback get the application context rather than the caller's
        // context.
        val task = PersonalizationMultigetTask(
            context.applicationContext,
            PersonalizationMultigetTask.DefaultMultigetCallback(
                context.applicationContext,
                appState,
                bouncer
            )
        )

        task.execute()
    }

    fun loginNewUser(login: Login, fragment: AbstractRedfinFragment) {
        loginNewUser(login)
        // The fragment is notified right after the login is stored and the personalization request
        // has started.
        fragment.onSuccessfulLogin()
    }

    fun loginNewUser(login: Login) {
        // The login is stored first because the personalization request does nothing unless
        // loginManager then reports a logged-in user.
        loginManager.setNewLogin(login)
        requestPersonalizationDataAndStore()

        Logger.d(LOG_TAG, "Successfully created account and automatically logged in the new user.")
    }

    fun requestLoginGroupInfo() {
        if (!loginManager.isLoggedIn()) return

        // Both requests start at once, and neither waits for the other.
        getLoginGroupsInfoRetrofit()
        getUnreadLoginGroupIdsRetrofit()
    }

    private fun getLoginGroupsInfoRetrofit() {
        // ignoreElement drops the returned value and keeps only completion or error.
        val getLoginGroupsInfo = loginUseCase
            .getLoginGroupsInfo(addAgentToGroup = false, ignoreAgentReqs = false)
            .ignoreElement()

        ignoreSubscribe(getLoginGroupsInfo)
    }

    private fun getUnreadLoginGroupIdsRetrofit() {
        val getUnreadLoginGroupIds = loginUseCase
            .getUnreadLoginGroupIDs()
            .ignoreElement()

        ignoreSubscribe(getUnreadLoginGroupIds)
    }

    private fun ignoreSubscribe(completable: Completable) {
        // The empty handlers discard results and errors, and the returned Disposable is dropped,
        // so these calls cannot be cancelled.
        completable.subscribe({}, {})
    }

    companion object {
        private const val LOG_TAG = "LoginHelper"
    }
}
