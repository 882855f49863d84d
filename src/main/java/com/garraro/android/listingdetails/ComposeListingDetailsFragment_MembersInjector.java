/*
 * Fills the injectable fields of a ComposeListingDetailsFragment from eighteen providers. The
 * constructor and create only store the providers; nothing is fetched until injectMembers runs. It
 * first sets fourteen inherited members through AbstractRedfinFragment_MembersInjector's static
 * setters, then the four fields this fragment adds, through the static setters at the bottom of
 * this class. Those bottom setters write fields directly, so each field they touch must stay
 * visible from this package. A new injected field needs a provider field, a constructor and create
 * parameter, a setter and a line in injectMembers, all in matching order.
 */
package com.garraro.android.listingdetails;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.service.RedfinYouTubeService;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than objects, so one injector can serve many fragment instances, each
 * getting whatever its providers return at injection time.
 */
public final class ComposeListingDetailsFragment_MembersInjector implements MembersInjector<ComposeListingDetailsFragment> {
  /**
   * Provider for the first of the fourteen inherited members; the order of these fields matches
   * the order in which injectMembers reads them.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  /**
   * Has the same type as webviewHelperProvider, so swapping the two in a constructor or create
   * call still compiles. The first is passed to the inherited setter and this one to this class's
   * injectWebviewHelper.
   */
  private final Provider<WebviewHelper> webviewHelperProvider2;

  private final Provider<ListingDetailsTracker> listingDetailsTrackerProvider;

  private final Provider<RedfinYouTubeService> redfinYouTubeServiceProvider;

  /**
   * Stores the providers without calling them. Arguments are positional and must match the order
   * used by create and by every caller.
   */
  public ComposeListingDetailsFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<WebviewHelper> webviewHelperProvider2,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<RedfinYouTubeService> redfinYouTubeServiceProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.coldStartTrackerProvider = coldStartTrackerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.agentDisplayUtilProvider = agentDisplayUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.legacyRedfinForegroundLocationManagerProvider = legacyRedfinForegroundLocationManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.webviewHelperProvider2 = webviewHelperProvider2;
    this.listingDetailsTrackerProvider = listingDetailsTrackerProvider;
    this.redfinYouTubeServiceProvider = redfinYouTubeServiceProvider;
  }

  /**
   * Static entry that returns the injector typed as MembersInjector, passing the eighteen
   * providers through in the same order as the constructor.
   */
  public static MembersInjector<ComposeListingDetailsFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<WebviewHelper> webviewHelperProvider2,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<RedfinYouTubeService> redfinYouTubeServiceProvider) {
    return new ComposeListingDetailsFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, eventManagerProvider, webviewHelperProvider2, listingDetailsTrackerProvider, redfinYouTubeServiceProvider);
  }

  /**
   * Every get happens here, once per injected fragment. If a provider throws, the fragment is left
   * partly filled: fields set before the failing call keep their new values and the later ones are
   * untouched.
   */
  @Override
  public void injectMembers(ComposeListingDetailsFragment instance) {
    // Inherited members go in first, through AbstractRedfinFragment_MembersInjector, before any
    // field this fragment declares itself.
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    // Sets the inherited WebviewHelper from the first provider; the fragment's own setter further
    // down takes its value from webviewHelperProvider2 instead.
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    // From here on the setters are this class's own, and they assign the fragment's fields
    // directly.
    injectEventManager(instance, eventManagerProvider.get());
    // Runs after the inherited WebviewHelper setter, so if both setters reach the same field, the
    // value from webviewHelperProvider2 is the one that remains.
    injectWebviewHelper(instance, webviewHelperProvider2.get());
    injectListingDetailsTracker(instance, listingDetailsTrackerProvider.get());
    injectRedfinYouTubeService(instance, redfinYouTubeServiceProvider.get());
  }

  /**
   * Public and static, so any code holding a fragment and an event manager can set the field
   * without an injector instance. It assigns the value as given, including null.
   */
  public static void injectEventManager(ComposeListingDetailsFragment instance,
      ListingDetailsEventManager eventManager) {
    instance.eventManager = eventManager;
  }

  /**
   * Writes the fragment's webviewHelper field directly. injectMembers feeds it from
   * webviewHelperProvider2, not from the provider used for the inherited setter.
   */
  public static void injectWebviewHelper(ComposeListingDetailsFragment instance,
      WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }

  /**
   * Assigns the tracker with no checks; calling it again replaces the earlier value.
   */
  public static void injectListingDetailsTracker(ComposeListingDetailsFragment instance,
      ListingDetailsTracker listingDetailsTracker) {
    instance.listingDetailsTracker = listingDetailsTracker;
  }

  /**
   * Like the other setters here, it needs redfinYouTubeService to be visible from this package;
   * making that field private would break this assignment.
   */
  public static void injectRedfinYouTubeService(ComposeListingDetailsFragment instance,
      RedfinYouTubeService redfinYouTubeService) {
    instance.redfinYouTubeService = redfinYouTubeService;
  }
}
