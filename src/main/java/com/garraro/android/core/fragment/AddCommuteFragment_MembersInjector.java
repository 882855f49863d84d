/*
 * Fills an AddCommuteFragment's injected fields from sixteen Dagger providers captured at
 * construction. Each injectMembers call first routes twelve values through the shared
 * base-fragment injector's static setters. It then writes four fields of the fragment itself
 * through this class's static setters: the commute use case, a LoginManager, the commute item
 * view-model factory and build-config data. Two of the providers supply LoginManager: one feeds
 * the base-class setter and one feeds this class's own setter, and the second is applied after the
 * first.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.CommuteUseCase;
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
import com.garraro.android.core.viewmodel.commute.CommuteItemViewModel;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Keeps only the providers, so a single instance can fill any number of fragments. Each call asks
 * the providers again, and whether that returns shared or new objects is decided by each
 * provider's binding.
 */
public final class AddCommuteFragment_MembersInjector implements MembersInjector<AddCommuteFragment> {
  /**
   * Providers for the twelve inherited dependencies, used only in injectMembers through the base
   * injector.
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

  /**
   * This provider and the three after it feed the fragment's own four fields.
   * loginManagerProvider2 is separate from loginManagerProvider above even though both yield
   * LoginManager.
   */
  private final Provider<CommuteUseCase> commuteUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<CommuteItemViewModel.Factory> factoryProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers. Because
   * loginManagerProvider and loginManagerProvider2 share one type, swapping those two arguments
   * here or in create would still compile. Their positions, fifth and fourteenth, must therefore
   * be kept in step by hand.
   */
  public AddCommuteFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<CommuteUseCase> commuteUseCaseProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<CommuteItemViewModel.Factory> factoryProvider,
      Provider<BuildConfigData> buildConfigDataProvider) {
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
    this.commuteUseCaseProvider = commuteUseCaseProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.factoryProvider = factoryProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
  }

  /**
   * Forwards all sixteen providers to the constructor in the same positional order. Any added
   * dependency has to be threaded through the field list, both parameter lists and this call.
   */
  public static MembersInjector<AddCommuteFragment> create(Provider<AppState> appStateProvider,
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
      Provider<CommuteUseCase> commuteUseCaseProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<CommuteItemViewModel.Factory> factoryProvider,
      Provider<BuildConfigData> buildConfigDataProvider) {
    return new AddCommuteFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, commuteUseCaseProvider, loginManagerProvider2, factoryProvider, buildConfigDataProvider);
  }

  /**
   * Runs inherited members through the base injector first, then sets the commute use case,
   * LoginManager, factory and build-config data in that order. Each provider's get() runs once per
   * call.
   */
  @Override
  public void injectMembers(AddCommuteFragment instance) {
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    // First LoginManager value, taken from loginManagerProvider and set through the base injector.
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    injectCommuteUseCase(instance, commuteUseCaseProvider.get());
    // Second LoginManager value, taken from loginManagerProvider2 and set after the base one
    // above. If instance.loginManager in this class names the same field the base setter wrote,
    // this later value is the one that stays.
    injectLoginManager(instance, loginManagerProvider2.get());
    injectFactory(instance, factoryProvider.get());
    injectBuildConfigData(instance, buildConfigDataProvider.get());
  }

  /**
   * Direct field write with no null check. It requires AddCommuteFragment.commuteUseCase to be
   * non-private and reachable from this package.
   */
  public static void injectCommuteUseCase(AddCommuteFragment instance,
      CommuteUseCase commuteUseCase) {
    instance.commuteUseCase = commuteUseCase;
  }

  /**
   * Shares its name with the base injector's LoginManager setter. The unqualified call in
   * injectMembers resolves to this version, which assigns instance.loginManager as seen from the
   * AddCommuteFragment type.
   */
  public static void injectLoginManager(AddCommuteFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Stores the commute item view-model factory. Because it is public and static, it can set this
   * one field without a full injector.
   */
  public static void injectFactory(AddCommuteFragment instance,
      CommuteItemViewModel.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Last step of injectMembers. A null BuildConfigData from the provider is stored as is.
   */
  public static void injectBuildConfigData(AddCommuteFragment instance,
      BuildConfigData buildConfigData) {
    instance.buildConfigData = buildConfigData;
  }
}
