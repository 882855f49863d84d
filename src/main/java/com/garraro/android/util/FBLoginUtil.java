/*
 * Signs a user in through Facebook and passes the result on to the app's own server. Control runs
 * from signInWithSocialNetwork, or from the constructor for a cached token, through the login
 * callback to sendLoginDataToServer, which asks the Graph API for the user's id and email and then
 * runs FacebookLoginTask with the token, user id and a space-joined permission list.
 * currentSession is the shared state that ties a Graph reply to the token it was requested for.
 * The spinner shown at sign-in is dismissed on cancel, on error, or when the server login ends.
 */
package com.garraro.android.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistryOwner;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.SocialLoginType;
import com.garraro.android.core.task.FacebookLoginTask;
import com.garraro.android.core.task.FacebookSignInCallback;
import com.garraro.android.core.task.RequestResponseCallback;
import com.garraro.android.core.util.SocialLoginUtil;
import com.garraro.android.task.FacebookAccessTokenUpdateCallback;
import com.garraro.android.task.FacebookAccessTokenUpdateTask;

import java.util.Arrays;
import java.util.Set;

/**
 * The oldest Facebook sign-in (SDK 3.x Session, Request and GraphUser), on the Facebook SDK that the app has now: the
 * login runs through LoginManager with this object's CallbackManager, the cached token is AccessToken's, and the
 * "me" request is a GraphRequest.
 */
public class FBLoginUtil extends SocialLoginUtil {

	public static final int FACEBOOK_LOGIN_REQUEST_CODE = 9120;
	public static final int FACEBOOK_PERMISSIONS_REQUEST_CODE = 9121;
	/**
	 * Read permissions requested at login; email is included because the Graph request below asks
	 * for the email field.
	 */
	private static final java.util.List<String> FB_PERMISSIONS = Arrays.asList("public_profile", "email");
	private FacebookCallback<LoginResult> statusCallbackPermissions = null;
	private final FacebookCallback<LoginResult> statusCallbackLogin = new SessionStatusCallbackLogin();
	/**
	 * Receives the login UI's result; this same instance is registered with LoginManager before
	 * login and unregistered by each outcome of the login callback.
	 */
	private final CallbackManager callbackManager = CallbackManager.Factory.create();
	private static final String FB_PREFERENCES = "fbPrefs";
	
	private SharedPreferences fbPreferences;
	private final Activity activity;
	private final AppState appState;
	
	public FBLoginUtil(Activity activity, AppState appState, Runnable doWhenLoggedIn, Bundle savedInstanceState) {
		super(activity);
		this.activity = activity;
		this.appState = appState;
		fbPreferences = activity.getSharedPreferences(FB_PREFERENCES, Context.MODE_PRIVATE);
		
		setDoWhenLoggedIn(doWhenLoggedIn);
		
		
		// A token cached from an earlier login is used here, so the login runs without
		// signInWithSocialNetwork (the SDK keeps it once it is initialized).
		AccessToken cachedToken = FacebookSdk.isInitialized() ? AccessToken.getCurrentAccessToken() : null;
		// The cached-token path runs only when the app has no current login, so an existing app
		// session is not replaced; unlike signInWithSocialNetwork, no spinner is shown first.
		if (cachedToken != null && !cachedToken.isExpired() && !isSignedIn()) {
			sendLoginDataToServer(cachedToken);
		}
	}
	
	private AccessToken currentSession;

	private boolean isSignedIn() {
		// Signed in here means the app's own login manager holds a current login, independent of
		// any Facebook token.
		return GenericEntryPointsKt.getDependency().getLoginManager().getCurrentLogin() != null;
	}
	
	// Send the data from FB login to our server
	private void sendLoginDataToServer(AccessToken session) {
		// A null or expired token does nothing.
		if (session != null && !session.isExpired()) {
			// Keeps the token the request was made for. A reply that arrives after the current
			// token has changed goes to the error branch.
			currentSession = session;
			GraphRequest request = GraphRequest.newMeRequest(session, new GraphRequest.GraphJSONObjectCallback() {
				@Override
				public void onCompleted(org.json.JSONObject user, com.facebook.GraphResponse response) {
					// The reply is used only if a user object came back and the token it was
					// requested for is still the SDK's current token; otherwise the spinner closes
					// and the generic error dialog is shown.
					if (user != null && currentSession.equals(AccessToken.getCurrentAccessToken())) {
						if (user != null) {
							String accessToken = currentSession.getToken();
							Set<String> permissions = currentSession.getPermissions();
							String sPermissions = "";
							// Each permission is followed by a space, so {email, public_profile}
							// becomes "email public_profile " in the set's iteration order.
							for (String perm : permissions) {
								sPermissions += perm + " ";
							}
							String email = user.optString("email");
							String userId = currentSession.getUserId();
							
				            // On success the spinner closes after doWhenLoggedIn has run; the
				            // RequestResponseCallback below closes it on the other path.
				            Runnable doWhenLoggedInWithProgressDismiss = new Runnable() {
                                @Override
                                public void run() {
                                    doWhenLoggedIn.run();
                                    dismissSpinner();
                                }
                            };
							
							new FacebookLoginTask(
									new FacebookSignInCallback(activity, accessToken, email, userId,
                                            sPermissions, doWhenLoggedInWithProgressDismiss, new RequestResponseCallback() {
												@Override
												public void run() {
													dismissSpinner();
												}
											}, FBLoginUtil.this),
									accessToken, userId, sPermissions, false, null, null).execute();
						}
					}
					else {
					    dismissSpinner();
						showGenericError();
					}
				}
			});
			// Only id and email are requested; the callback reads email from the returned JSON and
			// takes the user id from the token.
			Bundle fields = new Bundle();
			fields.putString("fields", "id,email");
			request.setParameters(fields);
			// Asynchronous: the caller returns before onCompleted runs.
			request.executeAsync();
		}
	}
	
	@Override
	public void signInWithSocialNetwork() {
	    // Shown before either path; the login callbacks and the Graph reply handling dismiss it.
	    getProgressDialog().show();
		
		AccessToken session = AccessToken.getCurrentAccessToken();
		FacebookCallback<LoginResult> statusCallback = statusCallbackLogin;
		// A valid cached token goes to the login callback as it is. Otherwise the Facebook login
		// UI is opened; its result comes back through this object's CallbackManager.
		if (session != null && !session.isExpired()) {
			// The LoginResult is built from the cached token's granted and declined permissions,
			// so a cached session goes through the same onSuccess as a fresh login.
			statusCallback.onSuccess(new LoginResult(session, session.getPermissions(), session.getDeclinedPermissions()));
		}
		else {
			// Registered before the login UI opens so its result is delivered to
			// statusCallbackLogin.
			LoginManager.getInstance().registerCallback(callbackManager, statusCallback);
			// An activity that owns an ActivityResultRegistry gets the result through that
			// registry and callbackManager; other activities use the plain Activity overload.
			if (activity instanceof ActivityResultRegistryOwner) {
				LoginManager.getInstance().logInWithReadPermissions((ActivityResultRegistryOwner) activity, callbackManager, FB_PERMISSIONS);
			} else {
				LoginManager.getInstance().logInWithReadPermissions(activity, FB_PERMISSIONS);
			}
		}
	}
	
	@Override
	public void signOutOfSocialNetwork() {
	    dismissSpinner();
		
		// logOut runs only when the SDK is initialized and holds a token; the app's own login is
		// left untouched here.
		if (FacebookSdk.isInitialized() && AccessToken.getCurrentAccessToken() != null) {
			LoginManager.getInstance().logOut();
		}
	}

	private void showGenericError() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
		dialogBuilder.setTitle("Error");
		dialogBuilder.setMessage("An unknown error occurred signing in to Redfin.");
		dialogBuilder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) { }
		});
		dialogBuilder.show();
	}

	@Override
	public String getSocialNetworkName() {
		return SocialLoginType.FACEBOOK.getName();
	}
	
	@Override
	public SocialLoginType getSocialNetworkEnum() {
		return SocialLoginType.FACEBOOK;
	}
	
	public FacebookCallback<LoginResult> getPermissionsCallback() {
		return statusCallbackPermissions;
	}
	
	/**
	 * After a permissions request, sends the refreshed token to the server along with whether
	 * publish_actions was granted; cancel does nothing and an error shows the generic dialog.
	 */
	private class SessionStatusCallbackPermissions implements FacebookCallback<LoginResult> {
		private Runnable doAfterAskingForPermissions;
		
		SessionStatusCallbackPermissions(Runnable doAfterAskingForPermissions) {
			this.doAfterAskingForPermissions = doAfterAskingForPermissions;
		}
		
		@Override
		public void onError(FacebookException exception) {
			dismissSpinner();
			showGenericError();
		}

		@Override
		public void onCancel() {
		}

		@Override
		public void onSuccess(LoginResult result) {
			AccessToken session = result.getAccessToken();
			{
				Set<String> permissions = session.getPermissions();
				boolean hasPublishPermission = false;
				if (permissions.contains("publish_actions")) {
					hasPublishPermission = true;
				}
				new FacebookAccessTokenUpdateTask(
						activity,
						new FacebookAccessTokenUpdateCallback(doAfterAskingForPermissions),
						session.getToken(),
						hasPublishPermission).execute();
			}
		}
	}
	
	private class SessionStatusCallbackLogin implements FacebookCallback<LoginResult> {
		@Override
		public void onSuccess(LoginResult result) {
			// Every outcome unregisters first, so the next sign-in registers again on a clean
			// LoginManager.
			LoginManager.getInstance().unregisterCallback(callbackManager);
			// The server login is skipped when the app already has a current login.
			if (!isSignedIn()) {
				sendLoginDataToServer(result.getAccessToken());
			}
		}

		@Override
		public void onCancel() {
			LoginManager.getInstance().unregisterCallback(callbackManager);
			// A user cancel shows no error dialog.
			dismissSpinner();
		}

		@Override
		public void onError(FacebookException exception) {
			LoginManager.getInstance().unregisterCallback(callbackManager);
			dismissSpinner();
			showGenericError();
		}
	}
}
