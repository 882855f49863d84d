/*
 * Sign-in callback that, when the account is already registered, shows an
 * AccountConfirmationDialog with the user id, permissions and login helper. context, accessToken,
 * email, loginUseCase and doWhenLoggedIn come from AbstractThirdPartySignInCallback.
 */
package com.garraro.android.core.task;

import android.app.Activity;
import android.content.Context;

import com.garraro.android.core.BaseRedfinApplication;
import com.garraro.android.core.task.notifications.AbstractThirdPartySignInCallback;
import com.garraro.android.core.util.SocialLoginUtil;
import com.garraro.android.core.view.dialog.AccountConfirmationDialog;
import com.garraro.android.logging.Logger;

public class FacebookSignInCallback extends AbstractThirdPartySignInCallback {

	final private String userId;
	final private SocialLoginUtil fbLogin;
	final private String permissions;

	public FacebookSignInCallback(Context context, String email, String fbAccessToken, String userId, String permissions, Runnable runnable, RequestResponseCallback responseCallback, SocialLoginUtil fbLogin) {
		super(context, fbAccessToken, email, runnable, responseCallback);
		this.userId = userId;
		this.fbLogin = fbLogin;
		this.permissions = permissions;
	}

	@Override
	protected void handleAlreadyRegistered() {
		// The dialog needs a live Activity. A null or non-Activity context, or a finishing or
		// destroyed activity, only logs a warning, so no dialog is attached to a dead window.
		if (context != null && context instanceof Activity) {
			Activity activity = (Activity) context;
			if (!activity.isFinishing() && !activity.isDestroyed()) {
				AccountConfirmationDialog dialog =
					new AccountConfirmationDialog(
						context,
						loginUseCase,
						accessToken,
						email,
						userId,
						fbLogin,
						doWhenLoggedIn,
						BaseRedfinApplication.isProduction());
				// Permissions are set after construction and before show.
				dialog.setFBPermissions(permissions);
				dialog.show();
			} else {
				Logger.w(GoogleSignInCallback.class.toString(), "Activity is finishing or destroyed, skipping dialog display.");
			}
		} else {
			Logger.w(GoogleSignInCallback.class.toString(), "Context is not an instance of Activity or is null.");
		}
	}
}
