/*
 * Abstract base for a listing details page: it takes one home from saved state or the arguments
 * and builds view models, section display controllers and helpers around it. It shows the header
 * area, the photo pager and the action bar at once, lets a subclass inflate the lower sections,
 * and binds those sections when onInflateFinished delivers them. onCreate loads the home and
 * creates the view models, observers and controllers before any view exists. onCreateView,
 * onViewCreated and setupAboveTheFold then bind views, the gallery, the footers and the Compose
 * sections. Most view models are created lazily by getters whose factories read currHome, so
 * currHome must be set before the first getter runs. Favorite, x-out, claim, tour and sign-in
 * actions update the menu, footer, banner and activity result, and refreshWithHome swaps in a new
 * copy of the home or reposts it as a RefreshHomeEvent.
 */
package com.garraro.android.fragment;

import android.app.Application;
import android.app.ProgressDialog;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.compose.ui.platform.ComposeView;
import com.google.android.gms.maps.MapView;
import com.google.gson.Gson;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.cop.CopDrawerDisplayController;
import com.garraro.android.cop.CopLDPDrawerViewModel;
import com.garraro.android.cop.CopUseCase;
import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.domain.AppReviewUseCase;
import com.garraro.android.domain.AskAQuestionUseCase;
import com.garraro.android.domain.AvmUseCase;
import com.garraro.android.domain.CommuteUseCase;
import com.garraro.android.domain.DataSourceRequirementsUseCase;
import com.garraro.android.domain.DirectAccessUseCase;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.GeofenceManager;
import com.garraro.android.domain.HomeBannerUseCase;
import com.garraro.android.domain.HomeMediaUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.OpenHouseUseCase;
import com.garraro.android.domain.OutOfAreaUseCase;
import com.garraro.android.domain.PropertyConversationUseCase;
import com.garraro.android.domain.PropertyHistoryUseCase;
import com.garraro.android.domain.RecentlyViewedUseCase;
import com.garraro.android.domain.RedfinLocationManager;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.domain.favorites.FavoritesManager;
import com.garraro.android.domain.model.home.PropertyCommentsInfo;
import com.garraro.android.feature.climateFactor.flood.util.FloodRiskViewDisplayController;
import com.garraro.android.feature.climateFactor.flood.viewModel.FloodRiskViewModel;
import com.garraro.android.feature.climateFactor.overview.viewModel.ClimateFactorViewModel;
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.feature.ldp.aaq.viewModels.AaqLdpViewModel;
import com.garraro.android.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.feature.ldp.builderFooter.viewModels.LdpBuilderFooterViewModel;
import com.garraro.android.feature.ldp.compose.ldpStickyFooterButtonCompose.LdpStickyFooterButtonViewModel;
import com.garraro.android.feature.ldp.footer.viewModels.LdpFooterViewModel;
import com.garraro.android.feature.ldp.redfinEstimate.viewModel.RedfinEstimateViewModel;
import com.garraro.android.feature.ldp.rifttracker.MortgageRiftTracker;
import com.garraro.android.feature.ldp.rifttracker.ShareOnInactiveListingsRiftTracker;
import com.garraro.android.feature.ldp.viewmodels.BuilderTourLdpViewModel;
import com.garraro.android.feature.ldp.viewmodels.ListingInfoViewModel;
import com.garraro.android.feature.ldp.viewmodels.PremierLdpViewModel;
import com.garraro.android.feature.mortgagerates.MortgageRatesViewModel;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.listingdetails.viewmodel.SchoolsItemViewModel;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.model.DisplayLevelValue;
import com.garraro.android.model.agent.Agent;
import com.garraro.android.model.view.IHomeDetailsHost;
import com.garraro.android.net.ApiClient;
import com.garraro.android.net.retrofit.FloodInfo;
import com.garraro.android.repo.OwnerVerificationRepository;
import com.garraro.android.service.RedfinYouTubeService;
import com.garraro.android.util.AvailablePhotosHelper;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.ClaimHomeHelper;
import com.garraro.android.util.EditHomeFactsHelper;
import com.garraro.android.util.FacebookLoginUtil;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.MatterportHelper;
import com.garraro.android.util.MortgageCalculatorUtil;
import com.garraro.android.util.PhotosCalculator;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.TourFooterControllerListener;
import com.garraro.android.util.bouncers.GetScheduleTourCtaCopyUseCase;
import com.garraro.android.util.idlingResource.SimpleIdlingResource;
import com.garraro.android.util.ldpViewDisplayControllers.ActionBarViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.AskAQuestionViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.BannerViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.DatePickerViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.EstimateSectionViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.LDPViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.MinimapViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.MortgageCalculatorViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.OHSViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.SaleAndTaxHistoryViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.SharedSearchViewDisplayController;
import com.garraro.android.util.ownerUploadedPhotos.OwnerPhotoUploadLauncher;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.view.CarouselViewPager;
import com.garraro.android.view.MediaButtonsView;
import com.garraro.android.view.ProminentMediaButtonsView;
import com.garraro.android.view.SharedSearchAddCommentView;
import com.garraro.android.view.SnackbarLauncher;
import com.garraro.android.view.SummaryAndListingPriceView;
import com.garraro.android.view.TouchInterceptingRelativeLayout;
import com.garraro.android.view.WebScrollView;
import com.garraro.android.view.adapter.ImagePagerAdapter;
import com.garraro.android.view.controller.LDPAvmController;
import com.garraro.android.view.snackbar.favorites.FavoritesSnackbarFactory;
import com.garraro.android.viewmodel.DirectOfferViewModel;
import com.garraro.android.viewmodel.ListingDetailsActivityViewModel;
import com.garraro.android.viewmodel.OwnerPhotoUploadViewModel;
import com.garraro.android.viewmodel.RedfinNowMerchandisingViewModel;
import com.garraro.android.viewmodel.commute.CommuteItemViewModel;
import com.garraro.android.viewmodel.commute.CommuteListViewModel;
import com.garraro.android.viewmodel.directAccess.DAViewModel;
import com.garraro.android.viewmodel.favorites.FavoritesViewModel;
import com.garraro.android.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;
import com.garraro.android.viewmodel.home.HomeMediaViewModel;
import com.garraro.android.viewmodel.home.OpenHouseViewModel;
import com.garraro.android.viewmodel.home.PopularityMessagingViewModel;
import com.garraro.android.viewmodel.home.SaleAndTaxHistoryViewModel;
import java.util.ArrayList;
import javax.annotation.Nullable;
import javax.inject.Inject;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import com.esafirm.imagepicker.model.Image;
import com.garraro.android.R;
import com.garraro.android.activity.RedfinEstimateInfoActivity;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.feature.ldp.tour.viewModels.TourInsightsContactAgentViewModel;
import com.garraro.android.feature.ldp.tour.viewModels.TourInsightsViewModel;
import com.garraro.android.feature.ldp.tour.viewModels.TourLdpViewModel;
import com.garraro.android.feature.ldp.urgencyMessaging.viewModel.UrgencyMessagingViewModel;
import com.garraro.android.feature.tourCta.TourCtaViewModel;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.AnalyticsDetailsPageType;
import com.garraro.android.model.AskAnAgentResult;
import com.garraro.android.model.Login;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.ResultMap;
import com.garraro.android.model.events.ClaimHomeEvent;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.core.FragmentStateCheckedCallback;
import com.garraro.android.util.CancelDrawPreDrawListener;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SharingUtil;
import com.garraro.android.util.TourFooterController;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.viewmodel.StreetViewOrSatelliteViewModel;
import com.garraro.android.viewmodel.home.TourDatePickerViewModel;
import com.garraro.android.viewmodel.home.UnifiedTourViewModel;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import static com.garraro.android.analytics.TrackingEventDataBuilderKt.clickEventBuilder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;
import com.garraro.android.activity.AbstractPhotoGalleryActivity;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.VideoInfo;
import com.garraro.android.model.events.AskAQuestionCompletedEvent;
import com.garraro.android.model.events.EditHomeFactsRequestEvent;
import com.garraro.android.model.events.SharedSearchLoginGroupUpdatedEvent;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.model.homes.MlsAttributionData;
import com.garraro.android.model.homes.PhotoGalleryData;
import com.garraro.android.model.homes.ScanInfo;
import com.garraro.android.model.homes.claimHome.ClaimHomeSource;
import com.garraro.android.model.homes.claimHome.EpostcardSubscribeSource;
import com.garraro.android.model.sharedSearch.PropertyConversationViewModel;
import com.garraro.android.net.ApiException;
import com.garraro.android.util.EventBusUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.VideoInfoUtil;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import com.garraro.android.analytics.favorites.FavoritesTracker;
import com.garraro.android.feature.internetData.ListingInfoViewModelEventsObserver;
import com.garraro.android.feature.ldp.compose.PremierLdpCompose;
import com.garraro.android.model.DataSource;
import com.garraro.android.model.DisplayLevel;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.homes.MainHouseInfo;
import com.garraro.android.util.RegionVisibilityHelper;
import com.garraro.android.util.TourFooter;
import com.garraro.android.util.UIUtils;
import com.garraro.android.util.ldp.LdpRedesign;
import com.garraro.android.util.ldp.TextStyleKt;
import com.garraro.android.view.favorites.AddToShortlistEventObserver;
import com.garraro.android.viewmodel.UiState;
import com.garraro.android.viewmodel.home.HomeDetails;
import java.util.Arrays;
import java.util.Objects;
import android.app.AlertDialog;
import android.content.DialogInterface;
import com.garraro.android.activity.ListingDetailsActivity;
import com.garraro.android.analytics.ColdStartEvent;
import com.garraro.android.analytics.LDPOpenSource;
import com.garraro.android.domain.UserLocationStatus;
import com.garraro.android.feature.climateFactor.overview.compose.ClimateFactorLdpCompose;
import com.garraro.android.feature.ldp.builderAaqForm.activity.BuilderAaqFormActivity;
import com.garraro.android.feature.ldp.builderTourCheckoutForm.BuilderTourCheckoutActivity;
import com.garraro.android.feature.ldp.tour.TourInsightsContactAgentContract;
import com.garraro.android.feature.ldp.tour.TourInsightsContract;
import com.garraro.android.feature.ldp.tour.compose.TourLdpCompose;
import com.garraro.android.model.InquiryData;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.agent.AgentInfoDisplay;
import com.garraro.android.model.events.TourButtonClickEvent;
import com.garraro.android.model.homes.CorgiHome;
import com.garraro.android.util.ContactIntentBuilder;
import com.garraro.android.util.extensions.LiveDataExtKt;
import com.garraro.android.viewmodel.favorites.FavoritesEvents;
import android.app.SharedElementCallback;
import androidx.lifecycle.ViewModelProvider;
import com.garraro.android.feature.climateFactor.flood.activity.FloodRiskDetailsComposeActivity;
import com.garraro.android.feature.climateFactor.overview.activity.RiskFactorInfoActivity;
import com.garraro.android.feature.ldp.compose.JavaKeyDetailsUIHelper;
import com.garraro.android.feature.ldp.compose.JavaListedByUIHelper;
import com.garraro.android.feature.ldp.redfinEstimate.compose.JavaRedfinEstimateUIHelper;
import com.garraro.android.feature.ldp.tour.compose.JavaTourInsightsUIHelper;
import com.garraro.android.feature.schools.SchoolDetailsPageActivity;
import com.garraro.android.listingdetails.viewmodel.SchoolDetailsPage;
import com.garraro.android.model.MediaBrowserInfo;
import com.garraro.android.net.retrofit.ParcelBoundsResult;
import android.content.res.Configuration;
import androidx.lifecycle.Observer;
import com.garraro.android.activity.AcceptTermsActivity;
import com.garraro.android.domain.model.DataSourceRequirementsContext;
import com.garraro.android.model.dataSourceRequirements.DataSourceMissingRequirementType;
import com.garraro.android.task.MarkListingViewedTask;
import com.garraro.android.util.ldpViewDisplayControllers.BlockBoxViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.CommuteTimeViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.ListingRemarksViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.MlsDisclaimerViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.PublicFactsViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.WalkScoreViewDisplayController;
import androidx.viewpager.widget.ViewPager;
import com.google.android.gms.maps.model.LatLng;
import com.garraro.android.activity.RequestCode;
import com.garraro.android.activity.StreetViewActivity;
import com.garraro.android.domain.model.tours.DatePickerData;
import com.garraro.android.domain.model.tours.ExistingTour;
import com.garraro.android.feature.ldp.tour.TourInsightsBottomSheetDialogFragment;
import com.garraro.android.fragment.directAccess.DABottomSheetDialogFragment;
import com.garraro.android.model.agent.AgentType;
import com.garraro.android.model.tours.TourButtonTextType;
import com.garraro.android.util.extensions.GeoExtKt;
import java.time.ZonedDateTime;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewParent;
import androidx.appcompat.app.ActionBar;
import com.esafirm.imagepicker.features.ImagePicker;
import com.garraro.android.activity.MyAgentActivity;
import com.garraro.android.analytics.TrackingEventDataBuilder;
import com.garraro.android.model.events.RefreshHomeEvent;
import com.garraro.android.util.ImageUtil;
import io.reactivex.rxjava3.core.Single;
import java.util.Collections;
import java.util.Date;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.garraro.android.activity.AddOwnerUploadedPhotofromEditHomeFactsActivity;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.NoPhotoSize;
import com.garraro.android.model.homes.ListingPhotoType;
import com.garraro.android.task.GISSingleHomeSearchWrapperTask;
import com.garraro.android.util.GoogleCoreAppReviewHelper;
import com.garraro.android.util.SashHelper;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.UserPhotoHelper;
import com.garraro.android.util.animation.AnimationHelper;
import com.garraro.android.view.favorites.FavoritesUtilsKt;
import android.animation.ArgbEvaluator;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.animation.AlphaAnimation;
import androidx.annotation.ColorInt;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.UiSettings;
import com.garraro.android.model.SearchStatus;
import com.garraro.android.model.events.LDPOnDetachEvent;
import java.util.HashMap;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.Address;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.util.extensions.TextViewExtKt;
import com.garraro.android.view.snackbar.SnackbarFactory;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;
import com.garraro.android.activity.EditShortlistActivity;
import com.garraro.android.activity.TopLevelFavoritesActivity;
import com.garraro.android.feature.ldp.compose.JavaListingInfoUIHelper;
import com.garraro.android.feature.ldp.urgencyMessaging.compose.JavaUrgencyMessagingUIHelper;
import com.garraro.android.view.favorites.FavoritesErrorObserver;
import io.reactivex.rxjava3.core.Flowable;

/**
 * The fragment is itself the scroll, media button, snackbar, activity transition, async inflation
 * and tour footer listener, so those collaborators call straight back into the methods below.
 */
public abstract class ListingDetailsFragment extends Hilt_ListingDetailsFragment
        implements WebScrollView.OnScrollChangedListener, IHomeDetailsHost, MediaButtonsView.ClickHandler,
                   SnackbarLauncher, AbstractRedfinActivity.OnActivityTransitionEventListener, AsyncLayoutInflater.OnInflateFinishedListener,
                   TourFooterControllerListener {
    /**
     * Implemented by the parent fragment on tablets. onCreate casts the parent to this type
     * through attachToParentFragment, and exitListingDetails calls removeListingDetailsFragment to
     * close the details there instead of finishing the activity.
     */
    public interface ListingDetailsFragmentCallback {
        void removeListingDetailsFragment();
    }

    /**
     * The host activity must implement this, because onAttach casts the activity to it.
     * setActionBarColor asks it whether an action bar is drawn over the details and returns early
     * when none is and there is no tablet header.
     */
    public interface ListingDetailsActionBarManager {
        boolean isActionBarShownOverListingDetails();
    }

    private static final String LOG_TAG = "redfin.ldp";

    /**
     * Tag for the home-tracking debug line in trackCurrentHome and for datasource requirement
     * errors in checkDatasourceRequirements.
     */
    public static final String TAG = "LDPFragment";

    public static final String SHARED_SEARCH_UPDATED = "com.garraro.android.fragment.ListingDetailsFragment.SHARED_SEARCH_UPDATED";

    public static final String HOME_RESULTS = "com.garraro.android.homeResults";

    public static final String FROM_FAVORITES = "com.garraro.android.fromFavorites";

    /**
     * Argument key for the pager position to open on. onCreate reads it into homeCardPhotoIndex
     * and defaults to 0 when it is absent.
     */
    public static final String LISTING_HOMECARD_PHOTO_INDEX_KEY = "com.garraro.android.fragment.ListingDetailsFragment.LISTING_HOMECARD_PHOTO_INDEX_KEY";

    /**
     * Key for the parcelled home, used both in the fragment arguments and in saved instance state.
     * onCreate reads the saved copy first and falls back to the arguments, and onSaveInstanceState
     * writes currHome back under the same value.
     */
    public static final String SAVED_HOME_KEY = "com.garraro.android.savedHomeKey";

    /**
     * postFavoriteOrXoutTask writes this flag onto the activity's intent when the home's favorite
     * state changes, with the property ID under the key that follows.
     */
    public static final String HOME_CHANGED_KEY = "com.garraro.android.listingDetailsHomeChanged";

    public static final String HOME_CHANGED_ID_KEY = "com.garraro.android.listingDetailsHomeChangedId";

    /**
     * Argument flags that onCreate reads once: the go-to-tour flag goes to
     * fetchAskAQuestionStatus, the hide-tour-bar flag keeps renderStickyFooter from showing the
     * tour footer, and the is-dialog flag selects the tablet layout and dialog-width photo sizing.
     */
    public static final String EXTRA_GO_TO_TOUR = "com.garraro.android.goToTour";

    public static final String EXTRA_HIDE_TOUR_BAR = "com.garraro.android.listingDetailsHideTourBar";

    public static final String EXTRA_IS_DIALOG = "com.garraro.android.isDialog";

    /**
     * Extra names that match the ones updateActivityResult writes and the ones onActivityResult
     * reads back from the photo gallery result.
     */
    public static final String FAVORITE_TYPE = "favoriteType";

    public static final String IS_SHORTLISTED = "isShortlisted";

    public static final String ASK_A_QUESTION_QUERY_PARAM = "com.garraro.android.ListingDetailsActivity.ASK_A_QUESTION_QUERY_PARAM";

    public static final String PROPERTY_ID = "propertyId";

    // request codes
    public static final int SEE_MY_AGENT = 6;

    /**
     * onActivityResult handles this code together with SEE_MY_AGENT: it completes a pending
     * sign-in and may ask for an app review after a successful result. All these codes share one
     * switch with the RequestCode values, so each value has to be distinct.
     */
    public static final int TOUR_REQUEST_CODE = 7;

    public static final int ADD_OPEN_HOUSE = 8;

    public static final int MORTGAGE_CALCULATOR = 9;

    /**
     * A successful edit-facts result may lead into owner photo upload, and the home is then
     * reloaded through updateCurrHome.
     */
    public static final int EDITED_HOME_FACTS = 10;

    /**
     * Result of the estimate info activity on phones. A successful result becomes an
     * edit-home-facts request.
     */
    public static final int ESTIMATE_INFO = 11;

    public static final int OPEN_COMMENT_COMPOSER_REQUEST = 12;

    /**
     * Result of the terms screen started by checkDatasourceRequirements. A cancelled result closes
     * the details, and any other result unblocks touches on the base layout.
     */
    public static final int ACCEPT_TOS_REQUEST = 13;

    /**
     * Request code for launchPhotoGallery. The result can carry deleted user photo positions, a
     * completed sign-in, a new favorite type and the shortlist flag, all applied in
     * onActivityResult.
     */
    public static final int VIEW_PHOTO_GALLERY = 3;

    public static final String HOME_UPDATED = "com.garraro.android.fragment.ListingDetailsFragment.HOME_UPDATED";

    public static final String IS_CONTACT_PROPERTY_KEY = "com.garraro.android.ListingDetailsFragment.IS_CONTACT_PROPERTY_KEY";

    @Inject
    ClimateFactorViewModel.Factory climateFactorViewModelFactory;

    @Inject
    AaqLdpViewModel.Factory aaqLdpViewModelFactory;

    @Inject
    AskAQuestionViewModel.Factory askAQuestionViewModelFactory;

    @Inject
    HomeDetailsViewModel.Factory homeDetailsViewModelFactory;

    @Inject
    HomeMediaViewModel.Factory homeMediaViewModelFactory;

    @Inject
    OpenHouseViewModel.Factory openHouseViewModelFactory;

    @Inject
    ApiClient apiClient;

    @Inject
    Application application;

    @Inject
    AppState appState;

    @Inject
    Bouncer bouncer;

    @Inject
    Gson gson;

    @Inject
    ColdStartTracker coldStartTracker;

    @Inject
    GoogleApiClientProvider googleApiClientProvider;

    @Inject
    GeofenceManager geofenceManager;

    @Inject
    RedfinLocationManager locationManager;

    @Inject
    LoginManager loginManager;

    @Inject
    FavoritesManager favoritesManager;

    @Inject
    ListingDetailsTracker listingDetailsTracker;

    @Inject
    HomeBannerUseCase homeBannerUseCase;

    @Inject
    DirectAccessUseCase directAccessUseCase;

    @Inject
    ClaimHomeHelper claimHomeHelper;

    @Inject
    PhotosCalculator photosCalculator;

    @Inject
    SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;

    @Inject
    RedfinYouTubeService redfinYouTubeService;

    @Inject
    protected MortgageCalculatorUtil mortgageCalculatorUtil;

    @Inject
    HomeSearchUseCase homeSearchUseCase;

    @Inject
    RedfinUrlUseCase redfinUrlUseCase;

    @Inject
    SavedSearchUseCase savedSearchUseCase;

    @Inject
    AskAQuestionUseCase askAQuestionUseCase;

    @Inject
    HomeUseCase homeUseCase;

    @Inject
    HomeMediaUseCase homeMediaUseCase;

    @Inject
    PropertyConversationUseCase propertyConversationUseCase;

    @Inject
    CopUseCase copUseCase;

    @Inject
    LoginHelper loginHelper;

    @Inject
    GISPersonalizationUseCase gISPersonalizationUseCase;

    @Inject
    LoginGroupsInfoUtil loginGroupsInfoUtil;

    @Inject
    HomeSearchActivityTracker homeSearchActivityTracker;

    @Inject
    AppReviewUseCase appReviewUseCase;

    @Inject
    BuilderUseCase builderUseCase;

    @Inject
    MobileConfigUseCase mobileConfigUseCase;

    @Inject
    LegacyRedfinForegroundLocationManager legacyRedfinForegroundLocationManager;

    @Inject
    LdpFooterViewModel.Factory ldpFooterViewModelFactory;

    @Inject
    protected GetScheduleTourCtaCopyUseCase getScheduleTourCtaCopyUseCase;

    @Inject
    OutOfAreaUseCase outOfAreaUseCase;

    @Inject
    ShareOnInactiveListingsRiftTracker shareOnInactiveListingsRiftTracker;

    @Inject
    PropertyHistoryUseCase propertyHistoryUseCase;

    @Inject
    CopLDPDrawerViewModel.Factory copLDPDrawerViewModelAssistedFactory;

    @Inject
    RedfinEstimateViewModel.Factory redfinEstimateViewModelFactory;

    @Inject
    OpenHouseUseCase openHouseUseCase;

    @Inject
    AvmUseCase avmUseCase;

    @Inject
    RecentlyViewedUseCase recentlyViewedUseCase;

    @Inject
    CommuteUseCase commuteUseCase;

    @Inject
    CommuteItemViewModel.Factory commuteItemViewModelFactory;

    @Inject
    RedfinNowMerchandisingViewModel.Factory redfinNowMerchandisingViewModelFactory;

    @Inject
    MortgageRiftTracker mortgageRiftTracker;

    @Inject
    BuilderTourLdpViewModel.Factory builderTourLdpViewModelFactory;

    @Inject
    LdpBuilderFooterViewModel.Factory ldpBuilderFooterViewModelFactory;

    @Inject
    PopularityMessagingViewModel.Factory popularityMessagingViewModelFactory;

    @Inject
    PremierLdpViewModel.Factory premierLdpViewModelFactory;

    @Inject
    MatterportHelper matterportHelper;

    @Inject
    OwnerVerificationRepository ownerVerificationRepository;

    /**
     * Called directly by initializeFloodRiskViewModel rather than through a ViewModelProvider like
     * most other factories here.
     */
    @Inject
    FloodRiskViewModel.Factory FloodRiskViewModelAssistedFactory;

    @Inject
    OwnerPhotoUploadLauncher ownerPhotoUploadLauncher;

    @Inject
    DataSourceRequirementsUseCase dataSourceRequirementsUseCase;

    /**
     * resizePhotoPager divides by the same 1.4 written inline, so the pager height is the shorter
     * screen side divided by this ratio.
     */
    private final static double PHOTO_ASPECT_RATIO = 1.4;

    /**
     * deleteUserPhotoByPosition writes the same ':' inline between a photo position and its
     * version when it rebuilds the uploaded photo string.
     */
    private final static String PHOTO_VERSION_DELMITER = ":";

    /**
     * General progress dialog. updateCurrHome shows it only when no photo upload dialog exists,
     * and it is dismissed when the reload returns or by the tour-complete method called from
     * onResume.
     */
    protected ProgressDialog progressDialog;

    /**
     * Shown while the owner photo upload state is UPLOADING. While it exists, updateCurrHome opens
     * no second dialog and dismisses this one when the reload finishes.
     */
    private ProgressDialog photoUploadProgressDialog;

    /**
     * Agent from the latest ask-an-agent result, stored by handleAskAnAgentResult whether or not
     * the form is opened.
     */
    protected Agent agentToAsk;

    protected MortgageRatesViewModel mortgageRatesViewModel;

    private SchoolsItemViewModel schoolsItemViewModel;

    private ListingDetailsFragmentCallback listingDetailsFragmentCallback;

    protected AaqLdpViewModel aaqLdpViewModel;

    private CommuteListViewModel commuteListViewModel;

    private AskAQuestionViewModel askAQuestionViewModel;

    private HomeDetailsViewModel homeDetailsViewModel;

    private HomeMediaViewModel homeMediaViewModel;

    private FavoritesViewModel favoritesViewModel;

    private FavoritesSnackbarFactory favoritesSnackbarFactory;

    /**
     * Favorite type to force onto the next home that updateCurrHome reloads: 1 favorite, 2 x-out,
     * 0 none, and null until a toggle happens. It keeps a fresh server copy from showing the state
     * from before the user's toggle.
     */
    private Integer favoriteOverride;

    private MortgageCalculatorSharedViewModel calculatorSharedViewModel;

    private OpenHouseViewModel openHouseViewModel;

    protected PremierLdpViewModel premierLdpViewModel;

    private RedfinNowMerchandisingViewModel redfinNowMerchandisingViewModel;

    protected BuilderTourLdpViewModel builderTourLdpViewModel;

    protected LdpBuilderFooterViewModel ldpBuilderFooterViewModel;

    private PopularityMessagingViewModel popularityMessagingViewModel;

    private FloodRiskViewModel floodRiskViewModel;

    protected ClimateFactorViewModel climateFactorViewModel;

    protected RedfinEstimateViewModel redfinEstimateViewModel;

    private SaleAndTaxHistoryViewModel saleAndTaxHistoryViewModel;

    /**
     * Rebuilt by reloadGallery from each mobile config. The full-size list drives photo counts,
     * photo tracking and the empty-gallery check, and the mid-size list supplies the counter
     * total.
     */
    private ArrayList<DisplayLevelValue<String>> fullSizePhotoUrls;

    private ArrayList<DisplayLevelValue<String>> midSizePhotoUrls;

    private DirectOfferViewModel directOfferViewModel;

    protected LdpStickyFooterButtonViewModel ldpStickyFooterButtonViewModel;

    /**
     * Parses the home's uploaded photo string. Its positions and versions line up by index, and
     * deleteUserPhotoByPosition reuses both.
     */
    private AvailablePhotosHelper availableUserPhotoHelper;

    protected EditHomeFactsHelper editHomeFactsHelper;

    /**
     * Built in initializeShareControllers with the three estimate click listeners and handed the
     * inflated view in onViewCreated.
     */
    LDPAvmController avmController;

    protected DAViewModel daViewModel;

    private ListingDetailsActivityViewModel listingDetailsActivityViewModel;

    private FacebookLoginUtil facebookLoginUtil;

    private OwnerPhotoUploadViewModel ownerPhotoUploadViewModel;

    SharedSearchAddCommentView sharedSearchAddComment;

    /**
     * Applied to the shared search controller on the next login group update and then cleared, so
     * it is shown only once.
     */
    private PropertyCommentsInfo conversationToDisplay;

    private ImagePagerAdapter imagePagerAdapter;

    /**
     * Finishes the header once the first gallery image is ready. setupGalleryFirstImageCallback
     * builds it once, and reloadGallery, the street view path and the satellite path trigger it.
     */
    private ImagePagerAdapter.FirstImagePreloadListener galleryFirstImageCallback;

    /**
     * Holds the latest flood info and whether the minimap has received it.
     * notifyMinimapOfFloodInfoIfNeeded forwards it once both the info and the minimap controller
     * exist.
     */
    private FloodInfo floodInfo;

    private boolean minimapViewDisplayControllerNotifiedOfFloodInfo;

    TouchInterceptingRelativeLayout baseLayout;

    ViewGroup scrollViewContainer;

    WebScrollView listingDetailsLayout;

    private View header;

    /**
     * Only some layouts contain the shadow, so every use checks for null.
     */
    @Nullable
    View actionBarShadow;

    LinearLayout disabledLayout;

    TextView disabledText;

    RelativeLayout materialAddressPriceLayout;

    TextView materialPriceView;

    SummaryAndListingPriceView materialSummaryAndListingPriceView;

    TextView materialPriceLabel;

    TextView materialAddressView;

    TextView materialCityZipView;

    TextView materialListingSoldDate;

    View materialListingSoldDateLoadingView;

    View materialPriceLoadingView;

    Button materialSignInButton;

    RelativeLayout materialListingDetailsSummaryLayout;

    RelativeLayout avmInfoContainer;

    TextView avmInfoView;

    TextView attributionInfoView;

    //gallery view:
    TextView galleryCounter;

    ImageView galleryStreetView;

    CarouselViewPager photoPager;

    TextView photoAttributionText;

    private FrameLayout loadingFrame;

    protected AskAQuestionViewDisplayController askAQuestionViewDisplayController;

    LinearLayout listingDetailsSubLayout;

    LDPViewDisplayController publicFactsViewDisplayController;

    LDPViewDisplayController blockBoxViewDisplayController;

    EstimateSectionViewDisplayController estimateSectionViewDisplayController;

    LDPViewDisplayController propertyTaxesViewDisplayController;

    protected MortgageCalculatorViewDisplayController mortgageCalculatorViewDisplayController;

    BannerViewDisplayController bannerViewDisplayController;

    protected OHSViewDisplayController ohsViewDisplayController;

    CopDrawerDisplayController copDrawerDisplayController;

    SharedSearchViewDisplayController sharedSearchViewDisplayController;

    ActionBarViewDisplayController actionWidgetViewDisplayController;

    LDPViewDisplayController commuteTimeViewDisplayController;

    protected DatePickerViewDisplayController datePickerViewDisplayController;

    SaleAndTaxHistoryViewDisplayController saleAndTaxHistoryViewDisplayController;

    MinimapViewDisplayController minimapViewDisplayController;

    FloodRiskViewDisplayController floodRiskViewDisplayController;

    MapView satelliteMapView;

    LDPViewDisplayController listingRemarksViewDisplayController;

    LDPViewDisplayController mlsDisclaimerDisplayController;

    protected LDPViewDisplayController refundViewDisplayController;

    FrameLayout bannerContainer;

    //footer and media actions
    FrameLayout ldpBottomBar;

    MediaButtonsView mediaButtons;

    ProminentMediaButtonsView prominentMediaButtons;

    /**
     * The host activity, cast in onAttach and cleared in onDetach.
     */
    ListingDetailsActionBarManager actionBarManager;

    protected LdpFooterViewModel ldpFooterViewModel;

    protected ListingInfoViewModel listingInfoViewModel;

    RelativeLayout priceSummaryLayout;

    ComposeView premierBannerView;

    ComposeView composePriceSummaryLayout;

    ComposeView composeFooter;

    ComposeView composeUrgencyMessagingBanner;

    @Inject
    SharedStorage sharedStorage;

    /**
     * Static so tests can fetch it before any instance exists. It is busy from onViewCreated until
     * onInflateFinished attaches the lower sections, and idle again in onDestroyView.
     */
    private static SimpleIdlingResource belowTheFoldInflatedIdlingResource;

    /**
     * Root of the lower sections, set in bindSharedBelowTheFoldViews and cleared in onDestroyView.
     * Flood risk and climate factor binding wait until both this and viewLifecycleOwner are set.
     */
    private View asyncInflaterRootView;

    /**
     * Null until onInflateFinished. The scrollTo methods and the Compose section helpers search
     * it, so they need the lower sections in place.
     */
    private LinearLayout belowTheFoldRoot;

    /**
     * Options menu from onCreateOptionsMenu. The getMenu helpers dereference it, so favorite and
     * x-out icon updates wait until it exists.
     */
    private Menu menu;

    public static final String EXTRA_LDP_OPEN_SOURCE = "com.garraro.android.fragment.ListingDetailsFragment.EXTRA_LDP_OPEN_SOURCE";

    public static final String EXTRA_ASK_A_QUESTION_QUERY_PARAM = "com.garraro.android.fragment.ListingDetailsFragment.EXTRA_ASK_A_QUESTION_QUERY_PARAM";

    public static final String EXTRA_OHS_LIST_ENTRY = "com.garraro.android.fragment.ListingDetailsFragment.EXTRA_OHS_LIST_ENTRY";

    public static final String EXTRA_FAVORITE_QUERY_PARAM = "com.garraro.android.fragment.ListingDetailsFragment.EXTRA_FAVORITE_QUERY_PARAM";

    public static final String EXTRA_ADD_TO_TOUR_DEEP_LINK_DATA = "com.garraro.android.fragment.ListingDetailsFragment.EXTRA_ADD_TO_TOUR_DEEP_LINK_DATA";

    public static final String EXTRA_OWNER_VERIFIED = "com.garraro.android.fragment.ListingDetailsFragment.EXTRA_OWNER_VERIFIED";

    @Inject
    UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase;

    @Inject
    UrgencyMessagingViewModel.Factory urgencyMessagingViewModelFactory;

    @Inject
    TourInsightsViewModel.Factory tourInsightsViewModelFactory;

    @Inject
    TourDatePickerViewModel.Factory tourDatePickerViewModelFactory;

    @Inject
    TourLdpViewModel.Factory tourLdpViewModelFactory;

    @Inject
    UnifiedTourViewModel.Factory unifiedTourViewModelFactory;

    @Inject
    VisibilityHelper visibilityHelper;

    @Inject
    public WebviewHelper webviewHelper;

    @Inject
    SharingUtil sharingUtil;

    @Inject
    ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase;

    @Inject
    TourUseCase tourUseCase;

    @Inject
    StatsDTiming statsD;

    /**
     * Images picked for owner upload; sendPhotos clears and refills it on each pick.
     */
    private final List<Image> images = new ArrayList<>();

    @Nullable
    Toolbar tabletHeader;
    /**
     * Created once so that setupTabletHeader can remove and re-add the same listener on repeated
     * calls.
     */
    private ViewTreeObserver.OnGlobalLayoutListener tabletHeaderLayoutListener;

    CoordinatorLayout snackbarPlaceholder;

    LinearLayout tourFooter;

    LinearLayout tourFooterContainer;

    TourFooterController tourFooterController;

    View unitNumberLock;

    LDPViewDisplayController walkScoreViewDisplayController;

    private StreetViewOrSatelliteViewModel streetViewOrSatelliteViewModel;

    protected TourCtaViewModel tourCtaViewModel;

    private TourDatePickerViewModel tourDatePickerViewModel;

    protected TourInsightsContactAgentViewModel tourInsightsContactAgentViewModel;

    protected TourInsightsViewModel tourInsightsViewModel;

    protected TourLdpViewModel tourLdpViewModel;

    private UnifiedTourViewModel unifiedTourViewModel;

    protected UrgencyMessagingViewModel urgencyMessagingViewModel;

    /**
     * View lifecycle owner captured by observeLifecycle. Each new one triggers another attempt at
     * flood risk and climate factor binding.
     */
    private LifecycleOwner viewLifecycleOwner;

    /**
     * The home shown by this page. It is set in onCreate from state or arguments and replaced by
     * refreshWithHome, and most view model factories read it when they first run.
     */
    public IHome currHome = null;

    /**
     * Computed lazily from the home and the current access level in onCreateView or
     * initializeShareControllers. handleClaimHome, the builder footer and the builder tour flows
     * need it set.
     */
    AnalyticsDetailsPageType pageType = null;

    private boolean isActionBarBackgroundVisible = false;

    /**
     * True while the datasource requirement check is running. onViewCreated reads it to apply the
     * touch block if the check started before baseLayout existed.
     */
    private boolean isPendingDataSourceRequirements = false;

    /**
     * Makes showAskQuestion treat the agent as a partner tour. It is cleared with goToAskAgent
     * once the form opens.
     */
    protected boolean requestingPartnerTour = false;

    /**
     * Set when the ask-agent form should open as soon as the ask-an-agent result arrives.
     * handleAskAnAgentResult then opens it with contactBoxAgent and resets these three fields.
     */
    protected boolean goToAskAgent = false;

    protected Agent contactBoxAgent = null;

    protected boolean askMyAgent = false;

    protected boolean hideTourBar = false;

    protected boolean shouldGoToTour = false;

    protected boolean scheduleTourFromFavorites = false;

    /**
     * From the open house list entry argument. showAskQuestion uses it to treat a suggested
     * CONNECT agent as connect.
     */
    protected boolean cameFromOHSEntry = false;

    /**
     * Set from the owner-verified argument and consumed once in onStart, which opens edit home
     * facts.
     */
    private boolean cameFromOwnerVerification = false;

        /**
         * Pager position to show. It comes from the arguments, is saved in onStop and restored in
         * onStart, and is updated when the gallery returns on another photo.
         */
        private int homeCardPhotoIndex = 0;

        /**
         * Positions of the user-uploaded photos at the front of the gallery, passed into the
         * gallery data so the two kinds of photo can be told apart.
         */
        private ArrayList<Integer> userPhotoPositions;

    /**
     * Keeps the null-home error dialog from showing more than once, however often onStart or
     * setupAboveTheFold find the home missing.
     */
    private boolean errorDialogShown = false;

    /**
     * Set in onInflateFinished and exposed by isBelowTheFoldInflated.
     */
    private boolean belowTheFoldInflated = false;

    /**
     * Attached to the shared-element view before a tablet gallery launch, and detached in onResume
     * and onActivityReenter.
     */
    private final CancelDrawPreDrawListener cancelDrawPreDrawListener = new CancelDrawPreDrawListener();

    /**
     * Extra scroll listeners that onScrollChanged fans out to. A copy-on-write list lets a
     * listener add or remove listeners while the loop runs without a
     * ConcurrentModificationException.
     */
    private final List<WebScrollView.OnScrollChangedListener> scrollListeners = new CopyOnWriteArrayList<>();

    /**
     * Created only by getDaSelfTourIdlingResource. initDirectAccess and
     * showDirectAccessStickyFooter update it only when it exists.
     */
    private SimpleIdlingResource daSelfTourIdlingResource = null;

    /**
     * Feature flag results cached on first use by their helpers, so each flag is looked up once
     * per fragment.
     */
    @Nullable
    private Boolean isTourInsightsContactAgentOn = null;

    @Nullable
    private Boolean isRedfinEstimateRedesignOn = null;

    private Boolean isUrgencyMessagingOn = null;

    /**
     * Set when fixHeaderSize runs before photoPager exists; onViewCreated then runs the resize
     * again.
     */
    boolean scrollRequested = false;

    /**
     * Lazily created so a test can register it. Calling this before onViewCreated lets
     * initDirectAccess mark it busy until a direct access footer is shown.
     */
    public SimpleIdlingResource getDaSelfTourIdlingResource() {
        if (daSelfTourIdlingResource == null) {
            daSelfTourIdlingResource = new SimpleIdlingResource();
        }
        return daSelfTourIdlingResource;
    }

    /**
     * Same lazy creation for the static resource that tracks the lower sections.
     */
    public static SimpleIdlingResource getBelowTheFoldInflatedIdlingResource() {
        if (belowTheFoldInflatedIdlingResource == null) {
            belowTheFoldInflatedIdlingResource = new SimpleIdlingResource();
        }
        return belowTheFoldInflatedIdlingResource;
    }

    /**
     * Handles each ask-a-question state. It re-enables the tour button, then either stores the
     * agent to ask and opens a pending ask-agent form, or wires the tour footer to contact the
     * builder.
     */
    private void handleAskAnAgentResult(AskAQuestionViewModel.State state) {
        if (datePickerViewDisplayController != null) {
            datePickerViewDisplayController.setTourButtonEnabled(true);
        }
        if (state instanceof AskAQuestionViewModel.State.AskAnAgent) {
            AskAnAgentResult result = ((AskAQuestionViewModel.State.AskAnAgent) state).getAskAnAgentResult();

            // Stored for openAskAnAgent and the tour flows even when no form opens now.
            agentToAsk = result.getAgent();

            boolean createTour = result.isCreateTour();

            if (result.getShowAskAnAgent()) {
                askMyAgent = result.isAskMyAgent();

                // goToAskAgent marks a request made before the result arrived. The resets keep the
                // form from opening again on the next state.
                if (goToAskAgent) {
                    showAskQuestion(contactBoxAgent, agentToAsk, askMyAgent, false, createTour);
                    goToAskAgent = false;
                    requestingPartnerTour = false;
                    contactBoxAgent = null;
                }
            }
        } else if (state instanceof AskAQuestionViewModel.State.AskTheBuilder) {
            // The first lambda handles the footer tour button and returns Unit for Kotlin. The
            // second is a plain click listener for ask-a-question. Both send the same
            // contact-builder tracking event.
            tourFooterController.setContactBuilder(() -> {
                getAskAQuestionViewModel().onFooterTourButtonClicked();
                trackingController.legacyTrackEvent(
                    clickEventBuilder()
                        .section("ask_BDX_footer_CTA")
                        .target("contact_builder_button")
                        .build());

                return Unit.INSTANCE;
            }, view -> {
                getAskAQuestionViewModel().onFooterAskAQuestionButtonClicked();
                trackingController.legacyTrackEvent(
                    clickEventBuilder()
                        .section("ask_BDX_footer_CTA")
                        .target("contact_builder_button")
                        .build());
            });
        }
    }

    /**
     * Handles displaying the {@link RedfinEstimateInfoFragment} when the user clicks on the Redfin
     * Estimate price.
     */
    private void displayRedfinEstimateInfoDialog() {
        // Tracked first; the FA flag keeps this click out of that channel.
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("address_banner")
                .target("redfin_estimate_link")
                .shouldSendToFA(false)
                .build());

        String propertyUrl =
                "https://" + redfinUrlUseCase.getLocalizedWebServer(currHome.getCountryCode()) + currHome.getUrl();
        Long propertyId = currHome.getPropertyId();
        // Passed on as the property status: true when edit home facts applies, meaning the home is
        // not active.
        Boolean propertyStatus = shouldDisplayEditHomeFacts();

        // Tablets show a dialog fragment found again by its tag. Phones start an activity, and
        // onActivityResult turns its OK result into an edit-home-facts request.
        if (displayUtil.isTablet()) {
            RedfinEstimateInfoFragment fragment
                    = (RedfinEstimateInfoFragment) getFragmentManager()
                    .findFragmentByTag("redfinEstimateInfoFragment");
            // A new fragment is created with the property arguments; an existing one
            // (e.g. after rotation) gets its arguments set again.
            if (fragment == null) {
                fragment = RedfinEstimateInfoFragment.newInstance(propertyUrl, propertyId,
                        propertyStatus);
            } else {
                fragment.setPropertyArgs(propertyUrl, propertyId, propertyStatus);
            }
            fragment.show(getFragmentManager(), "redfinEstimateInfoFragment");
        } else {
            Intent redfinEstimateInfoIntent = new Intent(getActivity(),
                    RedfinEstimateInfoActivity.class);
            redfinEstimateInfoIntent.putExtra("com.garraro.android.activity.RedfinEstimateInfoFragment.PROPERTYURL",
                    propertyUrl);
            redfinEstimateInfoIntent.putExtra("com.garraro.android.activity.RedfinEstimateInfoFragment.PROPERTYID",
                    propertyId);
            redfinEstimateInfoIntent.putExtra("com.garraro.android.activity.RedfinEstimateInfoFragment.PROPERTYSTATUS",
                    propertyStatus);
            startActivityForResult(redfinEstimateInfoIntent, ESTIMATE_INFO);
        }
    }

    /**
     * Passed to LDPAvmController for homes without an estimate. It tracks the click, then opens
     * the estimate explainer page on the localized server in an external viewer through
     * ACTION_VIEW.
     */
    private final View.OnClickListener redfinEstimateNotAvailableListener = view -> {
        trackingController.legacyTrackEvent(
                clickEventBuilder()
                        .section("address_banner")
                        .target("redfin_estimate_ghosttown_link")
                        .shouldSendToFA(false)
                        .build());

        String redfinEstimateUrl =
                "http://" + redfinUrlUseCase.getLocalizedWebServer(currHome.getCountryCode())
                        + "/redfin-estimate";
        Intent reFaqIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(redfinEstimateUrl));
        startActivity(reFaqIntent);
    };

    /**
     * Passed to LDPAvmController as the listener for a shown estimate; it opens the estimate info
     * dialog or activity.
     */
    private final View.OnClickListener redfinEstimateOnclickListener = view -> displayRedfinEstimateInfoDialog();

    /**
     * For estimates hidden behind registration: it tracks the censored-estimate click and opens
     * the join screen with the unlock-listing-content reason.
     */
    private final View.OnClickListener joinToSeeRedfinEstimateListener = view -> {
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("address_banner")
                .target("censored_redfin_estimate")
                .build());

        launchJoinScreen(RegistrationReason.UNLOCK_LISTING_CONTENT,
                "address_banner",
                "censored_redfin_estimate");
    };

    public void trackAddPhotos() {
        trackingController.legacyTrackEvent(
                clickEventBuilder()
                        .section("action_bar")
                        .target("add_photos_button")
                        .build());
    }

    /**
     * Toggles the favorite after login. hasFavorite is read before the login flow, so the tracking
     * target, the mode param and the override all reflect the state the user saw when clicking.
     */
    public void handleFavorite() {
        boolean hasFavorite = currHome.getFavoriteType() != null && currHome.getFavoriteType() == 1;

        String target = hasFavorite
                ? "un_favorite_button"
                : "favorite_button";

        Map<String, String> riftParams = RiftUtil.getHomeParams(currHome);
        riftParams.put("mode", hasFavorite ? "unfavorite" : "favorite");

        LoginCallback loginCallback = new LoginCallback() {
            @Override
            public void onLoginResult(boolean loggedIn, Login login) {
                // The opposite of the state at click time: a favorite becomes 0 and anything else
                // becomes 1. A later reload in updateCurrHome then shows the new state before the
                // server copy reflects it.
                favoriteOverride = hasFavorite ? 0 : 1;

                // Sent to FA only when a favorite is being added.
                trackingController.legacyTrackEvent(
                        clickEventBuilder()
                                .section("action_bar")
                                .target(target)
                                .params(riftParams)
                                .shouldSendToFA(false == hasFavorite)
                                .clickResult("success")
                                .build());
                postSignIn();
                // The button stays disabled until the favorite event reaches
                // postFavoriteOrXoutTask, which re-enables both buttons.
                disableFavoriteButton();
                // A null favorite type is passed to the toggle as 0.
                favoritesViewModel.onToggleFavorite(currHome, currHome.getFavoriteType() != null ? currHome.getFavoriteType() : 0);
            }
        };
        // Runs instead of the callback when login is required, so that outcome is tracked with the
        // same target and params.
        Runnable requireLoginRunnable = () -> trackingController.legacyTrackEvent(clickEventBuilder()
                .section("action_bar")
                .target(target)
                .params(riftParams)
                .clickResult("require_login")
                .build());
        doWhenLoggedIn(SignInReason.HOME_FAVE, RegistrationReason.ADD_FAVORITE, "action_bar", target, loginCallback, requireLoginRunnable);
    }

    /**
     * Toggles x-out after login. Unlike handleFavorite, the success click is tracked before the
     * login flow runs.
     */
    public void handleXOut() {
        boolean hasXOut = currHome.getFavoriteType() != null && currHome.getFavoriteType() == 2;
        String target = hasXOut
                ? "un_x_out_button"
                : "x_out_button";
        String mode = hasXOut ? "unxout" : "xout";

        Map<String, String> riftParams = RiftUtil.getHomeParams(currHome);
        riftParams.put("mode", mode);
        trackingController.legacyTrackEvent(
                clickEventBuilder()
                        .section("action_bar")
                        .target(target)
                        .params(riftParams)
                        .clickResult("success")
                        .build());

        doWhenLoggedIn(SignInReason.getDefault(), RegistrationReason.X_OUT_HOME, "action_bar", target, new LoginCallback() {
            @Override
            public void onLoginResult(boolean loggedIn, Login login) {
                // The override is set before the toggle so that a reload shows the new x-out
                // state.
                setFavoriteOverride();
                postSignIn();
                disableXOutButton();
                // Passes whether the home is x-ed out now, meaning favorite type 2.
                favoritesViewModel.onToggleXOut(currHome, currHome.getFavoriteType() != null && currHome.getFavoriteType() == 2);
            }

            // Type 2 becomes 0, and any other type, with null read as 0, becomes 2. For example, a
            // favorited home (1) being x-ed out gets override 2.
            private void setFavoriteOverride() {
                int currentFavoriteType = currHome.getFavoriteType() == null ? 0 : currHome.getFavoriteType();
                favoriteOverride = currentFavoriteType != 2 ? 2 : 0;
            }
        });
    }

    /**
     * Tracks the click, tells the inactive-listing share tracker about it, then fetches a share
     * intent and starts it when one is returned.
     */
    public void handleShareClicked() {
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("action_bar")
                .target("share_button")
                .params(RiftUtil.getHomeParams(currHome))
                .build());

        shareOnInactiveListingsRiftTracker.onShareButtonClicked(pageType);

        // Registered through addDisposable so the subscription is tied to the fragment; a null
        // intent is skipped.
        addDisposable(
                sharingUtil.getSharingLinkIntentObservable(currHome)
                        .subscribe(sharingIntent -> {
                            if (null != sharingIntent) {
                                startActivity(sharingIntent);
                            }
                        })
        );
    }

    /**
     * Shows the edit-facts button with the helper's listener only for homes that are not active,
     * and hides it otherwise.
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
     * Tracking only. The entries under this menu item are dispatched on their own in
     * onOptionsItemSelected and setupTabletHeader.
     */
    public void handleMore() {
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("action_bar")
                .target("more_button")
                .params(RiftUtil.getHomeParams(currHome))
                .build());
    }

    /**
     * Result of an unclaim. A non-null NO_ERROR response posts ClaimHomeEvent(false), which
     * onClaimHomeEvent uses to swap the claim and unclaim items; any other result shows the
     * network error dialog.
     */
    private final Callback<ApiResponse<ResultMap>> unclaimHomeCallback = new FragmentStateCheckedCallback<ApiResponse<ResultMap>>(this) {
        @Override
        public void handleCallback(AbstractRedfinActivity activity, ApiResponse<ResultMap> response, Throwable t) {
            // Nothing is shown once the fragment has lost its activity.
            if (ListingDetailsFragment.this.getRedfinActivity() == null) {
                return;
            }
            boolean success = response != null && response.getResultCode() == ApiResponse.Code.NO_ERROR;
            if (success) {
                // Handles successful ClaimHomeEvent(unclaim)
                ListingDetailsFragment.this.postEvent(new ClaimHomeEvent(false));
            } else {
                ListingDetailsFragment.this.handleCallbackError(response, t,
                        ListingDetailsFragment.this.getString(R.string.unclaim_home_network_error));
            }
        }
    };

    /**
     * Result of a claim. Success posts ClaimHomeEvent(true) and records a conversion event, and
     * failure goes through handleCallbackError with the claim error message.
     */
    private final Callback<ApiResponse<ResultMap>> claimHomeCallback = new FragmentStateCheckedCallback<ApiResponse<ResultMap>>(this) {
        @Override
        public void handleCallback(AbstractRedfinActivity activity, ApiResponse<ResultMap> response, Throwable t) {
            boolean success = response != null && response.getResultCode() == ApiResponse.Code.NO_ERROR;
            if (success) {
                // Handles successful ClaimHomeEvent(claim)
                ListingDetailsFragment.this.postEvent(new ClaimHomeEvent(true));
                ListingDetailsFragment.this.trackingController.legacyTrackEvent(TrackingEventDataBuilderKt
                        .clickEventBuilder()
                        .section("conversion_event")
                        .target("home_report_subscribe_button").build());

            } else {
                ListingDetailsFragment.this.handleCallbackError(response, t,
                        ListingDetailsFragment.this.getString(R.string.claim_home_network_error));
            }
        }
    };

    /**
     * Sign-in button in the summary. Registered users without a verified email are tracked as a
     * verify click and everyone else as a sign-in click; both then send the banner event and open
     * the join screen.
     */
    private final View.OnClickListener signinButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AccessLevel accessLevel = Login.getAccessLevel(loginManager.getCurrentLogin());

            if (accessLevel.isAtLeastRequiredAccessLevel(AccessLevel.REGISTERED)
                    && !accessLevel.isAtLeastRequiredAccessLevel(AccessLevel.EMAIL_VERIFIED)) {
                trackingController.legacyTrackEvent(clickEventBuilder()
                        .section("basic_info")
                        .target("prop_details_verify")
                        .shouldSendToRIFT(false)
                        .build());
            } else {
                trackingController.legacyTrackEvent(clickEventBuilder()
                        .section("basic_info")
                        .target("prop_details_sign_in")
                        .shouldSendToRIFT(false)
                        .build());
            }

            trackingController.legacyTrackEvent(clickEventBuilder()
                    .section("address_banner")
                    .target("sign_in_button").build());

            launchJoinScreen("address_banner",
                    "sign_in_button");
        }
    };

    /**
     * Tapping the locked unit number or the address opens the join screen to unlock listing
     * content.
     */
    private final View.OnClickListener unitNumberLockListener = v -> launchJoinScreen(
            RegistrationReason.UNLOCK_LISTING_CONTENT,
            "basic_info",
            "prop_details_sign_in");

    /**
     * Registered in onResume and unregistered in onPause, so broadcasts act only while the page is
     * in front. A missing reason falls back to unlocking listing content, and the reason ID is
     * also used as the tracking source ID.
     */
    private final BroadcastReceiver signInCTAClickedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            RegistrationReason reason = (RegistrationReason) intent.getSerializableExtra("com.garraro.android.domain.model.RegistrationReason.INTENT_KEY");
            if (reason == null) { // no reason sent with the broadcast
                reason = RegistrationReason.UNLOCK_LISTING_CONTENT;
            }

            ListingDetailsFragment.this.launchJoinScreen(reason,
                    "basic_info",
                    reason.getId());
        }
    };

    /**
     * Handled the same way as the sign-in receiver. onResume registers this one for two actions:
     * the square-footage lock press and the join CTA.
     */
    private final BroadcastReceiver joinCTAClickedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            RegistrationReason reason = (RegistrationReason) intent.getSerializableExtra("com.garraro.android.domain.model.RegistrationReason.INTENT_KEY");
            if (reason == null) { // no reason sent with the broadcast
                reason = RegistrationReason.UNLOCK_LISTING_CONTENT;
            }

            ListingDetailsFragment.this.launchJoinScreen(reason,
                    "basic_info",
                    reason.getId());
        }
    };

    // Leaves the listing details: removes the fragment on tablets, finishes the activity otherwise.
    private final ErrorDialogFragment.ErrorDialogListener exitListingDetails = new ErrorDialogFragment.ErrorDialogListener() {
        @Override
        public void onErrorDialogFinish(DialogFragment fragment) {
            Activity activity = ListingDetailsFragment.this.getActivity();
            if (activity != null) {
                if (ListingDetailsFragment.this.displayUtil.isTablet()) {
                    ListingDetailsFragment.this.listingDetailsFragmentCallback.removeListingDetailsFragment();
                } else {
                    activity.finish();
                }
            }
        }
    };

    /**
     * Claims the home after login. The subscribe sources are the recently sold ones for a recently
     * sold page and the off-market ones for every other page type; pageType must be set.
     */
    private void handleClaimHome() {
        ClaimHomeSource claimHomeSource;
        EpostcardSubscribeSource epostcardSubscribeSource;
        if (pageType.equals(AnalyticsDetailsPageType.RECENTLY_SOLD)) {
            claimHomeSource = ClaimHomeSource.ANDROID_RSDP_SUBSCRIBE_BUTTON;
            epostcardSubscribeSource = EpostcardSubscribeSource.ANDROID_RSDP_SUBSCRIBE_BUTTON;
        } else {
            claimHomeSource = ClaimHomeSource.ANDROID_OMDP_SUBSCRIBE_BUTTON;
            epostcardSubscribeSource = EpostcardSubscribeSource.ANDROID_OMDP_SUBSCRIBE_BUTTON;
        }

        doWhenLoggedIn(SignInReason.getDefault(), RegistrationReason.CLAIM_HOME, "action_bar", "claim_home_button", new LoginCallback() {
            @Override
            public void onLoginResult(boolean loggedIn, Login login) {
                claimHomeHelper.claimHome(getRedfinActivity(), currHome, claimHomeSource,
                        epostcardSubscribeSource, claimHomeCallback);
            }
        });
    }

    /**
     * No login gate here; the result goes to unclaimHomeCallback.
     */
    private void handleUnclaimHome() {
        claimHomeHelper.unclaimHome(getRedfinActivity(), currHome, unclaimHomeCallback);
    }

    /**
     * Menu of the tablet toolbar, set in onCreateView only when the layout has that toolbar.
     * setupTabletHeader and onClaimHomeEvent use it.
     */
    private Menu menu_2;

    /**
     * True for homes that are not active. It gates edit home facts here, in both estimate info
     * flows and in the public facts controller, and needs currHome.
     */
    public boolean shouldDisplayEditHomeFacts() {
        return !currHome.isActivish();
    }

    /**
     * Event bus request to edit home facts. It passes false like the menu and estimate entry
     * points; only the owner-verification path in onStart passes true.
     */
    @Subscribe
    public void onEditHomeFactsRequested(EditHomeFactsRequestEvent event) {
        editHomeFactsHelper.handleEditHomeFactsRequest(false);
    }

    /**
     * Only the tablet toolbar menu has the claim items, so without it the event is ignored. Claim
     * shows when the login has no claim and unclaim when it has one.
     */
    @Subscribe
    public void onClaimHomeEvent(ClaimHomeEvent event) {
        if (menu_2 == null) {
            return;
        }

        menu_2.findItem(R.id.ldp_header_more_claim_home).setVisible(!event.loginHasClaim());
        menu_2.findItem(R.id.ldp_header_more_unclaim_home).setVisible(event.loginHasClaim());
    }

    // Launches the photo gallery activity.
    private void launchPhotoGallery(@Nullable View clickedView, final int photoIndex, final ScanInfo scanInfo, final VideoInfo videoInfo) {
        // Waits for the mobile config on the main thread, because the MLS attribution passed to
        // the gallery depends on it.
        mobileConfigUseCase.getCurrentMobileConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mobileConfig -> {
                    String scanUrl = null;
                    String posterFrameUrl = null;
                    // The scan and poster URLs stay null when the home has no scan.
                    if (scanInfo != null) {
                        scanUrl = scanInfo.getScanUrl();
                        posterFrameUrl = scanInfo.getPosterFrameUrl();
                    }

                    IListing listing = getListing();
                    final MlsAttributionData mlsAttributionData = listing != null ?
                            VisibilityHelper.getMlsAttributionData(listing, loginManager, mobileConfig) :
                            null;
                    // Video info that the YouTube service cannot play in this format is dropped,
                    // so the gallery opens without a video.
                    VideoInfo checkedVideoInfo = videoInfo;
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

                    // The config may arrive after the fragment is detached, so the launch happens
                    // only with an activity.
                    if (getActivity() != null) {
                        View targetView = null;
                        // Shared-element target: the async image view inside the clicked page if
                        // there is one, else the clicked view, else the pager itself.
                        if (clickedView != null) {
                            targetView = clickedView.findViewById(R.id.image_view_async_image_view);
                            if (targetView == null) {
                                targetView = clickedView;
                            }
                        }

                        if (targetView == null) {
                            targetView = photoPager;
                        }

                        // On tablets the cancel-draw listener is attached to the target and stays
                        // there until onResume or onActivityReenter detaches it.
                        if (displayUtil.isTablet()) {
                            cancelDrawPreDrawListener.attach(targetView);
                        }

                        // Started with VIEW_PHOTO_GALLERY, so onActivityResult receives deletions,
                        // sign-in and favorite changes made in the gallery.
                        AbstractPhotoGalleryActivity.launchPhotoGallery(getActivity(),
                                VIEW_PHOTO_GALLERY,
                                targetView,
                                photoGalleryData,
                                currHome);
                    }

                }, Logger::exception);
    }

    // Launches the join screen because the user is not logged in.
    private void launchJoinScreen(String source, String sourceId) {
        launchJoinScreen(RegistrationReason.UNLOCK_LISTING_CONTENT, source, sourceId);
    }

    // Launches the join screen because the user is not logged in. Use this version when you need to pass a registration reason.
    private void launchJoinScreen(RegistrationReason registrationReason, String source, String sourceId) {
        launchSigninScreen(SignInReason.getDefault(), registrationReason, source, sourceId);
    }

    /**
     * Runs the login flow with the home's data source ID and, once logged in, reloads contingent
     * content through postSignIn.
     */
    private void launchSigninScreen(SignInReason signInReason, RegistrationReason registrationReason, String source, String sourceId) {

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
        // Removing the sticky event keeps the event bus from delivering it again to the next
        // subscriber.
        EventBusUtil.removeStickyEvent(event);
    }

    /**
     * Shows a network error dialog and logs the error. An ApiException built from the response is
     * used when the response has an error code and a non-empty message; otherwise the given
     * throwable, which may be null, is shown with errorMessage.
     */
    public void handleCallbackError(@Nullable ApiResponse<?> apiResponse, Throwable throwable, String errorMessage) {
        Throwable error;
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
        if (conversationToDisplay != null) {
            sharedSearchViewDisplayController.setData(PropertyConversationViewModel.createViewModel(conversationToDisplay));
            conversationToDisplay = null;
        }
    }

    /**
     * Builds the view from the plain or dialog layout, binds the fields, prepares the tablet
     * toolbar menu and the shared search container, and wires the owner photo upload observers on
     * sold and off-market pages.
     */
    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // pageType may already have been set by initializeShareControllers in onCreate.
        if (pageType == null) {
            pageType = AnalyticsDetailsPageType.getPageTypeForHome(currHome,
                    Login.getAccessLevel(loginManager.getCurrentLogin()));
        }

        // Owner photo upload is offered only on recently sold, off-market and long-ago sold pages,
        // and only with the upload variant on.
        boolean isSold = pageType == AnalyticsDetailsPageType.RECENTLY_SOLD
                || pageType == AnalyticsDetailsPageType.OFF_MARKET_PROPERTY
                || pageType == AnalyticsDetailsPageType.SOLD_OVER_SIX_MONTHS_AGO;

        if (isSold && isOwnerPhotoUploadEnabled()) {
            // Observed with the view lifecycle, so a recreated view gets fresh observers.
            ownerPhotoUploadViewModel.getState().observe(getViewLifecycleOwner(), state -> {
                // Uploading shows an indeterminate dialog that a touch outside cannot close.
                if (state == OwnerPhotoUploadViewModel.State.UPLOADING) {
                    Logger.d("redfin.ldp", "Uploading Photo");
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
                    // The reload dismisses the upload dialog when it returns, because
                    // updateCurrHome opens no dialog of its own while this one exists.
                    updateCurrHome();
                }

                else {
                    // Any other state closes the upload dialog. Only an ERROR state with no upload
                    // dialog hides the photo upload action.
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

            // One-off error events: oversized photos and failed uploads get a toast, and a failed
            // request for the remaining photo count is only logged.
            ownerPhotoUploadViewModel.getErrorEvent().observe(getViewLifecycleOwner(), error -> {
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

            // Syncing the photo state with the server needs the property ID, so a missing home is
            // only logged.
            if (currHome != null) {
                ownerPhotoUploadViewModel.syncPhotosStateWithServer(currHome.getPropertyId());
            } else {
                Logger.exception("redfin.ldp", "Curr Home was null!", new Throwable());
            }
        }

        // The dialog variant uses the tablet layout.
        int layoutId = R.layout.listing_details;
        // Uses the same key value as EXTRA_IS_DIALOG.
        if (getArguments().getBoolean("com.garraro.android.isDialog", false)) {
            layoutId = R.layout.listing_details_tablet;
        }

        View main = inflater.inflate(layoutId, container, false);

        // Binds the fields before anything below reads them.
        bindViews(main);

        // Starts hidden; fixHeaderSize sets its height later.
        header = main.findViewById(R.id.ldp_transparent_header);
        if (header != null) {
            header.setVisibility(View.GONE);
        }

        // Only the tablet layout has this toolbar. Its menu becomes menu_2 for setupTabletHeader
        // and onClaimHomeEvent.
        Toolbar toolbar = main.findViewById(R.id.ldp_tablet_header);
        if (toolbar != null) {
            toolbar.inflateMenu(R.menu.listing_details_host_menu);
            menu_2 = toolbar.getMenu();
        }

        // Set up the hook for the loading frame.
        loadingFrame = main.findViewById(R.id.ldp_new_page_loading_frame);

        initializeSharedSearchViewDisplayController();

        // Shared Search container
        ViewGroup sharedSearchParent = main.findViewById(R.id.ldp_top_sub_layout);
        // Inflating with attachToRoot set to true returns the parent, so the lookup below searches
        // the whole top sub-layout for the container.
        final View sharedSearchContainer = inflater.inflate(R.layout.shared_search_container_dp_wrapper, sharedSearchParent, true);
        sharedSearchViewDisplayController.bindView(sharedSearchContainer.findViewById(R.id.ldp_shared_search_layout_container));

        return main;
    }

    /**
     * Looks up every view field in the inflated layout. A lookup that misses leaves the field
     * null; tabletHeader and actionBarShadow are checked before use, but most other fields are
     * used directly later.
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

    private void dismissPhotoUploadProgressDialog() {
        if (photoUploadProgressDialog != null) {
            photoUploadProgressDialog.dismiss();
        }
    }

    /**
     * Runs after the view exists. It focuses the root view, then tells the activity view model
     * about off-market views for this home.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getView() != null) {
            // Have the view capture focus.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
        }

        // Creates listingDetailsActivityViewModel before its first use; onResume relies on it
        // being set.
        getActivityViewModel();
        listingDetailsActivityViewModel.updateOffMarketViews(getCurrentHostedHome());
    }

    private void oopsAnErrorOccurredToastMessage() {
        Toast.makeText(getContext(), getString(R.string.error_panel_default_title), Toast.LENGTH_LONG).show();
    }

    /**
     * Builds, once, the callback that finishes the summary header when the first gallery image is
     * ready. It sets the pager adapter and position, the photo counter, the address and unit lock,
     * beds, baths and square feet, the attribution layout, and finally hides the loading frame.
     */
    private void setupGalleryFirstImageCallback() {

        // Once the callback is built, later calls keep it.
        if (galleryFirstImageCallback != null) {
            return;
        }
        addDisposable(mobileConfigUseCase.getCurrentMobileConfig().observeOn(AndroidSchedulers.mainThread()).subscribe(mobileConfig -> {
            // The callback can run after detach, so it needs an activity.
            galleryFirstImageCallback = firstImagePreloaded -> {
                if (getActivity() == null) {
                    return;
                }
                IListing listing = getListing();
                // The is_rebny impression param comes from the listing's data source check, and is
                // false without a listing.
                boolean isRebny =  listing != null && DataSource.isRebny(listing.getDatasourceId());
                Map<String, String> params = RiftUtil.getParamMap("is_rebny", String.valueOf(isRebny));
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                        .section("address_banner").shouldSendToFA(false).params(params).build());
                // Binds the adapter, jumps to the saved position, then loads that photo and starts
                // downloading the next one.
                photoPager.setAdapter(imagePagerAdapter);
                photoPager.setCurrentItem(homeCardPhotoIndex);
                imagePagerAdapter.instantiatePhotoAndDownloadNext(photoPager, photoPager.getCurrentItem(), true);

                // The counter shows when the adapter has images and uses the mid-size URL count as
                // the total.
                if (imagePagerAdapter.hasImages()) {
                    if (galleryCounter.getVisibility() != View.VISIBLE)
                        galleryCounter.setVisibility(View.VISIBLE);
                    galleryCounter.setText(getString(R.string.listing_details_photo_gallery_counter, 1, midSizePhotoUrls.size()));
                } else {
                    galleryCounter.setVisibility(View.GONE);
                }

                String materialAddressText = visibilityHelper.getStreetAddressForDisplay(currHome);
                String materialCityZipText = visibilityHelper.getCityStateZip(currHome);

                TextStyleKt.styleBodySmall(materialAddressView);
                TextStyleKt.styleBodySmall(materialCityZipView);
                TextStyleKt.styleBodySmall(photoAttributionText);

                materialAddressView.setText(materialAddressText);
                materialCityZipView.setText(materialCityZipText);

                DisplayLevel unitNumberDisplayLevel = visibilityHelper.getUnitNumberDisplayLevel(currHome);

                // The lock shows when the unit number is hidden but the user could unlock it; then
                // both the lock and the address open the join screen. Otherwise the address click
                // is cleared.
                if (!unitNumberDisplayLevel.isVisible() && unitNumberDisplayLevel.canBecomeVisible()) {
                    unitNumberLock.setVisibility(View.VISIBLE);
                    unitNumberLock.setOnClickListener(unitNumberLockListener);
                    materialAddressView.setOnClickListener(unitNumberLockListener);
                } else {
                    unitNumberLock.setVisibility(View.GONE);
                    materialAddressView.setOnClickListener(null);
                }

                // Supplementary beds fall back to 0 without a home.
                materialSummaryAndListingPriceView.setBeds(visibilityHelper.getBeds(currHome), currHome != null ? currHome.getSupplementaryBeds() : 0);
                materialSummaryAndListingPriceView.setBaths(visibilityHelper.getBaths(currHome));
                materialSummaryAndListingPriceView.setSqFt(visibilityHelper.getSqFtDisplay(currHome));
                // Clears click listeners and hides the price label, so a reused header starts from
                // a blank state; setMaterialSectionMortgageInfo sets listeners again for its text.
                avmInfoView.setOnClickListener(null);
                materialListingSoldDate.setOnClickListener(null);
                materialPriceLabel.setVisibility(View.GONE);

                if (!currHome.isActivish()) {
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                            .section("edit_home_facts").build());
                }

                attributionInfoView.setText(visibilityHelper.getAttributionInfo(currHome, false));

                int pageMargin = 0;
                int pageWidth = 0;

                // Tablets measure against the dialog width and phones against the full screen
                // width.
                if (displayUtil.isTablet()) {
                    pageWidth = getResources().getDimensionPixelSize(R.dimen.tablet_listing_dialog_width);
                } else {
                    pageWidth = UIUtils.getScreenWidth(getActivity());
                }

                // Measure how many lines the attribution text and the city/zip text take in half the page width,
                // to decide how the attribution view is aligned.
                int textViewWidth = pageWidth/2;
                // For example, a 1080 px page with 32 px summary padding gives 540 - 32 = 508 px
                // before the view's own padding is taken off.
                textViewWidth -= getResources().getDimensionPixelSize(R.dimen.ldp_summary_layout_horizontal_padding);

                TextPaint textPaint;
                StaticLayout staticLayout;

                textViewWidth -= attributionInfoView.getPaddingLeft() + attributionInfoView.getPaddingRight();
                textPaint = attributionInfoView.getPaint();
                // The StaticLayout lays the text out off-screen only to count its lines at that
                // width.
                staticLayout = new StaticLayout(attributionInfoView.getText(),textPaint,textViewWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, true);
                int mlsTextLines = staticLayout.getLineCount();

                int textViewWidthMls = pageWidth/2;
                textViewWidthMls -= getResources().getDimensionPixelSize(R.dimen.ldp_summary_layout_horizontal_padding);
                textViewWidthMls -= materialCityZipView.getPaddingLeft() + materialCityZipView.getPaddingRight();
                TextPaint textPaintMls = attributionInfoView.getPaint();
                StaticLayout staticLayoutMls = new StaticLayout(materialCityZipView.getText(),textPaintMls,textViewWidthMls, Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, true);
                int cityTextLines = staticLayoutMls.getLineCount();

                // Single-line attribution text is aligned to the end, anything longer to the start.
                if (mlsTextLines == 1) {
                    if (attributionInfoView.getGravity() != Gravity.END) {
                        attributionInfoView.setGravity(Gravity.END);
                    }
                } else if (attributionInfoView.getGravity() != Gravity.START) {
                    attributionInfoView.setGravity(Gravity.START);
                }

                // If the attribution text reaches the max line count while the city/zip text fits on one line,
                // shift the attribution text over by one column.
                pageMargin = pageWidth - (getResources().getDimensionPixelSize(R.dimen.ldp_summary_layout_horizontal_padding) *2);
                // For example, 1080 px with 36 px of padding on each side gives (1080 - 72) / 12 =
                // 84 px per column.
                pageMargin = pageMargin/12; // 12 being the number of columns on the page

                ViewGroup.MarginLayoutParams mlsTextLayoutParams = (ViewGroup.MarginLayoutParams)attributionInfoView.getLayoutParams();
                ViewGroup.MarginLayoutParams cityTextLayoutParams = (ViewGroup.MarginLayoutParams)materialCityZipView.getLayoutParams();

                // At or past the resource's line limit, with one-line city text, the attribution
                // gets a negative start margin of one column and the city text an equal end
                // margin. Any other case resets both margins to 0, so a reused header does not
                // keep an old shift.
                if (mlsTextLines >= getResources().getInteger(R.integer.ldp_mls_max_line_count) && cityTextLines == 1) {
                    mlsTextLayoutParams.setMargins(-1*pageMargin, mlsTextLayoutParams.topMargin, mlsTextLayoutParams.rightMargin, mlsTextLayoutParams.bottomMargin);
                    cityTextLayoutParams.setMargins(cityTextLayoutParams.leftMargin, cityTextLayoutParams.topMargin, pageMargin, cityTextLayoutParams.bottomMargin);
                } else {
                    mlsTextLayoutParams.setMargins(0, mlsTextLayoutParams.topMargin, mlsTextLayoutParams.rightMargin, mlsTextLayoutParams.bottomMargin);
                    cityTextLayoutParams.setMargins(cityTextLayoutParams.leftMargin, cityTextLayoutParams.topMargin, 0, cityTextLayoutParams.bottomMargin);
                }

                // The loading frame is hidden last, so the placeholder covers the header until
                // everything above is set.
                if (loadingFrame != null) {
                    loadingFrame.setVisibility(View.GONE);
                }
            };

            // If reloadGallery already built the adapter before the config arrived, the callback
            // runs at once instead of waiting for a preload.
            if (imagePagerAdapter != null) {
                galleryFirstImageCallback.onFirstItemPreloaded(null);
            }
        }, throwable -> Logger.exception(throwable)));
    }

    /**
     * Wires the view: the tour footer controller, premier impression params, optional listing
     * info, the gallery callback, the header setup, cold-start tracking, media buttons, inflation
     * of the lower sections, touch blocking, snackbars, direct access, the Compose price and
     * urgency sections, the footer choice, and the tour insights and estimate event observers.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireNonNull fails fast here if the home or the activity is missing, because the
        // controller keeps both.
        tourFooterController = new TourFooterController(
                this,
                new TourFooter(tourFooter),
                false,
                trackingController,
                ldpStickyFooterButtonViewModel,
                displayUtil,
                Objects.requireNonNull(currHome),
                bouncer,
                Objects.requireNonNull(getRedfinActivity())
        );

        PremierLdpViewModel premierLdpViewModel = getPremierLdpViewModel();
        // The impression params Single emits once the ask-an-agent result is observed; errors are
        // only logged.
        addDisposable(getRiftImpressionParams()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(params -> {
                    premierLdpViewModel.setTrackerImpressionParams(params);
                }, e -> {
                    Logger.exception(e);
                }));

        tourFooterController.setTourFooterAAQButtonClickListener(() -> {
            getPremierLdpViewModel().onAaqSubmitClick();
            return Unit.INSTANCE;
        });

        // The listing info view model exists only with this feature. showComposePriceSummary and
        // the key details section in onInflateFinished check for it and keep the native views
        // otherwise.
        if(bouncer.isOn(Feature.MORTGAGE_ABOVE_FOLD_LDP_ANDROID_ENTRYPOINT)) {
            initializeListingInfoViewModel();
            // Passes the selected amenities from the main house info into the listing info view
            // model each time they load.
            getHomeDetailsViewModel().getMainHouseInfo().asLiveState().observe(getViewLifecycleOwner(), homeDetails -> {
                if (homeDetails instanceof HomeDetails.Some) {
                    getListingInfoViewModel().setHomeFacts(((HomeDetails.Some<MainHouseInfo>)homeDetails).getValue().getSelectedAmenities());
                }
            });
            listingInfoViewModel.getEvents().observe(getViewLifecycleOwner(), new ListingInfoViewModelEventsObserver(this));
        }

        // Set up before setupAboveTheFold starts the first gallery load, which either preloads
        // into this callback or calls it.
        setupGalleryFirstImageCallback();
        mortgageRiftTracker.onLDPLoaded();

        // Set belowTheFold as not idle for Espresso tests!
        if (belowTheFoldInflatedIdlingResource != null) {
            belowTheFoldInflatedIdlingResource.setIdleState(false);
        }

        // False only when the home is missing and the error dialog was shown; then the lower
        // sections are not inflated.
        boolean hasScrollView = setupAboveTheFold();

        // The estimate map gets onCreate only if its controller already exists.
        if (getEstimateSectionMapView() != null) {
            getEstimateSectionMapView().onCreate(null);
        }

        // A header resize requested before the views existed is done now.
        if (scrollRequested) {
            fixHeaderSize();
        }

        // tracking on initial cold start on XDP
        materialListingDetailsSummaryLayout.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener stays until the summary has a height, then removes itself
                        // and fires the cold-start event. Returning false cancels each draw pass
                        // it sees, including the pass in which it fires.
                        if (materialListingDetailsSummaryLayout.getMeasuredHeight() > 0) {
                            materialListingDetailsSummaryLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                            trackXDPColdStart();
                        }
                        return false;
                    }
                });

        materialListingDetailsSummaryLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (materialListingDetailsSummaryLayout.getMeasuredHeight() > 0) {
                            materialListingDetailsSummaryLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });

        photoPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (photoPager.getMeasuredHeight() > 0) {
                    photoPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // Media buttons depend on the scan and video info that the home details view model
        // exposes.
        setupMediaButtons();
        appReviewUseCase.onLDPViewed();

        // The subclass inflates the lower sections into the sub-layout, and onInflateFinished
        // binds them. The premier banner is only for pages other than off-market and recently
        // sold.
        if (hasScrollView) {
            inflateBelowTheFoldLayout(listingDetailsSubLayout);

            if (!isOmdpOrRsdp()) {
                PremierLdpCompose.bannerSetContent(premierBannerView, premierLdpViewModel);
            }
        }

        baseLayout.setAllowScrollEvents(true);

        // checkDatasourceRequirements runs in onCreate before baseLayout exists, so if that check
        // is still running in a region that blocks interaction, the touch block is applied here.
        if (isPendingDataSourceRequirements
                && getListing() != null
                && RegionVisibilityHelper.shouldBlockDPInteractionWhileCheckingDSRequirements(getListing().getCountryCode())) {
            baseLayout.setShouldBlockTouches(true);
        }

        avmController.onViewInflated(this, view);

        // Without a placeholder there is no factory, and the favorite and shortlist snackbars are
        // skipped.
        if (snackbarPlaceholder != null) {
            favoritesSnackbarFactory = new FavoritesSnackbarFactory(favoritesViewModel, snackbarPlaceholder, new FavoritesTracker(trackingController), displayUtil);
        }

        // Needs the view lifecycle, because its observer is bound to it.
        initializedMortgageCalculatorViewModel();

        // Both the shortlist icon and the result intent update on each event.
        favoritesViewModel.getShortlistEvents().observe(getViewLifecycleOwner(), new AddToShortlistEventObserver(
                favoritesSnackbarFactory,
                Arrays.asList(this::updateShortlistIcon, this::updateResultIntent)));

        // Any touch on the scroll view closes the media flyout; returning false lets the scroll
        // view handle the touch as usual.
        listingDetailsLayout.setOnTouchListener((v, event) -> {
            prominentMediaButtons.dismissFlyout();
            return false;
        });
        
        LdpRedesign.INSTANCE.styleAboveTheFold(view);

        // Chooses between the direct access footer and the standard sticky footer as tour state
        // arrives.
        initDirectAccess();

        showComposePriceSummary();
        // Urgency messaging is for active listings with the experiment on.
        if (shouldShowUrgencyMessaging()) {
            showComposeUrgencyMessagingBanner();
        }

        // With the new construction flag, the Compose footer is hidden while loading, shown when
        // data loads, and replaced by the classic tour footer otherwise. Without the flag or
        // without a footer view model, the classic footer shows.
        if (bouncer.isOn(Feature.ANDROID_NEW_CONSTRUCTION_MVP)) {
            LdpFooterViewModel ldpFooterViewModel = getLdpFooterViewModel();
            if (ldpFooterViewModel != null) {
                // Default to loading until we know otherwise
                setComposeFooter(true, true);
                ldpFooterViewModel.getUiLiveState().observe(getViewLifecycleOwner(), uiState -> {
                    if (uiState instanceof UiState.Loading || uiState instanceof UiState.Initialized) {
                        setComposeFooter(true, true);
                    } else {
                        // For example, UiState.DataLoaded gives setComposeFooter(true, false) and
                        // shows the Compose footer, while an error state gives (false, false) and
                        // the fallback.
                        setComposeFooter(uiState instanceof UiState.DataLoaded,false);
                    }
                });

                observeTourFooterEvents();
            } else {
                setComposeFooterFallback();
            }
        } else {
            setComposeFooterFallback();
        }
        // The tour insights and estimate view models can be missing while detached, so each
        // observer is guarded.
        TourInsightsViewModel tourInsightsViewModel = getTourInsightsViewModel();
        if (tourInsightsViewModel != null) {
            tourInsightsViewModel.getEvent().observe(getViewLifecycleOwner(), this::onTourInsightsEvent);
        }
        if (isTourInsightsContactAgentOn() && tourInsightsContactAgentViewModel != null) {
            tourInsightsContactAgentViewModel.getSubmittedEvent().observe(getViewLifecycleOwner(), this::onTourInsightsContactAgentSubmittedEvent);
        }
        RedfinEstimateViewModel redfinEstimateViewModel = getRedfinEstimateViewModel();
        if (isRedesignedRedfinEstimate() && redfinEstimateViewModel != null) {
            redfinEstimateViewModel.getEvent().observe(getViewLifecycleOwner(), this::onRedfinEstimateEvent);
        }
    }

    /**
     * isNewConstruction and the flag together select the Compose path. There, shouldHideFooter
     * hides both footers; otherwise the Compose footer shows if its view model exists. Every other
     * case shows the classic tour footer.
     */
    private void setComposeFooter(boolean isNewConstruction, boolean shouldHideFooter) {
        if (isNewConstruction && bouncer.isOn(Feature.ANDROID_NEW_CONSTRUCTION_MVP)) {
            if (shouldHideFooter) {
                tourFooterContainer.setVisibility(View.GONE);
                composeFooter.setVisibility(View.GONE);
            } else {
                LdpFooterViewModel ldpFooterViewModel = getLdpFooterViewModel();
                if (ldpFooterViewModel != null) {
                    tourFooterContainer.setVisibility(View.GONE);
                    composeFooter.setVisibility(View.VISIBLE);
                    TourLdpCompose.footerSetContent(composeFooter, getLdpFooterViewModel());
                } else {
                    setComposeFooterFallback();
                }
            }
        } else {
            setComposeFooterFallback();
        }
    }

    /**
     * Classic tour footer on, Compose footer off.
     */
    private void setComposeFooterFallback() {
        tourFooterContainer.setVisibility(View.VISIBLE);
        composeFooter.setVisibility(View.GONE);
    }

    /**
     * Needs the lower sections in place, because scrollToView is given the compact calculator
     * found there.
     */
    public void scrollToMortgagePaymentCalculator() {
        scrollToView(belowTheFoldRoot.findViewById(R.id.ldp_compact_mortgage_calculator));
    }

    /**
     * Fires a cold-start event only for launches flagged as app startup. Push notification
     * sources, prefetched or not, count as notifications, and any other source counts as a deep
     * link.
     */
    private void trackXDPColdStart() {
        if (getRedfinActivity() != null) {
            Intent intent = getRedfinActivity().getIntent();
            if (intent != null && intent.getBooleanExtra("com.garraro.android.activity.SplashScreenActivity.IS_STARTUP",false)) {
                LDPOpenSource ldpSource = (LDPOpenSource) (getArguments().getSerializable("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_LDP_OPEN_SOURCE"));
                if (ldpSource == LDPOpenSource.PUSH_NOTIFICATION || ldpSource == LDPOpenSource.PREFETCHED_PUSH_NOTIFICATION) {
                    coldStartTracker.fireColdStartEvent(ColdStartEvent.coldStartToXDPNotifications);
                }
                else {
                    coldStartTracker.fireColdStartEvent(ColdStartEvent.coldStartToXDPDeepLink);
                }
            }
        }
    }

    /**
     * Handles estimate events: editing home facts, opening another home's details page, or the
     * info icon. The info icon shows the same dialog or activity as
     * displayRedfinEstimateInfoDialog, but without tracking and with the web server from
     * HomeDetailsViewModel.
     */
    private void onRedfinEstimateEvent(RedfinEstimateViewModel.RedfinEstimateEvent event) {
        if (event instanceof RedfinEstimateViewModel.RedfinEstimateEvent.OnEditHomeFactsClicked) {
            editHomeFactsHelper.handleEditHomeFactsRequest(false);
        } else if (event instanceof RedfinEstimateViewModel.RedfinEstimateEvent.OnLaunchLdp) {
            CorgiHome home = ((RedfinEstimateViewModel.RedfinEstimateEvent.OnLaunchLdp) event).getHome();
            startActivity(ListingDetailsActivity.forHome(getContext(), home));
        } else if (event instanceof RedfinEstimateViewModel.RedfinEstimateEvent.InfoIconClick) {
            if (getRedfinActivity() == null) {
                return;
            }
            String findEstimatePath = "https://" + getHomeDetailsViewModel().getCurrentWebServer() + getCurrentHostedHome().getUrl();
            Long findEstimateListingId = getCurrentHostedHome().getPropertyId();
            Boolean shouldDisplayEditHomeFacts = shouldDisplayEditHomeFacts();

            if (displayUtil.isTablet()) {
                RedfinEstimateInfoFragment infoFragment = (RedfinEstimateInfoFragment) getFragmentManager().findFragmentByTag("redfinEstimateInfoFragment");
                if (infoFragment == null) {
                    infoFragment = RedfinEstimateInfoFragment.newInstance(findEstimatePath, findEstimateListingId, shouldDisplayEditHomeFacts);
                }
                else {
                    infoFragment.setPropertyArgs(findEstimatePath, findEstimateListingId, shouldDisplayEditHomeFacts);
                }
                infoFragment.show(getFragmentManager(), "redfinEstimateInfoFragment");
            }
            else {
                Intent intent = new Intent(getRedfinActivity(), RedfinEstimateInfoActivity.class);
                intent.putExtra("com.garraro.android.activity.RedfinEstimateInfoFragment.PROPERTYURL", findEstimatePath);
                intent.putExtra("com.garraro.android.activity.RedfinEstimateInfoFragment.PROPERTYID", findEstimateListingId);
                intent.putExtra("com.garraro.android.activity.RedfinEstimateInfoFragment.PROPERTYSTATUS", shouldDisplayEditHomeFacts);

                startActivityForResult(intent, ESTIMATE_INFO);
            }
        }
    }

    /**
     * Tour insights events. A tour click is handled like a tour button press, an agent click opens
     * agent details with the home's city, and talking to an agent opens either the contact-agent
     * sheet or the ask-an-agent form.
     */
    private void onTourInsightsEvent(TourInsightsContract.Event event) {
        if (event instanceof TourInsightsContract.Event.OnTourHomeClicked) {
            TourInsightsContract.Event.OnTourHomeClicked tourHomeClicked = (TourInsightsContract.Event.OnTourHomeClicked) event;
            onTourButtonClicked(new TourButtonClickEvent(tourHomeClicked.getInquirySource()));
        } else if (event instanceof TourInsightsContract.Event.OnAgentClicked) {
            TourInsightsContract.Event.OnAgentClicked agentClicked = (TourInsightsContract.Event.OnAgentClicked) event;
            AgentInfoDisplay agentInfo = agentClicked.getAgentInfo();
            askAQuestionViewDisplayController.displayAgentDetails(agentInfo.getAgentId(), agentInfo.getAgentFirstName(), agentInfo.getAgentUrl(), agentInfo.isRedfinAgent(), null, currHome.getAddress() != null ? currHome.getAddress().getCity() : "", null);
        } else if (event instanceof TourInsightsContract.Event.OnTalkToAgentClicked) {
            TourInsightsContract.Event.OnTalkToAgentClicked talkToAgentClicked = (TourInsightsContract.Event.OnTalkToAgentClicked) event;
            AgentInfoDisplay agentInfo = talkToAgentClicked.getAgentInfo();
            InquirySource inquirySource = talkToAgentClicked.getInquirySource();
            long noteId = talkToAgentClicked.getNoteId();

            // The bottom sheet is used only with the contact-agent experiment on and the agent
            // flag checked here set; otherwise the regular ask-an-agent form opens with the
            // event's inquiry source.
            if (isTourInsightsContactAgentOn() && agentInfo.isRedfinAgent()) {
                showTourInsightsMessageAgentBottomSheet(agentInfo.getAgentId(), agentInfo.getAgentFirstName(), currHome, inquirySource, noteId);
            } else {
                askAQuestionViewDisplayController.openAskAnAgent(agentInfo.getAgentId(), null, agentInfo.isRedfinAgent(), false, null, false, currHome.isActivish(), null, inquirySource, false);
            }
        }
    }

    /**
     * Results from the contact-agent sheet. A sign-in request runs login and hands the login back
     * to the view model; a finished flow shows a success or apology dialog whose OK button may
     * refresh the listing.
     */
    private void onTourInsightsContactAgentSubmittedEvent(TourInsightsContactAgentContract.Event event) {

        if (event instanceof TourInsightsContactAgentContract.Event.AttemptSignIn) {
            attemptLogin(SignInReason.TOUR_CHECKOUT_HAVE_WE_MET, RegistrationReason.TOUR_HOME, "tour_insights_contact_dialog", "submit_button", new LoginCallback() {
                @Override
                public void onLoginResult(boolean isLoggedIn, Login login) {
                    tourInsightsContactAgentViewModel.onSuccessfulLogin(login);
                }
            });

        } else if (event instanceof TourInsightsContactAgentContract.Event.FinishContactAgentFlow) {
            TourInsightsContactAgentContract.Event.FinishContactAgentFlow data = (TourInsightsContactAgentContract.Event.FinishContactAgentFlow) event;

            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            // The title depends on success. The message uses the agent name on success, and
            // otherwise depends on whether an agent was involved.
            dialog.setTitle(data.getSuccess() ? R.string.tour_insights_submit_success : R.string.tour_insights_submit_sorry);
            if (data.getSuccess()) {
                dialog.setMessage(getString(R.string.tour_insights_submit_success_message, tourInsightsContactAgentViewModel.getAgentName()));
            } else {
                if (data.getHasAgent()) {
                    dialog.setMessage(R.string.tour_insights_submit_sorry_message);
                } else {
                    dialog.setMessage(R.string.tour_insights_generic_error);
                }
            }

            dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Refreshes only when the finished flow asks for it.
                    if (data.getRefreshDp()) {
                        refreshListingData();
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Routes builder footer events to the builder ask-a-question form, a phone call, or the
     * builder tour checkout. It needs a footer view model and a listing ID; without either,
     * nothing is observed.
     */
    private void observeTourFooterEvents() {
        LdpFooterViewModel ldpFooterViewModel = getLdpFooterViewModel();
        Long id = currHome != null ? currHome.getListingId() : null;
        if (ldpFooterViewModel != null && id != null) {
            ldpFooterViewModel.getEvents().observe( getViewLifecycleOwner(), ldpFooterEvent -> {
                if (ldpFooterEvent instanceof LdpFooterViewModel.Event.Builder) {
                    LdpBuilderFooterViewModel.Event event = ((LdpFooterViewModel.Event.Builder) ldpFooterEvent).getEvent();

                    if (event instanceof LdpBuilderFooterViewModel.Event.AskAQuestionRequest) {
                        startActivity(BuilderAaqFormActivity.IntentBuilder.build(requireContext(), id, InquirySource.LDP_BOTTOM_TOUR_AR_PAGE.getId()));
                    } else if (event instanceof LdpBuilderFooterViewModel.Event.CallRequest) {
                        LdpBuilderFooterViewModel.Event.CallRequest data = (LdpBuilderFooterViewModel.Event.CallRequest) event;
                        startActivity(ContactIntentBuilder.buildCallIntent(data.getPhoneNumber()));
                    } else if (event instanceof LdpBuilderFooterViewModel.Event.TourRequest) {
                        // The checkout gets the display street address, and pageType must be set.
                        String address = VisibilityHelper.buildStreetAddressString(currHome.getAddress());

                        Intent builderTourIntent = BuilderTourCheckoutActivity.IntentBuilder.build(
                                requireContext(),
                                currHome.getListingId(),
                                InquirySource.LDP_BOTTOM_TOUR_AR_PAGE.getId(),
                                currHome.getPropertyId(),
                                pageType.getDetailsPageType(),
                                address,
                                "",
                                false
                        );
                        startActivity(builderTourIntent);
                    }
                }
            });
        }
    }

    /**
     * Like the other scrollTo methods, needs the lower sections in place.
     */
    public void scrollToKeyDetails() {
        scrollToView(belowTheFoldRoot.findViewById(R.id.compose_key_details_section));
    }

    public void scrollToAskAQuestion() {
        scrollToView(belowTheFoldRoot.findViewById(R.id.aaq_section_header));
    }

    public void scrollToTourSection() {
        scrollToView(belowTheFoldRoot.findViewById(R.id.ldp_tour_card));
    }

    /**
     * Connects tour state to the sticky footer. The unified tour state chooses direct access or
     * the standard footer, and the user's location state chooses the locked or unlocked direct
     * access footer and may open the direct access card once by itself.
     */
    private void initDirectAccess() {
        // Busy until a direct access footer is shown.
        if(daSelfTourIdlingResource != null) {
            daSelfTourIdlingResource.setIdleState(false);
        }

        UnifiedTourViewModel unifiedTourViewModel = getUnifiedTourViewModel();

        unifiedTourViewModel.getUnifiedTourState().observe(getViewLifecycleOwner(), unifiedTourState -> {
            // Hidden first, so each new state starts from no footer.
            tourFooterController.hideStickyFooter();

            UnifiedTourViewModel.DirectAccessState daState = unifiedTourState.getDirectAccessState();

            boolean isDaEnabled = daState instanceof UnifiedTourViewModel.DirectAccessState.Enabled;

            // Direct access hands its home, location and info to the shared DA view model, whose
            // location state drives the footer below; otherwise the standard footer is rendered.
            if (isDaEnabled) {
                daViewModel.setHome(((UnifiedTourViewModel.DirectAccessState.Enabled) daState).getHome(), ((UnifiedTourViewModel.DirectAccessState.Enabled) daState).getHomeLocation(), ((UnifiedTourViewModel.DirectAccessState.Enabled) daState).getDirectAccessInfo());
            } else {
                renderStickyFooter();
            }

            // Popularity messaging gets the direct access flag and the live location state.
            getPopularityMessagingViewModel().fetchInitialState(
                    isDaEnabled,
                    LiveDataExtKt.toFlowable(daViewModel.getLocationState()));
        });

        daViewModel.getLocationState().observe(getViewLifecycleOwner(), locationStatus -> {
            // Not at the home shows the self-tour footer, and at the home shows the unlock footer.
            // Other states leave the footer as it is.
            if (locationStatus instanceof UserLocationStatus.NotAtTheHome) {
                showDirectAccessStickyFooter(false, ((UserLocationStatus.NotAtTheHome) locationStatus).getHome().getListingId());
            } else if (locationStatus instanceof UserLocationStatus.AtTheHome) {
                showDirectAccessStickyFooter(true, ((UserLocationStatus.AtTheHome) locationStatus).getHome().getListingId());
            }

            Bundle extras = getArguments();

            if (extras != null) {
                boolean isDirectAccessAutoLaunch = extras.getBoolean("extra.isDirectAccessAutoLaunch", false);

                // The argument is reset after the first launch, so later location updates do not
                // open the card again.
                if (isDirectAccessAutoLaunch) {
                    String inquiryPlatform = extras.getString("extra.directAccessAutoLaunchInquiryPlatform");
                    int inquirySourceId = extras.getInt("extra.directAccessAutoLaunchInquirySource", -1);

                    // Both the platform and a source ID other than -1 are needed; otherwise null
                    // is passed and showDirectAccessCard only logs.
                    InquiryData inquiryData = inquiryPlatform != null && inquirySourceId != -1
                            ? new InquiryData(inquiryPlatform, inquirySourceId)
                            : null;

                    showDirectAccessCard(inquiryData);
                    extras.putBoolean("extra.isDirectAccessAutoLaunch", false);
                }
            }
        });
    }

    /**
     * Each successful shortlist add sets the shortlisted icon; other events are left to the
     * snackbar.
     */
    private void updateShortlistIcon(FavoritesEvents.AddToShortlistEvent event) {
        if (event instanceof FavoritesEvents.AddToShortlistEvent.Success) {
            actionWidgetViewDisplayController.setShortlistedIcon();
        }
    }

    /**
     * On success, reports favorite type 1 and shortlisted to the caller.
     */
    private void updateResultIntent(FavoritesEvents.AddToShortlistEvent event) {
        if (event instanceof FavoritesEvents.AddToShortlistEvent.Success) {
            updateActivityResult(1, true);
        }
    }

    /**
     * Binds the sections shared by every page type to the inflated view. asyncInflaterRootView is
     * set before the flood risk and climate factor binders, which do nothing without it.
     */
    private void bindSharedBelowTheFoldViews(View view) {
        listingRemarksViewDisplayController.bindView(view);
        blockBoxViewDisplayController.bindView(view);
        minimapViewDisplayController.bindView(view);
        askAQuestionViewDisplayController.bindView(view);
        // The sale and tax history controller is created here with the inflated view, rather than
        // in initializeShareControllers.
        saleAndTaxHistoryViewDisplayController = new SaleAndTaxHistoryViewDisplayController(this, view, getHomeDetailsViewModel(), getSaleAndTaxHistoryViewModel(), visibilityHelper, bouncer);
        asyncInflaterRootView = view;
        bindFloodRiskDisplayControllerIfAble();
        climateFactorSetContentIfAble();
        walkScoreViewDisplayController.bindView(view);

        bindSchoolsSection(view);

        publicFactsViewDisplayController.bindView(view);

        // propertyTaxesViewDisplayController and commuteTimeViewDisplayController may be null, so
        // each is bound only when set.
        if(propertyTaxesViewDisplayController != null) {
            propertyTaxesViewDisplayController.bindView(view);
        }

        mlsDisclaimerDisplayController.bindView(view);

        // Creates the estimate controller on first use.
        getEstimateSectionViewDisplayController().bindView(view);

        if(commuteTimeViewDisplayController != null){
            commuteTimeViewDisplayController.bindView(view);
        }
    }

    /**
     * Shows the Compose schools section and its divider, and passes the page tracking name to the
     * schools view model.
     */
    private void bindSchoolsSection(View view) {
        ComposeView viewFromInterface = view.findViewById(R.id.new_ldp_schools);
        viewFromInterface.setVisibility(View.VISIBLE);
        view.findViewById(R.id.new_ldp_schools_divider).setVisibility(View.VISIBLE);
        schoolsItemViewModel.setSchoolPageTrackingName(getTrackingPageName());
        ListingDetailsComposeBridge.INSTANCE.setSchoolsContent(viewFromInterface, schoolsItemViewModel);
    }

    /**
     * Classic flood risk section, used only when the climate factor flag is off. It runs from
     * bindSharedBelowTheFoldViews and from the view lifecycle observer, and acts only once both
     * the root view and the lifecycle owner are present.
     */
    private void bindFloodRiskDisplayControllerIfAble() {
        if (bouncer.isOn(Feature.ANDROID_CLIMATE_FACTOR_INCL_FLOOD)) return;
        if (asyncInflaterRootView != null && viewLifecycleOwner != null) {
            floodRiskViewDisplayController = new FloodRiskViewDisplayController(this, asyncInflaterRootView, getFloodRiskViewModel());
        }
    }

    /**
     * Climate factor counterpart, used only with the flag on. It fills and shows the Compose
     * climate section found in belowTheFoldRoot.
     */
    private void climateFactorSetContentIfAble() {
        if (!bouncer.isOn(Feature.ANDROID_CLIMATE_FACTOR_INCL_FLOOD)) return;
        if (asyncInflaterRootView != null && viewLifecycleOwner != null) {
            ClimateFactorViewModel climateFactorViewModel = getClimateFactorViewModel();
            ComposeView viewFromInterface = belowTheFoldRoot.findViewById(R.id.compose_climate_factor_section);
            ClimateFactorLdpCompose.setContent(viewFromInterface, climateFactorViewModel);
            viewFromInterface.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared sections first, then the subclass's sections, on the same view.
     */
    private void bindBelowTheFoldViews(View view) {
        bindSharedBelowTheFoldViews(view);
        bindDpSpecificBelowTheFoldViews(view);
    }

    /**
     * AsyncLayoutInflater callback. It is skipped if the fragment is leaving; otherwise it binds
     * the sections, drops the border under the minimap, attaches the layout, marks it inflated and
     * idle, styles it, and fills the Compose sections.
     */
    @Override
    public void onInflateFinished(View view, int resid, ViewGroup parent) {
        if(isDetached() || isRemoving())
            return;

        // Assigned before binding, because the climate factor binder searches it.
        belowTheFoldRoot = (LinearLayout)view;
        bindBelowTheFoldViews(view);
        // Runs on the inflated children before the layout is attached.
        removeSectionTopBorderBelowMiniMap();
        parent.addView(belowTheFoldRoot);
        belowTheFoldInflated = true;

        if (belowTheFoldInflatedIdlingResource != null) {
            belowTheFoldInflatedIdlingResource.setIdleState(true);
        }

        LdpRedesign.INSTANCE.styleBelowTheFold(belowTheFoldRoot);

        // Key details, listed-by and the ask-a-question scroll need the listing info view model,
        // which exists only with the mortgage entry-point flag.
        if (listingInfoViewModel != null) {
            if (homeDetailsViewModel != null) {
                showComposeKeyDetails();
                ComposeView listedByComposeView = belowTheFoldRoot.findViewById(R.id.compose_listed_by);
                JavaListedByUIHelper.showCompose(listedByComposeView, homeDetailsViewModel);
            }

            askAQuestionUsingQueryParam();
        }

        showComposeTourInsights();

        if(isRedesignedRedfinEstimate()) {
            showComposeRedfinEstimate();
        }
    }

    /**
     * Hides the native key details and fills the Compose version. Its three callbacks open the
     * mortgage customize screen, or scroll to the calculator for the revamp variant; open the
     * estimate info dialog; and open sign-in.
     */
    private void showComposeKeyDetails() {
        belowTheFoldRoot.findViewById(R.id.ldp_native_key_details_layout).setVisibility(View.GONE);
        ComposeView keyDetailsCompose = belowTheFoldRoot.findViewById(R.id.compose_key_details_section);
        JavaKeyDetailsUIHelper.showCompose(keyDetailsCompose, listingInfoViewModel,
                () -> {
                    if (mortgageCalculatorViewDisplayController != null) {
                        mortgageCalculatorViewDisplayController.openMortgageCalculatorCustomizeFragment();
                    } else {
                        if (bouncer.isOnAndOfVariant(Feature.LDP_PAYMENT_CALC_REVAMP_ANDROID_V2)){
                            scrollToMortgagePaymentCalculator();
                        }
                    }
                    return Unit.INSTANCE;},
                () -> {
                    displayRedfinEstimateInfoDialog();
                    return Unit.INSTANCE;},
                () -> {
                    launchSigninScreen(SignInReason.getDefault(), RegistrationReason.UNLOCK_LISTING_CONTENT, "basic_info", "prop_details_sign_in");
                    return Unit.INSTANCE;});
    }

    /**
     * Skipped while detached or without a tour insights view model.
     */
    private void showComposeTourInsights() {
        TourInsightsViewModel tourInsightsViewModel = getTourInsightsViewModel();
        if (!isDetached() && tourInsightsViewModel != null) {
            JavaTourInsightsUIHelper.showCompose(belowTheFoldRoot.findViewById(R.id.compose_tour_insights_section), tourInsightsViewModel);
        }
    }

    /**
     * Hides the native estimate section and fills the Compose one, or only logs when the view
     * model or the view is missing.
     */
    private void showComposeRedfinEstimate(){
        belowTheFoldRoot.findViewById(R.id.redfin_estimate_section).setVisibility(View.GONE);
        RedfinEstimateViewModel redfinEstimateViewModel = getRedfinEstimateViewModel();
        View tourInsightsComposeView = belowTheFoldRoot.findViewById(R.id.compose_redfin_estimate_section);

        if (!isDetached() && redfinEstimateViewModel !=null && tourInsightsComposeView != null) {
            JavaRedfinEstimateUIHelper.showCompose(belowTheFoldRoot.findViewById(R.id.compose_redfin_estimate_section), redfinEstimateViewModel);
        } else {
            Logger.d("redfin.ldp", "composeView is null");
        }
    }

    // Drops the top border of the section that directly follows a visible minimap
    private void removeSectionTopBorderBelowMiniMap() {
        // With one child or none there is nothing after a minimap. Only the first visible minimap
        // is handled, and nothing changes when it is the last child.
        int childCount = belowTheFoldRoot.getChildCount();
        if (childCount <= 1) {
            return;
        }

        for (int i = 0; i < childCount; i++) {
            View child = belowTheFoldRoot.getChildAt(i);
            // For example, children [remarks, minimap, schools] with the minimap visible: schools
            // loses its background and the method returns.
            if (child.getId() == minimapViewDisplayController.getRootViewId() && child.getVisibility() == View.VISIBLE) {
                int nextIndex = i + 1;
                if (nextIndex < childCount) {
                    belowTheFoldRoot.getChildAt(nextIndex).setBackground(null);
                    return;
                }
            }
        }
    }

    /**
     * Sets up everything that does not need views: the tablet parent callback, transition hooks,
     * argument flags, the home, view models and observers, helpers, controllers and the first data
     * fetch. A missing home finishes the activity and ends the method here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets need the parent fragment to implement ListingDetailsFragmentCallback;
        // attachToParentFragment throws if it does not.
        if (displayUtil.isTablet()) {
            attachToParentFragment(getParentFragment());
        }

        requireRedfinActivity().setActivityTransitionEventListener(this);
        // On exit to the gallery, the current pager page becomes the only shared element, named
        // with its position so onActivityReenter can match it on return.
        requireActivity().setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                int position = photoPager.getCurrentItem();
                View item =  photoPager.findViewWithTag(position);

                if (item != null) {
                    // A page that is not itself an image uses its inner async image view when it
                    // has one.
                    if (!(item instanceof ImageView)) {
                        ImageView im = item.findViewById(R.id.image_view_async_image_view);

                        if (im != null) {
                            item = im;
                        }
                    }

                    item.setTransitionName("sharedPhotoTransitionName" + position);
                    sharedElements.clear();
                    sharedElements.put("sharedPhotoTransitionName" + position, item);
                }
            }
        });

        // Hide the activity title
        requireActivity().setTitle("");
        setHasOptionsMenu(true);
        // These argument keys are the literal values of the matching EXTRA and KEY constants
        // above.
        hideTourBar = getArguments().getBoolean("com.garraro.android.listingDetailsHideTourBar", false);
        scheduleTourFromFavorites = getArguments().getBoolean("com.garraro.android.fromFavorites", false);
        shouldGoToTour = getArguments().getBoolean("com.garraro.android.goToTour", false);
        cameFromOHSEntry = getArguments().getBoolean("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_OHS_LIST_ENTRY", false);
        homeCardPhotoIndex = getArguments().getInt("com.garraro.android.fragment.ListingDetailsFragment.LISTING_HOMECARD_PHOTO_INDEX_KEY", 0);
        cameFromOwnerVerification = getArguments().getBoolean("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_OWNER_VERIFIED", false);

        IHome home = null;
        // Saved state wins over the arguments, so a recreated fragment shows the home it last had,
        // including any copy swapped in by refreshWithHome.
        if (savedInstanceState != null && savedInstanceState.containsKey("com.garraro.android.savedHomeKey")){
            try {
                home = savedInstanceState.getParcelable("com.garraro.android.savedHomeKey");
            } catch (Exception ex) {
                Logger.exception(ex);
            }

            if (home == null) {
                Logger.exception(new NullPointerException("Null home on LDP"));
                Logger.exception("redfin.ldp", "Failed to load current home from savedInstanceState in ListingDetailsFragment. Value was null. ");
                // Finishes without initializing the rest; onStart shows the error dialog if
                // currHome is still null.
                requireActivity().finish();
                return;
            }

            // Sets currHome before any view model getter runs, because their factories read it.
            trackCurrentHome(home);
        } else {
            try {
                home = getArguments().getParcelable("com.garraro.android.savedHomeKey");
            } catch (Exception ex) {
                Logger.exception(ex);
            }

            if (home == null) {
                Logger.exception(new NullPointerException("Null home on LDP"));
                Logger.exception("redfin.ldp", "Failed to load current home from arguments in ListingDetailsFragment. Value was null. ");
                requireActivity().finish();
                return;
            }

            trackCurrentHome(home);
        }

        // Order matters here: favorites before its observers, home details before the schools view
        // model that links to it, and editHomeFactsHelper before the controllers that use it.
        initializeFavoritesViewModel();
        initializeFavoritePropertyViewModel();
        initializeOwnerPhotoUploadViewModel();
        // The home details view model already exists from trackCurrentHome, and the provider
        // returns that same instance.
        initializeHomeDetailsViewModel();
        initializeSchoolsItemViewModel();
        initializePropertyHistoryViewModel();
        initializeOpenHouseViewModel();
        initializedaViewModel();
        initializeTourInsightsContactAgentViewModel();
        initializeCommuteListViewModel();
        initializeTourCtaViewModel();
        initializeMortgageRatesViewModel();
        initializeLdpStickyFooterButtonViewModel();
        // Needs favoritesViewModel from above.
        favoriteHomeUsingQueryParam();

        // Cleared in onDestroy.
        facebookLoginUtil = new FacebookLoginUtil(requireActivity(),requireRedfinActivity().getActivityResultFlowable(), getResources(), null, statsD);

        editHomeFactsHelper = new EditHomeFactsHelper(this,
                currHome.getPropertyId(),
                webviewHelper,
                AnalyticsDetailsPageType.getPageTypeForHome(currHome, Login.getAccessLevel(loginManager.getCurrentLogin())).analyticsDescription,
                ownerVerificationRepository
                );

        // Observers are registered before fetchData starts the loads they follow.
        observeLifecycle();
        observeViewModels();
        listingDetailsTracker.resetIsDpLoadTimeTracked();
        // Controllers come before fetchData, which gives the commute use case to the commute
        // controller created here.
        initializeControllers();
        fetchData();
    }

    /**
     * Activity-scoped, so other fragments of this activity share the same instance.
     */
    private void initializedaViewModel(){
        daViewModel = new ViewModelProvider(requireActivity())
                .get(DAViewModel.class);
    }

    private void initializeTourInsightsContactAgentViewModel(){
        tourInsightsContactAgentViewModel = new ViewModelProvider(requireActivity()).get(TourInsightsContactAgentViewModel.class);
    }

    private void initializeTourCtaViewModel() {
        tourCtaViewModel = new ViewModelProvider(requireActivity()).get(TourCtaViewModel.class);
    }

    /**
     * Fragment-scoped, unlike the activity-scoped view models above.
     */
    private void initializeLdpStickyFooterButtonViewModel() {
        ldpStickyFooterButtonViewModel = new ViewModelProvider(this).get(LdpStickyFooterButtonViewModel.class);
    }

    private void initializeCommuteListViewModel(){
        commuteListViewModel = new ViewModelProvider(this).get(CommuteListViewModel.class);
    }

    private void initializeMortgageRatesViewModel(){
        mortgageRatesViewModel = new ViewModelProvider(this).get(MortgageRatesViewModel.class);
    }

    private void initializeListingInfoViewModel() {
        listingInfoViewModel = new ViewModelProvider(this).get(ListingInfoViewModel.class);
        // The tracking name depends on the home and the access level at this moment.
        listingInfoViewModel.setPageTrackingName(this.getTrackingPageName());
    }

    private void initializedMortgageCalculatorViewModel() {
        // Activity-scoped and built with the display and stats dependencies. Calculator events
        // show the saved snackbar through onMortgageCalculatorUpdated.
        ViewModelProvider.Factory viewModelFactory = new MortgageCalculatorSharedViewModel.Factory(displayUtil ,statsDUseCase);
        calculatorSharedViewModel =
                new ViewModelProvider(
                        requireActivity(), viewModelFactory
                ).get(MortgageCalculatorSharedViewModel.class);
        observeCalculatorSharedViewModel();
    }

    private void observeCalculatorSharedViewModel(){
        calculatorSharedViewModel.getEvents().observe(getViewLifecycleOwner(), data -> onMortgageCalculatorUpdated(true));
    }

    private void observeLifecycle() {
        // Runs for each new view lifecycle owner and retries the bindings that need one.
        getViewLifecycleOwnerLiveData().observe(this, viewLifecycleOwner -> {
            this.viewLifecycleOwner = viewLifecycleOwner;
            bindFloodRiskDisplayControllerIfAble();
            climateFactorSetContentIfAble();
        });
    }

    /**
     * Registers observers on the fragment lifecycle, so they survive view recreation:
     * ask-a-question states and builder requests, media buttons and their events, parcel bounds
     * that start the flood fetch, climate factor clicks, schools data, and tour CTA texts.
     */
    private void observeViewModels() {
        getAskAQuestionViewModel().getState().observe(this, this::handleAskAnAgentResult);
        getAskAQuestionViewModel().getOpenAskTheBuilderEvent().observe(this, data -> showAskTheBuilder(data.getBuilderName(), data.getStreetAddress(), data.getInquirySource(), data.getListingType()));
        HomeMediaViewModel homeMediaViewModel = getHomeMediaViewModel();

        // Media browser info is used to compute media buttons and the scan setup only when the
        // home has a virtual tour.
        if (homeMediaViewModel.getHasVirtualTour()) {
            getHomeDetailsViewModel().getMediaBrowserInfo().observe(this, mediaBrowserInfoLce -> {
                if (mediaBrowserInfoLce instanceof HomeDetails.Some) {
                    MediaBrowserInfo mediaBrowserInfo = ((HomeDetails.Some<MediaBrowserInfo>) mediaBrowserInfoLce).getValue();

                    homeMediaViewModel.calculateMediaButtons(mediaBrowserInfo, redfinYouTubeService.isYouTubeAvailableAndMinimumSupportedVersion());

                    String scanUrl = mediaBrowserInfo.getScanUrlIfExists();

                    // The scan viewer is set up only for a non-empty scan URL and a present home.
                    if (scanUrl != null && !scanUrl.isEmpty() && currHome != null) {
                        matterportHelper.setup(
                                scanUrl,
                                homeMediaViewModel.getMatterportTitle(),
                                currHome.getPropertyId(),
                                currHome.getListingId()
                                );
                    }
                }
            });
        }

        // Prominent media buttons show only when the list is non-empty.
        getHomeMediaViewModel().getMediaButtons().observe(this, mediaButtons -> {
            if (mediaButtons != null && mediaButtons.size() != 0) {
                prominentMediaButtons.setVisibility(View.VISIBLE);
                prominentMediaButtons.init(mediaButtons, trackingController);
            } else {
                prominentMediaButtons.setVisibility(View.GONE);
            }
        });

        getHomeMediaViewModel().getMediaButtonEvents().observe(this, event -> {
            if (event instanceof HomeMediaViewModel.MediaButtonEvent.OpenPhotoGallery) {
                // The gallery opens on the pager's current page, with that page's view as the
                // transition source.
                launchPhotoGallery(photoPager.findViewWithTag(photoPager.getCurrentItem()), photoPager.getCurrentItem(), getHomeDetailsViewModel().getScanInfo(), getHomeDetailsViewModel().getVideoInfo());
            } else if (event instanceof HomeMediaViewModel.MediaButtonEvent.OpenMatterport) {
                matterportHelper.start(requireActivity());
            } else if (event instanceof HomeMediaViewModel.MediaButtonEvent.OpenStreetView) {
                openFullScreenStreetView();
            } else if (event instanceof HomeMediaViewModel.MediaButtonEvent.OpenVideo) {
                HomeMediaViewModel.MediaButtonEvent.OpenVideo openVideo =
                        (HomeMediaViewModel.MediaButtonEvent.OpenVideo) event;

                VideoInfo videoInfo = openVideo.getVideoInfo();
                VideoInfoUtil.INSTANCE.openVideo(videoInfo, requireActivity(), redfinYouTubeService);
            }
        });

        // Flood info is fetched with the parcel bounds when they load, or without them when
        // loading the bounds fails.
        getHomeDetailsViewModel().getParcelBounds().observe(this, lce -> {
            if (lce instanceof HomeDetails.Some) {
                ParcelBoundsResult result = ((HomeDetails.Some<ParcelBoundsResult>) lce).getValue();

                compositeDisposable.add(
                        homeUseCase.getFloodInfo(currHome, result)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::onFloodDataReceived)
                );
            } else if (lce instanceof HomeDetails.Error) {
                compositeDisposable.add(homeUseCase.getFloodInfo(currHome)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onFloodDataReceived));
            }
        });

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

        getHomeDetailsViewModel().getSchoolsAndDistrictsInfo().observe(this, data -> {
            getSchoolsItemViewModel().updateSchoolsAndDistrictsItem(data);
        });
        getSchoolsItemViewModel().getSchoolDetailsPageData().observe(this, data -> {
            if (data instanceof SchoolDetailsPage.ShowDetailsPage) {
                SchoolDetailsPage.ShowDetailsPage schoolDetailsPageShown = (SchoolDetailsPage.ShowDetailsPage) data;
                startActivity(SchoolDetailsPageActivity.IntentBuilder.buildIntent(requireContext(),
                        schoolDetailsPageShown.getSchoolDetailsPageData(), getTrackingPageName(),
                        currHome));
            }
        });

        // tourFooterController is built in onViewCreated. These events reach the observer only
        // once the fragment is started, which comes after onViewCreated.
        tourCtaViewModel.getTourCtaEvent().observe(this, tourCtaType -> {
            tourFooterController.updateFooterTexts(tourCtaType);
        });
    }

    /**
     * Receives the flood result and error as a pair. It stores the result, even a null one, and
     * passes it to the flood risk view model and then to the minimap.
     */
    private void onFloodDataReceived(FloodInfo floodInfo, Throwable t) {
        // Errors are only logged; the flood info result is passed on either way
        if (t != null) {
            Logger.d("redfin.ldp", "No flood info available: " + t.getMessage());
        }

        getFloodRiskViewModel().onFloodInfoResult(floodInfo);
        this.floodInfo = floodInfo;
        notifyMinimapOfFloodInfoIfNeeded();
    }

    /**
     * Forwards flood info to the minimap at most once, after both exist. It is called when the
     * minimap controller is created and when flood info arrives, so either order works.
     */
    private void notifyMinimapOfFloodInfoIfNeeded() {
        if (minimapViewDisplayController == null || minimapViewDisplayControllerNotifiedOfFloodInfo || floodInfo == null) {
            return;
        }

        addDisposable(
                mobileConfigUseCase.getCurrentMobileConfig()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                mobileConfig -> {
                                    minimapViewDisplayController.onFloodInfoReceived(floodInfo, mobileConfig);
                                    // Set only after delivery, so a failed config fetch lets a
                                    // later call try again.
                                    minimapViewDisplayControllerNotifiedOfFloodInfo = true;
                                },
                                Logger::exception
                        )
        );
    }

    public String getAgentPhoneContact() {
        return askAQuestionViewDisplayController.getAgentPhoneContact();
    }

    /**
     * Creates the header and shared section controllers. It needs an activity; without one,
     * nothing is created.
     */
    private void initializeShareControllers() {
        if (getRedfinActivity() == null) {
            return;
        }

        // Favorite action for the banner: login, then toggle, without the tracking and override
        // that handleFavorite adds.
        Runnable clickFavorite = () -> doWhenLoggedIn(SignInReason.HOME_FAVE, RegistrationReason.ADD_FAVORITE, "action_bar", "favorite_button", new LoginCallback() {
            @Override
            public void onLoginResult(boolean loggedIn, Login login) {
                postSignIn();
                disableFavoriteButton();
                favoritesViewModel.onToggleFavorite(currHome, currHome.getFavoriteType() != null ? currHome.getFavoriteType() : 0);
            }
        });

        avmController = new LDPAvmController(
                getResources(), trackingController, visibilityHelper,
                redfinEstimateOnclickListener,
                joinToSeeRedfinEstimateListener,
                redfinEstimateNotAvailableListener,
                bouncer
        );
        bannerViewDisplayController = new BannerViewDisplayController(this, getHomeDetailsViewModel(), getAskAQuestionViewModel(), clickFavorite);
        actionWidgetViewDisplayController = new ActionBarViewDisplayController(this, getHomeDetailsViewModel(), getAskAQuestionViewModel(), ownerPhotoUploadViewModel, ownerVerificationRepository);
        listingRemarksViewDisplayController = new ListingRemarksViewDisplayController(this, getHomeDetailsViewModel(), getAskAQuestionViewModel());
        blockBoxViewDisplayController = new BlockBoxViewDisplayController(this, getHomeDetailsViewModel(), getAskAQuestionViewModel(),
                redfinUrlUseCase, outOfAreaUseCase, bouncer, builderUseCase);
        // Notifies the minimap of flood info that may have arrived first.
        initializeMinimapViewDisplayController();

        // The ask-a-question controller needs pageType, so it is computed here if onCreateView has
        // not run yet.
        if (pageType == null) {
            pageType = AnalyticsDetailsPageType.getPageTypeForHome(currHome, Login.getAccessLevel(loginManager.getCurrentLogin()));
        }

        askAQuestionViewDisplayController =
                new AskAQuestionViewDisplayController(this, getHomeDetailsViewModel(),
                        getAskAQuestionViewModel(), displayUtil, agentDisplayUtil,
                        loginManager, builderUseCase, currHome.getPropertyId(),
                        currHome.getListingId(), pageType, isOmdpOrRsdp(),
                        userHasPartnerAgentOrPendingAgentRequestUseCase,
                        bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_PARTNER_TOUR_CHECKOUT_Q2_2024));

        publicFactsViewDisplayController = new PublicFactsViewDisplayController(
                this,
                getHomeDetailsViewModel(),
                getAskAQuestionViewModel(),
                shouldDisplayEditHomeFacts(),
                editHomeFactsHelper
        );
        walkScoreViewDisplayController = new WalkScoreViewDisplayController(this, getHomeDetailsViewModel(), getAskAQuestionViewModel());
        mlsDisclaimerDisplayController = new MlsDisclaimerViewDisplayController(this, getHomeDetailsViewModel(), getAskAQuestionViewModel());
        commuteTimeViewDisplayController = new CommuteTimeViewDisplayController(this, getHomeDetailsViewModel(), getAskAQuestionViewModel(), commuteListViewModel, commuteItemViewModelFactory);
    }

    /**
     * Created on first use and reset in onDestroyView, so a new view gets a new controller. It
     * needs editHomeFactsHelper for the edit button.
     */
    public EstimateSectionViewDisplayController getEstimateSectionViewDisplayController() {
        if (this.estimateSectionViewDisplayController == null) {
            this.estimateSectionViewDisplayController = new EstimateSectionViewDisplayController(
                    this,
                    getHomeDetailsViewModel(),
                    getAskAQuestionViewModel(),
                    editHomeFactsHelper.getEditHomeFactsButtonListener(
                            "estimate_section",
                            "edit_home_facts_button"
                    ),
                    displayUtil,
                    homeSearchActivityTracker,
                    mobileConfigUseCase,
                    bouncer,
                    appState,
                    gISPersonalizationUseCase,
                    legacyRedfinForegroundLocationManager,
                    homeUseCase,
                    avmUseCase);
        }

        return this.estimateSectionViewDisplayController;
    }

    private void initializeMinimapViewDisplayController() {
        minimapViewDisplayController = new MinimapViewDisplayController(this, getHomeDetailsViewModel(), getAskAQuestionViewModel(), mobileConfigUseCase);
        notifyMinimapOfFloodInfoIfNeeded();
    }

    private void initializeSharedSearchViewDisplayController() {
        sharedSearchViewDisplayController = new SharedSearchViewDisplayController(this, getHomeDetailsViewModel(), getAskAQuestionViewModel());
    }

    /**
     * Starts the datasource requirement check for listings with a datasource ID. In regions that
     * require it, touches are blocked until the check ends; a missing CREA_TOS requirement opens
     * the terms screen, whose result is handled under ACCEPT_TOS_REQUEST.
     */
    private void checkDatasourceRequirements() {
        IListing listing = getListing();
        // Check whether this datasource requires the user to agree to terms or provide any other additional information
        if (listing != null && listing.getDatasourceId() != null) {
            isPendingDataSourceRequirements = true;
            if (baseLayout != null && RegionVisibilityHelper.shouldBlockDPInteractionWhileCheckingDSRequirements(listing.getCountryCode())) {
                baseLayout.setShouldBlockTouches(true);
            }
            long dataSourceId = listing.getDatasourceId();
            compositeDisposable.add(dataSourceRequirementsUseCase.getMissingRequirements(dataSourceId, DataSourceRequirementsContext.DP_PAGE_LOAD)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe((missingRequirements, throwable) -> {
                        isPendingDataSourceRequirements = false;
                        // Errors are logged and then treated like no missing requirements, which
                        // unblocks touches.
                        if (throwable != null || missingRequirements == null) {
                            Logger.exception(TAG, "Error retrieving missing requirements for datasource " + dataSourceId, throwable);
                        }
                        if (missingRequirements != null && missingRequirements.contains(DataSourceMissingRequirementType.CREA_TOS)) {
                            // Touches stay blocked until the terms result arrives.
                            startActivityForResult(AcceptTermsActivity.IntentBuilder.build(requireContext(), dataSourceId, R.string.crea_terms_of_service_text), ACCEPT_TOS_REQUEST);
                        } else if (baseLayout != null) {
                            baseLayout.setShouldBlockTouches(false);
                        }
                    }));
        }
    }

    /**
     * Shared controllers first, then the subclass's controllers.
     */
    private void initializeControllers() {
        initializeShareControllers();
        initializeDpSpecificControllers();
    }

    private void fetchSharedData() {
        initializeCommuteTimeViewModel();
    }

    /**
     * The datasource check first, then shared data, then the subclass's data.
     */
    private void fetchData() {
        this.checkDatasourceRequirements();
        this.fetchSharedData();
        this.fetchDpSpecificData();
    }

    /**
     * Re-attaches the gallery adapter that onStop detached and returns to the saved photo. A
     * missing home shows the error dialog instead.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (currHome == null) {
            showCurrHomeNullErrorDialog();
            return;
        }

        if (imagePagerAdapter != null) {
            photoPager.setAdapter(imagePagerAdapter);
            photoPager.setCurrentItem(homeCardPhotoIndex);
            trackPhotoImpression(homeCardPhotoIndex, false);
            // The counter is one-based: saved index 2 out of 10 photos shows 3 and 10.
            galleryCounter.setText(
                    getString(R.string.listing_details_photo_gallery_counter,
                            homeCardPhotoIndex + 1, imagePagerAdapter.getItemCount())
            );
        }

        // Owner verification opens edit home facts once, with the true flag, and then the flag is
        // cleared.
        if (cameFromOwnerVerification) {
            cameFromOwnerVerification = false;
            editHomeFactsHelper.handleEditHomeFactsRequest(true);
        }
    }

    /**
     * Saves the current photo and detaches the adapter while stopped; onStart restores both.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (photoPager != null) {
            // save the index of the last viewed photo
            homeCardPhotoIndex = photoPager.getCurrentItem();
            photoPager.setAdapter(null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this back under the same key when the fragment is recreated.
        outState.putParcelable("com.garraro.android.savedHomeKey", currHome);
    }

    /**
     * Resets the scroll view to full height and resizes the photo pager for the new screen shape
     * before the base class handles the change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ViewGroup.LayoutParams params = listingDetailsLayout.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        listingDetailsLayout.setLayoutParams(params);
        resizePhotoPager();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Makes the given home current. It pushes the home into the home-based view models, records it
     * as the recently searched home and last market, and marks its listing as viewed once.
     */
    private void trackCurrentHome(IHome currentHome) {
        this.currHome = currentHome;
        getUnifiedTourViewModel().setHome(currentHome);
        getHomeDetailsViewModel().setHome(currentHome);
        getHomeMediaViewModel().setHome(currentHome);
        getAskAQuestionViewModel().setHome(currentHome);
        if (currHome != null) {
            Logger.d(TAG, "Setting LDP current home - property ID = " + currHome.getPropertyId());
            appState.setRecentlySearchedHome(currHome);
            homeSearchUseCase.setLastUsedSearchMarketId(currHome.getMarketId());
            if (currHome.getBusinessMarketId() != null) {
                homeSearchUseCase.setLastUsedBusinessMarketId(currHome.getBusinessMarketId());
            }
            // Only homes not yet marked viewed. updateLastViewed below keeps a later call, such as
            // the one in refreshSharedData, from marking the listing again.
            if (currHome.getLastViewed() == null) {
                IListing listing = getListing();
                if (listing != null) {
                    // When logged in, tell the server that this listing was viewed
                    if (loginManager.getCurrentLogin() != null) {
                        // Failures of the viewed mark are only logged.
                        MarkListingViewedTask task = new MarkListingViewedTask(
                                listing.getListingId(),
                                getActivity(),
                                new FragmentStateCheckedCallback<ApiResponse<ResultMap>>(this) {
                                    @Override
                                    public void handleCallback(AbstractRedfinActivity activity, ApiResponse<ResultMap> results, Throwable throwable) {
                                        if (results != null) {
                                            if (results.getResultCode() != ApiResponse.Code.NO_ERROR) {
                                                Logger.exception("redfin", "Error marking listing as viewed: " + results.getErrorMessage());
                                            }
                                        } else {
                                            Logger.exception("redfin", "Error marking listing as viewed: NULL result");
                                        }
                                    }
                                });
                        task.execute();
                    }

                    // Cached even when logged out, with null stored under the listing ID.
                    appState.getRecentlyViewedHomesCache().put(listing.getListingId(), null);
                    currHome.updateLastViewed();
                }
            }
        }
    }

    @Override
    public IListing getListing() {
        return (currHome == null) ? null : currHome.getListing();
    }

    /**
     * Home params plus the photo number and whether that photo is censored. An index past the end
     * of the full-size list has no URL and reports is_censored as false.
     */
    private Map<String, String> getPhotoRiftParams(int photoIndex) {
        DisplayLevelValue<String> photoUrlForIndex = null;
        if (fullSizePhotoUrls.size() > photoIndex) {
            photoUrlForIndex = fullSizePhotoUrls.get(photoIndex);
        }

        Map<String, String> params = RiftUtil.getHomeParams(currHome);
        params.put("photo_num", String.valueOf(photoIndex));
        params.put("is_censored", String.valueOf(photoUrlForIndex != null && !photoUrlForIndex.isAccessible()));
        return params;
    }

    /**
     * No-op without a tracking controller.
     */
    private void trackPhotoImpression(int photoIndex, boolean photoSwiped) {
        if (trackingController != null) {
            Map<String, String> photoRiftParams = getPhotoRiftParams(photoIndex);

            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("media_browser_photo")
                    .target(photoSwiped ? "swiped_photo" : "photo")
                    .params(photoRiftParams)
                    .shouldSendToFA(false)  // not sent separately to FA
                    .build());
        }
    }

    /**
     * Applies a favorite request from the arguments. It does nothing without one, and toggles only
     * when the request differs from the current state: a request of false on a favorited home
     * unfavorites it after login, and true on the same home does nothing.
     */
    public void favoriteHomeUsingQueryParam() {
        Boolean favoriteQueryParam = (Boolean) getArguments().get("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_FAVORITE_QUERY_PARAM");
        if (favoriteQueryParam == null) {
            return;
        }

        // Null, or any type other than 1, counts as not favorited.
        Boolean isFavorited = currHome.getFavoriteType() != null ? currHome.getFavoriteType() == 1 : false;
        String requireLoginTarget = isFavorited ? "un_favorite_button" : "favorite_button";

        Map<String, String> homeRiftParams = RiftUtil.getHomeParams(currHome);
        homeRiftParams.put("mode", isFavorited ? "unfavorite" : "favorite");
        homeRiftParams.put("from_listing_updates", "true");

        if (isFavorited != favoriteQueryParam) {
            Runnable requireLoginFailureRunnable = () -> {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("action_bar")
                        .target(requireLoginTarget)
                        .params(homeRiftParams)
                        .clickResult("require_login")
                        .build());
            };

            LoginCallback postSignInLoginCallback = new LoginCallback() {
                @Override
                public void onLoginResult(boolean login, Login response) {
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("action_bar")
                            .target(requireLoginTarget)
                            .params(homeRiftParams)
                            .clickResult("success")
                            .build());

                    favoritesViewModel.onToggleFavorite(currHome, currHome.getFavoriteType() != null ? currHome.getFavoriteType() : 0);
                }
            };

            doWhenLoggedIn(SignInReason.HOME_FAVE, RegistrationReason.ADD_FAVORITE, "action_bar", requireLoginTarget, postSignInLoginCallback, requireLoginFailureRunnable);
        }
    }

    /**
     * Scrolls to ask-a-question when the arguments ask for it.
     */
    public void askAQuestionUsingQueryParam() {
        if (getArguments() != null && getArguments().getBoolean(EXTRA_ASK_A_QUESTION_QUERY_PARAM, false)) {
            scrollToAskAQuestionSectionWhenReady();
        }
    }

    /**
     * While the state is Loading, a one-shot observer waits for an agent or builder state, removes
     * itself and posts the scroll. If that state is already there, the scroll is posted now; other
     * states do nothing.
     */
    private void scrollToAskAQuestionSectionWhenReady() {
        if (askAQuestionViewModel != null && listingInfoViewModel != null) {
            AskAQuestionViewModel.State state = askAQuestionViewModel.getState().getValue();

            if (state instanceof AskAQuestionViewModel.State.Loading) {
                askAQuestionViewModel.getState().observe(this, new Observer<AskAQuestionViewModel.State>() {
                    @Override
                    public void onChanged(AskAQuestionViewModel.State state) {
                        if (state instanceof AskAQuestionViewModel.State.AskAnAgent ||
                                state instanceof AskAQuestionViewModel.State.AskTheBuilder) {
                            askAQuestionViewModel.getState().removeObserver(this);
                            listingInfoViewModel.postAskAQuestionScrollEvent();
                        }
                    }
                });
            } else if (state instanceof AskAQuestionViewModel.State.AskAnAgent ||
                    state instanceof AskAQuestionViewModel.State.AskTheBuilder) {
                listingInfoViewModel.postAskAQuestionScrollEvent();
            }
        }
    }

    @Override
    public String getLikelyUnderContractType() {
        return getTourDatePickerViewModel().getLikelyUnderContractType();
    }

    /**
     * Prepares the header area: refreshes disabled homes, invalidates the menu, sets up pager
     * preloading and the counter, sizes the pager, loads the gallery, sets the sign-in button,
     * tablet header, action widget and banner, then fetches ask-a-question status and sends the
     * page impression. Returns false when the home is missing.
     */
    protected boolean setupAboveTheFold() {
        if (currHome == null) {
            showCurrHomeNullErrorDialog();
            return false;
        }
        if (currHome.isDisabled()) {
            refreshListingData();
        }
        getActivity().supportInvalidateOptionsMenu();

        // Keeps two pages on each side alive.
        photoPager.setOffscreenPageLimit(2);

        setupFirstImageLoader();

        // Preloads one page ahead in the swipe direction as soon as a swipe passes 10% of a page,
        // once per swipe.
        photoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    boolean loadedNext = false;
                    boolean swipingRight = true;
                    int previousPosition = 0;
                    boolean firstSwipe = true;

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Right swipe: loading starts when the offset rises past 0.1 and re-arms
                        // when it drops back below it. For example, offsets 0.05, 0.2 and 0.6 load
                        // position + 1 once.
                        if (swipingRight) {
                            if (loadedNext && positionOffset < 0.1) {
                                loadedNext = false;
                            } else if (!loadedNext && positionOffset > 0.1) {
                                // Preload ahead of the page being swiped to
                                imagePagerAdapter.instantiatePhotoAndDownloadNext(photoPager, position + 1, true);
                                loadedNext = true;
                            }
                        } else {
                            // Left swipe: the offset falls from 1 toward 0, so loading starts
                            // below 0.9 and re-arms above it.
                            if (loadedNext && positionOffset > 0.9) {
                                loadedNext = false;
                            } else if (!loadedNext && positionOffset < 0.9) {
                                // Swiping left, preload backwards
                                imagePagerAdapter.instantiatePhotoAndDownloadNext(photoPager, position, false);
                                loadedNext = true;
                            }
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Direction of the next swipe: right if this is the start page or comes
                        // after the previous page. For example, 3 then 4 is right, and 4 then 2 is
                        // left.
                        swipingRight = position == homeCardPhotoIndex || previousPosition < position;
                        previousPosition = position;
                        if (galleryCounter.getVisibility() != View.VISIBLE) {
                            galleryCounter.setVisibility(View.VISIBLE);
                        }
                        galleryCounter.setText(getString(R.string.listing_details_photo_gallery_counter,
                                position + 1, midSizePhotoUrls.size()));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // While scrolling, the counter sits at 0.8 alpha; when idle it waits 500
                        // ms and then fades out over 300 ms.
                        galleryCounter.animate().cancel();
                        galleryCounter.setAlpha(0.8f);
                        if (state == ViewPager.SCROLL_STATE_IDLE) {
                            galleryCounter.animate()
                                    .alpha(0.0f)
                                    .setDuration(300)
                                    .setStartDelay(500)
                                    .start();
                        }
                        // Settling marks a finished swipe, and only the first one goes to FA.
                        if (state == ViewPager.SCROLL_STATE_SETTLING && trackingController != null) {
                            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                    .section("media_browser_photo")
                                    // On the first swipe we send a FA event
                                    .target(swipingRight ? "swipe_next_photo" : "swipe_prev_photo")
                                    .shouldSendToFA(firstSwipe)
                                    .build()
                            );
                            firstSwipe = false;
                        }
                    }
                }
        );

        // Sizing comes before the gallery load, so reloadGallery can pass the pager size to the
        // adapter.
        resizePhotoPager();

        populateData();

        showOrHideSignInButton();
        materialSignInButton.setOnClickListener(signinButtonListener);

        if (tabletHeader != null) {
            setupTabletHeader();
        }

        actionWidgetViewDisplayController.setData(null);
        actionWidgetViewDisplayController.bindView(listingDetailsSubLayout);

        // Sets icons now if the menu already exists; onCreateOptionsMenu repeats this otherwise.
        updateFavoriteAndXOutButton();

        listingDetailsLayout.setOnScrollChangedListener(this);

        bannerViewDisplayController.bindView(listingDetailsSubLayout);
        checkAskAnAgent();

        fragmentViewed();
        return true;
    }

    /**
     * Sends the page impression once the RIFT params are ready, with the FA page-view custom
     * dimensions. calledFragmentViewed is set even when tracking is unavailable.
     */
    @Override
    public void fragmentViewed() {
        calledFragmentViewed = true;

        if (this.trackingController == null) {
            Logger.exception("redfin.ldp", "Tracking controller is null when trying to send details page impression event");
            return;
        }

        if (getRiftImpressionParams() != null) {
            addDisposable(getRiftImpressionParams()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            params -> {
                                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                                        .params(params)
                                        .faIsPageView(true)
                                        .shouldSendToFA(true)
                                        .faCustomDimensions(getFAPageImpressionCustomDimensions())
                                        .build());
                            },
                            e -> Logger.exception("redfin.ldp", "Error getting rift impression params", e)
                    ));
        }
    }

    /**
     * Standard sticky footer. Builder homes get contact builder; other homes get the tour footer
     * when the home is tourable, the arguments do not hide the tour bar, and the user has no
     * partner agent or pending request. The COP drawer may also show.
     */
    private void renderStickyFooter()
    {
        if (getAskAQuestionViewModel().shouldContactBuilder()) {
            showContactBuilderStickyFooter();
        } else {
            // With the under-contract variant, a likely-unavailable tour state turns the footer
            // into a link to the tour section.
            if (bouncer.isOnAndOfVariant(Feature.LDP_SET_UNDER_CONTRACT_EXPECTATIONS_ANDROID)) {
                getTourDatePickerViewModel().getState().observe(getViewLifecycleOwner(), state -> {
                    if (state instanceof TourDatePickerViewModel.State.LikelyUnavailable) {
                        tourFooterController.showLikelyUnavailableState(() -> {
                            scrollToTourSection();
                            return Unit.INSTANCE;
                        });
                    }
                });
            }

            boolean isHomeTourable = searchResultDisplayHelperUtil.isHomeTourable(currHome);
            boolean isPartnerAgentAssigned = userHasPartnerAgentOrPendingAgentRequestUseCase.invoke();

            boolean shouldShowStickyFooter = isHomeTourable && !hideTourBar && !isPartnerAgentAssigned;

            if (shouldShowStickyFooter) {
                showTourStickyFooter();
            } else {
                tourFooterController.hideStickyFooter();
            }
        }
        if (bouncer.isOn(Feature.ANDROID_COP_DRAWER_IN_LDP)) {
            showCopDrawerIfAble();
        }
    }

    /**
     * Shows the COP drawer once. Its view model is built from the property ID, the current visible
     * price and the home URL, which is empty when missing.
     */
    private void showCopDrawerIfAble() {
        if (copDrawerDisplayController != null) { return; }
        Double currentPrice = VisibilityHelper.getPrice(currHome, loginManager.getCurrentLogin(), true);
        String homeUrl = currHome.getUrl() != null ? currHome.getUrl() : "";
        CopLDPDrawerViewModel viewModel = new ViewModelProvider(
                this,
                CopLDPDrawerViewModel.FactoryCreator.INSTANCE.provideFactory(
                        copLDPDrawerViewModelAssistedFactory,
                        currHome.getPropertyId(),
                        currentPrice,
                        homeUrl
                )
        ).get(CopLDPDrawerViewModel.class);

        copDrawerDisplayController = new CopDrawerDisplayController(requireRedfinActivity(), viewModel, this);
        copDrawerDisplayController.showCopDrawerIfAvailable();
    }

    /**
     * Direct access footer, unlocked when the user is at the home. Its button tracks, then opens
     * the direct access card as a self-tour inquiry. It also marks the self-tour idling resource
     * idle.
     */
    private void showDirectAccessStickyFooter(boolean isUnlocked, Long activeSelfTourId) {
        tourFooterController.showDirectAccessStickyFooter(
            isUnlocked,
            () -> {
                String eventTarget = isUnlocked ? "unlock_button" : "self_tour_button";
                // Tracking sends the passed ID as listing_id, or the text null when there is none.
                String activeSelfTourIdString = activeSelfTourId != null ? activeSelfTourId.toString() : "null";
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("sticky_footer")
                    .target(eventTarget)
                    .params(RiftUtil.getParamMap("listing_id", activeSelfTourIdString))
                    .build()
            );

            InquiryData inquiryData = new InquiryData("Android", InquirySource.LDP_DIRECT_ACCESS_WIDGET_SELF_TOUR.getId());
            showDirectAccessCard(inquiryData);
            return Unit.INSTANCE;
        });

        if (daSelfTourIdlingResource != null) {
            daSelfTourIdlingResource.setIdleState(true);
        }
    }

    /**
     * Stores the inquiry data in the shared DA view model and opens the direct access bottom
     * sheet; null data is logged and ignored.
     */
    protected void showDirectAccessCard(InquiryData inquiryData) {
        if (inquiryData == null) {
            Logger.exception("redfin.ldp", "Missing InquiryData");
            return;
        }

        daViewModel.setInquiryData(inquiryData);

        DABottomSheetDialogFragment daBottomSheetDialogFragment = new DABottomSheetDialogFragment();
        daBottomSheetDialogFragment.safeShow(getParentFragmentManager(), "DABottomSheetDialogFragment");
    }

    /**
     * Initializes the shared contact-agent view model before opening its bottom sheet.
     */
    protected void showTourInsightsMessageAgentBottomSheet(Long tourId, String agentText, IHome home, InquirySource inquirySource, Long propertyId) {
        tourInsightsContactAgentViewModel.initialize(tourId, agentText, home, inquirySource, propertyId);

        TourInsightsBottomSheetDialogFragment tourInsightsBottomSheetDialogFragment = new TourInsightsBottomSheetDialogFragment();
        tourInsightsBottomSheetDialogFragment.safeShow(getParentFragmentManager(), "TourInsightsBottomSheetDialogFragment");
    }

    private void showContactBuilderStickyFooter() {
        tourFooterController.showContactBuilderStickyFooter();
    }

    /**
     * The tour button shows loading, then posts a TourButtonClickEvent; the tour-complete method
     * called from onResume clears the loading state later.
     */
    private void showTourStickyFooter() {
        tourFooterController.showTourStickyFooter(() -> {
            ldpStickyFooterButtonViewModel.setIsLoading(true);
            postEvent(new TourButtonClickEvent(InquirySource.LDP_TOUR_TOOLBAR_TOUR_LIST));
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("footer")
                .target("tour_button")
                .build()
            );
            return Unit.INSTANCE;
        });
    }

    /**
     * Needs the toolbar menu to be set. Listeners are reattached on every call, including after
     * back navigation below.
     */
    private void setupTabletHeader() {
        if (tabletHeader == null) {
            return;
        }

        tabletHeader.setVisibility(View.VISIBLE);

        // The toolbar items call the same handlers as onOptionsItemSelected.
        menu_2.findItem(R.id.ldp_header_favorite).setOnMenuItemClickListener(item -> {
            handleFavorite();
            return true;
        });
        menu_2.findItem(R.id.ldp_header_xout).setOnMenuItemClickListener(item -> {
            handleXOut();
            return true;
        });
        menu_2.findItem(R.id.ldp_header_share).setOnMenuItemClickListener(item -> {
            handleShareClicked();
            return true;
        });
        menu_2.findItem(R.id.ldp_header_more).setOnMenuItemClickListener(item -> {
            handleMore();
            return true;
        });

        menu_2.findItem(R.id.ldp_header_more_edit_facts).setOnMenuItemClickListener(item -> {
            editHomeFactsHelper.handleEditHomeFactsRequest(false);
            return true;
        });

        menu_2.findItem(R.id.ldp_header_more_claim_home).setOnMenuItemClickListener(item -> {
            handleClaimHome();
            return true;
        });

        menu_2.findItem(R.id.ldp_header_more_unclaim_home).setOnMenuItemClickListener(item -> {
            handleUnclaimHome();
            return true;
        });

        tabletHeader.setNavigationIcon(getContext().getDrawable(R.drawable.ic_arrow_back_white_24dp));
        // Back pops the child fragment stack when it holds more than one fragment, then
        // invalidates the menu and sets this header up again. With one fragment it dismisses the
        // parent dialog.
        tabletHeader.setNavigationOnClickListener(v -> {
            if (getParentFragment() != null && getParentFragment().getChildFragmentManager().getFragments().size() > 1) {
                getParentFragment().getChildFragmentManager().popBackStack();
                if (getRedfinActivity() != null) {
                    getRedfinActivity().invalidateOptionsMenu();
                }
                setupTabletHeader();
            } else {
                if (getParentFragment() != null) {
                    ((DialogFragment) getParentFragment()).dismiss();
                }
            }
        });

        if (actionBarShadow != null) {
            actionBarShadow.setVisibility(View.GONE);
        }

        // listen for the our height changing, that will cause a layout.
        if (tabletHeaderLayoutListener == null) {
            // On each layout pass with a measured base layout, the header is recolored and its
            // items are shown or hidden again.
            tabletHeaderLayoutListener = () -> {
                if (baseLayout.getMeasuredHeight() > 0) {
                    setActionBarColor();
                    setActionBarMenuItemsVisibility();
                }
            };
        }
        // Removed first, so repeated setups keep a single listener.
        baseLayout.getViewTreeObserver().removeOnGlobalLayoutListener(tabletHeaderLayoutListener);
        baseLayout.getViewTreeObserver().addOnGlobalLayoutListener(tabletHeaderLayoutListener);
    }

    /**
     * True when the login's agent has type CONNECT.
     */
    public boolean isLoginCurrentlyAssignedToPartnerAgent() {
        return loginManager.getCurrentLogin() != null
                && loginManager.getCurrentLogin().getAgent() != null
                && AgentType.CONNECT.equals(loginManager.getCurrentLogin().getAgent().getAgentType());
    }

    /**
     * With a location, opens a street view panorama link for the home's latitude and longitude in
     * an external app. Without one, starts the in-app street view activity.
     */
    public void openFullScreenStreetView() {
        if (currHome.getGeoPoint() != null) {
            LatLng coord = GeoExtKt.getLatLng(currHome.getGeoPoint());

            Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/@?api=1&map_action=pano&viewpoint="
                    + coord.latitude + "," + coord.longitude);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Only launch if some app can handle the street view link
            if (mapIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                startActivity(mapIntent);
            }
        } else {
            Intent intent = new Intent(getActivity(), StreetViewActivity.class);
            intent.putExtra("com.garraro.android.activity.DISPLAY_LAT_LNG", currHome.getGeoPoint());
            if (currHome != null) {
                intent.putExtra("com.garraro.android.activity.CURRENT_HOME", currHome);
            }

            startActivity(intent);
        }
    }

    public void hideTourTimeWrapper() {
        tourFooterController.hideTourTimeWrapper();
    }

    public void enableTourFooterAAQ(boolean enabled, View.OnClickListener aaqListener, Integer samSection) {
        tourFooterController.enableTourFooterAAQ(enabled, aaqListener, samSection);
    }

    /**
     * Footer impression with the next tour time, its text and the tour type, which is partner for
     * TOUR_WITH_PARTNER_AGENT.
     */
    private void fireSetTourTimeRIFT(@Nullable ZonedDateTime nextTourTime, @Nullable String nextTourTimeText,
                                     @Nullable TourButtonTextType tourButtonType) {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("footer")
                .params(RiftUtil.getParamMap("Next_tour_time_shown",
                        nextTourTime != null ? nextTourTime.toString() : "",
                        "Next_tour_time_text_shown", nextTourTimeText,
                        "Tour_type",
                        tourButtonType == TourButtonTextType.TOUR_WITH_PARTNER_AGENT ? "partner" :
                                "redfin"
                ))
                .build()
        );
    }

    /**
     * Points the footer at adding to an existing tour. It is skipped for builder homes and applied
     * only when the footer is visible and tours exist; the click uses the first existing tour and
     * the date picker's zone.
     */
    public void setupTourFooterForExistingTour(
        DatePickerData datePickerData,
        List<ExistingTour> existingTours)
    {
        if (getAskAQuestionViewModel().shouldContactBuilder()){
            return;
        }
        if (tourFooterController.isFooterVisible() && !existingTours.isEmpty()) {
            tourFooterController.setTourExistingTourOnClickListener(() -> {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("footer")
                    .target("tour_button")
                    .build()
                );
                datePickerViewDisplayController.handleAddToExistingTourButtonPress(existingTours, 0, datePickerData.getZoneId());
                return Unit.INSTANCE;
            });
        }
    }

    public void setTourFooterVisibility(int visibility) {
        tourFooterController.setTourFooterVisibility(visibility);
        // Keep the tour insights view model in sync with the footer's visibility
        final TourInsightsViewModel tourInsightsViewModel = getTourInsightsViewModel();
        if (tourInsightsViewModel != null) {
            tourInsightsViewModel.setLdpTourButtonVisibility(visibility == View.VISIBLE);
        }
    }

    /**
     * Gives the commute use case to the commute controller.
     */
    private void initializeCommuteTimeViewModel() {
        commuteTimeViewDisplayController.setData(commuteUseCase);
    }

    private void updateSharedFavoriteStatus() {
        sharedSearchViewDisplayController.updateSharedFavorites();
    }

    /**
     * Sizes the pager, satellite map and street view image to the screen width and to the shorter
     * screen side divided by 1.4. For example, 1080 x 2340 portrait gives 1080 x 771, and
     * landscape 2340 x 1080 gives 2340 x 771.
     */
    private void resizePhotoPager() {
        if(photoPager == null) {
            return;
        }

        int width = getResources().getDisplayMetrics().widthPixels;
        int barHeight = getResources().getDisplayMetrics().heightPixels;

        boolean isDialog = getArguments().getBoolean("com.garraro.android.isDialog", false);
        if (isDialog) {
            width = getResources().getDimensionPixelSize(R.dimen.tablet_listing_dialog_width);
            // Integer.MAX_VALUE makes the dialog width the shorter side, so an 800 px dialog gets
            // a 571 px tall pager.
            barHeight = Integer.MAX_VALUE;
        }

        // Height follows the shorter screen side
        int height = (int) ((barHeight < width ? (double) barHeight : width) / 1.4);

        ViewGroup.LayoutParams params = photoPager.getLayoutParams();
        params.width = width;
        params.height = height;
        photoPager.setLayoutParams(params);

        params = satelliteMapView.getLayoutParams();
        params.width = width;
        params.height = height;
        satelliteMapView.setLayoutParams(params);

        setGalleryStreetViewLayoutParams(width, height);
    }

    private void setGalleryStreetViewLayoutParams(int width, int height) {
        ViewGroup.LayoutParams params = galleryStreetView.getLayoutParams();
        params.width = width;
        params.height = height;
        galleryStreetView.setLayoutParams(params);
    }

    /**
     * Adds a listener that, on the first settled page, instantiates the current and next photos,
     * and the previous one when there is one. Each call adds another such listener; onPause calls
     * it again so returning to the page repeats this.
     */
    protected void setupFirstImageLoader() {
        if (photoPager == null) return;
        photoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            boolean firstImageLoaded = false;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (positionOffset == 0.0f && !firstImageLoaded) {
                    // If the first, make sure "current" and "next" are instantiated
                    imagePagerAdapter.instantiateCurrentPhotoAndDownloadNext(photoPager, true);
                    if (position > 0) imagePagerAdapter.instantiatePhoto(photoPager, position - 1);
                    firstImageLoaded = true;
                }
            }

            @Override
            public void onPageSelected(int position) {}
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    /**
     * Sign-in is offered only on active homes, to logged-in users whose access is below what the
     * listing needs when that need is above registered and can be reached. A missing listing
     * counts as public, so no button shows.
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
     * Disabling favorite also disables x-out when the home is x-ed out, because favoriting changes
     * both.
     */
    private void disableFavoriteButton() {
        disableFavoriteButtonImageCompatible();

        if (this.currHome.getFavoriteType() != null && this.currHome.getFavoriteType().intValue() == 2) {
            disableXOutButtonImageCompatible();
        }
    }

    /**
     * Disabling x-out also disables favorite when the home is favorited.
     */
    private void disableXOutButton() {
        disableXOutButtonImageCompatible();
        if (this.currHome.getFavoriteType() != null && this.currHome.getFavoriteType().intValue() == 1) {
            disableFavoriteButtonImageCompatible();
        }
    }

    private void disableXOutButtonImageCompatible() {
        MenuItem menuXout = getMenuXOut();
        menuXout.setEnabled(false);
        menuXout.setIcon(getXoutRes());
    }

    /**
     * The enabled x-out icon is filled when the home is x-ed out.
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

    /**
     * Both buttons are disabled while the price notification request runs.
     */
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
     * Applies a confirmed favorite or x-out change to currHome. A set change stores the type and
     * date, and a removal resets the type to 0. It then updates shared favorites, reports the
     * change to the caller, refreshes and re-enables the buttons, and updates the banner.
     */
    private void postFavoriteOrXoutTask(boolean favorited, int favoriteType) {
        if (favorited) {
            // Only x-out changes send this event.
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
        // Written onto the activity's own intent, which is then set as its result.
        intent.putExtra("com.garraro.android.listingDetailsHomeChanged", true);
        intent.putExtra("com.garraro.android.listingDetailsHomeChangedId", currHome.getPropertyId());
        getActivity().setResult(Activity.RESULT_OK, intent);

        // Update favorite and xout buttons.
        updateFavoriteAndXOutButton();
        enableFavoriteXOutButtons();
        if (bannerViewDisplayController != null) {
            bannerViewDisplayController.setSubscribed(favorited);
        }
        updateActivityResult(favoriteType, (favoriteType == 1));
    }

    /**
     * Reloads the page with a new copy of the home. If the page type changes, judged at the
     * current access level for both copies, a RefreshHomeEvent is posted instead; otherwise the
     * page scrolls to the top, the loading frame covers the screen, and the home is swapped in and
     * reloaded.
     */
    public void refreshWithHome(IHome home) {
        if (getActivity() == null || getContext() == null) {
            // Fragment is no longer attached.
            return;
        }
        // Users with a partner agent or a pending request do not get the ask-a-question section.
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
                // The loading frame gets the screen height so it covers the page while reloading.
                int height = UIUtils.getScreenHeight(getActivity());
                loadingFrame.setMinimumHeight(height);
            }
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

        // trackCurrentHome runs again for the refreshed copy; its last-viewed check stops a second
        // viewed mark.
        trackCurrentHome(currHome);

        // Check if the listing is disabled.
        if (currHome.isDisabled()) {
            // Disabled listings show only the disabled message, and the rest of the refresh is
            // skipped.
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
        // Shared refresh, then the subclass's refresh, then a new page impression.
        refreshSharedData();
        refreshDpSpecificListingData();
        fragmentViewed();
    }

    /**
     * Passes the go-to-tour argument flag along with the status request.
     */
    private void checkAskAnAgent() {
        getAskAQuestionViewModel().fetchAskAQuestionStatus(shouldGoToTour);
    }

    /**
     * @param haveMyAgentButtonBeenClickedBefore keeps track of when My Agent feature was clicked before AAQ status is returned.
     */
    public void showAskQuestion(Agent to, boolean isPartnerTour, boolean isConnect, boolean haveMyAgentButtonBeenClickedBefore, boolean shouldShowBanner) {
        // A My Agent click made before the status arrived opens the My Agent screen with the
        // listing. Otherwise the agent's form opens as a tour request with the last used tour
        // inquiry source.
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
     * Picks my agent when there is one, else the suggested agent. Connect applies to a CONNECT
     * suggested agent reached from the open house list, or to a requested partner tour. Embedded
     * forms open directly and are not tour requests.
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
     * Opens the ask-an-agent form with tour details from the date picker controller, which must be
     * set. The flag after isTourRequest is true for my agent, a buy-side agent, connect or an
     * active home, and the notes name the address when one can be shown.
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
     * Builder form with notes whose string resource the view model chooses; needs both the
     * controller and the view model.
     */
    private void showAskTheBuilder(String homeTypeTitle, String tourNotes, InquirySource inquirySource, long propertyId) {
        if (askAQuestionViewDisplayController != null && askAQuestionViewModel != null) {
            int notesStringId = askAQuestionViewModel.getDefaultNotesStringId(propertyId, tourNotes);

            askAQuestionViewDisplayController.openAskTheBuilder(homeTypeTitle, getString(notesStringId, tourNotes), inquirySource);
        }
    }

    /**
     * Inflates the header menu, sets its icons and tints the share icon, then syncs the favorite
     * and x-out icons now that menu exists.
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

    /**
     * Dispatches the header items; the tablet toolbar wires the same handlers in
     * setupTabletHeader.
     */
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
     * Hides the four header items on each menu refresh; setActionBarMenuItemsVisibility shows them
     * again on the next scroll or layout pass.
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
     * Scrolls so the child sits below the action bar: its rectangle is moved up by the bar height
     * before the scroll view is asked to show it.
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
     * Scrolls to a view anywhere in the page. For example, a view 1500 px down with a 168 px bar
     * scrolls to 1500 - 201 = 1299.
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
     * Adds up the left and top of each ancestor from the descendant up to parent, giving the
     * view's position inside parent. The view must be inside parent.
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
     * Re-arms the first-image loader, pauses the estimate map, and stops the sign-in and join
     * receivers registered in onResume.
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

    /**
     * Clears tour loading, records timing, recolors the header, resumes the map, registers the
     * receivers, detaches the gallery cancel-draw listener, and records the location and recently
     * viewed state for the home.
     */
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

        // The join receiver listens for two actions and the sign-in receiver for one.
        registerLocalReceiver(joinCTAClickedReceiver, new IntentFilter("com.garraro.android.view.SummaryAndListingPrice.SQFT_LOCK_PRESS"));
        registerLocalReceiver(signInCTAClickedReceiver, new IntentFilter("com.garraro.android.view.LDPHiddenContentView.SIGN_IN_CTA_INTENT"));
        registerLocalReceiver(joinCTAClickedReceiver, new IntentFilter("com.garraro.android.view.LDPHiddenContentView.JOIN_CTA_INTENT"));

        cancelDrawPreDrawListener.detach();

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
     * Activity-scoped when the host is ListingDetailsActivity, so it is shared with the activity;
     * fragment-scoped in any other host.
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
     * A page that becomes visible, for example in a pager, sends the impression again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            fragmentViewed();
        }
    }

    /**
     * Replaces the picked images, loads each one as a bitmap Single, and uploads them all for this
     * property.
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

        /**
         * A refresh_ldp extra on any result reloads the page first. Each request code then gets
         * its own handling, and codes not handled here go to the base class.
         */
        @Override
        public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

                Intent intent = data;
                if (intent != null) {
                        if (intent.getBooleanExtra("refresh_ldp", false)) {
                                refreshWithHome(currHome);
                        }
                }
                switch (requestCode) {
                        case VIEW_PHOTO_GALLERY:
                                // returning from the photo gallery
                                if (resultCode != Activity.RESULT_OK) {
                                        return;
                                }
                                if (intent != null) {
                                        ArrayList<Integer> deletePositions = intent.getIntegerArrayListExtra(
                                                "deletePositions");
                                        // Each deleted position is removed from the home's
                                        // uploaded photo string, and then the gallery is rebuilt
                                        // once.
                                        if (deletePositions != null && deletePositions.size() > 0) {
                                                for (Integer position : deletePositions) {
                                                        deleteUserPhotoByPosition(position);
                                                }
                                                reloadGallery();
                                        }
                                        if (intent.getBooleanExtra("completedSignIn", false)) {
                                                postSignIn();
                                                onSuccessfulLogin();
                                        }
                                        // -2 means the gallery sent no favorite type.
                                        int favoriteType = intent.getIntExtra("favoriteType", -2);
                                        if (favoriteType != -2) {
                                                currHome.setFavoriteType(favoriteType);
                                                actionWidgetViewDisplayController.updateFavoriteStatus(favoriteType == 1);
                                        }
                                        // A missing shortlist flag counts as not shortlisted.
                                        final boolean isShortlisted = intent.getBooleanExtra("isShortlisted", false);
                                        currHome.setIsShortlisted(isShortlisted);
                                        if (isShortlisted) {
                                                actionWidgetViewDisplayController.setShortlistedIcon();
                                        }
                                }
                                break;
                        case SEE_MY_AGENT:
                        case TOUR_REQUEST_CODE:
                                // returning from the join / login screen
                                if (materialSignInButton != null && materialSignInButton.getVisibility() == View.VISIBLE
                                        && loginManager.getCurrentLogin() != null) {
                                        postSignIn();
                                }
                                // With the review flag on, a successful agent or tour result asks
                                // for an in-app review.
                                if (resultCode == Activity.RESULT_OK && bouncer.isOn(Feature.ANDROID_REVIEW_PROMPT_AFTER_TOUR_CHECKOUT)) {
                                        GoogleCoreAppReviewHelper
                                            .INSTANCE
                                            .requestAppReviewPrompt(
                                                requireActivity(),
                                                () -> Unit.INSTANCE
                                            );
                                }
                                break;
                        case OPEN_COMMENT_COMPOSER_REQUEST:
                                getHomeDetailsViewModel().fetchPropertyComments();
                                break;
                        case MORTGAGE_CALCULATOR:
                                if (resultCode != Activity.RESULT_OK){
                                        return;
                                }
                            onMortgageCalculatorUpdated(true);
                                break;
                        case EDITED_HOME_FACTS:
                                if (resultCode != Activity.RESULT_OK) {
                                        return;
                                }

                                // After editing facts, owners with photo slots left are offered
                                // photo upload. Its result opens the image picker, and the
                                // picker's result uploads through sendPhotos.
                                if (isOwnerPhotoUploadEnabled() && ownerPhotoUploadViewModel.getNumRemainingPhotos() > 0) {
                                        Intent photoIntent = new Intent(getContext(),
                                            AddOwnerUploadedPhotofromEditHomeFactsActivity.class);
                                        startActivityForResult(photoIntent, RequestCode.PHOTO_UPLOAD_REQUEST);
                                }
                                updateCurrHome();
                                break;
                        case ESTIMATE_INFO:
                                if (resultCode != Activity.RESULT_OK) {
                                    return;
                                }
                                editHomeFactsHelper.handleEditHomeFactsRequest(false);
                                break;
                        case RequestCode.POST_SELECTED_IMAGES:
                                if (resultCode == Activity.RESULT_OK) {
                                        sendPhotos(intent);
                                }
                                break;
                        case RequestCode.PHOTO_UPLOAD_REQUEST:
                                if (resultCode == Activity.RESULT_OK) {
                                        ownerPhotoUploadLauncher.startImagePicker(requireRedfinActivity(), ownerPhotoUploadViewModel.getNumRemainingPhotos());
                                }
                                break;
                        case ADD_OPEN_HOUSE:
                                ohsViewDisplayController.refresh();
                                break;
                        case ACCEPT_TOS_REQUEST:
                                // 0 is RESULT_CANCELED, so declining the terms closes the details.
                                if (resultCode == 0) {
                                        closeLDP();
                                } else {
                                        baseLayout.setShouldBlockTouches(false);
                                }
                                break;
                        case RequestCode.EDIT_SHORTLIST_REQUEST_CODE:
                                if (intent != null) {
                                        favoritesViewModel.onUpdateShortlistResult(resultCode,
                                                FavoritesUtilsKt.parseShortlistPropertyIds(intent));
                                }
                                // falls through
                        default:
                                super.onActivityResult(requestCode, resultCode, intent);
                }
        }

        /**
         * Refreshes the rates UI and, when asked, confirms the save with a snackbar.
         */
        private void onMortgageCalculatorUpdated(Boolean shouldUpdateRates) {
            if (mortgageRatesViewModel != null) {
                mortgageRatesViewModel.updateUiState(false);
            }
            if (shouldUpdateRates) {
                showSnackbar(getString(R.string.mortgage_calculator_saved_snack_bar_text),
                    Snackbar.LENGTH_SHORT);
            }
        }

        /**
         * The upload feature needs the flag on with the variant named Variant.
         */
        private boolean isOwnerPhotoUploadEnabled() {
                return bouncer.isOnAndOfVariant(Feature.ANDROID_OWNER_PHOTO_UPLOAD, "Variant");
        }

        /**
         * Dismisses the parent dialog on tablets and finishes the activity on phones.
         */
        private void closeLDP() {
                if (displayUtil.isTablet()) {
                        if (getParentFragment() != null) {
                                DialogFragment parentDialogFragment = ((DialogFragment) getParentFragment());
                                parentDialogFragment.dismiss();
                        }
                } else {
                        requireActivity().finish();
                }
        }

        /**
         * Handles return activity transitions after viewing photo in full screen
         * mode.
         *
         * @param resultCode             result code from the gallery activity
         * @param intent                 intent being received with the new page
         *                               position and favorite type
         * @param abstractRedfinActivity the activity whose enter transition is postponed
         */
        @Override
        public void onActivityReenter(final int resultCode, final Intent intent,
                                           final AbstractRedfinActivity abstractRedfinActivity) {

                // The gallery is gone, so normal drawing resumes.
                cancelDrawPreDrawListener.detach();

                // The gallery reports the photo it ended on as swipedImage, and -1 means absent.
                boolean hasReturnedFromLauncherSwipe = intent != null && intent.getIntExtra("swipedImage", -1) != -1;

                if (resultCode == Activity.RESULT_OK && hasReturnedFromLauncherSwipe) {
                        final int swipedImage = intent.getIntExtra("swipedImage", -1);

                        int favoriteType = intent.getIntExtra("favoriteType", 0);
                        // Only a favorite type of 1 is applied here.
                        if (favoriteType == 1) {
                                currHome.setFavoriteType(favoriteType);
                                updateFavoriteAndXOutButton();
                        }

                        // Without an adapter, or with an index outside it, the transition starts
                        // without a shared photo.
                        if (imagePagerAdapter == null || swipedImage < 0 || swipedImage >= imagePagerAdapter.getItemCount()) {
                                abstractRedfinActivity.startPostponedEnterTransition();
                                return;
                        }

                        // A laid-out page gets the transition name now, on the sign-in overlay,
                        // else the async image, else the page itself.
                        final View pagerItemView = photoPager.findViewWithTag(swipedImage);
                        if (pagerItemView != null) {
                                // if image already loaded, we can find it fairly easily
                                View transitionImageView = pagerItemView.findViewById(R.id.sign_in_verify_layout);
                                if (transitionImageView == null) {
                                        transitionImageView = pagerItemView.findViewById(R.id.image_view_async_image_view);
                                }
                                if (transitionImageView == null) {
                                        transitionImageView = pagerItemView;
                                }
                                photoPager.setCurrentItem(swipedImage, false);
                                transitionImageView.setTransitionName("sharedPhotoTransitionName"
                                        + swipedImage);
                                abstractRedfinActivity.startPostponedEnterTransition();

                        } else {
                                // The page isn't laid out yet; start the transition once its image has loaded
                                AnimationHelper.postponeEnterTransitionWithTimeout(abstractRedfinActivity);
                                // The transition starts when the image loads, with the same name
                                // the exit callback used.
                                imagePagerAdapter.setTransitionImageLoadedListener(swipedImage, imageView -> {
                                        if (imageView != null) {
                                                imageView.setTransitionName("sharedPhotoTransitionName" + swipedImage);
                                        }
                                        abstractRedfinActivity.startPostponedEnterTransition();
                                });
                                photoPager.setCurrentItem(swipedImage, false);
                                imagePagerAdapter.notifyDataSetChanged();
                                // Stored so onStart returns to this photo.
                                homeCardPhotoIndex = swipedImage;
                        }
                } else {
                        abstractRedfinActivity.startPostponedEnterTransition();
                }
        }

    @Override
        public void onSuccessfulLogin() {
                updateCurrHome();
        }

        /**
         * Reloads the current home from the server and refreshes this fragment with it.
         */
        private void updateCurrHome() {
                // Reloads the home by its property URL and passes the first result to
                // refreshWithHome; nothing happens without an activity.
                AbstractRedfinActivity redfinActivity = getRedfinActivity();
                if (redfinActivity == null) {
                        return;
                }
                // While a photo upload dialog exists, no second dialog is opened.
                if (photoUploadProgressDialog == null) {
                        progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.ldp_updating_home_info));
                }
                new GISSingleHomeSearchWrapperTask(redfinActivity, (result, e) -> {
                        // Uses the first search result; with none, the page stays as it is.
                        if (result != null && result.getResults(null, loginManager.getCurrentLogin()) != null
                                && result.getResults(null, loginManager.getCurrentLogin()).size() > 0) {
                                IHome home = (IHome) result.getResults(null, loginManager.getCurrentLogin()).get(0);
                                // The pending favorite override wins over the server's favorite
                                // type.
                                if (favoriteOverride != null) {
                                        home.setFavoriteType(favoriteOverride);
                                        home.setFavoriteDate(new Date());
                                }
                                refreshWithHome(home);
                        }
                        // Whichever dialog was shown is dismissed.
                        if (progressDialog != null) {
                                progressDialog.dismiss();
                                progressDialog = null;
                        } else {
                                dismissPhotoUploadProgressDialog();
                        }
                }, StringUtil.getPropertyUrlFromId(currHome.getPropertyId())).execute();
        }

        /**
         * Sets the header and action widget icons from the favorite type: 2 is x-ed out, 1 is
         * favorited or shortlisted, and anything else is neither. Does nothing before the menu
         * exists.
         */
        private void updateFavoriteAndXOutButton() {
                if (menu != null) {
                        MenuItem menuFavorite = getMenuFavorite();
                        MenuItem menuXOut = getMenuXOut();
                        if (Integer.valueOf(2).equals(currHome.getFavoriteType())) {
                                // x-ed out
                                menuFavorite.setIcon(getFavoriteRes());
                                menuXOut.setIcon(com.garraro.android.uikit.R.drawable.bp_views_off_filled);
                                actionWidgetViewDisplayController.updateXoutStatus(true);
                                actionWidgetViewDisplayController.updateFavoriteStatus(false);
                        } else if (Integer.valueOf(1).equals(currHome.getFavoriteType())) {
                                // favorited
                                if (currHome.isShortlisted()) {
                                        // Shortlisted favorites use the shortlist icon.
                                        menuFavorite.setIcon(com.garraro.android.uikit.R.drawable.ic_shortlistfavorite);
                                        actionWidgetViewDisplayController.setShortlistedIcon();
                                } else {
                                        menuFavorite.setIcon(R.drawable.ic_action_bar_favorite_alt);
                                        actionWidgetViewDisplayController.updateFavoriteStatus(true);
                                }
                                menuXOut.setIcon(getXoutRes());
                                actionWidgetViewDisplayController.updateXoutStatus(false);
                        } else {
                                menuFavorite.setIcon(getFavoriteRes());
                                menuXOut.setIcon(getXoutRes());
                                actionWidgetViewDisplayController.updateXoutStatus(false);
                                actionWidgetViewDisplayController.updateFavoriteStatus(false);
                        }
                        // Icon changes are followed by a header recolor and a visibility pass.
                        setActionBarColor();
                        setActionBarMenuItemsVisibility();
                }
        }

        /**
         * Force the photo gallery to reload with photo urls built from the current mobile config.
         */
        private void reloadGallery() {
                addDisposable(mobileConfigUseCase.getCurrentMobileConfig()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(mobileConfig -> {
                                        // Both URL lists are rebuilt from the current home and
                                        // config.
                                        fullSizePhotoUrls = getPhotoUrls(ListingPhotoType.FULL_SIZE, mobileConfig);
                                        midSizePhotoUrls = getPhotoUrls(ListingPhotoType.MID_SIZE, mobileConfig);

                                        if (photoPager != null) {
                                                // Page taps: a page without an image retries its
                                                // download, and a loaded page tracks the tap and
                                                // opens the gallery at that position.
                                                ImagePagerAdapter.OnItemClickListener imageItemClickListener = new ImagePagerAdapter.OnItemClickListener() {

                                                        @Override
                                                        public void onItemClick(View view, int position, boolean hasImage, boolean isBrokeragePhoto) {
                                                                if (!hasImage) {
                                                                        imagePagerAdapter.retryDownload(view, position);
                                                                } else {
                                                                        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt
                                                                             .clickEventBuilder()
                                                                             .section("photos")
                                                                             .target("show_photos")
                                                                             .shouldSendToRIFT(false)
                                                                             .build()
                                                                         );
                                                                        TrackingEventDataBuilder click_event_builder = TrackingEventDataBuilderKt
                                                                             .clickEventBuilder()
                                                                             .section("media_browser_photo")
                                                                             .target("photo");
                                                                        trackingController.legacyTrackEvent(click_event_builder
                                                                             .params(getPhotoRiftParams(
                                                                                 photoPager.getCurrentItem()))
                                                                             .shouldSendToFA(false)
                                                                             .build()
                                                                         );
                                                                        launchPhotoGallery(view, position, getHomeDetailsViewModel().getScanInfo(), getHomeDetailsViewModel().getVideoInfo());
                                                                }

                                                        }

                                                        @Override
                                                        public void onEmptyItemClick(View view) {
                                                                View signInVerify = view.findViewById(R.id.sign_in_verify_layout);

                                                                // Only taps on a visible sign-in overlay react. The
                                                                // click name says why the photos are hidden:
                                                                // password re-entry, terms, registered-only access,
                                                                // or the photo area in general.
                                                                if (signInVerify != null && signInVerify.getVisibility() == View.VISIBLE) {
                                                                        String clickName;
                                                                        DisplayLevel displayLevel = getListing() == null ? DisplayLevel.UNKNOWN :
                                                                                DisplayLevel.getDataSourceSpecificDisplayLevel(loginManager.getCurrentLogin(),
                                                                                        getListing().getVisibilityProfile().getAllPhotosVisibility(),
                                                                                        getListing().getDatasourceId());

                                                                        if (displayLevel == DisplayLevel.RE_ENTER_PASSWORD) {
                                                                                clickName = "censored_photo_re_enter_pwd_link";
                                                                        } else if (displayLevel == DisplayLevel.ACCEPT_TOS) {
                                                                                clickName = "censored_photo_accept_tos_link";
                                                                        } else if (Login.getAccessLevel(loginManager.getCurrentLogin()) == AccessLevel.REGISTERED) {
                                                                                clickName = "censored_photo_vow_link";
                                                                        } else {
                                                                                clickName = "censored_photo_photo_area";
                                                                        }
                                                                        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt
                                                                             .clickEventBuilder()
                                                                             .section("media_browser")
                                                                             .target(clickName)
                                                                             .build());
                                                                        launchJoinScreen(RegistrationReason.UNLOCK_LISTING_CONTENT, "media_browser", clickName);
                                                                }
                                                        }

                                                        @Override
                                                        public void onLoginCtaClick(View view) {
                                                                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt
                                                                     .clickEventBuilder()
                                                                     .section("media_browser")
                                                                     .target("censored_photo_sign_in_link")
                                                                     .build());
                                                                launchJoinScreen(RegistrationReason.UNLOCK_LISTING_CONTENT, "media_browser", "censored_photo_sign_in_link");
                                                        }

                                                        @Override
                                                        public void onJoinCtaClick(View view) {
                                                                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt
                                                                    .clickEventBuilder()
                                                                    .section("media_browser")
                                                                    .target("censored_photo_join_link")
                                                                    .build());
                                                                launchJoinScreen(RegistrationReason.UNLOCK_LISTING_CONTENT, "media_browser", "censored_photo_join_link");
                                                        }
                                                };
                                                // A new adapter is built on each reload.
                                                imagePagerAdapter = new ImagePagerAdapter(getActivity(),
                                                        Glide.with(this), imageItemClickListener, NoPhotoSize.FULL_SIZE, photoPager, bouncer, appState, displayUtil);

                                                ViewGroup.LayoutParams params = photoPager.getLayoutParams();
                                                // The maximum sizes come from the pager's layout
                                                // params, so resizePhotoPager has to run first.
                                                if (params.width > 0) {
                                                        imagePagerAdapter.setMaxWidth(params.width);
                                                }
                                                if (params.height > 0) {
                                                        imagePagerAdapter.setMaxHeight(params.height);
                                                }

                                                if (currHome != null && visibilityHelper != null) {
                                                        List<SashData> sashes = currHome.getSashes(Login.getAccessLevel(loginManager.getCurrentLogin()));
                                                        SashData sashData = SashHelper.INSTANCE.firstNonVirtualTourOrNull(sashes);
                                                        imagePagerAdapter.setSashData(sashData);
                                                }
                                                imagePagerAdapter.setShowHotHomeSash(searchResultDisplayHelperUtil.isHot(getListing()));
                                                // Sashes are hidden for homes likely to be sold or
                                                // under contract.
                                                imagePagerAdapter.setSashVisible(!this.currHome.isLikelyToBeSoldOrUnderContract());

                                                // Screens wider than the mid-size photo width get
                                                // full-size URLs, and others get mid-size URLs.
                                                if ((getResources().getDisplayMetrics().widthPixels <= ListingPhotoType.MID_SIZE.getWidth() ? 0 : 1) != 0) {
                                                        imagePagerAdapter.setImageUrls(fullSizePhotoUrls);
                                                } else {
                                                        imagePagerAdapter.setImageUrls(midSizePhotoUrls);
                                                }

                                                // With no usable photos but a location, a street
                                                // view or satellite image replaces the pager.
                                                if (hasNoPhotos() && currHome.getGeoPoint() != null) {
                                                        displayStreetViewOrSatelliteMapViewInPhotoGallery();
                                                } else {
                                                        satelliteMapView.setVisibility(View.GONE);
                                                        photoPager.setVisibility(View.VISIBLE);
                                                        // While the loading frame is up, the first image is
                                                        // preloaded into the callback; otherwise the
                                                        // callback runs now.
                                                        if (loadingFrame != null && loadingFrame.getVisibility() == View.VISIBLE && galleryFirstImageCallback != null) {
                                                                imagePagerAdapter.preloadFirstImage(galleryFirstImageCallback);
                                                        } else if (galleryFirstImageCallback != null) {
                                                                galleryFirstImageCallback.onFirstItemPreloaded(null);
                                                        }
                                                }
                                        }
                                },
                                Logger::exception
                        )
                );
        }

        /**
         * User-uploaded photo URLs come first, then the brokerage photos. Without a basic config
         * the base URL is empty.
         */
        private ArrayList<DisplayLevelValue<String>> getPhotoUrls(ListingPhotoType size, MobileConfigV2 mobileConfig) {
                IListing listing = getListing();
                ArrayList<DisplayLevelValue<String>> urls = new ArrayList<>();
                String photoBaseUrl;
                if (mobileConfig.getBasicMobileConfig() != null) {
                        photoBaseUrl = mobileConfig.getBasicMobileConfig().getSecurePhotoServerBaseURL();
                } else {
                        photoBaseUrl = "";
                }

                // Include the available user uploaded photos.
                availableUserPhotoHelper = new AvailablePhotosHelper(currHome.getAvailableUploadedPhotos(), true);
                // The positions feed userPhotoPositions for the gallery, and the versions line up
                // with them by index.
                userPhotoPositions = availableUserPhotoHelper.getPositions();
                ArrayList<String> photoVersions = availableUserPhotoHelper.getVersions();

                for (int i = 0; i < userPhotoPositions.size(); i++) {
                        String url = UserPhotoHelper.calculateRedfinPhotoUrl(currHome, loginManager.getCurrentLogin(), size, photoBaseUrl, photoVersions.get(i), userPhotoPositions.get(i).toString());
                        // Photos without a URL are skipped, so the list can be shorter than the
                        // positions.
                        if (url != null) {
                                DisplayLevelValue<String> dlv = new DisplayLevelValue<String>(url, DisplayLevel.ACCESSIBLE);
                                urls.add(dlv);
                        }
                }

                // add the brokerage photos after the user uploaded ones
                urls.addAll(photosCalculator.calculatePhotoUrlsBrokerage(currHome, listing, size, mobileConfig));
                return urls;
        }

    /**
     * True when both lists are null, empty, or start with an accessible empty URL. A censored
     * first entry counts as a photo.
     */
    private boolean hasNoPhotos() {
        boolean hasNoPhotos = fullSizePhotoUrls == null || fullSizePhotoUrls.size() == 0
            || ((fullSizePhotoUrls.get(0).isAccessible()) && StringUtil.isNullOrEmpty(fullSizePhotoUrls.get(0).getValue()));
        hasNoPhotos = hasNoPhotos && (midSizePhotoUrls == null || midSizePhotoUrls.size() == 0
            || ((midSizePhotoUrls.get(0).isAccessible()) && StringUtil.isNullOrEmpty(midSizePhotoUrls.get(0).getValue())));
        return hasNoPhotos;
    }

    /**
     * Shows the street view image in place of the pager, or the satellite map when the view model
     * chooses it. The header callback runs in the street view case.
     */
    private void displayStreetViewOrSatelliteMapViewInPhotoGallery() {

        photoPager.setVisibility(View.GONE);
        galleryStreetView.setVisibility(View.VISIBLE);

        getStreetViewOrSatelliteViewModel().getState().observe(getViewLifecycleOwner(), state -> {
            if (state instanceof StreetViewOrSatelliteViewModel.State.StreetView) {
                Glide.with(this)
                     .load(((StreetViewOrSatelliteViewModel.State.StreetView) state).getUrl())
                     .into(galleryStreetView);
                // Gallery may be empty if we have a street view, but we need the UI to be displayed. Manually trigger onFirstItemPreloaded
                if (galleryFirstImageCallback != null) {
                    galleryFirstImageCallback.onFirstItemPreloaded(null);
                }
            } else if (state instanceof StreetViewOrSatelliteViewModel.State.SatelliteView){
                displaySatelliteMapViewInPhotoGallery();
            }
        });

        getStreetViewOrSatelliteViewModel().getStreetViewOrSatelliteView(currHome.getPropertyId(), Login.getAccessLevel(loginManager.getCurrentLogin()));
    }

    /**
     * Static satellite map centred on the home at zoom 19, with its controls and gestures off and
     * map clicks swallowed.
     */
    private void displaySatelliteMapViewInPhotoGallery() {
        photoPager.setVisibility(View.GONE);
        satelliteMapView.setVisibility(View.VISIBLE);
        satelliteMapView.onCreate(null);
        satelliteMapView.getMapAsync(googleMap -> {
            @SuppressWarnings("ConstantConditions") Context context = getRedfinActivity();
            if (context == null) {
                return;
            }

            MapsInitializer.initialize(context.getApplicationContext(), MapsInitializer.Renderer.LATEST, null);

            UiSettings uiSettings = googleMap.getUiSettings();
            uiSettings.setCompassEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);
            uiSettings.setMapToolbarEnabled(false);

            uiSettings.setAllGesturesEnabled(false);

            googleMap.setOnMapClickListener(latLng -> {
            });

            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currHome.getGeoPoint()!=null? GeoExtKt.getLatLng(currHome.getGeoPoint()):null, 19));
        });
        // Gallery may be empty if we have a satellite view, but we need the UI to be displayed. Manually trigger onFirstItemPreloaded
        if (galleryFirstImageCallback != null) {
            galleryFirstImageCallback.onFirstItemPreloaded(null);
        }
    }

    private void populateData() {
        reloadGallery();
    }

    /**
     * Rebuilds the uploaded photo string without one position. For example, positions [0, 2, 5]
     * with versions [a, b, c], deleting 2, give 0:a,5:c.
     */
    private void deleteUserPhotoByPosition(int position) {
        ArrayList<String> versions = availableUserPhotoHelper.getVersions();
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < userPhotoPositions.size(); i++) {
            if (position != userPhotoPositions.get(i)) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(userPhotoPositions.get(i)).append(":").append(versions.get(i));
            }
        }
        currHome.setAvailableUploadedPhotos(sb.toString());
        availableUserPhotoHelper = new AvailablePhotosHelper(currHome.getAvailableUploadedPhotos(), false);
        userPhotoPositions = availableUserPhotoHelper.getPositions();
    }

    /**
     * The host activity must implement ListingDetailsActionBarManager, or this cast throws.
     */
    @Override
    public void onAttach(Activity activity) {
        actionBarManager = (ListingDetailsActionBarManager) activity;

        super.onAttach(activity);
    }

    /**
     * Announces detachment on the event bus and drops the activity and scroll listener references.
     */
    @Override
    public void onDetach() {
        postEvent(new LDPOnDetachEvent());
        actionBarManager = null;
        if (listingDetailsLayout != null) {
            listingDetailsLayout.setOnScrollChangedListener(null);
        }
        super.onDetach();
    }

    /**
     * Destroys the estimate map, unbinds the scan viewer's custom tabs service and clears the
     * login helper.
     */
    @Override
    public void onDestroy() {
        if (getEstimateSectionMapView() != null) {
            getEstimateSectionMapView().onDestroy();
        }

        matterportHelper.unbindCustomTabsService();
        facebookLoginUtil.onCleared();
        super.onDestroy();
    }

    /**
     * Drops view-bound references, including the estimate controller, so the next view starts
     * fresh. It also marks the static resource idle so tests do not wait on a view that is gone.
     */
    @Override
    public void onDestroyView() {
        belowTheFoldRoot = null;
        asyncInflaterRootView = null;
        estimateSectionViewDisplayController = null;
        favoritesSnackbarFactory = null;

        super.onDestroyView();
        if (belowTheFoldInflatedIdlingResource != null) {
            belowTheFoldInflatedIdlingResource.setIdleState(true);
        }
    }

    private ActionBar safeGetActivityActionBar() {
        return (getRedfinActivity() == null) ? null : getRedfinActivity().getSupportActionBar();
    }

    /**
     * Activity action bar height, else the tablet header's height, else 0.
     */
    private int getActionBarHeight() {
        ActionBar actionBar = safeGetActivityActionBar();
        if (actionBar != null) {
            return actionBar.getHeight();
        } else if (tabletHeader != null) {
            return tabletHeader.getHeight();
        } else {
            return 0;
        }
    }

    private void setActionBarBackground(Drawable background) {
        ActionBar actionBar = safeGetActivityActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(background);
        } else if (tabletHeader != null) {
            tabletHeader.setBackground(background);
        }
    }

    /**
     * Blends the back arrow from white at 0 to dark text at 1; for example, 0.5 is halfway.
     */
    private void setActionBarIconColor(float colorBlendFactor) {
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        Object eval = argbEvaluator.evaluate(colorBlendFactor,
                getResources().getColor(R.color.white), getResources().getColor(R.color.dark_text));

        if (!(eval instanceof Integer)) {
            return;
        }
        @ColorInt int colorToTint = (Integer) eval;
        Drawable icon = getContext().getDrawable(R.drawable.ic_arrow_back_white_24dp);
        if (icon != null) {
            icon.setColorFilter(colorToTint, PorterDuff.Mode.SRC_ATOP);
            ActionBar actionBar = safeGetActivityActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(icon);
            } else if (tabletHeader != null) {
                tabletHeader.setNavigationIcon(icon);
            }
        }
    }

    /**
     * Fades the header as the page scrolls, based on the address position: hideBarFraction is the
     * address top in the window, minus the address height, minus twice the bar height.
     */
    private void setActionBarColor() {
        if (getRedfinActivity() == null || materialAddressView == null) {
            return;
        }
        // Do not do anything unless there is a visible action bar over the ListingDetails content
        ActionBar actionBar = safeGetActivityActionBar();
        // Nothing to color without a visible action bar over the page or a tablet header.
        if ((actionBar == null || !actionBarManager.isActionBarShownOverListingDetails()) && tabletHeader == null) {
            return;
        }

        int addressLoc[] = new int[2];
        materialAddressView.getLocationInWindow(addressLoc);
        int currentLocation = addressLoc[1] - materialAddressView.getHeight();
        int actionBarHeight = getActionBarHeight();
        int hideBarFraction = currentLocation - (actionBarHeight * 2);

        // Within one bar height above zero, the bar fades from transparent to white. For example,
        // bar 168 and fraction 84 give a factor of 0.5.
        if (hideBarFraction <= actionBarHeight && hideBarFraction > 0) {
            final int transparentColor = getResources().getColor(R.color.transparent);
            final int opaqueColor = getResources().getColor(R.color.white);

            float color_factor = (float) (actionBarHeight-hideBarFraction)/actionBarHeight;
            ArgbEvaluator argbEvaluator = new ArgbEvaluator();
            Object eval = argbEvaluator.evaluate(color_factor, transparentColor, opaqueColor);

            if (eval instanceof Integer) {
                setActionBarBackground(new ColorDrawable((Integer) eval));
                setActionBarIconColor(color_factor);
            }
            if (actionBarShadow != null) {
                actionBarShadow.setVisibility(View.GONE);
            }
            isActionBarBackgroundVisible = false;
        } else if (hideBarFraction <= 0 && !isActionBarBackgroundVisible) {
            // Scrolled past: solid white with the shadow fading in. This happens once, until the
            // bar fades again.
            setActionBarBackground(new ColorDrawable(getResources().getColor(R.color.white)));
            setActionBarIconColor(1.0f);

            if (actionBarShadow != null && actionBarShadow.getVisibility() != View.VISIBLE) {
                actionBarShadow.setVisibility(View.VISIBLE);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);

                alphaAnimation.setDuration(getResources().getInteger(R.integer.ldp_action_bar_title_animation_duration));
                actionBarShadow.startAnimation(alphaAnimation);
            }
            isActionBarBackgroundVisible = true;
        } else if (hideBarFraction <= 0) {
            setActionBarIconColor(1.0f);
        } else {
            // Further down, a dark-to-clear scrim over the photo gets stronger the further down
            // the address is. For example, bar 168, fraction 304 and pager height 771 give scale
            // 635 / 771 ≈ 0.82 and scrim alpha 44.
            float newScale = (float) (photoPager.getHeight() - (hideBarFraction-actionBarHeight))/ photoPager.getHeight();

            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[] {getResources().getColor(R.color.black_alpha), getResources().getColor(R.color.transparent)});
            newScale = Math.max(0, Math.min(1, newScale));

            gradientDrawable.setAlpha((int) (255 - (255*newScale)));
            setActionBarBackground(gradientDrawable);
            setActionBarIconColor(newScale);
            if (actionBarShadow != null) {
                actionBarShadow.setVisibility(View.GONE);
            }
            isActionBarBackgroundVisible = false;
        }
    }

    /**
     * Header items show only while the in-page action widget is scrolled out of view. Active homes
     * show x-out and hide more, and other homes show more and hide x-out.
     */
    @SuppressWarnings("ConstantConditions")
    private void setActionBarMenuItemsVisibility() {
        if (menu == null) {
            return;
        }

        MenuItem favMenuItem = getMenuFavorite();
        MenuItem shareMenuItem = getMenuShare();
        MenuItem xOutMenuItem = getMenuXOut();
        MenuItem moreMenuItem = getMenuMore();
        boolean isActionWidgetBelowTopOfScreen = isActionWidgetBelowTopOfScreen();

        if (favMenuItem != null) {
            favMenuItem.setVisible(!isActionWidgetBelowTopOfScreen);
        }

        if (shareMenuItem != null) {
            shareMenuItem.setVisible(!isActionWidgetBelowTopOfScreen);
        }

        if (currHome.isActivish()) {
            if (xOutMenuItem != null) {
                xOutMenuItem.setVisible(!isActionWidgetBelowTopOfScreen);
            }

            if (moreMenuItem != null) {
                moreMenuItem.setVisible(false);
            }
        } else {
            if (moreMenuItem != null) {
                moreMenuItem.setVisible(!isActionWidgetBelowTopOfScreen);
            }
            if (xOutMenuItem != null) {
                xOutMenuItem.setVisible(false);
            }
        }
    }

    /**
     * True when the widget's bottom is below the action bar, meaning it is still visible in the
     * page. False when it is not shown or there is no context.
     */
    private boolean isActionWidgetBelowTopOfScreen() {
        View actionWidgetRootView = actionWidgetViewDisplayController.getRootView();
        Context context = getContext();

        if (context == null || actionWidgetRootView == null || !actionWidgetRootView.isShown()) {
            return false;
        }

        Point globalOffset = new Point();
        Rect boundingBox = new Rect();

        actionWidgetRootView.getGlobalVisibleRect(boundingBox, globalOffset);
        return globalOffset.y + actionWidgetRootView.getHeight() >
            (safeGetActivityActionBar() != null ? safeGetActivityActionBar().getHeight() : 0);
    }

    /**
     * Each scroll recolors the header, updates the items, and passes the scroll on to the
     * registered listeners.
     */
    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        setActionBarColor();
        setActionBarMenuItemsVisibility();
        for (WebScrollView.OnScrollChangedListener listener : scrollListeners) {
            listener.onScrollChanged(left, top, oldLeft, oldTop);
        }
    }

    public void addScrollListener(WebScrollView.OnScrollChangedListener listener) {
        scrollListeners.add(listener);
    }

    public void removeScrollListener(WebScrollView.OnScrollChangedListener listener) {
        scrollListeners.remove(listener);
    }

    public boolean containsScrollListener(WebScrollView.OnScrollChangedListener listener) {
        return scrollListeners.contains(listener);
    }

    public void setScrollbarEnabled(boolean enabled) {
        if (listingDetailsLayout != null) {
            listingDetailsLayout.setVerticalScrollBarEnabled(enabled);
        }
    }

    /**
     * Sizes the header so the pager, summary and bottom bar fill the screen. For example, screen
     * 2000, pager 771, summary 600, bar 200 and minimum 300 total 1871, which fits, so the header
     * stays 300; with a 900 px summary the total is 2171, and the header becomes 2000 - 1871 =
     * 129.
     */
    public void fixHeaderSize() {
        // Views not created yet; remember that a resize is still pending
        if (photoPager == null) {
            scrollRequested = true;
            return;
        }
        int carouselHeight = photoPager.getMeasuredHeight();
        // Not measured yet, so the resize runs again from a one-shot layout listener.
        if (carouselHeight == 0) {
            ViewTreeObserver viewTreeObserver = photoPager.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override @SuppressWarnings("deprecation")
                    public void onGlobalLayout() {
                        // waiting until photoPager is fully measured
                        if (photoPager.getMeasuredHeight() == 0) {
                            return;
                        }

                        photoPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        fixHeaderSize();
                    }
                });
            }
            return;
        }

        int totalHeightOfElementsAboveTheFold = carouselHeight +
            materialListingDetailsSummaryLayout.getMeasuredHeight() +
            ldpBottomBar.getMeasuredHeight();

        int tabletListingHeaderMinHeight = getResources().getDimensionPixelSize(R.dimen.tablet_listing_header_height);

        totalHeightOfElementsAboveTheFold += tabletListingHeaderMinHeight;

        int screenHeight = UIUtils.getScreenHeight(requireActivity());

        if (header == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = header.getLayoutParams();

        if (totalHeightOfElementsAboveTheFold > screenHeight) {
            int heightToFillRemainingSpace = screenHeight - (totalHeightOfElementsAboveTheFold - tabletListingHeaderMinHeight);

            layoutParams.height = heightToFillRemainingSpace;
        } else {
            layoutParams.height = tabletListingHeaderMinHeight;
        }
        header.setLayoutParams(layoutParams);
        scrollRequested = false;
    }

    /**
     * On tablets, results go through the parent dialog fragment. Every startActivityForResult call
     * in this class passes through here.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (displayUtil.isTablet()) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof DialogFragment) {
                // The dialog is the fragment for which we should call startActivityForResult,
                // so that we get the proper callback
                parentFragment.startActivityForResult(intent, requestCode);

                return;
            }
        }
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * Page name from the page type at the current access level.
     */
    @Override
    public String getTrackingPageName() {
        return getMobileGAPageNameForLDP(currHome, Login.getAccessLevel(loginManager.getCurrentLogin()));
    }

    public static String getMobileGAPageNameForLDP(IHome home, AccessLevel accessLevel) {
        return AnalyticsDetailsPageType.getPageTypeForHome(home, accessLevel).analyticsDescription;
    }

    /**
     * Home params plus the open source (defaulting to OTHER), an optional video open house flag,
     * and is_partner. It emits when the ask-an-agent result is observed, so it must be subscribed
     * while the view exists; results observed after the first emission do not change the value.
     */
    @Override
    protected Single<Map<String, String>> getRiftImpressionParams() {
        return Single.create(emitter -> {
            LDPOpenSource ldpOpenSource = (LDPOpenSource) getArguments()
                .getSerializable("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_LDP_OPEN_SOURCE");
            if (ldpOpenSource == null) {
                ldpOpenSource = LDPOpenSource.OTHER;
            }
            final Map<String, String> params = RiftUtil.getHomeParams(currHome);
            params.put("ldp_opened_via", ldpOpenSource.getRiftParam());

            if (bouncer.isOn(Feature.ANDROID_VIRTUAL_OPEN_HOUSE_WIDGET)) {
                params.put("has_video_open_house", Boolean.toString(visibilityHelper.hasVideoOpenHouse(currHome)));
            }

            getAskAQuestionViewModel().getAskAnAgentResult().observe(getViewLifecycleOwner(), result -> {
                boolean isPartner = false;
                if (result != null && result.getAgent() != null
                    && result.getAgent().getAgentType() == AgentType.CONNECT) {
                    isPartner = true;
                }
                params.put("is_partner", Boolean.toString(isPartner));

                emitter.onSuccess(params);
            });
        });
    }

    /**
     * Property ID and, with a listing, the listing ID.
     */
    @Override
    protected Map<String, String> getFAPageImpressionCustomDimensions() {
        Map<String, String> params = new HashMap<>();

        params.put("property_id", String.valueOf(currHome.getPropertyId()));
        IListing listing = getListing();
        if (listing != null) {
            params.put("listing_id", String.valueOf(listing.getListingId()));
        }

        return params;
    }

    @Override
    public IHome getCurrentHostedHome() {
        return currHome;
    }

    public boolean isSoldListing() {
        IListing listing = getListing();
        return listing != null
            && SearchStatus.SOLD.equals(listing.getSearchStatus());
    }

    /**
     * Shows the error dialog at most once; closing it leaves the details.
     */
    private void showCurrHomeNullErrorDialog() {
        if (!errorDialogShown) {
            errorDialogShown = true;

            final ErrorDialogFragment errDialogFragment = ErrorDialogFragment.newInstance(
                "We're Sorry",
                getString(R.string.listing_details_error)
            );
            errDialogFragment.show(requireActivity().getSupportFragmentManager(), "errorDialog");
            errDialogFragment.setOnFinishListener(exitListingDetails);

            Logger.exception(new NullPointerException("Null home on LDP"));
            Logger.exception("redfin.ldp", "Failed to load current home from arguments in ListingDetailsFragment. Value was null. ");
        }
    }

    /**
     * Turns a parent that does not implement the callback into a descriptive ClassCastException.
     */
    private void attachToParentFragment(Fragment fragment) {
        try {
            listingDetailsFragmentCallback = (ListingDetailsFragmentCallback) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment
                + " must implement tourBookerCallback");
        }
    }

    /**
     * The full-size URL count, or 0 when the first URL is empty or missing.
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

    /**
     * Shows the media buttons when there is a scan or a video. The gallery button is enabled when
     * there are photos, and the scan viewer is set up with the config's URL suffix; otherwise the
     * buttons are hidden.
     */
    private void setupMediaButtons() {
        addDisposable(this.mobileConfigUseCase.getCurrentMobileConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mobileConfig -> {
                    IListing listing = getListing();
                    ScanInfo scanInfo = getHomeDetailsViewModel().getScanInfo();
                    String matterportUrl = scanInfo == null ? null : scanInfo.getScanUrl();
                    VideoInfo videoInfo = getHomeDetailsViewModel().getVideoInfo();
                    boolean showMediaButtons = !StringUtil.isNullOrEmpty(matterportUrl) || videoInfo != null;

                    fireMediaBrowserImpression(showMediaButtons);

                    if (showMediaButtons) {
                        mediaButtons.setClickHandler(this);
                        mediaButtons.setGalleryEnabled(getPhotoCount() > 0);
                        if (!StringUtil.isNullOrEmpty(matterportUrl)) {
                            mediaButtons.showMatterportButton(true);
                            mediaButtons.setMatterportEnabled(true);
                            // Include urlSuffix from mobile-config in Matterport url, if configured.
                            String urlSuffix = mobileConfig.getBasicMobileConfig().getMatterportUrlSuffix();
                            // For example, a scan URL ending in ?m=1 with suffix &play=1 becomes
                            // ?m=1&play=1.
                            if (!StringUtil.isNullOrEmpty(urlSuffix)) {
                                matterportUrl = matterportUrl + urlSuffix;
                            }
                            matterportHelper.setup(
                                    matterportUrl,
                                    visibilityHelper.getStreetAddressForDisplay(this.currHome),
                                    this.currHome != null ? this.currHome.getPropertyId() : 0L,
                                    listing != null ? listing.getListingId() : null);
                        }

                        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().section("media_browser_tab_bar").build());
                    } else {
                        mediaButtons.setVisibility(View.GONE);
                    }
                }, Logger::exception));
    }

    /**
     * The scan param carries the flag passed in, which setupMediaButtons sets to whether the media
     * buttons show.
     */
    private void fireMediaBrowserImpression(boolean isMatterportAvailable) {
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

        Map<String, String> params = RiftUtil.getParamMap(
                "listing_id", listingId == null ? "" : listingId.toString(),
                "property_id", propertyId == null ? "" : propertyId.toString());
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("media_browser_tab_bar").target("matterport").params(params).build());

        matterportHelper.start(requireActivity());
    }

    /**
     * Full-width snackbar in the placeholder.
     */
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

    /**
     * Logs in from the property history section and then reloads contingent content.
     */
    public void signInForPropertyHistory() {
        Long listingId = visibilityHelper.getDataSourceIdForIHome(currHome);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("property_history").target("login_button").build());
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
     * After login, disables the favorite buttons and asks the server to notify on price changes.
     * Success marks the home favorited, broadcasts the change and shows a toast; failures show the
     * error dialog.
     */
    public void notifyWhenPriceChanges() {
        final String propertyId = String.valueOf(currHome.getPropertyId());
        final Callback notifyWhenPriceChangesCallback =
                new FragmentStateCheckedCallback<ApiResponse<ResultMap>>(this) {

            @Override
            public void handleCallback(AbstractRedfinActivity activity, ApiResponse<ResultMap> result, Throwable exception) {
                if (exception != null) {
                    Logger.exception("redfin.ldp", "Unable to set notify when price changes: " + exception.getMessage(), exception);
                    handleCallbackError(result, exception, "notify you about price changes");
                } else if (result != null && result.getResultCode() != ApiResponse.Code.NO_ERROR) {
                    handleCallbackError(result, new ApiException(result), "notify you about price changes");
                } else {
                    postFavoriteOrXoutTask(true, 1);
                    broadcastFavoriteTypeChange(1);
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("property_history").target("notify_price_change_button").clickResult("success").build());
                    Toast.makeText(getActivity(), "Great! We will email you when the price changes!", Toast.LENGTH_SHORT).show();
                }
            }};

        // The login flow is started on the UI thread.
        requireActivity().runOnUiThread(() -> {
            doWhenLoggedIn(
                    SignInReason.getDefault(),
                    RegistrationReason.SAVE_SEARCH,
                    "property_history",
                    "notify_price_change_button",
                    new LoginCallback() {
                        @Override
                        public void onLoginResult(boolean success, Login user) {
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
     * Tells other screens through a local broadcast, and updates the stored personalization
     * favorite type for this property.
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
     * These helpers need menu to have been set by onCreateOptionsMenu.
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

    /**
     * Dismisses a showing progress dialog; otherwise clears the sticky tour button's loading
     * state.
     */
    public void onCreateRedfinTourComplete() {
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

    /**
     * Shows the mortgage text with a dashed underline, makes the text and the price clickable, and
     * hides the text's loading placeholder.
     */
    public void setMaterialSectionMortgageInfo(CharSequence s, View.OnClickListener onClickListener) {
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
        return signinButtonListener;
    }

    /**
     * Null until the estimate controller exists.
     */
    private MapView getEstimateSectionMapView() {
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

    /**
     * Each lazy getter builds its view model once. The provider keeps one instance per class in
     * this fragment's store, so the factory and the currHome it reads run only on first creation.
     */
    protected UnifiedTourViewModel getUnifiedTourViewModel() {
        if (unifiedTourViewModel == null) {
            unifiedTourViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @Override
                        public <T extends ViewModel> T create(Class<T> modelClass) {
                            // Depends on the ask-a-question state, so creating this also creates
                            // that view model.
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
     * isOMDP is used only on first creation.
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

    /**
     * The schools view model is created here as well, so it links to this instance.
     */
    public HomeDetailsViewModel getHomeDetailsViewModel() {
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
                            // Needs home details' main house info, and creates that view model if
                            // needed.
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
                            // Creating this builds the chain of tour date picker, unified tour,
                            // ask-a-question and home details view models.
                            return (T) premierLdpViewModelFactory.create(currHome, getTourDatePickerViewModel());
                        }
                    }).get(PremierLdpViewModel.class);
        }

        return premierLdpViewModel;
    }

    /**
     * Needs pageType to be set.
     */
    protected BuilderTourLdpViewModel getBuilderTourLdpViewModel() {
        if (builderTourLdpViewModel == null) {
            builderTourLdpViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @Override
                        public <T extends ViewModel> T create(Class<T> modelClass) {
                            return (T) builderTourLdpViewModelFactory.create(
                                    currHome.getPropertyId(),
                                    currHome.getListingId(),
                                    pageType.getDetailsPageType());
                        }
                    }).get(BuilderTourLdpViewModel.class);
        }

        return builderTourLdpViewModel;
    }

    //OVERRIDABLE METHODS
    public abstract void inflateBelowTheFoldLayout(LinearLayout linearLayout);

    /**
     * Runs after the shared refresh in refreshListingData.
     */
    public abstract void refreshDpSpecificListingData();

    /**
     * True selects the off-market and recently sold behavior: no premier banner, plus a flag
     * passed to the ask-a-question controller.
     */
    public abstract Boolean isOmdpOrRsdp();

    /**
     * Called after the shared sections are bound, with the same inflated view.
     */
    public abstract void bindDpSpecificBelowTheFoldViews(View bedOrMainView);

    /**
     * The last step of fetchData in onCreate.
     */
    public abstract void fetchDpSpecificData();

    /**
     * Runs after initializeShareControllers in onCreate.
     */
    public abstract void initializeDpSpecificControllers();

    /**
     * Does nothing here; tour insights tour clicks are routed to it.
     */
    public void onTourButtonClicked(TourButtonClickEvent event) {
    }

    protected AaqLdpViewModel getAaqLdpViewModel() {
        if (aaqLdpViewModel == null) {
            aaqLdpViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

                            return (T) aaqLdpViewModelFactory.create(getPremierLdpViewModel());
                        }
                    }
            ).get(AaqLdpViewModel.class);
        }

        return aaqLdpViewModel;
    }

    /**
     * Not created while detached, so callers must allow null.
     */
    protected TourInsightsViewModel getTourInsightsViewModel() {
        if (tourInsightsViewModel == null && !isDetached()) {
            tourInsightsViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                            return (T) tourInsightsViewModelFactory.create(getHomeDetailsViewModel(), searchResultDisplayHelperUtil);
                        }
                    }
            ).get(TourInsightsViewModel.class);
        }
        return tourInsightsViewModel;
    }

    protected RedfinEstimateViewModel getRedfinEstimateViewModel() {
        if (redfinEstimateViewModel == null && !isDetached()) {
            redfinEstimateViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                            return (T) redfinEstimateViewModelFactory.create(getHomeDetailsViewModel());
                        }
                    }
            ).get(RedfinEstimateViewModel.class);
        }
        return redfinEstimateViewModel;
    }

    protected TourLdpViewModel getTourLdpViewModel() {
        if (tourLdpViewModel == null) {
            tourLdpViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                            return (T) tourLdpViewModelFactory.create(getPremierLdpViewModel(), getBuilderTourLdpViewModel());
                        }
                    }
            ).get(TourLdpViewModel.class);
        }

        return tourLdpViewModel;
    }

    /**
     * Null when the home has no listing ID; getLdpFooterViewModel then returns null too.
     */
    protected LdpBuilderFooterViewModel getLdpBuilderFooterViewModel() {
        Long listingId = currHome != null ? currHome.getListingId() : null;

        if (ldpBuilderFooterViewModel == null && listingId != null) {
            ldpBuilderFooterViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                            return (T) ldpBuilderFooterViewModelFactory.create(currHome.getPropertyId(), listingId, pageType.getDetailsPageType(),
                                    id -> getString(id), true);
                        }
                    }
            ).get(LdpBuilderFooterViewModel.class);
        }
        return ldpBuilderFooterViewModel;
    }

    protected LdpFooterViewModel getLdpFooterViewModel() {
        if (ldpFooterViewModel == null) {
            LdpBuilderFooterViewModel builderFooterViewModel = getLdpBuilderFooterViewModel();

            if (builderFooterViewModel != null) {
                ldpFooterViewModel = new ViewModelProvider(this,
                        new ViewModelProvider.Factory() {
                            @NonNull
                            @Override
                            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                                return (T) ldpFooterViewModelFactory.create(builderFooterViewModel);
                            }
                        }
                ).get(LdpFooterViewModel.class);
            }
        }
        return ldpFooterViewModel;
    }

    protected ClimateFactorViewModel getClimateFactorViewModel() {
        if (climateFactorViewModel == null) {
            climateFactorViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                            return (T) climateFactorViewModelFactory.create(getFloodRiskViewModel());
                        }
                    }
            ).get(ClimateFactorViewModel.class);
        }

        return climateFactorViewModel;
    }

    protected TourDatePickerViewModel getTourDatePickerViewModel() {
        if (tourDatePickerViewModel == null) {
            tourDatePickerViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                            return (T) tourDatePickerViewModelFactory.create(
                                    LiveDataExtKt.toFlowable(getUnifiedTourViewModel().getUnifiedTourState()),
                                    trackingController,
                                    currHome);
                        }
                    }
            ).get(TourDatePickerViewModel.class);
        }
        return tourDatePickerViewModel;
    }

    protected PopularityMessagingViewModel getPopularityMessagingViewModel() {
        if (popularityMessagingViewModel == null) {
            popularityMessagingViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                            return (T) popularityMessagingViewModelFactory.create(
                                    LiveDataExtKt.toFlowable(getTourDatePickerViewModel().getState()));
                        }
                    }
            ).get(PopularityMessagingViewModel.class);

        }
        return popularityMessagingViewModel;
    }

    protected OpenHouseViewModel getOpenHouseViewModel() {
        if (openHouseViewModel == null) {
            // Built before the factory, so the home details view model exists first.
            Flowable homeDetailsMainHouseInfoFlowable = LiveDataExtKt.toFlowable(getHomeDetailsViewModel().getMainHouseInfo());

            openHouseViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                            return (T) openHouseViewModelFactory.create(
                                    currHome, homeDetailsMainHouseInfoFlowable);
                        }
                    }
            ).get(OpenHouseViewModel.class);
        }
        return openHouseViewModel;
    }

    protected FloodRiskViewModel getFloodRiskViewModel() {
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

    protected StreetViewOrSatelliteViewModel getStreetViewOrSatelliteViewModel() {
        if (streetViewOrSatelliteViewModel == null) {
            streetViewOrSatelliteViewModel = new ViewModelProvider(this).get(StreetViewOrSatelliteViewModel.class);
        }

        return streetViewOrSatelliteViewModel;
    }

    protected UrgencyMessagingViewModel getUrgencyMessagingViewModel() {
        if (urgencyMessagingViewModel == null) {
            urgencyMessagingViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                            return (T) urgencyMessagingViewModelFactory.create(
                                    currHome.getPropertyId(),
                                    currHome.getListingId(),
                                    currHome);
                        }
                    }
            ).get(UrgencyMessagingViewModel.class);

        }
        return urgencyMessagingViewModel;
    }

    /**
     * Active listings only, with the experiment flag cached on the first call.
     */
    protected boolean shouldShowUrgencyMessaging() {
        if (isUrgencyMessagingOn == null) {
            isUrgencyMessagingOn = bouncer.isOnAndOfVariant(Feature.ANDROID_URGENCY_MESSAGING_EXPERIMENT);
        }
        return isUrgencyMessagingOn && getListing() != null &&
                getListing().getSearchStatus() == SearchStatus.ACTIVE;
    }

    private void initializeHomeDetailsViewModel() {
        homeDetailsViewModel = new ViewModelProvider(this,
                new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        return (T) homeDetailsViewModelFactory.create(currHome);
                    }
                }
        ).get(HomeDetailsViewModel.class);
    }

    /**
     * Links the schools view model to the current home details view model.
     */
    private void initializeSchoolsItemViewModel() {
        schoolsItemViewModel = new ViewModelProvider(this).get(SchoolsItemViewModel.class);
        schoolsItemViewModel.setLegacyViewModel(homeDetailsViewModel);
    }

    private void initializePropertyHistoryViewModel() {
        saleAndTaxHistoryViewModel = new ViewModelProvider(this).get(SaleAndTaxHistoryViewModel.class);
    }

    private void initializeFloodRiskViewModel() {
        // Flood risk view model made by the factory from the home and false.
        floodRiskViewModel = FloodRiskViewModelAssistedFactory.create(currHome, false);
    }

    private void initializeFavoritesViewModel() {
        favoritesViewModel = new ViewModelProvider(this).get(FavoritesViewModel.class);
    }

    /**
     * Observes the favorites view model for the fragment's lifetime: favorite and x-out results,
     * shortlist navigation, shortlist updates and errors.
     */
    private void initializeFavoritePropertyViewModel() {
        // listen for updates; favorite type 1 = favorite, 2 = x-out, 0 = none
        favoritesViewModel.getFavoriteEvents().observe(this, favoriteEvent -> {
                    // A favorite also records whether it went to the shortlist. Each branch
                    // applies the change, shows a snackbar and sets the activity result.
                    if (favoriteEvent instanceof FavoritesEvents.FavoriteEvent.Favorited) {
                        FavoritesEvents.FavoriteEvent.Favorited favoritedEvent = (FavoritesEvents.FavoriteEvent.Favorited) favoriteEvent;
                        if (currHome != null) {
                            currHome.setIsShortlisted(favoritedEvent.getAddedToShortlist());
                            if (currHome.isShortlisted() && actionWidgetViewDisplayController != null) {
                                actionWidgetViewDisplayController.setShortlistedIcon();
                            }
                        }
                        postFavoriteOrXoutTask(true, 1);
                        showPostFavoriteSnackbar(favoriteEvent);
                        updateActivityResult(1, favoritedEvent.getAddedToShortlist());
                    } else if (favoriteEvent instanceof FavoritesEvents.FavoriteEvent.Unfavorited) {
                        postFavoriteOrXoutTask(false, 1);
                        showPostFavoriteSnackbar(favoriteEvent);
                        updateActivityResult(0, false);
                    } else if (favoriteEvent instanceof FavoritesEvents.FavoriteEvent.XedOut) {
                        postFavoriteOrXoutTask(true, 2);
                        showPostFavoriteSnackbar(favoriteEvent);
                        updateActivityResult(2, false);
                    } else if (favoriteEvent instanceof FavoritesEvents.FavoriteEvent.XoutRemoved) {
                        postFavoriteOrXoutTask(false, 2);
                        showPostFavoriteSnackbar(favoriteEvent);
                        updateActivityResult(0, false);
                    }
                }
        );
        //Observe for the shortlist selection event
        favoritesViewModel.getViewShortlistEvents().observe(this, viewEvent -> {
            // ViewShortlist opens favorites. The other event, a full shortlist, opens shortlist
            // editing for the candidate property.
            if (viewEvent instanceof FavoritesViewModel.ViewShortlistEvent.ViewShortlist) {
                startActivity(new Intent(getContext(), TopLevelFavoritesActivity.class));
            } else {
                long propertyId = ((FavoritesViewModel.ViewShortlistEvent.ShortlistFull) viewEvent).getCandidateProperty().getPropertyId();
                startActivityForResult(
                        EditShortlistActivity.IntentBuilder.INSTANCE.createIntent(requireContext(), getTrackingPageName(), propertyId),
                        112
                );
            }
        });
        favoritesViewModel.getUpdateShortlistEvents().observe(
                this,
                this::onShortlistUpdated
        );
        // Observe error events from the viewModel
        favoritesViewModel.getFavoriteErrors().observe(this, new FavoritesErrorObserver(requireContext()));
    }

    private void initializeOwnerPhotoUploadViewModel() {
        ownerPhotoUploadViewModel = new ViewModelProvider(this).get(OwnerPhotoUploadViewModel.class);
    }

    private void initializeOpenHouseViewModel() {
        getOpenHouseViewModel().init();
    }

    private void showPostFavoriteSnackbar(FavoritesEvents.FavoriteEvent event) {
        if (favoritesSnackbarFactory != null) {
            Snackbar snackbar = favoritesSnackbarFactory.create(event);
            if (snackbar != null) {
                snackbar.show();
            }
        }
    }

    /**
     * Shows a snackbar; on success, shortlisted becomes whether the new shortlist contains this
     * property.
     */
    private void onShortlistUpdated(FavoritesEvents.UpdateShortlistEvent event) {
        if (favoritesSnackbarFactory != null) {
            favoritesSnackbarFactory.create(event).show();
        }
        if (event instanceof FavoritesEvents.UpdateShortlistEvent.Success && currHome != null) {
            currHome.setIsShortlisted(
                    ((FavoritesEvents.UpdateShortlistEvent.Success) event)
                            .getShortlist()
                            .contains(currHome.getPropertyId())
            );
        }

    }

    /**
     * Result for the caller: favorite type, shortlisted flag and property ID.
     */
    private void updateActivityResult(int favoriteType, boolean isShortlisted) {
        Activity activity = getActivity();

        if (activity != null) {
            activity.setResult(
                    Activity.RESULT_OK,
                    new Intent()
                            .putExtra("favoriteType", favoriteType)
                            .putExtra("isShortlisted", isShortlisted)
                            .putExtra("propertyId", currHome.getPropertyId())
            );
        }
    }

    /**
     * Replaces the native price summary and estimate info with the Compose version when both view
     * models exist.
     */
    private void showComposePriceSummary() {
        if (listingInfoViewModel != null && mortgageRatesViewModel != null) {
            priceSummaryLayout.setVisibility(View.GONE);
            avmInfoContainer.setVisibility(View.GONE);
            JavaListingInfoUIHelper.showCompose(composePriceSummaryLayout,
                    listingInfoViewModel,
                    mortgageRatesViewModel,
                    mortgageRiftTracker,
                    bouncer);
        }
    }

    private boolean isTourInsightsContactAgentOn() {
        if (isTourInsightsContactAgentOn == null) {
            isTourInsightsContactAgentOn = bouncer.isOnAndOfVariant(Feature.ANDROID_TOUR_INSIGHTS_LDP_DIALOG_TEST_APR_2024);
        }
        return isTourInsightsContactAgentOn;
    }

    private boolean isRedesignedRedfinEstimate() {
        if (isRedfinEstimateRedesignOn == null) {
            isRedfinEstimateRedesignOn = bouncer.isOnAndOfVariant(Feature.ANDROID_ESTIMATE_UX_REVAMP_APPS_2024);
        }
        return isRedfinEstimateRedesignOn;
    }

    /**
     * Shows the banner container and the Compose urgency banner; skipped when the layout has no
     * urgency banner.
     */
    private void showComposeUrgencyMessagingBanner() {
        if (composeUrgencyMessagingBanner == null) {
            return;
        }
        bannerContainer.setVisibility(View.VISIBLE);
        composeUrgencyMessagingBanner.setVisibility(View.VISIBLE);
        JavaUrgencyMessagingUIHelper.showCompose(composeUrgencyMessagingBanner, getUrgencyMessagingViewModel());
    }
}
