/*
 * Fills the dependency fields of an AppOnboardingLocationFragment from sixteen providers that are
 * handed in once and kept in final fields. Each injectMembers call asks every provider for a value
 * and assigns it. The first thirteen values go through the shared static injectors of another
 * injector class. The last three are written straight into fields the fragment declares itself,
 * using the three static methods at the end. AppState and AppNotificationsUseCase each come from
 * two separate providers, one for each of these two routes.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding;

import com.garraro.android.core.analytics.search.AutocompleteLegacyHelper;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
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

public final class AppOnboardingLocationFragment_MembersInjector implements MembersInjector<AppOnboardingLocationFragment> {
  /**
   * Feeds the AppState passed to the shared injector. The fragment's own appState field is filled
   * from appStateProvider2 instead, so the two hold the same object only if the bindings make them
   * so.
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

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  private final Provider<AutocompleteLegacyHelper> autocompleteHelperProvider;

  /**
   * Second AppNotificationsUseCase source, used only for the field the fragment declares itself.
   */
  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider2;

  private final Provider<AppState> appStateProvider2;

  /**
   * Stores each provider without calling it or checking it for null, so a null provider only fails
   * with a NullPointerException when injectMembers calls get on it. Arguments are matched by
   * position. The two AppState parameters share a type, as do the two AppNotificationsUseCase
   * parameters, so passing either pair in swapped order still compiles and sends values to the
   * wrong fields.
   */
  public AppOnboardingLocationFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AutocompleteLegacyHelper> autocompleteHelperProvider,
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
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.autocompleteHelperProvider = autocompleteHelperProvider;
    this.appNotificationsUseCaseProvider2 = appNotificationsUseCaseProvider2;
    this.appStateProvider2 = appStateProvider2;
  }

  /**
   * Forwards its sixteen arguments to the constructor in the same order and hands the result back
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<AppOnboardingLocationFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AutocompleteLegacyHelper> autocompleteHelperProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider2,
      Provider<AppState> appStateProvider2) {
    return new AppOnboardingLocationFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, autocompleteHelperProvider, appNotificationsUseCaseProvider2, appStateProvider2);
  }

  /**
   * Calls get once on every provider per call, so injecting the same fragment twice overwrites
   * each field with fresh lookups rather than keeping the first pass. Nothing here checks the
   * fragment for null.
   */
  @Override
  public void injectMembers(AppOnboardingLocationFragment instance) {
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
    AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // From here on, values land in fields declared on the fragment class itself rather than in
    // those set through the shared injectors above.
    injectAutocompleteHelper(instance, autocompleteHelperProvider.get());
    injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider2.get());
    // This AppState comes from appStateProvider2, not from the provider used on the first line of
    // this method.
    injectAppState(instance, appStateProvider2.get());
  }

  /**
   * Public and static, so the field can be set on a fragment without building an injector, just as
   * injectMembers uses the shared injectors above. The assignment reaches the field directly, so
   * the field must stay visible from this package; making it private would stop this class
   * compiling.
   */
  public static void injectAutocompleteHelper(AppOnboardingLocationFragment instance,
      AutocompleteLegacyHelper autocompleteHelper) {
    instance.autocompleteHelper = autocompleteHelper;
  }

  /**
   * Writes the fragment's own appNotificationsUseCase field. The shared method with the same name
   * is a separate method on a separate class, and the two are told apart only by the class they
   * are called on.
   */
  public static void injectAppNotificationsUseCase(AppOnboardingLocationFragment instance,
      AppNotificationsUseCase appNotificationsUseCase) {
    instance.appNotificationsUseCase = appNotificationsUseCase;
  }

  /**
   * A plain field write with no null check, so passing null leaves the field null.
   */
  public static void injectAppState(AppOnboardingLocationFragment instance, AppState appState) {
    instance.appState = appState;
  }
}
