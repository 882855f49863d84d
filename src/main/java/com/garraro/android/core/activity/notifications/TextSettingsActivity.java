/*
 * Shows text-notification settings as a vertical RecyclerView list built only from the tour
 * section. onCreate either uses TextSettingsSections passed in the launching Intent or calls
 * reloadSettings. The setterFunction callback then builds the sections from the alert settings
 * alone and goes through the same initializeRecyclerView path. One adapter is created lazily and
 * reused across reloads.
 */
package com.garraro.android.core.activity.notifications;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garraro.android.core.databinding.AlertSettingsV2Binding;
import com.garraro.android.core.model.notifications.TextSettingsSections;
import com.garraro.android.core.model.notifications.rowentity.NotificationSettingRowEntity;
import com.garraro.android.core.util.NotificationSettingsAdapter;
import com.garraro.android.core.util.TextSettingsAdapter;

import java.util.List;

public class TextSettingsActivity extends Hilt_TextSettingsActivity {

    private static final String MOBILE_GA_PAGE_NAME = "text_notifications";
    /**
     * Boolean key in the saved state; when true, the settings are fetched again even if the Intent
     * already carries sections.
     */
    public static final String SHOULD_RELOAD_SETTINGS =
            "com.garraro.android.core.activity.TextSettingsActivity.SHOULD_RELOAD_SETTINGS";
    public static final String TEXT_SETTINGS_SECTIONS =
            "com.garraro.android.core.activity.TextSettingsActivity.TEXT_SETTINGS_SECTIONS";

    /**
     * Set in onCreate; initializeRecyclerView relies on it, so setterFunction must not run before
     * the layout is inflated.
     */
    protected AlertSettingsV2Binding binding;
    private TextSettingsAdapter textSettingsAdapter;

    /**
     * Ignores every argument except alertSettings.
     */
    private final AbstractNotificationSettingsActivity.SettingsDataSetterFunction setterFunction =
            (alertSettings, allSavedSearchResults,
                    emailSettings, persistedSavedSearchResults,
                    rentalRecommendationsTypeSettings) -> {
                final TextSettingsSections textSettingsSections = new TextSettingsSections(alertSettings);
                initializeRecyclerView(textSettingsSections);
            };

    @Override
    public void reloadSettings() {
        // Results reach initializeRecyclerView through setterFunction.
        loadSavedSearchResults(setterFunction, "text");
    }

    @Override
    public NotificationSettingsAdapter getSettingsAdapter() {
        // Returns null until initializeRecyclerView has run once.
        return textSettingsAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = AlertSettingsV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.settingsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        Bundle bundle = getIntent().getExtras();

        // Example: on a first launch through getIntent, savedInstanceState is null and the extra
        // is present, so no fetch happens. On recreation with the flag set to true, or when the
        // activity is started without the extra, it reloads.
        if ((savedInstanceState != null && savedInstanceState.getBoolean(SHOULD_RELOAD_SETTINGS))
                || bundle == null || !bundle.containsKey(TEXT_SETTINGS_SECTIONS)) {
            reloadSettings();
        } else {
            TextSettingsSections textSettingsSections = (TextSettingsSections)bundle.get(TEXT_SETTINGS_SECTIONS);
            initializeRecyclerView(textSettingsSections);
        }
    }

    private void initializeRecyclerView(TextSettingsSections textSettingsSections) {
        List<NotificationSettingRowEntity> rowEntities = getEntities(textSettingsSections);
        // Created only once, so later reloads replace the adapter's data instead of building a new
        // adapter.
        if (textSettingsAdapter == null) {
            textSettingsAdapter = new TextSettingsAdapter(this, trackingController);
        }
        textSettingsAdapter.setData(rowEntities);
        binding.settingsRecyclerView.setAdapter(textSettingsAdapter);
    }

    /**
     * Only the tour section becomes rows; generateTourEntities is inherited.
     */
    private List<NotificationSettingRowEntity> getEntities(TextSettingsSections textSettingsSections) {
        // Tour notification section
        return generateTourEntities(textSettingsSections.getTourSection());
    }

    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }

    public static Intent getIntent(FragmentActivity cxt, TextSettingsSections textSettingsSections) {
        Intent intent = new Intent(cxt, TextSettingsActivity.class);
        // REORDER_TO_FRONT brings an already running instance forward. In that case onCreate does
        // not run again, so the new extra is not read there.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(TEXT_SETTINGS_SECTIONS, textSettingsSections);
        return intent;
    }
}
