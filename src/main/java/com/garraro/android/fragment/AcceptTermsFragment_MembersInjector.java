/*
 * Fills the dependency fields of an AcceptTermsFragment from sixteen javax.inject Providers, under
 * Dagger's MembersInjector contract. The constructor or the static create method captures one
 * Provider per dependency in final fields. injectMembers then calls get() on each Provider and
 * hands the value to a static setter. The first fourteen values go through the setters of
 * AbstractRedfinFragment_MembersInjector, and the last two go through this class's own setters,
 * which write the fragment's fields directly. The injector keeps no per-fragment state, so one
 * instance can serve any number of fragments.
 */
package com.garraro.android.fragment;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.domain.DataSourceRequirementsUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.viewmodel.AcceptTermsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptTermsFragment_MembersInjector implements MembersInjector<AcceptTermsFragment> {
  /**
   * Each field holds a Provider rather than a resolved value, so every injectMembers call asks it
   * again; whether that gives a new or a shared object depends on how the binding is scoped, not
   * on this class.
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

  private final Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider;

  private final Provider<AcceptTermsViewModel.Factory> factoryProvider;

  /**
   * Stores the providers without null checks, so a null Provider does not fail here; it fails
   * later, with a NullPointerException when injectMembers calls get() on it.
   */
  public AcceptTermsFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<AcceptTermsViewModel.Factory> factoryProvider) {
    // This block only assigns fields and calls no provider, so building the injector resolves
    // nothing and cannot fail because of a get() call.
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
    this.dataSourceRequirementsUseCaseProvider = dataSourceRequirementsUseCaseProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static equivalent of the constructor, with the same parameter order. Every parameter has a
   * different type argument, so passing arguments in the wrong order fails to compile instead of
   * injecting the wrong dependency.
   */
  public static MembersInjector<AcceptTermsFragment> create(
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
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<AcceptTermsViewModel.Factory> factoryProvider) {
    return new AcceptTermsFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, dataSourceRequirementsUseCaseProvider, factoryProvider);
  }

  /**
   * Resolves and writes one dependency at a time in the order shown, with the
   * AbstractRedfinFragment_MembersInjector setters first. If any get() throws, the fragment keeps
   * the fields already written, the later ones stay untouched, and nothing is rolled back. A
   * provider that returns null has that null stored, since no setter checks its argument.
   */
  @Override
  public void injectMembers(AcceptTermsFragment instance) {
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
    // These last two fields belong to AcceptTermsFragment itself, so they use the local static
    // setters below rather than those of AbstractRedfinFragment_MembersInjector.
    injectDataSourceRequirementsUseCase(instance, dataSourceRequirementsUseCaseProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * This is static, so a caller can set this one field without building the whole injector. It
   * writes the field directly, so dataSourceRequirementsUseCase must stay visible inside
   * com.garraro.android.fragment.
   */
  public static void injectDataSourceRequirementsUseCase(AcceptTermsFragment instance,
      DataSourceRequirementsUseCase dataSourceRequirementsUseCase) {
    instance.dataSourceRequirementsUseCase = dataSourceRequirementsUseCase;
  }

  /**
   * Overwrites any factory already present, with no null check. Calling injectMembers twice on one
   * fragment therefore replaces the factory with the result of a fresh get().
   */
  public static void injectFactory(AcceptTermsFragment instance, AcceptTermsViewModel.Factory factory) {
    instance.factory = factory;
  }
}
