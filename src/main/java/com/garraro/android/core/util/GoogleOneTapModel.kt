/*
 * Wraps the One Tap sign-in client for the rest of the app. beginGoogleOneTapSignIn turns the
 * client's task-based begin call into an RxJava Single. getGoogleIdTokenString reads the ID token
 * from the Intent that comes back after the pending intent in the begin result has been launched.
 */
package com.garraro.android.core.util

import android.content.Intent
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GoogleOneTapModel @Inject constructor(
    private val oneTapClient: SignInClient,
    private val signInRequest: BeginSignInRequest
) {

    fun beginGoogleOneTapSignIn(): Single<BeginSignInResult> {
        return Single.create { emitter ->
            oneTapClient.beginSignIn(signInRequest)
                .addOnSuccessListener { result ->
                    result?.let { emitter.onSuccess(it) }
                }
                .addOnFailureListener { e ->
                    Logger.exception(e)
                    // A failure is both logged and passed downstream as an error, so subscribers
                    // still see the original exception.
                    emitter.onError(e)
                }
        }
    }

    /**
     * Throws ApiException when the Intent holds no usable credential; returns null when the
     * credential carries no ID token.
     */
    @Throws(ApiException::class)
    fun getGoogleIdTokenString(data: Intent): String? =
        oneTapClient.getSignInCredentialFromIntent(data).googleIdToken
}
