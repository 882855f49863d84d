/*
 * Fills a DirectAccessPostTourSurveyActivity's injected fields from providers. The constructor or
 * the create factory stores seventeen providers without resolving them. Each injectMembers call
 * then calls get() on every provider and assigns the values top-down through the class hierarchy.
 * The dispatching injector goes to the support activity's injector, then twelve values go to the
 * base activity's setters, and last the clock, home, post-tour and visibility values go to the
 * four static setters here. Those setters each assign one package-visible field and can also be
 * called alone.
 */
package com.garraro.android.activity.directAccess;

import com.garraro.android.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.analytics.ColdStartTrackingController;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LaunchHistoryUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.directAccess.DirectAccessPostTourUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;
import com.garraro.android.util.VisibilityHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * Holding providers rather than values means every injectMembers call asks them again. Whether two
 * injected activities share an object depends on each binding's scope, not on this class.
 */
@SuppressWarnings("cast")
public final class DirectAccessPostTourSurveyActivity_MembersInjector
    implements MembersInjector<DirectAccessPostTourSurveyActivity> {
  /**
   * Supplies the dispatching injector for the support activity base class; it is injected before
   * any other member.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the eleven after it, through the tracker provider, feed the base activity's
   * fields. Their values pass through that class's static setters.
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
   * The activity receives its org.threeten.bp Clock from here, so whichever Clock the binding
   * provides governs the times it reads.
   */
  private final Provider<Clock> clockProvider;

  /**
   * This provider and the three after it feed the four fields declared on the survey activity
   * itself.
   */
  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<DirectAccessPostTourUseCase> postTourUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs. The parameter order
   * is the one create forwards its arguments in.
   */
  public DirectAccessPostTourSurveyActivity_MembersInjector(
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
      Provider<Clock> clockProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<DirectAccessPostTourUseCase> postTourUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider) {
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
    this.clockProvider = clockProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.postTourUseCaseProvider = postTourUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
  }

  /**
   * Static factory with the same seventeen parameters; callers see only the MembersInjector
   * interface.
   */
  public static MembersInjector<DirectAccessPostTourSurveyActivity> create(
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
      Provider<Clock> clockProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<DirectAccessPostTourUseCase> postTourUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider) {
    return new DirectAccessPostTourSurveyActivity_MembersInjector(androidInjectorProvider, loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackingControllerProvider, launchHistoryUseCaseProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, refTrackerProvider, clockProvider, homeUseCaseProvider, postTourUseCaseProvider, visibilityHelperProvider);
  }

  /**
   * Order follows the class hierarchy: the support activity's injector, then the base activity's
   * twelve members, then the activity's own four. Inherited state is therefore set before any
   * subclass field.
   */
  @Override
  public void injectMembers(DirectAccessPostTourSurveyActivity instance) {
    // Each get() is evaluated at its own line. A provider that throws aborts injection part way,
    // leaving later fields unset.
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
    // The activity's own fields come after every inherited one. Among themselves they are set in
    // the order clock, home use case, post-tour use case, visibility helper.
    injectClock(instance, clockProvider.get());
    injectHomeUseCase(instance, homeUseCaseProvider.get());
    injectPostTourUseCase(instance, postTourUseCaseProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
  }

  /**
   * Direct field assignment, so the field must be package-visible. A null clock is stored without
   * a check.
   */
  public static void injectClock(DirectAccessPostTourSurveyActivity instance, Clock clock) {
    instance.clock = clock;
  }

  /**
   * Assigns the home use case field directly, with the same visibility need and no null check.
   */
  public static void injectHomeUseCase(DirectAccessPostTourSurveyActivity instance,
      HomeUseCase homeUseCase) {
    instance.homeUseCase = homeUseCase;
  }

  /**
   * Assigns the post-tour use case field, named postTourUseCase on the activity.
   */
  public static void injectPostTourUseCase(DirectAccessPostTourSurveyActivity instance,
      DirectAccessPostTourUseCase postTourUseCase) {
    instance.postTourUseCase = postTourUseCase;
  }

  /**
   * Assigns the visibility helper field, the last member set by injectMembers.
   */
  public static void injectVisibilityHelper(DirectAccessPostTourSurveyActivity instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }
}
