/*
 * Debug screen that shows the device's push registration token and the Firebase project id, and
 * lets the user delete the token to get a new one. onCreate lays the screen out edge to edge,
 * shows the token and wires the button to getNewToken. getNewToken deletes the token and, whether
 * deletion works or fails, reruns updatePushNotificationSettings, which fetches and shows the
 * current token. The button is set to state 1 while a request runs and back to 0 when the token
 * lookup ends.
 */
package com.garraro.android.core.activity.debug;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.firebase.FirebaseApp;
import com.garraro.android.core.databinding.PushNotificationDebugConsoleBinding;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.ThemeManager;
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

@AndroidEntryPoint
public class PushNotificationsDebugConsoleActivity extends Hilt_PushNotificationsDebugConsoleActivity {
    private static final String MOBILE_GA_PAGE_NAME = "Push_notification";
    private static final String LOG_TAG = "PushDebugConsole";

    /**
     * Null until onCreate inflates the layout, so every helper here must run after that.
     */
    protected PushNotificationDebugConsoleBinding binding;

    /**
     * Filled by inject() when the Context becomes available inside super.onCreate, so it is only
     * used after that call.
     */
    @Inject
    PushNotificationManager pushNotificationManager;

    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Enable edge to edge
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(savedInstanceState);
        binding = PushNotificationDebugConsoleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setEdgeToEdge();
        updatePushNotificationSettings();
        // FirebaseApp.getInstance() throws if the default Firebase app has not been initialized.
        String firebaseProjectId = FirebaseApp.getInstance().getOptions().getProjectId();
        binding.firebaseProjectId.setText(firebaseProjectId);
        binding.pushNotificationsDeleteButton.setOnClickListener(v -> getNewToken());
    }

    private void setEdgeToEdge() {
        // Below API 35 the navigation bar icon tone is set here: light-bar mode, which gives dark
        // icons, unless the app theme is dark.
        if (Build.VERSION.SDK_INT < 35) {
            // Apply dark/light navigation bar icons based on the app theme (when below Android 15)
            new WindowInsetsControllerCompat(
                    getWindow(),
                    getWindow().getDecorView()
            ).setAppearanceLightNavigationBars(
                    !new ThemeManager(this).isAppDarkThemeForNonComposable()
            );
        }

        // The support action bar can be null, for example under a theme without one; its elevation
        // is a pixel dimension converted to float.
        if (getSupportActionBar() != null) {
            float elevation = getResources().getDimensionPixelSize(com.garraro.android.core.R.dimen.actionbar_elevation_size_edge_to_edge);
            getSupportActionBar().setElevation(elevation);
        }

        JavaActionBarGradientHelper.showCompose(binding.actionBarGradient);
        binding.actionBarGradient.setVisibility(View.VISIBLE);

        // Pad for status / navigation bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Only top and bottom are padded, so the content sits between the status bar and the
            // navigation bar.
            v.setPadding(0, insets.top, 0, insets.bottom);
            // Returning CONSUMED keeps the insets from reaching child views, so they do not pad a
            // second time.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    private void updatePushNotificationSettings() {

        // 1 = busy state
        binding.pushNotificationsDeleteButton.setState(1);
        // Results are observed on the main thread because both callbacks update views.
        addDisposable(
                pushNotificationManager.getDeviceToken()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(() -> {
                            // Runs after success or error, so the button leaves the busy state
                            // either way.
                            binding.pushNotificationsDeleteButton.setState(0);
                        })
                        .subscribe(
                                t -> {
                                    // A null token is shown as placeholder text.
                                    String registrationToken = t != null ? t : "No token found";
                                    binding.pushNotificationRegistrationId.setText(registrationToken);
                                },
                                e -> {
                                    Logger.exception(LOG_TAG, "Error retrieving token", e);
                                    binding.pushNotificationRegistrationId.setText("Error retrieving token");
                                }
                        )
        );
    }

    private void getNewToken() {
        // The button stays busy through the deletion and the token lookup that follows; only that
        // lookup's doAfterTerminate sets it back to 0.
        binding.pushNotificationsDeleteButton.setState(1);
        addDisposable(
                pushNotificationManager.deleteToken()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(this::updatePushNotificationSettings)
                        .subscribe(
                                () -> { /* update happens in doAfterTerminate. */},
                                e -> {
                                    // On failure a toast is shown, but doAfterTerminate still
                                    // refreshes the displayed token.
                                    Logger.exception(LOG_TAG, "Error deleting old token", e);
                                    Toast.makeText(this, "Error deleting old token.", Toast.LENGTH_SHORT).show();
                                }
                        )
        );
    }
}
