/*
 * Implements Dagger's MembersInjector for AddTourDeepLinkActivity. It keeps one Provider for each
 * of the activity's 27 injected fields, and injectMembers calls get() on each one and assigns the
 * result. The first 21 fields are set through static helpers of
 * AbstractLaunchActivity_MembersInjector and the next 2 through
 * AbstractDeepLinkActivity_MembersInjector, so the order runs from the launch base class down to
 * the deep-link base. The last 4 fields belong to the activity itself and are set by this class's
 * own static inject_ methods. Building the injector, directly or through create, only stores the
 * providers, so no dependency is resolved until injectMembers runs.
 */
package com.garraro.android.core.activity.launch.deeplink;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.launch.AbstractLaunchActivity_MembersInjector;
import com.garraro.android.core.analytics.DarkModeTracker;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.marketing.CompositeMarketingTracker;
import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LastTabUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.domain.launch.deeplink.ProcessTourDeepLinkUseCase;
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

public final class AddTourDeepLinkActivity_MembersInjector implements MembersInjector<AddTourDeepLinkActivity> {
    /**
     * Each Provider field is read only inside injectMembers, once per call. Whether two injections
     * receive the same instance depends on how that provider is bound, not on anything in this
     * class.
     */
    private final Provider<AppState> appStateProvider;

    private final Provider<LoginManager> loginManagerProvider;

    private final Provider<Bouncer> bouncerProvider;

    private final Provider<LoginHelper> loginHelperProvider;

    private final Provider<CompositeMarketingTracker> marketingTrackerProvider;

    private final Provider<DarkModeTracker> darkModeTrackerProvider;

    private final Provider<NavigationHelper> navigationHelperProvider;

    private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

    private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

    private final Provider<ExperimentTracker> experimentTrackerProvider;

    /**
     * Despite its name, this field holds a DeepLinkIntentBuilder provider, and its value is passed
     * to injectDeepLinkUriResolver on the launch base helper.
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

    /**
     * This provider and the next one feed the two fields of the deep-link base class, not the
     * launch base.
     */
    private final Provider<AppUpgrader> appUpgraderProvider;

    private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

    /**
     * This provider and the three after it feed fields declared on AddTourDeepLinkActivity itself,
     * which the inject_ methods at the end of this class write.
     */
    private final Provider<SharedStorage> sharedStorageProvider;

    private final Provider<HomeUseCase> homeUseCaseProvider;

    private final Provider<ProcessTourDeepLinkUseCase> processTourDeepLinkProvider;

    private final Provider<DDTracer> ddTracerProvider;

    /**
     * Stores the 27 providers exactly as given, without calling get(), so creating the injector
     * resolves no dependency; each provider is first used in injectMembers.
     */
    public AddTourDeepLinkActivity_MembersInjector(Provider<AppState> appStateProvider,
            Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
            Provider<LoginHelper> loginHelperProvider,
            Provider<CompositeMarketingTracker> marketingTrackerProvider,
            Provider<DarkModeTracker> darkModeTrackerProvider,
            Provider<NavigationHelper> navigationHelperProvider,
            Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
            Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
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
            Provider<HomeUseCase> homeUseCaseProvider,
            Provider<ProcessTourDeepLinkUseCase> processTourDeepLinkProvider,
            Provider<DDTracer> ddTracerProvider) {
        this.appStateProvider = appStateProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.bouncerProvider = bouncerProvider;
        this.loginHelperProvider = loginHelperProvider;
        this.marketingTrackerProvider = marketingTrackerProvider;
        this.darkModeTrackerProvider = darkModeTrackerProvider;
        this.navigationHelperProvider = navigationHelperProvider;
        this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
        this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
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
        this.homeUseCaseProvider = homeUseCaseProvider;
        this.processTourDeepLinkProvider = processTourDeepLinkProvider;
        this.ddTracerProvider = ddTracerProvider;
    }
  /**
   * Static factory that returns the injector typed as a MembersInjector. Every parameter has a
   * distinct Provider type, so a misordered argument fails to compile instead of wiring the wrong
   * dependency.
   */
  public static MembersInjector<AddTourDeepLinkActivity> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<CompositeMarketingTracker> marketingTrackerProvider,
      Provider<DarkModeTracker> darkModeTrackerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<PaginatedFeedManager> paginatedFeedManagerProvider,
      Provider<InMemoryAppCache> inMemoryAppCacheProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<SaveCampaignIdUseCase> saveCampaignIdUseCaseProvider,
      Provider<FavoritesNavigator> favoritesNavigatorProvider,
      Provider<AppUpgrader> appUpgraderProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<ProcessTourDeepLinkUseCase> processTourDeepLinkProvider,
      Provider<DDTracer> ddTracerProvider) {
    // Passes the arguments positionally in the constructor's order, which is also the order in
    // which injectMembers fills the fields.
    return new AddTourDeepLinkActivity_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, loginHelperProvider, marketingTrackerProvider, darkModeTrackerProvider, navigationHelperProvider, loginGroupsInfoUtilProvider, debugSettingsUseCaseProvider, experimentTrackerProvider, deepLinkUriResolverProvider, pushNotificationManagerProvider, lastTabUseCaseProvider, displayUtilProvider, appOnboardingUseCaseProvider, paginatedFeedManagerProvider, inMemoryAppCacheProvider, notificationControllerProvider, buildConfigDataProvider, saveCampaignIdUseCaseProvider, favoritesNavigatorProvider, appUpgraderProvider, appNotificationsUseCaseProvider, sharedStorageProvider, homeUseCaseProvider, processTourDeepLinkProvider, ddTracerProvider);
  }

  /**
   * Fills every injectable field of the instance in three stages: launch base class, then
   * deep-link base, then this activity's own fields. If a get() throws partway, the fields before
   * it are already set and those after it are left untouched.
   */
  @Override
  public void injectMembers(AddTourDeepLinkActivity instance) {
    // Each launch-base field is written through a static helper of that class's injector, one call
    // per field. The value comes from the matching provider at the moment of the call.
    AbstractLaunchActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_loginManager(instance, loginManagerProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_bouncer(instance, bouncerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractLaunchActivity_MembersInjector.injectMarketingTracker(instance, marketingTrackerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectDarkModeTracker(instance, darkModeTrackerProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_navigationHelper(instance, navigationHelperProvider.get());
    AbstractLaunchActivity_MembersInjector.injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    AbstractLaunchActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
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
    // The deep-link base fields come next. AbstractDeepLinkActivity_MembersInjector is in this
    // same package, which is why it needs no import.
    AbstractDeepLinkActivity_MembersInjector.injectAppUpgrader(instance, appUpgraderProvider.get());
    AbstractDeepLinkActivity_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // The remaining four fields belong to AddTourDeepLinkActivity and are set by the static
    // methods defined below.
    inject_sharedStorage(instance, sharedStorageProvider.get());
    inject_homeUseCase(instance, homeUseCaseProvider.get());
    inject_processTourDeepLink(instance, processTourDeepLinkProvider.get());
    inject_ddTracer(instance, ddTracerProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null argument is stored as is. Because it is
   * public and static, it can be called on any AddTourDeepLinkActivity without an injector
   * instance, the same way injectMembers calls the base-class helpers.
   */
  public static void inject_sharedStorage(AddTourDeepLinkActivity instance,
      SharedStorage _sharedStorage) {
    instance._sharedStorage = _sharedStorage;
  }

  /**
   * Assigns _homeUseCase directly; the field must be visible from this package for this assignment
   * to compile.
   */
  public static void inject_homeUseCase(AddTourDeepLinkActivity instance, HomeUseCase _homeUseCase) {
    instance._homeUseCase = _homeUseCase;
  }

  /**
   * Assigns _processTourDeepLink directly. Calling it again replaces the earlier value, since each
   * inject_ method overwrites rather than merges.
   */
  public static void inject_processTourDeepLink(AddTourDeepLinkActivity instance,
      ProcessTourDeepLinkUseCase _processTourDeepLink) {
    instance._processTourDeepLink = _processTourDeepLink;
  }

  /**
   * Assigns _ddTracer, the last field injectMembers sets, so by the time it is written every other
   * field of that injection has already been filled.
   */
  public static void inject_ddTracer(AddTourDeepLinkActivity instance, DDTracer _ddTracer) {
    instance._ddTracer = _ddTracer;
  }
}
