/*
 * Fills the injected fields of an AbstractPhotoGalleryActivity from twenty providers. The
 * constructor, or create, captures the providers in a fixed order. Later, injectMembers calls
 * get() on each provider once and writes the result into the activity. Sixteen values go through
 * the public static setters of AbstractRedfinActivity_MembersInjector, which assign inherited
 * fields, and the last four go through this class's own setters. The only state is the final
 * provider fields, written once in the constructor and only read afterwards, so one injector can
 * fill any number of activity instances.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.viewmodel.favorites.FavoritesEventBridge;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * {@link dagger.MembersInjector} implementation for {@link AbstractPhotoGalleryActivity}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbstractPhotoGalleryActivity_MembersInjector implements MembersInjector<AbstractPhotoGalleryActivity> {
  // One provider per injected field. Each is read only inside injectMembers, so building the
  // injector triggers no get() call and creates no dependency objects.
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

  // This provider and the three after it feed this class's own setters. The sixteen above feed the
  // setters of AbstractRedfinActivity_MembersInjector.
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<FavoritesEventBridge> favoritesEventBridgeProvider;

  private final Provider<DDTracer> ddTracerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  // Keeps each provider exactly as passed, with no null check. A null provider shows up only as a
  // NullPointerException when injectMembers calls its get().
  public AbstractPhotoGalleryActivity_MembersInjector(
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
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<FavoritesEventBridge> favoritesEventBridgeProvider,
      Provider<DDTracer> ddTracerProvider, Provider<VisibilityHelper> visibilityHelperProvider) {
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
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.favoritesEventBridgeProvider = favoritesEventBridgeProvider;
    this.ddTracerProvider = ddTracerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
  }

  // Static factory that hands its arguments to the constructor unchanged and in the same order.
  // All twenty parameter types are distinct, so two swapped arguments fail to compile instead of
  // wiring the wrong dependency.
  public static MembersInjector<AbstractPhotoGalleryActivity> create(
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
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<FavoritesEventBridge> favoritesEventBridgeProvider,
      Provider<DDTracer> ddTracerProvider, Provider<VisibilityHelper> visibilityHelperProvider) {
    return new AbstractPhotoGalleryActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, favoritesManagerProvider, favoritesEventBridgeProvider, ddTracerProvider, visibilityHelperProvider);
  }

  // Values are fetched and assigned one at a time, so order matters when a provider fails. If
  // dynamicAlertManagerProvider.get() throws, loginHelper through gisPersonalizationUseCase (five
  // fields) are already set and the other fifteen are not. Calling injectMembers again requests
  // fresh values and overwrites every field.
  @Override
  public void injectMembers(AbstractPhotoGalleryActivity instance) {
    // Inherited fields come first and reuse the superclass injector's static setters, so their
    // assignments are not duplicated here. Whatever get() returns, null included, is stored as is.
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
    // Then come the four fields this injector sets itself, through the static setters below, in
    // the same order as their providers.
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectFavoritesEventBridge(instance, favoritesEventBridgeProvider.get());
    injectDdTracer(instance, ddTracerProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
  }

  // Public and static, so it can be called without an injector instance. It writes the field
  // directly, so favoritesManager must stay visible from this package. A repeated call simply
  // replaces the previous value.
  public static void injectFavoritesManager(AbstractPhotoGalleryActivity instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  // Same pattern as the other setters: one plain assignment with no check, so the field holds
  // exactly the object passed in.
  public static void injectFavoritesEventBridge(AbstractPhotoGalleryActivity instance,
      FavoritesEventBridge favoritesEventBridge) {
    instance.favoritesEventBridge = favoritesEventBridge;
  }

  // Stores the tracer reference only and makes no call on it.
  public static void injectDdTracer(AbstractPhotoGalleryActivity instance, DDTracer ddTracer) {
    instance.ddTracer = ddTracer;
  }

  // Last of the four. A field added to this activity needs a provider, a constructor and create
  // parameter, a setter, and a call in injectMembers.
  public static void injectVisibilityHelper(AbstractPhotoGalleryActivity instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }
}
