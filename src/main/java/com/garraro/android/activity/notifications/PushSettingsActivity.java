/*
 * shows the push notification settings as a scrolling list of rows. On creation it either takes a
 * PushSettingsSections passed in the launch intent or calls the inherited loadSavedSearchResults.
 * That call's callback builds the sections, writes the subscribe state to the push manager and
 * rebuilds the list. initializeRecyclerView picks one of three adapters by feature flag, creating
 * each once and reusing it. Rows are always ordered as favorites, saved searches, any rental saved
 * searches, recommendations, then the tour, marketing and subscribe rows. Saving instance state
 * makes a recreated activity reload instead of reusing the intent extras.
 */
package com.garraro.android.activity.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garraro.android.R;
import com.garraro.android.analytics.notifications.NotificationsTracker;
import com.garraro.android.databinding.AlertSettingsV2Binding;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.RentalSavedSearchSettingsUseCase;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.notifications.PushSettingsSections;
import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase;
import com.garraro.android.model.notifications.rowentity.NotificationSettingRowEntity;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.util.NewPushSettingsAdapter;
import com.garraro.android.util.NotificationSettingsAdapter;
import com.garraro.android.util.PushSettingsAdapter;
import com.garraro.android.util.PushSettingsWithRentalRecsAdapter;
import com.garraro.android.util.Util;
import com.garraro.android.viewmodel.RecommendationsSettingsViewModel;
import com.garraro.android.viewmodel.apponboarding.RentalSavedSearchSettingsViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PushSettingsActivity extends AbstractNotificationSettingsActivity {
	/**
	 * intent extra key for the PushSettingsSections; putExtra with this object needs it to be
	 * Serializable or Parcelable.
	 */
	public static final String PUSH_SETTINGS_SECTIONS = "com.garraro.android.activity.PushSettingsActivity.PUSH_SETTINGS_SECTIONS";
	/**
	 * saved-state key that onSaveInstanceState always sets to true, so a recreated activity
	 * reloads fresh data instead of showing the sections from the launch intent.
	 */
	public static final String SHOULD_RELOAD_SETTINGS = "com.garraro.android.activity.PushSettingsActivity.SHOULD_RELOAD_SETTINGS";
	protected AlertSettingsV2Binding binding;
	private final static String MOBILE_GA_PAGE_NAME = "app_notifications";
	/**
	 * each of the three adapters is created on first use and then kept, so later reloads only
	 * replace its data.
	 */
	private PushSettingsAdapter pushSettingsAdapter;
	private PushSettingsWithRentalRecsAdapter pushSettingsWithRentalRecsAdapter;
	private NewPushSettingsAdapter newPushSettingsAdapter;
	private RentalSavedSearchSettingsViewModel rentalSavedSearchSettingsViewModel;
	private RecommendationsSettingsViewModel recommendationsSettingsViewModel;
	@Inject
	PushNotificationManager pushNotificationManager;
	@Inject
	LoginManager loginManager;
	@Inject
	NotificationsTracker notificationsTracker;
	@Inject
	RentalSavedSearchSettingsUseCase rentalSavedSearchSettingsUseCase;
	@Inject
	RentalRecommendationsSettingsUseCase rentalRecommendationsSettingsUseCase;
	/**
	 * callback handed to loadSavedSearchResults; it adds the current marketing subscription flag
	 * to the loaded results to build the sections.
	 */
	private final SettingsDataSetterFunction setterFunction = (searchResult, alertSettings, recommendationSettings, rentalRecommendationSettings, rentalAlertSettings) -> {
		PushSettingsSections sections = new PushSettingsSections(
				searchResult,
				rentalRecommendationSettings,
				rentalAlertSettings,
				pushNotificationManager.isMarketingSubscribed()
		);
		// stores the subscribe section's state in the push manager before the list is rebuilt from
		// the same sections.
		pushNotificationManager.updatePushSubscribeSettings(
				sections.subscribeSection.isSubscribed()
		);
		initializeRecyclerView(sections);
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = AlertSettingsV2Binding.inflate(getLayoutInflater());
		View view = binding.getRoot();
		setContentView(view);
		rentalSavedSearchSettingsViewModel = new ViewModelProvider(this).get(RentalSavedSearchSettingsViewModel.class);
		recommendationsSettingsViewModel = new ViewModelProvider(this).get(RecommendationsSettingsViewModel.class);
		binding.settingsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		Bundle extras = getIntent().getExtras();
		// savedInstanceState is null on a fresh launch, so only a recreated activity can force the
		// reload here.
		boolean shouldReload = (savedInstanceState != null && savedInstanceState.getBoolean(SHOULD_RELOAD_SETTINGS));

		// loads when recreated, when launched with no extras, or when the sections extra is
		// missing; otherwise the passed sections are shown without any load.
		if (shouldReload || extras == null || !extras.containsKey(PUSH_SETTINGS_SECTIONS)) {
			reloadSettings();
		}
		else {
			// the cast expects the object stored by the static getIntent below; any other type
			// under this key would throw ClassCastException.
			final PushSettingsSections sections = (PushSettingsSections)extras.get(PUSH_SETTINGS_SECTIONS);
			initializeRecyclerView(sections);
		}
	}

	/**
	 * picks the adapter for the enabled feature flags, fills it with
	 * the row entities built from the sections and attaches it to the recycler view
	 */
	private void initializeRecyclerView(PushSettingsSections sections) {
		NotificationSettingsAdapter adapter;
		// the rental recs flag is checked first, so with both flags on the rental recs adapter and
		// row builder are used and the rentals saved search branch is skipped.
		if (bouncer.isOn(Feature.ANDROID_RENTAL_RECS_PUSH_SETTINGS)) {
			List<NotificationSettingRowEntity> entities = getEntitiesWithRentalRecs(sections);
			if (pushSettingsWithRentalRecsAdapter == null) {
				pushSettingsWithRentalRecsAdapter = new PushSettingsWithRentalRecsAdapter(
						this,
						trackingController,
						notificationsTracker,
						pushNotificationManager,
						rentalSavedSearchSettingsUseCase,
						rentalRecommendationsSettingsUseCase
				);
			}
			pushSettingsWithRentalRecsAdapter.setData(entities);
			adapter = pushSettingsWithRentalRecsAdapter;
		}
		else if (bouncer.isOn(Feature.ANDROID_RENTALS_SAVED_SEARCH_PUSH_SETTINGS)) {
			List<NotificationSettingRowEntity> entities = getEntitiesWithRentals(sections);
			if (newPushSettingsAdapter == null) {
				newPushSettingsAdapter = new NewPushSettingsAdapter(
						this,
						trackingController,
						notificationsTracker,
						pushNotificationManager,
						rentalSavedSearchSettingsUseCase,
						rentalRecommendationsSettingsUseCase
				);
			}
			newPushSettingsAdapter.setData(entities);
			adapter = newPushSettingsAdapter;
		}
		else {
			List<NotificationSettingRowEntity> entities = getEntities(sections);
			if (pushSettingsAdapter == null) {
				pushSettingsAdapter = new PushSettingsAdapter(
						this,
						trackingController,
						notificationsTracker,
						pushNotificationManager,
						rentalSavedSearchSettingsUseCase,
						rentalRecommendationsSettingsUseCase,
						loginManager
				);
			}
			pushSettingsAdapter.setData(entities);
			adapter = pushSettingsAdapter;
		}
		// the adapter has already received its data, but it is only attached when the view binding
		// exists.
		if (binding != null) {
			binding.settingsRecyclerView.setAdapter(adapter);
		}
	}

	@Override
	public void reloadSettings() {
		// the loaded data comes back through setterFunction, which ends in initializeRecyclerView.
		loadSavedSearchResults(setterFunction);
	}

	@Override
	public NotificationSettingsAdapter getSettingsAdapter() {
		// returns only the plain adapter, which stays null until initializeRecyclerView has taken
		// the branch where neither flag is on.
		return pushSettingsAdapter;
	}

	/**
	 * shared favorite rows replace the regular favorite rows whenever there are any: with 2 shared
	 * rows, favoritesSection adds no rows at all.
	 */
	private List<NotificationSettingRowEntity> getEntities(PushSettingsSections sections) {
		List<NotificationSettingRowEntity> favoriteEntities;
		List<NotificationSettingRowEntity> sharedFavoriteEntities = generateSharedFavoriteEntities(sections.sharedFavoritesSection);
		if (Util.isEmpty(sharedFavoriteEntities)) {
			favoriteEntities = generateFavoriteEntities(sections.favoritesSection);
		}
		else {
			favoriteEntities = sharedFavoriteEntities;
		}
		List<NotificationSettingRowEntity> searchEntities = generateSavedSearchEntities(sections.savedSearchSection);
		List<NotificationSettingRowEntity> recommendationEntities = generateRecommendationEntities(sections.recommendationSection);
		List<NotificationSettingRowEntity> entities = new ArrayList<>();
		entities.addAll(favoriteEntities);
		entities.addAll(searchEntities);
		entities.addAll(recommendationEntities);
		entities.addAll(getGenericEntities(sections));
		return entities;
	}
	private List<NotificationSettingRowEntity> getEntitiesWithRentals(PushSettingsSections sections) {
		List<NotificationSettingRowEntity> favoriteEntities;
		List<NotificationSettingRowEntity> sharedFavoriteEntities = generateSharedFavoriteEntities(sections.sharedFavoritesSection);
		if (Util.isEmpty(sharedFavoriteEntities)) {
			favoriteEntities = generateFavoriteEntities(sections.favoritesSection);
		}
		else {
			favoriteEntities = sharedFavoriteEntities;
		}
		List<NotificationSettingRowEntity> searchEntities = generateSavedSearchEntities(sections.savedSearchSection);
		// rental saved search rows come from the view model and sit between the saved search rows
		// and the recommendation rows.
		List<NotificationSettingRowEntity> rentalSavedSearchEntities =  rentalSavedSearchSettingsViewModel.getRowEntities(this, sections.rentalSavedSearchSection);
		List<NotificationSettingRowEntity> recommendationEntities = generateRecommendationEntities(sections.recommendationSection);

		List<NotificationSettingRowEntity> entities = new ArrayList<>();
		entities.addAll(favoriteEntities);
		entities.addAll(searchEntities);
		entities.addAll(rentalSavedSearchEntities);
		entities.addAll(recommendationEntities);
		entities.addAll(getGenericEntities(sections));
		return entities;
	}
	private List<NotificationSettingRowEntity> getEntitiesWithRentalRecs(PushSettingsSections sections) {
		List<NotificationSettingRowEntity> favoriteEntities;
		List<NotificationSettingRowEntity> sharedFavoriteEntities = generateSharedFavoriteEntities(sections.sharedFavoritesSection);
		if (Util.isEmpty(sharedFavoriteEntities)) {
			favoriteEntities = generateFavoriteEntities(sections.favoritesSection);
		}
		else {
			favoriteEntities = sharedFavoriteEntities;
		}
		List<NotificationSettingRowEntity> searchEntities = generateSavedSearchEntities(sections.savedSearchSection);
		List<NotificationSettingRowEntity> rentalSavedSearchEntities =  rentalSavedSearchSettingsViewModel.getRowEntities(this, sections.rentalSavedSearchSection);
		// unlike the other two builders, recommendation rows here come from the view model, built
		// from both the regular and the rental recommendation sections.
		List<NotificationSettingRowEntity> recommendationEntities = recommendationsSettingsViewModel.getRowEntities(this, sections.recommendationSection, sections.rentalRecommendationSection);
		List<NotificationSettingRowEntity> entities = new ArrayList<>();
		entities.addAll(favoriteEntities);
		entities.addAll(searchEntities);
		entities.addAll(rentalSavedSearchEntities);
		entities.addAll(recommendationEntities);
		entities.addAll(getGenericEntities(sections));
		return entities;
	}

	/**
	 * tail rows shared by all three layouts, always in the order tour, marketing, subscribe.
	 */
	private List<NotificationSettingRowEntity> getGenericEntities(PushSettingsSections sections){
		List<NotificationSettingRowEntity> tourEntities = generateTourEntities(sections.tourSection);
		List<NotificationSettingRowEntity> marketingEntities = generateMarketingEntities(sections.marketingSection);
		List<NotificationSettingRowEntity> subscribeEntities = generateSubscribeEntities(sections.subscribeSection);
		List<NotificationSettingRowEntity> entities = new ArrayList<>();
		entities.addAll(tourEntities);
		entities.addAll(marketingEntities);
		entities.addAll(subscribeEntities);
		return entities;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// set on every save, so any recreation, such as a rotation, goes through reloadSettings.
		outState.putBoolean(SHOULD_RELOAD_SETTINGS, true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.alerts_menu_options, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// only the edit item is handled here, by opening EditNotificationsActivity; all other
		// items go to the superclass.
		if (item.getItemId() == R.id.edit_notifications) {
			Intent i = new Intent(this, EditNotificationsActivity.class);
			startActivity(i);
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	public static Intent getIntent(FragmentActivity activity, PushSettingsSections sections) {
		Intent intent = new Intent(activity, PushSettingsActivity.class);
		// if an instance of this activity already exists in the task, it is brought to the front
		// rather than a new one being created.
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		intent.putExtra(PUSH_SETTINGS_SECTIONS, sections);
		return intent;
	}

	@Override
	public String getTrackingPageName() {
		// fixed page name used for analytics tracking of this screen.
		return MOBILE_GA_PAGE_NAME;
	}
}
