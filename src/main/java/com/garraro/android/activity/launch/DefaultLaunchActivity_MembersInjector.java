/*
 * Fills the fields of a DefaultLaunchActivity from twenty-five javax.inject providers, under
 * Dagger's MembersInjector contract. The constructor and create only store the providers, and
 * nothing is resolved until injectMembers runs. That method asks each provider for a value once
 * per call and passes it to a static setter. The first twenty-one values go through
 * AbstractLaunchActivity_MembersInjector helpers and the last four through this class's own public
 * static setters, which write fields on the activity directly. Because those setters are public
 * and static, one field can be set without building the whole injector.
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
import com.garraro.android.launch.CompositeReferralDeepLinkHandler;
import com.garraro.android.launch.ReferralDeepLinkIntentBuilder;
import com.garraro.android.launch.ReferralDeepLinkTracker;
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
 * Holds no state beyond the final provider references, so one injector can fill any number of
 * activities. Each call asks every provider again, and whether two activities receive the same
 * object depends only on how that provider was bound.
 */
public final class DefaultLaunchActivity_MembersInjector implements MembersInjector<DefaultLaunchActivity> {
    /**
     * Each field keeps the provider passed in the matching constructor slot. Every provider type
     * here is distinct, so passing providers in the wrong order fails to compile instead of
     * crossing two dependencies.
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
     * These three providers and appUpgraderProvider below feed fields written by this class's own
     * setters rather than by the AbstractLaunchActivity helpers used for the other twenty-one.
     */
    private final Provider<CompositeReferralDeepLinkHandler> _referralDeepLinkHandlerProvider;

    private final Provider<ReferralDeepLinkTracker> _referralDeepLinkTrackerProvider;

    private final Provider<ReferralDeepLinkIntentBuilder> _referralDeepLinkIntentBuilderProvider;

    /**
     * Last constructor slot; its value is written by injectAppUpgrader, which is also the final
     * step of injectMembers.
     */
    private final Provider<AppUpgrader> appUpgraderProvider;

    /**
     * Only stores references and calls no provider, so building the injector does not depend on
     * any dependency being ready yet. No argument is checked: a null provider is stored as is and
     * only throws a NullPointerException when injectMembers calls get on it.
     */
    public DefaultLaunchActivity_MembersInjector(
          Provider<AppState> appStateProvider,
          Provider<LoginManager> _loginManagerProvider,
          Provider<Bouncer> _bouncerProvider,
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
          Provider<LastTabUseCase> lastTabUseCaseProvider,
          Provider<DisplayUtil> displayUtilProvider,
          Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
          Provider<PaginatedFeedUseCase> paginatedFeedUsecaseProvider,
          Provider<InMemoryAppCache> inMemoryAppCacheProvider,
          Provider<ColdStartTracker> coldStartTrackerProvider,
          Provider<NotificationController> notificationControllerProvider,
          Provider<StatsDUseCase> statsDUseCaseProvider,
          Provider<CompositeReferralDeepLinkHandler> _referralDeepLinkHandlerProvider,
          Provider<ReferralDeepLinkTracker> _referralDeepLinkTrackerProvider,
          Provider<ReferralDeepLinkIntentBuilder> _referralDeepLinkIntentBuilderProvider,
          Provider<AppUpgrader> appUpgraderProvider) {
        // The assignment order here has no effect, because no provider is read until
        // injectMembers, whose call order decides which value is fetched first.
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
        this._referralDeepLinkHandlerProvider = _referralDeepLinkHandlerProvider;
        this._referralDeepLinkTrackerProvider = _referralDeepLinkTrackerProvider;
        this._referralDeepLinkIntentBuilderProvider = _referralDeepLinkIntentBuilderProvider;
        this.appUpgraderProvider = appUpgraderProvider;
    }

    /**
     * Static factory with the same parameters in the same order as the constructor. It adds no
     * caching, so each call returns a new injector that shares the given providers.
     */
    public static MembersInjector<DefaultLaunchActivity> create(
          Provider<AppState> appStateProvider,
          Provider<LoginManager> _loginManagerProvider,
          Provider<Bouncer> _bouncerProvider,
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
          Provider<LastTabUseCase> lastTabUseCaseProvider,
          Provider<DisplayUtil> displayUtilProvider,
          Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
          Provider<PaginatedFeedUseCase> paginatedFeedUsecaseProvider,
          Provider<InMemoryAppCache> inMemoryAppCacheProvider,
          Provider<ColdStartTracker> coldStartTrackerProvider,
          Provider<NotificationController> notificationControllerProvider,
          Provider<StatsDUseCase> statsDUseCaseProvider,
          Provider<CompositeReferralDeepLinkHandler> _referralDeepLinkHandlerProvider,
          Provider<ReferralDeepLinkTracker> _referralDeepLinkTrackerProvider,
          Provider<ReferralDeepLinkIntentBuilder> _referralDeepLinkIntentBuilderProvider,
          Provider<AppUpgrader> appUpgraderProvider) {
        // Passes every argument through unchanged and in the same position. Adding a dependency
        // means updating the field list, this factory, the constructor and injectMembers together.
        return new DefaultLaunchActivity_MembersInjector(
            appStateProvider,
            _loginManagerProvider,
            _bouncerProvider,
            loginHelperProvider,
            marketingTrackerProvider,
            _statsDProvider,
            _navigationHelperProvider,
            loginGroupsInfoUtilProvider,
            debugSettingsUseCaseProvider,
            experimentTrackerProvider,
            deepLinkUriResolverProvider,
            feedManagerProvider,
            pushNotificationManagerProvider,
            lastTabUseCaseProvider,
            displayUtilProvider,
            appOnboardingUseCaseProvider,
            paginatedFeedUsecaseProvider,
            inMemoryAppCacheProvider,
            coldStartTrackerProvider,
            notificationControllerProvider,
            statsDUseCaseProvider,
            _referralDeepLinkHandlerProvider,
            _referralDeepLinkTrackerProvider,
            _referralDeepLinkIntentBuilderProvider,
            appUpgraderProvider);
    }

    /**
     * Runs the setters in a fixed order: the twenty-one shared launch-activity fields first, then
     * the four handled by this class. Each provider's get is called exactly once per call. If a
     * get or a setter throws, the setters after it never run, and the activity keeps only the
     * values written so far.
     */
    @Override
    public void injectMembers(DefaultLaunchActivity instance) {
        // The same twenty-one helper calls appear in AbstractDeepLinkActivity_MembersInjector, so
        // a change to the shared fields has to be made in both injectors.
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
        // From here on the values go to fields set by this class's own setters. They run after the
        // shared fields, so the shared fields have already been written by the time these are set.
        inject_referralDeepLinkHandler(instance, _referralDeepLinkHandlerProvider.get());
        inject_referralDeepLinkTracker(instance, _referralDeepLinkTrackerProvider.get());
        inject_referralDeepLinkIntentBuilder(instance, _referralDeepLinkIntentBuilderProvider.get());
        // appUpgrader is written last. AbstractDeepLinkActivity_MembersInjector has its own setter
        // for a field of the same name instead of a shared helper.
        injectAppUpgrader(instance, appUpgraderProvider.get());
    }

    /**
     * Writes the field directly with no null check, so a null handler is stored as is, while a
     * null instance throws a NullPointerException. The direct write needs the field to be visible
     * from this package, so making it private would break this setter.
     */
    public static void inject_referralDeepLinkHandler(DefaultLaunchActivity instance,
        CompositeReferralDeepLinkHandler _referralDeepLinkHandler) {
      instance._referralDeepLinkHandler = _referralDeepLinkHandler;
    }

    /**
     * Works the same way as the handler setter, for the tracker field. Being public and static, it
     * can replace just this field without running injectMembers.
     */
    public static void inject_referralDeepLinkTracker(DefaultLaunchActivity instance,
        ReferralDeepLinkTracker _referralDeepLinkTracker) {
      instance._referralDeepLinkTracker = _referralDeepLinkTracker;
    }

    /**
     * Sets the intent builder field and does nothing else. Like the other setters, it keeps no
     * reference to the value itself.
     */
    public static void inject_referralDeepLinkIntentBuilder(DefaultLaunchActivity instance,
        ReferralDeepLinkIntentBuilder _referralDeepLinkIntentBuilder) {
      instance._referralDeepLinkIntentBuilder = _referralDeepLinkIntentBuilder;
    }

    /**
     * Takes a DefaultLaunchActivity, so it cannot stand in for
     * AbstractDeepLinkActivity_MembersInjector's setter of the same name, even though both write a
     * field called appUpgrader.
     */
    public static void injectAppUpgrader(DefaultLaunchActivity instance, AppUpgrader appUpgrader) {
      instance.appUpgrader = appUpgrader;
    }
}
