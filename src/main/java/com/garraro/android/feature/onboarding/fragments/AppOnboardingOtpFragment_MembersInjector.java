/*
 * Fills the dependency fields of an AppOnboardingOtpFragment from fifteen providers held since
 * construction. Callers get an instance through create, which passes its arguments straight to the
 * constructor. injectMembers then calls get on every provider and hands the results out in a fixed
 * order. The first twelve values go through the base fragment injector's static setters. The last
 * three go through this class's own static setters, which assign the fragment's fields directly.
 * Two providers share the LoginManager type: one feeds the base setter and the other feeds the
 * fragment's own field.
 */
package com.garraro.android.feature.onboarding.fragments;

import com.garraro.android.core.analytics.login.SignInPasscodeTrackingController;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppOnboardingOtpFragment_MembersInjector implements MembersInjector<AppOnboardingOtpFragment> {
  // The providers themselves are kept, not their values, so each injectMembers call asks them
  // again. Whether that yields a new object or a shared one depends on the provider.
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

  private final Provider<LoginUseCase> loginUseCaseProvider;

  // Has the same type as loginManagerProvider but is a separate provider. It feeds this class's
  // injectLoginManager rather than the base-class setter, so the two can be wired to different
  // bindings.
  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<SignInPasscodeTrackingController> signInPasscodeTrackingControllerProvider;

  // Stores each provider as given with no null check. A null provider only fails later, with a
  // NullPointerException when injectMembers calls get on it.
  public AppOnboardingOtpFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider2,
      Provider<SignInPasscodeTrackingController> signInPasscodeTrackingControllerProvider) {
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
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.signInPasscodeTrackingControllerProvider = signInPasscodeTrackingControllerProvider;
  }

  // Arguments must keep the constructor's order. The two LoginManager providers share a type, so
  // swapping them would still compile but would route each binding to the other setter.
  public static MembersInjector<AppOnboardingOtpFragment> create(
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
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider2,
      Provider<SignInPasscodeTrackingController> signInPasscodeTrackingControllerProvider) {
    return new AppOnboardingOtpFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, loginUseCaseProvider, loginManagerProvider2, signInPasscodeTrackingControllerProvider);
  }

  // Resolves every provider at the moment of injection. If one get call throws, injection stops
  // partway, leaving earlier fields set and later ones untouched.
  @Override
  public void injectMembers(AppOnboardingOtpFragment instance) {
    // Base-class fields are set first and this fragment's own fields last. If the base
    // LoginManager setter and injectLoginManager write the same field, the value from
    // loginManagerProvider2 is the one that stays.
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
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectLoginManager(instance, loginManagerProvider2.get());
    injectSignInPasscodeTrackingController(instance, signInPasscodeTrackingControllerProvider.get());
  }

  // Static, so it can be called on an existing fragment without building an injector. It writes
  // the field directly, which needs the field to be visible from this package.
  public static void injectLoginUseCase(AppOnboardingOtpFragment instance,
      LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  // Assigns the fragment's loginManager field. In injectMembers it runs after the base-class
  // LoginManager setter and uses the value from loginManagerProvider2.
  public static void injectLoginManager(AppOnboardingOtpFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  // Same direct field assignment as the two setters above, with no null check on the value.
  public static void injectSignInPasscodeTrackingController(AppOnboardingOtpFragment instance,
      SignInPasscodeTrackingController signInPasscodeTrackingController) {
    instance.signInPasscodeTrackingController = signInPasscodeTrackingController;
  }
}
