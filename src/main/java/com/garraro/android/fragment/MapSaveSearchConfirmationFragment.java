/*
 * Shows a fixed map of a pending search's viewport with a summary of its regions and filters, and
 * saves that search with the alert frequencies chosen in a child AlertSettingsFragment. If someone
 * is logged in when the view is created, the search is saved at once. The button then becomes a
 * done button that pushes any changed alert settings and returns the new saved search id to the
 * calling activity. Otherwise the button starts the save, which goes through login first and
 * finishes the activity once the save succeeds. Saving loads the existing saved searches to pick a
 * name, then runs the save task; its callback stores savedSearchId, which finishWithResult needs
 * before it will finish. While the view model says a notification prompt is due, the button shows
 * that prompt instead of doing its usual work.
 */
package com.garraro.android.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLngBounds;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.MapSaveSearchConfirmationActivity;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.analytics.notifications.NotificationsTracker;
import com.garraro.android.databinding.MapSaveSearchConfirmationBinding;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.domain.feed.FeedManager;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.logging.Logger;
import com.garraro.android.map.MapUtil;
import com.garraro.android.model.AlertsFrequencyType;
import com.garraro.android.model.CreateSavedSearchResult;
import com.garraro.android.model.Login;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.Region;
import com.garraro.android.model.SavedSearch;
import com.garraro.android.model.SavedSearchAlertSetting;
import com.garraro.android.model.SavedSearchResult;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.searchparams.SearchQueryParam;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.DoNothingCallback;
import com.garraro.android.task.LoadSaveSearchesTask;
import com.garraro.android.task.SaveSearchTask;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.core.FragmentStateCheckedCallback;
import com.garraro.android.task.notifications.ChangeAlertSettingsTask;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.viewmodel.AlertSettingsViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

@AndroidEntryPoint
public class MapSaveSearchConfirmationFragment extends Hilt_MapSaveSearchConfirmationFragment {
    private static final String LOG_TAG = "SaveSearchConfirmationFragment";

    @Inject LoginManager loginManager;
    @Inject SavedSearchUseCase savedSearchUseCase;
    @Inject HomeSearchUseCase homeSearchUseCase;
    @Inject VisibilityHelper visibilityHelper;
    @Inject FeedManager feedManager;
    @Inject NotificationsTracker notificationsTracker;

    /**
     * True when nobody was logged in at view creation. In that mode the screen asks the user to
     * save, and a successful save finishes the activity straight away.
     */
    private boolean shouldShowConfirmationScreen;
    private BrokerageSearchParameters brokerageSearchParameters;
    /**
     * Created once in setupUI. It is shown when login resolves and dismissed on every outcome of
     * the load and save tasks.
     */
    private ProgressDialog progressDialog;
    /**
     * Bottom sheet shown instead of the button's normal action when a prompt is due. Accepting it
     * sets the alert frequency to instant.
     */
    private NotificationBottomSheet notificationsPrompt = new NotificationBottomSheet(false);

    private MapSaveSearchConfirmationBinding binding;
    /**
     * Null until a save response carries a payload. finishWithResult and updateAlertSettings do
     * nothing while it is null.
     */
    private Long savedSearchId = null;
    /**
     * Set as soon as a SaveSearchTask is started and cleared only by a failed save. This keeps
     * repeated login callbacks or taps from starting a second save.
     */
    private boolean savedSearchCreated = false;

    private AlertSettingsViewModel alertSettingsViewModel;

    public static MapSaveSearchConfirmationFragment newInstance() {
        return new MapSaveSearchConfirmationFragment();
    }

    // Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity rather than this fragment, so any fragment asking the same
        // activity for this class gets the same instance.
        alertSettingsViewModel = new ViewModelProvider(requireActivity()).get(AlertSettingsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MapSaveSearchConfirmationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // MapView needs its lifecycle forwarded by hand; this call pairs with onDestroy in
        // onDestroyView, and null means no earlier map state is restored.
        binding.saveSearchMapView.onCreate(null);
        binding.saveSearchMapView.setClickable(false);

        // Decided before setupUI and the button wiring, since both branch on it.
        shouldShowConfirmationScreen = loginManager.getCurrentLogin() == null;

        brokerageSearchParameters = savedSearchUseCase.getPendingSavedBrokerageSearchParameters();
        // Without pending parameters there is nothing to show or save, so the error is reported
        // and the activity finished with no map or listeners set up.
        if (brokerageSearchParameters == null) {
            Logger.exception(LOG_TAG, "Error retrieving search parameters from the use case");
            Toast.makeText(getContext(), R.string.saved_search_save_error, Toast.LENGTH_LONG).show();
            getActivity().finish();
        } else {
            renderMapData();
            setupUI();

            // Both actions are Kotlin function types and must return Unit; dismissing the prompt
            // does nothing.
            notificationsPrompt.initialize(() -> {
                alertSettingsViewModel.respondToUserChangesNotificationFrequency(AlertsFrequencyType.INSTANT);
                return Unit.INSTANCE;
            }, () -> Unit.INSTANCE, notificationsTracker, "saved_search_confirmation");

            alertSettingsViewModel.initializeFrequencies(null, null);

            // Logged-in mode saves immediately. setupUI has already run, so the child fragment's
            // frequencies are both instant at this point.
            if (!shouldShowConfirmationScreen) {
                saveSearch();

                // Done button: once the prompt is not due, it pushes alert changes, tracks, and
                // finishes. If the save has not yet produced an id, finishWithResult returns, so
                // an early tap only records the tracking event.
                binding.saveSearchSaveButton.setOnClickListener(v -> {
                    if (alertSettingsViewModel.getShouldShowPrompt()) {
                        notificationsPrompt.show(requireActivity().getSupportFragmentManager(), "NotificationBottomSheet");
                        notificationsTracker.trackNotificationsPromptImpression("saved_search_confirmation");
                        alertSettingsViewModel.setPromptShownTimeStamp();
                    } else {
                        // The immediate save used instant for both channels, so only a departure
                        // from instant needs a separate update.
                        if (alertSettingsChanged()) {
                            updateAlertSettings();
                        }
                        trackSaveButtonEvent("done_button");
                        if (getRedfinActivity() != null) {
                            finishWithResult(true);
                        }
                    }
                });
            } else {
                binding.saveSearchSaveButton.setOnClickListener(v -> {
                    if (alertSettingsViewModel.getShouldShowPrompt()) {
                        notificationsPrompt.show(requireActivity().getSupportFragmentManager(), "NotificationBottomSheet");
                        notificationsTracker.trackNotificationsPromptImpression("saved_search_confirmation");
                        alertSettingsViewModel.setPromptShownTimeStamp();
                    } else {
                        // The tracking event is sent as soon as the save is started, before its
                        // outcome is known.
                        saveSearch();
                        trackSaveButtonEvent("save_button");
                    }
                });
            }
        }
    }

    private void setupUI() {
        if (progressDialog == null) {
            // Built with the host activity as context and reused for every later save attempt.
            progressDialog = new ProgressDialog(getRedfinActivity());
            progressDialog.setMessage("Saving your search");
        }

        ((AlertSettingsFragment) getChildFragmentManager().findFragmentById(R.id.save_search_alert_settings_fragment)).initializeFrequencySettings(AlertsFrequencyType.INSTANT, AlertsFrequencyType.INSTANT, null);

        setupSummaryView();

        // Logged-in mode shows the saved state and hides the action bar entirely; confirmation
        // mode only removes the action bar's shadow.
        if (!shouldShowConfirmationScreen) {
            binding.saveSearchConfirmationImage.setVisibility(View.VISIBLE);
            binding.saveSearchMessage.setText(R.string.save_search_saved_message);
            binding.saveSearchSaveButton.setText(R.string.save_search_done_button);

            hideActionBar();
        } else {
            hideActionBarShadow();
        }
    }

    private void setupSummaryView() {
        // Explicit regions take priority; the geocoded region text is used only when the region
        // list is empty.
        String regionText = !Util.isEmpty(brokerageSearchParameters.getRegions()) ?
                            regionTextFromList(brokerageSearchParameters.getRegions()) :
                            brokerageSearchParameters.getGeocodedRegion();

        List<SearchQueryParam.SearchFormQueryParam> filters = homeSearchUseCase.getAppliedBrokerageSearchParameters(brokerageSearchParameters);
        int filterCount = filters.size();

        binding.saveSearchRegionName.setText(regionText);
        // Three summary lines: no filters gives a default line, and up to three filters are shown
        // one per line. With more than three, the third line counts the rest, e.g. 5 filters show
        // filters 0 and 1, then a "more" line with 3.
        if (filterCount == 0) {
            binding.saveSearchFilterLine1.setText(R.string.save_search_active_listings_filter_summary);
        } else {
            binding.saveSearchFilterLine1.setText(filters.get(0).getFullDescriptionFromSearchParams(brokerageSearchParameters));
            if (filterCount > 1) {
                binding.saveSearchFilterLine2.setText(filters.get(1).getFullDescriptionFromSearchParams(brokerageSearchParameters));
            }
            if (filterCount == 3) {
                binding.saveSearchFilterLine3.setText(filters.get(2).getFullDescriptionFromSearchParams(brokerageSearchParameters));
            } else if (filterCount > 3) {
                binding.saveSearchFilterLine3.setText(getResources().getString(R.string.search_filters_summary_more, filterCount - 2));
            }
        }
    }

    /**
     * Joins region names with ", " and adds no trailing separator, e.g. [A, B, C] gives "A, B, C";
     * an empty list gives "".
     */
    private String regionTextFromList(List<Region> regions) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < regions.size(); i++) {
            builder.append(regions.get(i).getName());
            if (i < regions.size() - 1) {
                builder.append(", ");
            }
        }
        return builder.toString();
    }

    private void hideActionBar() {
        AbstractRedfinActivity activity = getRedfinActivity();
        if (activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }

    private void hideActionBarShadow() {
        AbstractRedfinActivity activity = getRedfinActivity();
        if (activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                // Elevation 0 removes the shadow while the bar stays visible.
                actionBar.setElevation(0);
            }
        }
    }

    /**
     * Loads the map asynchronously, strips every control and gesture so it acts as a picture, then
     * fits the camera to the saved viewport.
     */
    private void renderMapData() {
        binding.saveSearchMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(final GoogleMap map) {
                map.clear();
                UiSettings settings = map.getUiSettings();
                settings.setCompassEnabled(false);
                settings.setMyLocationButtonEnabled(false);
                settings.setMapToolbarEnabled(false);
                settings.setAllGesturesEnabled(false);

                final LatLngBounds bounds = MapUtil.deserializeCoordinateBounds(brokerageSearchParameters.getMapViewport());
                // If the viewport cannot be deserialized, the map is left blank and no layout
                // listener is added.
                if (bounds == null) {
                    Logger.exception(LOG_TAG, "Null viewport bounds.");
                    return;
                }

                // newLatLngBounds without explicit size fails on a view that has not been measured
                // yet, so the camera moves now only if the view already has a size.
                if (binding.saveSearchMapView.getWidth() > 0 && binding.saveSearchMapView.getHeight() > 0) {
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
                }
                // One-shot listener: it refits the camera on the next layout pass, when the view
                // has its final size, then removes itself so later layouts leave the camera alone.
                binding.saveSearchMapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
                        binding.saveSearchMapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        });
    }


    // Saving a Search

    private void saveSearch() {
        // Frequencies are captured when saveSearch is called, not when login completes, so changes
        // made during login are not used.
        AlertSettingsFragment fragment = (AlertSettingsFragment) getChildFragmentManager().findFragmentById(R.id.save_search_alert_settings_fragment);
        final AlertsFrequencyType mobileFrequency
            = fragment.getMobileFrequency();
        final AlertsFrequencyType emailFrequency
            = fragment.getEmailFrequency();

        final AbstractRedfinActivity activity = getRedfinActivity();

        if (activity != null) {
            // The second lambda acts only in logged-in mode, calling finishWithResult(false),
            // which finishes only if an id is already known.
            activity.doWhenLoggedIn(SignInReason.SAVE_SEARCH, RegistrationReason.SAVE_SEARCH, "saved_searches", "save_search_created",
                    new LoginCallback() {
                        @Override
                        public void onLoginResult(final boolean isNewLogin, Login login) {
                            progressDialog.show();
                            new LoadSaveSearchesTask(activity, new FragmentStateCheckedCallback<SavedSearchResult>(MapSaveSearchConfirmationFragment.this) {
                                @Override
                                public void handleCallback(AbstractRedfinActivity activity, SavedSearchResult results, Throwable exception) {
                                    // Three outcomes: an error dismisses the dialog and shows a
                                    // network dialog, null results just dismiss the dialog, and a
                                    // result list leads to the save.
                                    if (exception != null) {
                                        Logger.exception(exception);
                                        progressDialog.dismiss();
                                        activity.showNetworkExceptionDialog(exception, true);
                                    } else if (results == null) {
                                        progressDialog.dismiss();
                                    } else {
                                        // The confirmation-mode flag is passed as
                                        // shouldGoToMapAfterSave, and the loaded list decides
                                        // whether this is the first saved search.
                                        SaveSearchCallback callback = new SaveSearchCallback(MapSaveSearchConfirmationFragment.this,
                                            shouldShowConfirmationScreen, results.getSavedSearches(), isNewLogin);
                                        if (!savedSearchCreated) {
                                            new SaveSearchTask(activity, callback, brokerageSearchParameters,
                                                getSaveSearchName(results.getSavedSearches()),
                                                emailFrequency, mobileFrequency).execute();
                                            // Set right after starting, before any result, so a
                                            // second login callback or tap does not start another
                                            // save; SaveSearchCallback clears it on failure.
                                            savedSearchCreated = true;
                                        }
                                    }
                                }
                            }).execute();
                        }
                    }, () -> {
                        if (!shouldShowConfirmationScreen) {
                            finishWithResult(false);
                        }
                    }
            );

            // Still logged out after requesting login, so the pending activity transition is
            // replaced with a slide animation.
            if (loginManager.getCurrentLogin() == null) {
                activity.overridePendingTransition(R.anim.slide_left, (R.anim.slide_left));
            }
        }
    }

    /**
     * Counts existing names that start with the default name and appends that count, e.g. default
     * "Seattle" with "Seattle" and "Seattle (1)" saved gives "Seattle (2)". Because it is a prefix
     * match, "Seattle Homes" also counts. A null or empty list gives the bare default.
     */
    protected String getSaveSearchName(List<SavedSearch> existingSearches) {
        String saveSearchName;
        if (existingSearches == null || existingSearches.size() == 0) {
            saveSearchName = brokerageSearchParameters.getDefaultSavedSearchName();
        } else {
            String defaultName = brokerageSearchParameters.getDefaultSavedSearchName();
            int nameCount = 0;

            for (SavedSearch savedSearch : existingSearches) {
                if (savedSearch.getName().startsWith(defaultName)) {
                    nameCount += 1;
                }
            }

            if (nameCount != 0) {
                saveSearchName = String.format("%s (%s)", defaultName, nameCount);
            } else {
                saveSearchName = defaultName;
            }
        }
        return saveSearchName;
    }

    /**
     * Handles the save response. It stores the new id, decides success, tracks conversion events,
     * and in confirmation mode finishes the activity.
     */
    private class SaveSearchCallback extends FragmentStateCheckedCallback<ApiResponse<CreateSavedSearchResult>> {
        private final boolean shouldGoToMapAfterSave;
        private final boolean isFirstSavedSearch;
        private final boolean isNewLogin;

        private SaveSearchCallback(AbstractRedfinFragment fragment, boolean shouldGoToMapAfterSave,
                final List<SavedSearch> existingSearches, boolean isNewLogin) {
            super(fragment);
            this.shouldGoToMapAfterSave = shouldGoToMapAfterSave;
            // Based on the list loaded just before this save, not on a later reload.
            this.isFirstSavedSearch = existingSearches == null || existingSearches.size() == 0;
            this.isNewLogin = isNewLogin;
        }

        @Override
        public void handleCallback(AbstractRedfinActivity activity, ApiResponse<CreateSavedSearchResult> results, Throwable exception) {
            // Runs for every outcome, so the dialog, id and feed are handled before success is
            // judged.
            handleSearchSaved(activity, results, exception);
            progressDialog.dismiss();
            // Counts as saved only with no exception, a response present and a NO_ERROR code.
            boolean saved = exception == null && results != null && results.getResultCode() == ApiResponse.Code.NO_ERROR;
            if (!saved) {
                // Clearing the flag lets the next tap or login callback try again.
                savedSearchCreated = false;
            }
            if (saved) {
                trackConversionEvent();
                savedSearchUseCase.setHasSavedSearch(true);
                // Confirmation mode finishes as soon as the save succeeds; logged-in mode waits
                // for the done button.
                if (shouldGoToMapAfterSave) {
                    finishWithResult(true);
                }
            }
        }

        private void handleSearchSaved(AbstractRedfinActivity activity,
                ApiResponse<CreateSavedSearchResult> results, Throwable exception) {
            if (exception != null) {
                activity.showNetworkExceptionDialog(exception, true);
            }

            // Even with an error code, any payload id is kept and the feed is refreshed.
            if (results != null) {
                ApiResponse.Code code = results.getResultCode();
                if (code != ApiResponse.Code.NO_ERROR) {
                    Logger.d(LOG_TAG, String.format("Error when trying to create a saved search. resultCode=%s, " +
                                    "errorMessage=%s", code, results.getErrorMessage()));
                    // continue anyway.
                }

                CreateSavedSearchResult csrResults = results.getPayload();
                if (csrResults != null) {
                    savedSearchId = csrResults.getId();
                } else {
                    Logger.exception(new NullPointerException("api-save-search returned successfully, but the SavedSearch payload was absent."));
                }

                feedManager.refresh();
            }
        }

        private void trackConversionEvent() {
            // The market id is sent as an empty string when none is known.
            Map<String, String> params = RiftUtil.getParamMap(
                    "login_type", isNewLogin ? "new_registration" : "login",
                    "business_market_id", homeSearchUseCase.getLastUsedBusinessMarketId() != null ? String.valueOf(homeSearchUseCase.getLastUsedBusinessMarketId()) : ""
            );

            // The first-save event is sent only when no searches existed before. The general event
            // is always sent, and only it sets shouldSendToFA.
            if (isFirstSavedSearch) {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("conversion_event")
                        .target("1st_save_search_created")
                        .params(params)
                        .build()
                );
            }

            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("conversion_event")
                    .target("save_search_created")
                    .params(params)
                    .shouldSendToFA(true)
                    .build()
            );
        }
    }

    /**
     * Without a saved search id this returns without finishing, so the activity only ever closes
     * here with RESULT_OK and a real id under "EXTRA_RESULT".
     */
    private void finishWithResult(boolean shouldGoToMapAfterSave) {
        if (savedSearchId == null) {
            return;
        }

        Activity activity = getRedfinActivity();
        if (activity == null) {
            return;
        }

        Intent resultIntent = new Intent().putExtra(
                "EXTRA_RESULT",
                new MapSaveSearchConfirmationActivity.Result(
                        savedSearchId,
                        shouldGoToMapAfterSave));
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }

    /**
     * @return true if either alert frequency differs from the default instant setting.
     */
    private boolean alertSettingsChanged() {
        AlertSettingsFragment fragment = (AlertSettingsFragment) getChildFragmentManager().findFragmentById(R.id.save_search_alert_settings_fragment);
        // equals is called on INSTANT, so a null frequency counts as changed instead of throwing.
        return !AlertsFrequencyType.INSTANT.equals(fragment.getEmailFrequency())
                || !AlertsFrequencyType.INSTANT.equals(fragment.getMobileFrequency());
    }

    private void updateAlertSettings() {
        AlertSettingsFragment fragment = (AlertSettingsFragment) getChildFragmentManager().findFragmentById(R.id.save_search_alert_settings_fragment);
        // Needs the id from a finished save; before that the changes are dropped.
        // DoNothingCallback means the task's result is ignored.
        if (savedSearchId != null) {
            SavedSearchAlertSetting setting = new SavedSearchAlertSetting(savedSearchId,
                    fragment.getMobileFrequency(),
                    fragment.getEmailFrequency());
            AbstractRedfinActivity activity = getRedfinActivity();
            Callback callback = new DoNothingCallback();
            new ChangeAlertSettingsTask(
                    activity,
                    callback,
                    null,
                    Arrays.asList(setting),
                    null,
                    null)
                    .execute();
        }
    }

    private void trackSaveButtonEvent(String target) {
        AlertSettingsFragment fragment = (AlertSettingsFragment) getChildFragmentManager().findFragmentById(R.id.save_search_alert_settings_fragment);
        // Only NEVER counts as off; any other frequency counts as on.
        boolean areMobileRemindersOn = !AlertsFrequencyType.NEVER.equals(fragment.getMobileFrequency());
        boolean areEmailRemindersOn = !AlertsFrequencyType.NEVER.equals(fragment.getEmailFrequency());

        Map<String, String> params = RiftUtil.getParamMap(
                "app_notification", areMobileRemindersOn ? "on" : "off",
                "email_notification", areEmailRemindersOn ? "on" : "off"
        );
        if (areEmailRemindersOn) {
            // Any email frequency other than instant is reported as daily.
            params.put("email_notification_type", fragment.getEmailFrequency().equals(AlertsFrequencyType.INSTANT) ? "instantly" : "daily");
        }
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("footer")
                .target(target)
                .params(params)
                .build()
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        // MapView lifecycle forwarding: start and resume follow super, while pause, stop and
        // destroy come before it.
        binding.saveSearchMapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.saveSearchMapView.onResume();
    }

    @Override
    public void onPause() {
        binding.saveSearchMapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        binding.saveSearchMapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Destroyed with the view, to match the onCreate in onViewCreated, since a new view brings
        // a new MapView.
        binding.saveSearchMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public String getTrackingPageName() {
        // The page name comes from the host activity.
        return getRedfinActivity().getTrackingPageName();
    }
}
