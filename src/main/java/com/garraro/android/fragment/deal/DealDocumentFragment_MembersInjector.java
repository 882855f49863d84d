/*
 * Populates a DealDocumentFragment's injected fields from fifteen providers held by one
 * MembersInjector instance. Construction, through the constructor or create, only records the
 * providers. Nothing is fetched until injectMembers runs. That method calls get() on each provider
 * in a fixed order. The fourteen values that belong to the shared fragment base class are routed
 * through AbstractRedfinFragment_MembersInjector. The view-model factory is then assigned by this
 * class's own static helper. The static helper can also be called alone, for example from a test,
 * to set just that field.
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
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.viewmodel.deal.DealDocumentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealDocumentFragment_MembersInjector implements MembersInjector<DealDocumentFragment> {
  /**
   * Every provider field is final and set exactly once in the constructor. None is read before
   * injectMembers, so a provider can be wired up before the object it supplies can actually be
   * built.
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

  private final Provider<DealDocumentViewModel.Factory> vmAssistedFactoryProvider;

  /**
   * Stores all fifteen providers without a null check. A null provider is accepted here and only
   * fails, with a NullPointerException, when injectMembers calls its get().
   */
  public DealDocumentFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<DealDocumentViewModel.Factory> vmAssistedFactoryProvider) {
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
    this.vmAssistedFactoryProvider = vmAssistedFactoryProvider;
  }

  /**
   * Static factory with the same parameters and effect as the constructor. The arguments are
   * positional, but all fifteen have distinct Provider type arguments here, so passing two in the
   * wrong order fails to compile rather than wiring a field to the wrong object.
   */
  public static MembersInjector<DealDocumentFragment> create(Provider<AppState> appStateProvider,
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
      Provider<DealDocumentViewModel.Factory> vmAssistedFactoryProvider) {
    return new DealDocumentFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, vmAssistedFactoryProvider);
  }

  /**
   * Each call fetches a fresh get() from every provider. Injecting the same fragment twice
   * therefore overwrites every field with whatever the providers return the second time. If any
   * get() throws, the sequence stops there, and the fields after it keep their earlier values.
   */
  @Override
  public void injectMembers(DealDocumentFragment instance) {
    // The base-class fields are assigned first, one by one, in the same order as the constructor
    // parameters. Each goes through the base injector's static method, so this class never touches
    // those fields directly.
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
    // Last of the fourteen base-class assignments. After this line the object is fully set up as
    // an AbstractRedfinFragment, but not yet as a DealDocumentFragment.
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    // Set after all base-class fields. Any code that reads vmAssistedFactory before injectMembers
    // returns sees whatever value the field held before injection.
    injectVmAssistedFactory(instance, vmAssistedFactoryProvider.get());
  }

  /**
   * Writes the field directly, so vmAssistedFactory cannot be private in DealDocumentFragment. A
   * caller can use this alone to swap in another DealDocumentViewModel.Factory without touching
   * the other fourteen fields.
   */
  public static void injectVmAssistedFactory(DealDocumentFragment instance,
      DealDocumentViewModel.Factory vmAssistedFactory) {
    instance.vmAssistedFactory = vmAssistedFactory;
  }
}
