/*
 * Base fragment for a home's details page; subclasses supply the page-specific sections through
 * the abstract hooks near the end. onCreate loads the home from saved state, or else from the
 * arguments, and finishes the activity if that yields none. It then creates the view models, some
 * owned by this fragment and some shared through the activity, and starts the data fetches.
 * onCreateView inflates and binds the layout, and onViewCreated builds the area above the fold
 * before asking the subclass to inflate the rest, which comes back through onInflateFinished. The
 * shown home lives in currHome: trackCurrentHome and refreshWithHome push it into the state
 * holders and view models, and updateCurrHome refetches it after logins, edits and uploads.
 * Favorite and x-out taps pass a login gate and then the favorites view model, whose events update
 * the home, the menu icons and the activity result, while scrolling drives the action bar fade and
 * is fanned out to registered scroll listeners.
 */
package com.garraro.android.core.fragment;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.SharedElementCallback;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcelable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Consumer;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.android.gms.maps.MapView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.analytics.TrackingEventDataBuilder;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.activity.AcceptTermsActivity;
import com.garraro.android.core.activity.EditShortlistActivity;
import com.garraro.android.core.activity.MyAgentActivity;
import com.garraro.android.core.activity.RedfinEstimateInfoActivity;
import com.garraro.android.core.activity.SimpleWebViewActivity;
import com.garraro.android.core.activity.TopLevelFavoritesActivity;
import com.garraro.android.core.analytics.LDPOpenSource;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.analytics.favorites.FavoritesTracker;
import com.garraro.android.core.cop.CopLDPDrawerViewModel;
import com.garraro.android.core.cop.CopUseCase;
import com.garraro.android.core.domain.AppReviewUseCase;
import com.garraro.android.core.domain.AskAQuestionUseCase;
import com.garraro.android.core.domain.DataSourceRequirementsUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.PropertyHistoryUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.domain.UserHasBrokerageAgentUseCase;
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.domain.tourCheckout.ButtonHostingPage;
import com.garraro.android.core.domain.tourCheckout.GetBaseDependenciesForLdpUseCase;
import com.garraro.android.core.feature.climateFactor.flood.activity.FloodRiskDetailsComposeActivity;
import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskViewModel;
import com.garraro.android.core.feature.climateFactor.overview.activity.RiskFactorInfoActivity;
import com.garraro.android.core.feature.climateFactor.overview.compose.ClimateFactorLdpCompose;
import com.garraro.android.core.feature.climateFactor.overview.viewModel.ClimateFactorViewModel;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.feature.ldp.Mutation;
import com.garraro.android.core.feature.ldp.aaq.viewModels.AaqLdpViewModel;
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.core.feature.ldp.compose.JavaListedByUIHelper;
import com.garraro.android.core.feature.ldp.compose.PremierLdpCompose;
import com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails.JavaKeyDetailsUIHelper;
import com.garraro.android.core.feature.ldp.compose.listingInfo.JavaListingInfoUIHelper;
import com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel.AboutThisHomePresentedByAgentViewModel;
import com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel.RedfinDirectSaleLdpAgentInfoCardViewModel;
import com.garraro.android.core.feature.ldp.rifttracker.MortgageRiftTracker;
import com.garraro.android.core.feature.ldp.rifttracker.ShareOnInactiveListingsRiftTracker;
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterCompose;
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterEventEmitter;
import com.garraro.android.core.feature.ldp.tour.TourInsightsBottomSheetDialogFragment;
import com.garraro.android.core.feature.ldp.tour.viewModels.TourInsightsContactAgentViewModel;
import com.garraro.android.core.feature.ldp.tour.viewModels.TourLdpViewModel;
import com.garraro.android.core.feature.ldp.viewmodels.BuilderTourLdpViewModel;
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoViewModel;
import com.garraro.android.core.feature.ldp.viewmodels.PremierLdpViewModel;
import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel;
import com.garraro.android.core.feature.schools.SchoolDetailsPageActivity;
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder;
import com.garraro.android.core.feature.tourCta.TourCtaViewModel;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.compose.JavaBlockBoxUIHelper;
import com.garraro.android.core.listingdetails.compose.JavaDisclaimersUIHelper;
import com.garraro.android.core.listingdetails.compose.JavaNeighborhoodInfoUIHelper;
import com.garraro.android.core.listingdetails.compose.JavaSaleAndTaxHistoryUIHelper;
import com.garraro.android.core.listingdetails.compose.JavaTourInsightsUIHelper;
import com.garraro.android.core.listingdetails.compose.JavaUrgencyMessagingUIHelper;
import com.garraro.android.core.listingdetails.compose.JavaVerifyEmailUIHelper;
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsBarItemViewModel;
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxItemViewModel;
import com.garraro.android.core.listingdetails.viewmodel.DisclaimersItemViewModel;
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel;
import com.garraro.android.core.listingdetails.viewmodel.NeighborhoodInfoItemViewModel;
import com.garraro.android.core.listingdetails.viewmodel.RentalEstimateViewModel;
import com.garraro.android.core.listingdetails.viewmodel.SaleAndTaxHistoryWrapperViewModel;
import com.garraro.android.core.listingdetails.viewmodel.SchoolDetailsPage;
import com.garraro.android.core.listingdetails.viewmodel.SchoolsItemViewModel;
import com.garraro.android.core.listingdetails.viewmodel.SellerConsultItemViewModel;
import com.garraro.android.core.listingdetails.viewmodel.TourInsightsContract;
import com.garraro.android.core.listingdetails.viewmodel.TourInsightsViewModel;
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingViewModel;
import com.garraro.android.core.listingdetails.viewmodel.VerifyEmailViewModel;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.AnalyticsDetailsPageType;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.AskAnAgentResult;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.core.model.NotificationsBouncerData;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.model.SearchStatus;
import com.garraro.android.core.model.agent.Agent;
import com.garraro.android.core.model.agent.AgentInfoDisplay;
import com.garraro.android.core.model.agent.AgentType;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.dataSourceRequirements.DataSourceMissingRequirementType;
import com.garraro.android.core.model.events.ClaimHomeEvent;
import com.garraro.android.core.model.events.LDPOnDetachEvent;
import com.garraro.android.core.model.events.RefreshHomeEvent;
import com.garraro.android.core.model.events.TourButtonClickEvent;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.IListing;
import com.garraro.android.core.model.homes.claimHome.ClaimHomeSource;
import com.garraro.android.core.model.homes.claimHome.EpostcardSubscribeSource;
import com.garraro.android.core.model.tours.AddToTourDeepLinkData;
import com.garraro.android.core.model.tours.DialogErrorOpeningTourData;
import com.garraro.android.core.net.ApiException;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.retrofit.FloodInfo;
import com.garraro.android.core.net.retrofit.ParcelBoundsResult;
import com.garraro.android.core.repo.OwnerVerificationRepository;
import com.garraro.android.core.service.RedfinYouTubeService;
import com.garraro.android.core.task.GISSingleHomeSearchWrapperTask;
import com.garraro.android.core.task.GetApiResponsePayloadTask;
import com.garraro.android.core.task.MarkListingViewedTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.core.FragmentStateCheckedCallback;
import com.garraro.android.core.util.extensions.TextViewExtKt;
import com.garraro.android.core.util.AvailablePhotosHelper;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.CancelDrawPreDrawListener;
import com.garraro.android.core.util.ClaimHomeHelper;
import com.garraro.android.core.util.DialogUtil;
import com.garraro.android.core.util.EditHomeFactsHelper;
import com.garraro.android.core.util.FacebookLoginUtil;
import com.garraro.android.core.util.GoogleCoreAppReviewHelper;
import com.garraro.android.core.util.ImageUtil;
import com.garraro.android.core.util.MatterportHelper;
import com.garraro.android.core.util.MortgageCalculatorUtil;
import com.garraro.android.core.util.RegionVisibilityHelper;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.SharingUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.UIUtils;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.bouncers.GetScheduleTourCtaCopyUseCase;
import com.garraro.android.core.util.extensions.LiveDataExtKt;
import com.garraro.android.core.util.idlingResource.SimpleIdlingResource;
import com.garraro.android.core.util.ldp.LdpRedesign;
import com.garraro.android.core.util.ownerUploadedPhotos.OwnerPhotoUploadLauncher;
import com.garraro.android.core.util.permissions.NotificationPermissionManager;
import com.garraro.android.core.view.SharedSearchAddCommentView;
import com.garraro.android.core.view.SummaryAndListingPriceView;
import com.garraro.android.core.view.TouchInterceptingRelativeLayout;
import com.garraro.android.core.view.WebScrollView;
import com.garraro.android.core.activity.StreetViewActivity;
import com.garraro.android.core.view.favorites.AddToShortlistEventObserver;
import com.garraro.android.core.view.favorites.FavoritesErrorObserver;
import com.garraro.android.core.view.favorites.FavoritesUtilsKt;
import com.garraro.android.core.view.snackbar.favorites.FavoritesSnackbarFactory;
import com.garraro.android.core.viewmodel.OwnerPhotoUploadViewModel;
import com.garraro.android.core.viewmodel.RedfinNowMerchandisingViewModel;
import com.garraro.android.core.viewmodel.commute.CommuteItemViewModel;
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents;
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel;
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.core.viewmodel.home.HomeDetails;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;
import com.garraro.android.core.viewmodel.home.OpenHouseViewModel;
import com.garraro.android.core.viewmodel.home.TourDatePickerViewModel;
import com.garraro.android.core.viewmodel.home.UnifiedTourViewModel;
import com.garraro.android.domain.model.DataSourceRequirementsContext;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.logging.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;
import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.Subscribe;

/**
 * Common fragment for the listing details pages.
 */
@Deprecated
public abstract class ListingDetailsFragment extends Hilt_ListingDetailsFragment {

    /**
     * Tag passed to Logger for most messages from this page; a few calls below pass other literal
     * tags instead.
     */
    private static final String LOG_TAG = "redfin.ldp";
    /**
     * Joins a photo position to its version in each entry of the uploaded-photos string rebuilt by
     * deleteUserPhotoByPosition; for example position 3 with version 5 becomes the entry 3:5.
     */
    private static final String PHOTO_VERSION_DELMITER = ":";

    /**
     * Images chosen in the picker for the latest upload. sendPhotos clears and refills it on every
     * call, so it only ever holds the last batch.
     */
    private final List<Image> images = new ArrayList<>();

    @Inject BuildConfigData buildConfigData;
    @Inject AppState appState;
    @Inject NotificationPermissionManager notificationPermissionManager;
    @Inject NotificationsBouncerData notificationsBouncerData;
    @Inject SharedStorage sharedStorage;
    @Inject protected WebviewHelper webviewHelper;
    @Inject HomeUseCase homeUseCase;
    @Inject AppReviewUseCase appReviewUseCase;
    @Inject Bouncer bouncer;
    @Inject CopUseCase copUseCase;
    @Inject LoginManager loginManager;
    @Inject OwnerVerificationRepository ownerVerificationRepository;
    @Inject ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase;
    @Inject DataSourceRequirementsUseCase dataSourceRequirementsUseCase;
    @Inject
    protected GetScheduleTourCtaCopyUseCase getScheduleTourCtaCopyUseCase;
    @Inject OwnerPhotoUploadLauncher ownerPhotoUploadLauncher;
    @Inject SharingUtil sharingUtil;
    @Inject PropertyHistoryUseCase propertyHistoryUseCase;
    @Inject SavedSearchUseCase savedSearchUseCase;
    @Inject FavoritesManager favoritesManager;
    @Inject AskAQuestionUseCase askAQuestionUseCase;
    @Inject RedfinYouTubeService redfinYouTubeService;
    @Inject public ListingDetailsTracker listingDetailsTracker;
    @Inject ShareOnInactiveListingsRiftTracker shareOnInactiveListingsRiftTracker;
    @Inject MortgageRiftTracker mortgageRiftTracker;
    @Inject VisibilityHelper visibilityHelper;
    @Inject UserHasBrokerageAgentUseCase userHasBrokerageAgentUseCase;
    @Inject BuilderUseCase builderUseCase;
    @Inject RedfinUrlUseCase redfinUrlUseCase;
    @Inject ClaimHomeHelper claimHomeHelper;
    @Inject GetBaseDependenciesForLdpUseCase getBaseDependenciesForLdpUseCase;
    @Inject protected LDPStickyFooterEventEmitter ldpStickyFooterEventEmitter;
    @Inject protected MortgageCalculatorUtil mortgageCalculatorUtil;
    /**
     * An ordinary field despite its capitalised name. initializeFloodRiskViewModel calls its
     * create method directly, so the flood view model it builds is not obtained through a
     * ViewModelProvider.
     */
    @Inject
    FloodRiskViewModel.Factory FloodRiskViewModelAssistedFactory;
    @Inject protected UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase;


    // Matterport
    @Inject MobileConfigUseCase mobileConfigUseCase;
    @Inject MatterportHelper matterportHelper;

    /**
     * Receives an UpdateHome mutation each time currHome is replaced, both in trackCurrentHome and
     * in refreshWithHome.
     */
    @Inject public LDPStateHolder ldpStateHolder;
    @Inject PremierLdpViewModel.Factory premierLdpViewModelFactory;
    @Inject RedfinNowMerchandisingViewModel.Factory redfinNowMerchandisingViewModelFactory;
    /**
     * Built on the first call of getRedfinNowMerchandisingViewModel; later calls return the same
     * instance, so only the isOMDP flag of that first call takes effect.
     */
    private RedfinNowMerchandisingViewModel redfinNowMerchandisingViewModel;
    /**
     * Created lazily by getPremierLdpViewModel and null before its first call, so code should go
     * through that getter rather than this field.
     */
    protected PremierLdpViewModel premierLdpViewModel;

    /**
     * Fragment-scoped and set in onViewCreated by initializeActionItemsBarItemViewModel; it is
     * null before the view exists.
     */
    protected ActionItemsBarItemViewModel actionItemsBarItemViewModel;

    @Inject AaqLdpViewModel.Factory aaqLdpViewModelFactory;
    /**
     * Null until getAaqLdpViewModel first runs; that getter also forces the premier view model
     * into existence, because the factory needs it.
     */
    protected AaqLdpViewModel aaqLdpViewModel;

    @Inject AboutThisHomePresentedByAgentViewModel.Factory aboutThisHomePresentedByAgentViewModelFactory;
    /**
     * Null until getAboutThisHomePresentedByAgentViewModel first runs; the property id, listing id
     * and search status it is built from come from currHome at that moment.
     */
    protected AboutThisHomePresentedByAgentViewModel aboutThisHomePresentedByAgentViewModel;

    @Inject TourLdpViewModel.Factory tourLdpViewModelFactory;
    /**
     * Null until getTourLdpViewModel first runs, which in turn creates the premier and builder
     * tour view models it is built from.
     */
    protected TourLdpViewModel tourLdpViewModel;

    @Inject ClimateFactorViewModel.Factory climateFactorViewModelFactory;
    /**
     * Null until getClimateFactorViewModel first runs; it is built around the flood risk view
     * model, which that getter creates first if needed.
     */
    protected ClimateFactorViewModel climateFactorViewModel;

    @Inject CopLDPDrawerViewModel.Factory copLDPDrawerViewModelAssistedFactory;

    /**
     * Static, so test code can fetch it before any fragment exists, and every instance of the page
     * shares it. onViewCreated marks it busy, and onInflateFinished or onDestroyView marks it
     * idle.
     */
    private static SimpleIdlingResource belowTheFoldInflatedIdlingResource;

    public static SimpleIdlingResource getBelowTheFoldInflatedIdlingResource() {
        // Created only on the first request; until something asks for it the field stays null, and
        // every idle-state update in this class is skipped.
        if(belowTheFoldInflatedIdlingResource == null) {
            belowTheFoldInflatedIdlingResource = new SimpleIdlingResource();
        }
        return belowTheFoldInflatedIdlingResource;
    }

    /**
     * The file that a photo taken with the camera for a home is written to, and that the photo
     * upload screen reads it from.
     */
    public static java.io.File getCaptureFile(Context context) {
        // The same fixed name inside the cache directory is returned on every call, so each new
        // capture overwrites the previous one.
        return new java.io.File(context.getCacheDir(), "ldp_capture.jpg");
    }

    /**
     * Callback interface implemented by the parent fragment on tablets.
     */
    public interface ListingDetailsFragmentCallback {
        /**
         * Called by the error dialog's OK handler on tablets, where the page sits inside a parent
         * fragment instead of finishing its own activity.
         */
        void removeListingDetailsFragment();
    }

    /**
     * Optional interface of the host activity, picked up in onAttach. setActionBarColor asks it
     * whether the phone action bar overlays the page before fading that bar.
     */
    public interface ListingDetailsActionBarManager {
        boolean isActionBarShownOverListingDetails();
    }

    /**
     * Observer of the ask-a-question state, registered in observeViewModels. Only AskAnAgent
     * states are handled: they always store the agent, and when a form was requested earlier
     * (goToAskAgent, as set by openPartnerTourCheckout) and the result allows asking, the form
     * opens now.
     */
    private void handleAskAnAgentResult(AskAQuestionViewModel.State askAQuestionViewModelState) {
        if (askAQuestionViewModelState instanceof AskAQuestionViewModel.State.AskAnAgent) {
            AskAQuestionViewModel.State.AskAnAgent askAnAgent = (AskAQuestionViewModel.State.AskAnAgent) askAQuestionViewModelState;
            AskAnAgentResult askAnAgentResult = askAnAgent.getAskAnAgentResult();
            agentToAsk = askAnAgentResult.getAgent();
            // isCreateTour is passed as showAskQuestion's last argument, isSetUpTour, which the
            // five-argument overload forwards as partnerFlow. askMyAgent travels as the
            // isRedfinAgent flag.
            boolean isShowEmailToAgent = askAnAgentResult.isCreateTour();
            if (askAnAgentResult.getShowAskAnAgent()) {
                askMyAgent = askAnAgentResult.isAskMyAgent();
                // The request flags are reset right after the form opens, so a later state
                // emission from the same view model does not open it a second time.
                if (goToAskAgent) {
                    // Show the ask the agent form that was requested earlier
                    showAskQuestion(contactBoxAgent, agentToAsk, askMyAgent, false, isShowEmailToAgent);
                    // set the fields to false again
                    goToAskAgent = false;
                    requestingPartnerTour = false;
                    contactBoxAgent = null;
                }
            }
        }
    }

    /**
     * Explains the home's estimate. On tablets it shows a dialog fragment looked up by tag, so a
     * second tap updates the existing one instead of stacking another; on phones it starts an
     * activity whose OK result leads to the edit-facts request in onActivityResult.
     */
    private void displayRedfinEstimateInfoDialog() {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("address_banner")
                .target("redfin_estimate_link")
                .shouldSendToFA(false)
                .build());
        String propertyUrl = "https://" + redfinUrlUseCase.getLocalizedWebServer(currHome.getCountryCode()) + currHome.getUrl();
        Long propertyId = currHome.getPropertyId();
        // Despite its name, this value is the edit-facts flag: true when the home is not activish.
        Boolean propertyStatus = shouldDisplayEditHomeFacts();
        if (displayUtil.isTablet()) {
            RedfinEstimateInfoFragment fragment = (RedfinEstimateInfoFragment) getFragmentManager()
                    .findFragmentByTag("redfinEstimateInfoFragment");
            if (fragment == null) {
                fragment = RedfinEstimateInfoFragment.newInstance(propertyUrl, propertyId, propertyStatus);
            } else {
                fragment.setPropertyArgs(propertyUrl, propertyId, propertyStatus);
            }
            fragment.show(getFragmentManager(), "redfinEstimateInfoFragment");
            return;
        }
        Intent intent = new Intent(getActivity(), RedfinEstimateInfoActivity.class);
        intent.putExtra("com.garraro.android.core.activity.RedfinEstimateInfoFragment.PROPERTYURL", propertyUrl);
        intent.putExtra("com.garraro.android.core.activity.RedfinEstimateInfoFragment.PROPERTYID", propertyId);
        intent.putExtra("com.garraro.android.core.activity.RedfinEstimateInfoFragment.PROPERTYSTATUS", propertyStatus);
        // Goes through this class's startActivityForResult override; on phones that is the plain
        // fragment call, so the result returns here under this request code.
        startActivityForResult(intent, REQUEST_CODE_REDFIN_ESTIMATE_INFO);
    }

    /**
     * Tracking target for the favorite button. Favorite type 1 marks a favorite and yields
     * un_favorite_button; any other type, a null type or a missing home yields favorite_button.
     */
    private String getFavoriteTarget() {
        if (currHome == null) {
            return "favorite_button";
        }
        Integer favoriteType = currHome.getFavoriteType();
        if (favoriteType != null && favoriteType == 1) {
            return "un_favorite_button";
        }
        return "favorite_button";
    }

    /**
     * Only type 1 counts as a favorite; a null type, type 0 and the x-out type 2 all return false.
     */
    private boolean isHomeFavorite() {
        return currHome != null && currHome.getFavoriteType() != null && currHome.getFavoriteType() == 1;
    }

    /**
     * Entry point of the favorite menu item. doWhenLoggedIn runs onFavoriteLoginSuccess once a
     * login exists, or the runnable that logs the tap with the require_login result; the target
     * computed here matches getFavoriteTarget.
     */
    public void handleFavorite() {
        if (currHome == null) {
            return;
        }
        Integer favoriteType = currHome.getFavoriteType();
        String target = favoriteType != null && favoriteType == 1 ? "un_favorite_button" : "favorite_button";
        Runnable onRequireLogin = () -> handleFavoriteTapped("require_login");
        doWhenLoggedIn(SignInReason.HOME_FAVE, RegistrationReason.ADD_FAVORITE, getTrackingSection(), target,
                onFavoriteLoginSuccess, onRequireLogin);
    }

    /**
     * Logs a favorite tap with the given click result. Mode and target are read from the home's
     * type before the toggle is applied, so they describe the action being taken, and the event is
     * flagged for shouldSendToFA only when the tap adds a favorite.
     */
    private void handleFavoriteTapped(String clickResult) {
        if (currHome == null) {
            return;
        }
        boolean homeFavorite = isHomeFavorite();
        String favoriteTarget = getFavoriteTarget();
        Map<String, String> homeParams = RiftUtil.getHomeParams(currHome);
        homeParams.put("mode", homeFavorite ? "unfavorite" : "favorite");
        String trackingSection = getTrackingSection();
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section(trackingSection)
                .target(favoriteTarget)
                .params(homeParams)
                .shouldSendToFA(!homeFavorite)
                .clickResult(clickResult)
                .build());
    }

    /**
     * Entry point of the x-out menu item; currHome must be non-null, as it is dereferenced at
     * once. Favorite type 2 marks an x-out, so an x-outed home logs unxout. The tap is logged as
     * success before the login gate runs.
     */
    public void handleXOut() {
        String trackingSection = getTrackingSection();
        Integer favoriteType = currHome.getFavoriteType();
        String mode;
        String target;
        if (favoriteType != null && favoriteType == 2) {
            mode = "unxout";
            target = "un_x_out_button";
        } else {
            mode = "xout";
            target = "x_out_button";
        }
        Map<String, String> homeParams = RiftUtil.getHomeParams(currHome);
        homeParams.put("mode", mode);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section(trackingSection)
                .target(target)
                .params(homeParams)
                .clickResult("success")
                .build());
        // After login the expected type is recorded, the sign-in state refreshed, and the buttons
        // disabled until the favorites view model reports back. The current x-out state is passed
        // so the view model toggles from it.
        doWhenLoggedIn(SignInReason.getDefault(), RegistrationReason.X_OUT_HOME, trackingSection, target,
                new LoginCallback() {
                    @Override
                    public void onLoginResult(boolean loggedIn, Login login) {
                        setFavoriteOverride();
                        postSignIn();
                        disableXOutButton();
                        favoritesViewModel.onToggleXOut(currHome,
                                currHome.getFavoriteType() != null && currHome.getFavoriteType() == 2);
                    }

                    // Records the type the home will have after the toggle, which updateCurrHome
                    // stamps onto every home it fetches later: type 2 becomes 0, and any other
                    // type, with null read as 0, becomes 2.
                    private void setFavoriteOverride() {
                        int type = currHome.getFavoriteType() == null ? 0 : currHome.getFavoriteType();
                        favoriteOverride = type != 2 ? 2 : 0;
                    }
                });
    }

    /**
     * Logs the share tap and notifies the inactive-listing tracker with the page type. It then
     * builds the share intent asynchronously; the subscription is handed to addDisposable, and a
     * null intent starts nothing.
     */
    public void handleShareClicked() {
        Map<String, String> homeParams = RiftUtil.getHomeParams(currHome);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section(getTrackingSection())
                .target("share_button")
                .params(homeParams)
                .build());
        shareOnInactiveListingsRiftTracker.onShareButtonClicked(pageType);
        addDisposable(sharingUtil.getSharingLinkIntentObservable(currHome).subscribe(intent -> {
            if (intent != null) {
                startActivity(intent);
            }
        }));
    }

    /**
     * Only logs the tap; the overflow menu itself is shown by the menu framework.
     */
    public void handleMore() {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("action_bar")
                .target("more_button")
                .params(RiftUtil.getHomeParams(currHome))
                .build());
    }

    /**
     * Only logs the add-photos tap; the upload flow is started elsewhere.
     */
    public void trackAddPhotos() {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("action_bar")
                .target("add_photos_button")
                .build());
    }

    /**
     * The button gets the edit-facts click listener and shows only when shouldDisplayEditHomeFacts
     * holds, that is for homes that are not activish; otherwise it is hidden.
     */
    public void handleEditFacts(View editFactsButton) {
        if (shouldDisplayEditHomeFacts()) {
            editFactsButton.setOnClickListener(editHomeFactsHelper
                    .getEditHomeFactsButtonListener(
                            "address_banner",
                            "edit_home_facts_button"));
            editFactsButton.setVisibility(View.VISIBLE);
        } else {
            editFactsButton.setVisibility(View.GONE);
        }
    }

    /**
     * Recently sold pages use the RSDP sources; every other page type, not only off-market ones,
     * uses the OMDP sources. The claim runs only after login, and its outcome goes to
     * claimHomeCallback.
     */
    private void handleClaimHome() {
        final ClaimHomeSource claimHomeSource = pageType.equals(AnalyticsDetailsPageType.RECENTLY_SOLD)
                ? ClaimHomeSource.ANDROID_RSDP_SUBSCRIBE_BUTTON : ClaimHomeSource.ANDROID_OMDP_SUBSCRIBE_BUTTON;
        final EpostcardSubscribeSource epostcardSubscribeSource = pageType.equals(AnalyticsDetailsPageType.RECENTLY_SOLD)
                ? EpostcardSubscribeSource.ANDROID_RSDP_SUBSCRIBE_BUTTON
                : EpostcardSubscribeSource.ANDROID_OMDP_SUBSCRIBE_BUTTON;
        doWhenLoggedIn(SignInReason.getDefault(), RegistrationReason.CLAIM_HOME, "action_bar", "claim_home_button",
                new LoginCallback() {
                    @Override
                    public void onLoginResult(boolean loggedIn, Login login) {
                        claimHomeHelper.claimHome(getRedfinActivity(), currHome, claimHomeSource,
                                epostcardSubscribeSource, claimHomeCallback);
                    }
                });
    }

    /**
     * Unlike claiming, this path has no login gate. Errors are reported through
     * unclaimHomeCallback, and success shows nothing.
     */
    private void handleUnclaimHome() {
        claimHomeHelper.unclaimHome(getRedfinActivity(), currHome, unclaimHomeCallback);
    }

    /**
     * Yields header while setActionBarColor has painted the bar opaque, and action_bar otherwise.
     * isActionWidgetBelowTopOfScreen returns false in this class, so that flag alone decides.
     */
    private String getTrackingSection() {
        if (!isActionWidgetBelowTopOfScreen() && isActionBarBackgroundVisible) {
            return "header";
        }
        return "action_bar";
    }

    /**
     * Requires a non-null currHome. The edit-facts entry points shown for non-active homes rely on
     * this check.
     */
    public boolean shouldDisplayEditHomeFacts() {
        return !currHome.isActivish();
    }

    /**
     * Every sign-in entry point here funnels into launchSigninScreen. This overload uses the
     * unlock-listing-content reason.
     */
    private void launchJoinScreen(String section, String target) {
        launchJoinScreen(RegistrationReason.UNLOCK_LISTING_CONTENT, section, target);
    }

    private void launchJoinScreen(RegistrationReason registrationReason, String section, String target) {
        launchSigninScreen(SignInReason.getDefault(), registrationReason, section, target);
    }

    /**
     * Passes the home's data source id to doWhenLoggedIn. After login it updates the sign-in
     * button and then onSuccessfulLogin refetches the home so newly visible data appears.
     */
    private void launchSigninScreen(SignInReason signInReason, RegistrationReason registrationReason, String section,
                                    String target) {
        doWhenLoggedIn(signInReason, registrationReason, section, target,
                visibilityHelper.getDataSourceIdForIHome(currHome),
                new LoginCallback() {
                    @Override
                    public void onLoginResult(boolean loggedIn, Login login) {
                        postSignIn();
                        onSuccessfulLogin();
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initializeShareControllers may have set pageType in onCreate; otherwise it is derived
        // here from the home and the current login's access level.
        if (pageType == null) {
            pageType = AnalyticsDetailsPageType.getPageTypeForHome(currHome,
                    Login.getAccessLevel(loginManager.getCurrentLogin()));
        }
        // Owner photo upload is wired up only for off-market, recently sold and
        // sold-over-six-months pages while the upload experiment's Variant is on. Both observers
        // use the view lifecycle, so they stop with the view.
        if ((pageType == AnalyticsDetailsPageType.RECENTLY_SOLD
                || pageType == AnalyticsDetailsPageType.OFF_MARKET_PROPERTY
                || pageType == AnalyticsDetailsPageType.SOLD_OVER_SIX_MONTHS_AGO) && isOwnerPhotoUploadEnabled()) {
            ownerPhotoUploadViewModel.getState().observe(getViewLifecycleOwner(), state -> {
                // UPLOADING opens a new indeterminate dialog that a touch outside cannot cancel.
                // TOO_MANY closes it with a limit toast, and COMPLETED refetches the home;
                // updateCurrHome then closes this dialog because it skips opening its own.
                if (state == OwnerPhotoUploadViewModel.State.UPLOADING) {
                    Logger.d(LOG_TAG, "Uploading Photo");
                    photoUploadProgressDialog = new ProgressDialog(getContext());
                    photoUploadProgressDialog.setProgress(0);
                    photoUploadProgressDialog.setMessage(getString(R.string.photo_upload_loading_dialog_message));
                    photoUploadProgressDialog.setIndeterminate(true);
                    photoUploadProgressDialog.setCanceledOnTouchOutside(false);
                    photoUploadProgressDialog.show();
                } else if (state == OwnerPhotoUploadViewModel.State.TOO_MANY) {
                    Logger.d(LOG_TAG, "Maximum photo upload has been reached");
                    dismissPhotoUploadProgressDialog();
                    Toast.makeText(getContext(), getString(R.string.photo_upload_maximum_photo_limit_message),
                            Toast.LENGTH_LONG).show();
                } else if (state == OwnerPhotoUploadViewModel.State.COMPLETED) {
                    Logger.d(LOG_TAG, "Fragment refreshed");
                    updateCurrHome();
                } else if (photoUploadProgressDialog != null) {
                    photoUploadProgressDialog.dismiss();
                } else if (state == OwnerPhotoUploadViewModel.State.ERROR) {
                    Logger.exception(LOG_TAG, "NullAPIException has occurred, photo upload is hidden.");
                }
            });
            // Size and upload failures are shown as toasts; a failed request for the existing
            // photo count is only logged.
            ownerPhotoUploadViewModel.getErrorEvent().observe(getViewLifecycleOwner(), event -> {
                if (event == OwnerPhotoUploadViewModel.ErrorEvent.PHOTO_TOO_LARGE) {
                    Toast.makeText(getActivity(), getString(R.string.photo_upload_maximum_size_limit_message),
                            Toast.LENGTH_LONG).show();
                    Logger.exception("ListingDetailsFragment", "User has attempted to upload a photo over 50MB limit.");
                } else if (event == OwnerPhotoUploadViewModel.ErrorEvent.FAILED_PHOTO_UPLOAD) {
                    oopsAnErrorOccurredToastMessage();
                    Logger.exception(LOG_TAG, "Photo upload failure");
                } else if (event == OwnerPhotoUploadViewModel.ErrorEvent.FAILED_REQUEST_FOR_OWNER_PHOTO_COUNT) {
                    Logger.exception("OwnerPhotoUploadViewModel",
                            "Request for number of owner uploaded photos has failed.");
                }
            });
            // Syncs the upload state for this property with the server. The remaining-photo count
            // used later by the image picker comes from this view model. With a null home the sync
            // is skipped and only logged.
            if (currHome != null) {
                ownerPhotoUploadViewModel.syncPhotosStateWithServer(currHome.getPropertyId());
            } else {
                Logger.exception(LOG_TAG, "Curr Home was null!", new Throwable());
            }
        }
        // The tablet layout is chosen when the arguments flag the page as shown in a dialog.
        // getArguments must be non-null here.
        View view = inflater.inflate(getArguments().getBoolean("com.garraro.android.isDialog", false)
                ? R.layout.listing_details_tablet : R.layout.listing_details, container, false);
        bindViews(view);
        header = view.findViewById(R.id.ldp_transparent_header);
        if (header != null) {
            header.setVisibility(View.GONE);
        }
        // The toolbar is present only in the tablet layout. There the menu comes from it instead
        // of the activity's options menu: optionsMenu holds the toolbar's menu object, which
        // inflateMenu then fills.
        Toolbar toolbar = view.findViewById(R.id.ldp_tablet_header);
        if (toolbar != null) {
            optionsMenu = toolbar.getMenu();
            toolbar.inflateMenu(R.menu.listing_details_host_menu);
        }
        // When present, this frame is stretched to the screen height by refreshWithHome while the
        // page reloads in place.
        loadingFrame = view.findViewById(R.id.ldp_new_page_loading_frame);
        initializeSharedSearchViewDisplayController();
        // The sheet's completion callback hides the sheet and refetches the home, so data unlocked
        // by verifying the email appears on the page.
        JavaVerifyEmailUIHelper.showCompose(emailVerificationBottomSheet, verifyEmailViewModel, () -> {
            setEmailVerificationBottomSheet(false);
            updateCurrHome();
            return Unit.INSTANCE;
        });
        return view;
    }

    /**
     * Looks up every view field by id. A field whose id is missing from the chosen layout stays
     * null, which is why tabletHeader, actionBarShadow and snackbarPlaceholder are checked before
     * use.
     */
    private void bindViews(View view) {
        listingDetailsLayout = view.findViewById(R.id.ldp_layout);
        disabledLayout = view.findViewById(R.id.ldp_disabled_layout);
        listingDetailsSubLayout = view.findViewById(R.id.ldp_sub_layout);
        materialListingDetailsSummaryLayout = view.findViewById(R.id.material_ldp_summary_layout);
        snackbarPlaceholder = view.findViewById(R.id.listing_details_snackbar_placeholder);
        photoAttributionText = view.findViewById(R.id.photo_attribution_text);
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
        keyFactsBottomSheet = view.findViewById(R.id.key_facts_bottom_sheet_redesign);
        emailVerificationBottomSheet = view.findViewById(R.id.email_verification_bottom_sheet);
        baseLayout = view.findViewById(R.id.ldp_base_layout);
        scrollViewContainer = view.findViewById(R.id.ldp_scrollview_container);
        sharedSearchAddComment = view.findViewById(R.id.ldp_shared_search_add_comment);
        tabletHeader = view.findViewById(R.id.ldp_tablet_header);
        priceSummaryLayout = view.findViewById(R.id.price_summary_layout);
        composePriceSummaryLayout = view.findViewById(R.id.compose_price_summary);
        composeUrgencyMessagingBanner = view.findViewById(R.id.compose_urgency_messaging_banner);
        premierBannerView = view.findViewById(R.id.ldp_premier_banner);
        composeFooter = view.findViewById(R.id.ldp_footer_compose);
    }

    private void dismissPhotoUploadProgressDialog() {
        // The reference is kept after dismissal, so once an upload has started, updateCurrHome no
        // longer opens its own progress dialog.
        if (photoUploadProgressDialog != null) {
            photoUploadProgressDialog.dismiss();
        }
    }

    /**
     * Lets the root view take focus once the activity is created.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View view = getView();
        if (view != null) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
    }

    private void oopsAnErrorOccurredToastMessage() {
        // Generic error toast used when a photo upload fails.
        Toast.makeText(getContext(), getString(R.string.error_panel_default_title), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getPremierLdpViewModel also stores the field, so this local and the field refer to the
        // same instance.
        PremierLdpViewModel premierLdpViewModel = getPremierLdpViewModel();
        // Impression params wait on the ask-an-agent check, so they are built on the io scheduler
        // and handed to the premier view model on the main thread; failures are only logged.
        addDisposable(getRiftImpressionParams()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(premierLdpViewModel::setTrackerImpressionParams, e -> Logger.exception(e)));
        // Both view models are created before setupAboveTheFold and the compose sections below
        // read them.
        initializeListingInfoViewModel();
        initializeActionItemsBarItemViewModel();
        mortgageRiftTracker.onLDPLoaded();
        // Marked busy before inflation starts; onInflateFinished marks it idle again, and
        // onDestroyView does so if the view goes away first.
        if (belowTheFoldInflatedIdlingResource != null) {
            belowTheFoldInflatedIdlingResource.setIdleState(false);
        }
        // False when there is no home, in which case the error dialog is already showing and the
        // below-the-fold inflation and premier banner are skipped.
        boolean isAboveTheFoldSetUp = setupAboveTheFold();
        MapView estimateSectionMapView = getEstimateSectionMapView();
        if (estimateSectionMapView != null) {
            estimateSectionMapView.onCreate(null);
        }
        // Returning false cancels each draw of the summary layout until it has been measured with
        // a non-zero height. The listener removes itself on that first measured pass, and still
        // returns false, so that frame is skipped too.
        materialListingDetailsSummaryLayout.getViewTreeObserver()
                .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (materialListingDetailsSummaryLayout.getMeasuredHeight() > 0) {
                            materialListingDetailsSummaryLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                        }
                        return false;
                    }
                });
        materialListingDetailsSummaryLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (materialListingDetailsSummaryLayout.getMeasuredHeight() > 0) {
                            materialListingDetailsSummaryLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });
        // Counts this view for the app review flow.
        appReviewUseCase.onLDPViewed();
        if (isAboveTheFoldSetUp) {
            // The subclass performs the inflation; onInflateFinished is the completion hook that
            // binds the sections into this layout and marks the idling resource idle.
            inflateBelowTheFoldLayout(listingDetailsSubLayout);
            // The premier banner is only set up on pages that are not off-market or recently sold.
            if (!isOmdpOrRsdp()) {
                PremierLdpCompose.bannerSetContent(premierBannerView, premierLdpViewModel);
            }
        }
        baseLayout.setAllowScrollEvents(true);
        // checkDatasourceRequirements runs in onCreate, before baseLayout exists, so its touch
        // block is applied here when the check is still pending and the listing's country requires
        // blocking.
        if (isPendingDataSourceRequirements && getListing() != null
                && RegionVisibilityHelper.shouldBlockDPInteractionWhileCheckingDSRequirements(getListing().getCountryCode())) {
            baseLayout.setShouldBlockTouches(true);
        }
        // The snackbar factory exists only while the favorites-revamp variant is off and the
        // layout has a placeholder. When it is null, favorite snackbars are skipped.
        if (snackbarPlaceholder != null && !bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
            favoritesSnackbarFactory = new FavoritesSnackbarFactory(favoritesViewModel, snackbarPlaceholder,
                    new FavoritesTracker(trackingController), displayUtil, null);
        }
        // Must run after the view exists, because its observer uses the view lifecycle owner.
        initializedMortgageCalculatorViewModel();
        if (!bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
            // The shortlist observer receives the possibly null snackbar factory and two
            // consumers, one of which reports a successful shortlist add as the activity result.
            favoritesViewModel.getShortlistEvents().observe(getViewLifecycleOwner(),
                    new AddToShortlistEventObserver(favoritesSnackbarFactory,
                            Arrays.<Consumer<FavoritesEvents.AddToShortlistEvent>>asList(
                                    this::updateShortlistIcon, this::updateResultIntent)));
        }
        LdpRedesign.INSTANCE.styleAboveTheFold(view);
        showComposePriceSummary();
        // The urgency banner is limited to active listings. Its view model is created in
        // setupAboveTheFold, so when that returned false the banner helper finds it null and does
        // nothing.
        if (shouldShowUrgencyMessaging()) {
            showComposeUrgencyMessagingBanner();
        }
        configureLdpFooter();
        if (tourInsightsViewModel != null) {
            tourInsightsViewModel.getEvent().observe(getViewLifecycleOwner(), this::onTourInsightsEvent);
        }
        // Rental estimate events are observed only when the rental placement test is in its
        // Control variant.
        if (isRentalEstimate() && rentalEstimateViewModel != null) {
            rentalEstimateViewModel.getEvent().observe(getViewLifecycleOwner(), this::onRentalEstimateEvent);
        }
        if (saleAndTaxHistoryWrapperViewModel != null) {
            saleAndTaxHistoryWrapperViewModel.getEvent().observe(getViewLifecycleOwner(), this::onSaleAndTaxHistoryEvent);
        }
    }

    private void configureLdpFooter() {
        // The sticky footer is drawn in compose for the details page; the true argument is passed
        // through to the footer unchanged.
        LDPStickyFooterCompose.setContent(composeFooter, true, ButtonHostingPage.DETAILS_PAGE);
    }

    private void onRentalEstimateEvent(RentalEstimateViewModel.RentalEstimateEvent event) {
        // Learn-more opens the list-for-rent page on the current web server in the in-app web
        // view; without an activity nothing opens.
        if (event instanceof RentalEstimateViewModel.RentalEstimateEvent.OnLearnMoreClick) {
            AbstractRedfinActivity activity = getRedfinActivity();
            if (activity != null) {
                SimpleWebViewActivity.UrlOpener.openUrl(activity,
                        "https://" + getHomeDetailsViewModel().getCurrentWebServer() + "/rentals/list-my-home-for-rent");
            }
        }
    }

    private void onTourInsightsEvent(TourInsightsContract.Event event) {
        // A tour tap goes to onTourButtonClicked, which subclasses implement. A talk-to-agent tap
        // opens the contact sheet only when agentInfo.isRedfinAgent() holds; other agents get no
        // sheet.
        if (event instanceof TourInsightsContract.Event.OnTourHomeClicked) {
            onTourButtonClicked(new TourButtonClickEvent(
                    ((TourInsightsContract.Event.OnTourHomeClicked) event).getInquirySource()));
        } else if (event instanceof TourInsightsContract.Event.OnTalkToAgentClicked) {
            TourInsightsContract.Event.OnTalkToAgentClicked clicked = (TourInsightsContract.Event.OnTalkToAgentClicked) event;
            AgentInfoDisplay agentInfo = clicked.getAgentInfo();
            InquirySource inquirySource = clicked.getInquirySource();
            // The insight's note id is passed as the position argument of the contact sheet.
            long noteId = clicked.getNoteId();
            if (agentInfo.isRedfinAgent()) {
                showTourInsightsContactAgentBottomSheet(agentInfo.getAgentId(), agentInfo.getAgentFirstName(),
                        currHome, inquirySource, noteId);
            }
        }
    }

    private void onSaleAndTaxHistoryEvent(SaleAndTaxHistoryWrapperViewModel.Event event) {
        // A dialog shows the message the event carries; without a context nothing is shown. The
        // other two events start the price-change subscription and the property-history sign-in.
        if (event instanceof SaleAndTaxHistoryWrapperViewModel.Event.ShowAlertDialog) {
            Context context = getContext();
            if (context != null) {
                new DialogUtil(context).showBaseAlertDialog(null,
                        Integer.valueOf(((SaleAndTaxHistoryWrapperViewModel.Event.ShowAlertDialog) event).getMessageId()),
                        Integer.valueOf(R.string.ok));
            }
        } else if (event instanceof SaleAndTaxHistoryWrapperViewModel.Event.NotifyOnPriceChange) {
            notifyWhenPriceChanges();
        } else if (event instanceof SaleAndTaxHistoryWrapperViewModel.Event.SignIn) {
            signInForPropertyHistory();
        }
    }

    /**
     * Opens the question flow at once from a supplied result instead of waiting for the view model
     * state. The agent fills both agent slots; with a null agent nothing opens and the
     * pending-request flags stay as they were.
     */
    public void openRDSLAskAQuestion(AskAnAgentResult result, boolean partnerFlow) {
        Agent agent = result.getAgent();
        agentToAsk = agent;
        askMyAgent = result.isAskMyAgent();
        if (agent != null) {
            showAskQuestion(agent, agent, askMyAgent, partnerFlow, false);
            goToAskAgent = false;
            requestingPartnerTour = false;
            contactBoxAgent = null;
        }
    }

    /**
     * The view model flag is always updated. On tablets only the sheet toggles. On phones the
     * action bar hides while the sheet shows and its shadow swaps; with no action bar or no shadow
     * view, the sheet's visibility is left unchanged.
     */
    public void setEmailVerificationBottomSheet(Boolean visible) {
        verifyEmailViewModel.setBottomSheetVisible(visible);
        if (displayUtil.isTablet()) {
            emailVerificationBottomSheet.setVisibility(visible ? View.VISIBLE : View.GONE);
            return;
        }
        ActionBar actionBar = safeGetActivityActionBar();
        if (actionBar != null && actionBarShadow != null) {
            emailVerificationBottomSheet.setVisibility(visible ? View.VISIBLE : View.GONE);
            actionBarShadow.setVisibility(visible ? View.GONE : View.VISIBLE);
            if (visible) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
    }

    public void scrollToMortgagePaymentCalculator() {
        // belowTheFoldRoot is non-null only between onInflateFinished and onDestroyView, so this
        // must be called in that window.
        scrollToView(belowTheFoldRoot.findViewById(R.id.ldp_compact_mortgage_calculator));
    }

    /**
     * The agent's phone number from the latest ask-an-agent result, or null while there is none.
     */
    @Nullable
    public String getAgentPhoneContact() {
        // Reads the LiveData's current value without observing, so it reflects only a state
        // already delivered; before the first AskAnAgent state it returns null.
        Object state = getAskAQuestionViewModel().getState().getValue();
        if (state instanceof AskAQuestionViewModel.State.AskAnAgent) {
            return ((AskAQuestionViewModel.State.AskAnAgent) state).getAskAnAgentResult().getPhoneNumber();
        }
        return null;
    }

    public void signInForCommuteTimes() {
        // After login only the sign-in button state is refreshed; the commute section updates
        // itself.
        doWhenLoggedIn(SignInReason.getDefault(), RegistrationReason.SAVE_COMMUTE, "commute_time", "commute_reg_flyout",
                new LoginCallback() {
                    @Override
                    public void onLoginResult(boolean success, Login user) {
                        ListingDetailsFragment.this.postSignIn();
                    }
                });
    }

    public void scrollToAskAQuestion() {
        // Same precondition as the mortgage scroll: the below-the-fold layout must be inflated and
        // still attached.
        scrollToView(belowTheFoldRoot.findViewById(R.id.aaq_section_header));
    }

    /**
     * Shows or hides the remodel key facts sheet, with the action bar handled as for the email
     * verification sheet.
     */
    public void setRemodelBottomSheet(Boolean visible) {
        // Unlike the email sheet, no view model flag is set, so the view's visibility is the only
        // record of whether the sheet is open.
        if (displayUtil.isTablet()) {
            keyFactsBottomSheet.setVisibility(visible ? View.VISIBLE : View.GONE);
            return;
        }
        ActionBar actionBar = safeGetActivityActionBar();
        if (actionBar != null && actionBarShadow != null) {
            keyFactsBottomSheet.setVisibility(visible ? View.VISIBLE : View.GONE);
            actionBarShadow.setVisibility(visible ? View.GONE : View.VISIBLE);
            if (visible) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
    }

    private void updateResultIntent(FavoritesEvents.AddToShortlistEvent event) {
        // A successful shortlist add is reported to the caller as favorite type 1 with shortlisted
        // true; other shortlist events leave the result alone.
        if (event instanceof FavoritesEvents.AddToShortlistEvent.Success) {
            updateActivityResult(1, true);
        }
    }

    private void bindSharedBelowTheFoldViews(View rootView) {
        // Stored before climateFactorSetContentIfAble runs, because that method checks it;
        // onInflateFinished has already set belowTheFoldRoot.
        asyncInflaterRootView = rootView;
        climateFactorSetContentIfAble();
        bindSchoolsSection(rootView);
        rootView.findViewById(R.id.commute_divider).setVisibility(View.VISIBLE);
    }

    private void bindSchoolsSection(View view) {
        // The schools section receives the current page tracking name before its compose content
        // is set.
        ComposeView schoolsView = view.findViewById(R.id.new_ldp_schools);
        schoolsView.setVisibility(View.VISIBLE);
        view.findViewById(R.id.new_ldp_schools_divider).setVisibility(View.VISIBLE);
        schoolsItemViewModel.setSchoolPageTrackingName(getTrackingPageName());
        ListingDetailsComposeBridge.INSTANCE.setSchoolsContent(schoolsView, schoolsItemViewModel);
    }

    private void climateFactorSetContentIfAble() {
        // Called both when the view lifecycle owner arrives and when the below-the-fold views are
        // bound, in whichever order those happen. The content is set only once both have happened
        // and the climate flag is on, so the later call does the work.
        if (bouncer.isOn(Feature.ANDROID_CLIMATE_FACTOR_INCL_FLOOD) && asyncInflaterRootView != null
                && belowTheFoldRoot != null && viewLifecycleOwner != null) {
            ClimateFactorViewModel climateFactorViewModel = getClimateFactorViewModel();
            ComposeView climateFactorView = belowTheFoldRoot.findViewById(R.id.compose_climate_factor_section);
            ClimateFactorLdpCompose.setContent(climateFactorView, climateFactorViewModel);
            climateFactorView.setVisibility(View.VISIBLE);
        }
    }

    private void bindBelowTheFoldViews(View view) {
        // The shared sections are bound first, then the subclass binds its own sections into the
        // same root.
        bindSharedBelowTheFoldViews(view);
        bindDpSpecificBelowTheFoldViews(view);
    }

    public void onInflateFinished(View view, int resId, ViewGroup parent) {
        // A late inflation is dropped when the fragment is detached or being removed: the view is
        // neither bound nor added, and the inflated flag stays false.
        if (isDetached() || isRemoving()) {
            return;
        }
        // The inflated root must be a LinearLayout; the cast throws otherwise.
        belowTheFoldRoot = (LinearLayout) view;
        bindBelowTheFoldViews(view);
        // Binding happens before the view joins the hierarchy, so the sections are filled before
        // their first layout pass.
        parent.addView(view);
        belowTheFoldInflated = true;
        if (belowTheFoldInflatedIdlingResource != null) {
            belowTheFoldInflatedIdlingResource.setIdleState(true);
        }
        LdpRedesign.INSTANCE.styleBelowTheFold(belowTheFoldRoot);
        // Key details and listed-by need both view models. The query-param scroll to the question
        // section also waits for the listing view model.
        if (listingInfoViewModel != null) {
            if (homeDetailsViewModel != null) {
                showComposeKeyDetails();
                JavaListedByUIHelper.showCompose(belowTheFoldRoot.findViewById(R.id.compose_listed_by),
                        homeDetailsViewModel);
            }
            askAQuestionUsingQueryParam();
        }
        showComposeBlockBoxInfo();
        showComposeTourInsights();
        showComposeSaleAndTaxHistoryInfo();
        if (isRentalEstimate()) {
            showComposeRentalEstimate();
        }
        showComposeNeighborhoodInfo();
        showComposeDisclaimersInfo();
    }

    private void showComposeKeyDetails() {
        // The three callbacks open, in order, the mortgage calculator scroll, the estimate
        // explanation, and the sign-in that unlocks property details.
        JavaKeyDetailsUIHelper.showCompose(belowTheFoldRoot.findViewById(R.id.compose_key_details_section),
                listingInfoViewModel,
                () -> {
                    scrollToMortgagePaymentCalculator();
                    return Unit.INSTANCE;
                },
                () -> {
                    displayRedfinEstimateInfoDialog();
                    return Unit.INSTANCE;
                },
                () -> {
                    launchSigninScreen(SignInReason.getDefault(), RegistrationReason.UNLOCK_LISTING_CONTENT,
                            "basic_info", "prop_details_sign_in");
                    return Unit.INSTANCE;
                });
    }

    private void showComposeTourInsights() {
        // Each section helper below follows the same rule: skip when the fragment is detached or
        // the section's view model was never created.
        if (!isDetached() && tourInsightsViewModel != null) {
            JavaTourInsightsUIHelper.showCompose(belowTheFoldRoot.findViewById(R.id.compose_tour_insights_section),
                    tourInsightsViewModel);
        }
    }

    private void showComposeNeighborhoodInfo() {
        if (!isDetached() && neighborhoodInfoViewModel != null) {
            JavaNeighborhoodInfoUIHelper.showCompose(belowTheFoldRoot.findViewById(R.id.compose_neighborhood_info_section),
                    neighborhoodInfoViewModel);
        }
    }

    private void showComposeDisclaimersInfo() {
        if (!isDetached() && disclaimersViewModel != null) {
            JavaDisclaimersUIHelper.showCompose(belowTheFoldRoot.findViewById(R.id.compose_mls_disclaimer_section),
                    disclaimersViewModel);
        }
    }

    private void showComposeBlockBoxInfo() {
        if (!isDetached() && blockBoxItemViewModel != null) {
            JavaBlockBoxUIHelper.showCompose(belowTheFoldRoot.findViewById(R.id.compose_ldp_block_box),
                    blockBoxItemViewModel);
        }
    }

    private void showComposeSaleAndTaxHistoryInfo() {
        if (!isDetached() && saleAndTaxHistoryWrapperViewModel != null) {
            JavaSaleAndTaxHistoryUIHelper.showCompose(belowTheFoldRoot.findViewById(R.id.compose_sales_and_tax_history),
                    saleAndTaxHistoryWrapperViewModel);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On tablets the parent fragment must implement ListingDetailsFragmentCallback, or
        // attachToParentFragment throws ClassCastException.
        if (displayUtil.isTablet()) {
            attachToParentFragment(getParentFragment());
        }
        // Returns from the photo screen are routed to onActivityReenter, which restarts the
        // postponed enter transition.
        requireRedfinActivity().setActivityTransitionEventListener(
                (resultCode, data, activity) -> onActivityReenter(resultCode, data, activity));
        // Map no shared elements on exit
        requireActivity().setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {}
        });
        requireActivity().setTitle("");
        // Counts this details-page view for the app's notification prompts.
        appNotificationsUseCase.incrementDpViewNotificationCount();
        setHasOptionsMenu(true);
        // Launch options are read from the arguments; a deep link to add a tour also forces
        // shouldGoToTour, which later goes to the ask-a-question status fetch.
        Bundle arguments = getArguments();
        if (arguments != null) {
            addToTourDeepLinkData = arguments.getParcelable(
                    "com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_ADD_TO_TOUR_DEEP_LINK_DATA");
            scheduleTourFromFavorites = arguments.getBoolean("com.garraro.android.fromFavorites", false);
            shouldGoToTour = arguments.getBoolean("com.garraro.android.goToTour", false)
                    || addToTourDeepLinkData != null;
            cameFromOHSEntry = arguments.getBoolean(
                    "com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_OHS_LIST_ENTRY", false);
            cameFromOwnerVerification = arguments.getBoolean(
                    "com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_OWNER_VERIFIED", false);
        }
        // A saved home takes precedence over the arguments, so a recreated page shows the home it
        // last displayed, which refreshWithHome may have changed since launch.
        if (savedInstanceState != null && savedInstanceState.containsKey("com.garraro.android.savedHomeKey")) {
            IHome home;
            // A failed cast or unparcelling is logged and treated the same as a missing home.
            try {
                home = (IHome) savedInstanceState.getParcelable("com.garraro.android.savedHomeKey");
            } catch (Exception e) {
                Logger.exception(e);
                home = null;
            }
            if (home == null) {
                Logger.exception(new NullPointerException("Null home on LDP"));
                Logger.exception(LOG_TAG,
                        "Failed to load current home from savedInstanceState in ListingDetailsFragment. Value was null. ");
                // Finishes and returns before any view model is created, leaving currHome null;
                // onStart and setupAboveTheFold answer a null home with the error dialog.
                requireActivity().finish();
                return;
            }
            trackCurrentHome(home);
        } else {
            IHome home;
            try {
                home = (IHome) getArguments().getParcelable("com.garraro.android.savedHomeKey");
            } catch (Exception e) {
                Logger.exception(e);
                home = null;
            }
            if (home == null) {
                Logger.exception(new NullPointerException("Null home on LDP"));
                Logger.exception(LOG_TAG,
                        "Failed to load current home from arguments in ListingDetailsFragment. Value was null. ");
                requireActivity().finish();
                return;
            }
            trackCurrentHome(home);
        }
        // The favorites view model must exist before initializeFavoritePropertyViewModel, which
        // observes its events.
        initializeFavoritesViewModel();
        initializeFavoritePropertyViewModel();
        initializeOwnerPhotoUploadViewModel();
        initializeHomeDetailsViewModel();
        initializeSchoolsItemViewModel();
        initializeOpenHouseViewModel();
        initializeTourInsightsContactAgentViewModel();
        initializeTourCtaViewModel();
        // Mortgage rates are created before the calculator view model, whose initialize call
        // receives them.
        initializeMortgageRatesViewModel();
        initializeNeighborhoodInfoViewModel();
        initializeDisclaimersViewModel();
        initializeVerifyEmailViewModel();
        initializeRentalEstimateViewModel();
        initializeTourInsightsViewModel();
        initializeRedfinDirectSaleLdpAgentInfoCardViewModel();
        initializeMortgageCalculatorItemViewModel();
        initializeBlockBoxViewModel();
        initializeSaleAndTaxHistoryWrapperViewModel();
        initializeSellerConsultViewModel();
        // Needs both the home and the favorites view model, so it runs after both are set.
        favoriteHomeUsingQueryParam();
        facebookLoginUtil = new FacebookLoginUtil(requireActivity(),
                requireRedfinActivity().getActivityResultFlowable(), getResources(), null);
        // The helper is given the page's analytics name, derived from the home and the login's
        // access level at creation.
        editHomeFactsHelper = new EditHomeFactsHelper(this, currHome.getPropertyId(), webviewHelper,
                AnalyticsDetailsPageType.getPageTypeForHome(currHome,
                        Login.getAccessLevel(loginManager.getCurrentLogin())).getAnalyticsDescription(),
                ownerVerificationRepository);
        observeLifecycle();
        observeViewModels();
        listingDetailsTracker.resetIsDpLoadTimeTracked();
        initializeControllers();
        // Data fetching comes last, after initializeControllers has settled pageType and the
        // subclass controllers exist.
        fetchData();
    }

    /**
     * Request codes passed to startActivityForResult and dispatched in onActivityResult; each must
     * stay distinct from the others.
     */
    private static final int REQUEST_CODE_ALL = 3;
    private static final int REQUEST_CODE_PHOTO = 7;
    private static final int REQUEST_CODE_PARTNER_TOUR = 8;
    private static final int REQUEST_CODE_DETAILS_THEME_ALL = 9;
    private static final int REQUEST_CODE_VERIFY_EMAIL = 10;
    private static final int REQUEST_CODE_REDFIN_ESTIMATE_INFO = 11;
    private static final int REQUEST_CODE_SHARE = 12;
    private static final int REQUEST_CODE_CREA_TOS = 13;
    private static final int REQUEST_CODE_SHORTLIST_CHANGED = 112;
    private static final int REQUEST_CODE_ADD_PHOTO = 553;
    private static final int REQUEST_CODE_IMAGE_PICKER = 1001;


    /**
     * Set from the tablet toolbar in onCreateView or by onCreateOptionsMenu; null until then,
     * which most menu helpers check.
     */
    private Menu optionsMenu;
    /**
     * The home currently shown on this page.
     */
    protected IHome currHome = null;
    /**
     * Agent returned by the latest ask-an-agent result, or set directly by openRDSLAskAQuestion.
     */
    protected Agent agentToAsk;
    /**
     * Makes showAskQuestion treat the listing as a partner listing; set by openPartnerTourCheckout
     * and cleared once the form opens.
     */
    protected boolean requestingPartnerTour = false;
    /**
     * Derived once from the home and access level and kept. refreshWithHome routes a home of
     * another page type to a RefreshHomeEvent instead of showing it here.
     */
    AnalyticsDetailsPageType pageType = null;

    /**
     * True once setActionBarColor has painted the bar fully white, false while it is transparent
     * or fading; it lets the shadow animation run only once per crossing.
     */
    private boolean isActionBarBackgroundVisible = false;

    /**
     * True while the data source requirement check runs; onViewCreated uses it to reapply the
     * touch block.
     */
    private boolean isPendingDataSourceRequirements = false;
    /**
     * Pending request to open the ask-agent form when the next AskAnAgent state arrives.
     */
    protected boolean goToAskAgent = false;
    /**
     * Agent preferred over the result's agent when the pending form opens; cleared together with
     * the request flags.
     */
    protected Agent contactBoxAgent = null;
    protected boolean askMyAgent = false;
    protected boolean shouldGoToTour = false;
    protected boolean scheduleTourFromFavorites = false;
    protected boolean cameFromOHSEntry = false;
    /**
     * Consumed once in onStart, which opens edit facts for a home the user has just verified
     * owning.
     */
    private boolean cameFromOwnerVerification = false;
    protected AddToTourDeepLinkData addToTourDeepLinkData;
    /**
     * Ensures the missing-home dialog is shown at most once per fragment instance.
     */
    private boolean errorDialogShown = false;

    private boolean belowTheFoldInflated = false;
    /**
     * Detached in onResume and onActivityReenter so drawing resumes once the page is visible
     * again.
     */
    private final CancelDrawPreDrawListener cancelDrawPreDrawListener = new CancelDrawPreDrawListener();

    /**
     * Caches the rental placement test answer; it is computed on the first isRentalEstimate call
     * and never refreshed.
     */
    private Boolean isRentalEstimateOn = null;
    private Boolean isPartnerListing = false; // Set from the ask-an-agent check in getRiftImpressionParams

    /**
     * Root passed to bindSharedBelowTheFoldViews; one of the conditions checked before the climate
     * section is set.
     */
    private View asyncInflaterRootView;
    /**
     * The inflated below-the-fold container; null before inflation finishes and again after
     * onDestroyView.
     */
    private LinearLayout belowTheFoldRoot;

    /**
     * Refresh dialog opened by updateCurrHome, which nulls it after dismissal;
     * onCreateRedfinTourComplete dismisses it if still showing.
     */
    protected ProgressDialog progressDialog;
    private ProgressDialog photoUploadProgressDialog;
    private FacebookLoginUtil facebookLoginUtil;
    private VerifyEmailViewModel verifyEmailViewModel;

    /**
     * The view lifecycle owner delivered by observeLifecycle; null after the view is destroyed.
     */
    private LifecycleOwner viewLifecycleOwner;
    private FrameLayout loadingFrame;
    /**
     * Absent from some layouts, so every use is null-checked.
     */
    @Nullable View actionBarShadow;
    ComposeView composePriceSummaryLayout;
    ComposeView composeUrgencyMessagingBanner;
    ComposeView premierBannerView;
    ComposeView composeFooter;
    WebScrollView listingDetailsLayout;
    LinearLayout disabledLayout;
    LinearLayout listingDetailsSubLayout;
    TextView disabledText;
    RelativeLayout priceSummaryLayout;
    FrameLayout bannerContainer;
    RelativeLayout materialListingDetailsSummaryLayout;
    RelativeLayout materialAddressPriceLayout;
    TextView materialAddressView;
    TextView materialCityZipView;
    View unitNumberLock;
    TextView attributionInfoView;
    TextView materialListingSoldDate;
    View materialListingSoldDateLoadingView;
    RelativeLayout avmInfoContainer;
    TextView avmInfoView;
    TextView materialPriceLabel;
    View materialPriceLoadingView;
    Button materialSignInButton;
    SummaryAndListingPriceView materialSummaryAndListingPriceView;
    TextView materialPriceView;
    TextView photoAttributionText;
    CoordinatorLayout snackbarPlaceholder;
    ComposeView keyFactsBottomSheet;
    ComposeView emailVerificationBottomSheet;
    TouchInterceptingRelativeLayout baseLayout;
    ViewGroup scrollViewContainer;

    // Section controllers (first-view impressions) listen to the details scroll through these.
    private final List<WebScrollView.OnScrollChangedListener> scrollListeners = new CopyOnWriteArrayList<>();

    SharedSearchAddCommentView sharedSearchAddComment;

    /**
     * Only present in the tablet layout; when non-null the page draws its own header instead of
     * using the activity's action bar.
     */
    @Nullable Toolbar tabletHeader;
    /**
     * Created once so that setupTabletHeader can remove it before adding it again, avoiding
     * duplicate registrations.
     */
    private ViewTreeObserver.OnGlobalLayoutListener tabletHeaderLayoutListener;
    private View header;

    protected EditHomeFactsHelper editHomeFactsHelper;

    /**
     * The type the home should have after the last favorite or x-out toggle, as 0, 1 or 2; null
     * until a toggle, and once set it is stamped onto every home updateCurrHome fetches.
     */
    private Integer favoriteOverride;
    private FavoritesViewModel favoritesViewModel;
    private OwnerPhotoUploadViewModel ownerPhotoUploadViewModel;
    private HomeDetailsViewModel homeDetailsViewModel;
    private OpenHouseViewModel openHouseViewModel;
    private TourDatePickerViewModel tourDatePickerViewModel;
    private UnifiedTourViewModel unifiedTourViewModel;

    private FloodRiskViewModel floodRiskViewModel;

    private FavoritesSnackbarFactory favoritesSnackbarFactory;

    /**
     * Several of these come from ViewModelProvider(requireActivity()), so other fragments of the
     * same activity share them and they outlive this fragment.
     */
    protected DisclaimersItemViewModel disclaimersViewModel;
    protected NeighborhoodInfoItemViewModel neighborhoodInfoViewModel;
    private SchoolsItemViewModel schoolsItemViewModel;
    protected MortgageCalculatorItemViewModel mortgageCalculatorItemViewModel;
    protected BlockBoxItemViewModel blockBoxItemViewModel;
    protected SellerConsultItemViewModel sellerConsultViewModel;
    protected TourInsightsViewModel tourInsightsViewModel;

    protected RentalEstimateViewModel rentalEstimateViewModel;

    protected SaleAndTaxHistoryWrapperViewModel saleAndTaxHistoryWrapperViewModel;

    protected TourCtaViewModel tourCtaViewModel;

    protected UrgencyMessagingViewModel urgencyMessagingViewModel;

    protected MortgageRatesViewModel mortgageRatesViewModel;

    protected ListingInfoViewModel listingInfoViewModel;

    private AskAQuestionViewModel askAQuestionViewModel;

    private MortgageCalculatorSharedViewModel calculatorSharedViewModel;

    protected TourInsightsContactAgentViewModel tourInsightsContactAgentViewModel;

    protected RedfinDirectSaleLdpAgentInfoCardViewModel redfinDirectSaleLdpAgentInfoCardViewModel;

    @Inject UnifiedTourViewModel.Factory unifiedTourViewModelFactory;

    @Inject AskAQuestionViewModel.Factory askAQuestionViewModelFactory;

    @Inject HomeDetailsViewModel.Factory homeDetailsViewModelFactory;

    @Inject TourDatePickerViewModel.Factory tourDatePickerViewModelFactory;

    @Inject CommuteItemViewModel.Factory commuteItemViewModelFactory;

    @Inject OpenHouseViewModel.Factory openHouseViewModelFactory;

    @Inject BuilderTourLdpViewModel.Factory builderTourLdpViewModelFactory;

    protected BuilderTourLdpViewModel builderTourLdpViewModel;

    @Inject
    public TcInfoStateHolder tcInfoStateHolder;


    private final LoginCallback onFavoriteLoginSuccess = new LoginCallback() {

        @Override
        public void onLoginResult(boolean loggedIn, Login login) {
            // Runs after login succeeds. favoriteType is captured before anything changes and
            // passed to onToggleFavorite so the view model toggles from the current state.
            if (currHome == null) {
                return;
            }

            Integer favoriteType = currHome.getFavoriteType();
            // The override is the opposite state: 0 after unfavoriting a favorite, 1 after
            // favoriting anything else.
            favoriteOverride = isHomeFavorite() ? 0 : 1;
            handleFavoriteTapped("success");
            postSignIn();
            // The button stays disabled until the favorites view model's event reaches
            // postFavoriteOrXoutTask, which enables both buttons again.
            disableFavoriteButton();
            favoritesViewModel.onToggleFavorite(currHome, favoriteType != null ? favoriteType : 0);
        }

    };

    private final Callback<ApiResponse<ResultMap>> unclaimHomeCallback =
            new FragmentStateCheckedCallback<ApiResponse<ResultMap>>(this) {
                @Override
                public void handleCallback(AbstractRedfinActivity activity,
                                           ApiResponse<ResultMap> response,
                                           Throwable t) {
                    // Without an activity the response is dropped; otherwise only failures are
                    // reported, and a successful unclaim shows nothing.
                    if (getRedfinActivity() == null) {
                        return;
                    }
                    if (response == null
                            || response.getResultCode() != ApiResponse.Code.NO_ERROR) {
                        handleCallbackError(response, t,
                                getString(R.string.unclaim_home_network_error));
                    }
                }
            };

    private final Callback<ApiResponse<ResultMap>> claimHomeCallback =
            new FragmentStateCheckedCallback<ApiResponse<ResultMap>>(this) {
                @Override
                public void handleCallback(AbstractRedfinActivity activity,
                                           ApiResponse<ResultMap> response,
                                           Throwable t) {
                    // A null response or any non-NO_ERROR code shows the claim error; success logs
                    // the subscribe conversion event.
                    if (response == null
                            || response.getResultCode() != ApiResponse.Code.NO_ERROR) {
                        handleCallbackError(response, t,
                                getString(R.string.claim_home_network_error));
                    } else {
                        trackingController.legacyTrackEvent(
                                TrackingEventDataBuilderKt.clickEventBuilder()
                                        .section("conversion_event")
                                        .target("home_report_subscribe_button")
                                        .build());
                    }
                }
            };

    private final View.OnClickListener signinButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Logs verify when the login is registered but not yet email verified, and sign-in
            // otherwise, both with shouldSendToRIFT off. It then logs the banner tap and opens the
            // join flow.
            AccessLevel currentLoginAccessLevel = Login.getAccessLevel(loginManager.getCurrentLogin());

            if (currentLoginAccessLevel.isAtLeastRequiredAccessLevel(AccessLevel.REGISTERED)
                    && !currentLoginAccessLevel.isAtLeastRequiredAccessLevel(AccessLevel.EMAIL_VERIFIED)) {
                // Test that the user isn't already verified to avoid any conflicts in log data
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("basic_info")
                        .target("prop_details_verify")
                        .shouldSendToRIFT(false)
                        .build());
            } else {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("basic_info").target("prop_details_sign_in")
                        .shouldSendToRIFT(false)
                        .build());
            }

            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("address_banner")
                            .target("sign_in_button")
                            .build());
            launchJoinScreen("address_banner", "sign_in_button");
        }
    };

    private final BroadcastReceiver signInCTAClickedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Registered in onResume for the hidden-content sign-in action. A missing reason
            // defaults to unlocking listing content, and the reason's id becomes the tracking
            // target.
            RegistrationReason registrationReason = (RegistrationReason) intent.getSerializableExtra(
                    "com.garraro.android.domain.model.RegistrationReason.INTENT_KEY");
            if (registrationReason == null) {
                registrationReason = RegistrationReason.UNLOCK_LISTING_CONTENT;
            }
            launchJoinScreen(
                    registrationReason,
                    "basic_info",
                    registrationReason.getId()
            );
        }
    };

    private final BroadcastReceiver joinCTAClickedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Registered in onResume for both the square-footage lock action and the
            // hidden-content join action; it handles the reason exactly as the sign-in receiver
            // does.
            RegistrationReason registrationReason = (RegistrationReason) intent.getSerializableExtra(
                    "com.garraro.android.domain.model.RegistrationReason.INTENT_KEY");
            if (registrationReason == null) {
                registrationReason = RegistrationReason.UNLOCK_LISTING_CONTENT;
            }
            launchJoinScreen(registrationReason, "basic_info",
                    registrationReason.getId());
        }
    };

    private final ErrorDialogFragment.ErrorDialogListener exitListingDetails = new ErrorDialogFragment.ErrorDialogListener() {
        @Override
        public void onErrorDialogFinish(DialogFragment dialog) {
            // This gets called when the user clicks OK on the dialog
            final Activity activity = getActivity();
            // Without an activity nothing happens. On tablets the parent removes this page; on
            // phones the activity finishes.
            if (activity != null) {
                if (displayUtil.isTablet()) {
                    listingDetailsFragmentCallback.removeListingDetailsFragment();
                } else {
                    activity.finish();
                }
            }
        }
    };

    /**
     * Set in onAttach only when the activity implements the interface, and cleared in onDetach.
     */
    ListingDetailsActionBarManager actionBarManager;
    private ListingDetailsFragment.ListingDetailsFragmentCallback listingDetailsFragmentCallback;
    /**
     * Positions of the user-uploaded photos, refreshed each time deleteUserPhotoByPosition
     * rebuilds the helper.
     */
    private ArrayList<Integer> userPhotoPositions;

    private AvailablePhotosHelper availableUserPhotoHelper;

    private void initializeBlockBoxViewModel() {
        // Activity-scoped, so the block box section shares this instance with other fragments of
        // the activity.
        blockBoxItemViewModel = new ViewModelProvider(requireActivity()).get(BlockBoxItemViewModel.class);
    }

    private void initializeRentalEstimateViewModel() {
        rentalEstimateViewModel = new ViewModelProvider(requireActivity()).get(RentalEstimateViewModel.class);
    }

    private void observeLifecycle() {
        // Observed with the fragment as owner, so it follows each view creation; the owner is null
        // after the view is destroyed and set again for a new view.
        getViewLifecycleOwnerLiveData().observe(this, owner -> {
            viewLifecycleOwner = owner;
            climateFactorSetContentIfAble();
        });
    }

    private void observeViewModels() {
        // These observers use the fragment lifecycle, not the view's, so they keep running between
        // onDestroyView and a new view.
        getAskAQuestionViewModel().getState().observe(this, this::handleAskAnAgentResult);
        getAskAQuestionViewModel().getOpenAskTheBuilderEvent().observe(this, data ->
                showAskTheBuilder(data.getBuilderName(), data.getStreetAddress(), data.getInquirySource(),
                        data.getListingType()));
        // Once parcel bounds load, flood info is requested with them; when loading fails, with the
        // geo point only; other states request nothing. Each result reaches the flood view model
        // through onFloodDataReceived.
        getHomeDetailsViewModel().getParcelBounds().observe(this, details -> {
            if (details instanceof HomeDetails.Some) {
                ParcelBoundsResult parcelBounds = (ParcelBoundsResult) ((HomeDetails.Some) details).getValue();
                compositeDisposable.add(homeUseCase.getFloodInfo(currHome.getGeoPoint(), parcelBounds)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onFloodDataReceived));
            } else if (details instanceof HomeDetails.Error) {
                compositeDisposable.add(homeUseCase.getFloodInfo(currHome.getGeoPoint())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onFloodDataReceived));
            }
        });
        // Climate events are observed only while the climate-factor flag is on; a flood tap
        // without a home does nothing.
        if (bouncer.isOn(Feature.ANDROID_CLIMATE_FACTOR_INCL_FLOOD)) {
            getClimateFactorViewModel().getEvents().observe(this, event -> {
                if (event instanceof ClimateFactorViewModel.Event.FloodClicked && currHome != null) {
                    startActivity(FloodRiskDetailsComposeActivity.IntentBuilder.INSTANCE.build(requireContext(), currHome));
                }
                if (event instanceof ClimateFactorViewModel.Event.RiskInfoClicked) {
                    startActivity(RiskFactorInfoActivity.IntentBuilder.INSTANCE.build(requireContext()));
                }
            });
        }
        getHomeDetailsViewModel().getSchoolsAndDistrictsInfo().observe(this,
                details -> getSchoolsItemViewModel().updateSchoolsAndDistrictsItem(details));
        // Only ShowDetailsPage opens the school page, which receives the page tracking name and
        // the current home.
        getSchoolsItemViewModel().getSchoolDetailsPageData().observe(this, page -> {
            if (page instanceof SchoolDetailsPage.ShowDetailsPage) {
                SchoolDetailsPage.ShowDetailsPage detailsPage = (SchoolDetailsPage.ShowDetailsPage) page;
                startActivity(SchoolDetailsPageActivity.IntentBuilder.buildIntent(requireContext(),
                        detailsPage.getSchoolDetailsPageData(), getTrackingPageName(), currHome));
            }
        });
    }

    private void onFloodDataReceived(FloodInfo floodInfo, Throwable t) {
        // Called with either a result or an error, so floodInfo is null when t is set; that null
        // is still passed on to the flood view model.
        if (t != null) {
            Logger.d(LOG_TAG, "No flood info available: " + t.getMessage());
        }
        getFloodRiskViewModel().onFloodInfoResult(floodInfo);
    }

    private void initializeShareControllers() {
        // Sets pageType only when an activity exists and no value is set yet; onCreateView covers
        // the other case.
        if (getRedfinActivity() != null && pageType == null) {
            pageType = AnalyticsDetailsPageType.getPageTypeForHome(currHome,
                    Login.getAccessLevel(loginManager.getCurrentLogin()));
        }
    }

    private void checkDatasourceRequirements() {
        IListing listing = getListing();
        // Listings without a data source id skip the check entirely and never block touches.
        if (listing == null || listing.getDatasourceId() == null) {
            return;
        }
        isPendingDataSourceRequirements = true;
        if (baseLayout != null
                && RegionVisibilityHelper.shouldBlockDPInteractionWhileCheckingDSRequirements(listing.getCountryCode())) {
            baseLayout.setShouldBlockTouches(true);
        }
        long datasourceId = listing.getDatasourceId();
        // The check runs on the requirements use case and its answer is handled on the main
        // thread.
        compositeDisposable.add(dataSourceRequirementsUseCase
                .getMissingRequirements(datasourceId, DataSourceRequirementsContext.DP_PAGE_LOAD)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((missingRequirements, t) -> {
                    // An error or null list is logged and then unblocks touches. A CREA_TOS
                    // requirement keeps them blocked and opens the terms screen, whose result
                    // either closes the page or unblocks it in onActivityResult.
                    isPendingDataSourceRequirements = false;
                    if (t != null || missingRequirements == null) {
                        Logger.exception(LOG_TAG, "Error retrieving missing requirements for datasource " + datasourceId, t);
                    }
                    if (missingRequirements != null
                            && missingRequirements.contains(DataSourceMissingRequirementType.CREA_TOS)) {
                        startActivityForResult(AcceptTermsActivity.IntentBuilder.build(requireContext(), datasourceId,
                                R.string.crea_terms_of_service_text), REQUEST_CODE_CREA_TOS);
                        return;
                    }
                    if (baseLayout != null) {
                        baseLayout.setShouldBlockTouches(false);
                    }
                }));
    }

    private void initializeControllers() {
        initializeShareControllers();
        initializeDpSpecificControllers();
    }

    private void fetchSharedData() {
        initializeCommuteTimeViewModel();
    }

    private void fetchData() {
        // The requirement check starts first so touches can be blocked before the other data
        // arrives.
        checkDatasourceRequirements();
        fetchSharedData();
        fetchDpSpecificData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A home missing at start gets the error dialog, whose OK button leaves the page.
        if (currHome == null) {
            showCurrHomeNullErrorDialog();
            return;
        }
        if (cameFromOwnerVerification) {
            // Reset before use so the edit-facts request runs only once, even if the fragment
            // starts again.
            cameFromOwnerVerification = false;
            editHomeFactsHelper.handleEditHomeFactsRequest(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate under the same key, where it takes precedence over the arguments.
        outState.putParcelable("com.garraro.android.savedHomeKey", currHome);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The details layout height is reset to match_parent before the base class handles the new
        // configuration.
        ViewGroup.LayoutParams layoutParams = listingDetailsLayout.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        listingDetailsLayout.setLayoutParams(layoutParams);
        super.onConfigurationChanged(newConfig);
    }

    private void initializeCommuteTimeViewModel() {
    }

    private void initializeSharedSearchViewDisplayController() {
    }

    private boolean isActionWidgetBelowTopOfScreen() {
        return false;
    }

    @Override
    public void fragmentViewed() {
        // The base-class flag is set even when tracking is unavailable. This runs from
        // setupAboveTheFold, refreshListingData and setUserVisibleHint, so one page can log
        // several impressions.
        calledFragmentViewed = true;
        if (trackingController == null) {
            Logger.exception(LOG_TAG, "Tracking controller is null when trying to send details page impression event");
            return;
        }
        // This class's version never returns null; the check only matters for overrides.
        if (getRiftImpressionParams() != null) {
            addDisposable(getRiftImpressionParams()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(params -> trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                                    .params(params)
                                    .faIsPageView(Boolean.valueOf(true))
                                    .shouldSendToFA(true)
                                    .faCustomDimensions(getFAPageImpressionCustomDimensions())
                                    .build()),
                            e -> Logger.exception(LOG_TAG, "Error getting rift impression params", e)));
        }
    }

    protected void showTourInsightsContactAgentBottomSheet(Long agentId, String agentFirstName, IHome currHome, InquirySource inquirySource, Long position) {
        showTourInsightsMessageAgentBottomSheet(agentId, agentFirstName, currHome, inquirySource, position);
    }

    private void showTourInsightsMessageAgentBottomSheet(Long agentId, String agentFirstName, IHome currHome, InquirySource inquirySource, Long position) {
        // The activity-scoped contact view model is filled in first, so it already holds the
        // agent, home and source when the sheet is shown.
        tourInsightsContactAgentViewModel.initialize(agentId, agentFirstName, currHome, inquirySource, position);

        new TourInsightsBottomSheetDialogFragment().safeShow(getParentFragmentManager(), "TourInsightsBottomSheetDialogFragment");
    }


    private void setupTabletHeader() {
        // Runs only with the tablet toolbar. It expects optionsMenu to be the toolbar menu
        // captured in onCreateView.
        if (tabletHeader == null) {
            return;
        }

        tabletHeader.setVisibility(View.VISIBLE);

        // now show the menu in the header view
        for (int i = 0; i < optionsMenu.size(); i++) {
            // Items with an action view do not deliver clicks through the menu, so each action
            // view forwards its click to onOptionsItemSelected.
            MenuItem item = optionsMenu.getItem(i);
            View v = item.getActionView();
            if (v != null) {
                v.setOnClickListener(view -> onOptionsItemSelected(item));
            }
        }

        if (getMenuShareIcon() != null) {
            getMenuShareIcon().setImageResource(com.garraro.android.uikit.R.drawable.bp_share_android);
            if (getContext() != null) {
                getMenuShareIcon().setColorFilter(getContext().getColor(R.color.redesign_primary), PorterDuff.Mode.SRC_IN);
            }
        }

        // Applies the initial item visibility to the toolbar menu.
        onPrepareOptionsMenu(optionsMenu);

        tabletHeader.setNavigationIcon(getContext().getDrawable(R.drawable.ic_arrow_back_white_24dp));
        // With more than one child fragment in the parent, back pops one and rewires the header
        // for the fragment now shown; with only this one, the dialog parent is dismissed.
        tabletHeader.setNavigationOnClickListener(view -> {
            // there are other fragments in the container so go back
            if (getParentFragment() != null && getParentFragment().getChildFragmentManager().getFragments().size() > 1) {
                getParentFragment().getChildFragmentManager().popBackStack();
                if (getRedfinActivity() != null) {
                    getRedfinActivity().invalidateOptionsMenu();
                }
                setupTabletHeader();
            }
            // it was opened as a dialog and there are no other fragments so shut the dialog
            else if (getParentFragment() != null) {
                ((DialogFragment) getParentFragment()).dismiss();
            }
        });

        if (actionBarShadow != null) {
            actionBarShadow.setVisibility(View.GONE);
        }

        if (tabletHeaderLayoutListener == null) {
            tabletHeaderLayoutListener = () -> {
                // Runs only after the base layout has a measured height, so the fade and menu
                // visibility work from real positions.
                if (baseLayout.getMeasuredHeight() > 0) {
                    setActionBarColor();
                    setActionBarMenuItemsVisibility();
                }
            };
        }
        baseLayout.getViewTreeObserver().removeOnGlobalLayoutListener(tabletHeaderLayoutListener);
        // Removing first keeps repeated calls from stacking duplicate listeners.
        baseLayout.getViewTreeObserver().addOnGlobalLayoutListener(tabletHeaderLayoutListener);
    }

    public boolean isLoginCurrentlyAssignedToPartnerAgent() {
        // A login whose assigned agent has the CONNECT type; false when there is no login or no
        // agent.
        return loginManager.getCurrentLogin() != null
                && loginManager.getCurrentLogin().getAgent() != null
                && AgentType.CONNECT.equals(loginManager.getCurrentLogin().getAgent().getAgentType());
    }


    /**
     * Shows/Hides the Sign in button depending on the user's current login and the currHome
     */
    private void showOrHideSignInButton() {
        // don't show the sign in button for non-active homes
        if (!currHome.isActivish()) {
            // Non-active homes never show the sign-in button.
            materialSignInButton.setVisibility(View.GONE);
            return;
        }
        // A missing listing counts as public. The button shows only for a logged-in user whose
        // listing needs more than REGISTERED, who lacks that level but can still reach it; a
        // registered user on a listing that needs email verification sees it, a logged-out user
        // does not.
        IListing listing = getListing();
        AccessLevel existingAccessLevel = Login.getAccessLevel(loginManager.getCurrentLogin());
        AccessLevel neededAccessLevel = (listing == null) ? AccessLevel.PUBLIC : listing.getVisibilityProfile().getHighestRequiredAccessLevel();
        //only show if there is an key needed to be obtained
        if (loginManager.isLoggedIn() && neededAccessLevel.isHigherThanGivenAccessLevel(AccessLevel.REGISTERED) && !existingAccessLevel.isAtLeastRequiredAccessLevel(neededAccessLevel)
                && existingAccessLevel.canBecomeAtLeastRequiredAccessLevel(neededAccessLevel)) {
            materialSignInButton.setVisibility(View.VISIBLE);
        } else {
            materialSignInButton.setVisibility(View.GONE);
        }
    }

    private void disableFavoriteButton() {
        // When the home is x-outed (type 2), favoriting disables the x-out button too;
        // postFavoriteOrXoutTask later enables both.
        disableFavoriteButtonImageCompatible();
        if (currHome != null && currHome.getFavoriteType() != null && currHome.getFavoriteType() == 2) {
            disableXOutButtonImageCompatible();
        }
    }

    private void disableXOutButton() {
        // When the home is a favorite (type 1), x-outing disables the favorite button too.
        disableXOutButtonImageCompatible();
        if (currHome != null && currHome.getFavoriteType() != null && currHome.getFavoriteType() == 1) {
            disableFavoriteButtonImageCompatible();
        }
    }

    private void disableXOutButtonImageCompatible() {
        MenuItem menuItemXOut = getMenuXOut();
        ImageView menuIcon = getMenuXOutIcon();
        if (menuItemXOut != null) {
            // A disabled x-out always shows the outline icon, whatever the home's type.
            menuItemXOut.setEnabled(false);
        }
        if (menuIcon != null) {
            menuIcon.setImageResource(getXoutRes());
        }
    }

    private void enableXOutButtonImageCompatible() {
        MenuItem menuItemXOut = getMenuXOut();
        ImageView menuIcon = getMenuXOutIcon();
        if (menuItemXOut != null) {
            menuItemXOut.setEnabled(true);
        }
        if (menuIcon != null) {
            // The filled x-out icon marks an x-outed home; every other type gets the outline.
            if (currHome != null
                    && currHome.getFavoriteType() != null
                    && currHome.getFavoriteType() == 2) {
                menuIcon.setImageResource(getXoutFilledRes());
            } else {
                menuIcon.setImageResource(getXoutRes());
            }
        }
    }

    private void enableFavoriteButtonImageCompatible() {
        MenuItem menuItemFavorite = getMenuFavorite();
        ImageView menuIcon = getMenuFavoriteIcon();
        // Nothing changes unless the item, its icon view and the home all exist; a favorite (type
        // 1) gets the filled icon.
        if (menuItemFavorite != null && currHome != null && menuIcon != null) {
            menuItemFavorite.setEnabled(true);
            if (currHome.getFavoriteType() != null
                    && currHome.getFavoriteType() == 1) {
                menuIcon.setImageResource(R.drawable.ic_action_bar_favorite_alt);
            } else {
                menuIcon.setImageResource(getFavoriteRes());
            }
        }
    }

    private void disableFavoriteButtonImageCompatible() {
        MenuItem menuItemFavorite = getMenuFavorite();
        ImageView menuIcon = getMenuFavoriteIcon();
        if (menuItemFavorite != null && menuIcon != null) {
            // The favorite item is disabled and reset to the outline icon only when both the item
            // and its icon view exist.
            menuItemFavorite.setEnabled(false);
            menuIcon.setImageResource(getFavoriteRes());
        }
    }


    private void enableFavoriteXOutButtons() {
        enableFavoriteButtonImageCompatible();
        enableXOutButtonImageCompatible();
    }

    private void disableFavoriteXOutButtons() {
        disableFavoriteButtonImageCompatible();
        disableXOutButtonImageCompatible();
    }

    private @DrawableRes int getXoutRes() {
        return com.garraro.android.uikit.R.drawable.bp_views_off;
    }

    private @DrawableRes int getXoutFilledRes() {
        return com.garraro.android.uikit.R.drawable.bp_views_off_filled;
    }

    private @DrawableRes int getFavoriteRes() {
        return R.drawable.ic_action_bar_favorite;
    }

    /**
     * LDPs post-signin updates
     *
     * @return true if we should proceed with favoriting, false otherwise (i.e if signing in for contact owner)
     */
    public boolean postSignIn() {
        // The button's visibility is read before it is recomputed. If it was showing, the listing
        // data is refreshed and true is returned; in either case the button is recomputed for the
        // current login.
        boolean shouldContinueWithFavoriting = false;

        if (materialSignInButton.getVisibility() == View.VISIBLE) {
            refreshListingData();
            shouldContinueWithFavoriting = true;
        }

        showOrHideSignInButton();
        return shouldContinueWithFavoriting;
    }

    private void postFavoriteOrXoutTask(boolean shouldAdd, int type) {
        boolean isShortlisted = false;
        // Applies a confirmed toggle to the home. Adding sets the given type and stamps the date,
        // while removing clears the home to type 0 whichever type was removed; only x-out changes
        // are logged.
        if (shouldAdd) {
            if (trackingController != null && type == 2) {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("my_redfin")
                        .target("add_x-out")
                        .shouldSendToRIFT(false)
                        .build());
            }

            currHome.setFavoriteType(type);
            currHome.setFavoriteDate(new Date());
        } else {
            if (trackingController != null && type == 2) {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("my_redfin")
                        .target("remove_x-out")
                        .shouldSendToRIFT(false)
                        .build());
            }

            currHome.setFavoriteDate(null);
            currHome.setFavoriteType(0);
        }

        updateSharedFavoriteStatus();

        // Marks the launching intent as changed and returns it as the result. The
        // updateActivityResult call at the end then replaces that result with a new intent
        // carrying the type, the shortlist flag and the property id.
        Intent intent = getActivity().getIntent();
        intent.putExtra("com.garraro.android.listingDetailsHomeChanged", true);
        intent.putExtra("com.garraro.android.listingDetailsHomeChangedId", currHome.getPropertyId());
        getActivity().setResult(Activity.RESULT_OK, intent);
        updateFavoriteAndXOutButton();
        enableFavoriteXOutButtons();
        // The shortlist flag sent is true for a favorite (type 1) and false for an x-out.
        updateActivityResult(type, type == 1 ? true : isShortlisted);
    }

    public void refreshWithHome(@NonNull IHome home) {
        // Returns without an activity or context. A home whose page type differs under the current
        // access level is posted as a RefreshHomeEvent for the host to handle; otherwise it
        // replaces currHome in place.
        if (getActivity() == null || getContext() == null) {
            return;
        }

        AccessLevel currentAccessLevel = Login.getAccessLevel(loginManager.getCurrentLogin());

        if (AnalyticsDetailsPageType.getPageTypeForHome(home, currentAccessLevel)
                != AnalyticsDetailsPageType.getPageTypeForHome(currHome, currentAccessLevel)) {
            postEvent(new RefreshHomeEvent(home));
        } else {
            // Scrolls to the top and stretches the loading frame to at least the screen height
            // before the new contents arrive.
            listingDetailsLayout.smoothScrollTo(0, 0);
            if (loadingFrame != null) {
                int screenHeight = UIUtils.getScreenHeight(getActivity());
                loadingFrame.setMinimumHeight(screenHeight);
            }
            currHome = home;
            ldpStateHolder.reduce(new Mutation.UpdateHome(currHome));
            tcInfoStateHolder.reduce(new TcInfoStateHolder.Mutation.CreateUnknown(currHome));
            getUnifiedTourViewModel().setHome(home);
            getHomeDetailsViewModel().setHome(home);
            getAskAQuestionViewModel().setHome(home);

            // refreshListingData calls trackCurrentHome again, so the home is marked viewed if
            // needed and the impression is logged.
            refreshListingData();
        }
    }

    // Overridden in subclasses
    public void onTourButtonClicked(TourButtonClickEvent event) {
    }

    private MapView getEstimateSectionMapView() {
        return null;
    }

    private void refreshSharedData() {
        // A disabled home shows the no-market message and hides the details; otherwise the details
        // show and the menu icons and ask-an-agent status are refreshed.
        getActivity().supportInvalidateOptionsMenu();

        trackCurrentHome(currHome);

        if (currHome.isDisabled()) {
            disabledText.setText(getString(R.string.mls_disabled_no_market));
            disabledLayout.setVisibility(View.VISIBLE);
            listingDetailsSubLayout.setVisibility(View.GONE);
        } else {
            disabledLayout.setVisibility(View.GONE);
            listingDetailsSubLayout.setVisibility(View.VISIBLE);
            updateFavoriteAndXOutButton();
            checkAskAnAgent();
        }
    }

    private void refreshListingData() {
        // Shared data first, then the subclass's data, then the impression.
        refreshSharedData();
        refreshDpSpecificListingData();
        fragmentViewed();
    }

    private void checkAskAnAgent() {
        // shouldGoToTour is passed through; the result arrives as a state that
        // handleAskAnAgentResult observes.
        getAskAQuestionViewModel().fetchAskAQuestionStatus(shouldGoToTour);
    }

    public void showAskQuestion(Agent agent, boolean isPartnerListing, boolean isRedfinAgent, boolean partnerFlow) {
        // If user's agent, we use my agent page
        if (isRedfinAgent) {
            Intent intent = new Intent(getActivity(), MyAgentActivity.class);
            IListing listing = getListing();
            if (listing != null) {
                // need to encode, otherwise if it has too many markers the intent won't transfer a big entity object
                sharedStorage.putExtraOnIntent(intent, "com.garraro.android.core.activity.MyAgentActivity.EXTRA_LISTING_KEY", listing);
            }
            // The property id is logged under the My_agent parameter.
            trackingController.legacyTrackEvent(new TrackingEventDataBuilder()
                    .section("my_redfin")
                    .target("ask_agent")
                    .action("click")
                    .params(Collections.singletonMap("My_agent", String.valueOf(currHome.getPropertyId())))
                    .build());
            startActivity(intent);
        }
    }

    protected void showAskQuestion(Agent agent, Agent agent1, boolean isRedfinAgent, boolean partnerFlow, boolean isSetUpTour) {
        // The listing counts as a partner listing when the page came from the open-house list and
        // agent1 has the CONNECT type, or when a partner tour was requested. agent falls back to
        // agent1 when it is null.
        boolean partnerListing = (cameFromOHSEntry && AgentType.CONNECT.equals(agent1.getAgentType())) || requestingPartnerTour;
        showAskQuestion(agent != null ? agent : agent1, partnerListing, isRedfinAgent, isSetUpTour);
    }

    private void showAskTheBuilder(String builderName, String streetAddress, InquirySource inquirySource, long listingType) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Phone path for building the menu; the tablet toolbar is set up in onCreateView and
        // setupTabletHeader instead.
        super.onCreateOptionsMenu(menu, inflater);
        optionsMenu = menu;
        inflater.inflate(R.menu.listing_details_host_menu, menu);

        // now show the menu in the header view
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            View v = item.getActionView();
            if (v != null) {
                // Action views need their own click listeners to reach onOptionsItemSelected, as
                // in setupTabletHeader.
                v.setOnClickListener(view -> onOptionsItemSelected(item));
            }
        }

        if (getMenuShareIcon() != null) {
            getMenuShareIcon().setImageResource(com.garraro.android.uikit.R.drawable.bp_share_android);
            if (getContext() != null) {
                getMenuShareIcon().setColorFilter(getContext().getColor(R.color.redesign_primary), PorterDuff.Mode.SRC_IN);
            }
        }

        // Sets the icons from the home's current favorite type as soon as the menu exists.
        updateFavoriteAndXOutButton();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int id = item.getItemId();

        // Each header action is handled here and consumes the click; unknown ids fall through to
        // the base class.
        if (id == R.id.ldp_header_share) {
            handleShareClicked();
            return true;
        } else if (id == R.id.ldp_header_xout) {
            // Need login behind X Out Favorites
            handleXOut();
            return true;
        } else if (id == R.id.ldp_header_favorite) {
            handleFavorite();
            return true;
        } else if (id == R.id.ldp_header_more) {
            handleMore();
            return true;
        } else if (id == R.id.ldp_header_more_edit_facts) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section(getTrackingSection())
                    .target("edit_button")
                    .params(RiftUtil.getHomeParams(currHome))
                    .build());
            // The false argument is passed to the edit-facts request, whereas onStart passes true
            // after owner verification.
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

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu argument is not used; lookups go through optionsMenu. Share, x-out, favorite
        // and more start hidden, edit and claim start shown, and unclaim starts hidden;
        // setActionBarMenuItemsVisibility and onClaimHomeEvent change them later.
        MenuItem share = getMenuShare();
        MenuItem xout = getMenuXOut();
        MenuItem edit = getMenuEdit();
        MenuItem more = getMenuMore();
        MenuItem claim = getMenuClaim();
        MenuItem unclaim = getMenuUnClaim();
        MenuItem favorite = getMenuFavorite();

        if (share != null) {
            share.setVisible(false);
        }

        if (xout != null) {
            xout.setVisible(false);
        }

        if (favorite != null) {
            favorite.setVisible(false);
        }

        if (edit != null) {
            edit.setVisible(true);
        }

        if (more != null) {
            more.setVisible(false);
        }

        if (claim != null) {
            claim.setVisible(true);
        }

        if (unclaim != null) {
            unclaim.setVisible(false);
        }
    }

    public void scrollToImmediateChildView(View childView) {

		/*
         * The view is nested further inside the WebScrollView's children, so
		 * requestChildRectangleOnScreen is used to scroll to it smoothly.
		 */

        Rect r = new Rect();
        childView.getDrawingRect(r);

        // Shifting the rectangle up by the bar height asks the scroll view to reveal that much
        // space above the child, so it does not end up under the bar; a bar 56 px tall turns a top
        // of 0 into -56.
        int actionBarHeight = getActionBarHeight();
        r.top -= actionBarHeight;
        r.bottom -= actionBarHeight;

        listingDetailsLayout.requestChildRectangleOnScreen(childView, r, false); // false is
        // for
        // smooth
        // scrolling; true is for immediately scrolling.
    }

    public void scrollToView(View view) {
		/* Recursively get the y offset of the view. */
        Point point = new Point();
        // The offset is the view's position inside the scroll view's content, summed from its
        // ancestors.
        getDeepChildOffset(listingDetailsLayout, view.getParent(), view, point);

        int y = point.y;

        // Take into account the actionbar
        final ActionBar ab = safeGetActivityActionBar();
        // The scroll stops 1.2 bar heights above the view; for a view at y 900 and a bar 100 px
        // tall it scrolls to 780. Without a support action bar no room is left.
        if (ab != null) {
            y -= ((int) (ab.getHeight() * 1.2));
        }

        listingDetailsLayout.smoothScrollTo(0, y);
    }

    private void getDeepChildOffset(final ViewGroup mainParent,
                                    final ViewParent parent, final View child, final Point accumulatedOffset) {
        // A null parent, which a detached view has, stops the walk with whatever offset was
        // accumulated.
        if (parent == null) {
            return;
        }
        // Each parent on the path must be a ViewGroup. The child's left and top are added before
        // the check, so the child directly under mainParent is counted; a view at top 40 inside a
        // section at top 500 gives 540.
        final ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop();
        if (parentGroup.equals(mainParent)) {
            return;
        }
        getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup,
                accumulatedOffset);
    }

    /**
     * Wraps a failed response with an error message in an ApiException, then shows and logs the error
     */
    public void handleCallbackError(ApiResponse<?> result, Throwable error, String actionText) {
        // A failed response with a server message is wrapped in an ApiException for display and
        // logging; otherwise the given throwable is used as it is, and it may be null.
        Throwable cause = error;
        if ((result != null) && (result.getResultCode() != ApiResponse.Code.NO_ERROR)
                && (!TextUtils.isEmpty(result.getErrorMessage()))) {
            cause = new ApiException(result);
        }

        Util.showNetworkExceptionDialog(getActivity(), cause, false, actionText, null,
                buildConfigData.isProduction());
        Logger.exception(cause);
    }

    @Override
    public void onPause() {
        // The estimate map view, when there is one, is paused before the fragment.
        MapView estimateSectionMapView = getEstimateSectionMapView();
        if (estimateSectionMapView != null) {
            estimateSectionMapView.onPause();
        }
        super.onPause();
        // Pairs with the registrations in onResume, so the receivers only react while the page is
        // in the foreground.
        unregisterLocalReceiver(signInCTAClickedReceiver);
        unregisterLocalReceiver(joinCTAClickedReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes a progress dialog left over from a tour flow before the page is shown again.
        onCreateRedfinTourComplete();
        listingDetailsTracker.trackDPLoadedEndTime(false);
        listingDetailsTracker.trackFirstVisiblePictureStartTime();
        // Explicitly set the action bar color on resume (it otherwise is only changed on data load)
        setActionBarColor();

        MapView estimateSectionMapView = getEstimateSectionMapView();
        if (estimateSectionMapView != null) {
            estimateSectionMapView.onResume();
        }

        // joinCTAClickedReceiver is registered for two separate actions, and
        // signInCTAClickedReceiver for one.
        registerLocalReceiver(joinCTAClickedReceiver, new IntentFilter(
                "com.garraro.android.core.view.SummaryAndListingPrice.SQFT_LOCK_PRESS"));
        registerLocalReceiver(signInCTAClickedReceiver, new IntentFilter(
                "com.garraro.android.core.view.LDPHiddenContentView.SIGN_IN_CTA_INTENT"));
        registerLocalReceiver(joinCTAClickedReceiver, new IntentFilter(
                "com.garraro.android.core.view.LDPHiddenContentView.JOIN_CTA_INTENT"));

        // Lets the page draw again once it is resumed.
        cancelDrawPreDrawListener.detach();

        if (mortgageRatesViewModel != null) {
            // The mortgage rates view model refreshes its UI state each time the page resumes.
            mortgageRatesViewModel.updateUiState(false);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Legacy visibility callback for pager hosts; becoming visible logs the page impression.
        if (isVisibleToUser) {
            fragmentViewed();
        }
    }

    private void sendPhotos(@Nullable Intent data) {
        // clear image array
        images.clear();
        // gather selected images for upload
        images.addAll(ImagePicker.getImages(data));
        // uri to bitmap helper
        List<Single<Bitmap>> bitmaps = new ArrayList<>();
        // convert image files to bitmaps
        for (Image image : images) {
            // One Single per picked image, each loading a bitmap from the image's URI string; the
            // list is handed to the view model for the upload.
            bitmaps.add(ImageUtil.loadBitmapFromPath(requireContext(), image.getUri().toString()));
        }

        // Uses the home's property id, so currHome must be set.
        ownerPhotoUploadViewModel.uploadPhotos(bitmaps, currHome.getPropertyId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A result may ask for the home to be fetched again
        if ((data != null) && (data.getBooleanExtra("refresh_ldp", false))) {
            // Any returning screen can ask for a refresh with the refresh_ldp extra; this runs
            // before the per-code handling.
            refreshWithHome(currHome);
        }

        switch (requestCode) {
            case REQUEST_CODE_REDFIN_ESTIMATE_INFO:
                if (resultCode == Activity.RESULT_OK) {
                    // An OK result from the estimate explanation leads straight into the
                    // edit-facts request.
                    editHomeFactsHelper.handleEditHomeFactsRequest(false);
                }
                break;
            case REQUEST_CODE_ALL:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // if user deleted any photos
                    ArrayList<Integer> deletePositions = data.getIntegerArrayListExtra("deletePositions");
                    // Each deleted photo position is removed from the uploaded-photos string in
                    // turn.
                    if (deletePositions != null && deletePositions.size() > 0) {
                        for (Integer position : deletePositions) {
                            deleteUserPhotoByPosition(position);
                        }
                    }

                    // A sign-in completed on the photo screen updates this page as a direct login
                    // would.
                    if (data.getBooleanExtra("completedSignIn", false)) {
                        postSignIn();
                        onSuccessfulLogin();
                    }

                    // check if favorite/x-out status changed
                    int favoriteType = data.getIntExtra("favoriteType", -2);
                    // -2 means the extra was absent, so the home's type is kept; any value sent
                    // replaces it.
                    if (favoriteType != -2) {
                        currHome.setFavoriteType(favoriteType);
                    }
                    // check if shared shortlist status changed
                    boolean isShortlisted = data.getBooleanExtra("isShortlisted", false);
                    // An absent extra counts as false, so a result without it clears the
                    // shortlisted flag.
                    currHome.setIsShortlisted(isShortlisted);
                }
                break;
            case REQUEST_CODE_CREA_TOS:
                if (resultCode == Activity.RESULT_CANCELED) {
                    // Declining the terms closes the page; accepting lifts the touch block set
                    // during the requirements check.
                    closeLDP();
                } else {
                    baseLayout.setShouldBlockTouches(false);
                }
                break;
            case REQUEST_CODE_VERIFY_EMAIL:
                // Only a successful verification refetches the home; other results return without
                // calling the base class.
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                updateCurrHome();
                break;
            case REQUEST_CODE_ADD_PHOTO:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // Only an OK result uploads the picked images.
                sendPhotos(data);
                break;
            case REQUEST_CODE_SHORTLIST_CHANGED:
                if (data != null) {
                    // The shortlist editor's result goes to the favorites view model; the base
                    // class also sees it.
                    favoritesViewModel.onUpdateShortlistResult(
                            resultCode,
                            FavoritesUtilsKt.parseShortlistPropertyIds(data)
                    );
                }
                super.onActivityResult(requestCode, resultCode, data);
                break;
            case REQUEST_CODE_DETAILS_THEME_ALL:
                if (resultCode == Activity.RESULT_OK) {
                    // A saved calculator refreshes the rates and shows a confirmation snackbar.
                    onMortgageCalculatorUpdated(true);
                }
                break;
            case 6:
            case REQUEST_CODE_PHOTO:
                // When the sign-in button is showing and a login now exists, the page applies it;
                // an OK result also asks for the app review prompt.
                Button materialSignInButton = this.materialSignInButton;
                if (materialSignInButton != null) {
                    if (materialSignInButton.getVisibility() == View.VISIBLE
                            && loginManager.getCurrentLogin() != null) {
                        postSignIn();
                    }
                }
                if (resultCode == Activity.RESULT_OK) {
                    GoogleCoreAppReviewHelper.INSTANCE.requestAppReviewPrompt(requireActivity(), () -> Unit.INSTANCE);
                }
                break;
            case REQUEST_CODE_PARTNER_TOUR:
                break;
            case REQUEST_CODE_SHARE:
                // Returning from sharing reloads the property comments.
                getHomeDetailsViewModel().fetchPropertyComments();
                break;
            case REQUEST_CODE_IMAGE_PICKER:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // An OK result starts the picker, limited to the number of photos the owner may
                // still upload.
                ownerPhotoUploadLauncher.startImagePicker(requireRedfinActivity(), ownerPhotoUploadViewModel.getNumRemainingPhotos());
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void onMortgageCalculatorUpdated(Boolean showMessage) {
        // Refreshes the rates state; the snackbar appears only when showMessage is true.
        if (mortgageRatesViewModel != null) {
            mortgageRatesViewModel.updateUiState(false);
        }

        if (showMessage) {
            showSnackbar(getString(R.string.mortgage_calculator_saved_snack_bar_text), Snackbar.LENGTH_SHORT);
        }
    }

    private boolean isOwnerPhotoUploadEnabled() {
        // True only while the owner photo upload experiment is on and in its Variant.
        return bouncer.isOnAndOfVariant(Feature.ANDROID_OWNER_PHOTO_UPLOAD, "Variant");
    }

    private void closeLDP() {
        // On tablets a parent fragment is assumed to be a DialogFragment and is dismissed; on
        // phones the activity finishes.
        if (displayUtil.isTablet()) {
            if(getParentFragment() != null) {
                ((DialogFragment)getParentFragment()).dismiss();
            }
        } else {
            requireActivity().finish();
        }
    }

    public void onActivityReenter(int resultCode, Intent data, final AbstractRedfinActivity activityListener) {
        // The postponed enter transition always starts, whatever the result. A result marking the
        // home as favorite (type 1) from a swiped image updates the icon first.
        cancelDrawPreDrawListener.detach();
        if (resultCode == Activity.RESULT_OK && data != null && data.getIntExtra("swipedImage", -1) != -1) {
            int imagePosition = data.getIntExtra("swipedImage", -1);

            int favoriteType = data.getIntExtra("favoriteType", 0);
            if (favoriteType == 1) {
                currHome.setFavoriteType(favoriteType);
                updateFavoriteAndXOutButton();

            }

            activityListener.startPostponedEnterTransition();
        } else {
            activityListener.startPostponedEnterTransition();
        }
    }


    @Override
    public void onSuccessfulLogin() {
        // Any successful login refetches the home so data unlocked by the login appears.
        updateCurrHome();
    }


    /**
     * After an edit facts action or a login action, we want to refresh our IDP home contents, to get the most updated
     * information from stingray. This is triggered after a few operations, and re-runs the regular home search task
     * and re-displays the home.
     */
    private void updateCurrHome() {
        // Without an activity nothing is fetched. The refresh dialog opens only when no photo
        // upload dialog has been created, as that one already shows progress.
        AbstractRedfinActivity activity = getRedfinActivity();
        if (activity == null) {
            return;
        }

        //don't show progress dialog if user uploads their photos as there is already an existing progress dialog bar
        if (photoUploadProgressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity(), null,
                    getString(R.string.ldp_updating_home_info));
        }

        // Searches by the URL built from the property id; the server result replaces the home
        // through refreshWithHome.
        new GISSingleHomeSearchWrapperTask(activity,
                (response, t) -> {
                    // Only the first result is used, and with no results currHome stays as it was.
                    // favoriteOverride is stamped onto the fetched home before it is shown.
                    if (response != null
                            && response.getResults(null, loginManager.getCurrentLogin()) != null
                            && response.getResults(null, loginManager.getCurrentLogin()).size() > 0) {
                        IHome home = (IHome) response.getResults(null, loginManager.getCurrentLogin()).get(0);

                        if (favoriteOverride != null) {
                            home.setFavoriteType(favoriteOverride);
                            home.setFavoriteDate(new Date());
                        }
                        refreshWithHome(home);
                    }

                    // The dialog this call opened is closed and forgotten; otherwise the photo
                    // upload dialog is closed.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    } else {
                        dismissPhotoUploadProgressDialog();
                    }
                }, StringUtil.getPropertyUrlFromId(currHome.getPropertyId())
        ).execute();
    }

    private void updateSharedFavoriteStatus() {
    }

    private void updateFavoriteAndXOutButton() {
        // The menu may not exist yet; onCreateOptionsMenu calls this again once it does.
        if (optionsMenu == null) {
            return;
        }

        ImageView favoriteIcon = getMenuFavoriteIcon();
        ImageView xoutIcon = getMenuXOutIcon();

        if (currHome != null) {
            // X-outed (type 2) shows the filled x-out and plain favorite; favorite (type 1) shows
            // the shortlist icon or the filled favorite with a plain x-out; any other type shows
            // both plain.
            if (Integer.valueOf(2).equals(currHome.getFavoriteType())) {
                if (favoriteIcon != null) {
                    favoriteIcon.setImageResource(getFavoriteRes());
                }
                if (xoutIcon != null) {
                    xoutIcon.setImageResource(getXoutFilledRes());
                }
            } else if (Integer.valueOf(1).equals(currHome.getFavoriteType())) {
                if (currHome.isShortlisted()) {
                    if (favoriteIcon != null) {
                        favoriteIcon.setImageResource(com.garraro.android.uikit.R.drawable.ic_shortlistfavorite);
                    }
                } else {
                    if (favoriteIcon != null) {
                        favoriteIcon.setImageResource(R.drawable.ic_action_bar_favorite_alt);
                    }
                }
                if (xoutIcon != null) {
                    xoutIcon.setImageResource(getXoutRes());
                }
            } else {
                if (favoriteIcon != null) {
                    favoriteIcon.setImageResource(getFavoriteRes());
                }
                if (xoutIcon != null) {
                    xoutIcon.setImageResource(getXoutRes());
                }
            }

            // The fade and item visibility are reapplied after the icon change.
            setActionBarColor();
            setActionBarMenuItemsVisibility();
        }
    }

    private void deleteUserPhotoByPosition(int position) {
        // Rebuilds the uploaded-photos string without the entry at the given position. With
        // positions 1, 2, 3, versions a, b, c and position 2, the result is 1:a,3:c; a position
        // not in the list keeps every entry.
        availableUserPhotoHelper = new AvailablePhotosHelper(currHome.getAvailableUploadedPhotos(), false);
        userPhotoPositions = availableUserPhotoHelper.getPositions();
        ArrayList<String> versions = availableUserPhotoHelper.getVersions();
        StringBuilder deleteUserPhotoBuilder = new StringBuilder();

        for (int i = 0; i < userPhotoPositions.size(); i++) {
            if (position != userPhotoPositions.get(i)) {
                String photoCode = userPhotoPositions.get(i) + PHOTO_VERSION_DELMITER + versions.get(i);
                // separate from the previous element with a comma
                if (deleteUserPhotoBuilder.length() > 0) {
                    deleteUserPhotoBuilder.append(",");
                }
                deleteUserPhotoBuilder.append(photoCode);
            }
        }

        currHome.setAvailableUploadedPhotos(deleteUserPhotoBuilder.toString());
        // The helper and positions are rebuilt from the new string so later deletions see the
        // current list.
        availableUserPhotoHelper = new AvailablePhotosHelper(currHome.getAvailableUploadedPhotos(), false);
        userPhotoPositions = availableUserPhotoHelper.getPositions();
    }

    @Override
    public void onAttach(Activity activity) {
        // The manager is taken before the base class runs.
        if (activity instanceof ListingDetailsActionBarManager) {
            actionBarManager = (ListingDetailsActionBarManager) activity;
        }

        super.onAttach(activity);

        // A tour error passed in the launching intent is shown as a dialog as soon as the page
        // attaches.
        DialogErrorOpeningTourData dialogErrorOpeningTourData = (DialogErrorOpeningTourData) getRedfinActivity().getIntent()
                .getParcelableExtra("com.garraro.android.dialogErrorOpeningTourData");
        if (dialogErrorOpeningTourData != null) {
            openGenericDialog(dialogErrorOpeningTourData.getTitle(), dialogErrorOpeningTourData.getMessage());
        }
    }

    @Override
    public void onDetach() {
        // Announces the detach through the event bus, then drops the manager and the scroll
        // callback.
        postEvent(new LDPOnDetachEvent());
        actionBarManager = null;
        if (listingDetailsLayout != null) {
            listingDetailsLayout.setOnScrollChangedListener(null);
        }

        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Stops the estimate map view if there is one, unbinds the custom tabs service, and
        // releases the login helper.
        MapView estimateSectionMapView = getEstimateSectionMapView();
        if (estimateSectionMapView != null) {
            estimateSectionMapView.onDestroy();
        }
        matterportHelper.unbindCustomTabsService();

        if (facebookLoginUtil != null) {
            facebookLoginUtil.onCleared();
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Dropping the below-the-fold root makes the scroll helpers unusable until a new view
        // inflates it. The idling resource is set idle so tests do not wait on a view that is
        // gone.
        belowTheFoldRoot = null;
        favoritesSnackbarFactory = null;
        super.onDestroyView();
        if(belowTheFoldInflatedIdlingResource != null) {
            belowTheFoldInflatedIdlingResource.setIdleState(true);
        }
    }

    private ActionBar safeGetActivityActionBar() {
        // Null without an activity or when the activity has no support action bar, as on the
        // tablet dialog path.
        if (getRedfinActivity() == null) {
            return null;
        }
        return getRedfinActivity().getSupportActionBar();
    }

    private int getActionBarHeight() {
        // The activity's action bar takes precedence, then the tablet toolbar, and 0 when neither
        // exists.
        ActionBar actionBar = safeGetActivityActionBar();
        if (actionBar != null) {
            return actionBar.getHeight();
        }
        if (tabletHeader != null) {
            return tabletHeader.getHeight();
        }
        return 0;
    }

    private void setActionBarBackground(Drawable background) {
        // Same precedence as getActionBarHeight: the action bar first, then the tablet toolbar.
        ActionBar actionBar = safeGetActivityActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(background);
        } else if (tabletHeader != null) {
            tabletHeader.setBackground(background);
        }
    }

    private void setActionBarIconColor(float fraction) {
        // Blends the back arrow from white at fraction 0 to the dark text color at fraction 1;
        // values in between give intermediate colors.
        Object color = new ArgbEvaluator().evaluate(fraction, getResources().getColor(R.color.white),
                getResources().getColor(R.color.dark_text));
        if (color instanceof Integer) {
            int colorValue = (Integer) color;
            Drawable backIcon = getContext().getDrawable(R.drawable.ic_arrow_back_white_24dp);
            if (backIcon != null) {
                backIcon.setColorFilter(colorValue, PorterDuff.Mode.SRC_ATOP);
                ActionBar actionBar = safeGetActivityActionBar();
                if (actionBar != null) {
                    actionBar.setHomeAsUpIndicator(backIcon);
                } else if (tabletHeader != null) {
                    tabletHeader.setNavigationIcon(backIcon);
                }
            }
        }
    }

    /**
     * Fades the action bar background in as the address scrolls up under it.
     */
    private void setActionBarColor() {
        // Returns early unless there is an activity and an address view, and either a support
        // action bar reported as overlaying the page or the tablet toolbar.
        if (getRedfinActivity() == null || materialAddressView == null
                || !((safeGetActivityActionBar() != null && actionBarManager.isActionBarShownOverListingDetails())
                || tabletHeader != null)) {
            return;
        }
        int[] location = new int[2];
        materialAddressView.getLocationInWindow(location);
        int actionBarHeight = getActionBarHeight();
        // Distance is the address's window top minus its height and twice the bar height. With top
        // 400, height 50 and bar 56 it is 238, above the bar height, so nothing changes; at top
        // 200 it is 38, giving a fraction of (56 - 38) / 56, about 0.32.
        int distance = location[1] - materialAddressView.getHeight() - actionBarHeight * 2;
        if (distance <= actionBarHeight && distance > 0) {
            float fraction = (float) (actionBarHeight - distance) / actionBarHeight;
            Object color = new ArgbEvaluator().evaluate(fraction, getResources().getColor(R.color.transparent),
                    getResources().getColor(R.color.white));
            if (color instanceof Integer) {
                setActionBarBackground(new ColorDrawable((Integer) color));
                setActionBarIconColor(fraction);
            }
            if (actionBarShadow != null) {
                actionBarShadow.setVisibility(View.GONE);
            }
            // During the fade the bar is not fully opaque, so a later crossing to 0 runs the
            // shadow animation again.
            isActionBarBackgroundVisible = false;
        } else if (distance <= 0 && !isActionBarBackgroundVisible) {
            // The bar is painted white with dark icons the first time the distance reaches 0 or
            // less; the shadow fades in if it was not already showing.
            setActionBarBackground(new ColorDrawable(getResources().getColor(R.color.white)));
            setActionBarIconColor(1.0F);
            if (actionBarShadow != null && actionBarShadow.getVisibility() != View.VISIBLE) {
                actionBarShadow.setVisibility(View.VISIBLE);
                AlphaAnimation animation = new AlphaAnimation(0.0F, 1.0F);
                animation.setDuration(getResources().getInteger(R.integer.ldp_action_bar_title_animation_duration));
                actionBarShadow.startAnimation(animation);
            }
            isActionBarBackgroundVisible = true;
        } else if (distance <= 0) {
            // Once opaque, later scrolls above the address only keep the icons dark.
            setActionBarIconColor(1.0F);
        }
    }

    private void setActionBarMenuItemsVisibility() {
        if (optionsMenu == null) {
            return;
        }
        MenuItem favorite = getMenuFavorite();
        MenuItem share = getMenuShare();
        MenuItem xout = getMenuXOut();
        MenuItem more = getMenuMore();
        // isActionWidgetBelowTopOfScreen returns false here, so visible is true. Activish homes
        // show x-out and hide more; other homes show more and hide x-out.
        boolean visible = !isActionWidgetBelowTopOfScreen();
        if (favorite != null) {
            favorite.setVisible(visible);
        }
        if (share != null) {
            share.setVisible(visible);
        }
        if (currHome != null) {
            if (currHome.isActivish()) {
                if (xout != null) {
                    xout.setVisible(visible);
                }
                if (more != null) {
                    more.setVisible(false);
                }
            } else {
                if (more != null) {
                    more.setVisible(visible);
                }
                if (xout != null) {
                    xout.setVisible(false);
                }
            }
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // On tablets with a dialog parent the parent starts the activity, so the parent's
        // onActivityResult receives the result.
        if (displayUtil.isTablet()) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof DialogFragment) {
                parentFragment.startActivityForResult(intent, requestCode);
                return;
            }
        }
        super.startActivityForResult(intent, requestCode);
    }

    private void trackCurrentHome(IHome home) {
        // The home is pushed to the tour state holder and three view models before the null check.
        currHome = home;
        tcInfoStateHolder.reduce(new TcInfoStateHolder.Mutation.CreateUnknown(currHome));
        getUnifiedTourViewModel().setHome(home);
        getHomeDetailsViewModel().setHome(home);
        getAskAQuestionViewModel().setHome(home);
        ldpStateHolder.reduce(new Mutation.UpdateHome(currHome));
        if (currHome != null) {
            Logger.d(LOG_TAG, "Setting LDP current home - property ID = " + currHome.getPropertyId());
            appState.setRecentlySearchedHome(currHome);
            // A home is marked viewed only once: when it has no last-viewed time and has a
            // listing. The server is told only when a login exists, but the local cache and
            // last-viewed time are updated in either case.
            if (currHome.getLastViewed() == null) {
                IListing listing = getListing();
                if (listing != null) {
                    if (loginManager.getCurrentLogin() != null) {
                        new MarkListingViewedTask(listing.getListingId(), getActivity(),
                                new FragmentStateCheckedCallback<ApiResponse<ResultMap>>(this) {
                                    @Override
                                    public void handleCallback(AbstractRedfinActivity activity,
                                                               ApiResponse<ResultMap> result,
                                                               Throwable t) {
                                        // The server's answer is only logged; failures change
                                        // nothing on the page.
                                        if (result != null) {
                                            if (result.getResultCode() != ApiResponse.Code.NO_ERROR) {
                                                Logger.exception("redfin",
                                                        "Error marking listing as viewed: " + result.getErrorMessage());
                                            }
                                        } else {
                                            Logger.exception("redfin",
                                                    "Error marking listing as viewed: NULL result");
                                        }
                                    }
                                }).execute();
                    }
                    appState.getRecentlyViewedHomesCache().put(listing.getListingId(), null);
                    currHome.updateLastViewed();
                }
            }
        }
    }

    public @Nullable IListing getListing() {
        // Null when there is no home or the home has no listing.
        if (currHome == null) {
            return null;
        } else {
            return currHome.getListing();
        }
    }

    public void favoriteHomeUsingQueryParam() {
        // The extra is the wanted favorite state; getArguments must be non-null, and a value that
        // is not a Boolean fails the cast.
        Boolean queryParamValue = (Boolean) getArguments().get(
                "com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_FAVORITE_QUERY_PARAM");
        if(queryParamValue != null) {
            boolean isAlreadyFavorite = (currHome.getFavoriteType() != null && currHome.getFavoriteType() == 1);
            String target = isAlreadyFavorite ? "un_favorite_button" : "favorite_button";
            Map<String, String> riftParams = RiftUtil.getHomeParams(currHome);
            riftParams.put("mode", isAlreadyFavorite ? "unfavorite" : "favorite");
            riftParams.put("from_listing_updates", "true");
            // Acts only when the wanted state differs from the current one: true on a home that is
            // not a favorite, or false on a favorite. Equal states and an absent extra do nothing.
            if (!isAlreadyFavorite == queryParamValue) {
                // if queryParam is true, we want to favorite the home
                // aka, want to track as Unfavorite if the home in question is already favorite.
                // Inverse case if queryParam is false.
                Runnable onRequireLogin = () -> trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section(getTrackingSection())
                        .target(target)
                        .params(riftParams)
                        .clickResult("require_login")
                        .build());

                // After login the tap is logged as success and the favorite state is toggled from
                // the current type; this path sets no favoriteOverride.
                LoginCallback onSuccess = new LoginCallback() {
                    @Override
                    public void onLoginResult(boolean loggedIn, Login login) {
                        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                .section(getTrackingSection())
                                .target(target)
                                .params(riftParams)
                                .clickResult("success")
                                .build());
                        // toggle the favorite state of the home
                        favoritesViewModel.onToggleFavorite(currHome, (currHome.getFavoriteType() != null ? currHome.getFavoriteType() : 0));
                    }
                };

                doWhenLoggedIn(SignInReason.HOME_FAVE, RegistrationReason.ADD_FAVORITE,
                        "action_bar", target, onSuccess,
                        onRequireLogin);
            }
        }
    }

    public void askAQuestionUsingQueryParam() {
        // Missing arguments or a false flag do nothing.
        if(getArguments() != null && getArguments().getBoolean(
                "com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_ASK_A_QUESTION_QUERY_PARAM", false)) {
            scrollToAskAQuestionSectionWhenReady();
        }
    }

    private void scrollToAskAQuestionSectionWhenReady() {
        // Needs both view models. While loading, a self-removing observer waits for an AskAnAgent
        // or AskTheBuilder state before posting the scroll; any other state neither scrolls nor
        // removes the observer.
        if (askAQuestionViewModel != null && listingInfoViewModel != null) {
            AskAQuestionViewModel.State state = (AskAQuestionViewModel.State) askAQuestionViewModel.getState().getValue();

            if (state instanceof AskAQuestionViewModel.State.Loading) {
                askAQuestionViewModel.getState().observe(this, new Observer<AskAQuestionViewModel.State>() {

                    @Override
                    public void onChanged(@Nullable AskAQuestionViewModel.State state) {
                        if ((state instanceof AskAQuestionViewModel.State.AskAnAgent) || (state instanceof AskAQuestionViewModel.State.AskTheBuilder)) {
                            askAQuestionViewModel.getState().removeObserver(this);
                            listingInfoViewModel.postAskAQuestionScrollEvent();
                        }
                    }
                });
            } else if (state instanceof AskAQuestionViewModel.State.AskAnAgent || state instanceof AskAQuestionViewModel.State.AskTheBuilder) {
                listingInfoViewModel.postAskAQuestionScrollEvent();
            }
        }
    }

    public String getLikelyUnderContractType() {
        // Creates the tour date picker view model, and the ones it depends on, if this is the
        // first use.
        return getTourDatePickerViewModel().getLikelyUnderContractType();
    }

    /**
     * Subclasses report whether the page is off-market or recently sold; onViewCreated skips the
     * premier banner when it returns true.
     */
    public abstract Boolean isOmdpOrRsdp();

    protected boolean setupAboveTheFold() {
        // Without a home, no view setup happens and the page waits for the error dialog.
        if (currHome == null) {
            // return early if we don't have a home
            showCurrHomeNullErrorDialog();
            return false;
        }
        // A disabled home is refreshed at once so the disabled message replaces the details.
        if (currHome.isDisabled()) {
            refreshListingData();
        }
        getActivity().supportInvalidateOptionsMenu();

        showOrHideSignInButton();
        materialSignInButton.setOnClickListener(signinButtonListener);

        if (tabletHeader != null) {
            setupTabletHeader();
        }

        updateFavoriteAndXOutButton();

        // Each scroll updates the action bar fade and menu, then forwards the scroll to every
        // registered listener.
        listingDetailsLayout.setOnScrollChangedListener(
                (scrollX, scrollY, oldX, oldY) -> {
                    setActionBarColor();
                    setActionBarMenuItemsVisibility();
                    for (WebScrollView.OnScrollChangedListener listener : scrollListeners) {
                        listener.onScrollChanged(scrollX, scrollY, oldX, oldY);
                    }
                }
        );

        checkAskAnAgent();
        fragmentViewed();
        // The urgency view model is created here and not in onCreate, so its banner exists only
        // when this setup succeeded.
        initializeUrgencyMessagingViewModel();
        return true;
    }

    public void addScrollListener(WebScrollView.OnScrollChangedListener listener) {
        // The list is copy-on-write, so a listener may add or remove listeners during a scroll
        // callback; adding the same listener twice makes it run twice.
        scrollListeners.add(listener);
    }

    public void removeScrollListener(WebScrollView.OnScrollChangedListener listener) {
        scrollListeners.remove(listener);
    }

    public boolean containsScrollListener(WebScrollView.OnScrollChangedListener listener) {
        return scrollListeners.contains(listener);
    }

    public ViewGroup getBaseLayout() {
        // The touch-intercepting root; null before onCreateView.
        return baseLayout;
    }

    /**
     * Google Maps' street view at the home when an app can open it, else the in-app street view
     * (as the location tab does).
     */
    public void openFullScreenStreetView() {
        // The pano viewpoint is the home's latitude and longitude separated by a comma; when no
        // app can handle the link, the in-app screen receives the geo point and the home.
        Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/@?api=1&map_action=pano&viewpoint="
                + currHome.getGeoPoint().getLatitude() + "," + currHome.getGeoPoint().getLongitude());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        if (mapIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(mapIntent);
        } else {
            Intent intent = new Intent(getActivity(), StreetViewActivity.class);
            intent.putExtra("com.garraro.android.core.activity.DISPLAY_LAT_LNG", (Parcelable) currHome.getGeoPoint());
            intent.putExtra("com.garraro.android.core.activity.CURRENT_HOME", (Parcelable) currHome);
            startActivity(intent);
        }
    }

    /**
     * Called from bindBelowTheFoldViews after the shared sections are bound.
     */
    public abstract void bindDpSpecificBelowTheFoldViews(View view);

    /**
     * Called from onViewCreated once the above-the-fold setup succeeds; completion comes back
     * through onInflateFinished.
     */
    public abstract void inflateBelowTheFoldLayout(LinearLayout layout);

    /**
     * Called from refreshListingData after the shared refresh and before the impression is logged.
     */
    public abstract void refreshDpSpecificListingData();

    /**
     * Called from onCreate through initializeControllers, after pageType is settled.
     */
    public abstract void initializeDpSpecificControllers();

    /**
     * Called last in fetchData, after the requirement check and shared data.
     */
    public abstract void fetchDpSpecificData();

    @Override
    protected Single<Map<String, String>> getRiftImpressionParams() {
        // Each subscription runs the ask-an-agent check and, as a side effect, updates
        // isPartnerListing from the agent's CONNECT type.
        return askAQuestionUseCase
                .checkAskAnAgentForProperty(currHome.getPropertyId(), currHome.getListingId())
                .flatMap(result -> {
                    isPartnerListing = (result != null && result.getAgent() != null
                            && result.getAgent().getAgentType() == AgentType.CONNECT);
                    Map<String, String> riftParams = RiftUtil.getHomeParams(currHome);
                    LDPOpenSource ldpOpenSource = (LDPOpenSource) getArguments().getSerializable(
                            "com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_LDP_OPEN_SOURCE");
                    // The open source comes from the arguments, with OTHER used when none was
                    // given.
                    riftParams.put("ldp_opened_via", (ldpOpenSource != null) ? ldpOpenSource.getRiftParam() : LDPOpenSource.OTHER.getRiftParam());
                    riftParams.put("is_partner", isPartnerListing.toString());
                    return Single.just(riftParams);
                });
    }

    @Override
    protected Map<String, String> getFAPageImpressionCustomDimensions() {
        Map<String, String> customDimensions = new HashMap<>();
        // The listing id is added only when the home has a listing.
        customDimensions.put("property_id", String.valueOf(currHome.getPropertyId()));
        IListing listing = getListing();
        if (listing != null) {
            customDimensions.put("listing_id", String.valueOf(listing.getListingId()));
        }
        return customDimensions;
    }

    @Override
    public String getTrackingPageName() {
        // Recomputed on every call, so it follows the current login's access level.
        return getMobileGAPageNameForLDP(currHome, Login.getAccessLevel(loginManager.getCurrentLogin()));
    }

    public static String getMobileGAPageNameForLDP(IHome home, AccessLevel accessLevel) {
        return AnalyticsDetailsPageType.getPageTypeForHome(home, accessLevel).getAnalyticsDescription();
    }

    /**
     * Shows dialog for null currHome that exits once user clicks "Ok" button.
     */
    private void showCurrHomeNullErrorDialog() {
        // onStart and setupAboveTheFold may both call this; the flag limits it to one dialog,
        // whose OK leaves the page.
        if (!errorDialogShown) {
            errorDialogShown = true;
            ErrorDialogFragment errorFragment = ErrorDialogFragment.newInstance("We're Sorry",
                    getString(R.string.listing_details_error));
            errorFragment.show(requireActivity().getSupportFragmentManager(), "errorDialog");
            errorFragment.setOnFinishListener(exitListingDetails);

            Logger.exception(new NullPointerException("Null home on LDP"));
            Logger.exception(LOG_TAG, "Failed to load current home from arguments in ListingDetailsFragment. Value was null. ");
        }
    }

    @SuppressWarnings("SameParameterValue")
    private void attachToParentFragment(Fragment fragment) {
        try {
            // A null parent passes the cast and leaves the callback null.
            this.listingDetailsFragmentCallback = (ListingDetailsFragment.ListingDetailsFragmentCallback) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment + " must implement tourBookerCallback");
        }
    }

    public void showSnackbar(String message, int duration) {
        // snackbarPlaceholder must be non-null; the snackbar is stretched to the full width of its
        // parent.
        Snackbar mySnackbar = Snackbar.make(snackbarPlaceholder, message, duration);
        // Set the Snackbar width to span the parent.
        mySnackbar.getView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        mySnackbar.show();
    }

    /**
     * Signs the user in to unlock the property history section
     */
    public void signInForPropertyHistory() {
        Long dataSourceId;
        // The home's data source id goes to the login flow, and the tap is logged before the gate.
        dataSourceId = visibilityHelper.getDataSourceIdForIHome(currHome);
        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("property_history")
                        .target("login_button")
                        .build());
        doWhenLoggedIn(SignInReason.getDefault(),
                RegistrationReason.UNLOCK_LISTING_CONTENT,
                "property_history",
                "login_button",
                dataSourceId,
                new LoginCallback() {
                    @Override
                    public void onLoginResult(boolean loggedIn, Login login) {
                        postSignIn();
                    }
                });
    }

    public void notifyWhenPriceChanges() {
        // The id is captured as a string up front for the request's query parameter.
        final String propertyId = String.valueOf(currHome.getPropertyId());

        final Callback<ApiResponse<ResultMap>> notifyWhenPriceChangesCallback =
                new FragmentStateCheckedCallback<ApiResponse<ResultMap>>(this) {
                    @Override
                    public void handleCallback(AbstractRedfinActivity activity,
                                               ApiResponse<ResultMap> response, Throwable t) {
                        // A throwable is logged and shown as a dialog; a server error code is
                        // shown as an ApiException.
                        if (t != null) {
                            Logger.exception(LOG_TAG, "Unable to set notify when price changes: " + t.getMessage(), t);
                            handleCallbackError(response, t, "notify you about price changes");
                            return;
                        }
                        if (response != null && response.getResultCode() != ApiResponse.Code.NO_ERROR) {
                            handleCallbackError(response, new ApiException(response), "notify you about price changes");
                            return;
                        }

                        // Success treats the home as favorited (type 1): it is updated locally,
                        // broadcast to other screens, logged and confirmed with a toast.
                        postFavoriteOrXoutTask(true, 1);

                        broadcastFavoriteTypeChange(1);

                        trackingController.legacyTrackEvent(
                                TrackingEventDataBuilderKt.clickEventBuilder()
                                        .section("property_history")
                                        .target("notify_price_change_button")
                                        .clickResult("success")
                                        .build());

                        Toast.makeText(getActivity(),
                                "Great! We will email you when the price changes!", Toast.LENGTH_SHORT)
                                .show();
                    }
                };

        // Run the login flow on the UI thread
        requireActivity().runOnUiThread(() -> doWhenLoggedIn(SignInReason.getDefault(),
                RegistrationReason.SAVE_SEARCH,
                "property_history",
                "notify_price_change_button",
                new LoginCallback() {
                    // After login the sign-in state is refreshed and both buttons are disabled
                    // before the request starts.
                    @Override
                    public void onLoginResult(boolean loggedIn, Login login) {
                        postSignIn();
                        disableFavoriteXOutButtons();

                        // A relative path with the property as the only query parameter; property
                        // 123 gives property_id=123.
                        Uri url = new Uri.Builder().path(
                                "/stingray/mobile/notifyWhenPriceChanges")
                                .appendQueryParameter("property_id", propertyId).build();

                        // The TypeToken keeps the generic response type so Gson can build an
                        // ApiResponse of ResultMap.
                        Type returnTypeToken = new TypeToken<ApiResponse<ResultMap>>() {}
                                .getType();

                        new GetApiResponsePayloadTask<>(
                                getActivity(), notifyWhenPriceChangesCallback, url, returnTypeToken).execute();
                    }
                },
                (Runnable) () -> trackingController.legacyTrackEvent(
                        TrackingEventDataBuilderKt.clickEventBuilder()
                                .section("property_history")
                                .target("notify_price_change_button")
                                .clickResult("require_login")
                                .build())));
    }

    private void broadcastFavoriteTypeChange(int favoriteType) {
        // Update the home in the broadcast
        final Intent intent = new Intent("HomeFavorited");
        // The broadcast carries only the property id; the new type goes to the app state's
        // personalization cache.
        intent.putExtra("FavoritesEventBroadcaster.FAVORITED_HOME_ID", currHome.getPropertyId());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

        appState.updateGISPersonalizationFavoriteType(currHome.getPropertyId(), favoriteType);
    }

    private void initializeUrgencyMessagingViewModel() {
        // Activity-scoped, created from setupAboveTheFold.
        urgencyMessagingViewModel = new ViewModelProvider(requireActivity()).get(UrgencyMessagingViewModel.class);
    }

    private MenuItem getMenuFavorite() {
        // Unlike the other menu getters, this one does not check optionsMenu, so callers must have
        // a menu.
        return optionsMenu.findItem(R.id.ldp_header_favorite);
    }

    private ImageView getMenuFavoriteIcon() {
        // Null when the item or its action view is missing; otherwise the icon view inside the
        // action view.
        MenuItem item = getMenuFavorite();
        if (item == null) {
            return null;
        }
        View v = item.getActionView();
        if (v == null) {
            return null;
        }
        return v.findViewById(R.id.action_icon);
    }

    private MenuItem getMenuXOut() {
        // These getters return null before the menu exists, and callers skip their item then.
        if (optionsMenu == null) {
            return null;
        }

        return optionsMenu.findItem(R.id.ldp_header_xout);
    }

    private ImageView getMenuXOutIcon() {
        MenuItem menuItem = getMenuXOut();
        if (menuItem != null) {
            View v = menuItem.getActionView();
            if (v != null) {
                return v.findViewById(R.id.action_icon);
            }
        }
        return null;
    }

    private MenuItem getMenuShare() {
        if (optionsMenu == null) {
            return null;
        }
        return optionsMenu.findItem(R.id.ldp_header_share);
    }

    private ImageView getMenuShareIcon() {
        MenuItem menuItem = getMenuShare();
        if (menuItem != null) {
            View v = menuItem.getActionView();
            if (v != null) {
                return v.findViewById(R.id.action_icon);
            }
        }
        return null;
    }

    private MenuItem getMenuMore() {
        if (optionsMenu == null) {
            return null;
        }
        return optionsMenu.findItem(R.id.ldp_header_more);
    }

    private MenuItem getMenuEdit() {
        if (optionsMenu == null) {
            return null;
        }
        return optionsMenu.findItem(R.id.ldp_header_more_edit_facts);
    }

    private MenuItem getMenuClaim() {
        if (optionsMenu == null) {
            return null;
        }
        return optionsMenu.findItem(R.id.ldp_header_more_claim_home);
    }

    private MenuItem getMenuUnClaim() {
        if (optionsMenu == null) {
            return null;
        }
        return optionsMenu.findItem(R.id.ldp_header_more_unclaim_home);
    }

    public void onCreateRedfinTourComplete() {
        // Closes the refresh dialog if one is still showing; the field itself is kept.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public boolean isBelowTheFoldInflated() {
        // True once onInflateFinished has bound the below-the-fold views.
        return belowTheFoldInflated;
    }

    public RelativeLayout getSummaryLayout() {
        return materialListingDetailsSummaryLayout;
    }

    protected UnifiedTourViewModel getUnifiedTourViewModel() {
        // Built on first use with the fragment as owner. The factory runs only when the provider
        // holds no instance, so a retained instance keeps the home it was created with; it follows
        // the ask-a-question state through a Flowable.
        if (unifiedTourViewModel == null) {
            unifiedTourViewModel = new ViewModelProvider(ListingDetailsFragment.this, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    //noinspection unchecked
                    return (T) unifiedTourViewModelFactory.create(LiveDataExtKt.toFlowable(getAskAQuestionViewModel().getState()), currHome);
                }
            }).get(UnifiedTourViewModel.class);
        }
        return unifiedTourViewModel;
    }

    protected HomeDetailsViewModel getHomeDetailsViewModel() {
        // Creating it also recreates the schools view model, which returns the same
        // fragment-scoped instance.
        if (homeDetailsViewModel == null) {
            initializeHomeDetailsViewModel();
            initializeSchoolsItemViewModel();
        }

        return homeDetailsViewModel;
    }

    protected AskAQuestionViewModel getAskAQuestionViewModel() {
        // The factory receives currHome only when the provider creates a new instance;
        // refreshWithHome and trackCurrentHome update it through setHome.
        if (askAQuestionViewModel == null) {
            askAQuestionViewModel = new ViewModelProvider(ListingDetailsFragment.this, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    //noinspection unchecked
                    return (T) askAQuestionViewModelFactory.create(currHome);
                }
            }).get(AskAQuestionViewModel.class);
        }

        return askAQuestionViewModel;
    }

    protected PremierLdpViewModel getPremierLdpViewModel() {
        // Creating it also creates the tour date picker, which in turn needs the unified tour and
        // ask-a-question view models.
        if (premierLdpViewModel == null) {
            premierLdpViewModel = new ViewModelProvider(ListingDetailsFragment.this, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    //noinspection unchecked
                    return (T) premierLdpViewModelFactory.create(currHome, getTourDatePickerViewModel());
                }
            }).get(PremierLdpViewModel.class);
        }


        return premierLdpViewModel;
    }

    protected BuilderTourLdpViewModel getBuilderTourLdpViewModel() {
        if (builderTourLdpViewModel == null) {
            // Requires pageType to be set, since its details-page type is passed to the factory.
            builderTourLdpViewModel = new ViewModelProvider(ListingDetailsFragment.this, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    //noinspection unchecked
                    return (T) builderTourLdpViewModelFactory.create(currHome.getPropertyId(), currHome.getListingId(), pageType.getDetailsPageType(), currHome);
                }
            }).get(BuilderTourLdpViewModel.class);
        }

        return builderTourLdpViewModel;
    }

    protected AaqLdpViewModel getAaqLdpViewModel() {
        if (aaqLdpViewModel == null) {
            // Created around the premier view model, which is created first if needed.
            aaqLdpViewModel = new ViewModelProvider(ListingDetailsFragment.this, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    //noinspection unchecked
                    return (T) aaqLdpViewModelFactory.create(getPremierLdpViewModel());
                }
            }).get(AaqLdpViewModel.class);
        }

        return aaqLdpViewModel;
    }

    protected TourLdpViewModel getTourLdpViewModel() {
        if (tourLdpViewModel == null) {
            // Needs both the premier and the builder tour view models, creating each if missing.
            tourLdpViewModel = new ViewModelProvider(ListingDetailsFragment.this, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    //noinspection unchecked
                    return (T) tourLdpViewModelFactory.create(getPremierLdpViewModel(), getBuilderTourLdpViewModel());
                }
            }).get(TourLdpViewModel.class);
        }

        return tourLdpViewModel;
    }

    protected ClimateFactorViewModel getClimateFactorViewModel() {
        if (climateFactorViewModel == null) {
            // Created around the flood risk view model, which is created first if missing.
            climateFactorViewModel = new ViewModelProvider(ListingDetailsFragment.this, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    //noinspection unchecked
                    return (T) climateFactorViewModelFactory.create(getFloodRiskViewModel());
                }
            }).get(ClimateFactorViewModel.class);
        }
        return climateFactorViewModel;
    }

    public TourDatePickerViewModel getTourDatePickerViewModel() {
        if (tourDatePickerViewModel == null) {
            // Follows the unified tour state through a Flowable and receives the tracking
            // controller and the home.
            tourDatePickerViewModel = new ViewModelProvider(ListingDetailsFragment.this, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    //noinspection unchecked
                    return (T) tourDatePickerViewModelFactory.create(LiveDataExtKt.toFlowable(getUnifiedTourViewModel().getUnifiedTourState()), trackingController, currHome);
                }
            }).get(TourDatePickerViewModel.class);
        }

        return tourDatePickerViewModel;
    }

    protected OpenHouseViewModel getOpenHouseViewModel() {
        // The instance is created on first use; initializeOpenHouseViewModel then calls init on
        // it.
        if (openHouseViewModel == null) {
            openHouseViewModel = new ViewModelProvider(ListingDetailsFragment.this, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    //noinspection unchecked
                    return (T) openHouseViewModelFactory.create(currHome);
                }
            }).get(OpenHouseViewModel.class);
        }

        return openHouseViewModel;
    }

    protected FloodRiskViewModel getFloodRiskViewModel(){
        // Built directly by the factory rather than through a ViewModelProvider, so each fragment
        // instance makes its own.
        if (floodRiskViewModel == null) {
            initializeFloodRiskViewModel();
        }
        return floodRiskViewModel;
    }

    protected SchoolsItemViewModel getSchoolsItemViewModel() {
        if (schoolsItemViewModel == null) {
            initializeSchoolsItemViewModel();
        }
        return schoolsItemViewModel;
    }

    protected void initializeRedfinDirectSaleLdpAgentInfoCardViewModel(){
        // Activity-scoped; its fields are filled by other code sharing the same activity.
        redfinDirectSaleLdpAgentInfoCardViewModel = new ViewModelProvider(requireActivity()).get(
                RedfinDirectSaleLdpAgentInfoCardViewModel.class);
    }


    protected AboutThisHomePresentedByAgentViewModel getAboutThisHomePresentedByAgentViewModel() {
        if (aboutThisHomePresentedByAgentViewModel == null) {
            // The search status is null when the home has no listing.
            aboutThisHomePresentedByAgentViewModel = new ViewModelProvider(ListingDetailsFragment.this, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    //noinspection unchecked
                    return (T) aboutThisHomePresentedByAgentViewModelFactory.create(
                            currHome.getPropertyId(),
                            currHome.getListingId(),
                            currHome.getListing() != null ? currHome.getListing().getSearchStatus() : null
                    );
                }
            }).get(AboutThisHomePresentedByAgentViewModel.class);
        }
        return aboutThisHomePresentedByAgentViewModel;
    }

    private void initializeSellerConsultViewModel() {
        sellerConsultViewModel = new ViewModelProvider(requireActivity()).get(SellerConsultItemViewModel.class);
    }

    protected boolean shouldShowUrgencyMessaging() {
        // Urgency messaging applies only to listings whose search status is ACTIVE.
        return getListing() != null && getListing().getSearchStatus() == SearchStatus.ACTIVE;
    }

    public IHome getCurrentHostedHome() {
        return currHome;
    }

    public boolean isSoldListing() {
        // True only for a listing whose search status is SOLD.
        IListing listing = getListing();
        return listing != null
            && SearchStatus.SOLD.equals(listing.getSearchStatus());
    }

    private void initializeHomeDetailsViewModel() {
        // The factory receives currHome only when the provider has no instance yet.
        homeDetailsViewModel = new ViewModelProvider(ListingDetailsFragment.this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                //noinspection unchecked
                return (T) homeDetailsViewModelFactory.create(currHome);
            }
        }).get(HomeDetailsViewModel.class);
    }

    private void initializeSchoolsItemViewModel() {
        // Fragment-scoped, so repeated calls return the same instance.
        schoolsItemViewModel = new ViewModelProvider(this).get(SchoolsItemViewModel.class);
    }

    private void initializeVerifyEmailViewModel(){
        verifyEmailViewModel = new ViewModelProvider(this).get(VerifyEmailViewModel.class);
    }

    private void initializeFloodRiskViewModel(){
        // Built from the home's property id and raw property type; the false flag is passed
        // unchanged.
        floodRiskViewModel = FloodRiskViewModelAssistedFactory.create(currHome.getPropertyId(), currHome.getPropertyTypeRaw(), false);
    }

    private void initializeFavoritesViewModel() {
        // Fragment-scoped; the favorites flows in this class go through this instance.
        favoritesViewModel = new ViewModelProvider(ListingDetailsFragment.this).get(FavoritesViewModel.class);
    }

    private void initializeFavoritePropertyViewModel() {
        // Favorited sets type 1 and records the shortlist state; Unfavorited and XoutRemoved set
        // type 0; XedOut sets type 2. Each event also shows a snackbar when possible and reports
        // the result to the caller.
        favoritesViewModel.getFavoriteEvents().observe(this, event -> {
            if (event instanceof FavoritesEvents.FavoriteEvent.Favorited) {
                FavoritesEvents.FavoriteEvent.Favorited favorited = (FavoritesEvents.FavoriteEvent.Favorited) event;
                if (currHome != null) {
                    currHome.setIsShortlisted(favorited.getAddedToShortlist());
                }
                postFavoriteOrXoutTask(true, 1);
                showPostFavoriteSnackbar(event);
                // The result sent here replaces the one postFavoriteOrXoutTask has just set,
                // adding the real shortlist flag.
                updateActivityResult(1, favorited.getAddedToShortlist());
            } else if (event instanceof FavoritesEvents.FavoriteEvent.Unfavorited) {
                postFavoriteOrXoutTask(false, 1);
                showPostFavoriteSnackbar(event);
                updateActivityResult(0, false);
            } else if (event instanceof FavoritesEvents.FavoriteEvent.XedOut) {
                postFavoriteOrXoutTask(true, 2);
                showPostFavoriteSnackbar(event);
                updateActivityResult(2, false);
            } else if (event instanceof FavoritesEvents.FavoriteEvent.XoutRemoved) {
                postFavoriteOrXoutTask(false, 2);
                showPostFavoriteSnackbar(event);
                updateActivityResult(0, false);
            }
        });

        // Outside ViewShortlist, the event is cast to ShortlistFull: the editor opens for the
        // candidate property, and its result comes back under REQUEST_CODE_SHORTLIST_CHANGED.
        favoritesViewModel.getViewShortlistEvents().observe(this, event ->  {
            if (event instanceof FavoritesViewModel.ViewShortlistEvent.ViewShortlist) {
                Intent intent = new Intent(getContext(), TopLevelFavoritesActivity.class);
                startActivity(intent);
            } else {
                long propertyId = ((FavoritesViewModel.ViewShortlistEvent.ShortlistFull) event).getCandidateProperty().getPropertyId();
                Intent intent = EditShortlistActivity.IntentBuilder.INSTANCE.createIntent(requireContext(), getTrackingPageName(), propertyId);
                startActivityForResult(intent, REQUEST_CODE_SHORTLIST_CHANGED);
            }
        });

        favoritesViewModel.getUpdateShortlistEvents().observe(this, this::onShortlistUpdated);

        // Favorite errors are shown by the error observer, which receives the context and the
        // experiment flags.
        favoritesViewModel.getFavoriteErrors().observe(this, new FavoritesErrorObserver(requireContext(), bouncer));
    }

    private void initializeOwnerPhotoUploadViewModel() {
        ownerPhotoUploadViewModel =
                new ViewModelProvider(this).get(OwnerPhotoUploadViewModel.class);
    }

    private void initializeOpenHouseViewModel() {
        // Creates the open house view model on first use and initialises it.
        getOpenHouseViewModel().init();
    }

    private void showPostFavoriteSnackbar(FavoritesEvents.FavoriteEvent event) {
        // Without a factory, for example while the favorites revamp is on, no snackbar is shown; a
        // null snackbar is also skipped.
        if (favoritesSnackbarFactory != null) {
            Snackbar snackbar = favoritesSnackbarFactory.create(event);
            if (snackbar != null) {
                snackbar.show();
            }
        }
    }

    private void updateShortlistIcon(FavoritesEvents.AddToShortlistEvent event) {
    }

    private void onShortlistUpdated(@NonNull FavoritesEvents.UpdateShortlistEvent event) {
        if (favoritesSnackbarFactory != null) {
            favoritesSnackbarFactory.create(event).show();
        }

        // On success the home counts as shortlisted when the new shortlist contains its property
        // id.
        if (event instanceof FavoritesEvents.UpdateShortlistEvent.Success && currHome != null) {
            currHome.setIsShortlisted(((FavoritesEvents.UpdateShortlistEvent.Success) event).getShortlist().contains(currHome.getPropertyId()));
        }
    }

    private void updateActivityResult(int favoriteType, boolean isShortlisted) {
        // Without an activity nothing is reported. Favoriting with a shortlist sends favoriteType
        // 1, isShortlisted true and the property id.
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("favoriteType", favoriteType)
                    .putExtra("isShortlisted", isShortlisted)
                    .putExtra("propertyId", currHome.getPropertyId()));
        }
    }

    private void initializedMortgageCalculatorViewModel() {
        // Activity-scoped with a factory that receives the display util; its observer uses the
        // view lifecycle, so this runs from onViewCreated.
        calculatorSharedViewModel = new ViewModelProvider(requireActivity(), new MortgageCalculatorSharedViewModel.Factory(displayUtil)).get(MortgageCalculatorSharedViewModel.class);
        observeCalculatorSharedViewModel();
    }

    private void initializeTourCtaViewModel() {
        // Activity-scoped so the tour call-to-action state is shared with other fragments of the
        // activity.
        tourCtaViewModel = new ViewModelProvider(requireActivity()).get(TourCtaViewModel.class);
    }

    private void initializeTourInsightsContactAgentViewModel() {
        tourInsightsContactAgentViewModel = new ViewModelProvider(requireActivity()).get(TourInsightsContactAgentViewModel.class);
    }

    private void observeCalculatorSharedViewModel() {
        // Every calculator event refreshes the rates and shows the saved snackbar.
        calculatorSharedViewModel.getEvents().observe(getViewLifecycleOwner(), display -> onMortgageCalculatorUpdated(true));
    }

    private void initializeMortgageRatesViewModel() {
        // Fragment-scoped; it must exist before the calculator item view model is initialised with
        // it.
        mortgageRatesViewModel = new ViewModelProvider(this).get(MortgageRatesViewModel.class);
    }

    private void initializeTourInsightsViewModel() {
        tourInsightsViewModel = new ViewModelProvider(requireActivity()).get(TourInsightsViewModel.class);
    }

    private void initializeSaleAndTaxHistoryWrapperViewModel(){
        saleAndTaxHistoryWrapperViewModel = new ViewModelProvider(requireActivity()).get(SaleAndTaxHistoryWrapperViewModel.class);
    }

    private void initializeMortgageCalculatorItemViewModel() {
        mortgageCalculatorItemViewModel = new ViewModelProvider(this).get(MortgageCalculatorItemViewModel.class);
        // The first callback opens a URL in the app, where fetchAuth picks between the helper's
        // two in-app openers; the second opens it in an external browser.
        mortgageCalculatorItemViewModel.initialize(
                mortgageRatesViewModel,
                (url, fetchAuth) -> {
                    if(fetchAuth) {
                        webviewHelper.openRedfinUrl(getContext(), url);
                    } else {
                        webviewHelper.openUrl(getContext(), url);
                    }
                    return Unit.INSTANCE;
                },
                url -> {
                    webviewHelper.openRedfinUrlInExternalBrowser(getContext(), url);
                    return Unit.INSTANCE;
                }
        );
    }

    private void initializeNeighborhoodInfoViewModel() {
        neighborhoodInfoViewModel = new ViewModelProvider(requireActivity()).get(NeighborhoodInfoItemViewModel.class);
    }

    private void initializeDisclaimersViewModel() {
        disclaimersViewModel = new ViewModelProvider(requireActivity()).get(DisclaimersItemViewModel.class);
    }

    private void initializeListingInfoViewModel() {
        listingInfoViewModel = new ViewModelProvider(this).get(ListingInfoViewModel.class);
        // The section receives the page tracking name as soon as it is created.
        listingInfoViewModel.setPageTrackingName(getTrackingPageName());
    }

    private void initializeActionItemsBarItemViewModel() {
        actionItemsBarItemViewModel = new ViewModelProvider(this).get(ActionItemsBarItemViewModel.class);
    }

    private void showComposePriceSummary() {
        // Both view models must exist; the compose summary then replaces the classic price summary
        // and the estimate container, which are hidden.
        if (listingInfoViewModel != null && mortgageRatesViewModel != null) {
            priceSummaryLayout.setVisibility(View.GONE);
            avmInfoContainer.setVisibility(View.GONE);
            JavaListingInfoUIHelper.showCompose(composePriceSummaryLayout, listingInfoViewModel, mortgageRatesViewModel, mortgageRiftTracker);
        }
    }

    private boolean isRentalEstimate() {
        // True only when the rental placement removal test is on and in its Control variant;
        // cached after the first call.
        if (isRentalEstimateOn == null) {
            isRentalEstimateOn = bouncer.isOnAndOfVariant(Feature.ANDROID_TEST_REMOVE_RENTAL_PLACEMENT_OMDP, "Control");
        }

        return isRentalEstimateOn;
    }

    private void showComposeRentalEstimate() {
    }

    private void showComposeUrgencyMessagingBanner() {
        // The banner container and banner show only when both the view and its view model exist.
        if (composeUrgencyMessagingBanner != null && urgencyMessagingViewModel != null) {
            bannerContainer.setVisibility(View.VISIBLE);
            composeUrgencyMessagingBanner.setVisibility(View.VISIBLE);
            JavaUrgencyMessagingUIHelper.showCompose(composeUrgencyMessagingBanner, urgencyMessagingViewModel);
        }
    }

    private void openGenericDialog(String title, String message) {
        // On tablets the dialog is posted one second later on a Handler of the current thread's
        // looper; on phones it shows at once.
        if (displayUtil.isTablet()) {
            new Handler().postDelayed(() -> openGenericDialogWithOk(title, message), 1000);
        } else {
            openGenericDialogWithOk(title, message);
        }
    }

    private void openGenericDialogWithOk(String title, String message) {
        // Without a context nothing is shown.
        Context context = getContext();
        if (context != null) {
            new DialogUtil(context).showBaseAlertDialog(title, message, getString(R.string.ok));
        }
    }

    public void openPartnerTourCheckout() {
        // Sets the pending request and fetches the ask-a-question status; handleAskAnAgentResult
        // opens the form when the AskAnAgent state allows it.
        contactBoxAgent = agentToAsk;
        goToAskAgent = true;
        requestingPartnerTour = true;
        getAskAQuestionViewModel().fetchAskAQuestionStatus(true);
    }

    /**
     * The older page's tour footer AAQ button (its TourFooterController applied these only while
     * the footer showed). The current page's footer is LDPStickyFooterCompose, with no such button,
     * so this applies only where the fragment's view holds ldp_tour_footer_aaq_button and it shows.
     */
    public void enableTourFooterAAQ(boolean enabled, View.OnClickListener aaqListener, Integer samSection) {
        // Returns without change when the button is missing or not showing; samSection, when
        // given, is set as the image of an ImageView button.
        View view = getView();
        View button = view != null ? view.findViewById(R.id.ldp_tour_footer_aaq_button) : null;
        if (button == null || !button.isShown()) return;
        button.setEnabled(enabled);
        button.setOnClickListener(aaqListener);
        if (samSection != null && button instanceof ImageView) {
            ((ImageView) button).setImageResource(samSection);
        }
    }

    /**
     * The older mortgage section's summary under the price (MortgageCalculatorViewDisplayController).
     */
    public void setMaterialSectionMortgageInfo(CharSequence s, View.OnClickListener onClickListener) {
        // The whole text gets a dashed underline, so a 14-character summary is underlined from 0
        // to 14; taps on it, the price and the line all go to the given listener.
        this.materialListingSoldDate.setText(s);

        TextViewExtKt.dashedUnderline(materialListingSoldDate, 0, s.length(),
                v -> onClickListener.onClick(this.materialListingSoldDate));
        this.materialListingSoldDateLoadingView.setVisibility(View.GONE);
        this.materialPriceView.setOnClickListener(onClickListener);
        this.materialListingSoldDate.setOnClickListener(onClickListener);
        this.materialSummaryAndListingPriceView.invalidate();
        this.materialAddressPriceLayout.invalidate();
    }

    public View.OnClickListener getSigninButtonListener() {
        // Exposes the same listener the sign-in button uses, so other views start the same join
        // flow.
        return signinButtonListener;
    }

    public RedfinNowMerchandisingViewModel getRedfinNowMerchandisingViewModel(boolean isOMDP) {
        // The first call's isOMDP value is kept for the fragment's life.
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

    /**
     * The older page's footer controller showed this CTA; this page draws it in its compose footer
     * (ListingDetailsFragmentExt.showSellerConsultationFooter).
     */
    public void displayStickyFooterForSellerConsultation(Function0<Unit> onScheduleAppointment, Boolean isRedfinNow) {
        // The footer itself is built by the extension function, which receives this fragment.
        ListingDetailsFragmentExtKt.showSellerConsultationFooter(this, onScheduleAppointment, isRedfinNow);
    }

    /**
     * EventBus delivers this on the posting thread, since the annotation sets no thread mode.
     */
    @Subscribe
    public void onClaimHomeEvent(ClaimHomeEvent event) {
        // The menu exists only once onCreateOptionsMenu has run.
        if (optionsMenu == null) {
            return;
        }
        // Claim shows only when the login has no claim, and unclaim only when it has one.
        optionsMenu.findItem(R.id.ldp_header_more_claim_home).setVisible(!event.loginHasClaim());
        optionsMenu.findItem(R.id.ldp_header_more_unclaim_home).setVisible(event.loginHasClaim());
    }
}
