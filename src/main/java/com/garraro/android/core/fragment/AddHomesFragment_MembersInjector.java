/*
 * Fills an AddHomesFragment's fields from fifteen providers, kept in the order they are passed in.
 * injectMembers first calls the base fragment injector's static methods for twelve shared
 * dependencies, then this class's own static methods for tourUseCase, tourHomeCardUtil and
 * mobileConfigUseCase. MobileConfigUseCase is supplied twice: the first provider goes to the base
 * injector and the second to this class's injectMobileConfigUseCase, each through its own get
 * call. Providers are only stored at construction, and get is called when injection runs.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.tours.TourHomeCardUtil;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds providers rather than instances, so each injection asks every provider for a value;
 * whether that is a shared or a new object depends on the provider.
 */
public final class AddHomesFragment_MembersInjector implements MembersInjector<AddHomesFragment> {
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

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<TourHomeCardUtil> tourHomeCardUtilProvider;

  /**
   * Second MobileConfigUseCase source; it feeds injectMobileConfigUseCase in this class, not the
   * base injector's method of the same name.
   */
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2;

  /**
   * Arguments must come in the same order as the fields. Two parameters share the type
   * Provider<MobileConfigUseCase>, so swapping them still compiles but routes each value to the
   * other target.
   */
  public AddHomesFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<TourUseCase> tourUseCaseProvider, Provider<TourHomeCardUtil> tourHomeCardUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2) {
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
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.tourHomeCardUtilProvider = tourHomeCardUtilProvider;
    this.mobileConfigUseCaseProvider2 = mobileConfigUseCaseProvider2;
  }

  /**
   * Static factory that forwards all fifteen providers unchanged and in the same order to the
   * constructor.
   */
  public static MembersInjector<AddHomesFragment> create(Provider<AppState> appStateProvider,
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
      Provider<TourUseCase> tourUseCaseProvider, Provider<TourHomeCardUtil> tourHomeCardUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2) {
    return new AddHomesFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, tourUseCaseProvider, tourHomeCardUtilProvider, mobileConfigUseCaseProvider2);
  }

  /**
   * Base-class fields are set before this fragment's own, and each line calls get once. A provider
   * that throws stops injection there, leaving the fields after it unset.
   */
  @Override
  public void injectMembers(AddHomesFragment instance) {
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    // Base injector's MobileConfigUseCase, taken from the first of the two providers of that type.
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    injectTourUseCase(instance, tourUseCaseProvider.get());
    injectTourHomeCardUtil(instance, tourHomeCardUtilProvider.get());
    // Second value of the same type, from the other provider through a separate get call, assigned
    // by this class's method.
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider2.get());
  }

  /**
   * Static so a caller can set the field with any TourUseCase without going through a provider;
   * the direct field write needs tourUseCase to be visible from this package.
   */
  public static void injectTourUseCase(AddHomesFragment instance, TourUseCase tourUseCase) {
    instance.tourUseCase = tourUseCase;
  }

  public static void injectTourHomeCardUtil(AddHomesFragment instance,
      TourHomeCardUtil tourHomeCardUtil) {
    instance.tourHomeCardUtil = tourHomeCardUtil;
  }

  /**
   * Shares its name with the base injector's method but takes an AddHomesFragment and assigns
   * instance.mobileConfigUseCase directly.
   */
  public static void injectMobileConfigUseCase(AddHomesFragment instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }
}
