/*
 * Wraps a GoogleApiClient set up for the Credentials API so an activity can save, fetch and hint
 * Smart Lock credentials. The constructor registers this object as the connection and failure
 * listener. It lets the activity manage the client's lifecycle only when asked; otherwise
 * connect() and disconnect() must be called around use. A save that needs user consent is resolved
 * through the activity with SAVE_SMARTLOCK_CREDENTIAL, and the hint picker returns through
 * SMART_LOCK_HINT_REQUEST, so the activity's result handling finishes those flows. Outcomes are
 * shown as toasts or logged, and a query that does not succeed produces no callback at all.
 */
package com.garraro.android.core.util;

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
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.logging.Logger;

public class GoogleSmartLockManager
    implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
  GoogleApiClient credentialsApiClient;
  AbstractRedfinActivity activity;

  public GoogleSmartLockManager(GoogleApiClientProvider clientProvider,
      AbstractRedfinActivity activity, boolean autoManageActivity) {
    this.activity = activity;
    GoogleApiClient.Builder gApiBuilder = clientProvider.newBuilder();
    gApiBuilder.addConnectionCallbacks(this);
    gApiBuilder.addApi(Auth.CREDENTIALS_API);
    gApiBuilder.addOnConnectionFailedListener(this);
    if (autoManageActivity) {
      // Auto-manage ties connect and disconnect to the activity's start and stop, and routes
      // unresolved connection failures to this object.
      gApiBuilder.enableAutoManage(activity, this);
    }
    credentialsApiClient = gApiBuilder.build();
  }

  public void saveCredential(Credential credential) {
    // The result arrives asynchronously. It either succeeds, needs a user-facing resolution, or
    // fails outright, and each outcome ends in a toast.
    Auth.CredentialsApi.save(credentialsApiClient, credential).setResultCallback(
        new ResultCallback() {
          @Override public void onResult(Result result) {
            Status status = result.getStatus();
            if (status.isSuccess()) {
              Logger.d("redfin", "SAVE: OK");
              Toast.makeText(activity, "Credentials saved", Toast.LENGTH_SHORT).show();
            } else {
              if (status.hasResolution()) {
                // Try to resolve the save request. This will prompt the user if
                // the credential is new.
                try {
                  status.startResolutionForResult(activity, AbstractRedfinActivity.SAVE_SMARTLOCK_CREDENTIAL);
                } catch (IntentSender.SendIntentException e) {
                  Logger.exception("redfin", "STATUS: Failed to send resolution.", e);
                  Toast.makeText(activity, "Save failed", Toast.LENGTH_SHORT).show();
                }
              } else {
                // Request has no resolution
                Logger.exception("redfin", "Save Failed: Request has no resolution");
                // No resolution is possible, so the failure is final and only the user is told.
                Toast.makeText(activity, "Save failed", Toast.LENGTH_SHORT).show();
              }
            }
          }
        });
  }

  public void queryCredentials(final Callback<Credential> credentialCallback) {
    CredentialRequest request =
        new CredentialRequest.Builder().setPasswordLoginSupported(true).build();
    Auth.CredentialsApi.request(credentialsApiClient, request)
        .setResultCallback(new ResultCallback<CredentialRequestResult>() {
          @Override public void onResult(CredentialRequestResult credentialRequestResult) {
            Status status = credentialRequestResult.getStatus();
            // Only a successful status reaches the callback, with the credential and a null error;
            // any other status is dropped, so callers must not wait for an answer.
            if (status.isSuccess()) {
              credentialCallback.handleCallback(credentialRequestResult.getCredential(), null);
            }
          }
        });
  }

  /**
   * Opens the hint picker to lookup user email address.
   *
   * @param isNewAccount flag used to determine whether to show lookup or create account
   */
  public void openHintPicker(boolean isNewAccount) {
    HintRequest hintRequest = new HintRequest.Builder()
        .setHintPickerConfig(new CredentialPickerConfig.Builder().setShowCancelButton(true)
            .setForNewAccount(isNewAccount)
            .build())
        .setEmailAddressIdentifierSupported(true)
        .build();

    // The picker's choice comes back to the activity's result handler under
    // SMART_LOCK_HINT_REQUEST, not through this class.
    PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(credentialsApiClient, hintRequest);
    try {
      // The null fill-in intent and zero flags send the picker intent unchanged.
      activity.startIntentSenderForResult(intent.getIntentSender(), AbstractRedfinActivity.SMART_LOCK_HINT_REQUEST, null, 0, 0, 0);
    } catch (IntentSender.SendIntentException e) {
      // A picker that cannot start is only logged; the user sees nothing.
      Logger.exception("redfin", "Could not start hint picker Intent", e);
    }
  }

  public void connect() {
    credentialsApiClient.connect();
  }

  public void disconnect() {
    credentialsApiClient.disconnect();
  }

  /**
   * A suspended connection is ignored; no reconnect is attempted here.
   */
  @Override public void onConnectionSuspended(int i) {

  }

  @Override public void onConnectionFailed(ConnectionResult connectionResult) {
    // Connection failure is only logged; callers are not notified and later API calls are not
    // blocked.
    Logger.exception(new IllegalStateException("Google Smart Lock Manager connection failed"));
  }

  /**
   * Nothing is started on connect; all work begins only when one of the public methods is called.
   */
  @Override public void onConnected(Bundle bundle) {

  }
}
