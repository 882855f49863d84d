/*
 * Runs Facebook sign-in as one RxJava chain. It first gets an access token, either cached or from
 * the Facebook login screen, then fetches the user's email with a Graph request, and finally runs
 * FacebookLoginTask against the app's backend. From construction on, activity results from the
 * injected Flowable are passed into the CallbackManager, which is how the login screen's result
 * reaches FacebookAccessTokenCallback. Every subscription lives in one CompositeDisposable, so
 * onCleared must be called to dispose them and hide the spinner. Each stage bumps a StatsD
 * counter, and any failure shows an error dialog and is logged.
 */
package com.garraro.android.util

import android.app.Activity
import android.app.AlertDialog
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.garraro.android.R
import com.garraro.android.activity.LoginActivity
import com.garraro.android.activity.util.ActivityResult
import com.garraro.android.analytics.StatsDTiming
import com.garraro.android.dagger.getDependency
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.logging.Logger
import com.garraro.android.model.SocialLoginType
import com.garraro.android.task.FacebookLoginTask
import com.garraro.android.task.FacebookSignInCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

class FacebookLoginUtil(
    activity: Activity,
    activityResultFlowable: Flowable<ActivityResult>,
    private val resources: Resources,
    private val registrationReason: String? = null,
   private val statsD: StatsDTiming,
) : SocialLoginUtil(activity, statsD) {

    /**
     * Holds the activity-result subscription and each sign-in chain so that onCleared can drop
     * them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Shared with FacebookAccessTokenCallback, which unregisters it from fbLoginManager once a
     * login finishes.
     */
    internal val callbackManager: CallbackManager = CallbackManager.Factory.create()
    internal val fbLoginManager = LoginManager.getInstance()

    init {
        // Without this forwarding, the Facebook login screen's result would never reach the
        // registered callback, and the token Maybe would never emit.
        compositeDisposable.add(activityResultFlowable.subscribe({ activityResult ->
            callbackManager.onActivityResult(
                activityResult.requestCode,
                activityResult.resultCode,
                activityResult.data
            )
        }))
    }

    override fun getSocialNetworkEnum(): SocialLoginType {
        return SocialLoginType.FACEBOOK
    }

    public override fun getSocialNetworkName(): String {
        return socialNetworkEnum.getName()
    }

    public override fun signInWithSocialNetwork() {
        compositeDisposable.add(getFacebookAccessToken()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // Runs only when a token was obtained; a cancelled login completes the Maybe and
                // reaches only the completion handler below.
                showSpinner()
                safeStatsIncrement(StatsTracker.FacebookAuthSuccess().eventName, null)
                val loginActivity = activity as? LoginActivity
                loginActivity?.trackRegistrationEvent(
                    "facebook_sign_in_button",
                    "success",
                    null
                )
                // Logs out the loginManager from getDependency() before the backend login further
                // down the chain.
                getDependency().loginManager.logOut()
            }
            .flatMap { accessToken ->
                getFacebookUserEmail(accessToken).toMaybe()
            }
            .doOnSuccess { safeStatsIncrement(StatsTracker.FacebookBackendCount().eventName, null) }
            .flatMap { loginParams ->
                loginToRedfinWithFacebook(loginParams.accessToken, loginParams.email).toSingleDefault(true).toMaybe()
            }
            .subscribe(
                {
                    // toSingleDefault(true) turns the backend login's completion into a value, so
                    // a finished login arrives here as success.
                    dismissSpinner()
                    safeStatsIncrement(StatsTracker.FacebookBackendSuccess().eventName, null)
                },
                {
                    // Failures from the token, email and backend stages all end up here.
                    dismissSpinner()
                    showError()
                    safeStatsIncrement(StatsTracker.FacebookBackendFailure().eventName, null)
                    Logger.exception(LOG_TAG, "Facebook login error.", it)
                },
                { dismissSpinner() }
            ))
    }

    public override fun signOutOfSocialNetwork() {
        fbLoginManager.logOut()
    }

    public fun onCleared() {
        // clear() disposes every subscription, including the activity-result forwarding, and
        // leaves the container usable.
        dismissSpinner()
        compositeDisposable.clear()
    }

    private fun showError() {
        AlertDialog.Builder(activity)
            .setTitle(resources.getString(R.string.login_error_title))
            .setMessage(resources.getString(R.string.login_error_unknown_facebook))
            .setNegativeButton(resources.getString(R.string.ok)) { _, _ -> }
            .show()
    }

    private fun getFacebookAccessToken(): Maybe<AccessToken> {
        return Maybe.create { emitter ->
            val currentAccessToken = AccessToken.getCurrentAccessToken()
            // Reuse the cached token only if it is still valid and carries exactly the requested permissions
            if (currentAccessToken == null || currentAccessToken.isExpired
                || currentAccessToken.permissions != FB_PERMISSIONS.toSet()
            ) {
                // The callback is registered before login starts so it is in place when the result
                // comes through callbackManager. For example, a cached token holding only
                // public_profile differs from {public_profile, email} and leads here.
                fbLoginManager.registerCallback(callbackManager, FacebookAccessTokenCallback(this,emitter))
                activity?.let {
                    fbLoginManager.logInWithReadPermissions(it, FB_PERMISSIONS)
                }
                return@create
            }
            else {
                emitter.onSuccess(currentAccessToken)
            }
        }
    }

    /**
     * Requests only the email field for the token's user; FacebookEmailCallback resolves or fails
     * the Single.
     */
    private fun getFacebookUserEmail(accessToken: AccessToken): Single<LoginParams> {
        return Single.create { emitter ->
            val request = GraphRequest.newMeRequest(
                accessToken, FacebookEmailCallback(emitter, accessToken))
            val parameters = Bundle()
            parameters.putString("fields", FB_FIELD_EMAIL)
            request.parameters = parameters
            request.executeAsync()
        }
    }

    private fun loginToRedfinWithFacebook(accessToken: AccessToken, email: String): Completable {
        // Permissions are joined with spaces, for example "public_profile email", and sent with
        // the backend login.
        val permissionStatuses = TextUtils.join(" ", accessToken.permissions)
        // FacebookSignInCallback gets two ways to end this Completable: the Runnable completes it,
        // and RedfinFacebookLoginCallback fails it with the response code.
        return Completable.create { emitter ->
            FacebookLoginTask(
                FacebookSignInCallback(
                    activity, accessToken.token, email, accessToken.userId, permissionStatuses,
                    Runnable { emitter.onComplete() },
                    RedfinFacebookLoginCallback(emitter),
                    this
                ),
                accessToken.token,
                accessToken.getUserId(),
                permissionStatuses,
                false,
                null,
                registrationReason
            ).execute()
        }
    }

    /**
     * Carries the token and email from the Graph step into the backend login.
     */
    internal data class LoginParams(val accessToken: AccessToken, val email: String)

    companion object {
        private const val LOG_TAG = "FacebookLoginUtil"

        private const val FB_FIELD_EMAIL = "email"
        /**
         * Compared as a set with a cached token's permissions, so order here does not affect
         * reuse.
         */
        private val FB_PERMISSIONS = listOf("public_profile", "email")
    }
}
