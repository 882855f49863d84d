package com.garraro.android.fragment;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.android.gms.maps.MapView;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.ListingDetailsActivity;
import com.garraro.android.activity.MyAgentActivity;
import com.garraro.android.analytics.TrackingEventDataBuilder;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.feature.mortgagerates.MortgageRatesViewModel;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.AnalyticsDetailsPageType;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.Login;
import com.garraro.android.model.agent.Agent;
import com.garraro.android.model.agent.AgentType;
import com.garraro.android.model.events.RefreshHomeEvent;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.model.view.IHomeDetailsHost;
import com.garraro.android.util.CancelDrawPreDrawListener;
import com.garraro.android.util.EditHomeFactsHelper;
import com.garraro.android.util.ImageUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.TourFooterControllerListener;
import com.garraro.android.util.UIUtils;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.ldpViewDisplayControllers.AskAQuestionViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.BannerViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.DatePickerViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.MinimapViewDisplayController;
import com.garraro.android.view.MediaButtonsView;
import com.garraro.android.view.SnackbarLauncher;
import com.garraro.android.view.WebScrollView;
import com.garraro.android.viewmodel.ListingDetailsActivityViewModel;
import com.garraro.android.viewmodel.OwnerPhotoUploadViewModel;
import com.garraro.android.viewmodel.home.AskAQuestionViewModel;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import javax.inject.Inject;

/**
 * Abstract base for the listing details page. It owns the scroll view, the header menu items and
 * the ask-a-question flow, and leaves the page-specific data to subclasses. Most methods
 * dereference currHome, so it must be set before they run.
 */
public abstract class ListingDetailsFragment extends Hilt_ListingDetailsFragment implements WebScrollView.OnScrollChangedListener,
        IHomeDetailsHost, MediaButtonsView.ClickHandler, SnackbarLauncher,
        AbstractRedfinActivity.OnActivityTransitionEventListener,
        AsyncLayoutInflater.OnInflateFinishedListener,
        TourFooterControllerListener {
    @Inject LoginManager loginManager;
    @Inject TourUseCase tourUseCase;
    @Inject UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase;
    @Inject VisibilityHelper visibilityHelper;
    @Inject SharedStorage sharedStorage;
    @Inject
    ListingDetailsTracker listingDetailsTracker;

    private final List<Image> images = new ArrayList<>();
    WebScrollView listingDetailsLayout;
    LinearLayout listingDetailsSubLayout;
    Button materialSignInButton;
    BannerViewDisplayController bannerViewDisplayController;
    protected DatePickerViewDisplayController datePickerViewDisplayController;
    MinimapViewDisplayController minimapViewDisplayController;
    protected AskAQuestionViewDisplayController askAQuestionViewDisplayController;
    LinearLayout disabledLayout;
    TextView disabledText;
    private ListingDetailsActivityViewModel listingDetailsActivityViewModel;
    private FrameLayout loadingFrame;
    private Menu menu;

    public IHome currHome = null;
    protected boolean requestingPartnerTour = false;
    protected boolean shouldGoToTour = false;
    protected boolean cameFromOHSEntry = false;

    private AskAQuestionViewModel askAQuestionViewModel;
    private OwnerPhotoUploadViewModel ownerPhotoUploadViewModel;

    protected EditHomeFactsHelper editHomeFactsHelper;
    protected MortgageRatesViewModel mortgageRatesViewModel;

    private final CancelDrawPreDrawListener cancelDrawPreDrawListener = new CancelDrawPreDrawListener();

    /**
     * The button shows only when all of these hold: the home is activish, the user is logged in,
     * the listing needs more than REGISTERED, and the user is below that level but can still reach
     * it. A null listing is treated as needing PUBLIC.
     */
    private void showOrHideSignInButton() {
        if (!currHome.isActivish()) {
            materialSignInButton.setVisibility(View.GONE);
            return;
        }

        IListing listing = getListing();
        final AccessLevel accessLevel = Login.getAccessLevel(this.loginManager.getCurrentLogin());
        AccessLevel requiredAccessLevel;
        if (listing == null) {
            requiredAccessLevel = AccessLevel.PUBLIC;
        } else {
            requiredAccessLevel = listing.getVisibilityProfile().getHighestRequiredAccessLevel();
        }
        if (loginManager.isLoggedIn() &&
                requiredAccessLevel.isHigherThanGivenAccessLevel(AccessLevel.REGISTERED) &&
                !accessLevel.isAtLeastRequiredAccessLevel(requiredAccessLevel) &&
                accessLevel.canBecomeAtLeastRequiredAccessLevel(requiredAccessLevel)) {
            materialSignInButton.setVisibility(View.VISIBLE);
        } else {
            materialSignInButton.setVisibility(View.GONE);
        }
    }

    /**
     * When the home is x-outed (type 2), the x-out button is locked as well.
     */
    private void disableFavoriteButton() {
        disableFavoriteButtonImageCompatible();

        if (this.currHome.getFavoriteType() != null && this.currHome.getFavoriteType().intValue() == 2) {
            disableXOutButtonImageCompatible();
        }
    }

    /**
     * When the home is favorited (type 1), the favorite button is locked as well.
     */
    private void disableXOutButton() {
        disableXOutButtonImageCompatible();
        if (this.currHome.getFavoriteType() != null && this.currHome.getFavoriteType().intValue() == 1) {
            disableFavoriteButtonImageCompatible();
        }
    }

    /**
     * A disabled button always shows the outline icon, whatever the favorite type.
     */
    private void disableXOutButtonImageCompatible() {
        MenuItem menuXout = getMenuXOut();
        menuXout.setEnabled(false);
        menuXout.setIcon(getXoutRes());
    }

    /**
     * Shows the filled icon only while the home is x-outed (type 2).
     */
    private void enableXOutButtonImageCompatible() {
        MenuItem menuXout = getMenuXOut();
        menuXout.setEnabled(true);
        if (this.currHome.getFavoriteType() != null && this.currHome.getFavoriteType().intValue() == 2) {
            menuXout.setIcon(com.garraro.android.uikit.R.drawable.bp_views_off_filled);
        } else {
            menuXout.setIcon(getXoutRes());
        }
    }

    /**
     * Shows the alternate icon only while the home is favorited (type 1).
     */
    private void enableFavoriteButtonImageCompatible() {
        MenuItem menuFavorite = getMenuFavorite();
        menuFavorite.setEnabled(true);
        if (this.currHome.getFavoriteType() != null &&
                this.currHome.getFavoriteType().intValue() == 1) {
            menuFavorite.setIcon(R.drawable.ic_action_bar_favorite_alt);
        } else {
            menuFavorite.setIcon(getFavoriteRes());
        }
    }

    private void disableFavoriteButtonImageCompatible() {
        MenuItem menuFavorite = getMenuFavorite();
        menuFavorite.setEnabled(false);
        menuFavorite.setIcon(getFavoriteRes());
    }

    private void enableFavoriteXOutButtons() {
        enableFavoriteButtonImageCompatible();
        enableXOutButtonImageCompatible();
    }

    private void disableFavoriteXOutButtons() {
        disableFavoriteButtonImageCompatible();
        disableXOutButtonImageCompatible();
    }

    private int getXoutRes() {
        return com.garraro.android.uikit.R.drawable.bp_views_off;
    }

    private int getFavoriteRes() {
        return R.drawable.ic_favorite_redesign;
    }

    private int getShareRes() {
        return R.drawable.ic_share_redesign;
    }

    /**
     * The visibility must be read before showOrHideSignInButton runs, since that call may hide the
     * button. Returns true only when a reload was started.
     */
    public boolean postSignIn() {
        // Reload the listing only if the sign-in button was showing for contingent content.
        boolean signedInAndRedownloading = false;
        if (materialSignInButton.getVisibility() == View.VISIBLE) {
            refreshListingData();
            signedInAndRedownloading = true;
        }
        showOrHideSignInButton();
        return signedInAndRedownloading;
    }

    /**
     * favorited=false always resets the type to 0 and the date to null. Only type 2 is tracked, as
     * add or remove x-out. The home's fields are set first, so the shared status and the activity
     * result see the new type.
     */
    private void postFavoriteOrXoutTask(boolean favorited, int favoriteType) {
        if (favorited) {
            if (this.trackingController != null && (favoriteType == 2)) {
                this.trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("my_redfin")
                        .target("add_x-out")
                        .shouldSendToRIFT(false)
                        .build());
            }
            this.currHome.setFavoriteType(favoriteType);
            this.currHome.setFavoriteDate(new Date());
        } else {
            if (this.trackingController != null && (favoriteType == 2)) {
                this.trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("my_redfin")
                        .target("remove_x-out")
                        .shouldSendToRIFT(false)
                        .build());
            }
            this.currHome.setFavoriteDate(null);
            this.currHome.setFavoriteType(0);
        }
        updateSharedFavoriteStatus();

        // Report the changed home in the activity result.
        Intent intent = getActivity().getIntent();
        // Reuses the activity's own intent as the result intent, tagged with the changed property
        // id.
        intent.putExtra("com.garraro.android.listingDetailsHomeChanged", true);
        intent.putExtra("com.garraro.android.listingDetailsHomeChangedId", currHome.getPropertyId());
        getActivity().setResult(Activity.RESULT_OK, intent);

        // Update favorite and xout buttons.
        updateFavoriteAndXOutButton();
        // Enables both buttons whatever state they were in before.
        enableFavoriteXOutButtons();
        if (bannerViewDisplayController != null) {
            bannerViewDisplayController.setSubscribed(favorited);
        }
        // The second argument is true only for type 1.
        updateActivityResult(favoriteType, (favoriteType == 1));
    }

    /**
     * Does nothing once the fragment is detached. Both page types are computed with the current
     * access level, so only the home differs between them. If the page type changes, a
     * RefreshHomeEvent is posted and currHome stays as it was. Otherwise this fragment is reused
     * for the new home.
     */
    public void refreshWithHome(IHome home) {
        if (getActivity() == null || getContext() == null) {
            // Fragment is no longer attached.
            return;
        }
        // Only ever hidden here; this method never shows it again.
        if (userHasPartnerAgentOrPendingAgentRequestUseCase.invoke()) {
            askAQuestionViewDisplayController.setVisible(false);
        }

        AccessLevel newAccessLevel = Login.getAccessLevel(this.loginManager.getCurrentLogin());
        AnalyticsDetailsPageType newHomePageType = AnalyticsDetailsPageType.getPageTypeForHome(home, newAccessLevel);
        AnalyticsDetailsPageType oldHomePageType = AnalyticsDetailsPageType.getPageTypeForHome(this.currHome, newAccessLevel);
        if (newHomePageType != oldHomePageType) {
            postEvent(new RefreshHomeEvent(home));
        } else {
            listingDetailsLayout.smoothScrollTo(0, 0);
            if (loadingFrame != null) {
                int height = UIUtils.getScreenHeight(getActivity());
                // Pins the loading frame to at least one screen height while the new data loads.
                loadingFrame.setMinimumHeight(height);
            }
            // currHome is assigned before the view models and refreshListingData run, because they
            // read the new home.
            this.currHome = home;
            getUnifiedTourViewModel().setHome(home);
            getHomeDetailsViewModel().setHome(home);
            getHomeMediaViewModel().setHome(home);
            getAskAQuestionViewModel().setHome(home);
            refreshListingData();
            setupMediaButtons();
        }
    }

    /**
     * Refreshes the data shared by all listing detail pages.
     */
    private void refreshSharedData() {
        // Reset menu.
        getActivity().supportInvalidateOptionsMenu();

        trackCurrentHome(currHome);

        // Check if the listing is disabled.
        if (currHome.isDisabled()) {
            disabledText.setText(getString(R.string.mls_disabled_no_market));
            disabledLayout.setVisibility(View.VISIBLE);
            listingDetailsSubLayout.setVisibility(View.GONE);
            return;
        }

        disabledLayout.setVisibility(View.GONE);
        listingDetailsSubLayout.setVisibility(View.VISIBLE);

        populateData();
        updateFavoriteAndXOutButton();
        minimapViewDisplayController.setData(null);
        initializeCommuteTimeViewModel();
        checkAskAnAgent();
    }

    /**
     * Refreshes the shared and page specific listing data.
     */
    private void refreshListingData() {
        refreshSharedData();
        refreshDpSpecificListingData();
        fragmentViewed();
    }

    private void checkAskAnAgent() {
        getAskAQuestionViewModel().fetchAskAQuestionStatus(shouldGoToTour);
    }

    /**
     * @param haveMyAgentButtonBeenClickedBefore keeps track of when My Agent feature was clicked before AAQ status is returned.
     */
    public void showAskQuestion(Agent to, boolean isPartnerTour, boolean isConnect, boolean haveMyAgentButtonBeenClickedBefore, boolean shouldShowBanner) {
        if (haveMyAgentButtonBeenClickedBefore) {
            Intent intent = new Intent(getActivity(), MyAgentActivity.class);
            final IListing listing = getListing();
            if (listing != null) {
                this.sharedStorage.putExtraOnIntent(intent, "com.garraro.android.activity.MyAgentActivity.EXTRA_LISTING_KEY", listing);
            }

            this.trackingController.legacyTrackEvent(new TrackingEventDataBuilder()
                    .section("my_redfin")
                    .target("ask_agent")
                    .action("click")
                    .params(Collections.singletonMap("My_agent", String.valueOf(currHome.getPropertyId())))
                    .build());

            startActivity(intent);
        } else {
            this.trackingController.legacyTrackEvent(new TrackingEventDataBuilder()
                    .section("my_redfin")
                    .target("ask_agent")
                    .action("click")
                    .params(Collections.singletonMap("Suggested_agent", String.valueOf(currHome.getPropertyId())))
                    .build());
            if (isPartnerTour) {
                this.trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("partner_sticky_footer")
                        .target("tour_button")
                        .build());
            }
            openAskAnAgent(to,
                    isPartnerTour,
                    isConnect,
                    InquirySource.getEnum(this.tourUseCase.getLastUsedTourInquirySourceId()),
                    true,
                    shouldShowBanner
            );
        }
    }

    /**
     * suggestedAgent must be non-null when myAgent is null or cameFromOHSEntry is set. myAgent
     * takes precedence over suggestedAgent. Whether myAgent was given is passed on as
     * isPartnerTour. The embedded form always uses LDP_EMBEDDED_FORM and is never a tour request.
     */
    protected void showAskQuestion(Agent myAgent, Agent suggestedAgent, boolean haveMyAgentButtonBeenClickedBefore, boolean isEmbeddedForm, boolean shouldShowBanner) {
        boolean isMyAgent = myAgent != null;
        boolean isConnect = (cameFromOHSEntry && AgentType.CONNECT.equals(suggestedAgent.getAgentType())) || requestingPartnerTour;
        Agent agentToUse = isMyAgent ? myAgent : suggestedAgent;
        if (isEmbeddedForm) {
            openAskAnAgent(agentToUse,
                    isMyAgent,
                    isConnect,
                    InquirySource.LDP_EMBEDDED_FORM,
                    false,
                    shouldShowBanner
            );
        } else {
            showAskQuestion(agentToUse,
                    isMyAgent,
                    isConnect,
                    haveMyAgentButtonBeenClickedBefore,
                    shouldShowBanner
            );
        }
    }

    /**
     * The seventh argument is true if any of these holds: my agent, buy-side agent, connect, or an
     * activish home. A null isBuySideAgent counts as false. The tour notes omit the address when
     * none is displayable.
     */
    protected void openAskAnAgent(Agent agent, boolean isMyAgent, boolean isConnect, InquirySource inquirySource, boolean isTourRequest, boolean shouldShowBanner) {
        String lastUsedAddress = this.visibilityHelper.getStreetAddressForDisplay(currHome);
        this.askAQuestionViewDisplayController.openAskAnAgent(agent.getId(),
                null,
                agent.getAgentType() == AgentType.REDFIN,
                datePickerViewDisplayController.isVideoTour(),
                datePickerViewDisplayController.getTourDay(),
                isTourRequest,
                isMyAgent || (agent.isBuySideAgent() != null && agent.isBuySideAgent()) || isConnect || currHome.isActivish(),
                lastUsedAddress != null ? getString(R.string.aaq_tour_notes, lastUsedAddress) : getString(R.string.aaq_tour_notes_no_address),
                inquirySource,
                shouldShowBanner
        );
    }

    /**
     * Does nothing until both the controller and the view model exist.
     */
    private void showAskTheBuilder(String homeTypeTitle, String tourNotes, InquirySource inquirySource, long propertyId) {
        if (askAQuestionViewDisplayController != null && askAQuestionViewModel != null) {
            int notesStringId = askAQuestionViewModel.getDefaultNotesStringId(propertyId, tourNotes);

            askAQuestionViewDisplayController.openAskTheBuilder(homeTypeTitle, getString(notesStringId, tourNotes), inquirySource);
        }
    }

    /**
     * The menu is stored before updateFavoriteAndXOutButton, which reads items from it. Only the
     * share icon gets the primary tint.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        this.menu = menu;
        inflater.inflate(R.menu.listing_details_host_menu, this.menu);

        this.menu.findItem(R.id.ldp_header_share).setIcon(R.drawable.ic_action_bar_share_stock);
        this.menu.findItem(R.id.ldp_header_xout).setIcon(com.garraro.android.uikit.R.drawable.bp_views_off);
        this.menu.findItem(R.id.ldp_header_favorite).setIcon(R.drawable.ic_favorite_redesign);
        MenuItem shareMenuItem = this.menu.findItem(R.id.ldp_header_share);
        shareMenuItem.setIcon(R.drawable.ic_action_bar_share_stock);
        shareMenuItem.setIconTintList(ColorStateList.valueOf(getContext().getColor(R.color.redesign_primary)));

        updateFavoriteAndXOutButton();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.ldp_header_share) {
            handleShareClicked();
            return true;
        } else if (id == R.id.ldp_header_xout) {
            handleXOut();
            return true;
        } else if (id == R.id.ldp_header_favorite) {
            handleFavorite();
            return true;
        } else if (id == R.id.ldp_header_more) {
            handleMore();
            return true;
        } else if (id == R.id.ldp_header_more_edit_facts) {
            editHomeFactsHelper.handleEditHomeFactsRequest(false);
            return true;
        } else if (id == R.id.ldp_header_more_claim_home) {
            handleClaimHome();
            return true;
        } else if (id == R.id.ldp_header_more_unclaim_home) {
            handleUnclaimHome();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * All four header items are hidden every time the menu is prepared. refreshSharedData
     * invalidates the menu, so this runs again after each refresh.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hide all header items.
        getMenuShare().setVisible(false);
        getMenuXOut().setVisible(false);
        getMenuFavorite().setVisible(false);
        getMenuMore().setVisible(false);
    }

    /**
     * The drawing rect is in the child's own coordinates. Shifting it up by the action bar height
     * keeps the child below the bar. For example, a 56 px bar turns top 0 into -56.
     */
    public void scrollToImmediateChildView(View child) {
        Rect childViewRect = new Rect();
        child.getDrawingRect(childViewRect);

        // Keep the child below the action bar.
        int offset = getActionBarHeight();
        childViewRect.top -= offset;
        childViewRect.bottom -= offset;
        listingDetailsLayout.requestChildRectangleOnScreen(child, childViewRect, false);
    }

    /**
     * The offset is summed up to listingDetailsLayout. The gap above the view is 1.2 action bar
     * heights, truncated to an int. For example, a 100 px bar gives a 120 px gap.
     */
    public void scrollToView(View view) {
        Point child = new Point();
        getDeepChildOffset(listingDetailsLayout, view.getParent(), view, child);
        int scrollTo = child.y;
        ActionBar actionBar = safeGetActivityActionBar();
        if (actionBar != null) {
            // Leave room above the view for the action bar.
            scrollTo -= (int) (actionBar.getHeight() * 1.2);
        }
        listingDetailsLayout.smoothScrollTo(0, scrollTo);
    }

    /**
     * Adds each view's left/top relative to its parent while climbing, and stops at parent. If the
     * chain ends first, the sum is relative to the top of the hierarchy. Every ViewParent on the
     * way is cast to ViewGroup, so view must sit inside parent.
     */
    private void getDeepChildOffset(final ViewGroup parent, final ViewParent child,
                                    final View descendant,
                                    final Point accumulatedOffset) {
        if (child == null) return;

        ViewGroup parentGroup = (ViewGroup) child;
        accumulatedOffset.x += descendant.getLeft();
        accumulatedOffset.y += descendant.getTop();
        if (parentGroup.equals(parent)) {
            return;
        }

        getDeepChildOffset(parent, parentGroup.getParent(), parentGroup, accumulatedOffset);
    }

    /**
     * The MapView gets its lifecycle callbacks forwarded. The receivers registered in onResume are
     * released here.
     */
    @Override
    public void onPause() {
        setupFirstImageLoader();

        final MapView mapView = getEstimateSectionMapView();
        if (mapView != null) {
            mapView.onPause();
        }

        super.onPause();

        unregisterLocalReceiver(signInCTAClickedReceiver);
        unregisterLocalReceiver(joinCTAClickedReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        onCreateRedfinTourComplete();

        this.listingDetailsTracker.trackDPLoadedEndTime(false);
        this.listingDetailsTracker.trackFirstVisiblePictureStartTime();

        setActionBarColor();

        if (getEstimateSectionMapView() != null) {
            getEstimateSectionMapView().onResume();
        }

        registerLocalReceiver(joinCTAClickedReceiver, new IntentFilter("com.garraro.android.view.SummaryAndListingPrice.SQFT_LOCK_PRESS"));
        registerLocalReceiver(signInCTAClickedReceiver, new IntentFilter("com.garraro.android.view.LDPHiddenContentView.SIGN_IN_CTA_INTENT"));
        // The same join receiver listens for both the square-foot lock action and the join action.
        registerLocalReceiver(joinCTAClickedReceiver, new IntentFilter("com.garraro.android.view.LDPHiddenContentView.JOIN_CTA_INTENT"));

        cancelDrawPreDrawListener.detach();

        // Recording the last location and the recently viewed home needs a hosted home; a null one
        // is skipped.
        IHome currentHostedHome = getCurrentHostedHome();
        if (currentHostedHome != null) {
            listingDetailsActivityViewModel.updateLastLocation(currentHostedHome.getGeoPoint());
            setHomeAsRecentlyViewed(currentHostedHome);
        }

        if (mortgageRatesViewModel != null) {
            mortgageRatesViewModel.updateUiState(false);
        }
    }

    private void setHomeAsRecentlyViewed(IHome currentHostedHome) {
        this.listingDetailsActivityViewModel.setHomeAsRecentlyViewed(currentHostedHome);
    }

    /**
     * Created lazily. Inside ListingDetailsActivity it is activity-scoped and so shared with the
     * activity. Any other host gets a fragment-scoped instance.
     */
    private ListingDetailsActivityViewModel getActivityViewModel() {
        if (this.listingDetailsActivityViewModel == null) {
            if (this.requireRedfinActivity() instanceof ListingDetailsActivity) {
                this.listingDetailsActivityViewModel = new ViewModelProvider(requireRedfinActivity()).get(ListingDetailsActivityViewModel.class);
            } else {
                this.listingDetailsActivityViewModel = new ViewModelProvider(this).get(ListingDetailsActivityViewModel.class);
            }
        }
        return this.listingDetailsActivityViewModel;
    }

    /**
     * Reports a view each time the fragment becomes visible, in addition to the report after each
     * refresh.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            fragmentViewed();
        }
    }

    /**
     * Replaces any earlier selection. One Single is built per image, in picker order, and none is
     * subscribed here. An empty pick uploads an empty list.
     */
    private void sendPhotos(Intent intent) {
        images.clear();
        images.addAll(ImagePicker.getImages(intent));

        List<Single<Bitmap>> bitmaps = new ArrayList<>();

        for (Image image : images) {
            Single<Bitmap> bitmap = ImageUtil.loadBitmapFromPath(requireContext(), image.getUri().toString());

            bitmaps.add(bitmap);
        }

        ownerPhotoUploadViewModel.uploadPhotos(bitmaps, currHome.getPropertyId());
    }
}
