/*
 * Fills an UpgradeDialogActivity's injected fields from providers. The constructor or the create
 * factory stores fifteen providers without resolving them. Each injectMembers call then calls
 * get() on every provider and hands the values out in class-hierarchy order. The dispatching
 * injector goes to the support activity's injector first, then twelve values go to the base
 * activity's setters, and last two values go to the static setters here for the fields
 * UpgradeDialogActivity declares itself. The static setters assign one field each and can be
 * called on their own.
 */
package com.garraro.android.activity;

import com.garraro.android.analytics.ColdStartTrackingController;
import com.garraro.android.domain.AppVersionUseCase;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LaunchHistoryUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * The injector holds providers rather than values, so every injectMembers call asks them afresh.
 * Whether that returns a shared or a new object depends on how each binding is scoped, not on this
 * class.
 */
@SuppressWarnings("cast")
public final class UpgradeDialogActivity_MembersInjector
    implements MembersInjector<UpgradeDialogActivity> {
  /**
   * Supplies the dispatching injector held by the support activity base class; it is the first
   * member injected.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the eleven after it, through the tracker provider, feed fields of the base
   * activity. Their values go through that class's static setters instead of being assigned here.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTrackingController> coldStartTrackingControllerProvider;

  private final Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GoogleOneTapModel> googleOneTapModelProvider;

  private final Provider<RefTracker> refTrackerProvider;

  /**
   * This provider and the next feed the two fields declared on UpgradeDialogActivity, which its
   * dialogs read when a button is pressed or the dialog is cancelled.
   */
  private final Provider<AppVersionUseCase> appVersionUseCaseProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  /**
   * Only stores the providers, so building the injector resolves no dependency and cannot fail on
   * one. The parameter order is the one create forwards its arguments in.
   */
  public UpgradeDialogActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTrackingController> coldStartTrackingControllerProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppVersionUseCase> appVersionUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.coldStartTrackingControllerProvider = coldStartTrackingControllerProvider;
    this.launchHistoryUseCaseProvider = launchHistoryUseCaseProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.dynamicAlertManagerProvider = dynamicAlertManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.googleOneTapModelProvider = googleOneTapModelProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.appVersionUseCaseProvider = appVersionUseCaseProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
  }

  /**
   * Static factory with the same parameters; it returns the injector as a MembersInjector so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<UpgradeDialogActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTrackingController> coldStartTrackingControllerProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppVersionUseCase> appVersionUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    return new UpgradeDialogActivity_MembersInjector(androidInjectorProvider, loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackingControllerProvider, launchHistoryUseCaseProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, refTrackerProvider, appVersionUseCaseProvider, redfinUrlUseCaseProvider);
  }

  /**
   * Sets fields from the top of the hierarchy down: the support activity's injector, then the base
   * activity's twelve members, then this activity's two. Superclass state is therefore complete
   * before any subclass field is set.
   */
  @Override
  public void injectMembers(UpgradeDialogActivity instance) {
    // Each get() runs at this point. A provider that throws stops injectMembers and leaves every
    // field after it unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectColdStartTrackingController(instance, coldStartTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLaunchHistoryUseCase(instance, launchHistoryUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGoogleOneTapModel(instance, googleOneTapModelProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    // The activity's own fields come last, after every inherited field has been assigned.
    injectAppVersionUseCase(instance, appVersionUseCaseProvider.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, which needs it to be visible within the package. A null argument
   * is stored as null without a check.
   */
  public static void injectAppVersionUseCase(UpgradeDialogActivity instance,
      AppVersionUseCase appVersionUseCase) {
    instance.appVersionUseCase = appVersionUseCase;
  }

  /**
   * Same direct assignment for the URL use case, whose store URL both dialogs open.
   */
  public static void injectRedfinUrlUseCase(UpgradeDialogActivity instance,
      RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }
}
