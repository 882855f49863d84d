package com.garraro.android.activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.garraro.android.R;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.feed.FeedManager;
import com.garraro.android.fragment.CustomPolygonMode;
import com.garraro.android.fragment.HomeMapFragment;
import com.garraro.android.fragment.SearchFilterFormFragment;
import com.garraro.android.fragment.reviews.RateAppFragment;
import com.garraro.android.fragment.reviews.ReviewPromptFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.map.DrawYourOwnSearchController;
import com.garraro.android.map.GmapController;
import com.garraro.android.model.AppState;
import com.garraro.android.model.Login;
import com.garraro.android.model.ReviewPromptController;
import com.garraro.android.model.SearchGeoResult;
import com.garraro.android.model.SearchLocationSource;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.events.LoggedInEvent;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.searchparams.SearchQueryParam;
import com.garraro.android.net.ApiException;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.LoginTask;
import com.garraro.android.task.SignInCallback;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.GoogleCoreAppReviewHelper;
import com.garraro.android.util.GoogleSmartLockManager;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SearchDisambiguator;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.filters.DisabledFiltersFlyoutViewController;
import com.garraro.android.util.permissions.LocationPermissionPromptListener;
import com.garraro.android.view.AbstractSearchBarView;
import com.garraro.android.viewmodel.AppReviewViewModel;
import com.garraro.android.viewmodel.SearchToolbarViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.List;
import javax.inject.Inject;

import okhttp3.Cache;

/**
 * Home search screen that runs searches, shows results on the map, draws custom search polygons,
 * attempts Smart Lock sign-in at start-up and shows app review prompts.
 */
public class HomeSearchResultsActivity extends Hilt_HomeSearchResultsActivity
        implements SearchDisambiguator, AbstractSearchBarView.SearchBarManager, AbstractSearchBarView.SearchBarCallbackListener,
        CustomPolygonMode, ReviewPromptController, TabbedActivityInterface, SearchFilterFormFragment.SearchFormFilterFragmentEventListener,
        LocationPermissionPromptListener {

    // tracks whether the app has just been started (i.e. the activity hasn't been re-created by state change)
    static public boolean isAppStartUp = false;

    protected GoogleSmartLockManager smartLockManager;
    @Inject
    protected FeedManager feedManager;
    @Inject
    protected AppState appState;
    @Inject
    protected LoginManager loginManager;


    // Search Parameters
    public BrokerageSearchParameters brokerageSearchParameters;

    private SearchToolbarViewModel searchToolBarViewModel;
    @Inject
    protected SearchToolbarViewModel.Factory searchToolBarViewModelFactory;

    private AppReviewViewModel appReviewViewModel;

    private DisabledFiltersFlyoutViewController disabledFiltersFlyoutViewController;

    @Inject
    Cache cache;

    @Override
    public void onStateChanged(AbstractSearchBarView.SearchBarState searchBarState) {
        if (searchBarState == AbstractSearchBarView.SearchBarState.SEARCHING) {
            if (displayUtil.isTablet()) {
                searchBarContainer.setElevation(getResources().getDimensionPixelSize(R.dimen.search_bar_elevation_tablet_focused));
            } else {
                searchBarContainer.setElevation(getResources().getDimensionPixelSize(R.dimen.search_bar_elevation_focused));
            }
        } else {
            if (displayUtil.isTablet()) {
                searchBarContainer.setElevation(getResources().getDimensionPixelSize(R.dimen.search_bar_elevation_tablet));
            } else {
                searchBarContainer.setElevation(getResources().getDimensionPixelSize(R.dimen.search_bar_elevation));
            }
        }
    }

    @Override
    public void cancelExistingSearchTasks() {
        getExecuteSearchUtil().cancelSearchTask();
        getResultsDisplayUtil().getMapDisplayUtil().cancelMapRenderTasks();
    }

    private void toggleDrawYourOwnSearchFAB(boolean drawYourOwnSelected) {
        if (!drawYourOwnSelected) {
            drawYourOwnSearchFAB.setIcon(R.drawable.ic_draw);
            drawYourOwnSearchFAB.setText(R.string.draw_fab);
        } else {
            Drawable closeIconDrawable = getDrawable(R.drawable.ic_close);
            drawYourOwnSearchFAB.setIcon(closeIconDrawable);
            drawYourOwnSearchFAB.setText(R.string.cancel_fab);
        }
    }

    private void parseSearchParametersForDYOSAndSetInitialMapLocation(HomeMapFragment hmf, BrokerageSearchParameters brokerageSearchParameters) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Polygon coordinates are comma-separated and each is "lng lat", so index 1 is latitude.
        // For example, "-122.3 47.6,-122.2 47.7" gives the points (47.6, -122.3) and (47.7,
        // -122.2). Entries that don't split into exactly two parts are skipped, and a part that
        // isn't a number makes parseDouble throw.
        String[] savedCoordinates = brokerageSearchParameters.get(SearchQueryParam.drawYourOwnSearchPolygon).split(",");
        for (String savedCoordinate : savedCoordinates) {
            String[] latLngStrings = savedCoordinate.split(" ");
            if (latLngStrings.length == 2) { // each coordinate is stored as "lng lat"
                builder.include(new LatLng(Double.parseDouble(latLngStrings[1]), Double.parseDouble(latLngStrings[0])));
            }
        }
        // LatLngBounds.Builder.build() throws IllegalStateException if no coordinate was included.
        hmf.setInitialMapLocation(builder.build());
    }

    private boolean shouldDisplayDYOSResults() {
        // A drawn polygon counts only when both the parameters and the current request are in
        // draw-your-own mode.
        return brokerageSearchParameters != null && brokerageSearchParameters.isDrawYourOwnSearch() && searchRequestType.isDYOS();
    }

    private boolean shouldDrawCustomPolygon(GmapController gmapController, BrokerageSearchParameters searchParameters, SearchRequestType requestType) {
        // Skips drawing when a polygon is already on the map, so it is never drawn twice. A null
        // request type means no drawing.
        return searchParameters.isDrawYourOwnSearch() && !gmapController.customPolygonExists() && requestType != null && requestType.isDYOS();
    }

    private void redrawCustomPolygon() {
        redrawCustomPolygon(brokerageSearchParameters, searchRequestType);
    }

    private void redrawCustomPolygon(BrokerageSearchParameters searchParameters, SearchRequestType requestType) {
        HomeMapFragment hmf = getMapFragment();
        if (hmf != null) {
            GmapController gmapController = hmf.getMapController();
            if (gmapController != null && shouldDrawCustomPolygon(gmapController, searchParameters, requestType)) {
                gmapController.drawCustomPolygonFromSearchParameters(searchParameters);
                DrawYourOwnSearchController cpController = gmapController.getDrawYourOwnSearchController();
                if (cpController != null) {
                    // Overwrites the parameters with the coordinates and bounds of the polygon
                    // just drawn, so the search matches what the map shows.
                    searchParameters.setIsDrawYourOwnSearch(  // set params with coords parsed from current polygon
                            true, cpController.getSerializableCoordinates(), cpController.getBounds());
                    hmf.enterMapCustomPolygonMode(true, cpController);
                }
            }
        }
    }

    @Override
    public void handleGeocoderFallbackResult(SearchGeoResult searchGeoResult) {
        // save the geocoded string for form population and set fallback URL param(s)
        String geocodedLocation = searchGeoResult.getGeocodedAddress();
        // Only the key is recorded here; the value is left null.
        appState.getSearchFormLocationHistory().put(geocodedLocation, null);
        appState.getSearchParameters().setGeoCoderFallback(searchGeoResult);

        // The source must be set before the search starts so the search is attributed to the typed
        // query.
        searchLocationSource = SearchLocationSource.USER_STRING;
        getExecuteSearchUtil().handlePerformSearch(
                appState.getSearchParameters(),
                (new SearchRequestType()).setUserQuery(true)
        );
        // Runs after the search is started; any earlier geocoded marker is removed first, so at
        // most one is shown.
        placeMarkerForGeocodedResult(searchGeoResult);
    }

    private void setInitialMapLocationForSavedDYOS(BrokerageSearchParameters searchParameters, SearchRequestType requestType) {
        HomeMapFragment hmf = getMapFragment();
        // only set the initial map location while the map controller isn't available yet
        if (hmf != null && hmf.getMapController() == null) {
            parseSearchParametersForDYOSAndSetInitialMapLocation(hmf, searchParameters);
        }
    }

    private void placeMarkerForGeocodedResult(SearchGeoResult searchGeoResult) {
        HomeMapFragment fragment = getMapFragment();
        if (fragment != null) {
            GmapController gmapController = fragment.getMapController();
            if (gmapController != null) {
                removeGeocodedMarker();
                gmapController.placeMarkerForGeocodedResult(searchGeoResult);
            }
        }
    }

    private void removeGeocodedMarker() {
        HomeMapFragment fragment = getMapFragment();
        if (fragment != null) {
            GmapController gmapController = fragment.getMapController();
            if (gmapController != null) {
                gmapController.removeGeocodedMarker();
            }
        }
    }

    protected void attemptSmartLockLogin() {
        // The feature flag overrides every other condition.
        if (bouncer.isOff(Feature.ANDROID_SMART_LOCK_AUTOMATIC_LOGIN)) {
            return;
        }

        if (!loginManager.isLoggedIn() // skip users who are already logged in
                // only attempt on the app's start-up
                && HomeSearchResultsActivity.isAppStartUp
                && !loginManager.isAutomaticLoginDisabled() // skip users for whom automatic login is disabled
        ) {
            // Logged before the credential query, so it counts requests whether or not a
            // credential comes back.
            new TrackingController(false, () -> "app_launch").legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("smart_lock")
                            .target("accounts_request")
                            .shouldSendToFA(false)
                            .build()
            );

            smartLockManager.queryCredentials(new Callback<Credential>() {
                @Override
                public void handleCallback(Credential credential, Exception e) {
                    // Signs in only when both the id and the password are non-empty. Otherwise,
                    // and when the query reports an exception, nothing happens.
                    if (credential != null && !StringUtil.isNullOrEmpty(credential.getId()) && !StringUtil.isNullOrEmpty(credential.getPassword())) {
                        statsD.increment(getString(R.string.smart_lock_auto_login_attempt));
                        // Both sign-in paths end in handleLogin on success. Their failures are
                        // only logged, never shown to the user.
                        if (bouncer.isOn(Feature.ANDROID_LOGIN_RETROFIT)) {
                            loginWithRetro(credential, trackingController);
                        } else {
                            loginWithTask(credential, trackingController);
                        }
                    }
                }
            });
        }
    }

    private void loginWithTask(Credential credential, TrackingController trackingController) {
        SignInCallback signInCallback = new SignInCallback(this, new SignInCallback.SignInCallbackListener() {
            @Override
            public void onSuccessfulLogin(Login login) {
                handleLogin(login, trackingController);
            }

            @Override
            public void onError(Login login, ApiResponse.Code code, String message) {
                // Falls back to a fixed text when the server gives no message, and appends the
                // response code when there is one.
                StringBuilder exceptionMessage = new StringBuilder();
                if (message != null) {
                    exceptionMessage.append(message);
                } else {
                    exceptionMessage.append("Error logging user in with smart locks");
                }

                if (code != null) {
                    exceptionMessage.append(" Response code " + code.getId());
                }

                Logger.exception(new IllegalStateException(exceptionMessage.toString()));
            }
        });

        new LoginTask(this, signInCallback, credential.getId(), credential.getPassword()).execute();
    }

    private void loginWithRetro(Credential credential, TrackingController trackingController) {
        // Results are observed on the main thread because handleLogin updates login state, posts
        // events and tracks analytics.
        Disposable disposable = loginUseCase.loginWithEmailPassword(credential.getId(), credential.getPassword())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        login -> handleLogin(login, trackingController),
                        this::handleLoginError
                );

        // Registered so the request is disposed together with the other subscriptions in
        // compositeDisposable.
        compositeDisposable.add(disposable);
    }

    private void handleLogin(Login login, TrackingController trackingController) {
        // The login is stored before the event is posted and the feed refreshed, so listeners see
        // the user as logged in. The event is sticky, so subscribers that register later still
        // receive it.
        loginManager.setNewLogin(login);
        postStickyEvent(new LoggedInEvent());
        feedManager.refresh();

        try {
            // Drops HTTP responses cached while logged out. A failure here is only logged, so
            // sign-in still completes.
            cache.evictAll();
        } catch (Exception e) {
            Logger.exception(e);
        }

        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("smart_lock")
                        .target("auto_login")
                        .params(RiftUtil.getParamMap("account_type", "password"))
                        .shouldSendToFA(false)
                        .build()
        );

        statsD.increment(getString(R.string.smart_lock_auto_login));
        onSuccessfulLogin();
    }

    private void handleLoginError(Throwable throwable) {
        StringBuilder exceptionMessage = new StringBuilder();
        if (throwable.getMessage() != null) {
            exceptionMessage.append(throwable.getMessage());
        } else {
            exceptionMessage.append("Error logging user in with smart locks");
        }

        if (throwable instanceof ApiException) {
            exceptionMessage.append(" Response code " + ((ApiException) throwable).getErrorCode());
        }

        Logger.exception(new IllegalStateException(exceptionMessage.toString()));
    }

    private AppReviewViewModel getAppReviewViewModel() {
        // Created lazily; ViewModelProvider returns the same instance for this activity across
        // configuration changes.
        if (appReviewViewModel == null) {
            appReviewViewModel = new ViewModelProvider(this).get(AppReviewViewModel.class);
        }

        return appReviewViewModel;
    }

    private void bindAppReviewViewModel() {
        getAppReviewViewModel().getEvents().observe(this, event -> {
            if (event instanceof AppReviewViewModel.Event.LaunchAppReviewAsk) {
                ReviewPromptFragment
                        .Factory
                        .newInstance()
                        .show(getSupportFragmentManager(), "app_review_prompt");
            } else if (event instanceof AppReviewViewModel.Event.LaunchReviewReminder) {
                RateAppFragment
                        .Factory
                        .newInstance(((AppReviewViewModel.Event.LaunchReviewReminder) event).isFirstTimeAskingReview())
                        .show(getSupportFragmentManager(), "rate_app_prompt");
            } else if (event instanceof AppReviewViewModel.Event.LaunchGoogleCoreAppReviewAsk) {
                // Uses the field directly; it is already set because getAppReviewViewModel() ran
                // before this observer was registered.
                GoogleCoreAppReviewHelper.INSTANCE.requestAppReviewPrompt(this, appReviewViewModel);
            }
        });
    }

    private SearchToolbarViewModel getSearchToolbarViewModel() {
        if (searchToolBarViewModel == null) {
            // A custom factory is needed because the view model is built with this activity's
            // trackingController. It ignores modelClass, so it only works for
            // SearchToolbarViewModel, and it runs only when no instance exists yet.
            searchToolBarViewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    //noinspection unchecked
                    return (T) searchToolBarViewModelFactory.create(trackingController);
                }
            }).get(SearchToolbarViewModel.class);
        }

        return searchToolBarViewModel;
    }

    private void bindSearchToolbarViewModel() {
        getSearchToolbarViewModel().getEvents().observe(this, e -> {
            if (e instanceof SearchToolbarViewModel.Event.ShowSaveSearchFlyout) {
                searchToolbar.showSaveSearchFlyout();

                trackingController.legacyTrackEvent(
                        TrackingEventDataBuilderKt.impressionEventBuilder()
                                .section("save_search_nudge_flyout")
                                .build()
                );
            } else if (e instanceof SearchToolbarViewModel.Event.HideSaveSearchFlyout) {
                searchToolbar.dismissSaveSearchFlyout();

                // An auto-dismissal is tracked as an impression; a close by the user is tracked as
                // a click.
                if (((SearchToolbarViewModel.Event.HideSaveSearchFlyout) e).isAutoDismissed()) {
                    trackingController.legacyTrackEvent(
                            TrackingEventDataBuilderKt.impressionEventBuilder()
                                    .section("save_search_nudge_flyout")
                                    .target("auto_close")
                                    .build()
                    );
                } else {
                    trackingController.legacyTrackEvent(
                            TrackingEventDataBuilderKt.clickEventBuilder()
                                    .section("save_search_nudge_flyout")
                                    .target("close_button")
                                    .build()
                    );
                }
            } else if (e instanceof SearchToolbarViewModel.Event.ShowDisabledFilterFlyout) {
                List<String> appliedDisabledFilters = ((SearchToolbarViewModel.Event.ShowDisabledFilterFlyout) e).getAppliedDisabledFilters();
                // A new controller replaces any earlier one each time the event arrives. The flag
                // is set before the flyout is shown.
                disabledFiltersFlyoutViewController = new DisabledFiltersFlyoutViewController(this, displayUtil, appliedDisabledFilters);
                homeSearchUseCase.setHasShownDisabledFiltersFlyout(true);
                disabledFiltersFlyoutViewController.showFlyout(searchToolbar.getFiltersCalloutRootView());
            }
        });
    }

    @Override
    public void showReviewPromptIfNecessary() {
        getAppReviewViewModel().showReviewPromptIfNecessary();
    }


    ///////////////////////
    /// OUT OF AREA BANNER CONTROL (START)
    ///////////////////////

    private void showOutOfAreaBanner() {
        // Runs only from GONE, so repeated calls don't restart the slide-in.
        if (outOfAreaBanner.getVisibility() == View.GONE) {
            outOfAreaBanner.setVisibility(View.VISIBLE);

            // Slides up from 48dp below its resting place over 400 ms. The same animation runs on
            // the banner and the three buttons so they move together.
            TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, Util.convertDpToPixel(48f, this), 0f);
            translateAnimation.setDuration(400);
            outOfAreaBanner.startAnimation(translateAnimation);

            locationSearchFAB.startAnimation(translateAnimation);
            drawYourOwnSearchFAB.startAnimation(translateAnimation);

            satelliteFAB.startAnimation(translateAnimation);
        }
    }

    private void hideOutOfAreaBanner() {
        // The banner stays VISIBLE until the slide-out ends, so a show call made during the
        // slide-out does nothing.
        if (outOfAreaBanner.getVisibility() == View.VISIBLE) {
            // Slides down by 48dp over 400 ms, the reverse of the show animation.
            TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, 0f, Util.convertDpToPixel(48f, this));
            translateAnimation.setDuration(400);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {
                    //Do nothing
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    //Do nothing
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Hidden only after the slide finishes; hiding earlier would cut the animation
                    // short.
                    outOfAreaBanner.setVisibility(View.GONE);
                }
            });
            outOfAreaBanner.startAnimation(translateAnimation);

            locationSearchFAB.startAnimation(translateAnimation);
            drawYourOwnSearchFAB.startAnimation(translateAnimation);

            satelliteFAB.startAnimation(translateAnimation);
        }
    }

    ///////////////////////
    /// OUT OF AREA BANNER CONTROL (END)
    ///////////////////////
}
