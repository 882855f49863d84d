/*
 * Fills the injectable fields of an already-created UnifiedRegFormFragment from sixteen Dagger
 * providers. The constructor or create stores them, and injectMembers pulls one value from each,
 * first writing twelve shared fields through the base-fragment injector and then four
 * fragment-level fields through this class's static setters. AppState and LoginManager each have
 * two providers, one per group, so each is requested twice per fragment. Only the final provider
 * fields are read, so the same injector can fill many fragments.
 */
package com.garraro.android.core.fragment.login;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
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

public final class UnifiedRegFormFragment_MembersInjector implements MembersInjector<UnifiedRegFormFragment> {
  /**
   * This first block of twelve providers backs fields on the shared base fragment, and the four
   * from appStateProvider2 on back this fragment's own fields.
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
   * Second AppState provider, separate from appStateProvider; it feeds this class's injectAppState
   * rather than the base-class setter, and nothing here requires both to yield the same object.
   */
  private final Provider<AppState> appStateProvider2;

  /**
   * Second LoginManager provider, paired with this class's injectLoginManager the same way
   * appStateProvider2 is paired with injectAppState.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  /**
   * Arguments are positional and include two pairs of same-typed providers, AppState and
   * LoginManager; swapping either pair still compiles but routes each provider to the other field,
   * so keep this order identical to create and the caller.
   */
  public UnifiedRegFormFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider, Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AppState> appStateProvider2, Provider<LoginManager> loginManagerProvider2,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider) {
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
    this.appStateProvider2 = appStateProvider2;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.loginResultLaunchersProvider = loginResultLaunchersProvider;
  }

  /**
   * Static factory that forwards all sixteen arguments unchanged, in order, to the constructor and
   * exposes only the MembersInjector interface.
   */
  public static MembersInjector<UnifiedRegFormFragment> create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider, Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AppState> appStateProvider2, Provider<LoginManager> loginManagerProvider2,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider) {
    return new UnifiedRegFormFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, appStateProvider2, loginManagerProvider2, experimentTrackerProvider, loginResultLaunchersProvider);
  }

  /**
   * Calls get() once per provider for each fragment and writes the result with no null check; if
   * any get() throws, every field after it in this sequence is left unset.
   */
  @Override
  public void injectMembers(UnifiedRegFormFragment instance) {
    // Base-class writes come first, so for appState and loginManager the fragment-level writes
    // below run last; if a pair lands on the same field, the later value is the one that stays.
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
    // Each get() here is a request separate from its base-class counterpart above, so the
    // fragment's appState and loginManager hold whatever appStateProvider2 and
    // loginManagerProvider2 return.
    injectAppState(instance, appStateProvider2.get());
    injectLoginManager(instance, loginManagerProvider2.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
  }

  /**
   * Writes appState as reached through the UnifiedRegFormFragment type, a separate setter from the
   * base-class injectAppState; plain assignment, no checks.
   */
  public static void injectAppState(UnifiedRegFormFragment instance, AppState appState) {
    instance.appState = appState;
  }

  /**
   * Same pattern as injectAppState, for loginManager; it is public and static so other code can
   * set this field alone.
   */
  public static void injectLoginManager(UnifiedRegFormFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectExperimentTracker(UnifiedRegFormFragment instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  /**
   * Stores the launchers object directly; the fragment sees null here until this setter or
   * injectMembers has run.
   */
  public static void injectLoginResultLaunchers(UnifiedRegFormFragment instance,
      LoginResultLaunchers loginResultLaunchers) {
    instance.loginResultLaunchers = loginResultLaunchers;
  }
}
