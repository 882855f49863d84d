/*
 * Assigns every injectable field of a SavedSearchEditActivity from nineteen Dagger providers. The
 * constructor, or create, captures the providers once. Each injectMembers call then asks every
 * provider for a value and writes it into the activity. It sets the sixteen fields handled by the
 * base activity's static injector methods first, then the three fields this activity declares,
 * through the static helpers at the bottom. Providers are stored instead of values, so whether two
 * injected activities share an object depends on each provider's scoping, not on this class.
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
import com.garraro.android.core.viewmodel.SavedSearchEditViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds no state except the final provider references, so one injector can fill any number of
 * activities. It keeps no reference to an activity after injectMembers returns.
 */
public final class SavedSearchEditActivity_MembersInjector implements MembersInjector<SavedSearchEditActivity> {
  /**
   * Each field keeps a Provider rather than a resolved object, and get is called on it only inside
   * injectMembers, so nothing is created when the injector itself is built. Fields, constructor
   * parameters and create parameters all follow the same order.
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
   * Supplies the view-model factory that injectFactory stores in the activity's factory field. It
   * is one of the three dependencies that the base activity helpers do not set.
   */
  private final Provider<SavedSearchEditViewModel.Factory> factoryProvider;

  private final Provider<NotificationsTracker> notificationsTrackerProvider;

  private final Provider<NotificationsBouncerData> notificationsBouncerDataProvider;

  /**
   * Only stores its arguments, with no null checks. A null provider is not noticed here and
   * instead fails with a NullPointerException at its get call in the first injectMembers.
   */
  public SavedSearchEditActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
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
      Provider<SavedSearchEditViewModel.Factory> factoryProvider,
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
   * Static entry point that forwards its nineteen providers positionally to the constructor. Every
   * parameter has a different type argument here, so a swapped pair would fail to compile rather
   * than inject the wrong object.
   */
  public static MembersInjector<SavedSearchEditActivity> create(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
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
      Provider<SavedSearchEditViewModel.Factory> factoryProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider) {
    return new SavedSearchEditActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, factoryProvider, notificationsTrackerProvider, notificationsBouncerDataProvider);
  }

  /**
   * Resolves and assigns one dependency per statement, in field order. Each get runs at call time,
   * so if one provider throws, the fields set before it keep their values and those after it stay
   * unset, leaving the activity only partly injected. Calling this twice replaces every field with
   * a fresh get result.
   */
  @Override
  public void injectMembers(SavedSearchEditActivity instance) {
    // The sixteen fields declared for the base activity are written through the base activity
    // injector's static methods, because those fields belong to the superclass and this class has
    // no helpers of its own for them.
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
    // The three fields declared by this activity are set last, after every base field, through
    // this class's own static helpers.
    injectFactory(instance, factoryProvider.get());
    injectNotificationsTracker(instance, notificationsTrackerProvider.get());
    injectNotificationsBouncerData(instance, notificationsBouncerDataProvider.get());
  }

  /**
   * Writes the factory straight into the activity's field, so that field must be visible from this
   * package and not final. Because the helper is static, a component can set this one field
   * without building a whole injector.
   */
  public static void injectFactory(SavedSearchEditActivity instance,
      SavedSearchEditViewModel.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Same direct field write as injectFactory, here for the notifications tracker. There is no null
   * check, so a null value is stored as is.
   */
  public static void injectNotificationsTracker(SavedSearchEditActivity instance,
      NotificationsTracker notificationsTracker) {
    instance.notificationsTracker = notificationsTracker;
  }

  /**
   * Direct field write for the notifications bouncer data. Like the other helpers, it overwrites
   * any value already in the field.
   */
  public static void injectNotificationsBouncerData(SavedSearchEditActivity instance,
      NotificationsBouncerData notificationsBouncerData) {
    instance.notificationsBouncerData = notificationsBouncerData;
  }
}
