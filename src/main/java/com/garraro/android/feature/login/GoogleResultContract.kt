/*
 * Wraps the injected GoogleSignInClient's sign-in intent in an activity result contract that takes
 * no input and returns the result Intent, which may be null.
 */
package com.garraro.android.feature.login

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.google.android.gms.auth.api.signin.GoogleSignInClient

import javax.inject.Inject

class GoogleResultContract @Inject constructor(
    private val googleSignInClient: GoogleSignInClient
) : ActivityResultContract<Unit, Intent?>() {

    override fun createIntent(context: Context, input: Unit) =
        googleSignInClient.signInIntent

    /**
     * resultCode is ignored, so the caller gets whatever Intent came back.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        intent // NOTE: errors or cancellations are handled by the subscriber
}
