/*
 * Drives the signed-in account tab screen. It covers the login and logout state, profile photo
 * upload, upcoming tour cards with their notice banners, the buyside agent card, deal cards with
 * deep-link auto launch, and a menu of buttons that each log a tracking event before they
 * navigate. onCreate builds the view binding and activity-scoped view models and attaches
 * observers. onStart fetches tours, and onResume rewires the buttons and redraws the
 * login-dependent views, then repeats that on every login event. Results of started activities
 * come back through onActivityResult, keyed by the request-code constants. The tour fetch callback
 * hands its data to the later view-building step through two fields. The pending camera file is
 * kept in the saved instance state so it survives recreation.
 */
package com.garraro.android.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.garraro.android.R;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.databinding.MyRedfinBinding;
import com.garraro.android.domain.DealUseCase;
import com.garraro.android.domain.DirectAccessUseCase;
import com.garraro.android.domain.GeofenceManager;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.PersonalInformationUseCase;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.domain.UserProfileImageUseCase;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.domain.model.deal.DealSummary;
import com.garraro.android.domain.model.profile.UserProfileImageUrl;
import com.garraro.android.feature.ldp.rifttracker.PremierRiftTracker;
import com.garraro.android.feature.notificationsReminder.NotificationsReminderBannerViewModel;
import com.garraro.android.feature.notificationsReminder.compose.NotificationsReminderBannerCompose;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.feature.statsd.StatsTracker;
import com.garraro.android.fragment.debug.DebugOption;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.Login;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.agent.Agent;
import com.garraro.android.model.agent.AgentType;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.events.SharedSearchLoginGroupUpdatedEvent;
import com.garraro.android.model.events.TourRequestHomeCardClickEvent;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.sharedSearch.LoginGroupInfo;
import com.garraro.android.model.tours.TourDashboardResult;
import com.garraro.android.model.tours.TourRequest;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.http.PersistentCookieStore;
import com.garraro.android.notifications.NotificationController;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.repo.tabs.TabPage;
import com.garraro.android.task.tours.GetUpcomingToursTask;
import com.garraro.android.util.AlertsEmailHelper;
import com.garraro.android.util.ContactIntentBuilder;
import com.garraro.android.util.DeepLinkIntentBuilder;
import com.garraro.android.util.FacebookLoginUtil;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SellerConsultMultiStepDisplayUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.SharingUtil;
import com.garraro.android.util.StringResolver;
import com.garraro.android.util.Util;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.extensions.FileExtKt;
import com.garraro.android.util.extensions.LiveDataExtKt;
import com.garraro.android.util.multiStageUtils.LoginFlowController;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.util.tours.TourDashboardUtil;
import com.garraro.android.view.AgentCardView;
import com.garraro.android.view.DealCardView;
import com.garraro.android.view.HomeCardView;
import com.garraro.android.view.PanelManager;
import com.garraro.android.view.TabNavBarView;
import com.garraro.android.view.TourBanner;
import com.garraro.android.view.TourCardView;
import com.garraro.android.viewmodel.MyRedfinViewModel;
import com.garraro.android.viewmodel.deal.AutoLaunchDealRoomViewModel;
import com.garraro.android.viewmodel.deal.MyRedfinDealRoomViewModel;
import com.garraro.android.viewmodel.favorites.FavoritesViewModel;
import com.garraro.android.viewmodel.feed.FeedBadgeCountViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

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
 * Serves as its own agent card listener and as its own home card favorite and share listener. For
 * that reason the tour cards built in getUpcomingToursTaskOnSuccess receive this activity in three
 * argument slots.
 */
@AndroidEntryPoint
public class MyRedfinActivity
        extends Hilt_MyRedfinActivity
        implements TabbedActivityInterface,
            AgentCardView.EventListener,
            HomeCardView.FavoriteButtonListener,
            HomeCardView.ShareButtonListener {

    private static final String LOG_TAG = "MyRedfinActivity";
    /**
     * Returned by getTrackingPageName, so it is also the page name passed to the deal room login
     * screen. It doubles as the log tag when the tour fetch fails.
     */
    private static final String GA_PAGE_NAME = "my_redfin";
    /**
     * Three spaces go in front of the success message in makeSnackbar. The check icon span then
     * covers only the first character, which leaves two spaces between the icon and the text.
     */
    private static final String SNACKBAR_TAB = "   ";

    /**
     * Request codes matched in onActivityResult. The values 1, 2, 4, 5 and 6 must stay distinct
     * from each other, from the 0 used for launches whose result is ignored, and from the 1000
     * branch that onActivityResult also checks.
     */
    private static final int TOUR_DETAILS_REQUEST = 1;
    private static final int PROFILE_PHOTO_FROM_GALLERY_REQUEST = 2;

    /**
     * Written by the tour task's success callback and read later in getUpcomingToursTaskOnSuccess,
     * after the mobile config arrives. It starts empty, so the size check there works before any
     * fetch.
     */
    private List<TourRequest> tourRequests = new ArrayList<>();
    /**
     * Comes straight from the tour dashboard result and may be null. The reader uses
     * Boolean.TRUE.equals, so null counts as false.
     */
    private Boolean showBaaBanner;
    /**
     * Set just before the camera is launched and cleared once its upload starts. It is written to
     * and read from the instance state bundle so the path survives the activity being recreated
     * while the camera app is in front.
     */
    private File tempUserProfilePhoto = null;
    private static final int PROFILE_PHOTO_FROM_CAMERA_REQUEST = 4;
    private static final int PROFILE_PHOTO_FROM_CAMERA_PERMISSION_REQUEST = 5;
    private static final int DEALROOM_DEEP_LINK_LOGIN_REQUEST = 6;
    /**
     * A site-relative path handed to openRedfinUrl by both the control and the variant find-agent
     * buttons.
     */
    private static final String FIND_REDFIN_AGENT_URL = "/real-estate-agents";
    private static final String TEMP_USER_PROFILE_PHOTO_BUNDLE_KEY = "tempUserProfilePhoto";
    /**
     * Extra keys written by buildIntentForDealRoomAutoLaunch and read by
     * initializeDealRoomAutoLaunchViewModel. Both sides must use the same constants.
     */
    private static final String DEALROOM_AUTO_LAUNCH_URI_EXTRA = "dealroom_auto_launch_uri_extra";
    private static final String DEALROOM_AUTO_LAUNCH_DEAL_ID_EXTRA = "dealroom_auto_launch_deal_id_extra";

    /**
     * Inflated at the start of onCreate. Every view access in this class assumes onCreate has
     * already run.
     */
    protected MyRedfinBinding binding;

    /**
     * Injected fields are filled in by Hilt during super.onCreate. They are therefore available
     * from the rest of onCreate onward.
     */
    @Inject AlertsEmailHelper alertsEmailHelper;
    @Inject DirectAccessUseCase directAccessUseCase;
    @Inject GeofenceManager geofenceManager;
    @Inject GoogleApiClientProvider googleApiClientProvider;
    @Inject LegacyRedfinForegroundLocationManager redfinLocationManager;
    @Inject LoginGroupsInfoUtil loginGroupsInfoUtil;
    @Inject LoginManager loginManager;
    @Inject MobileConfigUseCase mobileConfigUseCase;
    @Inject NotificationController notificationController;
    @Inject PersonalInformationUseCase personalInformationUseCase;
    @Inject PersistentCookieStore persistentCookieStore;
    @Inject PushNotificationManager pushNotificationManager;
    @Inject SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
    @Inject SharedStorage sharedStorage;
    @Inject SharingUtil sharingUtil;
    @Inject StatsDTiming statsD;
    @Inject StatsDUseCase statsDUseCase;
    @Inject UserProfileImageUseCase userProfileImageUseCase;
    @Inject WebviewHelper webviewHelper;
    @Inject DealUseCase dealUseCase;
    @Inject HomeSearchUseCase homeSearchUseCase;
    @Inject PremierRiftTracker premierRiftTracker;
    @Inject ExperimentTracker experimentTracker;
    @Inject RedfinUrlUseCase redfinUrlUseCase;
    @Inject DeepLinkIntentBuilder deepLinkUriResolver;
    @Inject StringResolver stringResolver;
    @Inject SavedSearchUseCase savedSearchUseCase;

    /**
     * Holds the tour request that is running or finished. A non-null value makes onStart skip
     * fetching. Only onStop clears it, and only while the request is still running.
     */
    GetUpcomingToursTask getUpcomingToursTask;
    /**
     * Taken from the included notice layout in onCreate. Only getUpcomingToursTaskOnSuccess sets
     * their text and visibility, and only when there is at least one tour.
     */
    TextView baaIncompleteNoticeTitle;
    TextView baaIncompleteNoticeMessage;

    private MyRedfinViewModel viewModel;
    private FavoritesViewModel favoritesViewModel;
    private MyRedfinDealRoomViewModel myRedfinDealRoomViewModel;
    private NotificationsReminderBannerViewModel notificationsReminderBannerViewModel;
    private FeedBadgeCountViewModel feedBadgeCountViewModel;
    private FacebookLoginUtil facebookLoginUtil;
    /**
     * Built from the launch intent's extras by a factory. It is normally created in
     * handleDealRoomAutoLaunchIfNeeded, and getAutoLaunchDealRoomViewModel creates it on demand if
     * it is still null.
     */
    private AutoLaunchDealRoomViewModel autoLaunchDealRoomViewModel;

    /**
     * The order of steps matters. The binding must exist before any view is touched. The view
     * models must exist before observers are attached. myRedfinDealRoomViewModel must be assigned
     * before handleDealRoomAutoLaunchIfNeeded, because the auto-launch factory turns its state
     * into a flowable.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MyRedfinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (savedInstanceState != null) {
            // Restores the camera output file that onSaveInstanceState stored, so a camera result
            // that arrives after recreation can still upload it.
            tempUserProfilePhoto = (File) savedInstanceState.getSerializable(TEMP_USER_PROFILE_PHOTO_BUNDLE_KEY);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        // This login helper receives the activity-result flowable and the resources.
        // handleLoginLogout uses it to sign out of the social network, and onDestroy releases it.
        facebookLoginUtil = new FacebookLoginUtil(this, getActivityResultFlowable(), getResources(), null, statsD);

        // Logged on every creation, which includes recreation after a configuration change.
        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .section("bottom_tab_nav")
                        .build()
        );

        // Providers scoped to this activity return the same instances after a configuration
        // change, so LiveData already holding a value redelivers it to the new observers.
        viewModel = new ViewModelProvider(this)
                .get(MyRedfinViewModel.class);
        feedBadgeCountViewModel = new ViewModelProvider(this)
                .get(FeedBadgeCountViewModel.class);
        myRedfinDealRoomViewModel = new ViewModelProvider(this)
                .get(MyRedfinDealRoomViewModel.class);
        favoritesViewModel = new ViewModelProvider(this)
                .get(FavoritesViewModel.class);

        observeDealRoomViewModel();
        // Toast, spinner and image URL updates all come from the main view model.
        // updateLoginInformation starts the image load through retrieveUserProfileImage.
        viewModel.getToastEvent()
                .observe(this, toastObserver);
        viewModel.isUserProfileImageLoadingLiveData()
                .observe(this, userProfileImageLoadingObserver);
        viewModel.getUserProfileImageUrlLiveData()
                .observe(this, userProfileImageUrlObserver);
        observeFeedTabCount();

        binding.userProfilePic.setOnClickListener(v -> pickPhotoForUserProfile());
        binding.agentCard.setListener(this);

        // Must run after the deal room view model exists, because the auto-launch view model reads
        // its state stream.
        handleDealRoomAutoLaunchIfNeeded();

        showCareersButton();
        setUpNotificationsReminderBanner();

        // Cached now so the tour callback can set the notice text without going back through the
        // binding.
        baaIncompleteNoticeTitle = binding.baaIncompleteNotice.alertTitle;
        baaIncompleteNoticeMessage = binding.baaIncompleteNotice.alertMessage;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetches only if no task is held in this instance. A task cancelled in onStop is
        // dropped there, so the fetch runs again here. Fresh fetches otherwise come from
        // a tour-changed result or a login.
        if (getUpcomingToursTask == null) {
            getUpcomingTours(getApplicationContext());
        }
    }

    /**
     * When the feature is off, the banner view model is never created and the field stays null.
     * When it is on, the banner's content is bound to that view model.
     */
    private void setUpNotificationsReminderBanner() {
        if (bouncer.isOff(Feature.ANDROID_MY_REDFIN_PUSH_NOTIFICATION_BANNER)) {
            binding.notificationsReminderBanner.setVisibility(View.GONE);
        } else {
            notificationsReminderBannerViewModel = new ViewModelProvider(this)
                    .get(NotificationsReminderBannerViewModel.class);

            binding.notificationsReminderBanner.setVisibility(View.VISIBLE);
            NotificationsReminderBannerCompose.setContent(binding.notificationsReminderBanner, notificationsReminderBannerViewModel);
        }
    }

    /**
     * The badge count is passed with the current login state, so a login change shows up at the
     * next count emission.
     */
    private void observeFeedTabCount() {
        feedBadgeCountViewModel.getBadgeCountState()
                .observe(this, badgeCount -> {
                    TabNavBarView tabNavBar = getTabNavBar();
                    if (tabNavBar != null) {
                        tabNavBar.setBadgeCount(badgeCount, loginManager.isLoggedIn());
                    }
                });
    }

    /**
     * The buttons are rewired on every resume because their visibility depends on the login and
     * feature state. The login-event subscription repeats the same two refreshes on the main
     * thread, and errors on that stream are swallowed.
     */
    @Override
    protected void onResume() {
        super.onResume();

        initializeButtons();
        updateLoginInformation();

        addDisposable(loginManager.getLoginEventProcessor()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginEvent -> {
                    initializeButtons();
                    updateLoginInformation();
                }, throwable -> {}));
    }

    /**
     * The File is stored as a Serializable. A null value is stored as well, which restores to
     * null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (outState != null) {
            outState.putSerializable(TEMP_USER_PROFILE_PHOTO_BUNDLE_KEY, tempUserProfilePhoto);
        }
    }

    /**
     * A logged-out user yields an empty map. Otherwise the map holds two keys, built from the
     * buyside and sellside agents.
     */
    @Override
    protected Map<String, String> getImpressionParams() {
        Login currentLogin = loginManager.getCurrentLogin();
        Map<String, String> paramsMap = new HashMap<>();

        if (currentLogin != null) {
            paramsMap.put("buyside_status", AgentType.getAgentTypeStringForRIFT(currentLogin.getBuysideAgent()));
            paramsMap.put("sellside_status", AgentType.getAgentTypeStringForRIFT(currentLogin.getSellsideAgent()));
        }

        return paramsMap;
    }

    /**
     * The LiveData carries a string resource id. Null emissions are skipped, so clearing the event
     * shows nothing.
     */
    private final Observer<Integer> toastObserver = toastMsgId -> {
        if (toastMsgId != null) {
            Toast.makeText(MyRedfinActivity.this, toastMsgId, Toast.LENGTH_LONG).show();
        }
    };

    private final Observer<Boolean> userProfileImageLoadingObserver = isLoading -> {
        if (isLoading != null) {
            binding.userProfilePicSpinner.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * A null URL falls back to the no-photo drawable. The add-photo icon is shown only for a
     * silhouette image, and pickPhotoForUserProfile reads that icon's visibility to decide whether
     * a photo already exists.
     */
    private final Observer<UserProfileImageUrl> userProfileImageUrlObserver = urlResult -> {
        Glide.with(this)
                .load(urlResult.getUrl())
                .apply(new RequestOptions()
                        .fallback(R.drawable.agent_no_photo)
                        .circleCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.userProfilePic);
        binding.addUserProfilePicIcon.setVisibility(urlResult.isSilhouette() ? View.VISIBLE : View.GONE);
    };

    /**
     * Dispatches on the request code, and the first match wins. The camera-permission branch
     * ignores resultCode and checks only whether the permission is now granted. The deal room
     * login branch also ignores resultCode, so the view model is told about the return even when
     * the login was cancelled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PROFILE_PHOTO_FROM_CAMERA_PERMISSION_REQUEST
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            takeNewPhotoForUserProfile();
        } else if (requestCode == TOUR_DETAILS_REQUEST
                && resultCode == RESULT_OK) {
            // Tours are refetched only when the details screen reports a change. Otherwise the
            // current list stays.
            if (data.getBooleanExtra("com.garraro.android.activity.TourDetailsActivity.TOURCHANGED", false)) {
                getUpcomingTours(getApplicationContext());
            }
        } else if (requestCode == PROFILE_PHOTO_FROM_GALLERY_REQUEST
                && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            try {
                // Loading the bitmap from the content URI can throw. Any exception is logged and a
                // failure toast is shown, and no upload is started.
                uploadProfilePhotoBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), uri));
            } catch (Exception e) {
                Logger.exception(LOG_TAG, "Failed to get bitmap from user's gallery to upload", e);

                Toast.makeText(
                        this,
                        R.string.my_redfin_upload_profile_image_failed_message,
                        Toast.LENGTH_LONG
                ).show();
            }
        } else if (requestCode == PROFILE_PHOTO_FROM_CAMERA_REQUEST
                && resultCode == RESULT_OK) {
            // After the upload starts the field is cleared, so a repeated result with the same
            // code does not upload the file twice.
            if (tempUserProfilePhoto != null) {
                uploadProfilePhotoFile(tempUserProfilePhoto);
                tempUserProfilePhoto = null;
            }
        } else if (requestCode == DEALROOM_DEEP_LINK_LOGIN_REQUEST) {
            autoLaunchDealRoomViewModel.onLogIn();
        } else if (requestCode == 1000 && data != null
                && data.getBooleanExtra("userRegistered", false)) {
            makeSnackbar().show();
        }
    }

    /**
     * The check icon span covers index 0 to 1 of the text, which is the first of the three leading
     * spaces. The snackbar is anchored to the tab bar and gets 10 pixels of bottom padding.
     */
    private Snackbar makeSnackbar() {
        SpannableString text = new SpannableString(
                SNACKBAR_TAB + getResources().getString(R.string.account_create_success)
        );
        text.setSpan(
                new ImageSpan(this, R.drawable.icon_check, DynamicDrawableSpan.ALIGN_BOTTOM),
                0, 1, 0
        );
        Snackbar snackBar = Snackbar.make(getTabNavBar(), text, Snackbar.LENGTH_LONG);
        View view = snackBar.getView();
        view.setPadding(0, 0, 0, 10);
        return snackBar;
    }

    /**
     * The sign-out label is built by formatting, so the name "X" produces "Sign out (X)".
     */
    private void setMyRedfinName(String name) {
        binding.userProfileName.setText(name);
        binding.signout.setText(String.format("Sign out (%s)", name));
    }

    /**
     * The tour container is cleared first, so stale cards disappear even for a logged-out user.
     * The network fetch runs only with a login. Removing the tour notification from the launch
     * intent runs in both cases.
     */
    private void getUpcomingTours(Context context) {
        binding.upcomingTours.removeAllViews();
        if (loginManager.getCurrentLogin() != null) {
            binding.upcomingToursProgressBar.setVisibility(View.VISIBLE);
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.impressionEventBuilder()
                            .section("my_redfin_menu")
                            .target("upcoming_tours")
                            .shouldSendToFA(false)
                            .build()
            );

            // The callback base receives appState and loginManager. This subclass only adds the
            // doExtraWork hooks that fill the fields and update the progress bar.
            getUpcomingToursTask = new GetUpcomingToursTask(context, new GetUpcomingToursTask.UpcomingToursTaskCallback(appState, loginManager) {
                @Override
                public void doExtraWorkOnSuccess(TourDashboardResult result) {
                    // Both results are stored in fields because the views are built later, once
                    // the mobile config is available.
                    tourRequests = result.getUpcomingTours();
                    showBaaBanner = result.getShowBaaBanner();

                    // The tour cards need the mobile config, so building the views waits for it on
                    // the main thread. The subscription is added to the activity's disposables.
                    Disposable disposable = mobileConfigUseCase.getCurrentMobileConfig()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(MyRedfinActivity.this::getUpcomingToursTaskOnSuccess, Logger::exception);
                    addDisposable(disposable);

                    // The spinner is hidden as soon as the config request is subscribed, which can
                    // happen before the cards are added.
                    binding.upcomingToursProgressBar.setVisibility(View.GONE);
                }

                @Override
                public void doExtraWorkOnError(ApiResponse<TourDashboardResult> response, Throwable exception) {
                    Logger.exception(GA_PAGE_NAME, "Error while getting upcoming tours");
                    binding.upcomingToursProgressBar.setVisibility(View.GONE);
                    // Gets the application context passed in from onStart or onActivityResult.
                    // After a login, the activity itself is passed instead.
                    Util.showNetworkExceptionDialog(context, exception, false);
                }
            });
            getUpcomingToursTask.execute();
        }
        // If there are notifications, delete notification now
        Integer notificationId = (Integer) getIntent().getSerializableExtra("com.garraro.android.activity.TourDetailsActivity.NOTIFICATION_ID");
        if (notificationController.getNotificationById(notificationId) != null) {
            notificationController.deleteNotification(getApplicationContext(), notificationId);
        }
    }

    /**
     * The guard drops late callbacks once the activity is finishing or destroyed, or once the user
     * has logged out. With no tours, all three tour sections are hidden. For each tour an optional
     * banner is added first and then its card. Two tours, where only the first has a mapped form
     * state, give the order banner, card, card.
     */
    private void getUpcomingToursTaskOnSuccess(MobileConfigV2 mobileConfig) {
        if (!isDestroyed() && !isFinishing() && loginManager.getCurrentLogin() != null) {
            if (tourRequests.size() > 0) {
                binding.tourDashboardUserWelcomeText.setVisibility(View.VISIBLE);
                binding.upcomingTours.setVisibility(View.VISIBLE);
                binding.upcomingToursDivider.setVisibility(View.VISIBLE);

                // The BAA notice can only appear together with a non-empty tour list. An empty
                // list takes the other branch and leaves the notice as it was.
                if (Boolean.TRUE.equals(showBaaBanner)){
                    binding.baaIncompleteNoticeLayout.setVisibility(View.VISIBLE);
                    baaIncompleteNoticeTitle.setVisibility(View.VISIBLE);
                    baaIncompleteNoticeMessage.setVisibility(View.VISIBLE);
                    baaIncompleteNoticeTitle.setText(R.string.my_redfin_action_required);
                    baaIncompleteNoticeMessage.setText(R.string.my_redfin_baa_incomplete_notice);
                } else {
                    binding.baaIncompleteNoticeLayout.setVisibility(View.GONE);
                }

                for (TourRequest tourRequest : tourRequests) {
                    if (tourRequest.getBrokerageDisclosureFormState() != null) {
                        String brokerageDisclosureFormState = tourRequest.getBrokerageDisclosureFormState();
                        // Only form states that STATE_MAP knows produce a banner. An unknown state
                        // gets no banner, and the tour card is still added below.
                        String state = TourDashboardUtil.STATE_MAP.get(brokerageDisclosureFormState);
                        if (state != null) {
                            TourBanner tourBanner = new TourBanner(this);

                            //Configure the text of the tour banner with required information
                            tourBanner.setBannerText(getString(R.string.my_redfin_action_required), getString(R.string.my_redfin_cat_3_notice));
                            // The acknowledgement text is formatted with the mapped state. The URL
                            // is formatted with the raw form state value.
                            tourBanner.setBannerAction( String.format(getString(R.string.my_redfin_cat_3_acknowledgement), state), String.format(getString(R.string.my_redfin_cat_3_url, brokerageDisclosureFormState)), getString(R.string.my_redfin_cat_3_nav_title));
                            tourBanner.setBannerPadding();

                            //Finally add the tour banner view to the UI of upcoming tours.
                            binding.upcomingTours.addView(tourBanner);
                        }
                    }


                    TourCardView tourCardView = TourCardView.newInstance(this, searchResultDisplayHelperUtil, this, this);
                    tourCardView.setTourData(tourRequest, mobileConfig);
                    binding.upcomingTours.addView(tourCardView);
                }
            } else {
                binding.upcomingTours.setVisibility(View.GONE);
                binding.upcomingToursDivider.setVisibility(View.GONE);
                binding.tourDashboardUserWelcomeText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses EventBus's default thread mode, so it runs on the thread that posted the event. The
     * tour request goes onto the intent through sharedStorage. TOUR_DETAILS_REQUEST lets
     * onActivityResult refetch when the tour changed.
     */
    @Subscribe
    public void onTourRequestClick(TourRequestHomeCardClickEvent event) {
        Intent intent = new Intent(this, TourDetailsActivity.class);
        sharedStorage.putExtraOnIntent(intent, "com.garraro.android.activity.TourDetailsActivity.TOURREQUEST", event.getTourRequest());

        // The status enum's name becomes the tour_status parameter in trackTourCardClick.
        trackTourCardClick("tour_card", event.getTourRequest().getTour().getStatus().name());

        startActivityForResult(intent, TOUR_DETAILS_REQUEST);
    }

    /**
     * Cancels a still-running upcoming tours request.
     */
    @CallSuper
    @Override
    protected void onStop() {
        super.onStop();

        // Only a request still in flight is cancelled. The task reference is cleared after
        // cancelling, so onStart fetches again.
        if (getUpcomingToursTask != null && getUpcomingToursTask.isRunning()) {
            getUpcomingToursTask.cancel();
            getUpcomingToursTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the login helper created in onCreate before the base class tears down.
        facebookLoginUtil.onCleared();
        super.onDestroy();
    }

    /*TabbedActivityInterface Methods*/

    @NonNull
    @Override
    public TabPage getTabPage() {
        return TabPage.MyRedfin.INSTANCE;
    }

    @NonNull
    @Override
    public TabNavBarView getTabNavBar() {
        // Also the anchor view for the account-created snackbar.
        return binding.tabBar;
    }

    /*Buttons*/

    public void initializeButtons() {
        // Called on every resume, on every login event and after logout. setOnClickListener
        // replaces the earlier listener, so listeners do not pile up, and each call resets the
        // visibility of the views it manages.
        updateDebugMenu();

        binding.recentlyViewed.setOnClickListener(v -> {
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("my_redfin_menu")
                            .target("recently_viewed")
                            .shouldSendToRIFT(true)
                            .build()
            );
            Intent intent = new Intent(v.getContext(), RecentlyViewedActivity.class);
            startActivity(intent);
        });

        binding.favorites.setVisibility(View.GONE);
        binding.favorites.setOnClickListener(v -> {
            // The group id may be null, and String.valueOf then sends the text "null" as group_id.
            Long loginGroupId = loginGroupsInfoUtil.primaryLoginGroupId();
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("my_redfin_menu")
                            .target("favorites_button")
                            .params(RiftUtil.getParamMap(
                                    "group_id", String.valueOf(loginGroupId),
                                    "type", "favorites_and_comments")
                            )
                            .shouldSendToFA(false)
                            .build()
            );
            LoginGroupInfo primaryLoginGroup = loginGroupsInfoUtil.getPrimaryGroup();
            Intent intent = new Intent(v.getContext(), FavoritesAndCommentsSearchResultsActivity.class);
            intent.putExtra("FavoritesAndCommentsSearchResultsActivity.DISPLAYING_ADVISER_GROUP", false);
            // Puts a null group id when there is no primary group.
            intent.putExtra("FavoritesAndCommentsSearchResultsActivity.LOGIN_GROUP_ID_KEY", primaryLoginGroup == null ? null : primaryLoginGroup.getGroupId());
            showIntentIfLoggedIn("my_redfin_menu", "favorites_button", intent);
        });

        binding.tours.setVisibility(View.GONE);

        // Past tours are shown and wired only while logged in. A logged-out call hides the button
        // and keeps whatever listener it had before.
        if (loginManager.getCurrentLogin() == null) {
            binding.pastTours.setVisibility(View.GONE);
        } else {
            binding.pastTours.setVisibility(View.VISIBLE);
            binding.pastTours.setOnClickListener(v -> {
                trackingController.legacyTrackEvent(
                        TrackingEventDataBuilderKt.clickEventBuilder()
                                .section("my_redfin_menu")
                                .target("past_tours")
                                .shouldSendToRIFT(false)
                                .build()
                );
                handleRiftActionForButtonClick("past_tours");
                Intent intent = new Intent(v.getContext(), PastToursActivity.class);
                showIntentIfLoggedIn("my_redfin_menu", "past_tours", intent);
            });
        }

        // This visibility does not last. updateLoginInformation runs right after initializeButtons
        // in onResume, in the login-event handler and in the logout path, and its call to
        // displayRedesignedSharedSearchButtons hides this button.
        binding.sharedSearchButton.setVisibility(isLoginGroupVisible() ? View.VISIBLE : View.GONE);
        binding.sharedSearchButton.setOnClickListener(v -> {
            handleRiftActionForButtonClick("cobuyer_homes_button");
            Map<String, String> paramMap = new HashMap<>(1);
            // A missing tag gives a null group_id parameter. The map is created with capacity 1
            // for that single key.
            Long loginGroupId = (Long) v.getTag(R.id.shared_search_id);
            paramMap.put("group_id", loginGroupId != null ? String.valueOf(loginGroupId) : null);
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("my_redfin_menu")
                            .target("cobuyer_homes_button")
                            .params(paramMap)
                            .shouldSendToFA(false)
                            .build()
            );

            doWhenLoggedIn(
                    SignInReason.getDefault(),
                    RegistrationReason.VIEW_MY_REDFIN,
                    "my_redfin_menu",
                    "cobuyer_homes_button",
                    new LoginCallback() {
                        @Override
                        public void onLoginResult(boolean success, Login login) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("id", (Long) v.getTag(R.id.shared_search_id));
                            bundle.putString("title", (String) v.getTag(R.id.shared_search_title));
                            Intent intent = new Intent(v.getContext(), SharedSearchResultsActivity.class);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 0);
                        }
                    }
            );
        });

        // Tracking and launch happen inside the login callback. The launch then goes through
        // showIntentIfLoggedIn, which wraps a second login check with the save-search reason
        // around the same intent.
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
                            trackingController.legacyTrackEvent(
                                    TrackingEventDataBuilderKt.clickEventBuilder()
                                            .section("my_redfin_menu")
                                            .target("saved_searches")
                                            .shouldSendToRIFT(false)
                                            .build()
                            );
                            Intent intent = new Intent(v.getContext(), SavedSearchListActivity.class);
                            showIntentIfLoggedIn(SignInReason.SAVE_SEARCH, "my_redfin_menu", "saved_searches_button", intent);
                        }
                    }
            );
        });

        // With the flag on, the premier impression is logged on every initializeButtons call, not
        // only the first.
        if (bouncer.isOff(Feature.PREMIER_RELAUNCH_NAVIGATION_ANDROID)) {
            binding.redfinPremier.setVisibility(View.GONE);
        } else {
            binding.redfinPremier.setOnClickListener(v -> {
                handleRiftActionForButtonClick("premier");

                webviewHelper.openRedfinUrlInWebView(this,
                        getString(R.string.premier_my_redfin_uri_path),
                        getString(R.string.premier_full_name));
            });

            premierRiftTracker.trackMyRedfinPremierImpression();
        }

        // Both find-agent buttons are wired here. updateAgentViews decides which of them, if
        // either, is visible.
        binding.agentInControlOfExperiment.setOnClickListener(
                (v) -> {
                    handleRiftActionForButtonClick("your_agent_button");

                    trackingController.legacyTrackEvent(
                            TrackingEventDataBuilderKt.clickEventBuilder()
                                    .section("my_redfin_menu")
                                    .target("agent")
                                    .shouldSendToRIFT(false)
                                    .build()
                    );

                    webviewHelper.openRedfinUrl(this, FIND_REDFIN_AGENT_URL);
                }
        );


       binding.agentInVariantOfExperiment.setOnClickListener(
                (v) -> {
                    handleRiftActionForButtonClick("find_an_agent");
                    webviewHelper.openRedfinUrl(this, FIND_REDFIN_AGENT_URL);
                }
        );

        // Sign in and join both go through handleLoginLogout. These buttons sit in loginLayout,
        // which is visible only when logged out, so the login branch runs.
        binding.signin.setOnClickListener(v -> {
            handleRiftActionForButtonClick("sign_in_button");
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("my_redfin_menu")
                            .target("sign_in")
                            .build()
            );
            handleLoginLogout(SignInReason.HOME_SIGN_IN, RegistrationReason.JOIN_REDFIN, "my_redfin_menu", "sign_in");
        });

        binding.join.setOnClickListener(v -> {
            // The join count is recorded through both the stats use case and the direct statsD
            // increment.
            statsDUseCase.countTracker(new StatsTracker.JoinCount());
            safeStatsIncrement(new StatsTracker.JoinCount());
            handleRiftActionForButtonClick("join_button");
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("my_redfin_menu")
                            .target("join")
                            .build()
            );

            handleLoginLogout(SignInReason.HOME_JOIN, RegistrationReason.JOIN_REDFIN, "my_redfin_menu", "join");
        });

        binding.settings.setOnClickListener(v -> {
            handleRiftActionForButtonClick("settings_button");
            handleSettingsButtonClick();
        });

        binding.getHelp.setOnClickListener(v -> {
            handleRiftActionForButtonClick("get_help_button");
            webviewHelper.openUrl(this, getString(R.string.my_redfin_get_help_link));
        });


        // Automatic login is turned off before logout. handleLoginLogout gets null reasons because
        // the logged-in branch never uses them.
        binding.signout.setOnClickListener(v -> {
            loginManager.disableAutomaticLogin();
            handleRiftActionForButtonClick("sign_out_button");
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("my_redfin_menu")
                            .target("sign_out")
                            .shouldSendToRIFT(false)
                            .build()
            );

            handleLoginLogout(null, null, "my_redfin_menu", "sign_out");
        });


        binding.openHouses.setOnClickListener(v -> {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("my_redfin_menu")
                    .target("open_house_schedule")
                    .clickResult("success")
                    .build());

            showIntentIfLoggedIn("my_redfin_menu", "open_house_schedule",
                    new Intent(this, OpenHouseActivity.class));
        });

        binding.sellerConsult.setOnClickListener(view -> {
            handleRiftActionForButtonClick("sell_your_home");
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("my_redfin_menu")
                            .target("sell_your_home")
                            .shouldSendToRIFT(false)
                            .build()
            );
            SellerConsultMultiStepDisplayUtil.displaySellerConsult(this, InquirySource.SELLER_CONSULTATION_MY_REDFIN, displayUtil, null, bouncer);
        });

        // With the variant on, an impression for the rent listing button is logged on every
        // initializeButtons call.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_RENTALS_LIST_FOR_RENT_NAVIGATION)) {

            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("my_redfin_menu")
                    .target("list_rent")
                    .build());

            binding.listMyHomeForRent.setOnClickListener(v -> {
                webviewHelper.openRedfinUrlInWebView(this, "/rentals/list-my-home-for-rent",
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
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("my_redfin_menu")
                            .target("careers")
                            .clickResult("success")
                            .build()
            );

            Uri.Builder uriBuilder = new Uri.Builder()
                    .scheme("https")
                    .authority(redfinUrlUseCase.getWebServer())
                    .path("/careers/departments")
                    .appendQueryParameter("inApp", "true");

            webviewHelper.openUrl(this, uriBuilder.build().toString());
        });

        binding.classesAndEvents.setOnClickListener(v -> {
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("my_redfin_menu")
                            .target("classes_and_events_button")
                            .build()
            );
            Uri.Builder uriBuilder = new Uri.Builder()
                    .scheme("https")
                    .authority(redfinUrlUseCase.getWebServer())
                    .path("/buy-a-home/classes-and-events")
                    .appendQueryParameter("inApp", "true");

            // The businessMarket parameter is appended only when a last-used market id exists.
            // Otherwise the URL has only the inApp parameter.
            if (homeSearchUseCase.getLastUsedBusinessMarketId() != null) {
                uriBuilder.appendQueryParameter("businessMarket", String.valueOf(
                        homeSearchUseCase.getLastUsedBusinessMarketId()));
            }

            webviewHelper.openUrl(this, uriBuilder.build().toString());
        });
    }

    /**
     * Switches the logged-out and logged-in layouts and the visibility of the sign-out button. The
     * action bar is shown when logged out and hidden when logged in. A logged-in call also
     * refetches the profile image. The tour sections are only hidden here, and only
     * getUpcomingToursTaskOnSuccess shows them. Every path ends by redrawing the login group
     * buttons.
     */
    public void updateLoginInformation() {
        final Login currentLogin = loginManager.getCurrentLogin();

        if (currentLogin == null) {
            binding.loginLayout.setVisibility(View.VISIBLE);
            binding.userProfileLayout.setVisibility(View.GONE);
            binding.signout.setVisibility(View.GONE);
            binding.upcomingTours.setVisibility(View.GONE);
            binding.upcomingToursDivider.setVisibility(View.GONE);
            binding.tourDashboardUserWelcomeText.setVisibility(View.GONE);
            updateAgentViews(null);
            if (getSupportActionBar() != null) {
                getSupportActionBar().show();
            }
        } else {
            setMyRedfinName(currentLogin.getName());
            binding.loginLayout.setVisibility(View.GONE);
            binding.userProfileLayout.setVisibility(View.VISIBLE);
            binding.signout.setVisibility(View.VISIBLE);
            viewModel.retrieveUserProfileImage();
            updateAgentViews(currentLogin.getBuysideAgent());
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
        }

        updateLoginGroup();
    }

    private void safeStatsIncrement(StatsTracker statsTracker) {
        // Increments the statsD counter named by the tracker's event name.
        statsD.increment(statsTracker.getEventName());
    }

    /**
     * The prior card visibility is captured so the impression fires only on a change from GONE to
     * VISIBLE. On the first logged-in call with an agent, the card goes from GONE to VISIBLE and
     * is logged. On the next resume it is already VISIBLE and nothing is logged.
     */
    private void updateAgentViews(Agent buysideAgent) {
        int originalVisibility = binding.agentCard.getVisibility();

        binding.myAgentText.setVisibility(buysideAgent == null ? View.GONE : View.VISIBLE);
        binding.agentCard.setVisibility(buysideAgent == null ? View.GONE : View.VISIBLE);
        binding.agentCard.setAgent(buysideAgent);

        // the experiment variant shows the find-agent button; otherwise the control button is shown
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_MOVE_FIND_AGENT_HIGHER_MY_REDFIN)) {
            binding.agentInControlOfExperiment.setVisibility(View.GONE);
            // In the variant, the find-agent button depends only on whether an agent is missing,
            // so logged-out users see it too. The control button also requires a login.
            binding.agentInVariantOfExperiment.setVisibility(buysideAgent != null ? View.GONE : View.VISIBLE);
        } else {
            binding.agentInVariantOfExperiment.setVisibility(View.GONE);
            binding.agentInControlOfExperiment.setVisibility(loginManager.isLoggedIn() && buysideAgent == null ? View.VISIBLE : View.GONE);
        }



        // if the agent card has just become visible, track an impression
        if (originalVisibility == View.GONE && binding.agentCard.getVisibility() == View.VISIBLE) {
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.impressionEventBuilder()
                            .section("agent_card")
                            .build()
            );
        }
    }

    public void updateLoginGroup() {
        displayRedesignedSharedSearchButtons();
    }

    /**
     * Resets the favorites label and hides both the co-buyer button and the adviser list. It then
     * rebuilds one button per adviser group when logged in and the login group info is loaded. In
     * setCompoundDrawablesWithIntrinsicBounds, a resource id of 0 means no drawable, so the jewel
     * appears only when there are unread comments.
     */
    private void displayRedesignedSharedSearchButtons() {

        // set favorites button text
        binding.favorites.setText(R.string.my_redfin_favorites_and_comments);

        // hide co-buyer homes
        binding.sharedSearchButton.setVisibility(View.GONE);

        // hide adviser groups
        binding.adviserGroupsList.setVisibility(View.GONE);

        // update new comment jewel
        final int newCommentJewel = loginGroupsInfoUtil.hasUnreadCommentsInPrimaryGroup() ? R.drawable.new_data_jewel : 0;
        final int favoritesIcon = R.drawable.icon_favorite;
        binding.favorites.setCompoundDrawablesWithIntrinsicBounds(favoritesIcon, 0, newCommentJewel, 0);

        // The group list is cleared before rebuilding, so repeated calls do not duplicate buttons.
        // It stays hidden when the adviser group list is empty.
        if (isLoginGroupVisible() && appState.getLoginGroupsInfo() != null) {

            binding.adviserGroupsList.removeAllViews();
            List<LoginGroupInfo> adviserGroups = loginGroupsInfoUtil.getAdviserGroups();
            for(LoginGroupInfo group : adviserGroups) {
                // Uses the four-argument View constructor so the navigation button style is
                // applied as the default style resource.
                Button button = new Button(this, null, 0, R.style.Button_Navigation);
                button.setText(group.getGroupName());

                // update new comment jewel
                final int newGroupCommentJewel = loginGroupsInfoUtil.hasUnreadCommentsInGroup(group.getGroupId()) ? R.drawable.new_data_jewel : 0;
                final int sharedSearchIcon = R.drawable.icon_shared_search;
                button.setCompoundDrawablesWithIntrinsicBounds(sharedSearchIcon, 0, newGroupCommentJewel, 0);
                binding.adviserGroupsList.addView(button, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                // The id is captured per iteration, so each button opens its own group with the
                // adviser flag set to true.
                Long loginGroupId = group.getGroupId();
                button.setOnClickListener(
                        favorites -> {
                            Intent intent = new Intent(favorites.getContext(), FavoritesAndCommentsSearchResultsActivity.class);
                            intent.putExtra("FavoritesAndCommentsSearchResultsActivity.DISPLAYING_ADVISER_GROUP", true);
                            intent.putExtra("FavoritesAndCommentsSearchResultsActivity.LOGIN_GROUP_ID_KEY", loginGroupId);
                            showIntentIfLoggedIn("my_redfin", "shared_favorites_tab", intent);
                        }
                );
            }
            if (adviserGroups.size() > 0) {
                binding.adviserGroupsList.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Protected so subclasses can change it. Here it is true exactly when a login is present.
     */
    protected boolean isLoginGroupVisible() {
        return loginManager.getCurrentLogin() != null;
    }

    /**
     * When logged out, it asks for login and then runs doWhenLoggedInRunnable. When logged in, it
     * logs out. doFinally runs whether the logout completes, fails or is disposed. It then signs
     * out of the social network and redraws only if the activity is still alive.
     */
    protected void handleLoginLogout(final SignInReason signInReason, final RegistrationReason registrationReason, final String sectionName, final String targetName) {
        final Login currentLogin = loginManager.getCurrentLogin();

        if (currentLogin == null) {
            doWhenLoggedIn(
                    signInReason,
                    registrationReason,
                    sectionName,
                    targetName,
                    doWhenLoggedInRunnable
            );
        } else {
            compositeDisposable.add(
                    doLogout(this)
                            .doFinally(() -> {
                                facebookLoginUtil.signOutOfSocialNetwork();
                                if (!isDestroyed() && !isFinishing()) {
                                    initializeButtons();
                                    updateLoginInformation();
                                }
                            })
                            .subscribe()
            );
        }
    }

    /**
     * Refreshes everything that depends on a new login. It fills the saved searches, redraws the
     * login views, registers for push notifications with errors logged, checks the saved-search
     * alert emails and refetches the upcoming tours.
     */
    private final LoginCallback doWhenLoggedInRunnable = new LoginCallback() {
        @Override
        public void onLoginResult(boolean success, Login login) {
            savedSearchUseCase.populateSavedSearches();
            updateLoginInformation();
            Disposable disposable = pushNotificationManager.register().subscribe(
                    () -> {},
                    e -> Logger.exception(LOG_TAG, "Error registering for push notifications", e));
            addDisposable(disposable);
            alertsEmailHelper.checkForSavedSearches(MyRedfinActivity.this, false);
            getUpcomingTours(MyRedfinActivity.this);
        }
    };

    /*Debug*/

    public void updateDebugMenu() {
        // The debug list is built only once, while the container has no children. Later calls only
        // refresh each existing button from the DebugOption stored in its tag, so every child must
        // be a Button tagged that way.
        binding.debugOptionLayout.setVisibility(
                debugSettingsUseCase.isInDebugMode() ? View.VISIBLE : View.GONE);

        if (debugSettingsUseCase.isInDebugMode()) {
            if (binding.debugOptionLayout.getChildCount() == 0) {
                for (final DebugOption option : DebugOption.Companion.getDebugOptions(
                        alertsEmailHelper,
                        appState,
                        bouncer,
                        debugSettingsUseCase,
                        directAccessUseCase,
                        geofenceManager,
                        googleApiClientProvider,
                        loginManager,
                        persistentCookieStore,
                        redfinLocationManager,
                        saveAppStateRequester,
                        appOnboardingUseCase)) {
                    // display flag 1 marks options shown on this screen
                    if ((option.getDisplayFlags() & 1) == 1) {
                        // Inflated without a parent, so the layout params are set explicitly
                        // before the button is added.
                        final Button debugOption = (Button) getLayoutInflater().inflate(R.layout.debug_option, null);
                        debugOption.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        option.setButtonDisplay(debugOption);
                        debugOption.setOnClickListener((v) -> option.onClick(this, 1));
                        debugOption.setTag(option);
                        binding.debugOptionLayout.addView(debugOption);
                    }
                }
            } else {
                for (int i = 0; i < binding.debugOptionLayout.getChildCount(); i++) {
                    final Button debugOption = (Button) binding.debugOptionLayout.getChildAt(i);
                    ((DebugOption) debugOption.getTag()).setButtonDisplay(debugOption);
                }
            }
        }
    }

    protected void showIntentIfLoggedIn(
                final SignInReason signInReason,
                final RegistrationReason registrationReason,
                final String sectionName,
                final String buttonName,
                final Intent intent) {
        // The login UI is refreshed before launching. Request code 0 has no branch in
        // onActivityResult, so its result is ignored.
        doWhenLoggedIn(signInReason, registrationReason, sectionName, buttonName,
                new LoginCallback() {
                    @Override
                    public void onLoginResult(boolean success, Login login) {
                        updateLoginInformation();
                        startActivityForResult(intent, 0);
                    }
                });
    }

    /**
     * Starts the intent once the user is logged in, using the "view My Redfin" registration reason.
     */
    protected void showIntentIfLoggedIn(
                final SignInReason signInReason,
                final String sectionName,
                final String buttonName,
                final Intent intent) {
        showIntentIfLoggedIn(signInReason, RegistrationReason.VIEW_MY_REDFIN, sectionName, buttonName, intent);
    }

    /**
     * Starts the intent once the user is logged in, using the home join sign-in reason.
     */
    protected void showIntentIfLoggedIn(
                final String sectionName,
                final String buttonName,
                final Intent intent) {
        showIntentIfLoggedIn(SignInReason.HOME_JOIN, sectionName, buttonName, intent);
    }

    private void handleRiftActionForButtonClick(String buttonNameValue) {
        // Logs a click in the menu section with the FA flag off. Several buttons also log a second
        // click event with a different target, so one tap can produce two events.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("my_redfin_menu")
                .target(buttonNameValue)
                .shouldSendToFA(false)
                .build());
    }

    private void handleSettingsButtonClick() {
        Intent intent = new Intent(this, SettingsActivity.class);
        startActivity(intent);
    }

    /**
     * Only the feed destination carries parameters, built from the current badge count and the
     * login state. Every other destination sends null params.
     */
    @Override
    public void trackTabSwitch(String bottomNavDestination) {
        Map<String, String> params = null;
        if (bottomNavDestination.equals("feed_button")) {
            params = binding.tabBar.getRiftParamsForNHFYNavClick(
                    feedBadgeCountViewModel.getBadgeCountState().getValue(),
                    loginManager.isLoggedIn());
        }

        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("bottom_tab_nav")
                        .target(bottomNavDestination)
                        .params(params)
                        .build()
        );
    }

    /**
     * The tour_status parameter is attached only for the tour_card target.
     */
    public void trackTourCardClick(String target, String tourStatus) {
        Map<String, String> params = null;
        if (target.equals("tour_card")) {
            params = RiftUtil.getParamMap("tour_status", tourStatus);
        }

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("upcoming_tours")
                .target(target)
                .params(params)
                .build()
        );
    }

    /**
     * Delivered on the main thread because it redraws views. updateLoginInformation also rebuilds
     * the login group buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginGroupUpdated(SharedSearchLoginGroupUpdatedEvent event) {
        updateLoginInformation();
    }

    /* Agent Card */

    @Override
    public void onAgentCardClicked(Agent buysideAgent) {
        if (buysideAgent != null && buysideAgent.getAgentUrl() != null) {
            webviewHelper.openRedfinUrl(this, buysideAgent.getAgentUrl());
            trackAgentCardInteration("agent_profile_button");
        }
    }

    @Override
    public void onAgentSMSButtonClicked(Agent buysideAgent) {
        if (buysideAgent != null && buysideAgent.getContactPhoneNumber() != null) {
            startActivity(ContactIntentBuilder.buildSmsIntent(buysideAgent.getContactPhoneNumber()));
            trackAgentCardInteration("text_button");
        }
    }

    @Override
    public void onAgentCallButtonClicked(Agent buysideAgent) {
        // When no app can handle the call intent, a dialog shows the agent's name and number
        // instead. The call_button event is logged either way.
        if (buysideAgent != null && buysideAgent.getContactPhoneNumber() != null) {
            try {
                startActivity(ContactIntentBuilder.buildCallIntent(buysideAgent.getContactPhoneNumber()));
            } catch (ActivityNotFoundException e) {
                new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.call_agent_prompt, buysideAgent.getFullName(), buysideAgent.getContactPhoneNumber()))
                        .setPositiveButton(R.string.ok, null)
                        .create()
                        .show();
            }
            trackAgentCardInteration("call_button");
        }
    }

    @Override
    public void onAgentEmailButtonClicked(Agent buysideAgent) {
        if (buysideAgent != null && buysideAgent.getEmail() != null) {
            startActivity(ContactIntentBuilder.buildEmailIntent(buysideAgent.getEmail()));
            trackAgentCardInteration("email_button");
        }
    }

    private void trackAgentCardInteration(String target) {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("agent_card")
                .target(target)
                .build());
    }

    /* Photo Upload */

    private void pickPhotoForUserProfile() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.my_redfin_upload_photo_dialog_title)
                .setMessage(R.string.my_redfin_upload_photo_dialog_message)
                .setNegativeButton(
                        R.string.my_redfin_upload_photo_dialog_from_gallery,
                        (dialog, which) -> {
                            pickPhotoForUserProfileFromGallery();
                            trackUploadUserPhotoOption("choose_photo_button");
                        }
                )
                .setPositiveButton(
                        R.string.my_redfin_upload_photo_dialog_new_picture,
                        (dialog, which) -> {
                            // The camera is not opened here. onActivityResult's first branch calls
                            // takeNewPhotoForUserProfile under this request code once the camera
                            // permission is granted.
                            startPermissionRequest(
                                    Manifest.permission.CAMERA,
                                    R.string.my_redfin_request_camera_permission_rationale,
                                    PROFILE_PHOTO_FROM_CAMERA_PERMISSION_REQUEST
                            );
                            trackUploadUserPhotoOption("take_photo_button");
                        }
                )
                .create()
                .show();

        boolean currentlyHasPhoto = binding.addUserProfilePicIcon.getVisibility() == View.GONE;
        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("user_profile")
                        .target("profile_photo")
                        .params(RiftUtil.getParamMap(
                                "currently_has_photo", Boolean.toString(currentlyHasPhoto)))
                        .build()
        );
    }

    private void trackUploadUserPhotoOption(String target) {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("photo_options")
                .target(target)
                .faScreenName("profile_photo_selector")
                .build());
    }

    private void pickPhotoForUserProfileFromGallery() {
        // The document picker returns a content URI in the result data, which onActivityResult
        // decodes into a bitmap.
        startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("image/*"),
                PROFILE_PHOTO_FROM_GALLERY_REQUEST
        );
    }

    private void takeNewPhotoForUserProfile() {
        try {
            // The file is created in the cache directory with the user_profile_pic prefix and a
            // .jpg suffix. The camera gets a shareable URI for it as EXTRA_OUTPUT and writes the
            // image into that file. If creating the file fails, the error is logged and the camera
            // is not started.
            tempUserProfilePhoto = File.createTempFile(
                    "user_profile_pic",
                    ".jpg",
                    getCacheDir()
            );

            tempUserProfilePhoto.deleteOnExit();
            Uri tempPhotoUri = FileExtKt.getShareableUri(tempUserProfilePhoto, getApplicationContext());

            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            .putExtra(MediaStore.EXTRA_OUTPUT, tempPhotoUri),
                    PROFILE_PHOTO_FROM_CAMERA_REQUEST
            );
        } catch (IOException io) {
            Logger.exception("MyRedfin", "Error creating temp file for camera capture", io);
        }
    }

    /**
     * The camera path uploads the file directly. The gallery path hands a bitmap and the cache
     * directory to the view model. Both log the same upload event.
     */
    private void uploadProfilePhotoFile(File file) {
        viewModel.uploadUserProfileImageFile(file);
        trackUserProfilePhotoUploadEvent();
    }

    private void uploadProfilePhotoBitmap(Bitmap bitmap) {
        viewModel.uploadUserProfileBitmap(bitmap, getCacheDir());
        trackUserProfilePhotoUploadEvent();
    }

    private void trackUserProfilePhotoUploadEvent() {
        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .faScreenName("profile_photo_selector")
                        .section("photo_options")
                        .target("upload_photo_button")
                        .build()
        );
    }

    /* Global Nav Redesign Buttons */
    private void showCareersButton() {
        binding.careersButton.setVisibility(View.VISIBLE);
    }

    /*Deal Room*/

    private void observeDealRoomViewModel() {
        // Any state other than ActiveDeals clears the deal section.
        myRedfinDealRoomViewModel.getState().observe(this, state -> {
            if (state instanceof MyRedfinDealRoomViewModel.State.ActiveDeals) {
                updateDealRoom(((MyRedfinDealRoomViewModel.State.ActiveDeals) state).getDealList());
            } else {
                updateDealRoom(Collections.emptyList());
            }
        });
    }

    /**
     * The cards are rebuilt from scratch on each emission. The section is hidden for an empty
     * list, and the impression is logged once per non-empty update.
     */
    private void updateDealRoom(List<DealSummary> deals) {
        binding.dealsList.removeAllViews();
        binding.dealsSection.setVisibility(deals.isEmpty() ? View.GONE : View.VISIBLE);
        for (DealSummary requirement : deals) {
            binding.dealsList.addView(getDealCardView(requirement));
        }
        if (!deals.isEmpty()) {
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.impressionEventBuilder()
                            .section("deal_room_card")
                            .build()
            );
        }
    }

    private void observeDealRoomAutoLaunchViewModel() {
        // PendingAutoLaunch shows the loading panel and PendingLogin starts the login screen. Any
        // other state hides panels only while the loading panel is up, so an error panel from an
        // AccessDenied event stays visible.
        autoLaunchDealRoomViewModel.getAutoLaunchState().observe(this, state -> {
            if (state instanceof AutoLaunchDealRoomViewModel.AutoLaunchState.PendingAutoLaunch) {
                getPanelManager().showLoading();
            } else if (state instanceof AutoLaunchDealRoomViewModel.AutoLaunchState.PendingLogin) {
                requestLoginForDealRoomAutoLaunch();
            } else if (getPanelManager().isShowing(PanelManager.PanelType.LOADING)) {
                getPanelManager().hidePanels();
            }
        });
        autoLaunchDealRoomViewModel.getAutoLaunchEvent().observe(this, event -> {
            if (event instanceof AutoLaunchDealRoomViewModel.AutoLaunchEvent.AccessDenied) {
                AutoLaunchDealRoomViewModel.AutoLaunchEvent.AccessDenied accessDenied =
                        (AutoLaunchDealRoomViewModel.AutoLaunchEvent.AccessDenied) event;
                showInvalidAccessToDealErrorMessage(accessDenied.getUserEmailAddress(), accessDenied.getDealId());
            } else if (event instanceof AutoLaunchDealRoomViewModel.AutoLaunchEvent.ShowMobileWebFallback) {
                navigateToMobileWebDealRoom(Uri.parse(
                        ((AutoLaunchDealRoomViewModel.AutoLaunchEvent.ShowMobileWebFallback) event).getUrl()));
            } else if (event instanceof AutoLaunchDealRoomViewModel.AutoLaunchEvent.ShowDeal) {
                navigateToDeal(((AutoLaunchDealRoomViewModel.AutoLaunchEvent.ShowDeal) event).getDealId());
            }
        });
    }

    private void navigateToDeal(long dealId) {
        startActivity(DealActivity.IntentBuilder.forDeal(this, dealId));
    }

    private void navigateToMobileWebDealRoom(Uri uri) {
        startActivity(deepLinkUriResolver.getBrowserFallBackIntent(this, uri));
    }

    /**
     * Uses DEALROOM_DEEP_LINK_LOGIN_REQUEST so onActivityResult calls onLogIn on the view model
     * when the login screen returns.
     */
    private void requestLoginForDealRoomAutoLaunch() {
        Intent intent = LoginActivity.IntentBuilder.forLogin(
                this,
                SignInReason.DEAL_ROOM_DEEP_LINK, RegistrationReason.JOIN_REDFIN,
                getTrackingPageName(), "", "", "", false,
                LoginFlowController.FlowState.SIGN_IN
        );
        startActivityForResult(intent, DEALROOM_DEEP_LINK_LOGIN_REQUEST);
    }

    private void showInvalidAccessToDealErrorMessage(String emailAddress, long dealId) {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("buyerdashboard_error")
                .build());

        // An empty address picks the message variant that has only the deal id.
        String errorMessage = emailAddress.isEmpty()
                ? getString(R.string.deal_auto_launch_error_message_blank_email, dealId)
                : getString(R.string.deal_auto_launch_error_message, emailAddress, dealId);
        
        String errorTitle = getString(R.string.deal_auto_launch_error_title);
        
        // The lambdas return Unit.INSTANCE because they implement Kotlin function types. The OK
        // action just hides the panels.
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
    
    private DealCardView getDealCardView(DealSummary requirement) {
        DealCardView dealCardView = new DealCardView(this);
        dealCardView.setDealSummary(requirement);
        // Each card opens its own deal and logs the button click.
        dealCardView.setDealAction(() -> {
            startActivity(DealActivity.IntentBuilder.forDeal(this, requirement.getDealId()));
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("deal_room_card")
                    .target("go_to_deal_room_button")
                    .build());
            return Unit.INSTANCE;
        });
        return dealCardView;
    }

    /**
     * The order is required. The view model must exist before it is observed, and it is observed
     * before handleAutoLaunchIfAble so the first state and event it emits are not missed.
     */
    private void handleDealRoomAutoLaunchIfNeeded() {
        initializeDealRoomAutoLaunchViewModel();
        observeDealRoomAutoLaunchViewModel();
        getAutoLaunchDealRoomViewModel().handleAutoLaunchIfAble();
    }

    private void initializeDealRoomAutoLaunchViewModel() {
        String uri = getIntent().getStringExtra(DEALROOM_AUTO_LAUNCH_URI_EXTRA);
        Long dealId = (Long) getIntent().getSerializableExtra(DEALROOM_AUTO_LAUNCH_DEAL_ID_EXTRA);
        // A missing URI turns auto launch off and passes an empty string. The deal id may be null.
        // After recreation, the provider returns the existing view model, and these factory
        // arguments are not used.
        boolean canAutoLaunch = uri != null;

        this.autoLaunchDealRoomViewModel = ViewModelProviders.of(this, new AutoLaunchDealRoomViewModel.Factory(
                uri != null ? uri : "",
                loginManager,
                LiveDataExtKt.toFlowable(myRedfinDealRoomViewModel.getState()),
                bouncer,
                canAutoLaunch,
                dealId,
                statsDUseCase
        )).get(AutoLaunchDealRoomViewModel.class);
    }

    private AutoLaunchDealRoomViewModel getAutoLaunchDealRoomViewModel() {
        if (autoLaunchDealRoomViewModel == null) {
            initializeDealRoomAutoLaunchViewModel();
        }
        return autoLaunchDealRoomViewModel;
    }

    public static Intent buildIntentForDealRoomAutoLaunch(Context context, String uri, Long dealId) {
        Intent intent = new Intent(context, MyRedfinActivity.class);
        intent.putExtra(DEALROOM_AUTO_LAUNCH_URI_EXTRA, uri);
        // A boxed Long is Serializable, so this resolves to the Serializable overload. That
        // matches the getSerializableExtra read on the other side, and a null id is stored as
        // null.
        intent.putExtra(DEALROOM_AUTO_LAUNCH_DEAL_ID_EXTRA, dealId);
        return intent;
    }

    @Override
    public void onFavoriteChanged(@NonNull HomeCardView cardView, long itemPosition, boolean nextValue) {
        IHome home = cardView.getData().getHome();
        if (home == null) {
            Logger.exception(LOG_TAG, "Could not find home during favorite change");
            return;
        }

        // nextValue true passes 0 and false passes 1. A failed toggle puts the card's heart back.
        // A successful one has the card observe the favorite and shortlist event streams.
        favoritesViewModel.onToggleFavorite(home, nextValue ? 0 : 1)
            .observe(this, result -> {
                if (!result.isSuccess()) {
                    cardView.setFavorite(!nextValue);
                } else {
                    cardView.observeFavoriteEvents(favoritesViewModel.getFavoriteEvents());
                    cardView.observeShortlistEvents(favoritesViewModel.getShortlistEvents());
                    cardView.observeEditShortlistEvents(favoritesViewModel.getUpdateShortlistEvents());
                }
            });
    }

    @Override
    public void onShareButtonClicked(@NonNull HomeCardView cardView, long itemPosition) {
        // A card with no home is logged and ignored, and no share event is sent.
        IHome home = cardView.getData().getHome();
        if (home == null) {
            Logger.exception(LOG_TAG, "Could not find home during share button click");
            return;
        }
        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("home_card")
                        .target("share_button")
                        .build()
        );
        handleShareClicked(home);
    }

    private void handleShareClicked(IHome home) {
        addDisposable(
            sharingUtil.getShareHomeIntent(home)
                .subscribe(intent -> {
                    // A null share intent starts nothing.
                    if (intent != null) {
                        startActivity(intent);
                    }
                })
        );
    }

    @Override
    public String getTrackingPageName() {
        return GA_PAGE_NAME;
    }
}
