package com.garraro.android.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphUser;
import com.garraro.android.model.AppState;
import com.garraro.android.model.SocialLoginType;
import com.garraro.android.task.FacebookAccessTokenUpdateCallback;
import com.garraro.android.task.FacebookAccessTokenUpdateTask;
import com.garraro.android.task.FacebookLoginTask;
import com.garraro.android.task.FacebookSignInCallback;

import java.util.Arrays;
import java.util.List;

public class FBLoginUtil extends SocialLoginUtil {

	/**
	 * Request codes for the login and permissions flows; keep them distinct from other request
	 * codes used by the hosting activity.
	 */
	public static final int FACEBOOK_LOGIN_REQUEST_CODE = 9120;
	public static final int FACEBOOK_PERMISSIONS_REQUEST_CODE = 9121;
	private Session.StatusCallback statusCallbackPermissions = null;
	private Session.StatusCallback statusCallbackLogin = new SessionStatusCallbackLogin();
	private static final String FB_PREFERENCES = "fbPrefs";
	
	private SharedPreferences fbPreferences;
	
	public FBLoginUtil(Activity activity, AppState appState, Runnable doWhenLoggedIn, Bundle savedInstanceState) {
		super(activity, appState);
		fbPreferences = activity.getSharedPreferences(FB_PREFERENCES, Context.MODE_PRIVATE);
		
		setDoWhenLoggedIn(doWhenLoggedIn);
		
		
		// An already active session is reused as it is. Otherwise one is restored from saved state
		// or created new, then made active.
		Session session = Session.getActiveSession();
		if (session == null) {
			if (savedInstanceState != null) {
				session = Session.restoreSession(activity, null, statusCallbackLogin, savedInstanceState);
			}
			if (session == null) {
				session = new Session(activity);
			}
			Session.setActiveSession(session);
			// A token cached from an earlier login is reopened here, so the login callback can run
			// without signInWithSocialNetwork.
			if (session.getState().equals(SessionState.CREATED_TOKEN_LOADED)) {
				session.openForRead(new Session.OpenRequest(activity)
						.setCallback(statusCallbackLogin)
						.setRequestCode(FACEBOOK_LOGIN_REQUEST_CODE)
                        .setPermissions(Arrays.asList("email", "basic_info")));
			}
		}
	}
	
	private Session currentSession;
	
	// Send the data from FB login to our server
	private void sendLoginDataToServer() {
		Session session = Session.getActiveSession();
		
		if (session != null && session.isOpened()) {
			// Keeps the session the request was made for. A reply that arrives after the active
			// session has changed goes to the error branch.
			currentSession = session;
			Request request = Request.newMeRequest(session, new Request.GraphUserCallback() {
				@Override
				public void onCompleted(GraphUser user, Response response) {
					if (currentSession == Session.getActiveSession()) {
						if (user != null) {
							String accessToken = currentSession.getAccessToken();
							List<String> permissions = currentSession.getPermissions();
							// Each permission is followed by a space, e.g. ["email", "basic_info"]
							// gives "email basic_info ".
							String sPermissions = "";
							for (String perm : permissions) {
								sPermissions += perm + " ";
							}
							String email = (String) user.asMap().get("email");
							String userId = user.getId();
							
				            // The spinner is dismissed only after the caller's logged-in action
				            // has run.
				            Runnable doWhenLoggedInWithProgressDismiss = new Runnable() {
                                @Override
                                public void run() {
                                    doWhenLoggedIn.run();
                                    dismissSpinner();
                                }
                            };
							
							new FacebookLoginTask(
									activity,
									new FacebookSignInCallback(activity, appState, accessToken, email, userId,
                                            sPermissions, doWhenLoggedInWithProgressDismiss, FBLoginUtil.this),
									accessToken, userId, sPermissions, false, null).execute();
						}
					}
					else {
					    dismissSpinner();
						showGenericError();
					}
				}
			});
			Request.executeBatchAsync(request);
		}
	}
	
	@Override
	public void signInWithSocialNetwork() {
	    // The spinner stays up until a login failure, sign-out, or the logged-in action dismisses
	    // it.
	    getProgressDialog().show();
		
		Session session = Session.getActiveSession();
		if (session == null) {
			session = new Session(activity);
			Session.setActiveSession(session);
		}
		
		Session.StatusCallback statusCallback = statusCallbackLogin;
		// A session that is neither opened nor closed is opened with the explicit request.
		// Otherwise openActiveSession is used with the login UI allowed.
		if (session != null && !session.isOpened() && !session.isClosed()) {
			session.openForRead(new Session.OpenRequest(activity)
					.setCallback(statusCallback)
					.setRequestCode(FACEBOOK_LOGIN_REQUEST_CODE)
                    .setPermissions(Arrays.asList("email", "basic_info")));
		}
		else {
			Session.openActiveSession(activity, true, statusCallback);
		}
	}
	
	@Override
	public void signOutOfSocialNetwork() {
	    dismissSpinner();
		
		Session session = Session.getActiveSession();
		if (session != null && !session.isClosed()) {
			// Clearing the token means the constructor will not silently reopen the session on the
			// next launch.
			session.closeAndClearTokenInformation();
			Session.setActiveSession(null);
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
	
	public Session.StatusCallback getPermissionsCallback() {
		return statusCallbackPermissions;
	}
	
	private class SessionStatusCallbackPermissions implements Session.StatusCallback {
		private Runnable doAfterAskingForPermissions;
		
		SessionStatusCallbackPermissions(Runnable doAfterAskingForPermissions) {
			this.doAfterAskingForPermissions = doAfterAskingForPermissions;
		}
		
		@Override
		public void call(final Session session, SessionState state, Exception exception) {
			// The failure branch does not return, so isOpened is still checked afterwards.
			if (session.getState().equals(SessionState.CLOSED_LOGIN_FAILED)) {
				Session.setActiveSession(null);
				dismissSpinner();
				showGenericError();
			}
			if (session.isOpened()) {
				List<String> permissions = session.getPermissions();
				boolean hasPublishPermission = false;
				// Whether publish_actions is present decides the flag sent with the token update.
				if (permissions.contains("publish_actions")) {
					hasPublishPermission = true;
				}
				new FacebookAccessTokenUpdateTask(
						activity,
						new FacebookAccessTokenUpdateCallback(doAfterAskingForPermissions),
						session.getAccessToken(),
						hasPublishPermission).execute();
			}
		}
	}
	
	private class SessionStatusCallbackLogin implements Session.StatusCallback {
		@Override
		public void call(final Session session, SessionState state, Exception exception) {
			// Login data is sent to the server only when the app has no login yet, so reopening a
			// cached session for a signed-in user does nothing.
			if (appState.getLogin() == null && session.isOpened()) {
				sendLoginDataToServer();
			}
			else if (session.getState().equals(SessionState.CLOSED_LOGIN_FAILED)) {
				Session.setActiveSession(null);
				dismissSpinner();
				// A user cancel shows no error dialog. It is detected by exact match on the
				// exception message.
				if (!"User canceled log in.".equals(exception.getMessage())) {
					showGenericError();
				}
			}
		}
	}
}
