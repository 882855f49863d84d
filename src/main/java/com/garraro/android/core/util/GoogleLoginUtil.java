/*
 * Drives Google sign-in through a Play services GoogleApiClient whose options ask for the email,
 * an ID token and a server auth code. The caller starts getSignInIntent and hands the activity
 * result to handleGoogleLoginActivityResult, which logs out the current session, stores the
 * account's token and email, then reconnects the client. That reconnect calls back into
 * onConnected, which starts a GoogleAccessCodeTask with the stored token and email and gives it a
 * runnable that dismisses the spinner. Connection failures are kept in connectionResult, and
 * signInWithSocialNetwork starts their resolution under the same request code. Sign-out clears the
 * stored values and signs out once the client is connected.
 */
package com.garraro.android.core.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.comscore.util.log.Logger;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.RequestCode;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.model.LoginEventManager;
import com.garraro.android.core.model.SocialLoginType;
import com.garraro.android.core.task.GoogleAccessCodeTask;
import com.garraro.android.core.task.RequestResponseCallback;
import com.garraro.android.core.task.core.Callback;

import javax.inject.Inject;

@Deprecated
public class GoogleLoginUtil extends SocialLoginUtil implements
    GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {

  /**
   * Message handed to the Play services availability check in signInWithSocialNetwork.
   */
  private static final String PLAY_SERVICES_ERROR =
      "You need to update or install Google Play services in order to sign in with Google on this application.";

  /**
   * The email, ID token and server auth code are set together by handleSignInResult and cleared
   * together by signOutOfSocialNetwork; onConnected reads the email and token.
   */
  private String accountEmail;
  private GoogleApiClient googleApiClient;
  private final GoogleApiClientProvider googleApiClientProvider;
  /**
   * Last failed connection; onConnectionFailed stores it, handleGoogleLoginActivityResult clears
   * it, and signInWithSocialNetwork resolves it when it is present.
   */
  private ConnectionResult connectionResult;
  private GoogleSignInOptions googleSignInOptions;
  private String idToken;
  private String serverAuthCode;
  /**
   * Null when built through the injected two-argument constructor; passed unchanged to
   * GoogleAccessCodeTask.
   */
  private final String registrationReason;
  /**
   * Holds the latest access-code task so dispose can cancel it before onConnected starts another.
   */
  private GoogleAccessCodeTask googleAccessCodeTask = null;

  @Inject
  public GoogleLoginUtil(Activity activity, GoogleApiClientProvider googleApiClientProvider) {
    this(activity, googleApiClientProvider, null);
  }

  public GoogleLoginUtil(Activity activity, GoogleApiClientProvider googleApiClientProvider, String registrationReason) {
    super(activity);
    this.googleApiClientProvider = googleApiClientProvider;
    refreshApiClient(activity.getString(R.string.google_server_client_id));
    this.registrationReason = registrationReason;
  }

  /**
   * Replaces both the options and the client; one server client id serves for both the ID token
   * and the server auth code, and this object receives both connection success and failure.
   */
  private void refreshApiClient(String serverClientId) {
    googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).
        requestEmail()
        .requestIdToken(serverClientId)
        .requestServerAuthCode(serverClientId)
        .build();

    googleApiClient = googleApiClientProvider.newBuilder()
        .addConnectionCallbacks(this)
        .addOnConnectionFailedListener(this)
        .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
        .build();
  }

  @Override
  public void onConnectionFailed(ConnectionResult result) {
    // A resolution starts only while the progress dialog is showing and the client is still
    // connecting; in other cases the result is only stored.
    if (this.getProgressDialog().isShowing()) {
      if (result.hasResolution()) {
        if (googleApiClient.isConnecting()) {
          try {
            result.startResolutionForResult(getActivity(), RequestCode.GOOGLE_LOGIN_REQUEST_CODE);
          } catch (IntentSender.SendIntentException e) {
            // If the resolution intent can't be sent, the client simply tries to connect again.
            googleApiClient.connect();
          }
        }
      }
    }
    // Stored in every case, so a later signInWithSocialNetwork can start its resolution.
    this.connectionResult = result;
  }

  @Override
  public void onConnected(Bundle bundle) {

    // Only a failure from the access-code task gets a response here, a generic error dialog; a
    // result without an exception is ignored.
    Callback<String> callbackHandler = new Callback<String>() {
      @Override
      public void handleCallback(String s, Throwable exception) {
        if (exception != null) {
          Logger.d("redfin", "exception: " + exception);
          AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
          builder.setTitle("Error");
          builder.setMessage(
              "There was an unexpected error. Please try again later. If the problem persists, please contact feedback@helpdesk.example.");
          builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
          });
          builder.show();
        }
      }};


    Runnable postExecuteRunner = new Runnable() {
      public void run() {
        GoogleLoginUtil.this.dismissSpinner();
      }
    };

    RequestResponseCallback responseCallback = new RequestResponseCallback() {
      @Override
      public void run() {
        if (getResponseCode() != null) {
          getResponseCode().toString();
        }
      }
    };

    // Cancels any earlier task that is still running, so only one access-code request is active at
    // a time.
    dispose();
    // Uses the idToken and accountEmail stored by handleSignInResult; they stay null until a
    // sign-in result with an account has been handled.
    googleAccessCodeTask =
        new GoogleAccessCodeTask(getActivity(), callbackHandler, idToken, this, postExecuteRunner,
            responseCallback,
            accountEmail, registrationReason);
    googleAccessCodeTask.execute();
  }

  /**
   * Does nothing when there is no task or the task is no longer running.
   */
  public void dispose() {
    if (googleAccessCodeTask != null) {
      if (googleAccessCodeTask.isRunning()) {
        googleAccessCodeTask.cancel();
      }
    }
  }

  /**
   * The caller starts this intent; isGoogleLoginActivityResult recognises its result only if it
   * was started with RequestCode.GOOGLE_LOGIN_REQUEST_CODE.
   */
  public Intent getSignInIntent() {
    return Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
  }

  public boolean isGoogleLoginActivityResult(int requestCode) {
    return ( requestCode == RequestCode.GOOGLE_LOGIN_REQUEST_CODE);
  }

  /**
   * A result with no account leaves the earlier token, auth code and email unchanged.
   */
  public void handleSignInResult(GoogleSignInResult result) {
    GoogleSignInAccount acct = result.getSignInAccount();

    if (acct != null) {
      idToken = acct.getIdToken();
      serverAuthCode = acct.getServerAuthCode();
      accountEmail = acct.getEmail();
    }
  }

  public boolean handleGoogleLoginActivityResult(Intent data,
      String errorMessage, LoginEventManager loginEventManager){
    GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

    if (result.isSuccess()) {
      // If we are already logged in, log out first
      GenericEntryPointsKt.getDependency().getLoginManager().logOut();

      if (loginEventManager != null) {
        loginEventManager.trackRegistrationEvent(
            "google_plus_sign_in_button",
            "success",
            null);
      }

      // Disconnecting, storing the account, then connecting again makes the client call
      // onConnected afresh, which sends the new token; clearing connectionResult keeps an old
      // failure from being resolved on the next sign-in.
      disconnectPlusClient();
      setConnectionResult(null);
      handleSignInResult(result);
      connectPlusClient();

    } else {
      if (loginEventManager != null) {
        loginEventManager.trackRegistrationEvent(
            "google_plus_sign_in_button",
            "oauth_required", null);
      }

      // On failure the spinner stops, and any status other than the one tested below shows the
      // caller's errorMessage.
      dismissSpinner();
      // 12501: the user cancelled the sign-in
      if (result.getStatus().getStatusCode() != 12501) {
        int status_code = result.getStatus().getStatusCode();
        showErrorDialog(errorMessage);
      }
    }
    // True only for a successful result; the access-code exchange runs later, so true does not
    // mean that exchange succeeded.
    return result.isSuccess();
  }


  @Override
  public void onConnectionSuspended(int cause) {
    String message = "";
    // Causes 1 and 2 get labelled messages; any other value is logged as unknown.
    switch(cause) {
      case 1: message = "Service Disconnected";
        break;
      case 2: message = "Network Lost";
        break;
      default: message = "Unknown!";
    }

    Logger.w("GoogleLoginUtil connection suspended! Cause: " + message);
  }

  public void connectPlusClient() {
    if(googleApiClient != null) {
      googleApiClient.connect();
    }
  }

  public void disconnectPlusClient() {
    if (googleApiClient != null) {
      googleApiClient.disconnect();
    }
  }

  @Override
  public void signOutOfSocialNetwork() {
    // Local account data is cleared first. A connected client signs out, disconnects and connects
    // again; an unconnected one connects and leaves the sign-out to signoutOutCallback.
    dismissSpinner();
    idToken = null;
    serverAuthCode = null;
    accountEmail = null;
    if(googleApiClient.isConnected()) {
      Auth.GoogleSignInApi.signOut(googleApiClient);
      googleApiClient.disconnect();
      googleApiClient.connect();
    } else {
      googleApiClient.connect();
      // The callback is added after connect() is called; it runs on connection and then removes
      // itself.
      googleApiClient.registerConnectionCallbacks(signoutOutCallback);
    }
  }

  public void setConnectionResult(ConnectionResult connectionResult) {
    this.connectionResult = connectionResult;
  }

  public String getIdToken() {
    return idToken;
  }

  /**
   * Single-use callback: it signs out, disconnects and unregisters itself, so later connections
   * don't sign out again.
   */
  private final GoogleApiClient.ConnectionCallbacks signoutOutCallback =
      new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnectionSuspended(int i) {

        }

        @Override
        public void onConnected(Bundle bundle) {
          // signout, disconnect, and then unregister
          Auth.GoogleSignInApi.signOut(googleApiClient);
          googleApiClient.disconnect();
          unregisterSignOutCallback();
        }
      };

  @Override
  public String getSocialNetworkName() {
    return SocialLoginType.GOOGLE.getName();
  }

  @Override
  public SocialLoginType getSocialNetworkEnum() {
    return SocialLoginType.GOOGLE;
  }

  @Override
  public void signInWithSocialNetwork() {
    Activity currentActivity = getActivity();
    if (currentActivity != null &&
        Util.isNetworkAvailable(currentActivity, true) &&
        Util.isGooglePlayServicesAvailable(currentActivity, true, PLAY_SERVICES_ERROR).isAvailable()) {
      // Proceeds only if no spinner is showing and the client isn't connected; the spinner shown
      // here stays up until dismissSpinner is called.
      if (!getProgressDialog().isShowing() && !googleApiClient.isConnected()) {
        getProgressDialog().show();
        if(connectionResult != null) {
          try {
            // The resolution's result comes back to the activity under the Google login request
            // code.
            connectionResult.startResolutionForResult(currentActivity, RequestCode.GOOGLE_LOGIN_REQUEST_CODE);
          } catch (IntentSender.SendIntentException e) {
            // If the intent can't be sent, the stored failure is dropped and the client connects
            // directly.
            connectionResult = null;
            googleApiClient.connect();
          }
        }
      } else {
        Logger.w("redfin", "sign in button clicked, but mPlusClient is already connected");
      }
    }
  }

  private void unregisterSignOutCallback() {
    if(signoutOutCallback != null) {
      googleApiClient.unregisterConnectionCallbacks(signoutOutCallback);
    }
  }

  /**
   * Shows the given message in a dialog whose OK button only closes it.
   */
  private void showErrorDialog(String message){
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
    builder.setTitle("Error");
    builder.setMessage(message);
    builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int id) {
      }
    });

    builder.show();
  }
}
