/*
 * Fills in the injectable fields of a CentauriAskAQuestionActivity from eighteen Dagger providers
 * handed over at construction. Sixteen of the providers feed the static helpers of
 * AbstractRedfinActivity_MembersInjector. The last two feed this activity's own navHolder and
 * dataHolder through the two static helpers at the end of this class. Nothing is resolved when the
 * injector is built: each injectMembers call pulls exactly one value from every provider and
 * writes it into the given instance.
 */
package com.garraro.feature.askaquestion.ui.aaq;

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
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.feature.askaquestion.ui.aaq.navigation.CentauriAskAQuestionNavigationHolder;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CentauriAskAQuestionActivity_MembersInjector implements MembersInjector<CentauriAskAQuestionActivity> {
  /**
   * Every provider field is final and set once by the constructor. The injector keeps providers
   * rather than values, so each injectMembers call performs its own lookups.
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
   * Supplies the activity's own navigation holder, which injectNavHolder in this class writes
   * rather than a base-class helper.
   */
  private final Provider<CentauriAskAQuestionNavigationHolder> navHolderProvider;

  /**
   * Supplies the activity's own data holder, which injectDataHolder in this class writes.
   */
  private final Provider<CentauriAskAQuestionDataHolder> dataHolderProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector never creates a
   * dependency. Arguments are positional, but each is a Provider of a different type, so passing
   * two of them in the wrong order fails to compile instead of crossing wires.
   */
  public CentauriAskAQuestionActivity_MembersInjector(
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
      Provider<CentauriAskAQuestionNavigationHolder> navHolderProvider,
      Provider<CentauriAskAQuestionDataHolder> dataHolderProvider) {
    // No argument is null-checked. A null provider only shows up as a NullPointerException when
    // injectMembers calls get() on it.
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
    this.navHolderProvider = navHolderProvider;
    this.dataHolderProvider = dataHolderProvider;
  }

  /**
   * Takes the same eighteen parameters in the same order and adds nothing over the constructor. It
   * returns the result typed as the MembersInjector interface, so callers depend only on that
   * interface.
   */
  public static MembersInjector<CentauriAskAQuestionActivity> create(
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
      Provider<CentauriAskAQuestionNavigationHolder> navHolderProvider,
      Provider<CentauriAskAQuestionDataHolder> dataHolderProvider) {
    return new CentauriAskAQuestionActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, navHolderProvider, dataHolderProvider);
  }

  /**
   * Calls get() once on every provider, in field order, and stores each result on the instance.
   * Whether a get() returns a shared or a fresh object depends on the binding behind that
   * provider, not on this class. Calling this twice on the same activity overwrites every field
   * with the providers' next values.
   */
  @Override
  public void injectMembers(CentauriAskAQuestionActivity instance) {
    // The first sixteen values are set through AbstractRedfinActivity_MembersInjector's static
    // helpers, so this class never touches those fields itself.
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
    // The activity's own two fields are set last. The assignments are independent of each other,
    // so the order only decides which provider's get() runs first.
    injectNavHolder(instance, navHolderProvider.get());
    injectDataHolder(instance, dataHolderProvider.get());
  }

  /**
   * Assigns the field directly, so navHolder must be visible within this package. Being static, it
   * can be called without an injector instance, just as injectMembers calls the base-class
   * helpers.
   */
  public static void injectNavHolder(CentauriAskAQuestionActivity instance,
      CentauriAskAQuestionNavigationHolder navHolder) {
    instance.navHolder = navHolder;
  }

  /**
   * Same direct field write as injectNavHolder, here for dataHolder. The value is stored as given,
   * null included.
   */
  public static void injectDataHolder(CentauriAskAQuestionActivity instance,
      CentauriAskAQuestionDataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
