/*
 * Fills the dependencies of a SyhDeepLinkActivity from twenty-three providers. The constructor and
 * create only store them, and nothing is resolved until injectMembers runs. That method calls get
 * on each provider and passes the value to a static setter. Twenty-one values go through
 * AbstractLaunchActivity_MembersInjector and one, AppUpgrader, through
 * AbstractDeepLinkActivity_MembersInjector. Only HomeUseCase is assigned by this class, through
 * injectHomeUseCase, and it is set last.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome;

import com.garraro.android.activity.launch.AbstractLaunchActivity_MembersInjector;
import com.garraro.android.activity.launch.deeplink.AbstractDeepLinkActivity_MembersInjector;
import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.marketing.CompositeMarketingTracker;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LastTabUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.domain.feed.FeedManager;
import com.garraro.android.domain.feed.PaginatedFeedUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.NotificationController;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.AppUpgrader;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.DeepLinkIntentBuilder;
import com.garraro.android.util.InMemoryAppCache;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.NavigationHelper;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyhDeepLinkActivity_MembersInjector implements MembersInjector<SyhDeepLinkActivity> {
  /**
   * Like every provider here, this one is read only inside injectMembers, never at construction.
   */
  private final Provider<AppState> appStateProvider;

  /**
   * The leading underscore matches the setter inject_loginManager that receives this value; the
   * same holds for _bouncer, _statsD and _navigationHelper.
   */
  private final Provider<LoginManager> _loginManagerProvider;

  private final Provider<Bouncer> _bouncerProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<CompositeMarketingTracker> marketingTrackerProvider;

  /**
   * Typed StatsDTiming and distinct from statsDUseCaseProvider, whose StatsDUseCase goes to a
   * different setter.
   */
  private final Provider<StatsDTiming> _statsDProvider;

  private final Provider<NavigationHelper> _navigationHelperProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * The name differs from the type: a DeepLinkIntentBuilder feeds injectDeepLinkUriResolver, so
   * trace this dependency by setter name rather than type.
   */
  private final Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider;

  private final Provider<FeedManager> feedManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<LastTabUseCase> lastTabUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<PaginatedFeedUseCase> paginatedFeedUsecaseProvider;

  private final Provider<InMemoryAppCache> inMemoryAppCacheProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  /**
   * The one value handed to AbstractDeepLinkActivity_MembersInjector rather than to the launch
   * activity setters.
   */
  private final Provider<AppUpgrader> appUpgraderProvider;

  /**
   * The only provider whose value this class writes itself, in injectHomeUseCase.
   */
  private final Provider<HomeUseCase> homeUseCaseProvider;

  /**
   * Stores all twenty-three providers in declaration order without calling or null-checking any,
   * so building the injector resolves nothing.
   */
  public SyhDeepLinkActivity_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> _loginManagerProvider, Provider<Bouncer> _bouncerProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<CompositeMarketingTracker> marketingTrackerProvider,
      Provider<StatsDTiming> _statsDProvider,
      Provider<NavigationHelper> _navigationHelperProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider,
      Provider<FeedManager> feedManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<PaginatedFeedUseCase> paginatedFeedUsecaseProvider,
      Provider<InMemoryAppCache> inMemoryAppCacheProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<AppUpgrader> appUpgraderProvider,
      Provider<HomeUseCase> homeUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this._loginManagerProvider = _loginManagerProvider;
    this._bouncerProvider = _bouncerProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.marketingTrackerProvider = marketingTrackerProvider;
    this._statsDProvider = _statsDProvider;
    this._navigationHelperProvider = _navigationHelperProvider;
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.deepLinkUriResolverProvider = deepLinkUriResolverProvider;
    this.feedManagerProvider = feedManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.lastTabUseCaseProvider = lastTabUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.paginatedFeedUsecaseProvider = paginatedFeedUsecaseProvider;
    this.inMemoryAppCacheProvider = inMemoryAppCacheProvider;
    this.coldStartTrackerProvider = coldStartTrackerProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.appUpgraderProvider = appUpgraderProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
  }

  /**
   * Same parameter list as the constructor, returned as MembersInjector so callers see only
   * injectMembers. Every parameter has a distinct Provider type, so an argument put in the wrong
   * position fails to compile.
   */
  public static MembersInjector<SyhDeepLinkActivity> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> _loginManagerProvider,
      Provider<Bouncer> _bouncerProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<CompositeMarketingTracker> marketingTrackerProvider,
      Provider<StatsDTiming> _statsDProvider,
      Provider<NavigationHelper> _navigationHelperProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider,
      Provider<FeedManager> feedManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<PaginatedFeedUseCase> paginatedFeedUsecaseProvider,
      Provider<InMemoryAppCache> inMemoryAppCacheProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<AppUpgrader> appUpgraderProvider,
      Provider<HomeUseCase> homeUseCaseProvider) {
    return new SyhDeepLinkActivity_MembersInjector(appStateProvider, _loginManagerProvider, _bouncerProvider, loginHelperProvider, marketingTrackerProvider, _statsDProvider, _navigationHelperProvider, loginGroupsInfoUtilProvider, debugSettingsUseCaseProvider, experimentTrackerProvider, deepLinkUriResolverProvider, feedManagerProvider, pushNotificationManagerProvider, lastTabUseCaseProvider, displayUtilProvider, appOnboardingUseCaseProvider, paginatedFeedUsecaseProvider, inMemoryAppCacheProvider, coldStartTrackerProvider, notificationControllerProvider, statsDUseCaseProvider, appUpgraderProvider, homeUseCaseProvider);
  }

  /**
   * Each provider is resolved once per call, in field order. If a provider throws, injection stops
   * part-way: earlier fields stay set and later ones remain untouched. Calling this again resolves
   * everything afresh.
   */
  @Override
  public void injectMembers(SyhDeepLinkActivity instance) {
    // The next twenty-one steps use AbstractLaunchActivity_MembersInjector setters, which accept
    // this SyhDeepLinkActivity as their instance.
    AbstractLaunchActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_loginManager(instance, _loginManagerProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_bouncer(instance, _bouncerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractLaunchActivity_MembersInjector.injectMarketingTracker(instance, marketingTrackerProvider.get());
    // _statsD receives the StatsDTiming; the StatsDUseCase is set separately at the end of this
    // group.
    AbstractLaunchActivity_MembersInjector.inject_statsD(instance, _statsDProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_navigationHelper(instance, _navigationHelperProvider.get());
    AbstractLaunchActivity_MembersInjector.injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    AbstractLaunchActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractLaunchActivity_MembersInjector.injectExperimentTracker(instance, experimentTrackerProvider.get());
    // The value set here is the DeepLinkIntentBuilder taken from deepLinkUriResolverProvider.
    AbstractLaunchActivity_MembersInjector.injectDeepLinkUriResolver(instance, deepLinkUriResolverProvider.get());
    AbstractLaunchActivity_MembersInjector.injectFeedManager(instance, feedManagerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectLastTabUseCase(instance, lastTabUseCaseProvider.get());
    AbstractLaunchActivity_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractLaunchActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    AbstractLaunchActivity_MembersInjector.injectPaginatedFeedUsecase(instance, paginatedFeedUsecaseProvider.get());
    AbstractLaunchActivity_MembersInjector.injectInMemoryAppCache(instance, inMemoryAppCacheProvider.get());
    AbstractLaunchActivity_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
    // Last launch activity setter; the values that follow belong to narrower classes.
    AbstractLaunchActivity_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    // AppUpgrader is the only value set through AbstractDeepLinkActivity_MembersInjector.
    AbstractDeepLinkActivity_MembersInjector.injectAppUpgrader(instance, appUpgraderProvider.get());
    // HomeUseCase is set after every base-class setter has run.
    injectHomeUseCase(instance, homeUseCaseProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance. It writes straight to
   * the homeUseCase field, which must be visible from this package, and it does not reject null.
   */
  public static void injectHomeUseCase(SyhDeepLinkActivity instance, HomeUseCase homeUseCase) {
    instance.homeUseCase = homeUseCase;
  }
}
