/*
 * Fills the injected fields of a SignInFragment from nineteen Provider objects under Dagger's
 * MembersInjector contract. The providers are stored at construction, usually through the static
 * create factory, and none is read until injectMembers runs. Each injectMembers call first passes
 * twelve values to the base-class setters in AbstractRedfinFragment_MembersInjector. It then
 * assigns the seven fields of SignInFragment through the public static setters at the end, which
 * can also be called on their own to set a single field.
 */
package com.garraro.android.core.fragment.login;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds only final provider references and changes none of them in injectMembers, so one instance
 * can inject any number of SignInFragment objects.
 */
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  /**
   * Feeds the base-class AppState setter. appStateProvider2 feeds the setter in this class, so
   * each of the two AppState setters reads its own provider.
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
   * Second AppState source, read only for this class's injectAppState. Whether it yields the same
   * object as appStateProvider depends on how the caller binds the two.
   */
  private final Provider<AppState> appStateProvider2;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  /**
   * Holds a Provider of GoogleApiClientProvider objects. Its get() yields the
   * GoogleApiClientProvider that is stored on the fragment, not a client.
   */
  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  /**
   * Only stores references, with no get() call, so no dependency is built here. Two parameters
   * share the type Provider<AppState>, so swapping them would still compile; callers must keep
   * this exact order.
   */
  public SignInFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<AppState> appStateProvider2, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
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
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.googleApiClientProvider = googleApiClientProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.signInLinkTrackingControllerProvider = signInLinkTrackingControllerProvider;
    this.loginResultLaunchersProvider = loginResultLaunchersProvider;
  }

  /**
   * Takes the same nineteen parameters in the same order as the constructor and forwards them
   * unchanged. Its declared return type is the MembersInjector interface rather than this class.
   */
  public static MembersInjector<SignInFragment> create(Provider<AppState> appStateProvider,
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
      Provider<AppState> appStateProvider2, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider) {
    return new SignInFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, appStateProvider2, loginUseCaseProvider, loginHelperProvider, googleApiClientProvider, experimentTrackerProvider, signInLinkTrackingControllerProvider, loginResultLaunchersProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // The twelve base-class setters run first, then the seven for SignInFragment. Each provider's
    // get() is called once per injectMembers call, so whether a fragment receives a fresh or a
    // shared object is decided by the binding behind that provider.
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
    // The fields of SignInFragment start here. If this setter and the base-class AppState setter
    // above write the same field, the value from appStateProvider2 is the one that remains,
    // because it is written second.
    injectAppState(instance, appStateProvider2.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
  }

  /**
   * Writes the field directly, so SignInFragment.appState must be visible from this package;
   * making it private would stop this class from compiling. No null check is made, and a null
   * argument is stored as is.
   */
  public static void injectAppState(SignInFragment instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectLoginUseCase(SignInFragment instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectLoginHelper(SignInFragment instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  /**
   * Stores the GoogleApiClientProvider object itself; nothing is obtained from it here.
   */
  public static void injectGoogleApiClientProvider(SignInFragment instance,
      GoogleApiClientProvider googleApiClientProvider) {
    instance.googleApiClientProvider = googleApiClientProvider;
  }

  public static void injectExperimentTracker(SignInFragment instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  public static void injectSignInLinkTrackingController(SignInFragment instance,
      SignInLinkTrackingController signInLinkTrackingController) {
    instance.signInLinkTrackingController = signInLinkTrackingController;
  }

  /**
   * Last of the seven setters and the last step of injectMembers. A new SignInFragment dependency
   * needs a provider field, a matching parameter in both the constructor and create, a call in
   * injectMembers and a setter like this one.
   */
  public static void injectLoginResultLaunchers(SignInFragment instance,
      LoginResultLaunchers loginResultLaunchers) {
    instance.loginResultLaunchers = loginResultLaunchers;
  }
}
