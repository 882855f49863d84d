package com.garraro.android.notifications;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.google.android.gcm.GCMRegistrar;
import com.google.inject.Inject;
import com.garraro.android.R;
import com.garraro.android.RedfinApplication;
import com.garraro.android.activity.RedfinMainActivity;
import com.garraro.android.activity.SplashScreenActivity;
import com.garraro.android.activity.debug.PushNotificationSettingsActivity;
import com.garraro.android.guice.Callback;
import com.garraro.android.model.AppState;
import com.garraro.android.model.HomePhoto;
import com.garraro.android.model.ResultMap;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.notifications.DownloadHomePhotoTask;
import com.garraro.android.task.notifications.RegisterPushIDTask;
import com.garraro.android.util.SharedStorage;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import roboguice.inject.ContextSingleton;
import roboguice.util.Strings;

/**
 * Google Cloud Messaging specific notification manager, which handles setup of notifications and
 * handling notifications when they are received.
 * 
 */
@ContextSingleton
public class GCMNotificationManager implements PushNotificationManager {

	private static final String DEBUG_TAG = "redfin-notification";

	/**
	 * Fetched lazily in handleNotification. createNotification relies on it having been set there
	 * first.
	 */
	private NotificationManager notificationManager;
	private RegisterPushIDTask registerPushIdTask;
	@Inject private SharedStorage sharedStorage;
	/**
	 * Set by downloadHeroShot for largeIconDownloadCallback. Each download replaces it with the
	 * latest context.
	 */
	private Context context;
	private RedfinApplication application;

	@Inject private AppState appState;

	/**
	 * Holds intents whose hero shot download is still pending, keyed by property id. An entry is
	 * removed once its notification is shown.
	 */
	private Map<Long, Intent> notificationIntents;


	/**
	 * Instantiates a new GCM notification manager.
	 * 
	 * @param application the application
	 */
	@Inject
	public GCMNotificationManager(RedfinApplication application) {
		this.application = application;
		this.notificationIntents = new ConcurrentHashMap<Long, Intent>();
	}

	/* (non-Javadoc)
	 * @see com.garraro.android.notifications.PushNotificationManager#registerForPushNotifications(android.app.Activity)
	 */
	@Override
	public void registerForPushNotifications(Activity activity) {

		// Without a login only PushNotificationSettingsActivity is told why. Other callers return
		// silently.
		if (appState.getLogin() == null) {
			Log.i("redfin", "Cannot register for push notifications when user isn't logged in");
			// broadcast an exception for PushNotificationSettingsActivity (so we can display the "must login" error)
			if (activity instanceof PushNotificationSettingsActivity) {
				Intent notificationErrorIntent = new Intent(
						"com.garraro.android.notifications.PushNotificationManager.NOTIFICATION_ERROR");

				sharedStorage.putExtraOnIntent(notificationErrorIntent,
						"com.garraro.android.notifications.PushNotificationManager.NOTIFICATION_EXCEPTION",
						new IllegalStateException("Must be logged in to register for notifications"));

				// send the broadcast
				activity.sendBroadcast(notificationErrorIntent);
			}

		} else {

			// actually register for push notifications
			try {

				// Make sure the device and the manifest are properly set up
				GCMRegistrar.checkDevice(activity);
				// Only UnsupportedOperationException is caught below. Anything else these checks
				// throw propagates to the caller.
				GCMRegistrar.checkManifest(activity);

				// Get GCM registration id
				final String regId = GCMRegistrar.getRegistrationId(activity);

				// Check if regid already presents
				if (regId.equals("")) {
					// Register with GCM
					GCMRegistrar.register(activity, "YOUR_GCM_SENDER_ID");

				} else {
					// An empty id means no registration is stored yet. In that branch nothing is
					// sent to the server here.
					Log.v("redfin", "Device already registered for GCM");

					// for now, production iff this is a release build, and the webserver is pointing to the production URL
					boolean isProductionApp = 
						((RedfinApplication)activity.getApplication()).isReleaseBuild() &&
						appState.getWebserver().equals(activity.getString(R.string.webserver));

					// already registered with GCM, register on our server...
					registerPushIdTask = new RegisterPushIDTask(activity, regId, isProductionApp, this);
					// This task is also what handleCallback uses to find a context for the error
					// broadcast.
					registerPushIdTask.execute();
				}

			} catch (UnsupportedOperationException e) {
				// Not running in proper environment
				Log.e("redfin", "This device does not support notifications", e);
			}
		}
	}


	/* (non-Javadoc)
	 * @see com.garraro.android.notifications.PushNotificationManager#unregisterDeviceForNotifications(android.app.Activity)
	 */
	@Override
	public void unregisterDeviceForNotifications(Activity activity) {
		// unregister for notifications
		GCMRegistrar.unregister(activity);
	}


	/* (non-Javadoc)
	 * @see com.garraro.android.guice.Callback#handleCallback(java.lang.Object, java.lang.Exception)
	 */
	@Override
	public void handleCallback(ApiResponse<ResultMap> result, Exception e) {
		// Success needs no action; only failures are broadcast.
		if (e != null) {
			Log.e("redfin", "Error registering for push notifications", e);

			// broadcast the error
			Intent notificationErrorIntent = new Intent("com.garraro.android.notifications.PushNotificationManager.NOTIFICATION_ERROR");

			sharedStorage.putExtraOnIntent(notificationErrorIntent,
					"com.garraro.android.notifications.PushNotificationManager.NOTIFICATION_EXCEPTION", e);

			registerPushIdTask.getContext().sendBroadcast(notificationErrorIntent);
		}
		//else: don't do anything if there is no error, we have success
	}


	/* (non-Javadoc)
	 * @see com.garraro.android.notifications.PushNotificationManager#handleNotification(android.content.Context, android.content.Intent)
	 */
	@Override
	public void handleNotification(Context context, Intent intent) {
		// This must run before createNotification, which uses notificationManager without checking
		// it.
		if (notificationManager == null) {
			notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		}

		if (! isNotificationsEnabled()) {
			Log.w("redfin", "Notifications aren't enabled for this device! We shouldn't be receiving notifications");

		} else if (appState.getLogin() == null) {
			Log.w("redfin", "Cannot display notifications while no user is logged in");

		} else {
			Log.d("redfin", "Handling GCM notification");

			// create a new notification icon
			String heroShotUri = intent.getStringExtra("propertyHeroShot");
			// we will ONLY attempt to download large icon if user's API level is gt or equal to 11
			boolean downloaded = false;
			// Below API 11 no download is tried, and the notification is shown at once without a
			// large icon.
			if (Build.VERSION.SDK_INT >= 11) {
				// download the large icon
				downloaded = downloadHeroShot(heroShotUri, context, intent);
			}

			// create the notification (if no download of the hero shot was started)
			if (!downloaded) {
				// Reached also when downloadHeroShot declines, for example with no hero shot URI
				// or a bad property id.
				createNotification(context, intent, /*bitmap*/null);
			}
		}
	}


	/**
	 * Initiate downloading the hero shot - creating a notification will be handled in the callback once the download has
	 * completed. If no download task was started, returns false.
	 * 
	 * @param heroShotUri the hero shot uri
	 * @param context the context
	 * @param notificationIntent the notification intent
	 * @return true, if successful
	 */
	@TargetApi(11)
	private boolean downloadHeroShot(final String heroShotUri, Context context, Intent notificationIntent) {
		// Returning true hands the notification to largeIconDownloadCallback, so the caller must
		// not show it as well.
		boolean downloaded = false;

		if (Strings.isEmpty(heroShotUri)) {
			Log.d("redfin", "No hero shot to download");

		} else if (Build.VERSION.SDK_INT < 11) {
			// SANITY
			Log.w("redfin", "Attempting to download large icon for notification for unsupported device");

		} else { 

			this.context = context;

			// -1 marks "no id". A missing or non-numeric extra makes Long.valueOf throw
			// NumberFormatException and leaves -1.
			long propertyId = -1L;
			try {
				propertyId = Long.valueOf(notificationIntent.getStringExtra("propertyId"));

			} catch (NumberFormatException e) {
				Log.e(DEBUG_TAG, "Error parsing property ID on intent", e);
			}

			// A second push for a property whose download is still pending gets true here. The
			// caller then ignores it, since the pending download will show the notification.
			if (propertyId < 0) {
				Log.w(DEBUG_TAG, "Could not find property ID on intent, not creating notification");
			} else if (!notificationIntents.containsKey(propertyId)) {
				// save this notification...
				//
				// we need to remember this so we can ignore duplicate notifications which are sent before the
				// task finishes downloading the image
				notificationIntents.put(propertyId, notificationIntent);

				// The size is passed as dimension resource ids, not pixel values.
				new DownloadHomePhotoTask(context, largeIconDownloadCallback, 
						propertyId,
						android.R.dimen.notification_large_icon_width, 
						android.R.dimen.notification_large_icon_height,
						heroShotUri).execute();

				downloaded = true;
			} else {
				// duplicate of a pending notification, ignore it
				downloaded = true;
			}
		}

		return downloaded;
	}

	/** Callback to handle once we've finished downloading the hero shot. */
	private Callback<HomePhoto> largeIconDownloadCallback = new Callback<HomePhoto>() {

		/* (non-Javadoc)
		 * @see com.garraro.android.guice.Callback#handleCallback(java.lang.Object, java.lang.Exception)
		 */
		@Override
		public void handleCallback(HomePhoto result, Exception e) {

			// A null result with no exception also lands here. Without a result there is no
			// property id, so its pending intent cannot be looked up.
			if (e != null || result == null) {
				Log.w(DEBUG_TAG, "Error downloading large icon for notification", e);

				// create notification anyway...
				if (result != null) {
					// Removing the entry lets a later push for the same property start a new
					// download.
					Long propertyId = result.getPropertyId().longValue();

					Intent notificationIntent = notificationIntents.get(propertyId);
					if (notificationIntent != null) {
						createNotification(context, notificationIntent, /*bitmap*/null);

						// remove this notification...
						notificationIntents.remove(propertyId);
					}
				}

			} else {
				// success

				// create notification
				Long propertyId = result.getPropertyId().longValue();

				Intent notificationIntent = notificationIntents.get(propertyId);
				if (notificationIntent != null) {
					createNotification(context, notificationIntent, result.getBitmap());

					// remove this notification...
					notificationIntents.remove(propertyId);

				} else {
					// Reached when the entry for this property is no longer in the map.
					Log.e(DEBUG_TAG, "The notification intent for property w/ID " + result.getPropertyId() + " cannot be found!");
				}
			}
		}
	};

	/**
	 * Method to handle actually creating a new system notification - the hero shot isn't necessarily downloaded at this
	 * point.
	 * 
	 * @param context the context
	 * @param intent the intent
	 * @param heroShot An icon displayed in the notification - currently only works for API 11+
	 */
	private void createNotification(Context context, Intent intent, Bitmap heroShot) {
		// The message is set both as content text and as the expanded big-text body.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
		.setSmallIcon(R.drawable.notification_icon)
		.setContentTitle(intent.getStringExtra("title"))
		.setContentText(intent.getStringExtra("message"))
		.setStyle((new NotificationCompat.BigTextStyle()).bigText(intent.getStringExtra("message")))
		.setAutoCancel(true);

		if (heroShot != null) {
			// only set the large icon if we have one (it's only downloaded on API >= 11)
			builder.setLargeIcon(heroShot);
		}

		if (isVibrateEnabled()) {
			// This replaces all builder defaults with vibration only.
			builder.setDefaults(Notification.DEFAULT_VIBRATE);
		}

		Uri notificiationSound = getNotificationSound();
		// A custom sound is skipped while the ringer is in vibrate mode. Without a stored
		// preference no sound is set.
		AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

		// check if sound is enabled and if the phone is not in vibrate mode.
		if (notificiationSound != null && am.getRingerMode() != AudioManager.RINGER_MODE_VIBRATE) {
			builder.setSound(notificiationSound);
		}

		// set data for the single property page activity
		Uri singleHomeUri = (new Uri.Builder())
		.path("/xx/home/")
		.appendPath(intent.getStringExtra("propertyId"))
		.build();

		// create a reference to parent page
		Intent resultIntent = new Intent(context, RedfinMainActivity.class);

		// create a unique ID for the notification we are creating
		int notificationId = (int) (Math.random() * Integer.MAX_VALUE);

		// Creates an explicit intent for an Activity the user will see when starting from the notification panel **
		Intent homeIntent = (new Intent(context, SplashScreenActivity.class));
		homeIntent.setData(singleHomeUri);
		homeIntent.setAction(Intent.ACTION_VIEW);
		// The id travels to SplashScreenActivity with the view intent for /xx/home/<propertyId>.
		homeIntent.putExtra("com.garraro.android.activity.SplashScreenActivity.NOTIFICATION_ID", notificationId);

		// This ensures that moving forward or backward from the Activity leads backward through the app's ** normal views
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(context).addParentStack(
				RedfinMainActivity.class).addNextIntent(resultIntent).addNextIntent(homeIntent);

		// A fresh request code per call keeps this PendingIntent from being matched to, and
		// updated over, one from an earlier notification.
		int requestCode = (int) System.currentTimeMillis();
		PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT);
		builder.setContentIntent(resultPendingIntent);
		
		// get the number of notifications to display
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// The stored value is a string. A non-numeric value throws NumberFormatException out of
		// this method.
		int numNotificationsToDisplay = Integer.valueOf(preferences.getString(
				context.getString(R.string.notification_num_to_display_preference_key), "5"));

		// save the notification id, so we can delete the notification easily if it's removed
		List<Integer> currentNotificationIds = appState.getCurrentNotificationIds();

		// A limit of zero or less turns off trimming, so old notifications are never cancelled
		// here.
		if (numNotificationsToDisplay > 0) {
			synchronized (currentNotificationIds) {
				// remove notifications so we don't have too many
				int numIdsToRemove = Math.max(0, currentNotificationIds.size() - numNotificationsToDisplay + 1);

				// The oldest ids sit at the front. With 5 ids and a limit of 5, 5 - 5 + 1 = 1 is
				// cancelled, leaving room for the new one. With 2 ids the count is max(0, -2) = 0.
				for (int i = 0; i < numIdsToRemove; i++) {
					// remove existing notifications
					Integer oldNotificationId = currentNotificationIds.get(0);
					currentNotificationIds.remove(0);

					Log.d(DEBUG_TAG, "Attempting to remove notification with ID " + oldNotificationId);

					// now remove the notification
					notificationManager.cancel(oldNotificationId);
				}
			}
		}

		// get ready to remove this notification when it's dismissed
		Intent deleteNotificationIntent = new Intent("com.garraro.android.notifications.DeleteNotificationReceiver.DELETE_NOTIFICATION_INTENT");
		// The id lets the receiver match the dismissed notification to its entry in the saved
		// list.
		deleteNotificationIntent.putExtra("com.garraro.android.notifications.DeleteNotificationReceiver.NOTIFICATION_ID", notificationId);
		requestCode = (int)System.currentTimeMillis();
		builder.setDeleteIntent(PendingIntent.getBroadcast(context, requestCode, deleteNotificationIntent, 0));

		Log.d(DEBUG_TAG, "Creating notification with ID " + notificationId);

		// build the notification and issue it!
		notificationManager.notify(notificationId, builder.build());

		// save this notification ID so the notification can still be removed later, even if the app is closed
		currentNotificationIds.add(notificationId);
	}


	/* (non-Javadoc)
	 * @see com.garraro.android.notifications.PushNotificationManager#getDeviceToken(android.content.Context)
	 */
	@Override
	public String getDeviceToken(Context context) {
		// Empty when the device is not registered, which is the check registerForPushNotifications
		// makes.
		return GCMRegistrar.getRegistrationId(context);
	}


	/* (non-Javadoc)
	 * @see com.garraro.android.notifications.PushNotificationManager#isNotificationsEnabled()
	 */
	@Override
	public boolean isNotificationsEnabled() {
		// Notifications count as enabled until the user turns them off.
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
		// default is true if preference isn't set
		return sharedPreferences.getBoolean(application.getString(R.string.notification_enabled_preference_key), true);
	}

	/* (non-Javadoc)
	 * @see com.garraro.android.notifications.PushNotificationManager#isVibrateEnabled()
	 */
	@Override
	public boolean isVibrateEnabled() {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
		// default is false if preference isn't set
		return sharedPreferences.getBoolean(application.getString(R.string.notification_vibrate_preference_key), false);
	}

	/**
	 * Returns null when no sound is stored, which createNotification treats as no custom sound.
	 */
	public Uri getNotificationSound() {
		// default is null if no sound is set
		Uri soundUri = null;
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
		String soundUriStr = sharedPreferences.getString(application.getString(R.string.notification_sound_preference_key), null);

		if (soundUriStr != null) {
			soundUri = Uri.parse(soundUriStr);
		}

		return soundUri;
	}
}
