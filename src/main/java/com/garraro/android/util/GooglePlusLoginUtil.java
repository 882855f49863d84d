package com.garraro.android.util;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.plus.PlusClient;
import com.google.inject.Inject;
import com.garraro.android.guice.Callback;
import com.garraro.android.model.AppState;
import com.garraro.android.model.SocialLoginType;
import com.garraro.android.task.GoogleAccessCodeTask;

/**
 * Google+ sign-in built on PlusClient. This object receives the client's connection callbacks and
 * failures, and stores the last failure so the next sign in can resolve it.
 */
public class GooglePlusLoginUtil extends SocialLoginUtil 
    implements GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener  {

	private PlusClient plusClient;

	/*
	 * connectionResult is set by onConnectionFailed; when non-null, its resolution
	 * is started on the next sign in.
	 */
	private ConnectionResult connectionResult;

	public static final int REQUEST_CODE_RESOLVE_ERR = 9000;
	private static final String PLAY_SERVICES_ERROR = "You need to update or install Google Play services in order to sign in with Google on this application.";

	@Inject
	public GooglePlusLoginUtil(Activity activity, AppState appState) {
		super(activity, appState);
		// The application context is used, and this object is passed as both the connection
		// listener and the failure listener.
		plusClient = new PlusClient.Builder(activity.getApplicationContext(), this, this)
				.setScopes().setActions("http://schemas.google.com/AddActivity")
				.setScopes("https://www.googleapis.com/auth/plus.login", "https://www.googleapis.com/auth/userinfo.email")
				.build();
	}

	public void onConnectionFailed(ConnectionResult result) {

		// A resolution is started here only while the progress dialog shows, meaning a sign in is
		// under way. Otherwise the result is just kept for the next sign in.
		if (getProgressDialog().isShowing()) {
			if (result.hasResolution() && plusClient.isConnecting()) {
				try {
					result.startResolutionForResult(activity, REQUEST_CODE_RESOLVE_ERR);
				} catch (IntentSender.SendIntentException e) {
					// If the resolution intent cannot be sent, the connection is retried instead.
					plusClient.connect();
				}
			}
		}

		// The result is stored even after its resolution was started, so the next
		// signInWithSocialNetwork starts it again.
		connectionResult = result;
	}

	public void onConnected(Bundle connectionHint) {

		// An existing login means nothing is left to do, so no second access code task is started
		// on a reconnect.
		if (appState.getLogin() != null) {
			return;
		}

		String accountName = plusClient.getAccountName();

		Log.d("redfin", "onConnected: " + accountName + " is connected.");

		final Callback<String> accessTokenCallback = new Callback<String>() {
			public void handleCallback(String result, Exception exception) {
				Log.d("redfin", "result/token: " + result + "; exception: " + exception);
			}
		};

		// Wraps doWhenLoggedIn so the spinner is dismissed after it runs.
		final Runnable doWhenLoggedInWithProgressDismiss = new Runnable() {
			public void run() {
				doWhenLoggedIn.run();
				dismissSpinner();
			}
		};
		
		GoogleAccessCodeTask task = new GoogleAccessCodeTask(
				activity, accessTokenCallback, this, doWhenLoggedInWithProgressDismiss);

		task.execute();

	}

	public void onDisconnected() {
		Log.d("redfin", "RedfinMainActivity: onDisconnected");
	}

	public void connectPlusClient() {
		plusClient.connect();
	}

	public void disconnectPlusClient() {
		plusClient.disconnect();
	}

	public void signOutOfSocialNetwork() {
		dismissSpinner();
		// Clearing the default account before reconnecting means the next connection does not
		// reuse the same account.
		if (plusClient.isConnected()) {
			plusClient.clearDefaultAccount();
			plusClient.disconnect();
			plusClient.connect();
		}
	}

	public void setConnectionResult(ConnectionResult connectionResult) {
		this.connectionResult = connectionResult;
	}

	public Runnable getPlusClientDoWhenLoggedIn() {
		return doWhenLoggedIn;
	}

	public String getAccountName() {
		return plusClient.getAccountName();
	}

	public String getSocialNetworkName() {
		return SocialLoginType.GOOGLE_PLUS.getName();
	}

	public SocialLoginType getSocialNetworkEnum() {
		return SocialLoginType.GOOGLE_PLUS;
	}

	/**
	 * Sign in process: clicking sign in displays the progress dialog. If onConnectionFailed
	 * has stored a connectionResult, its resolution is started, which can ask the user to
	 * grant the plus.login scope.
	 * 
	 * Sign out process: the default account is cleared and the client is disconnected and
	 * reconnected, without setting it to null, so connectionResult is kept.
	 */
	public void signInWithSocialNetwork() {

		if (Util.isNetworkAvailable(activity, true)) {
			if (Util.isGooglePlayServicesAvailable(activity, true, PLAY_SERVICES_ERROR).isAvailable()) {
				/*
				 * If the progress dialog is already showing or the client is connected,
				 * don't try to connect again.
				 */
				if (!getProgressDialog().isShowing() && !plusClient.isConnected()) {
					getProgressDialog().show();
					
					// When connectionResult is null, this only shows the dialog.
					if (connectionResult != null) {
						try {
							connectionResult.startResolutionForResult(activity, REQUEST_CODE_RESOLVE_ERR);
						} catch (IntentSender.SendIntentException e) {
							// Cleared so a resolution that could not be sent is not tried again on
							// the next sign in.
							connectionResult = null;
							plusClient.connect();
						}
					}
				} else {
					Log.w("redfin", "sign in button clicked, but mPlusClient is already connected");
				}
			}
		}
	}

}
