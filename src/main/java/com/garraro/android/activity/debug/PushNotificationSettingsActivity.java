/*
 * Debug screen that shows the current push registration token and lets the user register or
 * unregister for push notifications. Button clicks call the push manager, and each outcome is sent
 * as an app-wide broadcast that this same activity receives through three receivers registered in
 * onCreate and removed in onDestroy. Each receiver refreshes the token label or shows a toast, so
 * the label changes only after a broadcast arrives. An error travels as a broadcast whose
 * exception is held in SharedStorage under a key on the intent; broadcastNotificationError places
 * it there and the error receiver takes it out.
 */
package com.garraro.android.activity.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.garraro.android.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.util.SharedStorage;

import roboguice.inject.InjectView;

public class PushNotificationSettingsActivity extends AbstractRedfinActivity
        implements View.OnClickListener {

    private static final String MOBILE_GA_PAGE_NAME = "Push_notification";

    @Inject
    private SharedStorage sharedStorage;

    @Inject
    private PushNotificationManager pushNotificationManager;

    @InjectView(R.id.push_notification_registration_id)
    private TextView registrationIdLabel;

    @InjectView(R.id.push_notifications_register_button)
    private Button registerButton;

    @InjectView(R.id.push_notifications_unregister_button)
    private Button unregisterButton;

    /**
     * Reads the token from the "registrationId" extra, the same key registerForNotifications
     * writes, and updates the label on the UI thread; the action check repeats the filter given in
     * onCreate.
     */
    private BroadcastReceiver registerForNotificationsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, final Intent intent) {
            if (intent.getAction().equals("com.garraro.android.notifications.PushNotificationManager.REGISTERED_FOR_NOTIFICATIONS")) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        String deviceToken = intent.getStringExtra("registrationId");
                        updatePushNotificationSettings(deviceToken);
                        Toast.makeText(PushNotificationSettingsActivity.this, "Registered for push notifications successfully", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    };

    /**
     * Registered for only the unregistered action, so it checks no action; passing null to
     * updatePushNotificationSettings makes the label show the not-registered text.
     */
    private BroadcastReceiver unregisterForNotificationsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, final Intent intent) {
            runOnUiThread(new Runnable() {
                public void run() {
                    updatePushNotificationSettings(null);
                    Toast.makeText(PushNotificationSettingsActivity.this, "Unregistered for push notifications successfully", Toast.LENGTH_SHORT).show();
                }
            });
        }
    };

    private BroadcastReceiver notificationErrorReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context c, Intent i) {
          if (i.getAction().equals("com.garraro.android.notifications.PushNotificationManager.NOTIFICATION_ERROR")) {
              // remove takes the exception out of SharedStorage, so a second read for the same
              // intent would find nothing; a null result shows no toast.
              Exception e = (Exception) sharedStorage.remove(i, "com.garraro.android.notifications.PushNotificationManager.NOTIFICATION_EXCEPTION");

              if (e != null) {
                  Toast.makeText(PushNotificationSettingsActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
              }
          }
      }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_notification_settings);
        registerButton.setOnClickListener(this);
        unregisterButton.setOnClickListener(this);

        // Each receiver registered here is unregistered in onDestroy; adding a receiver means
        // adding it in both places, or it stays registered after the activity is gone.
        registerReceiver(registerForNotificationsReceiver,
                new IntentFilter("com.garraro.android.notifications.PushNotificationManager.REGISTERED_FOR_NOTIFICATIONS"));

        registerReceiver(unregisterForNotificationsReceiver,
                new IntentFilter("com.garraro.android.notifications.PushNotificationManager.UNREGISTERED_FOR_NOTIFICATIONS"));

        registerReceiver(notificationErrorReceiver,
                new IntentFilter("com.garraro.android.notifications.PushNotificationManager.NOTIFICATION_ERROR"));

        // Shows whatever token the manager already holds before any button is pressed.
        updatePushNotificationSettings(pushNotificationManager.getCurrentToken());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(registerForNotificationsReceiver);
        unregisterReceiver(unregisterForNotificationsReceiver);
        unregisterReceiver(notificationErrorReceiver);
    }

    @Override
    public void onClick(View v) {
        // Clicks on views other than the two buttons fall through and do nothing.
        switch (v.getId()) {
            case R.id.push_notifications_register_button:
                registerForNotifications();
                break;

            case R.id.push_notifications_unregister_button:
                unregisterForNotifications();
                break;
        }
    }

    protected void updatePushNotificationSettings(String registrationId) {
        // Null and empty tokens are both shown as "(not registered)"; for example the null passed
        // after unregistering gives that text, while any other string is shown as is.
        if (TextUtils.isEmpty(registrationId)) {
            registrationId = "(not registered)";
        }
        registrationIdLabel.setText(registrationId);
    }

    protected void registerForNotifications() {
        // The current manager gets the device token and uploads it to the server; the outcome comes
        // back as the broadcasts this screen listens for.
        compositeDisposable.add(pushNotificationManager.getDeviceToken().subscribe(token -> {
            // Runs only once a token has arrived; the success broadcast then carries that same
            // token to registerForNotificationsReceiver.
            pushNotificationManager.refreshPushToken();
            sendBroadcast(new Intent("com.garraro.android.notifications.PushNotificationManager.REGISTERED_FOR_NOTIFICATIONS")
                    .putExtra("registrationId", token));
        }, this::broadcastNotificationError));
    }

    protected void unregisterForNotifications() {
        // On completion an unregistered broadcast with no extras is sent; failures take the same
        // error path as registration.
        compositeDisposable.add(pushNotificationManager.deleteToken().subscribe(
                () -> sendBroadcast(new Intent("com.garraro.android.notifications.PushNotificationManager.UNREGISTERED_FOR_NOTIFICATIONS")),
                this::broadcastNotificationError));
    }

    private void broadcastNotificationError(Throwable e) {
        Intent intent = new Intent("com.garraro.android.notifications.PushNotificationManager.NOTIFICATION_ERROR");
        // Throwables that are not Exceptions, such as an Error, are wrapped so the error receiver
        // can always cast what it removes to Exception.
        sharedStorage.putExtraOnIntent(intent, "com.garraro.android.notifications.PushNotificationManager.NOTIFICATION_EXCEPTION",
                e instanceof Exception ? e : new Exception(e));
        sendBroadcast(intent);
    }

    @Override
    public String getTrackingPageName() {
        // Fixed page name for tracking this screen.
        return MOBILE_GA_PAGE_NAME;
    }
}
