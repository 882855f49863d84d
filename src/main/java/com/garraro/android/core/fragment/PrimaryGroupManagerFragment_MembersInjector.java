/*
 * Fills the injected fields of a PrimaryGroupManagerFragment from sixteen Dagger providers that
 * are kept for the injector's lifetime. Each injectMembers call asks every provider for one value
 * and writes it into the fragment. The first twelve values go through
 * AbstractRedfinFragment_MembersInjector into the fields the fragment inherits. The last four go
 * through this class's own static helpers into fields the fragment declares itself. The
 * constructor and create take the providers by position only, so the argument order must match the
 * field order exactly.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.sharedSearch.PrimaryGroupMemberEntryViewModelFactory;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Keeps one provider per injected field and never caches the values they hand out, so whether two
 * fragments share an instance depends only on each provider.
 */
public final class PrimaryGroupManagerFragment_MembersInjector implements MembersInjector<PrimaryGroupManagerFragment> {
  /**
   * The providers from here through appNotificationsUseCaseProvider supply the fields inherited
   * from the base fragment, in the order injectMembers assigns them.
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

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  /**
   * Second LoginManager provider, separate from loginManagerProvider: that one fills the
   * base-class field, and this one fills the LoginManager field declared on
   * PrimaryGroupManagerFragment itself. The two get() calls are independent, so the fragment
   * receives the same object in both fields only if the provider returns a shared instance.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<PrimaryGroupMemberEntryViewModelFactory> primaryGroupViewModelFactoryProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * Stores each provider without calling it, so building the injector triggers no object creation.
   * Both LoginManager parameters have the same type, so swapping them still compiles but sends
   * each value to the other field.
   */
  public PrimaryGroupManagerFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<PrimaryGroupMemberEntryViewModelFactory> primaryGroupViewModelFactoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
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
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.primaryGroupViewModelFactoryProvider = primaryGroupViewModelFactoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  /**
   * Static factory that passes all sixteen providers straight to the constructor in the same
   * order; it exists so callers can obtain the injector as the MembersInjector interface type.
   */
  public static MembersInjector<PrimaryGroupManagerFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<PrimaryGroupMemberEntryViewModelFactory> primaryGroupViewModelFactoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new PrimaryGroupManagerFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, loginGroupsInfoUtilProvider, loginManagerProvider2, primaryGroupViewModelFactoryProvider, loginUseCaseProvider);
  }

  /**
   * Calls get() on every provider exactly once per call, in field order, so calling it twice on
   * one fragment replaces every field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(PrimaryGroupManagerFragment instance) {
    // Inherited fields are set first, through the base class's injector, so the base-class
    // assignments stay in one place for every fragment subclass.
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
    // From here on, the fields declared on PrimaryGroupManagerFragment itself are filled by the
    // static helpers below.
    injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    // Uses the second LoginManager provider; the base-class LoginManager field was already set a
    // few lines above from the first provider.
    injectLoginManager(instance, loginManagerProvider2.get());
    injectPrimaryGroupViewModelFactory(instance, primaryGroupViewModelFactoryProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
  }

  /**
   * Writes the value into the fragment's field directly with no null check, so a null from the
   * provider is stored as is; the helpers below work the same way.
   */
  public static void injectLoginGroupsInfoUtil(PrimaryGroupManagerFragment instance,
      LoginGroupsInfoUtil loginGroupsInfoUtil) {
    instance.loginGroupsInfoUtil = loginGroupsInfoUtil;
  }

  public static void injectLoginManager(PrimaryGroupManagerFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Sets the factory the fragment uses to build its member-entry view models; the field and the
   * parameter have different names from the factory's type name.
   */
  public static void injectPrimaryGroupViewModelFactory(PrimaryGroupManagerFragment instance,
      PrimaryGroupMemberEntryViewModelFactory primaryGroupViewModelFactory) {
    instance.primaryGroupViewModelFactory = primaryGroupViewModelFactory;
  }

  public static void injectLoginUseCase(PrimaryGroupManagerFragment instance,
      LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }
}
