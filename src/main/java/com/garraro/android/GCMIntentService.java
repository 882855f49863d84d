package com.garraro.android;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.inject.Inject;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.task.notifications.RegisterPushIDTask;

import roboguice.RoboGuice;
import roboguice.inject.ContextSingleton;

@ContextSingleton
public class GCMIntentService extends GCMBaseIntentService {

	public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";

	public GCMIntentService() {
		super(GCM_SENDER_ID);
	}

	@Inject
	private PushNotificationManager pushNotificationManager;
	@Inject
	private AppState appState;

	@Override
	public void onCreate() {
		super.onCreate();

		// Fields are injected here, not in the constructor, because the system builds the service
		// through the no-arg constructor. Every callback below needs these fields, so this must
		// run before any message arrives.
		RoboGuice.getInjector(getApplicationContext()).injectMembersWithoutViews(this);
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		pushNotificationManager.handleNotification(context, intent);
	}

	@Override
	protected void onError(Context context, String errorId) {
		Log.e("redfin", "Error registering/unregistering for notifications: Error ID = " + errorId);
	}

	@Override
	protected void onRegistered(Context context, String registrationId) {
		// Counts as production only for a release build that also points at the default webserver
		// resource. Any other server setting registers as non-production.
		boolean production = ((RedfinApplication) getApplication()).isReleaseBuild() &&
									appState.getWebserver().equals(getApplicationContext().getString(R.string.webserver));

		// The registration id is handed to the task before the broadcast, so listeners learn of it
		// whether or not the task succeeds.
		new RegisterPushIDTask(context, registrationId, production, pushNotificationManager).execute();

		// Register
		Intent onReg = new Intent("com.garraro.android.notifications.PushNotificationManager.REGISTERED_FOR_NOTIFICATIONS");
		// Receivers read the id under the "registrationId" key, the same key the unregister
		// broadcast uses.
		onReg.putExtra("registrationId", registrationId);
		sendBroadcast(onReg);
	}

	@Override
	protected void onUnregistered(Context context, String registrationId) {
		// Unregister
		Intent onReg = new Intent("com.garraro.android.notifications.PushNotificationManager.UNREGISTERED_FOR_NOTIFICATIONS");
		onReg.putExtra("registrationId", registrationId);

		sendBroadcast(onReg);
	}
}
