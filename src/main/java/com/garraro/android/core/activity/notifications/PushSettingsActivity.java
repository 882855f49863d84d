/*
 * Shows the push notification settings as a single vertical list of rows. The sections come either
 * from the launching intent or from reloadSettings, which passes setterFunction to the inherited
 * loadSavedSearchResults. The sections then go to initializeRecyclerView, which turns them into
 * row entities and hands them to one of two adapters. A feature flag picks the adapter, and
 * getSettingsAdapter checks the same flag. The two view models must exist before any rows are
 * built, and onSaveInstanceState makes every recreated instance reload instead of reusing the
 * intent's sections.
 */
package com.garraro.android.core.activity.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garraro.android.core.analytics.notifications.NotificationsTracker;
import com.garraro.android.core.databinding.AlertSettingsV2Binding;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RentalSavedSearchSettingsUseCase;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.notifications.PushSettingsSections;
import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase;
import com.garraro.android.core.model.notifications.rowentity.NotificationSettingRowEntity;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.util.NewPushSettingsAdapter;
import com.garraro.android.core.util.NotificationSettingsAdapter;
import com.garraro.android.core.util.PushSettingsWithRentalRecsAdapter;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.viewmodel.RecommendationsSettingsViewModel;
import com.garraro.android.core.viewmodel.apponboarding.RentalSavedSearchSettingsViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PushSettingsActivity extends Hilt_PushSettingsActivity {

    /**
     * Intent extra key holding the PushSettingsSections set by getIntent; onCreate reads it only
     * when no reload is forced.
     */
    public static final String PUSH_SETTINGS_SECTIONS =
            "com.garraro.android.core.activity.PushSettingsActivity.PUSH_SETTINGS_SECTIONS";
    /**
     * Saved-state key; onSaveInstanceState always writes true, so any restored instance reloads.
     */
    public static final String SHOULD_RELOAD_SETTINGS =
            "com.garraro.android.core.activity.PushSettingsActivity.SHOULD_RELOAD_SETTINGS";
    private static final String MOBILE_GA_PAGE_NAME = "app_notifications";

    /**
     * Assigned in onCreate; initializeRecyclerView checks it for null before attaching an adapter.
     */
    protected AlertSettingsV2Binding binding;

    @Inject
    PushNotificationManager pushNotificationManager;
    @Inject
    RentalSavedSearchSettingsUseCase rentalSavedSearchSettingsUseCase;
    @Inject
    RentalRecommendationsSettingsUseCase rentalRecommendationsSettingsUseCase;
    @Inject
    LoginManager loginManager;

    @Inject
    NotificationsTracker notificationsTracker;

    /**
     * Both adapters are created lazily in initializeRecyclerView and stay null until their flag
     * branch first runs.
     */
    private NewPushSettingsAdapter newPushSettingsAdapter;
    private PushSettingsWithRentalRecsAdapter pushSettingsWithRentalRecsAdapter;

    private RentalSavedSearchSettingsViewModel rentalSavedSearchSettingsViewModel;
    private RecommendationsSettingsViewModel recommendationsSettingsViewModel;

    /**
     * Callback given to loadSavedSearchResults. It builds sections from the saved searches, rental
     * saved search and recommendation settings plus the manager's current marketing subscription,
     * then renders them.
     */
    private final AbstractNotificationSettingsActivity.SettingsDataSetterFunction setterFunction =
            (savedSearches, favorites, sharedFavorites, rentalSavedSearch, recommendationSettings) -> {
                final PushSettingsSections sections = new PushSettingsSections(
                        savedSearches,
                        rentalSavedSearch,
                        recommendationSettings,
                        pushNotificationManager.isMarketingSubscribed());
                // Pushes the subscribe state to the manager before the list is built, so the
                // manager agrees with the subscribe row that is shown.
                pushNotificationManager.updatePushSubscribeSettings(sections.subscribeSection.isSubscribed());
                initializeRecyclerView(sections);
            };

    @Override
    public void reloadSettings() {
        // The "push" argument is passed through to the inherited loader, which calls
        // setterFunction with the results.
        loadSavedSearchResults(setterFunction, "push");
    }

    @Override
    public NotificationSettingsAdapter getSettingsAdapter() {
        // Uses the same flag as initializeRecyclerView, so it returns the adapter that method last
        // filled. It returns null if that branch has not run yet.
        return bouncer.isOn(Feature.ANDROID_RENTAL_RECS_PUSH_SETTINGS) ?
                pushSettingsWithRentalRecsAdapter : newPushSettingsAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AlertSettingsV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The view models must be created before reloadSettings or the intent branch runs, because
        // building rows calls rentalSavedSearchSettingsViewModel (and
        // recommendationsSettingsViewModel when the flag is on).
        rentalSavedSearchSettingsViewModel = new ViewModelProvider(this).get(RentalSavedSearchSettingsViewModel.class);
        recommendationsSettingsViewModel = new ViewModelProvider(this).get(RecommendationsSettingsViewModel.class);

        // The layout manager is set once here; later reloads only replace the adapter's data.
        binding.settingsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        Bundle bundle = getIntent().getExtras();

        // Reload when restoring from saved state or when no sections were passed in the intent.
        if ((savedInstanceState != null && savedInstanceState.getBoolean(SHOULD_RELOAD_SETTINGS))
                || bundle == null
                || !bundle.containsKey(PUSH_SETTINGS_SECTIONS)) {
            reloadSettings();
        } else {
            // Settings were supplied in the intent, so use them directly.
            initializeRecyclerView((PushSettingsSections) bundle.get(PUSH_SETTINGS_SECTIONS));
        }
    }

    /**
     * Chooses rows and adapter by feature flag. With the flag on, recommendation rows come from
     * the view model and cover both regular and rental recommendation sections. With it off, they
     * come from the inherited generator using only the regular section. An adapter is built once
     * and reused, and setData replaces its rows on each reload.
     */
    private void initializeRecyclerView(final PushSettingsSections sections) {
        final List<NotificationSettingRowEntity> rowEntities;
        NotificationSettingsAdapter adapter;
        if (bouncer.isOn(Feature.ANDROID_RENTAL_RECS_PUSH_SETTINGS)) {
            rowEntities = getEntitiesWithRentalRecs(sections);
            if (pushSettingsWithRentalRecsAdapter == null) {
                pushSettingsWithRentalRecsAdapter = new PushSettingsWithRentalRecsAdapter(this,
                        trackingController, notificationsTracker, pushNotificationManager,
                        rentalSavedSearchSettingsUseCase, rentalRecommendationsSettingsUseCase);
            }
            pushSettingsWithRentalRecsAdapter.setData(rowEntities);
            adapter = pushSettingsWithRentalRecsAdapter;

        } else {
            rowEntities = getEntitiesWithRentals(sections);
            if (newPushSettingsAdapter == null) {
                newPushSettingsAdapter = new NewPushSettingsAdapter(this, trackingController,
                        notificationsTracker, pushNotificationManager, rentalSavedSearchSettingsUseCase,
                        rentalRecommendationsSettingsUseCase);
            }
            newPushSettingsAdapter.setData(rowEntities);
            adapter = newPushSettingsAdapter;
        }

        // Attaching the adapter again on a reload is harmless, since the same instance with new
        // data is set.
        if (binding != null) {
            binding.settingsRecyclerView.setAdapter(adapter);
        }
    }

    private List<NotificationSettingRowEntity> getEntities(final PushSettingsSections sections) {
        List<NotificationSettingRowEntity> sharedFavoriteEntities = generateSharedFavoriteEntities(sections.sharedFavoritesSection);
        List<NotificationSettingRowEntity> favoriteEntities = !Util.isEmpty(sharedFavoriteEntities)
                ? sharedFavoriteEntities : generateFavoriteEntities(sections.favoritesSection);
        List<NotificationSettingRowEntity> searchEntities = generateSavedSearchEntities(sections.savedSearchSection);

        List<NotificationSettingRowEntity> recommendationEntities = generateRecommendationEntities(sections.recommendationSection);

        List<NotificationSettingRowEntity> combinedEntities = new ArrayList<>();
        combinedEntities.addAll(favoriteEntities);
        combinedEntities.addAll(searchEntities);
        combinedEntities.addAll(recommendationEntities);
        combinedEntities.addAll(getGenericEntities(sections));
        return combinedEntities;
    }

    /**
     * Row order: favorites, saved searches, rental saved searches, recommendations, then tour,
     * marketing and subscribe rows. Favorite rows come from the shared favorites section when it
     * yields any rows; only when that list is empty does the plain favorites section supply them.
     */
    private List<NotificationSettingRowEntity> getEntitiesWithRentals(final PushSettingsSections sections) {
        List<NotificationSettingRowEntity> sharedFavoriteEntities = generateSharedFavoriteEntities(sections.sharedFavoritesSection);
        List<NotificationSettingRowEntity> favoriteEntities = !Util.isEmpty(sharedFavoriteEntities)
                ? sharedFavoriteEntities : generateFavoriteEntities(sections.favoritesSection);
        List<NotificationSettingRowEntity> savedSearchRows = generateSavedSearchEntities(sections.savedSearchSection);

        List<NotificationSettingRowEntity> rentalSavedSearchRows = rentalSavedSearchSettingsViewModel.
                getRowEntities(this, sections.rentalSavedSearchSection);
        List<NotificationSettingRowEntity> recommendationsRows = generateRecommendationEntities(sections.recommendationSection);

        List<NotificationSettingRowEntity> combinedEntities = new ArrayList<>();
        combinedEntities.addAll(favoriteEntities);
        combinedEntities.addAll(savedSearchRows);
        combinedEntities.addAll(rentalSavedSearchRows);
        combinedEntities.addAll(recommendationsRows);
        combinedEntities.addAll(getGenericEntities(sections));
        return combinedEntities;
    }

    /**
     * Same order and favorite rule as getEntitiesWithRentals. The difference is that
     * recommendation rows come from recommendationsSettingsViewModel, which merges the regular and
     * rental recommendation sections.
     */
    private List<NotificationSettingRowEntity> getEntitiesWithRentalRecs(final PushSettingsSections sections) {
        List<NotificationSettingRowEntity> sharedFavoriteEntities = generateSharedFavoriteEntities(sections.sharedFavoritesSection);
        List<NotificationSettingRowEntity> favoriteEntities = !Util.isEmpty(sharedFavoriteEntities)
                ? sharedFavoriteEntities : generateFavoriteEntities(sections.favoritesSection);
        List<NotificationSettingRowEntity> savedSearchRows = generateSavedSearchEntities(sections.savedSearchSection);

        List<NotificationSettingRowEntity> rentalSavedSearchRows = rentalSavedSearchSettingsViewModel.
                getRowEntities(this, sections.rentalSavedSearchSection);
        List<NotificationSettingRowEntity> recommendationRows = recommendationsSettingsViewModel.getRowEntities(
                this, sections.recommendationSection, sections.rentalRecommendationSection);

        List<NotificationSettingRowEntity> combinedEntities = new ArrayList<>();
        combinedEntities.addAll(favoriteEntities);
        combinedEntities.addAll(savedSearchRows);
        combinedEntities.addAll(rentalSavedSearchRows);
        combinedEntities.addAll(recommendationRows);
        combinedEntities.addAll(getGenericEntities(sections));
        return combinedEntities;
    }

    /**
     * Shared tail of every list: tour rows, then marketing, then subscribe, so the subscribe row
     * always comes last.
     */
    private List<NotificationSettingRowEntity> getGenericEntities(final PushSettingsSections sections) {
        List<NotificationSettingRowEntity> tourEntities = generateTourEntities(sections.tourSection);
        List<NotificationSettingRowEntity> marketingEntities = generateMarketingEntities(sections.marketingSection);
        List<NotificationSettingRowEntity> subscribeEntities = generateSubscribeEntities(sections.subscribeSection);

        List<NotificationSettingRowEntity> combinedEntities = new ArrayList<>();
        combinedEntities.addAll(tourEntities);
        combinedEntities.addAll(marketingEntities);
        combinedEntities.addAll(subscribeEntities);
        return combinedEntities;
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Force a reload of the settings when the activity is recreated.
        outState.putBoolean(SHOULD_RELOAD_SETTINGS, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that contains the edit_notifications item handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(com.garraro.android.core.R.menu.alerts_menu_options, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // Opens the edit screen for the edit item only; every other item falls through to the
        // superclass.
        if (itemId == com.garraro.android.core.R.id.edit_notifications) {
            startActivity(new Intent(this, EditNotificationsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the page name to use in GA reporting.  Guaranteed to be non-null.
     */
    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }

    /**
     * Builds the launch intent carrying the sections so onCreate can render them without loading.
     */
    public static Intent getIntent(final FragmentActivity activity,
                                   final PushSettingsSections pushSettingsSections) {
        Intent intent = new Intent(activity, PushSettingsActivity.class);
        // With REORDER_TO_FRONT, an existing instance is brought forward instead of being
        // recreated, so onCreate does not run. This class reads the new extras only in onCreate.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(PUSH_SETTINGS_SECTIONS, pushSettingsSections);
        return intent;
    }
}
