/*
 * Fills a SellerConsultMultiStepFragment's injectable fields from nineteen providers kept since
 * construction. The create factory and the constructor take the providers in one fixed order and
 * only store them. Each injectMembers call then reads every provider once and assigns the results.
 * The fifteen values the base fragment class needs go first, through that class's static
 * injectors. The four fields SellerConsultMultiStepFragment declares itself follow, set by the
 * public static methods here, which can also set a single field on their own.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.task.CheckPropertyUseCase;
import com.garraro.android.core.task.OutOfServiceRegionUseCase;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for SellerConsultMultiStepFragment. The suppressions silence
 * unchecked, raw-type and Kotlin-internal warnings and have no effect at runtime.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SellerConsultMultiStepFragment_MembersInjector implements MembersInjector<SellerConsultMultiStepFragment> {
  // The fifteen providers from here through appNotificationsUseCaseProvider feed fields of the
  // base fragment class. Each is read on every injectMembers call and never during construction.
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

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  // This LoginManager provider is separate from loginManagerProvider. Its value goes to this
  // fragment's own loginManager field through injectLoginManager, while the other goes through the
  // base-class injector, so the two may be bound differently.
  private final Provider<LoginManager> fragmentLoginManagerProvider;

  // This is likewise separate from homeSearchUseCaseProvider, and its value lands in this
  // fragment's own homeSearchUseCase field rather than going through the base-class injector.
  private final Provider<HomeSearchUseCase> fragmentHomeSearchUseCaseProvider;

  private final Provider<CheckPropertyUseCase> checkPropertyUseCaseProvider;

  private final Provider<OutOfServiceRegionUseCase> outOfServiceRegionUseCaseProvider;

  // The constructor only stores the providers and calls none of them, so a failing binding shows
  // up at injectMembers, not here. Two pairs of parameters share a type, LoginManager and
  // HomeSearchUseCase, so swapping either pair still compiles but fills the wrong fields.
  public SellerConsultMultiStepFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<LoginManager> fragmentLoginManagerProvider,
      Provider<HomeSearchUseCase> fragmentHomeSearchUseCaseProvider,
      Provider<CheckPropertyUseCase> checkPropertyUseCaseProvider,
      Provider<OutOfServiceRegionUseCase> outOfServiceRegionUseCaseProvider) {
    // No argument is checked for null. A null provider is kept and fails with a
    // NullPointerException only when injectMembers calls get on it.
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
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.fragmentLoginManagerProvider = fragmentLoginManagerProvider;
    this.fragmentHomeSearchUseCaseProvider = fragmentHomeSearchUseCaseProvider;
    this.checkPropertyUseCaseProvider = checkPropertyUseCaseProvider;
    this.outOfServiceRegionUseCaseProvider = outOfServiceRegionUseCaseProvider;
  }

  // This static factory forwards its providers positionally to the constructor. It returns the
  // MembersInjector interface type, so callers see injectMembers plus these static setters.
  public static MembersInjector<SellerConsultMultiStepFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider, Provider<DisplayUtil> displayUtilProvider,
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
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<LoginManager> fragmentLoginManagerProvider,
      Provider<HomeSearchUseCase> fragmentHomeSearchUseCaseProvider,
      Provider<CheckPropertyUseCase> checkPropertyUseCaseProvider,
      Provider<OutOfServiceRegionUseCase> outOfServiceRegionUseCaseProvider) {
    // The arguments keep declaration order, so the fragment-level LoginManager and
    // HomeSearchUseCase providers are the sixteenth and seventeenth, after the fifteen base ones.
    return new SellerConsultMultiStepFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, fragmentLoginManagerProvider, fragmentHomeSearchUseCaseProvider, checkPropertyUseCaseProvider, outOfServiceRegionUseCaseProvider);
  }

  // Reads each provider again on every call, so injecting twice may assign different objects,
  // depending on each binding's scope. If a provider throws, fields set before it keep their new
  // values and later ones stay unchanged.
  @Override
  public void injectMembers(SellerConsultMultiStepFragment instance) {
    // Base-class fields are set first through the base fragment injector's static methods, in the
    // same order the fifteen base providers are declared.
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    // This base-class login manager comes from loginManagerProvider. The fragment's own
    // loginManager is assigned again later from fragmentLoginManagerProvider.
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // Subclass fields follow the base ones, so every base dependency is already in place before
    // these four are set. If both injectors write the same field, this later assignment is the one
    // that remains.
    injectLoginManager(instance, fragmentLoginManagerProvider.get());
    injectHomeSearchUseCase(instance, fragmentHomeSearchUseCaseProvider.get());
    injectCheckPropertyUseCase(instance, checkPropertyUseCaseProvider.get());
    injectOutOfServiceRegionUseCase(instance, outOfServiceRegionUseCaseProvider.get());
  }

  // Assigns straight to the fragment's loginManager field, so that field must be visible from this
  // package. The value is stored as given, null included.
  public static void injectLoginManager(SellerConsultMultiStepFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectHomeSearchUseCase(SellerConsultMultiStepFragment instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  // Writes checkPropertyUseCase as passed, overwriting any earlier value. The injector keeps no
  // copy of its own.
  public static void injectCheckPropertyUseCase(SellerConsultMultiStepFragment instance,
      CheckPropertyUseCase checkPropertyUseCase) {
    instance.checkPropertyUseCase = checkPropertyUseCase;
  }

  // This is the last setter injectMembers calls, so outOfServiceRegionUseCase is the final field
  // filled.
  public static void injectOutOfServiceRegionUseCase(SellerConsultMultiStepFragment instance,
      OutOfServiceRegionUseCase outOfServiceRegionUseCase) {
    instance.outOfServiceRegionUseCase = outOfServiceRegionUseCase;
  }
}
