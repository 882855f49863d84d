/*
 * Handles a sign-in link. preLaunchTasks decides the outcome and pushes it into a single-use
 * subject, and getDeepLinkResult exposes that subject, so the result is emitted only after
 * preLaunchTasks has run.
 */
package com.garraro.android.activity.launch.deeplink

import com.garraro.android.activity.SignInLinkActivity
import com.garraro.android.activity.launch.DeepLinkResult
import com.garraro.android.model.bouncer.Feature
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject

@AndroidEntryPoint
class SigninDeepLinkActivity : Hilt_SigninDeepLinkActivity() {

    companion object {
        internal const val LOGIN_ID_KEY = "loginId"
        internal const val SIGNIN_TOKEN_KEY = "signInToken"
    }

    private val deeplinkResultSubject: SingleSubject<DeepLinkResult> = SingleSubject.create()

    override fun preLaunchTasks(): Completable {

        if (bouncer.isOnAndOfVariant(Feature.SIGN_IN_LINKS_ANDROID, "Variant")) {
            val loginId = uri.getQueryParameter(LOGIN_ID_KEY)
            val signInToken = uri.getQueryParameter(SIGNIN_TOKEN_KEY)

            // Either query parameter may be null and is passed on unchanged.
            return loginManager.signinByDeeplink(loginId, signInToken)
                .doOnEvent { login, _ ->
                    val intent = SignInLinkActivity.Factory.newIntent(this)
                    // This callback runs whether the call yields a login or fails. login is null
                    // on failure, so only a real login is stored, but the subject still resolves
                    // to the sign-in link screen in both cases.
                    login?.let { loginManager.setNewLogin(it) }
                    deeplinkResultSubject.onSuccess(DeepLinkResult.Success(intent))
                }
                .ignoreElement()
        }

        // Reached only when the feature check fails.
        deeplinkResultSubject.onSuccess(DeepLinkResult.FallbackToBrowser)
        return Completable.complete()
    }

    override fun getDeepLinkResult(): Single<DeepLinkResult> = deeplinkResultSubject.hide()
}
