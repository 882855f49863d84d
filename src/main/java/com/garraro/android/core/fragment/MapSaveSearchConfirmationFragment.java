/*
 * Shows a confirmation screen for saving the pending map search. The screen has a non-interactive
 * map framed on the search viewport, a summary of the region and filters, and an embedded
 * alert-settings child fragment. The search parameters come from the saved-search use case when
 * the view is created; if there are none, the screen shows an error toast and finishes the
 * activity. With no login, the Save button drives the save; with a login, the save starts at once
 * and the button becomes Done, which may push changed alert frequencies. Saving runs login, then
 * loads existing saved searches to pick a name, then creates the search; the returned id in
 * savedSearchId lets finishWithResult return a result to the activity.
 */
package com.garraro.android.core.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.activity.MapSaveSearchConfirmationActivity;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.analytics.notifications.NotificationsTracker;
import com.garraro.android.core.databinding.MapSaveSearchConfirmationBinding;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.domain.search.GetAppliedSearchParamsUseCase;
import com.garraro.android.core.feature.savedSearch.compose.SaveSearchSaveButtonCompose;
import com.garraro.android.core.map.MapUtil;
import com.garraro.android.core.model.AlertsFrequencyType;
import com.garraro.android.core.model.CreateSavedSearchResult;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.core.model.NotificationsBouncerData;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.model.SavedSearch;
import com.garraro.android.core.model.SavedSearchAlertSetting;
import com.garraro.android.core.model.SavedSearchResult;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.searchparams.SearchQueryParam;
import com.garraro.android.core.modules.feedUi.FeedManager;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.DoNothingCallback;
import com.garraro.android.core.task.LoadSaveSearchesTask;
import com.garraro.android.core.task.SaveSearchTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.core.FragmentStateCheckedCallback;
import com.garraro.android.core.task.notifications.ChangeAlertSettingsTask;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.viewmodel.AlertSettingsViewModel;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.ThemeManager;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

@AndroidEntryPoint
public class MapSaveSearchConfirmationFragment extends Hilt_MapSaveSearchConfirmationFragment {

    /**
     * Tag for the exception and debug logs written when parameters, the viewport or the create
     * response are missing or bad.
     */
    private static final String LOG_TAG = "SaveSearchConfirmationFragment";
    /**
     * Takes no arguments because the search to save is read from the saved-search use case in
     * onViewCreated, not from a Bundle.
     */
    public static MapSaveSearchConfirmationFragment newInstance() {
        return new MapSaveSearchConfirmationFragment();
    }

    /**
     * Injected collaborators; none are touched before onViewCreated except through the view model
     * set up in onCreate.
     */
    @Inject
    GetAppliedSearchParamsUseCase getAppliedSearchParamsUseCase;
    @Inject
    SavedSearchUseCase savedSearchUseCase;
    @Inject
    LoginManager loginManager;
    @Inject
    VisibilityHelper visibilityHelper;
    @Inject
    FeedManager feedManager;
    /**
     * Its isSystemLikePrePromptOff flag decides whether the notification bottom sheet is
     * initialized and whether either button may show it instead of acting.
     */
    @Inject
    NotificationsBouncerData notificationsBouncerData;
    @Inject
    NotificationsTracker notificationsTracker;
    @Inject
    GetSearchMarketInfo getSearchMarketInfo;
    /**
     * Used only to bump a saved-search counter when app notifications are disabled at the moment a
     * create request starts.
     */
    @Inject
    AppNotificationsUseCase appNotificationsUseCase;

    /**
     * Read once in onViewCreated; the map viewport, summary lines, default name and create request
     * all read it, so nothing else runs when it is null.
     */
    private BrokerageSearchParameters brokerageSearchParameters;
    /**
     * True when nobody was logged in as the view was created. It picks the Save or Done flow,
     * tells SaveSearchCallback whether to finish after saving, and decides whether the login
     * callback's second lambda finishes the activity.
     */
    private boolean shouldShowConfirmationScreen;
    /**
     * Created lazily in setupUI; shown when the login result arrives and dismissed on load error,
     * on an empty load result, or when the create callback runs.
     */
    private ProgressDialog progressDialog;
    /**
     * Taken from the activity's ViewModelProvider, so it lives as long as the activity rather than
     * this fragment's view.
     */
    private AlertSettingsViewModel alertSettingsViewModel;
    /**
     * Set in onCreateView; the map lifecycle forwarding and every view update go through it.
     */
    private MapSaveSearchConfirmationBinding binding;
    /**
     * Built with the fragment, but only wired to actions in onViewCreated when the pre-prompt flag
     * is off, the same condition both buttons check before showing it.
     */
    private NotificationBottomSheet notificationsPrompt = NotificationBottomSheet.Companion.newInstance(false);

    /**
     * Id of the created search, taken from the create response payload; while it is null,
     * finishWithResult and updateAlertSettings do nothing.
     */
    @Nullable
    private Long savedSearchId = null;
    /**
     * Set once the create task starts, so a repeated login result or a second Save press does not
     * send a second create request unless the first one failed.
     */
    private boolean savedSearchCreated = false;


    /**
     * Fetches the view model before any view exists, so the button lambdas and the prompt's
     * positive action can use it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alertSettingsViewModel = new ViewModelProvider(requireActivity()).get(AlertSettingsViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container.
        binding = MapSaveSearchConfirmationBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null bundle means the map keeps no saved state; it is framed again from the search
        // viewport each time the view is built.
        binding.saveSearchMapView.onCreate(null); // must be called before use
        binding.saveSearchMapView.setClickable(false);

        // Captured once per view; logging in later through saveSearch does not change which flow
        // this screen follows.
        shouldShowConfirmationScreen = loginManager.getCurrentLogin() == null;

        boolean redirectToHome = false;

        brokerageSearchParameters = savedSearchUseCase.getPendingSavedBrokerageSearchParameters();
        if (brokerageSearchParameters == null) {
            Logger.exception(LOG_TAG, "Error retrieving search parameters from the use case");
            redirectToHome = true;
        }

        // The early return skips the map, summary and buttons, since they all dereference
        // brokerageSearchParameters.
        if (redirectToHome) {
            Toast.makeText(getContext(), R.string.saved_search_save_error, Toast.LENGTH_LONG).show();
            getActivity().finish();
            return;
        }

        // Only requests the map asynchronously; framing happens later in onMapReady, so setupUI
        // does not wait for it.
        renderMapData();

        setupUI();

        if (notificationsBouncerData.isSystemLikePrePromptOff()) {
            // The positive action switches notification frequency to INSTANT through the view
            // model; the second action does nothing.
            notificationsPrompt.initialize(
                    () -> {
                        alertSettingsViewModel.respondToUserChangesNotificationFrequency(AlertsFrequencyType.INSTANT);

                        return Unit.INSTANCE;
                    },
                    () -> Unit.INSTANCE,
                    notificationsTracker,
                    "saved_search_confirmation",
                    notificationsBouncerData,
                    0
            );
        }

        // Runs before either button can be pressed, so getShouldShowPrompt is ready for the click
        // handlers.
        alertSettingsViewModel.initializeFrequencies(null, null);

        if (shouldShowConfirmationScreen) {
            // Logged-out flow: saving waits for a Save press, which then triggers login inside
            // saveSearch.
            SaveSearchSaveButtonCompose.setContent(binding.saveSearchSaveButton,
                    getString(R.string.save_search_save_button),
                    true,
                    () -> {
                        // A press that shows the prompt neither saves nor tracks; it records the
                        // prompt time, and the search is only saved by a later press that takes
                        // the else branch.
                        if (notificationsBouncerData.isSystemLikePrePromptOff() && alertSettingsViewModel.getShouldShowPrompt()) {
                            notificationsPrompt.show(requireActivity().getSupportFragmentManager(), "NotificationBottomSheet");

                            notificationsTracker.trackNotificationsPromptImpression("saved_search_confirmation");

                            alertSettingsViewModel.setPromptShownTimeStamp();
                        } else {
                            saveSearch();
                            trackSaveButtonEvent("save_button");
                        }
                    });
        } else {
            // Logged-in flow: the save starts before the button exists, and the create callback
            // will not finish the activity because shouldShowConfirmationScreen is false here.
            saveSearch();

            SaveSearchSaveButtonCompose.setContent(binding.saveSearchSaveButton,
                    getString(R.string.save_search_done_button),
                    true,
                    () -> {
                        if (notificationsBouncerData.isSystemLikePrePromptOff() && alertSettingsViewModel.getShouldShowPrompt()) {
                            notificationsPrompt.show(requireActivity().getSupportFragmentManager(), "NotificationBottomSheet");

                            notificationsTracker.trackNotificationsPromptImpression("saved_search_confirmation");

                            alertSettingsViewModel.setPromptShownTimeStamp();
                        } else {
                            // Update alert settings if necessary.
                            if (alertSettingsChanged()) {
                                // Only sends a settings change when the user moved away from the
                                // INSTANT defaults seeded in setupUI; it needs savedSearchId, so
                                // it does nothing if the create has not returned yet.
                                updateAlertSettings();
                            }
                            trackSaveButtonEvent("done_button");

                            // finish with result if the activity is available
                            if (getRedfinActivity() != null) {
                                // Passes true so the map shows a success toast; if savedSearchId
                                // is still null, the press only tracks and the screen stays open.
                                finishWithResult(true);
                            }
                        }
                    });
        }
    }

    /**
     * Builds the progress dialog, seeds the alert settings, fills the summary and adjusts the
     * action bar to match the flow.
     */
    private void setupUI() {
        // The dialog outlives the view, so a rebuilt view reuses the dialog made the first time.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getRedfinActivity());
            progressDialog.setMessage("Saving your search");
        }

        // The cast assumes the layout hosts an AlertSettingsFragment under this id; the same
        // lookup is repeated wherever frequencies are read.
        AlertSettingsFragment alertSettingsFragment = (AlertSettingsFragment) getChildFragmentManager().findFragmentById(R.id.save_search_alert_settings_fragment);
        // Both frequencies start at INSTANT, which is the baseline alertSettingsChanged compares
        // against.
        alertSettingsFragment.initializeFrequencySettings(AlertsFrequencyType.INSTANT, AlertsFrequencyType.INSTANT, null);

        setupSummaryView();

        // In the logged-in flow the search is already being saved, so the confirmation image and
        // the saved message replace the prompt and the action bar is hidden; otherwise only its
        // shadow is removed.
        if (!shouldShowConfirmationScreen) {
            binding.saveSearchConfirmationImage.setVisibility(View.VISIBLE);
            binding.saveSearchMessage.setText(R.string.save_search_saved_message);

            hideActionBar();
        } else {
            hideActionBarShadow();
        }
    }

    /**
     * The heading is the joined region names when regions exist, else the geocoded region. Up to
     * three filter lines follow: 0 filters shows the active-listings line, 1 or 2 fill that many
     * lines, exactly 3 fill all three, and more than 3 put a count in line three.
     */
    private void setupSummaryView() {
        String description = !Util.isEmpty(brokerageSearchParameters.getRegions()) ? regionTextFromList(brokerageSearchParameters.getRegions()) : brokerageSearchParameters.getGeocodedRegion();
        List<SearchQueryParam<? extends Serializable>> allQueryParams = getAppliedSearchParamsUseCase.forBrokerage(
                brokerageSearchParameters);

        int filterCount = allQueryParams.size();

        binding.saveSearchRegionName.setText(description);

        if (filterCount == 0) {
            binding.saveSearchFilterLine1.setText(R.string.save_search_active_listings_filter_summary);
        } else {
            // The cast assumes every applied param here is a SearchFormQueryParam, which can
            // describe itself from the brokerage parameters.
            SearchQueryParam.SearchFormQueryParam filter = (SearchQueryParam.SearchFormQueryParam) allQueryParams.get(0);
            binding.saveSearchFilterLine1.setText(filter.getFullDescriptionFromSearchParams(brokerageSearchParameters));

            if (filterCount > 1) {
                filter = (SearchQueryParam.SearchFormQueryParam) allQueryParams.get(1);
                binding.saveSearchFilterLine2.setText(filter.getFullDescriptionFromSearchParams(brokerageSearchParameters));
            }

            if (filterCount == 3) {
                filter = (SearchQueryParam.SearchFormQueryParam) allQueryParams.get(2);
                binding.saveSearchFilterLine3.setText(filter.getFullDescriptionFromSearchParams(brokerageSearchParameters));
            } else if (filterCount > 3) {
                // Two filters are already described, so the rest are counted: with 5 filters,
                // lines one and two show filters 0 and 1, and line three reports 3 more.
                String moreFilters = getResources().getString(R.string.search_filters_summary_more, filterCount - 2);
                binding.saveSearchFilterLine3.setText(moreFilters);
            }
        }
    }

    /**
     * Joins region names with a comma and space, with no trailing separator: [A, B, C] gives "A,
     * B, C", and one region gives just its name.
     */
    private String regionTextFromList(List<Region> regions) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < regions.size(); i++) {
            out.append(regions.get(i).getName());
            if (i < regions.size() - 1) {
                out.append(", ");
            }
        }
        return out.toString();
    }

    /**
     * Tolerates a detached fragment or an activity without a support action bar by doing nothing.
     */
    private void hideActionBar() {
        AbstractRedfinActivity activity = getRedfinActivity();

        if (activity != null) {
            ActionBar ab = activity.getSupportActionBar();
            if (ab != null) {
                ab.hide();
            }
        }
    }

    /**
     * Elevation 0 removes the bar's shadow so it blends into the screen while staying visible.
     */
    private void hideActionBarShadow() {
        AbstractRedfinActivity activity = getRedfinActivity();

        if (activity != null) {
            ActionBar ab = activity.getSupportActionBar();
            if (ab != null) {
                ab.setElevation(0);
            }
        }
    }

    /**
     * Configures the map once it is ready: dark style when the app theme is dark, no markers, no
     * controls and no gestures, then frames the saved viewport.
     */
    private void renderMapData() {
        binding.saveSearchMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull GoogleMap googleMap) {
                if (new ThemeManager(requireContext()).isAppDarkThemeForNonComposable()) {
                    googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.google_dark_mode));
                }
                // Nothing is added after clearing, so the preview shows only base tiles framed on
                // the search area.
                googleMap.clear();

                UiSettings mapUiSettings = googleMap.getUiSettings();
                mapUiSettings.setCompassEnabled(false);
                mapUiSettings.setMyLocationButtonEnabled(false);
                mapUiSettings.setMapToolbarEnabled(false);

                // With gestures off and the view not clickable, the map is a static preview.
                mapUiSettings.setAllGesturesEnabled(false);

                // A viewport that cannot be deserialized leaves the camera at its default
                // position, and the layout listener is never added.
                final LatLngBounds bounds = MapUtil.deserializeCoordinateBounds(brokerageSearchParameters.getMapViewport());
                if (bounds == null) {
                    Logger.exception(LOG_TAG, "Null viewport bounds.");
                    return;
                }

                // Frames the search area right away when the view already has a size, using zero
                // padding so it fills the view edge to edge.
                if (binding.saveSearchMapView.getWidth() > 0 && binding.saveSearchMapView.getHeight() > 0) {
                    // This form of newLatLngBounds needs a measured map view, which is why the
                    // width and height are checked first.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
                }

                // Re-apply the bounds once the map view has been laid out.
                binding.saveSearchMapView.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));

                                // Removing itself after the first layout keeps later layout passes
                                // from snapping the camera back.
                                binding.saveSearchMapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
            }
        });
    }

    /**
     * Starts the login, load and create chain. The frequencies are read now and captured, so
     * changes made while login is in progress do not reach the create request; in the logged-in
     * flow this runs right after setupUI, so both are INSTANT.
     */
    private void saveSearch() {
        // [0] Fetch the frequencies
        AlertSettingsFragment alertSettingsFragment = (AlertSettingsFragment) getChildFragmentManager().findFragmentById(R.id.save_search_alert_settings_fragment);
        final AlertsFrequencyType mobileFrequency = alertSettingsFragment.getMobileFrequency();
        final AlertsFrequencyType emailFrequency = alertSettingsFragment.getEmailFrequency();

        // [1] Ensure the user is logged in
        final AbstractRedfinActivity activity = getRedfinActivity();

        // Without an attached activity nothing is saved and no error is shown.
        if (activity != null) {
            // The reasons and the two strings go to the activity's login handling; the
            // LoginCallback continues the save, and the trailing lambda handles the other outcome.
            activity.doWhenLoggedIn(
                    SignInReason.SAVE_SEARCH,
                    RegistrationReason.SAVE_SEARCH,
                    "saved_searches",
                    "save_search_created",
                    new LoginCallback() {
                        @Override
                        public void onLoginResult(boolean isNewRegistration, @Nullable Login login) {
                            // [1] Load all saved searches for the user
                            progressDialog.show();

                            // Existing saved searches are loaded first because the new name is
                            // numbered against them and the first-save conversion event depends on
                            // whether any exist.
                            new LoadSaveSearchesTask(
                                    activity,
                                    new FragmentStateCheckedCallback<SavedSearchResult>(MapSaveSearchConfirmationFragment.this) {
                                        @Override
                                        public void handleCallback(@NonNull AbstractRedfinActivity activity, @Nullable SavedSearchResult result, @Nullable Throwable error) {
                                            // On an error or an empty result the chain stops here,
                                            // dismissing the dialog so the screen is usable again.
                                            if (error != null) {
                                                Logger.exception(error);
                                                progressDialog.dismiss();
                                                activity.showNetworkExceptionDialog(error, true);
                                                return;
                                            } else if (result == null) {
                                                progressDialog.dismiss();
                                                return;
                                            }

                                            // [2] callback for SaveSearchTask
                                            SaveSearchCallback callback = new SaveSearchCallback(
                                                    MapSaveSearchConfirmationFragment.this,
                                                    shouldShowConfirmationScreen,
                                                    result.getSavedSearches(),
                                                    isNewRegistration
                                            );

                                            // Checked before creating and set right after the task
                                            // starts, not on success. It is cleared again when the
                                            // create fails, so a later call can retry it.
                                            if (savedSearchCreated == false) {
                                                // [2] SAVE the new search
                                                new SaveSearchTask(
                                                        activity,
                                                        callback,
                                                        brokerageSearchParameters,
                                                        getSaveSearchName(result.getSavedSearches()),
                                                        emailFrequency,
                                                        mobileFrequency
                                                ).execute();

                                                // savedSearchCreated is set right after
                                                // SaveSearchTask.execute() is called, before any
                                                // result arrives.
                                                savedSearchCreated = true;

                                                // Counts each create attempt started while app
                                                // notifications are off, failed ones included.
                                                if (!appNotificationsUseCase.getNotificationsAreEnabled()) {
                                                    appNotificationsUseCase.incrementSavedSearchNotificationCount();
                                                }
                                            }
                                        }
                                    }
                            ).execute();
                        }
                    },
                    () -> {
                        if (!shouldShowConfirmationScreen) {
                            // Only the logged-in flow finishes here, and finishWithResult still
                            // does nothing unless a search id has been stored.
                            finishWithResult(false);
                        }
                    });
        }

        // If still logged out after handing off to doWhenLoggedIn, overrides the activity's
        // pending transition with slide_left for both enter and exit.
        if (loginManager.getCurrentLogin() == null && activity != null) {
            activity.overridePendingTransition(R.anim.slide_left, R.anim.slide_left);
        }
    }

    /**
     * Numbers the default name by how many existing names start with it. For example, with base
     * "Downtown" and existing "Downtown" and "Downtown (1)", the count is 2, giving "Downtown
     * (2)"; a null or empty list, or no match, gives the plain base.
     */
    protected String getSaveSearchName(List<SavedSearch> searches) {
        if (searches == null || searches.size() == 0) {
            return brokerageSearchParameters.getDefaultSavedSearchName();
        }

        String baseName = brokerageSearchParameters.getDefaultSavedSearchName();

        int startsWithCount = 0;
        for (SavedSearch search : searches) {
            if (search.getName().startsWith(baseName)) {
                startsWithCount++;
            }
        }

        return startsWithCount == 0 ? baseName : baseName + " (" + startsWithCount + ")";
    }

    /**
     * Receives the create response, stores the new id, refreshes the feed, and on success tracks,
     * flags that a saved search exists and may finish the screen.
     */
    private class SaveSearchCallback extends FragmentStateCheckedCallback<ApiResponse<CreateSavedSearchResult>> {
        /**
         * Whether to finish with a result once the search is saved
         */
        private final boolean shouldGoToMapAfterSave;
        /**
         * Derived from the list loaded just before creating; an empty or null list marks this as
         * the user's first saved search for tracking.
         */
        private final boolean isFirstSavedSearch;
        /**
         * Comes from the login result's isNewRegistration and sets the login_type tracking value.
         */
        private final boolean isNewLogin;

        private SaveSearchCallback(AbstractRedfinFragment fragment, boolean shouldGoToMapAfterSave, List<SavedSearch> existingSearches, boolean isNewLogin) {
            super(fragment);
            this.shouldGoToMapAfterSave = shouldGoToMapAfterSave;
            this.isFirstSavedSearch = existingSearches == null || existingSearches.size() == 0;
            this.isNewLogin = isNewLogin;
        }

        @Override
        public void handleCallback(@NonNull AbstractRedfinActivity activity, @Nullable ApiResponse<CreateSavedSearchResult> response, @Nullable Throwable error) {
            // Runs first so savedSearchId is stored before finishWithResult reads it below.
            handleSearchSaved(activity, response, error);
            progressDialog.dismiss();

            // Tracking, the has-saved-search flag and closing the screen all depend on the server
            // reporting success without an exception being thrown.
            boolean saved = error == null && response != null && response.getResultCode() == ApiResponse.Code.NO_ERROR;
            if (!saved) {
                // Clearing the flag lets a later login result or button press send the create
                // request again.
                savedSearchCreated = false;
            }
            if (saved) {
                trackConversionEvent();
                // This value can now be set since the user has performed the Save Search action.
                savedSearchUseCase.setHasSavedSearch(true);

                // True only in the logged-out flow; the logged-in flow waits for the Done press
                // instead.
                if (shouldGoToMapAfterSave) {
                    finishWithResult(true);
                }
            }
        }

        /**
         * Shows a network dialog on error but keeps going when a response is also present. A
         * non-success result code is only logged at debug level, and the payload id is still read.
         */
        private void handleSearchSaved(@NonNull AbstractRedfinActivity activity, @Nullable ApiResponse<CreateSavedSearchResult> response, @Nullable Throwable error) {
            if (error != null) {
                activity.showNetworkExceptionDialog(error, true);
            }
            if (response == null) {
                return;
            }

            if (response.getResultCode() != ApiResponse.Code.NO_ERROR) {
                Logger.d(LOG_TAG, String.format("Error when trying to create a saved search. resultCode=%s, errorMessage=%s", response.getResultCode(), response.getErrorMessage()));
            }

            CreateSavedSearchResult payload = response.getPayload();
            if (payload == null) {
                Logger.exception(new NullPointerException("api-save-search returned successfully, but the SavedSearch payload was absent."));
            } else {
                savedSearchId = payload.getId();
            }

            // Refreshes the feed for every non-null response, whatever its result code.
            feedManager.refresh();
        }

        /**
         * Sends a first-save event only when the user had no saved searches, and always sends the
         * general created event. business_market_id is an empty string when no last-used market is
         * known.
         */
        private void trackConversionEvent() {
            Map<String, String> params = RiftUtil.getParamMap(
                    "login_type", this.isNewLogin ? "new_registration" : "login",
                    "business_market_id", getSearchMarketInfo.getLastUsedBusinessMarketId() != null ? String.valueOf(getSearchMarketInfo.getLastUsedBusinessMarketId()) : ""
            );

            if (isFirstSavedSearch) {
                trackingController.legacyTrackEvent(
                        TrackingEventDataBuilderKt.clickEventBuilder()
                                .section("conversion_event")
                                .target("1st_save_search_created")
                                .params(params)
                                .build()
                );
            }
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("conversion_event")
                            .target("save_search_created")
                            .params(params)
                            .shouldSendToFA(true)
                            .build()
            );

        }
    }

    private void finishWithResult(boolean showSuccessToastInMap) {
        // A null id means nothing happens and the activity stays open, so every caller depends on
        // a create response having delivered a payload.
        if (savedSearchId != null) {
            Activity activity = getRedfinActivity();

            if (activity != null) {
                // The activity gets RESULT_OK with a Result holding the id and whether the map
                // should show a success toast, under the key "EXTRA_RESULT".
                activity.setResult(
                        Activity.RESULT_OK,
                        new Intent().putExtra(
                                "EXTRA_RESULT",
                                new MapSaveSearchConfirmationActivity.Result(savedSearchId, showSuccessToastInMap)
                        )
                );

                activity.finish();
            }
        }
    }

    /**
     * True when either frequency is not INSTANT: email NEVER with mobile INSTANT gives true, and
     * both INSTANT gives false. A null frequency also counts as changed, since
     * INSTANT.equals(null) is false.
     */
    private boolean alertSettingsChanged() {
        AlertSettingsFragment alertSettingsFragment =
                (AlertSettingsFragment) getChildFragmentManager().findFragmentById(R.id.save_search_alert_settings_fragment);
        return !(AlertsFrequencyType.INSTANT.equals(alertSettingsFragment.getEmailFrequency()) &&
                AlertsFrequencyType.INSTANT.equals(alertSettingsFragment.getMobileFrequency()));
    }

    /**
     * Sends one alert setting for the created search, mobile frequency first, then email, and
     * ignores the outcome through DoNothingCallback; it is skipped while savedSearchId is null.
     */
    private void updateAlertSettings() {
        AlertSettingsFragment alertSettingsFragment =
                (AlertSettingsFragment) getChildFragmentManager().findFragmentById(R.id.save_search_alert_settings_fragment);

        if (savedSearchId != null) {
            SavedSearchAlertSetting alertSetting =
                    new SavedSearchAlertSetting(
                            savedSearchId,
                            alertSettingsFragment.getMobileFrequency(),
                            alertSettingsFragment.getEmailFrequency()
                    );

            new ChangeAlertSettingsTask(
                    getRedfinActivity(),
                    (Callback) new DoNothingCallback(),
                    null,
                    Arrays.asList(alertSetting),
                    null,
                    null
            ).execute();
        }
    }

    /**
     * Reports notification choices with the footer click. For example, mobile INSTANT and email
     * NEVER give app on and email off with no type; email INSTANT adds "instantly", and any other
     * non-NEVER email value adds "daily".
     */
    private void trackSaveButtonEvent(String target) {
        AlertSettingsFragment alertSettingsFragment =
                (AlertSettingsFragment) getChildFragmentManager().findFragmentById(R.id.save_search_alert_settings_fragment);
        boolean mobileNever = AlertsFrequencyType.NEVER.equals(alertSettingsFragment.getMobileFrequency());
        boolean emailNever = AlertsFrequencyType.NEVER.equals(alertSettingsFragment.getEmailFrequency());

        final Map<String, String> params = RiftUtil.getParamMap(
                "app_notification", !mobileNever ? "on" : "off",
                "email_notification", emailNever ? "off" : "on"
        );
        if (!emailNever) {
            params.put("email_notification_type", alertSettingsFragment.getEmailFrequency().equals(AlertsFrequencyType.INSTANT) ? "instantly" : "daily");
        }

        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("footer")
                        .target(target)
                        .params(params)
                        .build());

    }

    @Override
    public void onStart() {
        super.onStart();
        // MapView needs the host's lifecycle forwarded by hand; these overrides mirror onCreate,
        // which was forwarded in onViewCreated.
        binding.saveSearchMapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.saveSearchMapView.onResume();
    }

    @Override
    public void onPause() {
        // Pause and stop reach the map before super, the reverse of start and resume.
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
        // The map is destroyed with the view rather than the fragment, because the MapView belongs
        // to the binding's view hierarchy.
        binding.saveSearchMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public String getTrackingPageName() {
        // Uses the host activity's page name, so it needs an attached activity when called.
        return getRedfinActivity().getTrackingPageName();
    }
}
