/*
 * Fills the dependency fields of an AddTourDeepLinkActivity from twenty-four javax.inject Provider
 * instances. The providers are handed in once, through the constructor or create, and kept for the
 * injector's life. Building the injector resolves nothing; each call to injectMembers asks every
 * provider for a value and writes it into the activity. Inherited fields are set first through the
 * static helpers of AbstractLaunchActivity_MembersInjector and
 * AbstractDeepLinkActivity_MembersInjector. The two fields declared on AddTourDeepLinkActivity
 * itself are set last, through this class's own static helpers. The injector holds only final
 * providers and no per-activity state, so one instance can serve many activities.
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
 * Implements Dagger's MembersInjector, which fills the fields of an activity that already exists
 * instead of constructing one; this suits activities whose instances the Android framework
 * creates.
 */
public final class AddTourDeepLinkActivity_MembersInjector implements MembersInjector<AddTourDeepLinkActivity> {
  /**
   * One final provider per injected dependency, declared in the same order as the constructor
   * parameters and the calls in injectMembers; the first twenty-one feed the setters of
   * AbstractLaunchActivity_MembersInjector.
   */
  private final Provider<AppState> appStateProvider;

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
   * Holds DeepLinkIntentBuilder values although named as a URI resolver; injectMembers passes them
   * to AbstractLaunchActivity_MembersInjector.injectDeepLinkUriResolver.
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
   * The only provider routed through AbstractDeepLinkActivity_MembersInjector rather than through
   * the launch-activity helpers.
   */
  private final Provider<AppUpgrader> appUpgraderProvider;

  /**
   * This provider and the next feed the two fields this class writes directly, through
   * inject_sharedStorage and inject_homeUseCase.
   */
  private final Provider<SharedStorage> _sharedStorageProvider;

  private final Provider<HomeUseCase> _homeUseCaseProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector creates no dependency
   * and cannot fail because a dependency fails to construct. All 24 parameter types are distinct,
   * so passing arguments in the wrong order fails to compile rather than wiring the wrong object.
   */
  public AddTourDeepLinkActivity_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<SharedStorage> _sharedStorageProvider, Provider<HomeUseCase> _homeUseCaseProvider) {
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
    this._sharedStorageProvider = _sharedStorageProvider;
    this._homeUseCaseProvider = _homeUseCaseProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged, in the same order, to the constructor;
   * it returns the MembersInjector interface type, so callers need not refer to this concrete
   * class.
   */
  public static MembersInjector<AddTourDeepLinkActivity> create(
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
      Provider<SharedStorage> _sharedStorageProvider, Provider<HomeUseCase> _homeUseCaseProvider) {
    return new AddTourDeepLinkActivity_MembersInjector(appStateProvider, _loginManagerProvider,
        _bouncerProvider, loginHelperProvider, marketingTrackerProvider, _statsDProvider,
        _navigationHelperProvider, loginGroupsInfoUtilProvider, debugSettingsUseCaseProvider,
        experimentTrackerProvider, deepLinkUriResolverProvider, feedManagerProvider,
        pushNotificationManagerProvider, lastTabUseCaseProvider, displayUtilProvider,
        appOnboardingUseCaseProvider, paginatedFeedUsecaseProvider, inMemoryAppCacheProvider,
        coldStartTrackerProvider, notificationControllerProvider, statsDUseCaseProvider,
        appUpgraderProvider, _sharedStorageProvider, _homeUseCaseProvider);
  }

  /**
   * Calls get() on every provider once per invocation, so whether two activities share an object
   * depends on how each provider is bound, not on this injector. Writes happen one at a time in a
   * fixed order; if a provider throws, the fields before it are already set and the rest stay
   * unset.
   */
  @Override
  public void injectMembers(AddTourDeepLinkActivity instance) {
    // Launch-activity fields come first, from appState through statsDUseCase, each written by a
    // static helper of the launch-activity injector.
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
    // AppUpgrader is written by the deep-link layer's helper, not by the launch-activity helpers
    // used above.
    AbstractDeepLinkActivity_MembersInjector.injectAppUpgrader(instance, appUpgraderProvider.get());
    // The two fields declared on this activity class come last and are set through the static
    // helpers below.
    inject_sharedStorage(instance, _sharedStorageProvider.get());
    inject_homeUseCase(instance, _homeUseCaseProvider.get());
  }

  /**
   * Public and static, so other code can set this one field without a full injection pass; it
   * assigns the field directly, so that field must stay non-final and visible to this package.
   */
  public static void inject_sharedStorage(AddTourDeepLinkActivity instance,
      SharedStorage _sharedStorage) {
    instance._sharedStorage = _sharedStorage;
  }

  /**
   * Same pattern as inject_sharedStorage, for the _homeUseCase field; the value is written as
   * given, with no check.
   */
  public static void inject_homeUseCase(AddTourDeepLinkActivity instance, HomeUseCase _homeUseCase) {
    instance._homeUseCase = _homeUseCase;
  }
}
