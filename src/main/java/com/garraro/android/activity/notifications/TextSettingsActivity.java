/*
 * Shows text-message notification settings as a vertical list of rows built from the tour section
 * of a TextSettingsSections value. onCreate either takes those sections from the launch intent, as
 * put there by getIntent, or reloads them through loadSavedSearchResults, whose result reaches
 * initializeRecyclerView via setterFunction. Both paths share one TextSettingsAdapter, which is
 * created on first use and refilled on each later load.
 */
package com.garraro.android.activity.notifications;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garraro.android.databinding.AlertSettingsV2Binding;
import com.garraro.android.model.notifications.TextSettingsSections;
import com.garraro.android.model.notifications.rowentity.NotificationSettingRowEntity;
import com.garraro.android.util.NotificationSettingsAdapter;
import com.garraro.android.util.TextSettingsAdapter;

import java.util.List;

public class TextSettingsActivity extends Hilt_TextSettingsActivity {

    public static final String SHOULD_RELOAD_SETTINGS = "com.garraro.android.activity.TextSettingsActivity.SHOULD_RELOAD_SETTINGS";
    private static final String MOBILE_GA_PAGE_NAME = "text_notifications";

    /**
     * Callback for loadSavedSearchResults that uses only savedSearchResult; the alert settings and
     * the other arguments are ignored.
     */
    private final SettingsDataSetterFunction setterFunction = (savedSearchResult, alertSettings, list, otherList, typeSettings) -> {
        initializeRecyclerView(new TextSettingsSections(savedSearchResult));
    };

    /**
     * Stays null until the first initializeRecyclerView call, so getSettingsAdapter returns null
     * before then.
     */
    private TextSettingsAdapter textSettingsAdapter;

    public static final String TEXT_SETTINGS_SECTIONS = "com.garraro.android.activity.TextSettingsActivity.TEXT_SETTINGS_SECTIONS";

    protected AlertSettingsV2Binding binding;

    @Override
    public void reloadSettings() {
        loadSavedSearchResults(setterFunction);
    }

    @Override
    public NotificationSettingsAdapter getSettingsAdapter() {
        return textSettingsAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AlertSettingsV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.settingsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        final Bundle extras = getIntent().getExtras();
        // True only when restored state exists and carries SHOULD_RELOAD_SETTINGS set to true, so
        // a first launch always gives false.
        final boolean shouldReloadSettings = savedInstanceState != null && savedInstanceState.getBoolean(SHOULD_RELOAD_SETTINGS);

        // Reloads when asked to, or when the intent brings no sections (for example, no extras at
        // all). Otherwise the sections carried in the intent are shown without a load.
        if (shouldReloadSettings || extras == null || !extras.containsKey(TEXT_SETTINGS_SECTIONS)) {
            reloadSettings();
        } else {
            initializeRecyclerView((TextSettingsSections) extras.get(TEXT_SETTINGS_SECTIONS));
        }
    }

    private void initializeRecyclerView(TextSettingsSections textSettingsSections) {

        final List<NotificationSettingRowEntity> entities = getEntities(textSettingsSections);

        // One adapter serves every load; later calls only swap its data and set it on the list
        // again.
        if (textSettingsAdapter == null) {
            textSettingsAdapter = new TextSettingsAdapter(this, trackingController);
        }
        textSettingsAdapter.setData(entities);
        binding.settingsRecyclerView.setAdapter(textSettingsAdapter);
    }

    private List<NotificationSettingRowEntity> getEntities(TextSettingsSections textSettingsSections) {
        // Only the tour section becomes rows; any other section held in TextSettingsSections is
        // not shown on this screen.
        return generateTourEntities(textSettingsSections.getTourSection());
    }

    public static Intent getIntent(FragmentActivity fragmentActivity, TextSettingsSections textSettingsSections) {
        final Intent intent = new Intent(fragmentActivity, TextSettingsActivity.class);
        // If an instance already sits in the task, it is brought to the front rather than created
        // again, so its onCreate does not rerun for this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(TEXT_SETTINGS_SECTIONS, textSettingsSections);
        return intent;
    }

    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }

}
