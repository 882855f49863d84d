/*
 * Fills the injectable fields of a RefDebugConsoleActivity from twenty Dagger providers. The
 * providers are handed in once, through create or the constructor, and kept in final fields. Each
 * injectMembers call then asks every provider for a value with get() and writes that value into
 * the given activity. The first sixteen values go through the static helpers of
 * AbstractRedfinActivity_MembersInjector, and the last four through the static inject methods at
 * the end of this class, which assign the activity's fields directly. The injector holds no
 * per-activity state, so one instance can fill any number of activities.
 */
package com.garraro.android.core.activity.debug;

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
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.task.ExperimentGoalsUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RefDebugConsoleActivity_MembersInjector implements MembersInjector<RefDebugConsoleActivity> {
  /**
   * Each provider field is read once per injectMembers call. Whether two activities end up sharing
   * an object depends on how the provider was bound, not on anything in this class.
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
   * A second RefTracker provider, kept apart from refTrackerProvider. That one feeds
   * AbstractRedfinActivity_MembersInjector.injectRefTracker, while this one feeds the local
   * injectRefTracker, so the two calls may supply different objects.
   */
  private final Provider<RefTracker> refTrackerProvider2;

  /**
   * Feeds the local injectDebugSettingsUseCase. debugSettingsUseCaseProvider instead goes to
   * AbstractRedfinActivity_MembersInjector.
   */
  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider2;

  private final Provider<ExperimentGoalsUseCase> experimentGoalsUseCaseProvider;

  /**
   * Feeds the local injectBuildConfigData. buildConfigDataProvider instead goes to
   * AbstractRedfinActivity_MembersInjector.
   */
  private final Provider<BuildConfigData> buildConfigDataProvider2;

  /**
   * Stores the providers without null checks and without calling get(). A null provider therefore
   * only shows up as a NullPointerException once injectMembers reaches it. Three pairs of
   * parameters share a type: two RefTracker, two DebugSettingsUseCase and two BuildConfigData
   * providers. Swapping the two members of a pair still compiles, but the values then reach the
   * wrong setters.
   */
  public RefDebugConsoleActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<RefTracker> refTrackerProvider2,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider2,
      Provider<ExperimentGoalsUseCase> experimentGoalsUseCaseProvider,
      Provider<BuildConfigData> buildConfigDataProvider2) {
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
    this.refTrackerProvider2 = refTrackerProvider2;
    this.debugSettingsUseCaseProvider2 = debugSettingsUseCaseProvider2;
    this.experimentGoalsUseCaseProvider = experimentGoalsUseCaseProvider;
    this.buildConfigDataProvider2 = buildConfigDataProvider2;
  }

  /**
   * Static factory that passes its twenty arguments to the constructor in the same positional
   * order. It returns the result typed as the MembersInjector interface. The same-type pairs noted
   * on the constructor make argument order the thing to check when editing a call site.
   */
  public static MembersInjector<RefDebugConsoleActivity> create(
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
      Provider<RefTracker> refTrackerProvider2,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider2,
      Provider<ExperimentGoalsUseCase> experimentGoalsUseCaseProvider,
      Provider<BuildConfigData> buildConfigDataProvider2) {
    return new RefDebugConsoleActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, refTrackerProvider2, debugSettingsUseCaseProvider2, experimentGoalsUseCaseProvider, buildConfigDataProvider2);
  }

  /**
   * Calls get() on each provider exactly once, in field order, and stores the value into instance.
   * For example, a single call makes twenty get() calls: sixteen for
   * AbstractRedfinActivity_MembersInjector, then four for this class. Nothing is read back from
   * instance, and no value is checked for null before it is stored.
   */
  @Override
  public void injectMembers(RefDebugConsoleActivity instance) {
    // The values from here through the rental saved-search line are handed to
    // AbstractRedfinActivity_MembersInjector, which decides how they are stored.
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
    // From here the four values go through this class's own setters. For instance,
    // refTrackerProvider2.get() lands in instance.refTracker, whereas refTrackerProvider.get() was
    // handed to the other injector above.
    injectRefTracker(instance, refTrackerProvider2.get());
    injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider2.get());
    injectExperimentGoalsUseCase(instance, experimentGoalsUseCaseProvider.get());
    injectBuildConfigData(instance, buildConfigDataProvider2.get());
  }

  /**
   * Public and static, so one field of an existing RefDebugConsoleActivity can be set without
   * building an injector. instance must be non-null because the assignment dereferences it; a null
   * refTracker is stored as given.
   */
  public static void injectRefTracker(RefDebugConsoleActivity instance, RefTracker refTracker) {
    instance.refTracker = refTracker;
  }

  /**
   * Writes the DebugSettingsUseCase supplied by debugSettingsUseCaseProvider2 during
   * injectMembers. It has the same null rules as injectRefTracker.
   */
  public static void injectDebugSettingsUseCase(RefDebugConsoleActivity instance,
      DebugSettingsUseCase debugSettingsUseCase) {
    instance.debugSettingsUseCase = debugSettingsUseCase;
  }

  /**
   * The only setter here whose type has a single provider in this class.
   */
  public static void injectExperimentGoalsUseCase(RefDebugConsoleActivity instance,
      ExperimentGoalsUseCase experimentGoalsUseCase) {
    instance.experimentGoalsUseCase = experimentGoalsUseCase;
  }

  /**
   * Writes the BuildConfigData supplied by buildConfigDataProvider2. This is distinct from the one
   * buildConfigDataProvider passes to AbstractRedfinActivity_MembersInjector.
   */
  public static void injectBuildConfigData(RefDebugConsoleActivity instance,
      BuildConfigData buildConfigData) {
    instance.buildConfigData = buildConfigData;
  }
}
