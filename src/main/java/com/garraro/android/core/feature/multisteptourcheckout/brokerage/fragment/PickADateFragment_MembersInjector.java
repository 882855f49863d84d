/*
 * Copies dependencies into a PickADateFragment. The constructor or create stores eighteen
 * javax.inject Providers, and injectMembers calls get() on each one and writes the results into
 * the fragment. Fifteen of those values go to fields inherited from the base fragment, set through
 * AbstractRedfinFragment_MembersInjector's static methods. The last three go to fields on
 * PickADateFragment itself, through this class's own static inject methods. The providers are read
 * only at injection time, so one injector can fill many fragments; whether those fragments share
 * objects depends on how each provider is bound, not on this class.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.fragment;

import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.feature.multisteptourcheckout.brokerage.rifttrackers.DateTimeRiftTracker;
import com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickADateFragment_MembersInjector implements MembersInjector<PickADateFragment> {
  // Providers are kept instead of resolved values so that nothing is built until injectMembers
  // runs, and each injectMembers call asks every provider again.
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

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  // This provider and the two after it serve fields declared on PickADateFragment, while the
  // fifteen above serve the base fragment.
  private final Provider<DateTimeRiftTracker> dateTimeRiftTrackerProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  // Arguments are taken by position and must match the order create passes them in. Every
  // parameter here has a distinct type, so a swapped pair would fail to compile rather than be
  // wired to the wrong field.
  public PickADateFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<DateTimeRiftTracker> dateTimeRiftTrackerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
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
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.dateTimeRiftTrackerProvider = dateTimeRiftTrackerProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  // Static factory that returns a new injector over the given providers, forwarding all eighteen
  // in the constructor's order. Nothing is cached, so two calls give two independent injectors.
  public static MembersInjector<PickADateFragment> create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<DateTimeRiftTracker> dateTimeRiftTrackerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new PickADateFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, dateTimeRiftTrackerProvider, experimentTrackerProvider, tourUseCaseProvider);
  }

  // Base-class fields are filled before the subclass's own fields, with one get() per field in a
  // fixed order. If any provider throws, the exception propagates: fields after it stay unset, and
  // those already written keep their values.
  @Override
  public void injectMembers(PickADateFragment instance) {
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
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // These three setters write straight to PickADateFragment fields, so those fields must stay
    // visible to this package.
    injectDateTimeRiftTracker(instance, dateTimeRiftTrackerProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectTourUseCase(instance, tourUseCaseProvider.get());
  }

  // Public and static so that one field can be set without building a whole injector. It assigns
  // whatever it receives, null included, with no check.
  public static void injectDateTimeRiftTracker(PickADateFragment instance,
      DateTimeRiftTracker dateTimeRiftTracker) {
    instance.dateTimeRiftTracker = dateTimeRiftTracker;
  }

  // Follows the same pattern as injectDateTimeRiftTracker, for the experiment tracker field;
  // calling it again overwrites the earlier value.
  public static void injectExperimentTracker(PickADateFragment instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  // This is the last setter injectMembers calls, so the tour use case is the final field written
  // on each fragment.
  public static void injectTourUseCase(PickADateFragment instance, TourUseCase tourUseCase) {
    instance.tourUseCase = tourUseCase;
  }
}
