/*
 * Sets twenty-one dependencies on an existing AbstractLaunchActivity from providers supplied once
 * at construction. create() and the constructor only store the providers. injectMembers() later
 * pulls one value from each provider and hands it to a matching static setter, which writes the
 * activity's field directly. The static setters are public and need no instance of this class, so
 * a single field can be set on its own. Nothing is cached here: every injectMembers() call invokes
 * get() on every provider again.
 */
package com.garraro.android.activity.launch;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.marketing.CompositeMarketingTracker;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.LastTabUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.domain.feed.FeedManager;
import com.garraro.android.domain.feed.PaginatedFeedUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.NotificationController;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.DeepLinkIntentBuilder;
import com.garraro.android.util.InMemoryAppCache;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.NavigationHelper;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Follows dagger's MembersInjector contract, which fills fields of an activity that already exists
 * instead of constructing one. Those fields must be visible from this package, or the direct
 * assignments below would not compile.
 */
public final class AbstractLaunchActivity_MembersInjector implements MembersInjector<AbstractLaunchActivity> {
  /**
   * Each field holds a Provider rather than a value, so resolution waits until injectMembers() and
   * repeats on each call. Whether get() returns a shared or a fresh instance depends on the
   * binding behind it.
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
   * Every parameter has a distinct Provider type argument, so passing two providers in swapped
   * positions fails to compile rather than wiring the wrong dependency.
   */
  public AbstractLaunchActivity_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    // Providers are stored without null checks. A null one fails with NullPointerException only
    // later, when injectMembers() calls get() on it.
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
  }

  /**
   * Forwards to the constructor in the same order and adds no checks or caching, so each call
   * yields a new injector holding the same provider references.
   */
  public static MembersInjector<AbstractLaunchActivity> create(Provider<AppState> appStateProvider,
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
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new AbstractLaunchActivity_MembersInjector(appStateProvider, _loginManagerProvider, _bouncerProvider, loginHelperProvider, marketingTrackerProvider, _statsDProvider, _navigationHelperProvider, loginGroupsInfoUtilProvider, debugSettingsUseCaseProvider, experimentTrackerProvider, deepLinkUriResolverProvider, feedManagerProvider, pushNotificationManagerProvider, lastTabUseCaseProvider, displayUtilProvider, appOnboardingUseCaseProvider, paginatedFeedUsecaseProvider, inMemoryAppCacheProvider, coldStartTrackerProvider, notificationControllerProvider, statsDUseCaseProvider);
  }

  /**
   * Fields are assigned one at a time in declaration order, each right after its provider's get()
   * returns. If a provider throws, the fields already written stay set and the rest keep their
   * prior values, leaving the activity partly injected. Example: a failure in
   * feedManagerProvider.get(), the twelfth call, leaves the first eleven fields set and the last
   * ten untouched.
   */
  @Override
  public void injectMembers(AbstractLaunchActivity instance) {
    // A null instance throws NullPointerException inside injectAppState, after
    // appStateProvider.get() has already run.
    injectAppState(instance, appStateProvider.get());
    inject_loginManager(instance, _loginManagerProvider.get());
    inject_bouncer(instance, _bouncerProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    injectMarketingTracker(instance, marketingTrackerProvider.get());
    inject_statsD(instance, _statsDProvider.get());
    inject_navigationHelper(instance, _navigationHelperProvider.get());
    injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectDeepLinkUriResolver(instance, deepLinkUriResolverProvider.get());
    injectFeedManager(instance, feedManagerProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectLastTabUseCase(instance, lastTabUseCaseProvider.get());
    injectDisplayUtil(instance, displayUtilProvider.get());
    injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    injectPaginatedFeedUsecase(instance, paginatedFeedUsecaseProvider.get());
    injectInMemoryAppCache(instance, inMemoryAppCacheProvider.get());
    injectColdStartTracker(instance, coldStartTrackerProvider.get());
    injectNotificationController(instance, notificationControllerProvider.get());
    injectStatsDUseCase(instance, statsDUseCaseProvider.get());
  }

  /**
   * Writes the value straight into the activity's field with no null check, so a null from a
   * provider is stored as is. Each setter below follows the same rule.
   */
  public static void injectAppState(AbstractLaunchActivity instance, AppState appState) {
    instance.appState = appState;
  }

  public static void inject_loginManager(AbstractLaunchActivity instance,
      LoginManager _loginManager) {
    instance._loginManager = _loginManager;
  }

  public static void inject_bouncer(AbstractLaunchActivity instance, Bouncer _bouncer) {
    instance._bouncer = _bouncer;
  }

  public static void injectLoginHelper(AbstractLaunchActivity instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  public static void injectMarketingTracker(AbstractLaunchActivity instance,
      CompositeMarketingTracker marketingTracker) {
    instance.marketingTracker = marketingTracker;
  }

  /**
   * The StatsDTiming value goes to _statsD, separate from the StatsDUseCase that
   * injectStatsDUseCase writes last. Both are set on every injectMembers() call.
   */
  public static void inject_statsD(AbstractLaunchActivity instance, StatsDTiming _statsD) {
    instance._statsD = _statsD;
  }

  public static void inject_navigationHelper(AbstractLaunchActivity instance,
      NavigationHelper _navigationHelper) {
    instance._navigationHelper = _navigationHelper;
  }

  public static void injectLoginGroupsInfoUtil(AbstractLaunchActivity instance,
      LoginGroupsInfoUtil loginGroupsInfoUtil) {
    instance.loginGroupsInfoUtil = loginGroupsInfoUtil;
  }

  public static void injectDebugSettingsUseCase(AbstractLaunchActivity instance,
      DebugSettingsUseCase debugSettingsUseCase) {
    instance.debugSettingsUseCase = debugSettingsUseCase;
  }

  public static void injectExperimentTracker(AbstractLaunchActivity instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  /**
   * The DeepLinkIntentBuilder value is stored in the activity field named deepLinkUriResolver; the
   * setter name follows the field, not the type.
   */
  public static void injectDeepLinkUriResolver(AbstractLaunchActivity instance,
      DeepLinkIntentBuilder deepLinkUriResolver) {
    instance.deepLinkUriResolver = deepLinkUriResolver;
  }

  public static void injectFeedManager(AbstractLaunchActivity instance, FeedManager feedManager) {
    instance.feedManager = feedManager;
  }

  public static void injectPushNotificationManager(AbstractLaunchActivity instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectLastTabUseCase(AbstractLaunchActivity instance,
      LastTabUseCase lastTabUseCase) {
    instance.lastTabUseCase = lastTabUseCase;
  }

  public static void injectDisplayUtil(AbstractLaunchActivity instance, DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }

  public static void injectAppOnboardingUseCase(AbstractLaunchActivity instance,
      AppOnboardingUseCase appOnboardingUseCase) {
    instance.appOnboardingUseCase = appOnboardingUseCase;
  }

  /**
   * Writes a PaginatedFeedUseCase to paginatedFeedUsecase. That spelling must match the activity's
   * field exactly for the assignment to compile.
   */
  public static void injectPaginatedFeedUsecase(AbstractLaunchActivity instance,
      PaginatedFeedUseCase paginatedFeedUsecase) {
    instance.paginatedFeedUsecase = paginatedFeedUsecase;
  }

  public static void injectInMemoryAppCache(AbstractLaunchActivity instance,
      InMemoryAppCache inMemoryAppCache) {
    instance.inMemoryAppCache = inMemoryAppCache;
  }

  public static void injectColdStartTracker(AbstractLaunchActivity instance,
      ColdStartTracker coldStartTracker) {
    instance.coldStartTracker = coldStartTracker;
  }

  public static void injectNotificationController(AbstractLaunchActivity instance,
      NotificationController notificationController) {
    instance.notificationController = notificationController;
  }

  /**
   * The last setter run by injectMembers(), so once it returns all twenty-one fields have been
   * assigned for that call.
   */
  public static void injectStatsDUseCase(AbstractLaunchActivity instance,
      StatsDUseCase statsDUseCase) {
    instance.statsDUseCase = statsDUseCase;
  }
}
