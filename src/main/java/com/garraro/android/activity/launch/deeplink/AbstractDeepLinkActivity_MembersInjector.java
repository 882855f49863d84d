/*
 * Fills the fields of an AbstractDeepLinkActivity from twenty-two javax.inject providers, under
 * Dagger's MembersInjector contract. The constructor and create only store the providers.
 * injectMembers later calls each provider once, sends twenty-one values through the shared
 * AbstractLaunchActivity_MembersInjector helpers, then sets appUpgrader through its own static
 * setter. It follows the same pattern as DefaultLaunchActivity_MembersInjector but has no referral
 * deep-link dependencies, so the shared part of injectMembers has to stay in step with that class.
 */
package com.garraro.android.activity.launch.deeplink;

import com.garraro.android.activity.launch.AbstractLaunchActivity_MembersInjector;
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

/**
 * Nothing changes after construction, so the injector can be reused across activity instances.
 * Each injectMembers call asks every provider again, and whether values are shared between
 * activities depends only on each provider's binding.
 */
public final class AbstractDeepLinkActivity_MembersInjector implements MembersInjector<AbstractDeepLinkActivity> {
    /**
     * Provider fields follow the constructor's parameter order. Every provider type is distinct,
     * so a swapped argument is a compile error rather than a silently crossed dependency.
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
     * The only provider whose value goes through this class's own setter rather than an
     * AbstractLaunchActivity helper.
     */
    private final Provider<AppUpgrader> appUpgraderProvider;

    /**
     * Stores the providers without calling them or checking them for null. A null provider only
     * shows up later, as a NullPointerException when injectMembers calls get on it.
     */
    public AbstractDeepLinkActivity_MembersInjector(Provider<AppState> appStateProvider,
        Provider<LoginManager> _loginManagerProvider, Provider<Bouncer> _bouncerProvider,
        Provider<LoginHelper> loginHelperProvider,
        Provider<CompositeMarketingTracker> marketingTrackerProvider,
        Provider<StatsDTiming> _statsDProvider, Provider<NavigationHelper> _navigationHelperProvider,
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
        Provider<StatsDUseCase> statsDUseCaseProvider, Provider<AppUpgrader> appUpgraderProvider) {
      // Plain assignments whose order does not matter, since nothing is read until injectMembers.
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
    }

    /**
     * Same parameters in the same order as the constructor. Each call returns a new injector that
     * shares the given providers, with no caching.
     */
    public static MembersInjector<AbstractDeepLinkActivity> create(Provider<AppState> appStateProvider,
          Provider<LoginManager> _loginManagerProvider, Provider<Bouncer> _bouncerProvider,
          Provider<LoginHelper> loginHelperProvider,
          Provider<CompositeMarketingTracker> marketingTrackerProvider,
          Provider<StatsDTiming> _statsDProvider, Provider<NavigationHelper> _navigationHelperProvider,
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
          Provider<StatsDUseCase> statsDUseCaseProvider,
          Provider<AppUpgrader> appUpgraderProvider) {
      // Forwards all twenty-two providers by position. Adding a dependency means adding it to the
      // field list, this call, the constructor and injectMembers together.
      return new AbstractDeepLinkActivity_MembersInjector(appStateProvider, _loginManagerProvider, _bouncerProvider, loginHelperProvider, marketingTrackerProvider, _statsDProvider, _navigationHelperProvider, loginGroupsInfoUtilProvider, debugSettingsUseCaseProvider, experimentTrackerProvider, deepLinkUriResolverProvider, feedManagerProvider, pushNotificationManagerProvider, lastTabUseCaseProvider, displayUtilProvider, appOnboardingUseCaseProvider, paginatedFeedUsecaseProvider, inMemoryAppCacheProvider, coldStartTrackerProvider, notificationControllerProvider, statsDUseCaseProvider, appUpgraderProvider);
    }

    /**
     * Calls get on each provider once per call and assigns the values in the listed order. If a
     * get or a setter throws, the setters after it are skipped and the activity is left only
     * partly injected.
     */
    @Override
    public void injectMembers(AbstractDeepLinkActivity instance) {
      // These twenty-one calls match the first twenty-one in DefaultLaunchActivity_MembersInjector
      // call for call, so the two lists must be edited together.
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
      // Runs after all shared fields, so appUpgrader is always the last field written by this
      // method.
      injectAppUpgrader(instance, appUpgraderProvider.get());
    }

    /**
     * Writes the field directly with no null check. A null upgrader is stored as is, a null
     * instance throws a NullPointerException, and the field must stay visible from this package
     * for the write to compile.
     */
    public static void injectAppUpgrader(AbstractDeepLinkActivity instance,
        AppUpgrader appUpgrader) {
      instance.appUpgrader = appUpgrader;
    }
}
