/*
 * Fills the dependency fields of a SignInLinkActivity from nineteen Dagger providers. A component
 * obtains the injector through create, which only stores the providers, so nothing is resolved
 * until injectMembers runs. injectMembers then pulls one value from each provider, in field
 * declaration order, and writes it into the activity. The first sixteen values go through the base
 * activity's injector, which sets the fields shared through that base class. The last three go
 * through this class's own static setters. The setters are public and static, so other code can
 * set a single field without building a whole injector, as this class does with the base
 * activity's setters.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LastTabUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.favoritesUi.FavoritesNavigator;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.core.util.RefTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SignInLinkActivity_MembersInjector implements MembersInjector<SignInLinkActivity> {
  /**
   * Each field holds a provider rather than a value, so the object behind it is fetched only when
   * injectMembers calls get(). Whether repeated calls return one shared object or a new one each
   * time depends on how the component binds that type, not on this class.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<LastTabUseCase> lastTabUseCaseProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<FavoritesNavigator> favoritesNavigatorProvider;

  /**
   * All nineteen parameter types differ, so an argument list passed in the wrong order fails to
   * compile instead of silently swapping two dependencies. The order still has to match the field
   * assignments below and the calls in injectMembers.
   */
  public SignInLinkActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<FavoritesNavigator> favoritesNavigatorProvider) {
    // Providers are stored exactly as given, with no null check. A null provider is accepted here
    // and only fails later, with a NullPointerException, when injectMembers calls get() on it.
    this.loginHelperProvider = loginHelperProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.dynamicAlertManagerProvider = dynamicAlertManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.signInLinkTrackingControllerProvider = signInLinkTrackingControllerProvider;
    this.saveAppStateRequesterProvider = saveAppStateRequesterProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
    this.loginResultLaunchersProvider = loginResultLaunchersProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.lastTabUseCaseProvider = lastTabUseCaseProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.favoritesNavigatorProvider = favoritesNavigatorProvider;
  }

  /**
   * Static factory that a component calls instead of the constructor. It adds no logic and passes
   * every argument straight through in the same order.
   */
  public static MembersInjector<SignInLinkActivity> create(Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<FavoritesNavigator> favoritesNavigatorProvider) {
    return new SignInLinkActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, lastTabUseCaseProvider, navigationHelperProvider, favoritesNavigatorProvider);
  }

  @Override
  public void injectMembers(SignInLinkActivity instance) {
    // The sixteen fields declared for the base activity are set through that base injector's
    // static setters, in the same order as the providers. If any get() throws, the exception
    // leaves injectMembers at that point and every later field, including the three below, stays
    // unset.
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // These three fields belong to SignInLinkActivity itself, so they use this class's own setters
    // rather than the base injector.
    injectLastTabUseCase(instance, lastTabUseCaseProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectFavoritesNavigator(instance, favoritesNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, so lastTabUseCase on SignInLinkActivity must be visible from this
   * package and cannot be private. A null argument is stored as is, with no check.
   */
  public static void injectLastTabUseCase(SignInLinkActivity instance,
      LastTabUseCase lastTabUseCase) {
    instance.lastTabUseCase = lastTabUseCase;
  }

  /**
   * Same direct assignment as injectLastTabUseCase, with the same visibility requirement on
   * navigationHelper. Nothing is validated, and any earlier value is overwritten.
   */
  public static void injectNavigationHelper(SignInLinkActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * Direct assignment as in the other two setters. favoritesNavigator must be reachable from this
   * package, and the value, null included, replaces whatever the field held.
   */
  public static void injectFavoritesNavigator(SignInLinkActivity instance,
      FavoritesNavigator favoritesNavigator) {
    instance.favoritesNavigator = favoritesNavigator;
  }
}
