package com.garraro.android.fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.gms.maps.MapView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.feature.ldp.compose.ldpStickyFooterButtonCompose.LdpStickyFooterButtonViewModel;
import com.garraro.android.feature.ldp.viewmodels.BuilderTourLdpViewModel;
import com.garraro.android.feature.ldp.viewmodels.ListingInfoViewModel;
import com.garraro.android.feature.ldp.viewmodels.PremierLdpViewModel;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.Address;
import com.garraro.android.model.AnalyticsDetailsPageType;
import com.garraro.android.model.AppState;
import com.garraro.android.model.DisplayLevelValue;
import com.garraro.android.model.Login;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.ResultMap;
import com.garraro.android.model.VideoInfo;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.model.homes.ScanInfo;
import com.garraro.android.model.view.IHomeDetailsHost;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.core.FragmentStateCheckedCallback;
import com.garraro.android.util.MatterportHelper;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.TourFooterController;
import com.garraro.android.util.TourFooterControllerListener;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.extensions.LiveDataExtKt;
import com.garraro.android.util.extensions.TextViewExtKt;
import com.garraro.android.util.ldpViewDisplayControllers.AskAQuestionViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.DatePickerViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.EstimateSectionViewDisplayController;
import com.garraro.android.view.CarouselViewPager;
import com.garraro.android.view.MediaButtonsView;
import com.garraro.android.view.SnackbarLauncher;
import com.garraro.android.view.SummaryAndListingPriceView;
import com.garraro.android.view.TouchInterceptingRelativeLayout;
import com.garraro.android.view.WebScrollView;
import com.garraro.android.view.snackbar.SnackbarFactory;
import com.garraro.android.viewmodel.DirectOfferViewModel;
import com.garraro.android.viewmodel.RedfinNowMerchandisingViewModel;
import com.garraro.android.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;
import com.garraro.android.viewmodel.home.HomeMediaViewModel;
import com.garraro.android.viewmodel.home.SaleAndTaxHistoryViewModel;
import com.garraro.android.viewmodel.home.UnifiedTourViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.Map;
import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Listing details screen that lazily builds its view models, runs the media buttons (gallery and
 * Matterport), sign-in prompts, price-change alerts and snackbars. Many members read currHome, so
 * it should be set before they run.
 */
public abstract class ListingDetailsFragment extends Hilt_ListingDetailsFragment
        implements WebScrollView.OnScrollChangedListener, IHomeDetailsHost, MediaButtonsView.ClickHandler,
                   SnackbarLauncher,
                   AbstractRedfinActivity.OnActivityTransitionEventListener,
                   AsyncLayoutInflater.OnInflateFinishedListener, TourFooterControllerListener {

    @Inject
    MobileConfigUseCase mobileConfigUseCase;
    @Inject
    MatterportHelper matterportHelper;

    @Inject
    PremierLdpViewModel.Factory premierLdpViewModelFactory;
    protected PremierLdpViewModel premierLdpViewModel;
    @Inject
    BuilderTourLdpViewModel.Factory builderTourLdpViewModelFactory;
    protected BuilderTourLdpViewModel builderTourLdpViewModel;
    @Inject
    UnifiedTourViewModel.Factory unifiedTourViewModelFactory;
    private UnifiedTourViewModel unifiedTourViewModel;
    private DirectOfferViewModel directOfferViewModel;
    @Inject
    RedfinNowMerchandisingViewModel.Factory redfinNowMerchandisingViewModelFactory;
    private RedfinNowMerchandisingViewModel redfinNowMerchandisingViewModel;
    private HomeDetailsViewModel homeDetailsViewModel;

    @Inject
    HomeMediaViewModel.Factory homeMediaViewModelFactory;
    private HomeMediaViewModel homeMediaViewModel;

    @Inject
    AskAQuestionViewModel.Factory askAQuestionViewModelFactory;
    private AskAQuestionViewModel askAQuestionViewModel;

    private SaleAndTaxHistoryViewModel saleAndTaxHistoryViewModel;

    protected ListingInfoViewModel listingInfoViewModel;

    protected LdpStickyFooterButtonViewModel ldpStickyFooterButtonViewModel;
    @Inject
    AppState appState;

    public IHome currHome = null;
    private Menu menu;

    AnalyticsDetailsPageType pageType = null;
    private ArrayList<DisplayLevelValue<String>> fullSizePhotoUrls;

    protected DatePickerViewDisplayController datePickerViewDisplayController;
    protected AskAQuestionViewDisplayController askAQuestionViewDisplayController;
    EstimateSectionViewDisplayController estimateSectionViewDisplayController;

    @Inject
    VisibilityHelper visibilityHelper;

    TouchInterceptingRelativeLayout baseLayout;
    FrameLayout ldpBottomBar;
    WebScrollView listingDetailsLayout;
    RelativeLayout materialAddressPriceLayout;
    RelativeLayout materialListingDetailsSummaryLayout;
    TextView materialListingSoldDate;
    View materialListingSoldDateLoadingView;
    TextView materialPriceView;
    SummaryAndListingPriceView materialSummaryAndListingPriceView;
    MediaButtonsView mediaButtons;
    CarouselViewPager photoPager;
    protected ProgressDialog progressDialog;
    CoordinatorLayout snackbarPlaceholder;
    TourFooterController tourFooterController;

    private boolean belowTheFoldInflated = false;

    /**
     * Counts photos only when the first entry has a non-empty URL. Five entries whose first URL is
     * empty give 0, so the gallery button stays disabled.
     */
    public int getPhotoCount() {
        int photoCount = 0;
        if (fullSizePhotoUrls != null &&
            fullSizePhotoUrls.size() >= 1 &&
            fullSizePhotoUrls.get(0) != null &&
            !StringUtil.isNullOrEmpty(fullSizePhotoUrls.get(0).getValue())) {

            photoCount = fullSizePhotoUrls.size();
        }
        return photoCount;
    }

    private void setupMediaButtons() {
        // The disposable is tracked by the fragment. Results are observed on the main thread
        // because the callback changes views.
        addDisposable(this.mobileConfigUseCase.getCurrentMobileConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mobileConfig -> {
                    IListing listing = getListing();
                    ScanInfo scanInfo = getHomeDetailsViewModel().getScanInfo();
                    String matterportUrl = scanInfo == null ? null : scanInfo.getScanUrl();
                    VideoInfo videoInfo = getHomeDetailsViewModel().getVideoInfo();
                    // The buttons are shown if there is a scan URL or a video. A video with no
                    // scan still shows them, only without the Matterport button.
                    boolean showMediaButtons = !StringUtil.isNullOrEmpty(matterportUrl) || videoInfo != null;

                    // The same flag is sent as has_matterport, so a video-only home reports true.
                    fireMediaBrowserImpression(showMediaButtons);

                    if (showMediaButtons) {
                        mediaButtons.setClickHandler(this);
                        mediaButtons.setGalleryEnabled(getPhotoCount() > 0);
                        if (!StringUtil.isNullOrEmpty(matterportUrl)) {
                            mediaButtons.showMatterportButton(true);
                            mediaButtons.setMatterportEnabled(true);
                            // Include urlSuffix from mobile-config in Matterport url, if configured.
                            String urlSuffix = mobileConfig.getBasicMobileConfig().getMatterportUrlSuffix();
                            // The suffix is appended only when it is non-empty. For example, URL
                            // "a" with suffix "b" becomes "ab".
                            if (!StringUtil.isNullOrEmpty(urlSuffix)) {
                                matterportUrl = matterportUrl + urlSuffix;
                            }
                            // This must run before onMatterportMediaButtonClicked can start the
                            // viewer. With no home the property id falls back to 0, and with no
                            // listing the listing id is null.
                            matterportHelper.setup(
                                    matterportUrl,
                                    visibilityHelper.getStreetAddressForDisplay(this.currHome),
                                    this.currHome != null ? this.currHome.getPropertyId() : 0L,
                                    listing != null ? listing.getListingId() : null);
                        }

                        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().section("media_browser_tab_bar").build());
                    } else {
                        // Only the else branch hides the bar. Nothing here makes it visible again,
                        // so its initial visibility comes from the layout.
                        mediaButtons.setVisibility(View.GONE);
                    }
                }, Logger::exception));
    }

    private void fireMediaBrowserImpression(boolean isMatterportAvailable) {
        // Missing ids are sent as empty strings so the parameter keys are always present.
        Long listingId = null;
        Long propertyId = null;
        if (currHome != null) {
            listingId = currHome.getListingId();
            propertyId = currHome.getPropertyId();
        }
        String numPhotos = String.valueOf(getPhotoCount());

        Map<String, String> params = RiftUtil.getParamMap("has_matterport", String.valueOf(isMatterportAvailable),
                "num_photos", numPhotos,
                "listing_id", listingId == null ? "" : listingId.toString(),
                "property_id", propertyId == null ? "" : propertyId.toString());
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().section("media_browser").params(params).build());
    }

    @Override
    public void onGalleryMediaButtonClicked() {
        String numPhotos = String.valueOf(getPhotoCount());
        Map<String, String> params = RiftUtil.getParamMap("num_photos", numPhotos);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("media_browser_tab_bar").target("photo").params(params).build());

        // Looks up the current page view by a tag equal to its position index, so pager pages need
        // to be tagged with their position.
        launchPhotoGallery(this.photoPager.findViewWithTag(this.photoPager.getCurrentItem()),
                this.photoPager.getCurrentItem(),
                getHomeDetailsViewModel().getScanInfo(),
                getHomeDetailsViewModel().getVideoInfo());
    }

    @Override
    public void onMatterportMediaButtonClicked() {
        Long listingId = null;
        Long propertyId = null;
        if (currHome != null) {
            listingId = currHome.getListingId();
            propertyId = currHome.getPropertyId();
        }
        String numPhotos = String.valueOf(getPhotoCount());

        // Unlike the impression, this click event has no photo count. numPhotos is computed but
        // not sent.
        Map<String, String> params = RiftUtil.getParamMap(
                "listing_id", listingId == null ? "" : listingId.toString(),
                "property_id", propertyId == null ? "" : propertyId.toString());
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("media_browser_tab_bar").target("matterport").params(params).build());

        // Throws if the fragment is no longer attached to an activity.
        matterportHelper.start(requireActivity());
    }

    @Override
    public void showSnackbar(String msg, int duration) {
        Snackbar snackbar = Snackbar.make(snackbarPlaceholder, msg, duration);
        //Change the width of the snackbar
        snackbar.getView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        snackbar.show();
    }

    @Override
    public void showSuccessSnackbar(String msg, int duration) {

        Snackbar snackbar = SnackbarFactory.INSTANCE.createSuccessSnackbar(snackbarPlaceholder, msg);
        //Change the width of the snackbar
        snackbar.getView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        snackbar.show();
    }

    public void signInForPropertyHistory() {
        Long listingId = visibilityHelper.getDataSourceIdForIHome(currHome);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("property_history").target("login_button").build());
        // postSignIn runs whether or not sign-in succeeded.
        doWhenLoggedIn(SignInReason.getDefault(),
                RegistrationReason.UNLOCK_LISTING_CONTENT,
                "property_history",
                "login_button",
                listingId,
                new LoginCallback() {
            @Override
            public void onLoginResult(boolean success, Login login) {
                postSignIn();
            }
        });
    }

    public void signInForCommuteTimes() {
        doWhenLoggedIn(SignInReason.getDefault(), RegistrationReason.SAVE_COMMUTE, "commute_time", "commute_reg_flyout",
                new LoginCallback() {
                    @Override
                    public void onLoginResult(boolean success, Login user) {
                        ListingDetailsFragment.this.postSignIn();
                    }
                });
    }

    /**
     * currHome must be non-null. Its property id is read right away, before the UI-thread hop and
     * the login flow.
     */
    public void notifyWhenPriceChanges() {
        final String propertyId = String.valueOf(currHome.getPropertyId());
        final Callback notifyWhenPriceChangesCallback =
                new FragmentStateCheckedCallback<ApiResponse<ResultMap>>(this) {

            @Override
            public void handleCallback(AbstractRedfinActivity activity, ApiResponse<ResultMap> result, Throwable exception) {
                // On failure the favorite state is left unchanged. On success it is set to
                // favorite type 1 both locally and in the broadcast.
                if (exception != null) {
                    Logger.exception("redfin.ldp", "Unable to set notify when price changes: " + exception.getMessage(), exception);
                    handleCallbackError(result, exception, "notify you about price changes");
                } else {
                    postFavoriteOrXoutTask(true, 1);
                    broadcastFavoriteTypeChange(1);
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("property_history").target("notify_price_change_button").clickResult("success").build());
                    Toast.makeText(getActivity(), "Great! We will email you when the price changes!", Toast.LENGTH_SHORT).show();
                }
            }};

        // Posted to the UI thread because the login flow shows UI, so this method may be called
        // from any thread.
        requireActivity().runOnUiThread(() -> {
            doWhenLoggedIn(
                    SignInReason.getDefault(),
                    RegistrationReason.SAVE_SEARCH,
                    "property_history",
                    "notify_price_change_button",
                    new LoginCallback() {
                        @Override
                        public void onLoginResult(boolean success, Login user) {
                            // The success flag is ignored. The buttons are disabled before the
                            // request, and the request is sent whenever this callback fires.
                            postSignIn();
                            disableFavoriteXOutButtons();

                            new GetApiResponsePayloadTask<>(getActivity(), notifyWhenPriceChangesCallback,
                                    new Uri.Builder().path("/stingray/mobile/notifyWhenPriceChanges")
                                            .appendQueryParameter("property_id", propertyId)
                                            .build(),
                                    new TypeToken<ApiResponse<ResultMap>>(){}.getType()
                            ).execute();
                        }
                    },
                    // User didn't sign in so track
                    () -> {
                        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("property_history")
                                .target("notify_price_change_button")
                                .clickResult("require_login")
                                .build());
                    });
        });
    }

    /**
     * Needs currHome to be non-null and the fragment to have a context. The broadcast stays inside
     * the app process.
     */
    private void broadcastFavoriteTypeChange(int favoriteType) {
        // Notify the rest of the app that this home has been favorited.
        Intent intent = new Intent("HomeFavorited");
        intent.putExtra("FavoritesEventBroadcaster.FAVORITED_HOME_ID", currHome.getPropertyId());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        // Keep persisted home data in sync for GIS.
        appState.updateGISPersonalizationFavoriteType(currHome.getPropertyId(), favoriteType);
    }

    /**
     * The menu is only available after the options menu has been created. Calling these finders
     * earlier throws a NullPointerException.
     */
    private MenuItem getMenuFavorite() {
        return this.menu.findItem(R.id.ldp_header_favorite);
    }

    private MenuItem getMenuXOut() {
        return this.menu.findItem(R.id.ldp_header_xout);
    }

    private MenuItem getMenuShare() {
        return this.menu.findItem(R.id.ldp_header_share);
    }

    private MenuItem getMenuMore() {
        return this.menu.findItem(R.id.ldp_header_more);
    }

    public void onCreateRedfinTourComplete() {
        // The tour is created either behind a progress dialog or behind the footer's loading
        // state. Whichever one is not showing a dialog gets its loading flag cleared.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        else {
            this.ldpStickyFooterButtonViewModel.setIsLoading(false);
        }
    }

    public DatePickerViewDisplayController getDatePickerViewDisplayController() {
        return this.datePickerViewDisplayController;
    }

    public Address getCurrHomeAddressOverride() {
        return getHomeDetailsViewModel().getHomeAddressOverride();
    }

    public WebScrollView getListingDetailsLayout() {
        return listingDetailsLayout;
    }

    public void setBottomBarVisibility(int visibility) {
        ldpBottomBar.setVisibility(visibility);
    }

    public ViewGroup getBaseLayout() {
        return baseLayout;
    }

    public void setMaterialSectionMortgageInfo(CharSequence s, View.OnClickListener onClickListener) {
        this.materialListingSoldDate.setText(s);

        // The dashed underline covers the whole text, from 0 to its length. A click on it is
        // forwarded as a click on the sold-date view.
        TextViewExtKt.dashedUnderline(materialListingSoldDate, 0, s.length(),
                v -> onClickListener.onClick(this.materialListingSoldDate));
        // The loading placeholder is hidden once the real text is set. The parent layouts are then
        // invalidated so the new size and text are redrawn.
        this.materialListingSoldDateLoadingView.setVisibility(View.GONE);
        this.materialPriceView.setOnClickListener(onClickListener);
        this.materialListingSoldDate.setOnClickListener(onClickListener);
        this.materialSummaryAndListingPriceView.invalidate();
        this.materialAddressPriceLayout.invalidate();
    }

    public View.OnClickListener getSigninButtonListener() {
        return signinButtonListener;
    }


    private MapView getEstimateSectionMapView() {
        // Returns null until the estimate section's controller exists.
        if (this.estimateSectionViewDisplayController != null) {
            return this.estimateSectionViewDisplayController.getMapView();
        }
        return null;
    }

    public boolean isBelowTheFoldInflated() {
        return this.belowTheFoldInflated;
    }

    public RelativeLayout getSummaryLayout() {
        return materialListingDetailsSummaryLayout;
    }


    public void openAskAnAgent() {
        this.askAQuestionViewDisplayController.openAskAnAgent();
    }

    public void displayStickyFooterForSellerConsultation(Function0<Unit> onScheduleAppointment, Boolean isRedfinNow) {
        tourFooterController.showSellerConsultationForPartnerState(onScheduleAppointment, isRedfinNow);
    }

    public void hideStickyFooter() {
        tourFooterController.hideStickyFooter();
    }

    protected UnifiedTourViewModel getUnifiedTourViewModel() {
        // This view model depends on the ask-a-question view model, which in turn depends on the
        // home details view model. The first call therefore can create all three.
        if (unifiedTourViewModel == null) {
            unifiedTourViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @Override
                        public <T extends ViewModel> T create(Class<T> modelClass) {
                            // The factory runs only when no instance exists yet in this fragment's
                            // store. currHome is captured at that moment, and later changes to it
                            // are not seen.
                            return (T) unifiedTourViewModelFactory.create(LiveDataExtKt.toFlowable(getAskAQuestionViewModel().getState()), currHome);
                        }
                    }).get(UnifiedTourViewModel.class);
        }
        return unifiedTourViewModel;
    }

    protected DirectOfferViewModel getDirectOfferViewModel() {
        if (directOfferViewModel == null) {
            directOfferViewModel = new ViewModelProvider(this).get(DirectOfferViewModel.class);
        }

        return directOfferViewModel;
    }

    /**
     * isOMDP takes effect only on the call that first creates the instance. Later calls return the
     * cached one whatever flag they pass.
     */
    public RedfinNowMerchandisingViewModel getRedfinNowMerchandisingViewModel(boolean isOMDP) {
        if (redfinNowMerchandisingViewModel == null) {
            redfinNowMerchandisingViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @Override
                        public <T extends ViewModel> T create(Class<T> modelClass) {
                            return (T) redfinNowMerchandisingViewModelFactory.create(currHome, isOMDP);
                        }
                    }).get(RedfinNowMerchandisingViewModel.class);
        }

        return redfinNowMerchandisingViewModel;
    }

    public HomeDetailsViewModel getHomeDetailsViewModel() {
        // Also initializes the schools item view model, so both are set up together on first
        // access.
        if (homeDetailsViewModel == null) {
            initializeHomeDetailsViewModel();
            initializeSchoolsItemViewModel();
        }
        return homeDetailsViewModel;
    }

    protected ListingInfoViewModel getListingInfoViewModel() {
        if (this.listingInfoViewModel == null) {
            initializeListingInfoViewModel();
        }
        return this.listingInfoViewModel;
    }

    protected HomeMediaViewModel getHomeMediaViewModel() {
        if (homeMediaViewModel == null) {

            homeMediaViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @Override
                        public <T extends ViewModel> T create(Class<T> modelClass) {
                            return (T) homeMediaViewModelFactory.create(currHome);
                        }
                    }).get(HomeMediaViewModel.class);
        }

        return homeMediaViewModel;
    }

    protected SaleAndTaxHistoryViewModel getSaleAndTaxHistoryViewModel() {
        if (saleAndTaxHistoryViewModel == null) {
            initializePropertyHistoryViewModel();
        }
        return saleAndTaxHistoryViewModel;
    }

    public AskAQuestionViewModel getAskAQuestionViewModel() {
        if (askAQuestionViewModel == null) {

            askAQuestionViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @Override
                        public <T extends ViewModel> T create(Class<T> modelClass) {
                            return (T) askAQuestionViewModelFactory.create(currHome, LiveDataExtKt.toFlowable(getHomeDetailsViewModel().getMainHouseInfo()));
                        }
                    }).get(AskAQuestionViewModel.class);
        }

        return askAQuestionViewModel;
    }

    protected PremierLdpViewModel getPremierLdpViewModel() {
        if (premierLdpViewModel == null) {

            premierLdpViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @Override
                        public <T extends ViewModel> T create(Class<T> modelClass) {
                            return (T) premierLdpViewModelFactory.create(currHome, getTourDatePickerViewModel());
                        }
                    }).get(PremierLdpViewModel.class);
        }

        return premierLdpViewModel;
    }

    protected BuilderTourLdpViewModel getBuilderTourLdpViewModel() {
        if (builderTourLdpViewModel == null) {
            builderTourLdpViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @Override
                        public <T extends ViewModel> T create(Class<T> modelClass) {
                            // currHome and pageType must both be non-null when this is first
                            // requested, or creation throws.
                            return (T) builderTourLdpViewModelFactory.create(
                                    currHome.getPropertyId(),
                                    currHome.getListingId(),
                                    pageType.getDetailsPageType());
                        }
                    }).get(BuilderTourLdpViewModel.class);
        }

        return builderTourLdpViewModel;
    }

}
