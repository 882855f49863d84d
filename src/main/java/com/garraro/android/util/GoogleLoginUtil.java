/*
 * Signs a user in with Google and then exchanges the resulting ID token with the app's backend.
 * The constructor builds a GoogleApiClient that requests email, ID token and server auth code, but
 * does not connect it. A sign-in attempt shows the progress dialog and, if a failed connection
 * result is stored, starts its resolution under RC_GOOGLE_SIGN_IN. handleGoogleLoginActivityResult
 * stores the account fields and reconnects. The next onConnected then starts a
 * GoogleAccessCodeTask with idToken and accountEmail. Sign-out clears those fields, so that later
 * connections skip the exchange. Sign-out also signs the client out, either at once or through a
 * one-shot callback once it connects.
 */
package com.garraro.android.util;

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
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.garraro.android.R;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.feature.statsd.StatsTracker;
import com.garraro.android.model.LoginEventManager;
import com.garraro.android.model.SocialLoginType;
import com.garraro.android.task.GoogleAccessCodeTask;
import com.garraro.android.task.RequestResponseCallback;
import com.garraro.android.task.core.Callback;

import javax.inject.Inject;

/**
 * Class for getting access to a user's profile from Google's servers.
 */
@Deprecated
public class GoogleLoginUtil extends SocialLoginUtil implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Message passed to the Play services availability check when sign-in cannot proceed without
     * them.
     */
    private static final String PLAY_SERVICES_ERROR =
            "You need to update or install Google Play services in order to sign in with Google on this application.";
    /**
     * Request code for both connection resolutions and sign-in, so that
     * isGoogleLoginActivityResult can recognise the returning activity result.
     */
    private static final int RC_GOOGLE_SIGN_IN = 101;

    private final GoogleApiClientProvider googleApiClientProvider;
    /**
     * Null when the instance is built through the injected constructor; it is only passed on to
     * GoogleAccessCodeTask.
     */
    private final String registrationReason;
    private GoogleApiClient googleApiClient;
    private GoogleSignInOptions googleSignInOptions;
    /**
     * Last failed connection, kept so that the next signInWithSocialNetwork can start its
     * resolution; set to null after a successful sign-in or when the resolution intent cannot be
     * sent.
     */
    private ConnectionResult connectionResult;
    /**
     * A non-null value is what makes onConnected run a backend exchange; it is set by
     * handleSignInResult and cleared by signOutOfSocialNetwork.
     */
    private String idToken;
    private String accountEmail;

    private String serverAuthCode;
    /**
     * Most recently started backend exchange, held so that dispose can cancel it before another
     * one starts.
     */
    private GoogleAccessCodeTask googleAccessCodeTask = null;

    public GoogleLoginUtil(Activity activity, GoogleApiClientProvider googleApiClientProvider,
                           String registrationReason, StatsDTiming statsDTiming) {
        super(activity, statsDTiming);
        this.googleApiClientProvider = googleApiClientProvider;
        String googleClientId = activity.getString(R.string.google_server_client_id);
        // The client id comes from string resources, and the client is built here once per
        // instance and left unconnected.
        refreshApiClient(googleClientId);
        this.registrationReason = registrationReason;
    }

    /**
     * Injected entry point; it delegates with a null registration reason.
     */
    @Inject
    public GoogleLoginUtil(Activity activity, GoogleApiClientProvider googleApiClientProvider,
                           StatsDTiming statsD) {
        this(activity, googleApiClientProvider, null, statsD);
    }

    /**
     * Builds a GoogleApiClient but doesn't connect.
     */
    private void refreshApiClient(String googleClientId) {
        // The same server client id is given for both the ID token and the server auth code, so
        // the sign-in result carries both for that client.
        googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(googleClientId)
                .requestServerAuthCode(googleClientId)
                .build();

        // Registers this object for connection success, suspension and failure; the sign-in
        // options added here are also what getSignInIntent uses.
        googleApiClient = googleApiClientProvider.newBuilder()
                                                 .addConnectionCallbacks(this)
                                                 .addOnConnectionFailedListener(this)
                                                 .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                                                 .build();
    }

    /**
     * Always records a failure stat and stores the result. A resolution is started only mid
     * sign-in, which requires the progress dialog to be showing, the result to be resolvable and
     * the client to be still connecting. Otherwise the stored result waits for the next
     * signInWithSocialNetwork.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        fireGoogleRequestFailureStat("connection_failed");
        // Start the resolution only while a sign in is in progress (button click)
        if(getProgressDialog().isShowing() && result.hasResolution() && googleApiClient.isConnecting()) {
            try {
                result.startResolutionForResult(getActivity(), RC_GOOGLE_SIGN_IN);
            } catch(IntentSender.SendIntentException e) {
                // If the resolution intent cannot be sent, the client simply reconnects; the
                // result is still stored below.
                googleApiClient.connect(); // try again
            }
        }

        // Stored even after a resolution was started, so a later sign-in can reuse it.
        connectionResult = result;
    }

    /**
     * Every successful connection with a stored idToken starts a new backend exchange using the
     * current idToken and accountEmail.
     */
    @Override
    public void onConnected(Bundle bundle) {
        // Connections without a signed-in token, such as the reconnect after sign-out, start no
        // exchange.
        if (idToken == null) {
            return;
        }
        // Acts only when the task reports an exception, by showing a generic error dialog whose OK
        // button just closes it; a successful result is ignored here.
        Callback<String> closeUi = new Callback<String>() {
            @Override
            public void handleCallback(String result, Throwable t) {
                if (t != null) { // something went wrong, show an error dialog
                    Logger.d("redfin", "result/token: " + result + "; exception: " + t);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Error");
                    builder.setMessage("There was an unexpected error. Please try again later. " +
                            "If the problem persists, please contact feedback@support.example.");
                    builder.setNegativeButton("OK", new
                            DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    builder.show();
                    return;
                }
            }
        };

        // records a backend success and closes the spinner
        Runnable completeCallback = new Runnable() {
            @Override
            public void run() {
                statsD.increment(new StatsTracker.GoogleBackendSuccess(), (String)null);
                dismissSpinner();
            }
        };

        // records a backend failure with its response code
        RequestResponseCallback requestResponseCallback = new RequestResponseCallback() {
            @Override
            public void run() {
                // Uses the response code's text when present and "unknown" otherwise, so the
                // failure stat always has a description.
                String responseDescription = null;
                if (getResponseCode() != null) {
                    responseDescription = getResponseCode().toString();
                } else {
                    responseDescription = "unknown";
                }
                statsD.increment(new StatsTracker.GoogleBackendFailure(), responseDescription);
            }
        };

        // Cancels a still-running exchange so that repeated connections never leave two tasks in
        // flight.
        dispose(); // kill off current in-flight request
        // This util is passed along with idToken, accountEmail and registrationReason, plus the
        // three callbacks above.
        googleAccessCodeTask = new GoogleAccessCodeTask(getActivity(), closeUi, idToken, this, completeCallback,
                requestResponseCallback, accountEmail, registrationReason, statsD);
        googleAccessCodeTask.execute();
    }

    /**
     * Does nothing when no task was started or the last one has already finished.
     */
    public void dispose() {
        if (googleAccessCodeTask != null && googleAccessCodeTask.isRunning()) {
            googleAccessCodeTask.cancel();
        }
    }

    /**
     * One-shot listener registered by signOutOfSocialNetwork when the client was not connected. On
     * connect it signs out, disconnects and removes itself, so later connections reach only the
     * main onConnected. That method also fires then, but returns early because idToken was
     * cleared.
     */
    private final GoogleApiClient.ConnectionCallbacks signoutOutCallback = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle bundle) {
            Auth.GoogleSignInApi.signOut(googleApiClient);
            googleApiClient.disconnect();
            unregisterSignOutCallback();
        }

        @Override
        public void onConnectionSuspended(int i) {

        }
    };

    /**
     * The returned intent is launched by the activity, and its result comes back under the
     * caller's request code.
     */
    public Intent getSignInIntent() {
        return Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
    }

    /**
     * A result without an account leaves the previously stored token, code and email unchanged.
     */
    public void handleSignInResult(GoogleSignInResult result) {
        GoogleSignInAccount account = result.getSignInAccount();
        if(account != null) {
            idToken = account.getIdToken();
            serverAuthCode = account.getServerAuthCode();
            accountEmail = account.getEmail();
        }
    }

    /**
     * Returns whether sign-in succeeded. On success it logs out any current app login, records
     * events and stores the account. It then reconnects, and the resulting onConnected performs
     * the backend exchange. On failure it dismisses the spinner and records a GoogleAuthFailure;
     * for example a status code of 7 is recorded as "status_code_7".
     */
    public boolean handleGoogleLoginActivityResult(Intent data, String googleServicesError, LoginEventManager loginManager) {
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        if(result.isSuccess()) {
            // Clear out the current login, if it exists
            GenericEntryPointsKt.getDependency().getLoginManager().logOut();
            if(loginManager != null) {
                loginManager.trackRegistrationEvent("google_plus_sign_in_button", "success", null);
            }
            statsD.increment(new StatsTracker.GoogleAuthSuccess(), (String) null);

            // Disconnecting before storing the account makes the later connectPlusClient produce a
            // fresh onConnected that sees the new idToken.
            disconnectPlusClient();
            // Clears any stale failure so a later sign-in does not replay an old resolution.
            setConnectionResult(null);
            handleSignInResult(result);

            connectPlusClient();    // restart "connect" - will ultimately lead to a backend exchange for app token
        } else {
            // oauth_required, signin_dismissed
            if(loginManager != null) {
                loginManager.trackRegistrationEvent("google_plus_sign_in_button", "oauth_required", null);
            }

            dismissSpinner();

            String description;
            // A cancelled sign-in is recorded as dismissed and shows no dialog; any other status
            // shows the caller's error message.
            if(result.getStatus().getStatusCode() != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                description = "status_code_" + result.getStatus().getStatusCode();
                showErrorDialog(googleServicesError);
            } else {
                description = "signin_dismissed";
            }

            statsD.increment(new StatsTracker.GoogleAuthFailure(), description);
        }

        return result.isSuccess();
    }

    /**
     * Maps cause 2 to network lost and cause 1 to service disconnected, with anything else
     * unknown; every cause records a failure stat and logs a warning.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        String causeDescription, metricDescription;
        switch(cause) {
            case 2:
                causeDescription = "Network Lost";
                metricDescription = "network_lost";
                break;
            case 1:
                causeDescription = "Service Disconnected";
                metricDescription = "server_disconnected";
                break;
            default:
                causeDescription = "Unknown!";
                metricDescription = "connection_suspended";
                break;
        }
        fireGoogleRequestFailureStat(metricDescription);

        Logger.w("GoogleLoginUtil connection suspended! Cause: " + causeDescription);
    }

    /**
     * True only for RC_GOOGLE_SIGN_IN, so other request codes are left to their own handlers.
     */
    public boolean isGoogleLoginActivityResult(int requestCode) {
        switch(requestCode) {
            case RC_GOOGLE_SIGN_IN:
                return true;
        }
        return false;
    }

    /**
     * Establishes a connection to the GooglePlus server
     */
    public void connectPlusClient() {
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    /**
     * Disconnects the local client from the google server.
     */
    public void disconnectPlusClient() {
        if(googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    /**
     * Authenticates this instance so it could get access to Google API
     */
    @Override
    public void signInWithSocialNetwork() {
        // Returns quietly when there is no activity, no network or no usable Play services.
        // Otherwise it proceeds only if the progress dialog is not already showing and the client
        // is not connected. It then shows the dialog and resolves a stored connection result if
        // there is one.
        Activity activity = getActivity();
        if (activity == null) {
            // nothing to sign in from
            return;
        }

        if (!Util.isNetworkAvailable(activity, true)) {
            return;
        }
        // if google play services aren't installed, show a dialog
        if (!Util.isGooglePlayServicesAvailable(activity, true, PLAY_SERVICES_ERROR).isAvailable()) { return; }

        if (!getProgressDialog().isShowing() && !googleApiClient.isConnected()) {
            getProgressDialog().show();

            if (connectionResult != null) {
                try {
                    connectionResult.startResolutionForResult(activity, RC_GOOGLE_SIGN_IN);
                } catch (IntentSender.SendIntentException e) {
                    connectionResult = null;
                    googleApiClient.connect();
                }
            }
        } else {
            // Also reached when the progress dialog is already showing, which blocks double
            // sign-in attempts.
            Logger.w("redfin", "sign in button clicked, but mPlusClient is already connected");
        }
    }

    @Override
    public void signOutOfSocialNetwork() {
        // Clearing the token first ensures that the reconnects below do not trigger a backend
        // exchange.
        dismissSpinner();
        idToken = null;
        serverAuthCode = null;
        accountEmail = null;
        if(googleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(googleApiClient);
            googleApiClient.disconnect();
            // Reconnecting right after signOut and disconnect resets the client's authenticated
            // accounts.
            googleApiClient.connect();  // force the api client to reset the authenticated accounts.
        } else {
            googleApiClient.connect();
            // The callback is registered after connect() and runs once the connection completes,
            // performing the sign-out then.
            googleApiClient.registerConnectionCallbacks(signoutOutCallback);
        }

    }

    /**
     * Called with null after a successful sign-in so that old failures are forgotten.
     */
    public void setConnectionResult(ConnectionResult connectionResult) {
        this.connectionResult = connectionResult;
    }

    public String getIdToken() {
        return idToken;
    }

    @Override
    public String getSocialNetworkName() {
        return SocialLoginType.GOOGLE.getName();
    }

    @Override
    public SocialLoginType getSocialNetworkEnum() {
        return SocialLoginType.GOOGLE;
    }

    /**
     * Uses the same GoogleAuthFailure stat as failed sign-ins; only the description distinguishes
     * connection problems.
     */
    private void fireGoogleRequestFailureStat(String description) {
        statsD.increment(new StatsTracker.GoogleAuthFailure(), description);
    }

    /**
     * Shows the given message in a dialog titled "Error", whose OK button only dismisses it.
     */
    private void showErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Error");
        builder.setMessage(message);
        builder.setNegativeButton("OK", new
                DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {}
                });
        builder.show();
    }

    /**
     * Removes the one-shot sign-out listener so that later connections no longer sign the user
     * out.
     */
    private void unregisterSignOutCallback() {
        if(signoutOutCallback != null) {
            googleApiClient.unregisterConnectionCallbacks(signoutOutCallback);
        }
    }
}
