/*
 * Runs the account tab screen. Depending on login state it shows either a login section or the
 * user's profile, with upcoming tours, an agent card, deal room cards, shared favorite groups,
 * menu buttons and an optional debug menu. onCreate inflates the binding, applies window insets
 * and registers view model observers, and it starts the deal room auto-launch check from intent
 * extras. onStart fetches tours, and onResume rewires the buttons and refreshes login views.
 * onActivityResult then routes each returned result by its request code. Two pieces of state
 * outlive single calls: tourRequests, which a tour fetch fills and a later mobile config callback
 * renders, and tempUserProfilePhoto, which carries a pending camera capture across activity
 * recreation.
 */
package com.garraro.android.core.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.databinding.MyRedfinBinding;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.feature.feed.FeedBadgeStore;
import com.garraro.android.core.feature.ldp.rifttracker.PremierRiftTracker;
import com.garraro.android.core.feature.myRedfin.compose.MyRedfinLoginSectionCompose;
import com.garraro.android.core.feature.notificationsReminder.NotificationsReminderBannerViewModel;
import com.garraro.android.core.feature.notificationsReminder.compose.NotificationsReminderBannerCompose;
import com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.entity.BrokerageDisclosureFormEntity;
import com.garraro.android.core.feature.preTourDocuments.compensationAgreement.entity.CompensationAgreementEntity;
import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsUseCase;
import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsWarningView;
import com.garraro.android.core.fragment.debug.DebugOption;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.core.model.agent.Agent;
import com.garraro.android.core.model.agent.AgentType;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.events.SharedSearchLoginGroupUpdatedEvent;
import com.garraro.android.core.model.events.TourRequestHomeCardClickEvent;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.sharedSearch.LoginGroupInfo;
import com.garraro.android.core.model.tours.TourDashboardResult;
import com.garraro.android.core.model.tours.TourRequest;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.modules.settings.SettingsActivityIntents;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.android.core.notifications.NotificationController;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.repo.tabs.TabPage;
import com.garraro.android.core.task.tours.GetUpcomingToursTask;
import com.garraro.android.core.util.AlertsEmailHelper;
import com.garraro.android.core.util.BadgeFormatter;
import com.garraro.android.core.util.ContactIntentBuilder;
import com.garraro.android.core.util.DeepLinkIntentBuilder;
import com.garraro.android.core.util.FacebookLoginUtil;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SellerConsultMultiStepDisplayUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.SharingUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.extensions.FileExtKt;
import com.garraro.android.core.util.extensions.LiveDataExtKt;
import com.garraro.android.core.util.multiStageUtils.LoginFlowController;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.core.util.tours.TourDashboardUtil;
import com.garraro.android.core.view.AgentCardView;
import com.garraro.android.core.view.DealCardView;
import com.garraro.android.core.view.HomeCardView;
import com.garraro.android.core.view.PanelManager;
import com.garraro.android.core.view.TabNavBarView;
import com.garraro.android.core.view.TourBanner;
import com.garraro.android.core.view.TourCardView;
import com.garraro.android.core.viewmodel.MyRedfinViewModel;
import com.garraro.android.core.viewmodel.deal.AutoLaunchDealRoomViewModel;
import com.garraro.android.core.viewmodel.deal.MyRedfinDealRoomViewModel;
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.domain.model.deal.DealSummary;
import com.garraro.android.domain.model.profile.UserProfileImageUrl;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.ThemeManager;
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main "My Redfin" tab activity
 */
public class MyRedfinActivity extends Hilt_MyRedfinActivity implements TabbedActivityInterface,
        AgentCardView.EventListener, HomeCardView.FavoriteButtonListener, HomeCardView.ShareButtonListener {

    /**
     * Tag passed to Logger.exception by the gallery decode failure, the favorite and share guards,
     * and the settings intent failure.
     */
    private static final String LOG_TAG = "MyRedfinActivity";

    /**
     * Request codes that onActivityResult tests in an else-if chain. If two of them were equal,
     * the earlier branch would take every result for both. The permission code is sent to
     * startPermissionRequest, and onActivityResult checks it together with the live CAMERA grant.
     */
    private static final int PROFILE_PHOTO_FROM_CAMERA_PERMISSION_REQUEST = 5;
    private static final int PROFILE_PHOTO_FROM_CAMERA_REQUEST = 4;
    private static final int PROFILE_PHOTO_FROM_GALLERY_REQUEST = 2;
    private static final int TOUR_DETAILS_REQUEST = 1;
    /**
     * Bundle key for the pending camera file. onSaveInstanceState writes it and onCreate reads it
     * back, so a capture result that arrives after recreation can still find its file.
     */
    private static final String TEMP_USER_PROFILE_PHOTO_BUNDLE_KEY = "tempUserProfilePhoto";
    private static final int DEALROOM_DEEP_LINK_LOGIN_REQUEST = 6;

    /**
     * Intent extra keys. buildIntentForDealRoomAutoLaunch writes them and
     * initializeDealRoomAutoLaunchViewModel reads them, so both sides must use these constants.
     */
    private static final String DEALROOM_AUTO_LAUNCH_URI_EXTRA = "dealroom_auto_launch_uri_extra";
    private static final String DEALROOM_AUTO_LAUNCH_DEAL_ID_EXTRA = "dealroom_auto_launch_deal_id_extra";

    /**
     * Relative path handed to openRedfinUrlInWebView by both the control and the variant agent
     * buttons.
     */
    private static final String FIND_REDFIN_AGENT_URL = "/real-estate-agents";
    private static final String SNACKBAR_TAB = "   ";

    /**
     * Returned by getTrackingPageName, which also passes it to the login intent as its source page
     * in requestLoginForDealRoomAutoLaunch.
     */
    private static final String GA_PAGE_NAME = "my_redfin";

    /**
     * Supplies the mobile config that every tour card needs. Tours are drawn only after this
     * emits, inside getUpcomingToursTaskOnSuccess.
     */
    @Inject
    MobileConfigUseCase mobileConfigUseCase;

    /**
     * Activity-scoped model for toast events and for loading and uploading the profile image. It
     * is assigned in onCreate before any observer is registered.
     */
    private MyRedfinViewModel viewModel;

    /**
     * Holds the active deal list. Its state LiveData is also converted to a Flowable and passed
     * into the auto-launch view model's factory, so it must be assigned before that factory runs.
     */
    private MyRedfinDealRoomViewModel myRedfinDealRoomViewModel;

    /**
     * Builds the browser fallback intent used when a deal room link has to open on the mobile web.
     */
    @Inject
    DeepLinkIntentBuilder deepLinkUriResolver;

    @Inject
    SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;

    /**
     * Assigned by initializeDealRoomAutoLaunchViewModel during onCreate. The deal room login
     * result in onActivityResult calls onLogIn on it.
     */
    private AutoLaunchDealRoomViewModel autoLaunchDealRoomViewModel;

    /**
     * Handles favorite toggles that come from the home cards inside tour cards, and supplies the
     * event streams each card then observes.
     */
    private FavoritesViewModel favoritesViewModel;

    @Inject
    PushNotificationManager pushNotificationManager;

    @Inject
    GoogleApiClientProvider googleApiClientProvider;

    @Inject
    GetSearchMarketInfo getSearchMarketInfo;

    @Inject
    WebviewHelper webviewHelper;

    @Inject
    LegacyRedfinForegroundLocationManager redfinLocationManager;

    @Inject
    AlertsEmailHelper alertsEmailHelper;

    @Inject
    LoginManager loginManager;

    @Inject
    LoginGroupsInfoUtil loginGroupsInfoUtil;

    @Inject
    BuildConfigData buildConfigData;

    @Inject
    SharingUtil sharingUtil;

    @Inject
    SavedSearchUseCase savedSearchUseCase;

    /**
     * Tours enriched with document agreement data by the last successful fetch. Each success
     * clears and refills it, so repeated fetches never stack duplicates. It is read later, on the
     * main thread, once the mobile config arrives.
     */
    private List<TourRequest> tourRequests = new ArrayList<>();

    /**
     * File the camera app writes into. It is set just before the capture intent starts and set
     * back to null once the upload begins. A null value means no capture is pending, and a stray
     * camera result is then ignored.
     */
    private File tempUserProfilePhoto = null;

    @Inject
    NotificationController notificationController;

    @Inject
    SharedStorage sharedStorage;

    /**
     * Current tour fetch. onStart fetches only while this is null, and onStop clears it after
     * cancelling a running fetch.
     */
    GetUpcomingToursTask getUpcomingToursTask;

    /**
     * Copied from the last successful tour result. It stays null before any fetch, and only
     * Boolean.TRUE shows the banner, so null and false both hide it.
     */
    private Boolean showBaaBanner;

    /**
     * Title and message views inside the incomplete-agreement notice. They are cached at the end
     * of onCreate and written only when tours are rendered.
     */
    TextView baaIncompleteNoticeTitle;
    TextView baaIncompleteNoticeMessage;
    @Inject
    PreTourDocumentsUseCase preTourDocumentsUseCase;

    @Inject
    PersistentCookieStore persistentCookieStore;

    /**
     * Inflated at the start of onCreate, before showEdgeToEdge, which attaches its inset listener
     * to the binding root.
     */
    protected MyRedfinBinding binding;

    /**
     * Null values are ignored, so a reset event shows nothing. Keeping the observer in a final
     * field registers the same instance each time.
     */
    private final Observer<Integer> toastObserver = toastStringResId -> {
        if(toastStringResId != null) {
            Toast.makeText(MyRedfinActivity.this, toastStringResId, Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Shows the spinner over the profile picture while the image loads, and hides it otherwise.
     * Null values leave the spinner as it is.
     */
    private final Observer<Boolean> userProfileImageLoadingObserver = isLoading -> {
        if (isLoading != null) {
            binding.userProfilePicSpinner.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * Loads the profile URL into the round avatar, with a placeholder and a cross-fade. The
     * add-photo icon is shown only for a silhouette image, and pickPhotoForUserProfile later reads
     * that icon's visibility to tell whether the user has a photo.
     */
    private final Observer<UserProfileImageUrl> userProfileImageUrlObserver = userProfileImageUrl -> {
        Glide.with(MyRedfinActivity.this)
                .load(userProfileImageUrl.getUrl())
                .apply(new RequestOptions().placeholder(R.drawable.bp_chat_avatar).circleCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.userProfilePic);

        binding.addUserProfilePicIcon.setVisibility(userProfileImageUrl.isSilhouette() ? View.VISIBLE : View.GONE);
    };

    @Inject
    ExperimentTracker experimentTracker;

    @Inject
    RedfinUrlUseCase redfinUrlUseCase;

    @Inject
    PremierRiftTracker premierRiftTracker;

    @Inject
    AppNotificationsUseCase appNotificationsUseCase;

    /**
     * Created in onCreate from the activity result flowable and released in onDestroy.
     * handleLoginLogout uses it to sign out of the social network after a logout.
     */
    private FacebookLoginUtil facebookLoginUtil;

    /**
     * Created only when the banner feature is on, so it stays null when the flag is off.
     */
    private NotificationsReminderBannerViewModel notificationsReminderBannerViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before showEdgeToEdge runs. On newer platforms that method
        // returns early without an inset listener if binding is null.
        binding = MyRedfinBinding.inflate(getLayoutInflater());

        showEdgeToEdge();

        setContentView(binding.getRoot());

        // Restores a camera file saved before recreation. Without it, a capture result delivered
        // to the new instance would find a null field and the photo would never upload.
        if (savedInstanceState != null) {
            tempUserProfilePhoto = (File) savedInstanceState.getSerializable(TEMP_USER_PROFILE_PHOTO_BUNDLE_KEY);
        }

        // Turns off the up arrow, since this is a top-level tab, and sets the action bar elevation
        // for the edge-to-edge layout.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setElevation(getResources().getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge));
        }

        // The null final argument and the activity result flowable are passed as they are. This
        // helper is only used here for sign-out and cleanup.
        facebookLoginUtil = new FacebookLoginUtil(this, getActivityResultFlowable(), getResources(), null);

        // Records an impression of the bottom tab navigation each time the activity is created.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("bottom_tab_nav")
                .build());

        // All three models are scoped to this activity, so the same instances come back after a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(MyRedfinViewModel.class);
        myRedfinDealRoomViewModel = new ViewModelProvider(this).get(MyRedfinDealRoomViewModel.class);
        favoritesViewModel = new ViewModelProvider(this).get(FavoritesViewModel.class);
        // Registered before the auto-launch setup below, so deal cards update from the same state
        // stream the auto-launcher consumes.
        observeDealRoomViewModel();

        // Each observer is bound to the activity lifecycle and stops receiving values once the
        // activity is destroyed.
        viewModel.getToastEvent().observe(this, toastObserver);
        viewModel.isUserProfileImageLoadingLiveData().observe(this, userProfileImageLoadingObserver);
        viewModel.getUserProfileImageUrlLiveData().observe(this, userProfileImageUrlObserver);

        // Keeps the feed badge on the tab bar in step with the shared badge store.
        observeFeedTabCount();

        // Tapping the picture opens the gallery or camera choice dialog.
        binding.userProfilePic.setOnClickListener(v -> pickPhotoForUserProfile());
        // The activity receives the agent card's profile, SMS, call and email callbacks.
        binding.agentCard.setListener(this);

        // The auto-launcher handles detecting if a deal should be launched and handles the lifecycle accordingly.
        handleDealRoomAutoLaunchIfNeeded();

        showCareersButton();
        setUpLoginSection();
        setUpNotificationsReminderBanner();

        // Cached for getUpcomingToursTaskOnSuccess, which only runs after a network fetch and a
        // config emission, both later than this assignment.
        baaIncompleteNoticeTitle = binding.baaIncompleteNotice.alertTitle;
        baaIncompleteNoticeMessage = binding.baaIncompleteNotice.alertMessage;
    }

    /**
     * Below API level 35 the bars are drawn in a fixed color instead. On 35 and above the content
     * is laid out behind the system bars, and the root is padded by their insets.
     */
    private void showEdgeToEdge() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            showEdgeToEdgeForApi34AndBelow();
            return;
        }

        // Lets content extend under the status and navigation bars. The listener below adds the
        // padding that keeps it visible.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        if (binding == null) {
            return;
        }

        // Only the top and bottom padding come from the system bar insets. Left and right keep the
        // root's own padding. For example, a 24px status bar and a 48px navigation bar give top 24
        // and bottom 48.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (view, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(
                view.getPaddingLeft(),
                systemBars.top,
                view.getPaddingRight(),
                systemBars.bottom
            );

            // Return CONSUMED if you don't want to pass the insets to views below
            return WindowInsetsCompat.CONSUMED;
        });
    }

    /**
     * Shows the status and navigation bars in a fixed color.
     */
    private void showEdgeToEdgeForApi34AndBelow() {
        // Both bars share the default background color, so they blend into the screen in either
        // theme.
        final int fixedBarColorResId = R.color.default_background;
        final int fixedBarColor = ContextCompat.getColor(this, fixedBarColorResId);

        // Sets the fixed status and nav bar colors
        getWindow().setStatusBarColor(fixedBarColor);
        getWindow().setNavigationBarColor(fixedBarColor);

        // The insets controller sets the icon contrast. Light bars mean dark icons, so dark mode
        // turns light bars off.
        final WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        final ThemeManager themeManager = new ThemeManager(this);

        final boolean isDarkMode = themeManager.isAppDarkThemeForNonComposable();
        // Makes the icons dark/light depending on dark mode toggle
        windowInsetsController.setAppearanceLightStatusBars(!isDarkMode);
        windowInsetsController.setAppearanceLightNavigationBars(!isDarkMode);
    }

    /**
     * The task field is only assigned while logged in, and it is reset to null only when onStop
     * cancels a running fetch. A logged-out user therefore retries on every start. Once a fetch
     * has completed, later starts skip it, and tours are refetched only after a changed tour
     * result or a login.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (getUpcomingToursTask == null) {
            getUpcomingTours(getApplicationContext());
        }
    }

    /**
     * The join and sign-in callbacks differ only in their SignInReason and tracking target. Both
     * record a RIFT click and a menu click, then call handleLoginLogout, which opens the login
     * flow while logged out.
     */
    private void setUpLoginSection() {
        MyRedfinLoginSectionCompose.setContent(binding.loginLayout,
                true,
                () -> {
                    handleRiftActionForButtonClick("join_button");
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("my_redfin_menu")
                            .target("join")
                            .build());
                    handleLoginLogout(
                            SignInReason.HOME_JOIN,
                            RegistrationReason.JOIN_REDFIN,
                            "my_redfin_menu",
                            "join"
                    );
                },
                () -> {
                    handleRiftActionForButtonClick("sign_in_button");
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("my_redfin_menu")
                            .target("sign_in")
                            .build());
                    handleLoginLogout(
                            SignInReason.HOME_SIGN_IN,
                            RegistrationReason.JOIN_REDFIN,
                            "my_redfin_menu",
                            "sign_in"
                    );
                }
        );
    }

    /**
     * With the feature flag off, the banner is hidden and no view model is created. With it on,
     * the Compose content is bound to a fresh activity-scoped model.
     */
    private void setUpNotificationsReminderBanner() {
        if (bouncer.isOff(Feature.ANDROID_MY_REDFIN_PUSH_NOTIFICATION_BANNER)) {
            binding.notificationsReminderBanner.setVisibility(View.GONE);
        } else {
            notificationsReminderBannerViewModel = new ViewModelProvider(this).get(NotificationsReminderBannerViewModel.class);
            binding.notificationsReminderBanner.setVisibility(View.VISIBLE);
            NotificationsReminderBannerCompose.setContent(binding.notificationsReminderBanner, notificationsReminderBannerViewModel);
        }
    }

    /**
     * The badge flow becomes LiveData observed on the activity lifecycle. Each count is formatted
     * and pushed to the tab bar along with the login state, and nothing happens while there is no
     * tab bar.
     */
    private void observeFeedTabCount() {
        final LiveData<Integer> feedCount = FlowLiveDataConversions.asLiveData(FeedBadgeStore.INSTANCE.getBadgeCount());

        feedCount.observe(this, count -> {
            final TabNavBarView tabNavBar = getTabNavBar();
            if (tabNavBar != null) {
                tabNavBar.setBadgeCount(BadgeFormatter.INSTANCE.formatCount(count), loginManager.isLoggedIn());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Buttons are rewired on every resume because several depend on login state. Past tours,
        // for example, are shown and given a listener only while logged in.
        initializeButtons();
        updateLoginInformation();
        // Each login event refreshes the buttons and the login views on the main thread. Errors
        // from the processor are swallowed, and the subscription goes into the activity's
        // disposable container.
        addDisposable(loginManager.getLoginEventProcessor()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    initializeButtons();
                    updateLoginInformation();
                }, e -> {

                }));

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the pending camera file, or null when there is none, under the key onCreate reads
        // back.
        if (outState != null) {
            outState.putSerializable(TEMP_USER_PROFILE_PHOTO_BUNDLE_KEY, tempUserProfilePhoto);
        }
    }

    @Override
    protected Map<String, String> getImpressionParams() {
        // Logged out, the map is empty. Logged in, it holds the buy-side and sell-side agent
        // types, each converted to its tracking string.
        Map<String, String> params = new HashMap<>();
        Login login = loginManager.getCurrentLogin();
        if (login != null) {
            params.put("buyside_status", AgentType.getAgentTypeStringForRIFT(login.getBuysideAgent()));
            params.put("sellside_status", AgentType.getAgentTypeStringForRIFT(login.getSellsideAgent()));
        }
        return params;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The permission branch ignores resultCode and checks the real CAMERA grant. If the
        // permission was refused, none of the branches runs and no camera opens.
        if (requestCode == PROFILE_PHOTO_FROM_CAMERA_PERMISSION_REQUEST &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED) {
            takeNewPhotoForUserProfile();
        } else if (requestCode == TOUR_DETAILS_REQUEST && resultCode == Activity.RESULT_OK) {
            // Tour details reports any change through this boolean extra. Only a true value
            // triggers a refetch, and that refetch also replaces the task, so the next onStart
            // skips fetching.
            final boolean isTourChanged =
                    data.getBooleanExtra("com.garraro.android.core.activity.TourDetailsActivity.TOURCHANGED", false);

            if (isTourChanged) {
                getUpcomingTours(getApplicationContext());
            }
        } else if (requestCode == PROFILE_PHOTO_FROM_GALLERY_REQUEST && resultCode == Activity.RESULT_OK) {
            // The document selected by the user won't be returned in the intent.
            // Instead, a URI to that document will be contained in the return intent
            // provided to this method as a parameter.  Pull data out from that URI.
            Uri uri = data.getData();
            try {
                // The selected image is decoded from its content URI in full. Any failure,
                // including decoding, is logged and reported with a toast, and nothing is
                // uploaded.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                uploadProfilePhotoBitmap(bitmap);
            } catch (Exception e) {
                Logger.exception(LOG_TAG, "Failed to get bitmap from user's gallery to upload", e);

                Toast.makeText(
                        this,
                        R.string.my_redfin_upload_profile_image_failed_message,
                        Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == PROFILE_PHOTO_FROM_CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // The file is uploaded and then forgotten, so a second result with the same code
            // cannot upload it again.
            if (tempUserProfilePhoto != null) {
                uploadProfilePhotoFile(tempUserProfilePhoto);
                tempUserProfilePhoto = null;
            }
        } else if (requestCode == DEALROOM_DEEP_LINK_LOGIN_REQUEST) {
            // Called for any result code. The auto-launch view model checks the login state itself
            // and decides whether to continue.
            autoLaunchDealRoomViewModel.onLogIn();
        } else if (requestCode == SIGN_IN_REQUEST
                && data != null
                && data.getBooleanExtra("userRegistered", false)) {
            // SIGN_IN_REQUEST is inherited. The success toast appears only when the returned
            // intent says an account was created.
            Toast.makeText(this, R.string.account_create_success, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes the name to the profile header and builds the sign-out label around it, in the form
     * "Sign out (" + name + ")".
     */
    private void setMyRedfinName(String fullName) {
        binding.userProfileName.setText(fullName);
        String signOutText = String.format("Sign out (%s)", fullName);
        binding.signout.setText(signOutText);
    }

    /**
     * The old tour views are removed first, so a logged-out user or a new fetch never shows stale
     * cards. When logged out, no task is created and the field stays null.
     */
    private void getUpcomingTours(final Context context) {
        binding.upcomingTours.removeAllViews();

        if (loginManager.getCurrentLogin() != null) {
            binding.upcomingToursProgressBar.setVisibility(View.VISIBLE);

            // Records an impression of the upcoming tours section. It is sent only to RIFT, not to
            // FA.
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("my_redfin_menu")
                    .target("upcoming_tours")
                    .shouldSendToFA(false)
                    .build());

            // On success the callback builds the enriched tour list and fetches the mobile config.
            // The views are drawn in getUpcomingToursTaskOnSuccess.
            getUpcomingToursTask = new GetUpcomingToursTask(
                    context,
                    new GetUpcomingToursTask.UpcomingToursTaskCallback(appState, loginManager) {
                        @Override
                        public void doExtraWorkOnSuccess(@NonNull TourDashboardResult tourDashboardResult) {
                            final List<TourRequest> upcomingTours = tourDashboardResult.getUpcomingTours();
                            final Map<Long, BrokerageDisclosureFormEntity> brokerageDisclosureForms =
                                    tourDashboardResult.getBrokerageDisclosureForms();

                            tourRequests.clear();

                            for (TourRequest tourRequest : upcomingTours) {
                                // Finds the first incomplete agreement whose business market
                                // matches the tour's market. The result is null when the tour is
                                // null, when the agreement list is null, or when no market
                                // matches.
                                CompensationAgreementEntity compensationAgreement = tourRequest.getTour() != null &&
                                        tourDashboardResult.getIncompleteCompensationAgreements() != null ?
                                        tourDashboardResult.getIncompleteCompensationAgreements().stream()
                                                .filter(agreement -> agreement.getBusinessMarketId() == tourRequest.getTour().getBusinessMarketId())
                                                .findFirst()
                                                .orElse(null) :
                                        null;
                                // The disclosure form is looked up by tour id. Tours without a
                                // form get a null URL.
                                final BrokerageDisclosureFormEntity brokerageDisclosureFormEntity = brokerageDisclosureForms
                                        .getOrDefault(tourRequest.getTourId(), null);

                                final String brokerageDisclosureFormUrl = brokerageDisclosureFormEntity == null ? null :
                                        brokerageDisclosureFormEntity.getBrokerageDisclosureFormUrl();
                                // Without an agreement, the values default to commission 0, no
                                // agreement view, not sign-and-save eligible, and discount 0. For
                                // example, an agreement in market 7 with commission 2.5 and
                                // discount 0.5 gives a market-7 tour 2.5, true, its eligibility
                                // and 0.5, while a market-9 tour gets the defaults.
                                double commissionPercentage = compensationAgreement == null ? 0 : compensationAgreement.getCommissionPercentage();
                                boolean showCompensationAgreementView = compensationAgreement != null;
                                boolean isSignAndSaveCompensationAgreementEligible = compensationAgreement != null &&
                                        compensationAgreement.getSignAndSaveEligible();
                                double newUptDiscountPercent = compensationAgreement == null ? 0 : compensationAgreement.getDiscountPercentage();
                                // The enriched TourRequest returned by addDocumentAgreementData is
                                // the one stored and later rendered.
                                tourRequests.add(
                                        tourRequest.addDocumentAgreementData(
                                                brokerageDisclosureFormUrl,
                                                commissionPercentage,
                                                showCompensationAgreementView,
                                                isSignAndSaveCompensationAgreementEligible,
                                                newUptDiscountPercent
                                        )
                                );
                            }
                            showBaaBanner = tourDashboardResult.getShowBaaBanner();

                            // The config is read asynchronously and delivered on the main thread.
                            // If it fails, the error is only logged and no tour cards appear for
                            // this fetch.
                            addDisposable(mobileConfigUseCase.getCurrentMobileConfig()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            mobileConfigV2 -> getUpcomingToursTaskOnSuccess(mobileConfigV2),
                                            throwable -> Logger.exception(throwable)
                                    ));

                            // The spinner is hidden as soon as the fetch succeeds, before the
                            // config arrives and the cards are added.
                            binding.upcomingToursProgressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void doExtraWorkOnError(
                                final ApiResponse<TourDashboardResult> response,
                                final Throwable error
                        ) {
                            // On failure the spinner is hidden and a network error dialog is
                            // shown. The last argument tells the dialog whether this is a
                            // production build.
                            Logger.exception("my_redfin", "Error while getting upcoming tours");

                            binding.upcomingToursProgressBar.setVisibility(View.GONE);

                            Util.showNetworkExceptionDialog(context, error, false,
                                    buildConfigData.isProduction());
                        }
                    }
            );
            getUpcomingToursTask.execute();
        }

        // Make sure we don't have a stale notification from TourDetailsActivity if we're coming from a tour alert
        Integer tourNotificationId = (Integer) getIntent().getSerializableExtra(
                "com.garraro.android.core.activity.TourDetailsActivity.NOTIFICATION_ID");
        // The notification is deleted only when the controller still holds one with the id passed
        // in the launching intent.
        if (notificationController.getNotificationById(tourNotificationId) != null) {
            notificationController.deleteNotification(
                    getApplicationContext(),
                    tourNotificationId
            );
        }
    }

    /**
     * The config can arrive after the activity has finished or the user has logged out. Returning
     * early leaves the views alone in those cases.
     */
    private void getUpcomingToursTaskOnSuccess(MobileConfigV2 mobileConfigV2) {
        if (isDestroyed() || isFinishing() || loginManager.getCurrentLogin() == null) {
            return;
        }

        // With tours present, the header, list and divider are shown, and the notice follows
        // showBaaBanner. Each tour then gets an optional warning or banner followed by its card.
        if (tourRequests.size() > 0) {
            binding.tourDashboardUserWelcomeText.setVisibility(View.VISIBLE);
            binding.upcomingTours.setVisibility(View.VISIBLE);
            binding.upcomingToursDivider.setVisibility(View.VISIBLE);

            if (Boolean.TRUE.equals(showBaaBanner)) {
                binding.baaIncompleteNoticeLayout.setVisibility(View.VISIBLE);
                baaIncompleteNoticeTitle.setVisibility(View.VISIBLE);
                baaIncompleteNoticeMessage.setVisibility(View.VISIBLE);
                baaIncompleteNoticeTitle.setText(R.string.my_redfin_action_required);
                baaIncompleteNoticeMessage.setText(R.string.my_redfin_baa_incomplete_notice);
            } else {
                binding.baaIncompleteNoticeLayout.setVisibility(View.GONE);
            }

            // Track the pre-tour document warning only once,
            // on the first tour request with a warning
            boolean shouldTrackImpression = true;

            // For each tour the pre-tour documents warning takes priority, so the disclosure
            // banner appears only for a tour that has no such warning.
            for (TourRequest tourRequest : tourRequests) {
                if (preTourDocumentsUseCase.shouldShowPreTourDocumentsWarning(tourRequest)) {
                    if (shouldTrackImpression) {
                        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                                .section("tour_dashboard")
                                .build());
                        shouldTrackImpression = false;
                    }

                    final PreTourDocumentsWarningView warningView =
                            new PreTourDocumentsWarningView(this);
                    warningView.setWarningPadding();
                    binding.upcomingTours.addView(warningView);
                }
                else if (tourRequest.getBrokerageDisclosureFormState() != null) {
                    final String brokerageDisclosureFormState = tourRequest.getBrokerageDisclosureFormState();

                    // The state code is mapped to a display name. A code missing from STATE_MAP
                    // gives null, and no banner is added for that tour.
                    final String formattedBdfStateName = TourDashboardUtil.STATE_MAP.get(brokerageDisclosureFormState);

                    if (formattedBdfStateName != null) {
                        final TourBanner bdfBanner = new TourBanner(this);

                        bdfBanner.setBannerText(
                                getString(R.string.my_redfin_action_required),
                                getString(R.string.my_redfin_cat_3_notice)
                        );

                        // The acknowledgement text embeds the state's display name. The link comes
                        // from a string resource formatted with the raw state code.
                        bdfBanner.setBannerAction(
                                String.format(getString(R.string.my_redfin_cat_3_acknowledgement), formattedBdfStateName),
                                String.format(
                                        getString(R.string.my_redfin_cat_3_url, brokerageDisclosureFormState)
                                ),
                                getString(R.string.my_redfin_cat_3_nav_title)
                        );

                        bdfBanner.setBannerPadding();

                        binding.upcomingTours.addView(bdfBanner);
                    }
                }

                // A new card is built for every tour, whether or not a banner was added above it.
                final TourCardView tourCardView = TourCardView.newInstance(
                        this,
                        searchResultDisplayHelperUtil,
                        this,
                        this
                );

                // The card uses the mobile config received for this render along with the enriched
                // tour data.
                tourCardView.setTourData(tourRequest, mobileConfigV2);

                binding.upcomingTours.addView(tourCardView);
            }
        } else {
            // With no tours, the three tour sections are hidden. The incomplete-agreement notice's
            // visibility is not changed in this branch.
            binding.upcomingTours.setVisibility(View.GONE);
            binding.upcomingToursDivider.setVisibility(View.GONE);
            binding.tourDashboardUserWelcomeText.setVisibility(View.GONE);
        }
    }

    /**
     * Subscribes to the EventBus event posted when a tour card is tapped. The tour request is
     * attached through sharedStorage and not as a plain extra, and TOUR_DETAILS_REQUEST lets
     * onActivityResult refetch if the tour changed.
     */
    @Subscribe
    public void onTourRequestClick(TourRequestHomeCardClickEvent event) {
        final Intent tourDetailsIntent = new Intent(this, TourDetailsActivity.class);

        sharedStorage.putExtraOnIntent(tourDetailsIntent,
                "com.garraro.android.core.activity.TourDetailsActivity.TOURREQUEST", event.getTourRequest());

        // The tour's status name is sent as the tour_status parameter.
        trackTourCardClick("tour_card", event.getTourRequest().getTour().getStatus().name());

        startActivityForResult(tourDetailsIntent, TOUR_DETAILS_REQUEST);
    }

    /**
     * A running fetch is cancelled so it does not keep working after the activity stops. The task
     * field is then cleared so the next start fetches again.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (getUpcomingToursTask != null && getUpcomingToursTask.isRunning()) {
            getUpcomingToursTask.cancel();
            getUpcomingToursTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the social login helper before the superclass tears the activity down.
        facebookLoginUtil.onCleared();
        super.onDestroy();
    }

    @NonNull
    @Override
    public String getTrackingPageName() {
        // Page name used by the base tracking calls.
        return GA_PAGE_NAME;
    }

    @NonNull
    @Override
    public TabPage getTabPage() {
        // Identifies this activity's tab to the tabbed activity framework.
        return TabPage.MyRedfin.INSTANCE;
    }

    @Override
    public TabNavBarView getTabNavBar() {
        // The tab bar comes from the layout, and observeFeedTabCount updates its badge.
        return binding.tabBar;
    }

    /**
     * Called from onResume, from login events and after logout. Each call sets every listener
     * again, replacing the previous ones, and applies the visibility rules for the current login
     * and feature flags.
     */
    public void initializeButtons() {
        updateDebugMenu();

        binding.recentlyViewed.setOnClickListener(v -> {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("my_redfin_menu")
                    .target("recently_viewed")
                    .shouldSendToRIFT(true)
                    .build());

            Intent intent = new Intent(v.getContext(), RecentlyViewedActivity.class);
            startActivity(intent);
        });

        // The favorites button is hidden, but its listener is still set in case the button is
        // shown elsewhere.
        binding.favorites.setVisibility(View.GONE);
        binding.favorites.setOnClickListener(v -> {
                    // The primary group id is sent as text, and a missing id becomes the string
                    // "null".
                    Long primaryGroupId = loginGroupsInfoUtil.primaryLoginGroupId();
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("my_redfin_menu")
                            .target("favorites_button")
                            .params(RiftUtil.getParamMap(
                                    "group_id", String.valueOf(primaryGroupId),
                                    "type", "favorites_and_comments"))
                            .shouldSendToFA(false)
                            .build());

                    // The group id extra is null when there is no primary group.
                    LoginGroupInfo primaryGroup = loginGroupsInfoUtil.getPrimaryGroup();

                    Intent intent = new Intent(v.getContext(), FavoritesAndCommentsSearchResultsActivity.class);
                    intent.putExtra("FavoritesAndCommentsSearchResultsActivity.DISPLAYING_ADVISER_GROUP",
                            false);
                    intent.putExtra("FavoritesAndCommentsSearchResultsActivity.LOGIN_GROUP_ID_KEY",
                            primaryGroup == null ? null : primaryGroup.getGroupId());
                    // Uses the three-argument overload, which signs in with HOME_JOIN and
                    // VIEW_MY_REDFIN before opening the favorites screen.
                    showIntentIfLoggedIn("my_redfin_menu", "favorites_button", intent);
                }
        );

        binding.tours.setVisibility(View.GONE);

        // Past tours are shown and wired only while logged in. Otherwise they are hidden and keep
        // the listener from an earlier call.
        if (loginManager.getCurrentLogin() != null) {
            binding.pastTours.setVisibility(View.VISIBLE);
            binding.pastTours.setOnClickListener(v -> {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("my_redfin_menu")
                        .target("past_tours")
                        .shouldSendToRIFT(false)
                        .build());
                handleRiftActionForButtonClick("past_tours");

                Intent activityIntent = new Intent(v.getContext(), PastToursActivity.class);
                showIntentIfLoggedIn("my_redfin_menu", "past_tours", activityIntent);
            });
        } else {
            binding.pastTours.setVisibility(View.GONE);
        }
        // The outer doWhenLoggedIn uses the default sign-in reason. Its callback does not check
        // the success flag: it tracks the click and then calls showIntentIfLoggedIn, which goes
        // through the login gate again, this time with SAVE_SEARCH, before opening the saved
        // search list.
        binding.savedSearches.setOnClickListener(v -> {
            handleRiftActionForButtonClick("saved_searches_button");

            doWhenLoggedIn(
                    SignInReason.getDefault(),
                    RegistrationReason.VIEW_MY_REDFIN,
                    "my_redfin_menu",
                    "saved_searches_button",
                    new LoginCallback() {
                        @Override
                        public void onLoginResult(boolean success, Login login) {
                            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                    .section("my_redfin_menu")
                                    .target("saved_searches")
                                    .shouldSendToRIFT(false)
                                    .build());

                            showIntentIfLoggedIn(
                                    SignInReason.SAVE_SEARCH,
                                    "my_redfin_menu",
                                    "saved_searches_button",
                                    new Intent(
                                            v.getContext(),
                                            SavedSearchListActivity.class
                                    )
                            );
                        }
                    }
            );
        });

        // When the Premier navigation flag is on, the button opens the Premier page in a web view.
        // The impression is tracked on every call to this method, which includes each resume.
        if (bouncer.isOff(Feature.PREMIER_RELAUNCH_NAVIGATION_ANDROID)) {
            binding.redfinPremier.setVisibility(View.GONE);
        } else {
            binding.redfinPremier.setOnClickListener(v -> {
                handleRiftActionForButtonClick("premier");
                webviewHelper.openRedfinUrlInWebView(
                        MyRedfinActivity.this,
                        getString(R.string.premier_my_redfin_uri_path),
                        getString(R.string.premier_full_name));
            });
            premierRiftTracker.trackMyRedfinPremierImpression();
        }

        // The control button opens the agent search page. The variant button opens the same path,
        // but updateAgentViews always hides it.
        binding.agentInControlOfExperiment.setOnClickListener(v -> {
            handleRiftActionForButtonClick("your_agent_button");
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("my_redfin_menu")
                    .target("agent")
                    .shouldSendToRIFT(false)
                    .build());
            webviewHelper.openRedfinUrlInWebView(
                    MyRedfinActivity.this,
                    FIND_REDFIN_AGENT_URL,
                    "Your agent");
        });
        binding.agentInVariantOfExperiment.setOnClickListener(v -> {
            handleRiftActionForButtonClick("find_an_agent");
            webviewHelper.openRedfinUrlInWebView(
                    MyRedfinActivity.this,
                    FIND_REDFIN_AGENT_URL,
                    "Your agent");
        });

        binding.settings.setOnClickListener(v -> {
            handleRiftActionForButtonClick("settings_button");
            handleSettingsButtonClick();
        });

        binding.getHelp.setOnClickListener(v -> {
            handleRiftActionForButtonClick("get_help_button");
            webviewHelper.openUrl(
                    MyRedfinActivity.this,
                    getString(R.string.my_redfin_get_help_link));
        });

        // Automatic login is disabled before handleLoginLogout runs. The sign-out button is only
        // visible while logged in, so handleLoginLogout takes its logout branch here, which leaves
        // the null reasons unused.
        binding.signout.setOnClickListener(v -> {
            loginManager.disableAutomaticLogin();
            handleRiftActionForButtonClick("sign_out_button");
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("my_redfin_menu")
                    .target("sign_out")
                    .shouldSendToRIFT(false)
                    .build());
            handleLoginLogout(null, null,  "my_redfin_menu", "sign_out");
        });

        // The click is tracked as a success before the login gate. The schedule opens only after a
        // login succeeds.
        binding.openHouses.setOnClickListener(v -> {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("my_redfin_menu")
                    .target("open_house_schedule")
                    .clickResult("success")
                    .build());

            showIntentIfLoggedIn(
                    "my_redfin_menu",
                    "open_house_schedule",
                    new Intent(this, OpenHouseActivity.class));
        });

        // Opens the multi-step seller consultation flow with the
        // seller-consultation-from-this-screen inquiry source.
        binding.sellerConsult.setOnClickListener(v -> {
            handleRiftActionForButtonClick("sell_your_home");
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("my_redfin_menu")
                    .target("sell_your_home")
                    .shouldSendToRIFT(false)
                    .build());
            SellerConsultMultiStepDisplayUtil.displaySellerConsult(
                    this,
                    InquirySource.SELLER_CONSULTATION_MY_REDFIN,
                    displayUtil,
                    null,
                    bouncer
            );
        });

        // With the rentals flag on, a list-for-rent impression is tracked on every call and the
        // button opens the listing page. With it off, the button is hidden.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_RENTALS_LIST_FOR_RENT_NAVIGATION)) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("my_redfin_menu")
                    .target("list_rent")
                    .build());
            binding.listMyHomeForRent.setOnClickListener(v -> {
                webviewHelper.openRedfinUrlInWebView(
                        MyRedfinActivity.this,
                        "/rentals/list-my-home-for-rent",
                        getString(R.string.my_redfin_list_my_home_for_rent));

                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("my_redfin_menu")
                        .target("list_rent")
                        .build());
            });
        } else {
            binding.listMyHomeForRent.setVisibility(View.GONE);
        }

        binding.careersButton.setOnClickListener(v -> {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("my_redfin_menu")
                    .target("careers")
                    .clickResult("success")
                    .build());

            // The URL uses https, the host from getWebServer, the path /careers/departments and
            // the query inApp=true.
            Uri.Builder uriBuilder = new Uri.Builder()
                    .scheme("https")
                    .authority(redfinUrlUseCase.getWebServer())
                    .path("/careers/departments")
                    .appendQueryParameter("inApp", "true");

            final String url = uriBuilder.build().toString();

            webviewHelper.openUrl(
                    MyRedfinActivity.this,
                    url);
        });

        binding.classesAndEvents.setOnClickListener(v -> {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("my_redfin_menu")
                    .target("classes_and_events_button")
                    .build());
            Uri.Builder uriBuilder = new Uri.Builder()
                    .scheme("https")
                    .authority(redfinUrlUseCase.getWebServer())
                    .path("/buy-a-home/classes-and-events")
                    .appendQueryParameter("inApp", "true");

            // The market is added only when a last-used market exists. For example, market 12 adds
            // businessMarket=12 after inApp=true.
            if (getSearchMarketInfo.getLastUsedBusinessMarketId() != null) {
                uriBuilder.appendQueryParameter("businessMarket", String.valueOf(
                                getSearchMarketInfo.getLastUsedBusinessMarketId()));
            }
            final String url = uriBuilder.build().toString();

            webviewHelper.openUrl(this, url);
        });
    }

    /**
     * Switches the screen between its logged-out and logged-in forms. It always finishes by
     * rebuilding the shared group buttons, which are limited to logged-in users.
     */
    public void updateLoginInformation() {
        Login login = loginManager.getCurrentLogin();
        if (login == null) {
            binding.loginLayout.setVisibility(View.VISIBLE);
            binding.userProfileLayout.setVisibility(View.GONE);
            binding.signout.setVisibility(View.GONE);
            binding.upcomingTours.setVisibility(View.GONE);
            binding.upcomingToursDivider.setVisibility(View.GONE);
            binding.tourDashboardUserWelcomeText.setVisibility(View.GONE);
            // Passing null hides the agent card and the agent text.
            updateAgentViews(null);
            showActionBarAndShadow();
        } else {
            setMyRedfinName(login.getName());

            binding.loginLayout.setVisibility(View.GONE);
            binding.userProfileLayout.setVisibility(View.VISIBLE);
            binding.signout.setVisibility(View.VISIBLE);

            // Asks the view model for the profile image. The result reaches the avatar through
            // userProfileImageUrlObserver.
            viewModel.retrieveUserProfileImage();

            // The buy-side agent is preferred. The sell-side agent is shown only when there is no
            // buy-side agent, and with neither the card is hidden.
            updateAgentViews((login.getBuysideAgent() != null) ? login.getBuysideAgent() : login.getSellsideAgent());
            hideActionBarAndShadow();
        }
        updateLoginGroup();
    }

    /**
     * The action bar and its gradient divider are shown only when logged out. The logged-in layout
     * draws its own profile header instead.
     */
    private void showActionBarAndShadow() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        if (binding != null) {
            JavaActionBarGradientHelper.showCompose(binding.actionbarDividerComposeView);
            binding.actionbarDividerComposeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the action bar and its divider for the logged-in profile header.
     */
    private void hideActionBarAndShadow() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        if (binding != null) {
            binding.actionbarDividerComposeView.setVisibility(View.GONE);
        }
    }

    /**
     * Visibility is sampled before any change, so the agent card impression fires only when the
     * card goes from hidden to shown. Refreshing with an agent already visible does not record it
     * again.
     */
    private void updateAgentViews(Agent agent) {
        final boolean wasGone = (binding.agentCard.getVisibility() == View.GONE);
        binding.myAgentText.setVisibility(agent == null ? View.GONE : View.VISIBLE);
        if (agent != null) {
            // A null agent type and a REDFIN type both use the standard agent label, and every
            // other type uses the partner label.
            if (agent.getAgentType() == null) {
                binding.myAgentText.setText(R.string.my_redfin_agent_text);
            } else {
                if (agent.getAgentType() == AgentType.REDFIN) {
                    binding.myAgentText.setText(R.string.my_redfin_agent_text);
                } else {
                    binding.myAgentText.setText(R.string.my_redfin_partner_agent_text);
                }
            }
        }
        binding.agentCard.setVisibility(agent == null ? View.GONE : View.VISIBLE);

        binding.agentCard.setAgent(agent);
        binding.agentInVariantOfExperiment.setVisibility(View.GONE);
        // The find-an-agent control button is shown only to logged-in users who have no agent.
        binding.agentInControlOfExperiment.setVisibility(
                (!loginManager.isLoggedIn() || agent != null) ? View.GONE : View.VISIBLE);

        // track impression of agent card
        if (wasGone && binding.agentCard.getVisibility() == View.VISIBLE) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("agent_card")
                    .build());
        }
    }

    /**
     * Rebuilds the favorites label and the shared group buttons. The shared group login event also
     * reaches this method through updateLoginInformation.
     */
    public void updateLoginGroup() {
        displayRedesignedSharedSearchButtons();
    }

    private void displayRedesignedSharedSearchButtons() {
        // Update text label for All Favorites button
        binding.favorites.setText(R.string.my_redfin_favorites_and_comments);

        // Update adviser group list
        binding.adviserGroupsList.setVisibility(View.GONE);

        // Update All Favorites button's unread comment indicator
        boolean unreadComments = loginGroupsInfoUtil.hasUnreadCommentsInPrimaryGroup();
        // A drawable id of 0 means no end icon. The unread marker appears only when the primary
        // group has unread comments.
        int drawableId = unreadComments ? R.drawable.new_data_jewel : 0;
        binding.favorites.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_favorite, 0, drawableId, 0);

        // The adviser group list is rebuilt from scratch, and only for a logged-in user whose
        // group info is loaded.
        if (isLoginGroupVisible() && (appState.getLoginGroupsInfo() != null)) {
            binding.adviserGroupsList.removeAllViews();

            List<LoginGroupInfo> adviserGroups = loginGroupsInfoUtil.getAdviserGroups();

            for (LoginGroupInfo info: adviserGroups) {
                // Each adviser group becomes a navigation-styled button, with its own unread
                // marker computed per group.
                Button b = new Button(this, null, 0, R.style.Button_Navigation);
                b.setText(info.getGroupName());

                // Set icon to reflect unread comments in this group
                unreadComments = loginGroupsInfoUtil.hasUnreadCommentsInGroup(info.getGroupId());
                drawableId = unreadComments ? R.drawable.new_data_jewel : 0;

                b.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_shared_search, 0, drawableId, 0);

                binding.adviserGroupsList.addView(b, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                // The group id is copied into a final local so each button's listener opens its
                // own group.
                final Long groupId = info.getGroupId();
                b.setOnClickListener(view -> {
                    Intent intent = new Intent(view.getContext(), FavoritesAndCommentsSearchResultsActivity.class);
                    intent.putExtra("FavoritesAndCommentsSearchResultsActivity.DISPLAYING_ADVISER_GROUP", true);
                    intent.putExtra("FavoritesAndCommentsSearchResultsActivity.LOGIN_GROUP_ID_KEY", groupId);
                    showIntentIfLoggedIn(
                            "my_redfin",
                            "shared_favorites_tab",
                            intent);
                });
            }

            // The list is shown only when at least one adviser group exists. Otherwise it stays
            // hidden from earlier in this method.
            if (adviserGroups.size() > 0) {
                binding.adviserGroupsList.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Protected so subclasses can change when shared groups are shown. Here it means being logged
     * in.
     */
    protected boolean isLoginGroupVisible() {
        return loginManager.getCurrentLogin() != null;
    }

    /**
     * When logged in, it logs out. doFinally runs after success or error: it signs out of the
     * social network and refreshes the UI only if the activity is still alive. When logged out,
     * the reasons and tracking labels go to doWhenLoggedIn with the shared post-login callback.
     */
    protected void handleLoginLogout(final SignInReason signInReason, RegistrationReason createAccountReason, String section, String target) {
        if (loginManager.getCurrentLogin() != null) {
            compositeDisposable.add(
                    this.doLogout(this).doFinally(() -> {
                        // Sign out of Facebook
                        facebookLoginUtil.signOutOfSocialNetwork();
                        if (!isDestroyed() && !isFinishing()) {
                            initializeButtons();
                            updateLoginInformation();
                        }
                    }).subscribe()
            );
        } else {
            doWhenLoggedIn(signInReason, createAccountReason, section, target, doWhenLoggedInRunnable);
        }
    }

    /**
     * Runs after the login flow, without checking isSuccess. It reloads saved searches, refreshes
     * the login views, queues a push token upload, checks saved search alert emails and refetches
     * tours. The refetch replaces the task, so the next onStart skips its own fetch.
     */
    private final LoginCallback doWhenLoggedInRunnable = new LoginCallback() {
        @Override
        public void onLoginResult(boolean isSuccess, Login login) {
            savedSearchUseCase.populateSavedSearches();
            updateLoginInformation();
            pushNotificationManager.enqueuePushTokenUploadWithWorkManager();

            alertsEmailHelper.checkForSavedSearches(MyRedfinActivity.this, false);

            getUpcomingTours(MyRedfinActivity.this);
        }
    };

    public void updateDebugMenu() {
        // The debug layout is shown only in debug mode. Its buttons are built once and then
        // refreshed in place.
        binding.debugOptionLayout.setVisibility(debugSettingsUseCase.isInDebugMode() ? View.VISIBLE : View.GONE);

        // An empty layout means this is the first call in debug mode, so the buttons are built.
        // Later calls only refresh the label and state of each existing button.
        if (debugSettingsUseCase.isInDebugMode()) {
            if (binding.debugOptionLayout.getChildCount() == 0) {

                List<DebugOption> debugOptions = DebugOption.Companion.getDebugOptions(
                        alertsEmailHelper,
                        appState,
                        bouncer,
                        debugSettingsUseCase,
                        googleApiClientProvider,
                        loginManager,
                        persistentCookieStore,
                        redfinLocationManager,
                        saveAppStateRequester,
                        appOnboardingUseCase,
                        appNotificationsUseCase
                );

                for (DebugOption debugOption : debugOptions) {
                    // Display flag 1 marks options shown in this menu
                    if ((debugOption.getDisplayFlags() & 1) == 1) {
                        Button b = (Button)getLayoutInflater().inflate(R.layout.debug_option, null);
                        b.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));

                        // Each button is rendered from its option, and its click runs the option's
                        // action with this activity and the value 1.
                        debugOption.setButtonDisplay(b);
                        b.setOnClickListener(v -> debugOption.onClick(MyRedfinActivity.this, 1));
                        // The option is stored as the button's tag so the refresh branch below can
                        // find it again without rebuilding.
                        b.setTag(debugOption);

                        binding.debugOptionLayout.addView(b);
                    }
                }
            } else {
                // Every child was inflated as a Button carrying a DebugOption tag in the branch
                // above. That is what the two casts rely on.
                for (int i = 0; i < binding.debugOptionLayout.getChildCount(); i++) {
                    Button b = (Button)binding.debugOptionLayout.getChildAt(i);
                    DebugOption debugOption = (DebugOption)b.getTag();
                    debugOption.setButtonDisplay(b);
                }
            }
        }
    }

    /**
     * If the user is logged in, then we forward them to the activity denoted by the given intent. Otherwise, we send
     * them to the registration/login screen and then forward to the denoted activity upon successful login.
     *
     * @param signInReason reason on why the user needs to sign in
     * @param createAccountReason reason for why the user wants to join redfin
     * @param section section where the user initiated the sign in flow
     * @param target target where the user initiated the sign in flow
     * @param intent intent to the denoted activity
     */
    protected void showIntentIfLoggedIn(SignInReason signInReason, RegistrationReason createAccountReason, String section, String target, Intent intent) {
        doWhenLoggedIn(signInReason, createAccountReason, section, target, new LoginCallback() {
            @Override
            public void onLoginResult(boolean isSuccess, Login login) {
                updateLoginInformation();
                // Request code 0 matches none of the request codes declared in this class, so the
                // opened screen's result is not routed.
                startActivityForResult(intent, 0);
            }
        });
    }

    /**
     * Defaults the account creation reason to VIEW_MY_REDFIN.
     */
    protected void showIntentIfLoggedIn(SignInReason signInReason, String section, String target, Intent intent) {
        showIntentIfLoggedIn(signInReason, RegistrationReason.VIEW_MY_REDFIN, section, target, intent);
    }

    /**
     * Defaults the sign-in reason to HOME_JOIN, and through the overload above, the creation
     * reason to VIEW_MY_REDFIN.
     */
    protected void showIntentIfLoggedIn(String section, String target, Intent intent) {
        showIntentIfLoggedIn(SignInReason.HOME_JOIN, section, target, intent);
    }

    /**
     * Records a menu click under section my_redfin_menu with the given action as target. It is
     * sent only to RIFT, not to FA.
     */
    private void handleRiftActionForButtonClick(String action) {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("my_redfin_menu")
                .target(action)
                .shouldSendToFA(false)
                .build());
    }

    private void handleSettingsButtonClick() {
        // The settings intent builder can throw ClassNotFoundException. When it does, the error is
        // logged and nothing opens.
        try {
            Intent intent = SettingsActivityIntents.newSettingsIntent(this);
            startActivity(intent);

        } catch (ClassNotFoundException e) {
            Logger.exception(LOG_TAG, "Error with Activity Name: $SETTINGS_ACTIVITY", e);
        }
    }

    @Override
    public void trackTabSwitch(String target) {
        // Only the feed_button target carries parameters: the formatted current badge count and
        // the login state. Every other target sends null parameters.
        Map<String, String> riftParams = null;
        if (target.equals("feed_button")) {
            riftParams = binding.tabBar.getRiftParamsForNHFYNavClick(BadgeFormatter.INSTANCE.formatCount(FeedBadgeStore.INSTANCE.getBadgeCount().getValue()), loginManager.isLoggedIn());
        }

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("bottom_tab_nav")
                .target(target)
                .params(riftParams)
                .build());
    }

    public void trackTourCardClick(String target, String tourStatus) {
        // The tour_status parameter is attached only for the tour_card target, and every other
        // target sends null.
        Map<String, String> params = target.equals("tour_card") ?
                RiftUtil.getParamMap("tour_status", tourStatus) : null;
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("upcoming_tours")
                .target(target)
                .params(params)
                .build());
    }

    /**
     * Delivered on the main thread, where updating views is allowed. A shared group change
     * refreshes the whole login section, group buttons included.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginGroupUpdated(final SharedSearchLoginGroupUpdatedEvent event) {
        updateLoginInformation();
    }

    @Override
    public void onAgentCardClicked(@Nullable Agent agent) {
        // Each agent callback does nothing when the agent or the needed field is null, and tracks
        // the interaction only after the action starts.
        if (agent != null && agent.getAgentUrl() != null) {
            webviewHelper.openRedfinUrl(this, agent.getAgentUrl());
            trackAgentCardInteration("agent_profile_button");
        }
    }

    @Override
    public void onAgentSMSButtonClicked(@Nullable Agent agent) {
        if (agent != null && agent.getContactPhoneNumber() != null) {
            startActivity(ContactIntentBuilder.buildSmsIntent(agent.getContactPhoneNumber()));
            trackAgentCardInteration("text_button");
        }
    }

    @Override
    public void onAgentCallButtonClicked(@Nullable Agent agent) {
        // The call is tracked even when no dialer exists. In that case a dialog shows the agent's
        // name and number in its place.
        if (agent != null && agent.getContactPhoneNumber() != null) {
            try {
                startActivity(ContactIntentBuilder.buildCallIntent(agent.getContactPhoneNumber()));
            } catch (ActivityNotFoundException e) {
                // Useful for scenarios like the emulator where we do not have
                // any app to actually support phone calls (unlike SMS)
                AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.DialogTheme)
                        .setMessage(getString(R.string.call_agent_prompt, agent.getFullName(),
                                agent.getContactPhoneNumber()))
                        .setPositiveButton(R.string.ok, null)
                        .create();
                alertDialog.show();
            }
            trackAgentCardInteration("call_button");
        }
    }

    @Override
    public void onAgentEmailButtonClicked(@Nullable Agent agent) {
        // Opens the email composer for the agent's address, then tracks an email_button
        // interaction.
        if (agent != null && agent.getEmail() != null) {
            startActivity(ContactIntentBuilder.buildEmailIntent(agent.getEmail()));
            trackAgentCardInteration("email_button");
        }
    }

    /**
     * All agent card interactions are recorded under section agent_card, with the tapped control
     * as the target.
     */
    private void trackAgentCardInteration(String target) {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("agent_card")
                .target(target)
                .build());
    }

    /**
     * The negative button opens the gallery picker and the positive button asks for camera
     * permission. A granted permission comes back through onActivityResult, which then launches
     * the camera.
     */
    private void pickPhotoForUserProfile() {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.DialogTheme)
                .setTitle(R.string.my_redfin_upload_photo_dialog_title)
                .setMessage(R.string.my_redfin_upload_photo_dialog_message)
                .setNegativeButton(R.string.my_redfin_upload_photo_dialog_from_gallery,
                        (dialog, which) -> {
                            pickPhotoForUserProfileFromGallery();
                            trackUploadUserPhotoOption("choose_photo_button");
                        }
                )
                .setPositiveButton(R.string.my_redfin_upload_photo_dialog_new_picture,
                        (dialog, which) -> {
                            startPermissionRequest(
                                    Manifest.permission.CAMERA,
                                    R.string.my_redfin_request_camera_permission_rationale,
                                    PROFILE_PHOTO_FROM_CAMERA_PERMISSION_REQUEST);
                            trackUploadUserPhotoOption("take_photo_button");
                        }
                )
                .create();
        alertDialog.show();
        // The add-photo icon is hidden only when the loaded image is not a silhouette, so a hidden
        // icon means the user already has a photo.
        boolean currentlyHasPhoto = (binding.addUserProfilePicIcon.getVisibility() == View.GONE);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("user_profile")
                .target("profile_photo")
                .params(RiftUtil.getParamMap(
                        "currently_has_photo", Boolean.toString(currentlyHasPhoto)))
                .build());
    }

    /**
     * Records which source, gallery or camera, was chosen in the photo options dialog.
     */
    private void trackUploadUserPhotoOption(String target) {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("photo_options")
                .target(target)
                .faScreenName("profile_photo_selector")
                .build());
    }

    private void pickPhotoForUserProfileFromGallery() {
        // Start a picture picker with the Documents UI.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // CATEGORY_OPENABLE limits the picker to documents the content resolver can open as a
        // stream, which the bitmap decoding in onActivityResult needs.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, PROFILE_PHOTO_FROM_GALLERY_REQUEST);
    }

    /**
     * The file is created in the cache directory and stored in the field before the camera starts,
     * so the result can find it. If the file cannot be created, the error is logged, no camera
     * opens and the field keeps its old value.
     */
    private void takeNewPhotoForUserProfile() {
        // Launch the camera to take a picture
        try {
            // Create a temp file for the image
            File cacheDir = getCacheDir();
            tempUserProfilePhoto = File.createTempFile("user_profile_pic", ".jpg", cacheDir);
            tempUserProfilePhoto.deleteOnExit();
            // The camera app gets a shareable URI for the file, not a raw file path, and writes
            // the captured image through it.
            Uri shareableUri = FileExtKt.getShareableUri(tempUserProfilePhoto, getApplicationContext());

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, shareableUri);

            startActivityForResult(intent, PROFILE_PHOTO_FROM_CAMERA_REQUEST);
        } catch (IOException e) {
            Logger.exception("MyRedfin", "Error creating temp file for camera capture", e);
        }
    }

    /**
     * Both upload paths track the upload when it is handed to the view model, not when it
     * completes.
     */
    private void uploadProfilePhotoFile(File imageFile) {
        viewModel.uploadUserProfileImageFile(imageFile);
        trackUserProfilePhotoUploadEvent();
    }

    private void uploadProfilePhotoBitmap(Bitmap bitmap) {
        // The bitmap variant also passes the cache directory to the view model.
        viewModel.uploadUserProfileBitmap(bitmap, getCacheDir());
        trackUserProfilePhotoUploadEvent();
    }

    /**
     * Records an upload_photo_button click under photo_options for the profile photo selector
     * screen.
     */
    private void trackUserProfilePhotoUploadEvent() {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .faScreenName("profile_photo_selector")
                .section("photo_options")
                .target("upload_photo_button")
                .build());
    }

    // ---------------------------------- Careers Button ----------------------------------------

    /**
     * Displays the My Redfin careers link.
     */
    private void showCareersButton() {
        binding.careersButton.setVisibility(View.VISIBLE);
    }

    // ---------------------------------- DealRoom Access ------------------------------------- //

    private void observeDealRoomViewModel() {
        // Any state other than ActiveDeals, including loading or error states, is treated as an
        // empty list and hides the deals section.
        myRedfinDealRoomViewModel.getState().observe(this, state -> {
            if (state instanceof MyRedfinDealRoomViewModel.State.ActiveDeals) {
                updateDealRoom(((MyRedfinDealRoomViewModel.State.ActiveDeals) state).getDealList());

            } else {
                updateDealRoom(Collections.emptyList());
            }
        });
    }

    /**
     * Cards are rebuilt from scratch on every state. An impression is recorded each time a
     * non-empty list arrives.
     */
    private void updateDealRoom(List<DealSummary> deals) {
        binding.dealsList.removeAllViews();
        binding.dealsSection.setVisibility(deals.isEmpty() ? View.GONE : View.VISIBLE);

        for (DealSummary deal : deals) {
            binding.dealsList.addView(getDealCardView(deal));
        }

        if (!deals.isEmpty()) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("deal_room_card")
                    .build());
        }
    }

    // ---------------------------------- DealRoom Auto-launch  ------------------------------------- //

    private void observeDealRoomAutoLaunchViewModel() {
        // Auto-launch states control the loader and the login prompt, while one-off events drive
        // navigation or the access error. Events of any other type are ignored.
        autoLaunchDealRoomViewModel.getAutoLaunchState().observe(this, autoLaunchState -> {
            if (autoLaunchState instanceof AutoLaunchDealRoomViewModel.AutoLaunchState.PendingAutoLaunch) {
                // After approaching this we can guarantee that redirection to the deal room will occur and therefor
                // we should show the loader
                getPanelManager().showLoading();
            } else if (autoLaunchState instanceof AutoLaunchDealRoomViewModel.AutoLaunchState.PendingLogin) {
                // After approaching this we can guarantee that login will be required.
                requestLoginForDealRoomAutoLaunch();
            } else {
                // If the View Model shifted to an auto-launchable state and the loader is showing, we should hide it.
                if (getPanelManager().isShowing(PanelManager.PanelType.LOADING)) {
                    getPanelManager().hidePanels();
                }
            }
        });
        // AccessDenied shows an error panel, the web fallback opens the deal page in a browser,
        // and ShowDeal opens the deal screen directly.
        autoLaunchDealRoomViewModel.getAutoLaunchEvent().observe(this, autoLaunchEvent -> {
            if (autoLaunchEvent instanceof AutoLaunchDealRoomViewModel.AutoLaunchEvent.AccessDenied) {
                AutoLaunchDealRoomViewModel.AutoLaunchEvent.AccessDenied accessDeniedEvent = (AutoLaunchDealRoomViewModel.AutoLaunchEvent.AccessDenied) autoLaunchEvent;
                showInvalidAccessToDealErrorMessage(accessDeniedEvent.getUserEmailAddress(), accessDeniedEvent.getDealId());
            } else if (autoLaunchEvent instanceof AutoLaunchDealRoomViewModel.AutoLaunchEvent.ShowMobileWebFallback) {
                AutoLaunchDealRoomViewModel.AutoLaunchEvent.ShowMobileWebFallback showMobileWebFallback = (AutoLaunchDealRoomViewModel.AutoLaunchEvent.ShowMobileWebFallback) autoLaunchEvent;
                navigateToMobileWebDealRoom(Uri.parse(showMobileWebFallback.getUrl()));
            } else if (autoLaunchEvent instanceof AutoLaunchDealRoomViewModel.AutoLaunchEvent.ShowDeal) {
                AutoLaunchDealRoomViewModel.AutoLaunchEvent.ShowDeal showDealEvent = (AutoLaunchDealRoomViewModel.AutoLaunchEvent.ShowDeal) autoLaunchEvent;
                navigateToDeal(showDealEvent.getDealId());
            }
        });
    }

    /**
     * Opens the deal screen for the given deal id.
     */
    private void navigateToDeal(long dealId) {
        startActivity(DealActivity.IntentBuilder.forDeal(this, dealId));
    }

    /**
     * Opens the browser fallback intent built for the given deal URL.
     */
    private void navigateToMobileWebDealRoom(Uri dealApiUrl) {
        startActivity(deepLinkUriResolver.getBrowserFallBackIntent(this, dealApiUrl));
    }

    /**
     * The result returns under DEALROOM_DEEP_LINK_LOGIN_REQUEST, and onActivityResult then tells
     * the auto-launch view model about the login.
     */
    private void requestLoginForDealRoomAutoLaunch() {
        // If the user is logged in, we do not need to mitigate anything as the auto launcher can just keep doing what it does.
        startActivityForResult(LoginActivity.IntentBuilder.forLogin(
                this,
                SignInReason.DEAL_ROOM_DEEP_LINK,
                RegistrationReason.JOIN_REDFIN,
                getTrackingPageName(),
                "",
                "",
                "",
                false,
                LoginFlowController.FlowState.SIGN_IN
        ), DEALROOM_DEEP_LINK_LOGIN_REQUEST);
    }

    /**
     * An empty email selects the message that shows only the deal id. Otherwise the message names
     * both the user's email and the deal id.
     */
    private void showInvalidAccessToDealErrorMessage(String emailAddress, long dealId) {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("buyerdashboard_error")
                .build());

        String userEmailAddress = emailAddress;
        String errorMessage;
        if (userEmailAddress.isEmpty()) {
            errorMessage = getString(R.string.deal_auto_launch_error_message_blank_email, dealId);
        } else {
            errorMessage = getString(R.string.deal_auto_launch_error_message, userEmailAddress, dealId);
        }

        String errorTitle = getString(R.string.deal_auto_launch_error_title);
        // The panel's only action is OK, which hides the panels. The Unit returns satisfy the
        // Kotlin function types the panel API expects.
        getPanelManager().showError(errorPanel -> {
            errorPanel.setMessageText(errorMessage);
            errorPanel.setTitleText(errorTitle);
            errorPanel.setActionIcon(null);
            errorPanel.setActionText(getString(R.string.ok));
            errorPanel.setAction(() -> {
                getPanelManager().hidePanels();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Each card opens its deal screen and records a go_to_deal_room_button click when tapped.
     */
    private DealCardView getDealCardView(DealSummary dealSummary) {
        DealCardView dealCardView = new DealCardView(this);

        dealCardView.setDealSummary(dealSummary);
        dealCardView.setDealAction(() -> {
            startActivity(DealActivity.IntentBuilder.forDeal(this, dealSummary.getDealId()));
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("deal_room_card")
                    .target("go_to_deal_room_button")
                    .build());

            return Unit.INSTANCE;
        });

        return dealCardView;
    }

    /**
     * The order matters: the view model is created, its observers are attached, and only then is
     * handleAutoLaunchIfAble called, so the states and events it produces already have observers.
     */
    private void handleDealRoomAutoLaunchIfNeeded() {
        initializeDealRoomAutoLaunchViewModel();
        observeDealRoomAutoLaunchViewModel();
        getAutoLaunchDealRoomViewModel().handleAutoLaunchIfAble();
    }

    private void initializeDealRoomAutoLaunchViewModel() {
        // Without a URI extra the deal is not treated as a deep link, and an empty string is
        // passed in place of the URI. The deal id extra may be null.
        String dynamicLinkUri = getIntent().getStringExtra(DEALROOM_AUTO_LAUNCH_URI_EXTRA);
        Long dealIdDeepLink = (Long) getIntent().getSerializableExtra(DEALROOM_AUTO_LAUNCH_DEAL_ID_EXTRA);
        boolean isDeepLinkDeal = dynamicLinkUri != null;

        if (!isDeepLinkDeal) {
            dynamicLinkUri = "";
        }

        // The factory's arguments are used only when no instance exists yet for this activity.
        // After a configuration change the retained view model keeps its original arguments.
        autoLaunchDealRoomViewModel = ViewModelProviders.of(
                MyRedfinActivity.this,
                new AutoLaunchDealRoomViewModel.Factory(
                        dynamicLinkUri,
                        loginManager,
                        LiveDataExtKt.toFlowable(myRedfinDealRoomViewModel.getState()),
                        bouncer,
                        isDeepLinkDeal,
                        dealIdDeepLink
                )
        ).get(AutoLaunchDealRoomViewModel.class);
    }

    /**
     * Creates the view model on first use, so callers never get null.
     */
    private AutoLaunchDealRoomViewModel getAutoLaunchDealRoomViewModel() {
        if (autoLaunchDealRoomViewModel == null) {
            initializeDealRoomAutoLaunchViewModel();
        }

        return autoLaunchDealRoomViewModel;
    }

    /**
     * Builds the intent that starts this activity in auto-launch mode. The deal id is stored as a
     * Long extra and read back with getSerializableExtra.
     */
    public static Intent buildIntentForDealRoomAutoLaunch(Context context, String dynamicLinkDealUri, Long dealIdDeepLink) {
        Intent intent = new Intent(context, MyRedfinActivity.class);
        intent.putExtra(DEALROOM_AUTO_LAUNCH_URI_EXTRA, dynamicLinkDealUri);
        intent.putExtra(DEALROOM_AUTO_LAUNCH_DEAL_ID_EXTRA, dealIdDeepLink);

        return intent;
    }

    // ---------------------------------- HomeCardClickListeners ----------------------------------------

    @Override
    public void onFavoriteChanged(HomeCardView homeCardView, long homeId, boolean isChecked) {
        // A card with no home is logged and ignored, so no toggle is sent.
        final IHome home = homeCardView.getData().getHome();

        if (home == null) {
            Logger.exception(LOG_TAG, "Could not find home during favorite change");
            return;
        }

        // Sends 1 when isChecked is false and 0 when it is true. On failure the card's checkbox is
        // set back to !isChecked, and on success the card observes the view model's favorite and
        // shortlist event streams.
        favoritesViewModel.onToggleFavorite(home, !isChecked ? 1 : 0).observe(this, event -> {
            if (!event.isSuccess()) {
                homeCardView.setFavorite(!isChecked);
                return;
            }

            homeCardView.observeFavoriteEvents(favoritesViewModel.getFavoriteEvents());
            homeCardView.observeShortlistEvents(favoritesViewModel.getShortlistEvents());
            homeCardView.observeEditShortlistEvents(favoritesViewModel.getUpdateShortlistEvents());
        });
    }

    @Override
    public void onShareButtonClicked(HomeCardView homeCardView, long homeId) {
        // A card with no home is logged and ignored, so no click is tracked and no share starts.
        final IHome home = homeCardView.getData().getHome();

        if (home == null) {
            Logger.exception(LOG_TAG, "Could not find home during share button click");
            return;
        }

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("home_card")
                .target("share_button")
                .build());

        handleShareClicked(home);
    }

    private void handleShareClicked(IHome home) {
        // The share intent is built asynchronously. A null intent starts nothing, and the
        // subscription goes into the activity's disposable container.
        addDisposable(sharingUtil.getShareHomeIntent(home).subscribe(intent -> {
            if (intent != null) {
                startActivity(intent);
            }
        }));
    }

}
