/*
 * Fills the injectable fields of an already-created ThirdPartySignInNudgeFragment from fourteen
 * Dagger providers. The constructor or create stores the providers, and injectMembers pulls one
 * value from each in a fixed order. The first twelve values go through the shared base-fragment
 * injector, and the last two go through this class's static setters for the fragment's own fields.
 * Only the final provider fields are read, so the same injector can fill many fragments.
 */
package com.garraro.android.core.fragment.login;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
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

public final class ThirdPartySignInNudgeFragment_MembersInjector implements MembersInjector<ThirdPartySignInNudgeFragment> {
  /**
   * Providers in this first block back fields on the shared base fragment, matching the first
   * twelve calls in injectMembers.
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
   * Despite the field name, this is the Dagger provider; its get() returns an object whose type
   * name also ends in Provider, and that object, not this field, is what reaches the fragment.
   */
  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * Arguments are positional and must stay in the same order as create and the caller, since the
   * twelve base-class providers come before the two fragment-specific ones and several share a
   * shape that makes mistakes easy to miss.
   */
  public ThirdPartySignInNudgeFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider, Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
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
    this.googleApiClientProvider = googleApiClientProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
  }

  /**
   * Static factory that forwards every argument unchanged, in order, to the constructor and
   * exposes only the MembersInjector interface.
   */
  public static MembersInjector<ThirdPartySignInNudgeFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    return new ThirdPartySignInNudgeFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, googleApiClientProvider, experimentTrackerProvider);
  }

  /**
   * Calls get() once per provider for each fragment passed in and writes the result with no null
   * check; a throwing get() stops injection part-way and leaves the later fields unset.
   */
  @Override
  public void injectMembers(ThirdPartySignInNudgeFragment instance) {
    // Base-class fields are written before the fragment's own two fields, so the fragment-specific
    // setters always run last.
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
    // Passes the object returned by get(), so the fragment holds the API-client provider instance
    // itself rather than a lazy handle to it.
    injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
  }

  /**
   * Public static so other code can set this one field alone; it is a plain assignment with no
   * validation.
   */
  public static void injectGoogleApiClientProvider(ThirdPartySignInNudgeFragment instance,
      GoogleApiClientProvider googleApiClientProvider) {
    instance.googleApiClientProvider = googleApiClientProvider;
  }

  /**
   * Plain assignment of the experiment tracker; the field stays null on the fragment until this
   * runs.
   */
  public static void injectExperimentTracker(ThirdPartySignInNudgeFragment instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }
}
