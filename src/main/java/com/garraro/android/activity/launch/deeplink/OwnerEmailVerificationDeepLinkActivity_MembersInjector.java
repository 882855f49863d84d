/*
 * Fills an OwnerEmailVerificationDeepLinkActivity's injectable fields from twenty-five Dagger
 * Providers. The constructor, or create, stores one Provider per dependency. Later, injectMembers
 * pulls one value from each Provider and writes it into the activity: twenty-one go through
 * AbstractLaunchActivity_MembersInjector, one through AbstractDeepLinkActivity_MembersInjector,
 * and this class's static inject_ methods set the last three. The only state is the final Provider
 * references, and injectMembers never changes them, so one injector can serve many activity
 * instances. The activity must already exist, because injection writes into an object that was
 * built elsewhere.
 */
package com.garraro.android.activity.launch.deeplink;

import com.garraro.android.activity.launch.AbstractLaunchActivity_MembersInjector;
import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.marketing.CompositeMarketingTracker;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LastTabUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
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
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one final Provider field per injected dependency; each is set once in the constructor and
 * never reassigned.
 */
public final class OwnerEmailVerificationDeepLinkActivity_MembersInjector implements MembersInjector<OwnerEmailVerificationDeepLinkActivity> {
  private final Provider<AppState> appStateProvider;

  /**
   * Providers with an underscore prefix feed setters whose names keep it, such as
   * inject_loginManager, while the matching constructor parameter drops it.
   */
  private final Provider<LoginManager> _loginManagerProvider;

  private final Provider<Bouncer> _bouncerProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<CompositeMarketingTracker> marketingTrackerProvider;

  private final Provider<StatsDTiming> _statsDProvider;

  private final Provider<NavigationHelper> _navigationHelperProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * Holds a Provider of DeepLinkIntentBuilder; injectMembers passes its value to
   * injectDeepLinkUriResolver.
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

  private final Provider<AppUpgrader> appUpgraderProvider;

  private final Provider<SharedStorage> _sharedStorageProvider;

  private final Provider<LoginUseCase> _loginUseCaseProvider;

  private final Provider<HomeUseCase> _homeUseCaseProvider;

  /**
   * Stores each Provider without calling get(), so no dependency is built until injectMembers
   * runs. Parameters map positionally onto fields, and loginManagerProvider, bouncerProvider,
   * statsDProvider and navigationHelperProvider land in the underscore-prefixed fields. No
   * argument is checked for null, so a null Provider only fails later, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public OwnerEmailVerificationDeepLinkActivity_MembersInjector(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<CompositeMarketingTracker> marketingTrackerProvider,
      Provider<StatsDTiming> statsDProvider, Provider<NavigationHelper> navigationHelperProvider,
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
      Provider<SharedStorage> _sharedStorageProvider, Provider<LoginUseCase> _loginUseCaseProvider,
      Provider<HomeUseCase> _homeUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this._loginManagerProvider = loginManagerProvider;
    this._bouncerProvider = bouncerProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.marketingTrackerProvider = marketingTrackerProvider;
    this._statsDProvider = statsDProvider;
    this._navigationHelperProvider = navigationHelperProvider;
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
    this._sharedStorageProvider = _sharedStorageProvider;
    this._loginUseCaseProvider = _loginUseCaseProvider;
    this._homeUseCaseProvider = _homeUseCaseProvider;
  }

  /**
   * Passes the twenty-five Providers straight to the constructor in the same order. Every
   * parameter has a distinct type argument, so an argument in the wrong slot fails to compile
   * instead of injecting the wrong object.
   */
  public static MembersInjector<OwnerEmailVerificationDeepLinkActivity> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<CompositeMarketingTracker> marketingTrackerProvider,
      Provider<StatsDTiming> statsDProvider, Provider<NavigationHelper> navigationHelperProvider,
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
      Provider<SharedStorage> _sharedStorageProvider, Provider<LoginUseCase> _loginUseCaseProvider,
      Provider<HomeUseCase> _homeUseCaseProvider) {
    return new OwnerEmailVerificationDeepLinkActivity_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, loginHelperProvider, marketingTrackerProvider, statsDProvider, navigationHelperProvider, loginGroupsInfoUtilProvider, debugSettingsUseCaseProvider, experimentTrackerProvider, deepLinkUriResolverProvider, feedManagerProvider, pushNotificationManagerProvider, lastTabUseCaseProvider, displayUtilProvider, appOnboardingUseCaseProvider, paginatedFeedUsecaseProvider, inMemoryAppCacheProvider, coldStartTrackerProvider, notificationControllerProvider, statsDUseCaseProvider, appUpgraderProvider, _sharedStorageProvider, _loginUseCaseProvider, _homeUseCaseProvider);
  }

  /**
   * Calls get() once on every Provider per call, in field order, and writes each result into
   * instance. Each Provider decides whether repeated injections receive the same object or a fresh
   * one. An exception from any get() stops the sequence, which leaves the earlier fields set and
   * the later ones untouched.
   */
  @Override
  public void injectMembers(OwnerEmailVerificationDeepLinkActivity instance) {
    // The first twenty-one values go through AbstractLaunchActivity_MembersInjector's static
    // setters, one setter per dependency, before the deep-link and activity-specific ones.
    AbstractLaunchActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_loginManager(instance, _loginManagerProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_bouncer(instance, _bouncerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractLaunchActivity_MembersInjector.injectMarketingTracker(instance, marketingTrackerProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_statsD(instance, _statsDProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_navigationHelper(instance, _navigationHelperProvider.get());
    AbstractLaunchActivity_MembersInjector.injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    AbstractLaunchActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractLaunchActivity_MembersInjector.injectExperimentTracker(instance, experimentTrackerProvider.get());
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
    AbstractLaunchActivity_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    // AppUpgrader is the only value routed through AbstractDeepLinkActivity_MembersInjector.
    AbstractDeepLinkActivity_MembersInjector.injectAppUpgrader(instance, appUpgraderProvider.get());
    // The last three dependencies belong to this activity type and are set by this class's own
    // static setters, shown below.
    inject_sharedStorage(instance, _sharedStorageProvider.get());
    inject_loginUseCase(instance, _loginUseCaseProvider.get());
    inject_homeUseCase(instance, _homeUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so _sharedStorage cannot be private to the activity. A null
   * argument is stored as given, with no check. Because the method is public and static, other
   * injection code can set this one field without running the full injectMembers sequence.
   */
  public static void inject_sharedStorage(OwnerEmailVerificationDeepLinkActivity instance,
      SharedStorage _sharedStorage) {
    instance._sharedStorage = _sharedStorage;
  }

  /**
   * Assigns _loginUseCase directly with no null check; like the other setters, it can be called on
   * its own outside injectMembers.
   */
  public static void inject_loginUseCase(OwnerEmailVerificationDeepLinkActivity instance,
      LoginUseCase _loginUseCase) {
    instance._loginUseCase = _loginUseCase;
  }

  /**
   * Assigns _homeUseCase directly and stores a null argument unchanged; it is the last write in
   * injectMembers.
   */
  public static void inject_homeUseCase(OwnerEmailVerificationDeepLinkActivity instance,
      HomeUseCase _homeUseCase) {
    instance._homeUseCase = _homeUseCase;
  }
}
