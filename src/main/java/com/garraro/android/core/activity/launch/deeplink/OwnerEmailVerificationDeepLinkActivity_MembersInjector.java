/*
 * Fills every dependency field of an OwnerEmailVerificationDeepLinkActivity from 26 providers. The
 * constructor and create only store the providers and build nothing. The real work happens later,
 * when injectMembers calls get() on each provider and hands the result to a setter. Twenty-one
 * setters are the static helpers of AbstractLaunchActivity_MembersInjector, two come from
 * AbstractDeepLinkActivity_MembersInjector, and the last three are this class's own helpers, which
 * write the activity's fields directly. The only state is the final provider fields, so one
 * injector can fill any number of activity instances.
 */
package com.garraro.android.core.activity.launch.deeplink;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.launch.AbstractLaunchActivity_MembersInjector;
import com.garraro.android.core.analytics.DarkModeTracker;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.marketing.CompositeMarketingTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LastTabUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.launch.SaveCampaignIdUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.favoritesUi.FavoritesNavigator;
import com.garraro.android.core.modules.feedUi.PaginatedFeedManager;
import com.garraro.android.core.notifications.NotificationController;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.AppUpgrader;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.DeepLinkIntentBuilder;
import com.garraro.android.core.util.InMemoryAppCache;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OwnerEmailVerificationDeepLinkActivity_MembersInjector
        implements MembersInjector<OwnerEmailVerificationDeepLinkActivity> {
    /**
     * Each of the 26 provider fields is set once in the constructor and read only in
     * injectMembers, which calls get() on each of them exactly once per injected instance; whether
     * repeated injections share objects depends only on each provider's own behaviour.
     */
    private final Provider<AppState> appState;
    private final Provider<LoginManager> loginManager;
    private final Provider<Bouncer> bouncer;
    private final Provider<LoginHelper> loginHelper;
    private final Provider<CompositeMarketingTracker> marketingTracker;
    /**
     * This field is stored from the constructor parameter darkModeTrackerProvider, the one place
     * where field and parameter names differ.
     */
    private final Provider<DarkModeTracker> darkModeTracker;
    private final Provider<NavigationHelper> navigationHelper;
    private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtil;
    private final Provider<DebugSettingsUseCase> debugSettingsUseCase;
    private final Provider<ExperimentTracker> experimentTrackerProvider;
    /**
     * The field is typed as DeepLinkIntentBuilder whatever its name says, and its value reaches
     * the activity through injectDeepLinkUriResolver.
     */
    private final Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider;
    private final Provider<PushNotificationManager> pushNotificationManagerProvider;
    private final Provider<LastTabUseCase> lastTabUseCaseProvider;
    private final Provider<DisplayUtil> displayUtilProvider;
    private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;
    private final Provider<PaginatedFeedManager> paginatedFeedManagerProvider;
    private final Provider<InMemoryAppCache> inMemoryAppCacheProvider;
    private final Provider<NotificationController> notificationControllerProvider;
    private final Provider<BuildConfigData> buildConfigDataProvider;
    private final Provider<SaveCampaignIdUseCase> saveCampaignIdUseCaseProvider;
    private final Provider<FavoritesNavigator> favoritesNavigatorProvider;
    private final Provider<AppUpgrader> appUpgraderProvider;
    private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;
    private final Provider<SharedStorage> sharedStorageProvider;
    private final Provider<LoginUseCase> loginUseCaseProvider;
    private final Provider<HomeUseCase> homeUseCaseProvider;

    /**
     * The constructor stores the providers without calling them, so building the injector cannot
     * fail because of a dependency. A null provider is not checked here and only throws
     * NullPointerException once injectMembers calls get() on it. All 26 parameter types are
     * distinct, so an argument swapped in create fails to compile instead of wiring the wrong
     * object.
     */
    public OwnerEmailVerificationDeepLinkActivity_MembersInjector(
            Provider<AppState> appState,
            Provider<LoginManager> loginManager,
            Provider<Bouncer> bouncer,
            Provider<LoginHelper> loginHelper,
            Provider<CompositeMarketingTracker> marketingTracker,
            Provider<DarkModeTracker> darkModeTrackerProvider,
            Provider<NavigationHelper> navigationHelper,
            Provider<LoginGroupsInfoUtil> loginGroupsInfoUtil,
            Provider<DebugSettingsUseCase> debugSettingsUseCase,
            Provider<ExperimentTracker> experimentTrackerProvider,
            Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider,
            Provider<PushNotificationManager> pushNotificationManagerProvider,
            Provider<LastTabUseCase> lastTabUseCaseProvider,
            Provider<DisplayUtil> displayUtilProvider,
            Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
            Provider<PaginatedFeedManager> paginatedFeedManagerProvider,
            Provider<InMemoryAppCache> inMemoryAppCacheProvider,
            Provider<NotificationController> notificationControllerProvider,
            Provider<BuildConfigData> buildConfigDataProvider,
            Provider<SaveCampaignIdUseCase> saveCampaignIdUseCaseProvider,
            Provider<FavoritesNavigator> favoritesNavigatorProvider,
            Provider<AppUpgrader> appUpgraderProvider,
            Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
            Provider<SharedStorage> sharedStorageProvider,
            Provider<LoginUseCase> loginUseCaseProvider,
            Provider<HomeUseCase> homeUseCaseProvider
    ) {
        this.appState = appState;
        this.loginManager = loginManager;
        this.bouncer = bouncer;
        this.loginHelper = loginHelper;
        this.marketingTracker = marketingTracker;
        // This assignment bridges the darkModeTrackerProvider parameter to the darkModeTracker
        // field that injectMembers reads.
        this.darkModeTracker = darkModeTrackerProvider;
        this.navigationHelper = navigationHelper;
        this.loginGroupsInfoUtil = loginGroupsInfoUtil;
        this.debugSettingsUseCase = debugSettingsUseCase;
        this.experimentTrackerProvider = experimentTrackerProvider;
        this.deepLinkUriResolverProvider = deepLinkUriResolverProvider;
        this.pushNotificationManagerProvider = pushNotificationManagerProvider;
        this.lastTabUseCaseProvider = lastTabUseCaseProvider;
        this.displayUtilProvider = displayUtilProvider;
        this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
        this.paginatedFeedManagerProvider = paginatedFeedManagerProvider;
        this.inMemoryAppCacheProvider = inMemoryAppCacheProvider;
        this.notificationControllerProvider = notificationControllerProvider;
        this.buildConfigDataProvider = buildConfigDataProvider;
        this.saveCampaignIdUseCaseProvider = saveCampaignIdUseCaseProvider;
        this.favoritesNavigatorProvider = favoritesNavigatorProvider;
        this.appUpgraderProvider = appUpgraderProvider;
        this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
        this.sharedStorageProvider = sharedStorageProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.homeUseCaseProvider = homeUseCaseProvider;
    }

    /**
     * This static factory forwards the same 26 providers to the constructor in the same order. It
     * returns the MembersInjector interface, so callers depend only on injectMembers.
     */
    public static MembersInjector<OwnerEmailVerificationDeepLinkActivity> create(
            Provider<AppState> appState,
            Provider<LoginManager> loginManager,
            Provider<Bouncer> bouncer,
            Provider<LoginHelper> loginHelper,
            Provider<CompositeMarketingTracker> marketingTracker,
            Provider<DarkModeTracker> darkModeTrackerProvider,
            Provider<NavigationHelper> navigationHelper,
            Provider<LoginGroupsInfoUtil> loginGroupsInfoUtil,
            Provider<DebugSettingsUseCase> debugSettingsUseCase,
            Provider<ExperimentTracker> experimentTrackerProvider,
            Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider,
            Provider<PushNotificationManager> pushNotificationManagerProvider,
            Provider<LastTabUseCase> lastTabUseCaseProvider,
            Provider<DisplayUtil> displayUtilProvider,
            Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
            Provider<PaginatedFeedManager> paginatedFeedManagerProvider,
            Provider<InMemoryAppCache> inMemoryAppCacheProvider,
            Provider<NotificationController> notificationControllerProvider,
            Provider<BuildConfigData> buildConfigDataProvider,
            Provider<SaveCampaignIdUseCase> saveCampaignIdUseCaseProvider,
            Provider<FavoritesNavigator> favoritesNavigatorProvider,
            Provider<AppUpgrader> appUpgraderProvider,
            Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
            Provider<SharedStorage> sharedStorageProvider,
            Provider<LoginUseCase> loginUseCaseProvider,
            Provider<HomeUseCase> homeUseCaseProvider
    ) {
        return new OwnerEmailVerificationDeepLinkActivity_MembersInjector(appState, loginManager, bouncer,
                loginHelper, marketingTracker, darkModeTrackerProvider, navigationHelper, loginGroupsInfoUtil,
                debugSettingsUseCase, experimentTrackerProvider, deepLinkUriResolverProvider,
                pushNotificationManagerProvider, lastTabUseCaseProvider, displayUtilProvider,
                appOnboardingUseCaseProvider, paginatedFeedManagerProvider, inMemoryAppCacheProvider,
                notificationControllerProvider, buildConfigDataProvider, saveCampaignIdUseCaseProvider,
                favoritesNavigatorProvider, appUpgraderProvider, appNotificationsUseCaseProvider,
                sharedStorageProvider, loginUseCaseProvider, homeUseCaseProvider);
    }

    /**
     * Pulls one value from each provider and assigns it to the given instance. The calls run in
     * sequence, so if any get() throws, the fields set before it stay set and all later ones
     * remain unassigned. The instance is not checked for null, so a null argument fails at the
     * first setter call.
     */
    @Override
    public void injectMembers(OwnerEmailVerificationDeepLinkActivity instance) {
        // These 21 calls set the fields handled by the launch-activity setters, from appState
        // through favoritesNavigator, with each value obtained by a fresh get() call.
        AbstractLaunchActivity_MembersInjector.injectAppState(instance, appState.get());
        AbstractLaunchActivity_MembersInjector.inject_loginManager(instance, loginManager.get());
        AbstractLaunchActivity_MembersInjector.inject_bouncer(instance, bouncer.get());
        AbstractLaunchActivity_MembersInjector.injectLoginHelper(instance, loginHelper.get());
        AbstractLaunchActivity_MembersInjector.injectMarketingTracker(instance, marketingTracker.get());
        AbstractLaunchActivity_MembersInjector.injectDarkModeTracker(instance, darkModeTracker.get());
        AbstractLaunchActivity_MembersInjector.inject_navigationHelper(instance, navigationHelper.get());
        AbstractLaunchActivity_MembersInjector.injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtil.get());
        AbstractLaunchActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCase.get());
        AbstractLaunchActivity_MembersInjector.injectExperimentTracker(instance, experimentTrackerProvider.get());
        AbstractLaunchActivity_MembersInjector.injectDeepLinkUriResolver(instance, deepLinkUriResolverProvider.get());
        AbstractLaunchActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
        AbstractLaunchActivity_MembersInjector.injectLastTabUseCase(instance, lastTabUseCaseProvider.get());
        AbstractLaunchActivity_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
        AbstractLaunchActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
        AbstractLaunchActivity_MembersInjector.injectPaginatedFeedManager(instance, paginatedFeedManagerProvider.get());
        AbstractLaunchActivity_MembersInjector.injectInMemoryAppCache(instance, inMemoryAppCacheProvider.get());
        AbstractLaunchActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
        AbstractLaunchActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
        AbstractLaunchActivity_MembersInjector.injectSaveCampaignIdUseCase(instance, saveCampaignIdUseCaseProvider.get());
        AbstractLaunchActivity_MembersInjector.injectFavoritesNavigator(instance, favoritesNavigatorProvider.get());

        // These two setters come from the deep-link activity level,
        // AbstractDeepLinkActivity_MembersInjector, and they run only after all launch-level
        // fields are in place.
        AbstractDeepLinkActivity_MembersInjector.injectAppUpgrader(instance, appUpgraderProvider.get());
        AbstractDeepLinkActivity_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
        // The last three values go through this class's static helpers below, which assign the
        // activity's own fields.
        inject_sharedStorage(instance, sharedStorageProvider.get());
        inject_loginUseCase(instance, loginUseCaseProvider.get());
        inject_homeUseCase(instance, homeUseCaseProvider.get());
    }

    /**
     * This helper assigns the field directly, so _sharedStorage must stay visible within this
     * package. Making it private would break compilation here. Because the method is public and
     * static, it can also set the field on an instance outside injectMembers.
     */
    public static void inject_sharedStorage(OwnerEmailVerificationDeepLinkActivity instance, SharedStorage sharedStorage) {
        instance._sharedStorage = sharedStorage;
    }

    /**
     * This helper uses the same direct assignment for _loginUseCase, with no null check, so a null
     * value is stored as given.
     */
    public static void inject_loginUseCase(OwnerEmailVerificationDeepLinkActivity instance, LoginUseCase loginUseCase) {
        instance._loginUseCase = loginUseCase;
    }

    /**
     * This helper uses the same direct assignment for _homeUseCase and is the last write that
     * injectMembers performs.
     */
    public static void inject_homeUseCase(OwnerEmailVerificationDeepLinkActivity instance, HomeUseCase homeUseCase) {
        instance._homeUseCase = homeUseCase;
    }
}
