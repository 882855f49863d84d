package com.garraro.android.fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.gms.maps.MapView;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractPhotoGalleryActivity;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.domain.model.home.PropertyCommentsInfo;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AnalyticsDetailsPageType;
import com.garraro.android.model.DisplayLevelValue;
import com.garraro.android.model.Login;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.VideoInfo;
import com.garraro.android.model.events.AskAQuestionCompletedEvent;
import com.garraro.android.model.events.ClaimHomeEvent;
import com.garraro.android.model.events.EditHomeFactsRequestEvent;
import com.garraro.android.model.events.SharedSearchLoginGroupUpdatedEvent;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.model.homes.MlsAttributionData;
import com.garraro.android.model.homes.PhotoGalleryData;
import com.garraro.android.model.homes.ScanInfo;
import com.garraro.android.model.homes.claimHome.ClaimHomeSource;
import com.garraro.android.model.homes.claimHome.EpostcardSubscribeSource;
import com.garraro.android.model.sharedSearch.PropertyConversationViewModel;
import com.garraro.android.model.view.IHomeDetailsHost;
import com.garraro.android.net.ApiException;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.service.RedfinYouTubeService;
import com.garraro.android.util.CancelDrawPreDrawListener;
import com.garraro.android.util.ClaimHomeHelper;
import com.garraro.android.util.EditHomeFactsHelper;
import com.garraro.android.util.EventBusUtil;
import com.garraro.android.util.TourFooterControllerListener;
import com.garraro.android.util.Util;
import com.garraro.android.util.VideoInfoUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.ldpViewDisplayControllers.ActionBarViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.SharedSearchViewDisplayController;
import com.garraro.android.view.CarouselViewPager;
import com.garraro.android.view.MediaButtonsView;
import com.garraro.android.view.ProminentMediaButtonsView;
import com.garraro.android.view.SharedSearchAddCommentView;
import com.garraro.android.view.SnackbarLauncher;
import com.garraro.android.view.SummaryAndListingPriceView;
import com.garraro.android.view.TouchInterceptingRelativeLayout;
import com.garraro.android.view.WebScrollView;
import com.garraro.android.viewmodel.OwnerPhotoUploadViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public abstract class ListingDetailsFragment extends Hilt_ListingDetailsFragment
        implements WebScrollView.OnScrollChangedListener,
        IHomeDetailsHost,
        MediaButtonsView.ClickHandler,
        SnackbarLauncher,
        AbstractRedfinActivity.OnActivityTransitionEventListener,
        AsyncLayoutInflater.OnInflateFinishedListener,
        TourFooterControllerListener {

    protected EditHomeFactsHelper editHomeFactsHelper;
    @Nullable View actionBarShadow;
    ActionBarViewDisplayController actionWidgetViewDisplayController;
    TextView attributionInfoView;
    RelativeLayout avmInfoContainer;
    TextView avmInfoView;
    FrameLayout bannerContainer;
    TouchInterceptingRelativeLayout baseLayout;
    ComposeView composeFooter;
    ComposeView composePriceSummaryLayout;
    ComposeView composeUrgencyMessagingBanner;
    private PropertyCommentsInfo conversationToDisplay;
    LinearLayout disabledLayout;
    TextView disabledText;
    private ArrayList<DisplayLevelValue<String>> fullSizePhotoUrls;
    TextView galleryCounter;
    ImageView galleryStreetView;
    FrameLayout ldpBottomBar;
    WebScrollView listingDetailsLayout;
    LinearLayout listingDetailsSubLayout;
    @Inject
    LoginManager loginManager;
    RelativeLayout materialAddressPriceLayout;
    TextView materialAddressView;
    TextView materialCityZipView;
    RelativeLayout materialListingDetailsSummaryLayout;
    TextView materialListingSoldDate;
    View materialListingSoldDateLoadingView;
    TextView materialPriceLabel;
    View materialPriceLoadingView;
    TextView materialPriceView;
    Button materialSignInButton;
    SummaryAndListingPriceView materialSummaryAndListingPriceView;
    MediaButtonsView mediaButtons;
    private ArrayList<DisplayLevelValue<String>> midSizePhotoUrls;
    @Inject
    MobileConfigUseCase mobileConfigUseCase;
    private OwnerPhotoUploadViewModel ownerPhotoUploadViewModel;
    TextView photoAttributionText;
    CarouselViewPager photoPager;
    private ProgressDialog photoUploadProgressDialog;
    ComposeView premierBannerView;
    RelativeLayout priceSummaryLayout;
    ProminentMediaButtonsView prominentMediaButtons;
    @Inject
    RedfinYouTubeService redfinYouTubeService;
    MapView satelliteMapView;
    ViewGroup scrollViewContainer;
    SharedSearchAddCommentView sharedSearchAddComment;
    SharedSearchViewDisplayController sharedSearchViewDisplayController;
    CoordinatorLayout snackbarPlaceholder;
    @Nullable
    Toolbar tabletHeader;
    LinearLayout tourFooter;
    LinearLayout tourFooterContainer;
    View unitNumberLock;
    private ArrayList<Integer> userPhotoPositions;
    @Inject
    VisibilityHelper visibilityHelper;
    private final CancelDrawPreDrawListener cancelDrawPreDrawListener = new CancelDrawPreDrawListener();

    @Inject
    ClaimHomeHelper claimHomeHelper;

    private void handleClaimHome() {
        ClaimHomeSource claimHomeSource;
        EpostcardSubscribeSource epostcardSubscribeSource;
        // pageType is only assigned in onCreateView, so this must not run before the view is
        // created or equals() is called on null. RECENTLY_SOLD gets the RSDP sources; every other
        // page type, including off-market and sold long ago, gets the OMDP sources.
        if (pageType.equals(AnalyticsDetailsPageType.RECENTLY_SOLD)) {
            claimHomeSource = ClaimHomeSource.ANDROID_RSDP_SUBSCRIBE_BUTTON;
            epostcardSubscribeSource = EpostcardSubscribeSource.ANDROID_RSDP_SUBSCRIBE_BUTTON;
        } else {
            claimHomeSource = ClaimHomeSource.ANDROID_OMDP_SUBSCRIBE_BUTTON;
            epostcardSubscribeSource = EpostcardSubscribeSource.ANDROID_OMDP_SUBSCRIBE_BUTTON;
        }

        // The claim request goes inside the login callback, so it runs after any needed sign-in or
        // registration rather than straight from the menu tap.
        doWhenLoggedIn(SignInReason.getDefault(), RegistrationReason.CLAIM_HOME, "action_bar", "claim_home_button", new LoginCallback() {
            @Override
            public void onLoginResult(boolean loggedIn, Login login) {
                claimHomeHelper.claimHome(getRedfinActivity(), currHome, claimHomeSource,
                        epostcardSubscribeSource, claimHomeCallback);
            }
        });
    }

    private void handleUnclaimHome() {
        claimHomeHelper.unclaimHome(getRedfinActivity(), currHome, unclaimHomeCallback);
    }

    public IHome currHome = null;
    AnalyticsDetailsPageType pageType = null; // analytics page type for current home

    private Menu menu_2;

    /**
     * currHome must be set before this is called. Active-like homes never offer editing of home
     * facts.
     */
    public boolean shouldDisplayEditHomeFacts() {
        return !currHome.isActivish();
    }

    @Subscribe
    public void onEditHomeFactsRequested(EditHomeFactsRequestEvent event) {
        editHomeFactsHelper.handleEditHomeFactsRequest(false);
    }

    @Subscribe
    public void onClaimHomeEvent(ClaimHomeEvent event) {
        // The menu exists only when the layout had a tablet header and the view has been created.
        if (menu_2 == null) {
            return;
        }

        // The two items stay mutually exclusive: claim shows only when the login has no claim, and
        // unclaim only when it has one.
        menu_2.findItem(R.id.ldp_header_more_claim_home).setVisible(!event.loginHasClaim());
        menu_2.findItem(R.id.ldp_header_more_unclaim_home).setVisible(event.loginHasClaim());
    }

    // Launches the photo gallery activity.
    private void launchPhotoGallery(@Nullable View clickedView, final int photoIndex, final ScanInfo scanInfo, final VideoInfo videoInfo) {
        // The mobile config arrives asynchronously. The result is observed on the main thread
        // because it builds data from fields and starts an activity. A failed config fetch is only
        // logged, and the gallery does not open.
        mobileConfigUseCase.getCurrentMobileConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mobileConfig -> {
                    // Without scan info, both scan URLs stay null.
                    String scanUrl = null;
                    String posterFrameUrl = null;
                    if (scanInfo != null) {
                        scanUrl = scanInfo.getScanUrl();
                        posterFrameUrl = scanInfo.getPosterFrameUrl();
                    }

                    IListing listing = getListing();
                    // MLS attribution is only looked up when a listing exists; home-only pages
                    // pass null.
                    final MlsAttributionData mlsAttributionData = listing != null ?
                            VisibilityHelper.getMlsAttributionData(listing, loginManager, mobileConfig) :
                            null;
                    VideoInfo checkedVideoInfo = videoInfo;
                    // A video in an unsupported format is passed as null, so the gallery gets no
                    // video for it.
                    if (!VideoInfoUtil.INSTANCE.videoInfoFormatSupported(videoInfo, redfinYouTubeService)) {
                        checkedVideoInfo = null;
                    }

                    PhotoGalleryData photoGalleryData =
                            new PhotoGalleryData(currHome.getPropertyId(),
                                    currHome.getListingId(),
                                    fullSizePhotoUrls,
                                    midSizePhotoUrls,
                                    photoIndex,
                                    userPhotoPositions,
                                    currHome.getAddress().getPostalCode(),
                                    currHome.getCountryCode(),
                                    visibilityHelper.getDataSourceIdForIHome(currHome),
                                    currHome.getBusinessMarketId(),
                                    scanUrl,
                                    posterFrameUrl,
                                    mlsAttributionData,
                                    checkedVideoInfo);

                    // The fragment may have been detached by the time the config arrives. In that
                    // case nothing is launched.
                    if (getActivity() != null) {
                        View targetView = null;
                        // Target view preference: the async image view inside the clicked view,
                        // then the clicked view itself, then the photo pager when nothing was
                        // clicked.
                        if (clickedView != null) {
                            targetView = clickedView.findViewById(R.id.image_view_async_image_view);
                            if (targetView == null) {
                                targetView = clickedView;
                            }
                        }

                        if (targetView == null) {
                            targetView = photoPager;
                        }

                        // Tablets only. The same listener instance is reused for every launch.
                        if (displayUtil.isTablet()) {
                            cancelDrawPreDrawListener.attach(targetView);
                        }

                        AbstractPhotoGalleryActivity.launchPhotoGallery(getActivity(),
                                3,
                                targetView,
                                photoGalleryData,
                                currHome);
                    }

                }, Logger::exception);
    }

    // Launches the join screen because the user is not logged in.
    private void launchJoinScreen(String source, String sourceId) {
        // Callers without their own reason register under UNLOCK_LISTING_CONTENT.
        launchJoinScreen(RegistrationReason.UNLOCK_LISTING_CONTENT, source, sourceId);
    }

    // Launches the join screen because the user is not logged in. Use this version when you need to pass a registration reason.
    private void launchJoinScreen(RegistrationReason registrationReason, String source, String sourceId) {
        // Always uses the default sign-in reason. Only the registration reason varies.
        launchSigninScreen(SignInReason.getDefault(), registrationReason, source, sourceId);
    }

    private void launchSigninScreen(SignInReason signInReason, RegistrationReason registrationReason, String source, String sourceId) {

        // The data source id of the current home travels with the sign-in request. postSignIn runs
        // from the callback whatever the login result.
        doWhenLoggedIn(signInReason, registrationReason, source, sourceId, visibilityHelper.getDataSourceIdForIHome(currHome), new LoginCallback() {
            @Override
            public void onLoginResult(boolean loggedIn, Login login) {
                postSignIn();
            }
        });
    }

    // Do the regular postSignIn behavior, then drop the sticky event
    @Subscribe(sticky = true)
    public void onAskAQuestionCompletedEvent(AskAQuestionCompletedEvent event) {
        postSignIn();
        EventBusUtil.removeStickyEvent(event);
    }

    public void handleCallbackError(@Nullable ApiResponse<?> apiResponse, Throwable throwable, String errorMessage) {
        Throwable error;
        // An ApiException is built only when there is a response, its code is not NO_ERROR, and it
        // carries a non-empty message. In every other case the given throwable is shown and logged
        // instead.
        if (apiResponse != null && apiResponse.getResultCode() != ApiResponse.Code.NO_ERROR && !TextUtils.isEmpty(apiResponse.getErrorMessage())) {
            error = new ApiException(apiResponse);
        } else {
            error = throwable;
        }
        Util.showNetworkExceptionDialog(getActivity(), error, false, errorMessage, null);
        Logger.exception(error);
    }

    @Subscribe
    public void onLoginGroupUpdated(SharedSearchLoginGroupUpdatedEvent event) {
        // A pending conversation is shown once and then cleared. Updates with nothing pending do
        // nothing.
        if (conversationToDisplay != null) {
            sharedSearchViewDisplayController.setData(PropertyConversationViewModel.createViewModel(conversationToDisplay));
            conversationToDisplay = null;
        }
    }

    private FrameLayout loadingFrame;

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page type is computed once, from the login access level at first view creation. A
        // value set before this point is kept. Later logins do not recompute it here.
        if (pageType == null) {
            pageType = AnalyticsDetailsPageType.getPageTypeForHome(currHome,
                    Login.getAccessLevel(loginManager.getCurrentLogin()));
        }

        // These three page types count as sold for the owner photo upload feature.
        boolean isSold = pageType == AnalyticsDetailsPageType.RECENTLY_SOLD
                || pageType == AnalyticsDetailsPageType.OFF_MARKET_PROPERTY
                || pageType == AnalyticsDetailsPageType.SOLD_OVER_SIX_MONTHS_AGO;

        if (isSold && isOwnerPhotoUploadEnabled()) {
            // Tied to the view lifecycle, so the observer is dropped with the view and added again
            // on the next onCreateView.
            ownerPhotoUploadViewModel.getState().observe(getViewLifecycleOwner(), state -> {
                if (state == OwnerPhotoUploadViewModel.State.UPLOADING) {
                    Logger.d("redfin.ldp", "Uploading Photo");
                    // Each UPLOADING state creates a new dialog and overwrites the reference to
                    // any earlier one.
                    photoUploadProgressDialog = new ProgressDialog(getContext());
                    photoUploadProgressDialog.setProgress(0);
                    photoUploadProgressDialog.setMessage(getString(R.string.photo_upload_loading_dialog_message));
                    photoUploadProgressDialog.setIndeterminate(true);
                    photoUploadProgressDialog.setCanceledOnTouchOutside(false);
                    photoUploadProgressDialog.show();
                } else if (state == OwnerPhotoUploadViewModel.State.TOO_MANY) {
                    Logger.d("redfin.ldp", "Maximum photo upload has been reached");
                    dismissPhotoUploadProgressDialog();
                    Toast.makeText(getContext(), getString(R.string.photo_upload_maximum_photo_limit_message), Toast.LENGTH_LONG).show();
                }

                else if (state == OwnerPhotoUploadViewModel.State.COMPLETED) {
                    Logger.d("redfin.ldp", "Fragment refreshed");
                    // A completed upload reloads the home so the new photos appear.
                    updateCurrHome();
                }

                else {
                    // This covers ERROR and any other state. The dialog field is never cleared
                    // after dismiss(), so once any upload has shown a dialog, a later ERROR only
                    // dismisses it. Photo upload is hidden only when no dialog was ever created in
                    // this fragment.
                    if (photoUploadProgressDialog != null) {
                        photoUploadProgressDialog.dismiss();
                    } else {
                        if (state == OwnerPhotoUploadViewModel.State.ERROR) {
                            Logger.exception("redfin.ldp", "NullAPIException has occurred, photo upload is hidden.");
                            actionWidgetViewDisplayController.hidePhotoUpload();
                        }
                    }
                }
            });

            ownerPhotoUploadViewModel.getErrorEvent().observe(this, error -> {
                        // Only these three error events get handling. Any other value is ignored.
                        if (error == OwnerPhotoUploadViewModel.ErrorEvent.PHOTO_TOO_LARGE) {
                            Toast.makeText(getActivity(), getString(R.string.photo_upload_maximum_size_limit_message), Toast.LENGTH_LONG).show();
                            Logger.exception("ListingDetailsFragment", "User has attempted to upload a photo over 50MB limit.");
                        }
                        else if (error == OwnerPhotoUploadViewModel.ErrorEvent.FAILED_PHOTO_UPLOAD) {
                            oopsAnErrorOccurredToastMessage();
                            Logger.exception("redfin.ldp", "Photo upload failure");
                        }
                        else if (error == OwnerPhotoUploadViewModel.ErrorEvent.FAILED_REQUEST_FOR_OWNER_PHOTO_COUNT) {
                            Logger.exception("OwnerPhotoUploadViewModel", "Request for number of owner uploaded photos has failed.");
                        }
                    }
            );

            // Syncing needs a property id. A null home is logged with a fresh Throwable so the
            // stack shows where it happened.
            if (currHome != null) {
                ownerPhotoUploadViewModel.syncPhotosStateWithServer(currHome.getPropertyId());
            } else {
                Logger.exception("redfin.ldp", "Curr Home was null!", new Throwable());
            }
        }

        // The dialog variant uses the tablet layout.
        int layoutId = R.layout.listing_details;
        // getArguments() must be non-null here. The dialog variant uses the tablet layout even on
        // phones.
        if (getArguments().getBoolean("com.garraro.android.isDialog", false)) {
            layoutId = R.layout.listing_details_tablet;
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View main = inflater.inflate(layoutId, container, false);

        // Fields are bound before the header and toolbar lookups. Any id missing from the chosen
        // layout leaves its field null.
        bindViews(main);

        header = main.findViewById(R.id.ldp_transparent_header);
        // The transparent header is optional in the layouts. When present it starts hidden.
        if (header != null) {
            header.setVisibility(View.GONE);
        }

        // Only layouts with a tablet header provide a menu. Otherwise menu_2 stays null, and claim
        // events are ignored.
        Toolbar toolbar = main.findViewById(R.id.ldp_tablet_header);
        if (toolbar != null) {
            toolbar.inflateMenu(R.menu.listing_details_host_menu);
            menu_2 = toolbar.getMenu();
        }

        // Set up the hook for the loading frame.
        loadingFrame = main.findViewById(R.id.ldp_new_page_loading_frame);

        // The controller must exist before bindView() is called on it a few lines below.
        initializeSharedSearchViewDisplayController();

        // Shared Search container
        ViewGroup sharedSearchParent = main.findViewById(R.id.ldp_top_sub_layout);
        // With attachToRoot true, inflate() returns sharedSearchParent itself rather than the
        // wrapper. The lookup below therefore searches the whole parent for the container id.
        final View sharedSearchContainer = inflater.inflate(R.layout.shared_search_container_dp_wrapper, sharedSearchParent, true);
        sharedSearchViewDisplayController.bindView(sharedSearchContainer.findViewById(R.id.ldp_shared_search_layout_container));

        return main;
    }

    private View header;




    /**
     * Looks up every view the fragment keeps. Each lookup gives null when the inflated layout
     * lacks that id, which is why some fields are marked nullable.
     */
    private void bindViews(View view) {
        listingDetailsLayout = view.findViewById(R.id.ldp_layout);
        disabledLayout = view.findViewById(R.id.ldp_disabled_layout);
        listingDetailsSubLayout = view.findViewById(R.id.ldp_sub_layout);
        materialListingDetailsSummaryLayout = view.findViewById(R.id.material_ldp_summary_layout);
        snackbarPlaceholder = view.findViewById(R.id.listing_details_snackbar_placeholder);
        photoAttributionText = view.findViewById(R.id.photo_attribution_text);

        photoPager = view.findViewById(R.id.ldp_photo_pager);
        satelliteMapView = view.findViewById(R.id.ldp_satellite_map_view);

        galleryStreetView = view.findViewById(R.id.ldp_gallery_street_view);
        mediaButtons = view.findViewById(R.id.ldp_media_buttons);
        prominentMediaButtons = view.findViewById(R.id.ldp_prominent_media_buttons);
        disabledText = view.findViewById(R.id.ldp_disabled_text);
        bannerContainer = view.findViewById(R.id.banner_container);
        actionBarShadow = view.findViewById(R.id.ldp_action_bar_shadow);

        materialAddressPriceLayout = view.findViewById(R.id.address_price_layout);
        materialAddressView = view.findViewById(R.id.material_ldp_address);
        materialCityZipView = view.findViewById(R.id.material_ldp_city_zip);
        unitNumberLock = view.findViewById(R.id.unit_number_lock);
        materialSummaryAndListingPriceView = view.findViewById(R.id.price_and_summary_listing_detail);
        materialPriceView = view.findViewById(R.id.material_price_view);
        materialPriceLabel = view.findViewById(R.id.material_price_label);
        attributionInfoView = view.findViewById(R.id.material_ldp_mls_info);
        materialListingSoldDate = view.findViewById(R.id.material_listing_sold_date_sub_label);
        avmInfoContainer = view.findViewById(R.id.avm_info_container);
        avmInfoView = view.findViewById(R.id.avm_info);
        materialPriceLoadingView = view.findViewById(R.id.material_price_loading_view);
        materialListingSoldDateLoadingView = view.findViewById(R.id.material_listing_sold_date_loading_view);
        materialSignInButton = view.findViewById(R.id.material_sign_in_button);
        galleryCounter = view.findViewById(R.id.ldp_gallery_counter);

        ldpBottomBar = view.findViewById(R.id.ldp_bottom_bar);

        tourFooter = view.findViewById(R.id.ldp_tour_footer);
        baseLayout = view.findViewById(R.id.ldp_base_layout);
        scrollViewContainer = view.findViewById(R.id.ldp_scrollview_container);
        sharedSearchAddComment = view.findViewById(R.id.ldp_shared_search_add_comment);
        tabletHeader = view.findViewById(R.id.ldp_tablet_header);

        priceSummaryLayout = view.findViewById(R.id.price_summary_layout);
        composePriceSummaryLayout = view.findViewById(R.id.compose_price_summary);
        composeUrgencyMessagingBanner = view.findViewById(R.id.compose_urgency_messaging_banner);
        premierBannerView = view.findViewById(R.id.ldp_premier_banner);

        tourFooterContainer = view.findViewById(R.id.ldp_tour_footer_container);
        composeFooter = view.findViewById(R.id.ldp_footer_compose);
    }

    /**
     * Safe to call before any upload has created a dialog.
     */
    private void dismissPhotoUploadProgressDialog() {
        if (photoUploadProgressDialog != null) {
            photoUploadProgressDialog.dismiss();
        }
    }

}
