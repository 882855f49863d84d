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

public abstract class ListingDetailsFragment extends Hilt_ListingDetailsFragment
        implements WebScrollView.OnScrollChangedListener, IHomeDetailsHost, MediaButtonsView.ClickHandler,
                   SnackbarLauncher, AbstractRedfinActivity.OnActivityTransitionEventListener, AsyncLayoutInflater.OnInflateFinishedListener,
                   TourFooterControllerListener {

    /**
     * Implemented by the host; it lets the fragment ask to be removed without knowing how the host
     * holds it.
     */
    public interface ListingDetailsFragmentCallback {
        void removeListingDetailsFragment();
    }

    /**
     * Lets the host report whether its action bar is drawn over this screen, so the layout can
     * adjust for it.
     */
    public interface ListingDetailsActionBarManager {
        boolean isActionBarShownOverListingDetails();
    }

    /**
     * Tag for log output. TAG below is a separate constant with a different value.
     */
    private static final String LOG_TAG = "redfin.ldp";

    public static final String TAG = "LDPFragment";

    /**
     * Keys carry the full class name so they do not collide with other extras in the same bundle.
     * Readers must use these constants rather than copies of the strings.
     */
    public static final String SHARED_SEARCH_UPDATED = "com.garraro.android.fragment.ListingDetailsFragment.SHARED_SEARCH_UPDATED";
    /**
     * These two use a shorter prefix than the other keys. Any reader must match them exactly.
     */
    public static final String HOME_RESULTS = "com.garraro.android.homeResults";
    public static final String FROM_FAVORITES = "com.garraro.android.fromFavorites";
    public static final String LISTING_HOMECARD_PHOTO_INDEX_KEY = "com.garraro.android.fragment.ListingDetailsFragment.LISTING_HOMECARD_PHOTO_INDEX_KEY";

    public static final String SAVED_HOME_KEY = "com.garraro.android.savedHomeKey";
    public static final String HOME_CHANGED_KEY = "com.garraro.android.listingDetailsHomeChanged";
    public static final String HOME_CHANGED_ID_KEY = "com.garraro.android.listingDetailsHomeChangedId";
    public static final String EXTRA_GO_TO_TOUR = "com.garraro.android.goToTour";
    public static final String EXTRA_HIDE_TOUR_BAR = "com.garraro.android.listingDetailsHideTourBar";
    public static final String EXTRA_IS_DIALOG = "com.garraro.android.isDialog";

    /**
     * Bare keys with no package prefix, so they share the namespace with any other extra of the
     * same name in the same bundle.
     */
    public static final String FAVORITE_TYPE = "favoriteType";

    public static final String IS_SHORTLISTED = "isShortlisted";

    public static final String ASK_A_QUESTION_QUERY_PARAM = "com.garraro.android.ListingDetailsActivity.ASK_A_QUESTION_QUERY_PARAM";

    /**
     * Another unprefixed key; its reader must use the same plain string.
     */
    public static final String PROPERTY_ID = "propertyId";

    // request codes
    public static final int SEE_MY_AGENT = 6;
    public static final int TOUR_REQUEST_CODE = 7;
    public static final int ADD_OPEN_HOUSE = 8;
    public static final int MORTGAGE_CALCULATOR = 9;
    public static final int EDITED_HOME_FACTS = 10;
    public static final int ESTIMATE_INFO = 11;
    public static final int OPEN_COMMENT_COMPOSER_REQUEST = 12;
    public static final int ACCEPT_TOS_REQUEST = 13;
    /**
     * Out of numeric order but still distinct from 6 through 13. Every request code in this list
     * has to stay unique, or results for two different launches cannot be told apart.
     */
    public static final int VIEW_PHOTO_GALLERY = 3;

    public static final String HOME_UPDATED = "com.garraro.android.fragment.ListingDetailsFragment.HOME_UPDATED";

    public static final String IS_CONTACT_PROPERTY_KEY = "com.garraro.android.ListingDetailsFragment.IS_CONTACT_PROPERTY_KEY";

    /**
     * Factories are injected rather than the view models themselves. Each view model is built from
     * its factory later and assigned to the matching field further down.
     */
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
     * Named with a capital first letter, unlike the other factories. Use it by this exact name.
     */
    @Inject
    FloodRiskViewModel.Factory FloodRiskViewModelAssistedFactory;

    @Inject
    OwnerPhotoUploadLauncher ownerPhotoUploadLauncher;

    @Inject
    DataSourceRequirementsUseCase dataSourceRequirementsUseCase;

    /**
     * 1.4 is 7:5. Changing it changes the shape of every photo laid out with it.
     */
    private final static double PHOTO_ASPECT_RATIO = 1.4;
    /**
     * A single-character separator. Strings already joined with ":" will not split the same way if
     * this value changes.
     */
    private final static String PHOTO_VERSION_DELMITER = ":";

    /**
     * Kept as fields so a dialog can be dismissed later from a different callback than the one
     * that showed it.
     */
    protected ProgressDialog progressDialog;
    private ProgressDialog photoUploadProgressDialog;
    protected Agent agentToAsk;
    protected MortgageRatesViewModel mortgageRatesViewModel;

    private SchoolsItemViewModel schoolsItemViewModel;

    private ListingDetailsFragmentCallback listingDetailsFragmentCallback;

    /**
     * These view model fields stay null until they are built from their factories. Code that runs
     * before that has to handle null.
     */
    protected AaqLdpViewModel aaqLdpViewModel;
    private CommuteListViewModel commuteListViewModel;

    private AskAQuestionViewModel askAQuestionViewModel;

    private HomeDetailsViewModel homeDetailsViewModel;

    private HomeMediaViewModel homeMediaViewModel;

    private FavoritesViewModel favoritesViewModel;

    private FavoritesSnackbarFactory favoritesSnackbarFactory;

    /**
     * Boxed so it can hold null as well as a number. Unboxing it while it is null throws
     * NullPointerException, so check for null before comparing it as an int.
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
     * Two parallel lists of photo URLs, one at full size and one at mid size. Both are null until
     * assigned.
     */
    private ArrayList<DisplayLevelValue<String>> fullSizePhotoUrls;
    private ArrayList<DisplayLevelValue<String>> midSizePhotoUrls;

    private DirectOfferViewModel directOfferViewModel;

    protected LdpStickyFooterButtonViewModel ldpStickyFooterButtonViewModel;

    private AvailablePhotosHelper availableUserPhotoHelper;

    protected EditHomeFactsHelper editHomeFactsHelper;

    LDPAvmController avmController;
    protected DAViewModel daViewModel;
    private ListingDetailsActivityViewModel listingDetailsActivityViewModel;

    private FacebookLoginUtil facebookLoginUtil;
    private OwnerPhotoUploadViewModel ownerPhotoUploadViewModel;
    SharedSearchAddCommentView sharedSearchAddComment;

    /**
     * Null until a conversation is chosen for display.
     */
    private PropertyCommentsInfo conversationToDisplay;

    private ImagePagerAdapter imagePagerAdapter;
    private ImagePagerAdapter.FirstImagePreloadListener galleryFirstImageCallback;

    private FloodInfo floodInfo;
    /**
     * Defaults to false and belongs with floodInfo above. Whatever sets one of these should keep
     * the other consistent.
     */
    private boolean minimapViewDisplayControllerNotifiedOfFloodInfo;

    /**
     * View references are null before the layout is bound. Treat them as tied to the view, not to
     * the fragment instance.
     */
    TouchInterceptingRelativeLayout baseLayout;
    ViewGroup scrollViewContainer;
    WebScrollView listingDetailsLayout;

    private View header;

    /**
     * May be null; check before use. This annotation has no effect at runtime.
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
    /**
     * Each display controller drives one section of the page. The plain LDPViewDisplayController
     * fields share one type, so each is told apart only by its field name.
     */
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
     * Static, so one instance is shared by every instance of this fragment and outlives each of
     * them. Anything it keeps a reference to stays reachable after the fragment is gone.
     */
    private static SimpleIdlingResource belowTheFoldInflatedIdlingResource;

    /**
     * Both start null and stay null until the async inflation finishes. AsyncLayoutInflater
     * reports the finished view on the main thread, so code that runs earlier has to handle null
     * here.
     */
    private View asyncInflaterRootView;
    private LinearLayout belowTheFoldRoot;

    /**
     * Null until a menu has been assigned.
     */
    private Menu menu;

    /**
     * Extra keys for opening this screen. Like the keys above, they carry the full class name so
     * they do not collide with other extras.
     */
    public static final String EXTRA_LDP_OPEN_SOURCE = "com.garraro.android.fragment.ListingDetailsFragment.EXTRA_LDP_OPEN_SOURCE";
    public static final String EXTRA_ASK_A_QUESTION_QUERY_PARAM = "com.garraro.android.fragment.ListingDetailsFragment.EXTRA_ASK_A_QUESTION_QUERY_PARAM";
    public static final String EXTRA_OHS_LIST_ENTRY = "com.garraro.android.fragment.ListingDetailsFragment.EXTRA_OHS_LIST_ENTRY";
    public static final String EXTRA_FAVORITE_QUERY_PARAM = "com.garraro.android.fragment.ListingDetailsFragment.EXTRA_FAVORITE_QUERY_PARAM";
    public static final String EXTRA_ADD_TO_TOUR_DEEP_LINK_DATA = "com.garraro.android.fragment.ListingDetailsFragment.EXTRA_ADD_TO_TOUR_DEEP_LINK_DATA";
    public static final String EXTRA_OWNER_VERIFIED = "com.garraro.android.fragment.ListingDetailsFragment.EXTRA_OWNER_VERIFIED";
}
