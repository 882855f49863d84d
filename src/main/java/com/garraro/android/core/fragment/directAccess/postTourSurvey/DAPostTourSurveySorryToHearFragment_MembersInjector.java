/*
 * Injects dependencies into a DAPostTourSurveySorryToHearFragment through Dagger's MembersInjector
 * interface. Fifteen javax.inject providers are stored once, through the constructor or the static
 * create factory. Every injectMembers call then resolves them all. It hands fourteen values to the
 * shared base-fragment injector's static methods and sets the rift manager through this class's
 * own static helper. The injector keeps no state tied to one fragment, so it can be reused for
 * several fragments.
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

public final class DAPostTourSurveySorryToHearFragment_MembersInjector implements MembersInjector<DAPostTourSurveySorryToHearFragment> {
  /**
   * Fields hold providers, not values, so nothing is resolved until injectMembers runs. The
   * binding's scope in the component, not this class, decides whether repeated injections share an
   * object.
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

  /**
   * Unlike the fields above, this provider's value is written by the local static helper instead
   * of the base fragment's injector.
   */
  private final Provider<DAPostTourSurveyRiftManager> daPostTourSurveyRiftManagerProvider;

  /**
   * The Provider type arguments all differ, so passing two providers in the wrong order here, in
   * create, or at the call inside create is a compile error rather than a silent miswiring.
   */
  public DAPostTourSurveySorryToHearFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<DAPostTourSurveyRiftManager> daPostTourSurveyRiftManagerProvider) {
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
  }

  /**
   * Factory equivalent to the constructor. It exposes only the MembersInjector interface, so
   * callers cannot depend on this concrete type.
   */
  public static MembersInjector<DAPostTourSurveySorryToHearFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider, Provider<DisplayUtil> displayUtilProvider,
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
      Provider<DAPostTourSurveyRiftManager> daPostTourSurveyRiftManagerProvider) {
    // Arguments are passed in the constructor's declared order, with the base-fragment providers
    // first and the rift manager provider last.
    return new DAPostTourSurveySorryToHearFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, daPostTourSurveyRiftManagerProvider);
  }

  /**
   * Each run performs fifteen get() calls, one per provider, so an unscoped binding produces new
   * objects for each fragment injected. The given instance must already exist, because every step
   * assigns into it.
   */
  @Override
  public void injectMembers(DAPostTourSurveySorryToHearFragment instance) {
    // Inherited fields are set before the subclass field, so the base-class dependencies are
    // already present when the rift manager is assigned.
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
    // The last step sets the field that belongs to this fragment type rather than to the base
    // class.
    injectDaPostTourSurveyRiftManager(instance, daPostTourSurveyRiftManagerProvider.get());
  }

  /**
   * Public and static so the rift manager can be set on its own, for example without building the
   * whole injector. The assignment has no null check, and because it reaches the field from
   * another class, that field must not be private.
   */
  public static void injectDaPostTourSurveyRiftManager(
      DAPostTourSurveySorryToHearFragment instance,
      DAPostTourSurveyRiftManager daPostTourSurveyRiftManager) {
    instance.daPostTourSurveyRiftManager = daPostTourSurveyRiftManager;
  }
}
