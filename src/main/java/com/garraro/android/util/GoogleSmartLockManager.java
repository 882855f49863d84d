/*
 * Wraps a GoogleApiClient for the Credentials API on behalf of one activity. It saves a
 * credential, reads stored password credentials and opens the email hint picker. Results of
 * resolutions and of the hint picker return to that activity under request codes 1001 and 1002.
 * With autoManage set, the client's connection follows the activity lifecycle. Without it, callers
 * must pair connect and disconnect. Connection callbacks do nothing except log failures.
 */
package com.garraro.android.util;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.logging.Logger;
import com.garraro.android.task.core.Callback;

public class GoogleSmartLockManager implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Package-private: the activity hosts toasts, resolutions and the hint picker.
     */
    AbstractRedfinActivity activity;
    GoogleApiClient credentialsApiClient;

    public GoogleSmartLockManager(GoogleApiClientProvider googleApiClientProvider, AbstractRedfinActivity activity, boolean autoManage) {
        this.activity = activity;
        GoogleApiClient.Builder builder = googleApiClientProvider.newBuilder()
                                                 .addConnectionCallbacks(this)
                                                 .addApi(Auth.CREDENTIALS_API)
                                                 .addOnConnectionFailedListener(this);

        if(autoManage) {
            // Auto-manage ties connecting and disconnecting to the activity and reports unresolved
            // failures to this object.
            builder.enableAutoManage(activity, this);
        }

        credentialsApiClient = builder.build();
    }


    /**
     * Saves asynchronously. Success shows a toast. A failure with a resolution starts it under
     * request code 1001, and the activity receives the outcome. A failure without a resolution, or
     * one whose intent cannot be sent, is logged and shows a "Save failed" toast.
     */
    public void saveCredential(Credential credential) {
        Auth.CredentialsApi.save(credentialsApiClient, credential).setResultCallback(new ResultCallback() {
            @Override
            public void onResult(Result result) {
                Status status = result.getStatus();
                if (status.isSuccess()) {
                    Logger.d("redfin", "SAVE: OK");
                    Toast.makeText(activity, "Credentials saved", Toast.LENGTH_SHORT).show();
                } else {
                    // Prompt the user to resolve the error.
                    if (status.hasResolution()) {
                        try {
                            status.startResolutionForResult(activity, 1001);
                        } catch (IntentSender.SendIntentException e) {
                            Logger.exception("redfin", "STATUS: Failed to send resolution.", e);
                            Toast.makeText(activity, "Save failed", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Logger.exception("redfin", "Save Failed: Request has no resolution");
                        Toast.makeText(activity, "Save failed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Requests stored credentials with password login enabled. The callback is invoked only on
     * success, with a null error, so a failed request leaves it uncalled.
     */
    public void queryCredentials(final Callback<Credential> credentialCallback) {
        CredentialRequest mCredentialRequest = new CredentialRequest.Builder().setPasswordLoginSupported(true).build();
        //Get credentials asynchronously
        Auth.CredentialsApi.request(credentialsApiClient, mCredentialRequest)
                .setResultCallback(
                        new ResultCallback<CredentialRequestResult>() {
                            @Override
                            public void onResult(CredentialRequestResult credentialRequestResult) {
                                if (credentialRequestResult.getStatus().isSuccess()) {
                                    // Successfully read the credential
                                    Credential credential = credentialRequestResult.getCredential();
                                    credentialCallback.handleCallback(credential, null);
                                }
                            }
                        }
                );
    }

    /**
     * Opens the email hint picker.
     */
    public void openHintPicker(boolean forNewAccountPicker) {
        // The picker offers email identifiers, shows a cancel button and, when forNewAccountPicker
        // is true, is configured for a new account.
        HintRequest hintRequest = new HintRequest.Builder()
                .setHintPickerConfig(new CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .setForNewAccount(forNewAccountPicker)
                        .build())
                .setEmailAddressIdentifierSupported(true)
                .build();
        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(
                credentialsApiClient, hintRequest);
        try {
            // The picker runs under request code 1002, with no fill-in intent and zero flags, and
            // the chosen hint is delivered to the activity's result handler.
            activity.startIntentSenderForResult(intent.getIntentSender(),
                    1002, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            // A failure to launch is only logged, and no picker appears.
            Logger.exception("redfin", "Could not start hint picker Intent", e);
        }
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Failures are only logged; no resolution is attempted here.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Logger.exception(new IllegalStateException("Google Smart Lock Manager connection failed"));
    }

    /**
     * Needed when the manager was built without autoManage.
     */
    public void connect() {
        credentialsApiClient.connect();
    }

    public void disconnect() {
        credentialsApiClient.disconnect();
    }
}
