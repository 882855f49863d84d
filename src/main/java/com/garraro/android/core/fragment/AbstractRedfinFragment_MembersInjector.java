/*
 * Fills the fifteen @Inject fields of an AbstractRedfinFragment for Dagger. The injector holds one
 * Provider per field. injectMembers asks each provider for a value and passes it to a matching
 * static setter, which assigns the field directly. create and the constructor only store the
 * providers, so nothing is resolved until injectMembers runs. The fragment's fields must stay
 * non-private for these setters to compile, because they are written from this package.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbstractRedfinFragment_MembersInjector implements MembersInjector<AbstractRedfinFragment> {
  // One provider per injected field; being final, an injector stays bound to the providers it was
  // created with.
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  // Only stores the providers; no get call happens until injectMembers.
  public AbstractRedfinFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.coldStartTrackerProvider = coldStartTrackerProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.agentDisplayUtilProvider = agentDisplayUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.legacyRedfinForegroundLocationManagerProvider = legacyRedfinForegroundLocationManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
  }

  // Takes the providers in the same order as the constructor; all fifteen types differ, so
  // swapping two arguments fails to compile instead of injecting the wrong value.
  public static MembersInjector<AbstractRedfinFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider) {
    return new AbstractRedfinFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, coldStartTrackerProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider);
  }

  // Calls get once per field on every invocation, so whether two fragments share an object depends
  // on each binding's scope; an unscoped binding gives each fragment its own instance.
  @Override
  public void injectMembers(AbstractRedfinFragment instance) {
    // Fields are set in this fixed order; no setter reads another field, so the order has no
    // effect on the result.
    injectAppState(instance, appStateProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectDisplayUtil(instance, displayUtilProvider.get());
    injectColdStartTracker(instance, coldStartTrackerProvider.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectWebviewHelper(instance, webviewHelperProvider.get());
    injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
  }

  // appState is package-private on the fragment and is reachable only because this class is in the
  // same package.
  public static void injectAppState(AbstractRedfinFragment instance, AppState appState) {
    instance.appState = appState;
  }

  // bouncer is protected, which Java also opens to classes in the same package, so this direct
  // write compiles.
  public static void injectBouncer(AbstractRedfinFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  // Like the other setters, this is public and static, so one field can be set without building an
  // injector.
  public static void injectDisplayUtil(AbstractRedfinFragment instance, DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }

  public static void injectColdStartTracker(AbstractRedfinFragment instance,
      ColdStartTracker coldStartTracker) {
    // coldStartTracker is public on the fragment, so this write needs no package access.
    instance.coldStartTracker = coldStartTracker;
  }

  public static void injectHomeSearchUseCase(AbstractRedfinFragment instance,
      HomeSearchUseCase homeSearchUseCase) {
    // homeSearchUseCase is public, like statsDUseCase, webviewHelper and appNotificationsUseCase.
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  public static void injectStatsDUseCase(AbstractRedfinFragment instance,
      StatsDUseCase statsDUseCase) {
    instance.statsDUseCase = statsDUseCase;
  }

  public static void injectAgentDisplayUtil(AbstractRedfinFragment instance,
      AgentDisplayUtil agentDisplayUtil) {
    // agentDisplayUtil is protected and depends on same-package access, as do the other protected
    // fields below.
    instance.agentDisplayUtil = agentDisplayUtil;
  }

  public static void injectLoginManager(AbstractRedfinFragment instance,
      LoginManager loginManager) {
    // The value comes from the provider with no null check, so whatever the binding yields,
    // including null where a binding allows it, is stored.
    instance.loginManager = loginManager;
  }

  public static void injectVisibilityHelper(AbstractRedfinFragment instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  public static void injectWebviewHelper(AbstractRedfinFragment instance,
      WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }

  public static void injectLegacyRedfinForegroundLocationManager(
      AbstractRedfinFragment instance,
      LegacyRedfinForegroundLocationManager legacyRedfinForegroundLocationManager) {
    // A plain assignment; any earlier value on the instance is overwritten, so calling
    // injectMembers twice replaces every field.
    instance.legacyRedfinForegroundLocationManager = legacyRedfinForegroundLocationManager;
  }

  public static void injectSearchResultDisplayHelperUtil(AbstractRedfinFragment instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  public static void injectMobileConfigUseCase(AbstractRedfinFragment instance,
      MobileConfigUseCase mobileConfigUseCase) {
    // mobileConfigUseCase is protected on the fragment and is set from the provider's get in
    // injectMembers.
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  public static void injectMortgageRatesUseCase(AbstractRedfinFragment instance,
      MortgageRatesUseCase mortgageRatesUseCase) {
    instance.mortgageRatesUseCase = mortgageRatesUseCase;
  }

  public static void injectAppNotificationsUseCase(AbstractRedfinFragment instance,
      AppNotificationsUseCase appNotificationsUseCase) {
    // The last setter called by injectMembers, after all other fields are already set.
    instance.appNotificationsUseCase = appNotificationsUseCase;
  }
}
