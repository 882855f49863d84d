/*
 * Sets the dependency fields of a RedfinNowWebViewActivity from twenty Dagger providers in three
 * tiers. The constructor and create only store the providers. injectMembers calls get() on each
 * one. Sixteen values go to the base activity injector, two to the web-view base injector, and two
 * to fields of this activity set by its own static setters. Its only state is the final provider
 * fields, so it can be reused for many activities.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.ApiClient;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.ownerUploadedPhotos.OwnerPhotoUploadLauncher;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implements Dagger's MembersInjector, so an existing RedfinNowWebViewActivity can be filled after
 * construction rather than built with its dependencies.
 */
public final class RedfinNowWebViewActivity_MembersInjector implements MembersInjector<RedfinNowWebViewActivity> {
  /**
   * The providers from here through rentalSavedSearchUseCaseProvider feed base activity fields;
   * the last four feed the web-view base and this activity.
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
   * apiClientProvider and webviewHelperProvider supply fields that the web-view base injector
   * sets, not this activity's own setters.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  /**
   * ownerPhotoUploadLauncherProvider and redfinUrlUseCaseProvider are the only providers whose
   * values this class assigns itself.
   */
  private final Provider<OwnerPhotoUploadLauncher> ownerPhotoUploadLauncherProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  /**
   * Stores every provider without calling it, so no dependency is created until injectMembers. The
   * parameter order must match create and the field order; each type here appears once, so a swap
   * of two different types fails to compile.
   */
  public RedfinNowWebViewActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<ApiClient> apiClientProvider, Provider<WebviewHelper> webviewHelperProvider,
      Provider<OwnerPhotoUploadLauncher> ownerPhotoUploadLauncherProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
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
    this.apiClientProvider = apiClientProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.ownerPhotoUploadLauncherProvider = ownerPhotoUploadLauncherProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
  }

  /**
   * Static factory that forwards all twenty arguments unchanged to the constructor.
   */
  public static MembersInjector<RedfinNowWebViewActivity> create(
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
      Provider<ApiClient> apiClientProvider, Provider<WebviewHelper> webviewHelperProvider,
      Provider<OwnerPhotoUploadLauncher> ownerPhotoUploadLauncherProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    return new RedfinNowWebViewActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, apiClientProvider, webviewHelperProvider, ownerPhotoUploadLauncherProvider, redfinUrlUseCaseProvider);
  }

  /**
   * Fills fields from the most general class to the most specific: base activity first, then the
   * web-view base, then this activity. Each call runs get() again on every provider. An exception
   * from any provider stops the sequence and leaves the earlier fields set.
   */
  @Override
  public void injectMembers(RedfinNowWebViewActivity instance) {
    // These sixteen calls reuse the base activity injector's static setters, so those fields are
    // set exactly as for any other activity that shares that base.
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
    // The web-view base fields are set through that class's injector; this class holds the
    // providers but does not write those fields itself.
    AbstractWebViewActivity_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    AbstractWebViewActivity_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    // Only these two fields belong to RedfinNowWebViewActivity itself, so they are set last
    // through the static setters below.
    injectOwnerPhotoUploadLauncher(instance, ownerPhotoUploadLauncherProvider.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private; the value is stored without a null
   * check.
   */
  public static void injectOwnerPhotoUploadLauncher(RedfinNowWebViewActivity instance,
      OwnerPhotoUploadLauncher ownerPhotoUploadLauncher) {
    instance.ownerPhotoUploadLauncher = ownerPhotoUploadLauncher;
  }

  /**
   * Same single assignment for the URL use case; being public and static, it can be called without
   * an injector instance.
   */
  public static void injectRedfinUrlUseCase(RedfinNowWebViewActivity instance,
      RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }
}
