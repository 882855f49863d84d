/*
 * Fills an AcceptTermsFragment's injected fields from Dagger providers, following Dagger's
 * MembersInjector contract for that fragment type. The create factory or the constructor captures
 * fourteen providers once. Each injectMembers call then asks every provider for a value and writes
 * it into the given fragment. The first twelve values go through the shared base-fragment
 * injector's static setters. The last two go through this class's own static setters, which assign
 * fragment fields directly.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.DataSourceRequirementsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.viewmodel.AcceptTermsViewModel;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds nothing but the providers, so one instance can fill any number of fragments. Each fragment
 * triggers fresh get() calls, and whether those return shared or new objects depends on each
 * provider's binding.
 */
public final class AcceptTermsFragment_MembersInjector implements MembersInjector<AcceptTermsFragment> {
  /**
   * Providers for the twelve inherited dependencies. They are read only in injectMembers and
   * handed to the base injector's setters.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  private final Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider;

  /**
   * Together with dataSourceRequirementsUseCaseProvider above, this covers the two fields declared
   * on AcceptTermsFragment itself, written by the two static setters at the end of this class.
   */
  private final Provider<AcceptTermsViewModel.Factory> factoryProvider;

  /**
   * Only stores the providers, without calling get(), so no dependency is resolved until
   * injectMembers runs.
   */
  public AcceptTermsFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<AcceptTermsViewModel.Factory> factoryProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.agentDisplayUtilProvider = agentDisplayUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.legacyRedfinForegroundLocationManagerProvider = legacyRedfinForegroundLocationManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.dataSourceRequirementsUseCaseProvider = dataSourceRequirementsUseCaseProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Forwards the fourteen providers positionally to the constructor. Every parameter has a
   * distinct Provider type, so a swapped pair fails to compile, but adding a dependency means
   * updating the field, both parameter lists and this call together.
   */
  public static MembersInjector<AcceptTermsFragment> create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<AcceptTermsViewModel.Factory> factoryProvider) {
    return new AcceptTermsFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, dataSourceRequirementsUseCaseProvider, factoryProvider);
  }

  /**
   * Inherited members are filled first, then the two fields declared on this fragment. Each
   * provider's get() is invoked exactly once per call, so injecting two fragments makes two rounds
   * of get() calls.
   */
  @Override
  public void injectMembers(AcceptTermsFragment instance) {
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // These two setters assign without any null check, so a provider that returns null leaves the
    // fragment field null instead of failing here.
    injectDataSourceRequirementsUseCase(instance, dataSourceRequirementsUseCaseProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, which requires AcceptTermsFragment.dataSourceRequirementsUseCase to
   * be non-private and visible from this package. Making that field private breaks this line at
   * compile time.
   */
  public static void injectDataSourceRequirementsUseCase(AcceptTermsFragment instance,
      DataSourceRequirementsUseCase dataSourceRequirementsUseCase) {
    instance.dataSourceRequirementsUseCase = dataSourceRequirementsUseCase;
  }

  /**
   * Same direct assignment for the view-model factory field. Because it is public and static, it
   * can also set this one field without building the whole injector.
   */
  public static void injectFactory(AcceptTermsFragment instance,
      AcceptTermsViewModel.Factory factory) {
    instance.factory = factory;
  }
}
