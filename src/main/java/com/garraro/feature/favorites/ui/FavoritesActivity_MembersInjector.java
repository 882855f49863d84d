/*
 * Fills the dependency fields of an already built FavoritesActivity through Dagger's
 * MembersInjector contract. The constructor and create only store twenty-one providers. Nothing is
 * resolved until injectMembers calls each provider's get once and passes the result to a setter.
 * Sixteen values go through the static setters of the shared base-activity injector class, and the
 * last five through this class's own static setters, which assign FavoritesActivity fields
 * directly. The activity is handed in rather than constructed here, so injectMembers has to run
 * before any code reads those fields.
 */
package com.garraro.feature.favorites.ui;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.SharingUtil;
import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter;
import com.garraro.android.feature.search.data.homeCard.logic.GetSearchHomeCardEvents;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FavoritesActivity_MembersInjector implements MembersInjector<FavoritesActivity> {
  /**
   * Each field holds a provider, not a value, and is resolved only when injectMembers calls get.
   * One injector can therefore serve any number of activity instances, and each instance gets
   * whatever its bindings yield at the moment it is injected.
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

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<SharingUtil> sharingUtilProvider;

  private final Provider<GetSearchHomeCardEvents> getSearchHomeCardEventsProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider;

  /**
   * Stores the providers in the order given and calls no get, so building the injector never
   * triggers creation of a dependency.
   */
  public FavoritesActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<GetSearchHomeCardEvents> getSearchHomeCardEventsProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider) {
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
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.sharingUtilProvider = sharingUtilProvider;
    this.getSearchHomeCardEventsProvider = getSearchHomeCardEventsProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.searchHomeCardEmitterProvider = searchHomeCardEmitterProvider;
  }

  /**
   * Static entry point that forwards all twenty-one providers to the constructor in the same
   * order. Every parameter has a different generic type, so passing two providers in swapped
   * positions fails to compile instead of injecting the wrong object into a field.
   */
  public static MembersInjector<FavoritesActivity> create(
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
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<GetSearchHomeCardEvents> getSearchHomeCardEventsProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider) {
    return new FavoritesActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, experimentTrackerProvider, sharingUtilProvider, getSearchHomeCardEventsProvider, homeUseCaseProvider, searchHomeCardEmitterProvider);
  }

  /**
   * Resolves every provider exactly once for this instance. For an unscoped binding the activity
   * receives a fresh object, and for a scoped binding it receives the shared one. Calling this
   * again on the same activity calls get again and overwrites all twenty-one fields with the newly
   * resolved values.
   */
  @Override
  public void injectMembers(FavoritesActivity instance) {
    // These sixteen values are set through the base-activity injector's static setters, so this
    // class only supplies the providers for them and holds none of those assignments itself.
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
    // The remaining five values go into fields of FavoritesActivity itself, set by the static
    // setters defined below in this class.
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectSharingUtil(instance, sharingUtilProvider.get());
    injectGetSearchHomeCardEvents(instance, getSearchHomeCardEventsProvider.get());
    injectHomeUseCase(instance, homeUseCaseProvider.get());
    injectSearchHomeCardEmitter(instance, searchHomeCardEmitterProvider.get());
  }

  /**
   * Writes the tracker straight into the activity field without checking it. The field must be
   * visible from this package, and a later call replaces the value seen by any code that reads it
   * afterwards.
   */
  public static void injectExperimentTracker(FavoritesActivity instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  /**
   * Stores the given SharingUtil unchecked, so a null argument leaves the field null rather than
   * failing here.
   */
  public static void injectSharingUtil(FavoritesActivity instance, SharingUtil sharingUtil) {
    instance.sharingUtil = sharingUtil;
  }

  /**
   * Assigns the search home card events object that injectMembers resolved from its provider. Like
   * the other setters, it can also be called on its own to replace the value after injection.
   */
  public static void injectGetSearchHomeCardEvents(FavoritesActivity instance,
      GetSearchHomeCardEvents getSearchHomeCardEvents) {
    instance.getSearchHomeCardEvents = getSearchHomeCardEvents;
  }

  /**
   * Assigns the home use case directly, with no check of the argument and no other side effect on
   * the activity.
   */
  public static void injectHomeUseCase(FavoritesActivity instance, HomeUseCase homeUseCase) {
    instance.homeUseCase = homeUseCase;
  }

  /**
   * Last of the five activity-level setters. It stores the emitter resolved in injectMembers, or
   * any value a direct caller passes in.
   */
  public static void injectSearchHomeCardEmitter(FavoritesActivity instance,
      SearchHomeCardEmitter searchHomeCardEmitter) {
    instance.searchHomeCardEmitter = searchHomeCardEmitter;
  }
}
