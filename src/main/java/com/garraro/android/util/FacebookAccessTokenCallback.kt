/*
 * Turns a Facebook login result into an RxJava Maybe. Every outcome first unregisters the shared
 * callback manager from the login manager. After that, success emits the access token, cancel
 * completes without a value, and an error fails the Maybe.
 */
package com.garraro.android.util

import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import io.reactivex.rxjava3.core.MaybeEmitter

internal class FacebookAccessTokenCallback(private val util: FacebookLoginUtil, private val emitter: MaybeEmitter<AccessToken>): FacebookCallback<com.facebook.login.LoginResult> {
    override fun onSuccess(result: LoginResult) {
        util.fbLoginManager.unregisterCallback(util.callbackManager)
        emitter.onSuccess(result.accessToken)
    }

    override fun onCancel() {
        util.fbLoginManager.unregisterCallback(util.callbackManager)
        // Completing empty skips the caller's success steps and goes straight to its completion
        // handler.
        emitter.onComplete()
    }

    override fun onError(errorCode: FacebookException) {
        util.fbLoginManager.unregisterCallback(util.callbackManager)
        emitter.onError(errorCode)
    }
}
