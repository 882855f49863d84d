/*
 * Fills the injectable fields of the agent-feedback fragment from a set of providers kept for the
 * injector's lifetime. A caller builds the injector once through create or the constructor, then
 * calls injectMembers on each fragment instance. That call pulls one value from every provider and
 * hands fourteen of them to the shared base-fragment injector. It then sets the fragment's own
 * rift manager and login manager. The two static inject methods can also be called alone to set a
 * single field, and injectMembers uses them for the fragment-specific values.
 */
package com.garraro.android.core.fragment.directAccess.postTourSurvey;

import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.directAccess.DAPostTourSurveyRiftManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DAPostTourSurveyAgentFeedbackFragment_MembersInjector implements MembersInjector<DAPostTourSurveyAgentFeedbackFragment> {
  /**
   * Each provider field is read only in injectMembers, where get() is called once per injection,
   * so whether two fragments receive the same object depends on how the provider was bound, not on
   * this class.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<DAPostTourSurveyRiftManager> daPostTourSurveyRiftManagerProvider;

  /**
   * Second LoginManager provider, separate from loginManagerProvider; its value goes to the
   * fragment's own loginManager field rather than through the base-fragment injector.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  /**
   * Parameter order matters: loginManagerProvider and loginManagerProvider2 share a type, so
   * swapping them at a call site still compiles yet routes each LoginManager to the other field.
   * No argument is checked; a null provider only fails with a NullPointerException when
   * injectMembers calls get() on it.
   */
  public DAPostTourSurveyAgentFeedbackFragment_MembersInjector(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<DAPostTourSurveyRiftManager> daPostTourSurveyRiftManagerProvider,
      Provider<LoginManager> loginManagerProvider2) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.coldStartTrackerProvider = coldStartTrackerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.agentDisplayUtilProvider = agentDisplayUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.legacyRedfinForegroundLocationManagerProvider = legacyRedfinForegroundLocationManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    this.daPostTourSurveyRiftManagerProvider = daPostTourSurveyRiftManagerProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface; it forwards
   * its sixteen arguments to the constructor in the same order, so the two signatures must be kept
   * in step.
   */
  public static MembersInjector<DAPostTourSurveyAgentFeedbackFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<DAPostTourSurveyRiftManager> daPostTourSurveyRiftManagerProvider,
      Provider<LoginManager> loginManagerProvider2) {
    return new DAPostTourSurveyAgentFeedbackFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, daPostTourSurveyRiftManagerProvider, loginManagerProvider2);
  }

  /**
   * Injects base-class fields first and fragment-specific fields last, so by the time the two
   * static setters run, every inherited dependency is already on the instance. Each provider's
   * get() runs before its setter, so an exception from a provider leaves earlier steps applied and
   * later ones not.
   */
  @Override
  public void injectMembers(DAPostTourSurveyAgentFeedbackFragment instance) {
    // Fourteen dependencies declared on the base fragment are set through its injector's static
    // methods, one provider call each, in the same order as the fields above.
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    injectDaPostTourSurveyRiftManager(instance, daPostTourSurveyRiftManagerProvider.get());
    // Runs after the base injector's injectLoginManager step, so this assignment happens last for
    // the instance; its value comes from loginManagerProvider2, not loginManagerProvider.
    injectLoginManager(instance, loginManagerProvider2.get());
  }

  /**
   * Assigns the field directly, which requires the fragment's daPostTourSurveyRiftManager field to
   * be visible from this package; making it private would break this line. Being static, it can
   * set the field without building an injector.
   */
  public static void injectDaPostTourSurveyRiftManager(
      DAPostTourSurveyAgentFeedbackFragment instance,
      DAPostTourSurveyRiftManager daPostTourSurveyRiftManager) {
    instance.daPostTourSurveyRiftManager = daPostTourSurveyRiftManager;
  }

  /**
   * Same direct assignment for loginManager; the argument is stored as given, with no null check,
   * replacing whatever the field held.
   */
  public static void injectLoginManager(DAPostTourSurveyAgentFeedbackFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
