/*
 * Debug screen that shows the device's push token and the Firebase project id and lets the user
 * replace the token. Pressing the button deletes the token and, once deletion ends either way,
 * fetches the token again. The button is put in state 1 while a request runs and back to 0 when
 * the fetch ends.
 */
package com.garraro.android.activity.debug;

import android.os.Bundle;
import android.widget.Toast;

import com.google.firebase.FirebaseApp;
import com.garraro.android.databinding.PushNotificationDebugConsoleBinding;
import com.garraro.android.logging.Logger;
import com.garraro.android.notifications.PushNotificationManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class PushNotificationsDebugConsoleActivity extends Hilt_PushNotificationsDebugConsoleActivity {

    private static final String LOG_TAG = "PushDebugConsole";

    private static final String MOBILE_GA_PAGE_NAME = "Push_notification";

    /**
     * Must be set before onCreate reaches updatePushNotificationSettings, which uses it at once.
     */
    @Inject
    PushNotificationManager pushNotificationManager;
    protected PushNotificationDebugConsoleBinding binding;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PushNotificationDebugConsoleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Called only after the binding is assigned, because its callbacks write into the
        // binding's views.
        updatePushNotificationSettings();

        // populate firebase project id
        binding.firebaseProjectId.setText(FirebaseApp.getInstance().getOptions().getProjectId());

        // register onclick handlers
        binding.pushNotificationsDeleteButton.setOnClickListener(v -> getNewToken());
    }

    private void updatePushNotificationSettings() {
        binding.pushNotificationsDeleteButton.setState(1);
        // Registered with addDisposable; observeOn moves the callbacks to the main thread, where
        // views may be touched.
        addDisposable(pushNotificationManager.getDeviceToken()
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    binding.pushNotificationsDeleteButton.setState(0);
                })
                .subscribe(
                        token -> {
                            // A null token is shown as placeholder text.
                            if (token == null) {
                                token = "No token found";
                            }
                            binding.pushNotificationRegistrationId.setText(token);
                        },
                        e -> {
                            Logger.exception(LOG_TAG, "Error retrieving token", e);
                            binding.pushNotificationRegistrationId.setText("Error retrieving token");
                        }));
    }

    private void getNewToken() {
        binding.pushNotificationsDeleteButton.setState(1);
        addDisposable(pushNotificationManager.deleteToken()
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    updatePushNotificationSettings();
                })
                .subscribe(
                        () -> {},
                        e -> {
                            Logger.exception(LOG_TAG, "Error deleting old token", e);
                            Toast.makeText(this, "Error deleting old token.", Toast.LENGTH_SHORT).show();
                        }));

    }

    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }
}
