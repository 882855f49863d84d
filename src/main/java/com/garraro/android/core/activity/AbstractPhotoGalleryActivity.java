/*
 * Base full-screen photo gallery screen. It reads the photo data and the home from the launching
 * intent, sets up favorites handling and an action bar helper, and tracks photo impressions and
 * screen rotations. launchPhotoGallery opens the lightbox class on tablets and the viewer class on
 * other devices, using a shared-element transition. For tour flows, the gallery writes flags into
 * its own intent, sets RESULT_OK and finishes, so the caller starts the flow. Ask-a-question,
 * partner tour checkout, builder and seller consultation flows are started directly from here.
 * onCreate must run first because photoData, home and actionBarHelper are used by the menu and by
 * every flow.
 */
package com.garraro.android.core.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.favorites.FavoritesTracker;
import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace;
import com.garraro.android.core.analytics.performance.availability.PhotoGalleryTourCheckoutSpan;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.feature.activityResultContracts.PhotoGalleryResultContract;
import com.garraro.android.core.feature.ldp.builderAaqForm.activity.BuilderAaqFormActivity;
import com.garraro.android.core.feature.ldp.builderTourCheckoutForm.BuilderTourCheckoutActivity;
import com.garraro.android.core.feature.ldp.uimodels.CurrentExistingTour;
import com.garraro.android.core.feature.sellerConsultationFlow.PartnerSellerConsultationFlowActivityContract;
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoPartner;
import com.garraro.android.core.feature.tourCheckout.partner.activity.PartnerTourCheckoutActivity;
import com.garraro.android.core.fragment.ErrorDialogFragment;
import com.garraro.android.core.model.AnalyticsDetailsPageType;
import com.garraro.android.core.model.AskAnAgentResult;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.agent.Agent;
import com.garraro.android.core.model.agent.AgentType;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.ListingType;
import com.garraro.android.core.model.homes.PhotoGalleryData;
import com.garraro.android.core.modules.askAQuestion.AskAQuestionActivityIntents;
import com.garraro.android.core.util.ContactIntentBuilder;
import com.garraro.android.core.util.PhotoGalleryActionBarHelper;
import com.garraro.android.core.util.PhotoGalleryViewerHelper;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.SellerConsultMultiStepDisplayUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.view.favorites.FavoritesUtilsKt;
import com.garraro.android.core.view.snackbar.favorites.FavoritesBridgeSnackbarHelper;
import com.garraro.android.core.viewmodel.favorites.FavoritesEventBridge;
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.util.DisplayUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import redfin.search.protos.DetailsPageType;

import javax.inject.Inject;

public abstract class AbstractPhotoGalleryActivity extends AbstractRedfinActivity {
    /**
     * Extra keys written onto the result intent so the caller can tell which tour flow to start
     * and, for an existing tour, which tour to add to.
     */
    public static final String START_SCHEDULE_TOUR_FLOW = "startScheduleTourFlow";
    public static final String START_ADD_TO_EXISTING_TOUR_FLOW = "startAddToExistingTourFlow";
    public static final String START_ADD_TO_EXISTING_TOUR_FLOW_CURRENT_TOUR = "startAddToExistingTourFlowCurrentTour";

    public static final String FAVORITE_TYPE = "favoriteType";
    public static final String SWIPED_IMAGE = "swipedImage";
    /**
     * launchPhotoGallery writes HOME_DATA and PHOTO_DATA, and onCreate reads them back.
     */
    public static final String HOME_DATA = "homeData";
    public static final String IS_SHORTLISTED = "isShortlisted";
    public static final String PHOTO_DATA = "photoData";
    public static final String COMPLETED_SIGNIN = "completedSignIn";
    public static final String DELETE_POSITIONS = "deletePositions";

    private static final String TAG = "PhotoGallery";

    @Inject
    protected VisibilityHelper visibilityHelper;

    @Inject
    DDTracer ddTracer;

    protected PhotoGalleryData photoData;
    protected IHome home;
    /**
     * Photo numbers already reported as impressions, so repeat views can be skipped; onCreate
     * clears the set for each new instance.
     */
    private final Set<Integer> trackedPhotos = new HashSet<>();

    protected PhotoGalleryActionBarHelper actionBarHelper;
    private FavoritesBridgeSnackbarHelper favoritesBridgeSnackbarHelper;
    private FavoritesViewModel favoritesViewModel;
    @Inject
    FavoritesEventBridge favoritesEventBridge;
    @Inject
    FavoritesManager favoritesManager;

    /**
     * The result callback only proceeds when the contract returns true, then continues to the
     * schedule-tour flow with completedSignin set to true.
     */
    protected ActivityResultLauncher<PhotoGalleryResultContract.Config> getContent =
            registerForActivityResult(new PhotoGalleryResultContract(), result -> {
                if (result) {
                    startScheduleTourFlow(true);
                }
            });
    /**
     * The result of the partner seller consultation flow is ignored;
     * startPartnerSellerConsultationFlow launches it with the home as input.
     */
    protected ActivityResultLauncher<IHome> partnerScfContract
            = registerForActivityResult(new PartnerSellerConsultationFlowActivityContract(), result -> {});

    /**
     * First finishes the GO_TO_LDP span of the photo gallery tour checkout trace. It then returns
     * the launching intent itself, so its original extras come back to the caller along with
     * START_SCHEDULE_TOUR_FLOW.
     */
    protected void startScheduleTourFlow(boolean completedSignin) {
        ddTracer.sharedTracer()
                .finishAndCheckFinal(new AvailabilityTrace.WithChild(AvailabilityTrace.PhotoGalleryTourCheckout.INSTANCE, PhotoGalleryTourCheckoutSpan.GO_TO_LDP));
        final Intent intent = getIntent();
        intent.putExtra(START_SCHEDULE_TOUR_FLOW, completedSignin);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Same hand-back pattern as startScheduleTourFlow: a true flag plus the current tour go back
     * on the launching intent, then the activity finishes.
     */
    protected void startAddToExistingTourFlow(CurrentExistingTour currentActiveTour) {
        final Intent intent = getIntent();
        intent.putExtra(START_ADD_TO_EXISTING_TOUR_FLOW, true);
        intent.putExtra(START_ADD_TO_EXISTING_TOUR_FLOW_CURRENT_TOUR, currentActiveTour);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    protected void startSellerConsultationFlow(InquirySource source, IHome home) {
        SellerConsultMultiStepDisplayUtil.displaySellerConsult(this, source, displayUtil, home, bouncer);
    }

    protected void startPartnerSellerConsultationFlow(IHome home) {
        partnerScfContract.launch(home);
    }

    /**
     * Does nothing while home is null. Branches are checked in order: ask-my-agent comes first,
     * then an agent present on a non-tour result goes to the legacy AAQ screen, and everything
     * else goes to partner tour checkout. Example: an agent is present but isCreateTour is true,
     * so partner checkout opens with that agent's id.
     */
    protected void startAskAQuestionFlow(Boolean isAllAgentsAAQ, AskAnAgentResult result) {
        if (home != null) {
            final Agent agent = result.getAgent();

            if (result.isAskMyAgent()) {
                launchMyAgent();
            } else if (agent != null && !result.isCreateTour()) {
                // Depends only on the agent's type. It is passed as the reassign flag, and its
                // negation is passed as the earlier boolean argument.
                final boolean isReassignAgent = agent.getAgentType() == AgentType.REDFIN;
                launchBuySideAAQLegacy(result, isReassignAgent, agent.getId());
            } else {
                // Otherwise land on the partner tour checkout, with the agent's id if there is one.
                launchPartnerTourCheckout(agent == null ? null : agent.getId());
            }
        }
    }

    private void launchMyAgent() {
        final Intent intent = new Intent(this, MyAgentActivity.class);

        // Request code 6 is not handled in this class's onActivityResult, so its result falls
        // through to super.
        startActivityForResult(intent, 6);
    }

    private void launchBuySideAAQLegacy(AskAnAgentResult result, boolean isReassignAgent, Long agentId) {
        // If the intent builder throws ClassNotFoundException, the error is logged and nothing is
        // launched; the gallery stays open.
        try {
            startActivity(
                    AskAQuestionActivityIntents.intentForBuySideAAQLegacy(
                            this,
                            false,
                            null,
                            !isReassignAgent,
                            getAskQuestionNotes(),
                            InquirySource.LDP_BOTTOM_TOUR_AR_PAGE,
                            result.getAvgResponseMinutes(),
                            isReassignAgent,
                            home,
                            agentId
                    )
            );
        } catch (ClassNotFoundException e) {
            Logger.exception(TAG, "Unable to launch intentForBuySideAAQLegacy", e);
        }
    }

    /**
     * Needs a non-null home; its only caller checks that first. With no listing, the no-address
     * text is used. A new-construction plan gets its own template. Otherwise the address template
     * is used only when a display address exists.
     */
    private String getAskQuestionNotes() {
        if (home.getListing() == null) {
            return getResources().getString(R.string.aaq_default_notes_no_address);
        }
        final String homeInfo = visibilityHelper.getStreetAddressForDisplay(home);
        final int resource;
        if (home.getListing().getListingType() == ListingType.NEW_CONSTRUCTION_PLAN) {
            resource = R.string.aaq_default_notes_new_building_plan;
        } else {
            resource = homeInfo != null ? R.string.aaq_default_notes : R.string.aaq_default_notes_no_address;
        }

        // homeInfo is supplied as the format argument whichever template was chosen.
        return getResources().getString(resource, homeInfo);
    }

    private void launchPartnerTourCheckout(Long agentId) {
        // Checkout opens with no prefilled dates.
        final List<Long> prefilledDateList = Collections.emptyList();

        final TcInfoPartner partnerIntentTcInfo =
                new TcInfoPartner(home, prefilledDateList, null, false, agentId, null);

        final Intent tcIntent = PartnerTourCheckoutActivity.IntentBuilder.build(this, partnerIntentTcInfo);

        // The result returns under RequestCode.PARTNER_TOUR_FLOW, which onActivityResult here
        // forwards to super.
        startActivityForResult(tcIntent, RequestCode.PARTNER_TOUR_FLOW);
    }

    protected void launchCallIntent(String phoneNumber) {
        final Intent callIntent = ContactIntentBuilder.buildCallIntent(phoneNumber);
        startActivity(callIntent);
    }

    /**
     * Empty override, so the parent's orientation preference step never runs for this screen.
     */
    @Override
    protected void updateOrientationPreferences() {
        // no op
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackedPhotos.clear();
        // Can return null after the error dialog is shown. onCreate still continues and builds the
        // helper, and the dialog's finish listener later closes the activity.
        photoData = getPhotoGalleryDataFromIntent();

        home = getIntent().getParcelableExtra(HOME_DATA);

        // The view model is scoped to this activity, so the action bar helper and the snackbar
        // helper share one instance.
        favoritesViewModel = new ViewModelProvider(this).get(FavoritesViewModel.class);
        actionBarHelper = new PhotoGalleryActionBarHelper(this, favoritesViewModel, home, trackingController, bouncer, new FavoritesTracker(trackingController), displayUtil, "full_screen_media_browser_list");
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The snackbar helper is created only when the feature variant is on. The null check keeps
        // repeated onStart calls from creating and observing it twice.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
            if (favoritesBridgeSnackbarHelper == null) {
                final View contentView = findViewById(android.R.id.content);
                favoritesBridgeSnackbarHelper = new FavoritesBridgeSnackbarHelper(favoritesEventBridge, contentView, this, trackingController, favoritesViewModel);
                favoritesBridgeSnackbarHelper.observe();
            }
        }
    }

    /**
     * When the PHOTO_DATA extra is missing, it logs the error and shows a dialog that finishes the
     * activity when dismissed, then returns null.
     */
    private PhotoGalleryData getPhotoGalleryDataFromIntent() {
        PhotoGalleryData photoData = (PhotoGalleryData) getIntent().getSerializableExtra(PHOTO_DATA);
        if (photoData == null) {
            Logger.exception(TAG, "Missing required data");
            final DialogFragment fragment = ErrorDialogFragment.newInstance(
                    R.string.photo_gallery_loading_error_title, R.string.photo_gallery_loading_error);
            ((ErrorDialogFragment) fragment).setOnFinishListener(dialog -> finish());
            fragment.show(getSupportFragmentManager(), "PhotoGalleryError");
        }
        return photoData;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.photo_gallery_viewer_menu, menu);
        // Replaces the inflated share icon whenever the share item exists in the menu.
        MenuItem menuItem = menu.findItem(R.id.photo_gallery_share);
        if (menuItem != null) {
            menuItem.setIcon(R.drawable.ic_action_bar_share_stock);
        }
        // actionBarHelper is set in onCreate, so the menu depends on onCreate having run.
        actionBarHelper.setActionBarMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for up, favorite and share; any other item reports false without calling
        // super.
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }

        if (itemId == R.id.photo_gallery_favorite) {
            actionBarHelper.onFavoriteClicked();
            return true;
        }

        if (itemId == R.id.photo_gallery_share) {
            sendSharingLinkIntent();
            return true;
        }

        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        final String target;
        // Every orientation other than portrait, including undefined, is reported as
        // rotate_to_landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            target = "rotate_to_portrait";
        } else {
            target = "rotate_to_landscape";
        }

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("full_screen_media_browser_photo")
                .target(target)
                .params(RiftUtil.getHomeParams(home))
                .clickResult("success")
                .shouldSendToFA(false)
                .build());
    }

    /**
     * Call this any time a photo is viewed
     */
    public void trackPhotoImpression(final int photoNumber, final boolean onlyTrackIfNew) {
        // Example: photo 3 viewed twice with onlyTrackIfNew true gives one event. With
        // onlyTrackIfNew false, each call sends an event, and the number is still recorded.
        if (onlyTrackIfNew && trackedPhotos.contains(photoNumber)) return;

        trackedPhotos.add(photoNumber);
        final Map<String, String> params = RiftUtil.getHomeParams(home);
        // photoData must be non-null here. num_photos is the total URL count, while photo_num is
        // the caller's number as given.
        params.put("num_photos", Integer.toString(photoData.getPhotoUrls().size()));
        params.put("photo_num", Integer.toString(photoNumber));
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section(getTrackingPageName())
                .target("photo")
                .params(params)
                .shouldSendToFA(false)
                .build());
    }

    public static void launchPhotoGallery(
        Activity parentActivity, int requestCode,
        View sharedView, PhotoGalleryData photoData, IHome home
    ) {
        // Tablets get the lightbox activity; every other device gets the viewer.
        final Class<?> viewerClass = new DisplayUtil(parentActivity.getApplicationContext()).isTablet()
                ? PhotoGalleryLightboxActivity.class
                : PhotoGalleryViewerActivity.class;
        Intent intent = new Intent(parentActivity, viewerClass)
            .putExtra(PHOTO_DATA, photoData)
            .putExtra(HOME_DATA, home);
        // The transition name is built from the photo data and its start position, then set on the
        // shared view and passed to the animation options. This lets the gallery's matching view
        // animate from the caller's photo; sharedView must be non-null.
        String transitionName = PhotoGalleryViewerHelper.getLdpSharedPhotoTransitionName(photoData, photoData.getStartPosition());
        sharedView.setTransitionName(transitionName);
        parentActivity.startActivityForResult(
                intent,
                requestCode,
                ActivityOptions.makeSceneTransitionAnimation(parentActivity, sharedView,
                        transitionName).toBundle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Shortlist edit results update the action bar helper only when data is present; every
        // other request code goes to super.
        if (requestCode == RequestCode.EDIT_SHORTLIST_REQUEST_CODE) {
            if (data != null) {
                Set<Long> shortlistProperties = FavoritesUtilsKt.parseShortlistPropertyIds(data);
                actionBarHelper.onShortlistUpdatedResult(resultCode, shortlistProperties);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void sendSharingLinkIntent() {
        // Each share click adds a new subscription through addDisposable. The share is tracked
        // only after the share intent has been started.
        addDisposable(actionBarHelper.getShareHomeLinkIntentObservable().subscribe(intent -> {
            startActivity(intent);
            actionBarHelper.trackOnShareClicked(true);
        }));
    }

    /**
     * Only launch if home and listingId are non-null.
     */
    protected void launchBuilderAAQ() {
        // If either home or listingId is missing, this silently does nothing.
        if (home != null) {
            final Long listingId = home.getListingId();
            if (listingId != null) {
                startActivity(BuilderAaqFormActivity.IntentBuilder.build(
                    this,
                    listingId,
                    InquirySource.LDP_BOTTOM_TOUR_AR_PAGE.getId()
                ));
            }
        }
    }

    protected void launchBuilderTourCheckout() {
        if (home != null) {
            final Long listingId = home.getListingId();
            if (listingId != null) {
                // The page type comes from the home and the access level of the current login.
                final DetailsPageType propertyType = AnalyticsDetailsPageType.getPageTypeForHome(home, Login.getAccessLevel(loginManager.getCurrentLogin()))
                        .getDetailsPageType();
                final String streetAddress = VisibilityHelper.buildStreetAddressString(home.getAddress());
                // An empty string and false are passed as the last two builder arguments.
                startActivity(BuilderTourCheckoutActivity.IntentBuilder.build(
                        this,
                        listingId,
                        InquirySource.LDP_BOTTOM_TOUR_AR_PAGE.getId(),
                        home.getPropertyId(),
                        propertyType,
                        streetAddress,
                        "",
                        false
                ));
            }
        }
    }
}
