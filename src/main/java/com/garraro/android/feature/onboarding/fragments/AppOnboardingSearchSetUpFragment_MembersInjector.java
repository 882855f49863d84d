/*
 * Fills the injectable fields of an AppOnboardingSearchSetUpFragment through Dagger's
 * MembersInjector contract. The fourteen providers are stored once at construction, and each
 * injectMembers call pulls one value from every provider and writes it into the fragment. The
 * first twelve values go to the base-class injector's static setters, and the last two go to this
 * class's own setters, which assign fields the fragment declares itself. AppState and
 * AppNotificationsUseCase therefore each arrive twice from separate providers, once through the
 * base-class setter and once for the fragment's own field.
 */
package com.garraro.android.feature.onboarding.fragments;

import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppOnboardingSearchSetUpFragment_MembersInjector implements MembersInjector<AppOnboardingSearchSetUpFragment> {
  /**
   * Feeds the AppState passed to the base-class setter; appStateProvider2 feeds the fragment's own
   * appState field.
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
   * Second AppNotificationsUseCase source, used only for the fragment's own
   * appNotificationsUseCase field; the first one goes to the base-class setter.
   */
  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider2;

  /**
   * Second AppState source, read only by the last step of injectMembers.
   */
  private final Provider<AppState> appStateProvider2;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs. Parameters are
   * positional, and two pairs share a type, so swapping either pair still compiles but routes the
   * values to the other field.
   */
  public AppOnboardingSearchSetUpFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider2,
      Provider<AppState> appStateProvider2) {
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
    this.appNotificationsUseCaseProvider2 = appNotificationsUseCaseProvider2;
    this.appStateProvider2 = appStateProvider2;
  }

  /**
   * Forwards its arguments to the constructor in the same order. Passing
   * appNotificationsUseCaseProvider and appNotificationsUseCaseProvider2 the other way round, or
   * the two AppState providers, is not caught by the compiler.
   */
  public static MembersInjector<AppOnboardingSearchSetUpFragment> create(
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
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider2,
      Provider<AppState> appStateProvider2) {
    return new AppOnboardingSearchSetUpFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, appNotificationsUseCaseProvider2, appStateProvider2);
  }

  /**
   * Calls get() on each provider exactly once per call, so injecting two fragments asks each
   * provider twice; whether those calls return the same object depends on the provider, not on
   * this class. Base-class setters run first, and the fragment's own two fields are written last.
   */
  @Override
  public void injectMembers(AppOnboardingSearchSetUpFragment instance) {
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
    // From here the values land in fields declared on the fragment itself, assigned directly, so
    // those fields must be visible from this package.
    injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider2.get());
    injectAppState(instance, appStateProvider2.get());
  }

  /**
   * Plain assignment with no null check, so whatever the provider returns, null included, is
   * stored as is.
   */
  public static void injectAppNotificationsUseCase(AppOnboardingSearchSetUpFragment instance,
      AppNotificationsUseCase appNotificationsUseCase) {
    instance.appNotificationsUseCase = appNotificationsUseCase;
  }

  /**
   * Same direct assignment for the fragment's own appState field; it can be called alone to set
   * that field without the other thirteen values.
   */
  public static void injectAppState(AppOnboardingSearchSetUpFragment instance, AppState appState) {
    instance.appState = appState;
  }
}
