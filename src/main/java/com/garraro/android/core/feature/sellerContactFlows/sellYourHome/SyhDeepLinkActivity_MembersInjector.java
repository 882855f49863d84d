/*
 * Fills the injectable fields of a SyhDeepLinkActivity from twenty-five providers, so it
 * implements Dagger's MembersInjector for that activity. The providers are fixed when the injector
 * is built through the constructor or create, and they are reused for every activity passed to
 * injectMembers. On each call, injectMembers asks every provider for one value with get() and
 * hands it to a static setter. Twenty-one values go through
 * AbstractLaunchActivity_MembersInjector, two go through AbstractDeepLinkActivity_MembersInjector,
 * and the last two go through this class's own injectHomeUseCase and injectDdTracer. The values
 * are assigned in that order.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.launch.AbstractLaunchActivity_MembersInjector;
import com.garraro.android.core.activity.launch.deeplink.AbstractDeepLinkActivity_MembersInjector;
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
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SyhDeepLinkActivity_MembersInjector implements MembersInjector<SyhDeepLinkActivity> {
  /**
   * Each provider field is final and assigned once in the constructor. Whether get() returns a
   * shared object or a fresh one depends on the provider, not on this class.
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
   * Supplies the DeepLinkIntentBuilder that injectMembers passes to injectDeepLinkUriResolver.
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

  private final Provider<HomeUseCase> homeUseCaseProvider;

  /**
   * The last provider read in injectMembers; its value is assigned after all the others.
   */
  private final Provider<DDTracer> ddTracerProvider;

  public SyhDeepLinkActivity_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<HomeUseCase> homeUseCaseProvider, Provider<DDTracer> ddTracerProvider) {
    // The providers are stored without null checks. A null provider only fails later, with a
    // NullPointerException at its get() call inside injectMembers, and by then every field earlier
    // in the sequence is already set.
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
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.ddTracerProvider = ddTracerProvider;
  }

  /**
   * Takes the same twenty-five providers in the same order as the constructor. It returns the
   * MembersInjector interface type, so callers do not depend on this concrete class.
   */
  public static MembersInjector<SyhDeepLinkActivity> create(Provider<AppState> appStateProvider,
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
      Provider<HomeUseCase> homeUseCaseProvider, Provider<DDTracer> ddTracerProvider) {
    // The arguments are passed by position. Every parameter has a different Provider type
    // argument, so passing two of them in swapped places would not compile.
    return new SyhDeepLinkActivity_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, loginHelperProvider, marketingTrackerProvider, darkModeTrackerProvider, navigationHelperProvider, loginGroupsInfoUtilProvider, debugSettingsUseCaseProvider, experimentTrackerProvider, deepLinkUriResolverProvider, pushNotificationManagerProvider, lastTabUseCaseProvider, displayUtilProvider, appOnboardingUseCaseProvider, paginatedFeedManagerProvider, inMemoryAppCacheProvider, notificationControllerProvider, buildConfigDataProvider, saveCampaignIdUseCaseProvider, favoritesNavigatorProvider, appUpgraderProvider, appNotificationsUseCaseProvider, homeUseCaseProvider, ddTracerProvider);
  }

  /**
   * The instance can be injected again by calling this method a second time; each call fetches
   * fresh values from the providers and overwrites the earlier ones.
   */
  @Override
  public void injectMembers(SyhDeepLinkActivity instance) {
    // The calls run strictly in sequence. If a provider's get() throws, for example the tenth one,
    // the first nine fields stay assigned and the rest keep their previous values.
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
    // These two values go through the deep-link activity's setters. They are applied after all
    // twenty-one launch-activity values.
    AbstractDeepLinkActivity_MembersInjector.injectAppUpgrader(instance, appUpgraderProvider.get());
    AbstractDeepLinkActivity_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // The activity's own two fields are set last, through the static setters below.
    injectHomeUseCase(instance, homeUseCaseProvider.get());
    injectDdTracer(instance, ddTracerProvider.get());
  }

  /**
   * A public static setter lets a single field be set without building a whole injector. It is a
   * plain field assignment with no null check, so it overwrites any earlier value. A null instance
   * throws a NullPointerException.
   */
  public static void injectHomeUseCase(SyhDeepLinkActivity instance, HomeUseCase homeUseCase) {
    instance.homeUseCase = homeUseCase;
  }

  /**
   * Behaves like injectHomeUseCase: a direct assignment that replaces whatever DDTracer the
   * activity held before.
   */
  public static void injectDdTracer(SyhDeepLinkActivity instance, DDTracer ddTracer) {
    instance.ddTracer = ddTracer;
  }
}
