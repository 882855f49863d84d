/*
 * Fills the injectable fields of a SellerDashboardFragment through Dagger's MembersInjector
 * contract. Seventeen providers are handed in once, through create or the constructor, and kept;
 * each injectMembers call then asks every provider for a value and writes it into the fragment.
 * The first fourteen values go through the static setters of a separate injector class, and the
 * last three through this class's own static setters for sharedStorage, myHomeRiftController and
 * webviewHelper. Two providers share the type WebviewHelper, one for each setter path, so their
 * positions in the argument lists matter.
 */
package com.garraro.android.feature.sellerDashboard.fragment;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.myHome.MyHomeRiftController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SellerDashboardFragment_MembersInjector implements MembersInjector<SellerDashboardFragment> {
  // Providers are stored, not resolved; get is called only when injectMembers runs, so each
  // injection asks anew, and whether that yields a new object or a shared one depends on how the
  // binding is scoped.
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

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<MyHomeRiftController> myHomeRiftControllerProvider;

  // A second WebviewHelper provider, separate from webviewHelperProvider: this one feeds this
  // class's own injectWebviewHelper, while the first feeds the other injector's WebviewHelper
  // setter.
  private final Provider<WebviewHelper> webviewHelperProvider2;

  // Only stores the providers, so building this injector creates none of the dependencies;
  // parameters are matched by position, not by name.
  public SellerDashboardFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<MyHomeRiftController> myHomeRiftControllerProvider,
      Provider<WebviewHelper> webviewHelperProvider2) {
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
    this.sharedStorageProvider = sharedStorageProvider;
    this.myHomeRiftControllerProvider = myHomeRiftControllerProvider;
    this.webviewHelperProvider2 = webviewHelperProvider2;
  }

  // Static factory with exactly the constructor's parameter order. Because webviewHelperProvider
  // and webviewHelperProvider2 have the same type, swapping them still compiles, so callers must
  // keep the order by hand.
  public static MembersInjector<SellerDashboardFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<MyHomeRiftController> myHomeRiftControllerProvider,
      Provider<WebviewHelper> webviewHelperProvider2) {
    return new SellerDashboardFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, sharedStorageProvider, myHomeRiftControllerProvider, webviewHelperProvider2);
  }

  @Override
  public void injectMembers(SellerDashboardFragment instance) {
    // Fourteen values go through the other injector's setters before this class's three, with one
    // provider get per field in this order; if a provider throws, every field after it stays
    // unset.
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectMyHomeRiftController(instance, myHomeRiftControllerProvider.get());
    // Runs after the injectWebviewHelper call above, so if both setters write the same field, the
    // value from webviewHelperProvider2 is the one left in place.
    injectWebviewHelper(instance, webviewHelperProvider2.get());
  }

  // Public static setters let other injection code fill one field without a whole injector. They
  // assign directly, so the fragment's fields must stay visible within this package, and a null
  // argument is stored as null with no check.
  public static void injectSharedStorage(SellerDashboardFragment instance,
      SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  public static void injectMyHomeRiftController(SellerDashboardFragment instance,
      MyHomeRiftController myHomeRiftController) {
    instance.myHomeRiftController = myHomeRiftController;
  }

  // Writes the webviewHelper field as reached through a SellerDashboardFragment reference; calling
  // this alone does not call the other injector's WebviewHelper setter.
  public static void injectWebviewHelper(SellerDashboardFragment instance,
      WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }
}
