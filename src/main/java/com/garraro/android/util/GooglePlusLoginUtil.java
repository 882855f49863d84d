package com.garraro.android.util;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.inject.Inject;
import com.garraro.android.R;
import com.garraro.android.core.BaseRedfinApplication;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.SocialLoginType;
import com.garraro.android.core.task.GoogleLoginTask;
import com.garraro.android.core.task.GoogleSignInCallback;
import com.garraro.android.core.task.RequestResponseCallback;
import com.garraro.android.core.util.SocialLoginUtil;
import com.garraro.android.core.util.Util;

/**
 * Google sign-in of the oldest screens (once built on Google+ PlusClient, which Play services no longer has), on the
 * GoogleSignInClient that the app signs in with now. "Connecting" is a silent sign-in of the account chosen before;
 * when there is none, the failure is stored, and the next sign in starts the Google sign-in screen as its
 * resolution (request code REQUEST_CODE_RESOLVE_ERR; the activity connects again on its result).
 */
public class GooglePlusLoginUtil extends SocialLoginUtil {

	private final GoogleSignInClient plusClient;
	private final Activity activity;
	private final AppState appState;
	/** The account of the last successful silent sign-in: the client is "connected" while it is set. */
	private GoogleSignInAccount account;
	private boolean connecting;

	/*
	 * connectionResult is set by onConnectionFailed; when non-null, its resolution
	 * is started on the next sign in.
	 */
	private ConnectionResult connectionResult;

	public static final int REQUEST_CODE_RESOLVE_ERR = 9000;
	private static final String PLAY_SERVICES_ERROR = "You need to update or install Google Play services in order to sign in with Google on this application.";

	@Inject
	public GooglePlusLoginUtil(Activity activity, AppState appState) {
		super(activity);
		this.activity = activity;
		this.appState = appState;
		// The application context is used, with the options of the app's current Google sign-in
		// (email and an ID token for the server).
		plusClient = GoogleSignIn.getClient(activity.getApplicationContext(),
				new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
						.requestEmail()
						.requestIdToken(activity.getString(R.string.google_server_client_id))
						.build());
	}

	/** The Google sign-in screen, the resolution of a failed connection. */
	private void startResolution() {
		activity.startActivityForResult(plusClient.getSignInIntent(), REQUEST_CODE_RESOLVE_ERR);
	}

	public void onConnectionFailed(ConnectionResult result) {

		// A resolution is started here only while the progress dialog shows, meaning a sign in is
		// under way. Otherwise the result is just kept for the next sign in.
		if (getProgressDialog().isShowing()) {
			if (result.getErrorCode() == ConnectionResult.SIGN_IN_REQUIRED) {
				startResolution();
			} else {
				dismissSpinner();
			}
		}

		// The result is stored even after its resolution was started, so the next
		// signInWithSocialNetwork starts it again.
		connectionResult = result;
	}

	public void onConnected(Bundle connectionHint) {

		// An existing login means nothing is left to do, so no second access code task is started
		// on a reconnect.
		if (GenericEntryPointsKt.getDependency().getLoginManager().getCurrentLogin() != null) {
			return;
		}

		String accountName = getAccountName();

		Log.d("redfin", "onConnected: " + accountName + " is connected.");

		final RequestResponseCallback accessTokenCallback = new RequestResponseCallback() {
			public void run() {
				Log.d("redfin", "Google sign-in to Redfin failed: " + getResponseCode());
				dismissSpinner();
			}
		};

		// Wraps doWhenLoggedIn so the spinner is dismissed after it runs.
		final Runnable doWhenLoggedInWithProgressDismiss = new Runnable() {
			public void run() {
				doWhenLoggedIn.run();
				dismissSpinner();
			}
		};
		
		// The account's ID token signs in to Redfin, as the current Google sign-in does.
		new GoogleLoginTask(activity,
				new GoogleSignInCallback(activity, account.getIdToken(), accountName, this,
						doWhenLoggedInWithProgressDismiss, accessTokenCallback),
				account.getIdToken(), false, null, null, BaseRedfinApplication.isProduction()).execute();

	}

	public void onDisconnected() {
		Log.d("redfin", "RedfinMainActivity: onDisconnected");
	}

	public void connectPlusClient() {
		if (account != null || connecting) {
			return;
		}
		connecting = true;
		plusClient.silentSignIn().addOnCompleteListener(activity, task -> {
			connecting = false;
			if (task.isSuccessful()) {
				account = task.getResult();
				onConnected(null);
			} else {
				Exception e = task.getException();
				onConnectionFailed(new ConnectionResult(e instanceof ApiException
						? ((ApiException) e).getStatusCode() : ConnectionResult.SIGN_IN_REQUIRED));
			}
		});
	}

	public void disconnectPlusClient() {
		account = null;
		onDisconnected();
	}

	public void signOutOfSocialNetwork() {
		dismissSpinner();
		// Clearing the default account before reconnecting means the next connection does not
		// reuse the same account.
		if (account != null) {
			account = null;
			plusClient.signOut().addOnCompleteListener(activity, task -> connectPlusClient());
		}
	}

	public void setConnectionResult(ConnectionResult connectionResult) {
		this.connectionResult = connectionResult;
	}

	public Runnable getPlusClientDoWhenLoggedIn() {
		return doWhenLoggedIn;
	}

	public String getAccountName() {
		return account != null ? account.getEmail() : null;
	}

	public String getSocialNetworkName() {
		return SocialLoginType.GOOGLE.getName();
	}

	public SocialLoginType getSocialNetworkEnum() {
		return SocialLoginType.GOOGLE;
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
				if (!getProgressDialog().isShowing() && account == null) {
					getProgressDialog().show();
					
					// When connectionResult is null, this connects; a failure then starts the
					// resolution while the dialog shows.
					if (connectionResult != null) {
						startResolution();
					} else {
						connectPlusClient();
					}
				} else {
					Log.w("redfin", "sign in button clicked, but mPlusClient is already connected");
				}
			}
		}
	}

}
