package com.garraro.android;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.inject.Inject;
import com.garraro.android.core.BaseRedfinApplication;
import com.garraro.android.core.dagger.NonHiltDependencyGetter;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.repo.NotificationsRepository;

import java.util.HashMap;
import java.util.Map;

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
	private NotificationsRepository notificationsRepository;

	@Override
	public void onCreate() {
		super.onCreate();

		// Fields are injected here, not in the constructor, because the system builds the service
		// through the no-arg constructor. Every callback below needs these fields, so this must
		// run before any message arrives.
		// The build runs no RoboBlender: the injector finds the fields by reflection.
		RoboGuice.setUseAnnotationDatabases(false);
		RoboGuice.getInjector(getApplicationContext()).injectMembersWithoutViews(this);
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		// The current manager takes the message's data as a map (as the FCM message hands it).
		Map<String, String> data = new HashMap<String, String>();
		if (intent.getExtras() != null) {
			for (String key : intent.getExtras().keySet()) {
				data.put(key, String.valueOf(intent.getExtras().get(key)));
			}
		}
		pushNotificationManager.handleNotification(context, data);
	}

	@Override
	protected void onError(Context context, String errorId) {
		Log.e("redfin", "Error registering/unregistering for notifications: Error ID = " + errorId);
	}

	@Override
	protected void onRegistered(Context context, String registrationId) {
		// Counts as production only for a release build that also points at the default webserver
		// resource. Any other server setting registers as non-production.
		boolean production = ((BaseRedfinApplication) getApplication()).isReleaseBuild() &&
									NonHiltDependencyGetter.INSTANCE.getGenericEntryPoints().getRedfinUrlUseCase().getWebServer()
											.equals(getApplicationContext().getString(R.string.webserver));

		// The registration id is handed to the task before the broadcast, so listeners learn of it
		// whether or not the task succeeds.
		// RegisterPushIDTask (the oldest ApiClient's) is ported to the current repository's register-push-token call.
		notificationsRepository.registerPushToken(registrationId, production).subscribe(
				() -> Log.d("redfin", "Registered the push id"),
				e -> Log.e("redfin", "Error registering the push id", e));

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
