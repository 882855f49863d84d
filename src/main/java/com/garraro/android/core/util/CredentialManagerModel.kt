/*
 * Fetches a Google ID token through the Credential Manager and clears the stored credential state.
 * One CredentialManager and two prebuilt options are shared across calls. Each suspend getter
 * builds a request around one option, asks the manager using the caller's activity context, and
 * converts the returned credential data into an ID token string. Clearing runs on its own
 * coroutine and reports nothing back.
 */
package com.garraro.android.core.util

import android.content.Context

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.ClearCredentialException

import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.garraro.android.core.R
import com.garraro.android.core.coroutines.RedfinDispatchers

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class CredentialManagerModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val redfinDispatchers: RedfinDispatchers
) {

    //a class that is used for interacting with different different type of credentials
    //(ex. it allows us to interact with their given google id)
    private val credentialManager: CredentialManager = CredentialManager.create(context)
    private val serverClientId = context.getString(R.string.google_server_client_id)
    /**
     * Restricts matches to accounts already authorized for this server client ID, which the
     * sign-in-with-Google option below does not do.
     */
    private val getGoogleIdOption = GetGoogleIdOption.Builder()
        .setFilterByAuthorizedAccounts(true)
        .setServerClientId(serverClientId)
        .build()
    private val getSignInWithGoogleOption = GetSignInWithGoogleOption.Builder(
        serverClientId = serverClientId
    ).build()

    suspend fun useGoogleIdOption(activityContext: Context): String {
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(getGoogleIdOption)
            .build()

        // The activity context is passed so the account UI can be shown. Any failure from
        // getCredential, such as no matching credential or a dismissed prompt, is not caught here
        // and reaches the caller.
        val response = credentialManager.getCredential(
            context = activityContext,
            request = request
        )

        val googleIdCredential = GoogleIdTokenCredential.createFrom(response.credential.data)
        return googleIdCredential.idToken
    }

    suspend fun useSignInWithGoogleOption(activityContext: Context): String {
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(getSignInWithGoogleOption)
            .build()

        val response = credentialManager.getCredential(
            context = activityContext,
            request = request
        )

        val googleIdCredential = GoogleIdTokenCredential.createFrom(response.credential.data)
        return googleIdCredential.idToken
    }

    fun clearCredential() {
        // Launches on the io dispatcher and returns at once, so the clear may still be running
        // when the caller continues; a ClearCredentialException is swallowed.
        CoroutineScope(redfinDispatchers.io).launch {
            val clearRequest = ClearCredentialStateRequest()
            try {
                credentialManager.clearCredentialState(clearRequest)
            } catch (e: ClearCredentialException) {
                // Nothing is reported to the caller.
            }
        }
    }
}
