/*
 * Runs the home screen. It wires the screen's buttons to search, account, help and info screens,
 * runs a nearby-homes search from the device location, and shows the results as swipeable home
 * cards. Location arrives through the listener callbacks. handleOnLocationChanged holds new
 * locations back while a search is recent or running, findNearbyHomes turns a location into a
 * square search area and subscribes to the home search, and handleCallback fills the card adapter
 * or picks an error state. setNearestHomesDisplay is the one place that switches among the
 * spinner, status text, error text and card pager. The adapter is rebuilt in onResume and dropped
 * in onStop, location updates start in onResume and stop in onPause, and every sign-in path
 * refreshes the signed-in views and the search through shared code.
 */
package com.garraro.android.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.Session;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.inject.Inject;
import com.garraro.android.R;
import com.garraro.android.activity.notifications.AlertSettingsActivity;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.activity.HomeToursActivity;
import com.garraro.android.core.activity.ListingDetailsActivity;
import com.garraro.android.core.activity.MyAgentActivity;
import com.garraro.android.core.activity.SearchResultsConstants;
import com.garraro.android.core.activity.util.NotificationSettingsActivity;
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity;
import com.garraro.android.core.activity.webViews.TermsActivity;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.analytics.TrackedPage;
import com.garraro.android.core.dagger.NonHiltDependencyGetter;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.fragment.debug.DebugOptionsFragment;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.core.model.homes.GISHomeSearchResult;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.Market;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.model.SavedSearchResult;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.searchparams.SearchQueryParam;
import com.garraro.android.core.model.SearchResultSortMethod;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.OutOfServiceArea;
import com.garraro.android.core.net.ServerMaintenanceException;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.task.LoadSaveSearchesTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.task.FavoriteXoutTask;
import com.garraro.android.core.util.AlertsEmailHelper;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.util.FBLoginUtil;
import com.garraro.android.util.GooglePlusLoginUtil;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.RedfinLocationListener;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.Util;
import com.garraro.android.view.HomeCardPagerAdapter;
import com.garraro.android.core.view.HomeCardView;
import com.garraro.android.feature.search.ui.activity.SearchActivity;
import com.garraro.feature.settings.ui.activity.AboutActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import roboguice.inject.InjectView;

/**
 * Acts as its own click listener for most buttons, dispatching by view id in onClick. It is also
 * its own location listener for the nearby search, and a tracked page that reports RIFT_PAGE_NAME.
 */
public class RedfinMainActivity extends AbstractRedfinActivity implements
        View.OnClickListener,
        RedfinLocationListener,
        TrackedPage
{
    private static final String AB_EXPERIMENT_LOG_TAG = "redfin-ABExperiment";

    // tag/ID for the debug fragment
    private static final String DEBUG_OPTIONS_TAG = "debugOptions";

    public static final String TOUR_BUTTON_TAPPED = "TourButtonTapped";
    private static final String HOME_CARD_EXPERIMENT_TOUR_BUTTON_TAPPED = "tourButtonTapped";
    public static final String HOME_FAVORITED = "HomeFavorited";
    public static final String HOME_CARD_FAVORITE_INTENT = "HomeCardFavoriteIntent";
    public static final String EXTRA_FAVORITED_HOME_ID = "com.garraro.android.fragment.ListingDetailsFragment.FAVORITED_HOME_ID";
    public static final String EXTRA_FAVORITE_TYPE = "com.garraro.android.fragment.ListingDetailsFragment.EXTRA_FAVORITE_TYPE";
    private static final String HOME_CARD_EXPERIMENT_FAVORITE = "homeFavorited";
    private static final String HOME_CARD_FAVORITE_REF_TARGET = "distanceFavoriteClick";
    private static String FIRST_LAUNCH_KEY = "RedfinMapActivity.FIRST_LAUNCH_KEY";

    /**
     * These are the display states accepted by setNearestHomesDisplay. Each value decides which of
     * the swipe text, spinner, status text, error text and card pager are visible. Any other value
     * falls to the default branch and changes nothing.
     */
    private static final int NEAREST_HOMES_STATE_SUCCESS = 0;
    private static final int NEAREST_HOMES_STATE_LOC_DISABLED = 1;
    private static final int NEAREST_HOMES_STATE_NET_ERROR = 2;
    private static final int NEAREST_HOMES_STATE_GETTING_LOC = 3;
    private static final int NEAREST_HOMES_STATE_SEARCHING = 4;
    private static final int NEAREST_HOMES_STATE_OUT_OF_AREA = 5;
    private static final int NEAREST_HOMES_STATE_SERVER_MAINT = 6;
    private static final int NEAREST_HOMES_STATE_LOC_TIMEOUT = 7;

    private static final String RIFT_PAGE_NAME = "home_screen";
    private static final String MOBILE_GA_PAGE_NAME = "Home";

    /** Half the side, in degrees, of the area around the phone that the nearby search asks for. */
    private static final double NEARBY_SPAN_DEGREES = 0.05;

    @Inject
    private AlertsEmailHelper alertsEmailHelper;

    @Inject
    private AppState appState;

    @Inject
    private Bouncer bouncer;

    @InjectView(R.id.main_favorites_button)
    private Button favoritesButtons;

    @InjectView(R.id.main_nearby_homes_for_sale_button)
    private Button nearbyHomesForSale;

    @InjectView(R.id.main_nearby_homes_sold_button)
    private Button nearbySoldHomesButton;

    @InjectView(R.id.main_nearby_open_houses_button)
    private Button nearbyOpenHousesButton;

    @InjectView(R.id.main_nearest_homes_pager)
    private ViewPager homeCardPager;

    @InjectView(R.id.main_notes_and_photos_button)
    private Button notesAndPhotosButton;

    @InjectView(R.id.main_alerts_and_emails_button)
    private Button alertsAndEmailsButton;

    @InjectView(R.id.main_saved_searches_button)
    private Button savedSearchesButton;

    @InjectView(R.id.main_rec_button)
    private Button recommendationButton;

    @InjectView(R.id.main_search_for_button)
    private Button searchForButton;

    @InjectView(R.id.main_home_tours_button)
    private Button homeToursButton;

    @InjectView(R.id.main_search_sold_button)
    private Button soldSearchButton;

    @InjectView(R.id.searching_nearest_text)
    private TextView searchingNearestText;

    @InjectView(R.id.searching_nearest_spinner)
    private ProgressBar searchingNearestSpinner;

    @InjectView(R.id.searching_nearest_error)
    private TextView searchingNearestError;

    @Inject
    private PushNotificationManager pushNotificationManager;

    @InjectView(R.id.main_about_redfin_button)
    private Button aboutRedfinButton;

    @InjectView(R.id.main_terms_of_use_button)
    private Button termsOfUseButton;

    @InjectView(R.id.main_privacy_policy_button)
    private Button privacyPolicyButton;

    @InjectView(R.id.main_android_tips_button)
    private Button androidTipsButton;

    @InjectView(R.id.main_my_agent_button)
    private Button agentButton;

    @InjectView(R.id.main_loginlogout_button)
    private Button loginLogoutButton;

    @InjectView(R.id.my_redfin_not_logged_in_view)
    private View myRedfinNotLoggedInView;

    @InjectView(R.id.my_redfin_logged_in_view)
    private View myRedfinLoggedInView;

    @InjectView(R.id.my_redfin_sign_in_button)
    private Button myRedfinSignInButton;

    @InjectView(R.id.my_redfin_join_button)
    private Button myRedfinJoinButton;

    // Social network sign-in support
    private Button fbJoinButton;
    private SignInButton googlePlusJoinButton;
    private FBLoginUtil fbLoginUtil;
    private GooglePlusLoginUtil googlePlusLoginUtil;
    /**
     * Built in onCreate and shared: both social sign-in helpers run it after sign-in, and
     * handleLoginLogout passes it as the success step of a plain sign-in.
     */
    private Runnable doWhenLoggedInMainActivity;

    @InjectView(R.id.main_report_bug_button)
    private Button reportBugButton;

    @Inject
    private LegacyRedfinForegroundLocationManager redfinLocationManager;

    @Inject
    private SharedStorage sharedStorage;

    @InjectView(R.id.main_homeswipe_text)
    private RelativeLayout homeSwipeText;

    /**
     * Created on the first alerts tap and reused after that; alertsEmailsCallback dismisses it
     * when the load ends.
     */
    private ProgressDialog progressDialog;

    /**
     * Stops a second saved-search load from starting while one is running. The alerts click
     * runnable sets it, and alertsEmailsCallback clears it before doing anything else.
     */
    private boolean isLoadingAlertsEmails;

    private Animation slideLeftAnimation;

    /**
     * When false, new results replace the cards without the slide-left animation. onActivityResult
     * clears it when a returned screen reports that a home changed.
     */
    private boolean animateNearestHomes = true;

    /**
     * Holds the subscription of the nearby search in flight, if there is one. findNearbyHomes
     * disposes it before starting another search, and onStop disposes it so that no result reaches
     * a stopped screen.
     */
    private Disposable homeSearchResultTask;

    /**
     * Resolved once, when the activity object is built, through the non-Hilt dependency getter
     * rather than by field injection. findNearbyHomes is its only user.
     */
    private final HomeSearchUseCase homeSearchUseCase = NonHiltDependencyGetter.INSTANCE.getGenericEntryPoints().getHomeSearchUseCase();

    /**
     * Set when the last nearby search came back out of the service area, and cleared at the start
     * of each search. The error text's click handler reads it to choose the market-list dialog
     * over a retry.
     */
    private boolean isOutOfArea = false;

    /**
     * Time of the last nearby search that returned homes. Together with lastSwipeTouchDate it
     * drives the 5-second hold in handleOnLocationChanged, and resetLocationData clears both.
     */
    private Date lastNearbyRefreshDate = null;
    private Date lastSwipeTouchDate = null;
    /**
     * True from the start of a nearby search until its result or error is handled, or until
     * onStop. While it is true, new locations are queued instead of starting a second search.
     */
    private boolean processingNearbySearch = false;
    /**
     * Set when no location can be had: providers off, a client failure or a timeout. It is cleared
     * when the listener is set up or the client connects. While it is set, the three nearby
     * buttons show the location error dialog instead of opening a search.
     */
    private boolean failedToGetLocation = false;

    /**
     * Becomes true after the first network failure in setupLocationListener. From then on, calls
     * made there pass false to isNetworkAvailable.
     */
    private boolean seenErrorDialog;

    /**
     * Receives the saved searches loaded for the alerts button. On success it opens the alert
     * settings screen and hands the result over through sharedStorage; otherwise it shows an error
     * dialog. In both cases it first clears the loading flag and dismisses the progress dialog
     * that the click handler created and showed.
     */
    protected Callback<SavedSearchResult> alertsEmailsCallback
    = new Callback<SavedSearchResult>() {
        @Override
        public void handleCallback(SavedSearchResult result, Throwable exception) {
            isLoadingAlertsEmails = false;
            progressDialog.dismiss();
            // Both checks are needed: a null result with no exception still counts as a failure
            // and shows the dialog.
            if (exception == null && result != null) {
                Intent intent = new Intent(getApplicationContext(), AlertSettingsActivity.class);
                // REORDER_TO_FRONT brings an existing alert settings screen forward instead of
                // stacking another copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // The result goes through sharedStorage under this key rather than as a plain
                // extra, so the receiving screen has to look up the same key.
                sharedStorage.putExtraOnIntent(intent,
                        "com.garraro.android.activity.AlertSettingsActivity.SAVED_SEARCH_RESULT", result);
                startActivity(intent);
            } else {
                Util.showDialog(RedfinMainActivity.this, "Sorry!",
                        "There was an error fetching your alert settings."
                                + " Please try again and contact techsupport@company.example if the problem persists.");
            }
        }
    };

    /**
     * Created in onCreate before trackAppInstall uses it. It also records the impression in
     * onResume and the favorites click.
     */
    private TrackingController rift;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both fields are set before the base class's onCreate is called, so their values are
        // already in place while it runs. The listed features are two of the three this screen
        // checks through the bouncer.
        this.featuresToMonitor = Arrays.asList(
                Feature.ANDROID_HOME_TOURS,
                Feature.ANDROID_REC_FOR_YOU
                );
        showSearchMenuOption = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // No back button on the home screen.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);

        // rift has to exist before trackAppInstall runs, because that method records its
        // impression through it.
        rift = new TrackingController(this, false);
        trackAppInstall();

        this.seenErrorDialog = false;

        // The social sign-in views are not field-injected, so they are looked up here, after
        // setContentView.
        googlePlusJoinButton = (SignInButton) findViewById(R.id.g_plus_join_button);
        googlePlusJoinButton.setSize(SignInButton.SIZE_WIDE);

        // Holds the work shared after any sign-in. It switches the section views, updates the
        // button text, reruns the nearby search for the signed-in account, records a page view,
        // refreshes the push token and checks saved searches.
        doWhenLoggedInMainActivity = new Runnable() {
            @Override
            public void run() {
                toggleMyRedfinSection();
                loginLogoutButton.setText(getLoginLogoutButtonText());
                findNearbyHomes(redfinLocationManager.getPriorityLocation());
                gaUtil.trackPageView(RedfinMainActivity.this);
                pushNotificationManager.refreshPushToken();
                alertsEmailHelper.checkForSavedSearches(RedfinMainActivity.this, false);
            }
        };

        googlePlusLoginUtil = new GooglePlusLoginUtil(this, appState);
        googlePlusLoginUtil.setDoWhenLoggedIn(doWhenLoggedInMainActivity);

        fbJoinButton = (Button) findViewById(R.id.fb_join_button);
        // The Facebook button is made visible only when its feature is on; otherwise the layout's
        // visibility stands. Its click listener is attached either way.
        if (bouncer.isOn(Feature.FACEBOOK_LOGIN_ON_ANDROID_APP)) {
            fbJoinButton.setVisibility(View.VISIBLE);
        }
        // The Facebook helper gets the same post-sign-in runnable as the Google helper, plus the
        // saved instance state.
        fbLoginUtil = new FBLoginUtil(this, appState,
                doWhenLoggedInMainActivity, savedInstanceState);

        searchForButton.setOnClickListener(this);
        soldSearchButton.setOnClickListener(this);

        nearbyHomesForSale.setOnClickListener(this);
        nearbySoldHomesButton.setOnClickListener(this);
        nearbyOpenHousesButton.setOnClickListener(this);
        favoritesButtons.setOnClickListener(this);

        // The recommendations button is hidden when its feature is off, but it still gets the
        // click listener below.
        if (!bouncer.isOn(Feature.ANDROID_REC_FOR_YOU)) {
            recommendationButton.setVisibility(View.GONE);
        }
        recommendationButton.setOnClickListener(this);
        savedSearchesButton.setOnClickListener(this);
        notesAndPhotosButton.setOnClickListener(this);
        alertsAndEmailsButton.setOnClickListener(this);
        homeToursButton.setOnClickListener(this);
        agentButton.setOnClickListener(this);

        myRedfinJoinButton.setOnClickListener(this);
        myRedfinSignInButton.setOnClickListener(this);

        aboutRedfinButton.setOnClickListener(this);
        termsOfUseButton.setOnClickListener(this);
        privacyPolicyButton.setOnClickListener(this);
        androidTipsButton.setOnClickListener(this);

        loginLogoutButton.setOnClickListener(this);

        fbJoinButton.setOnClickListener(this);
        googlePlusJoinButton.setOnClickListener(this);

        reportBugButton.setOnClickListener(this);

        // Tapping the error text retries according to the case. Out of area shows the market list.
        // A custom location, or enabled providers that include the network one, restarts the
        // listener and searches at once if a location is already known. Otherwise the user is sent
        // to the location settings and the screen waits in the getting-location state.
        searchingNearestError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean hasCustomLocation = redfinLocationManager.hasCustomLocation();
                if (isOutOfArea) {
                    handleOutOfArea();
                } else if (hasCustomLocation
                        || (redfinLocationManager.hasEnabledProvider() && redfinLocationManager.isNetworkProviderEnabled())) {
                    // If the network check fails, the display is left on the error it already
                    // shows.
                    if (isNetworkAvailable(true)) {
                        setNearestHomesDisplay(NEAREST_HOMES_STATE_GETTING_LOC);
                        setupLocationListener();
                        if (redfinLocationManager.getPriorityLocation() != null) {
                            findNearbyHomes(redfinLocationManager.getPriorityLocation());
                        }
                    }
                } else {
                    Util.launchSettings(RedfinMainActivity.this, Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    setNearestHomesDisplay(NEAREST_HOMES_STATE_GETTING_LOC);
                }
            }
        });

        // Loaded once and replayed on each successful result while animateNearestHomes is set.
        slideLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_left);

        // A user who is already signed in at launch gets the push token refreshed here; new
        // sign-ins do it through doWhenLoggedInMainActivity.
        if (loginManager.getCurrentLogin() != null) {
            pushNotificationManager.refreshPushToken();
        }

        // Sized now, and again on each configuration change.
        sizeHomeCardPager();

    }

    /**
     * Builds a fresh card adapter with its tap, page-change, photo and favorite listeners, and
     * attaches it to the pager. onResume calls it every time and onStop detaches the adapter.
     * handleCallback reads the adapter back through getAdapter(), so it depends on a result
     * arriving between those two calls.
     */
    private void createHomeCardPagerAdapter() {
        HomeCardPagerAdapter.OnItemClickListener onItemClickListener;
        onItemClickListener = new HomeCardPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(IHome[] homes, int index) {
                // A tap on a card opens that home's details with request code 0, so a changed home
                // comes back through the default branch of onActivityResult.
                gaUtil.trackEvent("Nearby", "search_for_nearest_listing", "Click", null);
                Intent intent = ListingDetailsActivity.forHome(RedfinMainActivity.this, homes[index]);
                startActivityForResult(intent, 0);
            }
        };

        // Only page selection is tracked; the other two callbacks are empty.
        homeCardPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Interface requirement
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {
                // Interface requirement
            }

            @Override
            public void onPageSelected(int position) {
                gaUtil.trackEvent("Nearby", "home_preview_swipe", "Change", null);
            }
        });

        final HomeCardPagerAdapter adapter = new HomeCardPagerAdapter(
                RedfinMainActivity.this, onItemClickListener);
        // The current card reports a tap on its photos here: it opens the home as a tap on the card does.
        adapter.setHomeCardClickedListener((propertyId, view, photoPosition) -> view.performClick());

        // The change is sent only once the user is signed in. A failed request or a cancelled
        // sign-in sets the card back to !favorite, the opposite of the requested state.
        adapter.setFavoriteButtonListener(new HomeCardView.FavoriteButtonListener() {
            @Override
            public void onFavoriteChanged(final HomeCardView homeCard, final long propertyId, final boolean favorite) {
                Runnable loggedInSuccess = new Runnable() {
                    @Override
                    public void run() {
                        Callback<ApiResponse<ResultMap>> callback = new Callback<ApiResponse<ResultMap>>() {
                            @Override
                            public void handleCallback(ApiResponse<ResultMap> result, Throwable exception) {
                                if (exception != null) {
                                    Toast.makeText(
                                            RedfinMainActivity.this,
                                            "There was an error changing the favorite status for this home. Please check your connection.",
                                            Toast.LENGTH_LONG).show();
                                    // Undoes the change after an error; favorite ? false : true
                                    // equals !favorite.
                                    homeCard.setFavorite(favorite ? false : true);
                                } else {
                                    // On success the adapter records the new status for that
                                    // property, and the section views are refreshed in case a
                                    // sign-in just happened.
                                    adapter.updateFavoriteStatus(propertyId, favorite);
                                    toggleMyRedfinSection();
                                }
                            }
                        };
                        // The last argument is null when favoriting and Integer 1 when
                        // unfavoriting; the boolean argument is passed as false.
                        new FavoriteXoutTask(RedfinMainActivity.this, callback, propertyId, false,
                                (favorite ? null : Integer.valueOf(1))).execute();
                    }
                };

                Runnable loggedInCancel = new Runnable() {
                    @Override
                    public void run() {
                        homeCard.setFavorite(!favorite);
                    }
                };

                // loggedInSuccess goes to the base's sign-in flow as the success step, and
                // loggedInCancel as the cancel step.
                doWhenLoggedIn(SignInReason.HOME_FAVE, RegistrationReason.ADD_FAVORITE, loggedInSuccess,
                        loggedInCancel);
            }
        });

        homeCardPager.setAdapter(adapter);
    }

    /** The base's sign-in with a success and a cancel runnable (the oldest base's form). */
    private void doWhenLoggedIn(SignInReason reason, RegistrationReason regReason, final Runnable success,
                                Runnable cancel) {
        // Wraps the Runnable in a LoginCallback that ignores isNewLogin and the login. The two
        // null arguments and the cancel runnable, which may be null, go to the base's overload
        // unchanged.
        doWhenLoggedIn(reason, regReason, null, null, new LoginCallback() {
            @Override
            public void onLoginResult(boolean isNewLogin, Login login) {
                success.run();
            }
        }, cancel);
    }

    private void sizeHomeCardPager() {
        // Size the view pager to the screen width and the height of a large HomeCard;
        // the swipe text gets the same height.
        int pixelHeight = HomeCardView.Size.LARGE.getHeightPx(this);
        // The width comes from the display metrics, so it is the full screen width in pixels. The
        // height is a large card's pixel height, and the swipe text gets that same height.
        ViewGroup.MarginLayoutParams layout = (ViewGroup.MarginLayoutParams) homeCardPager.getLayoutParams();

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        layout.width = metrics.widthPixels;
        layout.height = pixelHeight;

        homeCardPager.setLayoutParams(layout);
        // Keeps two pages alive on each side of the current card, so neighbouring cards are ready
        // when swiped.
        homeCardPager.setOffscreenPageLimit(2);

        layout = (ViewGroup.MarginLayoutParams) homeSwipeText.getLayoutParams();
        layout.height = pixelHeight;

        homeSwipeText.setLayoutParams(layout);
    }

    /**
     * Connects the location listener and requests location updates, showing an error state
     * if the network or the location providers are unavailable
     */
    public void setupLocationListener() {

        // Connected before the checks, so the listener stays attached even when an early return
        // below skips requesting updates.
        redfinLocationManager.connectListener(this);
        // Reset on each setup; the branches below set it again only when providers are off.
        failedToGetLocation = false;

        // don't need to worry about location provider when using a custom location
        if (!redfinLocationManager.hasCustomLocation()) {
            // Passes true only until the first failure here; after that seenErrorDialog stays true
            // for this activity, so later calls pass false.
            if (!super.isNetworkAvailable(!this.seenErrorDialog)) {
                this.seenErrorDialog = true;
                // Clearing the refresh and swipe times removes the 5-second hold in
                // handleOnLocationChanged for the next location.
                resetLocationData();
                setNearestHomesDisplay(NEAREST_HOMES_STATE_NET_ERROR);
                return;
            }

            if (!redfinLocationManager.hasEnabledProvider()) {
                Log.e("redfin", "Location providers not enabled");
                resetLocationData();
                failedToGetLocation = true;
                setNearestHomesDisplay(NEAREST_HOMES_STATE_LOC_DISABLED);
                return;
            }
        }

        // Reached only with a custom location, or with the network available and a provider
        // enabled.
        redfinLocationManager.requestLocationUpdates();
    }

    private void resetLocationData() {
        lastNearbyRefreshDate = null;
        lastSwipeTouchDate = null;
    }

    @Override
    public void onStart() {
        // Searches right away when a location source is ready, before the base's onStart runs.
        // findNearbyHomes handles a null priority location.
        if (redfinLocationManager.hasCustomLocation() || redfinLocationManager.isConnected()) {
            findNearbyHomes(redfinLocationManager.getPriorityLocation());
        }

        super.onStart();
        // Paired with disconnectPlusClient in onStop.
        googlePlusLoginUtil.connectPlusClient();
    }

    @Override
    public void onResume() {
        // The sign-in text is "  Sign in", with two leading spaces, so trim() is what makes this
        // match. When a login exists but the button still shows the sign-in text, the text is
        // updated.
        if (loginManager.getCurrentLogin() != null && loginLogoutButton.getText().toString().trim().equals("Sign in")) {
            loginLogoutButton.setText(getLoginLogoutButtonText());
        }

        // The adapter has to be rebuilt before setupLocationListener, because onStop set it to
        // null and any search result needs an adapter to fill.
        createHomeCardPagerAdapter();
        redfinLocationManager.connectListener(this);
        setupLocationListener();

        toggleMyRedfinSection();

        super.onResume();

        // Records a page impression with no extra fields on every resume.
        rift.trackImpression(builder -> Unit.INSTANCE);
        alertsEmailHelper.checkForSavedSearches(this, false);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Placed after the base's onPostResume, so the debug fragment transaction commits only
        // once the activity is fully resumed.
        changeDebugMenuVisibility(debugSettingsUseCase.isInDebugMode());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        sizeHomeCardPager();
    }

    /**
     * Adds the debug fragment once under DEBUG_OPTIONS_TAG and after that only shows or hides it,
     * so repeated resumes never stack copies. With debug mode off and no fragment present, nothing
     * happens.
     */
    private void changeDebugMenuVisibility(boolean showMenu) {
        DebugOptionsFragment debugOptionsFragment =
                (DebugOptionsFragment) getSupportFragmentManager().findFragmentByTag(DEBUG_OPTIONS_TAG);

        if (showMenu) {
            if (debugOptionsFragment == null) {
                debugOptionsFragment = new DebugOptionsFragment();
                getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.main_container, debugOptionsFragment, DEBUG_OPTIONS_TAG)
                    .commit();
            } else {
                getSupportFragmentManager()
                    .beginTransaction()
                    .show(debugOptionsFragment)
                    .commit();
            }
        } else if (debugOptionsFragment != null) {
            getSupportFragmentManager()
                .beginTransaction()
                .hide(debugOptionsFragment)
                .commit();
        }
    }

    /**
     * With no login it returns the sign-in text. Otherwise it returns "Sign out", adding the name
     * when the login has one, so a name N gives "Sign out (N)".
     */
    private String getLoginLogoutButtonText() {
        String loginLogoutText;
        if (loginManager.getCurrentLogin() == null) {
            loginLogoutText = "  Sign in";
        } else {
            String loggedInName = loginManager.getCurrentLogin().getName();
            loginLogoutText = "Sign out";
            if (loggedInName != null) {
                loginLogoutText += " (" + loggedInName  + ")";
            }
        }
        return loginLogoutText;
    }

    @Override
    public void onPause() {
        // Stops updates and detaches the listener so no location callback reaches the paused
        // screen; onResume reconnects both.
        redfinLocationManager.removeUpdates();
        redfinLocationManager.disconnectListener(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Dropping the adapter releases the cards; onResume builds a new one.
        if (homeCardPager != null) {
            homeCardPager.setAdapter(null);
        }
        // A running nearby search is dropped on stop; onStart and the location listener start a new one.
        if (homeSearchResultTask != null) {
            homeSearchResultTask.dispose();
        }
        // Cleared here because the disposed search never calls back to clear it. Otherwise every
        // later location would be queued.
        processingNearbySearch = false;
        super.onStop();
        googlePlusLoginUtil.disconnectPlusClient();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the request code. The default branch covers screens started with code 0,
        // such as listing details opened from a card or screens opened through
        // showIntentIfLoggedIn.
        switch (requestCode) {
        case 1261:
            // When the web server has changed, the toast names the new server. The signed-in views
            // are refreshed if a login exists, and the nearby search is run again.
            if (data != null && data.getBooleanExtra("webServerChanged", false)) {
                Toast.makeText(this, "Web server changed to " + NonHiltDependencyGetter.INSTANCE.getGenericEntryPoints().getRedfinUrlUseCase().getWebServer(), Toast.LENGTH_SHORT).show();

                if (loginManager.getCurrentLogin() != null) {
                    toggleMyRedfinSection();
                    loginLogoutButton.setText(getLoginLogoutButtonText());
                }
                findNearbyHomes(redfinLocationManager.getPriorityLocation());
            }
            break;
        case 9000:
            // On RESULT_OK the stored connection result is cleared and the Google client
            // reconnects; any other result only hides the helper's spinner.
            if (resultCode == RESULT_OK) {
                googlePlusLoginUtil.setConnectionResult(null);
                googlePlusLoginUtil.connectPlusClient();
            } else {
                googlePlusLoginUtil.dismissSpinner();
            }
            break;
        case 9120:
            // This request's result goes both to the base class and to the active Facebook
            // session, if one exists.
            super.onActivityResult(requestCode, resultCode, data);
            if (Session.getActiveSession() != null) {
                Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
            }
            break;
        default:
            // A returned screen that reports a changed home triggers a fresh nearby search,
            // without the slide animation.
            if (data != null && data.getBooleanExtra("com.garraro.android.listingDetailsHomeChanged", false)) {
                animateNearestHomes = false;
                findNearbyHomes(redfinLocationManager.getPriorityLocation());
            }
            break;
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id; ids that are not listed are only logged.
        switch (view.getId()) {
        case R.id.main_nearby_homes_for_sale_button:
            // The three nearby buttons share a guard. With no network the click stops here, and a
            // failed location shows the location error dialog instead of opening a search.
            if (!isNetworkAvailable(true)) break;
            if (failedToGetLocation) {
                DialogFragment newFragment = redfinLocationManager.getLocationErrorDialog(null);
                newFragment.show(getSupportFragmentManager(), "errorDialog");
                break;
            }
            gaUtil.trackEvent("Nearby", "search_for_sale", "Click", null);
            // BLOCK_FOR_LOCATION and SEARCH_NEARBY ask the search screen for a nearby search; the
            // open-houses button also adds SEARCH_NEARBY_OPEN_HOUSES in
            // handleNearbyOpenHousesButton.
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra(SearchResultsConstants.BLOCK_FOR_LOCATION, Boolean.TRUE);
            intent.putExtra(SearchResultsConstants.SEARCH_NEARBY, true);

            startActivity(intent);
            break;

        case R.id.main_nearby_homes_sold_button:
            if (!isNetworkAvailable(true)) break;
            if (failedToGetLocation) {
                DialogFragment newFragment = redfinLocationManager.getLocationErrorDialog(null);
                newFragment.show(getSupportFragmentManager(), "errorDialog");
                break;
            }
            gaUtil.trackEvent("Nearby", "search_for_sale", "Click", null);
            intent = new Intent(this, SearchActivity.class);
            intent.putExtra(SearchResultsConstants.BLOCK_FOR_LOCATION, Boolean.TRUE);
            intent.putExtra(SearchResultsConstants.SEARCH_NEARBY, true);
            startActivity(intent);
            break;

        case R.id.main_nearby_open_houses_button:
            if (!isNetworkAvailable(true)) break;
            if (failedToGetLocation) {
                DialogFragment newFragment = redfinLocationManager.getLocationErrorDialog(null);
                newFragment.show(getSupportFragmentManager(), "errorDialog");
                break;
            }
            gaUtil.trackEvent("Nearby", "search_for_open_houses", "Click", null);
            handleNearbyOpenHousesButton();
            break;

        case R.id.main_search_for_button:
            gaUtil.trackEvent("Search", "find_homes_for_sale", "Click", null);
            intent = new Intent(view.getContext(), SearchActivity.class);
            startActivity(intent);
            break;

        case R.id.main_search_sold_button:
            gaUtil.trackEvent("Search", "find_sold_homes", "Click", null);
            intent = new Intent(view.getContext(), SearchActivity.class);
            startActivity(intent);
            break;

        case R.id.main_saved_searches_button:
            // Asks for sign-in with the save-search reasons. The success step tracks the tap, then
            // goes through showIntentIfLoggedIn, which asks for sign-in again before opening the
            // list with code 0.
            doWhenLoggedIn(SignInReason.SAVE_SEARCH, RegistrationReason.SAVE_SEARCH, new Runnable() {
                @Override
                public void run() {
                    gaUtil.trackEvent("Search", "saved_searches", "Click", null);
                    showIntentIfLoggedIn(SignInReason.SAVE_SEARCH, new Intent(RedfinMainActivity.this,
                            SavedSearchesActivity.class));
                }
            }, null);
            break;

        case R.id.main_home_tours_button:
            gaUtil.trackEvent("My_redfin", "home_tours", "Click", null);
            // The feature flag chooses between the two tours screens; both need sign-in.
            if (bouncer.isOn(Feature.ANDROID_HOME_TOURS)) {
                showIntentIfLoggedIn(new Intent(view.getContext(), HomeToursActivity.class));
            } else {
                showIntentIfLoggedIn(new Intent(view.getContext(), ToursSearchResultsActivity.class));
            }
            break;

        case R.id.main_favorites_button:
            gaUtil.trackEvent("My_redfin", "favorites", "Click", null);
            rift.trackClick(builder -> {
                builder.section("my_redfin").target("favorites");
                return Unit.INSTANCE;
            });
            showIntentIfLoggedIn(new Intent(view.getContext(), FavoritesSearchResultsActivity.class));
            break;

        case R.id.main_rec_button:
            gaUtil.trackEvent("My_redfin", "recommendations", "Click", null);
            showIntentIfLoggedIn(new Intent(view.getContext(), RecommendationSearchResultActivity.class));
            break;

        case R.id.main_notes_and_photos_button:
            gaUtil.trackEvent("My_redfin", "notes_and_photos", "Click", null);
            showIntentIfLoggedIn(new Intent(view.getContext(), NotesPhotosSearchResultsActivity.class));
            break;

        case R.id.main_alerts_and_emails_button:
            // Runs after sign-in. The loading flag keeps repeated taps from starting parallel
            // loads, the progress dialog is built once and reused, and alertsEmailsCallback ends
            // the load.
            doWhenLoggedIn(SignInReason.SAVE_SEARCH, null, new Runnable() {

                @Override
                public void run() {
                    if (!isLoadingAlertsEmails) {
                        gaUtil.trackEvent("My_redfin", "alerts", "Click", null);
                        if (progressDialog == null) {
                            progressDialog = new ProgressDialog(RedfinMainActivity.this);
                            progressDialog.setMessage("Loading saved searches...");
                        }
                        progressDialog.show();
                        isLoadingAlertsEmails = true;
                        new LoadSaveSearchesTask(RedfinMainActivity.this, alertsEmailsCallback, true, true, true, false).execute();
                    }
                }
            }, null);
            break;

        case R.id.main_my_agent_button:
            gaUtil.trackEvent("My_redfin", "agent", "Click", null);
            showIntentIfLoggedIn(new Intent(view.getContext(), MyAgentActivity.class));
            break;

        case R.id.main_loginlogout_button:
            gaUtil.trackEvent("My_redfin", "sign_out", "Click", null);
            // Signs out when a login exists and otherwise starts a sign-in with no reasons. The
            // same tracking label is sent in both cases.
            handleLoginLogout(null, null);
            break;

        case R.id.fb_join_button:
            fbLoginUtil.signInWithSocialNetwork();
            break;

        case R.id.g_plus_join_button:
            // The runnable is set again right before each Google sign-in, so that sign-in ends
            // with the shared post-sign-in work.
            googlePlusLoginUtil.setDoWhenLoggedIn(doWhenLoggedInMainActivity);
            googlePlusLoginUtil.signInWithSocialNetwork();
            break;

        case R.id.my_redfin_join_button:
            gaUtil.trackEvent("My_redfin", "join", "Click", null);
            // Join and sign-in both go through handleLoginLogout; they differ only in the reasons
            // they pass.
            handleLoginLogout(SignInReason.HOME_JOIN, RegistrationReason.JOIN_REDFIN);
            break;

        case R.id.my_redfin_sign_in_button:
            gaUtil.trackEvent("My_redfin", "sign_in", "Click", null);
            handleLoginLogout(SignInReason.HOME_SIGN_IN, null);
            break;

        case R.id.main_report_bug_button:
            handleReportBugButton();
            break;

        case R.id.main_about_redfin_button:
            gaUtil.trackEvent("My_redfin", "learn_about_redfin", "Click", null);
            startActivity(new Intent(this, AboutActivity.class));
            break;

        case R.id.main_terms_of_use_button:
            startActivity(new Intent(this, TermsActivity.class));
            break;

        case R.id.main_privacy_policy_button:
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
            break;

        case R.id.main_android_tips_button:
            Util.showDialog(this, "Not Implemented", "Sorry! This feature isn't implemented yet!");
            break;

        default:
            Log.d("redfin", "Unknown view: " + view);
            break;
        }

    }

    @SuppressWarnings("unused")
    private void handleCrashButton() {
        throw new RuntimeException("This is a crash");
    }

    @SuppressWarnings("unused")
    private void handleSuicideButton() {
        new AlertDialog.Builder(this)
        .setTitle("Are You Sure?")
        .setMessage("Are you sure you want to immediately kill this app (pid " + android.os.Process.myPid() + ")? This is for debugging purposes only!")
        .setPositiveButton("MUST KILL NOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        })
        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        })
        .show();
    }

    /**
     * Posts to the UI thread, then shows a cancelable dialog that lists the active markets in the
     * out-of-area layout.
     */
    private void handleOutOfArea() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.out_of_area_dialog,
                        (ViewGroup) findViewById(R.id.out_of_area_layout));
                // Below API level 11 the dialog body gets a white background.
                if (Build.VERSION.SDK_INT < 11) {
                    layout.setBackgroundColor(Color.WHITE);
                }
                TextView marketList = (TextView) layout.findViewById(R.id.out_of_area_text);
                marketList.setText(getOutOfAreaMessage());

                new AlertDialog.Builder(RedfinMainActivity.this)
                    .setTitle("Out of Service Area")
                    .setView(layout)
                    .setCancelable(true)
                    .setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
                        // The Dismiss button only closes the dialog.
                        public void onClick(DialogInterface dialog, int which) {}
                    }).show();
            }
        });
    }

    /**
     * Collects the display names of the active markets, sorts them and writes one bullet line per
     * market; trim() drops the final newline. For example, active markets B and A give "• A\n• B",
     * and with no active markets the result is empty.
     */
    private String getOutOfAreaMessage() {
        StringBuilder sb = new StringBuilder();

        List<String> marketNames = new ArrayList<String>();
        for (Market market : Market.getManager().getAll()) {
            if (market.isActive()) {
                marketNames.add(market.getDisplayName());
            }
        }

        Collections.sort(marketNames);

        for (String marketName : marketNames) {
            sb.append("\u2022 " + marketName + "\n");
        }

        return sb.toString().trim();
    }

    /**
     * Starts a send intent addressed to the bug-report address from resources. The subject carries
     * the current time, and device details are appended to the body text.
     */
    private void handleReportBugButton() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");

        intent.putExtra(Intent.EXTRA_EMAIL,
                new String[] { getResources().getString(R.string.beta_bug_report_email_addr) });
        Date d = new Date();
        // Uses a 12-hour clock with an AM/PM marker.
        CharSequence s = DateFormat.format("MMM d, yyyy hh:mm:ss aa", d);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Redfin Android App Beta -- " + s);
        intent.putExtra(Intent.EXTRA_TEXT,
            getResources().getString(R.string.beta_bug_report_email_body) +
            Util.getDeviceInfoForEmail(this, appState));

        startActivity(intent);
    }

    /**
     * Records an app-install impression on the first launch only. The key is read from this
     * activity's private preferences with a default of true, so the first run tracks the
     * impression with the app version and then stores false.
     */
    private void trackAppInstall() {
        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        if (prefs.getBoolean(FIRST_LAUNCH_KEY, true)) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("version", NonHiltDependencyGetter.INSTANCE.getGenericEntryPoints().getVersionUtil().getAppVersion());
            rift.trackImpression(builder -> {
                // The lambda copies params into a new map for the builder.
                builder.section("app_install").params(new HashMap<String, String>(params));
                return Unit.INSTANCE;
            });
            // apply() writes the flag in the background; the in-memory value changes at once.
            prefs.edit().putBoolean(FIRST_LAUNCH_KEY, false).apply();
        }
    }

    /**
     * Handles the nearby search outcome on the main thread. Because && binds tighter than ||, the
     * first branch runs for a non-null result with no error, or for the OutOfServiceArea error
     * whatever the result. Server maintenance and other errors get their own states, and an
     * InterruptedException changes nothing.
     */
    public void handleCallback(GISHomeSearchResult result, Throwable exception) {
        processingNearbySearch = false;
        if (exception == null && result != null || exception == OutOfServiceArea.INSTANCE) {
            // The OutOfServiceArea error arrives with a null result, so it is handled here as out
            // of area, as is a result that marks itself out of area.
            if (result == null || result.isOutOfArea()) {
                Log.d("redfin", "Out of area");
                isOutOfArea = true;
                setNearestHomesDisplay(NEAREST_HOMES_STATE_OUT_OF_AREA);
            } else {
                // Sorted by distance before the homes are taken relative to the current priority
                // location, so card 0 is the nearest home.
                result.setSortMethod(SearchResultSortMethod.DISTANCE, false);
                List<? extends IHome> homes = result.getResults(redfinLocationManager.getPriorityLocation(),
                        loginManager.getCurrentLogin());
                // A null or empty list leaves the display and the refresh time as they were.
                if (homes != null && homes.size() > 0) {
                    Log.d("redfin", "Received list of homes: " + result);
                    // The pager returns to the first card before the new homes are set.
                    homeCardPager.setCurrentItem(0);
                    if (animateNearestHomes) {
                        homeCardPager.startAnimation(slideLeftAnimation);
                    }
                    setNearestHomesDisplay(NEAREST_HOMES_STATE_SUCCESS);
                    HomeCardPagerAdapter adapter = (HomeCardPagerAdapter) homeCardPager.getAdapter();
                    adapter.setLocation(redfinLocationManager.getPriorityLocation());
                    adapter.setHomes(homes.toArray(new IHome[0]));
                    // Starts the 5-second hold in handleOnLocationChanged.
                    lastNearbyRefreshDate = new Date();
                }
            }
        } else if (ServerMaintenanceException.class.isInstance(exception)) {
            setNearestHomesDisplay(NEAREST_HOMES_STATE_SERVER_MAINT);
        } else if (InterruptedException.class.isInstance(exception) == false) {
            // A cancelled search ends with an InterruptedException, which isn't shown as an error
            Log.d("redfin", "Problem finding nearby homes", exception);
            setNearestHomesDisplay(NEAREST_HOMES_STATE_NET_ERROR);
        }
    }

    /**
     * Starts a nearby search for a location, or handles a missing one. With no location, the
     * display changes only when no provider is enabled; otherwise the screen stays as it is and
     * waits for a location callback.
     */
    protected void findNearbyHomes(Location myLocation) {
        if (myLocation == null) {
            Log.e("redfin", "no location could be found, so skipping the RedfinMainActivity homesearch");
            // if the location manager isn't enabled, notify the error
            if (!redfinLocationManager.hasEnabledProvider()) {
                failedToGetLocation = true;
                setNearestHomesDisplay(NEAREST_HOMES_STATE_LOC_DISABLED);
            }
        } else {
            // Clearing isOutOfArea and setting processingNearbySearch before subscribing keeps the
            // error click and handleOnLocationChanged in step with this search.
            isOutOfArea = false;
            processingNearbySearch = true;
            setNearestHomesDisplay(NEAREST_HOMES_STATE_SEARCHING);
            // The viewport is a square reaching NEARBY_SPAN_DEGREES on each side of the location.
            // For example, latitude 40.00 and longitude -75.00 give corners (39.95, -75.05) and
            // (40.05, -74.95).
            BrokerageSearchParameters searchParameters = new BrokerageSearchParameters();
            // The homes around the location: the current search asks for an area, not a point.
            searchParameters.setSearchViewport(new LatLngBounds(
                    new LatLng(myLocation.getLatitude() - NEARBY_SPAN_DEGREES, myLocation.getLongitude() - NEARBY_SPAN_DEGREES),
                    new LatLng(myLocation.getLatitude() + NEARBY_SPAN_DEGREES, myLocation.getLongitude() + NEARBY_SPAN_DEGREES)), true);
            // Ten homes are requested.
            searchParameters.set(SearchQueryParam.numHomes, 10);
            if (homeSearchResultTask != null) {
                // A disposed search never calls back, so the old search shows no error.
                homeSearchResultTask.dispose();
            }
            // Results and errors are both delivered on the main thread into handleCallback, which
            // is why that method can update views directly.
            homeSearchResultTask = homeSearchUseCase.fetchGisHomeResult(searchParameters, false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> handleCallback(result, null), error -> handleCallback(null, error));
        }
    }

    /**
     * When a login exists, it signs out. After the sign-out completes on the main thread, the
     * section views and button text are reset, the nearby search reruns as signed out, and both
     * social helpers sign out; a failed sign-out is only logged. With no login it starts a sign-in
     * that ends in the shared post-sign-in runnable.
     */
    protected void handleLoginLogout(SignInReason reason, RegistrationReason regReason) {
        if (loginManager.getCurrentLogin() != null) {
            doLogout(this).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
                toggleMyRedfinSection();
                loginLogoutButton.setText(getLoginLogoutButtonText());
                findNearbyHomes(redfinLocationManager.getPriorityLocation());
                googlePlusLoginUtil.signOutOfSocialNetwork();
                fbLoginUtil.signOutOfSocialNetwork();
            }, error -> Log.e("redfin", "Sign-out failed", error));
        } else {
            doWhenLoggedIn(reason, regReason, doWhenLoggedInMainActivity, null);
        }
    }

    /**
     * Opens the intent with request code 0 once the user is signed in. The section views and
     * button text are refreshed first, in case the sign-in just happened.
     */
    protected void showIntentIfLoggedIn(SignInReason reason, final Intent intent) {
        doWhenLoggedIn(reason, null, new Runnable() {
            @Override
            public void run() {
                toggleMyRedfinSection();
                loginLogoutButton.setText(getLoginLogoutButtonText());
                startActivityForResult(intent, 0);
            }
        }, null);
    }

    protected void showIntentIfLoggedIn(Intent intent) {
        showIntentIfLoggedIn(SignInReason.VIEW_MY_REDFIN, intent);
    }

    /**
     * Shows exactly one of the signed-in and signed-out views, depending on whether a login
     * exists.
     */
    protected void toggleMyRedfinSection() {
        if (loginManager.getCurrentLogin() == null) {
            myRedfinLoggedInView.setVisibility(View.GONE);
            myRedfinNotLoggedInView.setVisibility(View.VISIBLE);
        } else {
            myRedfinLoggedInView.setVisibility(View.VISIBLE);
            myRedfinNotLoggedInView.setVisibility(View.GONE);
        }
    }

    /**
     * Carries a location that arrived while a search was held off. When the delayed post runs, it
     * hands that location back to the location manager's onLocationChanged.
     */
    public class OnLocationQueueRunnable implements Runnable {
        private final Location mLocation;

        public OnLocationQueueRunnable(Location location) {
            mLocation = location;
        }

        @Override
        public void run() {
            redfinLocationManager.onLocationChanged(mLocation);
        }
    }

    /**
     * Starts the same nearby search as the other nearby buttons, with the open-houses flag added.
     */
    protected void handleNearbyOpenHousesButton() {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra(SearchResultsConstants.SEARCH_NEARBY, true);
        intent.putExtra(SearchResultsConstants.SEARCH_NEARBY_OPEN_HOUSES, Boolean.TRUE);
        intent.putExtra(SearchResultsConstants.BLOCK_FOR_LOCATION, Boolean.TRUE);
        startActivity(intent);
    }

    /**
     * Decides what to do with a new location. Without a network it returns true and does nothing.
     * Within 5000 ms of the last successful refresh or swipe, or while a search is running, it
     * reposts the location 5 s later and returns false. Otherwise it returns true, searching first
     * unless a custom location is set. For example, a refresh 3000 ms ago gives 3000 < 5000, so
     * the location is queued.
     */
    @Override
    public boolean handleOnLocationChanged(Location location) {
        Date now = new Date();

        // Hold off a new nearby search while one is running or one ran (or a swipe happened)
        // within the last 5 seconds; the location is retried later.
        Long refreshLocationDateDiff = (lastNearbyRefreshDate == null) ? null
                : now.getTime() - lastNearbyRefreshDate.getTime();

        Long swipeDateDiff = (lastSwipeTouchDate == null) ? null
                : now.getTime() - lastSwipeTouchDate.getTime();

        if (!isNetworkAvailable(false)) {
            return true;
        } else if ((refreshLocationDateDiff != null && refreshLocationDateDiff < 5000L)
                || (swipeDateDiff != null && swipeDateDiff < 5000L)
                || processingNearbySearch) {
            Log.d("redfin", "calling OnLocationQueueRunnable");
            // new Handler() binds to the calling thread's looper, so the delayed runnable runs on
            // that same thread.
            Handler h = new Handler();
            h.postDelayed(new OnLocationQueueRunnable(location), 5000L);
            return false;
        } else {
            // While a custom location is set, device locations don't start searches. The custom
            // location is searched from onStart, the client-connected callback and debug changes
            // instead.
            if (!redfinLocationManager.hasCustomLocation()) {
                Log.d("redfin", "doing NearbySearch");
                findNearbyHomes(location);
            }
            return true;
        }
    }

    /**
     * A connected client clears the failure flag and searches at once if a location is already
     * known.
     */
    @Override
    public void onLocationClientConnected() {
        failedToGetLocation = false;
        if (redfinLocationManager.getPriorityLocation() != null) {
            findNearbyHomes(redfinLocationManager.getPriorityLocation());
        }
    }

    @Override
    public void onLocationClientFailure() {
        failedToGetLocation = true;
    }

    /**
     * A timeout marks the location as failed, so the nearby buttons show the error dialog, and
     * switches the display to the timeout state.
     */
    @Override
    public void onLocationTimeout() {
        failedToGetLocation = true;
        setNearestHomesDisplay(NEAREST_HOMES_STATE_LOC_TIMEOUT);
    }

    /**
     * Called when the debug location setting changes. A custom location is searched at once.
     * Switching back reconnects the listener, shows the getting-location state, which replaces any
     * error state setupLocationListener set, and searches with whatever location the manager
     * already has.
     */
    public void onDebugLocationChanged(boolean useCustomLocation) {
        if (useCustomLocation) {
           findNearbyHomes(redfinLocationManager.getPriorityLocation());
        } else {
            setupLocationListener();
            setNearestHomesDisplay(NEAREST_HOMES_STATE_GETTING_LOC);
            findNearbyHomes(redfinLocationManager.getPriorityLocation());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared, so the notification settings item tracks the
        // current sign-in state.
        MenuItem notificationSettings = menu.findItem(R.id.main_menu_notification_settings);
        if (notificationSettings != null) {
            notificationSettings.setVisible(loginManager.getCurrentLogin() != null);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the two items handled here; every other item goes to the base class.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.main_menu_notification_settings:
                startActivity(new Intent(this, NotificationSettingsActivity.class));
                break;

            case R.id.main_menu_about:
                gaUtil.trackEvent("My_redfin", "learn_about_redfin", "Click", null);
                startActivity(new Intent(this, AboutActivity.class));
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    /**
     * Sets the visibility of the swipe text, spinner, status text, error text and card pager for a
     * state, along with the text to show.
     */
    private void setNearestHomesDisplay(int state) {
        switch (state) {
        // Once homes are loaded, only the pager is visible.
        case NEAREST_HOMES_STATE_SUCCESS:
            homeSwipeText.setVisibility(View.GONE);
            searchingNearestError.setVisibility(View.GONE);
            searchingNearestSpinner.setVisibility(View.GONE);
            searchingNearestText.setVisibility(View.GONE);
            homeCardPager.setVisibility(View.VISIBLE);
            break;
        case NEAREST_HOMES_STATE_LOC_DISABLED:
            homeSwipeText.setVisibility(View.VISIBLE);
            searchingNearestError.setVisibility(View.VISIBLE);
            searchingNearestSpinner.setVisibility(View.GONE);
            searchingNearestText.setVisibility(View.GONE);
            homeCardPager.setVisibility(View.GONE);
            searchingNearestError.setText(R.string.nearest_homes_location_disabled);
            break;
        case NEAREST_HOMES_STATE_NET_ERROR:
            homeSwipeText.setVisibility(View.VISIBLE);
            searchingNearestError.setVisibility(View.VISIBLE);
            searchingNearestSpinner.setVisibility(View.GONE);
            searchingNearestText.setVisibility(View.GONE);
            homeCardPager.setVisibility(View.GONE);
            searchingNearestError.setText(R.string.nearest_homes_network_error);
            break;
        // The two in-progress states show the spinner and a status text. The error states show the
        // tappable error text instead.
        case NEAREST_HOMES_STATE_GETTING_LOC:
            homeSwipeText.setVisibility(View.VISIBLE);
            searchingNearestError.setVisibility(View.GONE);
            searchingNearestSpinner.setVisibility(View.VISIBLE);
            searchingNearestText.setVisibility(View.VISIBLE);
            homeCardPager.setVisibility(View.GONE);
            searchingNearestText.setText(R.string.getting_location);
            break;
        case NEAREST_HOMES_STATE_SEARCHING:
            homeSwipeText.setVisibility(View.VISIBLE);
            searchingNearestError.setVisibility(View.GONE);
            searchingNearestSpinner.setVisibility(View.VISIBLE);
            searchingNearestText.setVisibility(View.VISIBLE);
            homeCardPager.setVisibility(View.GONE);
            searchingNearestText.setText(R.string.searching_for_nearest_homes);
            break;
        case NEAREST_HOMES_STATE_OUT_OF_AREA:
            homeSwipeText.setVisibility(View.VISIBLE);
            searchingNearestError.setVisibility(View.VISIBLE);
            searchingNearestSpinner.setVisibility(View.GONE);
            searchingNearestText.setVisibility(View.GONE);
            homeCardPager.setVisibility(View.GONE);
            searchingNearestError.setText(R.string.out_of_area);
            break;
        case NEAREST_HOMES_STATE_SERVER_MAINT:
            homeSwipeText.setVisibility(View.VISIBLE);
            searchingNearestError.setVisibility(View.VISIBLE);
            searchingNearestSpinner.setVisibility(View.GONE);
            searchingNearestText.setVisibility(View.GONE);
            homeCardPager.setVisibility(View.GONE);
            searchingNearestError.setText(R.string.nearest_homes_server_maint);
            break;
        // This state leaves the swipe text's visibility as it was.
        case NEAREST_HOMES_STATE_LOC_TIMEOUT:
            // If the network location provider is enabled, a plain timeout error is shown.
            // If not, the error tells the user what they need to enable.
            searchingNearestError.setVisibility(View.VISIBLE);
            searchingNearestSpinner.setVisibility(View.GONE);
            searchingNearestText.setVisibility(View.GONE);
            homeCardPager.setVisibility(View.GONE);
            searchingNearestError.setText(redfinLocationManager.isNetworkProviderEnabled()
                    ? R.string.nearest_homes_location_timeout_failure
                    : R.string.nearest_homes_location_timeout_network_disabled);
            break;

        default:
            break;
        }
    }

    /**
     * Returns the page name reported with this screen's tracked events.
     */
    @Override
    public String getTrackingPageName() {
        return RIFT_PAGE_NAME;
    }
}
