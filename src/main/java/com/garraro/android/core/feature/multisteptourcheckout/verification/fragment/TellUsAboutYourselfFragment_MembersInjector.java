/*
 * Fills the injectable fields of a TellUsAboutYourselfFragment from eighteen Dagger providers
 * handed in at construction. The constructor and create only store the providers; nothing is
 * resolved until injectMembers, which calls get on each provider once per call and passes the
 * result to a setter. The first fifteen values go through the shared base-class injector's static
 * setters. The last three go through this class's own static setters, which write the fragment's
 * contactInfoRiftTracker, bouncer and experimentTracker fields directly.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.fragment;

import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.feature.multisteptourcheckout.verification.rifttrackers.ContactInfoRiftTracker;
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

public final class TellUsAboutYourselfFragment_MembersInjector implements MembersInjector<TellUsAboutYourselfFragment> {
  /**
   * Providers are stored rather than resolved values, so values are fetched only when
   * injectMembers runs; whether get hands back a shared object or a new one depends on the binding
   * behind each provider.
   */
  private final Provider<AppState> appStateProvider;

  /**
   * Feeds the inherited bouncer member through the base-class setter, while bouncerProvider2 feeds
   * this fragment's own setter; they are separate parameters, so each can be backed by a different
   * binding.
   */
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

  /**
   * Its value is written straight to the fragment's contactInfoRiftTracker field by
   * injectContactInfoRiftTracker, after all inherited members are set.
   */
  private final Provider<ContactInfoRiftTracker> contactInfoRiftTrackerProvider;

  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * Only assigns the eighteen providers, without calling get on any of them. Building the injector
   * therefore cannot fail because of a binding; problems surface only when injectMembers runs.
   */
  public TellUsAboutYourselfFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<ContactInfoRiftTracker> contactInfoRiftTrackerProvider,
      Provider<Bouncer> bouncerProvider2, Provider<ExperimentTracker> experimentTrackerProvider) {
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
    this.contactInfoRiftTrackerProvider = contactInfoRiftTrackerProvider;
    this.bouncerProvider2 = bouncerProvider2;
    this.experimentTrackerProvider = experimentTrackerProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same positional order. Because
   * bouncerProvider and bouncerProvider2 share the type Provider<Bouncer>, swapping them at a call
   * site still compiles but sends each Bouncer to the other setter.
   */
  public static MembersInjector<TellUsAboutYourselfFragment> create(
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
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<ContactInfoRiftTracker> contactInfoRiftTrackerProvider,
      Provider<Bouncer> bouncerProvider2, Provider<ExperimentTracker> experimentTrackerProvider) {
    return new TellUsAboutYourselfFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, contactInfoRiftTrackerProvider, bouncerProvider2, experimentTrackerProvider);
  }

  /**
   * Each call resolves every provider once, in field order: the fifteen inherited members first,
   * then the three declared for this fragment. Calling it again on the same instance overwrites
   * every field with whatever the providers return the second time. If one get throws, the setters
   * already called keep their new values and the rest are left untouched.
   */
  @Override
  public void injectMembers(TellUsAboutYourselfFragment instance) {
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
    // Fragment-specific members are set only after every inherited member, so none of the three
    // setters below runs before the base-class values are in place.
    injectContactInfoRiftTracker(instance, contactInfoRiftTrackerProvider.get());
    // Runs after the base-class injectBouncer, so if both writes reach the same field, the value
    // from bouncerProvider2 is the one that remains.
    injectBouncer(instance, bouncerProvider2.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
  }

  /**
   * Being public and static, each setter can be called on its own, without an injector, to set a
   * single field. It assigns with no null check, so a null argument leaves the field null.
   */
  public static void injectContactInfoRiftTracker(TellUsAboutYourselfFragment instance,
      ContactInfoRiftTracker contactInfoRiftTracker) {
    instance.contactInfoRiftTracker = contactInfoRiftTracker;
  }

  /**
   * Writes the bouncer field through a TellUsAboutYourselfFragment reference. It is a different
   * method from the base-class injectBouncer of the same name called earlier in injectMembers.
   */
  public static void injectBouncer(TellUsAboutYourselfFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  /**
   * Same direct assignment as the other setters; whatever ExperimentTracker is passed, null
   * included, becomes the fragment's experimentTracker.
   */
  public static void injectExperimentTracker(TellUsAboutYourselfFragment instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }
}
