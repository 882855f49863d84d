/*
 * Fills the injectable fields of a StandaloneHomeListActivity from twenty providers. The
 * constructor and the static create only store those providers; nothing is resolved until
 * injectMembers, which calls get() on every provider once per call and writes each result into the
 * activity. Sixteen values go to fields the base activity declares, through that class's static
 * inject helpers. The last four go to this activity's own fields through the static methods at the
 * end of this class. Because those four methods assign the fields directly, the fields must be
 * visible from this package.
 */
package com.garraro.android.core.feature.standaloneHomeList.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.feature.standaloneHomeList.viewModel.StandaloneHomeListViewModel;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.NotificationController;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharingUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StandaloneHomeListActivity_MembersInjector implements MembersInjector<StandaloneHomeListActivity> {
  /**
   * Each field keeps a provider rather than a resolved value, so every injectMembers call asks the
   * provider again; whether it hands back a shared object or a new one is decided by how that type
   * is bound, not here.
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
   * Supplies the assisted factory the activity uses to build its view model from runtime
   * arguments; StandaloneHomeListViewModel_Factory_Impl is one implementation of that Factory
   * interface.
   */
  private final Provider<StandaloneHomeListViewModel.Factory> viewModelAssistedFactoryProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<SharingUtil> sharingUtilProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  /**
   * Stores the twenty providers as given, with no null checks and no calls to get(), so
   * constructing the injector resolves nothing; a null provider only fails later, inside
   * injectMembers, with a NullPointerException.
   */
  public StandaloneHomeListActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<StandaloneHomeListViewModel.Factory> viewModelAssistedFactoryProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<NotificationController> notificationControllerProvider) {
    // Each assignment only saves a provider; none is invoked, so any work or failure behind a
    // dependency waits until injectMembers runs.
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
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.sharingUtilProvider = sharingUtilProvider;
    this.notificationControllerProvider = notificationControllerProvider;
  }

  /**
   * Static builder that forwards every argument to the constructor in the same position; since
   * each parameter has a distinct type, swapping two of them would fail to compile rather than
   * wire the wrong provider.
   */
  public static MembersInjector<StandaloneHomeListActivity> create(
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
      Provider<StandaloneHomeListViewModel.Factory> viewModelAssistedFactoryProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<NotificationController> notificationControllerProvider) {
    // A new injector is built on every call and nothing is cached, so two calls with the same
    // providers give two separate but equivalent injectors.
    return new StandaloneHomeListActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, viewModelAssistedFactoryProvider, searchResultDisplayHelperUtilProvider, sharingUtilProvider, notificationControllerProvider);
  }

  /**
   * Resolves and assigns in a fixed order, base-class fields first and this activity's fields
   * last. If a provider throws, the method stops there: fields set by earlier lines keep their
   * values and later ones stay unset, so the activity is left partly injected. Calling it twice
   * resolves every provider again and overwrites all twenty fields.
   */
  @Override
  public void injectMembers(StandaloneHomeListActivity instance) {
    // Each of these sixteen lines hands one resolved dependency to the base activity's own static
    // helper, which writes the matching base-class field.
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
    // From here on the fields belong to StandaloneHomeListActivity itself, so this class's own
    // static helpers set them.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    injectSharingUtil(instance, sharingUtilProvider.get());
    injectNotificationController(instance, notificationControllerProvider.get());
  }

  /**
   * Static, so a caller holding a resolved factory can set this one field without a full injector;
   * it assigns directly, replacing any earlier value, and a null argument is stored as null.
   */
  public static void injectViewModelAssistedFactory(StandaloneHomeListActivity instance,
      StandaloneHomeListViewModel.Factory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }

  /**
   * Same direct assignment as the helper above, for the search-result display helper field, with
   * no checks and no return value.
   */
  public static void injectSearchResultDisplayHelperUtil(StandaloneHomeListActivity instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  /**
   * Direct assignment of the sharing helper; being static and public, it lets this single field be
   * replaced on an existing instance, for example with a substitute object.
   */
  public static void injectSharingUtil(StandaloneHomeListActivity instance, SharingUtil sharingUtil) {
    instance.sharingUtil = sharingUtil;
  }

  /**
   * Direct assignment of the notification controller, the last field injectMembers writes; it
   * overwrites whatever the field held.
   */
  public static void injectNotificationController(StandaloneHomeListActivity instance,
      NotificationController notificationController) {
    instance.notificationController = notificationController;
  }
}
