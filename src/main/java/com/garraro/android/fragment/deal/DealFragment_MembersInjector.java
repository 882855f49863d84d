/*
 * Populates a DealFragment's injected fields from seventeen providers held by one MembersInjector
 * instance. The constructor and create only record the providers. Calling injectMembers then
 * fetches one value from each provider. The first fourteen values go to the fragment base class
 * through AbstractRedfinFragment_MembersInjector. The photos calculator, shared storage and a
 * second WebviewHelper are then set through this class's own static helpers. Two separate
 * WebviewHelper providers feed two separate assignments: one through the base injector and one
 * through the local helper. Keep that pairing in mind when changing parameters or order.
 */
package com.garraro.android.fragment.deal;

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
import com.garraro.android.util.PhotosCalculator;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealFragment_MembersInjector implements MembersInjector<DealFragment> {
  /**
   * Every provider field is final and assigned once in the constructor. None is read until
   * injectMembers, so construction has no side effects on the providers.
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

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * A second WebviewHelper provider, distinct from webviewHelperProvider. The first feeds the
   * base-class injector, while this one feeds this class's own injectWebviewHelper.
   */
  private final Provider<WebviewHelper> webviewHelperProvider2;

  /**
   * Stores all seventeen providers without a null check, so a null provider fails only when
   * injectMembers calls its get(). Two parameters share the type Provider<WebviewHelper>. Swapping
   * webviewHelperProvider and webviewHelperProvider2 still compiles, and it silently changes which
   * provider feeds which field.
   */
  public DealFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<PhotosCalculator> photosCalculatorProvider, Provider<SharedStorage> sharedStorageProvider,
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
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.webviewHelperProvider2 = webviewHelperProvider2;
  }

  /**
   * Static factory equivalent to the constructor, with the same positional order. As there, the
   * two Provider<WebviewHelper> arguments are told apart only by position: the eighth goes to the
   * base class and the seventeenth to DealFragment's own helper.
   */
  public static MembersInjector<DealFragment> create(Provider<AppState> appStateProvider,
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
      Provider<PhotosCalculator> photosCalculatorProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<WebviewHelper> webviewHelperProvider2) {
    return new DealFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, photosCalculatorProvider, sharedStorageProvider, webviewHelperProvider2);
  }

  /**
   * Each call fetches a new value from every provider, fourteen base-class values first, then
   * three subclass values. Injecting twice overwrites every field. A throwing get() stops the
   * sequence and leaves the fields after it untouched.
   */
  @Override
  public void injectMembers(DealFragment instance) {
    // Base-class fields go through the base injector's static methods, in constructor-parameter
    // order. This class therefore never writes them itself.
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    // This assignment uses the first WebviewHelper provider and targets the field the base-class
    // injector knows about.
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    // Last of the fourteen base-class assignments. From here on only fields reached through
    // DealFragment's own helpers remain.
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    // Subclass fields are set only after every base-class field. Code in DealFragment that reads
    // them before injectMembers returns sees their pre-injection values.
    injectPhotosCalculator(instance, photosCalculatorProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    // Calls get() on the second WebviewHelper provider, separately from the base-class call above.
    // The two WebviewHelper assignments receive whatever each provider returns, and they need not
    // be the same object.
    injectWebviewHelper(instance, webviewHelperProvider2.get());
  }

  /**
   * Writes the field directly, so photosCalculator cannot be private in DealFragment. It can be
   * called on its own to replace only this dependency.
   */
  public static void injectPhotosCalculator(DealFragment instance,
      PhotosCalculator photosCalculator) {
    instance.photosCalculator = photosCalculator;
  }

  /**
   * Direct field write, so sharedStorage must be accessible from this package. It is independent
   * of the other helpers and may be called alone.
   */
  public static void injectSharedStorage(DealFragment instance, SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  /**
   * Shares its name with the base injector's injectWebviewHelper but takes a DealFragment. It
   * writes instance.webviewHelper as resolved from DealFragment's static type. Choose between the
   * two injector classes deliberately when setting a WebviewHelper by hand.
   */
  public static void injectWebviewHelper(DealFragment instance, WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }
}
