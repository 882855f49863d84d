/*
 * Runs a Facebook sign-in as one Rx chain: it gets a Facebook access token, either reusing the
 * current one or launching Facebook login, then fetches the account's email with a Graph "me"
 * request, then hands token, user id, email and permissions to FacebookLoginTask. Activity results
 * arrive through the injected flowable and are forwarded to callbackManager, which is how the
 * callback registered in getFacebookAccessToken receives the login outcome. All subscriptions
 * share one CompositeDisposable, which onCleared clears. A cancelled Facebook login completes the
 * chain empty, so only the spinner is dismissed, while an error at any step shows an alert and is
 * logged.
 */
package com.garraro.android.core.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.garraro.android.core.R
import com.garraro.android.core.activity.LoginActivity
import com.garraro.android.core.activity.util.ActivityResult
import com.garraro.android.core.dagger.getDependency
import com.garraro.android.core.model.SocialLoginType
import com.garraro.android.core.task.FacebookLoginTask
import com.garraro.android.core.task.FacebookSignInCallback
import com.garraro.android.core.task.RequestResponseCallback
import com.garraro.android.logging.exception
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.json.JSONException

class FacebookLoginUtil(
    activity: Activity,
    activityResultFlowable: Flowable<ActivityResult>,
    private val resources: Resources,
    private val registrationReason: String? = null,
) : SocialLoginUtil(activity) {

    /**
     * Holds both the activity-result forwarding from init and every sign-in chain, so clearing it
     * stops both.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * The same instance is fed activity results in init and passed to registerCallback, so the
     * login callback only fires if both use it.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    private val fbLoginManager: LoginManager = LoginManager.getInstance()

    /**
     * Subscribed at construction so the result of the Facebook login screen can reach
     * callbackManager; without it the token Maybe would never emit.
     */
    init {
        compositeDisposable.add(
            activityResultFlowable
                .subscribe { callbackManager.onActivityResult(it.requestCode, it.resultCode, it.data) },
        )
    }

    override fun getSocialNetworkEnum() = SocialLoginType.FACEBOOK

    override fun getSocialNetworkName(): String = socialNetworkEnum.getName()

    @SuppressLint("CheckResult")
    override fun signInWithSocialNetwork() {
        compositeDisposable.add(
            getFacebookAccessToken()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    // The spinner appears only once a token exists, covering the email lookup and
                    // the FacebookLoginTask request.
                    showSpinner()
                    (activity as? LoginActivity)?.trackRegistrationEvent(
                        "facebook_sign_in_button",
                        "success",
                        null,
                    )
                    getDependency().loginManager.logOut()
                }
                .flatMap { accessToken ->
                    getFacebookUserEmail(accessToken)
                        .toMaybe()
                }
                .flatMap { (accessToken, email) ->
                    loginToRedfinWithFacebook(accessToken, email)
                        .toSingleDefault(true)
                        .toMaybe()
                }
                .subscribe(
                    {
                        // Reached when the whole chain emits true, after FacebookLoginTask reports
                        // success.
                        dismissSpinner()
                    },
                    {
                        // Any failure along the chain lands here, whether from Facebook login, the
                        // Graph request, a blank email or FacebookLoginTask.
                        dismissSpinner()
                        showError()
                        exception(LOG_TAG, "Facebook login error.", it)
                    },
                    {
                        // Reached when Facebook login was cancelled: the empty Maybe skips both
                        // flatMaps.
                        dismissSpinner()
                    },
                ),
        )
    }

    /**
     * Clears only the Facebook SDK's login state.
     */
    override fun signOutOfSocialNetwork() {
        fbLoginManager.logOut()
    }

    /**
     * Clearing also cancels the activity-result forwarding from init, so login results that arrive
     * later are ignored.
     */
    fun onCleared() {
        dismissSpinner()
        compositeDisposable.clear()
    }

    private fun showError() {
        AlertDialog.Builder(getActivity(), R.style.DialogTheme)
            .setTitle(resources.getString(R.string.login_error_title))
            .setMessage(resources.getString(R.string.login_error_unknown_facebook))
            .setNegativeButton(resources.getString(R.string.ok)) { _, _ -> }
            .show()
    }

    /**
     * Emits the token on success, completes empty on cancel and errors on FacebookException, which
     * lets the caller tell the three outcomes apart.
     */
    private fun getFacebookAccessToken(): Maybe<AccessToken> {
        return Maybe.create { emitter ->
            // Check for existing Facebook token
            AccessToken.getCurrentAccessToken()?.let { currentToken ->
                // Use existing token if it exists and is valid and has the necessary permissions
                if (!currentToken.isExpired && currentToken.permissions == FB_PERMISSIONS.toSet()) {
                    // The permission check is exact set equality: a token holding public_profile,
                    // email and user_friends does not match, so it falls through to a fresh login.
                    emitter.onSuccess(currentToken)
                    // Returning here skips registering a callback and launching a second login.
                    return@create
                }
            }

            // Designate callback to handle returned Facebook token
            fbLoginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // Unregistering before emitting means the next sign-in registers a fresh
                    // callback bound to its own emitter.
                    fbLoginManager.unregisterCallback(callbackManager)
                    emitter.onSuccess(result.accessToken)
                }

                override fun onCancel() {
                    fbLoginManager.unregisterCallback(callbackManager)
                    emitter.onComplete()
                }

                override fun onError(error: FacebookException) {
                    fbLoginManager.unregisterCallback(callbackManager)
                    emitter.onError(error)
                }
            })

            // Launch Facebook login to retrieve a token
            getActivity()?.let { fbLoginManager.logInWithReadPermissions(it, FB_PERMISSIONS) }
        }
    }

    /**
     * Resolves with the token paired with a non-blank email, or fails when the Graph response
     * carries an error or has no email.
     */
    private fun getFacebookUserEmail(accessToken: AccessToken): Single<LoginParams> {
        return Single.create { emitter ->
            val graphRequest = GraphRequest.newMeRequest(accessToken) { result, response ->
                // If there's an error, bomb out
                (response?.error?.exception)?.let { emitter.onError(it) }

                try {
                    // optString yields "" for a missing key, and a null result also becomes "", so
                    // both cases reach the blank check below.
                    val email = result?.optString(FB_FIELD_EMAIL) ?: ""
                    if (email.isBlank()) {
                        // Email is missing, so we can't proceed. Tell the user the bad news.
                        emitter.onError(NullPointerException("Email field is missing or empty in Facebook response"))
                    } else {
                        // Success, we have an email address.
                        emitter.onSuccess(LoginParams(accessToken, email))
                    }
                } catch (e: JSONException) {
                    // Bomb out.
                    emitter.onError(e)
                }
            }

            // Request email from Facebook and execute request
            graphRequest.apply {
                // Asking only for the email field keeps the response to that one value.
                val graphRequestParams = Bundle().apply {
                    putString("fields", FB_FIELD_EMAIL)
                }

                parameters = graphRequestParams
                // Runs on a background thread; the lambda above fires later with the response.
                executeAsync()
            }
        }
    }

    /**
     * The permissions are joined with spaces, so {public_profile, email} becomes "public_profile
     * email", and that string is sent both to the callback and to the task.
     */
    private fun loginToRedfinWithFacebook(accessToken: AccessToken, email: String): Completable {
        val permissions = TextUtils.join(" ", accessToken.permissions)
        return Completable.create { emitter ->
            FacebookLoginTask(
                FacebookSignInCallback(
                    getActivity(),
                    accessToken.token,
                    email,
                    accessToken.userId,
                    permissions,
                    {
                        // Completing here lets toSingleDefault(true) turn the outcome into the
                        // chain's final success value.
                        emitter.onComplete()
                    },
                    object : RequestResponseCallback() {
                        override fun run() {
                            // A null response code is reported as "unknown" in the error message.
                            val errorCode = responseCode?.toString() ?: "unknown"
                            emitter.onError(RuntimeException("Redfin FB auth login failed. Reason: $errorCode"))
                        }
                    },
                    this,
                ),
                accessToken.token,
                accessToken.userId,
                permissions,
                false,
                null,
                registrationReason,
            ).execute()
        }
    }

    /**
     * Carries the token and the email together so the last flatMap can destructure both.
     */
    private data class LoginParams(
        val accessToken: AccessToken,
        val email: String,
    )

    companion object {
        private const val LOG_TAG = "FacebookLoginUtil"
        /**
         * Used both as the requested read permissions and as the exact set an existing token must
         * hold to be reused.
         */
        private val FB_PERMISSIONS = listOf("public_profile", "email")
        /**
         * Serves both as the Graph "fields" value and as the JSON key read from the response.
         */
        private const val FB_FIELD_EMAIL = "email"
    }
}
