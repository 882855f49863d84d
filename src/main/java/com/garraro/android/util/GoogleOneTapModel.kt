package com.garraro.android.util

import android.content.Intent
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Each subscription runs Single.create again, so every subscriber starts its own beginSignIn call
 * on the shared client and request.
 */
@Singleton
class GoogleOneTapModel @Inject constructor(
        private val oneTapClient: SignInClient,
        private val signInRequest: BeginSignInRequest
) {


    /**
     * Runs Google One Tap sign in. Returns a pending intent that launches the UI. If Google One Tap is not enabled or sign in fails, it will receive an error.
     */
    fun beginGoogleOneTapSignIn(): Single<BeginSignInResult> = Single.create { emitter ->
        oneTapClient.beginSignIn(signInRequest)
                .addOnSuccessListener { result: BeginSignInResult? ->
                    if (result != null) {
                        // Only a non-null result is emitted as success.
                        emitter.onSuccess(result)
                    }
                }
                .addOnFailureListener { error ->
                    Logger.exception(error)
                    // Failures are logged here first and then delivered as the Single's error.
                    emitter.onError(error)
                }
    }

    /**
     * End point for one tap sign in. Returns the googleIdToken string from the sign in credential.
     * Throws ApiException if activity result is not successful.
     */
    @Throws(ApiException::class)
    fun getGoogleIdTokenString(data: Intent) = oneTapClient.getSignInCredentialFromIntent(data).googleIdToken
}
