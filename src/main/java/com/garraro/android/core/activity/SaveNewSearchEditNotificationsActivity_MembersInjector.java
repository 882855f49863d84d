/*
 * Supplies a SaveNewSearchEditNotificationsActivity with nineteen dependencies through Dagger's
 * MembersInjector contract. Providers arrive through the constructor or create and are kept in
 * final fields, and no dependency is obtained until injectMembers is called. That call fetches
 * each value with get and routes sixteen of them through static setters of a shared activity
 * injector. It then sets the view-model factory, the notifications tracker and the notifications
 * bouncer data through this class's own static setters, in that order. Those three setters write
 * package-visible fields of the activity directly.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.analytics.notifications.NotificationsTracker;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.NotificationsBouncerData;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.viewmodel.SaveNewSearchEditNotificationsViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Matches the SaveNewSearchActivity injector for its first seventeen providers in the same order
 * and adds two notification-related providers after the factory. A change to the sixteen shared
 * dependencies has to be made in both injectors.
 */
public final class SaveNewSearchEditNotificationsActivity_MembersInjector implements MembersInjector<SaveNewSearchEditNotificationsActivity> {
  /**
   * Providers are dereferenced only in injectMembers. Holding providers rather than values lets
   * each injection request its dependencies at the moment it runs.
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

  /**
   * Factory provider typed to the edit-notifications view model. Its type differs from the factory
   * used by SaveNewSearchActivity, so the two injectors each need their own injectFactory.
   */
  private final Provider<SaveNewSearchEditNotificationsViewModel.Factory> factoryProvider;

  /**
   * Feeds the notificationsTracker field, one of the three fields this class writes itself.
   */
  private final Provider<NotificationsTracker> notificationsTrackerProvider;

  /**
   * Feeds notificationsBouncerData, the last field written during an injection.
   */
  private final Provider<NotificationsBouncerData> notificationsBouncerDataProvider;

  /**
   * Keeps every provider as given, with no null check. A missing provider shows up as a
   * NullPointerException in injectMembers rather than here.
   */
  public SaveNewSearchEditNotificationsActivity_MembersInjector(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<SaveNewSearchEditNotificationsViewModel.Factory> factoryProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider) {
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
    this.factoryProvider = factoryProvider;
    this.notificationsTrackerProvider = notificationsTrackerProvider;
    this.notificationsBouncerDataProvider = notificationsBouncerDataProvider;
  }

  /**
   * Forwards its nineteen arguments unchanged to the constructor. The provider types are all
   * distinct, so a call with arguments in the wrong order is rejected at compile time.
   */
  public static MembersInjector<SaveNewSearchEditNotificationsActivity> create(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<SaveNewSearchEditNotificationsViewModel.Factory> factoryProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider) {
    return new SaveNewSearchEditNotificationsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, factoryProvider, notificationsTrackerProvider, notificationsBouncerDataProvider);
  }

  /**
   * The order matters when something fails: if a get throws, every setter after it is skipped. For
   * example, a failing NotificationsTracker provider leaves factory set but notificationsTracker
   * and notificationsBouncerData untouched.
   */
  @Override
  public void injectMembers(SaveNewSearchEditNotificationsActivity instance) {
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
    // This class's three own setters follow the sixteen shared ones, so the activity-specific
    // fields are written last, factory first.
    SaveNewSearchEditNotificationsActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    SaveNewSearchEditNotificationsActivity_MembersInjector.injectNotificationsTracker(instance, notificationsTrackerProvider.get());
    SaveNewSearchEditNotificationsActivity_MembersInjector.injectNotificationsBouncerData(instance, notificationsBouncerDataProvider.get());
  }

  /**
   * Direct assignment requires the activity's factory field to stay non-private and in this
   * package. The value is stored unchecked, null included.
   */
  public static void injectFactory(SaveNewSearchEditNotificationsActivity instance,
      SaveNewSearchEditNotificationsViewModel.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Writes the tracker field directly in the same way. Because the method is static, it can be
   * called without building an injector.
   */
  public static void injectNotificationsTracker(SaveNewSearchEditNotificationsActivity instance,
      NotificationsTracker notificationsTracker) {
    instance.notificationsTracker = notificationsTracker;
  }

  /**
   * Final write of injectMembers. Like the other setters, it overwrites any value the field
   * already held, so injecting the same activity twice replaces all three fields.
   */
  public static void injectNotificationsBouncerData(SaveNewSearchEditNotificationsActivity instance,
      NotificationsBouncerData notificationsBouncerData) {
    instance.notificationsBouncerData = notificationsBouncerData;
  }
}
